/*
 * Copies approval records field by field between the service-facing Approval model and the
 * PdAprvlDO persistence object, in both directions, with a list form of the DO-to-model direction.
 * Both single-record methods copy the same eleven fields, so a round trip from model to DO and
 * back keeps every value they map. Neither method checks its argument for null, so callers must
 * pass a non-null object.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdAprvlDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @category 审核转换器
 */
public class ApprovalConvertor {
	

    /**
     * @category 把model转换为do
     * @param pdAprvlModel
     * @return
     */
	public static PdAprvlDO convertModelToDO(Approval pdAprvlModel){
		// A null model throws NullPointerException at the first getter; the model's approver value
		// is stored as the staff id column.
		PdAprvlDO pdAprvlHDO = new PdAprvlDO();
		pdAprvlHDO.setTntInstId(pdAprvlModel.getTntInstId());
		pdAprvlHDO.setAprvlId(pdAprvlModel.getApprovalId());
		pdAprvlHDO.setAprvlSeqNbr(pdAprvlModel.getApprovalSeqNbr());
		pdAprvlHDO.setChngSeqNbr(pdAprvlModel.getChangeSeqNbr());
		pdAprvlHDO.setAprvlStaffId(pdAprvlModel.getApprover());
		pdAprvlHDO.setAprvrNm(pdAprvlModel.getApproverName());
		pdAprvlHDO.setAprvlStsCd(pdAprvlModel.getApprovalStatusCode());
		pdAprvlHDO.setRegTmstmp(pdAprvlModel.getRegisterDttm());
		pdAprvlHDO.setStsChngTmstmp(pdAprvlModel.getStatusChangeDttm());
		pdAprvlHDO.setLastModifier(pdAprvlModel.getLastModifier());
		pdAprvlHDO.setGmtModified(pdAprvlModel.getGmtLastModify());
		return pdAprvlHDO;
	}
	
	/**
     * @category 把do转换为model
     * @param pdAprvlHDO
     * @return
     */
	public static Approval convertDOToModel(PdAprvlDO pdAprvlHDO){
		// The last modifier and modification time are read back, matching the reverse conversion,
		// which writes both.
		Approval approval = new Approval();
		approval.setTntInstId(pdAprvlHDO.getTntInstId());
		approval.setApprovalId(pdAprvlHDO.getAprvlId());
		approval.setApprovalSeqNbr(pdAprvlHDO.getAprvlSeqNbr());
		approval.setChangeSeqNbr(pdAprvlHDO.getChngSeqNbr());
		approval.setApprover(pdAprvlHDO.getAprvlStaffId());
		approval.setApproverName(pdAprvlHDO.getAprvrNm());
		approval.setApprovalStatusCode(pdAprvlHDO.getAprvlStsCd());
		approval.setRegisterDttm(pdAprvlHDO.getRegTmstmp());
		approval.setStatusChangeDttm(pdAprvlHDO.getStsChngTmstmp());
		approval.setLastModifier(pdAprvlHDO.getLastModifier());
		approval.setGmtLastModify(pdAprvlHDO.getGmtModified());
		return approval;
	}
	
	/**
	 * Builds a new ArrayList in input order; an empty list gives an empty list, while a null list
	 * or a null element throws NullPointerException.
	 */
	public static List<Approval> convertDOToModelList(List<PdAprvlDO> inList){
		List<Approval> out = new ArrayList<Approval>();
		for(PdAprvlDO pdAprvlHDO:inList){
			out.add(convertDOToModel(pdAprvlHDO));
		}
		return out;
	}
}
