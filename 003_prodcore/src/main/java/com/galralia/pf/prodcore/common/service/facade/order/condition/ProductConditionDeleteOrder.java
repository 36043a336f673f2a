/*
 * Reuses every field of ProductConditionQueryOrder unchanged, typed as a delete request.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

public class ProductConditionDeleteOrder extends ProductConditionQueryOrder {

	public ProductConditionDeleteOrder() {
		super();
	}
}
