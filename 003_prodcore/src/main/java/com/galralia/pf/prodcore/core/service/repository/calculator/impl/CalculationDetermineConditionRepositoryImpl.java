/*
 * Stores and reads calculation determine conditions through CrDtrmnCndMDAO and keeps their
 * list-condition detail rows in step whenever the condition type code equals the DISCRETE code.
 * Every read except getPreviousCalculationDetermineCondition turns the order into a data object,
 * queries the DAO, converts the result back to the model and then attaches details through
 * _getDetailList. Insert, apply-end-date update and delete each save a change-history record
 * before the DAO call. An update is a delete of the latest stored version followed by a create, so
 * the create path's numbering and detail insertion run again. Details are created after the parent
 * insert, end-dated after the parent and deleted before the parent.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrDtrmnCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationDetermineConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineListConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Repository whose public methods pair a DAO call with history writes and detail handling; detail
 * rows exist only for DISCRETE conditions.
 */
public class CalculationDetermineConditionRepositoryImpl implements CalculationDetermineConditionRepository {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CrDtrmnCndMDAO crDtrmnCndMDAO;

	/**
	 * Used only for DISCRETE conditions, to read, create, end-date and delete the detail rows
	 * belonging to one condition version.
	 */
	@Autowired
	private CalculationDetermineListConditionDetailRepository calculationDetermineListConditionDetailRepository;

	@Autowired
    private ChangeHistoryRepository changeHistoryRepository;

	/**
	 * Supplies a new judgement condition sequence number when a condition is created with sequence
	 * number zero.
	 */
	@Autowired
    private NumberingRepository numberingRepository;

	@Override
	public CalculationDetermineCondition getCalculationDetermineCondition(CalculationDetermineConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.getCalculationDetermineCondition: " + order);
		CrDtrmnCndMDO crDtrmnCndMDO = crDtrmnCndMDAO.query(CalculationDetermineConditionConvertor.calculationDetermineConditionQueryOrder2DO(order));

		CalculationDetermineCondition out = CalculationDetermineConditionConvertor.calculationDetermineConditionDO2Model(crDtrmnCndMDO);
		// The DAO result may convert to null; skipping the detail lookup matters because
		// _getDetailList reads the type code from its argument.
		if (out != null) {
			out.setCalculationDetermineListConditionDetailList(_getDetailList(out));
		}
		return out;
	}

	/**
	 * Only tenant id, judgement condition sequence number and apply start date are copied into the
	 * query, so any other fields of in have no effect on which version is found.
	 */
	@Override
	public CalculationDetermineCondition getCalculationDetermineCondition(CalculationDetermineCondition in) {
		CalculationDetermineConditionQueryOrder order = new CalculationDetermineConditionQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
		order.setApplyStartDate(in.getApplyStartDate());
		return getCalculationDetermineCondition(order);
	}

	/**
	 * Unlike the other reads, the result has no detail list attached, even for a DISCRETE
	 * condition.
	 */
	@Override
	public CalculationDetermineCondition getPreviousCalculationDetermineCondition(CalculationDetermineCondition in) {
        LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.getPreviousCalculationDetermineCondition: " + in);
        CrDtrmnCndMDO crDtrmnCndMDO = crDtrmnCndMDAO.queryPrevious(CalculationDetermineConditionConvertor.calculationDetermineConditionModel2DO(in));
        return CalculationDetermineConditionConvertor.calculationDetermineConditionDO2Model(crDtrmnCndMDO);
    }

	/**
	 * Details are fetched with one repository call per returned condition, so a list of n DISCRETE
	 * conditions causes n extra queries; a null or empty list is returned unchanged.
	 */
	@Override
	public List<CalculationDetermineCondition> getCalculationDetermineConditionByUnit(CalculationDetermineConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.getCalculationDetermineConditionByUnit: " + order);
		List<CrDtrmnCndMDO> crDtrmnCndMDOList = crDtrmnCndMDAO.queryByUnit(CalculationDetermineConditionConvertor.calculationDetermineConditionQueryOrder2DO(order));
		List<CalculationDetermineCondition> outList = CalculationDetermineConditionConvertor.calculationDetermineConditionListDO2Model(crDtrmnCndMDOList);

		if (CollectionUtils.isNotEmpty(outList)) {
			for(CalculationDetermineCondition out : outList) {
				out.setCalculationDetermineListConditionDetailList(_getDetailList(out));
		    }
		}
		return outList;
	}

	@Override
	public CalculationDetermineCondition getLastCalculationDetermineCondition(CalculationDetermineConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.getLastCalculationDetermineCondition: " + order);
		CrDtrmnCndMDO crDtrmnCndMDO = crDtrmnCndMDAO.queryLast(CalculationDetermineConditionConvertor.calculationDetermineConditionQueryOrder2DO(order));
		CalculationDetermineCondition out = CalculationDetermineConditionConvertor.calculationDetermineConditionDO2Model(crDtrmnCndMDO);
		if (out != null) {
			out.setCalculationDetermineListConditionDetailList(_getDetailList(out));
		}
		return out;
	}

	/**
	 * Builds the query through the convertor rather than field by field, so the key used here
	 * depends on calculationDetermineConditionModel2QueryOrder.
	 */
	public CalculationDetermineCondition getLastCalculationDetermineCondition(CalculationDetermineCondition in) {
		CalculationDetermineConditionQueryOrder order = CalculationDetermineConditionConvertor.calculationDetermineConditionModel2QueryOrder(in);
		return getLastCalculationDetermineCondition(order);
	}

	@Override
	public List<CalculationDetermineCondition> getCalculationDetermineConditionHistory(CalculationDetermineConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.getCalculationDetermineConditionHistory: " + order);
		List<CrDtrmnCndMDO> crDtrmnCndMDOList = crDtrmnCndMDAO.queryHistory(CalculationDetermineConditionConvertor.calculationDetermineConditionQueryOrder2DO(order));
		List<CalculationDetermineCondition> outList = CalculationDetermineConditionConvertor.calculationDetermineConditionListDO2Model(crDtrmnCndMDOList);

		if (CollectionUtils.isNotEmpty(outList)) {
			for(CalculationDetermineCondition out : outList) {
				out.setCalculationDetermineListConditionDetailList(_getDetailList(out));
			}
		}
		return outList;
	}

	@Override
	public List<CalculationDetermineCondition> getCalculationDetermineConditionByBaseDate(CalculationDetermineConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.getCalculationDetermineConditionByBaseDate: " + order);
		CrDtrmnCndMDO in = CalculationDetermineConditionConvertor.calculationDetermineConditionQueryOrder2DO(order);
    	// The base date overwrites the apply start date in the data object, so queryByBaseDate
    	// receives the base date in that field whatever start date the order carried.
    	in.setAplyStartDt(order.getBaseDate());
		List<CrDtrmnCndMDO> crDtrmnCndMDOList = crDtrmnCndMDAO.queryByBaseDate(in);
		List<CalculationDetermineCondition> outList = CalculationDetermineConditionConvertor.calculationDetermineConditionListDO2Model(crDtrmnCndMDOList);
		if (CollectionUtils.isNotEmpty(outList)) {
			for(CalculationDetermineCondition out : outList) {
				out.setCalculationDetermineListConditionDetailList(_getDetailList(out));
		    }
		}
		return outList;
	}

	@Override
	public CalculationDetermineCondition createCalculationDetermineCondition(CalculationDetermineCondition in) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.createCalculationDetermineCondition: " + in);
		// Zero means not yet numbered; the generated key is a string and is parsed, so a key of
		// "42" gives 42 and a non-numeric key throws NumberFormatException.
		if (in.getJudgementConditionSequenceNumber() == 0) {
	        int seqNum = Integer.parseInt(numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CALCULATION_DETERMINE_CONDITION, in));
	        in.setJudgementConditionSequenceNumber(seqNum);
	    }
		// History
		CrDtrmnCndMDO crDtrmnCndMDO = CalculationDetermineConditionConvertor.calculationDetermineConditionModel2DO(in);
    	// History is written before the insert, so a history record exists even when the insert
    	// does not report exactly one row.
    	changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_DTRMN_CND_M, in, crDtrmnCndMDO));
		// Insert
		CalculationDetermineCondition out = crDtrmnCndMDAO.insert(crDtrmnCndMDO) == 1 ? in : null;
		// When the insert did not affect exactly one row, out is null and _createDetail does
		// nothing; the caller then receives null.
		_createDetail(out);
		return out;
	}

	@Override
	public CalculationDetermineCondition updateCalculationDetermineCondition(CalculationDetermineCondition in) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.updateCalculationDetermineCondition: " + in);
		// Finds the latest stored version using the key fields of in before replacing it.
		CalculationDetermineCondition last = this.getLastCalculationDetermineCondition(in);
		CommonCoreArguments.setCommonArguments(last, in);
		// The old version and, for DISCRETE, its details are removed first; because in now carries
		// a non-zero sequence number, the create below reuses it instead of drawing a new one.
		this.deleteCalculationDetermineCondition(last);
		return this.createCalculationDetermineCondition(in);
	}

	@Override
	public List<ProductInfoChangeRecord> updateCalculationDetermineConditionApplyEndDate(CalculationDetermineCondition in) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.updateCalculationDetermineConditionApplyEndDate: " + in);
		// Reloads the stored version by key and changes only its apply end date, so every other
		// field written comes from the database, not from in.
		CalculationDetermineCondition source = this.getCalculationDetermineCondition(in);
		source.setApplyEndDate(in.getApplyEndDate());
		CrDtrmnCndMDO crDtrmnCndMDO = CalculationDetermineConditionConvertor.calculationDetermineConditionModel2DO(source);
		List<ProductInfoChangeRecord> outList = new ArrayList<>();
        // The change record is built from in but carries the data object made from source.
        ProductInfoChangeRecord  publishedRecord =ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_DTRMN_CND_M, in, crDtrmnCndMDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        crDtrmnCndMDAO.updateAplyEndDt(crDtrmnCndMDO);
        outList.add(publishedRecord);
        // Details are end-dated from the detail list carried by in, not the one loaded into
        // source; if in has no details, detail rows keep their old end date.
        _updateDetailApplyEndDate(in);
		// Always a single-element list holding the record for the parent row.
		return outList;
	}

	@Override
	public Boolean deleteCalculationDetermineCondition(CalculationDetermineConditionDeleteOrder order) {
		LogUtils.debug(LOGGER, "CalculationDetermineConditionRepository.deleteCalculationDetermineCondition: " + order);
		// Details must go before the parent row; the detail keys are read from the order, so the
		// order needs tenant id, sequence number and apply start date set.
		if (StringUtils.equals(order.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
			_deleteDetail(order);
		}
		// History
		CrDtrmnCndMDO crDtrmnCndMDO = CalculationDetermineConditionConvertor.calculationDetermineConditionDeleteOrder2DO(order);
    	changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_DTRMN_CND_M, order, crDtrmnCndMDO));
    	// Delete
		return crDtrmnCndMDAO.delete(crDtrmnCndMDO) == 1 ? true : false;
	}

	/**
	 * Copies the type code as well as the key, so deleting a DISCRETE model also removes its
	 * detail rows.
	 */
	public Boolean deleteCalculationDetermineCondition(CalculationDetermineCondition in) {
		CalculationDetermineConditionDeleteOrder order = new CalculationDetermineConditionDeleteOrder();
		CommonCoreArguments.setCommonArguments(order, in);
		order.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
		order.setApplyStartDate(in.getApplyStartDate());
		order.setConditionStatusCode(in.getConditionStatusCode());
		order.setConditionTypeCode(in.getConditionTypeCode());
		return deleteCalculationDetermineCondition(order);
	}

	// ---------- Calculation Determine List Condition Detail List - Implementation Part ---
	private void _createDetail(CalculationDetermineCondition in) {
		// Skips null input, non-DISCRETE conditions and empty detail lists.
		if (in != null && StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())
				&& CollectionUtils.isNotEmpty(in.getCalculationDetermineListConditionDetailList())) {
			for(CalculationDetermineListConditionDetail detail : in.getCalculationDetermineListConditionDetailList()) {
				CommonCoreArguments.setCommonArguments(detail, in);
				// Each detail takes the parent's sequence number and apply dates, tying it to this
				// exact parent version.
				detail.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
				detail.setApplyStartDate(in.getApplyStartDate());
				detail.setApplyEndDate(in.getApplyEndDate());
				calculationDetermineListConditionDetailRepository.createCalculationDetermineListConditionDetail(detail);
			}
		}
	}

	/**
	 * Same guard as _createDetail; each detail keeps its own key fields and receives only the
	 * common arguments and the parent's apply end date.
	 */
	private void _updateDetailApplyEndDate(CalculationDetermineCondition in) {
		if (in != null && StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())
    			&& CollectionUtils.isNotEmpty(in.getCalculationDetermineListConditionDetailList())) {
			for(CalculationDetermineListConditionDetail detail : in.getCalculationDetermineListConditionDetailList()) {
				CommonCoreArguments.setCommonArguments(detail, in);
				detail.setApplyEndDate(in.getApplyEndDate());
				calculationDetermineListConditionDetailRepository.updateCalculationDetermineListConditionDetailApplyEndDate(detail);
			}
		}
	}

	/**
	 * Loads the stored details for the order's key and deletes each one.
	 */
	private void _deleteDetail(CalculationDetermineConditionDeleteOrder order) {
		List<CalculationDetermineListConditionDetail> targetList = this._getDetailList(order);
    	if (CollectionUtils.isNotEmpty(targetList)) {
    		// A single delete order is reused; its sequence number, list code and apply start date
    		// are overwritten before each delete call, while the common arguments are set once.
    		CalculationDetermineListConditionDetailDeleteOrder deleteOrder = new CalculationDetermineListConditionDetailDeleteOrder();
    		CommonCoreArguments.setCommonArguments(deleteOrder, order);
			for(CalculationDetermineListConditionDetail target : targetList) {
				deleteOrder.setJudgementConditionSequenceNumber(target.getJudgementConditionSequenceNumber());
				deleteOrder.setListCode(target.getListCode());
				deleteOrder.setApplyStartDate(target.getApplyStartDate());
				calculationDetermineListConditionDetailRepository.deleteCalculationDetermineListConditionDetail(deleteOrder);
            }
    	}
	}

	/**
	 * Returns null rather than an empty list for non-DISCRETE conditions, so such models keep a
	 * null detail list after reads.
	 */
	private List<CalculationDetermineListConditionDetail> _getDetailList(CalculationDetermineCondition in) {
		List<CalculationDetermineListConditionDetail> outList = null;
		if (StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
			CalculationDetermineListConditionDetailQueryOrder queryOrder = new CalculationDetermineListConditionDetailQueryOrder();
			queryOrder.setTntInstId(in.getTntInstId());
			queryOrder.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
			queryOrder.setApplyStartDate(in.getApplyStartDate());
			outList = calculationDetermineListConditionDetailRepository.getCalculationDetermineListConditionDetailForList(queryOrder);
	    }
		return outList;
	}

	/**
	 * Same lookup as the model overload, keyed from the delete order; it also returns null for
	 * non-DISCRETE type codes.
	 */
	private List<CalculationDetermineListConditionDetail> _getDetailList(CalculationDetermineConditionDeleteOrder order) {
		List<CalculationDetermineListConditionDetail> outList = null;
		if (StringUtils.equals(order.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
			CalculationDetermineListConditionDetailQueryOrder queryOrder = new CalculationDetermineListConditionDetailQueryOrder();
			queryOrder.setTntInstId(order.getTntInstId());
			queryOrder.setJudgementConditionSequenceNumber(order.getJudgementConditionSequenceNumber());
			queryOrder.setApplyStartDate(order.getApplyStartDate());
			outList = calculationDetermineListConditionDetailRepository.getCalculationDetermineListConditionDetailForList(queryOrder);
		}
		return outList;
	}
}
