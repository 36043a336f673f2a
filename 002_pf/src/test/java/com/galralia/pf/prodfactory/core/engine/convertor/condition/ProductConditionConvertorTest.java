/*
 * Checks ProductConditionConvertor in both directions. A filled ProductConditionVO with a two-item
 * list value goes to a prodcore Condition and back to a SimpleConditionVO. A query VO becomes a
 * ProductConditionQueryOrder with parsed dates. assertCarried compares two beans property by
 * property and leaves out the names passed after them, so each exception list records what the
 * convertor does not carry across.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.condition;

import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.assertCarried;
import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.fill;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.common.lang.enums.ProductConditionClassifyEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.SimpleConditionVO;

/** A product's list condition is saved through prodcore and shown again in its detail. */
public class ProductConditionConvertorTest {

    @Test
    public void savedListConditionKeepsItsFieldsAndValuesInTheDetail() {
        ProductConditionVO vo = fill(new ProductConditionVO());
        // The SIMPLE classify code goes with the cast of the back conversion to SimpleConditionVO
        // below.
        vo.setConditionClassifyCode(ProductConditionClassifyEnum.SIMPLE.getCode());
        vo.setConditionTypeCode(ProductConditionTypeEnum.DISCRETE.getCode());
        // applyStart and applyEnd are not in the exception list further down, so these real
        // timestamps must come back as the same text after passing through the prodcore Condition.
        vo.setApplyStart("2026-01-02 00:00:00");
        vo.setApplyEnd("2099-12-31 23:59:59");
        ListConditionValueVO value = fill(new ListConditionValueVO());
        value.setApplyStart("2026-01-03 00:00:00");
        value.setApplyEnd("2099-12-30 00:00:00");
        ListConditionValueItemVO first = fill(new ListConditionValueItemVO());
        ListConditionValueItemVO second = fill(new ListConditionValueItemVO());
        // The second item gets its own code and the opposite flags of the first. The
        // index-by-index check below then fails if the items are swapped, merged, or have their
        // flags copied from one to the other.
        second.setCode("second");
        second.setIsDefaultValue(!first.getIsDefaultValue());
        second.setIsSelected(!first.getIsSelected());
        value.setDefineValues(Arrays.asList(first, second));
        vo.setListConditionValue(value);

        Condition condition = ProductConditionConvertor.convertConditionVOToCondition(vo);
        SimpleConditionVO back = (SimpleConditionVO) ProductConditionConvertor.convertConditionToConditionVO(condition);

        // productCode and commonConditionYn are left out of the detail comparison, so they are
        // checked on the Condition that goes to prodcore instead.
        assertEquals(vo.getProductCode(), condition.getProductCode());
        assertEquals(vo.getCommonConditionYn(), condition.getCommonConditionYn());
        // The step condition code has a different name on each side, which assertCarried cannot
        // pair, so it is compared directly.
        assertEquals(vo.getStepCndCd(), back.getStepConditionCode());
        // the detail names its group template and detail type from prodcore, shows no tenant scope,
        // and interest and fee settings belong to the other condition types
        assertCarried(vo, back, "conditionGroupTemplateName", "conditionDetailTypeCode", "conditionTemplateCode",
            "conditionSequenceNumber", "productCode", "commonConditionYn", "complexStructureId", "termCalcType",
            "calcBasic", "settleType", "levyFrqDscd", "currencyValue", "pdInfoDscd",
            "industryDistinctionCode", "projectId", "process", "distributeTargetSystemDscd", "gmtCreate",
            "gmtLastModify", "projectName");
        ListConditionValueVO valueBack = back.getListConditionValue();
        assertCarried(value, valueBack, "tntInstId", "pdInfoDscd", "industryDistinctionCode", "projectId",
            "process", "distributeTargetSystemDscd", "lastModifier", "gmtCreate", "gmtLastModify", "projectName");
        // Checking the size first means the loop's fixed bound of 2 covers every item, and no
        // extra item can slip through unchecked.
        assertEquals(2, valueBack.getDefineValues().size());
        for (int i = 0; i < 2; i++) {
            assertCarried(value.getDefineValues().get(i), valueBack.getDefineValues().get(i), "tntInstId",
                "pdInfoDscd", "industryDistinctionCode", "projectId", "process", "distributeTargetSystemDscd",
                "lastModifier", "gmtCreate", "gmtLastModify", "projectName");
        }
    }

    @Test
    public void conditionDetailQueryCarriesKeysAndDates() {
        ProductConditionQueryOrderVO vo = fill(new ProductConditionQueryOrderVO());
        vo.setApplyStart("2026-01-02 03:04:05");
        vo.setBaseDt("20260105");

        ProductConditionQueryOrder order = ProductConditionConvertor.convertVOTOProductConditionQueryOrder(vo);

        // applyStart and baseDt are left out here because the VO holds text and the order a date;
        // the two lines below check that the date-time text and the date-only text both end up as
        // DateUtil.parseDate gives them.
        assertCarried(vo, order, "applyStart", "baseDt");
        assertEquals(DateUtil.parseDate("2026-01-02 03:04:05"), order.getApplyStart());
        assertEquals(DateUtil.parseDate("20260105"), order.getBaseDt());
    }
}
