/*
 * Maps between the distribution-result record PdDstbRsltHDO and the facade types. Query orders,
 * delete orders and the publish-product order become DOs, and DOs become PublishResult or
 * DistributeResultHistory models, singly or as lists. Each method builds a fresh object and copies
 * fields one by one, with no shared state and no required call order. The key-only conversions
 * fill just tenant and distribution id, while the history and product-order paths carry target
 * system, environment, sequence and more. Null handling differs by method, so check each one
 * before passing null.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class PublishResultConvertor {

	/**
	 * Only tenant and publish id are copied, and every other DO field stays as the new object
	 * leaves it. A null order throws NullPointerException on the first getter.
	 */
	public static PdDstbRsltHDO  convertOrderToDO(PublishQueryOrder order) {
		PdDstbRsltHDO pdDstbRsltHDO = new PdDstbRsltHDO();
		pdDstbRsltHDO.setTntInstId(order.getTntInstId());
		pdDstbRsltHDO.setDstbId(order.getPublishId());
		return pdDstbRsltHDO;
	}
	
	/**
	 * Reads back only tenant, id and environment code, dropping target system, sequence and
	 * status. Use the history conversion below when those are needed.
	 */
	public static PublishResult convertDOToModel(PdDstbRsltHDO pdDstbRsltHDO) {
		PublishResult publishResult = new PublishResult();
		publishResult.setTntInstId(pdDstbRsltHDO.getTntInstId());
		publishResult.setPublishId(pdDstbRsltHDO.getDstbId());
		publishResult.setTargetSystemEnvironmentDscd(pdDstbRsltHDO.getSysEnvrnmntDscd());
		return publishResult;
	}
	
	/**
	 * The list must not be null, because the for-each loop dereferences it, and a null element
	 * fails inside convertDOToModel. Output keeps input order, with one model per DO.
	 */
	public static List<PublishResult> convertDOToModelList(List<PdDstbRsltHDO> pdDstbRsltHOut) {
		List<PublishResult> out = new ArrayList<PublishResult>();
		for (PdDstbRsltHDO pdDstbRsltHDO : pdDstbRsltHOut ){
			out.add(convertDOToModel(pdDstbRsltHDO));
		}
		return out;
	}

	/**
	 * Writes back only tenant and publish id; the model's environment code is not carried into the
	 * DO.
	 */
	public static PdDstbRsltHDO  convertModelToDO(PublishResult publishResult) {
		PdDstbRsltHDO pdDstbRsltHDO = new PdDstbRsltHDO();
		pdDstbRsltHDO.setTntInstId(publishResult.getTntInstId());
		pdDstbRsltHDO.setDstbId(publishResult.getPublishId());
		return pdDstbRsltHDO;
	}	
	
	/**
	 * Sets the same two fields as convertOrderToDO, taken from a delete order instead of a query
	 * order.
	 */
	public static PdDstbRsltHDO  convertOrderToDO2(PublishDeleteOrder order) {
		PdDstbRsltHDO pdDstbRsltHDO = new PdDstbRsltHDO();
		pdDstbRsltHDO.setTntInstId(order.getTntInstId());
		pdDstbRsltHDO.setDstbId(order.getPublishId());
		return pdDstbRsltHDO;
	}
	
	public static List<DistributeResultHistory> convertPdDstbRsltHDOListToDistributeResultHistoryList(List<PdDstbRsltHDO> inList) {
		List<DistributeResultHistory> outList = new ArrayList<DistributeResultHistory>();
		// CollectionUtils.isEmpty is true for null as well as for an empty list, so both yield an
		// empty result rather than an exception. Null elements become null entries, because the
		// element conversion returns null for them.
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdDstbRsltHDO in : inList) {
				outList.add(convertPdDstbRsltHDOToDistributeResultHistory(in));
			}
		}
		return outList;
	}
	
	public static DistributeResultHistory convertPdDstbRsltHDOToDistributeResultHistory(PdDstbRsltHDO in) {
		// Starts as null so that a null input returns null instead of an empty model.
		DistributeResultHistory out = null;
		if (in != null) {	
			out = new DistributeResultHistory();
			out.setTntInstId(in.getTntInstId());
			out.setDistributeId(in.getDstbId());
			out.setTargetSystemCode(in.getTgtSysCd());
			out.setSystemEnvrnmntDscd(in.getSysEnvrnmntDscd());
			out.setSequenceNumber(in.getSeqNbr());
			out.setDistributeStatusDscd(in.getDstbStsDscd());
			out.setDistributeExecuteTimestamp(in.getDstbExecTmstmp());
			out.setDistributeExecuteEndTimestamp(in.getDstbExecEndTmstmp());
			out.setErrorMessageCode(in.getErrMsgCd());
			out.setLastModifier(in.getLastModifier());
			// The DO's gmtModified is exposed as gmtLastModify; the reverse conversion below does
			// not set it back.
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}
	
	public static PdDstbRsltHDO convertDistributeResultHistoryToPdDstbRsltHDO(DistributeResultHistory in) {
		PdDstbRsltHDO out = null;
		if (in != null) {
			out = new PdDstbRsltHDO();
			out.setTntInstId(in.getTntInstId());
			out.setDstbId(in.getDistributeId());
			out.setTgtSysCd(in.getTargetSystemCode());
			out.setSysEnvrnmntDscd(in.getSystemEnvrnmntDscd());
			out.setSeqNbr(in.getSequenceNumber());
			out.setDstbStsDscd(in.getDistributeStatusDscd());
			out.setDstbExecTmstmp(in.getDistributeExecuteTimestamp());
			out.setDstbExecEndTmstmp(in.getDistributeExecuteEndTimestamp());
			out.setErrMsgCd(in.getErrorMessageCode());
			// No modified timestamp is copied here, so that DO field stays as newly constructed.
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}
	
	/**
	 * Fills key, target system, environment and sequence from the order, while status, execution
	 * timestamps and error code stay unset. A null order returns null.
	 */
	public static PdDstbRsltHDO convertPublishProductOrderToPdDstbRsltHDO(PublishProductOrder in) {
		PdDstbRsltHDO out = null;
		if (in != null) {
			out = new PdDstbRsltHDO();
			out.setTntInstId(in.getTntInstId());
			out.setDstbId(in.getPublishId());
			out.setTgtSysCd(in.getTargetSystemCode());
			out.setSysEnvrnmntDscd(in.getSystemEvironmentDscd());
			out.setSeqNbr(in.getSequenceNumber());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}
}
