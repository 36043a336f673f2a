/*
 * Keeps interest calculation type records in CrIntCalTpMDAO, converting between models, orders and
 * CrIntCalTpMDO with InterestCalculationTypeConvertor. The reads are keyed only by tenant id, plus
 * id for a single type, with no dates involved. Create assigns an id from NumberingRepository with
 * INTEREST_CALCULATION_TYPE when none is given. Every write saves a change-history entry for
 * CR_INT_CAL_TP_M before running the DAO call, and treats one affected row as success.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationTypeConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 功能描述: 利息计算方式 仓储层实现类
 *
 */
public class InterestCalculationTypeRepositoryImpl
		implements InterestCalculationTypeRepository {
	/**
	 * 日志对象
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * 注入利息计算方式表 DAO 接口
	 */
	@Autowired
	private CrIntCalTpMDAO crIntCalTpMDAO;

	/**
	 * 注入编号 service
	 */
	@Autowired
	private NumberingRepository numberingRepository;

	/**
	 * 注入异动历史 repository service
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	/**
	 * 功能描述:根据方式ID取得利息计算方式
	 *
	 * @param in 入参
	 * @return 利息计算方式 返回信息
	 */
	@Override
	public InterestCalculationType getInterestCalculationType(
			InterestCalculationTypeQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeRepository.getInterestCalculationType: " + in);
		// Tenant and id alone identify a type. Unlike the state records, there is no apply start
		// date to choose among.
		CrIntCalTpMDO crIntCalTpMDO = crIntCalTpMDAO
				.query(in.getTntInstId(), in.getId());
		// The converted result is returned directly, including whatever the convertor produces
		// when the DAO finds nothing.
		return InterestCalculationTypeConvertor
				.convertInterestCalculationTypeDO2Model(crIntCalTpMDO);
	}

	/**
	 * 功能描述:取得利息计算方式清单
	 *
	 * @param in 入参
	 * @return 利息计算方式 返回信息
	 */
	@Override
	public List<InterestCalculationType> getInterestCalculationTypeList(
			InterestCalculationTypeQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeRepository.getInterestCalculationTypeList: " + in);
		// Only the tenant id filters the list, so every type of that tenant is returned.
		List<CrIntCalTpMDO> crIntCalTpMDOList = crIntCalTpMDAO
				.queryList(in.getTntInstId());
		return InterestCalculationTypeConvertor
				.convertInterestCalculationTypeListDO2Model(crIntCalTpMDOList);
	}

	/**
	 * 功能描述:创建利息计算方式
	 *
	 * @param in 入参
	 * @return 利息计算方式 返回信息
	 */
	@Override
	public InterestCalculationType createInterestCalculationType(
			InterestCalculationType in) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeRepository.createInterestCalculationType: " + in);
		// A new id is requested only for a null or "" id. A caller-supplied id is kept as is.
		if (StringUtils.isEmpty(in.getId())) {
			// There is a single numbering code for all types, with no branching on distinction
			// code as in state creation.
			String newId = numberingRepository.getGeneratedKey(in.getTntInstId(),
					NumberingCodeEnum.INTEREST_CALCULATION_TYPE, in);
			// Writing the id back into the caller's model lets the returned instance and the
			// history entry show it.
			in.setId(newId); // 设置新id
		}
		// Conversion runs after the id is set, so the DO inserted below includes the generated id.
		CrIntCalTpMDO crIntCalTpMDO = InterestCalculationTypeConvertor
				.convertInterestCalculationTypeModel2DO(in);
		// History for the insert is saved before the DAO insert is attempted.
		changeHistoryRepository
				.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.CR_INT_CAL_TP_M, in, crIntCalTpMDO));
		// Returns the caller's model for exactly one inserted row, and null otherwise.
		return crIntCalTpMDAO.insert(crIntCalTpMDO) == 1 ? in : null;
	}

	/**
	 * 功能描述:更新利息计算方式
	 *
	 * @param in 入参
	 * @return 利息计算方式 返回信息
	 */
	@Override
	public InterestCalculationType updateInterestCalculationType(
			InterestCalculationType in) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeRepository.updateInterestCalculationType: " + in);
		// Update keeps whatever id the model holds. None is generated, so the model must already
		// carry the key of an existing row.
		CrIntCalTpMDO crIntCalTpMDO = InterestCalculationTypeConvertor
				.convertInterestCalculationTypeModel2DO(in);
		// Update history precedes the DAO update, independent of the row count that follows.
		changeHistoryRepository
				.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.CR_INT_CAL_TP_M, in, crIntCalTpMDO));
		// If no row matches the converted keys, the count is 0 and null is returned.
		return crIntCalTpMDAO.update(crIntCalTpMDO) == 1 ? in : null;
	}

	/**
	 * 功能描述:删除利息计算方式
	 *
	 * @param in 入参
	 * @return 是否删除成功
	 */
	@Override
	public Boolean deleteInterestCalculationType(
			InterestCalculationTypeDeleteOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeRepository.deleteInterestCalculationType: " + in);
		// The delete order is turned into a DO that carries the key of the row to remove.
		CrIntCalTpMDO crIntCalTpMDO = InterestCalculationTypeConvertor
				.convertInterestCalculationTypeDeleteOrder2DO(in);
		// The order-based change converter is used because the input is a delete order, not a
		// model.
		changeHistoryRepository
				.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
						ProductTableEnum.CR_INT_CAL_TP_M, in, crIntCalTpMDO));
		// True only for a single deleted row. Zero or more than one gives false.
		return crIntCalTpMDAO.delete(crIntCalTpMDO) == 1;
	}

}
