/*
 * Applies a batch of changes to product-to-interest-rate-structure relations by sending each
 * relation in the wrapper to the repository's create, update or delete call, chosen by its process
 * code. Only the interest rate structure repository is used here, and it can be replaced through
 * the setter as well as injected.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class PdInterestRateStructureRelationSaveManager extends
        ProdcoreHandleManager<PdInterestRateStructureRelationWrap, Boolean> {

    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * Left empty, so this class adds no validation of its own before the relations reach the
     * repository.
     */
    @Override
    protected void check(PdInterestRateStructureRelationWrap parameter,
            ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(PdInterestRateStructureRelationWrap parameter,
            ProductOperationContext context) {

        // bResult is never reassigned, so the method returns true whenever the loop finishes; a
        // repository call that throws ends the loop, leaving earlier relations already sent.
        Boolean bResult = true;

        // Relations are handled in list order, each with at most one repository call; a process
        // code other than "C", "U" or "D" is skipped without error.
        for(PdInterestRateStructureRelation rel : parameter.getRelList()) {
            if(StringUtil.equals(rel.getProcess(), "C")) {
                interestRateStructureRepository.createPdInterestRateStructureRelation(rel);
            }
            else if(StringUtil.equals(rel.getProcess(), "U")) {
                interestRateStructureRepository.updatePdInterestRateStructureRelation(rel);
            }
            else if(StringUtil.equals(rel.getProcess(), "D")) {
                interestRateStructureRepository.deletePdInterestRateStructureRelation(rel);
            }
        }

        return bResult;
    }

    /**
     * Lets callers supply the repository directly instead of relying on field injection.
     */
    public void setInterestRateStructureRepository(InterestRateStructureRepository interestRateStructureRepository) {
        this.interestRateStructureRepository = interestRateStructureRepository;
    }
}
