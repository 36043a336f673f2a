/*
 * Stores and loads calculation rule conditions together with their detail rows and, for complex
 * conditions, a separate complex structure made of a master row, one compose row per member
 * condition and one tier row per tier. Every read converts the query into a data object, runs one
 * DAO query, converts the result back and, for the single and most list reads, fills the detail
 * list through _getDetail, which picks one of four detail repositories from the complex flag and
 * the condition type. Create writes the complex structure first, because that step can assign the
 * structure ID the master row then carries, then the master row and then the details. Update
 * deletes the last version and creates the new one, and delete removes details, then the complex
 * structure, then the master row. Tier rows are wide records with numbered columns (condition
 * code, list code, min, max and below/under code per position), so they are written and read
 * through reflection on numbered setter and getter names.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexConditionCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComplexListConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComplexRangeConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleListConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRangeConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Every write this class makes directly through a DAO is preceded by a change-history record for
 * the same table and data object, so history and data stay paired when a call is added or moved.
 */
public class CalculationRuleConditionRepositoryImpl implements CalculationRuleConditionRepository {

	/**
	 * Shared business-service logger; each public entry point writes one debug line with its
	 * input.
	 */
	protected static final Logger			LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * DAO for the condition master rows that all of the condition reads and writes target.
	 */
	@Autowired
	private CrRuleCndMDAO							crRuleCndMDAO;

	/**
	 * DAO for the complex structure master row, keyed by tenant and complex structure ID.
	 */
	@Autowired
	private PdfCxStrcMDAO							pdfCxStrcMDAO;

	/**
	 * DAO for compose rows, one per member condition of a complex structure, deleted by tenant,
	 * structure ID, template code and condition code.
	 */
	@Autowired
	private PdfCxCmpsDDAO							pdfCxCmpsDDAO;

	/**
	 * DAO for tier rows of a complex structure, keyed by tenant, structure ID and tier number.
	 */
	@Autowired
	private PdfCxTierDDAO							pdfCxTierDDAO;

	/**
	 * Used for details of non-complex conditions whose type code is DISCRETE.
	 */
	@Autowired
	private CalculationRuleListConditionDetailRepository				calculationRuleListConditionDetailRepository;

	/**
	 * Used for the single detail of non-complex conditions whose type is anything other than
	 * DISCRETE.
	 */
	@Autowired
	private CalculationRuleRangeConditionDetailRepository				calculationRuleRangeConditionDetailRepository;

	/**
	 * Used for details of complex conditions whose type code is DISCRETE.
	 */
	@Autowired
	private CalculationRuleComplexListConditionDetailRepository			calculationRuleComplexListConditionDetailRepository;

	/**
	 * Used for details of complex conditions whose type is anything other than DISCRETE.
	 */
	@Autowired
	private CalculationRuleComplexRangeConditionDetailRepository		calculationRuleComplexRangeConditionDetailRepository;

	/**
	 * Receives the insert, update and delete history records written before each DAO change.
	 */
	@Autowired
	private ChangeHistoryRepository	changeHistoryRepository;

	/**
	 * Supplies a generated complex structure ID when a complex condition arrives without one.
	 */
	@Autowired
	private NumberingRepository	numberingRepository;

	/**
	 * Returns the matching condition with its details, or null when the converted DAO result is
	 * null; details are only loaded for a non-null result.
	 */
	@Override
	public CalculationRuleCondition getCalculationRuleCondition(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getCalculationRuleCondition: " + order);
		CrRuleCndMDO in = CalculationRuleConditionConvertor.convertCalculationRuleConditionQueryOrder2DO(order);
		CrRuleCndMDO crRuleCndMDO = crRuleCndMDAO.query(in);
		CalculationRuleCondition out = CalculationRuleConditionConvertor.convertCalculationRuleConditionDO2Model(crRuleCndMDO);
		if(out != null) {
			out.setDetailList(_getDetail(out));
		}
		return out;
	}

	/**
	 * Converts the model into a query order and delegates, so the details are loaded the same way.
	 */
	@Override
	public CalculationRuleCondition getCalculationRuleCondition(CalculationRuleCondition in) {
		return getCalculationRuleCondition(CalculationRuleConditionConvertor.convertCalculationRuleCondition2QueryOrder(in));
	}


	/**
	 * Same flow as the single read but uses the DAO's queryLast; updateCalculationRuleCondition
	 * relies on this to find the version it replaces.
	 */
	@Override
	public CalculationRuleCondition getLastCalculationRuleCondition(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getLastCalculationRuleCondition: " + order);
		CrRuleCndMDO in = CalculationRuleConditionConvertor.convertCalculationRuleConditionQueryOrder2DO(order);
		CrRuleCndMDO crRuleCndMDO = crRuleCndMDAO.queryLast(in);
		CalculationRuleCondition out = CalculationRuleConditionConvertor.convertCalculationRuleConditionDO2Model(crRuleCndMDO);
		if(out != null) {
			out.setDetailList(_getDetail(out));
		}
		return out;
	}

	/**
	 * Converts the model into a query order and delegates to the order-based variant.
	 */
	@Override
	public CalculationRuleCondition getLastCalculationRuleCondition(CalculationRuleCondition in) {
		return getLastCalculationRuleCondition(CalculationRuleConditionConvertor.convertCalculationRuleCondition2QueryOrder(in));
	}

	/**
	 * Unlike the other single reads, the model is converted straight to a data object rather than
	 * through a query order before queryPrevious runs.
	 */
	@Override
	public CalculationRuleCondition getPreviousCalculationRuleCondition(CalculationRuleCondition in) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getPreviousCalculationRuleCondition: " + in);
		CrRuleCndMDO crRuleCndMDO = crRuleCndMDAO.queryPrevious(CalculationRuleConditionConvertor.convertCalculationRuleConditionModel2DO(in));
		CalculationRuleCondition out = CalculationRuleConditionConvertor.convertCalculationRuleConditionDO2Model(crRuleCndMDO);
		if(out != null) {
			out.setDetailList(_getDetail(out));
		}
		return out;
	}

	/**
	 * The base date travels to the DAO in the apply start date field of the probe object, so the
	 * converted object must be non-null here.
	 */
	@Override
	public CalculationRuleCondition getCalculationRuleConditionOnBaseDate(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getCalculationRuleConditionInBaseDate: " + order);
		CrRuleCndMDO crRuleCndMDO = CalculationRuleConditionConvertor.convertCalculationRuleConditionQueryOrder2DO(order);
		crRuleCndMDO.setAplyStartDt(order.getBaseDate());
		crRuleCndMDO = crRuleCndMDAO.queryOnBaseDate(crRuleCndMDO);
		CalculationRuleCondition out = CalculationRuleConditionConvertor.convertCalculationRuleConditionDO2Model(crRuleCndMDO);
		if(out != null) {
			out.setDetailList(_getDetail(out));
		}
		return out;
	}

	/**
	 * Returns master rows only: details are not loaded, unlike
	 * getAllCalculationRuleConditionHistory.
	 */
	@Override
	public List<CalculationRuleCondition> getCalculationRuleConditionHistory(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getCalculationRuleConditionHistory: " + order);
		CrRuleCndMDO in = CalculationRuleConditionConvertor.convertCalculationRuleConditionQueryOrder2DO(order);
		List<CrRuleCndMDO> crRuleCndMDOList = crRuleCndMDAO.queryHistory(in);
		return CalculationRuleConditionConvertor.convertCalculationRuleConditionListDO2Model(crRuleCndMDOList);
	}

	/**
	 * Loads details for each row of the full history, skipping null entries; an empty or null list
	 * is returned as converted.
	 */
	@Override
	public List<CalculationRuleCondition> getAllCalculationRuleConditionHistory(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getAllCalculationRuleConditionHistory: " + order);
		CrRuleCndMDO in = CalculationRuleConditionConvertor.convertCalculationRuleConditionQueryOrder2DO(order);
		List<CrRuleCndMDO> crRuleCndMDOList = crRuleCndMDAO.queryAllHistory(in);
		List<CalculationRuleCondition> outList= CalculationRuleConditionConvertor.convertCalculationRuleConditionListDO2Model(crRuleCndMDOList);
		if (CollectionUtils.isNotEmpty(outList)) {
			for (CalculationRuleCondition out : outList) {
				if (out != null) {
					out.setDetailList(_getDetail(out));
				}
			}
		}
		return outList;
	}

	/**
	 * Each condition of the rule gets its details; entries are not null-checked here, so the
	 * converted list must hold no null elements.
	 */
	@Override
	public List<CalculationRuleCondition> getCalculationRuleConditionList(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.getCalculationRuleConditionList: " + order);
		CrRuleCndMDO in = CalculationRuleConditionConvertor.convertCalculationRuleConditionQueryOrder2DO(order);
		List<CrRuleCndMDO> crRuleCndMDOList = crRuleCndMDAO.queryByRule(in);
		List<CalculationRuleCondition> outList = CalculationRuleConditionConvertor.convertCalculationRuleConditionListDO2Model(crRuleCndMDOList);
		if(CollectionUtils.isNotEmpty(outList)){
			for (CalculationRuleCondition out : outList) {
				out.setDetailList(_getDetail(out));			
			}
		}
		return outList;
	}

	/**
	 * Returns the input model when exactly one master row was inserted, otherwise null; details
	 * are written in both cases.
	 */
	@Override
	public CalculationRuleCondition createCalculationRuleCondition(CalculationRuleCondition in) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.createCalculationRuleCondition: " + in);
		// The complex structure goes first because _createComplexStructure may set a generated
		// complex structure ID on the input, and the master row converted on the next line must
		// carry it.
		if(ProductBooleanEnum.isYes(in.getComplexConditionYn())){
			_createComplexStructure(in);
		}
		CrRuleCndMDO crRuleCndMDO = CalculationRuleConditionConvertor.convertCalculationRuleConditionModel2DO(in);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CND_M, in, crRuleCndMDO));
		CalculationRuleCondition out = crRuleCndMDAO.insert(crRuleCndMDO) == 1 ? in : null;
		// Details are created after the master row from the input's detail list, and for complex
		// conditions tier rows are created there as well.
		_createDetail(in);
		return out;
	}

	/**
	 * Replaces the current version by deleting the last stored row and creating the input as new;
	 * the last version must exist, because its complex flag is read without a null check.
	 */
	@Override
	public CalculationRuleCondition updateCalculationRuleCondition(CalculationRuleCondition in) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.updateCalculationRuleCondition: " + in);
		CalculationRuleCondition last = getLastCalculationRuleCondition(in);
		CommonCoreArguments.setCommonArguments(last, in);
		// When a complex condition becomes non-complex, the structure ID is cleared so the new row
		// does not point at the structure the delete below removes. If it stays complex the ID is
		// kept, so _createComplexStructure reuses it instead of drawing a new number.
		if(ProductBooleanEnum.isYes(last.getComplexConditionYn()) && ProductBooleanEnum.isNo(in.getComplexConditionYn())){
			in.setComplexStructureId(null);
		}
		deleteCalculationRuleCondition(last);
		return createCalculationRuleCondition(in);
	}

	/**
	 * Sets the apply end date on the master row and then on each detail row, and returns the
	 * change record it saved; the complex structure, compose and tier rows are left as they are.
	 */
	@Override
	public ProductInfoChangeRecord updateCalculationRuleConditionApplyEndDate(CalculationRuleCondition in) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.updateCalculationRuleConditionApplyEndDate: " + in);
		CrRuleCndMDO crRuleCndMDO = CalculationRuleConditionConvertor.convertCalculationRuleConditionModel2DO(in);

		ProductInfoChangeRecord record = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CND_M, in, crRuleCndMDO);
		changeHistoryRepository.saveUpdateHistory(record);

		crRuleCndMDAO.updateAplyEndDt(crRuleCndMDO);
		_updateDetailApplyEndDate(in);
		return record;
	}

	/**
	 * Loads the stored condition for the order, deletes its details, then its complex structure
	 * when flagged, then the master row, and returns true only when exactly one master row was
	 * deleted. The target must be found, as it is used without a null check.
	 */
	@Override
	public Boolean deleteCalculationRuleCondition(CalculationRuleConditionDeleteOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionRepository.deleteCalculationRuleCondition: " + order);
		CalculationRuleCondition target = getCalculationRuleCondition(CalculationRuleConditionConvertor.convertCalculationRuleConditionDeleteOrder2QueryOrder(order));
		CommonCoreArguments.setCommonArguments(target, order);
		_deleteDetail(target);
		// The complex flag for removing the structure comes from the order, while _deleteDetail
		// chose its repository from the loaded target's flag.
		if(ProductBooleanEnum.isYes(order.getComplexConditionYn())){
			_deleteComplexStructure(target);
		}
		CrRuleCndMDO crRuleCndMDO = CalculationRuleConditionConvertor.convertCalculationRuleConditionDeleteOrder2DO(order);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_RULE_CND_M, order, crRuleCndMDO));
		return crRuleCndMDAO.delete(crRuleCndMDO) == 1 ? true : false;
	}

	/**
	 * Converts the model into a delete order and delegates, so the same cascade runs.
	 */
	@Override
	public Boolean deleteCalculationRuleCondition(CalculationRuleCondition in) {
		return deleteCalculationRuleCondition(CalculationRuleConditionConvertor.convertCalculationRuleCondition2DeleteOrder(in));
	}

	/**
	 * Picks the detail source from two inputs: complex flag Y with type DISCRETE reads complex
	 * list details, Y with any other type reads complex range details, N with DISCRETE reads list
	 * details, and N with any other type reads the one range detail and wraps its converted value
	 * in a single-element list.
	 */
	private List<CalculationRuleConditionDetail> _getDetail(CalculationRuleCondition in) {
		List <CalculationRuleConditionDetail> outList = null;
		if(ProductBooleanEnum.isYes(in.getComplexConditionYn())){
			if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				List<CalculationRuleComplexListConditionDetail> detailList = calculationRuleComplexListConditionDetailRepository.getCalculationRuleComplexListConditionDetailList(in);
				outList = CalculationRuleConditionDetailConvertor.convertComplexListConditionDetailList2Model(detailList);
			} else {
				List<CalculationRuleComplexRangeConditionDetail> detailList = calculationRuleComplexRangeConditionDetailRepository.getList(in);
				outList = CalculationRuleConditionDetailConvertor.convertComplexRangeConditionDetailList2Model(detailList);
			}
		} else {
			if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				List<CalculationRuleListConditionDetail> detailList = calculationRuleListConditionDetailRepository.getCalculationRuleListConditionDetailList(in);
				outList = CalculationRuleConditionDetailConvertor.convertListConditionDetailList2Model(detailList);
			} else {
				CalculationRuleRangeConditionDetail detail = calculationRuleRangeConditionDetailRepository.getCalculationRuleRangeConditionDetail(in);
				outList = new ArrayList<CalculationRuleConditionDetail>();
				outList.add(CalculationRuleConditionDetailConvertor.convertRangeConditionDetail2Model(detail));
			}
		}
		return outList;
	}

	/**
	 * Complex conditions first get one tier row per top-level detail; then each detail is written
	 * through the repository matching the same flag and type choice as _getDetail.
	 */
	private void _createDetail(CalculationRuleCondition in){
		if(ProductBooleanEnum.isYes(in.getComplexConditionYn())) {
			_createComplexTierValue(in);
		}
		if(CollectionUtils.isNotEmpty(in.getDetailList())){
			// Tier numbers start at 1 and rise once per top-level detail, even when its nested
			// list is empty, so they line up with the tier rows numbered 1 to size by
			// _createComplexTierValue. For non-complex conditions the counter is kept but not
			// used.
			long tierNumber = 1;
			for (CalculationRuleConditionDetail detail : in.getDetailList()) {
				CommonCoreArguments.setCommonArguments(detail, in);
				if(ProductBooleanEnum.isYes(in.getComplexConditionYn())){
					if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
						if(CollectionUtils.isNotEmpty(detail.getDetailList())){
							// For complex DISCRETE conditions each top-level detail is a tier
							// holding nested entries, and all nested entries share that tier's
							// number: with three details where the second holds entries a and b,
							// both a and b are written with tier 2.
							for (CalculationRuleConditionDetail each : detail.getDetailList()) {
								CommonCoreArguments.setCommonArguments(each, in);
								each.setTierNumber(tierNumber);
								calculationRuleComplexListConditionDetailRepository.createCalculationRuleComplexListConditionDetail(CalculationRuleConditionDetailConvertor.convertModel2ComplexListConditionDetail(each , in));
							}
						}
					} else {
						detail.setTierNumber(tierNumber);
						calculationRuleComplexRangeConditionDetailRepository.createCalculationRuleComplexRangeConditionDetail(CalculationRuleConditionDetailConvertor.convertModel2ComplexRangeConditionDetail(detail, in));
					}
				} else {
					if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
						calculationRuleListConditionDetailRepository.createCalculationRuleListConditionDetail(CalculationRuleConditionDetailConvertor.convertModel2ListConditionDetail(detail, in));
					} else {
						calculationRuleRangeConditionDetailRepository.createCalculationRuleRangeConditionDetail(CalculationRuleConditionDetailConvertor.convertModel2RangeConditionDetail(detail, in));
					}
				}
				tierNumber += 1;
			}
		}
	}

	/**
	 * Reads the stored detail rows for the condition using the same four-way choice as _getDetail
	 * and writes each one back through updateApplyEndDate after applying the condition's common
	 * arguments.
	 */
	private void _updateDetailApplyEndDate(CalculationRuleCondition in){
		if(ProductBooleanEnum.isYes(in.getComplexConditionYn())){
			if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				List<CalculationRuleComplexListConditionDetail> detailList = calculationRuleComplexListConditionDetailRepository.getCalculationRuleComplexListConditionDetailList(in);
				if(CollectionUtils.isNotEmpty(detailList)){
					for (CalculationRuleComplexListConditionDetail detail : detailList) {
						CommonCoreArguments.setCommonArguments(detail, in);
						calculationRuleComplexListConditionDetailRepository.updateApplyEndDate(detail);
					}
				}
			} else {
				List<CalculationRuleComplexRangeConditionDetail> detailList = calculationRuleComplexRangeConditionDetailRepository.getList(in);
				if(CollectionUtils.isNotEmpty(detailList)){
					for (CalculationRuleComplexRangeConditionDetail detail : detailList) {
						CommonCoreArguments.setCommonArguments(detail, in);
						calculationRuleComplexRangeConditionDetailRepository.updateApplyEndDate(detail);
					}
				}
			}
		} else {
			if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				List<CalculationRuleListConditionDetail> detailList = calculationRuleListConditionDetailRepository.getCalculationRuleListConditionDetailList(in);
				if(CollectionUtils.isNotEmpty(detailList)){
					for (CalculationRuleListConditionDetail detail : detailList) {
						CommonCoreArguments.setCommonArguments(detail, in);
						calculationRuleListConditionDetailRepository.updateApplyEndDate(detail);
					}
				}
			} else {
				// The non-complex range case handles a single detail row rather than a list.
				CalculationRuleRangeConditionDetail detail = calculationRuleRangeConditionDetailRepository.getCalculationRuleRangeConditionDetail(in);
				CommonCoreArguments.setCommonArguments(detail, in);
				calculationRuleRangeConditionDetailRepository.updateApplyEndDate(detail);
			}
		}
	}

	/**
	 * Mirrors _updateDetailApplyEndDate but deletes each stored detail row, skipping null entries
	 * and a missing range detail.
	 */
	private void _deleteDetail(CalculationRuleCondition in){
		if(ProductBooleanEnum.isYes(in.getComplexConditionYn())){
			if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				List<CalculationRuleComplexListConditionDetail> detailList = calculationRuleComplexListConditionDetailRepository.getCalculationRuleComplexListConditionDetailList(in);
				if(CollectionUtils.isNotEmpty(detailList)){
					for (CalculationRuleComplexListConditionDetail detail : detailList) {
						if(detail != null){
							CommonCoreArguments.setCommonArguments(detail, in);
							calculationRuleComplexListConditionDetailRepository.deleteCalculationRuleComplexListConditionDetail(detail);
						}
					}
				}
			} else {
				List<CalculationRuleComplexRangeConditionDetail> detailList = calculationRuleComplexRangeConditionDetailRepository.getList(in);
				if(CollectionUtils.isNotEmpty(detailList)){
					for (CalculationRuleComplexRangeConditionDetail detail : detailList) {
						if(detail != null){
							CommonCoreArguments.setCommonArguments(detail, in);
							calculationRuleComplexRangeConditionDetailRepository.deleteCalculationRuleComplexRangeConditionDetail(detail);
						}
					}
				}
			}
		} else {
			if(StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				List<CalculationRuleListConditionDetail> detailList = calculationRuleListConditionDetailRepository.getCalculationRuleListConditionDetailList(in);
				if(CollectionUtils.isNotEmpty(detailList)){
					for (CalculationRuleListConditionDetail detail : detailList) {
						if(detail != null){
							CommonCoreArguments.setCommonArguments(detail, in);
							calculationRuleListConditionDetailRepository.deleteCalculationRuleListConditionDetail(detail);
						}
					}
				}
			} else {
				CalculationRuleRangeConditionDetail detail = calculationRuleRangeConditionDetailRepository.getCalculationRuleRangeConditionDetail(in);
				if(detail != null){
					CommonCoreArguments.setCommonArguments(detail, in);
					calculationRuleRangeConditionDetailRepository.deleteCalculationRuleRangeConditionDetail(detail);
				}
			}
		}
	}

	/**
	 * Draws a new structure ID from the numbering repository only when the input has none, then
	 * inserts the structure master row and its compose rows; the ID stays on the input for the
	 * master row and tier rows written later.
	 */
	private void _createComplexStructure(CalculationRuleCondition in){
		if(StringUtils.isEmpty(in.getComplexStructureId())){
			String newCmpxStrctrId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CMPX_COND_STRUCTURE, in);
			in.setComplexStructureId(newCmpxStrctrId);
		}
		CalculationRuleConditionConvertor.convertCalculationRuleCondition2ComplexListConditionQueryOrder(in);
		PdfCxStrcMDO pdfCxStrcM = _makeComplexStructureDO(in);
		_createComplexCompose(in, pdfCxStrcM);
	}

	/**
	 * Builds the structure master row with status NOT_IN_EFFECT and discount flag NO, records
	 * history and inserts it; the returned object is the source of tenant, ID, template code and
	 * modifier for every compose row.
	 */
	private PdfCxStrcMDO _makeComplexStructureDO(CalculationRuleCondition in){
		PdfCxStrcMDO out = new PdfCxStrcMDO();
		out.setTntInstId(in.getTntInstId());
		out.setCmpxStrctrId(in.getComplexStructureId());
		out.setCmpxStrctrStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		out.setCndCd(in.getConditionCode());
		//TODO need the unified address
		out.setCndGrpTmpltCd("900");
		out.setDscntCmpxStrctrYn(ProductBooleanEnum.NO.getCode());
		out.setLastModifier(in.getLastModifier());
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, out));
		pdfCxStrcMDAO.insert(out);
		return out;
	}

	/**
	 * Inserts one compose row per entry of the complex compose list, in list order, with sequence
	 * numbers 1, 2, 3 and so on; nothing is written for an empty list.
	 */
	public void _createComplexCompose(CalculationRuleCondition in, PdfCxStrcMDO complexStructure){
		if(CollectionUtils.isNotEmpty(in.getComplexComposeList())){
			long seqNbr = 1;
			for (CalculationRuleComplexConditionCompose compose : in.getComplexComposeList()) {
				PdfCxCmpsDDO pdfCxCmpsDDO = _makeComplexComposeDO(compose , complexStructure);
				pdfCxCmpsDDO.setCmpxCndCmpsSeq(seqNbr++);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, pdfCxCmpsDDO));
				pdfCxCmpsDDAO.insert(pdfCxCmpsDDO);
			}
		}
	}

	/**
	 * Structure-level keys and the last modifier come from the structure row, condition-specific
	 * fields from the compose entry.
	 */
	private PdfCxCmpsDDO _makeComplexComposeDO(CalculationRuleComplexConditionCompose in , PdfCxStrcMDO complexStructure){
		PdfCxCmpsDDO out = new PdfCxCmpsDDO();
		out.setTntInstId(complexStructure.getTntInstId());
		out.setCmpxStrctrId(complexStructure.getCmpxStrctrId());
		//TODO need the unified address
		out.setCndGrpTmpltCd1(complexStructure.getCndGrpTmpltCd());
		out.setCndCd1(in.getConditionCode());
		out.setCndTpCd(in.getConditionTypeCode());
		out.setBlwUndrDscd(in.getBelowUnderDistinctionCode());
		out.setMsurUnitCd(in.getMeasurementUnitCode());
		out.setCrncyCd(in.getCurrencyCode());
		out.setLastModifier(complexStructure.getLastModifier());
		return out;
	}

	/**
	 * Inserts one tier row for each top-level detail, numbered 1 to the detail count, each built
	 * by _makeComplexTierDO from the compose list.
	 */
	public void _createComplexTierValue(CalculationRuleCondition in){
		PdfCxTierDDO pdfCxTierDDO = null;
		if(CollectionUtils.isNotEmpty(in.getDetailList())){
			int tierCount = in.getDetailList().size();
			for(int tierNumber = 1 ; tierNumber <= tierCount ; tierNumber++){
				pdfCxTierDDO = _makeComplexTierDO(tierNumber , in);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
				pdfCxTierDDAO.insert(pdfCxTierDDO);
			}
		}
	}

	/**
	 * Fills one tier row by compose position: the first compose writes the columns ending in 1,
	 * the second those ending in 2, and each compose supplies the value at index tierNbr minus 1
	 * of its own lists. Example: composes X (DISCRETE, list codes A, B) and Y (RANGE, min 0, 100,
	 * max 100, 200) give tier 2 CndCd1 X, ListCd1 B, CndCd2 Y, MinVal2 100, MaxVal2 200. Returns
	 * null when the compose list is empty.
	 */
	private PdfCxTierDDO _makeComplexTierDO(int tierNbr, CalculationRuleCondition in){
		PdfCxTierDDO out = null;
		if(CollectionUtils.isNotEmpty(in.getComplexComposeList())){
			out = new PdfCxTierDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCmpxStrctrId(in.getComplexStructureId());
			out.setTierNbr(tierNbr);
			out.setLastModifier(in.getLastModifier());
			int count = 1;
			for (CalculationRuleComplexConditionCompose compose : in.getComplexComposeList()) {
				int index = tierNbr - 1;
				try {
					// getDeclaredMethod only finds methods declared on the tier data object class
					// itself, so the numbered setters must be declared there and not inherited.
					out.getClass().getDeclaredMethod("setCndCd" + count, String.class).invoke(out ,compose.getConditionCode());
					if (StringUtils.equals(compose.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
						// The compose's value lists must hold at least as many entries as there
						// are tiers; a short list makes get throw IndexOutOfBoundsException, which
						// this catch does not cover.
						out.getClass().getDeclaredMethod("setListCd" + count, String.class).invoke(out, compose.getListCodeList().get(index));
					} else if (StringUtils.equals(compose.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
						out.getClass().getDeclaredMethod("setMinVal" + count, BigDecimal.class).invoke(out, compose.getMinValueList().get(index));
						out.getClass().getDeclaredMethod("setMaxVal" + count, BigDecimal.class).invoke(out, compose.getMaxValueList().get(index));
						// The below/under code is taken from the compose entry itself, so every
						// tier gets the same value for this position.
						out.getClass().getDeclaredMethod("setBlwUndrDscd" + count, String.class).invoke(out, compose.getBelowUnderDistinctionCode());
					}
				} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
					e.printStackTrace();
				}
				count = count + 1;
			}
		}
		return out;
	}

	/**
	 * Deletes children before the master: compose rows, then tier rows, then the structure row.
	 * The structure row is looked up by tenant and ID and skipped when absent; a found row with an
	 * empty key throws SOME_FIELD_ILLEGAL before anything is deleted for it.
	 */
	private void _deleteComplexStructure(CalculationRuleCondition in){
		_deleteComplexCompose(in);
		_deleteComplexTierValue(in);
		PdfCxStrcMDO pdfCxStrcMDO = new PdfCxStrcMDO();
		pdfCxStrcMDO.setTntInstId(in.getTntInstId());
		pdfCxStrcMDO.setCmpxStrctrId(in.getComplexStructureId());
		PdfCxStrcMDO target = pdfCxStrcMDAO.query(pdfCxStrcMDO);
		if (target != null) {
			if(StringUtils.isEmpty(target.getTntInstId()) || StringUtils.isEmpty(target.getCmpxStrctrId())){
				throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, target));
			pdfCxStrcMDAO.delete(target.getTntInstId() , target.getCmpxStrctrId());
		}
	}

	/**
	 * Each compose row is deleted by its four-part key, and an empty key part throws
	 * SOME_FIELD_ILLEGAL, leaving rows already deleted in this loop gone.
	 */
	private void _deleteComplexCompose(CalculationRuleCondition in){
		List<PdfCxCmpsDDO> targetList = _getComplexCompose(in);
		if (CollectionUtils.isNotEmpty(targetList)) {
			for (PdfCxCmpsDDO target : targetList) {
				if (target != null) {
					if(StringUtils.isEmpty(target.getTntInstId()) || StringUtils.isEmpty(target.getCmpxStrctrId()) 
						|| StringUtils.isEmpty(target.getCndGrpTmpltCd1()) || StringUtils.isEmpty(target.getCndCd1())){
						throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
					}
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, target));
					pdfCxCmpsDDAO.delete(target.getTntInstId() , target.getCmpxStrctrId() , target.getCndGrpTmpltCd1() , target.getCndCd1());
				}
			}
		}
	}

	/**
	 * Tier numbers start at 1, so a tier number of 0 is treated as an illegal key, as is an empty
	 * tenant or structure ID.
	 */
	private void _deleteComplexTierValue(CalculationRuleCondition in){
		List<PdfCxTierDDO> targetList = _getComplexTierValue(in);
		if (CollectionUtils.isNotEmpty(targetList)) {
			for (PdfCxTierDDO target : targetList) {
				if (target != null) {
					if(StringUtils.isEmpty(target.getTntInstId()) || StringUtils.isEmpty(target.getCmpxStrctrId()) || target.getTierNbr() == 0){
						throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
					}
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, target));
					pdfCxTierDDAO.delete(target.getTntInstId() , target.getCmpxStrctrId() , target.getTierNbr());
				}
			}
		}
	}

	/**
	 * Requires a tenant and a complex structure ID, throwing SOME_FIELD_ILLEGAL otherwise, and
	 * queries compose rows by those keys plus the same template code literal written by
	 * _makeComplexStructureDO.
	 */
	private List<PdfCxCmpsDDO> _getComplexCompose(CalculationRuleCondition in){
		if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getComplexStructureId())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
		PdfCxCmpsDDO pdfCxCmpsDDO = new PdfCxCmpsDDO();
		pdfCxCmpsDDO.setTntInstId(in.getTntInstId());
		pdfCxCmpsDDO.setCmpxStrctrId(in.getComplexStructureId());
		//TODO need the unified address
		pdfCxCmpsDDO.setCndGrpTmpltCd1("900");
		return pdfCxCmpsDDAO.queryDynamic(pdfCxCmpsDDO);
	}

	/**
	 * Requires a tenant and a complex structure ID and returns every tier row of that structure in
	 * the order the DAO gives them.
	 */
	private List<PdfCxTierDDO> _getComplexTierValue(CalculationRuleCondition in){
		if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getComplexStructureId())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
		PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
		pdfCxTierDDO.setTntInstId(in.getTntInstId());
		pdfCxTierDDO.setCmpxStrctrId(in.getComplexStructureId());
		return pdfCxTierDDAO.queryByCmpxStrctrId(pdfCxTierDDO);
	}

	/**
	 * Rebuilds the compose list from stored compose and tier rows, reversing _createComplexCompose
	 * and _createComplexTierValue. It returns an empty list, not null, when no compose rows exist,
	 * and any reflection failure becomes WRONG_TIER_COMPOSE.
	 */
	@Override
	public List<CalculationRuleComplexConditionCompose> getComplexConditionCompose(CalculationRuleCondition in) {
		List<CalculationRuleComplexConditionCompose> complexConditionComposeList = new ArrayList<CalculationRuleComplexConditionCompose>();
		List<PdfCxCmpsDDO> complexComposeList = _getComplexCompose(in);
		List<PdfCxTierDDO> complexTierList = _getComplexTierValue(in);
		if(CollectionUtils.isNotEmpty(complexComposeList)){
			try {
				for (PdfCxCmpsDDO compose : complexComposeList) {
					CalculationRuleComplexConditionCompose out = new CalculationRuleComplexConditionCompose();
					out.setConditionCode(compose.getCndCd1());
					out.setConditionTypeCode(compose.getCndTpCd());
					out.setBelowUnderDistinctionCode(compose.getBlwUndrDscd());
					out.setMeasurementUnitCode(compose.getMsurUnitCd());
					out.setCurrencyCode(compose.getCrncyCd());
					out.setMinValueList(new ArrayList<BigDecimal>());
					out.setMaxValueList(new ArrayList<BigDecimal>());
					out.setListCodeList(new ArrayList<String>());
					if(CollectionUtils.isNotEmpty(complexTierList)){
						// The column position is found once from the first tier row only, which
						// holds because _makeComplexTierDO writes the same layout for every tier
						// of a structure: a compose whose code sits in CndCd2 then reads ListCd2,
						// or MinVal2 and MaxVal2, from each tier.
						int index =_findIndexByConditionCode(complexTierList.get(0), out.getConditionCode());
						for (PdfCxTierDDO tier : complexTierList) {
							if(StringUtils.equals(out.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
								String listCode = (String) tier.getClass().getDeclaredMethod("getListCd" + index).invoke(tier);
								out.getListCodeList().add(listCode);
							} else if(StringUtils.equals(out.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())){
								BigDecimal minValue = (BigDecimal) tier.getClass().getDeclaredMethod("getMinVal" + index).invoke(tier);
								BigDecimal maxValue = (BigDecimal) tier.getClass().getDeclaredMethod("getMaxVal" + index).invoke(tier);
								String belowUnderDistinctionCode = (String) tier.getClass().getDeclaredMethod("getBlwUndrDscd" + index).invoke(tier);
								out.getMinValueList().add(minValue);
								out.getMaxValueList().add(maxValue);
								// Each tier overwrites the below/under code, so the value from the
								// last tier row returned is the one kept.
								out.setBelowUnderDistinctionCode(belowUnderDistinctionCode);
							}
						}
					}
					complexConditionComposeList.add(out);
				}
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
				e.printStackTrace();
				throw new ProdcoreException(ErrorCodeEnum.WRONG_TIER_COMPOSE);
			}
		}
		return complexConditionComposeList;
	}

	/**
	 * Scans condition code columns 1 to 9 and returns the first whose value equals the code; no
	 * match throws WRONG_TIER_COMPOSE. A null code matches the first column holding null, since
	 * StringUtils.equals treats two nulls as equal.
	 */
	private int _findIndexByConditionCode(PdfCxTierDDO in , String cndCd) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException{
		for (int i = 1; i <= 9; i++) {
			String targetCode = (String) in.getClass().getDeclaredMethod("getCndCd" + i).invoke(in);
			if(StringUtils.equals(cndCd, targetCode)){
				return i;
			}
		}
		throw new ProdcoreException(ErrorCodeEnum.WRONG_TIER_COMPOSE);
	}

}
