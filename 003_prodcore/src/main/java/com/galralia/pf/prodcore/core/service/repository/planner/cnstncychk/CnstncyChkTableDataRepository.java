/*
 * Declares one lookup that takes a filled-in CnstncyChkTableData as its criteria and returns the
 * matching entries as an array.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;

public interface CnstncyChkTableDataRepository {

    /**
     * 根据表名、列名、逻辑等操作符，查询对应的表单的列的数据
     *
     * @param cnstncyChkTableData
     * @return
     */
    CnstncyChkTableData[] getCnstncyChkTableData(CnstncyChkTableData cnstncyChkTableData);
}
