/*
 * Serves a GET request that lists the common preference-interest conditions. Request parameters
 * are bound into a CustomConditionOrderVO, converted to a prodcore CustomConditionOrder and sent
 * to ConditionQueryFacade.getListCommonPreferenceInterestCnd. The core result goes through
 * ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult, and its list is converted back into
 * view objects. Every exception is folded into a Result that carries an error context rather than
 * escaping doOperation. The work is handed to the inherited execute method as a callback whose
 * doCheck does nothing and whose doOperation runs the query.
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
 * 得到优惠利率公共部分设置列表 Controller
 *
 */
@Controller
@RequestMapping(value = "/product_condition/getCommonPreferenceInterestCondition.json")
public class GetCommonPreferenceInterestConditionController extends HttpInteractController {

    /** 日志 log */
    protected static final Logger LOGGER                         = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Query facade for the prodcore service, and the only remote dependency that doOperation uses.
     */
    @Autowired
    private ConditionQueryFacade  conditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest,
                        @ModelAttribute final CustomConditionOrderVO vo) {
        this.execute(modelMap, webRequest, vo,
            new HttpInteractControllerCallback<CustomConditionOrderVO>() {

                // Performs no validation and returns at once, so a bad field in the VO is only
                // noticed, if at all, by the convertor or the facade.
                @Override
                public void doCheck(ModelMap modelMap, CustomConditionOrderVO order,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {
                    return;
                }

                @Override
                public void doOperation(ModelMap modelMap, CustomConditionOrderVO vo,
                                        ProdFactoryOperationContext prodFactoryOperationContext) {

                    // Starts as a success, and only the catch blocks set it to false, so a normal
                    // run leaves it true with the converted list as its result object.
                    Result<List<CustomConditionOrderVO>> result = new Result<List<CustomConditionOrderVO>>();
                    result.setSuccess(true);
                    // Stays null if the conversion or the facade call throws, and nothing reads it
                    // after the try block.
                    Result<List<CustomConditionOrder>> coreResult = null;

                    try {
                        CustomConditionOrder param = new CustomConditionOrder();
                        // Converts the view-layer order into the prodcore request type that the
                        // facade expects.
                        param = ProductConditionConvertor.convertConditionVOToCustomConditionModel(vo);
                        //接口调用
                        coreResult = conditionQueryFacade
                            .getListCommonPreferenceInterestCnd(param);
                        //检查结果
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            prodFactoryOperationContext, coreResult);
                        // Converts the checked core list back into view objects, and runs only
                        // when checkProdcoreServiceResult returned without throwing.
                        result.setResultObj(ProductConditionConvertor
                            .convertPdfPdCndMCustomDOListToCustomConditionList(coreResult
                                .getResultObj()));
                    } catch (ProdFactoryException pfe) {
                        // For a business failure, the error code comes from the exception's enum,
                        // but the message text is read from the operation context's prodcore
                        // message, not from the exception.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), prodFactoryOperationContext
                            .getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other Throwable, Errors included, becomes a generic SYSTEM_ERROR
                        // whose description is localized by the context's language type, and the
                        // cause itself is not logged here.
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext
                                    .getLanguageType())));
                    } finally {
                        // Runs on every path, success or failure, and the guard avoids building
                        // the result string when info logging is off.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }
                    }

                    // The success flag, payload and error context all go to the inherited
                    // responseCommonProcess, and the list is stored under responseMessage only
                    // when it returns true.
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
     * Lets the facade be supplied by hand as an alternative to the field injection above.
     */
    public void setConditionQueryFacade(ConditionQueryFacade conditionQueryFacade) {
        this.conditionQueryFacade = conditionQueryFacade;
    }

}
