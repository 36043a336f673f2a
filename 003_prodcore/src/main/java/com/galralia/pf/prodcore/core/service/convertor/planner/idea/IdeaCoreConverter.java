/*
 * Converts idea records between the PdIdeaMDO data object and the IdeaMaster model and
 * IdeaMasterOrder. Each single-object conversion returns null for a null input instead of
 * throwing, and the list conversion is built on the single one.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.idea;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIdeaMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class IdeaCoreConverter {

	public static IdeaMaster convertPdIdeaMDOToIdeaMaster(PdIdeaMDO in) {
		IdeaMaster out = null;
		if (in != null) {
			out = new IdeaMaster();
			out.setTntInstId(in.getTntInstId());
			out.setLastModifier(in.getLastModifier());
			// The DO's gmtModified becomes the model's last-modify time, and the content and tag
			// fields map across getters with different names.
			out.setGmtLastModify(in.getGmtModified());

			out.setIdeaId(in.getIdeaId());
			out.setIdeaNm(in.getIdeaNm());
			out.setIdeaContent(in.getIdeaCntnt());
			out.setIdeaTag(in.getIdeaTagCntnt());
		}
		return out;
	}

	public static PdIdeaMDO convertIdeaMasterOrderToPdIdeaMDO(IdeaMasterOrder in) {
		PdIdeaMDO out = null;
		if (in != null) {
			out = new PdIdeaMDO();
			out.setTntInstId(in.getTntInstId());
			out.setIdeaId(in.getIdeaId());
			out.setIdeaNm(in.getIdeaNm());
			out.setIdeaCntnt(in.getIdeaContent());
			out.setIdeaTagCntnt(in.getIdeaTag());
			// Only the order conversion carries the from and to dates; the IdeaMaster conversion
			// below leaves them unset.
			out.setFromDate(in.getFromDate());
			out.setToDate(in.getToDate());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	public static List<IdeaMaster> convertPdIdeaMDOListToIdeaMasterList(List<PdIdeaMDO> inList) {
		List<IdeaMaster> outList = new ArrayList<IdeaMaster>();
		// CollectionUtils.isEmpty is true for null or empty, so either case gives an empty list. A
		// null element becomes a null entry because the single conversion returns null for it.
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdIdeaMDO in : inList) {
				outList.add(convertPdIdeaMDOToIdeaMaster(in));
			}
		}
		return outList;
	}
	
	public static PdIdeaMDO convertIdeaMasterToPdIdeaMDO(IdeaMaster in) {
		PdIdeaMDO out = null;
		if (in != null) {
			out = new PdIdeaMDO();
			out.setTntInstId(in.getTntInstId());
			out.setIdeaId(in.getIdeaId());
			out.setIdeaNm(in.getIdeaNm());
			out.setIdeaCntnt(in.getIdeaContent());
			out.setIdeaTagCntnt(in.getIdeaTag());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}
}
