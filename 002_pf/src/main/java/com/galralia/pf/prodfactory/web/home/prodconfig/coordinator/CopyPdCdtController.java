/*
 * Handles POST requests to /coordinator/copyPd.json by passing the raw body and the CopyPdCdtVoIn
 * class to the inherited execute. The callback then builds a CopyPdCdtIn with the emergency
 * project type and sends it to coordinatorFacade.copyPd. When the core result passes the prodcore
 * check, the callback sends one publish-update request per target system returned by the core,
 * through the injected PublishUpdateProductController. The response carries the pdCode from the
 * core output. The private helpers only map request VOs to core models, and the controller keeps
 * no per-request fields, only the two injected beans.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator;

import com.galralia.common.error.Result;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.api.coordinator.CoordinatorFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.coordinator.CoordinatorFactoryConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo.CopyPdCdtVoIn;
import com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo.CopyPdCdtVoOut;
import com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish.PublishUpdateProductController;
import com.nhncorp.lucy.security.xss.XssPreventer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品复制</br>
 */
@Controller
@RequestMapping(value = "/coordinator/copyPd.json")
public class CopyPdCdtController extends HttpInteractController {
    /** coordinatorFacade */
    @Autowired
    private CoordinatorFacade coordinatorFacade;
    /** PublishUpdateProductController */
    @Autowired
    private PublishUpdateProductController  publishUpdateProductController;
    

    /**
     * 紧急上线功能</br>
     * 
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // The anonymous callback supplies both steps: execute gets the raw message and the target
        // class, and each callback method gets the resulting CopyPdCdtVoIn and an operation
        // context.
        this.execute(modelMap, webRequest, message, CopyPdCdtVoIn.class, new HttpInteractControllerCallback<CopyPdCdtVoIn>() {

            // Empty, so this endpoint adds no field validation of its own.
            @Override
            public void doCheck(ModelMap modelMap, CopyPdCdtVoIn object, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, CopyPdCdtVoIn object, ProdFactoryOperationContext context) {

                // Set before the context is converted for the facade call below, so the converted
                // operation context is built from a context that is already flagged as emergency.
                context.setEmergency(true);

                // Starts as success and each catch branch flips it to false; resultObj stays null
                // unless the whole try block completes, including every publish call.
                Result<CopyPdCdtVoOut> result = new Result<CopyPdCdtVoOut>();
                result.setSuccess(true);

                // Order matters: publishing needs the publishId and target systems from the
                // checked core output, and the response pdCode is read only after publishing, so a
                // throw in any publish call skips setting the result.
                try {
                    // 设置core参数
                    Result<CopyPdCdtOut> coreResult = coordinatorFacade.copyPd(_setCoreInput(object),
                        ProdcoreServiceIntegrationUtil
                            .convertProdfactory2ProductOperationContext(context));
                    // prodcore 错误码检查
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // 发布执行
                    _publishExecute(modelMap, webRequest, coreResult.getResultObj());

                    // 设置返回结果
                    result.setResultObj(_setFinalOutput(coreResult.getResultObj().getPdCode()));

                } catch (ProdFactoryException pfe) {

                    // The error code comes from the exception's enum, but the message text comes
                    // from the context's prodcoreMsg, not from the exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));

                } catch (Throwable e) {

                    // Any other throwable, such as a runtime exception while mapping or
                    // publishing, is reported as SYSTEM_ERROR with its description in the
                    // context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }

                // responseCommonProcess gets the outcome on every path, and responseMessage is
                // written only when it returns true; this put runs after all publish calls, which
                // received the same modelMap.
                if (CopyPdCdtController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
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
     * @return CopyPdCdtIn
     */
    private CopyPdCdtIn _setCoreInput(CopyPdCdtVoIn in) {
        // The project type is always EMERGENCY whatever the request holds, and ruleText is
        // unescaped before it is sent. The relation, addition-info and condition lists and the
        // publish info come from the helpers below, and the common arguments are applied last,
        // after every field set here.
        CopyPdCdtIn out = new CopyPdCdtIn();
        // 公共报文头
        out.setCommonHeader(CommonFactoryArguments.setCommonHeader(in));

        //原产品代码
        out.setPdCode(in.getPdCode());
        //产品名称
        out.setPdName(in.getPdName());
        //生效开始日期
        out.setStartDt(DateUtil.parseDate(in.getStartDt()));
        //生效结束日期
        out.setEndDt(DateUtil.parseDate(in.getEndDt()));
        //案件类型
        out.setProjectTypeCode(ProjectTypeEnum.EMERGENCY.getCode());
        //规则集脚本
        out.setRuleText(XssPreventer.unescape(in.getRuleText()));
        //条件适用对象区分
        out.setCndApplyTargetDscd(in.getCndApplyTargetDscd());
        //产品客群关系
        out.setPdCustRelList(_setProductCustomerRelationList(in.getPdCustRel()));
        //产品商户关系
        out.setPdMerchantRelList(_setProductMerchantRelationList(in.getPdMerchantRel()));
        //产品支行关系
        out.setPdBranchRelList(_setProductBranchRelationList(in.getPdBranchRel()));
        //产品附属信息   
        out.setPdAdditionInfoList(_setProductAdditionInfoList(in.getPdAdditionInfo()));
        //条件信息
        out.setCndList(_setCondition(in));
        //发布参数
        out.setPublishBaseInfo(_setPublishBaseInfo(in));
        //公共参数
        CommonFactoryArguments.setCommonArguments(out, in);
        return out;
    }

    /**
     * 设置产品客群关系</br>
     * 
     * @param in
     * @return List<ProductCustomerRelation>
     */
    private List<ProductCustomerRelation> _setProductCustomerRelationList(ProductCustomerRelationVO in) {
        // Maps each entry to a new relation in list order. A null VO or a null or empty voList
        // yields an empty list, never null; for example, two entries give a two-element list.
        List<ProductCustomerRelation> outList = new ArrayList<ProductCustomerRelation>();
        if (in != null && CollectionUtils.isNotEmpty(in.getVoList())) {
            for (ProductCustomerRelationSub entry : in.getVoList()) {
                ProductCustomerRelation out = new ProductCustomerRelation();
                out.setCustomerRelationType(entry.getCustomerRelationType());
                out.setCustomerRelationId(entry.getCustomerRelationId());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 设置产品商户关系</br>
     * 
     * @param in
     * @return List<ProductMerchantRelation>
     */
    private List<ProductMerchantRelation> _setProductMerchantRelationList(ProductMerchantRelationVO in) {
        // Same null and empty handling as the customer relation mapping, with three fields copied
        // per entry.
        List<ProductMerchantRelation> outList = new ArrayList<ProductMerchantRelation>();
        if (in != null && CollectionUtils.isNotEmpty(in.getVoList())) {
            for (ProductMerchantRelationSub entry : in.getVoList()) {
                ProductMerchantRelation out = new ProductMerchantRelation();
                out.setPdMerchantRelCode(entry.getPdMerchantRelCode());
                out.setMerchantTypeCode(entry.getMerchantTypeCode());
                out.setMerchantNumber(entry.getMerchantNumber());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 设置产品支行关系</br>
     * 
     * @param in
     * @return List<ProductBranchRelation>
     */
    private List<ProductBranchRelation> _setProductBranchRelationList(ProductBranchRelationVO in) {
        // Same pattern as the other relation mappings: an empty list when there is nothing to map,
        // otherwise one relation per entry in order.
        List<ProductBranchRelation> outList = new ArrayList<ProductBranchRelation>();
        if (in != null && CollectionUtils.isNotEmpty(in.getVoList())) {
            for (ProductBranchRelationSub entry : in.getVoList()) {
                ProductBranchRelation out = new ProductBranchRelation();
                out.setBranchCode(entry.getBranchCode());
                out.setBranchRelationType(entry.getBranchRelationType());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 设置产品附属信息</br>
     * 
     * @param in
     * @return List<ProductAdditionInfo>
     */
    private List<ProductAdditionInfo> _setProductAdditionInfoList(ProductAdditionInfoVO in) {
        // Same pattern again: an empty list for a null VO or empty voList, otherwise one
        // ProductAdditionInfo per entry.
        List<ProductAdditionInfo> outList = new ArrayList<ProductAdditionInfo>();
        if (in != null && CollectionUtils.isNotEmpty(in.getVoList())) {
            for (ProductAdditionInfoSub entry : in.getVoList()) {
                ProductAdditionInfo out = new ProductAdditionInfo();
                out.setAdditionalInformationType(entry.getAdditionalInformationType());
                out.setAdditionalInformationContent(entry.getAdditionalInformationContent());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 条件信息</br>
     * 
     * @param in
     * @return List<Condition>
     */
    private List<Condition> _setCondition(CopyPdCdtVoIn in) {
        // Returns an empty list when cndList is null or empty.
        List<Condition> outList = new ArrayList<Condition>();
        if (CollectionUtils.isNotEmpty(in.getCndList())) {
            // Each ProductConditionVO from the request is changed in place before conversion, so
            // the converter sees the common arguments and apply dates set here.
            for (ProductConditionVO cndIn : in.getCndList()) {
                //公共参数设置
                CommonFactoryArguments.setCommonArguments(cndIn, in);
                // Every condition starts applying at the request's startDt string, whatever apply
                // start it arrived with; the request's endDt is not used for conditions.
                cndIn.setApplyStart(in.getStartDt());
                // Fixed open-ended apply end, which overrides any value the client sent.
                cndIn.setApplyEnd("9999-12-31 23:59:59");
                outList.add(ProductConditionConvertor.convertConditionVOToCondition(cndIn));
            }
        }
        return outList;
    }

    /**
     * 设置产品发布参数</br>
     * 
     * @param in
     * @return PublishBaseInfo
     */
    private PublishBaseInfo _setPublishBaseInfo(CopyPdCdtVoIn in) {
        // Publish info for the copy: status MODIFIABLE, registerUserId taken from lastModifier,
        // and target systems built by the convertor from tntInstId together with targetSystemCode.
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
     * 设置页面返回参数</br>
     * 
     * @param pdCd
     * @return CopyPdCdtVoOut
     */
    private CopyPdCdtVoOut _setFinalOutput(String pdCd) {
        // Wraps the pdCode returned by the core copy call, not the pdCode sent in the request.
        CopyPdCdtVoOut out = new CopyPdCdtVoOut();
        out.setPdCd(pdCd);
        return out;
    }
    
    /**
     * 发布方法
     * @param modelMap
     * @param webRequest
     * @param coreOut
     */
    private void _publishExecute(ModelMap modelMap, WebRequest webRequest,CopyPdCdtOut coreOut) {
        // One order object is reused for every target system; between calls only
        // systemEvironmentDscd changes.
        PublishProductOrder inCntrl = new PublishProductOrder();
        inCntrl.setPublishId(coreOut.getPublishId());
        //公共参数设置
        CommonFactoryArguments.setCommonArguments(inCntrl, coreOut);

        // When the core returns no target systems, no publish call is made and the copy still
        // reports success.
        if (CollectionUtils.isNotEmpty(coreOut.getTargetSystemList())) {
            for (CommonCodeDetail targetSys : coreOut.getTargetSystemList()) {
                inCntrl.setSystemEvironmentDscd(targetSys.getInstncCd());
                // Serializing inside the loop captures the current instncCd. For targets with
                // instncCd A then B, this makes two calls whose JSON differs only in
                // systemEvironmentDscd, each through the other controller's service entry with the
                // same modelMap and webRequest.
                publishUpdateProductController.service(modelMap, webRequest, JSON.toJSONString(inCntrl));
            }
        }
    }
}
