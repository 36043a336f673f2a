/*
 * Stores and looks up relations between a system and a table, converting between
 * PublishSystemTable and PdDstbSysTblRDO around calls to one injected PdDstbSysTblRDAO. The
 * single-record lookup takes four raw key values and passes them straight to the DAO. List,
 * create, update and delete first go through PublishSystemTableRelationConvertor.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysTblRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysTblRDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishSystemTableRelationConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemTableRelationRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * PublishSystemTableRelationRepositoryImpl Data Access Provider for
 * PublishSystemTable operation.
 */
public class PublishSystemTableRelationRepositoryImpl implements PublishSystemTableRelationRepository {

	/**
	 * Field-injected by Spring. This class has no setter, so the DAO can only be supplied through
	 * injection.
	 */
	@Autowired
	private PdDstbSysTblRDAO pdDstbSysTblRDAO;

	/** {@inheritDoc} */
	@Override
	public PublishSystemTable queryPublishSystemTable(String tntInstId, String sysCd, String tblNm, Date effDt) {
		// No converter runs on the way in: tntInstId, sysCd, tblNm and effDt are handed to query
		// unchanged, and only the returned object is converted to the model.
		PdDstbSysTblRDO pdDstbSysTblROut = pdDstbSysTblRDAO.query(tntInstId, sysCd, tblNm, effDt);
		return PublishSystemTableRelationConvertor.convertDOToModel(pdDstbSysTblROut);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishSystemTable> queryListPublishSystemTable(PublishSystemQueryOrder order) {
		PdDstbSysTblRDO pdDstbSysTblRIn = PublishSystemTableRelationConvertor.convertOrderToDO(order);
		// The query order becomes the filter object for queryDynamic, and all matching rows are
		// converted back together.
		List<PdDstbSysTblRDO> pdDstbMOut = pdDstbSysTblRDAO.queryDynamic(pdDstbSysTblRIn);
		return PublishSystemTableRelationConvertor.convertDOToModelList(pdDstbMOut);
	}

	/** {@inheritDoc} */
	@Override
	public PublishSystemTable createPublishSystemTable(PublishSystemTable publishSystemTable) {
		PdDstbSysTblRDO pdDstbSysTblRIn = PublishSystemTableRelationConvertor.convertModelToDO(publishSystemTable);
		pdDstbSysTblRDAO.insert(pdDstbSysTblRIn);
		// Returns the same model reference that was passed in, not the data object given to
		// insert.
		return publishSystemTable;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean updatePublishSystemTable(PublishSystemTable publishSystemTable) {
		PdDstbSysTblRDO pdDstbSysTblRIn = PublishSystemTableRelationConvertor.convertModelToDO(publishSystemTable);
		// The outcome of update is not inspected, so true is returned whenever the call returns
		// normally.
		pdDstbSysTblRDAO.update(pdDstbSysTblRIn);
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean deletePublishSystemTable(PublishSystemDeleteOrder publishSystemDeleteOrder) {
		// Delete orders use convertOrderToDO2, a separate entry point from the query-order
		// conversion. As with update, true only means delete returned normally.
		PdDstbSysTblRDO pdDstbSysTblRIn = PublishSystemTableRelationConvertor.convertOrderToDO2(publishSystemDeleteOrder);
		pdDstbSysTblRDAO.delete(pdDstbSysTblRIn);
		return true;
	}

}
