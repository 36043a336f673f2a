/*
 * Manages rule-group master records and, on deletion, the compose rows that belong to a group.
 * Writes share one shape: convert the model or order into a data object, save a change-history
 * entry for CR_RULE_GRP_M, then run the DAO call and report success only when it affects exactly
 * one row. Create first assigns a generated group id when none is set, so the id reaches both the
 * history entry and the insert. Delete cascades: after the group's history entry, each compose row
 * found by group id is deleted through the compose repository, and only then is the group row
 * removed.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleGrpMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationApplyRuleGroupConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationApplyRuleGroupRepositoryImpl implements
		CalculationApplyRuleGroupRepository {

	/**
	 * Shared business-service logger; each public method logs its input at debug level first.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CrRuleGrpMDAO crRuleGrpMDAO;
	
	/**
	 * Supplies new group ids for create, keyed by the tenant institution id and the group
	 * numbering code.
	 */
	@Autowired
	private NumberingRepository numberingRepository;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    /**
     * Used only by the private helpers to find and delete a group's compose rows; each delete made
     * through it saves its own history entry.
     */
    @Autowired
    private CalculationApplyRuleGroupComposeRepository calculationApplyRuleGroupComposeRepository;

	/**
	 * 查询计算应用规则组合成对象实体
	 *
	 * @param in
	 * @return CalculationApplyRuleGroup
	 */
	@Override
	public CalculationApplyRuleGroup getCalculationApplyRuleGroup(
			CalculationApplyRuleGroupQueryOrder in) {
    	LogUtils.debug(LOGGER, "CalculationApplyRuleGroupRepository.getCalculationApplyRuleGroup: " + in);

    	// The query order is converted into a data object that acts as the DAO criteria, and the
    	// DAO result is mapped back into the model.
    	CrRuleGrpMDO crRuleGrpMDO = crRuleGrpMDAO
				.query(CalculationApplyRuleGroupConvertor
						.calculationApplyRuleGroupQueryOrder2DO(in));
		return  CalculationApplyRuleGroupConvertor.calculationApplyRuleGroupDO2Model(crRuleGrpMDO);
	}

	/**
	 * 根据规则ID查询计算应用规则组合成对象实体
	 *
	 * @param in
	 * @return List<CalculationApplyRuleGroup>
	 */
	@Override
	public List<CalculationApplyRuleGroup> getCalculationApplyRuleGroupByRuleId(
			CalculationApplyRuleGroupQueryOrder in) {
    	LogUtils.debug(LOGGER, "CalculationApplyRuleGroupRepository.getCalculationApplyRuleGroupByRuleId: " + in);

    	// Same conversion as the single lookup, but the DAO's by-rule-id query returns every
    	// matching group, and the list is mapped as a whole.
    	List<CrRuleGrpMDO> crRuleGrpMDOList = crRuleGrpMDAO
				.queryByRuleId(CalculationApplyRuleGroupConvertor
						.calculationApplyRuleGroupQueryOrder2DO(in));
		return  CalculationApplyRuleGroupConvertor.calculationApplyRuleGroupListDO2Model(crRuleGrpMDOList);
	}

	/**
	 * 持久化计算应用规则组合成
	 *
	 * @param in
	 * @return CalculationApplyRuleGroup
	 */
	@Override
	public CalculationApplyRuleGroup createCalculationApplyRuleGroup(
			CalculationApplyRuleGroup in) {
    	LogUtils.debug(LOGGER, "CalculationApplyRuleGroupRepository.createCalculationApplyRuleGroup: " + in);

		// A new id is generated only when the input's id is null or empty; an id supplied by the
		// caller is kept unchanged.
		if (StringUtils.isEmpty(in.getCalculationApplyRuleGroupId())) {

			// 为计算应用规则组合分配编号ID
			String newId = this.numberingRepository.getGeneratedKey(
					in.getTntInstId(), NumberingCodeEnum.CALCULATION_APPLY_RULE_GROUP, in);

			// The id is set on the caller's model before conversion, so the data object, the
			// history entry and the returned model all carry it.
			in.setCalculationApplyRuleGroupId(newId);

		}

		CrRuleGrpMDO crRuleGrpMDO = CalculationApplyRuleGroupConvertor
				.calculationApplyRuleGroupModel2DO(in);


        // record change history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
        		ProductTableEnum.CR_RULE_GRP_M, in, crRuleGrpMDO));

		// Returns the input, now holding its id, only when exactly one row is inserted; otherwise
		// null.
		return crRuleGrpMDAO.insert(crRuleGrpMDO) == 1 ? in: null;
	}

	/**
	 * 修改计算应用规则组合成
	 *
	 * @param in
	 * @return CalculationApplyRuleGroup
	 */
	@Override
	public CalculationApplyRuleGroup updateCalculationApplyRuleGroup(
			CalculationApplyRuleGroup in) {
    	LogUtils.debug(LOGGER, "CalculationApplyRuleGroupRepository.updateCalculationApplyRuleGroup: " + in);

    	// Conversion precedes the history call so both the history entry and the update use the
    	// same data object.
    	CrRuleGrpMDO crRuleGrpMDO = CalculationApplyRuleGroupConvertor
				.calculationApplyRuleGroupModel2DO(in);

        // record change history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
        		ProductTableEnum.CR_RULE_GRP_M, in, crRuleGrpMDO));

		return crRuleGrpMDAO.update(crRuleGrpMDO) == 1 ? in : null;
	}

	/**
	 * 删除计算应用规则组合成
	 *
	 * @param order
	 * @return Boolean
	 */
	@Override
	public Boolean deleteCalculationApplyRuleGroup(CalculationApplyRuleGroupDeleteOrder order) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupRepository.deleteCalculationApplyRuleGroup: " + order);

		// This data object is both the group's delete key and the source of its history entry.
		CrRuleGrpMDO crRuleGrpMDO = CalculationApplyRuleGroupConvertor.calculationApplyRuleGroupDeleteOrder2DO(order);

        // record change history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
        		ProductTableEnum.CR_RULE_GRP_M, order, crRuleGrpMDO));
        
        // 删除相关组合成
        this._deleteCompose(order);

		// The group row goes last, after its compose rows; the result reflects only this delete,
		// not whether the compose deletes succeeded.
		return crRuleGrpMDAO.delete(crRuleGrpMDO) == 1;
	}

	/**
	 * 删除相关组合
	 *
	 * @param dOrder
	 */
	private void _deleteCompose(CalculationApplyRuleGroupDeleteOrder dOrder) {
		
		// 查询组合成
		List<CalculationApplyRuleGroupCompose> composeList = _getRuleGroupCompose(dOrder);

		// One delete order is built once and reused for every compose row; the common arguments
		// and group id stay fixed while the loop overwrites the other key fields.
		CalculationApplyRuleGroupComposeDeleteOrder order = new CalculationApplyRuleGroupComposeDeleteOrder();
		CommonCoreArguments.setCommonArguments(order, dOrder);
		order.setCalculationApplyRuleGroupId(dOrder.getCalculationApplyRuleGroupId());

		// 删除组合成
		if (CollectionUtils.isNotEmpty(composeList)) {

			// Reached only when the lookup returned a non-null, non-empty list; otherwise no
			// compose delete runs.
			for (CalculationApplyRuleGroupCompose compose : composeList) {

				// A compose row is keyed by group id plus id1 and apply start date, so both are
				// replaced on each pass; three compose rows produce three deletes sharing one
				// group id with different id1/date pairs.
				order.setCalculationApplyRuleGroupId1(compose.getCalculationApplyRuleGroupId1());
				order.setApplyStartDate(compose.getApplyStartDate());

				// The loop moves on to the next row whatever this call returns.
				this.calculationApplyRuleGroupComposeRepository.deleteCalculationApplyRuleGroupCompose(order);
			}
		}
	}

	/**
	 * 查询组合成
	 *
	 * @param dOrder
	 * @return List<CalculationApplyRuleGroupCompose>
	 */
	private List<CalculationApplyRuleGroupCompose> _getRuleGroupCompose(CalculationApplyRuleGroupDeleteOrder dOrder) {
		// Builds a query order carrying the delete order's common arguments and group id, so the
		// lookup finds the compose rows of exactly the group being deleted.
		CalculationApplyRuleGroupComposeQueryOrder order = new CalculationApplyRuleGroupComposeQueryOrder();
		CommonCoreArguments.setCommonArguments(order, dOrder);
		order.setCalculationApplyRuleGroupId(dOrder.getCalculationApplyRuleGroupId());

		return this.calculationApplyRuleGroupComposeRepository.getCalculationApplyRuleGroupComposeByGroupId(order);
	}
}
