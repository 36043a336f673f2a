/*
 * Reads and writes system operating-environment records through one injected
 * PdDstbSysOprtnEnvDDAO, converting between PublishSystemEnvironment models, several order types
 * and PdDstbSysOprtnEnvDO. Most methods convert their argument into a PdDstbSysOprtnEnvDO, make
 * one DAO call, and convert any result back to the model. The distribution query departs from
 * this: it builds a PdDstbMDO with PublishExecuteConverter and passes that to queryForDistribute,
 * while still returning environment models. Two overloads of queryListPublishSystemEnvironment
 * take different order types, but both end in queryDynamic.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishExecuteConverter;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishSystemEnvironmnetConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * PublishSystemEnvironmnetRepositoryImpl Data Access Provider for
 * PublishSystemEnvironment operation.
 */
public class PublishSystemEnvironmnetRepositoryImpl implements PublishSystemEnvironmnetRepository {
	/** Slf4j Logger. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Injected by Spring or assigned through setPdDstbSysOprtnEnvDDAO. All methods share this one
	 * reference, so it must be set before any of them runs.
	 */
	@Autowired
	private PdDstbSysOprtnEnvDDAO pdDstbSysOprtnEnvDDAO;

	/**
	 * Setter method of property pdDstbSysOprtnEnvDDAO.
	 * 
	 * @param pdDstbSysOprtnEnvDDAO the pdDstbSysOprtnEnvDDAO to set
	 */
	public void setPdDstbSysOprtnEnvDDAO(PdDstbSysOprtnEnvDDAO pdDstbSysOprtnEnvDDAO) {
		this.pdDstbSysOprtnEnvDDAO = pdDstbSysOprtnEnvDDAO;
	}

	/** {@inheritDoc} */
	@Override
	public PublishSystemEnvironment queryPublishSystemEnvironment(PublishSystemQueryOrder publishSystemQueryOrder) {
		PdDstbSysOprtnEnvDO in = PublishSystemEnvironmnetConvertor.convertOrderToDO(publishSystemQueryOrder);
		// Single lookup: the converted order is the key object for query, and only that one result
		// is converted back.
		PdDstbSysOprtnEnvDO out = pdDstbSysOprtnEnvDDAO.query(in);
		return PublishSystemEnvironmnetConvertor.convertDOToModel(out);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishSystemEnvironment> queryListPublishSystemEnvironment(PublishSystemQueryOrder product) {
		// This overload takes a system query order and reuses the single-query conversion. The
		// same order therefore returns one row from query or every match from queryDynamic.
		PdDstbSysOprtnEnvDO in = PublishSystemEnvironmnetConvertor.convertOrderToDO(product);
		List<PdDstbSysOprtnEnvDO> out = pdDstbSysOprtnEnvDDAO.queryDynamic(in);
		return PublishSystemEnvironmnetConvertor.convertDOToModelList(out);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishSystemEnvironment> queryListPublishSystemEnvironment(PublishProductOrder publishProductOrder) {
		// This overload takes a product order, which a dedicated converter turns into the filter.
		// After that, the DAO call and the result conversion are the same as in the other
		// overload.
		PdDstbSysOprtnEnvDO in = PublishSystemEnvironmnetConvertor.convertPublishProductOrderToPdDstbSysOprtnEnvDO(publishProductOrder);
		List<PdDstbSysOprtnEnvDO> out = pdDstbSysOprtnEnvDDAO.queryDynamic(in);
		return PublishSystemEnvironmnetConvertor.convertDOToModelList(out);
	}

	/** {@inheritDoc} */
	@Override
	public List<PublishSystemEnvironment> queryListPublishSystemEnvironmentForDistribution(PublishProductOrder order) {

		// The filter is a PdDstbMDO built from the product order by PublishExecuteConverter, not
		// an environment data object. queryForDistribute therefore selects environment rows using
		// criteria of that other type.
		PdDstbMDO in = PublishExecuteConverter.convertPublishOrderToPdDstbMDO(order);
		List<PdDstbSysOprtnEnvDO> out = pdDstbSysOprtnEnvDDAO.queryForDistribute(in);

		// Whatever the filter type, the rows come back as PdDstbSysOprtnEnvDO, so the same list
		// converter as the other queries applies.
		return PublishSystemEnvironmnetConvertor.convertDOToModelList(out);
	}

	/** {@inheritDoc} */
	@Override
	public PublishSystemEnvironment createPublishSystemEnvironment(PublishSystemEnvironment publishSystemEnvironmnet) {
		PdDstbSysOprtnEnvDO in = PublishSystemEnvironmnetConvertor.convertModelToDO(publishSystemEnvironmnet);
		pdDstbSysOprtnEnvDDAO.insert(in);
		// Returns the argument reference rather than the data object that was handed to insert.
		return publishSystemEnvironmnet;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean updatePublishSystemEnvironment(PublishSystemEnvironment publishSystemEnvironmnet) {
		PdDstbSysOprtnEnvDO in = PublishSystemEnvironmnetConvertor.convertModelToDO(publishSystemEnvironmnet);
		// The DAO result is ignored, so true is returned whenever update completes without
		// throwing.
		pdDstbSysOprtnEnvDDAO.update(in);
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public Boolean deletePublishSystemEnvironment(PublishSystemDeleteOrder publishSysDeleteOrder) {
		// Delete orders are converted by convertOrderToDO2, not by the query-order converter. The
		// true result only means delete returned normally.
		PdDstbSysOprtnEnvDO in = PublishSystemEnvironmnetConvertor.convertOrderToDO2(publishSysDeleteOrder);
		pdDstbSysOprtnEnvDDAO.delete(in);
		return true;
	}

}
