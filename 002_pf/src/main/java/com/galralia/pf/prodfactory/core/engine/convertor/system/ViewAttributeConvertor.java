/*
 * Converts view attributes between the model form and the VO form in both directions, one object
 * or a whole list at a time. Each single-object method builds a new target, runs the shared
 * common-argument helper, then copies attribute, cndCd and columnName. The list methods call the
 * single-object ones for each element, so a null list gives null, and a null element becomes a
 * null slot in the output list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.system;

import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.system.ViewAttributeVO;

import java.util.ArrayList;
import java.util.List;

public class ViewAttributeConvertor {
	public static ViewAttributeVO convertModelToVO(ViewAttribute in) {
		ViewAttributeVO out = null;
        if (in != null) {
        	out = new ViewAttributeVO();
        	// The helper runs before the explicit setters, so these three fields end up with the
        	// source values even if the helper also writes them.
        	CommonFactoryArguments.setCommonArguments(out, in);
        	out.setAttribute(in.getAttribute());
        	out.setCndCd(in.getCndCd());
        	out.setColumnName(in.getColumnName());
        }
        return out;
	}
	
	public static ViewAttribute convertVOToModel(ViewAttributeVO in) {
		ViewAttribute out = null;
        if (in != null) {
        	out = new ViewAttribute();
        	CommonFactoryArguments.setCommonArguments(out, in);
        	out.setAttribute(in.getAttribute());
        	out.setCndCd(in.getCndCd());
        	out.setColumnName(in.getColumnName());
        }
        return out;
	}
	
	public static List<ViewAttributeVO> convertListModelToVO(List<ViewAttribute> inList) {
		List<ViewAttributeVO> outList = null;
        if (inList != null) {
            outList = new ArrayList<ViewAttributeVO>();
            for (ViewAttribute in : inList) {
                outList.add(convertModelToVO(in));
            }
        }
        return outList;
	}
	
	public static List<ViewAttribute> convertListVOToModel(List<ViewAttributeVO> inList) {
		List<ViewAttribute> outList = null;
        if (inList != null) {
            outList = new ArrayList<ViewAttribute>();
            for (ViewAttributeVO in : inList) {
                outList.add(convertVOToModel(in));
            }
        }
        return outList;
	}
	
	
}
