/*
 * Copies each CodeName's code and name into a new CodeNameVO and returns a new list in the same
 * order; a null or empty input gives an empty list, never null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.system;

import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodfactory.core.model.prodconfig.system.CodeNameVO;

import java.util.ArrayList;
import java.util.List;

public class TableColumnDynamicConvertor {
	 public static List<CodeNameVO> convertLstCodeNameToLstCodeNameVO(List<CodeName> inList) {
		 List<CodeNameVO> outList = new ArrayList<CodeNameVO>();
	        // Entries must be non-null, since each one is read directly.
	        if (inList != null && inList.size() > 0) {
	        	for (CodeName in : inList) {
	        		CodeNameVO out = new CodeNameVO();
		            out.setCode(in.getCode());
		            out.setName(in.getName());
		            outList.add(out);
        		}
	        }
	        return outList;
	 }
 }
