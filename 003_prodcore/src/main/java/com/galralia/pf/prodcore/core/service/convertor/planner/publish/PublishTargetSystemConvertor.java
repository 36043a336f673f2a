/*
 * Maps the target-system record PdDstbSysDDO to and from PublishTargetSystem, and builds key DOs
 * from publish query and delete orders. The key DOs carry tenant and distribution id, while the
 * full conversions add the target system code. The methods are static, keep no state and need no
 * call order.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class PublishTargetSystemConvertor {

	/**
	 * Sets only tenant and publish id, leaving the target system code unset.
	 */
	public static PdDstbSysDDO  convertOrderToDO(PublishQueryOrder order) {
		PdDstbSysDDO pdDstbSysDDO = new PdDstbSysDDO();
		pdDstbSysDDO.setTntInstId(order.getTntInstId());
		pdDstbSysDDO.setDstbId(order.getPublishId());
		return pdDstbSysDDO;
	}
	
	/**
	 * A null DO throws NullPointerException, and lastModifier is not read back.
	 */
	public static PublishTargetSystem convertDOToModel(PdDstbSysDDO pdDstbSysDDO) {
		PublishTargetSystem publishTargetSystem = new PublishTargetSystem();
		publishTargetSystem.setTntInstId(pdDstbSysDDO.getTntInstId());
		publishTargetSystem.setPublishId(pdDstbSysDDO.getDstbId());
		publishTargetSystem.setTargetSystemCode(pdDstbSysDDO.getTgtSysCd());
		return publishTargetSystem;
	}
	
	/**
	 * The list must be non-null, and each element converts as in convertDOToModel.
	 */
	public static List<PublishTargetSystem> convertDOToModelList(List<PdDstbSysDDO> pdDstbSysDOut) {
		List<PublishTargetSystem> out = new ArrayList<PublishTargetSystem>();
		for (PdDstbSysDDO pdDstbMDO : pdDstbSysDOut ){
			out.add(convertDOToModel(pdDstbMDO));
		}
		return out;
	}

	/**
	 * A null model returns null instead of throwing. Otherwise it copies the key, the target
	 * system code and lastModifier.
	 */
	public static PdDstbSysDDO  convertModelToDO(PublishTargetSystem in) {
		PdDstbSysDDO out = null;
		if (in != null) {
			out = new PdDstbSysDDO();	
			out.setTntInstId(in.getTntInstId());
			out.setDstbId(in.getPublishId());
			out.setTgtSysCd(in.getTargetSystemCode());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}	
	
	/**
	 * Delete-order twin of convertOrderToDO, setting the same two fields.
	 */
	public static PdDstbSysDDO  convertOrderToDO2(PublishDeleteOrder order) {
		PdDstbSysDDO pdDstbSysDDO = new PdDstbSysDDO();
		pdDstbSysDDO.setTntInstId(order.getTntInstId());
		pdDstbSysDDO.setDstbId(order.getPublishId());
		return pdDstbSysDDO;
	}	
	
}
