package com.galralia.pf.prodcore.common.service.facade.api.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;

import java.util.List;

/**
 * Single lookups return the ClassificationMaster and ClassificationDetail models. The list lookups
 * instead return ClassificationMasterOrder and ClassificationDetailOrder items, so list rows are
 * not the models that ClassificationConfigFacade accepts for updates. Relation lookup returns the
 * wrap order that updateClassificationInformationRelation takes. Condition lookups take a
 * Condition as the filter and return Conditions. No method here takes a ProductOperationContext.
 */
public interface ClassificationQueryFacade {

    /**
     * 분류마스터 조회
     * @param classificationMasterOrder
     * @return Result<ClassificationMaster>
     */
    public Result<ClassificationMaster> getClassificationMaster(ClassificationMasterOrder classificationMasterOrder);

    /**
     * 분류마스터 목록 조회
     * @param classificationMasterParamOrder
     * @return Result<List<ClassificationMasterOrder>>
     */
    public Result<List<ClassificationMasterOrder>> getListClassificationMaster(ClassificationMasterOrder classificationMasterParamOrder);

    /**
     * 분류상세 조회
     * @param classificationDetailOrder
     * @return Result<ClassificationDetail>
     */
    public Result<ClassificationDetail> getClassificationDetail(ClassificationDetailOrder classificationDetailOrder);

    /**
     * 분류상세 목록 조회
     * @param classificationDetailParamOrder
     * @return Result<List<ClassificationDetailOrder>>
     */
    public Result<List<ClassificationDetailOrder>> getListClassificationDetail(ClassificationDetailOrder classificationDetailParamOrder);

    /**
     * 분류연관정보 조회
     * @param classificationInformationRelationOrder
     * @return Result<ClassificationInformationRelationWrapOrder>
     */
    public Result<ClassificationInformationRelationWrapOrder> getListClassificationInformationRelation(ClassificationInformationRelationOrder classificationInformationRelationOrder);

    /**
     * 분류조건 목록 조회(MSSP Detail)
     * @param condition
     * @return Result<List<Condition>>
     */
    public Result<List<Condition>> getListClassificationCnd(Condition condition);

    /**
     * 분류조건 이력 목록 조회(HMSS Detail)
     * @param condition
     * @return Result<List<Condition>>
     */
    public Result<List<Condition>> getListClassificationCndHistory(Condition condition);

    /**
     * 분류 NTier 조회
     * @param classificationNTierOrder
     * @return Result<ClassificationNTier>
     */
    public Result<ClassificationNTier> getClassificationNTier(ClassificationNTierOrder classificationNTierOrder);

}
