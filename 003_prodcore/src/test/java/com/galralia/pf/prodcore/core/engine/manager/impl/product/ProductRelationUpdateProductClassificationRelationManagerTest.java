/*
 * Checks that the classification relation manager applies each not-in-effect row by its process
 * code. Four rows go in one order: C creates, U deletes the stored row and then creates the new
 * one, D deletes, and a null process makes no write call. The repository proxy hands each
 * submitted row back as the stored one and reports no duplicates. Every other call is recorded as
 * method name plus classification code, and the test compares that record in call order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductClassificationInformationRelationSaveOrder;
import com.galralia.pf.prodcore.core.service.repository.product.ProductClassificationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

/** Not-in-effect rows are applied by process code: C creates, U replaces the stored row, D deletes it. */
public class ProductRelationUpdateProductClassificationRelationManagerTest {

    /**
     * Write calls seen by the repository proxy, in the order the manager made them.
     */
    private final List<String> calls = new ArrayList<String>();

    /**
     * Builds rows that differ only in process and classification code. All share NOT_IN_EFFECT
     * status, structure code "S1" and a period 10 to 100 days ahead, so each recorded call can be
     * told apart by its code alone.
     */
    private ProductClassificationRelation row(String process, String classificationCode) {
        // One day in milliseconds, 86,400,000, held as a long so the later multiples cannot
        // overflow int.
        long day = 24L * 60 * 60 * 1000;
        ProductClassificationRelation rel = new ProductClassificationRelation();
        rel.setProcess(process);
        rel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        rel.setPdClassificationStructureDistinctionCode("S1");
        rel.setPdClassificationCode(classificationCode);
        rel.setApplyStart(new Date(System.currentTimeMillis() + 10 * day));
        rel.setApplyEnd(new Date(System.currentTimeMillis() + 100 * day));
        return rel;
    }

    @Test
    public void notInEffectRowsFollowTheirProcessCode() {
        ProductRelationUpdateProductClassificationRelationManager manager = new ProductRelationUpdateProductClassificationRelationManager();
        manager.setProductRepository((ProductRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ProductRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Returns a non-null product for any method, so the product lookup always
                        // finds something.
                        return new ProductBase();
                    }
                }));
        manager.setProductClassificationRelationRepository((ProductClassificationRelationRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { ProductClassificationRelationRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Every method on this proxy must take a ProductClassificationRelation
                        // first; any other first argument fails this cast.
                        ProductClassificationRelation rel = (ProductClassificationRelation) args[0];
                        if (method.getName().equals("getPdClassificationRelation")) {
                            // The stored row is the very object that was submitted, so any
                            // comparison between stored and new values sees identical fields.
                            return rel;     // every submitted row is stored already
                        }
                        if (method.getName().equals("getListDupPdClassificationRelation")) {
                            // With no duplicates found, duplicate checking cannot reject any of
                            // the four rows.
                            return Collections.emptyList();
                        }
                        // Any method not handled above counts as a write and is recorded, for
                        // example "createPdClassificationRelation A".
                        calls.add(method.getName() + " " + rel.getPdClassificationCode());
                        return true;
                    }
                }));

        ProductClassificationInformationRelationSaveOrder order = new ProductClassificationInformationRelationSaveOrder();
        order.setTntInstId("000");
        order.setPdInfoDscd("1");
        order.setCode("P1");
        // Rows A to D in this order; the row with a null process is last, so a write for it would
        // show up as a fifth entry.
        order.setVoList(Arrays.asList(row("C", "A"), row("U", "B"), row("D", "C"), row(null, "D")));
        ProductOperationContext context = new ProductOperationContext();

        manager.check(order, context);
        manager.handle(order, context);

        // Row B's update appears as a delete followed by a create, in that order. Row D's null
        // process adds nothing, leaving four entries.
        assertEquals(Arrays.asList("createPdClassificationRelation A",
                "deletePdClassificationRelation B", "createPdClassificationRelation B",
                "deletePdClassificationRelation C"), calls);
    }
}
