/*
 * Reads and writes distribution error history rows, converting the model into a data object with
 * PublishErrorHistoryConvertor before each DAO call.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDstbErrHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDstbErrHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeErrorHistory;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishErrorHistoryConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeErrorHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class DistributeErrorHistoryRepositoryImpl implements DistributeErrorHistoryRepository {

	@Autowired
	private PdDstbErrHDAO pdDstbErrHDAO;

	@Override
	public List<DistributeErrorHistory> queryList(DistributeErrorHistory in) {
		// Convert DistributeErrorHistory to PdDstbErrHDO object.
		PdDstbErrHDO inDO = PublishErrorHistoryConvertor.convertDistributeErrorHistoryToPdDstbErrHDO(in);
		// The converted model acts as the filter for a dynamic query, and the matching rows are
		// converted back into model objects.
		List<PdDstbErrHDO> outDOList = pdDstbErrHDAO.queryDynamic(inDO);
		return PublishErrorHistoryConvertor.convertPdDstbErrHDOListToDistributeErrorHistoryList(outDOList);
	}

	@Override
	public boolean insert(DistributeErrorHistory in) {
		// Convert DistributeErrorHistory to PdDstbErrHDO  object.
		PdDstbErrHDO inDO = PublishErrorHistoryConvertor.convertDistributeErrorHistoryToPdDstbErrHDO(in);
		pdDstbErrHDAO.insert(inDO);
		// Always true, since the outcome of the DAO insert is not inspected.
		return true;
	}

	public void setPdDstbErrHDAO(PdDstbErrHDAO pdDstbErrHDAO) {
		this.pdDstbErrHDAO = pdDstbErrHDAO;
	}
}
