/*
 * Serves the GET request for one product template and attaches the planner project tied to it.
 * doOperation passes the bound order straight to ProductTemplateQueryFacade and converts the
 * answer to a view object. Only if responseCommonProcess accepts that result does it look up the
 * project through ProjectQueryFacade, using the template code and pdInfoDscd as the target key.
 * The template, carrying its project, goes under responseMessage only when both lookups pass
 * responseCommonProcess. Each facade call has its own Result, catch blocks and log line.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.product.ProductTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateVO;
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

@Controller
@RequestMapping(value = "/product/template/getProductTemplate")
public class ProductTemplateQueryController extends HttpInteractController {
    /** product service Facade */
    @Autowired
    private ProductTemplateQueryFacade productTemplateQueryFacade;

    /**
     * Used only for the second lookup, after the template query has succeeded.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductTemplateQueryOrder order) {
        // 设置ioc传参实例
        HttpInteractControllerCallback<ProductTemplateQueryOrder> callback = new HttpInteractControllerCallback<ProductTemplateQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, ProductTemplateQueryOrder order, ProdFactoryOperationContext context) {
                // No request validation happens here, so any bound order reaches doOperation.
                return;
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductTemplateQueryOrder order,
                                    ProdFactoryOperationContext context) {
                Result<ProductTemplateVO> result = new Result<ProductTemplateVO>();
                result.setSuccess(true);
                // The order needs no conversion here because the method binds
                // ProductTemplateQueryOrder directly.
                Result<ProductTemplate> coreResult = null;
                try {
                    // facade invoke and convert to vo
                    coreResult = productTemplateQueryFacade.getProductTemplate(order);
                    // A ProdFactoryException from the facade or this check is reported with its
                    // own code and context.getProdcoreMsg(). Every other Throwable becomes
                    // SYSTEM_ERROR with a description in the request's language.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ProductTemplateVO resultVo = ProductTemplateConvertor.convertProductTemplateToTemplateVO(coreResult
                        .getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // 引擎处理错误时错误码和错误信息需要从产品中心返回的错误信息解析
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Logs the result, failed or not, before responseCommonProcess decides what to
                    // do with it.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }

                }

                // 处理调用接口的返回
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // 如果成功了，按单个模板的code+版本，获取project对象
                    ProjectQueryOrder pdQIn = new ProjectQueryOrder();
                    pdQIn.setTntInstId(order.getTntInstId());
                    pdQIn.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                    // The project is looked up as belonging to a product template object.
                    pdQIn.setTargetObjectTypeCode(TargetObjectTypeEnum.PRODUCT_TEMPLATE.getCode());
                    // The target code joins the template code and pdInfoDscd with
                    // ConcatUtil.concatKeysByAt, so both must be present on the request order for
                    // the key to match.
                    pdQIn.setTargetObjectCode(ConcatUtil.concatKeysByAt(Arrays.asList(order.getCode(),
                        order.getPdInfoDscd())));
                    Result<ProjectBaseVO> resultProjectBaseVO = new Result<ProjectBaseVO>();
                    resultProjectBaseVO.setSuccess(true);
                    Result<ProjectBase> projectResult = null;
                    // This lookup has the same error handling as the template query, and its
                    // failure is passed to the second responseCommonProcess call.
                    try {
                        projectResult = projectQueryFacade.getProjectBaseForObject(pdQIn);
                        projectResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
                            projectResult);
                        ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(projectResult
                            .getResultObj());
                        resultProjectBaseVO.setResultObj(resultVo);
                    } catch (ProdFactoryException pfe) {
                        resultProjectBaseVO.setSuccess(false);
                        // 引擎处理错误时错误码和错误信息需要从产品中心返回的错误信息解析
                        resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        resultProjectBaseVO.setSuccess(false);
                        resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + resultProjectBaseVO);
                        }
                    }
                    // 处理调用接口的返回
                    if (responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(),
                        resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
                        // Puts the project into the template view object, so the single
                        // responseMessage carries both. A failed project lookup stores no template
                        // at all.
                        result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            }
        };

        // Hands the bound order and the callback to the inherited execute, which calls doCheck and
        // doOperation with an operation context.
        execute(modelMap, webRequest, order, callback);

    }

    public void setProductTemplateQueryFacade(ProductTemplateQueryFacade productTemplateQueryFacade) {
        this.productTemplateQueryFacade = productTemplateQueryFacade;
    }

    /**
     * Overrides the parent's setter so that it fills this class's own field, which is the one the
     * project lookup reads.
     */
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }

}
