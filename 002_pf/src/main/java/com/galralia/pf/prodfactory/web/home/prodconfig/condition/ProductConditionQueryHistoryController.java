/*
 * Serves a GET request for the value history of product conditions. The bound core order goes
 * straight to ProductQueryFacade, and the returned conditions are converted to ConditionVOs. On
 * success, each one's last modifier is replaced by a user name before the list is written to the
 * model under responseMessage. Failures are caught, logged at warn level and turned into an error
 * context on the Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品规划-商品要件值历史查询Controller
 */
@Controller
@RequestMapping("/product_condition/getListProductConditionHistory.json")
public class ProductConditionQueryHistoryController extends HttpInteractController {

    /**
     * Business-service logger: warn for caught exceptions, info for the final Result.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    // 依赖注入
    @Autowired
    private ProductQueryFacade    productQueryFacade;

    /**
     * Binds request parameters directly into the core ProductConditionQueryOrder, so no VO
     * conversion is needed before the facade call.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute ProductConditionQueryOrder order) {
        execute(modelMap, webRequest, order,
            new HttpInteractControllerCallback<ProductConditionQueryOrder>() {

                // No checks are done for this endpoint.
                public void doCheck(ModelMap modelMap, ProductConditionQueryOrder order,
                                    ProdFactoryOperationContext context) {

                }

                public void doOperation(ModelMap modelMap, ProductConditionQueryOrder order,
                                        ProdFactoryOperationContext context) {

                    // The success flag starts true and is cleared only by the catch blocks.
                    Result<List<ConditionVO>> result = new Result<List<ConditionVO>>();
                    result.setSuccess(true);

                    Result<List<Condition>> coreResult = null;
                    try {
                        // 调产品核心层获取商品要件历史信息
                        coreResult = productQueryFacade.getListProductConditionHistory(order);
                        // The checked result replaces coreResult, and its list is converted in one
                        // call; any exception from the convertor also falls into the catches
                        // below.
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            context, coreResult);
                        result.setResultObj(ProductConditionConvertor
                            .convertConditionToConditionVOList(coreResult.getResultObj()));

                    } catch (ProdFactoryException pfe) {
                        // 业务异常
                        LogUtils.warn(LOGGER, "处理异常:", pfe);
                        // A business failure carries the exception's own error code but the
                        // message stored in context.getProdcoreMsg().
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // 系统异常
                        LogUtils.warn(LOGGER, "系统异常:", e);
                        // Any other throwable becomes SYSTEM_ERROR, described in the context's
                        // language.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Logged on every path, success or failure.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // A null or empty list skips the name lookup but is still put in the
                        // model.
                        if (!CollectionUtils.isEmpty(result.getResultObj())) {
                            // 最終更新者
                            for (ConditionVO cnd : result.getResultObj()) {
                                // Each ConditionVO is changed in place: the value in lastModifier
                                // is passed as the user id, and it is overwritten with the name
                                // getUserNameByUserId returns within that condition's own tenant.
                                cnd.setLastModifier(getUserNameByUserId(cnd.getTntInstId(),
                                    cnd.getLastModifier()));
                            }
                        }

                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            });

    }

    /**
     * Setter for the condition facade, used in place of field injection.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
