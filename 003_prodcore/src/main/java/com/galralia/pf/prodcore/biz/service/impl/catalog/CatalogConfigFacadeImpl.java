/*
 * Creates, updates and deletes catalogs through ProdcoreEngine. Each method passes
 * ProdcoreHandleTemplate.execute a callback. Its checkParams runs CommonValidator, writes onto the
 * input the project status that prodcoreEngine.checkProjectStatus returns for the tenant and
 * project, and rejects blank required fields with COMMON_FIELD_EMPTY. Its process calls
 * prodcoreEngine.doAction with the CATALOG object type and the matching action, and casts the
 * untyped result to Catalog for create and to Boolean for update and delete.
 */
package com.galralia.pf.prodcore.biz.service.impl.catalog;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CatalogConfigFacadeImpl implements CatalogConfigFacade {

    /**日志*/
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Template whose execute takes each handle callback and produces the Result returned to
     * callers; replaceable through setProdcoreHandleTemplate.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Engine used twice per request: in checkParams for the project status and in process for the
     * change itself.
     */
    @Autowired
    private ProdcoreEngine         prodcoreEngine;

    @Override
    public Result<Catalog> createCatalog(final Catalog obj,
                                         final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Catalog>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The status is stored on obj itself, so the object that process hands to doAction
                // carries it. This lookup comes before the blank-field test, so an input with a
                // blank id still reaches checkProjectStatus.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
                // Create needs id, name and type; any single blank field is enough to reject the
                // whole catalog.
                if (StringUtil.isBlank(obj.getId()) || StringUtil.isBlank(obj.getName())
                    || StringUtil.isBlank(obj.getType())) {
                    throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
                }
            }

            @Override
            public Catalog process() throws Throwable {

                // doAction returns Object; the cast relies on the CATALOG/CREATE handler yielding
                // a Catalog.
                return (Catalog) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CATALOG, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateCatalog(final Catalog obj,
                                         final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Same status write as create, done before the required-field test.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));

                // Update requires the same three fields as create, so a request carrying only an
                // id and a changed name is rejected for a blank type.
                if (StringUtil.isBlank(obj.getId()) || StringUtil.isBlank(obj.getName())
                    || StringUtil.isBlank(obj.getType())) {
                    throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The CATALOG/UPDATE result is cast to Boolean and carried in the Result.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CATALOG, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteCatalog(final CatalogDeleteOrder obj,
                                         final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
                // Delete orders need only id and type; name is not checked.
                if (StringUtil.isBlank(obj.getId()) || StringUtil.isBlank(obj.getType())) {
                    throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // Same engine entry point as create and update; only the DELETE action and the
                // order type differ.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CATALOG, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * 设置handlerTemplate
     * @param prodcoreHandleTemplate handlerTemplate
     */
    public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
        // Overwrites the injected template; it takes effect for the next call of any facade
        // method.
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    /**
     * 设置prodcoreEngine
     * @param prodcoreEngine prodcoreEngine
     */
    public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
        // The callbacks read prodcoreEngine through the enclosing instance when they run, so a
        // replacement affects every later request.
        this.prodcoreEngine = prodcoreEngine;
    }

}
