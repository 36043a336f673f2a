/*
 * Saves the master configuration of a provide condition, sent as a JSON POST body. The inherited
 * execute parses the body into a ProvideCndMasterWrapVO, fills its common header and default
 * attributes, and then runs the callback's check and operation steps in that order. The check step
 * is empty. The operation step converts the VO into an order, converts the web context into a
 * prodcore context, and calls the condition facade. It then writes either the result object under
 * "responseMessage" or an error list under "responseError" into the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterWrapOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProvideCndFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProvideCndMasterWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 保存提供条件主配置
 *
 * @className ProvideCndMasterSaveController
 */
@Controller
@RequestMapping("/product_condition/saveProvideCnd.json")
public class ProvideCndMasterSaveController extends HttpInteractController {
    /**
     * Injected by Spring; the setter further down lets tests or XML wiring supply it instead.
     */
    @Autowired
    private ConditionConfigFacade conditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String requestMessage) {
        // The class argument tells the base controller which type to parse the JSON into, so it
        // must match the callback's type parameter.
        this.execute(modelMap, webRequest, requestMessage, ProvideCndMasterWrapVO.class,
                new HttpInteractControllerCallback<ProvideCndMasterWrapVO>() {

                    // No validation runs here, so a request that parses and gets its header goes
                    // straight to doOperation.
                    @Override
                    public void doCheck(ModelMap modelMap, ProvideCndMasterWrapVO objectVO,
                                        ProdFactoryOperationContext pfc) {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProvideCndMasterWrapVO objectVO,
                                            ProdFactoryOperationContext context) {
                        // out starts as success, and only the two catch branches set it to false.
                        // A call that returns normally through checkProdcoreServiceResult
                        // therefore stays successful.
                        Result<Boolean> out = new Result<Boolean>();
                        out.setSuccess(Boolean.TRUE);
                        ProvideCndMasterWrapOrder order = ProvideCndFactoryConverter
                                .convertProvideCndMasterWrapVOToProvideCndMasterWrapOrder(objectVO);
                        ProductOperationContext prodcoreProductOperationContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);

                        Result<Boolean> result = null;
                        try {
                            result = conditionConfigFacade.saveProvideCnd(order,
                                    prodcoreProductOperationContext);
                            // If the facade call or this check throws a ProdFactoryException, the
                            // first catch handles it and takes its message from
                            // context.getProdcoreMsg() rather than from the exception.
                            result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, result);
                            // Only the result object is copied; success and error state of the
                            // returned Result are not carried into out.
                            out.setResultObj(result.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            out.setSuccess(Boolean.FALSE);
                            out.setErrorContext(ErrorContextUtil.genErrorContext(
                                    pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            logger.error("保存提供条件主配置异常", e);
                            out.setSuccess(Boolean.FALSE);
                            out.setErrorContext(
                                    ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // Runs on success and failure alike, so every outcome of the facade
                            // call is logged before the response is written.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + out);
                            }
                        }

                        // responseCommonProcess writes the error list and returns false when out
                        // failed. So responseMessage is set only on success; on failure, for
                        // example a SYSTEM_ERROR, the model holds only responseError.
                        if (responseCommonProcess(modelMap, out.isSuccess(), out.getResultObj(),
                                out.getErrorContext())) {
                            modelMap.put("responseMessage", out.getResultObj());
                        }
                    }
                });
    }

    public void setConditionConfigFacade(ConditionConfigFacade conditionConfigFacade) {
        this.conditionConfigFacade = conditionConfigFacade;
    }

}
