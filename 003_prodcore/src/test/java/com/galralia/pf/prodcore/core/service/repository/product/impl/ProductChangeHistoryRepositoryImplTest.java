/*
 * Exercises the product change history repository on a scratch database built from the
 * pdf_pd_chng_h map. setUp wires the DAO through its setter and gives the repository a proxy
 * ChangeHistoryRepository whose every call returns null. The history helper inserts one row per
 * call, with tenant T1 and info code 01 fixed. The query helper builds the lookup order that both
 * max queries read. Tests insert rows in a chosen order, then check the max numbers and the order
 * of the list.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfPdChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHistoryQueryListOrder;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * Product change history (PD_PD_CHNG_H): the next history and change numbers come from the
 * highest stored ones, and the history list shows the latest change first.
 */
public class ProductChangeHistoryRepositoryImplTest {

    private ProductChangeHistoryRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        IbatisPdfPdChngHDAO dao = new IbatisPdfPdChngHDAO();
        dao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_pd_chng_h.xml"));
        repository = new ProductChangeHistoryRepositoryImpl();
        repository.setPdfPdChngHDAO(dao);
        // A JDK dynamic proxy implements the interface with no class of its own; returning null
        // suits void or object returns, but a method with a primitive return type would throw
        // NullPointerException when the null is unboxed.
        repository.setChangeHistoryRepository((ChangeHistoryRepository) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            }));
    }

    private void history(String pdCd, int hstSeqNbr, int chngSeqNbr, String name) {
        ProductChangeHistoryInsertOrder in = new ProductChangeHistoryInsertOrder();
        in.setTntInstId("T1");
        in.setPdInfoDscd("01");
        in.setProductCode(pdCd);
        in.setHistorySequenceNumber(hstSeqNbr);
        in.setChangeSequenceNumber(chngSeqNbr);
        in.setProductName(name);
        in.setLastModifier("tester");
        repository.createProductChnageHistory(in);
    }

    private ProductChangeQueryOrder query(String pdCd, int hstSeqNbr) {
        ProductChangeQueryOrder in = new ProductChangeQueryOrder();
        in.setTntInstId("T1");
        in.setPdInfoDscd("01");
        in.setProductCode(pdCd);
        in.setHistorySequenceNumber(hstSeqNbr);
        return in;
    }

    @Test
    public void maximumNumbersAreTakenPerProductAndPerHistory() {
        // P1 has history 1 with changes 1 and 2, and history 2 with change 1; P2's higher numbers,
        // 7 and 9, show that the max is taken per product.
        history("P1", 1, 1, "a");
        history("P1", 1, 2, "b");
        history("P1", 2, 1, "c");
        history("P2", 7, 9, "other product");

        // The history number 0 in the order does not narrow this lookup: P1's histories 1 and 2
        // give 2.
        assertEquals(2, repository.queryMaxProductChnageHistoryHistorySequenceNumber(query("P1", 0)));
        // The change max is scoped to the history number: history 1 holds changes 1 and 2, so 2
        // here, while history 2 holds only change 1.
        assertEquals(2, repository.queryMaxProductChnageHistoryChangeSequenceNumber(query("P1", 1)));
        assertEquals(1, repository.queryMaxProductChnageHistoryChangeSequenceNumber(query("P1", 2)));
        // a product or history number without rows starts from 0
        assertEquals(0, repository.queryMaxProductChnageHistoryHistorySequenceNumber(query("P3", 0)));
        assertEquals(0, repository.queryMaxProductChnageHistoryChangeSequenceNumber(query("P1", 3)));
    }

    @Test
    public void historyListShowsTheLatestChangeFirst() {
        // Rows go in out of order, so the assertions show that the query sorts them, not the
        // insert order: history 2 first, then history 1 change 2, then history 1 change 1.
        history("P1", 1, 2, "b");
        history("P1", 2, 1, "c");
        history("P1", 1, 1, "a");
        history("P2", 1, 1, "other product");

        ProductHistoryQueryListOrder in = new ProductHistoryQueryListOrder();
        in.setTntInstId("T1");
        in.setPdInfoDscd("01");
        in.setCode("P1");
        List<ProductBase> list = repository.getProductChangeHistoryList(in);

        assertEquals(3, list.size());
        assertEquals("c", list.get(0).getName());
        assertEquals("b", list.get(1).getName());
        assertEquals("a", list.get(2).getName());
    }
}
