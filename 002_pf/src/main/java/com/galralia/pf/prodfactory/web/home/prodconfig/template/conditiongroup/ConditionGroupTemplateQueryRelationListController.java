/*
 * Serves a GET request that lists the relations of a complex condition group template and adds to
 * each relation the selectable values of its condition template. The base controller's execute
 * drives the anonymous callback, whose doOperation first fetches the relation list through
 * _callFacade and then, for each relation, looks up its condition template through
 * _callFacadeConditionTemplate. Each template's key/value pairs are copied onto the relation as
 * defineValues before the list is stored under "responseMessage". Both helpers turn facade
 * failures into an unsuccessful Result instead of throwing, and log the outcome. The two facades
 * arrive by Spring injection or through the setters.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.condition.ConditionTemplateConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ListConditionTemplateValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ComplexConditionTemplateRelationVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 功能描述: <br> 复杂条件组合对应的相关条件查询
 */
@Controller
@RequestMapping(value = "/conditionGroup/template/queryComplexConditionTemplateRelationForList")
public class ConditionGroupTemplateQueryRelationListController extends HttpInteractController {

    /**
     * Shared business logger; the helpers check isInfoEnabled before building the log text.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Source of the relation list for the complex condition group.
     */
    @Autowired
    ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade;
    /**
     * Source of a single condition template, called once per returned relation.
     */
    @Autowired
    ConditionTemplateQueryFacade conditionTemplateQueryFacade;

    /**
     * Spring binds the query parameters of the GET request into the order object, which execute
     * then passes to the callback as requestMessage.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest request, @ModelAttribute ComplexConditionTemplateRelationQueryListOrder order) {
        execute(modelMap, request, order, new HttpInteractControllerCallback<ComplexConditionTemplateRelationQueryListOrder>() {

            // Performs no checks, so the bound order reaches doOperation unchanged.
            public void doCheck(ModelMap modelMap, ComplexConditionTemplateRelationQueryListOrder requestMessage, ProdFactoryOperationContext context) {

            }

            public void doOperation(ModelMap modelMap, ComplexConditionTemplateRelationQueryListOrder requestMessage, ProdFactoryOperationContext context) {
                // The relation lookup comes first because each relation's conditionTemplateCode is
                // needed to build the per-template query below.
                Result<List<ComplexConditionTemplateRelationVO>> result = _callFacade(requestMessage, context);
                // Continues only when responseCommonProcess returns true; otherwise nothing is
                // stored under "responseMessage" by this method.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    for (ComplexConditionTemplateRelationVO vo : result.getResultObj()) {
                        // Each query reuses the tenant institution id and industry distinction
                        // code from the incoming order, while the condition code comes from the
                        // current relation.
                        ConditionTemplateQueryOrder queryOrder = new ConditionTemplateQueryOrder();
                        queryOrder.setTntInstId(requestMessage.getTntInstId());
                        queryOrder.setConditionCode(vo.getConditionTemplateCode());
                        queryOrder.setIndustryDistinctionCode(requestMessage.getIndustryDistinctionCode());
                        Result<ConditionTemplateVO> conditionTemplateResult = _callFacadeConditionTemplate(queryOrder, context);
                        if (!responseCommonProcess(modelMap, conditionTemplateResult.isSuccess(), conditionTemplateResult.getResultObj(), conditionTemplateResult.getErrorContext())) {
                            // A failed template lookup stops the loop, so later relations keep no
                            // defineValues from this step; the list is still stored under
                            // "responseMessage" after the loop.
                            break;
                        }

                        // When the template has no values, defineValues on the relation is left as
                        // the converter produced it.
                        if (!CollectionUtils.isEmpty(conditionTemplateResult.getResultObj().getValues())) {
                            List<ListConditionValueItemVO> itemVO = new ArrayList<>();
                            for (ListConditionTemplateValueVO valueVo : conditionTemplateResult.getResultObj().getValues()) {
                                ListConditionValueItemVO listConditionValueItemVO = new ListConditionValueItemVO();
                                // Template value key becomes the item code and its value the item
                                // name; for example key "A" with value "Alpha" yields an item with
                                // code "A" and name "Alpha".
                                listConditionValueItemVO.setCode(valueVo.getKey());
                                listConditionValueItemVO.setName(valueVo.getValue());
                                itemVO.add(listConditionValueItemVO);
                            }
                            vo.setDefineValues(itemVO);
                        }
                    }
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Starts from a successful Result and flips it to failure only in a catch block, so a
            // normal run returns success with the converted list.
            private Result<List<ComplexConditionTemplateRelationVO>> _callFacade(ComplexConditionTemplateRelationQueryListOrder parameter, ProdFactoryOperationContext context) {
                Result<List<ComplexConditionTemplateRelationVO>> result = new Result<List<ComplexConditionTemplateRelationVO>>();
                result.setSuccess(true);
                Result<List<ComplexConditionTemplateRelation>> coreResult = null;
                try {
                    coreResult = conditionGroupTemplateQueryFacade.queryComplexConditionTemplateRelationForList(parameter);
                    // The checked result replaces the raw one, so the conversion below works on
                    // whatever the integration check returns.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    List<ComplexConditionTemplateRelationVO> resultVo = ConditionGroupTemplateConvertor.convertConditionGroupTemplateRelationListToRelationListVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // A ProdFactoryException maps to its own error code, paired with the message
                    // held in the operation context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable maps to the generic system error code, with its
                    // description in the context's language.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // The finally block logs in every path, including the early returns from the
                    // catch blocks.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }

            // Works like _callFacade, but for one condition template per call.
            private Result<ConditionTemplateVO> _callFacadeConditionTemplate(ConditionTemplateQueryOrder parameter, ProdFactoryOperationContext context) {
                Result<ConditionTemplateVO> result = new Result<ConditionTemplateVO>();
                result.setSuccess(true);
                Result<ConditionTemplate> coreResult = null;
                try {
                    coreResult = conditionTemplateQueryFacade.getConditionTemplate(parameter);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ConditionTemplateVO resultVo = ConditionTemplateConvertor.convertConditionTemplateToTemplateVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }


    /**
     * Setter for wiring the relation facade without field injection.
     */
    public void setConditionGroupTemplateQueryFacade(ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade) {
        this.conditionGroupTemplateQueryFacade = conditionGroupTemplateQueryFacade;
    }

    /**
     * Setter for wiring the condition template facade without field injection.
     */
    public void setConditionTemplateQueryFacade(ConditionTemplateQueryFacade conditionTemplateQueryFacade) {
        this.conditionTemplateQueryFacade = conditionTemplateQueryFacade;
    }
}
