/*
 * Serves POST /cnstncychk/updateCnstncyChkBaseInfo.json, the write counterpart of the base-info
 * query. The raw request body and the class CnstncyChkBaseInfoVO are passed to an execute
 * overload, which hands a CnstncyChkBaseInfoVO to the callback. doOperation converts that VO to a
 * CnstncyChkBaseInfo and turns the prodfactory context into a ProductOperationContext for the
 * config facade. It then calls the update and converts the facade's returned base info back into a
 * VO. The outcome travels in one local Result to responseCommonProcess, and the VO is stored under
 * responseMessage only when that returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.cnstncychk.CnstncyChkConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkBaseInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/cnstncychk/updateCnstncyChkBaseInfo.json")
public class CnstncyChkUpdateBaseController extends HttpInteractController
{
    /**
     * Logger shared with the other controllers in this package through LogUtils, used for warnings
     * and the result trace.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected config facade that performs the update; it can also be assigned through the setter
     * below.
     */
    @Autowired
    private CnstncyChkConfigFacade cnstncyChkConfigFacade;

    /**
     * Unlike the query controllers, the input arrives as the POST body string rather than as bound
     * request parameters.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message)
    {
        // This overload of execute receives the body together with the target VO class, and the
        // callback is typed to that class.
        execute(modelMap, webRequest, message, CnstncyChkBaseInfoVO.class,
                new HttpInteractControllerCallback<CnstncyChkBaseInfoVO>()
                {
                    // Empty: no validation is applied to the incoming VO before the update.
                    @Override
                    public void doCheck(ModelMap modelMap, CnstncyChkBaseInfoVO infoVo,
                            ProdFactoryOperationContext context)
                    {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CnstncyChkBaseInfoVO infoVo,
                            ProdFactoryOperationContext context)
                    {
                        // The result begins as successful with no object; only the catch blocks
                        // below mark it as failed.
                        final Result<CnstncyChkBaseInfoVO> result = new Result<CnstncyChkBaseInfoVO>();
                        result.setSuccess(true);
                        // 调用引擎接口获取结果
                        CnstncyChkBaseInfo info = CnstncyChkConvertor.convertBaseVOToBase(infoVo);
                        // The VO conversion above and this context conversion both run outside the
                        // try. An exception from either one is therefore not turned into an error
                        // context and leaves doOperation.
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);
                        Result<CnstncyChkBaseInfo> coreResult = null;
                        try
                        {
                            // The update call receives both the converted info and the prodcore
                            // context built from the caller's context.
                            coreResult = cnstncyChkConfigFacade.updateCnstncyChkBaseInfo(info, prodcoreContext);
                            // 获取结果完成
                            // 校验结果
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            // What is returned to the client is the object inside the result after
                            // checkProdcoreServiceResult, converted back into a VO, not the VO
                            // that was posted.
                            result.setResultObj(
                                    CnstncyChkConvertor.convertBaseToBaseVO(coreResult.getResultObj()));
                        }
                        catch (ProdFactoryException pfe)
                        {
                            // For a ProdFactoryException, the exception's code is paired with the
                            // message stored on the context by the prodcore integration.
                            LogUtils.warn(LOGGER, "处理异常:", pfe);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                        }
                        catch (Throwable e)
                        {
                            // Every other Throwable is logged as a warning only and reported as
                            // SYSTEM_ERROR, described in the context's language.
                            LogUtils.warn(LOGGER, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        }
                        finally
                        {
                            // Executes after either path, so failed updates are traced too;
                            // skipped entirely when info logging is disabled.
                            if (LOGGER.isInfoEnabled())
                            {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        // The response is decided by responseCommonProcess; the updated VO is
                        // added under responseMessage only when it returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext()))
                        {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }

    /**
     * Setter that can stand in for field injection of the config facade.
     */
    public void setCnstncyChkConfigFacade(CnstncyChkConfigFacade cnstncyChkConfigFacade)
    {
        this.cnstncyChkConfigFacade = cnstncyChkConfigFacade;
    }
}
