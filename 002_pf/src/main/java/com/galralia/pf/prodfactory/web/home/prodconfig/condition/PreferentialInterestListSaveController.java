/*
 * Handles a POST that saves a list of preferential-interest entries. The string body is passed
 * with PreferentialInterestListWrapVO.class to the inherited execute method, which hands the
 * callback a wrapper of that type. doCheck throws a prodcore exception when any condition code
 * repeats within the list. doOperation converts the wrapper and the operation context to prodcore
 * types and calls ConditionConfigFacade.savePreferentialInterestList, then checks the Boolean
 * result and turns failures into an error context. Error codes here come from the prodcore
 * ErrorCodeEnum, not from the prodfactory one imported by the other controllers in this package.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestListWrap;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.PreferentialInterestListVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.PreferentialInterestListWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 保存优惠单
* @ClassName: PreferentialInterestListSaveController 
 */
@Controller
@RequestMapping(value = "/product_condition/savePreferentialInterestList.json")
public class PreferentialInterestListSaveController extends HttpInteractController {

    /**
     * Business logger, used for per-entry debug output, error stack traces and the final result.
     */
    private static final Logger       logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Config facade for prodcore that performs the actual save.
     */
    @Autowired
    private ConditionConfigFacade conditionConfigFacade;
    
    /**
     * Takes the raw request body as a string and leaves its binding to the wrapper type to
     * execute, through the class argument.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {

        this.execute(modelMap, webRequest, message, PreferentialInterestListWrapVO.class,
            new HttpInteractControllerCallback<PreferentialInterestListWrapVO>() {

                // Makes one pass with a HashSet of the codes seen so far. For entries with codes
                // A, B, A, the third entry finds A already in the set and throws
                // CND_PIRT_LIST_SAVE_CND_DUPLICATE out of doCheck. An empty list passes, and the
                // loop expects getVoList to return a non-null list. Because HashSet accepts null,
                // two entries with no condition code also count as duplicates.
                @Override
                public void doCheck(ModelMap modelMap, PreferentialInterestListWrapVO object,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {

                    Set<String> cndSet = new HashSet<String>();
                    for(PreferentialInterestListVO voEntry : object.getVoList()) {
                        // Logs each entry before the duplicate test, so on a duplicate the
                        // offending entry is the last one logged.
                        logger.debug("jdoe voEntry: " + voEntry.toString());
                        if(cndSet.contains(voEntry.getConditionCode())) {
                            throw new ProdcoreException(ErrorCodeEnum.CND_PIRT_LIST_SAVE_CND_DUPLICATE);
                        }
                        // Adds the code only after the check, so an entry is never compared with
                        // itself.
                        cndSet.add(voEntry.getConditionCode());
                    }
                    
                }

                @Override
                public void doOperation(ModelMap modelMap, PreferentialInterestListWrapVO object,
                                        ProdFactoryOperationContext prodFactoryOperationContext) {

                    // Starts as a success, and only the catch blocks change it.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);

                    //将vo转换为core的model
                    PreferentialInterestListWrap inWrap = ProductConditionConvertor.convertPreferentialInterestListWrapVOToPreferentialInterestListWrap(object);
                    //转换操作上下文
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);

                    //接口调用
                    Result<Boolean> coreResult = null;
                    // The VO and context conversions above run outside the try, so an exception
                    // from them leaves doOperation before any Result is logged or sent. Only the
                    // facade call and the result check are covered by these catches.
                    try {
                    	// Sends the converted wrapper together with the prodcore operation
                    	// context.
                    	coreResult = conditionConfigFacade.savePreferentialInterestList(inWrap, prodcoreContext);
                        //检查结果
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            prodFactoryOperationContext, coreResult);
                        // Reached only when the check did not throw, and the core Boolean passes
                        // through unchanged as the payload.
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // The error code comes from the exception's enum, and the message text
                        // comes from the operation context, not from the exception.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), prodFactoryOperationContext
                            .getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Unexpected failures are logged with their stack trace before being
                        // reduced to a generic code.
                        logger.error("savePreferentialInterestList failed", e);
                        // SYSTEM_ERROR here is the prodcore enum's constant, because that
                        // ErrorCodeEnum is the one imported, and its description is localized by
                        // the context's language type.
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext
                                    .getLanguageType())));
                    } finally {
                        // Logs the final result on both the success and the failure paths, but
                        // only when info logging is enabled.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }

                    // The Boolean is stored under responseMessage only when responseCommonProcess
                    // returns true for this outcome.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // 放入modelMap
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            });

    }
    
    

    /**
     * Lets the facade be supplied by hand as an alternative to field injection.
     */
    public void setConditionConfigFacade(ConditionConfigFacade conditionConfigFacade) {
        this.conditionConfigFacade = conditionConfigFacade;
    }


}
