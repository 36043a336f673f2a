/*
 * Serves GET requests that fetch product relation-information masters matching a bound
 * ProductRelationInformationSubVO. It condenses them into a single ProductRelationInformationVO.
 * Unlike the prime-interest controllers, the whole flow sits inline in doOperation: convert the VO
 * to a master model, query ProductQueryFacade, check the result, then convert the returned list.
 * Failures set the Result to unsuccessful with an error code and message. After logging,
 * responseCommonProcess decides whether the VO is published under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.PdRelationInfomationMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationSubVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationVO;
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

@Controller
@RequestMapping("/product/queryProductRelationInfoForList.json")
public class ProductQueryRelationInformationListController extends HttpInteractController {

    /**
     * Core query service, autowired or set through the setter at the end of the class.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute ProductRelationInformationSubVO vo) {
        execute(modelMap, webRequest, vo,
                new HttpInteractControllerCallback<ProductRelationInformationSubVO>() {
                    // No checks are made, so every bound VO proceeds to doOperation.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            ProductRelationInformationSubVO in, ProdFactoryOperationContext context) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            ProductRelationInformationSubVO vo,ProdFactoryOperationContext context) {

                        // Starts as success; only the catch blocks below turn it into a failure.
                        Result<ProductRelationInformationVO> result = new Result<ProductRelationInformationVO>();
                        result.setSuccess(true);

                        // The conversion sits outside the try, so an exception here skips both
                        // catches and the final info log.
                        PdRelationInformationMaster model = PdRelationInfomationMasterFactoryConverter
                                .convertPdRelationInfomationSubVOToPdRelationInfomationMaster(vo);
                        Result<List<PdRelationInformationMaster>> coreResult = null;
                        try {
                            coreResult = productQueryFacade
                                    .getListPdRelationInfomationMaster(model);
                            // Passes the core result through ProdcoreServiceIntegrationUtil with
                            // the context; its return value replaces coreResult, and a
                            // ProdFactoryException from here goes to the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            // Turns the list of masters into one ProductRelationInformationVO
                            // rather than a list of VOs.
                            result.setResultObj(PdRelationInfomationMasterFactoryConverter
                                    .convertPdRelationInfomationMasterListToPdRelationInfomationVO(coreResult
                                            .getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            // The code is taken from the exception's ErrorCodeEnum and the message
                            // from context.getProdcoreMsg().
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(),context.getProdcoreMsg()));
                        } catch (Throwable e) {

                            // Every other throwable maps to SYSTEM_ERROR, described in the
                            // context's language type.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context.getLanguageType())));
                        } finally {

                            // Logs the Result on both success and failure before the response is
                            // built.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:"
                                        + result);
                            }

                        }

                        // Runs after the try/finally so that failed Results still reach
                        // responseCommonProcess; responseMessage is set only when it returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(),
                                result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }

    /**
     * @param productQueryFacade
     *            the productQueryFacade to set
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
