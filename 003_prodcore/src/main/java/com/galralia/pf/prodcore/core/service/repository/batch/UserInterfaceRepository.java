/*
 * Declares batch access to user interface records: listing them by business processing result code
 * and writing one record's processing result and error id.
 */
package com.galralia.pf.prodcore.core.service.repository.batch;

import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;

import java.util.List;

public interface UserInterfaceRepository {
    List<UserInterface> getUserInterfaceListByBizPrcsRsltCd(String bizPrcsRsltCd);

    boolean updateUserInterfaceBizPrcs(String eaiSndDataCrtnDt, String eaiSndDataCrtnSeqNbr, String bizPrcsRsltCd, String bizPrcsErrId);
}
