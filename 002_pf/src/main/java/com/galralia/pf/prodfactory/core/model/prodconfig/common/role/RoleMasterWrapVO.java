/*
 * Wraps a list of RoleMasterVO entries as one transfer object, with a reflective toString for
 * logging.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.role;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleMasterWrapVO extends AbstractBaseVO {
    
    private List<RoleMasterVO> voList;
    
    
    public List<RoleMasterVO> getVoList() {
        return voList;
    }
    public void setVoList(List<RoleMasterVO> voList) {
        this.voList = voList;
    }
    
    /**
     * Reflection builds the text, so fields added later, and fields inherited from AbstractBaseVO,
     * appear without changes here, prefixed by the simple class name.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
    
    
    

}
