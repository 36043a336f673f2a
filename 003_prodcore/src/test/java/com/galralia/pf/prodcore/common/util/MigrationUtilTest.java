/*
 * Seeds PD_CMN_CODE_M on the test database and hands MigrationUtil a table-column DAO. It then
 * checks the INSERT statements that the static generateInsertSQL writes for a source tenant, a
 * target tenant and a set of column conditions.
 */
package com.galralia.pf.prodcore.common.util;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisTableColumnDynamicDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;

/**
 * The system migration query writes one INSERT per row of the table that meets the conditions
 * (column = value, the value taken as a parameter) and belongs to the source tenant.
 */
public class MigrationUtilTest {

    @Before
    public void setUp() throws Exception {
        PdSqlMapTestDatabase.clear("PD_CMN_CODE_M");
        // The DAO is set on an instance that is dropped at once, yet the static generateInsertSQL
        // uses it afterwards, so the setter must store it where static code reaches it.
        new MigrationUtil().setTableColumnDynamicDAO(PdSqlMapTestDatabase.wire(new IbatisTableColumnDynamicDAO(), PdSqlMapTestDatabase.create()));
        // Seeds three rows: D1 of tenant 000 (active), D2 of 000 (inactive) and D1 of 001
        // (active). The doubled quote stores the name Term's.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CMN_CODE_M (TNT_INST_ID, DMN_CD, DMN_NM, ACTV_YN) VALUES"
                + " ('000', 'D1', 'Term''s', 'Y'), ('000', 'D2', 'Old', 'N'), ('001', 'D1', 'Term', 'Y')");
    }

    @Test
    public void rowsOfTheSourceTenantThatMeetTheConditionsBecomeInserts() {
        Set<Map.Entry<String, Object>> condition = new HashSet<Map.Entry<String, Object>>();
        condition.add(new AbstractMap.SimpleEntry<String, Object>("actv_yn", "Y"));

        // Only D1 of 000 passes both the tenant filter and actv_yn='Y'. Its tenant is rewritten to
        // 002 and the quote is doubled again. Every table column is listed, the unset ones as NULL
        // and instnc_len as 0.
        assertEquals(Collections.singletonList("INSERT INTO PD_CMN_CODE_M (tnt_inst_id, dmn_cd, dmn_nm, dmn_cntnt, instnc_len,"
                + " high_dmn_cd, actv_yn, last_modifier, gmt_modified, gmt_create) VALUES ('002', 'D1', 'Term''s', NULL, 0, NULL, 'Y', NULL, NULL, NULL);"),
                MigrationUtil.generateInsertSQL("01", "PD_CMN_CODE_M", condition, "000", "002", null, null, null));
        // With no conditions and no tenants nothing is filtered, so all three rows give one
        // statement each.
        assertEquals(3, MigrationUtil.generateInsertSQL("01", "PD_CMN_CODE_M", null, null, null, null, null, null).size());
    }
}
