/*
 * Finds product templates by template code and distinction code and returns each as a
 * ProjectRelationInfo with a dotted classification path. The template row itself carries the
 * business, product type and first detail-type codes, so _getFullPath builds the path from that
 * row directly. It walks detail-type parents through _getPdDtlTypePath and ends the path with the
 * template code.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductTemplateObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 產品模板主檔 - 開發估假作業對象關係Repository
 */
public class DevelopmentAssignmentProductTemplateObjectRelationRepositoryImpl
		implements
		DevelopmentAssignmentProductTemplateObjectRelationRepository {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdfPdtMDAO pdfPdtMDAO;

	@Autowired
	private PdfPdDtlTypMDAO pdfPdDtlTypMDAO;

	/** {@inheritDoc} */
	@Override
	public List<ProjectRelationInfo> queryProductTemplateByProductTemplateCode(
			ProjectQueryOrder parameter) {
		
		// The code needs at least two '@'-separated parts, the template code then the distinction
		// code; a single part makes arrCode[1] throw.
		String[] arrCode = StringUtil.split(parameter.getTargetObjectCode(), "@");

		PdfPdtMDO inDO = new PdfPdtMDO();
		inDO.setTntInstId(parameter.getTntInstId());
		inDO.setPdTmpltCd(arrCode[0]);
		inDO.setPdInfoDscd(arrCode[1]);

		logger.debug("jdoe inDO: "+inDO.toString());
		
		
		List<PdfPdtMDO> pdfPdtMDOList = pdfPdtMDAO.queryDynamic(inDO);
		
		
		// A null result gives an empty list instead of null.
		if(pdfPdtMDOList == null){			
			return new ArrayList<ProjectRelationInfo>();
		}
		
		List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();

		for (PdfPdtMDO one : pdfPdtMDOList) {
			ProjectRelationInfo projectRelInfo = new ProjectRelationInfo();
			projectRelInfo.setTntInstId(one.getTntInstId());
			projectRelInfo.setPdInfoDscd(one.getPdInfoDscd());
			// Unlike the product repository, the returned code is the bare template code, and the
			// distinction code goes into its own field.
			projectRelInfo.setTargetObjectCode(one.getPdTmpltCd());
			projectRelInfo.setTargetObjectName(one.getPdTmpltNm());
			projectRelInfo.setFullPath(_getFullPath(one,parameter.getIndustryDistinctionCode()));
			list.add(projectRelInfo);
		}

		return list;
	}
	
	/**
	 * 查詢產品分類完整路徑
	 * 
	 * @param in
	 *            產品模板主檔
	 * @return String
	 */
	private String _getFullPath(PdfPdtMDO in, String indsDscd) {
		// Example: business B, type T, detail D with parent A and template M give "B.T.A.D.M"; an
		// empty detail code skips the middle, giving "B.T.M".
		String strFullPath = in.getBizDscd().concat(".").concat(in.getPdTpCd());
		if (StringUtil.isNotEmpty(in.getPdDtlsTpCd1())) {
			PdfPdDtlTypMDO pdfPdDtlTypMDOIn = new PdfPdDtlTypMDO();
			pdfPdDtlTypMDOIn.setTntInstId(in.getTntInstId());
			// The industry code comes from the caller's order, because the template row is not
			// read for it.
			pdfPdDtlTypMDOIn.setIndsDscd(indsDscd);
			pdfPdDtlTypMDOIn.setBizDscd(in.getBizDscd());
			pdfPdDtlTypMDOIn.setPdTpCd(in.getPdTpCd());
			pdfPdDtlTypMDOIn.setPdDtlsTpCd1(in.getPdDtlsTpCd1());
			strFullPath = strFullPath.concat(".").concat(
					_getPdDtlTypePath(pdfPdDtlTypMDOIn));
		}

		strFullPath = strFullPath.concat(".").concat(in.getPdTmpltCd());

		return strFullPath;
	}

	/** 找出產品明細類別完整路徑 */
	private String _getPdDtlTypePath(PdfPdDtlTypMDO in) {
		// 找上層產品明細類別
		String pdDtlTypePath = in.getPdDtlsTpCd1();
		// Each step copies the found row's PdDtlsTpCd2 into PdDtlsTpCd1 and recurses, prepending
		// that parent code, and stops when no row is found or the code is empty.
		PdfPdDtlTypMDO out = pdfPdDtlTypMDAO.query(in);
		if (out != null && StringUtil.isNotEmpty(out.getPdDtlsTpCd2())) {
			out.setPdDtlsTpCd1(out.getPdDtlsTpCd2());
			pdDtlTypePath = _getPdDtlTypePath(out).concat(".").concat(
					pdDtlTypePath);
		}

		return pdDtlTypePath;
	}

	/**
	 * Returns the substring from startIdx to endIdx, or an empty string when cd is null or shorter
	 * than endIdx.
	 */
	private String substrCd(String cd, int startIdx, int endIdx) {
		String out = "";
		if (cd != null && cd.length() >= endIdx) {
			out = StringUtil.substring(cd, startIdx, endIdx);
		}
		return out;
	}

	/** 提供inject Bean物件 */
	public void setPdfPdtMDAO(PdfPdtMDAO pdfPdtMDAO) {
		this.pdfPdtMDAO = pdfPdtMDAO;
	}
}
