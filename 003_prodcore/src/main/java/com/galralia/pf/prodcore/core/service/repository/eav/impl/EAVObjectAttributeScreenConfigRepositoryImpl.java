/*
 * Backs the object-attribute screen configuration repository with PdCmnObjAtrbtScrnDDAO.
 * Single-row query and delete address a row by the object id and attribute id pair passed straight
 * to the DAO. The list, create and update paths first turn the facade model into a
 * PdCmnObjAtrbtScrnDDO with EAVObjectAttributeScreenConfigCoreConverter and convert DAO output
 * back.
 */
package com.galralia.pf.prodcore.core.service.repository.eav.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodcore.core.service.convertor.eav.EAVObjectAttributeScreenConfigCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVObjectAttributeScreenConfigRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class EAVObjectAttributeScreenConfigRepositoryImpl implements EAVObjectAttributeScreenConfigRepository {

	/**
	 * Set only through field injection; unlike the sibling repositories, there is no setter here.
	 */
	@Autowired
	private PdCmnObjAtrbtScrnDDAO pdCmnObjAtrbtScrnDDAO;

	@Override
	public EAVObjectAttributeScreenConfig queryEAVObjectAttributeScreenConfig(String objId, String atrbtId) {
		// Both key parts go to the DAO as separate arguments; no converter runs on the input side.
		PdCmnObjAtrbtScrnDDO outDO = pdCmnObjAtrbtScrnDDAO.query(objId, atrbtId);
		return EAVObjectAttributeScreenConfigCoreConverter
				.convertPdCmnObjAtrbtScrnDDOToEAVObjectAttributeScreenConfig(outDO);
	}

	@Override
	public List<EAVObjectAttributeScreenConfig> queryEAVObjectAttributeScreenConfigList(
			EAVObjectAttributeScreenConfig in) {
		PdCmnObjAtrbtScrnDDO inDO = EAVObjectAttributeScreenConfigCoreConverter
				.convertEAVObjectAttributeScreenConfigToPdCmnObjAtrbtScrnDDO(in);
		List<PdCmnObjAtrbtScrnDDO> outDoList = pdCmnObjAtrbtScrnDDAO.queryDynamic(inDO);
		return EAVObjectAttributeScreenConfigCoreConverter
				.convertPdCmnObjAtrbtScrnDDOListToEAVObjectAttributeScreenConfigList(outDoList);
	}

	@Override
	public boolean createEAVObjectAttributeScreenConfig(EAVObjectAttributeScreenConfig in) {
		PdCmnObjAtrbtScrnDDO inDO = EAVObjectAttributeScreenConfigCoreConverter
				.convertEAVObjectAttributeScreenConfigToPdCmnObjAtrbtScrnDDO(in);
		// Returns true whenever insert completes without throwing; its result is not checked.
		pdCmnObjAtrbtScrnDDAO.insert(inDO);
		return true;
	}

	@Override
	public boolean updateEAVObjectAttributeScreenConfig(EAVObjectAttributeScreenConfig in) {
		PdCmnObjAtrbtScrnDDO inDO = EAVObjectAttributeScreenConfigCoreConverter
				.convertEAVObjectAttributeScreenConfigToPdCmnObjAtrbtScrnDDO(in);
		return pdCmnObjAtrbtScrnDDAO.update(inDO) == 1;
	}

	@Override
	public boolean deleteEAVObjectAttributeScreenConfig(String objId, String atrbtId) {
		// The delete is keyed by the id pair, and it is true only when exactly one row was
		// removed.
		return pdCmnObjAtrbtScrnDDAO.delete(objId, atrbtId) == 1;
	}

}
