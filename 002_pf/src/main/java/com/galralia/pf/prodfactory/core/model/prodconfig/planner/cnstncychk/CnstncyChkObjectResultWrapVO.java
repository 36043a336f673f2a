/*
 * Pairs a list of column names with a list of CnstncyChkObjectResultVO rows. The two lists are
 * held side by side with no link checked between them; for example, nothing requires the column
 * list to be non-empty when rows are present.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CnstncyChkObjectResultWrap; CnstncyChkConvertor maps
 * between the two.
 */
public class CnstncyChkObjectResultWrapVO extends AbstractBaseVO {

    private List<String> allTableColumns;
    private List<CnstncyChkObjectResultVO> cnstncyChkObjectResultVOList;

    public List<String> getAllTableColumns() {
        return allTableColumns;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setAllTableColumns(List<String> allTableColumns) {
        this.allTableColumns = allTableColumns;
    }

    public List<CnstncyChkObjectResultVO> getCnstncyChkObjectResultVOList() {
        return cnstncyChkObjectResultVOList;
    }

    public void setCnstncyChkObjectResultVOList(List<CnstncyChkObjectResultVO> cnstncyChkObjectResultVOList) {
        this.cnstncyChkObjectResultVOList = cnstncyChkObjectResultVOList;
    }
}
