/*
 * Reads and writes rows that relate one interest calculation state to another under a condition,
 * using CrIntCalStStRDAO and InterestCalculationStateStateRelationConvertor. Rows are addressed by
 * tenant id, state id, condition id and apply start date, and every key comes from the caller,
 * since nothing here generates ids. Each write converts its input, saves a change-history entry
 * for CR_INT_CAL_ST_ST_R, then runs the DAO write and checks for exactly one affected row. The
 * delete that takes a model turns it into a delete order and calls the delete that takes an order,
 * so both deletes write history and remove rows along the same path.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStStRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStStRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationStateStateRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateStateRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 功能描述: 利息状态转换关系表 仓储层实现类
 *
 */
public class InterestCalculationStateStateRelationRepositoryImpl
		implements InterestCalculationStateStateRelationRepository {
	/**
	 * 日志对象
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * 注入利息状态转换关系表 DAO 接口
	 */
	@Autowired
	private CrIntCalStStRDAO crIntCalStStRDAO;

	/**
	 * 注入异动历史 repository service
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	/**
	 * 功能描述:根据状态ID、条件ID及适用开始日期取得状态转换关系表
	 *
	 * @param in 入参
	 * @return 利息状态转换关系 返回信息
	 */
	@Override
	public InterestCalculationStateStateRelation getInterestCalculationStateStateRelation(
			InterestCalculationStateStateRelationQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelation: " + in);
		// All four key parts go to the DAO, which picks one relation for one state and condition
		// as of one apply start date.
		CrIntCalStStRDO crIntCalStStRDO = crIntCalStStRDAO.query(
				in.getTntInstId(), in.getStateId(), in.getConditionId(),
				in.getApplyStartDate());
		// The convertor output is passed back unchanged. No empty result is handled at this level.
		return InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationDO2Model(crIntCalStStRDO);
	}

	/**
	 * 功能描述:根据状态ID及适用开始日期取得状态转换关系清单
	 *
	 * @param in 入参
	 * @return 利息状态转换关系 返回信息
	 */
	@Override
	public List<InterestCalculationStateStateRelation> getInterestCalculationStateStateRelationList(
			InterestCalculationStateStateRelationQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelationList: " + in);
		// Leaves out the condition id, so every relation of the state that matches the apply start
		// date can come back.
		List<CrIntCalStStRDO> crIntCalStStRDOList = crIntCalStStRDAO.queryList(
				in.getTntInstId(), in.getStateId(), in.getApplyStartDate());
		return InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationListDO2Model(crIntCalStStRDOList);
	}

	/**
	 * 功能描述:根据状态ID、基準日期和时间取得状态转换关系清单
	 *
	 * @param in 入参
	 * @return 利息状态转换关系 返回信息
	 */
	@Override
	public List<InterestCalculationStateStateRelation> getInterestCalculationStateStateRelationByBaseDate(
			InterestCalculationStateStateRelationQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelationByBaseDate: " + in);
		// The state id and the base date filter the rows. The apply start date and condition id in
		// the order are ignored.
		List<CrIntCalStStRDO> crIntCalStStRDOList = crIntCalStStRDAO
				.queryByBaseDt(in.getTntInstId(), in.getStateId(),
						in.getBaseDate());
		// The list conversion is shared with the other list queries, so every list method returns
		// the same model type.
		return InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationListDO2Model(crIntCalStStRDOList);
	}

	/**
	 * 功能描述:根据状态ID、条件ID取得状态转换关系异动历史
	 *
	 * @param in 入参
	 * @return 利息状态转换关系 返回信息
	 */
	@Override
	public List<InterestCalculationStateStateRelation> getInterestCalculationStateStateRelationHistory(
			InterestCalculationStateStateRelationQueryOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelationHistory: " + in);
		// Uses the state and condition ids without any date, which yields every recorded version
		// of that one relation.
		List<CrIntCalStStRDO> crIntCalStStRDOList = crIntCalStStRDAO
				.queryHistory(in.getTntInstId(), in.getStateId(),
						in.getConditionId());
		return InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationListDO2Model(crIntCalStStRDOList);
	}

	/**
	 * 功能描述:创建状态转换关系
	 *
	 * @param in 入参
	 * @return 利息状态转换关系 返回信息
	 */
	@Override
	public InterestCalculationStateStateRelation createInterestCalculationStateStateRelation(
			InterestCalculationStateStateRelation in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.createInterestCalculationStateStateRelation: " + in);
		// The model goes to the DO as given. Missing key fields are not checked here and reach the
		// DAO as they are.
		CrIntCalStStRDO crIntCalStStRDO = InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationModel2DO(in);
		// Insert history is saved before the row is written, from both the model and the converted
		// DO.
		changeHistoryRepository
				.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.CR_INT_CAL_ST_ST_R, in, crIntCalStStRDO));
		// Returns the same model instance on a single inserted row. Any other count gives null.
		return crIntCalStStRDAO.insert(crIntCalStStRDO) == 1 ?
				in :
				null;
	}

	/**
	 * 功能描述:更新状态转换关系
	 *
	 * @param in 入参
	 * @return 利息状态转换关系 返回信息
	 */
	@Override
	public InterestCalculationStateStateRelation updateInterestCalculationStateStateRelation(
			InterestCalculationStateStateRelation in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.updateInterestCalculationStateStateRelation: " + in);
		// The DO built here serves both as the update target and as the history payload, so both
		// see the same field values.
		CrIntCalStStRDO crIntCalStStRDO = InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationModel2DO(in);
		// Update history comes first, independent of how many rows the update touches.
		changeHistoryRepository
				.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.CR_INT_CAL_ST_ST_R, in, crIntCalStStRDO));
		// A result of null means the DAO reported a row count other than one.
		return crIntCalStStRDAO.update(crIntCalStStRDO) == 1 ? in : null;
	}

	/**
	 * 功能描述:删除状态转换关系
	 *
	 * @param in 入参
	 * @return 是否删除成功
	 */
	@Override
	public Boolean deleteInterestCalculationStateStateRelation(
			InterestCalculationStateStateRelationDeleteOrder in) {
		LogUtils.debug(LOGGER, "InterestCalculationStateStateRelationRepository.deleteInterestCalculationStateStateRelation: " + in);
		// Only the fields the delete order carries reach the DO used for the delete and for the
		// history entry.
		CrIntCalStStRDO crIntCalStStRDO = InterestCalculationStateStateRelationConvertor
				.convertInterestCalculationStateStateRelationDeleteOrder2DO(
						in);
		// The order-based history converter is used here, because the delete input is an order.
		changeHistoryRepository
				.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
						ProductTableEnum.CR_INT_CAL_ST_ST_R, in, crIntCalStStRDO));
		// Returns false for zero rows, or for more than one, and true for exactly one.
		return crIntCalStStRDAO.delete(crIntCalStStRDO) == 1;
	}

	/**
	 * 删除相关状态转换关系
	 *
	 * @param in 入参
	 * @return 是否删除成功
	 */
	@Override
	public Boolean deleteInterestCalculationStateStateRelation(
			InterestCalculationStateStateRelation in) {
		// Converts the model to a delete order and calls the order-based overload, so history and
		// deletion run through a single path. The result is that overload's Boolean.
		return deleteInterestCalculationStateStateRelation(
				InterestCalculationStateStateRelationConvertor
						.convertInterestCalculationStateStateRelationModel2DeleteOrder(
								in));
	}
}
