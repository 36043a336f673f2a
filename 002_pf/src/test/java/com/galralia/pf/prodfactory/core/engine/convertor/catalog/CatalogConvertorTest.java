/*
 * Tests CatalogConvertor in both directions. A root VO with one child is converted to the prodcore
 * Catalog and back, and the returned child is compared field by field with the original; a filled
 * model child is converted to a VO, checking that its boolean flags turn into YES and NO codes.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.catalog;

import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.assertCarried;
import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.fill;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodfactory.core.model.prodconfig.catalog.CatalogVO;

/** Creating a catalog sends a tree of VOs to prodcore; the answer shows the root's children. */
public class CatalogConvertorTest {

    @Test
    public void createdChildCatalogKeepsItsFieldsAndTakesTheRootsTenant() {
        CatalogVO root = fill(new CatalogVO());
        // fill alternates booleans by position, so bottom is set explicitly: false on the root,
        // true on the child.
        root.setBottom(false);
        CommonHeader header = new CommonHeader();
        header.setLoginTntInstId("000");
        // Only the root carries a login tenant; the child's header is empty, and the first
        // assertion shows the model keeps 000 from the root.
        root.setCommonHeader(header);
        CatalogVO child = fill(new CatalogVO());
        child.setBottom(true);
        child.setCommonHeader(new CommonHeader());
        root.setChildCatalogs(Collections.singletonList(child));

        Catalog catalog = CatalogConvertor.convertCatalogVoToCatalog(root);
        // Takes the first child of the answer, which stands for the VO's single child.
        CatalogVO back = CatalogConvertor.convertCatalogToCatalogVO(catalog).getChildCatalogs().get(0);

        assertEquals("000", catalog.getCommonHeader().getLoginTntInstId());
        assertEquals(root.getTntInstId(), back.getTntInstId());
        // the model has no transaction type; flags, icon and next transaction are set on the way back
        assertCarried(child, back, "createCatalogTransactionType", "useYn", "writeYn", "cls",
            "childTransactionCode", "pdInfoDscd", "process", "distributeTargetSystemDscd", "gmtCreate",
            "gmtLastModify", "projectName");
    }

    @Test
    public void catalogFromProdcoreShowsChildWithFlagsAsCodes() {
        Catalog child = fill(new Catalog());
        // The two flags get opposite values after fill so that each maps to a different code.
        child.setUseYn(true);
        child.setWriteYn(false);
        Catalog root = new Catalog();
        root.setChildCatalogs(Collections.singletonList(child));

        CatalogVO vo = CatalogConvertor.convertCatalogToCatalogVO(root).getChildCatalogs().get(0);

        assertCarried(child, vo, "useYn", "writeYn", "pdInfoDscd", "process", "distributeTargetSystemDscd",
            "gmtCreate", "gmtLastModify");
        assertEquals(ProductBooleanEnum.YES.getCode(), vo.getUseYn());
        assertEquals(ProductBooleanEnum.NO.getCode(), vo.getWriteYn());
    }
}
