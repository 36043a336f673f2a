/*
 * Serves GET /cnstncychk/queryCnstncyChkResultInfo.json by binding the request parameters into a
 * CnstncyChkQueryOrderVO and passing it to the inherited execute along with an anonymous callback.
 * In that callback, doOperation converts the order, asks the injected query facade for a single
 * base-info record and converts the reply back into a CnstncyChkBaseInfoVO. Both outcomes are
 * collected in one local Result. Its success flag, object and error context are then handed to
 * responseCommonProcess, and the VO is also put into the model under responseMessage only when
 * that call returns true. doCheck is empty, so no validation is added here.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.cnstncychk.CnstncyChkConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkBaseInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/cnstncychk/queryCnstncyChkResultInfo.json")
public class CnstncyChkQueryResultController extends HttpInteractController
{
    /**
     * Shared business-service logger, used both for exception warnings and for the info-level
     * trace of the final result.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring; the public setter at the bottom can replace it as well.
     */
    @Autowired
    private CnstncyChkQueryFacade cnstncyChkQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute CnstncyChkQueryOrderVO order)
    {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CnstncyChkQueryOrderVO>()
        {
            @Override
            public void doCheck(ModelMap modelMap, CnstncyChkQueryOrderVO order, ProdFactoryOperationContext context)
            {
                // 无校验
            }

            @Override
            public void doOperation(ModelMap modelMap, CnstncyChkQueryOrderVO parameter,
                    ProdFactoryOperationContext context)
            {
                // Starts as successful, so it stays successful unless one of the catch blocks
                // clears the flag; on failure its result object stays null.
                final Result<CnstncyChkBaseInfoVO> result = new Result<CnstncyChkBaseInfoVO>();
                result.setSuccess(true);
                // 调用引擎接口获取结果
                CnstncyChkQueryOrder order = CnstncyChkConvertor.convertQueryOrderVOToQueryOrder(parameter);
                // Declared outside the try so the try can reassign it. The order conversion just
                // above is outside the try too, so an exception from that conversion is not mapped
                // into result and leaves doOperation.
                Result<CnstncyChkBaseInfo> coreResult = null;
                try
                {
                    coreResult = cnstncyChkQueryFacade.getCnstncyChkBaseInfo(order);
                    // 获取结果完成
                    // 校验结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // coreResult is overwritten with what checkProdcoreServiceResult returns, so
                    // the VO is built from the checked result rather than the raw facade reply.
                    result.setResultObj(
                            CnstncyChkConvertor.convertBaseToBaseVO(coreResult.getResultObj()));

                }
                catch (ProdFactoryException pfe)
                {
                    // Business failure: the code comes from the exception's ErrorCodeEnum, but the
                    // message comes from context.getProdcoreMsg(), not from the exception itself.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(
                            ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    // Catches every other Throwable, Errors included, and reports the generic
                    // SYSTEM_ERROR code with its description in the caller's language type.
                    e.printStackTrace();
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // Runs on success and on failure alike; the guard skips building the log
                    // string when info logging is off.
                    if (LOGGER.isInfoEnabled())
                    {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                // On failure the null result object and the error context are passed along;
                // responseMessage is written only when responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Lets the facade be set without field injection.
     */
    public void setCnstncyChkQueryFacade(CnstncyChkQueryFacade cnstncyChkQueryFacade)
    {
        this.cnstncyChkQueryFacade = cnstncyChkQueryFacade;
    }
}
