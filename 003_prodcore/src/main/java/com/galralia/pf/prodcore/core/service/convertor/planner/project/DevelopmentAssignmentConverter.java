/*
 * Converts development task records between PdfDvlpTaskMDO, its custom query and result DOs, and
 * the ProjectBase model and ProjectQueryOrder. Project fields map onto the DvlpTask fields of the
 * DOs. Conversions from ProjectBase and PdfDvlpTaskMDO return null on null input, while the
 * ProjectQueryOrder and custom out DO conversions use their argument without a null check.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.common.lang.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DevelopmentAssignmentConverter {

	public static PdfDvlpTaskMDO projectBaseTopdfDvlpTaskMDO(ProjectBase in) {
		PdfDvlpTaskMDO out = null;
		if (in != null) {
			out = new PdfDvlpTaskMDO();
			out.setTntInstId(in.getTntInstId());
			out.setDvlpTaskId(in.getProjectId());
			out.setDvlpTaskNm(in.getName());
			out.setDvlpTaskCntnt(in.getContent());
			// Start and end dates go through DateUtil.parseDate here and DateUtil.formatDate in
			// pdfDvlpTaskMDOToProjectBase, so the two directions convert between the model's and
			// the DO's date forms.
			out.setDvlpTaskStartDt(DateUtil.parseDate(in.getStartDate()));
			out.setDvlpTaskEndDt(DateUtil.parseDate(in.getEndDate()));
			out.setDvlpTaskTpCd(in.getProjectTypeCode());
			out.setPrgrsStsDscd(in.getProgressStatus());
			out.setDvlpTaskTagCntnt(in.getDvlpTaskTag());
			out.setRegDeptCd(in.getRegistDepartmentCode());
			// The create mapping copies the registration date but not the related change request
			// number; the update mapping below does the reverse.
			out.setRegDt(in.getRegistDate());
			out.setRegStaffId(in.getRegistUserId());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * Builds the filter DO for a plain query from project id, name, progress status, tenant and
	 * last modifier, with no dates or pagination.
	 */
	public static PdfDvlpTaskMDO projectQueryOrderTopdfDvlpTaskMDO(ProjectQueryOrder projectQueryOrder) {
		PdfDvlpTaskMDO pdfDvlpTaskMDO = new PdfDvlpTaskMDO();
		pdfDvlpTaskMDO.setDvlpTaskId(projectQueryOrder.getProjectId());
		pdfDvlpTaskMDO.setDvlpTaskNm(projectQueryOrder.getProjectName());
		pdfDvlpTaskMDO.setPrgrsStsDscd(projectQueryOrder.getPrgrsStsDscd());
		pdfDvlpTaskMDO.setTntInstId(projectQueryOrder.getTntInstId());
		pdfDvlpTaskMDO.setLastModifier(projectQueryOrder.getLastModifier());

		return pdfDvlpTaskMDO;
	}

	public static ProjectBase pdfDvlpTaskMDOToProjectBase(PdfDvlpTaskMDO in) {
		ProjectBase out = null;
		if (in != null) {
			out = new ProjectBase();
			out.setTntInstId(in.getTntInstId());
			out.setProjectId(in.getDvlpTaskId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtCreate(in.getGmtCreate());
			out.setGmtLastModify(in.getGmtModified());
			out.setName(in.getDvlpTaskNm());
			out.setContent(in.getDvlpTaskCntnt());
			out.setStartDate(DateUtil.formatDate(in.getDvlpTaskStartDt()));
			out.setEndDate(DateUtil.formatDate(in.getDvlpTaskEndDt()));
			out.setProjectTypeCode(in.getDvlpTaskTpCd());
			out.setProgressStatus(in.getPrgrsStsDscd());
			out.setRegistDepartmentCode(in.getRegDeptCd());
			out.setRegistDate(in.getRegDt());
			out.setRegistUserId(in.getRegStaffId());
			// Reading back sets every field that either write mapping sets, plus gmtCreate and
			// gmtModified.
			out.setRelChngReqNo(in.getRelChngReqNbr());
			out.setDvlpTaskTag(in.getDvlpTaskTagCntnt());
		}

		return out;
	}

	public static PdfDvlpTaskMDO projectBaseTOPdfDvlpTaskMDOUpdate(ProjectBase in) {
		PdfDvlpTaskMDO out = null;
		if (in != null) {
			out = new PdfDvlpTaskMDO();
			out.setTntInstId(in.getTntInstId());
			out.setDvlpTaskId(in.getProjectId());
			out.setDvlpTaskNm(in.getName());
			out.setDvlpTaskCntnt(in.getContent());
			out.setDvlpTaskStartDt(DateUtil.parseDate(in.getStartDate()));
			out.setDvlpTaskEndDt(DateUtil.parseDate(in.getEndDate()));
			out.setDvlpTaskTpCd(in.getProjectTypeCode());
			out.setPrgrsStsDscd(in.getProgressStatus());
			out.setDvlpTaskTagCntnt(in.getDvlpTaskTag());
			out.setRegDeptCd(in.getRegistDepartmentCode());
			out.setRegStaffId(in.getRegistUserId());
			// Unlike the create mapping, this one sets the related change request number and
			// leaves the registration date unset.
			out.setRelChngReqNbr(in.getRelChngReqNo());
			out.setLastModifier(in.getLastModifier());
		}
		return out;

	}

	public static PdfDvlpTaskMDO projectQueryOrderToPdfDvlpTaskMDOByRegUserNbr(ProjectQueryOrder projectQueryOrder) {
		PdfDvlpTaskMDO pdfDvlpTaskMDO = new PdfDvlpTaskMDO();
		pdfDvlpTaskMDO.setPrgrsStsDscd(projectQueryOrder.getPrgrsStsDscd());
		pdfDvlpTaskMDO.setTntInstId(projectQueryOrder.getTntInstId());
		// The registering staff id filter takes its value from the order's last-modifier field,
		// alongside progress status and tenant.
		pdfDvlpTaskMDO.setRegStaffId(projectQueryOrder.getLastModifier());
		return pdfDvlpTaskMDO;
	}

	public static PdfDvlpTaskMCustomDO projectQueryOrderTOpdfDvlpTaskMCustomDO(ProjectQueryOrder in) {
		PdfDvlpTaskMCustomDO out = new PdfDvlpTaskMCustomDO();
		out.setDvlpTaskId(in.getProjectId());
		out.setDvlpTaskNm(in.getProjectName());
		out.setPrgrsStsDscd(in.getPrgrsStsDscd());
		out.setTntInstId(in.getTntInstId());
		out.setLastModifier(in.getLastModifier());
		out.setStartDate(in.getStartDate());
		out.setEndDate(in.getEndDate());

		// Only the NO code is passed through, and any other value leaves this flag unset on the
		// custom DO.
		if (StringUtil.equals(ProductBooleanEnum.NO.getCode(), in.getRelChngReqNoExstncYn())) {
			out.setRelChngReqNoExstncYn(in.getRelChngReqNoExstncYn());

		}

		out.setDvlpTaskTagCntnt(in.getDvlpTaskTag());

		// Paging fields are copied only when the order carries a pagination object; otherwise they
		// keep whatever the new DO starts with.
		if (in.getPagination() != null) {

			out.setCurrentPage(in.getPagination().getCurrentPage());
			out.setTotalRecords(in.getPagination().getTotalRecords());
			out.setPageSize(in.getPagination().getPageSize());
		}
		return out;
	}

	public static List<ProjectBase> pdfDvlptTaskMCusTomOutDOTOProjectBaseList(List<PdfDvlpTaskMCustomOutDO> pdfDvlpTaskMCustomOutDOs) {
		List<ProjectBase> outList = new ArrayList<ProjectBase>();
		// There is no null guard here, so a null list throws NullPointerException at the loop,
		// unlike convertPdfDvlpTaskMDOListToProjectBaseList.
		for (PdfDvlpTaskMCustomOutDO entry : pdfDvlpTaskMCustomOutDOs) {
			outList.add(pdfDvlpTaskMCustomOutDOTOProjectBase(entry));
		}
		return outList;
	}

	public static ProjectBase pdfDvlpTaskMCustomOutDOTOProjectBase(PdfDvlpTaskMCustomOutDO in) {
		// The custom out DO yields only a partial ProjectBase, because content, start and end
		// dates, and project type code are never set.
		ProjectBase out = new ProjectBase();

		out.setTntInstId(in.getTntInstId());
		out.setProjectId(in.getDvlpTaskId());
		out.setName(in.getDvlpTaskNm());
		out.setProgressStatus(in.getPrgrsStsDscd());
		out.setRegistDepartmentCode(in.getRegDeptCd());
		out.setRelChngReqNo(in.getRelChngReqNbr());
		out.setDvlpTaskTag(in.getDvlpTaskTagCntnt());
		out.setRegistDate(in.getRegDt());
		out.setRegistUserId(in.getRegStaffId());
		out.setLastModifier(in.getLastModifier());
		out.setGmtCreate(in.getGmtCreate());
		out.setGmtLastModify(in.getGmtModified());
		return out;
	}

	public static List<ProjectBase> convertPdfDvlpTaskMDOListToProjectBaseList(List<PdfDvlpTaskMDO> inList) {
		List<ProjectBase> outList = new ArrayList<ProjectBase>();
		// CollectionUtils.isNotEmpty is false for null or empty, which gives an empty list, and
		// null elements map to null entries.
		if (CollectionUtils.isNotEmpty(inList)) {
			for (PdfDvlpTaskMDO in : inList) {
				outList.add(pdfDvlpTaskMDOToProjectBase(in));
			}
		}

		return outList;
	}
}
