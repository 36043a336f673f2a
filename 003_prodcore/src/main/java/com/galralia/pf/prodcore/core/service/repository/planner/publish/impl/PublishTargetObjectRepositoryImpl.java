/*
 * Handles the objects targeted by a publish, converting between PublishTargetObject and
 * PdDstbObjDDO around calls to one injected PdDstbObjDDAO. Each method runs one
 * PublishTargetObjectConvertor step, makes one DAO call, and for reads converts the result back to
 * the model. Query orders are shared by the single and list reads, while delete orders have their
 * own conversion.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbObjDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishTargetObjectConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetObjectRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * PublishTargetObjectRepositoryImpl Data Access Provider for
 * PublishTargetObject operation
 */
public class PublishTargetObjectRepositoryImpl implements PublishTargetObjectRepository {
	/** Slf4j Logger. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Spring injects this field, and setPdDstbObjDDAO can replace it; every method reads whichever
	 * reference was assigned last.
	 */
	@Autowired
	private PdDstbObjDDAO pdDstbObjDDAO;

	/** {@inheritDoc} */
	@Override
	public PublishTargetObject queryPublishTargetObject(PublishQueryOrder ordQuery) {
		PdDstbObjDDO pdDstbObjDIn = PublishTargetObjectConvertor.convertOrderToDO(ordQuery);
		// The converted query order keys a single-row query, and the one object it returns is
		// converted to the model.
		PdDstbObjDDO pdDstbObjDOut = pdDstbObjDDAO.query(pdDstbObjDIn);
		return PublishTargetObjectConvertor.convertDOToModel(pdDstbObjDOut);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishTargetObject> queryListPublishTargetObject(PublishQueryOrder ordQuery) {
		PdDstbObjDDO pdDstbObjDIn = PublishTargetObjectConvertor.convertOrderToDO(ordQuery);
		// Uses the same conversion as the single query, but queryDynamic returns every matching
		// row rather than one.
		List<PdDstbObjDDO> pdDstbObjDOut = pdDstbObjDDAO.queryDynamic(pdDstbObjDIn);
		return PublishTargetObjectConvertor.convertDOToModelList(pdDstbObjDOut);
	}

	/** {@inheritDoc} */
	@Override
	public PublishBaseInfo createPublishTargetObject(PublishTargetObject product) {
		PdDstbObjDDO pdDstbObjDIn = PublishTargetObjectConvertor.convertModelToDO(product);
		pdDstbObjDDAO.insert(pdDstbObjDIn);
		// The method is declared to return PublishBaseInfo, and returning the PublishTargetObject
		// argument compiles because that type is assignable to PublishBaseInfo. The returned value
		// is the caller's own reference.
		return product;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean updatePublishTargetObject(PublishTargetObject product) {
		PdDstbObjDDO pdDstbObjDIn = PublishTargetObjectConvertor.convertModelToDO(product);
		// The result of update is not examined, so true comes back whenever the call returns
		// normally.
		pdDstbObjDDAO.update(pdDstbObjDIn);
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean deletePublishTargetObject(PublishDeleteOrder ordDelete) {
		// Delete orders go through convertOrderToDO2 instead of the query-order converter. The
		// true result only reflects that delete returned normally.
		PdDstbObjDDO pdDstbObjDIn = PublishTargetObjectConvertor.convertOrderToDO2(ordDelete);
		pdDstbObjDDAO.delete(pdDstbObjDIn);
		return true;
	}

	/**
	 * Setter method of property pdDstbObjDDAO.
	 * 
	 * @param pdDstbObjDDAO the pdDstbObjDDAO to set
	 */
	public void setPdDstbObjDDAO(PdDstbObjDDAO pdDstbObjDDAO) {
		this.pdDstbObjDDAO = pdDstbObjDDAO;
	}

}
