/*
 * Serves GET /product/queryProductAllInfo by running the bound ProductAllInfoQueryListOrder
 * through the inherited execute flow with an anonymous callback. _callFacade fetches a single
 * ProductAllInfo from ProductQueryFacade. It debug-logs the raw reply, checks it with
 * ProdcoreServiceIntegrationUtil, and converts it into a ProductAllInfoVO. Failures are turned
 * into a failed Result with an error context rather than thrown. doOperation then hands the
 * outcome to responseCommonProcess and, if that returns true, publishes the VO under
 * responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAllInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 查询生产或模版类信息列表接口
 */
@Controller
@RequestMapping(value = "/product/queryProductAllInfo")
public class ProductQueryAllInfoController extends HttpInteractController {

	/**
	 * Static logger taken from LogUtils.BIZ_SERVICE_LOGGER, shared by every instance of this
	 * controller.
	 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 产品类查询Facade
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @SuppressWarnings("rawtypes")
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductAllInfoQueryListOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductAllInfoQueryListOrder>() {

            // Intentionally empty, so the bound order goes to doOperation without extra checks.
            @Override
            public void doCheck(ModelMap modelMap, ProductAllInfoQueryListOrder in, ProdFactoryOperationContext context) {

            }

            @Override
            @SuppressWarnings({ "rawtypes" })
            public void doOperation(ModelMap modelMap, ProductAllInfoQueryListOrder in, ProdFactoryOperationContext context) {

                Result<ProductAllInfoVO> result = _callFacade(in, context);
                // When responseCommonProcess returns false the method returns at once and
                // responseMessage is not written; only true lets the VO through.
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    return;
                }
                modelMap.put("responseMessage", result.getResultObj());
            }

            /**
             * 调用Facade
             * @param in
             * @param context
             */
            @SuppressWarnings("rawtypes")
			private Result<ProductAllInfoVO> _callFacade(ProductAllInfoQueryListOrder in, ProdFactoryOperationContext context) {

                // Set to success up front; only the two catch blocks flip it to failure, and in
                // that case resultObj is left null.
                Result<ProductAllInfoVO> result = new Result<ProductAllInfoVO>();
                result.setSuccess(true);
                Result<ProductAllInfo> coreResult = null;
                try {
                    coreResult = productQueryFacade.getProductAllInfo(in);
                    // Logged at debug level before the check, so the raw facade reply is recorded
                    // even if the next call throws.
                    logger.debug("jdoe  == "+coreResult);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Unlike the list endpoints, the facade returns one ProductAllInfo, and the
                    // converter maps that single object to its VO.
                    result.setResultObj(ProductConvertor.convertProductAllInfoModelToVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:",pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:",e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Because finally runs after the returned object is settled on every path, the
                    // info log shows the same success flag and error context the caller gets.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result); //$NON-NLS-1$
                    }
                }
                // Reached only when no exception occurred, since each catch block returns
                // directly.
                return result;
            }
        });
	}
	
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
}
