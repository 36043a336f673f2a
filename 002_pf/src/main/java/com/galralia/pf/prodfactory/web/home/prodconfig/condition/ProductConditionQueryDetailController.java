/*
 * Serves a GET request for one product condition's detail and writes it to the model under
 * responseMessage. The callback converts the bound VO order into a core order, asks
 * ProductQueryFacade for the condition and converts the answer into a ConditionVO. When that core
 * order's commonConditionYn equals the YES code, a second lookup through ProjectQueryFacade finds
 * the project the condition belongs to and attaches it to the same ConditionVO. Each remote call
 * has its own Result, whose success flag starts true and is set false only by the catch blocks.
 * After each call, responseCommonProcess decides whether the flow goes on.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品规划-商品要件详细信息查询Controller
 */
@Controller
@RequestMapping("/product_condition/getProductConditionDetail.json")
public class ProductConditionQueryDetailController extends HttpInteractController {

    /**
     * Shared business-service logger; result logging below is guarded by its info level, so a
     * Result is not turned into a string when info is off.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Core-layer facade that returns the condition detail.
     */
    @Autowired
    private ProductQueryFacade    productQueryFacade;
    /**
     * Core-layer facade used only on the common-condition path to find the owning project.
     */
    @Autowired
    private ProjectQueryFacade    projectQueryFacade;

    /**
     * Handles GET only; request parameters are bound into a ProductConditionQueryOrderVO, which is
     * handed to the base class execute together with the callback below.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute ProductConditionQueryOrderVO order) {
        execute(modelMap, webRequest, order,
            new HttpInteractControllerCallback<ProductConditionQueryOrderVO>() {

                // No checks are done for this endpoint; the order is used as bound.
                public void doCheck(ModelMap modelMap, ProductConditionQueryOrderVO order,
                                    ProdFactoryOperationContext context) {

                }

                // Runs the detail lookup and the optional project lookup; it returns nothing and
                // reports only through modelMap, via responseCommonProcess and the responseMessage
                // key.
                public void doOperation(ModelMap modelMap, ProductConditionQueryOrderVO parameter,
                                        ProdFactoryOperationContext context) {

                    // Starts as success, so only an exception in the try below marks the request
                    // failed.
                    Result<ConditionVO> result = new Result<ConditionVO>();
                    result.setSuccess(true);

                    // The converted core order is named order and shadows the service method's VO
                    // parameter, so the later reads of commonConditionYn, tenant and industry code
                    // come from this converted object.
                    ProductConditionQueryOrder order = ProductConditionConvertor
                        .convertVOTOProductConditionQueryOrder(parameter);

                    Result<Condition> coreResult = null;

                    try {
                        // 调产品核心层获取商品要件详细信息
                        coreResult = productQueryFacade.getProductConditionDetail(order);
                        // The checked result replaces coreResult before its object is converted; a
                        // ProdFactoryException raised in this try is reported with its own error
                        // code but with the message held in context.getProdcoreMsg().
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            context, coreResult);
                        result
                            .setResultObj(ProductConditionConvertor
                                .convertConditionToConditionVO(coreResult.getResultObj()));

                    } catch (ProdFactoryException pfe) {
                        // 业务异常
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        result.setSuccess(false);
                        // Any other throwable, including one from convertConditionToConditionVO,
                        // becomes SYSTEM_ERROR with a description in the context's language.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Runs on every path, so both successful and failed Results are logged.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }

                    }
                    // The rest runs only when responseCommonProcess returns true for this result;
                    // the ConditionVO is put in the model at once, so it is already the response
                    // if the project lookup later ends the method early.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        modelMap.put("responseMessage", result.getResultObj());
                        
                        // The project lookup happens only when the core order's commonConditionYn
                        // equals the YES code; for any other value the condition detail alone is
                        // the answer.
                        if(StringUtil.equals(order.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
                            //商品规划条件组信息
                            ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                            // The project query is scoped by the same tenant and industry code as
                            // the condition query.
                            projectQueryOrderVO.setTntInstId(order.getTntInstId());
                            projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());

                            //项目管理对象编码
                            String targetObjectCode = ConcatUtil.concatKeysByAt(
                                    Arrays.asList(order.getTntInstId(), result.getResultObj()
                                            .getConditionGroupTemplateCode(),
                                            result.getResultObj().getConditionGroupCode(), result.getResultObj().getId()));

                            // The key parts are, in order, tenant id, group template code, group
                            // code and condition id, taken from the converted ConditionVO, so this
                            // step needs the first query to have returned an object.
                            projectQueryOrderVO.setTargetObjectCode(targetObjectCode);

                            //商品要件
                            projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.COMMON_CND.getCode());

                            // A separate Result, again starting as success, so a failure here
                            // leaves the condition result already in the model untouched.
                            Result<ProjectBaseVO> resultProjectBaseVO = new Result<ProjectBaseVO>();
                            resultProjectBaseVO.setSuccess(true);

                            ProjectQueryOrder projectOrder = PlannerProjectConvertor
                                .convertProjectQueryOrderVOToOrder(projectQueryOrderVO);

                            Result<ProjectBase> projectResult = null;

                            try {
                                // 调产品核心层获取对象所属项目信息
                                projectResult = projectQueryFacade.getProjectBaseForObject(projectOrder);
                                // Same check-then-convert as the condition call; the catches below
                                // map its ProdFactoryException and other throwables in the same
                                // way, with the message from context.getProdcoreMsg().
                                projectResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                                        context, projectResult);
                                ProjectBaseVO resultVo =PlannerProjectConvertor.convertProjectBaseToBaseVO(projectResult.getResultObj());
                                resultProjectBaseVO.setResultObj(resultVo);

                            } catch (ProdFactoryException pfe) {
                                // 业务异常
                                resultProjectBaseVO.setSuccess(false);
                                resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(
                                        pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            } catch (Throwable e) {
                                resultProjectBaseVO.setSuccess(false);
                                resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(
                                        ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            } finally {
                                if (LOGGER.isInfoEnabled()) {
                                    LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                                }

                            }

                            // If the project result is rejected, the method returns without
                            // attaching a project, and the condition already stored under
                            // responseMessage stays in the model.
                            if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(),
                                resultProjectBaseVO.getErrorContext())) {
                                return;
                            }
                            // Attaches the project to the condition and stores the condition under
                            // responseMessage again.
                            result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
                            modelMap.put("responseMessage", result.getResultObj());
                            }
                        }
                    
                }
            });

    }

    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

    /**
     * Overrides the base class setter and stores the facade in this class's own field, which the
     * project lookup reads.
     */
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }




}
