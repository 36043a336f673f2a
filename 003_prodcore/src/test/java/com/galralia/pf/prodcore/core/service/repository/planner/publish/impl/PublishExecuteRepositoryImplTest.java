/*
 * Inserts an inactive composition element template value row through its DAO and runs the
 * repository's status change on it. The change record marks a create, names that row's table and
 * carries the row as JSON. The repository gets the DAO through a field set by name. The test then
 * reads the row back to check that its active flag is now set.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrCalCmpsElmntTmpltValMDAO;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

/**
 * A published change record is put in force: tables with an active flag get ACTV_YN = Y.
 */
public class PublishExecuteRepositoryImplTest {

    @Test
    public void aPublishedCompositionElementTemplateValueIsActivated() throws Exception {
        IbatisCrCalCmpsElmntTmpltValMDAO dao = new IbatisCrCalCmpsElmntTmpltValMDAO();
        dao.setSqlMapClient(CalcnSqlMapTestDatabase.create("cr_cal_cmps_elmnt_tmplt_val_m.xml"));
        PublishExecuteRepositoryImpl repository = new PublishExecuteRepositoryImpl();
        CalcnSqlMapTestDatabase.inject(repository, "crCalCmpsElmntTmpltValMDAO", dao);
        CrCalCmpsElmntTmpltValMDO row = new CrCalCmpsElmntTmpltValMDO();
        row.setTntInstId("T1");
        row.setCalcnUnitCndCd("U1");
        row.setCmpsElmntCndCd("E1");
        row.setValCmptnMthdDscd("01");
        row.setTmpltSeqNbr(1);
        row.setAplyStartDt("20270101");
        row.setAplyEndDt("99991231");
        row.setActvYn("N");
        row.setLastModifier("tester");
        dao.insert(row);
        ProductInfoChangeRecord record = new ProductInfoChangeRecord();
        record.setChangeType("C");
        record.setTargetTableName(ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M.getCode());
        // The table code and the JSON copy of the row, still holding ACTV_YN N, are all the record
        // gives the repository about the row to activate.
        record.setDataContent(JSON.toJSONString(row));

        // The first argument is null, so the status change for this record works from the record
        // alone.
        repository.changeEachObjectsStatus(null, record);

        // Reading the row back by the same keys shows that the flag moved from N to Y.
        assertEquals("Y", dao.query(row).getActvYn());
    }
}
