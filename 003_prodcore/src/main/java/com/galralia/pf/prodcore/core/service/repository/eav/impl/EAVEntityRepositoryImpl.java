/*
 * Maps the entity repository contract onto the object master DAO, converting EAVEntity to and from
 * the DAO's data objects with EAVEntityCoreConverter around one DAO call per method. The tree
 * query differs from the rest: it converts to PdCmnObjMCustomDO, calls queryListForTree and brings
 * results back through a separate list converter. The two list queries write their DAO output or
 * input at debug level.
 */
package com.galralia.pf.prodcore.core.service.repository.eav.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.eav.EAVEntityCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVEntityRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class EAVEntityRepositoryImpl implements EAVEntityRepository {
	/**
	 * Shared business-service logger taken from LogUtils; being static and protected, subclasses
	 * write to the same log.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdCmnObjMDAO pdCmnObjectMDAO;

	@Override
	public EAVEntity queryEAVEntity(EAVEntity in) {
		// The whole converted entity, not just an id, is handed to query as the probe.
		PdCmnObjMDO inDO = EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMDO(in);
		PdCmnObjMDO outDo = pdCmnObjectMDAO.query(inDO);
		return EAVEntityCoreConverter.convertPdCmnObjMDOToEAVEntity(outDo);
	}

	@Override
	public List<EAVEntity> queryEAVEntityList(EAVEntity in) {
		PdCmnObjMDO inDO = EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMDO(in);
		List<PdCmnObjMDO> outDoList = pdCmnObjectMDAO.queryDynamic(inDO);
		logger.debug("DEVUSER queryEAVEntityList outDoList: " + outDoList);
		return EAVEntityCoreConverter.convertPdCmnObjMDOListToEAVEntityList(outDoList);
	}

	@Override
	public List<EAVEntity> queryEAVEntityListForTree(EAVEntity in) {
		PdCmnObjMCustomDO inDO = EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMCustomDO(in);
		logger.debug("DEVUSER queryEAVEntityListForTree inDO: " + inDO.toString());
		List<PdCmnObjMCustomDO> outDoList = pdCmnObjectMDAO.queryListForTree(inDO);
		return EAVEntityCoreConverter.convertPdCmnObjMCustomDOListToEAVEntityList(outDoList);
	}

	@Override
	public boolean createEAVEntity(EAVEntity in) {
		PdCmnObjMDO inDO = EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMDO(in);
		// Insert result is ignored; this returns true unless insert throws.
		pdCmnObjectMDAO.insert(inDO);
		return true;
	}

	@Override
	public boolean updateEAVEntity(EAVEntity in) {
		PdCmnObjMDO inDO = EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMDO(in);
		// Exactly one affected row counts as success; delete below uses the same check.
		return pdCmnObjectMDAO.update(inDO) == 1;
	}

	@Override
	public boolean deleteEAVEntity(EAVEntity in) {
		PdCmnObjMDO inDO = EAVEntityCoreConverter.convertEAVEntityToPdCmnObjMDO(in);
		return pdCmnObjectMDAO.delete(inDO) == 1;
	}

	public void setPdCmnObjectMDAO(PdCmnObjMDAO pdCmnObjectMDAO) {
		this.pdCmnObjectMDAO = pdCmnObjectMDAO;
	}
}
