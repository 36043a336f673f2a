/*
 * Maps EAV object attribute screen configurations between EAVObjectAttributeScreenConfigVO and the
 * EAVObjectAttributeScreenConfig facade model. The two single-item directions copy different field
 * sets. Facade-to-VO also carries keyYn, nullYn, dataLength, decimalDigit, defaultValue and
 * dataTpDscd, while VO-to-facade copies only objectId, atrbtId, atrbtNm, screenConfigWayDscd and
 * screenConfigSeq. The VO-to-facade list method stamps one objectId on every element, and the
 * wrapper method passes the wrapper's objectId into it. Null single input gives null, null or
 * empty lists give empty lists, and the wrapper is never null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.eav;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfigWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVObjectAttributeScreenConfigVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVObjectAttributeScreenConfigWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class EAVObjectAttributeScreenConfigFactoryConverter {

    /**
     * Null input gives null. Only five fields are copied besides the common arguments, so flags,
     * lengths, digits, default value and data type stay unset on the result.
     */
    public static EAVObjectAttributeScreenConfig convertEAVObjectAttributeScreenConfigVOToEAVObjectAttributeScreenConfig(
        EAVObjectAttributeScreenConfigVO in) {
        EAVObjectAttributeScreenConfig out = null;
        if (in != null) {
            out = new EAVObjectAttributeScreenConfig();
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setObjectId(in.getObjectId());
            out.setAtrbtId(in.getAtrbtId());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setScreenConfigWayDscd(in.getScreenConfigWayDscd());
            out.setScreenConfigSeq(in.getScreenConfigSeq());
        }
        return out;
    }

    /**
     * Null input gives null; otherwise the common arguments are filled first, then the screen
     * fields and the column settings.
     */
    public static EAVObjectAttributeScreenConfigVO convertEAVObjectAttributeScreenConfigToEAVObjectAttributeScreenConfigVO(
        EAVObjectAttributeScreenConfig in) {
        EAVObjectAttributeScreenConfigVO out = null;
        if (in != null) {
            out = new EAVObjectAttributeScreenConfigVO();
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setObjectId(in.getObjectId());
            out.setAtrbtId(in.getAtrbtId());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setScreenConfigWayDscd(in.getScreenConfigWayDscd());
            out.setScreenConfigSeq(in.getScreenConfigSeq());
            // A boolean flag becomes a code: isKeyYn() true gives ProductBooleanEnum.YES.getCode()
            // and false gives NO.getCode(); nullYn below is converted the same way.
            out.setKeyYn(in.isKeyYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            out.setDataLength(in.getDataLength());
            out.setDecimalDigit(in.getDecimalDigit());
            out.setDefaultValue(in.getDefaultValue());
            out.setNullYn(in.isNullYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            out.setDataTpDscd(in.getDataTpDscd());
        }
        return out;
    }

    /**
     * The output keeps the input's size and order; a null or empty input gives a new empty list.
     */
    public static List<EAVObjectAttributeScreenConfigVO> convertEAVObjectAttributeScreenConfigListToEAVObjectAttributeScreenConfigVOList(
        List<EAVObjectAttributeScreenConfig> inList) {
        List<EAVObjectAttributeScreenConfigVO> outList = new ArrayList<EAVObjectAttributeScreenConfigVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVObjectAttributeScreenConfig in : inList) {
                outList.add(convertEAVObjectAttributeScreenConfigToEAVObjectAttributeScreenConfigVO(in));
            }
        }

        return outList;
    }

    /**
     * Each converted element gets objectId, replacing the value copied from its VO, so all results
     * share the caller's objectId even when the VOs differ or leave it empty.
     */
    public static List<EAVObjectAttributeScreenConfig> convertEAVObjectAttributeScreenConfigVOListToEAVObjectAttributeScreenConfigList(
        String objectId,
        List<EAVObjectAttributeScreenConfigVO> inList) {
        List<EAVObjectAttributeScreenConfig> outList = new ArrayList<EAVObjectAttributeScreenConfig>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVObjectAttributeScreenConfigVO in : inList) {
                EAVObjectAttributeScreenConfig eAVObjectAttributeScreenConfig =
                    convertEAVObjectAttributeScreenConfigVOToEAVObjectAttributeScreenConfig(in);
                eAVObjectAttributeScreenConfig.setObjectId(objectId);
                outList.add(eAVObjectAttributeScreenConfig);
            }
        }

        return outList;
    }

    /**
     * The wrapper is created before the null check, so null input yields an empty wrapper;
     * otherwise the wrapper's objectId is applied to each converted list element.
     */
    public static EAVObjectAttributeScreenConfigWrap convertEAVObjectAttributeScreenConfigWrapVOToEAVObjectAttributeScreenConfigWrap(
        EAVObjectAttributeScreenConfigWrapVO inWrap) {
        EAVObjectAttributeScreenConfigWrap outWrap = new EAVObjectAttributeScreenConfigWrap();
        if (inWrap != null) {
            CommonFactoryArguments.setCommonArguments(outWrap, inWrap);
            outWrap.seteAVObjectAttributeScreenConfigList(
                convertEAVObjectAttributeScreenConfigVOListToEAVObjectAttributeScreenConfigList(inWrap.getObjectId(),
                    inWrap.getVoList()));
        }
        return outWrap;
    }
}
