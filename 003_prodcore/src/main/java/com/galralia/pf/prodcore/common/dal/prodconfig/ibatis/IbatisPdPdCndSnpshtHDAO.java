/*
 * Stores product condition snapshot rows and generates the database views that pivot them. The
 * CRUD methods demand tenant, product code, condition code and apply start date before running a
 * mapped statement. createView drives the view build: it turns a list of ViewAttribute entries
 * into SQL column fragments, creates the condition view and the detail view, then the combined
 * view. It picks Oracle or MySQL statements from CommonContextManager.getSystemDbms(). Attribute
 * and column names are spliced into SQL text, so they pass through _checkName first.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdCndSnpshtHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdCndSnpshtHDO;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBATIS DAO for product condition snapshots and the views built on them.
 */

public class IbatisPdPdCndSnpshtHDAO extends SqlMapClientDaoSupport implements PdPdCndSnpshtHDAO {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Allows only letters, digits, underscore, dot and dollar; the star means an empty string also
	 * matches.
	 */
	private static final Pattern SQL_NAME = Pattern.compile("[A-Za-z0-9_.$]*");

	/**
	 * Returns the name unchanged when it fits SQL_NAME and throws IllegalArgumentException
	 * otherwise; null is let through, which _appendCondition relies on for an unset column name.
	 */
	private static String _checkName(String name) {
		if (name != null && !SQL_NAME.matcher(name).matches()) {
			throw new IllegalArgumentException("Invalid view attribute name: " + name);
		}
		return name;
	}

	@Override
	public PdPdCndSnpshtHDO query(PdPdCndSnpshtHDO in) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.query: " + in);

		// These four fields form the lookup key; a blank tenant or code, or a missing start date,
		// fails before any SQL is sent.
		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getPdCd())
				|| StringUtils.isEmpty(in.getCndCd()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / pdCd / cndCd / aplyStartDt");
		}

		return (PdPdCndSnpshtHDO) getSqlMapClientTemplate().queryForObject("MS-PD-PD-CND-SNPSHT-H-QUERY", in);
	}

	@Override
	public List<String> queryCndCd() {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.queryCndCd");
		return getSqlMapClientTemplate().queryForList("MS-PD-PD-CND-SNPSHT-H-QUERY-CND-CD");
	}

	@Override
	public int insert(PdPdCndSnpshtHDO in) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.insert: " + in);

		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getPdCd())
				|| StringUtils.isEmpty(in.getCndCd()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / pdCd / cndCd / aplyStartDt");
		}

		// Runs the insert statement through update() so the affected row count can be returned.
		return getSqlMapClientTemplate().update("MS-PD-PD-CND-SNPSHT-H-INSERT", in);
	}

	@Override
	public int update(PdPdCndSnpshtHDO in) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.update: " + in);

		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getPdCd())
				|| StringUtils.isEmpty(in.getCndCd()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / pdCd / cndCd / aplyStartDt");
		}

		return getSqlMapClientTemplate().update("MS-PD-PD-CND-SNPSHT-H-UPDATE", in);
	}

	@Override
	public int delete(PdPdCndSnpshtHDO in) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.delete: " + in);

		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getPdCd())
				|| StringUtils.isEmpty(in.getCndCd()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / pdCd / cndCd / aplyStartDt");
		}

		return getSqlMapClientTemplate().delete("MS-PD-PD-CND-SNPSHT-H-DELETE", in);
	}

	@Override
	public String queryViewQuery() {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.queryViewQuery");
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("schema", CommonContextManager.getDBSchemaName());

		// Any DBMS value other than exactly "oracle", null included, selects the MySQL statement.
		String query = "oracle".equals(CommonContextManager.getSystemDbms())
				? "MS-PD-PD-CND-SNPSHT-VIEW-QUERY-VIEW-QUERY-ORACLE" : "MS-PD-PD-CND-SNPSHT-VIEW-QUERY-VIEW-QUERY-MYSQL";
		return (String) getSqlMapClientTemplate().queryForObject(query, param);
	}

	@Override
	public int createConditionView(List<ViewAttribute> attributeList) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.createConditionView: " + attributeList);

		// Builds a prefixed list of product columns, for example "PD.PD_NM,PD.PD_TP,", passed as
		// the condition parameter.
		String condition = _buildProductAttribute(attributeList, "PD");
		Map param = new HashMap();
		param.put("condition", condition);

		return getSqlMapClientTemplate().update("MS-PD-PD-CND-SNPSHT-VIEW-CREATE-CONDITION-VIEW", param);
	}

	@Override
	public int createDetailView(List<ViewAttribute> attributeList) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.createDetailView: " + attributeList);

		// Same list as for the condition view but qualified with CND, and the statement again
		// differs for Oracle.
		String condition = _buildProductAttribute(attributeList, "CND");
		Map param = new HashMap();
		param.put("condition", condition);

		String query = "oracle".equals(CommonContextManager.getSystemDbms())
				? "MS-PD-PD-CND-SNPSHT-VIEW-CREATE-DETAIL-VIEW-ORACLE" : "MS-PD-PD-CND-SNPSHT-VIEW-CREATE-DETAIL-VIEW";
		return getSqlMapClientTemplate().update(query, param);
	}

	@Override
	public int createView(List<ViewAttribute> attributeList) {
		LogUtils.debug(LOGGER, "PdPdCndSnpshtHDAO.createView: " + attributeList);

		// Built and name-checked before any view is created, so a bad name throws
		// IllegalArgumentException with no DDL run.
		String condition = _buildCondition(attributeList);
		Map param = new HashMap();
		param.put("condition", condition);

		try {
			// Views are created in this order; a failure in either of the first two skips the
			// final statement.
			createConditionView(attributeList);
			createDetailView(attributeList);

			if ("oracle".equals(CommonContextManager.getSystemDbms())) {
				// Only the Oracle statement receives a group-by list of the product columns.
				param.put("groupby", _buildAttributeForGroupBy(attributeList));
				return getSqlMapClientTemplate().update("MS-PD-PD-CND-SNPSHT-VIEW-CREATE-ORACLE", param);
			} else {
				return getSqlMapClientTemplate().update("MS-PD-PD-CND-SNPSHT-VIEW-CREATE", param);
			}
		} catch (BadSqlGrammarException e) {
			e.printStackTrace();
			Throwable cause = e.getSQLException().getCause();
			String message = cause != null ? cause.getMessage() : e.getSQLException().getMessage();
			throw new ProdcoreException(ErrorCodeEnum.BAD_SQL_GRAMMAR, new Object[]{message});
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Each entry adds one comma-led column, so a non-empty result starts with a comma: a product
	 * entry with attribute PD_NM and column NAME gives ",PD_NM AS NAME"; an empty or null list
	 * gives an empty string.
	 */
	private String _buildCondition(List<ViewAttribute> attributeList) {
		StringBuilder sb = new StringBuilder();
		if (CollectionUtils.isNotEmpty(attributeList)) {
			for (ViewAttribute attr : attributeList) {
				// A null or blank condition code marks a plain product column; anything else
				// becomes a pivoted condition column.
				if (StringUtils.isBlank(attr.getCndCd())) {
					// pd info
					sb.append(",");
					sb.append(_checkName(attr.getAttribute()));
					sb.append(" AS ");
					sb.append(_checkName(attr.getColumnName()));
				} else {
					// condition element
					_appendCondition(sb, attr.getCndCd(), attr.getAttribute(), attr.getColumnName());
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Collects only product attributes, comma-led, for example ",PD_NM,PD_TP"; condition entries
	 * are skipped since they appear only inside MAX aggregates.
	 */
	private String _buildAttributeForGroupBy(List<ViewAttribute> attributeList) {
		StringBuilder sb = new StringBuilder();
		if (CollectionUtils.isNotEmpty(attributeList)) {
			for (ViewAttribute attr : attributeList) {
				if (StringUtils.isBlank(attr.getCndCd())) {
					// pd info
					sb.append(",");
					sb.append(attr.getAttribute());
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Appends one pivoted column: on MySQL, code C1 with attribute VAL and no column name yields
	 * ",MAX(IF(cnd_cd='C1',VAL,NULL)) AS C1_VAL"; on Oracle the same entry yields
	 * ",MAX(DECODE(cnd_cd,'C1',VAL,NULL)) AS C1_VAL".
	 */
	private void _appendCondition(StringBuilder sb, String cnd, String attr, String columnName) {
		_checkName(cnd);
		_checkName(attr);
		_checkName(columnName);
		if ("oracle".equals(CommonContextManager.getSystemDbms())) {
			sb.append(",MAX(DECODE(cnd_cd,'");
		} else {
			sb.append(",MAX(IF(cnd_cd='");
		}

		sb.append(cnd);
		sb.append("',");
		sb.append(attr);
		sb.append(",NULL)) AS ");

		// With no column name, the alias is the condition code and the attribute joined by an
		// underscore.
		if (StringUtils.isEmpty(columnName)) {
			sb.append(cnd);
			sb.append("_");
			sb.append(attr);
		} else {
			sb.append(columnName);
		}
	}

	private String _buildProductAttribute(List<ViewAttribute> attributeList, String table) {
		StringBuilder sb = new StringBuilder();
		if (CollectionUtils.isNotEmpty(attributeList)) {
			for (ViewAttribute attr : attributeList) {
				if (StringUtils.isBlank(attr.getCndCd())) {
					sb.append(table); // product attribute
					sb.append(".");
					sb.append(_checkName(attr.getAttribute()));
					sb.append(",");
				}
			}
		}

		return sb.toString();
	}

}
