package com.galralia.pf.prodfactory.core.model.prodconfig.common.autogeneration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Request body of the auto-generation sample screen. It adds nothing to the common fields of
 * AbstractBaseVO.
 */
public class AutoGenSampleVO extends AbstractBaseVO {
}
