/*
 * Looks up one catalog for a CatalogQueryOrder. getCatalog gives ProdcoreQueryTemplate.execute a
 * callback whose checkParams validates the order and whose process returns
 * CatalogQueryManager.doAction for it. Unlike the catalog write facade, there is no project-status
 * lookup, and only one combination of fields is rejected.
 */
package com.galralia.pf.prodcore.biz.service.impl.catalog;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.catalog.CatalogQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class CatalogQueryFacadeImpl implements CatalogQueryFacade {

    /**
     * Template whose execute turns the query callback into the Result returned by getCatalog.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Manager that resolves a validated order into a Catalog.
     */
    @Autowired
    private CatalogQueryManager   catalogQueryManager;

    @Override
    public Result<Catalog> getCatalog(final CatalogQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Catalog>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Rejection needs all three at once: a blank treeType, an idType equal to the
                // PRODUCT_DETAIL_TYPE code, and a blank id. For example, an order with treeType
                // "", that idType and id "" fails, while the same order with any treeType set
                // passes even without an id. Orders with other idType values never fail this
                // check.
                if(StringUtil.isBlank(obj.getTreeType()) && CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(obj.getIdType())
                        && StringUtils.isBlank(obj.getId())){
                    throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
                }
            }

            @Override
            public Catalog process() throws Throwable {
                // The order reaches the manager exactly as validated; nothing is added to it here.
                return catalogQueryManager.doAction(obj);
            }
        });
    }

    /**
     * 设置prodcoreQueryTemplate
     *
     * @param prodcoreQueryTemplate
     *            prodcoreQueryTemplate
     */
    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        // Replaces the injected template used by getCatalog.
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    /**
     * 设置catalogQueryManager
     *
     * @param catalogQueryManager
     *            catalogQueryManager
     */
    public void setCatalogQueryManager(CatalogQueryManager catalogQueryManager) {
        // Replaces the manager; the callback reads the field when it runs, so later calls see the
        // new one.
        this.catalogQueryManager = catalogQueryManager;
    }

}
