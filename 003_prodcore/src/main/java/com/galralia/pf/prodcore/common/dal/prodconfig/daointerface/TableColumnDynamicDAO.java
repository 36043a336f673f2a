/*
 * Declares lookups whose table and column names are passed in as Strings when called, not fixed
 * per table.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.CodeNameDO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DAO interface for dynamic column and table
 */
public interface TableColumnDynamicDAO {
    List<CodeNameDO> getCodeName(String tntInstId, String table, String code, String name);

    public String getTableInfo(String schemaName, String tableName);

    public int getTableDataCount(String tntInstId, String table);

    /**
     * This takes no tntInstId. Its conditions arrive as a Set of Map entries.
     */
    List<Map<String, Object>> getTableData(String table, Set<Map.Entry<String, Object>> conditions);
}
