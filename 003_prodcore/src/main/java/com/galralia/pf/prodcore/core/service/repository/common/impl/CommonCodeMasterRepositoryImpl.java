/*
 * Maps common code master records between the CommonCodeMaster service model and the PdCmnCodeMDO
 * data object around calls to PdCmnCodeMDAO. Every method converts the incoming model with the
 * same converter method, hands the data object to one DAO call, and converts any result back, so
 * the fields the converter carries decide what each DAO statement receives. The DAO field is the
 * only state: it comes from field injection or the setter, and every method needs it set before
 * the first call.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnCodeMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.CommonCodeMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeMasterRepositoryImpl implements
		CommonCodeMasterRepository {

	/**
	 * Shared by every method; if neither injection nor the setter has supplied it, the first
	 * repository call fails with a NullPointerException.
	 */
	@Autowired
	private PdCmnCodeMDAO pdCmnCodeMDAO;
	@Override
	public CommonCodeMaster queryCommonCodeMaster(
			CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		// Single-record lookup; whatever the DAO returns, including the no-match result, goes
		// straight to the converter without a check here.
		PdCmnCodeMDO outDo = pdCmnCodeMDAO.query(inDo);
		return CommonCodeMasterCoreConverter
				.convertPdCmnCodeMDOToCommonCodeMaster(outDo);
	}

	@Override
	public List<CommonCodeMaster> queryCommonCodeMasterList(
			CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		// Returns every match as a list, converted as a whole by the list converter rather than
		// one record at a time here.
		List<PdCmnCodeMDO> outDoList = pdCmnCodeMDAO.queryDynamic(inDo);
		return CommonCodeMasterCoreConverter
				.convertpdCmnCodeMDOListToCommonCodeMasterList(outDoList);
	}

	@Override
	public Boolean createCommonCodeMaster(CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		pdCmnCodeMDAO.insert(inDo);
		// The insert result is not read, so this returns true whenever insert returns without
		// throwing; a failed insert reaches the caller only as an exception.
		return true;
	}

	@Override
	public Boolean updateCommonCodeMaster(
			CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		int cnt = pdCmnCodeMDAO.update(inDo);
		// True only when exactly one row changed: a count of 0, such as when no row matches, or a
		// count of 2 or more both give false.
		return cnt == 1 ? true : false;
	}

	@Override
	public Boolean deleteCommonCodeMaster(CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		int cnt = pdCmnCodeMDAO.delete(inDo);
		// Same rule as update: true only for a count of exactly 1.
		return cnt == 1 ? true : false;
	}

	/**
	 * @param pdCmnCodeMDAO the pdCmnCodeMDAO to set
	 */
	public void setPdCmnCodeMDAO(PdCmnCodeMDAO pdCmnCodeMDAO) {
		this.pdCmnCodeMDAO = pdCmnCodeMDAO;
	}

	/**
	 * Follows the same convert, query, convert path as the list query; only the DAO statement,
	 * lowCodequery, differs.
	 */
	@Override
	public List<CommonCodeMaster> queryCommonCodeMasterLowCode(
			CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		List<PdCmnCodeMDO> outDoList = pdCmnCodeMDAO.lowCodequery(inDo);
		return CommonCodeMasterCoreConverter
				.convertpdCmnCodeMDOListToCommonCodeMasterList(outDoList);
	}

	/**
	 * Same path again, with the highCodequery statement.
	 */
	@Override
	public List<CommonCodeMaster> queryCommonCodeMasterHighCode(
			CommonCodeMaster in) {
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		List<PdCmnCodeMDO> outDoList = pdCmnCodeMDAO.highCodequery(inDo);
		return CommonCodeMasterCoreConverter
				.convertpdCmnCodeMDOListToCommonCodeMasterList(outDoList);
	}

	/**
	 * Same path again, with the allCodeListQuery statement.
	 */
	@Override
	public List<CommonCodeMaster> queryAllCodeList(CommonCodeMaster in){
		PdCmnCodeMDO inDo = CommonCodeMasterCoreConverter
				.convertCommonCodeMasterToPdCmnCodeMDO(in);
		List<PdCmnCodeMDO> outDoList = pdCmnCodeMDAO.allCodeListQuery(inDo);
		return CommonCodeMasterCoreConverter
				.convertpdCmnCodeMDOListToCommonCodeMasterList(outDoList);
	}
}
