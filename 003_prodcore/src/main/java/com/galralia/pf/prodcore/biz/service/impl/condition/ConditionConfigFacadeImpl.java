/*
 * Exposes write operations on benefit rule masters, provide conditions and preferential interest
 * lists by wrapping each one in a ProdcoreHandleTemplate callback. Every method builds an
 * anonymous ProdcoreHandleCallBack with two steps. Its checkParams runs the common validation and
 * stamps the input with the project status looked up from its tenant and project ids. Its process
 * hands that same input to ProdcoreEngine.doAction, with an object type and an action type that
 * select the work. Each method returns whatever Result the template's execute call yields.
 */
package com.galralia.pf.prodcore.biz.service.impl.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestListWrap;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterWrapOrder;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionConfigFacadeImpl implements ConditionConfigFacade {

    /**
     * Runs every callback built in this class; all four public operations go through it and return
     * its Result directly.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Each operation uses the engine twice: once in checkParams to look up the project status, and
     * once in process to perform the action itself.
     */
    @Autowired
    private ProdcoreEngine        prodcoreEngine;

    @Override
    public Result<Boolean> saveBenefitRuleMaster(final BenefitRuleMaster in,
                                                 ProductOperationContext productOperationContext) {
        // Apart from the SAVE action passed in process, this is identical to
        // deleteBenefitRuleMaster, including the validation step.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                // The status is written onto in itself. Because process passes the same object to
                // doAction, the engine receives it whenever checkParams has run first.
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The cast expects doAction to return a Boolean for this type and action. Any
                // other non-null result would raise ClassCastException inside process, and a null
                // result passes through the cast unchanged.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.BENEFIT_RULE_MASTER,
                    ProdcoreHandleActionType.SAVE);
            }

        });

    }

    @Override
    public Result<Boolean> deleteBenefitRuleMaster(final BenefitRuleMaster in,
                                                   ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // Uses the same object type as the save, with DELETE selecting removal. A delete
                // request still goes through the full common validation and the project status
                // lookup.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.BENEFIT_RULE_MASTER,
                    ProdcoreHandleActionType.DELETE);
            }

        });
    }

    @Override
    public Result<Boolean> saveProvideCnd(final ProvideCndMasterWrapOrder in,
                                          ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // PROVIDE_CONDITION routes the wrapped order to the engine, with the project
                // status that checkParams set on it.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROVIDE_CONDITION,
                    ProdcoreHandleActionType.SAVE);
            }

        });
    }

    @Override
    public Result<Boolean> savePreferentialInterestList(final PreferentialInterestListWrap in,
                                                        ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // PREFERENTIAL_INTEREST_LIST with SAVE selects the engine's handling for the
                // wrapped list; the Boolean cast applies here as well.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
                    ProdcoreHandleObjType.PREFERENTIAL_INTEREST_LIST, ProdcoreHandleActionType.SAVE);
            }
        });

    }

    /**
     * These setters let both collaborators be supplied explicitly instead of through field
     * injection. A null passed here would only surface as a NullPointerException on the next call.
     */
    public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
        this.prodcoreEngine = prodcoreEngine;
    }

}
