/*
 * Handles POST requests that delete a product info content entry. The raw body and
 * ProductInfoCntntVO.class go to the inherited execute, whose callback converts the VO to the core
 * model and the operation context to a ProductOperationContext, then calls the config facade's
 * delete. Every outcome is folded into one Result that is logged and handed to
 * responseCommonProcess, whose return decides whether the payload is written under
 * responseMessage.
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
 * @desciption: product info contents delete controller
 */
@Controller
@RequestMapping(value = "/contents/deletePdInfoCntnt.json")
public class ProductInfoCntntDeleteController extends HttpInteractController {
    /**
     * Injected config facade that performs the delete; this controller only adapts the request and
     * response around it.
     */
    @Autowired
    private PdInfoCntntConfigFacade pdInfoCntntConfigFacade;

    /**
     * @param modelMap
     * @param webRequest
     * @description: Controller Entry
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest,
                        @RequestBody String message) {
        // Only the body string and the target class are passed here, so producing the typed
        // ProductInfoCntntVO for the callback is left to the inherited execute.
        execute(modelMap, webRequest, message, ProductInfoCntntVO.class,
                new HttpInteractControllerCallback<ProductInfoCntntVO>() {

                    // Empty check step: no field of the VO is validated before the delete is
                    // issued.
                    @Override
                    public void doCheck(ModelMap modelMap, ProductInfoCntntVO e
                            , ProdFactoryOperationContext ctx) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductInfoCntntVO vo
                            , ProdFactoryOperationContext ctx) {
                        // Starts as success; only the catch blocks below clear it, and resultObj
                        // stays null on any failure path.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);

                        //参数转换VO-->Core
                        ProductInfoCntnt paramProductInfoCntnt = ProductInfoCntntFactoryConverter.convertProductInfoCntntVOToProductInfoCntnt(vo);

                        //封装 ProdfactoryOperation ==>  ProductOperationContext
                        ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(ctx);
                        // The two conversions above run before this try, so an exception from them
                        // is not turned into an error Result by these handlers.
                        Result<Boolean> coreResult = null;
                        try {
                            //Service method invoke
                            coreResult = pdInfoCntntConfigFacade.deleteProductInfoCntnt(paramProductInfoCntnt, productOperationContext);
                            //resolve result
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(ctx, coreResult);
                            // For example, a core payload of true becomes resultObj true with
                            // success still true.
                            result.setResultObj(coreResult.getResultObj());

                        } catch (ProdFactoryException pfe) {
                            // The error code comes from the exception, but the message text is
                            // taken from ctx.getProdcoreMsg(); this catch has to stay above the
                            // Throwable catch.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), ctx.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Any other throwable maps to the generic SYSTEM_ERROR code and its
                            // description in the request's language; the exception's own message
                            // is not used.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
                        } finally {
                            // Runs on every path; the level check skips building the string when
                            // info logging is off.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:" + result);
                            }
                        }
                        // The payload is put only when responseCommonProcess returns true.
                        boolean isProcess = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext());
                        if (isProcess) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }

}
