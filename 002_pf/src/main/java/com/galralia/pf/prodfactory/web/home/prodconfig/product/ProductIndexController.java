/*
 * Renders the product home page. A GET request runs the inherited execute template with a callback
 * whose doOperation reads the language type from the request and asks EnumCodeUtil for one
 * EnumCodeMessage code list per product setting. It collects 54 such entries in a list and stores
 * them as a single JSON string under codeMessage in the model. The handler then returns the
 * template path as the view name, so the page gets every code list through one serialized model
 * attribute rather than one attribute per list.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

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
 * 产品功能入口
 * 
 */
@Controller
@RequestMapping(value = "/product/index.htm")
public class ProductIndexController extends IndexController {

    /** 产品Home页面 */
    private final static String PRODUCT_SCREEN_VM = "/product/index.vm";

    /**
     * The String return is a view name, so the model filled by the callback is rendered by the
     * template at PRODUCT_SCREEN_VM and is not written as a response body.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        // 执行模板
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            // Left empty: this page takes no request input that needs checking.
            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest,
                    ProdFactoryOperationContext context) {

            }

            // Every list below is built with the same languageType, so one response carries all 54
            // code lists for a single language type.
            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                    ProdFactoryOperationContext context) {

                // 取得语言类型
                String languageType = ParameterUtil.getLanguageType(webRequest);

                // 界面列表项取得
                List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();

                // The order of the adds becomes the order of the JSON array. For example, the
                // status list is element 0 and the boolean list is element 1, so a page that reads
                // entries by position depends on this sequence. Adding new lists at the end keeps
                // the earlier positions unchanged.
                list.add(EnumCodeUtil.getProductStatusEnum(languageType));
                list.add(EnumCodeUtil.getProductBooleanEnum(languageType));
                list.add(EnumCodeUtil.getCalculateTypeEnum(languageType));
                list.add(EnumCodeUtil.getFeeCalculateBasicTypeEnum(languageType));
                list.add(EnumCodeUtil.getFeeChargeObjectEnum(languageType));
                list.add(EnumCodeUtil.getFeeSettleTypeEnum(languageType));
                list.add(EnumCodeUtil.getIntDailyRateYearCoefficientEnum(languageType));
                list.add(EnumCodeUtil.getInterestMethodEnum(languageType));
                list.add(EnumCodeUtil.getInterestSegmentTypeEnum(languageType));
                list.add(EnumCodeUtil.getInterestTypeEnum(languageType));
                list.add(EnumCodeUtil.getIntTermCalculateTpyeEnum(languageType));
                list.add(EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType));
                list.add(EnumCodeUtil.getProductConditionClassifyEnum(languageType));
                list.add(EnumCodeUtil.getProductConditionTypeEnum(languageType));
                list.add(EnumCodeUtil.getProductMeasurementUnitEnum(languageType));
                list.add(EnumCodeUtil.getProductConditionInterestApplyTypeEnum(languageType));
                // This list closes the first group of 17, which fills positions 0 to 16.
                list.add(EnumCodeUtil.getRangeBlwUnderTypeEnum(languageType));

                // The second group of 17 lists, from branch relation type through package
                // distinction type, fills positions 17 to 33.
                list.add(EnumCodeUtil.getProductBranchRelationTypeEnum(languageType));
                list.add(EnumCodeUtil.getProductBranchEnum(languageType));
                list.add(EnumCodeUtil.getProductChannelEnum(languageType));
                list.add(EnumCodeUtil.getProductCustomerSegmentCodeEnum(languageType));
                list.add(EnumCodeUtil.getProductInvolvedpartyEnum(languageType));
                list.add(EnumCodeUtil.getProductRelationTypeEnum(languageType));
                // The language code list is one of the entries, built with the same languageType
                // as every other list.
                list.add(EnumCodeUtil.getLanguageEnum(languageType));
                list.add(EnumCodeUtil.getProductAdditionalInfoTypeEnum(languageType));
                list.add(EnumCodeUtil.getProductClassificationTypeEnum(languageType));
                list.add(EnumCodeUtil.getProductClassificationDetailDistinctionEnum(languageType));
                list.add(EnumCodeUtil.getProductAliasNameTypeEnum(languageType));
                list.add(EnumCodeUtil.getProductCategoryLevelOneEnum(languageType));
                list.add(EnumCodeUtil.getProductDocumentTypeEnum(languageType));
                list.add(EnumCodeUtil.getCurrencyEnum(languageType));
                list.add(EnumCodeUtil.getConditionValueApplyWayCodeEnum(languageType));
                list.add(EnumCodeUtil.getTierAplyCalcnWayCodeEnum(languageType));
                list.add(EnumCodeUtil.getProductPackageDistinctionTypeEnum(languageType));

                // 扩展字段增加枚举
                list.add(EnumCodeUtil.getBaseIntRtAplyTmCodeEnum(languageType));
                // Counting the base rate apply time list on the line above, the 13 extension-field
                // lists fill positions 34 to 46. The seven lists after them take positions 47 to
                // 53.
                list.add(EnumCodeUtil.getBaseIntRtAplyWayCodeEnum(languageType));
                list.add(EnumCodeUtil.getBaseIntRtKndCodeEnum(languageType));
                list.add(EnumCodeUtil.getFeeTypeCodeEnum(languageType));
                list.add(EnumCodeUtil.getFrctnAplyWayCodeEnum(languageType));
                list.add(EnumCodeUtil.getFrstFixIRtAplyTrmDscdEnum(languageType));
                list.add(EnumCodeUtil.getLevyFrqDscdEnum(languageType));
                list.add(EnumCodeUtil.getRefTrmAplyDscdEnum(languageType));
                list.add(EnumCodeUtil.getRefTrmMsurUtCodeEnum(languageType));
                list.add(EnumCodeUtil.getSprdAplyFormulaCodeEnum(languageType));
                list.add(EnumCodeUtil.getVarIntRtCyclCalcnBaseCodeEnum(languageType));
                list.add(EnumCodeUtil.getProductTypeDistinctionCodeEnum(languageType));
                // This list is the last extension-field entry, at position 46.
                list.add(EnumCodeUtil.getIntRtAplyBaseDayCodeEnum(languageType));

                // 产品员工关系取得
                list.add(EnumCodeUtil.getProductEmployeeRelationTypeEnum(languageType));
                // 存折打印事件
                list.add(EnumCodeUtil.getProductPassbookPrintTypeEnum(languageType));
                // 存折打印文字区分
                list.add(EnumCodeUtil.getProductPassbookPrintTextTypeEnum(languageType));
                // 服务一级分类
                list.add(EnumCodeUtil.getServiceCategoryLevelOneEnum(languageType));
                // 积分一级分类
                list.add(EnumCodeUtil.getPointCategoryLevelOneEnum(languageType));
                // 服务关联类型
                list.add(EnumCodeUtil.getServiceRelationTypeEnum(languageType));
                // 积分关联类型
                list.add(EnumCodeUtil.getPointRelationTypeEnum(languageType));

                // 将list转换为json字符串
                modelMap.put("codeMessage", JSON.toJSONString(list));
            }
        });

        // Reached once execute returns; this view name is returned regardless of what the callback
        // did, unless execute throws.
        return PRODUCT_SCREEN_VM;
    }
}
