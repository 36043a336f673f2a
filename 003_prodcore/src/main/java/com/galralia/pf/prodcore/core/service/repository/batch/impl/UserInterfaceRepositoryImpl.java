/*
 * Implements the batch user interface contract over PdUserIntfDAO. Reads pass the DAO's row list
 * to BatchCoreConverter for model conversion. The processing-result update reports success only
 * when exactly one row changes.
 */
package com.galralia.pf.prodcore.core.service.repository.batch.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdUserIntfDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdUserIntfDO;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;
import com.galralia.pf.prodcore.core.service.convertor.batch.BatchCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.batch.UserInterfaceRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class UserInterfaceRepositoryImpl implements UserInterfaceRepository {

    @Autowired
    private PdUserIntfDAO pdUserIntfDAO;

    @Override
    public List<UserInterface> getUserInterfaceListByBizPrcsRsltCd(String bizPrcsRsltCd) {
        List<PdUserIntfDO> userList = pdUserIntfDAO.queryListByBizPrcsRsltCd(bizPrcsRsltCd);
        return BatchCoreConverter.convertPdUserIntfDOListToUserInterfaceList(userList);
    }

    @Override
    public boolean updateUserInterfaceBizPrcs(String eaiSndDataCrtnDt, String eaiSndDataCrtnSeqNbr, String bizPrcsRsltCd, String bizPrcsErrId) {
        int cnt = pdUserIntfDAO.updateBizPrcs(eaiSndDataCrtnDt, eaiSndDataCrtnSeqNbr, bizPrcsRsltCd, bizPrcsErrId);
        // Exactly one affected row counts as success. 0 rows (no match for the date and sequence
        // number) or 2 rows both yield false.
        return cnt == 1;
    }

    public void setPdUserIntfDAO(PdUserIntfDAO pdUserIntfDAO) {
        this.pdUserIntfDAO = pdUserIntfDAO;
    }
}
