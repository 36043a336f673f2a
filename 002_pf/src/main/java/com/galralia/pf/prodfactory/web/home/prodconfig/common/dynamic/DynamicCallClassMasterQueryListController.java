/*
 * Serves GET requests for a list of dynamic call class records that match query fields bound from
 * request parameters into a DynamicCallClassMasterVO. The VO and a callback go to the execute
 * method this controller inherits. The callback's doOperation converts the VO to the core model,
 * queries CommonQueryFacade, checks the core result and converts the returned list back to VOs.
 * Failures become a Result with success false and an error context instead of being thrown. The
 * result is logged and passed to responseCommonProcess, whose answer decides whether the list is
 * also stored under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.dynamic;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.DynamicCallClassMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.DynamicCallClassMasterVO;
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
 * 根据查询条件查询动态调用类列表<br/>
 * 
 */
@Controller
@RequestMapping("/common/dynamic/getListDynamicCallClass.json")
public class DynamicCallClassMasterQueryListController extends HttpInteractController{
    /**
     * Facade that runs the list query, filled by field injection or by the setter at the end of
     * the class.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;
    /**
     * 根据查询条件查询动态调用类列表
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest request, @ModelAttribute DynamicCallClassMasterVO vo) {
        // This execute overload takes the already bound VO. The save controllers instead pass a
        // raw body string and a target class.
        execute(modelMap, request, vo, new HttpInteractControllerCallback<DynamicCallClassMasterVO>() {
            // doCheck is empty, so the callback adds no checks on the query fields.
            @Override
            public void doCheck(ModelMap modelMap, DynamicCallClassMasterVO vo, ProdFactoryOperationContext context) {
            }
            @Override
            public void doOperation(ModelMap modelMap, DynamicCallClassMasterVO vo, ProdFactoryOperationContext context) {
                // The result starts as success, and only the catch blocks set it to false. Success
                // therefore means the facade call, the check and the list conversion all finished.
                Result<List<DynamicCallClassMasterVO>> result   = new Result<List<DynamicCallClassMasterVO>>();
                result.setSuccess(true);
                // The conversion runs before the try, so an exception thrown here is not turned
                // into an error result and leaves doOperation.
                DynamicCallClassMaster model        = DynamicCallClassMasterFactoryConverter.convertDynamicCallClassMasterVOToDynamicCallClassMaster(vo);
                Result<List<DynamicCallClassMaster>> coreResult = null;
                try {
                    coreResult = commonQueryFacade.getListDynamicCallClassMaster(model);
                    // The checked result replaces the raw one. A ProdFactoryException from the
                    // call or the check is caught below and reported with its error code and the
                    // message held in context.getProdcoreMsg().
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(DynamicCallClassMasterFactoryConverter.convertDynamicCallClassMasterListToDynamicCallClassMasterVOList(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally{
                    // The finally block runs after any catch has filled the error context, so the
                    // logged result shows the final success flag and error.
                    if(logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // The list goes under "responseMessage" only when responseCommonProcess returns
                // true. After a failure the result object is still null.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }
    /**
     * @param commonQueryFacade the commonQueryFacade used for set
     */
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        // Lets the facade be set directly instead of through field injection.
        this.commonQueryFacade = commonQueryFacade;
    }
}
