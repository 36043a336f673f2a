/*
 * Maps PdRelationInformationMaster models to PdPdRelInfoMDO rows and back, reading and writing
 * them through PdPdRelInfoMDAO. Each read converts the input model to a data object, passes it to
 * one DAO query and converts the answer back. Each write converts the same way and replaces an
 * empty PdTgtRelCd or TgtCd with a placeholder. It then records a PD_PD_REL_INFO_M change-history
 * entry and only after that calls the DAO, so within one call the history request comes before the
 * write.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.PdRelationInformationMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.PdRelationInfomationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PdRelationInfomationMasterRepositoryImpl implements PdRelationInfomationMasterRepository {

	/**
	 * Target of every query and write in this class; filled by field injection or through
	 * setPdPdRelInfoMDAO.
	 */
	@Autowired
	private PdPdRelInfoMDAO pdPdRelInfoMDAO;

	/**
	 * Receives one insert, update or delete history record per write call, always before the DAO
	 * is touched.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	@Override
	public PdRelationInformationMaster queryPdRelationInformationMaster(PdRelationInformationMaster in) {
		// The model becomes the DO used as query criteria, and the DAO result goes to the
		// converter unchanged, so handling of an empty result rests with the DAO and converter.
		PdPdRelInfoMDO inDO = PdRelationInformationMasterCoreConverter
				.convertPdRelationInformationMasterToPdPdRelInfoMDO(in);
		PdPdRelInfoMDO outDo = pdPdRelInfoMDAO.query(inDO);
		return PdRelationInformationMasterCoreConverter.convertPdPdRelInfoMDOToPdRelationInformationMaster(outDo);
	}

	@Override
	public List<PdRelationInformationMaster> queryPdRelationInformationMasterList(PdRelationInformationMaster in) {
		PdPdRelInfoMDO inDO = PdRelationInformationMasterCoreConverter
				.convertPdRelationInformationMasterToPdPdRelInfoMDO(in);
		// Same input conversion as the single lookup, but queryDynamic yields a list that the list
		// converter turns into models.
		List<PdPdRelInfoMDO> outDoList = pdPdRelInfoMDAO.queryDynamic(inDO);
		return PdRelationInformationMasterCoreConverter.convertPdPdRelInfoMDOListToPdRelationInformationMasterList(outDoList);
	}

	@Override
	public List<PdRelationInformationMaster> checkDupPdRelationInformationMasterList(PdRelationInformationMaster in) {
		PdPdRelInfoMDO inDO = PdRelationInformationMasterCoreConverter
				.convertPdRelationInformationMasterToPdPdRelInfoMDO(in);
		// Shares the input shape of the list query but goes through the DAO's duplicate-check
		// query instead; callers get the returned rows as models.
		List<PdPdRelInfoMDO> outDoList = pdPdRelInfoMDAO.queryCheckDup(inDO);
		return PdRelationInformationMasterCoreConverter.convertPdPdRelInfoMDOListToPdRelationInformationMasterList(outDoList);
	}

	@Override
	public boolean createPdRelationInformationMaster(PdRelationInformationMaster in) {
		PdPdRelInfoMDO inDO = PdRelationInformationMasterCoreConverter
				.convertPdRelationInformationMasterToPdPdRelInfoMDO(in);
		// empty codes are stored as a "Z"-filled placeholder of length 5
		if (StringUtil.isEmpty(inDO.getPdTgtRelCd())) {
			inDO.setPdTgtRelCd(StringUtil.alignRight("", 5, "Z"));
		}
		// TgtCd is checked on its own, so either code, both or neither may be replaced, while a
		// non-empty code is stored as given.
		if (StringUtil.isEmpty(inDO.getTgtCd())) {
			inDO.setTgtCd(StringUtil.alignRight("", 5, "Z"));
		}
		// The history entry gets both the original model and the DO after substitution, so it
		// carries the placeholder rather than the empty code.
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_REL_INFO_M, in, inDO));
		pdPdRelInfoMDAO.insert(inDO);
		// True comes back whenever insert returns without throwing; its result is not inspected.
		return true;
	}

	@Override
	public boolean updatePdRelationInformationMaster(PdRelationInformationMaster in) {
		// Applies the same placeholder rule as create, so an empty code in the input becomes the
		// same value create would have stored for it.
		PdPdRelInfoMDO inDO = PdRelationInformationMasterCoreConverter
				.convertPdRelationInformationMasterToPdPdRelInfoMDO(in);
		// empty codes are stored as a "Z"-filled placeholder of length 5
		if (StringUtil.isEmpty(inDO.getPdTgtRelCd())) {
			inDO.setPdTgtRelCd(StringUtil.alignRight("", 5, "Z"));
		}
		if (StringUtil.isEmpty(inDO.getTgtCd())) {
			inDO.setTgtCd(StringUtil.alignRight("", 5, "Z"));
		}
		changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_REL_INFO_M, in, inDO));
		// True only when update returns exactly 1; 0 or any other count gives false, after the
		// update history has already been saved.
		return pdPdRelInfoMDAO.update(inDO) == 1;
	}

	@Override
	public boolean deletePdRelationInformationMaster(PdRelationInformationMaster in) {
		// Delete uses the same placeholder rule, so a row created with empty codes is addressed by
		// the values create wrote.
		PdPdRelInfoMDO inDO = PdRelationInformationMasterCoreConverter
				.convertPdRelationInformationMasterToPdPdRelInfoMDO(in);
		// empty codes are stored as a "Z"-filled placeholder of length 5
		if (StringUtil.isEmpty(inDO.getPdTgtRelCd())) {
			inDO.setPdTgtRelCd(StringUtil.alignRight("", 5, "Z"));
		}
		if (StringUtil.isEmpty(inDO.getTgtCd())) {
			inDO.setTgtCd(StringUtil.alignRight("", 5, "Z"));
		}
		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_REL_INFO_M, in, inDO));
		// As with update, only a result of 1 yields true, and the delete history is saved first
		// even when the result is 0.
		return pdPdRelInfoMDAO.delete(inDO) == 1;
	}

	public void setPdPdRelInfoMDAO(PdPdRelInfoMDAO pdPdRelInfoMDAO) {
		this.pdPdRelInfoMDAO = pdPdRelInfoMDAO;
	}

}
