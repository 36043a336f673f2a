/*
 * Lists the merchants signed to a product and labels each with a name. check rejects the order
 * when no product base exists for its tenant institution, pdInfoDscd and code. query reads the
 * relation rows, then calls _getMerchantName for every row. That method picks the group repository
 * or the merchant repository by the row's merchant type code and returns the matching name. Names
 * are resolved one row at a time, so each row costs at most one extra repository call.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.MerchantTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductMerchantRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询产品和签约的商户的关联关系
 * 
 */
public class ProductRelationQueryProductMerchantRelationForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductMerchantRelation>>
{

    @Autowired
    private ProductMerchantRelationRepository     productMerchantRelationRepository;
    @Autowired
    private ProductRepository                     productRepository;
    @Autowired
    private MerchantGroupMasterRepository         merchantGroupMasterRepository;
    @Autowired
    private MerchantMasterRepository              merchantMasterRepository;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        //查询产品是否存在
        if (productRepository.getProductBase(parameter.getTntInstId(),
                parameter.getPdInfoDscd(), parameter.getCode()) == null)
        {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
    }

    @Override
    protected List<ProductMerchantRelation> query(
            ProductBaseQueryOrder parameter)
    {
        //查询商户产品信息列表
        List<ProductMerchantRelation> productMerchantRList = productMerchantRelationRepository
                .getListProductMerchantRelation(parameter);

        //查询商户名称
        for (ProductMerchantRelation productMerchantR : productMerchantRList)
        {
            // The setter always runs, so an unresolved name is written as null over whatever the
            // row held.
            productMerchantR
                    .setMerchantName(_getMerchantName(productMerchantR));
        }
        return productMerchantRList;
    }

    /**
     * 
     * 方法作用：根据商户类型和商户号码查询对应商户的名称<br>
     */
    private String _getMerchantName(ProductMerchantRelation productMerchantR)
    {
        // Stays null when the type code is neither merchant group nor merchant, or when the chosen
        // lookup finds no record.
        String merchantName = null;
        //商户类型为商户组，则查询商户组名称
        if (StringUtil.equals(productMerchantR.getMerchantTypeCode(),
                MerchantTypeEnum.MERCHANT_GROUP.getCode()))
        {
            // For a group row, merchantNumber holds the group code. A MERCHANT_GROUP row with
            // number G1 queries the group master by tenant institution and code G1 and yields its
            // group name.
            MerchantGroupMaster merchantGroupIn = new MerchantGroupMaster();
            merchantGroupIn.setTntInstId(productMerchantR.getTntInstId());
            merchantGroupIn
                    .setMerchantGroupCode(productMerchantR.getMerchantNumber());
            MerchantGroupMaster merchantGroupOut = merchantGroupMasterRepository
                    .queryMerchantGroupMaster(merchantGroupIn);
            // A missing group leaves the name null instead of failing the whole list.
            if (merchantGroupOut != null)
            {
                merchantName = merchantGroupOut.getMerchantGroupName();
            }
        }
        //商户类型为商户，则查询商户信息，取出名称
        else if (StringUtil.equals(productMerchantR.getMerchantTypeCode(),
                MerchantTypeEnum.MERCHANT.getCode()))
        {
            // A plain merchant is fetched directly by tenant institution and merchant number,
            // using the row's own tenant institution rather than the order's.
            MerchantMaster merchantOut = merchantMasterRepository
                    .getMerchantMaster(productMerchantR.getTntInstId(),
                            productMerchantR.getMerchantNumber());
            if (merchantOut != null)
            {
                merchantName = merchantOut.getMerchantName();
            }
        }
        return merchantName;
    }

}
