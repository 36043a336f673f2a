package com.galralia.pf.prodcore.common.service.facade.api.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttributeWrap;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfigWrap;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;

/**
 * Write operations on EAV entities, attributes, values and their screen configuration. Every
 * method takes a ProductOperationContext alongside the payload. Only createEAVEntity returns an
 * entity in its Result, so a caller that needs the entity after creation takes it from there. The
 * other methods return just a Boolean. Attribute, value and screen-config saves take wrapper types
 * rather than single records.
 */
public interface EntityAttributeValueConfigFacade {

    /**
     * 创建实体信息
     *
     * @param eavEntity
     * @param operationContext
     * @return
     */
    Result<EAVEntity> createEAVEntity(EAVEntity eavEntity, ProductOperationContext operationContext);

    /**
     * 更新实体信息
     *
     * @param eavEntity
     * @param operationContext
     * @return
     */
    Result<Boolean> updateEAVEntity(EAVEntity eavEntity, ProductOperationContext operationContext);

    /**
     * 删除实体信息
     *
     * @param eavEntity
     * @param operationContext
     * @return
     */
    Result<Boolean> deleteEAVEntity(EAVEntity eavEntity, ProductOperationContext operationContext);

    /**
     * 保存EAV属性
     *
     * @param eavAttribute
     * @param operationContext
     * @return
     */
    Result<Boolean> saveEAVAttribute(EAVAttributeWrap eavAttribute, ProductOperationContext operationContext);

    /**
     * 保存值
     *
     * @param eavValue
     * @param operationContext
     * @return
     */
    Result<Boolean> saveEAVValue(EAVValueWrap eavValue, ProductOperationContext operationContext);

    /**
     * EAV组属性配置界面
     *
     * @param eavObjectAttributeScreenConfig
     * @param operationContext
     * @return
     */
    Result<Boolean> saveEAVObjectAttributeScreenConfig(EAVObjectAttributeScreenConfigWrap eavObjectAttributeScreenConfig, ProductOperationContext operationContext);

    /**
     * EAV枚举值批量保存
     *
     * @param eavValueWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> saveEAVValueDetail(EAVValueWrap eavValueWrap, ProductOperationContext operationContext);

}
