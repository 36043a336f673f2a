/*
 * Holds one approval record: the approval id, its approval and change sequence numbers, the
 * approver's id and display name, a status code, and register and status-change timestamps kept as
 * strings. The fields are independent, with plain accessors and no cross-checks, and toString
 * reflects over all of them for logging.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 承認
 */
public class ApprovalVO extends AbstractBaseVO {

    private String approvalId;
    /**
     * Both sequence numbers are primitive ints, so they read 0 until set, and an unset value looks
     * the same as a real 0.
     */
    private int approvalSeqNbr;
    private int changeSeqNbr;
    /**
     * The approver id and approverName are separate fields, and setting one does not fill in the
     * other.
     */
    private String approver;
    private String approverName;
    private String approvalStatusCode;
    /**
     * Both timestamps are stored as plain strings; nothing here parses or checks their format.
     */
    private String registerDttm;
    private String statusChangeDttm;

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public int getApprovalSeqNbr() {
        return approvalSeqNbr;
    }

    public void setApprovalSeqNbr(int approvalSeqNbr) {
        this.approvalSeqNbr = approvalSeqNbr;
    }

    public int getChangeSeqNbr() {
        return changeSeqNbr;
    }

    public void setChangeSeqNbr(int changeSeqNbr) {
        this.changeSeqNbr = changeSeqNbr;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    public String getRegisterDttm() {
        return registerDttm;
    }

    public void setRegisterDttm(String registerDttm) {
        this.registerDttm = registerDttm;
    }

    public String getStatusChangeDttm() {
        return statusChangeDttm;
    }

    public void setStatusChangeDttm(String statusChangeDttm) {
        this.statusChangeDttm = statusChangeDttm;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
