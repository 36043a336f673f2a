/*
 * Carries the filters for listing approval records, namely the approval ID, the approval sequence,
 * the approver and the status code, as a plain bean built on AbstractOrderBase. The setters store
 * values without any checks.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 查询审批信息列表
 *
 */
public class ApprovalQueryListOrder extends AbstractOrderBase {

    /**
     * 审批ID
     */
    private String approvalId;
    /**
     * 序列号
     */
    private int aprvlSeqNbr;
    /**
     * 审批人ID
     */
    private String aprvlStaffId;
    /**
     * 审批状态编码
     */
    private String aprvlStsCd;

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    /**
     * Returns 0 when unset, since aprvlSeqNbr is a primitive int.
     */
    public int getAprvlSeqNbr() {
        return aprvlSeqNbr;
    }

    public void setAprvlSeqNbr(int aprvlSeqNbr) {
        this.aprvlSeqNbr = aprvlSeqNbr;
    }

    public String getAprvlStaffId() {
        return aprvlStaffId;
    }

    public void setAprvlStaffId(String aprvlStaffId) {
        this.aprvlStaffId = aprvlStaffId;
    }

    public String getAprvlStsCd() {
        return aprvlStsCd;
    }

    public void setAprvlStsCd(String aprvlStsCd) {
        this.aprvlStsCd = aprvlStsCd;
    }
}
