/*
 * Converts between the table record PdDstbSysTblRDO and PublishSystemTable, and builds key-only
 * DOs from query and delete orders. Each method copies fields into a new object, and there is no
 * shared state. The DO's AplyStartDt and AplyEndDt map to applyStart and applyEnd on the model.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysTblRDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class PublishSystemTableRelationConvertor {

	/**
	 * Sets tenant and system code, leaving table name and apply dates unset.
	 */
	public static PdDstbSysTblRDO convertOrderToDO(PublishSystemQueryOrder order) {
		PdDstbSysTblRDO pdDstbSysTblRDO = new PdDstbSysTblRDO();
		pdDstbSysTblRDO.setTntInstId(order.getTntInstId());
		pdDstbSysTblRDO.setSysCd(order.getCode());
		return pdDstbSysTblRDO;
	}

	public static PublishSystemTable convertDOToModel(PdDstbSysTblRDO pdDstbSysTblRDO) {
		// Null in gives null out, whereas PublishSystemConvertor returns an empty model for a null
		// DO.
		if (pdDstbSysTblRDO == null) {
			return null;
		}
		PublishSystemTable publishSystemTable = new PublishSystemTable();
		publishSystemTable.setTntInstId(pdDstbSysTblRDO.getTntInstId());
		publishSystemTable.setCode(pdDstbSysTblRDO.getSysCd());
		publishSystemTable.setTableName(pdDstbSysTblRDO.getTblNm());
		publishSystemTable.setApplyStart(pdDstbSysTblRDO.getAplyStartDt());
		publishSystemTable.setApplyEnd(pdDstbSysTblRDO.getAplyEndDt());

		return publishSystemTable;
	}

	/**
	 * The list itself must be non-null, but a null element yields a null entry in the output
	 * rather than an exception.
	 */
	public static List<PublishSystemTable> convertDOToModelList(List<PdDstbSysTblRDO> pdDstbMOut) {
		List<PublishSystemTable> out = new ArrayList<PublishSystemTable>();
		for (PdDstbSysTblRDO pdDstbSysTblRDO : pdDstbMOut) {
			PublishSystemTable table = convertDOToModel(pdDstbSysTblRDO);
			out.add(table);
		}
		return out;
	}

	/**
	 * Also sets lastModifier, which convertDOToModel does not read back.
	 */
	public static PdDstbSysTblRDO convertModelToDO(PublishSystemTable publishSystemTable) {
		PdDstbSysTblRDO pdDstbSysTblRDO = new PdDstbSysTblRDO();
		pdDstbSysTblRDO.setTntInstId(publishSystemTable.getTntInstId());
		pdDstbSysTblRDO.setSysCd(publishSystemTable.getCode());
		pdDstbSysTblRDO.setTblNm(publishSystemTable.getTableName());
		pdDstbSysTblRDO.setAplyStartDt(publishSystemTable.getApplyStart());
		pdDstbSysTblRDO.setAplyEndDt(publishSystemTable.getApplyEnd());
		pdDstbSysTblRDO.setLastModifier(publishSystemTable.getLastModifier());
		return pdDstbSysTblRDO;
	}

	/**
	 * Sets the same key fields as convertOrderToDO, taken from a delete order.
	 */
	public static PdDstbSysTblRDO convertOrderToDO2(PublishSystemDeleteOrder order) {
		PdDstbSysTblRDO pdDstbSysTblRDO = new PdDstbSysTblRDO();
		pdDstbSysTblRDO.setTntInstId(order.getTntInstId());
		pdDstbSysTblRDO.setSysCd(order.getCode());
		return pdDstbSysTblRDO;
	}
}
