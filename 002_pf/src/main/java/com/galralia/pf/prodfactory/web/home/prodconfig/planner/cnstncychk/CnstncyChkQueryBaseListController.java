/*
 * Handles a GET that lists consistency-check base records. Query parameters are bound into a
 * CnstncyChkQueryOrderVO and passed to the inherited execute with an anonymous callback. The
 * callback converts the VO into a prodcore query order and asks the query facade for the list,
 * without an operation context. It runs the result check and converts the whole list back to VOs
 * in one call. The outcome is collected in a Result whose list, when responseCommonProcess returns
 * true, is placed in the model.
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

import java.util.List;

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
@RequestMapping("/cnstncychk/queryCnstncyChkBaseInfoForList.json")
public class CnstncyChkQueryBaseListController extends HttpInteractController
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
     * 根据条件查询描述验证基准信息列表
     * 
     * @param modelMap
     * @param request
     * @param parameter
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest request, @ModelAttribute CnstncyChkQueryOrderVO parameter)
    {
        // Uses the execute overload that takes the bound query VO directly, as the single-record
        // query does.
        execute(modelMap, request, parameter, new HttpInteractControllerCallback<CnstncyChkQueryOrderVO>()
        {
            // Adds no validation, so the conditions in the parsed order are forwarded as they came
            // in.
            @Override
            public void doCheck(ModelMap modelMap, CnstncyChkQueryOrderVO parameter, ProdFactoryOperationContext context)
            {

            }

            // Produces the list response; Throwables from the facade, the check or the list
            // conversion are caught here and reported as a failed Result.
            @Override
            public void doOperation(ModelMap modelMap, CnstncyChkQueryOrderVO parameter, ProdFactoryOperationContext context)
            {
                /*
                 * 统一返回结果对象
                 */
                Result<List<CnstncyChkBaseInfoVO>> result = new Result<List<CnstncyChkBaseInfoVO>>();
                // Set to true first; only the catch blocks set it false, so a completed try means
                // a checked and converted list.
                result.setSuccess(true);

                /*
                 * 执行引擎处理，查询为prodcore与prodfactory事务无关，不执行ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                 */
                final CnstncyChkQueryOrder order = CnstncyChkConvertor.convertQueryOrderVOToQueryOrder(parameter);
                // Declared before the try and reassigned twice: first with the facade's raw
                // answer, then with what the result check returns.
                Result<List<CnstncyChkBaseInfo>> rs = null;
                try
                {
                    // queryCnstncyChkBaseInfoForList takes only the order; no prodcore context is
                    // created for this read.
                    rs = cnstncyChkQueryFacade.queryCnstncyChkBaseInfoForList(order);
                    //处理prodcore返回结果
                    rs = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, rs);
                    // Runs after checkProdcoreServiceResult returned, so only a checked list is
                    // converted; each element becomes a VO through convertBaseListToBaseListVO.
                    result.setResultObj(CnstncyChkConvertor.convertBaseListToBaseListVO(rs.getResultObj()));
                }
                catch (ProdFactoryException pfe)
                {
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    // A ProdFactoryException supplies the error code, and the context supplies the
                    // prodcore message that becomes the error text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                    // Other failures are logged and reported as SYSTEM_ERROR, with the description
                    // selected by the context's language type.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }
                finally
                {
                    // The finally block logs the Result for success and failure; the check avoids
                    // building the log string when info is off.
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
                    // The converted list is exposed as responseMessage only when
                    // responseCommonProcess returns true; after a failure it was never assigned.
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
        // The callback reads this field through the enclosing controller on each request, so
        // setting it changes the facade used for later list queries.
        this.cnstncyChkQueryFacade = cnstncyChkQueryFacade;
    }
}
