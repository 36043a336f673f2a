/*
 * Converts between the system record PdDstbSysMDO and the PublishSystem model, and builds DOs from
 * query, query-list and delete orders. Each static method creates a new object and copies fields
 * directly, so nothing is shared between calls. The model's userNumber corresponds to the DO's
 * RspblStaffId in both directions.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class PublishSystemConvertor {
	
	/**
	 * Only tenant and system code are set, giving a DO keyed by a single system.
	 */
	public static PdDstbSysMDO convertOrderToDO(PublishSystemQueryOrder order) {
		PdDstbSysMDO pdDstbSysMDO = new PdDstbSysMDO();
		pdDstbSysMDO.setTntInstId(order.getTntInstId());
		pdDstbSysMDO.setSysCd(order.getCode());
		return pdDstbSysMDO;
	}

	public static PublishSystem convertDOToModel(PdDstbSysMDO pdDstbSysMDO) {
		PublishSystem publishSystem = new PublishSystem();
		// A null DO yields an empty PublishSystem rather than null, so callers cannot test the
		// result for null to detect a missing row.
		if (pdDstbSysMDO != null) {
			publishSystem.setTntInstId(pdDstbSysMDO.getTntInstId());
			publishSystem.setCode(pdDstbSysMDO.getSysCd());
			publishSystem.setName(pdDstbSysMDO.getSysNm());
			publishSystem.setContent(pdDstbSysMDO.getSysCntnt());
			publishSystem.setUserNumber(pdDstbSysMDO.getRspblStaffId());
		}
		return publishSystem;
	}
	
	/**
	 * The list must not be null, while null elements turn into empty models through
	 * convertDOToModel.
	 */
	public static List<PublishSystem> convertDOToModelList(List<PdDstbSysMDO> pdDstbMOut) {
		List<PublishSystem> out = new ArrayList<PublishSystem>();
		for (PdDstbSysMDO pdDstbSysMDO : pdDstbMOut ){
			out.add(convertDOToModel(pdDstbSysMDO));
		}
		return out;
	}
	
	/**
	 * This overload takes the full model rather than an order. It also copies name, content,
	 * userNumber and lastModifier, so it carries more than the key fields.
	 */
	public static PdDstbSysMDO convertOrderToDO(PublishSystem publishSystem) {
		PdDstbSysMDO pdDstbSysMDO = new PdDstbSysMDO();
		pdDstbSysMDO.setTntInstId(publishSystem.getTntInstId());
		pdDstbSysMDO.setSysCd(publishSystem.getCode());
		pdDstbSysMDO.setSysNm(publishSystem.getName());
		pdDstbSysMDO.setSysCntnt(publishSystem.getContent());
		pdDstbSysMDO.setRspblStaffId(publishSystem.getUserNumber());
		pdDstbSysMDO.setLastModifier(publishSystem.getLastModifier());
		return pdDstbSysMDO;
	}
	
	/**
	 * Adds name to tenant and code; every other field stays unset.
	 */
	public static PdDstbSysMDO convertOrderToDO2(PublishSystemQueryListOrder order) {
		PdDstbSysMDO pdDstbSysMDO = new PdDstbSysMDO();
		pdDstbSysMDO.setTntInstId(order.getTntInstId());
		pdDstbSysMDO.setSysCd(order.getCode());
		pdDstbSysMDO.setSysNm(order.getName());
		return pdDstbSysMDO;
	}	
	
	/**
	 * Builds a key-only DO from a delete order, holding tenant and system code.
	 */
	public static PdDstbSysMDO convertOrderToDO3(PublishSystemDeleteOrder order) {
		PdDstbSysMDO pdDstbSysMDO = new PdDstbSysMDO();
		pdDstbSysMDO.setTntInstId(order.getTntInstId());
		pdDstbSysMDO.setSysCd(order.getCode());
		return pdDstbSysMDO;
	}
}
