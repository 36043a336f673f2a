/*
 * Checks that the addition info manager writes a delete under the order's tenant and product code,
 * even when the row itself names a different tenant ("001") and product ("P2"). Both repositories
 * are JDK dynamic proxies. The product repository answers every call with an empty ProductBase.
 * The addition info repository returns an empty stored list, records each delete as tenant/code,
 * and otherwise echoes the row or true. check and then handle run on the same order and context,
 * and the recorded deletes are compared.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.core.service.repository.product.ProductAdditionInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

/** A delete row is applied to the product of the order, whatever product its own fields name. */
public class ProductRelationUpdateProductAdditionInfoManagerTest {

    /**
     * Filled by the repository proxy in call order, read from the row at the moment of the delete,
     * so it shows which values the manager put into the row.
     */
    private final List<String> deleted = new ArrayList<String>();

    @Test
    public void deleteRowTakesTheOrdersProduct() {
        ProductRelationUpdateProductAdditionInfoManager manager = new ProductRelationUpdateProductAdditionInfoManager();
        manager.setProductRepository((ProductRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ProductRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Every method on this proxy gets a non-null ProductBase, whatever its
                        // name or arguments.
                        return new ProductBase();
                    }
                }));
        manager.setProductAdditionInfoRepository((ProductAdditionInfoRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { ProductAdditionInfoRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getListProductAdditionInfo")) {
                            // An empty stored list leaves the manager no existing relation to
                            // match against.
                            return Collections.emptyList();
                        }
                        // Every method other than the list lookup must take the row as its first
                        // argument, or this cast throws ClassCastException.
                        ProductAdditionInfo rel = (ProductAdditionInfo) args[0];
                        if (method.getName().equals("deleteProductAdditionInfo")) {
                            // "000/P1" can only appear if the manager replaced the row's own "001"
                            // and "P2" before deleting.
                            deleted.add(rel.getTntInstId() + "/" + rel.getCode());
                        }
                        // Methods declaring a primitive boolean result get true; every other
                        // method gets the same row object back.
                        return method.getReturnType() == boolean.class ? (Object) true : rel;
                    }
                }));

        // One day in milliseconds, 24 * 60 * 60 * 1000 = 86,400,000; the long literal keeps 10 *
        // day and 100 * day from overflowing int.
        long day = 24L * 60 * 60 * 1000;
        ProductAdditionInfo row = new ProductAdditionInfo();
        row.setTntInstId("001");
        row.setCode("P2");
        row.setProcess("D");
        // An effective row with process "D", so it takes the delete path rather than a create or
        // update.
        row.setRelationInformationStatus(ProductStatusEnum.EFFECT.getCode());
        row.setAdditionalInformationType("01");
        // The apply period runs from 10 to 100 days after now, so it lies wholly in the future
        // when check runs.
        row.setApplyStart(new Date(System.currentTimeMillis() + 10 * day));
        row.setApplyEnd(new Date(System.currentTimeMillis() + 100 * day));

        ProductAdditionInfoRelationSaveOrder order = new ProductAdditionInfoRelationSaveOrder();
        // Tenant "000" and code "P1" deliberately differ from the row's "001" and "P2".
        order.setTntInstId("000");
        order.setPdInfoDscd("1");
        order.setCode("P1");
        order.setProjectStatus(ProgressStatusEnum.UPDATE_INFO.getCode());
        order.setVoList(Collections.singletonList(row));
        ProductOperationContext context = new ProductOperationContext();

        // check runs before handle on the same context, as the manager expects in normal use.
        manager.check(order, context);
        manager.handle(order, context);

        // Exactly one delete, carrying the order's tenant and code and not the row's.
        assertEquals(Collections.singletonList("000/P1"), deleted);
    }
}
