/*
 * Checks the product status history repository on a scratch database built from the pdf_pd_sts_h
 * map. The repository helper wires the DAO and a proxy ChangeHistoryRepository that appends each
 * call's method name and the record's target table key to a list the caller owns, so tests can
 * compare the keys recorded by insert and by delete. One test inserts a status row, reads it back
 * and deletes every listed row. The other inserts rows under info codes 1 and 2, deletes those of
 * code 1, and counts what code 2 still lists.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfPdStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductStatusHistoryQueryListOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * A product's status history deleted as the product delete does it, on MariaDB: the delete is
 * recorded under the same PD_PD_STS_H key as the insert, so the publish finds the row to delete.
 */
public class ProductHistoryRepositoryImplTest {

    /** The repository on the scratch database, its change history calls listed in keys. */
    private ProductHistoryRepositoryImpl repository(final List<String> keys) throws Exception {
        ProductHistoryRepositoryImpl repository = new ProductHistoryRepositoryImpl();
        IbatisPdfPdStsHDAO dao = new IbatisPdfPdStsHDAO();
        dao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_pd_sts_h.xml"));
        repository.setPdfPdStsHDAO(dao);
        repository.setChangeHistoryRepository((ChangeHistoryRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // The first argument is cast to ProductInfoChangeRecord, so any interface
                        // method called with another first argument, or with none, throws here.
                        keys.add(method.getName() + " " + ((ProductInfoChangeRecord) args[0]).getTargetTableKey());
                        return null;
                    }
                }));
        return repository;
    }

    @Test
    public void deleteHistoryCarriesTheTableKey() throws Exception {
        final List<String> keys = new ArrayList<String>();
        ProductHistoryRepositoryImpl repository = repository(keys);

        ProductBase product = new ProductBase();
        product.setTntInstId("000");
        product.setPdInfoDscd("1");
        product.setCode("00000000001");
        product.setStatus("01");
        repository.createProductHistory(product);

        ProductBaseQueryOrder query = new ProductBaseQueryOrder();
        query.setTntInstId("000");
        query.setPdInfoDscd("1");
        query.setCode("00000000001");
        // Each listed row gets info code 1, the code it was inserted under, before it is deleted;
        // the delete must report TRUE for every row.
        for (ProductStatusHistoryQueryListOrder row : repository.getProductHistoryList(query)) {
            row.setPdInfoDscd("1");
            assertEquals(Boolean.TRUE, repository.deleteProductHistory(row));
        }

        // Insert and delete must record the same @-joined key starting with product code and info
        // code; a delete key that differed in any part fails this equality.
        assertEquals(Arrays.asList("saveInsertHistory 00000000001@1@1", "saveDeleteHistory 00000000001@1@1"), keys);
    }

    @Test
    public void deleteKeepsTheEntriesOfTheOtherInfoCode() throws Exception {
        ProductHistoryRepositoryImpl repository = repository(new ArrayList<String>());
        ProductBaseQueryOrder query = new ProductBaseQueryOrder();
        query.setTntInstId("000");
        query.setCode("00000000001");
        // The two status rows share tenant and product code and differ only in info code, so a
        // delete that did not filter on info code would remove both.
        for (String pdInfoDscd : Arrays.asList("1", "2")) {
            ProductBase product = new ProductBase();
            product.setTntInstId("000");
            product.setPdInfoDscd(pdInfoDscd);
            product.setCode("00000000001");
            product.setStatus("01");
            repository.createProductHistory(product);
        }

        query.setPdInfoDscd("1");
        for (ProductStatusHistoryQueryListOrder row : repository.getProductHistoryList(query)) {
            row.setPdInfoDscd("1");
            repository.deleteProductHistory(row);
        }

        query.setPdInfoDscd("2");
        // Code 2's single row must survive the deletes done under code 1.
        assertEquals(1, repository.getProductHistoryList(query).size());
    }
}
