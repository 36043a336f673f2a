/*
 * Serves GET requests for the list of interest-calculation determine conditions. Spring binds the
 * request parameters into a DetermineConditionQueryOrder, and service hands it to the inherited
 * execute together with an anonymous callback. In that callback, doCheck only logs the order, and
 * doOperation calls _callFacade. _callFacade queries the prodcore facade, checks the result and
 * converts the DetermineCondition models into VOs. Facade and conversion failures come back as an
 * unsuccessful Result with an error context rather than as exceptions. The converted list is
 * stored under responseMessage only when responseCommonProcess accepts the result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <p/>
 * 计息要素配置-计息计算条件配置列表查询 InterestCalculationDetermineConditionListQueryController
 */

@Controller
@RequestMapping("/calculator/interestcalculation/getDetermineConditionForList" + ".json")
public class InterestCalculationDetermineConditionListQueryController extends HttpInteractController<DetermineConditionQueryOrder> {
    /**
     * Shared business-service logger taken from LogUtils; every debug and error message in this
     * controller goes through it.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring and used only by _callFacade to run the list query against prodcore.
     */
    @Autowired
    private InterestCalculationDetermineConditionQueryFacade interestCalculationDetermineConditionQueryFacade;

    /**
     * 计息要素配置-计息计算条件配置列表查询服务调用
     *
     * @param modelMap     modelMap
     * @param webRequest   web请求封装,用于获取ip、session等信息
     * @param queryOrder   计息计算条件配置Request
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final DetermineConditionQueryOrder queryOrder) {

        // The callback is anonymous so its hooks can reach the injected facade and LOGGER; each
        // hook receives the model map, the bound order and a ProdFactoryOperationContext.
        execute(modelMap, webRequest, queryOrder, new HttpInteractControllerCallback<DetermineConditionQueryOrder>() {

            /**
             * 业务参数校验
             *
             * @param modelMap modelMap
             * @param order    计息计算条件配置Request
             * @param context  操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             */
            @Override
            public void doCheck(ModelMap modelMap, DetermineConditionQueryOrder order, ProdFactoryOperationContext context) {
                // No business validation is done for this query. The hook only logs the bound
                // order, and the guard skips building the message string when debug logging is
                // off.
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionListQueryController: " + order);
                }
            }

            /**
             * 计息要素配置-计息计算条件配置列表查询服务调用
             *
             * @param modelMap modelMap
             * @param order    计息计算条件配置Request
             * @param context  操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             */
            @Override
            public void doOperation(ModelMap modelMap, DetermineConditionQueryOrder order, ProdFactoryOperationContext context) {

                // _callFacade catches facade and conversion errors itself, so this call yields a
                // Result instead of throwing.
                Result<List<DetermineConditionVO>> result = _callFacade(order, context);

                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionListQueryController Result：" + result);
                }

                // responseCommonProcess is given the success flag, the payload and the error
                // context. Only when it returns true is the converted list put under
                // responseMessage; on failure that key is not written here.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            /**
             * 计息要素配置-计息计算条件配置列表查询服务调用
             *
             * @param order   计息计算条件配置Request
             * @param context 操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             * @return Result 查询记录信息
             */
            private Result<List<DetermineConditionVO>> _callFacade(final DetermineConditionQueryOrder order, final ProdFactoryOperationContext context) {

                Result<List<DetermineConditionVO>> result = new Result<List<DetermineConditionVO>>();
                // The result starts as successful so that a run with no exception returns
                // success=true. Each catch below flips it to false, and the result object is then
                // never set.
                result.setSuccess(true);
                Result<List<DetermineCondition>> coreResult = null;
                try {
                    coreResult =
                                    interestCalculationDetermineConditionQueryFacade.queryDetermineConditionForList(order);
                    // The checked result replaces coreResult before its payload is read, so
                    // conversion only runs on what checkProdcoreServiceResult returns without
                    // throwing.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    List<DetermineConditionVO> queryResultList =
                                    DetermineConditionConvertor.convertDetermineConditionListToVO(coreResult.getResultObj());
                    result.setResultObj(queryResultList);
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException keeps its own error code, paired with the prodcore
                    // message held in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    // Any other exception, including one thrown by the convertor, is reported as
                    // SYSTEM_ERROR, with its description in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }
                return result;
            }
        });
    }
}
