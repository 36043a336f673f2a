/*
 * Maps object definitions between the domain EAVEntity and two persistence forms, PdCmnObjMDO and
 * PdCmnObjMCustomDO. The custom form carries one extra field, atrbtNm, which maps to EAVEntity's
 * attributeName. Persistence names are abbreviated (objId, objNm, objDesc, objTpDscd), while the
 * domain uses spelled-out names (objectId, objectName, objectDescription, objectTypeDscd). Every
 * single-object method returns null for null input. Every list method returns a new list, empty
 * when the input is null or empty, and fills it by calling the matching single-object method once
 * per element.
 */
package com.galralia.pf.prodcore.core.service.convertor.eav;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 功能描述：自定义属性服务 转换模型
 *
 */
public class EAVEntityCoreConverter {

    /**
     * 持久化模型转领域模型
     *
     * @param in PdCmnObjMDO
     * @return EAVEntity
     */
    public static EAVEntity convertPdCmnObjMDOToEAVEntity(PdCmnObjMDO in) {
        // Returns null, not an empty entity, when the input is null.
        EAVEntity out = null;
        if (in != null) {
            // attributeName is left unset here; only the PdCmnObjMCustomDO conversions below carry
            // it.
            out = new EAVEntity();
            // 对象ID
            out.setObjectId(in.getObjId());
            // 对象名称
            out.setObjectName(in.getObjNm());
            // 对象描述
            out.setObjectDescription(in.getObjDesc());
            // 对象类型
            out.setObjectTypeDscd(in.getObjTpDscd());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * Same mapping as convertPdCmnObjMDOToEAVEntity plus atrbtNm set into attributeName; a change
     * to the shared fields needs to be made in both methods to keep them in step.
     */
    public static EAVEntity convertPdCmnObjMCustomDOToEAVEntity(PdCmnObjMCustomDO in) {
        EAVEntity out = null;
        if (in != null) {
            out = new EAVEntity();
            // 对象ID
            out.setObjectId(in.getObjId());
            // 对象名称
            out.setObjectName(in.getObjNm());
            // 对象描述
            out.setObjectDescription(in.getObjDesc());
            // 对象类型
            out.setObjectTypeDscd(in.getObjTpDscd());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtLastModify(in.getGmtModified());
            //属性名称
            out.setAttributeName(in.getAtrbtNm());
        }
        return out;
    }

    /**
     * 领域模型转持久化模型
     *
     * @param in EAVEntity
     * @return PdCmnObjMDO
     */
    public static PdCmnObjMDO convertEAVEntityToPdCmnObjMDO(EAVEntity in) {
        PdCmnObjMDO out = null;
        if (in != null) {
            // Any attributeName on the entity is dropped in this direction;
            // convertEAVEntityToPdCmnObjMCustomDO is the conversion that keeps it.
            out = new PdCmnObjMDO();
            // 对象ID
            out.setObjId(in.getObjectId());
            // 对象名称
            out.setObjNm(in.getObjectName());
            // 对象描述
            out.setObjDesc(in.getObjectDescription());
            // 对象类型
            out.setObjTpDscd(in.getObjectTypeDscd());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Reverse of convertPdCmnObjMCustomDOToEAVEntity: maps the same six shared fields and writes
     * attributeName into atrbtNm.
     */
    public static PdCmnObjMCustomDO convertEAVEntityToPdCmnObjMCustomDO(EAVEntity in) {
        PdCmnObjMCustomDO out = null;
        if (in != null) {
            out = new PdCmnObjMCustomDO();
            // 对象ID
            out.setObjId(in.getObjectId());
            // 对象名称
            out.setObjNm(in.getObjectName());
            // 对象描述
            out.setObjDesc(in.getObjectDescription());
            // 对象类型
            out.setObjTpDscd(in.getObjectTypeDscd());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtModified(in.getGmtLastModify());
            //属性名称
            out.setAtrbtNm(in.getAttributeName());
        }
        return out;
    }

    /**
     * 持久化模型列表转领域模型列表
     *
     * @param inList List<PdCmnObjMDO>
     * @return List<EAVEntity>
     */
    public static List<EAVEntity> convertPdCmnObjMDOListToEAVEntityList(List<PdCmnObjMDO> inList) {
        List<EAVEntity> outList = new ArrayList<>();
        // isEmpty covers both null and an empty list; a null element in a non-empty list becomes a
        // null entry, because the single-object method returns null for it.
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdCmnObjMDO in : inList) {
                outList.add(EAVEntityCoreConverter.convertPdCmnObjMDOToEAVEntity(in));
            }
        }
        return outList;
    }

    /**
     * 领域模型转持久化模型列表
     *
     * @param inList List<EAVEntity>
     * @return List<PdCmnObjMDO>
     */
    public static List<PdCmnObjMDO> convertEAVEntityListToPdCmnObjMDOList(List<EAVEntity> inList) {
        List<PdCmnObjMDO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVEntity in : inList) {
                outList.add(EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMDO(in));
            }
        }
        return outList;
    }

    /**
     * Custom-DO counterpart of convertPdCmnObjMDOListToEAVEntityList, keeping list order and size;
     * each element goes through convertPdCmnObjMCustomDOToEAVEntity.
     */
    public static List<EAVEntity> convertPdCmnObjMCustomDOListToEAVEntityList(List<PdCmnObjMCustomDO> inList) {
        List<EAVEntity> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdCmnObjMCustomDO in : inList) {
                outList.add(EAVEntityCoreConverter.convertPdCmnObjMCustomDOToEAVEntity(in));
            }
        }
        return outList;
    }

}
