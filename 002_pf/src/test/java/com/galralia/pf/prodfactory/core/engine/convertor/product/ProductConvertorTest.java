/*
 * Checks ProductConvertor. A filled ProductBaseVO goes to a prodcore ProductBase and back, losing
 * only the listed names. A ProductBase from prodcore shows its status, flags and sale dates on the
 * VO. Sale dates and the two flags differ in type between the beans, so the second test leaves
 * them out of assertCarried and checks them one by one.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.product;

import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.assertCarried;
import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.fill;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;

/** Creating a product base sends the page's VO to prodcore and shows the saved base back. */
public class ProductConvertorTest {

    @Test
    public void createdProductBaseKeepsEveryFieldThroughProdcoreAndBack() {
        ProductBaseVO vo = fill(new ProductBaseVO());
        // Real timestamps, because saleStart and saleEnd are compared after the round trip and
        // must come back as the same text; the composite flag gets ProductBooleanEnum's YES code
        // instead of filler.
        vo.setSaleStart("2026-01-02 00:00:00");
        vo.setSaleEnd("2099-12-31 23:59:59");
        vo.setIsCompositeProduct(ProductBooleanEnum.YES.getCode());
        CommonHeader header = new CommonHeader();
        header.setLoginTntInstId("000");
        vo.setCommonHeader(header);

        ProductBase base = ProductConvertor.convertProductBaseVOToBase(vo);
        ProductBaseVO back = ProductConvertor.convertProductBaseToBaseVO(base);

        // The login tenant from the page's header must reach the base that goes to prodcore.
        assertEquals("000", base.getCommonHeader().getLoginTntInstId());
        // the use/write flags and second catalog name are prodcore's to set; the rest is page-only
        assertCarried(vo, back, "useYn", "writeYn", "secondCatalogName", "newCode", "fullPath", "lastModifierName",
            "process", "distributeTargetSystemDscd", "gmtCreate", "gmtLastModify", "projectName");
    }

    @Test
    public void productBaseFromProdcoreShowsStatusFlagsAndSaleDates() {
        ProductBase base = fill(new ProductBase());
        // useYn and writeYn get opposite values, so the YES and NO checks below would catch the
        // two being swapped.
        base.setUseYn(true);
        base.setWriteYn(false);

        ProductBaseVO vo = ProductConvertor.convertProductBaseToBaseVO(base);

        assertCarried(base, vo, "saleStart", "saleEnd", "useYn", "writeYn", "gmtCreate", "gmtLastModify");
        // The status has a different name on the VO, so it is compared directly.
        assertEquals(base.getStatus(), vo.getProductStatus());
        assertEquals(DateUtil.formatDate(base.getSaleStart()), vo.getSaleStart());
        assertEquals(DateUtil.formatDate(base.getSaleEnd()), vo.getSaleEnd());
        assertEquals(ProductBooleanEnum.YES.getCode(), vo.getUseYn());
        assertEquals(ProductBooleanEnum.NO.getCode(), vo.getWriteYn());
    }
}
