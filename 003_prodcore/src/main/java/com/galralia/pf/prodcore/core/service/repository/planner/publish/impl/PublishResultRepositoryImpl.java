/*
 * Translates publish-result requests between the service model and PdDstbRsltHDO data objects, and
 * hands each one to a single injected PdDstbRsltHDAO. Every operation follows the same steps: a
 * PublishResultConvertor method builds the data object, one DAO call runs, and for reads the
 * returned row or list is converted back to PublishResult. The DAO reference is the only state and
 * all methods share it, so it must be set by injection or by the setter before any method is
 * called.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishResultConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishResultRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * PublishResultRepositoryImpl Data Access Provider for PublishResult operation.
 */
public class PublishResultRepositoryImpl implements PublishResultRepository {
	/** Slf4j Logger. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Filled by Spring field injection, and setPdDstbRsltHDAO can also assign it; whichever
	 * assignment runs last is the one every method uses.
	 */
	@Autowired
	private PdDstbRsltHDAO pdDstbRsltHDAO;

	/** {@inheritDoc} */
	@Override
	public PublishResult queryPublishResult(PublishQueryOrder publishQueryOrder) {
		PdDstbRsltHDO pdDstbRsltHIn = PublishResultConvertor.convertOrderToDO(publishQueryOrder);
		// This is the single-row lookup. The same query-order conversion also feeds the list query
		// and the last-result query, which differ only in which DAO method they call.
		PdDstbRsltHDO pdDstbRsltHOut = pdDstbRsltHDAO.query(pdDstbRsltHIn);
		return PublishResultConvertor.convertDOToModel(pdDstbRsltHOut);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishResult> queryListPublishResult(PublishQueryOrder publishQueryOrder) {
		PdDstbRsltHDO pdDstbRsltHIn = PublishResultConvertor.convertOrderToDO(publishQueryOrder);
		// The converted order acts as the filter for queryDynamic, so one order can match many
		// rows, unlike query, which returns a single data object.
		List<PdDstbRsltHDO> pdDstbRsltHOut = pdDstbRsltHDAO.queryDynamic(pdDstbRsltHIn);
		return PublishResultConvertor.convertDOToModelList(pdDstbRsltHOut);
	}

	/** {@inheritDoc} */
	@Override
	public PublishResult createPublishResult(PublishResult publishResult) {
		PdDstbRsltHDO pdDstbRsltHIn = PublishResultConvertor.convertModelToDO(publishResult);
		pdDstbRsltHDAO.insert(pdDstbRsltHIn);
		// Returns the same model reference the caller passed in, not the data object handed to
		// insert.
		return publishResult;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean updatePublishResult(PublishResult publishResult) {
		PdDstbRsltHDO pdDstbRsltHIn = PublishResultConvertor.convertModelToDO(publishResult);
		pdDstbRsltHDAO.update(pdDstbRsltHIn);
		// The outcome of update is not inspected, so the method yields true whenever the DAO call
		// returns normally.
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean deletePublishResult(PublishDeleteOrder publishDeleteOrder) {
		// Delete orders go through convertOrderToDO2, a different converter entry point from the
		// one used for query orders. As with update, true is returned whenever delete returns
		// normally.
		PdDstbRsltHDO pdDstbRsltHIn = PublishResultConvertor.convertOrderToDO2(publishDeleteOrder);
		pdDstbRsltHDAO.delete(pdDstbRsltHIn);
		return true;
	}

	/**
	 * Setter method of property pdDstbRsltHDAO.
	 * 
	 * @param pdDstbRsltHDAO the pdDstbRsltHDAO to set
	 */
	public void setPdDstbRsltHDAO(PdDstbRsltHDAO pdDstbRsltHDAO) {
		this.pdDstbRsltHDAO = pdDstbRsltHDAO;
	}

	/** {@inheritDoc} */
	@Override
	public PublishResult queryPublishLastResult(PublishQueryOrder publishQueryOrder) {
		PdDstbRsltHDO pdDstbRsltHIn = PublishResultConvertor.convertOrderToDO(publishQueryOrder);
		// Uses the same conversion as queryPublishResult but asks the DAO's queryLastResult for
		// the row, so the two methods differ only in which record the DAO selects.
		PdDstbRsltHDO pdDstbRsltHOut = pdDstbRsltHDAO.queryLastResult(pdDstbRsltHIn);
		return PublishResultConvertor.convertDOToModel(pdDstbRsltHOut);
	}
}
