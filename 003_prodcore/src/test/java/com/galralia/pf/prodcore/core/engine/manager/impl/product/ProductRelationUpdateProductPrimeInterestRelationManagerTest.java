/*
 * Runs the prime interest relation manager with a real repository and DAO on a MariaDB test
 * database. One relation row is inserted with a start five days after today. The input names that
 * start as oldApplyStart and asks for a start ten days after today with a new end. After check and
 * handle, the table is read back over a separate JDBC connection and must hold only the moved row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.PdPirtRDAOImpl;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.core.service.repository.product.impl.ProductPrimeInterestRelationRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * A prime interest relation moved to a new period on MariaDB: the stored row is found by the start
 * the screen sends as oldApplyStart and replaced by the period sent.
 */
public class ProductRelationUpdateProductPrimeInterestRelationManagerTest {

    @Test
    public void storedRowMovesToTheNewPeriod() throws Exception {
        PdPirtRDAOImpl dao = new PdPirtRDAOImpl();
        // The DAO runs the statements of PD_PIRT_R.xml against the test database prepared by
        // CustomSqlMapTestDatabase.
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_PIRT_R.xml"));
        // Truncated to the start of the day, so both derived starts are whole dates. If today is
        // day d, oldStart is d + 5 and newStart is d + 10.
        Date today = DateUtil.getDayBegin(DateUtil.now());
        // yyyyMMdd strings serve three purposes: the SQL literal, parseDate input, and the
        // expected result text, so all three agree.
        String oldStart = DateUtil.format(DateUtil.addDays(today, 5), "yyyyMMdd");
        String newStart = DateUtil.format(DateUtil.addDays(today, 10), "yyyyMMdd");
        // One stored row whose keys (tenant, product, template, group, condition, info code) match
        // the input below, with status "01" and a far-future end.
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_PIRT_R (TNT_INST_ID, PD_CD, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD,"
            + " PD_INFO_DSCD, APLY_START_DT, APLY_END_DT, PD_REL_STS_CD) VALUES"
            + " ('000', 'P1', '001', '0001', 'C1', '1', '" + oldStart + "', '9999-12-31', '01')");
        ProductPrimeInterestRelationRepositoryImpl repository = new ProductPrimeInterestRelationRepositoryImpl();
        repository.setPdPirtRDAO(dao);
        // Every change history call answers null. Any history method declaring a primitive result
        // would fail on unboxing, so only reference or void results work here.
        repository.setChangeHistoryRepository((ChangeHistoryRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return null;
                    }
                }));
        ProductRelationUpdateProductPrimeInterestRelationManager manager = new ProductRelationUpdateProductPrimeInterestRelationManager();
        // The manager gets only the repository; the repository owns the DAO and the history proxy.
        manager.setProductPrimeInterestRelationRepository(repository);

        ProductPrimeInterestRelation in = new ProductPrimeInterestRelation();
        in.setTntInstId("000");
        in.setPdInfoDscd("1");
        in.setCode("P1");
        in.setConditionGroupTemplateCode("001");
        in.setConditionGroupCode("0001");
        in.setConditionCode("C1");
        in.setRelationInformationStatus("01");
        // Must equal the inserted start exactly, since the stored row is found by it; any other
        // day would leave the old row in place.
        in.setOldApplyStart(DateUtil.parseDate(oldStart));
        // The requested period: the new start plus an end of 20301231.
        in.setApplyStart(DateUtil.parseDate(newStart));
        in.setApplyEnd(DateUtil.parseDate("20301231"));
        ProductOperationContext context = new ProductOperationContext();
        // check runs before handle on the same context.
        manager.check(in, context);
        manager.handle(in, context);

        List<String> periods = new ArrayList<String>();
        // A connection outside the DAO to the same database, so the assertion sees what is
        // actually in the table.
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + CustomSqlMapTestDatabase.DATABASE, "root", "");
        try {
            // DATE_FORMAT with '%Y%m%d' yields the same form as newStart, so each period reads,
            // for example, "start-20301231".
            ResultSet rs = connection.createStatement().executeQuery(
                "SELECT DATE_FORMAT(APLY_START_DT, '%Y%m%d'), DATE_FORMAT(APLY_END_DT, '%Y%m%d') FROM PD_PIRT_R");
            while (rs.next()) {
                periods.add(rs.getString(1) + "-" + rs.getString(2));
            }
        } finally {
            // Closed in finally so a failed query does not leave the connection open.
            connection.close();
        }
        // A single row with the new period: the old row was replaced, not kept alongside a new
        // one.
        assertEquals(Arrays.asList(newStart + "-20301231"), periods);
    }
}
