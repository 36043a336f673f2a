package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCdMapDO;

/**
 * A legacy code maps to its to-be code by kind and code; the second legacy code, where a row has
 * one, must match too, and a row without one matches a lookup without one.
 */
public class IbatisPdMigCdMapDAOTest {

    private IbatisPdMigCdMapDAO dao;

    @Before
    public void setUp() throws Exception {
        PdSqlMapTestDatabase.clear("PD_MIG_CD_MAP");
        dao = PdSqlMapTestDatabase.wire(new IbatisPdMigCdMapDAO(), PdSqlMapTestDatabase.create());
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_CD_MAP (MAP_INFO_DSCD, ASIS_CD, ASIS_CD1, TOBE_CD) VALUES"
                + " ('01', 'OLD1', NULL, 'NEW1'), ('01', 'OLD2', 'X', 'NEW2X'), ('01', 'OLD2', 'Y', 'NEW2Y')");
    }

    private PdMigCdMapDO lookup(String asisCd, String asisCd1) {
        PdMigCdMapDO in = new PdMigCdMapDO();
        in.setMapInfoDscd("01");
        in.setAsisCd(asisCd);
        in.setAsisCd1(asisCd1);
        return dao.query(in);
    }

    @Test
    public void theMappingIsFoundWithAndWithoutASecondCode() {
        assertEquals("NEW1", lookup("OLD1", null).getTobeCd());
        assertEquals("NEW2Y", lookup("OLD2", "Y").getTobeCd());
        assertEquals(null, lookup("OLD2", null));
    }
}
