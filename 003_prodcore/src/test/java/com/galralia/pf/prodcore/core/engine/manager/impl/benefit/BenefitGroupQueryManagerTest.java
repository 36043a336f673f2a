/*
 * Wires the benefit rule, group and compose repositories to iBATIS DAOs that share one
 * SqlMapClient. It seeds two versions of rule R1 with their groups, plus a standalone group BGX,
 * then queries BenefitGroupQueryManager either by condition codes and type or by group id. Each
 * assertion walks the returned BenefitGroup down through its items to the group base and its
 * compose rows.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdBnftGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdBnftRuleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.benefit.impl.BenefitGroupComposeRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.benefit.impl.BenefitGroupRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.benefit.impl.BenefitRuleMasterRepositoryImpl;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * The benefit group query reads, through the repositories on MariaDB, the groups of the latest
 * version of the rule found by condition codes and group type, or the group named by its id,
 * each as one item with its level and compose rows.
 */
public class BenefitGroupQueryManagerTest {

    private BenefitGroupQueryManager manager;

    @Before
    public void setUp() throws Exception {
        SqlMapClient client = PdSqlMapTestDatabase.create();
        // All three tables are emptied before each test, so the counts asserted below see only the
        // rows seeded here.
        PdSqlMapTestDatabase.clear("PD_BNFT_RULE_M", "PD_BNFT_GRP_M", "PD_BNFT_GRP_CMPS_D");
        BenefitRuleMasterRepositoryImpl rules = new BenefitRuleMasterRepositoryImpl();
        rules.setPdBnftRuleMDAO(PdSqlMapTestDatabase.wire(new IbatisPdBnftRuleMDAO(), client));
        BenefitGroupRepositoryImpl groups = new BenefitGroupRepositoryImpl();
        groups.setPdBnftGrpMDAO(PdSqlMapTestDatabase.wire(new IbatisPdBnftGrpMDAO(), client));
        BenefitGroupComposeRepositoryImpl composes = new BenefitGroupComposeRepositoryImpl();
        composes.setPdBnftGrpCmpsDDAO(PdSqlMapTestDatabase.wire(new IbatisPdBnftGrpCmpsDDAO(), client));
        manager = new BenefitGroupQueryManager();
        manager.setBenefitRuleMasterRepository(rules);
        manager.setBenefitGroupRepository(groups);
        manager.setBenefitGroupComposeRepository(composes);

        // Rule R1 on fee discounts of condition 001/001/K1234 (stored with fee discount number 0,
        // as the rule save writes it for a fee-discount rule): version 1 from 2027-01-01 with
        // group BG1, version 2 from 2027-06-01 with group BG2 (a nested group BG3 under it).
        PdSqlMapTestDatabase.execute("INSERT INTO PD_BNFT_RULE_M (TNT_INST_ID, RULE_ID, APLY_START_DT, APLY_END_DT, RULE_APLY_TGT_DSCD,"
            + " RULE_CNTNT, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, FEE_DC_SEQ_NBR) VALUES ('000', 'R1', '2027-01-01', '2027-06-01', '02', 'max(#1,#2)', '001', '001', 'K1234', '0'),"
            + " ('000', 'R1', '2027-06-01', '9999-12-31', '02', 'max(#1,min(#2,#3))', '001', '001', 'K1234', '0')");
        // BG1 falls in the period of R1's first version and BG2 in the period of the second. BG3
        // sits at apply level 2 under rule distinction 06. BGX has no rule, a maximum of 10000 and
        // level 1.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_BNFT_GRP_M (TNT_INST_ID, BNFT_GRP_ID, APLY_START_DT, APLY_END_DT, RULE_ID,"
            + " BNFT_APLY_RULE_DSCD, BNFT_MAX_VAL, APLY_LVL_NBR) VALUES ('000', 'BG1', '2027-01-01', '2027-06-01', 'R1', '05', 0, 1),"
            + " ('000', 'BG2', '2027-06-01', '9999-12-31', 'R1', '05', 0, 1), ('000', 'BG3', '2027-06-01', '9999-12-31', 'R1', '06', 0, 2),"
            + " ('000', 'BGX', '2027-01-01', '9999-12-31', NULL, '01', 10000, 1)");
        // BG2 has two compose rows: a condition target and the nested group BG3. BG1 and BG3 each
        // have one condition target. BGX points at T001 with type 01.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_BNFT_GRP_CMPS_D (TNT_INST_ID, BNFT_GRP_ID, BNFT_GRP_ID1, APLY_START_DT, APLY_END_DT,"
            + " BNFT_GRP_TP_DSCD) VALUES ('000', 'BG1', '001001K12341', '2027-01-01', '2027-06-01', '02'),"
            + " ('000', 'BG2', '001001K12341', '2027-06-01', '9999-12-31', '02'), ('000', 'BG2', 'BG3', '2027-06-01', '9999-12-31', '02'),"
            + " ('000', 'BG3', '001001K12342', '2027-06-01', '9999-12-31', '02'), ('000', 'BGX', 'T001', '2027-01-01', '9999-12-31', '01')");
    }

    /**
     * Always fills in R1's condition codes for tenant 000. The tests pass a null id to look the
     * rule up by codes and type, or an id to name one group.
     */
    private BenefitGroupQueryOrder order(String bnftGrpId, String bnftGrpTpDscd) {
        BenefitGroupQueryOrder order = new BenefitGroupQueryOrder();
        order.setTntInstId("000");
        order.setBnftGrpId(bnftGrpId);
        order.setCndGrpTmpltCd("001");
        order.setCndGrpCd("001");
        order.setCndCd("K1234");
        order.setBnftGrpTpDscd(bnftGrpTpDscd);
        return order;
    }

    @Test
    public void conditionCodesAndTypeGiveTheGroupsOfTheLatestRuleVersion() {
        // Type 02 without an id finds R1. Its version from 2027-06-01 is the latest, so BG1 of the
        // earlier version is left out and only BG2 and BG3 come back.
        BenefitGroup group = manager.query(order(null, "02"));

        assertEquals("R1", group.getRuleId());
        assertEquals("K1234", group.getCndCd());
        List<BenefitGroupItem> items = group.getBenefitGroupItemList();
        assertEquals(2, items.size());
        for (BenefitGroupItem item : items) {
            BenefitGroupBase base = item.getBenefitGroupBase();
            // Each item carries its base's level: 1 for BG2 and 2 for BG3.
            assertEquals(base.getAplyLvlNbr(), item.getAplyLvlNbr());
            // Items are matched by id, not by position, so the order the query returns them in
            // does not matter.
            if (base.getBnftGrpId().equals("BG2")) {
                assertEquals(2, base.getBenefitGroupComposeList().size());
            } else {
                assertEquals("BG3", base.getBnftGrpId());
                assertEquals(2, item.getAplyLvlNbr());
                assertEquals("001001K12342", base.getBenefitGroupComposeList().get(0).getTgtGrpId());
            }
        }
    }

    @Test
    public void groupIdGivesThatGroupAndNoRuleGivesNoGroups() {
        List<BenefitGroupItem> items = manager.query(order("BGX", "01")).getBenefitGroupItemList();
        assertEquals(1, items.size());
        // Uses compareTo rather than equals, since BigDecimal.equals also compares scale and
        // 10000.00 would not equal 10000.
        assertEquals(0, items.get(0).getBenefitGroupBase().getBnftMaxVal().compareTo(new java.math.BigDecimal("10000")));
        assertEquals("T001", items.get(0).getBenefitGroupBase().getBenefitGroupComposeList().get(0).getTgtGrpId());

        // No seeded rule or group matches type 04, so the list comes back empty; isEmpty also
        // proves it is not null.
        assertTrue(manager.query(order(null, "04")).getBenefitGroupItemList().isEmpty());
    }
}
