/*
 * Serves a GET lookup of the fee-discount relations tied to a given limit and answers through
 * model data. Request parameters are bound into a VO, which the callback converts to the core
 * model, passes to the query facade, and maps back as a list of VOs. Each outcome is gathered in
 * one Result that starts as successful and is marked failed by either catch branch. After logging,
 * the Result's flag, payload and error context go to the inherited responseCommonProcess, and the
 * payload is also stored under "responseMessage" only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationVO;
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
 * 功能：查询指定限额下的收费折减关联关系列表信息<br>
 *
 * <p>
 * Title: FeeDiscountIntegrationLimitFeeDiscountRelationQueryListController.java<br>
 */

@Controller
@RequestMapping("/feeIntegration/getListFeeDiscountIntegrationLimitFeeDiscountRelation.json")
public class FeeDiscountIntegrationLimitFeeDiscountRelationQueryListController extends
                                                                              HttpInteractController {

    /**
     * Query facade into the core service, injected by Spring or set through the setter at the end
     * of the class.
     */
    @Autowired
    private FeeIntegrationQueryFacade feeIntegrationQueryFacade;

    /**
     * 功能：查询指定限额下的收费折减关联关系列表信息<br>
     * 
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute FeeDiscountIntegrationLimitFeeDiscountRelationVO vo) {
        // The inherited execute receives the bound VO and this callback; which callback methods it
        // calls, and in what order, is decided there.
        execute(modelMap, webRequest, vo,
            new HttpInteractControllerCallback<FeeDiscountIntegrationLimitFeeDiscountRelationVO>() {
                // Adds no checks of its own, so the VO reaches doOperation exactly as bound.
                @Override
                public void doCheck(ModelMap modelMap, FeeDiscountIntegrationLimitFeeDiscountRelationVO vo,
                                    ProdFactoryOperationContext context) {
                }

                @Override
                public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitFeeDiscountRelationVO vo,
                                        ProdFactoryOperationContext context) {
                    // Starts as successful so the normal path needs no flag update; only the two
                    // catch branches set it to false, and they leave the payload null.
                    Result<List<FeeDiscountIntegrationLimitFeeDiscountRelationVO>> result = new Result<List<FeeDiscountIntegrationLimitFeeDiscountRelationVO>>();
                    result.setSuccess(true);
                    // This conversion sits outside the try, so an exception thrown here is not
                    // turned into an error context by the catches below but leaves doOperation.
                    FeeDiscountIntegrationLimitFeeDiscountRelation model = FeeDiscountIntegrationLimitFeeDiscountRelationFactoryConverter
                        .convertFeeDiscountIntegrationLimitFeeDiscountRelationVOToFeeDiscountIntegrationLimitFeeDiscountRelation(vo);
                    // Declared before the try so both assignments inside it share one variable.
                    Result<List<FeeDiscountIntegrationLimitFeeDiscountRelation>> coreResult = null;
                    try {
                        // Unlike the save, create and delete calls in the sibling controllers,
                        // this query passes no operation context to the facade.
                        coreResult = feeIntegrationQueryFacade
                            .getListFeeDiscountIntegrationLimitFeeDiscountRelation(model);
                        // The checked result replaces the raw one; a ProdFactoryException raised
                        // in this block goes to the first catch, which takes its message from the
                        // context passed here.
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
                            coreResult);
                        // The core list is mapped back to VOs only when the check returns
                        // normally, so a result that fails the check never becomes the payload.
                        result.setResultObj(FeeDiscountIntegrationLimitFeeDiscountRelationFactoryConverter
                            .convertFeeDiscountIntegrationLimitFeeDiscountRelationListToFeeDiscountIntegrationLimitFeeDiscountRelationVOList(coreResult
                                .getResultObj()));
                    } catch (ProdFactoryException pfe) {
                        // The error code comes from the exception's enum, while the message text
                        // is read from context.getProdcoreMsg().
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other throwable, errors included, becomes SYSTEM_ERROR; for example,
                        // a runtime exception from the facade leaves success false, payload null
                        // and the SYSTEM_ERROR code with its description in the context's
                        // language.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Runs on every path through the try; the guard skips building the string
                        // from the Result when info logging is off.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory:" + result);
                        }
                    }
                    // On failure this receives false, a null payload and the error context.
                    if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())){
                    	modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            });
    }

    /**
     * Lets the facade be set directly instead of through field injection.
     */
    public void setFeeIntegrationQueryFacade(FeeIntegrationQueryFacade feeIntegrationQueryFacade) {
        this.feeIntegrationQueryFacade = feeIntegrationQueryFacade;
    }
}
