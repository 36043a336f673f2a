/*
 * Declares the read side for interest rate structures: single and list lookups, a formula check,
 * and two ways to fetch structure-to-product relations, each returning a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;

import java.util.List;

public interface InterestRateStructureQueryFacade {
    /**
     * The single and list lookups take the same InterestRateStructureMaster argument and differ
     * only in returning one record or a list.
     */
    Result<InterestRateStructureMaster> getInterestRateStructureMaster(InterestRateStructureMaster interestRateStructureMaster);

    Result<List<InterestRateStructureMaster>> getListInterestRateStructureMaster(InterestRateStructureMaster interestRateStructureMaster);

    /**
     * The formula check returns a String rather than a Boolean, so callers read the outcome from
     * the returned text together with the Result status.
     */
    Result<String> validateFormula(InterestRateStructureMaster interestRateStructureMaster);

    /**
     * Both relation lookups return a PdInterestRateStructureRelationWrap; this one starts from a
     * structure, the next from a single PdInterestRateStructureRelation.
     */
    Result<PdInterestRateStructureRelationWrap> getListPdInterestRateStructureRelation(
        InterestRateStructureMaster interestRateStructureMaster);

    Result<PdInterestRateStructureRelationWrap> getProductRelationQueryListPdInterestRateStructureRelation(
        PdInterestRateStructureRelation pdInterestRateStructureRelation);
}
