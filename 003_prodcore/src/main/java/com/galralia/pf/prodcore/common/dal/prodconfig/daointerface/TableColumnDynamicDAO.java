package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.CodeNameDO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DAO interface for dynamic column and table
 */
public interface TableColumnDynamicDAO {
    List<CodeNameDO> getCodeName(String tblNm, String codCol, String desCol, String lngCd);

    public String getTableInfo(String tblNm, String keyVal);

    public int getTableDataCount(String tblNm, String source);

    /**
     * Conditions are passed as map entries; each returned row is a map keyed by String.
     */
    List<Map<String, Object>> getTableData(String tblNm, Set<Map.Entry<String, Object>> conditions);
}
