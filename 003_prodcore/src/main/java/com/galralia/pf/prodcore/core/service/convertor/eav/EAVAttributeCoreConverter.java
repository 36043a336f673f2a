/*
 * Maps attribute definitions between the persistence object PdCmnAtrbtMDO and the domain object
 * EAVAttribute, field by field, in both directions. The single-object methods return null for null
 * input. The list methods build a fresh ArrayList by calling the single-object method once per
 * element, so a null element yields a null entry at the same position. Field names match on both
 * sides except the timestamp, which is gmtModified on the persistence side and gmtLastModify on
 * the domain side.
 */
package com.galralia.pf.prodcore.core.service.convertor.eav;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnAtrbtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 功能描述：自定义属性服务 转换模型
 *
 */
public class EAVAttributeCoreConverter {

    /**
     * 持久化模型转领域模型
     *
     * @param in PdCmnAtrbtMDO
     * @return EAVAttribute
     */
    public static EAVAttribute convertPdCmnAtrbtMDOToEAVAttribute(PdCmnAtrbtMDO in) {
        // Stays null when the input is null, so callers must null-check the result rather than
        // expect an empty object.
        EAVAttribute out = null;
        if (in != null) {
            // Each setter takes the getter's value as is, with no defaulting or validation, so
            // null fields on the input stay null on the output.
            out = new EAVAttribute();
            // 属性id
            out.setAtrbtId(in.getAtrbtId());
            // 属性名称
            out.setAtrbtNm(in.getAtrbtNm());
            // 属性描述
            out.setAtrbtDesc(in.getAtrbtDesc());
            // 属性类型代码
            out.setAtrbtTpDscd(in.getAtrbtTpDscd());
            // 数据类型代码
            out.setDataTpDscd(in.getDataTpDscd());
            // 参照通用代码
            out.setRefCmnCd(in.getRefCmnCd());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 领域模型转持久化模型
     *
     * @param in EAVAttribute
     * @return PdCmnAtrbtMDO
     */
    public static PdCmnAtrbtMDO convertEAVAttributeToPdCmnAtrbtMDO(EAVAttribute in) {
        PdCmnAtrbtMDO out = null;
        if (in != null) {
            // The timestamp goes the opposite way from the method above: the domain gmtLastModify
            // is written into gmtModified.
            out = new PdCmnAtrbtMDO();
            // 属性id
            out.setAtrbtId(in.getAtrbtId());
            // 属性名称
            out.setAtrbtNm(in.getAtrbtNm());
            // 属性描述
            out.setAtrbtDesc(in.getAtrbtDesc());
            // 属性类型代码
            out.setAtrbtTpDscd(in.getAtrbtTpDscd());
            // 数据类型代码
            out.setDataTpDscd(in.getDataTpDscd());
            // 参照通用代码
            out.setRefCmnCd(in.getRefCmnCd());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 持久化模型列表转领域模型列表
     *
     * @param inList List<PdCmnAtrbtMDO>
     * @return List<EAVAttribute>
     */
    public static List<EAVAttribute> convertPdCmnAtrbtMDOListToEAVAttributeList(List<PdCmnAtrbtMDO> inList) {
        List<EAVAttribute> outList = new ArrayList<>();
        // CollectionUtils.isEmpty is true for both null and empty lists, so either input returns
        // an empty, modifiable list rather than null.
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdCmnAtrbtMDO in : inList) {
                outList.add(EAVAttributeCoreConverter.convertPdCmnAtrbtMDOToEAVAttribute(in));
            }
        }
        return outList;
    }

    /**
     * 领域模型转持久化模型列表
     *
     * @param inList List<EAVAttribute>
     * @return List<PdCmnAtrbtMDO>
     */
    public static List<PdCmnAtrbtMDO> convertEAVAttributeListToPdCmnAtrbtMDOList(List<EAVAttribute> inList) {
        List<PdCmnAtrbtMDO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVAttribute in : inList) {
                outList.add(EAVAttributeCoreConverter.convertEAVAttributeToPdCmnAtrbtMDO(in));
            }
        }
        return outList;
    }

}
