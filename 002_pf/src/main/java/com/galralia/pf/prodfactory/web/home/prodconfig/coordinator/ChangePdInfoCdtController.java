/*
 * Handles a POST that changes a product's basic information and its conditions, then starts
 * publishing to each target system. The inherited execute method turns the body into a
 * ChangePdInfoCdtVO and calls the callback. doOperation builds the core input with the _set
 * helpers, calls the coordinator facade, and on success runs _publishExecute with the returned
 * publish id. Any failure becomes an error context instead of an exception, and
 * responseCommonProcess decides whether the success flag is written as "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.api.coordinator.CoordinatorFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.BenefitFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.coordinator.CoordinatorFactoryConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo.ChangePdInfoCdtVO;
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
 * 상품기본+조건(Z가공정책+Z처리조건) 변경
 */
@Controller
@RequestMapping(value = "/coordinator/changePdInfo.json")
public class ChangePdInfoCdtController extends HttpInteractController {

	
	/**
	 * Core service that applies the product change and returns the publish id and the target
	 * systems.
	 */
	@Autowired
	private CoordinatorFacade coordinatorFacade;

	/**
	 * Publishing controller, called in-process with a JSON body for each target system instead of
	 * through HTTP.
	 */
	@Autowired
	private PublishUpdateProductController publishUpdateProductController;

	
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody String requestBody) {
		execute(modelMap, webRequest, requestBody, ChangePdInfoCdtVO.class, new HttpInteractControllerCallback<ChangePdInfoCdtVO>() {
			// No extra validation is done before doOperation.
			@Override
			public void doCheck(ModelMap modelMap, ChangePdInfoCdtVO object,
					ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap,
					ChangePdInfoCdtVO object, ProdFactoryOperationContext context) {
				// 1.긴급프로젝트인 경우는 긴급플래그 설정한다.
				if (StringUtil.isEmpty(object.getProjectTypeCode()) 
						|| StringUtil.equals(object.getProjectTypeCode(),ProjectTypeEnum.EMERGENCY.getCode())) {
					// An empty project type counts as emergency here, matching _setCoreInput,
					// which sends the emergency code in that case.
					context.setEmergency(true);
				}
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				try {
					Result<ChangePdInfoCdtOut> coreResult = coordinatorFacade.changePdInfo(
							_setCoreInput(object), 
							ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context));
					
  					// The result is passed through the integration check before use. Publishing
  					// below runs only if the facade call and this check complete without throwing.
  					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
  					
					// 상품변경후 필요시 배포프로세스 진행
					_publishExecute(modelMap, webRequest, coreResult.getResultObj());
					// The response value is the success flag reported inside the core output, not
					// the outer Result flag.
					result.setResultObj(coreResult.getResultObj().isSuccess());
				} catch (ProdFactoryException pfe) {
					// Domain errors report their own code with the message kept in the operation
					// context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other failure, including one raised during publishing, is reported as a
					// system error described in the request's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				}

				// "responseMessage" is written only when responseCommonProcess returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}				
			}
		});
	}

	/**
  	 * web parameter 를 서버acc전송을 위한 parameter 로 설정한다.
  	 * @param in
  	 * @return
  	 */
	private ChangePdInfoCdtIn _setCoreInput(ChangePdInfoCdtVO in) {
		ChangePdInfoCdtIn out = new ChangePdInfoCdtIn();

		//1.공통헤더를 설정한다.
		out.setCommonHeader(CommonFactoryArguments.setCommonHeader(in));
		
		//2.입력된 상품코드를 설정한다.
		out.setPdCode(in.getPdCode());
		
		//3.상품명을 수정한다.
		out.setPdName(in.getPdName());
		
		//4.유효시작일시를 설정한다.
		out.setStartDt(DateUtil.parseDate(in.getStartDt()));
		
		//5.유효종료일시를 설정한다.
		out.setEndDt(DateUtil.parseDate(in.getEndDt()));
		
		//6.Rule Text를 설정한다.
		out.setRuleText(XssPreventer.unescape(in.getRuleText()));
				
		//7.조건대상구분
		out.setCndApplyTargetDscd(in.getCndApplyTargetDscd());
		
		//8.프로젝트 성격구분 
		if(!StringUtil.isEmpty(in.getProjectTypeCode())
				&& !StringUtil.equals(in.getProjectTypeCode(), ProjectTypeEnum.EMERGENCY.getCode())){
			// A non-emergency type is passed through; an empty or emergency type becomes the
			// emergency code in the else branch.
			out.setProjectTypeCode(in.getProjectTypeCode());
		}else{
			out.setProjectTypeCode(ProjectTypeEnum.EMERGENCY.getCode());
		}
		
		//9.상품추가정보를 설정한다.
		out.setPdAdditionInfoList(_setProductAdditionInfoList(in.getPdAdditionInfo()));
			
		//10.상품조건을 설정한다.
		out.setCndList(_setCondition(in));

		//11.상품제공조건리스트를 설정한다.
		out.setProvidedCndList(_setProvidedCondition(in));

		//12.상품배포정보를 설정한다.
		out.setPublishBaseInfo(_setPublishBaseInfo(in));
		
		//13.상품공통정보를 설정한다.
 		CommonFactoryArguments.setCommonArguments(out, in);
 		
		return out;
	}
	
	/**
	 * A null VO or an empty sub-list gives an empty list, never null, so the core input always
	 * carries a list.
	 */
	private List<ProductAdditionInfo> _setProductAdditionInfoList(ProductAdditionInfoVO in) {
		List<ProductAdditionInfo> outList = new ArrayList<ProductAdditionInfo>();
		if (in != null && CollectionUtils.isNotEmpty(in.getVoList())) {
			for (ProductAdditionInfoSub entry : in.getVoList()) {
				ProductAdditionInfo out = new ProductAdditionInfo();
				//1.추가정보유형을 설정한다.
				out.setAdditionalInformationType(entry.getAdditionalInformationType());
				
				//2.추가정보내용을 설정한다.
				out.setAdditionalInformationContent(entry.getAdditionalInformationContent());

				outList.add(out);
			}
		}
		return outList;
	}
	
	/**
	 * The condition VOs in the request are modified in place before conversion: they receive the
	 * common arguments and the date defaults.
	 */
	private List<Condition> _setCondition(ChangePdInfoCdtVO in) {
		List<Condition> outList = new ArrayList<Condition>();
		if (CollectionUtils.isNotEmpty(in.getCndList())) {
			for (ProductConditionVO cndIn : in.getCndList()) {
				//1.상품공통 정보를 설정한다.
				CommonFactoryArguments.setCommonArguments(cndIn, in);
				
				//2.조건 파라미터 중 신청시작일이 없을시 값을 설정 한다.
				if (StringUtil.isEmpty(cndIn.getApplyStart())) {
					// A condition without its own start takes the product's start string, which
					// keeps its original format.
					cndIn.setApplyStart(in.getStartDt());
				}
				//조건 파라미터 중 신청종료일을 세팅한다.
				cndIn.setApplyEnd("9999-12-31 23:59:59");
				
				outList.add(ProductConditionConvertor.convertConditionVOToCondition(cndIn));
			}
		}
		return outList;
	}
	
	private List<ProductProvidedCondition> _setProvidedCondition(ChangePdInfoCdtVO in) {
		List<ProductProvidedCondition> outList = new ArrayList<ProductProvidedCondition>();
		// Works like _setCondition, and also stamps each provided condition with the request's
		// product code.
		if (CollectionUtils.isNotEmpty(in.getProvidedCndList())) {
			for (ProductBenefitProvidedConditionVO providedCndIn : in.getProvidedCndList()) {
				//1.상품공통 정보를 설정한다.
				CommonFactoryArguments.setCommonArguments(providedCndIn, in);
				
				//2.상품코드를 설정한다.
				providedCndIn.setPdCode(in.getPdCode());
				
				//3.적용시작일시를 없을시 값을 설정 한다.
				if (StringUtil.isEmpty(providedCndIn.getApplyStartDate())) {
					providedCndIn.setApplyStartDate(in.getStartDt());
				}
				
				//4.적용종료일시를 세팅한다.
				providedCndIn.setApplyEndDate("9999-12-31 23:59:59");
				
				outList.add(BenefitFactoryConverter.convertProductBenefitProvidedConditionVOToProductProvidedCondition(providedCndIn));
			}
		}
		return outList;
	}
	
	private PublishBaseInfo _setPublishBaseInfo(ChangePdInfoCdtVO in) {
		PublishBaseInfo out = new PublishBaseInfo();
		
		//1.상품공통 정보를 설정한다.
		CommonFactoryArguments.setCommonArguments(out, in);
		
		// The publish record starts as modifiable and is registered under the user who made the
		// change.
		out.setStatus(PublishStatusEnum.MODIFIABLE.getCode());
		out.setRegisterUserId( in.getLastModifier() );
		//배포대상시스템리스트를 세팅한다.
		out.setPublishTargetSystemList(CoordinatorFactoryConvertor.convertPublishTargetSystemList(in.getTntInstId(),in.getTargetSystemCode()));
		
		return out;
	}
	
	private void _publishExecute(ModelMap modelMap, final WebRequest webRequest, ChangePdInfoCdtOut coreOut) {
		// One order object is reused for all targets, and only the environment code changes
		// between calls. Serializing it to JSON on each call gives each publish request its own
		// snapshot.
		PublishProductOrder inCntrl = new PublishProductOrder();
		inCntrl.setPublishId(coreOut.getPublishId());
	
		//1.상품공통 정보를 설정한다.
		CommonFactoryArguments.setCommonArguments(inCntrl, coreOut);
		
		//2.배포대상시스템별로 배포프로세스를 진행한다.
		if (CollectionUtils.isNotEmpty(coreOut.getTargetSystemList())) {
			for (CommonCodeDetail targetSys : coreOut.getTargetSystemList()) {
				inCntrl.setSystemEvironmentDscd(targetSys.getInstncCd());
				
				publishUpdateProductController.service(modelMap, webRequest, JSON.toJSONString(inCntrl));
			}
		}
	}
	
	
}
