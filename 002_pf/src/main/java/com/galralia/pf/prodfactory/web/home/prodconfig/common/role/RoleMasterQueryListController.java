/*
 * Serves GET requests to /common/role/getRoleMasterList.json with the role masters that match the
 * request parameters. Spring binds the query parameters into a RoleMasterVO, and service hands it
 * to the inherited execute together with an anonymous callback. In doOperation the VO is converted
 * to a prodcore RoleMaster, roleQueryFacade is queried, the facade result is validated, and the
 * returned list is converted back to RoleMasterVOs. Any exception becomes a failed Result carrying
 * an error code. responseCommonProcess then decides whether the list is written to the model as
 * responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.role.RoleFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMasterVO;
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
 * @功能描述：角色配置 - 查询列表
 **/
@Controller
@RequestMapping("/common/role/getRoleMasterList.json")
public class RoleMasterQueryListController extends HttpInteractController {

    /**
     * query facade
     */
    @Autowired
    private RoleQueryFacade roleQueryFacade;


    /**
     * 执行service
     *
     * @param modelMap
     * @param webRequest
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute final RoleMasterVO roleMasterVO) {
        execute(modelMap, webRequest, roleMasterVO, new HttpInteractControllerCallback<RoleMasterVO>() {
            // doCheck performs no validation, so whatever Spring bound, including empty fields,
            // reaches the converter and the facade unchanged.
            @Override
            public void doCheck(ModelMap modelMap, RoleMasterVO requestVO, ProdFactoryOperationContext operationContext) {
            }

            @Override
            public void doOperation(ModelMap modelMap, RoleMasterVO roleMaster, ProdFactoryOperationContext operationContext) {
                // The result starts as success and only the catch blocks flip it. A facade call
                // that returns normally and passes the check is reported as success even when the
                // converted list is empty.
                Result<List<RoleMasterVO>> result = new Result<List<RoleMasterVO>>();
                result.setSuccess(true);
                RoleMaster roleMasterParam = RoleFactoryConverter.convertRoleMasterVoToRoleMaster(roleMaster);
                // Copies lastModifier from the request VO onto the converted query model, so the
                // facade receives the value the request carried.
                roleMasterParam.setLastModifier(roleMaster.getLastModifier());
                Result<List<RoleMaster>> roleMasterListResult = null;
                try {
                    // Only the facade call, its check and the list conversion are inside the try.
                    // The conversion above runs outside it, so an exception thrown there is not
                    // turned into an error Result here.
                    roleMasterListResult = roleQueryFacade.getListRoleMaster(roleMasterParam);
                    //验证返回结果是否异常
                    roleMasterListResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, roleMasterListResult);
                    //转换为RoleMasterVO列表
                    result.setResultObj(RoleFactoryConverter.convertRoleMasterListToRoleMasterVOList(roleMasterListResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // For a ProdFactoryException the code comes from the exception's enum, but the
                    // message text is taken from the operation context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Any other throwable, including one from the list converter, is reported as
                    // SYSTEM_ERROR with a description in the request's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // The finally block runs after either catch, so the logged result already
                    // shows the failure flag and the error context.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // resultObj is still null on failure, because it is only set after the check
                // succeeds. The boolean returned by responseCommonProcess alone decides whether
                // responseMessage is written.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Setter method for property <tt>roleQueryFacade</tt>.
     *
     * @param roleQueryFacade value to be assigned to property roleQueryFacade
     */
    public void setRoleQueryFacade(RoleQueryFacade roleQueryFacade) {
        // Lets the facade be assigned directly instead of through field injection.
        this.roleQueryFacade = roleQueryFacade;
    }

}
