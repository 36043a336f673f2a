/*
 * Handles POST requests that save a product info content entry. The raw body string and
 * ProductInfoCntntVO.class go to the inherited execute, whose callback converts the VO to the core
 * model and the ProdFactoryOperationContext to a ProductOperationContext. It then calls
 * saveProductInfoCntnt on the config facade and passes the checked Boolean result to
 * responseCommonProcess. It follows the delete controller step for step and differs only in the
 * facade method called.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.pdInfoCntnt.PdInfoCntntConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.pdInfoCntnt.ProductInfoCntntFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.pdInfoCntnt.ProductInfoCntntVO;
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
 * @desciption: product info contents save controller
 */
@Controller
@RequestMapping(value = "/contents/savePdInfoCntnt.json")
public class ProductInfoCntntSaveController extends HttpInteractController {

    /**
     * Config facade doing the actual save; this controller wraps its call with conversion, error
     * mapping and logging.
     */
    @Autowired
    private PdInfoCntntConfigFacade pdInfoCntntConfigFacade;

    /**
     * @description Controller service
     * @param modelMap
     * @param webRequest
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest,
                        @RequestBody String message) {

        // Passing the class lets the inherited execute produce the typed VO from the string body
        // before the callback runs.
        execute(modelMap, webRequest, message, ProductInfoCntntVO.class,
                new HttpInteractControllerCallback<ProductInfoCntntVO>() {

                    // No validation before saving; an empty or partial VO reaches the converter
                    // unchanged.
                    @Override
                    public void doCheck(ModelMap modelMap, ProductInfoCntntVO vo
                            , ProdFactoryOperationContext context) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductInfoCntntVO vo
                            , ProdFactoryOperationContext context) {

                        // Response-side Result, success true until a catch clears it.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);

                        // VO 转换成 Model
                        ProductInfoCntnt productInfoCntnt = ProductInfoCntntFactoryConverter.convertProductInfoCntntVOToProductInfoCntnt(vo);

                        //封装 ProdfactoryOperation ==>  ProductOperationContext
                        ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);

                        // The two conversions above happen before this try, so a failure in them
                        // escapes doOperation rather than becoming an error Result.
                        Result<Boolean> coreResult = null;
                        try {
                            // 业务处理
                            coreResult = pdInfoCntntConfigFacade.saveProductInfoCntnt(productInfoCntnt, productOperationContext);

                            // 处理返回结果
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            // The core payload is copied unchanged: a true payload gives resultObj
                            // true, and a false payload also leaves success true, because success
                            // here reflects only whether an exception was caught.
                            result.setResultObj(coreResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            // Known failure: the error code comes from the exception and the
                            // message from context.getProdcoreMsg().
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Other throwables collapse to SYSTEM_ERROR, described in the
                            // context's language type.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // Logs the final Result on success and failure alike, only at info
                            // level.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:" + result);
                            }
                        }

                        // The Boolean payload, or null after a failure, is written under
                        // responseMessage only when responseCommonProcess returns true.
                        boolean isProcess = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext());
                        if (isProcess) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }
}
