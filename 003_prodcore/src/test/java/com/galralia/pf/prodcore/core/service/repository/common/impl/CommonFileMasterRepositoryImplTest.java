package com.galralia.pf.prodcore.core.service.repository.common.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnFileMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;

/**
 * The attachments of one object through the repository on MariaDB, as the file list asks for
 * them: the screen sends no size, which reaches the query as "0" and must not filter.
 */
public class CommonFileMasterRepositoryImplTest {

    private CommonFileMasterRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        repository = new CommonFileMasterRepositoryImpl();
        repository.setPdCmnFileMDAO(PdSqlMapTestDatabase.wire(new IbatisPdCmnFileMDAO(), PdSqlMapTestDatabase.create()));
        PdSqlMapTestDatabase.clear("PD_CMN_FILE_M");
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CMN_FILE_M (TNT_INST_ID, REL_OBJ_TP_CD, REL_OBJ_KEY_VAL, SEQ_NBR,"
            + " LOCAL_FILE_NM, FILE_SIZE) VALUES"
            + " ('T1', '01', 'K1', 1, 'a.txt', '10'), ('T1', '01', 'K1', 2, 'b.txt', '20'), ('T1', '01', 'K2', 1, 'c.txt', '30')");
    }

    @Test
    public void listsEveryFileOfTheObjectWhenNoSizeIsGiven() {
        CommonFileMaster in = new CommonFileMaster();
        in.setTntInstId("T1");
        in.setRelationObjectTypeCode("01");
        in.setRelationObjectKey("K1");
        in.setFileSize("0");
        assertEquals(2, repository.queryCommonFileMasterList(in).size());
    }
}
