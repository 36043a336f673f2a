/*
 * Serves POST requests that save an interest-calculation determine condition. The raw JSON body is
 * passed as a string to the inherited execute together with the DetermineConditionVO class, and
 * the callback hooks receive the request as that VO. doCheck only logs it, and doOperation calls
 * callFacade. callFacade converts the operation context and the VO into their prodcore forms,
 * calls the config facade's save, checks the result and converts the returned model back into a
 * VO. That VO is stored under responseMessage only when responseCommonProcess accepts the result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.DetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.DetermineConditionVO;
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
 * <p/>
 * 计息要素配置-计息计算条件配置保存 InterestCalculationDetermineConditionSaveController
 */

@Controller
@RequestMapping("/calculator/interestcalculation/saveDetermineCondition" + ".json")
public class InterestCalculationDetermineConditionSaveController extends HttpInteractController<DetermineConditionVO> {

    /**
     * Shared business-service logger from LogUtils, used by the callback for debug and error
     * output.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected config facade, called only by callFacade to persist the condition.
     */
    @Autowired
    private InterestCalculationDetermineConditionConfigFacade interestCalculationDetermineConditionConfigFacade;

    /**
     * 计息要素配置-计息计算条件配置保存服务调用
     *
     * @param modelMap     modelMap
     * @param webRequest   web请求封装,用于获取ip、session等信息
     * @param inStr        计息计算条件配置VO json参数
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String inStr) {

        // This execute overload receives the request body string plus a target class, where the
        // query controllers pass an already bound order. The callback's type parameter matches
        // DetermineConditionVO.
        execute(modelMap, webRequest, inStr, DetermineConditionVO.class, new HttpInteractControllerCallback<DetermineConditionVO>() {

            /**
             * 业务参数校验
             *
             * @param modelMap modelMap
             * @param config   计息计算条件配置VO
             * @param context  操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             */
            @Override
            public void doCheck(ModelMap modelMap, DetermineConditionVO config, ProdFactoryOperationContext context) {
                // No field of the VO is checked before saving. The hook only writes it to the
                // debug log.
                LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionSaveController: " + config);
            }

            /**
             * 计息要素配置-计息计算条件配置保存服务调用
             *
             * @param modelMap modelMap
             * @param in       计息计算条件配置VO
             * @param context  操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             */
            @Override
            public void doOperation(ModelMap modelMap, DetermineConditionVO in, ProdFactoryOperationContext context) {

                // callFacade reports facade errors and checked-result errors as an unsuccessful
                // Result rather than by throwing.
                Result<DetermineConditionVO> result = callFacade(in, context);

                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionSaveController Result：" + result);
                }

                // The saved VO is written under responseMessage only when responseCommonProcess
                // returns true for this result.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            /**
             * 计息要素配置-计息计算条件配置保存服务调用
             *
             * @param in      计息计算条件配置VO
             * @param context 操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             * @return Result 计息计算条件配置VO
             */
            private Result<DetermineConditionVO> callFacade(final DetermineConditionVO in, final ProdFactoryOperationContext context){

                Result<DetermineConditionVO> result = new Result<DetermineConditionVO>();
                // The result starts as successful so a save with no exception returns
                // success=true. The catches flip it to false and leave the result object unset.
                result.setSuccess(true);
                Result<DetermineCondition> coreResult = null;
                // The save facade takes a prodcore ProductOperationContext alongside the model, so
                // the prodfactory context is translated first.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                // Both conversions run before the try, so an exception thrown by either propagates
                // out of callFacade instead of becoming an error Result.
                DetermineCondition determineCondition = DetermineConditionConvertor.convertDetermineConditionVOToModel(in);
                try {
                    coreResult = interestCalculationDetermineConditionConfigFacade.saveDetermineCondition(determineCondition,
                                    prodcoreContext);
                    // The checked result replaces coreResult before its payload is read, so only a
                    // result that passes checkProdcoreServiceResult is converted.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // The response carries the model returned by the save, converted back to a VO,
                    // not the request VO that was sent in.
                    DetermineConditionVO resultObj = DetermineConditionConvertor.convertDetermineConditionToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException keeps its error code, paired with the prodcore
                    // message held in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    // Any other exception, including one from the back conversion, becomes
                    // SYSTEM_ERROR with a description in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER,"Exception", e);
                }
                return result;
            }
        });
    }
}
