/*
 * Returns the change history of benefit rule masters matching the parameter by handing it
 * unchanged to the repository; check validates nothing, so whatever filter fields the caller sets
 * go to the repository as is.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class BenefitRuleMasterQueryHistoryListManager
        extends ProdcoreQueryManager<BenefitRuleMaster, List<BenefitRuleMaster>> {

    @Autowired
    private BenefitRuleMasterRepository benefitRuleMasterRepository;

    /**
     * Empty check, so a parameter with no key fields is not rejected here.
     */
    @Override
    protected void check(BenefitRuleMaster parameter) {

    }

    @Override
    protected List<BenefitRuleMaster> query(BenefitRuleMaster parameter) {
        // What the history list contains and how it is ordered is decided entirely by the
        // repository query.
        return benefitRuleMasterRepository.queryBenefitRuleMasterHistoryList(parameter);
    }

    /**
     * @param benefitRuleMasterRepository the benefitRuleMasterRepository to set
     */
    public void setBenefitRuleMasterRepository(
            BenefitRuleMasterRepository benefitRuleMasterRepository) {
        this.benefitRuleMasterRepository = benefitRuleMasterRepository;
    }
}
