/*
 * Declares plain storage operations for interest-calculation Section records in the same shape as
 * the Node contract: a single read and a list read by SectionQueryOrder, create and update by
 * model, and a delete by SectionDeleteOrder that returns a Boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;

import java.util.List;

public interface InterestCalculationSectionRepository {
    Section getSection(SectionQueryOrder order);

    List<Section> getSectionList(SectionQueryOrder order);

    Section createSection(Section model);

    Section updateSection(Section model);

    Boolean deleteSection(SectionDeleteOrder order);
}
