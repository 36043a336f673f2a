/*
 * Exposes write operations on migrations and their steps by routing each call through the handle
 * template to one generic engine. Every public method wraps its arguments in an anonymous callback
 * whose checkParams is empty and whose process calls the engine's doAction with the input, the
 * operation context, an object type (MIGRATION or MIGRATION_STEP) and an action type (SAVE,
 * CREATE, UPDATE or DELETE). The engine's untyped result is cast to the type the facade promises,
 * and the template's Result is handed back to the caller. The template and the engine are
 * field-injected and can also be set through the setters.
 */
package com.galralia.pf.prodcore.biz.service.impl.migration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.common.service.facade.api.migration.MigrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Product Migration config And Product Migration Step config Facade Impl
 */
public class MigrationConfigFacadeImpl implements MigrationConfigFacade {
    
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Runs each callback, and its execute supplies the Result that all six operations return.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;
    
    /**
     * The single dispatch point for every write here: the object type and action type passed to
     * doAction pick the work, so one instance serves both migrations and steps.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Runs SAVE on the MIGRATION object type and reports the engine's Boolean answer; a result of
     * any other type fails the cast inside process, so the ClassCastException is thrown out of
     * process to the template.
     */
    @Override
    public Result<Boolean> migration(final MigrationWrap obj, final ProductOperationContext productOperationContext) {
        // The parameters are declared final so the anonymous callback can capture them.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            // No parameter checks are made for migration writes; checkParams is a no-op in every
            // method of this class.
            @Override
            public void checkParams() {
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.MIGRATION, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Uses CREATE where migration uses SAVE on the same object type, and expects the created
     * MigrationWrap back rather than a flag.
     */
    @Override
    public Result<MigrationWrap> createMigrationInfo(final MigrationWrap obj,
            final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<MigrationWrap>() {

            @Override
            public void checkParams() {
            }

            @Override
            public MigrationWrap process() throws Throwable {
                return (MigrationWrap) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.MIGRATION, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * Returns the engine's MigrationWrap for the update, wrapped in the template's Result.
     */
    @Override
    public Result<MigrationWrap> updateMigrationInfo(final MigrationWrap obj,
            final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<MigrationWrap>() {

            @Override
            public void checkParams() {
            }

            @Override
            public MigrationWrap process() throws Throwable {
                // UPDATE on MIGRATION (SAVE is the migration run itself), with the result cast to
                // MigrationWrap.
                return (MigrationWrap) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.MIGRATION, ProdcoreHandleActionType.UPDATE);
            }
        });

    }

    /**
     * DELETE on MIGRATION; the Boolean is the engine's own return value, passed through unchanged
     * apart from the cast.
     */
    @Override
    public Result<Boolean> deleteMigrationInfo(final MigrationWrap obj,
            final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.MIGRATION, ProdcoreHandleActionType.DELETE);
            }
        });

    }

    /**
     * Switches to the MIGRATION_STEP object type; with SAVE it expects a MigrationStep back,
     * whereas SAVE on MIGRATION yields a Boolean, so each cast must match what the engine returns
     * for that object and action pair.
     */
    @Override
    public Result<MigrationStep> saveMigrationStepInfo(final MigrationStep obj,
            final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<MigrationStep>() {

            @Override
            public void checkParams() {
            }

            @Override
            public MigrationStep process() throws Throwable {
                return (MigrationStep) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.MIGRATION_STEP, ProdcoreHandleActionType.SAVE);
            }
        });


    }

    /**
     * DELETE on MIGRATION_STEP, returning the engine's Boolean.
     */
    @Override
    public Result<Boolean> deleteMigrationStepInfo(final MigrationStep obj,
            final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.MIGRATION_STEP, ProdcoreHandleActionType.DELETE);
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
