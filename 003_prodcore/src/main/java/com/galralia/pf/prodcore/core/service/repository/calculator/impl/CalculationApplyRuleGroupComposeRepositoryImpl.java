/*
 * Stores, reads and removes rule-group compose records by converting facade models and orders into
 * data objects with the compose convertor and passing them to the DAO. Each write method converts
 * its input first, then saves a change-history entry for the CR_RULE_GRP_CMPS_D table built from
 * the input and the converted object, and only then calls the DAO. Reads map the DAO result back
 * into facade models. The group repository below uses the by-group query and the delete method to
 * remove a group's compose rows when the group itself is deleted.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpCmpsDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationApplyRuleGroupComposeConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationApplyRuleGroupComposeRepositoryImpl implements
		CalculationApplyRuleGroupComposeRepository {

	/**
	 * Shared business-service logger; each method logs its input at debug level before doing any
	 * work.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * DAO through which every read and write of compose data objects in this class goes.
	 */
	@Autowired
	private CrRuleGrpCmpsDDAO crRuleGrpCmpsDDAO;

    /**
     * Receives an insert, update or delete history entry before the matching DAO write runs.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

	/**
	 * 查询计算应用规则组合成对象实体
	 *
	 * @param order
	 * @return CalculationApplyRuleGroupCompose
	 */
	@Override
	public CalculationApplyRuleGroupCompose getCalculationApplyRuleGroupCompose(
			CalculationApplyRuleGroupComposeQueryOrder order) {
    	// Single lookup: the query order is converted into a data object that acts as the DAO's
    	// criteria, and the DAO's result is mapped back into the model.
    	LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeRepository.getCalculationApplyRuleGroupCompose: " + order);

    	CrRuleGrpCmpsDDO crRuleGrpCmpsDDO = crRuleGrpCmpsDDAO.query(CalculationApplyRuleGroupComposeConvertor
				.calculationApplyRuleGroupComposeQueryOrder2DO(order));
		return CalculationApplyRuleGroupComposeConvertor.calculationApplyRuleGroupComposeDO2Model(crRuleGrpCmpsDDO);
	}

	@Override
	public List<CalculationApplyRuleGroupCompose> getCalculationApplyRuleGroupComposeByGroupId(
			CalculationApplyRuleGroupComposeQueryOrder order) {
		// Uses the same order-to-object conversion as the single lookup, but calls the DAO's
		// by-group query and maps the whole result list at once.
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeRepository.getCalculationApplyRuleGroupComposeByGroupId: " + order);

		List<CrRuleGrpCmpsDDO> crRuleGrpCmpsDDOList = crRuleGrpCmpsDDAO.queryByGroupId(CalculationApplyRuleGroupComposeConvertor
				.calculationApplyRuleGroupComposeQueryOrder2DO(order));
		return CalculationApplyRuleGroupComposeConvertor.calculationApplyRuleGroupComposeListDO2Model(crRuleGrpCmpsDDOList);
	}

	/**
	 * 持久化计算应用规则组合成
	 *
	 * @param in
	 * @return CalculationApplyRuleGroupCompose
	 */
	@Override
	public CalculationApplyRuleGroupCompose createCalculationApplyRuleGroupCompose(
			CalculationApplyRuleGroupCompose in) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeRepository.createCalculationApplyRuleGroupCompose: " + in);

		// Conversion happens before the history call so that the history entry and the insert
		// share the same data object.
		CrRuleGrpCmpsDDO crRuleGrpCmpsDDO = CalculationApplyRuleGroupComposeConvertor
				.calculationApplyRuleGroupComposeModel2DO(in);

        // record change history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
        		ProductTableEnum.CR_RULE_GRP_CMPS_D, in, crRuleGrpCmpsDDO));

		// Returns the caller's own model only when the DAO reports exactly one inserted row; any
		// other count yields null. The history entry above has already been saved by this point,
		// whatever the count turns out to be.
		return crRuleGrpCmpsDDAO.insert(crRuleGrpCmpsDDO) == 1 ? in : null;
	}

	/**
	 * 修改计算应用规则组合成
	 *
	 * @param in
	 * @return CalculationApplyRuleGroupCompose
	 */
	@Override
	public CalculationApplyRuleGroupCompose updateCalculationApplyRuleGroupCompose(
			CalculationApplyRuleGroupCompose in) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeRepository.updateCalculationApplyRuleGroupCompose: " + in);

		CrRuleGrpCmpsDDO crRuleGrpCmpsDDO = CalculationApplyRuleGroupComposeConvertor
				.calculationApplyRuleGroupComposeModel2DO(in);

        // record change history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
        		ProductTableEnum.CR_RULE_GRP_CMPS_D, in, crRuleGrpCmpsDDO));

		// As with create, only a count of exactly 1 returns the input; zero updated rows, for
		// example when no row matches the key, yields null.
		return crRuleGrpCmpsDDAO.update(crRuleGrpCmpsDDO) == 1 ? in : null;
	}

	/**
	 * 删除计算应用规则组合成
	 *
	 * @param order
	 * @return Boolean
	 */
	@Override
	public Boolean deleteCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupComposeDeleteOrder order) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeRepository.deleteCalculationApplyRuleGroupCompose: " + order);

		// The delete order becomes a data object that serves both as the DAO's delete key and as
		// the source of the history entry.
		CrRuleGrpCmpsDDO crRuleGrpCmpsDDO = CalculationApplyRuleGroupComposeConvertor
				.calculationApplyRuleGroupComposeDeleteOrder2DO(order);

        // record change history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
        		ProductTableEnum.CR_RULE_GRP_CMPS_D, order, crRuleGrpCmpsDDO));

		// True only when exactly one row is removed; zero or several rows give false.
		return crRuleGrpCmpsDDAO.delete(crRuleGrpCmpsDDO) == 1;
	}
}
