/*
 * Maps publish records between the PublishBaseInfo model, the PdfDstbMDO table object, its
 * PdfDstbMCustomDO variant and the PublishQueryOrder request. Each single-object method returns
 * null for null input and otherwise copies a fixed subset of fields, so anything outside that
 * subset stays unset on the result. The list methods reuse the single-object readers, so a null
 * list gives null and a null element gives a null entry. The custom DO also carries name fields
 * and search criteria, such as a status list and a date range, that the plain DO lacks.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDstbMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * @category Publish模块converter
 */
public class PublishConverter {
	/**
	 * @category 把PublishBaseInfo转换成PdfDstbMDO
	 * @param in
	 * @return PdfDstbMDO
	 */
	public static PdfDstbMDO convertPublishBaseInfoToPdfDstbMDO(
			PublishBaseInfo in) {
		// Null in gives null out; the model's modification time is not copied, so the DO's
		// modification time stays unset here.
		PdfDstbMDO out = null;
		if (in != null) {
			out = new PdfDstbMDO();
			out.setTntInstId(in.getTntInstId());
			out.setDstbId(in.getPublishId());
			out.setDstbTpDscd(in.getPublishTypeDscd());//投产类型
			out.setDvlpTaskId(in.getProjectId());//任务号
			out.setDstbStsDscd(in.getStatus());//投产状态
			out.setTgtSysEnvrnmntDscd(in.getTargetSystemEnvironmentDscd());
			out.setLastModifier(in.getLastModifier());
			out.setAprvlId(in.getApprovalId());
			out.setRegStaffId(in.getRegisterUserId());
		}

		return out;
	}

	/**
	 * @category 把PdfDstbMDO转换成PublishBaseInfo
	 * @param in
	 * @return PublishBaseInfo
	 */
	public static PublishBaseInfo convertPdfDstbMDOToPublishBaseInfo(
			PdfDstbMDO in) {
		// A null input gives null. The publish type code is not copied back. The register user id
		// and modification time are copied.
		PublishBaseInfo publishBaseInfo = null;
		if (in != null) {
			publishBaseInfo = new PublishBaseInfo();
			publishBaseInfo.setTntInstId(in.getTntInstId());
			publishBaseInfo.setPublishId(in.getDstbId());
			publishBaseInfo.setStatus(in.getDstbStsDscd());
			publishBaseInfo.setRegisterUserId(in.getRegStaffId());
			publishBaseInfo.setLastModifier(in.getLastModifier());
			publishBaseInfo.setGmtLastModify(in.getGmtModified());
			publishBaseInfo.setProjectId(in.getDvlpTaskId());
			publishBaseInfo.setApprovalId(in.getAprvlId());
			publishBaseInfo.setTargetSystemEnvironmentDscd(in.getTgtSysEnvrnmntDscd());
		}
		return publishBaseInfo;
	}
	
	
	/**
	 * @category 把投产信息自定义DO转换成模型对象
	 * @param in
	 * @return
	 */
	public static PublishBaseInfo convertPdfDstbMCustomDOToPublishBaseInfo(
			PdfDstbMCustomDO in) {
		// Unlike the plain DO reader, this also fills the project name and register user name from
		// the custom DO; like it, it leaves the publish type unset.
		PublishBaseInfo publishBaseInfo = null;
		if (in != null) {
			publishBaseInfo = new PublishBaseInfo();
			publishBaseInfo.setTntInstId(in.getTntInstId());
			publishBaseInfo.setPublishId(in.getDstbId());
			publishBaseInfo.setProjectName(in.getDvlpTaskNm());
			publishBaseInfo.setStatus(in.getDstbStsDscd());
			publishBaseInfo.setApprovalId(in.getAprvlId());
			publishBaseInfo.setRegisterUserId(in.getRegStaffId());
			publishBaseInfo.setRegisterUserName(in.getStaffNm());
			publishBaseInfo.setLastModifier(in.getLastModifier());
			publishBaseInfo.setGmtLastModify(in.getGmtModified());
			publishBaseInfo.setProjectId(in.getDvlpTaskId());
			publishBaseInfo.setTargetSystemEnvironmentDscd(in.getTgtSysEnvrnmntDscd());
		}
		return publishBaseInfo;
	}

	/**
	 * @category 把PublishQueryOrder转换成Do
	 * @param order
	 * @return
	 */
	public static PdfDstbMDO convertPublishQueryOrderToPdfDstbMDO(
			PublishQueryOrder order) {
		// Only tenant, publish id, status, last modifier and project id are copied; the order's
		// approval id, register user and date range are not used by this method.
		PdfDstbMDO pdfDstbMDO = null;
		if (order != null) {
			pdfDstbMDO = new PdfDstbMDO();
			pdfDstbMDO.setTntInstId(order.getTntInstId());
			pdfDstbMDO.setDstbId(order.getPublishId());
			pdfDstbMDO.setDstbStsDscd(order.getStatus());
			pdfDstbMDO.setLastModifier(order.getLastModifier());
			pdfDstbMDO.setDvlpTaskId(order.getProjectId());
		}
		return pdfDstbMDO;
	}
	
	/**
	 * Fills the custom DO as a search filter: besides the single status it copies the order's
	 * status list, start and end dates, project name, register user and approval id.
	 */
	public static PdfDstbMCustomDO convertPublishQueryOrderToPdfDstbMCustomDO(
			PublishQueryOrder order) {
		PdfDstbMCustomDO pdfDstbMCustomDO = null;
		if (order != null) {
			pdfDstbMCustomDO = new PdfDstbMCustomDO();
			pdfDstbMCustomDO.setTntInstId(order.getTntInstId());
			pdfDstbMCustomDO.setDstbId(order.getPublishId());
			pdfDstbMCustomDO.setDstbStsDscd(order.getStatus());
			pdfDstbMCustomDO.setDstbStsDscdList(order.getStatusList());
			pdfDstbMCustomDO.setRegStaffId(order.getRegisterUserId());
			pdfDstbMCustomDO.setLastModifier(order.getLastModifier());
			pdfDstbMCustomDO.setStartDate(order.getStartDate());
			pdfDstbMCustomDO.setEndDate(order.getEndDate());
			pdfDstbMCustomDO.setDvlpTaskId(order.getProjectId());
			pdfDstbMCustomDO.setDvlpTaskNm(order.getProjectName());
			pdfDstbMCustomDO.setAprvlId(order.getApprovalId());
		}
		return pdfDstbMCustomDO;
	}

	/**
	 * @category 把PdfDstbMDO列表转换成PublishBaseInfo列表
	 * @param list
	 * @return
	 */
	public static List<PublishBaseInfo> convertPdfDstbMDOToPublishBaseInfoList(
			List<PdfDstbMDO> list) {
		// Returns null, not an empty list, when the input list is null; an empty list gives an
		// empty result, and a null element is stored as a null entry because the element converter
		// returns null for it.
		List<PublishBaseInfo> vo = null;
		if (list != null) {
			vo = new ArrayList<PublishBaseInfo>();
			for (PdfDstbMDO entry : list) {
				PublishBaseInfo publishBaseInfo = convertPdfDstbMDOToPublishBaseInfo(entry);
				vo.add(publishBaseInfo);
			}
		}
		return vo;
	}
	
	/**
	 * @category 把PdfDstbMCustomDO列表转换成PublishBaseInfo列表
	 * @param list
	 * @return
	 */
	public static List<PublishBaseInfo> convertPdfDstbMCustomDOToPublishBaseInfoList(
			List<PdfDstbMCustomDO> list) {
		// Same contract as the plain list converter: a null list gives null, and each element, a
		// null one included, is converted by index in input order.
		List<PublishBaseInfo> vo=null;
			if(list!=null){
				vo=new ArrayList<PublishBaseInfo>();
				for (int i = 0; i <list.size(); i++) {
					PublishBaseInfo publishBaseInfo = convertPdfDstbMCustomDOToPublishBaseInfo(list.get(i));
					vo.add(publishBaseInfo);
				}
			}
		return vo;
	}


}
