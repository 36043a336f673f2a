/*
 * Maps the target-object record PdDstbObjDDO to and from PublishTargetObject, and builds key DOs
 * from publish query and delete orders. The key DOs hold tenant and distribution id only, while
 * the full conversions add the target object's distinction code and code. Each method is static
 * and keeps no state.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class PublishTargetObjectConvertor {

	/**
	 * Copies tenant and publish id, the latter into DstbId, and leaves the target object fields
	 * unset.
	 */
	public static PdDstbObjDDO  convertOrderToDO(PublishQueryOrder order) {
		PdDstbObjDDO pdDstbObjDDO = new PdDstbObjDDO();
		pdDstbObjDDO.setTntInstId(order.getTntInstId());
		pdDstbObjDDO.setDstbId(order.getPublishId());
		return pdDstbObjDDO;
	}
	
	/**
	 * No null guard, so a null DO throws NullPointerException.
	 */
	public static PublishTargetObject convertDOToModel(PdDstbObjDDO pdDstbObjDDO) {
		PublishTargetObject publishTargetObject = new PublishTargetObject();
		publishTargetObject.setTntInstId(pdDstbObjDDO.getTntInstId());
		publishTargetObject.setPublishId(pdDstbObjDDO.getDstbId());
		publishTargetObject.setTargetObjectDistinctionCode(pdDstbObjDDO.getTgtObjDscd());
		publishTargetObject.setTargetObjectCode(pdDstbObjDDO.getTgtObjCd());
		return publishTargetObject;
	}
	
	/**
	 * Requires a non-null list and non-null elements, and returns one model per DO in the same
	 * order.
	 */
	public static List<PublishTargetObject> convertDOToModelList(List<PdDstbObjDDO> pdDstbObjDOut) {
		List<PublishTargetObject> out = new ArrayList<PublishTargetObject>();
		for (PdDstbObjDDO pdDstbObjDDO : pdDstbObjDOut ){
			out.add(convertDOToModel(pdDstbObjDDO));
		}
		return out;
	}
	
	/**
	 * Copies all four mapped fields; no lastModifier is set on the DO.
	 */
	public static PdDstbObjDDO  convertModelToDO(PublishTargetObject publishTargetObject) {
		PdDstbObjDDO pdDstbObjDDO = new PdDstbObjDDO();
		pdDstbObjDDO.setTntInstId(publishTargetObject.getTntInstId());
		pdDstbObjDDO.setDstbId(publishTargetObject.getPublishId());
		pdDstbObjDDO.setTgtObjDscd(publishTargetObject.getTargetObjectDistinctionCode());
		pdDstbObjDDO.setTgtObjCd(publishTargetObject.getTargetObjectCode());
		return pdDstbObjDDO;
	}	
	
	/**
	 * Delete-order variant of convertOrderToDO that sets identical fields.
	 */
	public static PdDstbObjDDO  convertOrderToDO2(PublishDeleteOrder order) {
		PdDstbObjDDO pdDstbObjDDO = new PdDstbObjDDO();
		pdDstbObjDDO.setTntInstId(order.getTntInstId());
		pdDstbObjDDO.setDstbId(order.getPublishId());
		return pdDstbObjDDO;
	}
}
