/*
 * Checks that ProjectProductInfoChangeQueryListManager names a change row's template code by
 * looking up the template with both the row's pdInfoDscd and its pdTmpltCd. setUp swaps the
 * thread's context class loader so one properties lookup gets an in-memory schema setting, and
 * tearDown restores the saved loader. Each repository field is filled with a dynamic proxy that
 * answers calls with one fixed value, apart from the template lookup and the column list. One row
 * goes through query, and the test reads the name set on its second key-value.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChangeKeyValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectProductInfoChangeOrder;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

/**
 * The product info changes of a product template name each code of a row: a product template row
 * is named after the template of its own pdTmpltCd, not another template of the same info type.
 */
public class ProjectProductInfoChangeQueryListManagerTest {

    /**
     * The context class loader in place before setUp, kept so tearDown can put it back for later
     * tests on the same thread.
     */
    private ClassLoader loader;

    @Before
    public void setUp() {
        loader = Thread.currentThread().getContextClassLoader();
        // Wraps the existing loader. Only "ProductFacoty.properties" is served from memory, with
        // db.schema.name=pf; every other resource goes to the parent, so all other loading is
        // unchanged.
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            @Override
            public InputStream getResourceAsStream(String name) {
                if ("ProductFacoty.properties".equals(name)) {
                    return new ByteArrayInputStream("db.schema.name=pf".getBytes());
                }
                return super.getResourceAsStream(name);
            }
        });
    }

    @After
    public void tearDown() {
        // Restoring here keeps the wrapping loader from leaking into other tests run on this
        // thread.
        Thread.currentThread().setContextClassLoader(loader);
    }

    /**
     * Builds a key-value as a change row carries it, with no name set, so any name on it
     * afterwards was filled by the manager.
     */
    private static PublishProductInfoChangeKeyValue keyValue(String key, String value) {
        PublishProductInfoChangeKeyValue keyValue = new PublishProductInfoChangeKeyValue();
        keyValue.setKey(key);
        keyValue.setValue(value);
        return keyValue;
    }

    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type, final Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("getProductTemplateBase")) {
                    // template 002 "Loan" of info type 1, found by its full key
                    ProductTemplateBase in = (ProductTemplateBase) args[0];
                    ProductTemplateBase out = new ProductTemplateBase();
                    out.setName("Loan");
                    // Gives the template only when both keys match. For example, (1, 002) yields
                    // "Loan", while (1, 001) or a lookup with no code yields null, so a lookup
                    // that dropped pdTmpltCd would find no name.
                    return "1".equals(in.getPdInfoDscd()) && "002".equals(in.getCode()) ? out : null;
                }
                // An empty column list leaves no column names to resolve. Every other method gets
                // answer as passed: a List, a ProjectBase or null.
                return method.getName().equals("getPublishChangeTableColumnList") ? Collections.emptyList() : answer;
            }
        });
    }

    @Test
    public void templateRowIsNamedAfterItsOwnTemplateCode() {
        ProjectProductInfoChange row = new ProjectProductInfoChange();
        row.setTntInstId("000");
        row.setProjectId("P1");
        row.setChangeTargetTable("PD_PDT_M");
        // The entry at index 1 is pdTmpltCd "002", the one the assertion reads.
        row.setTxDataContentKeyValue(Arrays.asList(keyValue("pdInfoDscd", "1"), keyValue("pdTmpltCd", "002")));
        ProjectProductInfoChangeQueryListManager manager = new ProjectProductInfoChangeQueryListManager();
        DirectFieldAccessor fields = new DirectFieldAccessor(manager);
        // The history repository answers every call with this one-row list, so query sees just
        // this row whatever criteria it sends.
        fields.setPropertyValue("changeHistoryRepository", stub(ChangeHistoryRepository.class, Arrays.asList(row)));
        fields.setPropertyValue("developmentAssignmentRepository", stub(DevelopmentAssignmentRepository.class, new ProjectBase()));
        fields.setPropertyValue("userInfoRepository", stub(UserInfoRepository.class, null));
        fields.setPropertyValue("productTemplateRepository", stub(ProductTemplateRepository.class, null));
        ProjectProductInfoChangeOrder order = new ProjectProductInfoChangeOrder();
        order.setTntInstId("000");
        // The stubs ignore the search code "03" and code1 "002"; they matter only to the manager's
        // own handling of the order.
        order.setSearchDscd("03");
        order.setCode1("002");

        List<ProjectProductInfoChange> out = manager.query(order);

        // "Loan" can only come from the stub's full (1, 002) key, so this proves the row's own
        // template code was used.
        assertEquals("Loan", out.get(0).getTxDataContentKeyValue().get(1).getName());
    }
}
