/*
 * Reads and writes interest calculation state records by turning facade query orders, delete
 * orders and models into CrIntCalStMDO objects for CrIntCalStMDAO, and turning DAO results back
 * into models through InterestCalculationStateConvertor. Each read passes the tenant institution
 * id plus the key fields of its query, such as the id, the apply start date or the base date, to
 * the DAO. Each write first converts the input, then saves a change-history entry for table
 * CR_INT_CAL_ST_M, and only then runs the DAO call. Create fills in a missing id from
 * NumberingRepository before any of that.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.InterestCalculationStateDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationStateConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 功能描述: 利息状态表 仓储层实现类
 *
 */
public class InterestCalculationStateRepositoryImpl
		implements InterestCalculationStateRepository {
	/**
	 * 日志对象
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * 注入利息状态表 DAO 接口
	 */
	@Autowired
	private CrIntCalStMDAO crIntCalStMDAO;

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
	 * 功能描述:根据利息状态ID和适用开始日期取得利息状态
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public InterestCalculationState getInterestCalculationState(
			InterestCalculationStateQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.getInterestCalculationState: " + in);
		// Tenant, id and apply start date together select one dated version of the state. The
		// other fields of the order are not used.
		CrIntCalStMDO crIntCalStMDO = crIntCalStMDAO.query(in.getTntInstId(),
				in.getId(), in.getApplyStartDate());
		// The convertor's result is returned as is, so a DAO miss reaches the caller in whatever
		// form the convertor gives for it.
		return InterestCalculationStateConvertor
				.convertInterestCalculationStateDO2Model(crIntCalStMDO);
	}

	/**
	 * 功能描述:根据利息状态ID 取得最新的利息状态
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public InterestCalculationState getLastInterestCalculationState(
			InterestCalculationStateQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.getLastInterestCalculationState: " + in);
		// No date goes to the DAO here. Which version counts as the latest is decided entirely
		// inside queryLast.
		CrIntCalStMDO crIntCalStMDO = crIntCalStMDAO.queryLast(in.getTntInstId(),
				in.getId());
		return InterestCalculationStateConvertor
				.convertInterestCalculationStateDO2Model(crIntCalStMDO);
	}

	/**
	 * 功能描述:根据适用开始日期取得利息状态清单
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public List<InterestCalculationState> getInterestCalculationStateList(
			InterestCalculationStateQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.getInterestCalculationStateList: " + in);
		// No id is passed, so this lists the states of every id for the tenant that match the
		// apply start date.
		List<CrIntCalStMDO> crIntCalStMDOList = crIntCalStMDAO.queryList(
				in.getTntInstId(), in.getApplyStartDate());
		return InterestCalculationStateConvertor
				.convertInterestCalculationStateListDO2Model(crIntCalStMDOList);
	}

	/**
	 * 功能描述:根据基準日期和时间取得利息状态清单
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public List<InterestCalculationState> getInterestCalculationStateByBaseDate(
			InterestCalculationStateQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.getInterestCalculationStateByBaseDate: " + in);
		// Filters by the order's base date rather than its apply start date, and again with no id.
		List<CrIntCalStMDO> crIntCalStMDOList = crIntCalStMDAO.queryByBaseDt(
				in.getTntInstId(), in.getBaseDate());
		return InterestCalculationStateConvertor
				.convertInterestCalculationStateListDO2Model(crIntCalStMDOList);
	}

	/**
	 * 功能描述:根据利息状态ID取得利息状态异动历史
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public List<InterestCalculationState> getInterestCalculationStateHistory(
			InterestCalculationStateQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.getInterestCalculationStateHistory: " + in);
		// Returns every recorded version for one id, in the order the DAO gives them.
		List<CrIntCalStMDO> crIntCalStMDOList = crIntCalStMDAO.queryHistory(
				in.getTntInstId(), in.getId());
		return InterestCalculationStateConvertor
				.convertInterestCalculationStateListDO2Model(crIntCalStMDOList);
	}

	/**
	 * 功能描述:取得利息状态异动历史日期摘要
	 *
	 * @param in 入参
	 * @return 异动历史日期清单
	 */
	@Override
	public List<Date> getInterestCalculationStateHistorySummary(
			InterestCalculationStateQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.getInterestCalculationStateHistorySummary: " + in);
		// Only the tenant id is used. The dates come straight from the DAO with no conversion.
		return crIntCalStMDAO.queryHistorySummary(in.getTntInstId());
	}

	/**
	 * 功能描述:创建利息状态
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public InterestCalculationState createInterestCalculationState(
			InterestCalculationState in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.createInterestCalculationState: " + in);
		// StringUtils.isEmpty is true only for null or "". Any other id, including one that is
		// only spaces, is kept and inserted as given.
		if (StringUtils.isEmpty(in.getId())) {
			String newId;
			// Calling equals on the enum code means a null distinction code does not throw. A null
			// code falls through to the ordinary numbering code.
			if (InterestCalculationStateDscdEnum.FINAL_STATE.getCode()
					.equals(in.getDistinctionCode())) {
				// Final states take their ids from a numbering code of their own,
				// INTEREST_CALCULATION_FINAL_STATE. The model itself is also passed to the
				// generator.
				newId = numberingRepository.getGeneratedKey(in.getTntInstId(),
						NumberingCodeEnum.INTEREST_CALCULATION_FINAL_STATE, in);
			} else {
				// Every other distinction code, and null, uses the INTEREST_CALCULATION_STATE
				// numbering code.
				newId = numberingRepository.getGeneratedKey(in.getTntInstId(),
						NumberingCodeEnum.INTEREST_CALCULATION_STATE, in);
			}
			// This changes the caller's own object, so the model that is returned carries the
			// generated id.
			in.setId(newId); // 设置新id
		}
		// Conversion happens after the id is assigned, so the DO and the history entry both get
		// the new id.
		CrIntCalStMDO crIntCalStMDO = InterestCalculationStateConvertor
				.convertInterestCalculationStateModel2DO(in);
		// The insert history is built from the model and the DO. It is saved before the DAO insert
		// runs.
		changeHistoryRepository
				.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.CR_INT_CAL_ST_M, in, crIntCalStMDO));
		// Returns the caller's own instance only when exactly one row was inserted. A count of 0,
		// or of more than one, gives null.
		return crIntCalStMDAO.insert(crIntCalStMDO) == 1 ? in : null;
	}

	/**
	 * 功能描述:更新利息状态
	 *
	 * @param in 入参
	 * @return 利息状态 返回信息
	 */
	@Override
	public InterestCalculationState updateInterestCalculationState(
			InterestCalculationState in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.updateInterestCalculationState: " + in);
		// Update never generates an id, so the row is chosen only by the key fields the convertor
		// copies from the model.
		CrIntCalStMDO crIntCalStMDO = InterestCalculationStateConvertor
				.convertInterestCalculationStateModel2DO(in);
		// Update history is saved before the DAO update, whatever row count the update later
		// returns.
		changeHistoryRepository
				.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.CR_INT_CAL_ST_M, in, crIntCalStMDO));
		// Exactly one updated row returns the input model. Zero rows, for example when no row has
		// these keys, gives null.
		return crIntCalStMDAO.update(crIntCalStMDO) == 1 ? in : null;
	}

	/**
	 * 功能描述:删除利息状态
	 *
	 * @param in 入参
	 * @return 是否删除成功
	 */
	@Override
	public Boolean deleteInterestCalculationState(
			InterestCalculationStateDeleteOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateRepository.deleteInterestCalculationState: " + in);
		// The delete order, not a full model, supplies the key fields of the row to remove.
		CrIntCalStMDO crIntCalStMDO = InterestCalculationStateConvertor
				.convertInterestCalculationStateDeleteOrder2DO(in);
		// The order-based history converter is used here because the input is a delete order
		// rather than a model.
		changeHistoryRepository
				.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
						ProductTableEnum.CR_INT_CAL_ST_M, in, crIntCalStMDO));
		// True only when exactly one row was deleted. The Boolean is never null.
		return crIntCalStMDAO.delete(crIntCalStMDO) == 1;
	}

}
