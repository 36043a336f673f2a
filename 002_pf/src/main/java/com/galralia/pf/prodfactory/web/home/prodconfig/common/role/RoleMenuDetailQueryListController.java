/*
 * Serves GET requests to /common/role/getRoleMenuDetailList.json with the menu details configured
 * for a role. Spring binds the query parameters into a RoleMenuDetailVO, and service hands it to
 * the inherited execute with an anonymous callback. In doOperation the VO is converted to a
 * prodcore RoleMenuDetail and queried through roleQueryFacade. After its result is validated, the
 * single RoleMenuDetailWrap it returns is converted to a RoleMenuDetailWrapVO, a wrapper object
 * rather than a list. Exceptions become a failed Result, and responseCommonProcess decides whether
 * the wrapper is written as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.role.RoleFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMenuDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMenuDetailWrapVO;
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
 * @功能描述：查询角色菜单配置信息
 **/
@Controller
@RequestMapping("/common/role/getRoleMenuDetailList.json")
public class RoleMenuDetailQueryListController  extends HttpInteractController {

    /**
     * query facade
     * */
    @Autowired
    private RoleQueryFacade roleQueryFacade;


    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, WebRequest webRequest,@ModelAttribute final RoleMenuDetailVO roleMenuDetailVO) {
        execute(modelMap,webRequest,roleMenuDetailVO,new HttpInteractControllerCallback<RoleMenuDetailVO>(){

            // No checks are performed, so any combination of bound fields, empty ones included, is
            // passed on to the converter.
            @Override
            public void doCheck(ModelMap modelMap, RoleMenuDetailVO requestVO,ProdFactoryOperationContext operationContext) {
            }

            @Override
            public void doOperation(ModelMap controllerModel, RoleMenuDetailVO roleMenuDetailVO, ProdFactoryOperationContext operationContext) {
                Result<RoleMenuDetailWrapVO> result = new Result<RoleMenuDetailWrapVO>();
                // The result starts as success and is flipped only by the catch blocks below. A
                // normal return that passes the check counts as success whatever the wrapper
                // contains.
                result.setSuccess(true);
                RoleMenuDetail roleMenuDetailParam = RoleFactoryConverter.convertRoleMenuDetailVoToRoleMenuDetail(roleMenuDetailVO);
                // Copies lastModifier from the request VO onto the converted query model, so the
                // facade receives the request's value.
                roleMenuDetailParam.setLastModifier(roleMenuDetailVO.getLastModifier());
                Result<RoleMenuDetailWrap> roleMenuDetailWrapResult = null;
                try{
                    // The VO conversion above sits outside this try, so an exception it throws
                    // escapes doOperation instead of becoming an error Result. Exceptions from the
                    // facade, the check and the wrapper conversion are caught.
                    roleMenuDetailWrapResult = roleQueryFacade.getListRoleMenuDetail(roleMenuDetailParam);
                    //验证返回结果是否异常
                    roleMenuDetailWrapResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, roleMenuDetailWrapResult);
                    //转换为RoleMenuDetailWrapVO
                    result.setResultObj(RoleFactoryConverter.convertRoleMenuDetailWrapToRoleMenuDetailWrapVO(roleMenuDetailWrapResult.getResultObj() ));
                }catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // A ProdFactoryException keeps its own error code, but the message text is the
                    // prodcore message stored in the operation context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Every other throwable, including one from the wrapper converter, maps to
                    // SYSTEM_ERROR with its description in the request's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // The finally block runs after the catches have updated the result, so the log
                    // line reflects the final success flag and error context.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // On failure resultObj was never set and stays null. responseCommonProcess
                // receives the flag and error context, and only its true return adds
                // responseMessage.
                if (responseCommonProcess(controllerModel, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    controllerModel.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Setter method for property <tt>roleQueryFacade</tt>.
     *
     * @param roleQueryFacade  value to be assigned to property roleQueryFacade
     */
    public void setRoleQueryFacade(RoleQueryFacade roleQueryFacade) {
        // Lets the facade be assigned directly instead of through field injection.
        this.roleQueryFacade = roleQueryFacade;
    }
}
