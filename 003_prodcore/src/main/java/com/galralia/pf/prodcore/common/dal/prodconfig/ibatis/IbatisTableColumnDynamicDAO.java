/*
 * Runs iBATIS statements whose table and column names arrive at run time. It reads code/name pairs
 * from a table the caller names, a single string about a table, a row count, and rows filtered by
 * a set of name/value conditions. Most failures are turned into ProdcoreException with an
 * ErrorCodeEnum code. getTableInfo chooses between two statements based on the database kind
 * reported by CommonContextManager.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.CodeNameDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 动态取表字段的Ibatis实现类
 * 
 */
public class IbatisTableColumnDynamicDAO extends SqlMapClientDaoSupport implements TableColumnDynamicDAO {

    /**
     * getTableData writes its debug lines to this shared logger.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO#getCodeName
     */
    @Override
	public List<CodeNameDO> getCodeName(String tntInstId, String table, String code, String name) {
        // table, code and name are required, while tntInstId is not checked and may go to the
        // statement as null.
        if (StringUtil.isEmpty(table) || StringUtil.isEmpty(code) || StringUtil.isEmpty(name)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("table", table);
        param.put("code", code);
        param.put("name", name);
        List<CodeNameDO> out = null;
        // Any exception from the query, including one caused by a bad table or column name, is
        // replaced by COLUMN_NAME_ERROR. The original exception is not passed on.
        try {
            out = (List<CodeNameDO>) this.getSqlMapClientTemplate().queryForList("MS-CODE-NAME-DYNAMIC", param);
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.COLUMN_NAME_ERROR);
        }
        return out;
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO#getTableInfo
     */
    @Override
	public String getTableInfo(String schemaName, String tableName) {
        // Both the schema name and the table name must be present before a statement is chosen.
        if (StringUtil.isBlank(schemaName) || StringUtil.isBlank(tableName)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("schemaName", schemaName);
        param.put("tableName", tableName);

        String queryId = null;
        String targetDbms = CommonContextManager.getSystemDbms();
        // The match is exact and case-sensitive on "oracle": "Oracle", null or any other value
        // selects the MySQL statement.
        if ("oracle".equals(targetDbms)) {
            queryId = "MS-TABLE-INFO-QUERY-ORACLE";
        } else {
            queryId = "MS-TABLE-INFO-QUERY-MYSQL";
        }

        return (String) this.getSqlMapClientTemplate().queryForObject(queryId, param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO#getTableDataCount
     */
    @Override
	public int getTableDataCount(String tntInstId, String table) {
        // Only table is validated, and tntInstId goes into the map as given.
        if (StringUtil.isEmpty(table)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("table", table);
        int count = 0;
        try {
            // Because the unboxing cast sits inside the try, a null result fails there and is
            // reported as GET_TABLE_DATA_COUNT_FAIL, like any other query error.
            count = (Integer) this.getSqlMapClientTemplate().queryForObject("MS-TABLE-DATA-COUNT", param);
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.GET_TABLE_DATA_COUNT_FAIL);
        }
        return count;
    }

    /**
     * 
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO#getTableData
     */
    @Override
	public List<Map<String, Object>> getTableData(String table, Set<Map.Entry<String, Object>> condition) {
        // Unlike the other methods here, this one does not validate table.
        LogUtils.debug(LOGGER, "TableColumnDynamicDAO.getTableData: " + table + condition);
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("table", table);

        // The condition set is copied into a list under _queryCondition only when it is non-empty.
        // With no conditions the key is absent and the statement receives only the table name.
        if (CollectionUtils.isNotEmpty(condition)) {
            param.put("_queryCondition", new ArrayList<Map.Entry<String, Object>>(condition));
        }
        try {
            return (List<Map<String, Object>>) getSqlMapClientTemplate().queryForList("MS-TABLE-DATA", param);
        } catch (BadSqlGrammarException e) {
            LOGGER.debug("TableColumnDynamicDAO {}", param);
            throw new ProdcoreException(ErrorCodeEnum.BAD_SQL_GRAMMAR, new Object[] { e.getSQLException().getCause().getMessage() });
        } catch (Exception e) {
            // Any other exception is logged at debug level and rethrown unchanged. This compiles
            // without a throws clause because the template call throws only unchecked exceptions.
            LOGGER.debug("TableColumnDynamicDAO", e);
            throw e;
        }
    }

}
