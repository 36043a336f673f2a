/*
 * Drives the private _copyPdNameDetail step of ProductCopyManager by reflection, with its
 * alias-name query manager and save manager replaced by anonymous subclasses. copyNames wires
 * both, builds an order whose common header names tenant "000", and invokes the step with a copy
 * start and "P2". The first test records what reaches the save manager. The second makes the save
 * throw and expects that exception to come back out of the step.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

/**
 * A copy keeps one record a key: the one with the latest start, moved to the copy start. The
 * name query reads the later-starting record of a key first.
 */
public class ProductCopyManagerTest {

    @Test
    public void latestStartingRecordOfAKeyIsCopied() throws Exception {
        // The start of tomorrow, which the kept record's apply start is expected to equal exactly.
        Date tomorrow = DateUtil.getDayBegin(DateUtil.addDays(new Date(), 1));
        final List<ProductAliasName> saved = new ArrayList<ProductAliasName>();
        // This save stub records the list it is handed and reports success, so the assertions see
        // exactly what the copy chose to save.
        copyNames(new ProductRelationUpdateProductAliasNameManager() {
            @Override
            public Boolean doAction(ProductAliasNameRelationSaveOrder order, ProductOperationContext context) {
                saved.addAll(order.getVoList());
                return true;
            }
        }, tomorrow, alias("Later name", 20), alias("Earlier name", 10));

        // One record survives: the one starting in 20 days, with its start moved to tomorrow.
        assertEquals(1, saved.size());
        assertEquals("Later name", saved.get(0).getProductAliasName());
        assertEquals(tomorrow, saved.get(0).getApplyStart());
    }

    @Test
    public void aSectionThatFailsToSaveFailsTheCopy() throws Exception {
        // A single instance is kept so assertSame can show it is this very exception that came
        // through.
        final ProdcoreException refused = new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        try {
            copyNames(new ProductRelationUpdateProductAliasNameManager() {
                @Override
                public Boolean doAction(ProductAliasNameRelationSaveOrder order, ProductOperationContext context) {
                    throw refused;
                }
            }, DateUtil.getDayBegin(DateUtil.addDays(new Date(), 1)), alias("Name", 10));
            fail("the copy reported success without the names");
        } catch (InvocationTargetException e) {
            // Method.invoke wraps what the step throws in InvocationTargetException; its cause
            // must in turn wrap refused, so the step rethrows the save failure inside one more
            // exception.
            assertSame(refused, e.getCause().getCause());
        }
    }

    /** Runs the alias name section of a copy over the stored names, saving through the given manager. */
    private static void copyNames(ProductRelationUpdateProductAliasNameManager save, Date tomorrow,
            final ProductAliasName... stored) throws Exception {
        ProductCopyManager manager = new ProductCopyManager();
        set(manager, "productRelationQueryProductAliasNameForListManager", new ProductRelationQueryProductAliasNameForListManager() {
            @Override
            public List<ProductAliasName> doAction(ProductBaseQueryOrder order) {
                return Arrays.asList(stored);
            }
        });
        set(manager, "productRelationUpdateProductAliasNameManager", save);
        ProductBaseQueryOrder in = new ProductBaseQueryOrder();
        in.setCommonHeader(new CommonHeader());
        in.getCommonHeader().setLoginTntInstId("000");
        // The lookup uses the exact parameter types, so a change to the private signature makes
        // getDeclaredMethod throw NoSuchMethodException.
        Method copy = ProductCopyManager.class.getDeclaredMethod("_copyPdNameDetail", ProductBaseQueryOrder.class, Date.class,
                String.class, ProductOperationContext.class);
        copy.setAccessible(true);
        copy.invoke(manager, in, tomorrow, "P2", new ProductOperationContext());
    }

    private static ProductAliasName alias(String name, int startInDays) {
        ProductAliasName alias = new ProductAliasName();
        alias.setTntInstId("000");
        alias.setPdInfoDscd("1");
        alias.setProductAliasNameType("01");
        alias.setLanguageCode("02");
        alias.setProductAliasName(name);
        // Starts are at the beginning of a day n days ahead, so they compare exactly with
        // tomorrow.
        alias.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), startInDays)));
        // Every alias gets the same far end date, so only the start tells the records apart.
        alias.setApplyEnd(DateUtil.parseDate("99991231"));
        return alias;
    }

    /**
     * Looks the field up on ProductCopyManager itself, not on target's class.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = ProductCopyManager.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
