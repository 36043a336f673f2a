/*
 * Routes create, update, delete and save requests for interest-calculation sections through
 * ProdcoreHandleTemplate, one anonymous callback per request. Each checkParams logs the input,
 * validates it with CommonValidator and writes the project status from ProdcoreEngine back onto
 * the input. Each process forwards the input to ProdcoreEngine.doAction with
 * INTEREST_CALCULATION_SECTION and one action type, casting the result. Create, update and save
 * work on and return a Section. Delete takes a SectionDeleteOrder and returns Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationSectionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计息分段配置维护
 */
public class InterestCalculationSectionConfigFacadeImpl implements InterestCalculationSectionConfigFacade {

    /**
     * Static and protected, so every instance and any subclass log to the shared business-service
     * logger.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Each public method returns this template's execute result as is.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Serves both the project status lookup in checkParams and the action in process.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Parameters are final so the anonymous callback can capture them. The caller's Section has
     * its project status overwritten in place during checkParams.
     */
    @Override
    public Result<Section> createSection(final Section in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Section>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationSectionConfigFacade.createSection: " + in);
                // Validation precedes the status lookup, so a thrown validation error leaves the
                // input's project status untouched.
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            // If the engine returns anything other than a Section, this cast throws
            // ClassCastException inside process.
            @Override
            public Section process() throws Throwable {
                // 引擎处理
                return (Section) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_SECTION, ProdcoreHandleActionType.CREATE);
            }

        });
    }

    /**
     * Same steps as createSection; only the UPDATE action type sent to the engine differs.
     */
    @Override
    public Result<Section> updateSection(final Section in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Section>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationSectionConfigFacade.updateSection: " + in);
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Section process() throws Throwable {
                // 引擎处理
                return (Section) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_SECTION, ProdcoreHandleActionType.UPDATE);
            }

        });
    }

    /**
     * Reads the ids from, and stamps the status onto, the SectionDeleteOrder instead of a Section.
     * The engine result is cast to Boolean.
     */
    @Override
    public Result<Boolean> deleteSection(final SectionDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationSectionConfigFacade.deleteSection: " + order);
                CommonValidator.doCommonValidate(order);
                // 匹配项目所处阶段
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // 引擎处理
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_SECTION, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * Same steps with SAVE; unlike deleteSection, it returns the engine result as a Section.
     */
    @Override
    public Result<Section> saveSection(final Section in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Section>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationSectionConfigFacade.saveSection: " + in);
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            // The object, context and type tags match the other methods here, so the engine tells
            // a save apart only by the SAVE action type.
            @Override
            public Section process() throws Throwable {
                // 引擎处理
                return (Section) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_SECTION, ProdcoreHandleActionType.SAVE);
            }

        });
    }

}
