/*
 * Maps EAV attribute values between EAVValueVO, which holds dates, flags and the value as text
 * codes, and the EAVValue facade model, which holds them typed. Dates go through DateUtil parse
 * and format, YN flags through ProductBooleanEnum, and the attribute value is converted by the
 * DataTypeEnum code in dataTpDscd. The list and wrapper methods apply the single-item methods once
 * per element. The VO-to-facade list method overwrites each element's objectId with the one
 * supplied, which the wrapper method takes from the wrapper. Null single input gives null, null or
 * empty lists give empty lists, and wrappers are never null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.eav;

import com.galralia.pf.prodcore.common.service.facade.enums.DataTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

public class EAVValueFactoryConverter {

    /**
     * Null input gives null. keyYn and nullYn become booleans through ProductBooleanEnum.isYes,
     * and both apply dates are parsed with DateUtil.parseDate.
     */
    public static EAVValue convertEAVValueVOToEAVValue(EAVValueVO in) {
        EAVValue out = null;
        if (in != null) {
            out = new EAVValue();
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setObjectId(in.getObjectId());
            out.setAtrbtId(in.getAtrbtId());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setKeyYn(ProductBooleanEnum.isYes(in.getKeyYn()));
            out.setDataLength(in.getDataLength());
            out.setDecimalDigit(in.getDecimalDigit());
            out.setDefaultValue(in.getDefaultValue());
            out.setNullYn(ProductBooleanEnum.isYes(in.getNullYn()));
            out.setValSeqNbr(in.getValSeqNbr());
            out.setDataTpDscd(in.getDataTpDscd());

            // The typed value is set only when a data type code is present and the text value is
            // not blank, or the type is BLOB, whose value is the file in blobObject.
            if (!StringUtils.isEmpty(in.getDataTpDscd()) && (!StringUtils.isBlank(in.getAtrbtVal())
                    || DataTypeEnum.BLOB.getCode().equals(in.getDataTpDscd()))) {
                // Each branch sets either atrbtVal or blobObject. For example, NUMBER with "42"
                // stores Integer 42, DECIMAL with "1.50" stores BigDecimal 1.50 with its scale
                // kept, and TEXT keeps the string. Text that is not a number, such as "1.5" under
                // NUMBER, makes Integer.parseInt or new BigDecimal throw NumberFormatException.
                switch (DataTypeEnum.getByCode(in.getDataTpDscd())) {
                    case DATE:
                        out.setAtrbtVal(DateUtil.parseDate(in.getAtrbtVal()));
                        break;
                    case TEXT:
                        out.setAtrbtVal(in.getAtrbtVal());
                        break;
                    case NUMBER:
                        out.setAtrbtVal(Integer.parseInt(in.getAtrbtVal()));
                        break;
                    case DECIMAL:
                        out.setAtrbtVal(new BigDecimal(in.getAtrbtVal()));
                        break;
                    case BLOB:
                        out.setBlobObject(in.getBlobObject());
                        break;
                    default:
                        break;
                }
            }
        }

        return out;
    }

    /**
     * Reverse of the VO mapping: booleans turn into YES or NO codes, and dates are formatted with
     * DateUtil.formatDate.
     */
    public static EAVValueVO convertEAVValueToEAVValueVO(EAVValue in) {
        EAVValueVO out = null;
        if (in != null) {
            out = new EAVValueVO();
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setObjectId(in.getObjectId());
            out.setAtrbtId(in.getAtrbtId());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setKeyYn(in.isKeyYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            out.setDataLength(in.getDataLength());
            out.setDecimalDigit(in.getDecimalDigit());
            out.setDefaultValue(in.getDefaultValue());
            out.setNullYn(in.isNullYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            out.setValSeqNbr(in.getValSeqNbr());
            out.setDataTpDscd(in.getDataTpDscd());

            // Only dataTpDscd is checked here; the typed value itself may be null.
            if (!StringUtils.isEmpty(in.getDataTpDscd())) {
                switch (DataTypeEnum.getByCode(in.getDataTpDscd())) {
                    case DATE:
                        // The cast assumes atrbtVal holds the Java type that matches dataTpDscd; a
                        // mismatch, such as a String under NUMBER, throws ClassCastException.
                        Date dtVal = (Date) in.getAtrbtVal();
                        out.setAtrbtVal(DateUtil.formatDate(dtVal));
                        break;
                    case TEXT:
                        String strVal = (String) in.getAtrbtVal();
                        out.setAtrbtVal(strVal);
                        break;
                    case NUMBER:
                        Integer intVal = (Integer) in.getAtrbtVal();
                        // A null value stays null instead of becoming the text "null" through
                        // String.valueOf.
                        out.setAtrbtVal(intVal == null ? null : String.valueOf(intVal));
                        break;
                    case DECIMAL:
                        BigDecimal bdVal = (BigDecimal) in.getAtrbtVal();
                        // BigDecimal.toString keeps the scale, so 1.50 comes back as "1.50", the
                        // same text the VO side parsed.
                        out.setAtrbtVal(bdVal == null ? null : bdVal.toString());
                        break;
                    case BLOB:
                        out.setBlobObject(in.getBlobObject());
                        break;
                    default:
                        break;
                }
            }

        }

        return out;
    }

    /**
     * Each element's objectId is replaced by the argument, so the returned values all belong to
     * that object whatever their VOs held.
     */
    public static List<EAVValue> convertEAVValueVOListToEAVValueList(String objectId, List<EAVValueVO> inList) {
        List<EAVValue> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVValueVO in : inList) {
                EAVValue eavValue = convertEAVValueVOToEAVValue(in);
                eavValue.setObjectId(objectId);
                outList.add(eavValue);
            }
        }
        return outList;
    }

    /**
     * The output keeps the input's order and size; null or empty input gives a new empty list.
     */
    public static List<EAVValueVO> convertEAVValueListToEAVValueVOList(List<EAVValue> inList) {
        List<EAVValueVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVValue in : inList) {
                outList.add(convertEAVValueToEAVValueVO(in));
            }
        }
        return outList;

    }

    /**
     * The wrapper's objectId is set on the wrapper itself and passed down to every converted
     * value; null input yields an empty, non-null wrapper.
     */
    public static EAVValueWrap convertEAVValueWrapVOToEAVValueWrap(EAVValueWrapVO inWrap) {
        EAVValueWrap outWrap = new EAVValueWrap();
        if (inWrap != null) {
            CommonFactoryArguments.setCommonArguments(outWrap, inWrap);
            outWrap.setObjectId(inWrap.getObjectId());
            outWrap.seteAVValueList(convertEAVValueVOListToEAVValueList(inWrap.getObjectId(), inWrap.getVoList()));
        }
        return outWrap;
    }

    /**
     * objectId is copied as it is, and each value is converted back to its VO form without
     * overriding its own objectId.
     */
    public static EAVValueWrapVO convertEAVValueWrapToEAVValueWrapVO(EAVValueWrap inWrap) {
        EAVValueWrapVO outWrap = new EAVValueWrapVO();
        if (inWrap != null) {
            CommonFactoryArguments.setCommonArguments(outWrap, inWrap);
            outWrap.setObjectId(inWrap.getObjectId());
            outWrap.setVoList(convertEAVValueListToEAVValueVOList(inWrap.geteAVValueList()));
        }
        return outWrap;
    }
}
