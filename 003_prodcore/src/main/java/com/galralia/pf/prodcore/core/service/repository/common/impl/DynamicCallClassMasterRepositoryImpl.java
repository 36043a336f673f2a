/*
 * Stores and fetches dynamic call class records by translating DynamicCallClassMaster models to
 * PdDnmcCallClassMDO data objects and back around PdDnmcCallClassMDAO calls. Each method runs a
 * single conversion, one DAO call and, for queries, a conversion of the result. Unlike the sibling
 * repositories, the write methods return primitive boolean, and the DAO is exposed through a
 * getter as well as a setter.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDnmcCallClassMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDnmcCallClassMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.DynamicCallClassMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.DynamicCallClassMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class DynamicCallClassMasterRepositoryImpl implements
		DynamicCallClassMasterRepository {

	/**
	 * The single dependency; it must be set by injection or setPdDnmcCallClassMDAO before any
	 * method runs.
	 */
	@Autowired
	private PdDnmcCallClassMDAO pdDnmcCallClassMDAO;
	@Override
	public DynamicCallClassMaster queryDynamicCallClassMaster(
			DynamicCallClassMaster in) {
		PdDnmcCallClassMDO inDO = DynamicCallClassMasterCoreConverter
				.convertDynamicCallClassMasterToPdDnmcCallClassMDO(in);
		// The DAO result is handed to the converter without a null check, so a miss is handled by
		// the converter.
		PdDnmcCallClassMDO outDo = pdDnmcCallClassMDAO.query(inDO);
		return DynamicCallClassMasterCoreConverter
				.convertPdDnmcCallClassMDOToDynamicCallClassMaster(outDo);
	}

	@Override
	public List<DynamicCallClassMaster> queryDynamicCallClassMasterList(
			DynamicCallClassMaster in) {
		PdDnmcCallClassMDO inDO = DynamicCallClassMasterCoreConverter
				.convertDynamicCallClassMasterToPdDnmcCallClassMDO(in);
		List<PdDnmcCallClassMDO> outDoList = pdDnmcCallClassMDAO
				.queryDynamic(inDO);
		return DynamicCallClassMasterCoreConverter
				.convertPdDnmcCallClassMDOListToDynamicCallClassMasterList(outDoList);
	}

	/**
	 * Returns the same DAO instance this repository uses, so callers share its state with this
	 * class.
	 */
	public PdDnmcCallClassMDAO getPdDnmcCallClassMDAO() {
		return pdDnmcCallClassMDAO;
	}

	@Override
	public boolean createDynamicCallClassMaster(
			DynamicCallClassMaster in) {
		PdDnmcCallClassMDO inDO = DynamicCallClassMasterCoreConverter
				.convertDynamicCallClassMasterToPdDnmcCallClassMDO(in);
		pdDnmcCallClassMDAO.insert(inDO);
		// The insert result is not checked; true means only that insert did not throw.
		return true;
	}

	@Override
	public boolean updateDynamicCallClassMaster(
			DynamicCallClassMaster in) {
		PdDnmcCallClassMDO inDO = DynamicCallClassMasterCoreConverter
				.convertDynamicCallClassMasterToPdDnmcCallClassMDO(in);
		int cnt = pdDnmcCallClassMDAO.update(inDO);
		// Exactly one updated row gives true; no match (0) or several rows give false.
		return cnt == 1 ? true : false;
	}

	@Override
	public boolean deleteDynamicCallClassMaster(
			DynamicCallClassMaster in) {
		PdDnmcCallClassMDO inDO = DynamicCallClassMasterCoreConverter
				.convertDynamicCallClassMasterToPdDnmcCallClassMDO(in);
		int cnt = pdDnmcCallClassMDAO.delete(inDO);
		// Exactly one deleted row gives true; any other count gives false.
		return cnt == 1 ? true : false;
	}

	/**
	 * @param pdDnmcCallClassMDAO the pdDnmcCallClassMDAO to set
	 */
	public void setPdDnmcCallClassMDAO(PdDnmcCallClassMDAO pdDnmcCallClassMDAO) {
		this.pdDnmcCallClassMDAO = pdDnmcCallClassMDAO;
	}

}
