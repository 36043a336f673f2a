/*
 * Declares access to product approval data held in a master table and a history table. It covers
 * current and last approver lookups, inserts that return a String, status updates, and bulk
 * deletes keyed by tenant and approval id.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdAprvlDO;

import java.util.List;

/**
 * 产品审批信息Data Access接口定义
 */
public interface PdAprvlDAO {

    /**
     * 根据租户ID和产品代码查询现在审批人员
     */
    PdAprvlDO queryMasterForCurrentApprover(String tntInstId, String aprvlId);

    /**
     * 根据租户ID和产品代码查询最后一个审批人员(最后审批)
     */
    PdAprvlDO queryMasterForLastApprover(String tntInstId, String aprvlId);

    /**
     * 根据存在KEY查询产品审批的主数据表数据
     */
    PdAprvlDO queryMaster(PdAprvlDO aprvlDO);

    /**
     * The return type is a primitive int, so an implementation must return a number even when no
     * history rows exist. It cannot return null.
     */
    int queryHistoryMaxChngSeqNbr(PdAprvlDO aprvlDO);

    /**
     * 根据租户ID和产品代码查询应当要审批的信息
     */
    List<PdAprvlDO> queryList(String tntInstId, String aprvlId);

    /**
     * 在产品审批的主信息表中添加数据
     */
    String insertMaster(PdAprvlDO aprvlDO);

    /**
     * 在产品审批的History信息表中添加数据
     */
    String insertHistory(PdAprvlDO aprvlDO);

    /**
     * 根据租户ID和产品代码、序列号查询主信息数据并更新状态
     */
    int updateMasterStatus(PdAprvlDO aprvlDO);

    /**
     * 根据租户ID和产品代码查询产品审批主信息，并删除查询到的产品审批信息
     */
    int deleteMasterAll(String tntInstId, String aprvlId);

    /**
     * 根据租户ID和产品代码查询产品审批history信息，并删除查询到的history信息
     */
    int deleteHistoryAll(String tntInstId, String aprvlId);

}
