/*
 * Keeps the classification conditions held in PD_CL_CND_M, with their values, and writes change
 * history for every row it inserts, deletes or updates. A condition's values go to one of four
 * detail tables, picked by its type code (DISCRETE or RANGE) and whether it is complex. Complex
 * conditions also own a structure id and per-tier values, which ProductConditionRepository
 * creates, reads and removes, using the mother tenant institution id that
 * TenantInstitutionRepository resolves. Creation writes the values before the master row, deletion
 * removes the master row before the values, and end-dating touches the master row first and then
 * each value row.
 */
package com.galralia.pf.prodcore.core.service.repository.classification.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationCndRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.util.ConditionValueFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Each method maps the given model to a data object, calls the right DAO, and records history
 * through ChangeHistoryRepository using the ProductTableEnum entry that matches the table it
 * changed.
 */
public class ClassificationCndRepositoryImpl implements
		ClassificationCndRepository {

	/**
	 * Shared business-service logger; the debug lines below print whole models through toString.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * DAO for the master rows recorded as PD_CL_CND_M; the four detail DAOs below hold
	 * PD_CL_LST_CND_D, PD_CL_RNG_CND_D, PD_CL_CX_LST_CND_D and PD_CL_CX_RNG_CND_D rows in that
	 * order.
	 */
	@Autowired
	private PdClCndMDAO pdClCndMDAO;
	@Autowired
	private PdClLstCndDDAO pdClLstCndDDAO;
	@Autowired
	private PdClRngCndDDAO pdClRngCndDDAO;
	@Autowired
	private PdClCxLstCndDDAO pdClCxLstCndDDAO;
	@Autowired
	private PdClCxRngCndDDAO pdClCxRngCndDDAO;
	/**
	 * Builds list codes, complex structures and tier values, and returns complex title and tier
	 * info.
	 */
	@Autowired
	private ProductConditionRepository productConditionRepository;
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	/**
	 * Resolves the mother tenant institution id, which every complex-structure call below takes
	 * alongside the tenant's own id.
	 */
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;

	/**
	 * 查询分类所有的条件
	 * 
	 * @param in
	 * @return
	 */
	public List<Condition> getListClassificationCndMasterAsCondition(
			Condition in) {
		// queryDynamic takes the converted data object as its filter, so which input fields
		// constrain the search depends on what the converter fills in.
		List<PdClCndMDO> outDOList = pdClCndMDAO
				.queryDynamic(ClassificationCoreConverter
						.convertConditionToPdClCndMDO(in));
		return ClassificationCoreConverter
				.convertPdClCndMDOListToConditionList(outDOList);
	}

	/**
	 * 查询分类所有的条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ClassificationCndMaster> getListClassificationCndMaster(
			Condition in) {
		// The guard keeps the string concatenation from running when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("asmith getListClassificationCndMaster === " + in);
		}
		List<PdClCndMDO> outDOList = pdClCndMDAO
				.queryDynamic(ClassificationCoreConverter
						.convertConditionToPdClCndMDO(in));
		return ClassificationCoreConverter
				.convertPdClCndMDOListToClassificationCndMasterList(outDOList);
	}

	/**
	 * 查询分类最新条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ClassificationCndMaster> getLastListClassificationCndMaster(
			Condition in) {
		// Same conversion as the method above, but queryLastList picks the latest rows instead of
		// every match.
		List<PdClCndMDO> outDOList = pdClCndMDAO
				.queryLastList(ClassificationCoreConverter
						.convertConditionToPdClCndMDO(in));
		return ClassificationCoreConverter
				.convertPdClCndMDOListToClassificationCndMasterList(outDOList);
	}

	/**
	 * 获取分类最新条件
	 * 
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdClStrcDscd
	 * @param pdClCd
	 * @param cndCd
	 * @return
	 */
	public Condition getLastClassificationCndMaster(String tntInstId,
			String pdInfoDscd, String pdClStrcDscd, String pdClCd, String cndCd) {
		// Looks up one master row by its five key parts and converts it to a Condition.
		PdClCndMDO outDO = pdClCndMDAO.queryLast(tntInstId, pdInfoDscd,
				pdClStrcDscd, pdClCd, cndCd);
		return ClassificationCoreConverter.convertPdClCndMDOToCondition(outDO);
	}

	/**
	 * 获取指定条件的前一个分类条件
	 * 
	 * @param in
	 * @return
	 */
	public Condition getPreviousClassificationCndMaster(Condition in) {
		// The filter comes from the given condition; the DAO returns the row that comes before it,
		// which the converter turns back into a Condition.
		PdClCndMDO outDO = pdClCndMDAO.queryPrevious(ClassificationCoreConverter
				.convertConditionToPdClCndMDO(in));
		return ClassificationCoreConverter.convertPdClCndMDOToCondition(outDO);
	}

	/**
	 * 获取指定条件的条件值
	 * 
	 * @param in
	 * @return
	 */
	public ListConditionValue getSimpleListCndValue(Condition in) {
		logger.debug("jdoe getSimpleListCndValue in: " + in.toString());
		// The filter holds the six key fields, apply start date included, so only value rows for
		// that one version of the condition are read.
		PdClLstCndDDO inDO = new PdClLstCndDDO();
		inDO.setTntInstId(in.getTntInstId());
		inDO.setPdInfoDscd(in.getPdInfoDscd());
		inDO.setPdClStrctrDscd(in.getClassificationStructureDscd());
		inDO.setPdClCd(in.getClassificationCode());
		inDO.setCndCd(in.getConditionCode());
		inDO.setAplyStartDt(in.getApplyStart());
		List<PdClLstCndDDO> listCndValList = pdClLstCndDDAO
				.queryDynamic(inDO);
		// When no rows match, this stays null and that null is what makeListCode receives with the
		// tenant id and condition code.
		List<ListConditionValueItem> itemListFromDB = null;
		if(!CollectionUtils.isEmpty(listCndValList)){
			itemListFromDB = ClassificationCoreConverter
					.convertPdClLstCndDDOListToListConditionValue(listCndValList)
					.getDefineValues();
		}
		ListConditionValue out = new ListConditionValue();
		// The list items come from makeListCode, not straight from the table rows; the second
		// argument is always null here.
		out.setDefineValues(productConditionRepository.makeListCode(
				itemListFromDB, null, in.getTntInstId(), in.getConditionCode()));
		return out;
	}

	/**
	 * 获取指定条件的条件值
	 * 
	 * @param in
	 * @return
	 */
	public RangeConditionValue getSimpleRangeCndValue(Condition in) {
		// Same six-field key as the list lookup, but a range condition is read as a single row
		// through query.
		PdClRngCndDDO inDO = new PdClRngCndDDO();
		inDO.setTntInstId(in.getTntInstId());
		inDO.setPdInfoDscd(in.getPdInfoDscd());
		inDO.setPdClStrctrDscd(in.getClassificationStructureDscd());
		inDO.setPdClCd(in.getClassificationCode());
		inDO.setCndCd(in.getConditionCode());
		inDO.setAplyStartDt(in.getApplyStart());
		PdClRngCndDDO rngCndVal = pdClRngCndDDAO.query(inDO);
		RangeConditionValue rngVal = ClassificationCoreConverter
				.convertPdClRngCndDDOToRangeConditionValue(rngCndVal);
		// Simple range values are always marked as not single-valued before they are returned.
		rngVal.setSingleValue(false);
		return rngVal;
	}

	/**
	 * 获取复杂条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ComplexConditionRecord> getComplexListCndValue(
			ClassificationCndMaster in) {
		List<ComplexConditionRecord> recordList = new ArrayList<ComplexConditionRecord>();
		ComplexConditionRecord record = null;
		List<PdClCxLstCndDDO> cndList = null;
		ListConditionValue listCndVal = null;
		List<ListConditionValueItem> listCndValItemList = null;
		// Titles for the complex structure are fetched once and passed to every tier lookup in the
		// loop.
		List<ComplexConditionTitleInfo> titleList = productConditionRepository
				.getComplexConditionTitleInfo(
						tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()),
						in.getTntInstId(), in.getComplexStructureId());
		// One row per list item, each carrying a tier number.
		List<PdClCxLstCndDDO> cndVal = _getComplexListCndFromDB(in);
		// Groups the rows by tier so each tier becomes one record; for example rows with tiers 1,
		// 1 and 2 give two records, the first with two items.
		HashMap<Long, List<PdClCxLstCndDDO>> hm = _getComplexListCndHashMap(cndVal);
		// Records are built in the map's key iteration order.
		for (Long tierNbr : hm.keySet()) {
			record = new ComplexConditionRecord();
			listCndVal = new ListConditionValue();
			cndList = hm.get(tierNbr);
			ListConditionValue listConditionValue=ClassificationCoreConverter
					.convertPdClCxLstCndDDOListToListConditionValue(cndList);
			listCndValItemList = productConditionRepository.makeListCode(
					listConditionValue.getDefineValues(), null,
					in.getTntInstId(), in.getCndCode());
			listCndVal.setDefineValues(listCndValItemList);
			// Y carries the tier's list values and X carries the tier's header info built from the
			// titles.
			record.setY(listCndVal);
			// The mother tenant id is resolved again on each pass of the loop.
			record.setX(productConditionRepository
					.getComplexConditionTierInfo(tenantInstitutionRepository
							.getMotherTenantInstitutionId(in.getTntInstId()),
							in.getTntInstId(), in.getComplexStructureId(),
							titleList, tierNbr));
			recordList.add(record);
		}
		return recordList;
	}

	/**
	 * Filters complex list rows by the master's key fields and apply start date; the structure id
	 * and tier are not set, so every tier comes back.
	 */
	private List<PdClCxLstCndDDO> _getComplexListCndFromDB(
			ClassificationCndMaster in) {
		PdClCxLstCndDDO inDO = new PdClCxLstCndDDO();
		inDO.setTntInstId(in.getTntInstId());
		inDO.setPdInfoDscd(in.getPdInfoDscd());
		inDO.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
		inDO.setPdClCd(in.getClassificationCode());
		inDO.setCndCd(in.getCndCode());
		inDO.setAplyStartDt(in.getApplyStart());
		return pdClCxLstCndDDAO.queryDynamic(inDO);
	}

	/**
	 * Returns a map from tier number to that tier's rows, keeping their input order within each
	 * tier.
	 */
	private HashMap<Long, List<PdClCxLstCndDDO>> _getComplexListCndHashMap(
			List<PdClCxLstCndDDO> inList) {
		HashMap<Long, List<PdClCxLstCndDDO>> hm = new HashMap<Long, List<PdClCxLstCndDDO>>();
		List<PdClCxLstCndDDO> cndList = null;
		for (PdClCxLstCndDDO cxLstCnd : inList) {
			cndList = new ArrayList<PdClCxLstCndDDO>();
			// The first row of a tier starts that tier's list and later rows are appended to it,
			// so a tier never appears twice as a key.
			if (hm.containsKey(cxLstCnd.getTierNbr())) {
				hm.get(cxLstCnd.getTierNbr()).add(cxLstCnd);
			} else {
				cndList.add(cxLstCnd);
				hm.put(cxLstCnd.getTierNbr(), cndList);
			}
		}
		return hm;
	}

	/**
	 * 获取复杂条件范围
	 * 
	 * @param in
	 * @return
	 */
	public List<ComplexConditionRecord> getComplexRangeCndValue(
			ClassificationCndMaster in) {
		// Unlike the list variant, each complex range row stands for one whole tier, so no
		// grouping is needed.
		RangeConditionValue rngVal = null;

		List<ComplexConditionTitleInfo> titleList = productConditionRepository
				.getComplexConditionTitleInfo(
						tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()),
						in.getTntInstId(), in.getComplexStructureId());
		List<PdClCxRngCndDDO> cndVal = _getComplexRangeCndFromDB(in);
		List<ComplexConditionRecord> recordList = new ArrayList<ComplexConditionRecord>();
		// One record per row: Y is the converted range and X is the tier info for that row's tier
		// number.
		for (PdClCxRngCndDDO cxRngCnd : cndVal) {
			ComplexConditionRecord record = new ComplexConditionRecord();
			rngVal = ClassificationCoreConverter
					.convertPdClCxRngCndDDOListToRangeConditionValue(cxRngCnd);
			record.setY(rngVal);
			logger.debug("jdoe getComplexRangeCndValue in: " + in.toString());
			logger.debug("jdoe getComplexRangeCndValue titleList: " + titleList.toString());
			logger.debug("jdoe getComplexRangeCndValue cxRngCnd: " + cxRngCnd.toString());
			record.setX(productConditionRepository
					.getComplexConditionTierInfo(tenantInstitutionRepository
							.getMotherTenantInstitutionId(in.getTntInstId()),
							in.getTntInstId(), in.getComplexStructureId(),
							titleList, cxRngCnd.getTierNbr()));
			recordList.add(record);
		}
		return recordList;
	}

	/**
	 * Same filter as the list variant, but for the complex range table.
	 */
	private List<PdClCxRngCndDDO> _getComplexRangeCndFromDB(
			ClassificationCndMaster in) {
		PdClCxRngCndDDO inDO = new PdClCxRngCndDDO();
		inDO.setTntInstId(in.getTntInstId());
		inDO.setPdInfoDscd(in.getPdInfoDscd());
		inDO.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
		inDO.setPdClCd(in.getClassificationCode());
		inDO.setCndCd(in.getCndCode());
		inDO.setAplyStartDt(in.getApplyStart());
		List<PdClCxRngCndDDO> cndVal = pdClCxRngCndDDAO.queryDynamic(inDO);

		// An empty result throws PROD_CONDITION_VALUE_ERROR, so a complex range condition with no
		// stored rows fails to read instead of returning an empty list.
		if (CollectionUtils.isEmpty(cndVal)) {
			throw new ProdcoreException(
					ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}
		return cndVal;
	}

	/**
	 * 创建分类条件
	 * 
	 * @param in
	 * @return
	 */
	public boolean createClassificationCnd(Condition in) {
		/**************************
		 * 1. 创建分类条件
		 **************************/
		PdClCndMDO pdClCndMDO = ClassificationCoreConverter
				.convertConditionToPdClCndMDO(in);

		/**************************
		 * 2. 简单条件 ： 创建条件数据
		 ***************************/
		if (in.getIsComplexCondition()) {
			// 复杂条件
			String newCmpxStrcId = _createComplexClassificationCndValue(in);
			// The complex values are written first because the master row must carry the structure
			// id that writing them returns.
			pdClCndMDO.setCmpxStrctrId(newCmpxStrcId);
		} else {
			// 可以为空，为空时不会创建值
			if (!in.getIsValueNull()) {
				// 简单条件输入
				_createSimpleClassificationCndValue(in);
			}
		}
		/**************************
		 * 3. 维护 数据库
		 **************************/
		pdClCndMDAO.insert(pdClCndMDO);
		// History is recorded only after the master insert, using the converted data object that
		// holds any structure id set above.
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CND_M, in, pdClCndMDO));
		return true;
	}

	// 简单条件
	private boolean _createSimpleClassificationCndValue(Condition in) {
		// The cast requires a SimpleCondition here; any other subtype throws ClassCastException.
		SimpleCondition smplCnd = (SimpleCondition) in;

		switch (ProductConditionTypeEnum.getByCode(in.getConditionTypeCode())) {
		case DISCRETE:// 简单条件 ： 列表条件
			ListConditionValue listCndVal = (ListConditionValue)smplCnd.getConditionValue();
			// A DISCRETE condition that reaches this point must have at least one defined value,
			// or PROD_CONDITION_VALUE_ERROR is thrown.
			if (listCndVal == null || CollectionUtils.isEmpty(listCndVal.getDefineValues())) {
				throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
			}
			// Only selected items are stored, each as its own row with its default flag; for
			// example three items with one selected insert a single row.
			for(ListConditionValueItem listItem:listCndVal.getDefineValues()){
				if(listItem.isSelected()){
					PdClLstCndDDO pdClLstCndDDO = ClassificationCoreConverter
							.convertListConditionValueItemToPdClLstCndDDO(smplCnd, listItem.getCode(), listItem.isDefaultValue());
					pdClLstCndDDAO.insert(pdClLstCndDDO);
					changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_LST_CND_D, smplCnd, pdClLstCndDDO));
				}
			}
			break;
		case RANGE:
			RangeConditionValue rangeCndVal = (RangeConditionValue)smplCnd.getConditionValue();
			// A range is stored as exactly one row, with no null or empty check on the value.
			PdClRngCndDDO pdClRngCndDDO = ClassificationCoreConverter.convertRangeConditionValueItemToPdClRngCndDDO(smplCnd, rangeCndVal);
			pdClRngCndDDAO.insert(pdClRngCndDDO);
			changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_RNG_CND_D, smplCnd, pdClRngCndDDO));
			break;
		// Any other type code stores no values, yet the caller still inserts the master row.
		default:
			break;
		}

		return true;
	}

	// 复杂条件
	private String _createComplexClassificationCndValue(Condition in) {
		logger.debug("jdoe _createComplexClassificationCndValue in: " + in.toString());
		// The cast requires a ComplexCondition; the matrix is its list of tier records.
		ComplexCondition cmpxCnd = (ComplexCondition) in;

		/**************************
		 * 1. 取得设置的复杂条件的记录集
		 ***************************/
		List<ComplexConditionRecord> cmpxCndMatrix = cmpxCnd
				.getComplexConditionMatrix();
		// An empty or null matrix throws before any structure is created, so nothing is written.
		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
			throw new ProdcoreException(
					ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		/**************************
		 * 2. 创建复杂条件配置
		 ***************************/
		String newCmpxStrctrId = productConditionRepository.createComplexStructure(cmpxCnd);

		// Tier numbers start at 1 and follow the order of the matrix records.
		int tierNbr = 1;
		// The tier values are checked after the structure is created but before any value row is
		// written.
		ConditionValueFormatUtil.checkComplexTierValue(cmpxCnd, cmpxCndMatrix);

		/**************************
		 * 3. 创建复杂条件值
		 **************************/
		switch (ProductConditionTypeEnum.getByCode(in.getConditionTypeCode())) {
		case DISCRETE:
			// Each matrix record becomes one tier: its Y gives the value rows and its X gives the
			// tier value.
			for (ComplexConditionRecord record : cmpxCndMatrix) {
				ListConditionValue cndVal = (ListConditionValue) record.getY();
				for(ListConditionValueItem listItem:cndVal.getDefineValues()){
					// Only selected items are written, yet the tier value below is created even
					// when no item in the record is selected.
					if(listItem.isSelected()){
						PdClCxLstCndDDO pdClCxLstCndDDO = ClassificationCoreConverter.convertListConditionValueItemToPdClCxLstCndDDO(cmpxCnd, listItem.getCode(), listItem.isDefaultValue());
						// The converter does not supply these, so the new structure id and the
						// current tier are set on each row before the insert.
						pdClCxLstCndDDO.setCmpxStrctrId(newCmpxStrctrId);
						pdClCxLstCndDDO.setTierNbr(tierNbr);
						pdClCxLstCndDDAO.insert(pdClCxLstCndDDO);
						changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CX_LST_CND_D, cmpxCnd, pdClCxLstCndDDO));
					}
				}

				// Links this record's X to the same structure id and tier number as its value
				// rows.
				productConditionRepository.createComplexTierValue(cmpxCnd,
						record.getX(), newCmpxStrctrId, tierNbr);
				// Advances the tier after each record; for example a three-record matrix writes
				// tiers 1, 2 and 3.
				tierNbr++;
			}

			break;
		case RANGE:
			// For ranges each record gives exactly one value row plus its tier value.
			for (ComplexConditionRecord record : cmpxCndMatrix) {
				RangeConditionValue cndVal = (RangeConditionValue) record
						.getY();
				
				PdClCxRngCndDDO pdClCxRngCndDDO = ClassificationCoreConverter.convertRangeConditionValueToPdClCxRngCndDDO(cmpxCnd, cndVal);
				pdClCxRngCndDDO.setCmpxStrctrId(newCmpxStrctrId);
				pdClCxRngCndDDO.setTierNbr(tierNbr);
				pdClCxRngCndDDAO.insert(pdClCxRngCndDDO);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CX_RNG_CND_D, cmpxCnd, pdClCxRngCndDDO));

				productConditionRepository.createComplexTierValue(cmpxCnd,
						record.getX(), newCmpxStrctrId, tierNbr);
				tierNbr++;
			}

			break;
		default:
			break;
		}

		return newCmpxStrctrId;
	}

	/**
	 * 删除分类条件
	 * 
	 * @param in
	 * @return
	 */
	public boolean deleteClassificationCnd(Condition in) {
		// The converted master row is used both as the delete key and as the history payload.
		PdClCndMDO pdClCndMDO = ClassificationCoreConverter
				.convertConditionToPdClCndMDO(in);
		// 复杂条件
		if (in.getIsComplexCondition()) {
			// For complex conditions the stored row is read first to get the structure id, which
			// is needed again after the master row is gone.
			pdClCndMDO.setCmpxStrctrId(pdClCndMDAO.query(pdClCndMDO)
					.getCmpxStrctrId());
		}
		// The master row is deleted and logged before any value rows are removed.
		pdClCndMDAO.delete(pdClCndMDO);
		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CND_M,in,pdClCndMDO));
		if (in.getIsComplexCondition()) {
			// The complex values are found from the input condition's fields, not from the
			// looked-up structure id.
			_deleteComplexCndValue(in);
			// Removes the complex structure by the id read before the delete, under both the
			// mother and own tenant ids.
			productConditionRepository.deleteComplexStruture(in,
					tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()),
					pdClCndMDO.getTntInstId(), pdClCndMDO.getCmpxStrctrId());
		} else {
			// Simple conditions have no structure to remove, only value rows.
			_deleteSimpleCndValue(in);
		}

		return true;
	}

	/**
	 * Queries the detail table that matches the type code, then deletes and logs each row found
	 * one by one; an empty result deletes nothing.
	 */
	private boolean _deleteComplexCndValue(Condition in) {
		List<PdClCxRngCndDDO> rangeCndList = null;

		switch (ProductConditionTypeEnum.getByCode(in.getConditionTypeCode())) {
		case DISCRETE:
			List<PdClCxLstCndDDO> listCndList = pdClCxLstCndDDAO
					.queryDynamic(ClassificationCoreConverter
							.convertConditionToPdClCxLstCndDDO(in));

			if (!CollectionUtils.isEmpty(listCndList)) {
				for (PdClCxLstCndDDO cnd : listCndList) {
					pdClCxLstCndDDAO.delete(cnd); // 记录履历信息
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CX_LST_CND_D, in, cnd));
				}
			}
			break;

		case RANGE:
			rangeCndList = pdClCxRngCndDDAO
					.queryDynamic(ClassificationCoreConverter
							.convertConditionToPdClCxRngCndDDO(in));
			if (!CollectionUtils.isEmpty(rangeCndList)) {
				for (PdClCxRngCndDDO cnd : rangeCndList) {
					pdClCxRngCndDDAO.delete(cnd); // 记录履历信息
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CX_RNG_CND_D, in, cnd));
				}
			}
			break;
		default:
			break;
		}

		return true;
	}

	/**
	 * List values are queried and deleted row by row, while a range value is deleted straight from
	 * the converted key with no lookup.
	 */
	private boolean _deleteSimpleCndValue(Condition in) {
		List<PdClLstCndDDO> cndList = null;

		switch (ProductConditionTypeEnum.getByCode(in.getConditionTypeCode())) {
		case DISCRETE:
			cndList = pdClLstCndDDAO.queryDynamic(ClassificationCoreConverter
					.convertConditionToPdClLstCndDDO(in));
			if(!CollectionUtils.isEmpty(cndList)){
				for(PdClLstCndDDO cnd:cndList){
					pdClLstCndDDAO.delete(cnd); // 记录履历信息
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_LST_CND_D, in, cnd));
				}
			}
			break;

		case RANGE:
			PdClRngCndDDO cndDO = ClassificationCoreConverter
					.convertConditionToPdClRngCndDDO(in);
			// This delete and its history entry run even if no range row exists, as when the
			// condition was created with no value.
			pdClRngCndDDAO.delete(cndDO);
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_RNG_CND_D,in,cndDO));
			break;
		default:
			break;
		}

		return true;
	}

	/**
	 * 终止(截取)之前的分类条件
	 * 
	 * @param in
	 * @return
	 */
	@Override
	public List<ProductInfoChangeRecord> updatePreviousClassificationConditionEndDate(
			Condition in) {
		// The result holds the master's change record first, followed by any value-row records.
		List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
		// Only the key fields are used to find the stored row, so the stored type and complex flag
		// drive the value update below.
		PdClCndMDO pdClCndMDO = ClassificationCoreConverter.convertKeyInfoConditionToPdClCndMDO(in);
		pdClCndMDO = pdClCndMDAO.query(pdClCndMDO);
		// A missing master row throws CLASS_CONDITION_NOT_FOUND before anything is changed.
		if (pdClCndMDO == null) {
			throw new ProdcoreException(ErrorCodeEnum.CLASS_CONDITION_NOT_FOUND);
		}
		// The only field changed is the end date, taken from the input's apply end.
		pdClCndMDO.setAplyEndDt(in.getApplyEnd());
		pdClCndMDAO.update(pdClCndMDO);
		ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CND_M, in, pdClCndMDO);
		changeHistoryRepository.saveUpdateHistory(publishedRecord);
		resultList.add(publishedRecord);
		// Passes the updated stored row, so the value rows get the same end date and are found by
		// its key fields and apply start date.
		List<ProductInfoChangeRecord> valueRecords = updateClassificationConditionValueEndDate(in, pdClCndMDO);
		// A null result means the stored type and complex flag matched none of the four cases, so
		// no value rows were touched.
		if (valueRecords != null) {
			resultList.addAll(valueRecords);
		}
		return resultList;
	}

	/**
	 * 根据分类条件找到对应分类条件值，更新条件值的结束日期
	 * @param in
	 * @param pdClCndMDO
	 */
	public List<ProductInfoChangeRecord> updateClassificationConditionValueEndDate(
			Condition in, PdClCndMDO pdClCndMDO) {

		// 简单列表条件
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),
				pdClCndMDO.getCndTpCd())
				&& StringUtil.equals(ProductBooleanEnum.NO.getCode(),
						pdClCndMDO.getCmpxCndYn())) {
			// Chooses one of the four cases from the stored type code and complex flag (NO for
			// simple, YES for complex); any other pair returns null.
			return updatePreviousSimpleListClassificationConditionEndDate(
					in, pdClCndMDO);
		}
		// 简单范围条件
		else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),
				pdClCndMDO.getCndTpCd())
				&& StringUtil.equals(ProductBooleanEnum.NO.getCode(),
						pdClCndMDO.getCmpxCndYn())) {
			return updatePreviousSimpleRangeClassificationConditionEndDate(
					in, pdClCndMDO);
		}
		// 复杂列表条件
		else if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),
				pdClCndMDO.getCndTpCd())
				&& StringUtil.equals(ProductBooleanEnum.YES.getCode(),
						pdClCndMDO.getCmpxCndYn())) {
			return updatePreviousComplexListClassificationConditionEndDate(
					in, pdClCndMDO);
		}
		// 复杂范围条件
		else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),
				pdClCndMDO.getCndTpCd())
				&& StringUtil.equals(ProductBooleanEnum.YES.getCode(),
						pdClCndMDO.getCmpxCndYn())) {
			return updatePreviousComplexRangeClassificationConditionEndDate(
					in, pdClCndMDO);
		}
		return null;
	}

	/**
	 * 截取简单列表条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ProductInfoChangeRecord> updatePreviousSimpleListClassificationConditionEndDate(
			Condition in, PdClCndMDO pdClCndMDO) {
		// Builds its filter from the stored master row rather than the input, apply start date
		// included, so only rows of that version are end-dated.
		List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
		PdClLstCndDDO pdClLstCndDDO = new PdClLstCndDDO();
		pdClLstCndDDO.setTntInstId(pdClCndMDO.getTntInstId());
		pdClLstCndDDO.setPdInfoDscd(pdClCndMDO.getPdInfoDscd());
		pdClLstCndDDO.setPdClStrctrDscd(pdClCndMDO.getPdClStrctrDscd());
		pdClLstCndDDO.setPdClCd(pdClCndMDO.getPdClCd());
		pdClLstCndDDO.setCndCd(pdClCndMDO.getCndCd());
		pdClLstCndDDO.setAplyStartDt(pdClCndMDO.getAplyStartDt());
		// Each matched list row gets the master's end date, is updated, and adds one change
		// record.
		List<PdClLstCndDDO> list = pdClLstCndDDAO.queryDynamic(pdClLstCndDDO);

		for (PdClLstCndDDO listCnd : list) {
			listCnd.setAplyEndDt(pdClCndMDO.getAplyEndDt());
			pdClLstCndDDAO.update(listCnd);
			ProductInfoChangeRecord publishedRecord=ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_LST_CND_D, in, listCnd);
			changeHistoryRepository.saveUpdateHistory(publishedRecord);
			resultList.add(publishedRecord);
		}
		return resultList;
	}

	/**
	 * 截取简单范围条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ProductInfoChangeRecord> updatePreviousSimpleRangeClassificationConditionEndDate(
			Condition in, PdClCndMDO pdClCndMDO) {
		List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
		PdClRngCndDDO pdClRngCndDDO = new PdClRngCndDDO();
		pdClRngCndDDO.setTntInstId(pdClCndMDO.getTntInstId());
		pdClRngCndDDO.setPdInfoDscd(pdClCndMDO.getPdInfoDscd());
		pdClRngCndDDO.setPdClStrctrDscd(pdClCndMDO.getPdClStrctrDscd());
		pdClRngCndDDO.setPdClCd(pdClCndMDO.getPdClCd());
		pdClRngCndDDO.setCndCd(pdClCndMDO.getCndCd());
		pdClRngCndDDO.setAplyStartDt(pdClCndMDO.getAplyStartDt());
		// A simple range has at most one row for the key.
		PdClRngCndDDO cnd = pdClRngCndDDAO.query(pdClRngCndDDO);
		// 条件值为空时未创建范围值
		if (cnd == null) {
			// No range row exists when the condition was created with no value, so an empty list
			// is returned with nothing logged.
			return resultList;
		}
		cnd.setAplyEndDt(pdClCndMDO.getAplyEndDt());
		pdClRngCndDDAO.update(cnd);
		ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_RNG_CND_D, in, cnd);
		changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
		resultList.add(productInfoChangeRecord);
		return resultList;
	}

	/**
	 * 截取复杂列表条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ProductInfoChangeRecord> updatePreviousComplexListClassificationConditionEndDate(
			Condition in, PdClCndMDO pdClCndMDO) {
		List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
		PdClCxLstCndDDO pdClCxLstCndDDO = new PdClCxLstCndDDO();
		pdClCxLstCndDDO.setTntInstId(pdClCndMDO.getTntInstId());
		pdClCxLstCndDDO.setPdInfoDscd(pdClCndMDO.getPdInfoDscd());
		pdClCxLstCndDDO.setPdClStrctrDscd(pdClCndMDO.getPdClStrctrDscd());
		pdClCxLstCndDDO.setPdClCd(pdClCndMDO.getPdClCd());
		pdClCxLstCndDDO.setCndCd(pdClCndMDO.getCndCd());
		pdClCxLstCndDDO.setAplyStartDt(pdClCndMDO.getAplyStartDt());
		// queryAllTier gets the rows of every tier for this version, so every tier gets the same
		// end date.
		List<PdClCxLstCndDDO> list = pdClCxLstCndDDAO
				.queryAllTier(pdClCxLstCndDDO);
		if (!CollectionUtils.isEmpty(list)) {
			for (PdClCxLstCndDDO listCnd : list) {
				listCnd.setAplyEndDt(pdClCndMDO.getAplyEndDt());
				pdClCxLstCndDDAO.update(listCnd);
				ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CX_LST_CND_D, in, listCnd);
				changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
				resultList.add(productInfoChangeRecord);
			}
		}
		return resultList;
	}

	/**
	 * 截取复杂范围条件
	 * 
	 * @param in
	 * @return
	 */
	public List<ProductInfoChangeRecord> updatePreviousComplexRangeClassificationConditionEndDate(
			Condition in, PdClCndMDO pdClCndMDO) {
		List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
		PdClCxRngCndDDO pdClCxRngCndDDO = new PdClCxRngCndDDO();
		pdClCxRngCndDDO.setTntInstId(pdClCndMDO.getTntInstId());
		pdClCxRngCndDDO.setPdInfoDscd(pdClCndMDO.getPdInfoDscd());
		pdClCxRngCndDDO.setPdClStrctrDscd(pdClCndMDO.getPdClStrctrDscd());
		pdClCxRngCndDDO.setPdClCd(pdClCndMDO.getPdClCd());
		pdClCxRngCndDDO.setCndCd(pdClCndMDO.getCndCd());
		pdClCxRngCndDDO.setAplyStartDt(pdClCndMDO.getAplyStartDt());
		// Same as the complex list case: all tiers are end-dated and each updated row is logged.
		List<PdClCxRngCndDDO> list = pdClCxRngCndDDAO
				.queryAllTier(pdClCxRngCndDDO);
		if (!CollectionUtils.isEmpty(list)) {
			for (PdClCxRngCndDDO cnd : list) {
				cnd.setAplyEndDt(pdClCndMDO.getAplyEndDt());
				pdClCxRngCndDDAO.update(cnd);
				ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_CX_RNG_CND_D, in, cnd);
				changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
				resultList.add(productInfoChangeRecord);
			}
		}
		return resultList;
	}

	/**
	 * 设置pdClCndMDAO
	 * 
	 *
	 */
	public void setPdClCndMDAO(PdClCndMDAO pdClCndMDAO) {
		// Lets the dependency be set by hand in place of the autowired field; the setters below
		// work the same way.
		this.pdClCndMDAO = pdClCndMDAO;
	}

	/**
	 * 设置pdClLstCndDDAO
	 * 
	 *
	 */
	public void setPdClLstCndDDAO(PdClLstCndDDAO pdClLstCndDDAO) {
		this.pdClLstCndDDAO = pdClLstCndDDAO;
	}

	/**
	 * 设置pdClRngCndDDAO
	 * 
	 *
	 */
	public void setPdClRngCndDDAO(PdClRngCndDDAO pdClRngCndDDAO) {
		this.pdClRngCndDDAO = pdClRngCndDDAO;
	}

	/**
	 * 设置pdClCxLstCndDDAO
	 * 
	 *
	 */
	public void setPdClCxLstCndDDAO(PdClCxLstCndDDAO pdClCxLstCndDDAO) {
		this.pdClCxLstCndDDAO = pdClCxLstCndDDAO;
	}

	/**
	 * 设置pdClCxRngCndDDAO
	 * 
	 *
	 */
	public void setPdClCxRngCndDDAO(PdClCxRngCndDDAO pdClCxRngCndDDAO) {
		this.pdClCxRngCndDDAO = pdClCxRngCndDDAO;
	}

	/**
	 * 设置productConditionRepository
	 * 
	 *
	 */
	public void setProductConditionRepository(
			ProductConditionRepository productConditionRepository) {
		this.productConditionRepository = productConditionRepository;
	}

}
