/*
 * Tests the multi-language item repository on MariaDB with four items of kinds 01, 03 and 04. The
 * checks cover the list filter by one kind or a kind list, the overlap check, and the menu label
 * in force on a date. The last test creates a server message and confirms it is both stored and
 * put into the static message cache.
 */
package com.galralia.pf.prodcore.core.service.repository.common.multilanguage.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMltLngItmMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.impl.cache.ProductInitMessageDataManager;

/**
 * Multi-language items through the repository on MariaDB: the message list by item kind, the
 * duplicate check on overlapping periods, the label that applies on a date and a new server
 * message kept in the message cache.
 */
public class MultiLanguageItemManagementMasterRepositoryImplTest {

    private MultiLanguageItemManagementMasterRepositoryImpl repository;
    private IbatisPdMltLngItmMDAO dao;

    @Before
    public void setUp() throws Exception {
        // The table is cleared after wiring, so each test starts from only the four rows below.
        dao = PdSqlMapTestDatabase.wire(new IbatisPdMltLngItmMDAO(), PdSqlMapTestDatabase.create());
        PdSqlMapTestDatabase.clear("PD_MLT_LNG_ITM_M");
        repository = new MultiLanguageItemManagementMasterRepositoryImpl();
        repository.setPdMltLngItmMDAO(dao);
        // MENU01 has two versions that meet at 20250101. X is of kind 04, so it falls outside both
        // kind filters.
        insert("01", "MSG001", "ko", "20200101", "99991231", "message");
        insert("03", "MENU01", "ko", "20200101", "20250101", "old label");
        insert("03", "MENU01", "ko", "20250101", "99991231", "new label");
        insert("04", "X", "ko", "20200101", "99991231", "other");
    }

    @Test
    public void listsItemsOfTheRequestedKindsOnly() {
        MultiLanguageItemManagementMaster byKind = new MultiLanguageItemManagementMaster();
        byKind.setItemDscd("01");
        List<MultiLanguageItemManagementMaster> messages = repository.queryMultiLanguageItemManagementMasterList(byKind);
        // Kind 01 yields MSG001 alone.
        assertEquals(1, messages.size());
        assertEquals("MSG001", messages.get(0).getItemKeyValue());

        MultiLanguageItemManagementMaster byKinds = new MultiLanguageItemManagementMaster();
        byKinds.setLstItemDscd(Arrays.asList("01", "03"));
        // Kinds 01 and 03 give MSG001 plus both MENU01 versions, so 3 rows.
        assertEquals(3, repository.queryMultiLanguageItemManagementMasterList(byKinds).size());
    }

    @Test
    public void duplicateCheckFindsOnlyOverlappingPeriods() throws Exception {
        // 20240101-20260101 overlaps both MENU01 versions, so a duplicate is found.
        MultiLanguageItemManagementMaster overlapping = item("03", "MENU01", "20240101", "20260101");
        assertNotNull(repository.dupCheckMultiLanguageItemManagementMaster(overlapping));

        // Ends on the day the first label starts: the periods touch but do not overlap.
        MultiLanguageItemManagementMaster touching = item("03", "MENU01", "20190101", "20200101");
        // With no overlap there is no duplicate, and the check returns null.
        assertNull(repository.dupCheckMultiLanguageItemManagementMaster(touching));
    }

    @Test
    public void menuLabelIsTheOneThatAppliesOnTheDate() throws Exception {
        // The date to look up travels in the apply start field.
        MultiLanguageItemManagementMaster in = item("03", "MENU01", null, null);
        in.setApplyStartDt(day("20240601"));
        // 20240601 falls in the old label's period (until 20250101) and 20260601 in the new one.
        assertEquals("old label", repository.queryListMultiLanguageItemManagementMasterForMenuInfo(in).get(0).getItemValue());
        in.setApplyStartDt(day("20260601"));
        assertEquals("new label", repository.queryListMultiLanguageItemManagementMasterForMenuInfo(in).get(0).getItemValue());
    }

    @Test
    public void createdServerMessageIsStoredAndCached() throws Exception {
        // MESSAGE_CONTEXT is static and shared across tests, so it is reset to an empty map. The
        // check below then sees only what create puts in it.
        ProductInitMessageDataManager.MESSAGE_CONTEXT = new HashMap<String, MultiLanguageItemManagementMaster>();
        MultiLanguageItemManagementMaster in = item("01", "MSG002", "20200101", "99991231");
        in.setItemValue("second message");
        assertTrue(repository.createMultiLanguageItemManagementMaster(in));
        assertEquals("second message", repository.queryMultiLanguageItemManagementMaster(item("01", "MSG002", null, null)).getItemValue());
        // The cache key is the item key followed by the language type code that is derived from
        // "ko".
        String key = "MSG002" + LanguageTypeEnum.getLanguageDscdToLanguageTypeCode("ko");
        assertEquals("second message", ProductInitMessageDataManager.MESSAGE_CONTEXT.get(key).getItemValue());
    }

    private MultiLanguageItemManagementMaster item(String dscd, String key, String start, String end) throws Exception {
        MultiLanguageItemManagementMaster in = new MultiLanguageItemManagementMaster();
        in.setItemDscd(dscd);
        in.setItemKeyValue(key);
        in.setLanguageDscd("ko");
        in.setApplyStartDt(start == null ? null : day(start));
        in.setApplyEndDt(end == null ? null : day(end));
        return in;
    }

    private void insert(String dscd, String key, String lng, String start, String end, String value) throws Exception {
        PdMltLngItmMDO row = new PdMltLngItmMDO();
        row.setItmDscd(dscd);
        row.setItmKeyVal(key);
        row.setLngDscd(lng);
        row.setAplyStartDt(day(start));
        row.setAplyEndDt(day(end));
        row.setItmVal(value);
        row.setLastModifier("test");
        dao.insert(row);
    }

    private static Date day(String yyyyMMdd) throws Exception {
        return new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd);
    }
}
