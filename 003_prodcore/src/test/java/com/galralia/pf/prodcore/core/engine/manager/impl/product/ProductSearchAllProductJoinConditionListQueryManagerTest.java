/*
 * Runs the product search manager with a real product repository and join DAO on a MariaDB test
 * database. setUp inserts three products, a condition group link for P1 only, and two conditions
 * in that group. The tenant repository proxy answers "000" to every call. search builds an order
 * for tenant "000", info code "1" and name "Savings", optionally with one condition code, and
 * returns the product codes in result order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdfPdMJoinPdCndMCustomDAO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.impl.ProductRepositoryImpl;

/**
 * Product search on MariaDB: products with and without conditions each come back once, and a
 * condition filter keeps only the products holding that condition.
 */
public class ProductSearchAllProductJoinConditionListQueryManagerTest {

    /**
     * Rebuilt by setUp before each test, over freshly inserted rows.
     */
    private ProductSearchAllProductJoinConditionListQueryManager manager;

    @Before
    public void setUp() throws Exception {
        IbatisPdfPdMJoinPdCndMCustomDAO dao = new IbatisPdfPdMJoinPdCndMCustomDAO();
        // The DAO runs the statements of PD_PD_M_JOIN_PD_CND_M.xml.
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_PD_M_JOIN_PD_CND_M.xml"));
        // P3 ("Loan") fails the "Savings" name filter. P2 has no condition group, so it is the
        // product without conditions. P1 links to group T1/G1, which holds A1 and L1, so a plain
        // row-per-condition join would yield P1 twice.
        CustomSqlMapTestDatabase.execute(
            "INSERT INTO PD_PD_M (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_NM) VALUES ('000', '1', 'P1', 'Savings one'),"
                + " ('000', '1', 'P2', 'Savings two'), ('000', '1', 'P3', 'Loan')",
            "INSERT INTO PD_PD_CG_R (TNT_INST_ID, PD_INFO_DSCD, PD_CD, CND_GRP_TMPLT_CD, CND_GRP_CD, APLY_START_DT)"
                + " VALUES ('000', '1', 'P1', 'T1', 'G1', '2026-12-20')",
            "INSERT INTO PD_PD_CND_M (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT)"
                + " VALUES ('000', 'T1', 'G1', 'A1', '2026-12-20'), ('000', 'T1', 'G1', 'L1', '2026-12-20')");
        ProductRepositoryImpl repository = new ProductRepositoryImpl();
        repository.setPdfPdMJoinPdCndMCustomDAO(dao);
        repository.setTenantInstitutionRepository((TenantInstitutionRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { TenantInstitutionRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Every method on this proxy returns the string "000", whatever it is
                        // asked.
                        return "000";
                    }
                }));
        manager = new ProductSearchAllProductJoinConditionListQueryManager();
        // Spring's DirectFieldAccessor writes the field productRepository by reflection, so no
        // setter is needed on the manager.
        new DirectFieldAccessor(manager).setPropertyValue("productRepository", repository);
    }

    private List<String> search(String conditionCode) {
        ProductSearchUsingConditionQueryListOrder in = new ProductSearchUsingConditionQueryListOrder();
        in.setTntInstId("000");
        in.setPdInfoDscd("1");
        // Matches P1 and P2 but not P3.
        in.setProductName("Savings");
        // With a null code no condition list is set, so the search applies no condition filter.
        if (conditionCode != null) {
            ProductSearchConditionOrder condition = new ProductSearchConditionOrder();
            condition.setCode(conditionCode);
            in.setProductSearchConditionOrderList(Collections.singletonList(condition));
        }
        List<String> codes = new ArrayList<String>();
        // Result order is kept, so the assertions also check the order P1 then P2.
        for (ProductBase product : manager.query(in)) {
            codes.add(product.getCode());
        }
        return codes;
    }

    @Test
    public void findsProductsWithAndWithoutConditionsOnce() {
        // Each product appears once, although P1 carries two conditions and P2 none.
        assertEquals(Arrays.asList("P1", "P2"), search(null));
    }

    @Test
    public void conditionFilterStillNarrows() {
        // Only P1's group holds A1, so P2 drops out.
        assertEquals(Arrays.asList("P1"), search("A1"));
    }
}
