/*
 * Builds BenefitRuleMasterSaveManager on a fee discount repository over the PD_FEE_DC_M test map
 * and seeds fee discounts 1 and 2 of condition 001/K1234 under two group codes. It calls only
 * check, with rules whose content names fee discounts as #number. Only the repository, the
 * apply-rule query manager and the numbering repository are set.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.PdFeeDcMDAOImpl;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.condition.impl.ProductConditionFeeDiscountRepositoryImpl;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.VerifyApplyRuleQueryManager;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

/**
 * A benefit rule on fee discounts (target 02) names each fee discount by its number; the save's
 * check looks every number up in PD_FEE_DC_M (MariaDB) under the rule's condition, whatever the
 * length of its group codes, and refuses a number the condition does not have.
 */
public class BenefitRuleMasterSaveManagerFeeDiscountTest {

    private BenefitRuleMasterSaveManager manager;

    /**
     * A fresh instance per test gets this context, and setUp marks it emergency before the test
     * runs.
     */
    private final ProductOperationContext context = new ProductOperationContext();

    @Before
    public void setUp() throws Exception {
        PdFeeDcMDAOImpl dao = new PdFeeDcMDAOImpl();
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_FEE_DC_M.xml"));
        ProductConditionFeeDiscountRepositoryImpl feeDiscounts = new ProductConditionFeeDiscountRepositoryImpl();
        feeDiscounts.setPdFeeDcMDAO(dao);
        manager = new BenefitRuleMasterSaveManager();
        manager.setProductConditionFeeDiscountRepository(feeDiscounts);
        manager.setVerifyApplyRuleQueryManager(new VerifyApplyRuleQueryManager());
        // The proxy answers every call with "BG", so any numbering the check asks for gets that
        // prefix without a sequence store.
        manager.setNumberingRepository((NumberingRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { NumberingRepository.class }, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return "BG"; // benefit group id prefix
                }
            }));
        context.setEmergency(true);
        // The same two fee discounts, 1 VIP and 2 Staff, are seeded under group 001 and under
        // 001001, so a rule with either length of group code has rows to find.
        for (String group : new String[] { "001", "001001" }) {
            CustomSqlMapTestDatabase.execute("INSERT INTO PD_FEE_DC_M (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, FEE_DC_SEQ_NBR,"
                + " APLY_START_DT, APLY_END_DT, FEE_DC_NM) VALUES ('000', '001', '" + group + "', 'K1234', '1', '2027-01-01', '9999-12-31', 'VIP'),"
                + " ('000', '001', '" + group + "', 'K1234', '2', '2027-01-01', '9999-12-31', 'Staff')");
        }
    }

    /**
     * Builds a fee-discount rule (target 02) for tenant 000 on condition 001/group/K1234, valid
     * over the same period as the seeded discounts.
     */
    private BenefitRuleMaster rule(String cndGroupCode, String ruleContent) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        BenefitRuleMaster rule = new BenefitRuleMaster();
        rule.setTntInstId("000");
        rule.setRuleApplyTargetDistinctionCode("02");
        rule.setCndGroupTemplateCode("001");
        rule.setCndGroupCode(cndGroupCode);
        rule.setCndCode("K1234");
        rule.setRuleContent(ruleContent);
        rule.setApplyStartDate(day.parse("2027-01-01"));
        rule.setApplyEndDate(day.parse("9999-12-31"));
        return rule;
    }

    @Test
    public void feeDiscountsOfTheConditionAreFoundByNumberForEitherGroupCodeLength() throws Exception {
        // #1 and #2 exist under both group codes; the test passes if check returns without
        // throwing.
        manager.check(rule("001", "max(#1,#2)"), context);
        manager.check(rule("001001", "priority(#2,#1)"), context);
    }

    @Test
    public void aNumberTheConditionDoesNotHaveIsRefused() throws Exception {
        try {
            // #3 is not seeded for this condition, so check must throw. fail raises an
            // AssertionError that the catch below does not take, so an accepted rule still fails
            // the test.
            manager.check(rule("001", "max(#1,#3)"), context);
            fail("fee discount 3 accepted");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.NOT_EXIST_CONDITION, e.getErrorCodeEnum());
        }
    }
}
