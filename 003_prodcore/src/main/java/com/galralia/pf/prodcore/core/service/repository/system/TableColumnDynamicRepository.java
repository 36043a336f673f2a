/*
 * Declares lookups that take table names as arguments: a table's info string, code and name pairs
 * from a table, and a tenant's row count.
 */
package com.galralia.pf.prodcore.core.service.repository.system;

import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;

import java.util.List;

public interface TableColumnDynamicRepository {
    
    String getTableInfo(String schemaName, String tableName);

    List<CodeName> getCodeName(String tntInstId, String table, String code, String name);

    int getTableDataCount(String tntInstId, String tableName);
}
