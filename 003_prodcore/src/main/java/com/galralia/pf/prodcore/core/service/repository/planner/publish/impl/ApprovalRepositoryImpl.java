/*
 * Stores approvals as a master row plus a history trail through one DAO, converting between the
 * approval model and its data object with ApprovalConvertor. Reads go to the master: the current
 * or last approver, or the whole list for an approval ID. create and updateStatus first append a
 * history row numbered one past the highest change sequence, then write the master.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdAprvlDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdAprvlDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.ApprovalConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Approval Repository Implementation
 */
public class ApprovalRepositoryImpl implements ApprovalRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdAprvlDAO pdAprvlDAO;

    @Override
    public Approval queryForCurrentApprover(String tntInstId, String approvalId) {
        PdAprvlDO pdAprvlDOOut = pdAprvlDAO.queryMasterForCurrentApprover(tntInstId, approvalId);
        return ApprovalConvertor.convertDOToModel(pdAprvlDOOut);
    }

    @Override
    public Approval queryForLastApprover(String tntInstId, String approvalId) {
        PdAprvlDO pdAprvlDOOut = pdAprvlDAO.queryMasterForLastApprover(tntInstId, approvalId);
        return ApprovalConvertor.convertDOToModel(pdAprvlDOOut);
    }

    @Override
    public List<Approval> queryList(String tntInstId, String approvalId) {
        List<PdAprvlDO> pdAprvlDOOutList = pdAprvlDAO.queryList(tntInstId, approvalId);
        return ApprovalConvertor.convertDOToModelList(pdAprvlDOOutList);
    }

    @Override
    public String create(Approval approval) {
        PdAprvlDO pdAprvlDOIn = ApprovalConvertor.convertModelToDO(approval);
        // The history maximum is looked up from the converted object, so its key fields must
        // already be set. For example, a highest sequence of 3 gives 4, and the same object, with
        // that number, is also inserted as the master.
        pdAprvlDOIn.setChngSeqNbr(pdAprvlDAO.queryHistoryMaxChngSeqNbr(pdAprvlDOIn) + 1);
        pdAprvlDAO.insertHistory(pdAprvlDOIn);
        return pdAprvlDAO.insertMaster(pdAprvlDOIn);
    }

    @Override
    public Boolean updateStatus(Approval approval) {
        PdAprvlDO pdAprvlDOIn = ApprovalConvertor.convertModelToDO(approval);
        // The history row copies the stored master rather than the incoming model, so only its
        // sequence number and status code change. The master row must exist for this to work.
        PdAprvlDO history = pdAprvlDAO.queryMaster(pdAprvlDOIn);
        // The history record gets change sequence number = max + 1.
        history.setChngSeqNbr(pdAprvlDAO.queryHistoryMaxChngSeqNbr(pdAprvlDOIn) + 1);
        history.setAprvlStsCd(approval.getApprovalStatusCode());
        pdAprvlDAO.insertHistory(history);
       // True only when the master update touched at least one row. The history row is already
       // inserted either way.
       return pdAprvlDAO.updateMasterStatus(pdAprvlDOIn) > 0;
    }

    @Override
    public Boolean deleteAll(String tntInstId, String approvalId) {
        // Master rows go first, then history. True is returned without checking how many rows
        // either call removed.
        pdAprvlDAO.deleteMasterAll(tntInstId, approvalId);
        pdAprvlDAO.deleteHistoryAll(tntInstId, approvalId);
       return true;
    }

    public void setPdAprvlDAO(PdAprvlDAO pdAprvlDAO) {
        this.pdAprvlDAO = pdAprvlDAO;
    }
}
