/*
 * Writes product information contents through the handle template and the generic engine. Both
 * operations validate the input with CommonValidator in checkParams, then call the engine's
 * doAction with the PRODUCT_INFO_CONTENTS object type and either DELETE or SAVE, casting the
 * result to Boolean. Unlike the migration write facade, checkParams here is not empty.
 */
package com.galralia.pf.prodcore.biz.service.impl.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.pdInfoCntnt.PdInfoCntntConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Product Information Content config Facade Impl
 */
public class PdInfoCntntConfigFacadeImpl implements PdInfoCntntConfigFacade {
    
    /**
     * Executes each callback and yields the Result returned to the caller.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;
    
    /**
     * Dispatches on object and action type; this class only ever passes PRODUCT_INFO_CONTENTS.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Delete returns the engine's Boolean; a non-Boolean result fails the cast in process.
     */
    @Override
    public Result<Boolean> deleteProductInfoCntnt(final ProductInfoCntnt in,
        final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                // Validates the same object that process passes to the engine.
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_INFO_CONTENTS, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * Save also answers with a Boolean, not with the stored content.
     */
    @Override
    public Result<Boolean> saveProductInfoCntnt(final ProductInfoCntnt in,
        final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_INFO_CONTENTS, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * @param prodcoreHandleTemplate the prodcoreHandleTemplate to set
     */
    public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
        // Lets the template be supplied directly, as an alternative to field injection.
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    /**
     * @param prodcoreEngine the prodcoreEngine to set
     */
    public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
        // Lets the engine be supplied directly, as an alternative to field injection.
        this.prodcoreEngine = prodcoreEngine;
    }

}
