/*
 * Serves a GET query that returns a single wrapped menu-detail view object for the role-user
 * relation described by the request parameters. As in the relation list query, execute runs a
 * callback whose doCheck is empty. Its doOperation converts the request and adds the language type
 * and lastModifier. It then calls RoleQueryFacade.getListUserRoleMenuDetail, checks the reply and
 * converts the RoleMenuDetailWrap payload to its view object. Exceptions become a failed Result
 * with an error context, which is logged and passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.role.RoleFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMenuDetailWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleUserRelationVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/common/role/getUserRoleMenuDetailList.json")
public class UserRoleMenuDetailQueryListController extends HttpInteractController {

    /**
     * Injected by Spring; the setter below also allows direct assignment.
     */
    @Autowired
    private RoleQueryFacade roleQueryFacade;

    /**
     * Parameters are bound onto RoleUserRelationVO by name; fields not sent keep default values.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap model, WebRequest request, @ModelAttribute RoleUserRelationVO reqParams) {

        super.execute(model, request, reqParams, new HttpInteractControllerCallback<RoleUserRelationVO>() {

            // Left empty, so no request checks are added here.
            @Override
            public void doCheck(ModelMap model, RoleUserRelationVO req, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap model, RoleUserRelationVO reqParams, ProdFactoryOperationContext context) {

                // Starts as a success; only the catch blocks set it to false.
                Result<RoleMenuDetailWrapVO> finalResult = new Result<RoleMenuDetailWrapVO>();
                finalResult.setSuccess(true);

                RoleUserRelation reqParameter = RoleFactoryConverter.convertRoleUserRelationVoToRoleUserRelation(reqParams);
                // Unlike the relation list query, this request carries a language type, taken from
                // the operation context rather than from the bound parameters.
                reqParameter.setLanguageType(context.getLanguageType());
                // lastModifier is copied from the bound request after conversion.
                reqParameter.setLastModifier(reqParams.getLastModifier());

                Result<RoleMenuDetailWrap> jsonResult = null;
                try {
                    // 调用产品引擎服务
                    jsonResult = roleQueryFacade.getListUserRoleMenuDetail(reqParameter);

                    // The reply is checked before its payload is converted. A ProdFactoryException
                    // raised here is reported with its own code.
                    jsonResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, jsonResult);

                    // 数据结果转换处理
                    finalResult.setResultObj(RoleFactoryConverter.convertRoleMenuDetailWrapToRoleMenuDetailWrapVO(jsonResult
                            .getResultObj()));

                } catch (ProdFactoryException pfe) {
                    // The error code comes from the exception, the message from
                    // context.getProdcoreMsg().
                    LogUtils.warn(logger, "处理异常:", pfe);
                    finalResult.setSuccess(false);
                    finalResult.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                            .getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable becomes SYSTEM_ERROR, described in the request's
                    // language type.
                    LogUtils.warn(logger, "系统异常:", e);
                    finalResult.setSuccess(false);
                    finalResult.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
                                    .getLanguageType())));
                } finally {
                    // Runs on success and failure alike; the guard skips building the string when
                    // info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + finalResult);
                    }

                }
                // The view object is put under responseMessage only when responseCommonProcess
                // returns true.
                if (responseCommonProcess(model, finalResult.isSuccess(), finalResult.getResultObj(),
                        finalResult.getErrorContext())) {
                    model.put("responseMessage", finalResult.getResultObj());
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
        this.roleQueryFacade = roleQueryFacade;
    }

}
