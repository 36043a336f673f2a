/*
 * Terminates merchant M1's relations through the coordinator with a real relation repository over
 * a seeded MariaDB table, while the product, change history and common code repositories share one
 * proxy and the project, completion and publish managers are anonymous subclasses with fixed
 * answers. The proxy hands out products open for sale until 9999-12-31 and logs every sale end the
 * manager writes back. After the run the test checks those logged sale ends and, through a direct
 * JDBC read, the end date of every relation row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.coordinator;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdPdMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseCreateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectMasterCompleteManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishCreateBaseInfoManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.product.impl.ProductMerchantRelationRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * Ending merchant M1's relations, with the relations on MariaDB: each relation of M1 ends on the
 * given day, and a product's sale ends with it only where no other merchant sells the product.
 */
public class TerminatePdMrchntRelInfoCdtManagerTest {

    /**
     * Holds one product code and yyyyMMdd sale end per product update, in call order.
     */
    private final List<String> saleEnds = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type) {
        // One handler serves every interface it is given, so any method other than the two named
        // ones just returns TRUE or null.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("getProductBase")) {
                    ProductBase base = new ProductBase();
                    base.setTntInstId("000");
                    base.setPdInfoDscd("1");
                    // The product code is echoed from the third argument, so each lookup returns a
                    // product with the code asked for.
                    base.setCode((String) args[2]);
                    base.setSaleStart(DateUtil.parseDate("20261220"));
                    base.setSaleEnd(DateUtil.parseDate("99991231"));
                    return base;
                }
                if (method.getName().equals("updateProductBase")) {
                    ProductBase base = (ProductBase) args[0];
                    // Logging happens before the shared return below, so the update still answers
                    // TRUE.
                    saleEnds.add(base.getCode() + " " + DateUtil.format(base.getSaleEnd(), "yyyyMMdd"));
                }
                // Primitive boolean is covered too, since a proxy that returns null for a
                // primitive return type throws a NullPointerException.
                return method.getReturnType() == Boolean.class || method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            }
        });
    }

    @Test
    public void productKeepsItsSaleWhileAnotherMerchantSellsIt() throws Exception {
        IbatisPdPdMrchntRDAO dao = PdSqlMapTestDatabase.wire(new IbatisPdPdMrchntRDAO(), PdSqlMapTestDatabase.create());
        // Emptied first so only the three seeded rows take part.
        PdSqlMapTestDatabase.clear("PD_PD_MRCHNT_R");
        // P2 is sold by M1 alone, while P4 is sold by M1 and by G1 of merchant type 02; every row
        // is open until 9999-12-31.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_PD_MRCHNT_R (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_MRCHNT_REL_CD,"
            + " MRCHNT_TP_CD, MRCHNT_NBR, APLY_START_DT, APLY_END_DT, PD_REL_STS_CD) VALUES"
            + " ('000', '1', 'P2', '01', '01', 'M1', '2026-12-20', '9999-12-31', '04'),"
            + " ('000', '1', 'P4', '01', '01', 'M1', '2026-12-20', '9999-12-31', '04'),"
            + " ('000', '1', 'P4', '01', '02', 'G1', '2026-12-20', '9999-12-31', '04')");
        ProductMerchantRelationRepositoryImpl relations = new ProductMerchantRelationRepositoryImpl();
        relations.setPdPdMrchntRDAO(dao);
        // The change history proxy lets the repository record history without anything being
        // stored.
        relations.setChangeHistoryRepository(stub(ChangeHistoryRepository.class));

        TerminatePdMrchntRelInfoCdtManager manager = new TerminatePdMrchntRelInfoCdtManager();
        DirectFieldAccessor fields = new DirectFieldAccessor(manager);
        // Project 00042 is created and completed with no further work; the publish manager below
        // returns its own input.
        fields.setPropertyValue("developmentAssignmentBaseCreateManager", new DevelopmentAssignmentBaseCreateManager() {
            @Override
            public String doAction(ProjectBaseOrder in, ProductOperationContext context) {
                return "00042";
            }
        });
        fields.setPropertyValue("projectMasterCompleteManager", new ProjectMasterCompleteManager() {
            @Override
            public Boolean doAction(ProjectBase in, ProductOperationContext context) {
                return true;
            }
        });
        fields.setPropertyValue("publishCreateBaseInfoManager", new PublishCreateBaseInfoManager() {
            @Override
            public PublishBaseInfo doAction(PublishBaseInfo in, ProductOperationContext context) {
                return in;
            }
        });
        fields.setPropertyValue("productRepository", stub(ProductRepository.class));
        fields.setPropertyValue("productMerchantRelationRepository", relations);
        fields.setPropertyValue("commonCodeDetailRepository", stub(CommonCodeDetailRepository.class));

        // Relation code 01, merchant type 01 and number M1 match both M1 rows and not the G1 row.
        ProductMerchantRelation merchant = new ProductMerchantRelation();
        merchant.setPdMerchantRelCode("01");
        merchant.setMerchantTypeCode("01");
        merchant.setMerchantNumber("M1");
        TerminatePdMrchntRelCdtIn in = new TerminatePdMrchntRelCdtIn();
        in.setCommonHeader(new CommonHeader());
        in.setTntInstId("000");
        in.setPdInfoDscd("1");
        // 2027-06-30 is the end both M1 rows are expected to get, and P2's sale with them.
        in.setEndDt(DateUtil.parseDate("20270630"));
        in.setPdMerchantRel(merchant);
        in.setPublishBaseInfo(new PublishBaseInfo());
        manager.handle(in, new ProductOperationContext());

        // Only P2 appears: P4 is not updated because G1 still sells it.
        assertEquals(Arrays.asList("P2 20270630"), saleEnds);
        List<String> ends = new ArrayList<String>();
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + PdSqlMapTestDatabase.DATABASE, "root", "");
        try {
            ResultSet rs = connection.createStatement().executeQuery(
                "SELECT PD_CD, MRCHNT_NBR, DATE_FORMAT(APLY_END_DT, '%Y%m%d') FROM PD_PD_MRCHNT_R ORDER BY PD_CD, MRCHNT_NBR");
            while (rs.next()) {
                ends.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
            }
        } finally {
            // Closing in finally releases the connection even when the read fails.
            connection.close();
        }
        // Both M1 rows end on 2027-06-30, and G1's row for P4 stays open.
        assertEquals(Arrays.asList("P2 M1 20270630", "P4 G1 99991231", "P4 M1 20270630"), ends);
    }
}
