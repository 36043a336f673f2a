/*
 * Handles POST requests to /coordinator/deletePd.json in the same way as the copy endpoint. The
 * body goes to the inherited execute as a DeletePdCdtVO, and an emergency DeletePdCdtIn is sent to
 * coordinatorFacade.deletePd. After the prodcore result check, one publish-update request per
 * target system in the core output goes to PublishUpdateProductController. The response object is
 * the Boolean success flag from the core output, or null when any step throws.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator;

import com.galralia.common.error.Result;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.api.coordinator.CoordinatorFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.coordinator.CoordinatorFactoryConvertor;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo.DeletePdCdtVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish.PublishUpdateProductController;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品删除</br>
 */
@Controller
@RequestMapping(value = "/coordinator/deletePd.json")
public class DeletePdCdtController extends HttpInteractController {
    /** coordinatorFacade */
    @Autowired
    private CoordinatorFacade coordinatorFacade;
    /** PublishUpdateProductController */
    @Autowired
    private PublishUpdateProductController  publishUpdateProductController;
    

    /**
     * 产品删除</br>
     * 
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        this.execute(modelMap, webRequest, message, DeletePdCdtVO.class, new HttpInteractControllerCallback<DeletePdCdtVO>() {

            // Empty, so this endpoint adds no field validation of its own.
            @Override
            public void doCheck(ModelMap modelMap, DeletePdCdtVO object, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, DeletePdCdtVO object, ProdFactoryOperationContext context) {

                // Set before the context is converted for the facade call, so the converted
                // context is built from an emergency-flagged context.
                context.setEmergency(true);

                // The value is a Boolean copied from the core output; it stays null on either
                // failure path.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                // Publishing runs before the success flag is read from the core output, so a throw
                // in any publish call leaves the result unset and marks it failed.
                try {
                    // 设置core参数
                    Result<DeletePdCdtOut> coreResult = coordinatorFacade.deletePd(_setCoreInput(object),
                        ProdcoreServiceIntegrationUtil
                            .convertProdfactory2ProductOperationContext(context));
                    // prodcore 错误码检查
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    
                    // 发布执行
                    _publishExecute(modelMap, webRequest, coreResult.getResultObj());
                    // 设置返回结果
                    result.setResultObj(coreResult.getResultObj().isSuccess());

                } catch (ProdFactoryException pfe) {

                    // The code comes from the exception's enum, and the text from the context's
                    // prodcoreMsg.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));

                } catch (Throwable e) {

                    // Any other throwable is reported as SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }

                // responseMessage is written only when responseCommonProcess returns true, after
                // the publish calls have already used this modelMap.
                if (DeletePdCdtController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                    result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });
    }

    /**
     * 设置core参数</br>
     * 
     * @param in
     * @return DeletePdCdtIn
     */
    private DeletePdCdtIn _setCoreInput(DeletePdCdtVO in) {
        // The delete input carries only the header, pdCode, the fixed EMERGENCY project type and
        // publish info; the common arguments are applied last.
        DeletePdCdtIn out = new DeletePdCdtIn();
        // 公共报文头
        out.setCommonHeader(CommonFactoryArguments.setCommonHeader(in));

        //产品代码
        out.setPdCode(in.getPdCode());
        //项目类型
        out.setProjectTypeCode(ProjectTypeEnum.EMERGENCY.getCode());
        //发布参数
        out.setPublishBaseInfo(_setPublishBaseInfo(in));
        //公共参数
        CommonFactoryArguments.setCommonArguments(out, in);
        return out;
    }

    /**
     * 设置产品发布参数</br>
     * 
     * @param in
     * @return PublishBaseInfo
     */
    private PublishBaseInfo _setPublishBaseInfo(DeletePdCdtVO in) {
        // Same publish info as for copy: status MODIFIABLE, registerUserId from lastModifier, and
        // target systems from tntInstId and targetSystemCode.
        PublishBaseInfo out = new PublishBaseInfo();
        //公共参数设置
        CommonFactoryArguments.setCommonArguments(out, in);
        //发布状态
        out.setStatus(PublishStatusEnum.MODIFIABLE.getCode());
        //注册人
        out.setRegisterUserId(in.getLastModifier());
        //发布目标系统
        out.setPublishTargetSystemList(CoordinatorFactoryConvertor.convertPublishTargetSystemList(in.getTntInstId(),
            in.getTargetSystemCode()));
        return out;
    }
    
    /**
     * 发布处理
     * @param modelMap
     * @param webRequest
     * @param coreOut
     */
    private void _publishExecute(ModelMap modelMap, WebRequest webRequest,DeletePdCdtOut coreOut) {
        // A single order is reused across target systems; only systemEvironmentDscd changes per
        // call.
        PublishProductOrder inCntrl = new PublishProductOrder();
        inCntrl.setPublishId(coreOut.getPublishId());
        //公共参数设置
        CommonFactoryArguments.setCommonArguments(inCntrl, coreOut);

        // A null or empty target list means no publish call is made.
        if (CollectionUtils.isNotEmpty(coreOut.getTargetSystemList())) {
            for (CommonCodeDetail targetSys : coreOut.getTargetSystemList()) {
                inCntrl.setSystemEvironmentDscd(targetSys.getInstncCd());
                // Serializing per iteration captures the current instncCd, so each target system
                // gets its own JSON request to the publish controller.
                publishUpdateProductController.service(modelMap, webRequest, JSON.toJSONString(inCntrl));
            }
        }
        
    }
    
}
