/*
 * Serves GET /cnstncychk/queryCnstncyChkResultListInfo.json, the list version of the single-record
 * query. The bound CnstncyChkQueryOrderVO goes through the inherited execute into an anonymous
 * callback. Its doOperation converts the order, fetches a list of CnstncyChkObjectResult from the
 * query facade and converts the whole list into CnstncyChkObjectResultVO items. Success, or the
 * mapped error, is held in one local Result and handed to responseCommonProcess. The list is
 * copied into the model under responseMessage only when that call returns true. doCheck performs
 * no checks.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.cnstncychk.CnstncyChkConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkObjectResultVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkQueryOrderVO;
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
@RequestMapping("/cnstncychk/queryCnstncyChkResultListInfo.json")
public class CnstncyChkQueryResultListController extends HttpInteractController
{
    /**
     * Business-service logger shared by the warnings and the final result trace.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring-injected facade that supplies the result list; it can also be set through the setter
     * below.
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
                // The typed result begins as success with no list. A catch block flips it to
                // failure, so on error the list is never set and stays null.
                final Result<List<CnstncyChkObjectResultVO>> result = new Result<List<CnstncyChkObjectResultVO>>();
                result.setSuccess(true);
                // 调用引擎接口获取结果
                CnstncyChkQueryOrder order = CnstncyChkConvertor.convertQueryOrderVOToQueryOrder(parameter);
                // Kept outside the try so it can be reassigned after checking. Because the order
                // conversion above runs before the try, an exception there escapes doOperation
                // instead of becoming an error context.
                Result<List<CnstncyChkObjectResult>> coreResult = null;
                try
                {
                    coreResult = cnstncyChkQueryFacade.getCnstncyChkResultListInfo(order);
                    // 获取结果完成
                    // 校验结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The list handed to the converter is the one inside the Result returned by
                    // checkProdcoreServiceResult, which replaced the facade's original reply on
                    // the line above.
                    result.setResultObj(
                            CnstncyChkConvertor.convertCnstncyChkObjectResultListToCnstncyChkObjectResultVOList(
                                    coreResult.getResultObj()));
                }
                catch (ProdFactoryException pfe)
                {
                    // A ProdFactoryException keeps its own error code, while the text shown to the
                    // caller is taken from context.getProdcoreMsg().
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(
                            ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    // Any other Throwable is printed, logged as a warning, and reported as
                    // SYSTEM_ERROR, with a description chosen by context.getLanguageType().
                    e.printStackTrace();
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // The finally block logs the whole result whether the call succeeded or
                    // failed; isInfoEnabled avoids concatenating it when not needed.
                    if (LOGGER.isInfoEnabled())
                    {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The success flag, list and error context all go to responseCommonProcess, and
                // its true return is the only case in which the list is placed under
                // responseMessage.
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
