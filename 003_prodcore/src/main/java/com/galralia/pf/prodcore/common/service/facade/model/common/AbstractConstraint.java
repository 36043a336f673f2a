package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

/**
 * 约束 base class
 */
public abstract class AbstractConstraint extends AbstractBase {


}
