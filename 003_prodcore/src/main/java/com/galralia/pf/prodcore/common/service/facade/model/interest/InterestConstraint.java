package com.galralia.pf.prodcore.common.service.facade.model.interest;

import com.galralia.pf.prodcore.common.service.facade.model.common.AbstractConstraint;

/**
 * 利率约束条件 Model
 */
public class InterestConstraint extends AbstractConstraint {
}
