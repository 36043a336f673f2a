package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

/**
 * 利息/手续费信息 base class
 */
public abstract class AbstractInterestFeeInfo extends AbstractBase {


}
