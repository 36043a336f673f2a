/*
 * Serves the GET page for point configuration: it gathers localized code lists for many
 * product-configuration enumerations, serializes them into one JSON string in the model, and
 * returns the Velocity template path to render. The work runs inside the inherited execute method
 * through an anonymous IndexTemplateControllerCallback whose doOperation fills the model and whose
 * doCheck adds no checks. The language type is read once from the WebRequest and passed to every
 * code-list lookup, so one page load yields labels in a single language.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.point;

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
 * 页面打开入口
 * 
 */
@Controller
@RequestMapping("/point/index.htm")
public class PointIndexController extends IndexController {

    /**
     * View name that service hands back to Spring MVC; the .vm suffix points at a Velocity
     * template.
     */
    private final static String POINT_SCREEN_VM = "/point/index.vm";

    /**
     * 页面初始化中间数据
     */
    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        // 初始化信息返回
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
            // Builds the page data: reads the language type, collects each code list into one
            // list, and stores the JSON form of that list in the model. It returns nothing and
            // does not use the context argument.
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                    ProdFactoryOperationContext context) {
                // 获取语言类型
                final String languageType = ParameterUtil
                        .getLanguageType(webRequest);
                // The order of the add calls below is the order of the JSON array the page
                // receives, so inserting or moving a line shifts the array position of every later
                // entry for any consumer that reads by position.
                List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();
                // Every EnumCodeUtil call receives the same languageType captured above, so all
                // lists in the array share one language.
                list.add(EnumCodeUtil.getProductStatusEnum(languageType));
                list.add(EnumCodeUtil.getProductBooleanEnum(languageType));
                list.add(EnumCodeUtil.getCalculateTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getFeeCalculateBasicTypeEnum(languageType));
                list.add(EnumCodeUtil.getFeeChargeObjectEnum(languageType));
                list.add(EnumCodeUtil.getFeeSettleTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getIntDailyRateYearCoefficientEnum(languageType));
                list.add(EnumCodeUtil.getInterestMethodEnum(languageType));
                list.add(EnumCodeUtil.getInterestSegmentTypeEnum(languageType));
                list.add(EnumCodeUtil.getInterestTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getIntTermCalculateTpyeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductConditionAgreeLevelEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductConditionClassifyEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductConditionTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductMeasurementUnitEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductConditionInterestApplyTypeEnum(languageType));
                list.add(EnumCodeUtil.getRangeBlwUnderTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductBranchRelationTypeEnum(languageType));
                list.add(EnumCodeUtil.getProductBranchEnum(languageType));
                list.add(EnumCodeUtil.getProductChannelEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductCustomerSegmentCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductInvolvedpartyEnum(languageType));
                list.add(EnumCodeUtil.getProductRelationTypeEnum(languageType));
                list.add(EnumCodeUtil.getLanguageEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductAdditionalInfoTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductClassificationTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductClassificationDetailDistinctionEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductAliasNameTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductCategoryLevelOneEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductDocumentTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getCurrencyEnum(languageType));
                list.add(EnumCodeUtil
                        .getConditionValueApplyWayCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getTierAplyCalcnWayCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductPackageDistinctionTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getBaseIntRtAplyTmCodeEnum(languageType));
                list.add(EnumCodeUtil.getBaseIntRtAplyWayCodeEnum(languageType));
                list.add(EnumCodeUtil.getBaseIntRtKndCodeEnum(languageType));
                list.add(EnumCodeUtil.getFeeTypeCodeEnum(languageType));
                list.add(EnumCodeUtil.getFrctnAplyWayCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getFrstFixIRtAplyTrmDscdEnum(languageType));
                list.add(EnumCodeUtil.getLevyFrqDscdEnum(languageType));
                list.add(EnumCodeUtil.getRefTrmAplyDscdEnum(languageType));
                list.add(EnumCodeUtil.getRefTrmMsurUtCodeEnum(languageType));
                list.add(EnumCodeUtil.getSprdAplyFormulaCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getVarIntRtCyclCalcnBaseCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductTypeDistinctionCodeEnum(languageType));
                list.add(EnumCodeUtil.getIntRtAplyBaseDayCodeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductEmployeeRelationTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductPassbookPrintTypeEnum(languageType));
                list.add(EnumCodeUtil
                        .getProductPassbookPrintTextTypeEnum(languageType));
                // fastjson turns the whole list into a single string, so the template gets JSON
                // text rather than Java objects, under the key codeMessage.
                modelMap.put("codeMessage", JSON.toJSONString(list));
            }

            public void doCheck(ModelMap modelMap, WebRequest webRequest,
                    ProdFactoryOperationContext context) {
                // 无需校验
            }
        });
        // Returned after execute without inspecting any outcome, so every normal return of this
        // method names the same template.
        return POINT_SCREEN_VM;
    }


}
