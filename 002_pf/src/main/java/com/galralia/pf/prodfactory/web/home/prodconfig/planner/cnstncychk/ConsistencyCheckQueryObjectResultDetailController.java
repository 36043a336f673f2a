/*
 * Serves GET /cnstncychk/queryCnstncyChkObjResultDetailInfo.json, returning detail for a
 * consistency check's object results as a single wrapped object. The request parameters are bound
 * into a CnstncyChkQueryOrderVO and passed through the inherited execute to an anonymous callback.
 * Its doOperation converts the order and fetches a CnstncyChkObjectResultWrap from the query
 * facade, then converts it into a CnstncyChkObjectResultWrapVO. The result or the mapped error is
 * collected in one local Result and handed to responseCommonProcess, and the wrapped VO goes under
 * responseMessage only when that returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResultWrap;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.cnstncychk.CnstncyChkConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkObjectResultWrapVO;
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
@RequestMapping("/cnstncychk/queryCnstncyChkObjResultDetailInfo.json")
public class ConsistencyCheckQueryObjectResultDetailController extends HttpInteractController
{
    /**
     * Business-service logger for exception warnings and the closing result trace.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The same query facade type used by the other query controllers, injected here to call the
     * detail method.
     */
    @Autowired
    private CnstncyChkQueryFacade cnstncyChkQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute CnstncyChkQueryOrderVO order)
    {
        // The callback is typed to the bound query VO, so doCheck and doOperation both receive it.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CnstncyChkQueryOrderVO>()
        {
            // No validation is performed before the detail query.
            @Override
            public void doCheck(ModelMap modelMap, CnstncyChkQueryOrderVO order, ProdFactoryOperationContext context)
            {
                // 无校验
            }

            @Override
            public void doOperation(ModelMap modelMap, CnstncyChkQueryOrderVO parameter,
                    ProdFactoryOperationContext context)
            {
                // Success is assumed at the start and reset only in the catch blocks; a failed
                // call leaves the wrapped object null.
                final Result<CnstncyChkObjectResultWrapVO> result = new Result<CnstncyChkObjectResultWrapVO>();
                result.setSuccess(true);
                // 调用引擎接口获取结果
                CnstncyChkQueryOrder order = CnstncyChkConvertor.convertQueryOrderVOToQueryOrder(parameter);
                // Reassigned inside the try after the check. The order conversion just above runs
                // before the try, so its exceptions are not turned into an error response here.
                Result<CnstncyChkObjectResultWrap> coreResult = null;
                try
                {
                    coreResult = cnstncyChkQueryFacade.getCnstncyChkObjResultDetailInfo(order);
                    // 获取结果完成
                    // 校验结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The wrap given to the converter comes from the Result returned by
                    // checkProdcoreServiceResult, not from the facade's unchecked reply.
                    result.setResultObj(
                            CnstncyChkConvertor.convertCnstncyChkObjectResultWrapToCnstncyChkObjectResultVOWrap(
                                    coreResult.getResultObj()));
                }
                catch (ProdFactoryException pfe)
                {
                    // Maps a ProdFactoryException to its own error code plus the message kept on
                    // the context.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(
                            ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    // Anything else is printed and logged, then reported as SYSTEM_ERROR with a
                    // description localized by the context's language type.
                    e.printStackTrace();
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // Logs the final result on success and failure alike, only when info logging
                    // is enabled.
                    if (LOGGER.isInfoEnabled())
                    {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The wrapped VO is written as responseMessage only if responseCommonProcess
                // returns true for the given flag, object and error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setCnstncyChkQueryFacade(CnstncyChkQueryFacade cnstncyChkQueryFacade)
    {
        this.cnstncyChkQueryFacade = cnstncyChkQueryFacade;
    }
}
