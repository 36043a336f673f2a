/*
 * Records and reads product change history rows through one DAO. Creating a row converts the
 * insert order to a data object. That same object and the order go to the change history
 * repository as an insert entry tagged with the product change history table, and only then is the
 * object inserted. The two max-sequence queries return the current highest history and change
 * sequence numbers. The list query maps every stored row for a tenant, code and info code into a
 * product base model.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHistoryQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductChangeHistoryRepositoryImpl implements ProductChangeHistoryRepository {

    /**
     * Shared business-service logger; this class writes only debug output to it.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Injected by Spring, or through the setters at the end of the class when wired by hand.
     */
    @Autowired
    private PdfPdChngHDAO pdfPdChngHDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public Boolean createProductChnageHistory(ProductChangeHistoryInsertOrder in) {
        // The guard skips the debug calls entirely when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("JDOE createProductChnageHistory in: {}", in);
        }

        PdfPdChngHDO pdfPdChngHDO = ProductChangeHistoryConverter.productChangeHistoryInsertOrder2PfPdChngHDO(in);
        if (logger.isDebugEnabled()) {
            logger.debug("JDOE createProductChnageHistory pdfPdChngHDO: {}", pdfPdChngHDO);
        }
        // History is recorded from the converted object before the insert, so the entry describes
        // exactly the row about to be written.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_PD_CHNG_H, in, pdfPdChngHDO));

        pdfPdChngHDAO.insert(pdfPdChngHDO);

        // Returns true whenever the method finishes; a failing history save or insert comes back
        // as an exception, not as false.
        return true;
    }

    @Override
    public int queryMaxProductChnageHistoryHistorySequenceNumber(ProductChangeQueryOrder in) {
        // Highest history sequence number within the tenant, product code and info code triple.
        return pdfPdChngHDAO.queryMaxHistorySequenceNumber(in.getTntInstId(), in.getProductCode(), in.getPdInfoDscd());
    }

    @Override
    public int queryMaxProductChnageHistoryChangeSequenceNumber(ProductChangeQueryOrder in) {
        // Narrower than the previous query: the change sequence number is scoped to one history
        // sequence number within the same triple.
        return pdfPdChngHDAO.queryMaxChangeSequenceNumber(in.getTntInstId(), in.getProductCode(),
                in.getPdInfoDscd(), in.getHistorySequenceNumber());
    }

    @Override
    public List<ProductBase> getProductChangeHistoryList(ProductHistoryQueryListOrder in) {
        List<ProductBase> pdBaseList = new ArrayList<>();
        List<PdfPdChngHDO> pdfPdChngHDOList = pdfPdChngHDAO.queryDynamicWithoutSequenceNumberDesc(in.getTntInstId(), in.getCode(),
                in.getPdInfoDscd());
        // A null or empty DAO result yields an empty list, never null, and converted rows keep the
        // order the DAO returned them in.
        if (!CollectionUtils.isEmpty(pdfPdChngHDOList)) {
            for (PdfPdChngHDO pdfPdChngHDO : pdfPdChngHDOList) {
                pdBaseList.add(ProductChangeHistoryConverter.pdfPdChngHDO2ProductBase(pdfPdChngHDO));

            }
        }
        return pdBaseList;
    }

    public void setPdfPdChngHDAO(PdfPdChngHDAO pdfPdChngHDAO) {
        this.pdfPdChngHDAO = pdfPdChngHDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
