/*
 * Maps PdUserIntfDO rows to UserInterface models, one at a time or as a list, by copying eight
 * fields through their matching getters and setters.
 */
package com.galralia.pf.prodcore.core.service.convertor.batch;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdUserIntfDO;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 批处理转换
 *
 */
public class BatchCoreConverter {

	/**
	 * A null list throws NullPointerException at the loop. An empty list gives an empty list, and
	 * null elements become null entries, so size and order are kept.
	 */
	public static List<UserInterface> convertPdUserIntfDOListToUserInterfaceList(
			List<PdUserIntfDO> inList) {
		List<UserInterface> outList = new ArrayList<UserInterface>();
		for ( PdUserIntfDO in : inList ) {
			outList.add(convertPdUserIntfDOToUserInterface(in));
		}
		return outList;
	}

	/**
	 * Returns null for null input.
	 */
	public static UserInterface convertPdUserIntfDOToUserInterface(
			PdUserIntfDO in) {
		UserInterface out = null;
		if ( in != null ) {
			out = new UserInterface();
			out.setEaiSendDataCreationDate(in.getEaiSndDataCrtnDt());
			out.setEaiSendDataCreationSequenceNumber(in
					.getEaiSndDataCrtnSeqNbr());
			out.setEaiSendDataProcessTypeCode(in.getEaiSndDataPrcsTpCd());
			out.setBusinessProcessResultCode(in.getBizPrcsRsltCd());
			out.setBusinessProcessDatetime(in.getBizPrcsDttm());
			out.setBusinessProcessErrorId(in.getBizPrcsErrId());
			out.setCode(in.getCode());
			out.setName(in.getName());
		}
		return out;
	}
}
