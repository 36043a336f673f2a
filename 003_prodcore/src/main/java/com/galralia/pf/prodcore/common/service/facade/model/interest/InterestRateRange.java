package com.galralia.pf.prodcore.common.service.facade.model.interest;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

/**
 * 利率区间
 */
public class InterestRateRange extends AbstractBase {


}
