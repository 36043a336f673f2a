/*
 * Maps publish-system requests onto PdDstbSysMDO and routes them to one injected PdDstbSysMDAO.
 * Each method converts its argument with a PublishSystemConvertor entry point, makes exactly one
 * DAO call, and for reads converts the returned object or list back to PublishSystem. Three
 * converter entry points are in play: convertOrderToDO for single queries and for models on create
 * and update, convertOrderToDO2 for list orders, and convertOrderToDO3 for delete orders.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishSystemConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * PublishSystemBaseRepositoryImpl Data Access Provider for PublishSystem
 * operation.
 */
public class PublishSystemBaseRepositoryImpl implements PublishSystemBaseRepository {
	/** Slf4j Logger. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Spring injects this field, and setPdDstbSysMDAO can overwrite it; every method reads
	 * whatever reference was assigned last.
	 */
	@Autowired
	private PdDstbSysMDAO pdDstbSysMDAO;

	/** {@inheritDoc} */
	@Override
	public PublishSystem queryPublishSystem(PublishSystemQueryOrder queryOrder) {
		PdDstbSysMDO pdDstbSysMIn = PublishSystemConvertor.convertOrderToDO(queryOrder);
		// A single query order yields at most the one object query returns, which is then
		// converted to the model.
		PdDstbSysMDO pdDstbMOut = pdDstbSysMDAO.query(pdDstbSysMIn);
		return PublishSystemConvertor.convertDOToModel(pdDstbMOut);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishSystem> queryListPublishSystem(PublishSystemQueryListOrder product) {
		// List orders go through convertOrderToDO2, and the resulting object becomes the filter
		// passed to queryDynamic.
		PdDstbSysMDO pdDstbSysMIn = PublishSystemConvertor.convertOrderToDO2(product);
		List<PdDstbSysMDO> pdDstbMOut = pdDstbSysMDAO.queryDynamic(pdDstbSysMIn);
		return PublishSystemConvertor.convertDOToModelList(pdDstbMOut);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishSystem> queryListPublishSystemByName(PublishSystemQueryListOrder product) {
		PdDstbSysMDO pdDstbSysMIn = PublishSystemConvertor.convertOrderToDO2(product);
		// Shares the list-order conversion with queryListPublishSystem and differs only in calling
		// the DAO's queryByName instead of queryDynamic.
		List<PdDstbSysMDO> pdDstbMOut = pdDstbSysMDAO.queryByName(pdDstbSysMIn);
		return PublishSystemConvertor.convertDOToModelList(pdDstbMOut);
	}

	/** {@inheritDoc} */
	@Override
	public PublishSystem createPublishSystem(PublishSystem product) {
		// The model itself is passed to convertOrderToDO, an overload of the name used for query
		// orders. After insert, the caller's own reference is returned.
		PdDstbSysMDO pdDstbSysMIn = PublishSystemConvertor.convertOrderToDO(product);
		pdDstbSysMDAO.insert(pdDstbSysMIn);
		return product;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean updatePublishSystem(PublishSystem product) {
		PdDstbSysMDO pdDstbSysMIn = PublishSystemConvertor.convertOrderToDO(product);
		// The DAO result is not checked, so true comes back whenever update returns normally.
		pdDstbSysMDAO.update(pdDstbSysMIn);
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean deletePublishSystem(PublishSystemDeleteOrder deleteOrder) {
		PdDstbSysMDO pdDstbSysMIn = PublishSystemConvertor.convertOrderToDO3(deleteOrder);
		// Delete orders use convertOrderToDO3, separate from the list and query conversions. The
		// true result again only reflects that delete returned normally.
		pdDstbSysMDAO.delete(pdDstbSysMIn);
		return true;
	}

	/**
	 * Setter method of property pdDstbSysMDAO.
	 * 
	 * @param pdDstbSysMDAO the pdDstbSysMDAO to set
	 */
	public void setPdDstbSysMDAO(PdDstbSysMDAO pdDstbSysMDAO) {
		this.pdDstbSysMDAO = pdDstbSysMDAO;
	}
}
