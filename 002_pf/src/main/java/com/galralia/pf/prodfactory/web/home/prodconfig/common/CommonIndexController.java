/*
 * Renders the common index page. On GET it builds a list of localized code-to-text tables and
 * serializes it with fastjson into one JSON string under the model key codeMessage, then returns
 * the /common/index.vm template path. Every table comes from a static EnumCodeUtil getter given
 * the same language type read from the request, so the page receives all tables in one language.
 * The work lives in an IndexTemplateControllerCallback, whose doCheck is empty, and is handed to
 * the inherited execute before the view name is returned.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common;

import com.galralia.common.logging.Logger;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodfactory.common.util.LogUtils;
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
 * 根据不同的索引类型查询所有需要展现的内容
 * 
 */

@Controller
@RequestMapping("/common/index.htm")
public class CommonIndexController extends IndexController {

    /**
     * Protected static alias of LogUtils.BIZ_SERVICE_LOGGER, so subclasses and classes in this
     * package share the same logger instance.
     */
    protected final static Logger     LOGGER         = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Returned by service as the view name on every GET, whatever happened inside execute.
     */
    private static final String                PRODUCT_SCREEN_VM         = "/common/index.vm";

    /**
     * Returns a view name, unlike the .json controllers in this package, which return void and
     * answer through the model.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        // Creating the anonymous callback runs none of its methods; its code runs only if execute
        // invokes it.
        IndexTemplateControllerCallback templateCallBack = new IndexTemplateControllerCallback() {


            /**
             * {@inheritDoc}
             */
            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                                    ProdFactoryOperationContext context) {

                // Read once and reused by all 47 getter calls, so the texts of every table follow
                // a single language choice.
                String languageType = ParameterUtil.getLanguageType(webRequest);

                /*
                 * 返回值编码转化为对应语言的文本
                 */
                List<EnumCodeMessage> enumCodeMessageList = new ArrayList<EnumCodeMessage>();

                

                // Index 0 of the JSON array. fastjson writes a List in insertion order, so each
                // block's place in this method is its position in codeMessage, and inserting a
                // block in the middle shifts every later index by one.
                EnumCodeMessage productStatusEnum;
                productStatusEnum = EnumCodeUtil.getProductStatusEnum(languageType);
                enumCodeMessageList.add(productStatusEnum);

                // Index 1; the order of the tables is fixed by this code and does not depend on
                // languageType.
                EnumCodeMessage productBooleanEnum;
                productBooleanEnum = EnumCodeUtil.getProductBooleanEnum(languageType);
                enumCodeMessageList.add(productBooleanEnum);

                // Index 2.
                EnumCodeMessage calculateTypeEnum;
                calculateTypeEnum = EnumCodeUtil.getCalculateTypeEnum(languageType);
                enumCodeMessageList.add(calculateTypeEnum);

                // Index 3.
                EnumCodeMessage feeCalculateBasicTypeEnum;
                feeCalculateBasicTypeEnum = EnumCodeUtil.getFeeCalculateBasicTypeEnum(languageType);
                enumCodeMessageList.add(feeCalculateBasicTypeEnum);

                // Index 4.
                EnumCodeMessage feeChargeObjectEnum;
                feeChargeObjectEnum = EnumCodeUtil.getFeeChargeObjectEnum(languageType);
                enumCodeMessageList.add(feeChargeObjectEnum);

                // Index 5; this local holds the fee settle type table, and the fee type table is
                // added separately at index 37.
                EnumCodeMessage fee;
                fee = EnumCodeUtil.getFeeSettleTypeEnum(languageType);
                enumCodeMessageList.add(fee);

                // Index 6; the getter call spans two lines, but it is still one entry.
                EnumCodeMessage intDailyRateYearCoefficient;
                intDailyRateYearCoefficient = EnumCodeUtil
                    .getIntDailyRateYearCoefficientEnum(languageType);
                enumCodeMessageList.add(intDailyRateYearCoefficient);

                // Index 7.
                EnumCodeMessage interestMethodEnum;
                interestMethodEnum = EnumCodeUtil.getInterestMethodEnum(languageType);
                enumCodeMessageList.add(interestMethodEnum);

                // Index 8.
                EnumCodeMessage interestSegmentTypeEnum;
                interestSegmentTypeEnum = EnumCodeUtil.getInterestSegmentTypeEnum(languageType);
                enumCodeMessageList.add(interestSegmentTypeEnum);

                // Index 9.
                EnumCodeMessage interestTypeEnum;
                interestTypeEnum = EnumCodeUtil.getInterestTypeEnum(languageType);
                enumCodeMessageList.add(interestTypeEnum);

                // Index 10.
                EnumCodeMessage intTermCalculateTpye;
                intTermCalculateTpye = EnumCodeUtil.getIntTermCalculateTpyeEnum(languageType);
                enumCodeMessageList.add(intTermCalculateTpye);

                // Index 11, the first of three consecutive product condition tables (indices 11 to
                // 13).
                EnumCodeMessage productConditionAgreeLevel;
                productConditionAgreeLevel = EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType);
                enumCodeMessageList.add(productConditionAgreeLevel);

                // Index 12.
                EnumCodeMessage productConditionClassify;
                productConditionClassify = EnumCodeUtil.getProductConditionClassifyEnum(languageType);
                enumCodeMessageList.add(productConditionClassify);

                // Index 13.
                EnumCodeMessage productConditionType;
                productConditionType = EnumCodeUtil.getProductConditionTypeEnum(languageType);
                enumCodeMessageList.add(productConditionType);

                // Index 14.
                EnumCodeMessage productMeasurementUnitEnum;
                productMeasurementUnitEnum = EnumCodeUtil.getProductMeasurementUnitEnum(languageType);
                enumCodeMessageList.add(productMeasurementUnitEnum);

                // Index 15; the product condition interest apply table comes after the measurement
                // unit table, not beside the other condition tables.
                EnumCodeMessage productConditionInterestApplyType;
                productConditionInterestApplyType = EnumCodeUtil
                    .getProductConditionInterestApplyTypeEnum(languageType);
                enumCodeMessageList.add(productConditionInterestApplyType);

                // Index 16.
                EnumCodeMessage rangeBlwUnderTypeEnum;
                rangeBlwUnderTypeEnum = EnumCodeUtil.getRangeBlwUnderTypeEnum(languageType);
                enumCodeMessageList.add(rangeBlwUnderTypeEnum);

                // Index 17, followed directly by the branch table at 18.
                EnumCodeMessage productBranchRelationType;
                productBranchRelationType = EnumCodeUtil.getProductBranchRelationTypeEnum(languageType);
                enumCodeMessageList.add(productBranchRelationType);

                // Index 18.
                EnumCodeMessage productBranchEnum;
                productBranchEnum = EnumCodeUtil.getProductBranchEnum(languageType);
                enumCodeMessageList.add(productBranchEnum);

                // Index 19.
                EnumCodeMessage productChannelEnum;
                productChannelEnum = EnumCodeUtil.getProductChannelEnum(languageType);
                enumCodeMessageList.add(productChannelEnum);

                // Index 20.
                EnumCodeMessage productCustomerSegmentCodeEnum;
                productCustomerSegmentCodeEnum = EnumCodeUtil
                    .getProductCustomerSegmentCodeEnum(languageType);
                enumCodeMessageList.add(productCustomerSegmentCodeEnum);

                // Index 21.
                EnumCodeMessage productInvolvedpartyEnum;
                productInvolvedpartyEnum = EnumCodeUtil.getProductInvolvedpartyEnum(languageType);
                enumCodeMessageList.add(productInvolvedpartyEnum);

                // Index 22.
                EnumCodeMessage productRelationTypeEnum;
                productRelationTypeEnum = EnumCodeUtil.getProductRelationTypeEnum(languageType);
                enumCodeMessageList.add(productRelationTypeEnum);

                // Index 23; the language table is itself rendered in the requested language like
                // every other entry.
                EnumCodeMessage languageEnum;
                languageEnum = EnumCodeUtil.getLanguageEnum(languageType);
                enumCodeMessageList.add(languageEnum);

                // Index 24.
                EnumCodeMessage productAdditionalInfoTypeEnum;
                productAdditionalInfoTypeEnum = EnumCodeUtil.getProductAdditionalInfoTypeEnum(languageType);
                enumCodeMessageList.add(productAdditionalInfoTypeEnum);

                // Index 25; the local name is shorter than the getter, and the getter decides
                // which table is added.
                EnumCodeMessage classificationTypeEnum;
                classificationTypeEnum = EnumCodeUtil.getProductClassificationTypeEnum(languageType);
                enumCodeMessageList.add(classificationTypeEnum);

                // Index 26.
                EnumCodeMessage productClassificationDetailDistinctionEnum;
                productClassificationDetailDistinctionEnum = EnumCodeUtil
                    .getProductClassificationDetailDistinctionEnum(languageType);
                enumCodeMessageList.add(productClassificationDetailDistinctionEnum);

                // Index 27.
                EnumCodeMessage productAliasNameTypeEnum;
                productAliasNameTypeEnum = EnumCodeUtil.getProductAliasNameTypeEnum(languageType);
                enumCodeMessageList.add(productAliasNameTypeEnum);

                // Index 28.
                EnumCodeMessage productCategoryLevelOneEnum;
                productCategoryLevelOneEnum = EnumCodeUtil.getProductCategoryLevelOneEnum(languageType);
                enumCodeMessageList.add(productCategoryLevelOneEnum);

                // Index 29.
                EnumCodeMessage productDocumentTypeEnum;
                productDocumentTypeEnum = EnumCodeUtil.getProductDocumentTypeEnum(languageType);
                enumCodeMessageList.add(productDocumentTypeEnum);

                // Index 30.
                EnumCodeMessage currencyEnum;
                currencyEnum = EnumCodeUtil.getCurrencyEnum(languageType);
                enumCodeMessageList.add(currencyEnum);

                // Index 31.
                EnumCodeMessage conditionValueApplyWayCodeEnum;
                conditionValueApplyWayCodeEnum = EnumCodeUtil.getConditionValueApplyWayCodeEnum(languageType);
                enumCodeMessageList.add(conditionValueApplyWayCodeEnum);

                // Index 32; the content comes from getTierAplyCalcnWayCodeEnum, whatever the local
                // is called.
                EnumCodeMessage tierAplyCalcnWayCodeDscdEnum;
                tierAplyCalcnWayCodeDscdEnum = EnumCodeUtil.getTierAplyCalcnWayCodeEnum(languageType);
                enumCodeMessageList.add(tierAplyCalcnWayCodeDscdEnum);

                // Index 33; filled from getProductPackageDistinctionTypeEnum.
                EnumCodeMessage packageDistinctionTypeEnum;
                packageDistinctionTypeEnum = EnumCodeUtil.getProductPackageDistinctionTypeEnum(languageType);
                enumCodeMessageList.add(packageDistinctionTypeEnum);

                // Index 34.
                EnumCodeMessage baseIntRtAplyTmCodeEnum;
                baseIntRtAplyTmCodeEnum = EnumCodeUtil.getBaseIntRtAplyTmCodeEnum(languageType);
                enumCodeMessageList.add(baseIntRtAplyTmCodeEnum);

                // Index 35; filled from getBaseIntRtAplyWayCodeEnum.
                EnumCodeMessage intRtAplyWayCode;
                intRtAplyWayCode = EnumCodeUtil.getBaseIntRtAplyWayCodeEnum(languageType);
                enumCodeMessageList.add(intRtAplyWayCode);

                // Index 36.
                EnumCodeMessage baseIntRtKndCodeEnum;
                baseIntRtKndCodeEnum = EnumCodeUtil.getBaseIntRtKndCodeEnum(languageType);
                enumCodeMessageList.add(baseIntRtKndCodeEnum);

                // Index 37.
                EnumCodeMessage feeTypeCodeEnum;
                feeTypeCodeEnum = EnumCodeUtil.getFeeTypeCodeEnum(languageType);
                enumCodeMessageList.add(feeTypeCodeEnum);

                // Index 38.
                EnumCodeMessage frctnAplyWayCodeEnum;
                frctnAplyWayCodeEnum = EnumCodeUtil.getFrctnAplyWayCodeEnum(languageType);
                enumCodeMessageList.add(frctnAplyWayCodeEnum);

                // Index 39.
                EnumCodeMessage frstFixIRtAplyTrmDscdEnum;
                frstFixIRtAplyTrmDscdEnum = EnumCodeUtil.getFrstFixIRtAplyTrmDscdEnum(languageType);
                enumCodeMessageList.add(frstFixIRtAplyTrmDscdEnum);

                // Index 40.
                EnumCodeMessage levyFrqDscdEnum;
                levyFrqDscdEnum = EnumCodeUtil.getLevyFrqDscdEnum(languageType);
                enumCodeMessageList.add(levyFrqDscdEnum);

                // Index 41.
                EnumCodeMessage refTrmAplyDscdEnum;
                refTrmAplyDscdEnum = EnumCodeUtil.getRefTrmAplyDscdEnum(languageType);
                enumCodeMessageList.add(refTrmAplyDscdEnum);

                // Index 42.
                EnumCodeMessage refTrmMsurUtCodeEnum;
                refTrmMsurUtCodeEnum = EnumCodeUtil.getRefTrmMsurUtCodeEnum(languageType);
                enumCodeMessageList.add(refTrmMsurUtCodeEnum);

                // Index 43.
                EnumCodeMessage sprdAplyFormulaCodeEnum;
                sprdAplyFormulaCodeEnum = EnumCodeUtil.getSprdAplyFormulaCodeEnum(languageType);
                enumCodeMessageList.add(sprdAplyFormulaCodeEnum);

                // Index 44.
                EnumCodeMessage varIntRtCyclCalcnBaseCodeEnum;
                varIntRtCyclCalcnBaseCodeEnum = EnumCodeUtil
                    .getVarIntRtCyclCalcnBaseCodeEnum(languageType);
                enumCodeMessageList.add(varIntRtCyclCalcnBaseCodeEnum);

                // Index 45.
                EnumCodeMessage productTypeDistinctionCodeEnum;
                productTypeDistinctionCodeEnum = EnumCodeUtil
                    .getProductTypeDistinctionCodeEnum(languageType);
                enumCodeMessageList.add(productTypeDistinctionCodeEnum);

                // Index 46, the last of the 47 entries (indices 0 to 46). After this the whole
                // list is serialized once into a single string, so the template gets JSON text
                // rather than Java objects.
                EnumCodeMessage intRtAplyBaseDayCodeEnum;
                intRtAplyBaseDayCodeEnum = EnumCodeUtil
                    .getIntRtAplyBaseDayCodeEnum(languageType);
                enumCodeMessageList.add(intRtAplyBaseDayCodeEnum);
                /*
                 * 查询结果回设给vm
                 */
                
                modelMap.put("codeMessage", JSON.toJSONString(enumCodeMessageList));
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequst,
                                ProdFactoryOperationContext context) {
            }
        };
        // Nothing is read back from execute, so the same template path is returned on the next
        // line whether or not the callback ran.
        execute(modelMap, webRequest, templateCallBack);
        return PRODUCT_SCREEN_VM;
    }

}
