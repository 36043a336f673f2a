package com.galralia.pf.prodcore.core.service.repository.batch.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdUserIntfDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;

/**
 * The user interface rows the user import job reads and marks, on MariaDB: pending rows come in
 * the order they were sent, and a processed row leaves the pending list.
 */
public class UserInterfaceRepositoryImplTest {

    private UserInterfaceRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        repository = new UserInterfaceRepositoryImpl();
        repository.setPdUserIntfDAO(PdSqlMapTestDatabase.wire(new IbatisPdUserIntfDAO(), PdSqlMapTestDatabase.create()));
        PdSqlMapTestDatabase.clear("PD_USER_INTF");
        // The interface table is filled by the sending system; the tests write its rows directly.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_USER_INTF (EAI_SND_DATA_CRTN_DT, EAI_SND_DATA_CRTN_SEQ_NBR,"
            + " EAI_SND_DATA_PRCS_TP_CD, BIZ_PRCS_RSLT_CD, CODE, NAME) VALUES"
            + " ('20260102', '1', 'D', '00', 'S1', 'Kim'),"
            + " ('20260101', '2', 'I', '00', 'S1', 'Kim'),"
            + " ('20260101', '1', 'I', '00', 'S2', 'Lee'),"
            + " ('20251231', '1', 'I', '01', 'S3', 'Park')");
    }

    @Test
    public void pendingRowsComeInSendingOrder() {
        List<UserInterface> pending = repository.getUserInterfaceListByBizPrcsRsltCd("00");
        assertEquals(3, pending.size());
        assertEquals("S2", pending.get(0).getCode());
        assertEquals("2", pending.get(1).getEaiSendDataCreationSequenceNumber());
        assertEquals("20260102", pending.get(2).getEaiSendDataCreationDate());
    }

    @Test
    public void markingOneRowTakesItOutOfThePendingList() {
        assertTrue(repository.updateUserInterfaceBizPrcs("20260101", "2", "01", null));
        assertEquals(2, repository.getUserInterfaceListByBizPrcsRsltCd("00").size());
        assertEquals(2, repository.getUserInterfaceListByBizPrcsRsltCd("01").size());
        assertFalse(repository.updateUserInterfaceBizPrcs("20260109", "9", "01", null));
    }
}
