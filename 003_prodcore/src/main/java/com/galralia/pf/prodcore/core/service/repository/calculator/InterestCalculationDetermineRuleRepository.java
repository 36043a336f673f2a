/*
 * Declares storage operations for interest-calculation DetermineRule records. Reads are a single
 * read, four list reads (plain, by base date, list by base date, and history) and a by-next-node
 * read. Writes are create, update and two delete forms.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleQueryOrder;

import java.util.List;

public interface InterestCalculationDetermineRuleRepository {
    DetermineRule getDetermineRule(DetermineRuleQueryOrder order);

    List<DetermineRule> getDetermineRuleList(DetermineRuleQueryOrder order);

    /**
     * Both base-date reads take a DetermineRuleQueryOrder and return lists, so in this contract
     * only their names tell them apart.
     */
    List<DetermineRule> getDetermineRuleByBaseDate(DetermineRuleQueryOrder order);

    List<DetermineRule> getDetermineRuleListByBaseDate(DetermineRuleQueryOrder order);

    List<DetermineRule> getDetermineRuleHistory(DetermineRuleQueryOrder order);

    DetermineRule getDetermineRuleByNextNode(DetermineRuleQueryOrder order);

    DetermineRule createDetermineRule(DetermineRule model);

    DetermineRule updateDetermineRule(DetermineRule model);

    Boolean deleteDetermineRule(DetermineRuleDeleteOrder order);

    Boolean deleteDetermineRule(DetermineRule model);
}
