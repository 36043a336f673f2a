/*
 * Handles a POST that saves role-to-user relations and answers with a Boolean outcome. The raw
 * body and the target type RoleUserRelationWrapVO go to the inherited execute, whose callback has
 * an empty doCheck. Its doOperation delegates to the private helper _callFacade and passes the
 * returned Result to responseCommonProcess. The helper converts the request to the facade model
 * and derives a ProductOperationContext from the operation context. It then calls
 * RoleConfigFacade.saveRoleUserRelation and runs the reply through the integration check. Facade
 * failures are caught inside the helper and returned as a failed Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.role.RoleFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleUserRelationWrapVO;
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
 * 用户角色信息保存
 */
@Controller
@RequestMapping(value = "/common/role/saveRoleUserRelation.json")
public class RoleUserRelationSaveController extends HttpInteractController {

    /**
     * Package-private and injected by Spring; the setter below also allows direct assignment.
     */
    @Autowired
    RoleConfigFacade roleConfigFacade;

    /**
     * The body arrives as one unparsed String; execute also receives RoleUserRelationWrapVO.class,
     * the type the callbacks are declared for.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap model, WebRequest request, @RequestBody String reqString) {

        super.execute(model, request, reqString, RoleUserRelationWrapVO.class,
                new HttpInteractControllerCallback<RoleUserRelationWrapVO>() {

                    // Left empty, so this controller adds no request checks of its own.
                    @Override
                    public void doCheck(ModelMap model, RoleUserRelationWrapVO req, ProdFactoryOperationContext context) {

                    }

                    @Override
                    public void doOperation(ModelMap model, RoleUserRelationWrapVO req, ProdFactoryOperationContext context) {

                        // this is the anonymous callback, where _callFacade is declared.
                        // Exceptions from the facade call come back as a failed Result rather than
                        // being thrown here.
                        Result<Boolean> finalResult = this._callFacade(req, context);
                        // 处理response信息
                        if (responseCommonProcess(model, finalResult.isSuccess(), finalResult.getResultObj(),
                                finalResult.getErrorContext())) {
                            // The Boolean from the facade is published under responseMessage only
                            // when responseCommonProcess returns true.
                            model.put("responseMessage", finalResult.getResultObj());
                        }

                    }

                    // Conversion and context building run before the try block, so an exception
                    // from either is not turned into an error Result by this method.
                    private Result<Boolean> _callFacade(RoleUserRelationWrapVO parameter, ProdFactoryOperationContext context) {
                        Result<Boolean> finalResult = new Result<Boolean>();
                        finalResult.setSuccess(true);

                        RoleUserRelationWrap reqParameter = RoleFactoryConverter
                                .convertRoleUserRelationWrapVOToRoleUserRelationWrap(parameter);

                        // The facade takes the product engine's own context type, so the operation
                        // context is converted before the call.
                        ProductOperationContext productContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);

                        Result<Boolean> jsonResult = null;
                        try {

                            // 调用产品引擎服务
                            jsonResult = roleConfigFacade.saveRoleUserRelation(reqParameter, productContext);

                            // Only a reply that gets past this check reaches the copy below. Its
                            // Boolean payload is passed on unchanged, with no view conversion.
                            jsonResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, jsonResult);

                            // 数据结果转换处理
                            finalResult.setResultObj(jsonResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            // Keeps the exception's error code but takes the message from
                            // context.getProdcoreMsg().
                            LogUtils.warn(logger, "处理异常:", pfe);
                            finalResult.setSuccess(false);
                            finalResult.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            // Any other Throwable is reported as SYSTEM_ERROR, described in the
                            // request's language type.
                            LogUtils.warn(logger, "系统异常:", e);
                            finalResult.setSuccess(false);
                            finalResult.setErrorContext(ErrorContextUtil.genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
                                            .getLanguageType())));
                        } finally {
                            // Logs the outcome on success and failure alike; the guard avoids
                            // building the string when info logging is off.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + finalResult);
                            }
                        }
                        // success is still true unless one of the catch blocks ran.
                        return finalResult;
                    }
                });
    }

    /**
     * Setter method for property <tt>roleConfigFacade</tt>.
     *
     * @param roleConfigFacade value to be assigned to property roleConfigFacade
     */
    public void setRoleConfigFacade(RoleConfigFacade roleConfigFacade) {
        this.roleConfigFacade = roleConfigFacade;
    }

}
