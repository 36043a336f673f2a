package com.galralia.pf.prodcore.common.service.facade.api.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;

/**
 * Create methods return a String result, while update and delete return a Boolean result. Every
 * write here takes a ProductOperationContext next to its data. Master and detail deletes take
 * Order types rather than the ClassificationMaster or ClassificationDetail models used to create
 * and update them. Condition saves and deletes do not use the same type: a save takes a whole
 * Condition, but a delete needs a ClassificationCndMaster, so a caller holding only the Condition
 * must build the master before deleting. NTier save and delete both take the same
 * ClassificationNTier. The relation update takes the ClassificationInformationRelationWrapOrder
 * that ClassificationQueryFacade returns from getListClassificationInformationRelation, so a
 * queried relation set can be edited and sent back in that same shape.
 */
public interface ClassificationConfigFacade {

    /**
     * 분류마스터 생성
     * @param classificationMaster
     * @param operationContext
     * @return Result<String>
     */
    public Result<String> createClassificationMaster(ClassificationMaster classificationMaster,
                                                ProductOperationContext operationContext);

    /**
     * 분류마스터 수정
     * @param classificationMaster
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> updateClassificationMaster(ClassificationMaster classificationMaster,
                                                            ProductOperationContext operationContext);

    /**
     * 분류마스터 삭제
     * @param classificationMasterOrder
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> deleteClassificationMaster(ClassificationMasterOrder classificationMasterOrder,
                                                               ProductOperationContext operationContext);

    /**
     * 분류상세 생성
     * @param classificationDetail
     * @param operationContext
     * @return Result<String>
     */
    public Result<String> createClassificationDetail(ClassificationDetail classificationDetail,
                                                ProductOperationContext operationContext);

    /**
     * 분류상세 수정
     * @param classificationDetail
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> updateClassificationDetail(ClassificationDetail classificationDetail,
                                                            ProductOperationContext operationContext);

    /**
     * 분류상세 삭제
     * @param classificationDetailOrder
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> deleteClassificationDetail(ClassificationDetailOrder classificationDetailOrder,
                                                             ProductOperationContext operationContext);

    /**
     * 분류연관정보 수정
     * @param classificationInformationRelationWrapOrder
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> updateClassificationInformationRelation(ClassificationInformationRelationWrapOrder classificationInformationRelationWrapOrder,
                                                                                ProductOperationContext  operationContext);

    /**
    * 분류 조건(Msst) 저장
    * @param condition
    * @param operationContext
    * @return Result<Boolean>
    */
    public Result<Boolean> saveClassificationCnd(Condition condition, 
                                                            ProductOperationContext operationContext);

    /**
     * 분류 조건(Msst) 삭제
     * @param classificationCndMaster
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> deleteClassificationCnd(ClassificationCndMaster classificationCndMaster, 
                                                    ProductOperationContext operationContext);

    /**
     * 분류 NTier 저장
     * @param classificationNTier
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> saveClassificationNTier(ClassificationNTier classificationNTier, 
            ProductOperationContext operationContext);

    /**
     * 분류 NTier 삭제
     * @param classificationNTier
     * @param operationContext
     * @return Result<Boolean>
     */
    public Result<Boolean> deleteClassificationNTier(ClassificationNTier classificationNTier, 
            ProductOperationContext operationContext);

}
