/*
 * Handles a GET that reads one consistency-check base record. Request parameters are bound into a
 * CnstncyChkQueryOrderVO by @ModelAttribute and handed to the inherited execute with an anonymous
 * callback. The callback converts the VO to a prodcore query order and calls the query facade,
 * which takes no operation context. The returned record is converted back to a VO and, when
 * responseCommonProcess allows, placed in the model. Errors from the call or the result check
 * become a failed Result.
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

/**
 * 描述一致性校验基准信息
 */
@Controller
@RequestMapping("/cnstncychk/queryCnstncyChkBaseInfo.json")
public class CnstncyChkQueryBaseController extends HttpInteractController
{

    /**
     * 日志器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 描述一致性校验查询服务接口
     */
    @Autowired
    private CnstncyChkQueryFacade cnstncyChkQueryFacade;

    /**
     * 查询描述验证基准信息
     * 
     * @param modelMap
     * @param request
     * @param parameter
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest request, @ModelAttribute CnstncyChkQueryOrderVO parameter)
    {
        // Unlike create and delete, this execute overload receives an already bound object rather
        // than a raw body and target class.
        execute(modelMap, request, parameter, new HttpInteractControllerCallback<CnstncyChkQueryOrderVO>()
        {
            // No checks are added, so an empty or partial query order reaches the conversion
            // unfiltered.
            @Override
            public void doCheck(ModelMap modelMap, CnstncyChkQueryOrderVO parameter, ProdFactoryOperationContext context)
            {

            }

            @Override
            public void doOperation(ModelMap modelMap, CnstncyChkQueryOrderVO parameter, ProdFactoryOperationContext context)
            {
                /*
                 * 统一返回结果对象
                 */
                Result<CnstncyChkBaseInfoVO> result = new Result<CnstncyChkBaseInfoVO>();
                // Success is the default; only the catch blocks turn it off, so reaching the end
                // of the try means the record was found and converted.
                result.setSuccess(true);

                /*
                 * 执行引擎处理，查询为prodcore与prodfactory事务无关，不执行ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                 */
                final CnstncyChkQueryOrder order = CnstncyChkConvertor.convertQueryOrderVOToQueryOrder(parameter);
                // The query order conversion above runs before the try, so an exception during it
                // is not caught by this method.
                Result<CnstncyChkBaseInfo> rs = null;
                try
                {
                    // getCnstncyChkBaseInfo takes only the order, so unlike the config calls no
                    // prodcore context is built or passed here.
                    rs = cnstncyChkQueryFacade.getCnstncyChkBaseInfo(order);
                    //处理prodcore返回结果
                    rs = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, rs);
                    // The back-conversion runs only after checkProdcoreServiceResult returned; if
                    // either throws, the result object stays unset.
                    result.setResultObj(CnstncyChkConvertor.convertBaseToBaseVO(rs.getResultObj()));
                }
                catch (ProdFactoryException pfe)
                {
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    // Reports the exception's error code with the prodcore message held in the
                    // context as its text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                    // Every failure that is not a ProdFactoryException is logged and answered as
                    // SYSTEM_ERROR, described in the context's language.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // Logs the Result whether the query succeeded or not; the guard keeps the
                    // concatenation from running when info logging is off.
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
                    // The single VO becomes responseMessage only when responseCommonProcess
                    // returns true.
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }
        });
    }

    /**
     * @param cnstncyChkQueryFacade
     *            要设置的 cnstncyChkQueryFacade
     */
    public void setCnstncyChkQueryFacade(CnstncyChkQueryFacade cnstncyChkQueryFacade)
    {
        // Because the callback reads this field through the controller instance, a facade set here
        // serves all subsequent queries.
        this.cnstncyChkQueryFacade = cnstncyChkQueryFacade;
    }
}
