package com.galralia.pf.prodcore.common.service.facade.api.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;

import java.util.List;

/**
 * Read-side counterpart to EntityAttributeValueConfigFacade, and no method here takes an operation
 * context. Each query takes an instance of its model type as the parameter and returns one record
 * or a list. The exception is getListEAVValueDetail, whose parameter is an EAVValueWrap and which
 * returns a wrap.
 */
public interface EntityAttributeValueQueryFacade {

    /**
     * 查询实体
     * @param eavEntity
     * @return
     */
    Result<EAVEntity> getEAVEntity(EAVEntity eavEntity);

    /**
     * 查询实体列表
     * @param eavEntity
     * @return
     */
    Result<List<EAVEntity>> getListEAVEntity(EAVEntity eavEntity);

    /**
     * 查询EAV组定义
     * @param eavAttribute
     * @return
     */
    Result<List<EAVAttribute>> getListEAVAttribute(EAVAttribute eavAttribute);

    /**
     * 查询EAV组值
     * @param eavValue
     * @return
     */
    Result<List<EAVValue>> getListEAVValue(EAVValue eavValue);

    /**
     * 查询配置界面
     * @param eavObjectAttributeScreenConfig
     * @return
     */
    Result<List<EAVObjectAttributeScreenConfig>> getListEAVObjectAttributeScreenConfig(EAVObjectAttributeScreenConfig eavObjectAttributeScreenConfig);

    /**
     * 查询EAV枚举值查询
     * @param eavValueWrap
     * @return
     */
    Result<EAVValueWrap> getListEAVValueDetail(EAVValueWrap eavValueWrap);

}
