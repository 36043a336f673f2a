/*
 * Maps EAV attribute definitions between the EAVAttributeVO model and the EAVAttribute facade
 * model. It works in both directions for single items and for lists, and one way from a VO wrapper
 * to a facade wrapper. The single-item methods copy six attribute fields plus the common
 * arguments; the list methods call them once per element, and the wrapper method goes through the
 * VO-to-facade list method. Null input gives null for a single item, an empty list for a list and
 * an empty wrapper for a wrapper.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttributeWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVAttributeVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVAttributeWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class EAVAttributeFactoryConverter {

    /**
     * Null input gives null. Otherwise the six atrbt, dataTp and refCmn fields are copied one to
     * one, and CommonFactoryArguments then fills the shared fields from the VO.
     */
    public static EAVAttribute convertEAVAttributeVOToEAVAttribute(EAVAttributeVO in) {
        EAVAttribute out = null;
        if (in != null) {
            out = new EAVAttribute();

            out.setAtrbtId(in.getAtrbtId());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setAtrbtDesc(in.getAtrbtDesc());
            out.setAtrbtTpDscd(in.getAtrbtTpDscd());
            out.setDataTpDscd(in.getDataTpDscd());
            out.setRefCmnCd(in.getRefCmnCd());

            CommonFactoryArguments.setCommonArguments(out, in);
        }
        return out;
    }

    /**
     * Mirrors the VO-to-facade mapping with the same six fields, so a round trip through both
     * methods keeps them.
     */
    public static EAVAttributeVO convertEAVAttributeToEAVAttributeVO(EAVAttribute in) {
        EAVAttributeVO out = null;
        if (in != null) {
            out = new EAVAttributeVO();

            out.setAtrbtId(in.getAtrbtId());
            out.setAtrbtNm(in.getAtrbtNm());
            out.setAtrbtDesc(in.getAtrbtDesc());
            out.setAtrbtTpDscd(in.getAtrbtTpDscd());
            out.setDataTpDscd(in.getDataTpDscd());
            out.setRefCmnCd(in.getRefCmnCd());

            CommonFactoryArguments.setCommonArguments(out, in);
        }
        return out;
    }

    /**
     * A null or empty input gives a new empty list, never null; a null element maps to a null
     * entry, so the output keeps the input's size and order.
     */
    public static List<EAVAttribute> convertEAVAttributeVOListToEAVAttributeList(List<EAVAttributeVO> inList) {
        List<EAVAttribute> outList = new ArrayList<EAVAttribute>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVAttributeVO in : inList) {
                outList.add(convertEAVAttributeVOToEAVAttribute(in));
            }
        }
        return outList;
    }

    /**
     * Same per-element rules as the opposite list method: the result is empty but not null for
     * null or empty input, and order is kept.
     */
    public static List<EAVAttributeVO> convertEAVAttributeListToEAVAttributeVOList(List<EAVAttribute> inList) {
        List<EAVAttributeVO> outList = new ArrayList<EAVAttributeVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVAttribute in : inList) {
                outList.add(convertEAVAttributeToEAVAttributeVO(in));
            }
        }
        return outList;
    }

    /**
     * The wrapper is created before the null check, so callers always get a non-null object; its
     * attribute list is set only when inWrap exists.
     */
    public static EAVAttributeWrap convertEAVAttributeWrapVOToEAVAttributeWrap(EAVAttributeWrapVO inWrap) {
        EAVAttributeWrap outWrap = new EAVAttributeWrap();
        if (inWrap != null) {
            CommonFactoryArguments.setCommonArguments(outWrap, inWrap);
            outWrap.seteAVAttributelist(convertEAVAttributeVOListToEAVAttributeList(inWrap.getVoList()));
        }
        return outWrap;
    }
}
