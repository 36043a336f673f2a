/*
 * Handles a POST that creates a consistency-check base record. The raw body and
 * CnstncyChkBaseInfoVO.class go to the inherited execute along with an anonymous callback. Its
 * doOperation converts the VO and the prodfactory context to their prodcore forms, calls the
 * config facade, and converts the returned record back to a VO. Every outcome is folded into one
 * Result, and responseCommonProcess decides from it whether the VO reaches the model.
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
@RequestMapping("/cnstncychk/createCnstncyChkBaseInfo.json")
public class CnstncyChkCreateBaseController extends HttpInteractController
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
     * 创建描述验证基准信息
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
            // Adds no validation of its own, so only what the inherited execute checks applies
            // before creation.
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
                Result<CnstncyChkBaseInfoVO> result = new Result<CnstncyChkBaseInfoVO>();
                // Success is assumed up front and only the two catch blocks clear it, so a try
                // that ends without throwing reports success.
                result.setSuccess(true);

                /*
                 * 执行引擎处理
                 */
                final CnstncyChkBaseInfo order = CnstncyChkConvertor.convertBaseVOToBase(parameter);
                // Both conversions run outside the try, so an exception here is not turned into an
                // error Result but leaves this method.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<CnstncyChkBaseInfo> rs = null;
                try
                {
                    // The raw facade result is passed through checkProdcoreServiceResult before
                    // its object is read, and a ProdFactoryException from either step lands in the
                    // first catch.
                    rs = cnstncyChkConfigFacade.createCnstncyChkBaseInfo(order, prodcoreContext);
                    //处理prodcore返回结果
                    rs = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, rs);
                    // Set last, so a VO is stored only when the call, the check and the
                    // back-conversion all finished; it mirrors the record the facade returned, not
                    // the submitted one.
                    result.setResultObj(CnstncyChkConvertor.convertBaseToBaseVO(rs.getResultObj()));
                }
                catch (ProdFactoryException pfe)
                {
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    // The error code comes from the exception's enum, while the message text is
                    // read from the context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    // Any other failure is reported as SYSTEM_ERROR, with its description chosen
                    // by the context's language type instead of the exception's text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // The finally block logs success and failure alike, and the guard skips
                    // building the concatenated string when info logging is off.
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
                    // The created VO is put under responseMessage only when responseCommonProcess
                    // returns true.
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
        // The callback reads this field through the enclosing instance on each request, so a
        // facade set here is used by later calls.
        this.cnstncyChkConfigFacade = cnstncyChkConfigFacade;
    }

}
