package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

/**
 * 资源 base class
 */
public abstract class AbstractResource extends AbstractBase {


}
