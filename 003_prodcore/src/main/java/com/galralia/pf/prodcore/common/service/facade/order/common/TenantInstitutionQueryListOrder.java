/*
 * Declares no fields of its own. It is an AbstractOrderBase typed as a tenant institution list
 * query.
 */
package com.galralia.pf.prodcore.common.service.facade.order.common;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class TenantInstitutionQueryListOrder extends AbstractOrderBase {

	public TenantInstitutionQueryListOrder() {
		super();
	}
}
