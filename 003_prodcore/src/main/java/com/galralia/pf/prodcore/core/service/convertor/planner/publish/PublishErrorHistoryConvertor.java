/*
 * Converts publish error history records between the DistributeErrorHistory model and the
 * PdDstbErrHDO table object, one at a time or as lists. The two single-record methods copy the
 * same ten fields, modification time included, so a round trip keeps them all. No method checks
 * for null: a null record, list or list element throws NullPointerException.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDstbErrHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeErrorHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * @category 投产错误历史记录模型转换器
 */
public class PublishErrorHistoryConvertor {

	public static PdDstbErrHDO convertDistributeErrorHistoryToPdDstbErrHDO(
			DistributeErrorHistory in) {
		PdDstbErrHDO out = new PdDstbErrHDO();
		
		out.setTntInstId(in.getTntInstId());
		out.setGmtModified(in.getGmtLastModify());
		out.setLastModifier(in.getLastModifier());
		out.setDstbId(in.getDistributeId());
		out.setTgtSysCd(in.getTargetSystemCode());
		out.setSysEnvrnmntDscd(in.getSystemEnvironmentDscd());
		out.setDstbSeqNbr(in.getDistributeSequenceNumber());
		out.setChgSeqNbr(in.getChangeSqeuenceNumber());
		out.setSrcDataCntnt(in.getSourceDataContent());
		out.setTgtDataCntnt(in.getTargetDataContent());
		
		return out;
	}
	
	public static DistributeErrorHistory convertPdDstbErrHDOToDistributeErrorHistory(
			PdDstbErrHDO in) {
		DistributeErrorHistory out = new DistributeErrorHistory();
		out.setTntInstId(in.getTntInstId());
		out.setGmtLastModify(in.getGmtModified());
		out.setLastModifier(in.getLastModifier());
		out.setDistributeId(in.getDstbId());
		out.setTargetSystemCode(in.getTgtSysCd());
		out.setSystemEnvironmentDscd(in.getSysEnvrnmntDscd());
		out.setDistributeSequenceNumber(in.getDstbSeqNbr());
		out.setChangeSqeuenceNumber(in.getChgSeqNbr());
		out.setSourceDataContent(in.getSrcDataCntnt());
		out.setTargetDataContent(in.getTgtDataCntnt());
		
		return out;
	}
	
	public static List<PdDstbErrHDO> convertDistributeErrorHistoryListToPdDstbErrHDOList
	(List<DistributeErrorHistory> inList){
		// The output keeps the input order and size; an empty list gives an empty list.
		List<PdDstbErrHDO> outList = new ArrayList<PdDstbErrHDO>();
		for(DistributeErrorHistory in:inList){
			PdDstbErrHDO out = convertDistributeErrorHistoryToPdDstbErrHDO(in);
			outList.add(out);
		}
		return outList;
	}
	
	public static List<DistributeErrorHistory> convertPdDstbErrHDOListToDistributeErrorHistoryList
	(List<PdDstbErrHDO> inList){
		// Reverse list conversion with the same contract: a new list in input order, empty for
		// empty input.
		List<DistributeErrorHistory> outList = new ArrayList<DistributeErrorHistory>();
		for(PdDstbErrHDO in:inList){
			DistributeErrorHistory out = convertPdDstbErrHDOToDistributeErrorHistory(in);
			outList.add(out);
		}
		return outList;
	}
}
