/*
 * Serves GET requests for the history list of product prime-interest relations matching the bound
 * ProductPrimeInterestRelationSubVO. Its flow matches the single-relation query: execute runs the
 * callback, the VO is converted to a core model, and the facade's history-list query runs. The
 * returned list of core relations is converted into a list of sub-VOs inside a Result. Failures
 * become a failed Result carrying an error code and message. responseCommonProcess then decides
 * whether that list is placed under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPrimeInterestRelationSubVO;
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
@RequestMapping("/product/queryPrimeInterestRelationHistoryList.json")
public class ProductQueryPrimeInterestRelationHistoryListController extends HttpInteractController {
    
    /**
     * Business-service logger, used here for debug traces and the final info line; neither catch
     * block writes a warning.
     */
    private final static Logger   logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Core query service; injected by Spring, or set through the setter below.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * Request parameters are bound into vo, which acts as the filter for the history query.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute ProductPrimeInterestRelationSubVO vo) {

        execute(modelMap, webRequest, vo,
                new HttpInteractControllerCallback<ProductPrimeInterestRelationSubVO>() {

                    // Left empty, so no request is rejected before the facade is called.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            ProductPrimeInterestRelationSubVO vo, ProdFactoryOperationContext context) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            ProductPrimeInterestRelationSubVO vo,ProdFactoryOperationContext context) {
                        Result<List<ProductPrimeInterestRelationSubVO>> result = this._callFacade(vo,context);
                        // Publishes the list under responseMessage only when responseCommonProcess
                        // returns true; otherwise responseMessage is not set by this callback.
                        if (responseCommonProcess(modelMap, result.isSuccess(),
                                result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }

                    }

                    // Wraps the outcome in a Result of a list, starting as success and turning
                    // false only when a catch fires.
                    private Result<List<ProductPrimeInterestRelationSubVO>> _callFacade(
                            ProductPrimeInterestRelationSubVO vo,ProdFactoryOperationContext context) {
                        Result<List<ProductPrimeInterestRelationSubVO>> result = new Result<List<ProductPrimeInterestRelationSubVO>>();
                        result.setSuccess(true);

                        Result<List<ProductPrimeInterestRelation>> coreResult = null;
                        ProductPrimeInterestRelation model = null;

                        // Runs outside the try, so a converter exception is not caught here and
                        // propagates out of the callback.
                        model = ProductConvertor
                                .convertPdPirtRelSubVOToPdPirtRel(vo);

                        try {
                            logger.debug("ProductQueryPrimeInterestRelationHistoryListController");
                            logger.debug("model =================== " + model);
                        	// Uses the history-list variant of the facade, which returns a Result
                        	// holding a List rather than a single relation.
                        	coreResult = productQueryFacade
                                    .getProductPrimeInterestRelationForHistoryList(model);
                        	// The checked result replaces coreResult; a ProdFactoryException
                        	// raised here is handled by the first catch.
                        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            // Converts the whole list in one call, so the sub-VO list keeps
                            // whatever the core list contains.
                            result.setResultObj(ProductConvertor
                                    .convertPdPirtRelListToPdPirtRelSubVOList(coreResult
                                            .getResultObj()));
                            logger.debug("ProductQueryPrimeInterestRelationController");
                            logger.debug("coreResult =================== " + coreResult);

                        } catch (ProdFactoryException pfe) {
                            // Sets no warning log; the failure is visible only in the Result and
                            // the final info line.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(),context.getProdcoreMsg()));
                        } catch (Throwable e) {

                            // For example, a NullPointerException while converting gives
                            // SYSTEM_ERROR's code with its description localised by
                            // getLanguageType().
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context.getLanguageType())));
                        } finally {
                            // The finally block always runs, so the Result is logged whether the
                            // query succeeded or failed.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result;
                    }
                });

    }

    /**
     * @param productQueryFacade the productQueryFacade to set
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
}
