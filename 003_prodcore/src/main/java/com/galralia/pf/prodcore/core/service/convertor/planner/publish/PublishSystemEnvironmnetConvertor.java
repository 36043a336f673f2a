/*
 * Converts between the environment record PdDstbSysOprtnEnvDO and PublishSystemEnvironment, and
 * builds key DOs from query, publish-product and delete orders. The model and DO conversions copy
 * the same ten fields in opposite directions. The order conversions fill only identifying fields,
 * and each order type supplies the system code under a different getter. All methods are static
 * and keep no state.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class PublishSystemEnvironmnetConvertor {
	/**
	 * Keys by tenant, system code and environment code, so the DO names one environment of one
	 * system.
	 */
	public static PdDstbSysOprtnEnvDO convertOrderToDO(PublishSystemQueryOrder order) {
		PdDstbSysOprtnEnvDO pdDstbSysOprtnEnvDO = new PdDstbSysOprtnEnvDO();
		pdDstbSysOprtnEnvDO.setTntInstId(order.getTntInstId());
		pdDstbSysOprtnEnvDO.setSysCd(order.getCode());
		pdDstbSysOprtnEnvDO.setSysEnvrnmntDscd(order.getSysEnvrnmntDscd());
		return pdDstbSysOprtnEnvDO;
	}	
	
	/**
	 * The system code comes from the order's target-system code and the environment from
	 * getSystemEvironmentDscd. These are the same order fields that PublishResultConvertor copies
	 * into its result DO.
	 */
	public static PdDstbSysOprtnEnvDO convertPublishProductOrderToPdDstbSysOprtnEnvDO(PublishProductOrder order) {
		PdDstbSysOprtnEnvDO pdDstbSysOprtnEnvDO = new PdDstbSysOprtnEnvDO();
		pdDstbSysOprtnEnvDO.setTntInstId(order.getTntInstId());
		pdDstbSysOprtnEnvDO.setSysCd(order.getTargetSystemCode());
		pdDstbSysOprtnEnvDO.setSysEnvrnmntDscd(order.getSystemEvironmentDscd());
		return pdDstbSysOprtnEnvDO;
	}
	
	/**
	 * The model's gmtCreate is written into the DO's gmtModified, mirroring convertDOToModel,
	 * which reads gmtModified into gmtCreate. Both sides therefore hold the same timestamp under
	 * different names.
	 */
	public static PdDstbSysOprtnEnvDO convertModelToDO(PublishSystemEnvironment model) {
		PdDstbSysOprtnEnvDO envDo = new PdDstbSysOprtnEnvDO();
		envDo.setTntInstId(model.getTntInstId());
		envDo.setSysCd(model.getCode());
		envDo.setCnfrmtnTxCd(model.getCnfrmtnTxCd());
		envDo.setConstrntChkInterfcId(model.getConstrntChkInterfcId());
		envDo.setInterfcId(model.getInterfcId());
		envDo.setSysEnvrnmntDscd(model.getEnvrnmntDscd());
		envDo.setGmtModified(model.getGmtCreate());
		envDo.setLastModifier(model.getLastModifier());
		envDo.setUserNumber(model.getUserNumber());
		envDo.setSysDbmsDscd(model.getDbmsDscd());
		return envDo;
	}
	
	/**
	 * No null guard, so a null DO throws NullPointerException.
	 */
	public static PublishSystemEnvironment convertDOToModel(PdDstbSysOprtnEnvDO pdDstbSysOprtnEnvDO) {
		PublishSystemEnvironment model = new PublishSystemEnvironment();
		model.setTntInstId(pdDstbSysOprtnEnvDO.getTntInstId());
		model.setCode(pdDstbSysOprtnEnvDO.getSysCd());
		model.setCnfrmtnTxCd(pdDstbSysOprtnEnvDO.getCnfrmtnTxCd());
		model.setConstrntChkInterfcId(pdDstbSysOprtnEnvDO.getConstrntChkInterfcId());
		model.setInterfcId(pdDstbSysOprtnEnvDO.getInterfcId());
		model.setEnvrnmntDscd(pdDstbSysOprtnEnvDO.getSysEnvrnmntDscd());
		model.setGmtCreate(pdDstbSysOprtnEnvDO.getGmtModified());
		model.setLastModifier(pdDstbSysOprtnEnvDO.getLastModifier());
		model.setUserNumber(pdDstbSysOprtnEnvDO.getUserNumber());
		model.setDbmsDscd(pdDstbSysOprtnEnvDO.getSysDbmsDscd());
		return model;
	}
	
	/**
	 * Requires a non-null list with non-null elements, and output order follows input.
	 */
	public static List<PublishSystemEnvironment> convertDOToModelList(List<PdDstbSysOprtnEnvDO> doList) {
		List<PublishSystemEnvironment> modelList = new ArrayList<PublishSystemEnvironment>();
		for (PdDstbSysOprtnEnvDO envDo : doList ){
			modelList.add(convertDOToModel(envDo));
		}
		return modelList;
	}
	/**
	 * Sets tenant and system code but leaves the environment code unset, unlike convertOrderToDO,
	 * which also fills it.
	 */
	public static PdDstbSysOprtnEnvDO convertOrderToDO2(PublishSystemDeleteOrder order) {
		PdDstbSysOprtnEnvDO envDo = new PdDstbSysOprtnEnvDO();
		envDo.setTntInstId(order.getTntInstId());
		envDo.setSysCd(order.getCode());
		return envDo;
	}
}
