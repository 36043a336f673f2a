/*
 * Generates SQL INSERT migration scripts for a chosen set of table categories and writes one .sql
 * file per category under a timestamped directory. check() first expands an ALL request into every
 * top-level category and rejects unknown or repeated codes. handle() then loads the list of table
 * names and their categories once from EAV values. For each category it asks getQueryForDscd for a
 * map from table to statements. getQueryForDscd dispatches on the category and recurses into
 * sub-categories (BASE_INFORMATION into its PF-only and institution parts, PRODUCT into base
 * relation and condition, condition into complex condition), so one file holds them all.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.system;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.system.SystemMigrationOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.FileUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.MigrationUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.DbmsDscdEnum;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.enums.SystemMigrationTargetEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 마이그레이션 매니저 클래스입니다.
 */
public class SystemMigrationManager extends ProdcoreHandleManager<SystemMigrationOrder, List<String>> {

	/**
	 * Shared business-service logger; only check() writes to it, at debug level.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * EAV object id and attribute ids read by getAllTableInfo: table names are listed under
	 * TableList/tableName, and each entry's category is read back under migrationTargetDscd.
	 */
	private static final String TABLE_LIST = "TableList";
	private static final String TABLE_NAME = "tableName";
	private static final String TARGET_DSCD = "migrationTargetDscd";

	/**
	 * Reads the table catalogue in getAllTableInfo.
	 */
	@Autowired
	private EAVValueRepository eAVValueRepository;

	/**
	 * Supplies each target product's conditions in the source tenant, which are used to build row
	 * filters for condition and complex-condition tables.
	 */
	@Autowired
	private ConditionGroupRepository conditionGroupRepository;


	@Override
	protected void check(SystemMigrationOrder order, ProductOperationContext context) {
		LOGGER.debug("SystemMigrationManager" + order);

		// When ALL is present the whole list is replaced, so any other codes sent with it are
		// dropped. ALL itself stays first, so handle() writes ALL.sql for tables with no category,
		// alongside one file per category.
		if (order.getTargetTable() != null && order.getTargetTable().contains(SystemMigrationTargetEnum.ALL.getCode())) {
			List<String> all = new ArrayList<>();

			all.add(SystemMigrationTargetEnum.ALL.getCode());
			all.add(SystemMigrationTargetEnum.BASE_INFORMATION.getCode());
			all.add(SystemMigrationTargetEnum.CONDITION_TEMPLATE.getCode());
			all.add(SystemMigrationTargetEnum.CONDITION_GROUP_TEMPLATE.getCode());
			all.add(SystemMigrationTargetEnum.PRODUCT_TEMPLATE.getCode());
			all.add(SystemMigrationTargetEnum.PRODUCT.getCode());

			order.setTargetTable(all);
		}

		// Runs after the expansion, so the built list is validated too; a null list passes because
		// the check then iterates an empty list.
		checkTargetTableDscd(order.getTargetTable());
	}


	@Override
	protected List<String> handle(SystemMigrationOrder order, ProductOperationContext context) {

		// region :: SQL 디렉토리 및 파일 생성
		DbmsDscdEnum db = DbmsDscdEnum.getByCode(order.getDbDscd());
		// A missing or unknown DB code still produces a directory, named with UNKNOWN_DB.
		String DB = (db == null ? "UNKNOWN_DB" : db.getKoreanName());
		// The suffix is the current time in whole seconds since the epoch, so two runs for the
		// same DB within the same second share a directory.
		String PATH = String.format("%s/migration/%s_%d", CommonContextManager.getAttachmentFilePath(), DB, (new Date().getTime() / 1000));

		// Loaded once and reused for every category, so each getQueryForDscd call filters this
		// in-memory list instead of reading EAV again.
		List<Map.Entry<String, String>> allTables = getAllTableInfo();
		List<String> visitedTable = new ArrayList<>();

		// A null target list yields no files and an empty result.
		for (String dscd : CollectionUtils.emptyIfNull(order.getTargetTable())) {
			String path = String.format("%s/%s.sql", PATH, dscd);

			// 파일에 INSERT 추가
			SystemMigrationTargetEnum target = SystemMigrationTargetEnum.getByCode(dscd);
			// check() has already verified that every code resolves, so target is non-null here;
			// the switch in getQueryForDscd would fail on null.
			Map<String, List<String>> query = getQueryForDscd(allTables, order, target);

			// The file is created before any statements are appended, so a category with no
			// matching tables still leaves a file behind.
			FileUtil.create(path, "");
			for (Map.Entry<String, List<String>> e : query.entrySet()) {
				FileUtil.append(path, String.format("%n/* %s */", e.getKey()));
				FileUtil.append(path, e.getValue());
			}

			// Only tables with generated entries are reported, and the sort gives an alphabetical
			// result that does not depend on HashMap order.
			visitedTable.addAll(query.keySet());
		}

		Collections.sort(visitedTable);
		return visitedTable;
		// endregion
	}


	/**
	 * Returns a map from table name to INSERT statements for one category. The order supplies the
	 * target DBMS, the source and destination tenant ids, the apply start date and the modifier
	 * id. Categories that bundle others call this method recursively and merge the results with
	 * putAll, which relies on each table having a single category so that keys do not collide.
	 */
	private Map<String, List<String>> getQueryForDscd(List<Map.Entry<String, String>> tableList, SystemMigrationOrder order, SystemMigrationTargetEnum target) {
		String targetDbms   = order.getDbDscd();
		String srcTntInstId = order.getSourceTntInstId();
		String destTntInstId= order.getTargetTntInstid();
		String aplyStartDt  = order.getApplyStartDate();
		String lastModifier = order.getUserId();
		// Product keys have the form pdInfoDscd@code, e.g. dscd "P" and code "1001" give "P@1001".
		// The configurator and base-relation filters compare each row's pd_info_dscd and pd_cd
		// against this set.
		Set<String> productSet = new HashSet<>();
		for (ProductBase pd : CollectionUtils.emptyIfNull(order.getTargetProduct())) {
			productSet.add(String.format("%s@%s", pd.getPdInfoDscd(), pd.getCode()));
		}

		Map<String, List<String>> result = new HashMap<>();
		switch (target) {

			case ALL:
				Set<Map.Entry<String, Object>> condition = new HashSet<>();
				// Column/value pair passed as the row condition for ordinary tables. CR_ tables
				// get the same end-of-time date in compact yyyyMMdd form, hence the second set.
				condition.add(new AbstractMap.SimpleEntry<>("aply_end_dt", "9999-12-31 23:59:59"));

				Set<Map.Entry<String, Object>> crCondition = new HashSet<>();
				crCondition.add(new AbstractMap.SimpleEntry<>("aply_end_dt", "99991231"));

				Set<Map.Entry<String, Object>> cnd = null;
				// Tables with no target category. check() adds every category to ALL, and each
				// category writes its own file.
				for (String table : filterTable(tableList, null)) {

					// The exact-name list is checked before the CR_ prefix, so CR_CAL_UNIT_M,
					// which also starts with CR_, gets no condition rather than crCondition.
					// Matching is case-insensitive.
					if	(
							StringUtils.equalsIgnoreCase(table, "CR_CAL_UNIT_M")                    ||
							StringUtils.equalsIgnoreCase(table, "CR_CAL_UNIT_TMPLT_M")				||

							StringUtils.equalsIgnoreCase(table, "PD_BNFT_PRVD_CND_ADD_INFO_D")		||
							StringUtils.equalsIgnoreCase(table, "PD_DSTB_SYS_M")					||
							StringUtils.equalsIgnoreCase(table, "PD_DSTB_SYS_OPRTN_ENV_D")			||
							StringUtils.equalsIgnoreCase(table, "PD_FEE_DC_INTG_LIMIT_M")
					) {
						cnd = null;
					}
					else if (StringUtils.startsWithIgnoreCase(table, "CR_")) {
						cnd = crCondition;
					}
					else {
						cnd = condition;
					}

					result.put(table, MigrationUtil.generateInsertSQL(targetDbms, table, cnd, srcTntInstId, destTntInstId, aplyStartDt, lastModifier, null));
				}
				break;

			case BASE_INFORMATION:
				// The main base-information tables are generated with null tenant ids. The PF-only
				// and institution parts go through the generic branch below with the order's
				// tenant ids.
				result.putAll( getQueryForBaseInformation(tableList, order, target) );

				result.putAll( getQueryForDscd(tableList, order, SystemMigrationTargetEnum.BASE_INFORMATION_PF_ONLY) );
				result.putAll( getQueryForDscd(tableList, order, SystemMigrationTargetEnum.BASE_INFORMATION_INST) );
				break;

			case BASE_INFORMATION_PF_ONLY : // fallthrough
			case BASE_INFORMATION_INST    : // fallthrough
			case CONDITION_TEMPLATE       : // fallthrough
			case CONDITION_GROUP_TEMPLATE : // fallthrough
			case PRODUCT_TEMPLATE         : // fallthrough
				// These categories copy every row of each table, with no end-date condition and no
				// row filter.
				for (String table : filterTable(tableList, target)) {
					result.put(table, MigrationUtil.generateInsertSQL(targetDbms, table, null, srcTntInstId, destTntInstId, aplyStartDt, lastModifier, null));
				}
				break;

			case PRODUCT:
				// A PRODUCT request therefore covers configurator, base-relation, condition and
				// complex-condition tables in one file.
				result.putAll( getQueryForConfigurator       (tableList, order, target, productSet) );
				result.putAll( getQueryForDscd(tableList, order, SystemMigrationTargetEnum.PRODUCT_BASE_REL)  );
				result.putAll( getQueryForDscd(tableList, order, SystemMigrationTargetEnum.PRODUCT_CONDITION) );
				break;

			case PRODUCT_BASE_REL:
				result.putAll( getQueryForProductBaseRelation(tableList, order, target, productSet) );
				break;

			case PRODUCT_CONDITION:
				result.putAll( getQueryForProductCondition   (tableList, order, target)  );
				result.putAll( getQueryForDscd(tableList, order, SystemMigrationTargetEnum.PRODUCT_COMPLEX_CONDITION) );
				break;

			case PRODUCT_COMPLEX_CONDITION:
				result.putAll( getQueryForProductComplexCondition(tableList, order, target, productSet) );
				break;

			default:
				break;
		}

		return result;
	}


	/**
	 * Builds statements for BASE_INFORMATION tables without source or destination tenant ids. The
	 * filter is recomputed for each table, so it applies only to PD_NBRG_M and is null for every
	 * other table.
	 */
	private Map<String, List<String>> getQueryForBaseInformation(List<Map.Entry<String, String>> tableList, SystemMigrationOrder order, SystemMigrationTargetEnum target) {
		Map<String, List<String>> result = new HashMap<>();
		Predicate filter = null;

		for (String table : filterTable(tableList, target)) {

			filter = StringUtils.equalsIgnoreCase(table, "PD_NBRG_M") ?
				new Predicate() {
					@Override
					public boolean evaluate(Object row) {
						Map<String, Object> r = (Map<String, Object>) row;
						String refKey = (String)r.get("ref_key");

						// Keeps PD_NBRG_M rows whose ref_key is exactly "DEFAULT" or starts with
						// "PX"; a null ref_key fails both tests and the row is dropped.
						return StringUtils.equals(refKey, "DEFAULT") || StringUtils.startsWith(refKey, "PX");
					}
				} : null;

			result.put(table, MigrationUtil.generateInsertSQL(order.getDbDscd(), table,
				null, null, null,
				order.getApplyStartDate(), order.getUserId(), filter));
		}
		return result;
	}


	/**
	 * Builds configurator-category statements, limited to the requested products when a product
	 * list is given.
	 */
	private Map<String, List<String>> getQueryForConfigurator(List<Map.Entry<String, String>> tableList, SystemMigrationOrder order, SystemMigrationTargetEnum target, Set<String> productSet) {
		Set<Map.Entry<String, Object>> condition = new HashSet<>();
		condition.add(new AbstractMap.SimpleEntry<>("aply_end_dt", "9999-12-31 23:59:59"));

		Map<String, List<String>> result = new HashMap<>();

		// Statements for this table are always produced, with no condition or filter, even when
		// the table is not in the configurator category. The loop below skips it
		// case-insensitively so that it is not generated a second time with the product filter.
		String PD_MRCHNT_GRP_M = ProductTableEnum.PD_MRCHNT_GRP_M.getCode().toLowerCase();
		result.put(PD_MRCHNT_GRP_M, MigrationUtil.generateInsertSQL(order.getDbDscd(), PD_MRCHNT_GRP_M, null,
			order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(), null));

		// A null product list means no filter, so all rows are kept. An empty but non-null list
		// gives an empty productSet, so the filter rejects every row.
		Predicate filter = (order.getTargetProduct() == null ? null :
				new Predicate() {
					@Override
					public boolean evaluate(Object row) {
						Map<String, Object> r = (Map<String, Object>) row;

						return productSet.contains(String.format("%s@%s", r.get("pd_info_dscd"), r.get("pd_cd")));
					}
				} );

		for (String table : filterTable(tableList, target)) {
			if (StringUtils.equalsIgnoreCase(PD_MRCHNT_GRP_M, table)) continue;

			// PD_MRCHNT_M is exported without the end-date condition; every other table keeps only
			// rows whose aply_end_dt equals the end-of-time value.
			boolean NO_END_DATE =
				StringUtils.equalsIgnoreCase(table, "PD_MRCHNT_M")
					? true : false;

			result.put(table, MigrationUtil.generateInsertSQL(order.getDbDscd(), table, NO_END_DATE ? null : condition,
				order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(), filter));
		}
		return result;
	}


	/**
	 * Same scheme as the configurator, applied to base-relation tables: a product filter when a
	 * list is given, and the end-date condition except for the six tables named below.
	 */
	private Map<String, List<String>> getQueryForProductBaseRelation(List<Map.Entry<String, String>> tableList, SystemMigrationOrder order, SystemMigrationTargetEnum target, Set<String> productSet) {
		Set<Map.Entry<String, Object>> condition = new HashSet<>();
		condition.add(new AbstractMap.SimpleEntry<>("aply_end_dt", "9999-12-31 23:59:59"));

		Predicate filter = (order.getTargetProduct() == null ? null :
				new Predicate() {
					@Override
					public boolean evaluate(Object row) {
						Map<String, Object> r = (Map<String, Object>) row;

						return productSet.contains(String.format("%s@%s", r.get("pd_info_dscd"), r.get("pd_cd")));
					}
				});

		Map<String, List<String>> result = new HashMap<>();
		for (String table : filterTable(tableList, target)) {
			boolean NO_END_DATE =
				StringUtils.equalsIgnoreCase(table, "PD_CG_M")          ||
				StringUtils.equalsIgnoreCase(table, "PD_CG_STS_H")      ||
				StringUtils.equalsIgnoreCase(table, "PD_PD_CHNG_H")     ||
				StringUtils.equalsIgnoreCase(table, "PD_PD_HASHTAG_D")  ||
				StringUtils.equalsIgnoreCase(table, "PD_PD_M")          ||
				StringUtils.equalsIgnoreCase(table, "PD_PD_STS_H")
					? true : false;

			result.put(table, MigrationUtil.generateInsertSQL(order.getDbDscd(), table, NO_END_DATE ? null : condition,
				order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(), filter));
		}
		return result;
	}


	private Map<String, List<String>> getQueryForProductCondition(List<Map.Entry<String, String>> tableList, SystemMigrationOrder order, SystemMigrationTargetEnum target) {
		Map<String, List<String>> result = new HashMap<>();

		List<String> pdCndTable = filterTable(tableList, target);

		Set<Map.Entry<String, Object>> condition = new HashSet<>();
		condition.add(new AbstractMap.SimpleEntry<>("aply_end_dt", "9999-12-31 23:59:59"));

		// Without a product list, every table in the category is exported with only the end-date
		// condition applied, and the repository is not queried.
		if (order.getTargetProduct() == null) {
			for (String table : pdCndTable) {

				boolean NO_END_DATE = StringUtils.equalsIgnoreCase(table, "PD_PD_CND_STS_H") ? true : false;

				result.put(table, MigrationUtil.generateInsertSQL(order.getDbDscd(), table, NO_END_DATE ? null : condition,
					order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(), null));
			}
		}
		else {
			// With a product list, statements are generated once per product. An empty list
			// produces no entries, so the file contains no table headers.
			for (ProductBase pd : order.getTargetProduct()) {
				List<Condition> pdCndList = conditionGroupRepository.queryListCndByPdCode(order.getSourceTntInstId(), pd.getPdInfoDscd(), pd.getCode());

				Set<String> pdCndSet = new HashSet<>();
				for (Condition cnd : CollectionUtils.emptyIfNull(pdCndList)) {

					// Condition key tnt@groupTemplate@group@condition, matched against the same
					// four columns of each row below.
					pdCndSet.add( String.format("%s@%s@%s@%s", cnd.getTntInstId(),
						cnd.getConditionGroupTemplateCode(), cnd.getConditionGroupCode(), cnd.getConditionCode()));
				}

				for (String table : pdCndTable) {

					boolean NO_END_DATE = StringUtils.equalsIgnoreCase(table, "PD_PD_CND_STS_H") ? true : false;

					List<String> query = MigrationUtil.generateInsertSQL(order.getDbDscd(), table, NO_END_DATE ? null : condition,
						order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(),
						new Predicate() {
							@Override
							public boolean evaluate(Object row) {
								Map<String, Object> r = (Map<String, Object>) row;

								String tntInstId  = (String)r.get("tnt_inst_id");
								String cndGrpTmpltCd = (String)r.get("cnd_grp_tmplt_cd");
								String cndGrpCd   = (String)r.get("cnd_grp_cd");
								String cndCd      = (String)r.get("cnd_cd");

								return pdCndSet.contains(String.format("%s@%s@%s@%s", tntInstId, cndGrpTmpltCd, cndGrpCd, cndCd));
							}
						});

					// Merges this product's statements into the table's list and skips exact
					// duplicates, so a condition shared by two products is inserted once. The
					// first product's order is kept and later products append to it. The contains
					// check scans the list, so the cost grows with the list size.
					if (result.containsKey(table)) {
						for (String q : query) {
							if (!result.get(table).contains(q)) {
								result.get(table).add(q);
							}
						}
					}
					else {
						result.put(table, query);
					}
				}
			} // for
		}

		return result;
	}


	/**
	 * Exports all rows of each complex-condition table when no product list is given. Otherwise,
	 * for each product, it keeps only rows whose tenant and complex-structure id belong to one of
	 * that product's conditions flagged as complex. No end-date condition is used.
	 */
	private Map<String, List<String>> getQueryForProductComplexCondition(List<Map.Entry<String, String>> tableList, SystemMigrationOrder order, SystemMigrationTargetEnum target, Set<String> productSet) {
		Map<String, List<String>> result = new HashMap<>();
		List<String> complexTable = filterTable(tableList, target);

		if (order.getTargetProduct() == null) {
			for (String table : complexTable) {
				result.put(table, MigrationUtil.generateInsertSQL(order.getDbDscd(), table, null,
					order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(), null));
			}
		}
		else {
			for (ProductBase pd : CollectionUtils.emptyIfNull(order.getTargetProduct())) {
				List<Condition> pdCndList = conditionGroupRepository.queryListCndByPdCode(order.getSourceTntInstId(), pd.getPdInfoDscd(), pd.getCode());

				Set<String> complexCndSet = new HashSet<>();
				for (Condition cnd : CollectionUtils.emptyIfNull(pdCndList)) {
					if (cnd.getIsComplexCondition() == true) {

						// Key tnt@complexStructureId, e.g. tenant "T1" and structure "S9" give
						// "T1@S9".
						complexCndSet.add( String.format("%s@%s", cnd.getTntInstId(), cnd.getComplexStructureId()) );
					}
				}

				for (String table : complexTable) {
					List<String> query = MigrationUtil.generateInsertSQL(order.getDbDscd(), table, null,
						order.getSourceTntInstId(), order.getTargetTntInstid(), order.getApplyStartDate(), order.getUserId(),
						new Predicate() {
							@Override
							public boolean evaluate(Object row) {
								Map<String, Object> r = (Map<String, Object>) row;

								String tntInstId = (String)r.get("tnt_inst_id");
								String cmpxStrctrId = (String)r.get("cmpx_strctr_id");

								return complexCndSet.contains(String.format("%s@%s", tntInstId, cmpxStrctrId));
							}
						});

					// Same duplicate-skipping merge as in getQueryForProductCondition.
					if (result.containsKey(table)) {
						for (String q : query) {
							if (!result.get(table).contains(q)) {
								result.get(table).add(q);
							}
						}
					}
					else {
						result.put(table, query);
					}
				}
			} // for
		}

		return result;
	}


	/**
	 * 테이블 정보 전체조회
	 *
	 * @return List<Map.Entry<tableName, migrationTargetDscd>>
	 */
	private List<Map.Entry<String, String>> getAllTableInfo() {
		// 대상 테이블 목록 조회
		EAVValue query = new EAVValue();
		query.setObjectId(TABLE_LIST);
		query.setAtrbtId(TABLE_NAME);

		List<EAVValue> valueList = eAVValueRepository.queryListEAVValueMaster(query);

		// 각 대상테이블에 대한 구분값 조회
		List<Map.Entry<String, String>> resultList = new ArrayList<>();
		// Each master row is reused as a lookup key: its attribute id is switched to the category
		// and then back to the table name. This makes two lookups per table and modifies the row
		// objects. Tables whose category is NONE are left out; a null category is kept and later
		// selected by the ALL branch.
		for (EAVValue value : CollectionUtils.emptyIfNull(valueList)) {
			value.setAtrbtId(TARGET_DSCD);
			String dscd = (String)eAVValueRepository.queryEAVValue(value).getAtrbtVal();

			// 제외(NONE)가 아닌경우에만 결과 추가
			if (!StringUtils.equals(dscd, SystemMigrationTargetEnum.NONE.getCode())) {
				value.setAtrbtId(TABLE_NAME);
				String name = (String)eAVValueRepository.queryEAVValue(value).getAtrbtVal();

				// Entries keep the order of the repository's list.
				resultList.add( new AbstractMap.SimpleEntry(name, dscd) );
			}
		}

		return resultList;
	}


	/**
	 * TableList 에서 지정된 구분값을 가진 테이블명을 반환합니다.
	 *
	 * @param list
	 * @param target  SystemMigrationTargetEnum
	 * @return 테이블이름 List
	 */
	private List<String> filterTable(List<Map.Entry<String, String>> list, SystemMigrationTargetEnum target) {
		// A null target gives a null code, which matches entries whose category is null; the ALL
		// branch uses this for uncategorised tables.
		String dscd = (target == null ? null : target.getCode());

		List<String> resultList = new ArrayList<>();
		// The ALL code returns every table regardless of category; any other code requires an
		// exact, case-sensitive match.
		if (StringUtils.equals(SystemMigrationTargetEnum.ALL.getCode(), dscd)) {
			for (Map.Entry<String, String> e : CollectionUtils.emptyIfNull(list)) {
				resultList.add( e.getKey() );
			}
		}
		else {
			for (Map.Entry<String, String> e : CollectionUtils.emptyIfNull(list)) {
				if (StringUtils.equals(e.getValue(), dscd)) {
					resultList.add( e.getKey() );
				}
			}
		}

		return resultList;
	}


	/**
	 * 대상 테이블 구분값 입력값 검증
	 *
	 * @param dscdList
	 */
	private void checkTargetTableDscd(List<String> dscdList) {

		// Records each code already seen, so a repeated code such as ["PRODUCT", "PRODUCT"] fails
		// on its second item.
		Map<String, Boolean> count = new HashMap<>();

		// 잘못 정의된 구분값 여부 검증
		for (String dscd : CollectionUtils.emptyIfNull(dscdList)) {
			// Unknown codes and duplicates raise the same ACTION_UNDEFINED_FOR_INPUT, so the two
			// cases cannot be told apart by error code.
			if (SystemMigrationTargetEnum.getByCode(dscd) == null) {
				throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_INPUT);
			}

			// 중복값 여부 검증
			if (count.get(dscd) != null) {
				throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_INPUT);
			}
			count.put(dscd, true);
		}
	}

}
