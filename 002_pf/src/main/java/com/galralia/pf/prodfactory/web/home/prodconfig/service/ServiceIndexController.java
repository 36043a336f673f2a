/*
 * Serves the product service configuration entry page. A GET to /service/index.htm runs a callback
 * through the inherited execute, then names /service/index.vm as the view. The callback reads the
 * language type from the request and builds a list of 50 localized code sets from EnumCodeUtil. It
 * serializes the list with fastjson and puts the JSON string into the model under "codeMessage".
 * The first 47 sets come in the same order as in ProductSearchIndexController; this page then adds
 * the employee-relation and passbook-print sets, and its doCheck is empty.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.service;

import com.galralia.fastjson.JSON;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.EnumCodeUtil;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.IndexController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.IndexTemplateControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.ParameterUtil;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeMessage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品配置 服务模块入口控制器
 */
@Controller
@RequestMapping("/service/index.htm")
public class ServiceIndexController extends IndexController {

	/**
	 * The template path is returned after execute, so it has to name a template the view layer can
	 * resolve.
	 */
	private static final String SERVICE_SCREEN_VM = "/service/index.vm";

	/**
	 * Only GET is mapped; the callback reads nothing from the request apart from the language
	 * type.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String service(final ModelMap modelMap, final WebRequest webRequest) {

		// As in ProductSearchIndexController, the callback is passed to IndexController.execute,
		// which decides when doCheck and doOperation run.
		this.execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
			@Override
			public void doOperation(final ModelMap modelMap, WebRequest webRequest,
									ProdFactoryOperationContext operationContext) {
				// A single language lookup for the whole list keeps every code set in the same
				// language.
				String languageType = ParameterUtil.getLanguageType(webRequest);
				// Insertion order fixes the order of the JSON array. For example, the
				// product-status set is element 0 and the passbook print-text set is element 49.
				List<EnumCodeMessage> enumList = new ArrayList();
				/** 产品状态 **/
				enumList.add(EnumCodeUtil.getProductStatusEnum(languageType));
				/** 状态: 布尔 **/
				enumList.add(EnumCodeUtil.getProductBooleanEnum(languageType));
				/** 计算方式 **/
				enumList.add(EnumCodeUtil.getCalculateTypeEnum(languageType));
				/** 收费基数类型 **/
				enumList.add(EnumCodeUtil.getFeeCalculateBasicTypeEnum(languageType));
				/** 收费对象 **/
				enumList.add(EnumCodeUtil.getFeeChargeObjectEnum(languageType));
				// Unlabelled adds like this one work exactly like the labelled ones, each adding
				// one entry.
				enumList.add(EnumCodeUtil.getFeeSettleTypeEnum(languageType));
				/** 利率日利率年系数 **/
				enumList.add(EnumCodeUtil.getIntDailyRateYearCoefficientEnum(languageType));
				enumList.add(EnumCodeUtil.getInterestMethodEnum(languageType));
				enumList.add(EnumCodeUtil.getInterestSegmentTypeEnum(languageType));
				enumList.add(EnumCodeUtil.getInterestTypeEnum(languageType));
				/** 利率期限计算方式 **/
				enumList.add(EnumCodeUtil.getIntTermCalculateTpyeEnum(languageType));
				/** 条件约定级别 **/
				enumList.add(EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType));
				/** 条件分类 **/
				enumList.add(EnumCodeUtil.getProductConditionClassifyEnum(languageType));
				/** 条件类别 **/
				enumList.add(EnumCodeUtil.getProductConditionTypeEnum(languageType));
				enumList.add(EnumCodeUtil.getProductMeasurementUnitEnum(languageType));
				/** 利息应用方式 **/
				enumList.add(EnumCodeUtil.getProductConditionInterestApplyTypeEnum(languageType));
				/** 区间条件 **/
				enumList.add(EnumCodeUtil.getRangeBlwUnderTypeEnum(languageType));
				/** 机构关系类别 **/
				enumList.add(EnumCodeUtil.getProductBranchRelationTypeEnum(languageType));
				/** 启用的机构 **/
				enumList.add(EnumCodeUtil.getProductBranchEnum(languageType));
				/** 启用渠道 **/
				enumList.add(EnumCodeUtil.getProductChannelEnum(languageType));
				/** 客户群体代码 **/
				enumList.add(EnumCodeUtil.getProductCustomerSegmentCodeEnum(languageType));
				/** 参与方角色类型 **/
				enumList.add(EnumCodeUtil.getProductInvolvedpartyEnum(languageType));
				/** 关联对象类型 **/
				enumList.add(EnumCodeUtil.getProductRelationTypeEnum(languageType));
				/** 语言 **/
				enumList.add(EnumCodeUtil.getLanguageEnum(languageType));
				/** 额外信息类别 **/
				enumList.add(EnumCodeUtil.getProductAdditionalInfoTypeEnum(languageType));
				enumList.add(EnumCodeUtil.getProductClassificationTypeEnum(languageType));
				enumList.add(EnumCodeUtil.getProductClassificationDetailDistinctionEnum(languageType));
				/** 别名类型 **/
				enumList.add(EnumCodeUtil.getProductAliasNameTypeEnum(languageType));
				/** 一级产品大类 **/
				enumList.add(EnumCodeUtil.getProductCategoryLevelOneEnum(languageType));
				/** 产品文档类型 **/
				enumList.add(EnumCodeUtil.getProductDocumentTypeEnum(languageType));
				/** 币种 **/
				enumList.add(EnumCodeUtil.getCurrencyEnum(languageType));
			    /** 条件值应用方式 **/
			    enumList.add(EnumCodeUtil.getConditionValueApplyWayCodeEnum(languageType));
			    enumList.add(EnumCodeUtil.getTierAplyCalcnWayCodeEnum(languageType));
    		    /** 产品套餐区分类型 **/
                enumList.add(EnumCodeUtil.getProductPackageDistinctionTypeEnum(languageType));
                enumList.add(EnumCodeUtil.getBaseIntRtAplyTmCodeEnum(languageType));
                enumList.add(EnumCodeUtil.getBaseIntRtAplyWayCodeEnum(languageType));
                enumList.add(EnumCodeUtil.getBaseIntRtKndCodeEnum(languageType));
                /**  收费类型 **/
                enumList.add(EnumCodeUtil.getFeeTypeCodeEnum(languageType));
                enumList.add(EnumCodeUtil.getFrctnAplyWayCodeEnum(languageType));
                /**  第一固定利率应用期限单位 **/
                enumList.add(EnumCodeUtil.getFrstFixIRtAplyTrmDscdEnum(languageType));
                /**  征收频率 **/
                enumList.add(EnumCodeUtil.getLevyFrqDscdEnum(languageType));
                /**  参考期限应用方式 **/
                enumList.add(EnumCodeUtil.getRefTrmAplyDscdEnum(languageType));
                /**  参考期限计量单位 **/
                enumList.add(EnumCodeUtil.getRefTrmMsurUtCodeEnum(languageType));
                /**  利差应用方式 **/
                enumList.add(EnumCodeUtil.getSprdAplyFormulaCodeEnum(languageType));
                /**  利率变更循环基准 **/
                enumList.add(EnumCodeUtil.getVarIntRtCyclCalcnBaseCodeEnum(languageType));
                enumList.add(EnumCodeUtil.getProductTypeDistinctionCodeEnum(languageType));
                /**  利率计算日天基准 **/
                enumList.add(EnumCodeUtil.getIntRtAplyBaseDayCodeEnum(languageType));
                // From here on, the sets are specific to this page. ProductSearchIndexController
                // has none of these three and ends instead with the information-distinction set.
                enumList.add(EnumCodeUtil.getProductEmployeeRelationTypeEnum(languageType));
                /** 产品账页打印设置 **/
                enumList.add(EnumCodeUtil.getProductPassbookPrintTypeEnum(languageType));
                /** 产品账页是否打印文本 **/
                enumList.add(EnumCodeUtil.getProductPassbookPrintTextTypeEnum(languageType));

				// Serialized to one string, so the template sees JSON text under "codeMessage",
				// the same key the search page uses.
				modelMap.put("codeMessage", JSON.toJSONString(enumList));
			}

			// Empty, so this page applies no request check of its own.
			@Override
			public void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext operationContext) {
			}
		});
		// Returned once execute has returned, regardless of what the model holds.
		return SERVICE_SCREEN_VM;
	}
}
