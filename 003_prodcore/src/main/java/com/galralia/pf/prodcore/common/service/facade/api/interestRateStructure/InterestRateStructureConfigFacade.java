/*
 * Declares the write operations for interest rate structures and for their links to base products.
 * Each call takes a ProductOperationContext beside the payload and wraps its outcome in a Result.
 * Create and update hand back an InterestRateStructureMaster, while delete and the relation save
 * report only a Boolean, so callers who need the stored state after those calls must read it
 * separately.
 */
package com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;

/**
 * Relation saving takes the same PdInterestRateStructureRelationWrap type that the query side
 * returns from getListPdInterestRateStructureRelation, so a read result can be edited and sent
 * back in the same shape.
 */
public interface InterestRateStructureConfigFacade {
    /**<p>新增利率结构信息
     * @param interestRateStructureMaster
     */
    Result<InterestRateStructureMaster> createInterestRateStructureMaster(
        InterestRateStructureMaster interestRateStructureMaster , ProductOperationContext productOperationContext);

    /**<p>修改利率结构信息
     * @param interestRateStructureMaster
     */
    Result<InterestRateStructureMaster> updateInterestRateStructureMaster(
        InterestRateStructureMaster interestRateStructureMaster , ProductOperationContext productOperationContext);

    /**<p>删除利率结构信息
     * @param interestRateStructureMaster
     */
    Result<Boolean> deleteFormulaMaster(
        InterestRateStructureMaster interestRateStructureMaster , ProductOperationContext productOperationContext);

    /**<p>保存利率结构与基础产品关系信息
     * @param pdInterestRateStructureRelationWrap
     */
    Result<Boolean> savePdInterestRateStructureRelation(
        PdInterestRateStructureRelationWrap pdInterestRateStructureRelationWrap,
        ProductOperationContext productOperationContext);

}
