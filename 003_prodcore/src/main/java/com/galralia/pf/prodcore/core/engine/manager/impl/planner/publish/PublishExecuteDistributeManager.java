/*
 * Finishes one distribution run to one target system and environment from the change records an
 * agent reports back. Each record that failed in the agent or fails the data check is written to
 * the error history. Every other record gets its object status updated and, depending on its
 * target table, the apply-end date of the earlier version of the changed row is closed or
 * reopened. check resolves the distribution id and project id that handle needs. handle marks the
 * publish as failed up front, converts the collected change records to SQL for the target DBMS,
 * then derives the final status from the error history and writes it to the result history and the
 * publish.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCndMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeErrorHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.common.util.DistributeUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationApplyRuleConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationDetermineConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleComposeConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.condition.BenefitCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionFeeDiscountConverter;
import com.galralia.pf.prodcore.core.service.convertor.interestRateStructure.InterestRateStructureCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.pdInfoCntnt.ProductInfoCntntCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationCndRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.ProductInfoCntntRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeErrorHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeResultHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ProductConditionIntegrationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemTableRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The parameter carries the tenant, distribution, project, target system, environment code, run
 * sequence number, modifier and the agent's change records. The result is the list of change
 * records gathered while processing them, converted to SQL for the target DBMS.
 */
public class PublishExecuteDistributeManager extends
		ProdcoreHandleManager<DistributeChangeHistroyInfoForSystem, List<ProductInfoChangeRecord>> {

	/**
	 * Shared business-service logger; every message written here is at debug level.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PublishBaseRepository publishBaseRepository;

	/**
	 * Supplies a record's data content from change history, by tenant, project and record sequence
	 * number, when the agent sends a record without content.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	/**
	 * Used for the publish status change at the start and the end, the per-record data check,
	 * per-object status updates and product change history inserts.
	 */
	@Autowired
	private PublishExecuteRepository publishExecuteRepository;

	@Autowired
	private ProductConditionRepository productConditionRepository;

	/**
	 * Receives this run's final status and error code and, on success, is asked for the
	 * publish-level status.
	 */
	@Autowired
	private DistributeResultHistoryRepository distributeResultHistoryRepository;

	/**
	 * Written once for each agent-failed or check-failed record, and read back after the loop to
	 * count the errors for this run.
	 */
	@Autowired
	private DistributeErrorHistoryRepository distributeErrorHistoryRepository;

	@Autowired
	private ClassificationCndRepository classificationCndRepository;

	@Autowired
	private ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository;

	@Autowired
	private BenefitRuleMasterRepository benefitRuleMasterRepository;

	@Autowired
	private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;

	@Autowired
	private InterestRateStructureRepository interestRateStructureRepository;

	@Autowired
	private ClassificationMasterRepository classificationMasterRepository;

	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;

	/**
	 * Mirrors product condition creates, deletes and end-date updates; it is used only when
	 * _isDistributableTable finds a relation row.
	 */
	@Autowired
	private ProductConditionIntegrationRepository productConditionIntegrationRepository;

	@Autowired
	private CalculationRuleComposeRepository calculationRuleComposeRepository;

	@Autowired
	private CalculationRuleConditionRepository calculationRuleConditionRepository;

	@Autowired
	private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

	@Autowired
	private CalculationApplyRuleRepository calculationApplyRuleRepository;

	/**
	 * Supplies the DBMS code of the target system environment, which decides the SQL form produced
	 * at the end of handle.
	 */
	@Autowired
	private PublishSystemEnvironmnetRepository publishSystemEnvironmnetRepository;

	@Autowired
	private ProductInfoCntntRepository productInfoCntntRepository;

	/**
	 * Backs _isDistributableTable.
	 */
	@Autowired
	private PublishSystemTableRelationRepository publishSystemTableRelationRepository;

	/**
	 * Finds the publish base by distribution id when one is given, otherwise by project id, and
	 * rejects the run when none exists or when the base already has SUCCESS_PRODUCT status. It
	 * then writes the found project id and publish id back into the parameter, so handle always
	 * sees both. For example, a request with an empty distribution id and project P leaves with
	 * project P and the publish id of the base found for P.
	 */
	@Override
	protected void check(final DistributeChangeHistroyInfoForSystem parameter, ProductOperationContext context) {
		PublishQueryOrder queryOrder = new PublishQueryOrder();
		queryOrder.setTntInstId(parameter.getTntInstId());
		PublishBaseInfo checkInfo = null;

		// Look up by distribute id if given, otherwise by project id
		if (StringUtil.isNotEmpty(parameter.getDistributeId())) {
			queryOrder.setPublishId(parameter.getDistributeId());
			checkInfo = publishBaseRepository.queryBase(queryOrder);
		} else {
			queryOrder.setProjectId(parameter.getProjectId());
			checkInfo = publishBaseRepository.queryBaseByProjectId(queryOrder);
		}
		if (checkInfo == null) {
			throw new ProdcoreException(ErrorCodeEnum.PUBLISH_NOT_EXIST);
		}

		// Once the publish has reached SUCCESS_PRODUCT, a further distribution run is refused with
		// PROD_DIST_COMPLETE.
		if (StringUtil.equals(checkInfo.getStatus(), PublishStatusEnum.SUCCESS_PRODUCT.getCode())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_COMPLETE);
		}

		parameter.setProjectId(checkInfo.getProjectId());
		parameter.setDistributeId(checkInfo.getPublishId());

	}

	/**
	 * Processes the agent's records in list order and returns every change record gathered along
	 * the way, converted to SQL. A record with process state "E", or one whose data check returns
	 * text, only produces an error row. Any other record gets its status updated unless its change
	 * type is "D". The block matching its target table then adjusts the end date of the preceding
	 * version. A `continue` inside a table block ends that record's processing, except in the
	 * complex-list block, where it only skips one earlier value.
	 */
	@Override
	protected List<ProductInfoChangeRecord> handle(DistributeChangeHistroyInfoForSystem parameter,
			ProductOperationContext context) {
		List<Condition> conditionBaseList = new ArrayList<Condition>();

		// Holds the error code of the most recent failing record; it stays null when no record
		// fails here, and the last failure in list order wins. Example: records with state "E",
		// then a normal record, then one that fails the data check leave PROD_DIST_CHECK_ERROR.
		ErrorCodeEnum errorMessageCode = null;

		// Shared order for the status changes, data checks and per-object updates; it carries the
		// ids resolved in check plus the target system, environment and run sequence number.
		PublishProductOrder order = new PublishProductOrder();
		order.setTntInstId(parameter.getTntInstId());
		order.setPublishId(parameter.getDistributeId());
		order.setProjectId(parameter.getProjectId());
		order.setLastModifier(parameter.getLastModifier());

		order.setTargetSystemCode(parameter.getSystemCode());
		order.setSystemEvironmentDscd(parameter.getSystemEnvironmentDscd());
		order.setSequenceNumber(parameter.getSequenceNumber());

		// Marks the publish as failed for the target environment before any record is handled. The
		// log text calls this a new transaction, unlike the SameTransaction call at the end. The
		// FAIL status is therefore written before any work and is replaced only by the final
		// update of this method. An environment code other than these three changes nothing here.
		if (StringUtil.equals(parameter.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
			logger.debug("New Transaction FAIL_TEST");
			publishExecuteRepository.changePublishStatus(order, PublishStatusEnum.FAIL_TEST);
		} else if (StringUtil.equals(parameter.getSystemEnvironmentDscd(),
				SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
			logger.debug("New Transaction FAIL_P_PRODUCT");
			publishExecuteRepository.changePublishStatus(order, PublishStatusEnum.FAIL_P_PRODUCT);
		} else if (StringUtil.equals(parameter.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
			logger.debug("New Transaction FAIL_PRODUCT");
			publishExecuteRepository.changePublishStatus(order, PublishStatusEnum.FAIL_PRODUCT);
		}

		// The agent sends the list of change data to be published by the external
		// system.
		List<ProductInfoChangeRecord> chList = parameter.getPublishChangeHistoryInfoList();
		// Collects every change record produced below. Only the single record from
		// changeEachObjectsStatus is null-checked; repository lists are appended as returned.
		List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();

		ProductInfoChangeRecord resultRecord = null;
		DistributeErrorHistory distributeErrorHistoryIn = null;

		for (ProductInfoChangeRecord publishedRecord : chList) {
			// A fresh error-history object is built for each record, so fields set for an earlier
			// failure, such as the source content, never carry over.
			distributeErrorHistoryIn = new DistributeErrorHistory();

			// Agent Error Processing
			if (StringUtil.equals(publishedRecord.getProcessState(), "E")) {
				// Process state "E" means the agent failed on this record. The error row keeps the
				// agent's content as target data, and the record skips the data check, the status
				// update and all end-date handling.
				errorMessageCode = ErrorCodeEnum.PROD_DIST_BIZ_SYS_ERROR;
				// If an error occurs in the agent, the error information is recorded in the
				// error table.
				distributeErrorHistoryIn.setTntInstId(publishedRecord.getTntInstId());
				distributeErrorHistoryIn.setDistributeId(publishedRecord.getPublishId());
				distributeErrorHistoryIn.setTargetSystemCode(parameter.getSystemCode());
				distributeErrorHistoryIn.setSystemEnvironmentDscd(parameter.getSystemEnvironmentDscd());
				distributeErrorHistoryIn.setDistributeSequenceNumber(parameter.getSequenceNumber());
				distributeErrorHistoryIn.setChangeSqeuenceNumber(publishedRecord.getSequenceNumber());
				distributeErrorHistoryIn.setTargetDataContent(publishedRecord.getDataContent());
				distributeErrorHistoryIn.setLastModifier(parameter.getLastModifier());
				distributeErrorHistoryRepository.insert(distributeErrorHistoryIn);
				continue;
			}

			// In business logic
			String checkData = publishExecuteRepository.checkDistributeData(order, publishedRecord,
					SystemEnvironmentDscdEnum.getByCode(parameter.getSystemEnvironmentDscd()));
			// A non-empty text from checkDistributeData means the record failed the check. That
			// text is stored as the source data content next to the agent's target content, and
			// the record is skipped like an agent error.
			if (!StringUtil.isEmpty(checkData)) {
				errorMessageCode = ErrorCodeEnum.PROD_DIST_CHECK_ERROR;
				// If the data check fails, the error information is recorded in the
				// error table.
				distributeErrorHistoryIn.setTntInstId(publishedRecord.getTntInstId());
				distributeErrorHistoryIn.setDistributeId(publishedRecord.getPublishId());
				distributeErrorHistoryIn.setTargetSystemCode(parameter.getSystemCode());
				distributeErrorHistoryIn.setSystemEnvironmentDscd(parameter.getSystemEnvironmentDscd());
				distributeErrorHistoryIn.setDistributeSequenceNumber(parameter.getSequenceNumber());
				distributeErrorHistoryIn.setChangeSqeuenceNumber(publishedRecord.getSequenceNumber());
				distributeErrorHistoryIn.setTargetDataContent(publishedRecord.getDataContent());
				distributeErrorHistoryIn.setSourceDataContent(checkData);
				distributeErrorHistoryIn.setLastModifier(parameter.getLastModifier());
				distributeErrorHistoryRepository.insert(distributeErrorHistoryIn);
				continue;
			}

			// Update the status of each changed object unless it is a deletion
			if (!StringUtil.equals(publishedRecord.getChangeType(), "D")) {
				// Deleted rows get no status change. For other change types the repository may
				// return a change record, and null means there is nothing to add.
				resultRecord = publishExecuteRepository.changeEachObjectsStatus(order, publishedRecord);
				if (resultRecord != null) {
					resultList.add(resultRecord);
				}
			}

			/*****************************************************************************************
			 * Insert All System Productization Data
			 *****************************************************************************************/

			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CND_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				// When a record arrives without data content, the content stored in change history
				// under this tenant, project and the record's sequence number is used instead. If
				// no history row exists, the content stays empty. Each table block below repeats
				// this fallback.
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				PdfPdCndMDO conditionDO = JSON.parseObject(dataContent, PdfPdCndMDO.class);
				// The parsed row is set to effective before conversion, so the converter sees
				// effective status whatever the published content held.
				conditionDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				com.galralia.pf.prodcore.common.service.facade.model.condition.Condition conditionModel = ProductConditionConvertor
						.convertPdfPdCndMDOToSpecificCondition(conditionDO);
				// Distributability is evaluated at the current time. The table argument is the
				// relation-table code, not the record's own target table.
				boolean isDistributeableTable = _isDistributableTable(parameter.getTntInstId(),
						parameter.getSystemCode(), ProductTableEnum.PD_DSTB_SYS_TBL_R.getCode(), DateUtil.now());

				// A "D" record removes the condition from the integration mirror; any other change
				// type creates it there.
				if (isDistributeableTable) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						resultList.addAll(productConditionIntegrationRepository.delete(conditionModel));
					} else {
						resultList.addAll(productConditionIntegrationRepository.create(conditionModel));
					}
				}

				/*
				 * Handle previous conditions(End date change processing)
				 */
				Condition beforeCondition = productConditionRepository
						.getPreviousProductCondition(conditionModel);

				conditionBaseList.add(conditionModel);

				// Keeps the previous condition's end date in line with the published one. Example:
				// the previous condition ends at TIME max and the new one starts at S. On insert
				// or update the previous condition now ends at S. When the new one is deleted, the
				// previous one is reopened to TIME max, but only if its end equals the deleted
				// start; otherwise the record stops here. Unlike most blocks below, the non-delete
				// path does not check that the previous end is still TIME max.
				if (beforeCondition != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						// Date compareTo needs an exact match to the millisecond; any other end
						// date means this deletion did not close the previous condition.
						if (conditionDO.getAplyStartDt().compareTo(beforeCondition.getApplyEnd()) != 0) {
							continue;
						}
						beforeCondition.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						beforeCondition.setApplyEnd(conditionModel.getApplyStart());
					}
					// The run's project and modifier are stamped on the previous row, so its
					// end-date change is recorded under this publish project.
					beforeCondition.setProjectId(parameter.getProjectId());
					beforeCondition.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> conditionRecordList = productConditionRepository
							.updatePreviousConditionEndDate(beforeCondition);
					resultList.addAll(conditionRecordList);

					// When the table is distributable, the same end-date change is also applied to
					// the integration mirror, and its change records join the result.
					if (isDistributeableTable) {
						resultList.addAll(productConditionIntegrationRepository.update(beforeCondition));
					}

					conditionBaseList.add(beforeCondition);
				}
			}

			// Complex list condition values: the lookup can return several earlier values for the
			// tier, and each is handled on its own. A `continue` here only skips that value, not
			// the rest of the record.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CX_LST_CND_D.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				PdfPdCxLstCndDDO cndValDO = JSON.parseObject(dataContent, PdfPdCxLstCndDDO.class);
				cndValDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				ComplexConditionValue cndVal = ProductConditionConvertor
						.convertPdfPdCxLstCndDDOToComplexConditionValue(cndValDO);

				// An empty list skips the loop, so a first value for a tier changes no earlier
				// row.
				List<ComplexConditionValue> preCndValList = productConditionRepository
						.getComplexListConditionValueLastByTier(cndVal);
				if (preCndValList.size() > 0) {
					for (ComplexConditionValue preCndVal : preCndValList) {
						if (StringUtil.equals(publishedRecord.getChangeType(),
								"D")) {
							// Delete: only a value whose end equals the deleted value's start is
							// reopened to TIME max.
							if (cndValDO.getAplyStartDt().compareTo(preCndVal.getApplyEnd()) != 0) {
								continue;
							}
							preCndVal.setApplyEnd(
									DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
						} else {
							// Insert or update: only values still open are closed at the new
							// start; an open value's end, formatted as yyyy-MM-dd HH:mm:ss, equals
							// the TIME max text. Values already closed are left alone.
							if (!StringUtil.equals(
									DateUtil.format(preCndVal.getApplyEnd(), "yyyy-MM-dd HH:mm:ss"),
									ProductValueRangesEnum.TIME.getMax())) {
								continue;
							}
							preCndVal.setApplyEnd(cndValDO.getAplyStartDt());
						}

						preCndVal.setProjectId(parameter.getProjectId());
						preCndVal.setLastModifier(parameter.getLastModifier());

						List<ProductInfoChangeRecord> conditionRecordList = productConditionRepository
								.updatePreviousComplexListConditionValueEndDate(preCndVal);
						resultList.addAll(conditionRecordList);
					}
				}
			}

			// Complex range values: the lookup returns at most one earlier value. The
			// close-on-insert, reopen-on-delete rule is the same as in the list block, but a
			// skipped case ends this record's processing.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CX_RNG_CND_D.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				PdfPdCxRngCndDDO cndValDO = JSON.parseObject(dataContent, PdfPdCxRngCndDDO.class);
				cndValDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				ComplexConditionValue cndVal = ProductConditionConvertor
						.convertPdfPdCxRngCndDDOToComplexConditionValue(cndValDO);

				// A null result means no earlier value exists for the tier, so nothing is closed
				// or reopened.
				ComplexConditionValue preCndVal = productConditionRepository
						.getPreComplexRangeConditionValueLastByTier(cndVal);
				if (preCndVal != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (cndValDO.getAplyStartDt().compareTo(preCndVal.getApplyEnd()) != 0) {
							continue;
						}
						preCndVal.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(preCndVal.getApplyEnd(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						preCndVal.setApplyEnd(cndValDO.getAplyStartDt());
					}

					preCndVal.setProjectId(parameter.getProjectId());
					preCndVal.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> conditionRecordList = productConditionRepository
							.updatePreviousComplexRangeConditionValueEndDate(preCndVal);
					resultList.addAll(conditionRecordList);

				}
			}

			// Complex interest condition values follow the range-value rule, using the
			// interest-specific lookup and end-date update.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CX_INT_CND_D.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				PdfPdCxIntCndDDO cndValDO = JSON.parseObject(dataContent, PdfPdCxIntCndDDO.class);
				cndValDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				ComplexConditionValue cndVal = ProductConditionConvertor
						.convertPdfPdCxIntCndDDOToComplexConditionValue(cndValDO);

				ComplexConditionValue preCndVal = productConditionRepository
						.getPreComplexIntConditionValueLastByTier(cndVal);
				if (preCndVal != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (cndValDO.getAplyStartDt().compareTo(preCndVal.getApplyEnd()) != 0) {
							continue;
						}
						preCndVal.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(preCndVal.getApplyEnd(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						preCndVal.setApplyEnd(cndValDO.getAplyStartDt());
					}

					preCndVal.setProjectId(parameter.getProjectId());
					preCndVal.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> conditionRecordList = productConditionRepository
							.updatePreviousComplexIntConditionValueEndDate(preCndVal);
					resultList.addAll(conditionRecordList);
				}
			}

			// Fee complex conditions are parsed into the range-value data object and use the
			// range-value lookup and end-date update, so they follow the range rule exactly.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CX_FEE_CND_D.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				PdfPdCxRngCndDDO cndValDO = JSON.parseObject(dataContent, PdfPdCxRngCndDDO.class);
				cndValDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				ComplexConditionValue cndVal = ProductConditionConvertor
						.convertPdfPdCxRngCndDDOToComplexConditionValue(cndValDO);

				ComplexConditionValue preCndVal = productConditionRepository
						.getPreComplexRangeConditionValueLastByTier(cndVal);
				if (preCndVal != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (cndValDO.getAplyStartDt().compareTo(preCndVal.getApplyEnd()) != 0) {
							continue;
						}
						preCndVal.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(preCndVal.getApplyEnd(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						preCndVal.setApplyEnd(cndValDO.getAplyStartDt());
					}

					preCndVal.setProjectId(parameter.getProjectId());
					preCndVal.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> conditionRecordList = productConditionRepository
							.updatePreviousComplexRangeConditionValueEndDate(preCndVal);
					resultList.addAll(conditionRecordList);
				}
			}

			// Classification conditions work like the product condition block. The previous
			// condition is closed at the new start without checking that it is still open, and
			// there is no integration mirror step.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_CL_CND_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdClCndMDO pdClCndMDO = JSON.parseObject(dataContent, PdClCndMDO.class);
				pdClCndMDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());

				Condition conditionModel = ClassificationCoreConverter.convertPdClCndMDOToCondition(pdClCndMDO);

				Condition beforeCondition = classificationCndRepository
						.getPreviousClassificationCndMaster(conditionModel);

				conditionBaseList.add(conditionModel);
				if (beforeCondition != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						// For a delete, the previous condition is reopened only when its end
						// equals the deleted condition's start; any other end ends this record's
						// processing.
						if (pdClCndMDO.getAplyStartDt().compareTo(beforeCondition.getApplyEnd()) != 0) {
							continue;
						}
						beforeCondition.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						beforeCondition.setApplyEnd(pdClCndMDO.getAplyStartDt());
					}

					beforeCondition.setProjectId(parameter.getProjectId());
					beforeCondition.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> conditionRecordList = classificationCndRepository
							.updatePreviousClassificationConditionEndDate(beforeCondition);
					resultList.addAll(conditionRecordList);

					conditionBaseList.add(beforeCondition);
				}
			}
			// Benefit provided conditions are converted with the fee-discount converter. The
			// previous one is closed at the new start only if its end is still TIME max. On delete
			// it is reopened only if its end equals the deleted start.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdBnftPrvdCndMDO pdBnftPrvdCndMDO = JSON.parseObject(dataContent, PdBnftPrvdCndMDO.class);
				// This table's status field is the provided-condition status code, set to
				// effective like the other blocks' status fields.
				pdBnftPrvdCndMDO.setPrvdCndStsCd(ProductStatusEnum.EFFECT.getCode());

				// ProductConditionProvidedCondition - pdProvidedCnd
				ProductProvidedCondition pdProvidedCnd = ProductConditionFeeDiscountConverter
						.convertPdPrvdCndDDO2ProductProvidedCondition(pdBnftPrvdCndMDO);

				// Handle previous conditions(End date change processing)
				ProductProvidedCondition beforePdProvidedCnd = productConditionProvidedConditionRepository
						.getPreviousProductProvidedCondition(pdProvidedCnd);

				if (beforePdProvidedCnd != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdBnftPrvdCndMDO.getAplyStartDt()
								.compareTo(beforePdProvidedCnd.getApplyEndDate()) != 0) {
							continue;
						}
						beforePdProvidedCnd
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforePdProvidedCnd.getApplyEndDate(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						beforePdProvidedCnd.setApplyEndDate(pdBnftPrvdCndMDO.getAplyStartDt());
					}

					beforePdProvidedCnd.setProjectId(parameter.getProjectId());
					beforePdProvidedCnd.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> record = productConditionProvidedConditionRepository
							.updatePreviousProductConditionProvidedConditionEndDate(beforePdProvidedCnd);
					resultList.addAll(record);
				}
			}

			// Benefit rule masters follow the same open-check rule as the provided conditions,
			// with the benefit rule repository doing both the lookup and the update.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_BNFT_RULE_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdBnftRuleMDO pdBnftRuleMDO = JSON.parseObject(dataContent, PdBnftRuleMDO.class);
				pdBnftRuleMDO.setRuleStsCd(ProductStatusEnum.EFFECT.getCode());

				BenefitRuleMaster bnftRuleMaster = BenefitCoreConverter
						.convertPdBnftRuleMDOToBenefitRuleMaster(pdBnftRuleMDO);

				BenefitRuleMaster beforeBnftRuleMaster = benefitRuleMasterRepository
						.queryPreviousBenefitRuleMaster(bnftRuleMaster);
				if (beforeBnftRuleMaster != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdBnftRuleMDO.getAplyStartDt()
								.compareTo(beforeBnftRuleMaster.getApplyEndDate()) != 0) {
							continue;
						}
						beforeBnftRuleMaster
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforeBnftRuleMaster.getApplyEndDate(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						beforeBnftRuleMaster.setApplyEndDate(pdBnftRuleMDO.getAplyStartDt());
					}

					beforeBnftRuleMaster.setProjectId(parameter.getProjectId());
					beforeBnftRuleMaster.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> record = benefitRuleMasterRepository
							.updatePreviousBenefitRuleMasterEndDate(beforeBnftRuleMaster);
					resultList.addAll(record);
				}
			}

			// Fee discounts follow the same open-check rule. Before the update, the earlier row is
			// also given the PD information distinction code.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_FEE_DC_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdFeeDcMDO pdFeeDcMDO = JSON.parseObject(dataContent, PdFeeDcMDO.class);
				pdFeeDcMDO.setFeeDcStsCd(ProductStatusEnum.EFFECT.getCode());

				ProductFeeDiscount pdFeeDiscount = ProductConditionFeeDiscountConverter
						.convertPdFeeDcMDO2ProductFeeDiscount(pdFeeDcMDO);

				// Handle previous conditions(End date change processing)
				ProductFeeDiscount beforePdFeeDiscount = productConditionFeeDiscountRepository
						.getPreviousProductConditionFeeDiscount(pdFeeDiscount);

				if (beforePdFeeDiscount != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdFeeDcMDO.getAplyStartDt().compareTo(beforePdFeeDiscount.getApplyEndDate()) != 0) {
							continue;
						}
						beforePdFeeDiscount
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforePdFeeDiscount.getApplyEndDate(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						beforePdFeeDiscount.setApplyEndDate(pdFeeDcMDO.getAplyStartDt());
					}

					// The information distinction code is set to PD only on the earlier row being
					// updated, and only after its end date has been decided.
					beforePdFeeDiscount.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
					beforePdFeeDiscount.setProjectId(parameter.getProjectId());
					beforePdFeeDiscount.setLastModifier(parameter.getLastModifier());

					logger.debug("::::: beforePdFeeDiscount ::::: " + beforePdFeeDiscount);

					List<ProductInfoChangeRecord> record = productConditionFeeDiscountRepository
							.updatePreviousProductConditionFeeDiscountEndDate(beforePdFeeDiscount);
					resultList.addAll(record);
				}
			}

			// Interest rate structure masters follow the same open-check rule. Their update
			// returns one change record, which is added as it is.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_INT_RT_STRCTR_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdIntRtStrctrMDO pdIntRtStrctrMDO = JSON.parseObject(dataContent, PdIntRtStrctrMDO.class);
				pdIntRtStrctrMDO.setIntRtStrctrStsCd(ProductStatusEnum.EFFECT.getCode());

				InterestRateStructureMaster interestRateStructureMaster = InterestRateStructureCoreConverter
						.convertPdIntRtStrctrMDOToInterestRateStructureMaster(pdIntRtStrctrMDO);
				InterestRateStructureMaster beforeInterestRateStructureMaster = interestRateStructureRepository
						.queryPreviousInterestRateStructureMaster(interestRateStructureMaster);
				if (beforeInterestRateStructureMaster != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdIntRtStrctrMDO.getAplyStartDt()
								.compareTo(beforeInterestRateStructureMaster.getApplyEndDate()) != 0) {
							continue;
						}
						beforeInterestRateStructureMaster
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforeInterestRateStructureMaster.getApplyEndDate(),
										"yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						beforeInterestRateStructureMaster.setApplyEndDate(pdIntRtStrctrMDO.getAplyStartDt());
					}
					beforeInterestRateStructureMaster.setProjectId(parameter.getProjectId());
					beforeInterestRateStructureMaster.setLastModifier(parameter.getLastModifier());

					ProductInfoChangeRecord record = interestRateStructureRepository
							.updatePreviousInterestRateStructureMasterApplyEndDate(beforeInterestRateStructureMaster);
					resultList.add(record);
				}
			}

			// Classification masters are marked active through the yes flag instead of a status
			// code, then follow the same open-check rule. Their update returns a single record.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_CL_M.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdClMDO pdClMDO = JSON.parseObject(dataContent, PdClMDO.class);
				pdClMDO.setActvYn(ProductBooleanEnum.YES.getCode());

				ClassificationMaster classificationMaster = ClassificationCoreConverter
						.convertPdClMDOToClassificationMaster(pdClMDO);
				ClassificationMaster beforeClassificationMaster = classificationMasterRepository
						.queryPreviousClassificationMaster(classificationMaster);

				if (beforeClassificationMaster != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdClMDO.getAplyStartDt()
								.compareTo(beforeClassificationMaster.getApplyEndDate()) != 0) {
							continue;
						}
						beforeClassificationMaster
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforeClassificationMaster.getApplyEndDate(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						beforeClassificationMaster.setApplyEndDate(pdClMDO.getAplyStartDt());
					}
					beforeClassificationMaster.setProjectId(parameter.getProjectId());
					beforeClassificationMaster.setLastModifier(parameter.getLastModifier());

					ProductInfoChangeRecord record = classificationMasterRepository
							.updatePreviousClassificationMasterApplyEndDate(beforeClassificationMaster);
					resultList.add(record);
				}
			}

			// Classification details mirror the master block: active flag set to yes, open-check
			// rule, and one returned change record.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_CL_D.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdClDDO pdClDDO = JSON.parseObject(dataContent, PdClDDO.class);
				pdClDDO.setActvYn(ProductBooleanEnum.YES.getCode());

				ClassificationDetail classificationDetail = ClassificationCoreConverter
						.convertPdClDDOToClassificationDetail(pdClDDO);
				ClassificationDetail beforeClassificationDetail = classificationDetailRepository
						.queryPreviousClassificationDetail(classificationDetail);

				if (beforeClassificationDetail != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdClDDO.getAplyStartDt()
								.compareTo(beforeClassificationDetail.getApplyEndDate()) != 0) {
							continue;
						}
						beforeClassificationDetail
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforeClassificationDetail.getApplyEndDate(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax()))
							continue;
						beforeClassificationDetail.setApplyEndDate(pdClDDO.getAplyStartDt());
					}
					beforeClassificationDetail.setProjectId(parameter.getProjectId());
					beforeClassificationDetail.setLastModifier(parameter.getLastModifier());

					ProductInfoChangeRecord record = classificationDetailRepository
							.updatePreviousClassificationDetailApplyEndDate(beforeClassificationDetail);
					resultList.add(record);
				}
			}

			// CR_CAL_RULE_CMPS_D Calculation Rule Compose
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.CR_CAL_RULE_CMPS_D.getCode())) {
				// Calculation rule compose rows hold string dates. Matching is therefore plain
				// string equality, and the fixed end-date literal takes the place of TIME max.
				// Delete restores that literal only when the previous end equals the deleted
				// start. Insert closes the previous compose only while it still holds that
				// literal.
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				CrCalRuleCmpsDDO crCalRuleCmpsDDO = JSON.parseObject(dataContent, CrCalRuleCmpsDDO.class);
				crCalRuleCmpsDDO.setCalcnRuleStsCd(ProductStatusEnum.EFFECT.getCode());

				CalculationRuleCompose calculationRuleCompose = CalculationRuleComposeConvertor
						.convertCalculationRuleComposeDO2Model(crCalRuleCmpsDDO);

				// Handle previous conditions(End date change processing)
				CalculationRuleCompose beforeCalculationRuleCompose = calculationRuleComposeRepository
						.getPreviousCalculationRuleCompose(calculationRuleCompose);

				if (beforeCalculationRuleCompose != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (!StringUtil.equals(crCalRuleCmpsDDO.getAplyStartDt(),
								beforeCalculationRuleCompose.getApplyEndDate()))
							continue;
						beforeCalculationRuleCompose.setApplyEndDate("99991231");
					} else {
						if (!StringUtil.equals(beforeCalculationRuleCompose.getApplyEndDate(),
								"99991231"))
							continue;
						beforeCalculationRuleCompose.setApplyEndDate(crCalRuleCmpsDDO.getAplyStartDt());
					}
					beforeCalculationRuleCompose.setProjectId(parameter.getProjectId());
					beforeCalculationRuleCompose.setLastModifier(parameter.getLastModifier());

					ProductInfoChangeRecord record = calculationRuleComposeRepository
							.updateCalculationRuleComposeApplyEndDate(beforeCalculationRuleCompose);
					resultList.add(record);
				}
			}
			// CR_RULE_CND_M Calculation Rule Condition
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.CR_RULE_CND_M.getCode())) {
				// Calculation rule conditions use string dates like the compose block. The
				// non-delete path closes the previous condition at the converted model's start
				// date without checking its current end.
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				CrRuleCndMDO conditionDO = JSON.parseObject(dataContent, CrRuleCndMDO.class);
				conditionDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				CalculationRuleCondition conditionModel = CalculationRuleConditionConvertor
						.convertCalculationRuleConditionDO2Model(conditionDO);

				/*
				 * Handle previous conditions(End date change processing)
				 */
				CalculationRuleCondition beforeCondition = calculationRuleConditionRepository
						.getPreviousCalculationRuleCondition(conditionModel);
				if (beforeCondition != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (!StringUtil.equals(conditionDO.getAplyStartDt(), beforeCondition.getApplyEndDate()))
							continue;
						beforeCondition.setApplyEndDate("99991231");
					} else {
						// The end comes from the converted model rather than the parsed row,
						// unlike the compose and apply-rule blocks, which read the parsed row.
						beforeCondition.setApplyEndDate(conditionModel.getApplyStartDate());
					}
					beforeCondition.setProjectId(parameter.getProjectId());
					beforeCondition.setLastModifier(parameter.getLastModifier());

					ProductInfoChangeRecord record = calculationRuleConditionRepository
							.updateCalculationRuleConditionApplyEndDate(beforeCondition);
					resultList.add(record);
				}
			}

			// CR_DTRMN_CND_M Calculation Determine Condition
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.CR_DTRMN_CND_M.getCode())) {
				// Calculation determine conditions follow the rule-condition logic. Their update
				// returns a list of change records.
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				// model
				CrDtrmnCndMDO conditionDO = JSON.parseObject(dataContent, CrDtrmnCndMDO.class);
				conditionDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
				CalculationDetermineCondition conditionModel = CalculationDetermineConditionConvertor
						.calculationDetermineConditionDO2Model(conditionDO);

				/*
				 * Handle previous conditions(End date change processing)
				 */
				CalculationDetermineCondition beforeCondition = calculationDetermineConditionRepository
						.getPreviousCalculationDetermineCondition(conditionModel);
				if (beforeCondition != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (!StringUtil.equals(conditionDO.getAplyStartDt(), beforeCondition.getApplyEndDate()))
							continue;
						beforeCondition.setApplyEndDate("99991231");
					} else {
						beforeCondition.setApplyEndDate(conditionModel.getApplyStartDate());
					}
					beforeCondition.setProjectId(parameter.getProjectId());
					beforeCondition.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> recordList = calculationDetermineConditionRepository
							.updateCalculationDetermineConditionApplyEndDate(beforeCondition);
					resultList.addAll(recordList);
				}
			}

			// CR_RULE_M Calculation Apply Rule
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.CR_RULE_M.getCode())) {
				// Calculation apply rules follow the compose rule, string equality and the fixed
				// end-date literal, with both the delete and the insert checks, and return a list
				// of records.
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				CrRuleMDO crRuleMDO = JSON.parseObject(dataContent, CrRuleMDO.class);
				crRuleMDO.setRuleStsCd(ProductStatusEnum.EFFECT.getCode());

				CalculationApplyRule calculationApplyRule = CalculationApplyRuleConvertor
						.calculationApplyRuleDO2Model(crRuleMDO);

				// Handle previous conditions(End date change processing)
				CalculationApplyRule beforeCalculationApplyRule = calculationApplyRuleRepository
						.getPreviousCalculationApplyRule(calculationApplyRule);
				if (beforeCalculationApplyRule != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (!StringUtil.equals(crRuleMDO.getAplyStartDt(), beforeCalculationApplyRule.getApplyEndDate()))
							continue;
						beforeCalculationApplyRule.setApplyEndDate("99991231");
					} else {
						if (!StringUtil.equals(beforeCalculationApplyRule.getApplyEndDate(),
								"99991231"))
							continue;
						beforeCalculationApplyRule.setApplyEndDate(crRuleMDO.getAplyStartDt());
					}
					beforeCalculationApplyRule.setProjectId(parameter.getProjectId());
					beforeCalculationApplyRule.setLastModifier(parameter.getLastModifier());

					List<ProductInfoChangeRecord> record = calculationApplyRuleRepository
							.updateCalculationApplyRuleApplyEndDate(beforeCalculationApplyRule);
					resultList.addAll(record);
				}
			}

			// Only a product master record with change type "C" is handled here. Its data content,
			// with no change-history fallback, is parsed as a product change history row and
			// inserted as a new history entry.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PDF_PD_M.getCode())
					&& StringUtil.equals(publishedRecord.getChangeType(), "C")) {
				PdfPdChngHDO pdfPdChngHDO = JSON.parseObject(publishedRecord.getDataContent(), PdfPdChngHDO.class);
				// model
				ProductChangeHistoryInsertOrder productChangeHistoryInsertOrder = ProductChangeHistoryConverter
						.productPfPdChngHDO2ChangeHistoryInsertOrder(pdfPdChngHDO);
				ProductInfoChangeRecord record = publishExecuteRepository
						.createProductChangeHistory(productChangeHistoryInsertOrder);
				resultList.add(record);
			}

			// Product information content is marked active through the yes flag. It follows the
			// open-check rule, and the update returns a single record.
			if (StringUtil.equals(publishedRecord.getTargetTableName(), ProductTableEnum.PD_PD_INFO_CNTNT.getCode())) {
				String dataContent = publishedRecord.getDataContent();
				if (StringUtil.isEmpty(dataContent)) {
					ProductInfoChangeRecord productInfoChangeRecord = changeHistoryRepository.getChangeHistory(
							parameter.getTntInstId(), parameter.getProjectId(), publishedRecord.getSequenceNumber());
					if (productInfoChangeRecord != null) {
						dataContent = productInfoChangeRecord.getDataContent();
					}
				}

				PdPdInfoCntntDO pdPdInfoCntntDO = JSON.parseObject(dataContent, PdPdInfoCntntDO.class);
				pdPdInfoCntntDO.setActvYn(ProductBooleanEnum.YES.getCode());

				ProductInfoCntnt productInfoCntnt = ProductInfoCntntCoreConverter
						.convertPdPdInfoCntntDOToProductInfoCntnt(pdPdInfoCntntDO);
				ProductInfoCntnt beforeProductInfoCntnt = productInfoCntntRepository
						.queryPreviousProductInfoCntnt(productInfoCntnt);

				if (beforeProductInfoCntnt != null) {
					if (StringUtil.equals(publishedRecord.getChangeType(),
							"D")) {
						if (pdPdInfoCntntDO.getAplyStartDt()
								.compareTo(beforeProductInfoCntnt.getApplyEndDate()) != 0) {
							continue;
						}
						beforeProductInfoCntnt
								.setApplyEndDate(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
					} else {
						if (!StringUtil.equals(
								DateUtil.format(beforeProductInfoCntnt.getApplyEndDate(), "yyyy-MM-dd HH:mm:ss"),
								ProductValueRangesEnum.TIME.getMax())) {
							continue;
						}
						beforeProductInfoCntnt.setApplyEndDate(pdPdInfoCntntDO.getAplyStartDt());
					}
					beforeProductInfoCntnt.setProjectId(parameter.getProjectId());
					beforeProductInfoCntnt.setLastModifier(parameter.getLastModifier());

					ProductInfoChangeRecord record = productInfoCntntRepository
							.updateProductInfoCntntApplyEndDate(beforeProductInfoCntnt);
					resultList.add(record);
				}
			}

		}

		// Convert the collected change records into SQL for the target system's DBMS
		resultList = DistributeUtil.getSql(resultList, _getSystemDbmsDscd(parameter));

		// Count the errors recorded for this distribution
		distributeErrorHistoryIn = new DistributeErrorHistory();
		// The error count is read back from the error table by tenant, distribution, system,
		// environment and run sequence. It therefore covers every row the repository returns for
		// these keys, not only failures seen in this loop.
		distributeErrorHistoryIn.setTntInstId(parameter.getTntInstId());
		distributeErrorHistoryIn.setDistributeId(parameter.getDistributeId());
		distributeErrorHistoryIn.setTargetSystemCode(parameter.getSystemCode());
		distributeErrorHistoryIn.setSystemEnvironmentDscd(parameter.getSystemEnvironmentDscd());
		distributeErrorHistoryIn.setDistributeSequenceNumber(parameter.getSequenceNumber());

		logger.debug("distributeErrorHistoryIn : {}", distributeErrorHistoryIn);
		logger.debug("distributeErrorHistoryRepository.queryList : {}",
				distributeErrorHistoryRepository.queryList(distributeErrorHistoryIn));
		int cnt = distributeErrorHistoryRepository.queryList(distributeErrorHistoryIn).size();

		PublishStatusEnum publishStatus = null;

		// Any counted error gives the environment's FAIL status. The result row still needs an
		// error code, so when no record failed in this loop PROD_DIST_STATUS_UPDATE_ERROR is used.
		if (cnt > 0) {
			if (errorMessageCode == null) {
				errorMessageCode = ErrorCodeEnum.PROD_DIST_STATUS_UPDATE_ERROR;
			}

			if (StringUtil.equals(parameter.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
				logger.debug("result : FAIL_TEST");
				publishStatus = PublishStatusEnum.FAIL_TEST;
			} else if (StringUtil.equals(parameter.getSystemEnvironmentDscd(),
					SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
				logger.debug("result : FAIL_P_PRODUCT");
				publishStatus = PublishStatusEnum.FAIL_P_PRODUCT;
			} else {
				// Any environment code other than TEST and P_PRODUCT falls through to PRODUCT
				// here, unlike the start of the method, where an unknown code changes nothing.
				logger.debug("result : FAIL_PRODUCT");
				publishStatus = PublishStatusEnum.FAIL_PRODUCT;
			}
		} else {
			if (StringUtil.equals(parameter.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
				logger.debug("result : SUCCESS_TEST");
				publishStatus = PublishStatusEnum.SUCCESS_TEST;
			} else if (StringUtil.equals(parameter.getSystemEnvironmentDscd(),
					SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
				logger.debug("result : SUCCESS_P_PRODUCT");
				publishStatus = PublishStatusEnum.SUCCESS_P_PRODUCT;
			} else {
				logger.debug("result : SUCCESS_PRODUCT");
				// No error row for this run gives SUCCESS for the environment, with PRODUCT again
				// as the fallback for an unknown code.
				publishStatus = PublishStatusEnum.SUCCESS_PRODUCT;
			}
		}

		/*
		 * Update the distribution result with the error code and the resulting status
		 */
		DistributeResultHistory distributeResultHistoryIn = new DistributeResultHistory();
		// The result history row for this run receives the status, the error code or an empty
		// string when none, and the current time as the execute end time.
		distributeResultHistoryIn.setTntInstId(parameter.getTntInstId());
		distributeResultHistoryIn.setDistributeId(parameter.getDistributeId());
		distributeResultHistoryIn.setTargetSystemCode(parameter.getSystemCode());
		distributeResultHistoryIn.setSystemEnvrnmntDscd(parameter.getSystemEnvironmentDscd());
		distributeResultHistoryIn.setSequenceNumber(parameter.getSequenceNumber());
		distributeResultHistoryIn.setDistributeStatusDscd(publishStatus.getCode());
		distributeResultHistoryIn.setErrorMessageCode(errorMessageCode == null ? "" : errorMessageCode.getCode());
		distributeResultHistoryIn.setDistributeExecuteEndTimestamp(DateUtil.now());
		distributeResultHistoryIn.setLastModifier(parameter.getLastModifier());

		logger.debug("result update : " + distributeResultHistoryIn);

		distributeResultHistoryRepository.updateState(distributeResultHistoryIn);

		// A FAIL status is written to the publish directly. For a success, the repository derives
		// the publish-level status from the recorded results for this distribution and
		// environment. When it returns null, the publish keeps the FAIL status set at the start of
		// handle, for any of the three known environment codes.
		if (publishStatus != PublishStatusEnum.FAIL_TEST && publishStatus != PublishStatusEnum.FAIL_P_PRODUCT
				&& publishStatus != PublishStatusEnum.FAIL_PRODUCT) {
			// check && change publish table data
			publishStatus = distributeResultHistoryRepository.checkPublishResult(parameter.getTntInstId(),
					parameter.getDistributeId(), parameter.getSystemEnvironmentDscd());

			if (publishStatus != null) {
				publishExecuteRepository.changePublishStatusSameTransaction(order, publishStatus);
			}
		} else {
			publishExecuteRepository.changePublishStatusSameTransaction(order, publishStatus);
		}

		// The returned list is the SQL-converted one, not the raw change records gathered in the
		// loop.
		return resultList;

	}

	/**
	 * Looks up the environment entries for the tenant, target system and environment code, and
	 * returns the DBMS code of the first one. An empty list makes get(0) throw
	 * IndexOutOfBoundsException, so handle stops after the record loop, before the result row and
	 * the final publish status are written.
	 */
	private String _getSystemDbmsDscd(DistributeChangeHistroyInfoForSystem parameter) {
		PublishSystemQueryOrder order = new PublishSystemQueryOrder();
		order.setTntInstId(parameter.getTntInstId());
		order.setCode(parameter.getSystemCode());
		order.setSysEnvrnmntDscd(parameter.getSystemEnvironmentDscd());

		logger.debug("_getSystemDbmsDscd > order : " + order);

		List<PublishSystemEnvironment> result = publishSystemEnvironmnetRepository.queryListPublishSystemEnvironment(
				order);
		logger.debug("_getSystemDbmsDscd > result : " + result);

		return result.get(0).getDbmsDscd();
	}

	/**
	 * True when the relation repository finds a row for this tenant, system, table code and base
	 * date. A null lookup means the table is not treated as distributable to that system, so the
	 * integration mirror steps are skipped.
	 */
	private boolean _isDistributableTable(String tntInstId, String sysCd, String tblNm, Date baseDt) {
		PublishSystemTable pubSysTbl = publishSystemTableRelationRepository.queryPublishSystemTable(tntInstId, sysCd,
				tblNm, baseDt);

		return ((pubSysTbl != null) ? true : false);
	}

}
