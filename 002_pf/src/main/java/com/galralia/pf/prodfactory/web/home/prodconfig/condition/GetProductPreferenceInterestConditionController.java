/*
 * Serves a GET request that lists the product-level preference-interest conditions. Request
 * parameters are bound into a CustomConditionOrderVO, converted to a prodcore CustomConditionOrder
 * and sent to ConditionQueryFacade.getListProductPreferenceInterestCnd. The core result goes
 * through ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult, and its list is converted
 * back into view objects with the same convertor used for the common-condition query. Every
 * exception becomes a failed Result with an error context. The inherited execute method receives
 * the work as a callback whose doCheck is empty.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.order.CustomConditionOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 得到优惠利率商品公共部分设置列表 Controller
 *
 */
@Controller
@RequestMapping(value = "/product_condition/getProductPreferenceInterestCondition.json")
public class GetProductPreferenceInterestConditionController extends HttpInteractController {

    /** 日志 log */
    protected static final Logger LOGGER                         = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Query facade for prodcore, and the only remote dependency that doOperation uses.
     */
    @Autowired
    private ConditionQueryFacade  conditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest,
                        @ModelAttribute final CustomConditionOrderVO vo) {
        this.execute(modelMap, webRequest, vo,
            new HttpInteractControllerCallback<CustomConditionOrderVO>() {

                // Does no validation and returns at once, so the bound VO is inspected only by the
                // convertor and the facade.
                @Override
                public void doCheck(ModelMap modelMap, CustomConditionOrderVO order,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {
                    return;
                }

                @Override
                public void doOperation(ModelMap modelMap, CustomConditionOrderVO vo,
                                        ProdFactoryOperationContext prodFactoryOperationContext) {

                    // Defaults to success, and only the catch blocks below set it to false.
                    Result<List<CustomConditionOrderVO>> result = new Result<List<CustomConditionOrderVO>>();
                    result.setSuccess(true);
                    // Stays null if the conversion or the facade call throws, and is not read
                    // after the try block.
                    Result<List<CustomConditionOrder>> coreResult = null;

                    // The conversion, the facade call and the result check all sit inside the try,
                    // so a failure in any of them is caught below.
                    try {
                        CustomConditionOrder param = new CustomConditionOrder();
                        // Maps the view-layer fields onto the prodcore order type that the facade
                        // takes.
                        param = ProductConditionConvertor.convertConditionVOToCustomConditionModel(vo);
                        //接口调用
                        coreResult = conditionQueryFacade
                            .getListProductPreferenceInterestCnd(param);
                        //检查结果
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            prodFactoryOperationContext, coreResult);
                        // Runs only when checkProdcoreServiceResult did not throw, and turns the
                        // core list back into view objects for the payload.
                        result.setResultObj(ProductConditionConvertor
                            .convertPdfPdCndMCustomDOListToCustomConditionList(coreResult
                                .getResultObj()));
                    } catch (ProdFactoryException pfe) {
                        // The code comes from the ProdFactoryException's enum, while the message
                        // is taken from the operation context's prodcore message.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), prodFactoryOperationContext
                            .getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other Throwable maps to SYSTEM_ERROR, localized by the context's
                        // language type, and the cause is not logged.
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext
                                    .getLanguageType())));
                    } finally {
                        // Logs the final result on success and on failure, and the guard skips the
                        // string concatenation when info logging is disabled.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }
                    }

                    // The list is placed under responseMessage only when responseCommonProcess
                    // returns true for this flag, payload and error context.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // 放入modelMap
                        modelMap.put("responseMessage",
                            result.getResultObj());
                    }
                }
            });

    }

    /**
     * Lets the facade be set by hand instead of through the field injection above.
     */
    public void setConditionQueryFacade(ConditionQueryFacade conditionQueryFacade) {
        this.conditionQueryFacade = conditionQueryFacade;
    }

}
