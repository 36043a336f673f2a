/*
 * Splits a four-part '@'-joined target code (industry, business, product type, detail type) into a
 * filter on the product detail type table, queries matching rows through the DAO and wraps each
 * row in a ProjectRelationInfo. Every returned item gets one shared path, built from the parsed
 * business and product type codes plus a detail-type chain that _getPdDtlTypePath climbs through
 * parent codes with repeated DAO lookups.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductDetailTypeObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 產品明細類別 - 開發估假作業對象關係Repository
 */
public class DevelopmentAssignmentProductDetailTypeObjectRelationRepositoryImpl implements
		DevelopmentAssignmentProductDetailTypeObjectRelationRepository {

	@Autowired
	PdfPdDtlTypMDAO pdfPdDtlTypMDAO;

	/** {@inheritDoc} */
	@Override
	public List<ProjectRelationInfo> queryProductDtailTypeByProductDtailTypeCode(
			ProjectQueryOrder parameter) {
		/**
		 * PdDtlsTpCd的組成方式(共四個key): INDS_DSCD@<BR>
		 * BIZ_DSCD@<BR>
		 * PD_TP_CD@<BR>
		 * PD_DTLS_TP_CD1<BR>
		 */
		String targetObjectCode = parameter.getTargetObjectCode();
		// Each indexOf/substring pair peels one key off the front, so "I@B@T@D" yields I, then B,
		// then T, leaving D as the fourth key. With fewer than three separators indexOf returns -1
		// and substring throws StringIndexOutOfBoundsException.
		int AtIndex = targetObjectCode.indexOf("@");
		String firstKey = targetObjectCode.substring(0, AtIndex);
		String tempString = targetObjectCode.substring(AtIndex + 1);
		// 剩餘的字串：BIZ_DSCD@PD_TP_CD@PD_DTLS_TP_CD1

		AtIndex = tempString.indexOf("@");
		String secondKey = tempString.substring(0, AtIndex);
		tempString = tempString.substring(AtIndex + 1);
		// 剩餘的字串:PD_TP_CD@PD_DTLS_TP_CD1

		AtIndex = tempString.indexOf("@");
		String thirdKey = tempString.substring(0, AtIndex);
		// 剩餘的字串:PD_DTLS_TP_CD1

		String fourthKey = tempString.substring(AtIndex + 1);
		// 最後剩餘的:PD_DTLS_TP_CD1

		// 讓DO查詢
		PdfPdDtlTypMDO pdfPdDtlTypMDO = new PdfPdDtlTypMDO();
		pdfPdDtlTypMDO.setTntInstId(parameter.getTntInstId());
		pdfPdDtlTypMDO.setIndsDscd(firstKey);
		pdfPdDtlTypMDO.setBizDscd(secondKey);
		pdfPdDtlTypMDO.setPdTpCd(thirdKey);
		pdfPdDtlTypMDO.setPdDtlsTpCd1(fourthKey);

		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO
				.queryDynamic(pdfPdDtlTypMDO);

		// 沒資料時回傳空清單物件
		if (pdfPdDtlTypMDOList == null) {
			return new ArrayList<ProjectRelationInfo>();
		}

		// 有資料時,封裝ProjectRelationInfo後回傳出去
		List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
		// 全路徑（業務分類.產品類別.產品明細類別）
		String strFullPath = pdfPdDtlTypMDO.getBizDscd().concat(".")
				.concat(pdfPdDtlTypMDO.getPdTpCd());
		// The path is built once from the query object rather than from each row, so every
		// returned item gets the same path, e.g. "B.T.A.D" when detail type D has parent A.
		strFullPath = strFullPath.concat(".").concat(
				_getPdDtlTypePath(pdfPdDtlTypMDO));

		for (PdfPdDtlTypMDO entry : pdfPdDtlTypMDOList) {

			ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
			projectRelationInfo.setTntInstId(entry.getTntInstId());
			// Each item echoes the caller's original code unchanged instead of rebuilding it from
			// the row.
			projectRelationInfo.setTargetObjectCode(parameter
					.getTargetObjectCode());
			projectRelationInfo.setTargetObjectName(entry.getPdDtlsTpNm());
			projectRelationInfo.setFullPath(strFullPath);

			list.add(projectRelationInfo);
		}

		return list;
	}

	// 找出產品明細類別完整路徑
	private String _getPdDtlTypePath(PdfPdDtlTypMDO in) {
		// 找上層產品明細類別
		String pdDtlTypePath = in.getPdDtlsTpCd1();
		// The found row's PdDtlsTpCd2 is treated as the parent code: it is copied into PdDtlsTpCd1
		// and the lookup recurses, prepending each parent, so a chain A above B above D yields
		// "A.B.D". Recursion ends when no row is found or the parent code is empty.
		PdfPdDtlTypMDO out = pdfPdDtlTypMDAO.query(in);
		if (out != null && StringUtil.isNotEmpty(out.getPdDtlsTpCd2())) {
			out.setPdDtlsTpCd1(out.getPdDtlsTpCd2());
			pdDtlTypePath = _getPdDtlTypePath(out).concat(".").concat(
					pdDtlTypePath);
		}

		return pdDtlTypePath;
	}

	/** 提供inject Bean物件 */
	public void setPdfPdDtlTypMDAO(PdfPdDtlTypMDAO pdfPdDtlTypMDAO) {
		this.pdfPdDtlTypMDAO = pdfPdDtlTypMDAO;
	}
}
