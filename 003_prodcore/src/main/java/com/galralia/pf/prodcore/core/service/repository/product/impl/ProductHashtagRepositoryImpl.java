/*
 * Reads, adds and removes product hashtags for a tenant. The relevant fields of an order or model
 * are copied into a PdPdHashtagDDO, which is passed to PdPdHashtagDDAO. Each method that does its
 * own work logs its input at debug level first. Insert and delete record a change-history entry
 * for table PD_PD_HASHTAG_D before touching the DAO, and report success by checking that exactly
 * one row was affected. Removal by product lists the product's hashtags and deletes them one by
 * one through the single-row delete, so each removed hashtag gets its own history entry.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdHashtagDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdHashtagDDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductHashtagConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHashtagRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * repository about the product`s hashtag
 * 
 */
public class ProductHashtagRepositoryImpl implements ProductHashtagRepository {

    protected static final Logger  LOGGER       = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdPdHashtagDDAO        pdhashtagMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductHashtag getProductHashtag(ProductHashtagQueryOrder order) {
        LogUtils.debug(LOGGER, "ProductHashtagRepository.getProductHashtag: " + order);
        // The single lookup filters on all four key fields: tenant, hashtag, info code and product
        // code.
        PdPdHashtagDDO pdPdHashtagDDO = new PdPdHashtagDDO();
        pdPdHashtagDDO.setTntInstId(order.getTntInstId());
        pdPdHashtagDDO.setHashtag(order.getHashtag());
        pdPdHashtagDDO.setPdInfoDscd(order.getPdInfoDscd());
        pdPdHashtagDDO.setPdCd(order.getProductCode());
        return ProductHashtagConvertor.convertProductHashtagDO2Model(pdhashtagMDAO.query(pdPdHashtagDDO));
    }

    @Override
    public List<ProductHashtag> getProductHashtagList(ProductHashtagQueryOrder order) {
        LogUtils.debug(LOGGER, "ProductHashtagRepository.getProductHashtagList: " + order);
        PdPdHashtagDDO pdPdHashtagDDO = new PdPdHashtagDDO();
        // Only the tenant id is copied, so the hashtag and product fields of the order play no
        // part in this query.
        pdPdHashtagDDO.setTntInstId(order.getTntInstId());
        return ProductHashtagConvertor.convertProductHashtagListDO2Model(pdhashtagMDAO.queryList(pdPdHashtagDDO));
    }

    @Override
    public List<ProductHashtag> getProductHashtagByProduct(ProductHashtagQueryOrder order) {
        LogUtils.debug(LOGGER, "ProductHashtagRepository.getProductHashtagByProduct: " + order);
        // Hashtag is left unset here, so the DAO is queried by tenant, info code and product code
        // only.
        PdPdHashtagDDO pdPdHashtagDDO = new PdPdHashtagDDO();
        pdPdHashtagDDO.setTntInstId(order.getTntInstId());
        pdPdHashtagDDO.setPdInfoDscd(order.getPdInfoDscd());
        pdPdHashtagDDO.setPdCd(order.getProductCode());
        return ProductHashtagConvertor.convertProductHashtagListDO2Model(pdhashtagMDAO
                .queryByPd(pdPdHashtagDDO));
    };

    @Override
    public List<ProductHashtag> getProductHashtagByProduct(String tntInstId, String pdInfoDscd, String productCode) {
        // Convenience overload that wraps the three keys in a query order and reuses the
        // order-based lookup.
        ProductHashtagQueryOrder order = new ProductHashtagQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setProductCode(productCode);
        return this.getProductHashtagByProduct(order);
    }

    @Override
    public ProductHashtag createProductHashtag(ProductHashtag in) {
        LogUtils.debug(LOGGER, "ProductHashtagRepository.createProductHashtag: " + in);
        PdPdHashtagDDO pdPdHashtagDDO = new PdPdHashtagDDO();
        pdPdHashtagDDO.setTntInstId(in.getTntInstId());
        pdPdHashtagDDO.setHashtag(in.getHashtag());
        pdPdHashtagDDO.setPdInfoDscd(in.getPdInfoDscd());
        pdPdHashtagDDO.setPdCd(in.getProductCode());
        // Last modifier is copied only on insert; the delete paths do not set it on the row
        // object.
        pdPdHashtagDDO.setLastModifier(in.getLastModifier());
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_HASHTAG_D, in, pdPdHashtagDDO));

        // Returns the caller's own model when insert reports exactly one row, otherwise null; for
        // example, a count of 0 gives null. The history entry is already saved either way.
        return pdhashtagMDAO.insert(pdPdHashtagDDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteProductHashtag(ProductHashtagDeleteOrder order) {
        LogUtils.debug(LOGGER, "ProductHashtagRepository.deleteProductHashtag: " + order);
        PdPdHashtagDDO pdPdHashtagDDO = new PdPdHashtagDDO();
        pdPdHashtagDDO.setTntInstId(order.getTntInstId());
        pdPdHashtagDDO.setHashtag(order.getHashtag());
        pdPdHashtagDDO.setPdInfoDscd(order.getPdInfoDscd());
        pdPdHashtagDDO.setPdCd(order.getProductCode());
        // Delete history is built from the order rather than a model, using
        // convertAbstractOrder2ChangeModel.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
            ProductTableEnum.PD_PD_HASHTAG_D, order, pdPdHashtagDDO));

        // True only when exactly one row was removed; 0 rows, for example when there is no such
        // hashtag, gives false.
        return pdhashtagMDAO.delete(pdPdHashtagDDO) == 1;
    }

    @Override
    public Boolean deleteProductHashtag(ProductHashtag in) {
        // Converts the model into a delete order, so both history and deletion go through the
        // order-based method.
        ProductHashtagDeleteOrder order = ProductHashtagConvertor.convertProductHashtagModel2DeleteOrder(in);
        return this.deleteProductHashtag(order);
    }

    @Override
    public void deleteProductHashtagByProduct(ProductHashtagDeleteOrder order) {
        LogUtils.debug(LOGGER, "ProductHashtagRepository.deleteProductHashtagByProduct: " + order);
        List<ProductHashtag> targetList = this.getProductHashtagByProduct(order.getTntInstId(),
            order.getPdInfoDscd(), order.getProductCode());
        // emptyIfNull guards against a null list from the lookup. Each hashtag's delete result is
        // ignored, so a failed single delete neither stops the loop nor gets reported.
        for (ProductHashtag hashtag : SafeListUtils.emptyIfNull(targetList)) {
            this.deleteProductHashtag(hashtag);
        }
    };

}
