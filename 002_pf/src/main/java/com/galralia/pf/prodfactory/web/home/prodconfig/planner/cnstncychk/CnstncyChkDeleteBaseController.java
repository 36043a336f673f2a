/*
 * Handles a POST that deletes a consistency-check base record. The raw body is parsed through the
 * inherited execute into a CnstncyChkBaseInfoVO, and the callback converts it to the prodcore
 * model. It converts the prodfactory context, calls the config facade's delete, and passes the
 * facade's Boolean through unchanged. Failures from the call or its result check become a failed
 * Result with an error context. responseCommonProcess then decides whether the Boolean is written
 * to the model.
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

/**
 * 描述一致性校验基准信息
 */
@Controller
@RequestMapping("/cnstncychk/deleteCnstncyChkBaseInfo.json")
public class CnstncyChkDeleteBaseController extends HttpInteractController
{

    /**
     * 日志器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 描述一致性校验配置操作接口
     */
    @Autowired
    private CnstncyChkConfigFacade cnstncyChkConfigFacade;

    /**
     * 删除描述验证基准信息
     * 
     * @param modelMap
     * @param request
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message)
    {
        //执行通用流程
        execute(modelMap, request, message, CnstncyChkBaseInfoVO.class, new HttpInteractControllerCallback<CnstncyChkBaseInfoVO>()
        {
            // Contributes no checks, so the record to delete is identified only by whatever the
            // parsed VO carries.
            @Override
            public void doCheck(ModelMap modelMap, CnstncyChkBaseInfoVO parameter, ProdFactoryOperationContext context)
            {

            }

            @Override
            public void doOperation(ModelMap modelMap, CnstncyChkBaseInfoVO parameter, ProdFactoryOperationContext context)
            {
                /*
                 * 统一返回结果对象
                 */
                Result<Boolean> result = new Result<Boolean>();
                // Starts as success; only the catch blocks below set it to false, so a delete that
                // returns and passes the check counts as success.
                result.setSuccess(true);

                /*
                 * 执行引擎处理
                 */
                final CnstncyChkBaseInfo order = CnstncyChkConvertor.convertBaseVOToBase(parameter);
                // The delete takes the prodcore context, so this conversion precedes the call;
                // being outside the try, a failure here propagates rather than producing an error
                // Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> rs = null;
                try
                {
                    // Whatever the facade returns is checked by checkProdcoreServiceResult before
                    // its Boolean is read; a ProdFactoryException from the call or the check goes
                    // to the first catch.
                    rs = cnstncyChkConfigFacade.deleteCnstncyChkBaseInfo(order, prodcoreContext);
                    //处理prodcore返回结果
                    rs = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, rs);
                    // No conversion is needed because the facade's Boolean is exposed as is; it is
                    // stored only after the check returned.
                    result.setResultObj(rs.getResultObj());
                }
                catch (ProdFactoryException pfe)
                {
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    // The code comes from the exception's enum and the text from the context's
                    // prodcore message, pairing a prodfactory code with prodcore's message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    // Anything else maps to SYSTEM_ERROR with a description in the context's
                    // language, so internal exception text does not reach the response.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // The finally block logs the final Result for both outcomes; the level check
                    // avoids the string concatenation when info is disabled.
                    if (LOGGER.isInfoEnabled())
                    {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                /*
                 * 通用返回处理
                 */
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                {
                    // The Boolean is exposed as responseMessage only when responseCommonProcess
                    // returns true; on failure it was never set.
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }
        });
    }

    /**
     * @param cnstncyChkConfigFacade
     *            要设置的 cnstncyChkConfigFacade
     */
    public void setCnstncyChkConfigFacade(CnstncyChkConfigFacade cnstncyChkConfigFacade)
    {
        // The anonymous callback reaches this field through the controller instance at call time,
        // so replacing it here affects the next delete.
        this.cnstncyChkConfigFacade = cnstncyChkConfigFacade;
    }
}
