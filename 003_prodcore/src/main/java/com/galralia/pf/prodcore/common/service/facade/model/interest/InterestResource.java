package com.galralia.pf.prodcore.common.service.facade.model.interest;

import com.galralia.pf.prodcore.common.service.facade.model.common.AbstractResource;

/**
 * 利息salience resource
 */
public class InterestResource extends AbstractResource {
}
