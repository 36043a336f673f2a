package com.galralia.pf.prodcore.common.util;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO;
import com.galralia.pf.prodcore.core.model.enums.DbmsDscdEnum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Predicate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Builds the INSERT statements that carry a table's rows to another system (system migration).
 * The rows are read through TableColumnDynamicDAO, which Spring hands in once when this class is
 * declared as a bean.
 */
public class MigrationUtil {

    private static final String TNT_INST_ID = "tnt_inst_id";
    private static final String APLY_START_DT = "aply_start_dt";
    private static final String LAST_MODIFIER = "last_modifier";

    private static TableColumnDynamicDAO tableColumnDynamicDAO;

    @Autowired
    public void setTableColumnDynamicDAO(TableColumnDynamicDAO tableColumnDynamicDAO) {
        MigrationUtil.tableColumnDynamicDAO = tableColumnDynamicDAO;
    }

    /**
     * One INSERT statement per row of the table that meets the conditions (column name to value),
     * belongs to srcTntInstId (when given) and passes the filter (when given). Column names are
     * lower case in the rows the filter sees. A given destTntInstId, aplyStartDt and lastModifier
     * replace the row's tenant, apply start and last modifier. Date values are written for the
     * target DBMS (dbDscd, see DbmsDscdEnum).
     */
    public static List<String> generateInsertSQL(String dbDscd, String table, Set<Map.Entry<String, Object>> condition,
            String srcTntInstId, String destTntInstId, String aplyStartDt, String lastModifier, Predicate filter) {
        Set<Map.Entry<String, Object>> queryCondition = new HashSet<Map.Entry<String, Object>>();
        if (condition != null) {
            queryCondition.addAll(condition);
        }
        if (StringUtil.isNotBlank(srcTntInstId)) {
            queryCondition.add(new AbstractMap.SimpleEntry<String, Object>(TNT_INST_ID, srcTntInstId));
        }

        boolean oracle = DbmsDscdEnum.ORACLE == DbmsDscdEnum.getByCode(dbDscd);
        List<String> result = new ArrayList<String>();
        for (Map<String, Object> read : CollectionUtils.emptyIfNull(tableColumnDynamicDAO.getTableData(table, queryCondition))) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Object> e : read.entrySet()) {
                row.put(e.getKey().toLowerCase(), e.getValue());
            }
            if (filter != null && !filter.evaluate(row)) {
                continue;
            }
            _replace(row, TNT_INST_ID, destTntInstId);
            _replace(row, LAST_MODIFIER, lastModifier);
            if (StringUtil.isNotBlank(aplyStartDt) && row.containsKey(APLY_START_DT)) {
                // a text column (yyyyMMdd) takes the text, a date column the date
                row.put(APLY_START_DT, row.get(APLY_START_DT) instanceof String ? aplyStartDt : DateUtil.parseDate(aplyStartDt));
            }

            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (columns.length() > 0) {
                    columns.append(", ");
                    values.append(", ");
                }
                columns.append(e.getKey());
                values.append(_literal(e.getValue(), oracle));
            }
            result.add(String.format("INSERT INTO %s (%s) VALUES (%s);", table, columns, values));
        }
        return result;
    }

    private static void _replace(Map<String, Object> row, String column, String value) {
        if (StringUtil.isNotBlank(value) && row.containsKey(column)) {
            row.put(column, value);
        }
    }

    private static String _literal(Object value, boolean oracle) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Date) {
            String text = DateUtil.format((Date) value, DateUtil.NEW_FORMAT);
            return oracle ? "TO_DATE('" + text + "', 'YYYY-MM-DD HH24:MI:SS')" : "'" + text + "'";
        }
        String text = oracle ? value.toString() : value.toString().replace("\\", "\\\\");
        return "'" + text.replace("'", "''") + "'";
    }
}
