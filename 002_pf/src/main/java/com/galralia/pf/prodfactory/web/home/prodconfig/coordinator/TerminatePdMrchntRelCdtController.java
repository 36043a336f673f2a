/*
 * Ends a product–merchant relation from a POST JSON request and then republishes the change. The
 * inherited execute template calls doOperation, which builds the core input with _setCoreInput,
 * calls the coordinator facade, and checks the core result. It then passes the core output to
 * _publishExecute, which calls the publish controller once for each target system the core
 * returned. The operation context is marked as emergency under the same project-type rule that
 * _setCoreInput applies to the core input, so the two checks must change together. The Boolean
 * written to the model map is the core output's own success flag, and any failure is turned into
 * an error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.api.coordinator.CoordinatorFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.coordinator.CoordinatorFactoryConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo.TerminatePdMrchntRelCdtVoIn;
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
 * 业务编排关系 ->解除商品与商户关系
 */
@Controller
@RequestMapping(value="/coordinator/terminatePdMrchntRel.json")
public class TerminatePdMrchntRelCdtController extends HttpInteractController{
    /**
     * Core service that carries out the termination; it receives the core input and an operation
     * context converted from the factory context.
     */
    @Autowired
    private CoordinatorFacade coordinatorFacade;
    /**
     * Reused as a plain bean: its service method is called directly with a JSON string for each
     * target system, sharing this request's modelMap and webRequest.
     */
    @Autowired
    private PublishUpdateProductController publishUpdateProductController;
    public TerminatePdMrchntRelCdtController(){
    	
    }
    /**
     * Single POST entry point; the raw body is handed to the inherited execute together with the
     * target VO class and the callback that holds the real work.
     */
    @RequestMapping(method= RequestMethod.POST )
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap,webRequest,message, TerminatePdMrchntRelCdtVoIn.class, new HttpInteractControllerCallback<TerminatePdMrchntRelCdtVoIn>(){
            // No checks are done here, so the VO reaches doOperation exactly as execute produced
            // it.
            @Override
            public void doCheck(ModelMap modelMap, TerminatePdMrchntRelCdtVoIn modelObject, ProdFactoryOperationContext context) {
            }
            @Override
            public void doOperation(ModelMap modelMap, TerminatePdMrchntRelCdtVoIn modelObject, ProdFactoryOperationContext context) {
                //处理进行场景
                if( StringUtil.isEmpty(modelObject.getProjectTypeCode())
                    || StringUtil.equals(modelObject.getProjectTypeCode(), ProjectTypeEnum.EMERGENCY.getCode())){
                    // Same rule as in _setCoreInput: an empty code or the EMERGENCY code both
                    // count as emergency, so the context and the core input always agree.
                    context.setEmergency(true);
                }

                // Starts as successful; only the two catch blocks set it to false.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                try{
                    //协调商品与商户关系
                    Result<TerminatePdMrchntRelCdtOut> coreResult;
                    // Both core input and core context are built fresh on each call; the core
                    // context is derived from the factory context, including the emergency flag
                    // set above.
                    coreResult = coordinatorFacade.terminatePdMrchntRel(_setCoreInput(modelObject),
                            ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context));
                    // The checked result replaces the raw one, and its result object is used below
                    // without a null test.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //发布变更数据
                    _publishExecute(modelMap, webRequest, coreResult.getResultObj());
                    // Overall success and this value can differ: the request can succeed while
                    // carrying false if the core output reports failure.
                    result.setResultObj(coreResult.getResultObj().isSuccess());
                }catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code comes from the exception, but the message is the core message held
                    // on the context, not the exception's own text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }catch (Throwable e) {
                    // Any other throwable, including one from the publish loop, becomes
                    // SYSTEM_ERROR with its description in the context's language.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }

                // responseMessage is put into the model only when responseCommonProcess returns
                // true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
                
                
                
            }
        });
    }
       /**
     * 设置入参
     * @param modelObject
     * @return
     */
    private TerminatePdMrchntRelCdtIn _setCoreInput(TerminatePdMrchntRelCdtVoIn modelObject){
    	// Start and end dates arrive as strings and are parsed with DateUtil.parseDate; the
    	// project type is normalised the same way as in doOperation.
    	TerminatePdMrchntRelCdtIn ret = new TerminatePdMrchntRelCdtIn();

     //公共入参
        ret.setCommonHeader(CommonFactoryArguments.setCommonHeader(modelObject));

        //生效日期
        ret.setStartDt(DateUtil.parseDate(modelObject.getStartDt()));

        //失效日期
        ret.setEndDt(DateUtil.parseDate(modelObject.getEndDt()));
       // 项目类型为空或为紧急时按紧急处理
        if(StringUtil.isEmpty(modelObject.getProjectTypeCode())
        		||StringUtil.equals(modelObject.getProjectTypeCode(), ProjectTypeEnum.EMERGENCY.getCode())){
        	// For example, a project type code of "" or null is sent to the core as the EMERGENCY
        	// code, while any other code is passed through unchanged.
        	ret.setProjectTypeCode(ProjectTypeEnum.EMERGENCY.getCode());
        }else{
            ret.setProjectTypeCode(modelObject.getProjectTypeCode());
        }

        //商品商户关系
        ret.setPdMerchantRel(_setProductMerchantRelationList(modelObject.getPdMerchantRel()));
        //发布相关信息
        ret.setPublishBaseInfo(_setPublishBaseInfo(modelObject));
        // Common arguments are copied onto the input after all the specific fields have been set.
        CommonFactoryArguments.setCommonArguments(ret, modelObject);
        return ret;
    }
    
    /**
     * Only the first entry of voList is used. A null VO or an empty list gives null, and with
     * three entries only the first one's relation code, merchant type and merchant number are
     * copied.
     */
    private ProductMerchantRelation _setProductMerchantRelationList(ProductMerchantRelationVO modelObject){
    	ProductMerchantRelation ret = null;
        if (modelObject != null && CollectionUtils.isNotEmpty(modelObject.getVoList())){
            ret = new ProductMerchantRelation();
            ret.setPdMerchantRelCode(modelObject.getVoList().get(0).getPdMerchantRelCode());
            ret.setMerchantTypeCode(modelObject.getVoList().get(0).getMerchantTypeCode());
            ret.setMerchantNumber(modelObject.getVoList().get(0).getMerchantNumber());
        }
        return ret;
    }

    /**
     * 设置发布相关基础信息
     *
     * @return
     */
    private PublishBaseInfo _setPublishBaseInfo(TerminatePdMrchntRelCdtVoIn modelObject){
        // Publish info gets the common arguments, status MODIFIABLE, the request's last modifier
        // as the registering user, and the target system list built from the tenant id and the
        // target system code.
        PublishBaseInfo ret = new PublishBaseInfo();
        CommonFactoryArguments.setCommonArguments(ret, modelObject);

        // 可修改状态
        ret.setStatus(PublishStatusEnum.MODIFIABLE.getCode());
        // 发布登录人员
        ret.setRegisterUserId(modelObject.getLastModifier());
        ret.setPublishTargetSystemList(
                CoordinatorFactoryConvertor.convertPublishTargetSystemList(modelObject.getTntInstId(), modelObject.getTargetSystemCode()));
        return ret;
    }
    
  /**
    * 根据发布编号向各目标系统执行发布
    * 
    * @param modelMap
    * @param webRequest
    * @param coreOut
    */
    private void _publishExecute(ModelMap modelMap, WebRequest webRequest, TerminatePdMrchntRelCdtOut coreOut) {
        // A single order object is reused for every target system. Only the environment code
        // changes between calls, so each JSON body carries the same publishId and common
        // arguments.
        PublishProductOrder inCntrl = new PublishProductOrder();
        inCntrl.setPublishId(coreOut.getPublishId());
        CommonFactoryArguments.setCommonArguments(inCntrl , coreOut);
        //循环调用发布service发布到各目标系统
        if(CollectionUtils.isNotEmpty(coreOut.getTargetSystemList())){
        	for (CommonCodeDetail targetSys: coreOut.getTargetSystemList()){

                // The environment code is taken from the target system's instance code; it is set
                // before serialising, so each call sees its own system.
                inCntrl.setSystemEvironmentDscd(targetSys.getInstncCd());
                // Serialisation happens inside the loop for each system. If a call throws, the
                // remaining systems are not published, and the exception reaches doOperation's
                // catch. An empty or null target list publishes nothing.
                publishUpdateProductController.service(modelMap, webRequest, JSON.toJSONString(inCntrl));
        	}
        }
    }

}
