/*
 * Saves a role master posted as a JSON body to /common/role/saveRoleMaster.json. service passes
 * the raw body and the RoleMasterWrapVO class to the inherited execute, and the callback receives
 * the request typed as RoleMasterWrapVO. doOperation delegates to _callFacade, which converts the
 * VO and the prodfactory operation context into their prodcore counterparts, calls
 * roleConfigFacade.saveRoleMaster and validates the Result<Boolean> it returns. Exceptions from
 * the facade call and its check are caught and turned into an unsuccessful Result, so doOperation
 * only has to forward a Result to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.role.RoleFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMasterWrapVO;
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
 * @功能描述：角色配置 - 新建并保存
 **/
@Controller
@RequestMapping("/common/role/saveRoleMaster.json")
public class RoleMasterSaveController extends HttpInteractController {


    /**
     * This facade performs the actual save. It is either autowired or assigned through the setter
     * at the end of the class.
     */
    @Autowired
    RoleConfigFacade roleConfigFacade;


    /**
     * The body arrives as an unparsed String. Turning it into the VO type is left to execute,
     * using the class argument.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        execute(modelMap,webRequest, message,RoleMasterWrapVO.class,new HttpInteractControllerCallback<RoleMasterWrapVO>(){
            @Override
            public void doCheck(ModelMap controllerModel, RoleMasterWrapVO parameter, ProdFactoryOperationContext operationContext) {
                //TODO:哪些参数需要校验
            }

            @Override
            public void doOperation(ModelMap controllerModel, RoleMasterWrapVO parameter, ProdFactoryOperationContext operationContext) {
                // The Boolean returned by the facade is forwarded unchanged as responseMessage
                // when responseCommonProcess returns true. On failure resultObj stays null.
                Result<Boolean> serviceResult = _callFacade(parameter, operationContext);
                if (responseCommonProcess(controllerModel, serviceResult.isSuccess(), serviceResult.getResultObj(), serviceResult.getErrorContext())) {
                    controllerModel.put("responseMessage", serviceResult.getResultObj());
                }
            }

            // Builds a fresh Result that starts as success; only the two catch blocks set it to
            // false.
            private Result<Boolean> _callFacade(RoleMasterWrapVO parameter, ProdFactoryOperationContext operationContext) {
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                //S2:convert web vo to prodcore service model for facade request
                RoleMasterWrap model = RoleFactoryConverter.convertRoleMasterWrapVOToRoleMasterWrap(parameter);

                //prodfactory operation context --> prodcore web ui facade operation context
                ProductOperationContext prodcoreOCParam = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);

                //S3:调用后台服务
                Result<Boolean> facadeResult = null;
                // The VO and context conversions above run outside this try, so an exception
                // thrown by either one is not converted into an error Result here.
                try {
                    facadeResult = roleConfigFacade.saveRoleMaster(model, prodcoreOCParam);
                    // checkProdcoreServiceResult either returns a result or throws
                    // ProdFactoryException. Only the resultObj of the returned value is copied
                    // into the response.
                    facadeResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, facadeResult);
                    result.setResultObj(facadeResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // The business error code comes from the exception, while the message comes
                    // from the prodcore message held in the operation context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
                    // Returning from inside the catch still runs the finally block first, so
                    // failures are logged the same way as successes.
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Unexpected throwables are reported as SYSTEM_ERROR, with a description
                    // localised to the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                    return result;
                } finally {
                    if (logger.isInfoEnabled()) {
                        // The whole result is concatenated into the log message only when info
                        // logging is enabled.
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // Success path: success is still true and resultObj holds the facade's Boolean.
                return result;
            }
        });
    }

    public void setRoleConfigFacade(RoleConfigFacade roleConfigFacade) {
        // Lets the facade be assigned directly instead of through field injection.
        this.roleConfigFacade = roleConfigFacade;
    }
}
