/*
 * Holds a classification structure distinction code and a classification code for a product
 * relation, with pass-through accessors and a reflective toString for logging.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductClassificationRelation extends AbstractProductRelationInfo {

    private String pdClassificationStructureDistinctionCode;
    private String pdClassificationCode;

    public String getPdClassificationStructureDistinctionCode() {
        return pdClassificationStructureDistinctionCode;
    }

    public void setPdClassificationStructureDistinctionCode(String pdClassificationStructureDistinctionCode) {
        this.pdClassificationStructureDistinctionCode = pdClassificationStructureDistinctionCode;
    }

    public String getPdClassificationCode() {
        return pdClassificationCode;
    }

    public void setPdClassificationCode(String pdClassificationCode) {
        this.pdClassificationCode = pdClassificationCode;
    }

    /**
     * Reflection lists every non-static field, including those inherited from
     * AbstractProductRelationInfo, as ClassName[field=value,...], and shows unset fields as
     * <null>.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
