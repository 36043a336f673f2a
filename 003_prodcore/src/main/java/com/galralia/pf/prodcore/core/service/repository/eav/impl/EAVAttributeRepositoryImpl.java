/*
 * Adapts the attribute repository contract onto the attribute master DAO. Each method turns the
 * facade EAVAttribute into a PdCmnAtrbtMDO with EAVAttributeCoreConverter, makes one DAO call and
 * converts any result back. The injected DAO is the only state kept.
 */
package com.galralia.pf.prodcore.core.service.repository.eav.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnAtrbtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnAtrbtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.core.service.convertor.eav.EAVAttributeCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVAttributeRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * master data属性服务
 */
public class EAVAttributeRepositoryImpl implements EAVAttributeRepository {

	@Autowired
	private PdCmnAtrbtMDAO pdCmnAttributeMDAO;

	@Override
	public EAVAttribute queryEAVAttribute(String id) {
		// Only the id is set on the probe object, unlike the list query, which passes every field
		// of the converted input to queryDynamic.
		PdCmnAtrbtMDO inDO = new PdCmnAtrbtMDO();
		inDO.setAtrbtId(id);
		PdCmnAtrbtMDO outDo = pdCmnAttributeMDAO.query(inDO);
		return EAVAttributeCoreConverter.convertPdCmnAtrbtMDOToEAVAttribute(outDo);
	}

	@Override
	public List<EAVAttribute> queryEAVAttributeList(EAVAttribute in) {
		PdCmnAtrbtMDO inDO = EAVAttributeCoreConverter.convertEAVAttributeToPdCmnAtrbtMDO(in);
		List<PdCmnAtrbtMDO> outDoList = pdCmnAttributeMDAO.queryDynamic(inDO);
		return EAVAttributeCoreConverter.convertPdCmnAtrbtMDOListToEAVAttributeList(outDoList);
	}

	@Override
	public boolean createEAVAttribute(EAVAttribute in) {
		PdCmnAtrbtMDO inDO = EAVAttributeCoreConverter.convertEAVAttributeToPdCmnAtrbtMDO(in);
		// The insert's return value is not read, so this returns true unless insert throws.
		pdCmnAttributeMDAO.insert(inDO);
		return true;
	}

	@Override
	public boolean updateEAVAttribute(EAVAttribute in) {
		PdCmnAtrbtMDO inDO = EAVAttributeCoreConverter.convertEAVAttributeToPdCmnAtrbtMDO(in);
		// True only when exactly one row was updated; zero or several matched rows give false.
		return pdCmnAttributeMDAO.update(inDO) == 1;
	}

	@Override
	public boolean deleteEAVAttribute(EAVAttribute in) {
		PdCmnAtrbtMDO inDO = EAVAttributeCoreConverter.convertEAVAttributeToPdCmnAtrbtMDO(in);
		// Same rule as update: success means exactly one row deleted.
		return pdCmnAttributeMDAO.delete(inDO) == 1;
	}

	/**
	 * A second way to set the DAO besides field injection; whichever assignment runs last wins.
	 */
	public void setPdCmnAttributeMDAO(PdCmnAtrbtMDAO pdCmnAttributeMDAO) {
		this.pdCmnAttributeMDAO = pdCmnAttributeMDAO;
	}

}
