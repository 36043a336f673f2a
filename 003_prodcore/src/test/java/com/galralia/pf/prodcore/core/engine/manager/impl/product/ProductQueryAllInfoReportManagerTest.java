/*
 * Checks that ProductQueryAllInfoReportManager still builds a report when the product's all-info
 * carries only base info. The all-info query manager is an anonymous subclass overriding its
 * protected query, and the two repositories are proxies. check runs and then query, on an order
 * with tenant "000" and an empty common header. The report must keep the base name and leave both
 * condition lists null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;

/**
 * The all-info report of a product without condition groups: the all-info query answers no
 * condition list and no provided conditions, and the report still gives the product's base info.
 */
public class ProductQueryAllInfoReportManagerTest {

    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type, final String answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                return method.getReturnType() == String.class ? answer : null;
            }
        });
    }

    @Test
    public void productWithoutConditionsGivesItsReport() {
        final ProductBase base = new ProductBase();
        base.setCode("00000000001");
        base.setName("Easy Savings");
        ProductQueryAllInfoReportManager manager = new ProductQueryAllInfoReportManager();
        DirectFieldAccessor fields = new DirectFieldAccessor(manager);
        // The override returns base info only, leaving the condition list and provided conditions
        // unset.
        fields.setPropertyValue("productAllInfoQueryManager", new ProductAllInfoQueryManager() {
            @Override
            protected ProductAllInfo query(ProductAllInfoQueryListOrder in) {
                ProductAllInfo all = new ProductAllInfo();
                all.setProductBase(base);
                return all;
            }
        });
        // Every String lookup on the code repository gives "name", and every one on the tenant
        // repository gives "000".
        fields.setPropertyValue("commonCodeDetailRepository", stub(CommonCodeDetailRepository.class, "name"));
        fields.setPropertyValue("tenantInstitutionRepository", stub(TenantInstitutionRepository.class, "000"));

        ProductAllInfoQueryListOrder order = new ProductAllInfoQueryListOrder();
        order.setTntInstId("000");
        order.setCommonHeader(new CommonHeader());
        // check runs before query, as a caller of the manager would call them.
        manager.check(order);
        ProductAllInfo report = manager.query(order);

        assertEquals("Easy Savings", report.getProductBase().getName());
        // Absent conditions stay null in the report rather than causing a failure.
        assertNull(report.getConditionList());
        assertNull(report.getServiceProvidedCndList());
    }
}
