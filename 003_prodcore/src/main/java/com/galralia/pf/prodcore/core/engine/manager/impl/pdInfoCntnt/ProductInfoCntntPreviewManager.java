/*
 * Previews a product description item by expanding $PF{...} placeholders in its content with live
 * product and product condition data, then returning the same parameter object with the expanded
 * content. query hands the content to _replacePdInfo, which parses each placeholder into a type,
 * an optional attribute and a value, and routes them through _getPdInfo to either the product
 * lookup or the product condition lookup. Both lookups read through the repositories using the
 * item's tenant id, and each resolved value is turned into text by _getResultAsString.
 * Unresolvable placeholders become the literal text $NO_VALUE, while an attribute a product or
 * simple condition type does not support throws NO_SUCH_ATTRIBUTE and aborts the whole preview.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 产品说明项目预览Manager。
 */
@SuppressWarnings("deprecation")
public class ProductInfoCntntPreviewManager extends ProdcoreQueryManager<ProductInfoCntnt, ProductInfoCntnt> {
    /** 日志对象。 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** 产品Repository。 */
    @Autowired
    private ProductRepository productRepository;

    /** 产品条件Repository。 */
    @Autowired
    private ProductConditionRepository productConditionRepository;

    /**
     * 参数校验。
     * @param parameter 操作所需参数
     */
    @Override
    protected void check(ProductInfoCntnt parameter) {
        // 日志输出输入参数
        LOGGER.debug("ProductInfoCntntPreviewManager: " + parameter);
    }

    /**
     * 预览产品说明项目。
     * @param parameter 操作所需参数
     * @return 产品说明项目
     */
    @Override
    protected ProductInfoCntnt query(ProductInfoCntnt parameter) {
        // Null content is returned untouched; otherwise the parameter object itself is mutated and
        // returned, so the caller's instance carries the expanded text.
        if (parameter.getCntnt() != null) {
            parameter.setCntnt(_replacePdInfo(parameter));
        }
        return parameter;
    }

    /**
     * 替换信息。
     * @param src 产品说明项目
     * @return 结果字符串
     */
    private String _replacePdInfo(ProductInfoCntnt src) {
        // Placeholders have the form $PF{type.attribute:value} with the attribute part optional:
        // $PF{product.code:P001} gives type product, attribute code, value P001, while
        // $PF{product:P001} leaves group 2 null so the default attribute applies. The type cannot
        // contain a dot, colon or closing brace, and the value runs up to the first closing brace.
        final String regex = "\\$PF\\{([^.:}]+)\\.?([^:}]+)?:([^}]+)\\}";
        final Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(src.getCntnt());
        StringBuffer sb = new StringBuffer(src.getCntnt().length());
        // Matches are resolved and replaced one by one, with repository reads for every
        // placeholder; text between and after matches is copied unchanged by appendReplacement and
        // appendTail.
        while (m.find()) {
            final String type = m.group(1); // 类型
            final String attribute = m.group(2); // 属性
            final String value = m.group(3); // 值
            String name = _getPdInfo(src, type, value, attribute);
            if (name == null) {
                // The backslash escapes the dollar sign, which appendReplacement would otherwise
                // read as a group reference, so the output receives the literal text $NO_VALUE.
                m.appendReplacement(sb, "\\$NO_VALUE");
            } else {
                // quoteReplacement keeps any dollar sign or backslash in the resolved text literal
                // instead of letting it be read as a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(name));
            }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 获取信息（产品或产品条件）。
     * @param src 产品说明项目
     * @param type 类型
     * @param value 值
     * @param attribute 属性
     * @return 结果字符串
     */
    private String _getPdInfo(ProductInfoCntnt src, String type, String value, String attribute) {
        String name = null;

        // Only the type strings product and productCondition are recognised, compared
        // case-sensitively; any other type leaves name null and the placeholder becomes $NO_VALUE.
        if (StringUtils.equals(type, "product")) {
            name = _getProductInfo(src, value, attribute);
        } else if (StringUtils.equals(type, "productCondition")) {
            name = _getProductConditionInfo(src, value, attribute);
        }

        return name;
    }

    /**
     * 获取产品信息。
     * @param src 产品说明项目
     * @param pdCd 产品代码
     * @param attribute 属性
     * @return 结果字符串
     */
    private String _getProductInfo(ProductInfoCntnt src, String pdCd, String attribute) {
        // Without an attribute, a product placeholder renders the product name.
        if (attribute == null) {
            attribute = "name";
        }
        // The product is looked up under the preview item's tenant id and the PD information
        // distinction code, with the placeholder value used as the product code.
        ProductBase product =
                productRepository.getProductBase(src.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(),
                        pdCd);
        return _getProductAttribute(product, attribute);
    }

    /**
     * 获取产品属性。
     * @param src 产品
     * @param attribute 属性
     * @return 结果字符串
     */
    private String _getProductAttribute(ProductBase src, String attribute) {
        Object result = null;
        // A missing product yields null and so $NO_VALUE without the attribute being checked; for
        // an existing product only code and name are accepted and anything else throws
        // NO_SUCH_ATTRIBUTE.
        if (src != null) {
            if (StringUtils.equals(attribute, "code")) {
                result = src.getCode();
            } else if (StringUtils.equals(attribute, "name")) {
                result = src.getName();
            } else {
                throw new ProdcoreException(ErrorCodeEnum.NO_SUCH_ATTRIBUTE);
            }
        }
        return _getResultAsString(result);
    }

    /**
     * 将对象转化为字符串形式。
     * @param src 对象
     * @return 结果字符串
     */
    private String _getResultAsString(Object src) {
        // Null stays null, strings pass through, dates are formatted as yyyy-MM-dd HH:mm:ss,
        // booleans become true or false, list condition items render by their name, and anything
        // else falls back to toString.
        String result = null;
        if (src == null) {
            result = null;
        } else if (src instanceof String) {
            result = (String)src;
        } else if (src instanceof Date) {
            result = DateUtil.format("yyyy-MM-dd HH:mm:ss", (Date)src);
        } else if (src instanceof Boolean) {
            result = ((Boolean)src) ? "true" : "false";
        } else if (src instanceof ListConditionValueItem) {
            result = ((ListConditionValueItem)src).getName();
        } else if (src instanceof List) {
            List<String> nameList = new ArrayList<>();
            for (Object child : (List<?>)src) {
                nameList.add(_getResultAsString(child));
            }
            result = org.springframework.util.StringUtils.collectionToCommaDelimitedString(nameList);
        } else {
            result = src.toString();
        }
        return result;
    }

    /**
     * 获取产品条件信息。
     * @param src 产品说明项目
     * @param value 值
     * @param attribute 属性
     * @return 结果字符串
     */
    private String _getProductConditionInfo(ProductInfoCntnt src, String value, String attribute) {
        // Without an attribute, a condition placeholder asks for cndNm, which is passed on to the
        // type-specific attribute methods.
        if (attribute == null) {
            attribute = "cndNm";
        }
        // The value packs four codes separated by @ in the order product, condition, group
        // template, group, e.g. P1@C1@T1@G1. The -1 limit keeps trailing empty parts, so P1@C1@@
        // still yields four entries; a value with fewer than three @ gives a shorter array and the
        // indexing below throws ArrayIndexOutOfBoundsException.
        String[] res = value.split("@", -1);
        String pdCd = res[0];
        String cndCd = res[1];
        String cndGrpTmpltCd = res[2];
        String cndGrpCd = res[3];

        Condition cnd = _getProductConditionDetail(src, pdCd, cndCd, cndGrpTmpltCd, cndGrpCd);
        // A condition that is not found and one whose value is flagged as null both render as
        // $NO_VALUE rather than raising an error.
        if (cnd == null || cnd.getIsValueNull()) {
            return null;
        }
        return _getProductConditionAttribute(cnd, attribute);
    }

    /**
     * 获取产品条件详细信息。
     * @param src 产品说明项目
     * @param pdCd 产品代码
     * @param cndCd 条件代码
     * @param cndGrpTmpltCd 条件组模板代码
     * @param cndGrpCd 条件组代码
     * @return 条件
     */
    private Condition _getProductConditionDetail(ProductInfoCntnt src, String pdCd, String cndCd, String cndGrpTmpltCd,
            String cndGrpCd) {
        ProductBase product =
                productRepository.getProductBase(src.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(),
                        pdCd);
        // A product code that does not resolve for this tenant yields null, shown as $NO_VALUE.
        if (product == null) {
            return null;
        }
        // The query order carries all four codes exactly as parsed from the placeholder.
        ProductConditionQueryOrder order = new ProductConditionQueryOrder();
        // The tenant id is read from the loaded product.
        order.setTntInstId(product.getTntInstId());
        order.setProductCode(pdCd);
        order.setConditionCode(cndCd);
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionGroupCode(cndGrpCd);
        return productConditionRepository.getProductConditionDetail(order);
    }

    /**
     * 获取产品条件属性。
     * @param src 条件
     * @param attribute 属性
     * @return 结果字符串
     */
    private String _getProductConditionAttribute(Condition src, String attribute) {
        Object result = null;
        if (src != null) {
            // Complex conditions skip attribute handling and always produce null; simple
            // conditions are cast and dispatched on their condition type code.
            if (src.getIsComplexCondition()) {
                ComplexCondition cnd = (ComplexCondition)src;
                result = _getComplexConditionAttribute(cnd, attribute);
            } else {
                SimpleCondition cnd = (SimpleCondition)src;
                final String type = cnd.getConditionTypeCode();
                // Each branch casts the condition value to the class matching the type code; a
                // type code outside these four leaves result null, which renders as $NO_VALUE.
                if (StringUtils.equals(type, ProductConditionTypeEnum.DISCRETE.getCode())) {
                    // 离散
                    ListConditionValue value = (ListConditionValue)cnd.getConditionValue();
                    result = _getListConditionAttribute(value, attribute);
                } else if (StringUtils.equals(type, ProductConditionTypeEnum.RANGE.getCode())) {
                    // 连续（范围）
                    RangeConditionValue value = (RangeConditionValue)cnd.getConditionValue();
                    result = _getRangeConditionAttribute(value, attribute);
                } else if (StringUtils.equals(type, ProductConditionTypeEnum.FEE.getCode())) {
                    // 费用
                    FeeConditionValue value = (FeeConditionValue)cnd.getConditionValue();
                    result = _getFeeConditionAttribute(value, attribute);
                } else if (StringUtils.equals(type, ProductConditionTypeEnum.INTEREST.getCode())) {
                    // 利息
                    InterestConditionValue value = (InterestConditionValue)cnd.getConditionValue();
                    result = _getInterestConditionAttribute(value, attribute);
                }
            }
        }
        return _getResultAsString(result);
    }

    /**
     * 获取复杂条件属性。
     * @param cnd 条件
     * @param attribute 属性
     * @return 结果对象
     */
    private Object _getComplexConditionAttribute(ComplexCondition cnd, String attribute) {
        // Any attribute, including an unknown one, yields null here instead of throwing.
        return null; // 复杂条件不提供属性值
    }

    /**
     * 获取离散条件属性。
     * @param value 条件值
     * @param attribute 属性
     * @return 结果对象
     */
    private Object _getListConditionAttribute(ListConditionValue value, String attribute) {
        Object result = null;
        // listCode is the only accepted attribute; the defined values are returned as they are and
        // turned into text by _getResultAsString, which comma-joins them if they form a list.
        if (StringUtils.equals(attribute, "listCode")) {
            result = value.getDefineValues();
        } else {
            throw new ProdcoreException(ErrorCodeEnum.NO_SUCH_ATTRIBUTE);
        }
        return result;
    }

    /**
     * 获取范围条件属性。
     * @param value 条件值
     * @param attribute 属性
     * @return 结果对象
     */
    private Object _getRangeConditionAttribute(RangeConditionValue value, String attribute) {
        Object result = null;
        // minValue, maxValue and defaultValue map directly to the range's minimum, maximum and
        // default; any other name throws NO_SUCH_ATTRIBUTE.
        if (StringUtils.equals(attribute, "minValue")) {
            result = value.getMinValue();
        } else if (StringUtils.equals(attribute, "maxValue")) {
            result = value.getMaxValue();
        } else if (StringUtils.equals(attribute, "defaultValue")) {
            result = value.getDefaultValue();
        } else {
            throw new ProdcoreException(ErrorCodeEnum.NO_SUCH_ATTRIBUTE);
        }
        return result;
    }

    /**
     * 获取费用条件属性。
     * @param value 条件值
     * @param attribute 属性
     * @return 结果对象
     */
    private Object _getFeeConditionAttribute(FeeConditionValue value, String attribute) {
        Object result = null;
        // The shared attribute names map onto fee fields: minValue and maxValue to the minimum and
        // maximum fixed fee amounts, defaultValue to the fixed fee.
        if (StringUtils.equals(attribute, "minValue")) {
            result = value.getMinFixFeeAmt();
        } else if (StringUtils.equals(attribute, "maxValue")) {
            result = value.getMaxFixFeeAmt();
        } else if (StringUtils.equals(attribute, "defaultValue")) {
            result = value.getFixed();
        } else {
            throw new ProdcoreException(ErrorCodeEnum.NO_SUCH_ATTRIBUTE);
        }
        return result;
    }

    /**
     * 获取利息条件属性。
     * @param value 条件值
     * @param attribute 属性
     * @return 结果对象
     */
    private Object _getInterestConditionAttribute(InterestConditionValue value, String attribute) {
        Object result = null;
        // For interest conditions minValue and maxValue map to the minimum and maximum rate, and
        // defaultValue to the rate itself.
        if (StringUtils.equals(attribute, "minValue")) {
            result = value.getMinInterestRate();
        } else if (StringUtils.equals(attribute, "maxValue")) {
            result = value.getMaxInterestRate();
        } else if (StringUtils.equals(attribute, "defaultValue")) {
            result = value.getRate();
        } else {
            throw new ProdcoreException(ErrorCodeEnum.NO_SUCH_ATTRIBUTE);
        }
        return result;
    }
}
