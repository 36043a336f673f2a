/*
 * Looks up product types by a three-part '@'-joined code (industry, business, product type) and
 * returns each matching row as a ProjectRelationInfo. Unlike the detail-type lookup, the path
 * needs no further queries: it is only the row's business and product type codes joined by a dot.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductTypeObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 產品類別 - 開發估假作業對象關係Repository
 */
public class DevelopmentAssignmentProductTypeObjectRelationRepositoryImpl implements
		DevelopmentAssignmentProductTypeObjectRelationRepository {

	@Autowired
	PdfPdTypMDAO pdfPdTypMDAO;

	/** {@inheritDoc} */
	@Override
	public List<ProjectRelationInfo> queryProductTypeByProductTypeCode(
			ProjectQueryOrder parameter) {
		/**
		 * PD_TP_CD的組成方式(共三個key): INDS_DSCD@<BR>
		 * BIZ_DSCD@<BR>
		 * PD_TP_CD<BR>
		 */
		String targetObjectCode = parameter.getTargetObjectCode();
		// The first '@' splits off the industry code and the second separates business from
		// product type, so "I@B@T" gives I, B and T, and any further '@' stays inside the third
		// key. Fewer than two separators make substring throw.
		int AtIndex = targetObjectCode.indexOf("@");
		String firstKey = targetObjectCode.substring(0, AtIndex);
		String tempString = targetObjectCode.substring(AtIndex + 1);
		// 剩餘的字串：BIZ_DSCD@PD_TP_CD

		AtIndex = tempString.indexOf("@");
		String secondKey = tempString.substring(0, AtIndex);
		// 剩餘的字串:PD_TP_CD

		String thirdKey = tempString.substring(AtIndex + 1);
		// 最後剩餘的:PD_TP_CD

		PdfPdTypMDO pdfPdTypMDO = new PdfPdTypMDO();
		pdfPdTypMDO.setTntInstId(parameter.getTntInstId());
		pdfPdTypMDO.setIndsDscd(firstKey);
		pdfPdTypMDO.setBizDscd(secondKey);
		pdfPdTypMDO.setPdTpCd(thirdKey);

		List<PdfPdTypMDO> pdfPdTypMDOList = pdfPdTypMDAO
				.queryDynamic(pdfPdTypMDO);

		// 沒資料時回傳空清單物件
		if (pdfPdTypMDOList == null) {
			return new ArrayList<ProjectRelationInfo>();
		}

		// 有資料時,封裝ProjectRelationInfo後回傳出去
		List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();

		for (PdfPdTypMDO entry : pdfPdTypMDOList) {

			ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
			projectRelationInfo.setTntInstId(entry.getTntInstId());
			// Each item echoes the caller's full code, while the name comes from the row.
			projectRelationInfo.setTargetObjectCode(parameter
					.getTargetObjectCode());
			// The path is taken from each row, so a row with business B and type T gets "B.T".
			projectRelationInfo.setTargetObjectName(entry.getPdTpNm());
			// 全路徑（業務分類.產品類別）

			projectRelationInfo.setFullPath(entry.getBizDscd().concat(".")
					.concat(entry.getPdTpCd()));

			list.add(projectRelationInfo);
		}

		return list;
	}
	/** 提供inject Bean物件 */
	public void setPdfPdTypMDAO(PdfPdTypMDAO pdfPdTypMDAO) {
		this.pdfPdTypMDAO = pdfPdTypMDAO;
	}
}
