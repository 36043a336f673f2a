/*
 * Bundles the inputs for ending a product merchant relation: the relation, its publish base info,
 * and start and end dates. Each is held in a field with a plain getter and setter.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;

import java.util.Date;

/**
 * 상품 가맹점 관계 종료 input
 */
public class TerminatePdMrchntRelCdtIn extends AbstractModel {

	/**
	 * End and start dates are separate nullable fields with no check tying them together, so an
	 * end before the start is accepted.
	 */
	private Date endDt;

	private ProductMerchantRelation pdMerchantRel;

	private PublishBaseInfo publishBaseInfo;

	private Date startDt;

	public Date getEndDt() {
		return endDt;
	}

	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}

	public ProductMerchantRelation getPdMerchantRel() {
		return pdMerchantRel;
	}

	public void setPdMerchantRel(ProductMerchantRelation pdMerchantRel) {
		this.pdMerchantRel = pdMerchantRel;
	}

	public PublishBaseInfo getPublishBaseInfo() {
		return publishBaseInfo;
	}

	public void setPublishBaseInfo(PublishBaseInfo publishBaseInfo) {
		this.publishBaseInfo = publishBaseInfo;
	}

	public Date getStartDt() {
		return startDt;
	}

	public void setStartDt(Date startDt) {
		this.startDt = startDt;
	}
}
