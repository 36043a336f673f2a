/*
 * Lists the alias names of one product, read through the name detail repository, after check
 * confirms that the product exists. check requires a non-blank code and pdInfoDscd and then runs
 * the product lookup manager on the same order. query passes the order straight to the repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductNameDetailRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductAliasNameForListManager
        extends ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductAliasName>> {

    @Autowired
    private ProductNameDetailRepository productNameDetailRepository;

    /**
     * Used only to confirm the product exists; its result is discarded.
     */
    @Autowired
    private ProductQueryManager productQueryManager;

    @Override
    protected void check(ProductBaseQueryOrder parameter) {
        if (StringUtil.isBlank(parameter.getCode()) || StringUtil.isBlank(parameter.getPdInfoDscd())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        try {
            // Any throwable from the product lookup, including one unrelated to a missing product,
            // is rethrown as PROD_NOT_FOUND with the original as its cause.
            productQueryManager.doAction(parameter);
        }
        catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND, e);
        }
    }

    @Override
    protected List<ProductAliasName> query(ProductBaseQueryOrder parameter) {
        return productNameDetailRepository.getListProductNameDetail(parameter);
    }

}
