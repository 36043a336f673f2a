/*
 * Maps per-object attribute screen settings between PdCmnObjAtrbtScrnDDO and
 * EAVObjectAttributeScreenConfig. Each setting is an object ID and attribute ID pair plus a screen
 * configuration way code and a sequence. Single objects convert in both directions, but the only
 * list method converts from the persistence form to the domain form. A null single input gives
 * null, and a null or empty list gives an empty list.
 */
package com.galralia.pf.prodcore.core.service.convertor.eav;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 功能描述：自定义属性服务 转换模型
 *
 */
public class EAVObjectAttributeScreenConfigCoreConverter {

    /**
     * 持久化模型转领域模型
     *
     * @param in PdCmnObjAtrbtScrnDDO
     * @return EAVObjectAttributeScreenConfig
     */
    public static EAVObjectAttributeScreenConfig convertPdCmnObjAtrbtScrnDDOToEAVObjectAttributeScreenConfig(PdCmnObjAtrbtScrnDDO in) {
        // Returns null when the input is null; otherwise every field is set from the matching
        // abbreviated getter, such as scrnCnfgrWayDscd into screenConfigWayDscd and scrnCnfgrSeq
        // into screenConfigSeq.
        EAVObjectAttributeScreenConfig out = null;
        if (in != null) {
            out = new EAVObjectAttributeScreenConfig();
            // 对象ID
            out.setObjectId(in.getObjId());
            // 属性ID
            out.setAtrbtId(in.getAtrbtId());
            // 屏幕配置方式
            out.setScreenConfigWayDscd(in.getScrnCnfgrWayDscd());
            // 屏幕配置顺序
            out.setScreenConfigSeq(in.getScrnCnfgrSeq());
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
     * @param in EAVObjectAttributeScreenConfig
     * @return PdCmnObjAtrbtScrnDDO
     */
    public static PdCmnObjAtrbtScrnDDO convertEAVObjectAttributeScreenConfigToPdCmnObjAtrbtScrnDDO(EAVObjectAttributeScreenConfig in) {
        PdCmnObjAtrbtScrnDDO out = null;
        if (in != null) {
            // Writes the domain gmtLastModify into the persistence gmtModified, the reverse of the
            // mapping above.
            out = new PdCmnObjAtrbtScrnDDO();
            // 对象ID
            out.setObjId(in.getObjectId());
            // 属性ID
            out.setAtrbtId(in.getAtrbtId());
            // 屏幕配置方式
            out.setScrnCnfgrWayDscd(in.getScreenConfigWayDscd());
            // 屏幕配置顺序
            out.setScrnCnfgrSeq(in.getScreenConfigSeq());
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
     * @param inList List<PdCmnObjAtrbtScrnDDO>
     * @return List<EAVObjectAttributeScreenConfig>
     */
    public static List<EAVObjectAttributeScreenConfig> convertPdCmnObjAtrbtScrnDDOListToEAVObjectAttributeScreenConfigList(List<PdCmnObjAtrbtScrnDDO> inList) {
        List<EAVObjectAttributeScreenConfig> outList = new ArrayList<>();
        // A null element yields a null entry, so for a non-empty input the output has the same
        // size and order as the input.
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdCmnObjAtrbtScrnDDO in : inList) {
                outList.add(EAVObjectAttributeScreenConfigCoreConverter.convertPdCmnObjAtrbtScrnDDOToEAVObjectAttributeScreenConfig(in));
            }
        }
        return outList;
    }
}
