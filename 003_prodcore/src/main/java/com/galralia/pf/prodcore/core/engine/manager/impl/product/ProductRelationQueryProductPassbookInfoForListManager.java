/*
 * Lists the passbook info of one product. check requires both code and pdInfoDscd to be non-blank,
 * then confirms the product exists by running the single-product query manager on the same order.
 * query reads the passbook list from the repository using that order unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPassbookInfoRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductPassbookInfoForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductPassbookInfo>>
{

    @Autowired
    private ProductPassbookInfoRepository productPassbookInfoRepository;
    @Autowired
    private ProductQueryManager           productQueryManager;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        if (StringUtil.isBlank(parameter.getCode())
                || StringUtil.isBlank(parameter.getPdInfoDscd()))
        {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        // The product query's result is thrown away. Any Throwable it raises, including its own
        // validation errors, is rethrown as PROD_NOT_FOUND carrying the original as the cause.
        try
        {
            productQueryManager.doAction(parameter);
        }
        catch (Throwable e)
        {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND, e);
        }
    }

    @Override
    protected List<ProductPassbookInfo> query(ProductBaseQueryOrder parameter)
    {
        return productPassbookInfoRepository
                .getListProductPassbookInfo(parameter);
    }
}
