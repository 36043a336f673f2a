package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Common part of the condition value VOs (range, fee, list, interest and fee-discount detail
 * values), so that ComplexConditionRecordVO.y and SimpleConditionVO can hold any of them. Dates
 * are kept as text.
 */
public class ConditionValueVO extends AbstractBaseVO {

    private String applyEnd;
    private String applyStart;
    private String conditionStatusCode;

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getConditionStatusCode() {
        return conditionStatusCode;
    }

    public void setConditionStatusCode(String conditionStatusCode) {
        this.conditionStatusCode = conditionStatusCode;
    }

    /**
     * Condition type of the value. RangeConditionValueVO and FeeConditionValueVO override it; the
     * other values return null from here.
     */
    public ProductConditionTypeEnum getConditionValueType() {
        return null;
    }
}
