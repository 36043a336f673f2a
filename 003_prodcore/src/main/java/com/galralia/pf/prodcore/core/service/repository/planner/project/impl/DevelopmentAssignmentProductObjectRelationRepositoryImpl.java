/*
 * Finds products matching a '@'-joined product code and returns each one as a ProjectRelationInfo
 * with a dotted classification path. Product rows are filtered by tenant, product code and
 * information-distinction code. For each row, _getFullPath reads the row's template to get the
 * business and product type codes. It appends the detail-type chain walked by _getPdDtlTypePath
 * when the template has one, and ends with the template code.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 產品主檔 - 開發估假作業對象關係Repository
 */
public class DevelopmentAssignmentProductObjectRelationRepositoryImpl implements
		DevelopmentAssignmentProductObjectRelationRepository {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdfPdMDAO pdfPdMDAO;

	@Autowired
	private PdfPdtMDAO pdfPdtMDAO;

	@Autowired
	private PdfPdDtlTypMDAO pdfPdDtlTypMDAO;

	/** {@inheritDoc} */
	@Override
	public List<ProjectRelationInfo> queryProductByProductCode(
			ProjectQueryOrder parameter) {

		// The first part is always the product code; later parts only matter when there are
		// exactly three.
		String[] arrCode = StringUtil.split(parameter.getTargetObjectCode(), "@");
		
		PdfPdMDO inDO = new PdfPdMDO();
		inDO.setTntInstId(parameter.getTntInstId());
		inDO.setPdCd(arrCode[0]);
		
		//模板產品=arrCode[1]，一般產品=一般字串(PdInformationDistinctionCodeEnum.PD)
		if(arrCode.length == 3){
			// A two-part code such as "P1@X" does not take this branch, so it still filters on the
			// PD enum's code.
			inDO.setPdInfoDscd(arrCode[1]);
		}else{
			inDO.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());	
		}
		

		if(logger.isDebugEnabled()){
			logger.debug("### DevelopmentAssignmentProductObjectRelationRepositoryImpl.queryProductByProductCode inDO: " + inDO.toString());	
		}
		
		List<PdfPdMDO> PdfPdMDOList = pdfPdMDAO.queryDynamic(inDO);

		
		List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
		// A null result leaves the list empty, so the method always returns a list.
		if(PdfPdMDOList != null){
			for (PdfPdMDO one : PdfPdMDOList) {
				ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
				projectRelationInfo.setTntInstId(one.getTntInstId());
				// The returned code is rebuilt from the row's product code and distinction code
				// through ConcatUtil.concat2Key, not echoed from the input.
				projectRelationInfo.setTargetObjectCode(
						ConcatUtil.concat2Key(one.getPdCd(),one.getPdInfoDscd()));
				projectRelationInfo.setTargetObjectName(one.getPdNm());
				// The industry code for the detail-type lookup comes from the order, not from the
				// product row.
				projectRelationInfo.setFullPath(_getFullPath(one,parameter.getIndustryDistinctionCode()));
				list.add(projectRelationInfo);
			}	
		}

		return list;
	}

	/**
	 * 查詢產品分類完整路徑
	 * 
	 * @param pdfPdMDOIn
	 *            產品主檔
	 * @return String
	 */
	private String _getFullPath(PdfPdMDO pdfPdMDOIn, String indsDscd) {
		PdfPdtMDO inDO = new PdfPdtMDO();
		inDO.setTntInstId(pdfPdMDOIn.getTntInstId());
		inDO.setPdInfoDscd(pdfPdMDOIn.getPdInfoDscd());
		inDO.setPdTmpltCd(pdfPdMDOIn.getPdTmpltCd());
		// Template rows are matched on tenant, distinction code and template code; only the first
		// match is used, and an empty list makes get(0) throw.
		List<PdfPdtMDO> pdfPdtMDOList = pdfPdtMDAO.queryDynamic(inDO);
		PdfPdtMDO pdfPdtMDO = pdfPdtMDOList.get(0);
		// Example: business B, type T, detail D under parent A and template M give "B.T.A.D.M";
		// without a detail type the result is "B.T.M".
		String strFullPath = pdfPdtMDO.getBizDscd().concat(".").concat(pdfPdtMDO.getPdTpCd());

		if (StringUtil.isNotEmpty(pdfPdtMDO.getPdDtlsTpCd1())) {
			PdfPdDtlTypMDO pdfPdDtlTypMDOIn = new PdfPdDtlTypMDO();
			pdfPdDtlTypMDOIn.setTntInstId(pdfPdtMDO.getTntInstId());
			pdfPdDtlTypMDOIn.setIndsDscd(indsDscd);
			pdfPdDtlTypMDOIn.setBizDscd(pdfPdtMDO.getBizDscd());
			pdfPdDtlTypMDOIn.setPdTpCd(pdfPdtMDO.getPdTpCd());
			pdfPdDtlTypMDOIn.setPdDtlsTpCd1(pdfPdtMDO.getPdDtlsTpCd1());
			strFullPath = strFullPath.concat(".").concat(
					_getPdDtlTypePath(pdfPdDtlTypMDOIn));
		}

		strFullPath = strFullPath.concat(".").concat(pdfPdtMDO.getPdTmpltCd());

		return strFullPath;
	}

	/** 找出產品明細類別完整路徑 */
	private String _getPdDtlTypePath(PdfPdDtlTypMDO in) {
		// 找上層產品明細類別
		String pdDtlTypePath = in.getPdDtlsTpCd1();
		// The same parent walk as in the detail-type repository: the found row's PdDtlsTpCd2
		// becomes the next lookup's PdDtlsTpCd1 and is prepended, until no row is found or that
		// code is empty.
		PdfPdDtlTypMDO out = pdfPdDtlTypMDAO.query(in);
		if (out != null && StringUtil.isNotEmpty(out.getPdDtlsTpCd2())) {
			out.setPdDtlsTpCd1(out.getPdDtlsTpCd2());
			pdDtlTypePath = _getPdDtlTypePath(out).concat(".").concat(
					pdDtlTypePath);
		}

		return pdDtlTypePath;
	}
}
