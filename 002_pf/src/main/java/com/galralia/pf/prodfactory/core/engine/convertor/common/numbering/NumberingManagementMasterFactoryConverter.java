/*
 * Copies numbering management master data between the page-side VO and the core model, field by
 * field. Both directions first apply the shared common arguments, then copy the numbering fields.
 * The list form converts each element in the model-to-VO direction. The wrap form converts a VO
 * wrap into a model wrap. It copies the wrap's own code fields, converts every row through the
 * single-row VO converter, and stamps each row with the wrap's tenant and last modifier. The
 * converters keep no state; each call builds new objects.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Converters for the numbering management master. A null input gives null.
 */
public class NumberingManagementMasterFactoryConverter {

	/**
	 * Mirrors the converter below in the opposite direction. A field added to one should be added
	 * to the other so a round trip loses nothing.
	 */
	public static NumberingManagementMaster convertNumberingManagementMasterVOToNumberingManagementMaster(NumberingManagementMasterVO in) {
		NumberingManagementMaster out = null;
		if (in != null) {
			out = new NumberingManagementMaster();
			// Runs before the specific setters, so a numbering field set later takes precedence
			// over anything the common arguments also set.
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setDscd(in.getDscd());
			out.setRefKey(in.getRefKey());
			out.setLastNbr(in.getLastNbr());
			out.setTotDigitCnt(in.getTotDigitCnt());
			out.setRefDigitCnt(in.getRefDigitCnt());
			out.setPreFixYn(in.getPreFixYn());
			out.setWayDscd(in.getWayDscd());
			out.setNumberingItem(in.getNumberingItem());
			out.setNumberingItemValue(in.getNumberingItemValue());
		}
		return out;
	}

	/**
	 * Builds a new VO for each call. A null model returns null rather than an empty VO.
	 */
	public static NumberingManagementMasterVO convertNumberingManagementMasterToNumberingManagementMasterVO(NumberingManagementMaster in) {
		NumberingManagementMasterVO out = null;
		if (in != null) {
			out = new NumberingManagementMasterVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setDscd(in.getDscd());
			out.setRefKey(in.getRefKey());
			out.setLastNbr(in.getLastNbr());
			out.setTotDigitCnt(in.getTotDigitCnt());
			out.setRefDigitCnt(in.getRefDigitCnt());
			out.setPreFixYn(in.getPreFixYn());
			out.setWayDscd(in.getWayDscd());
			out.setNumberingItem(in.getNumberingItem());
			out.setNumberingItemValue(in.getNumberingItemValue());
		}
		return out;
	}

	/**
	 * A null or empty list gives an empty list.
	 */
	public static List<NumberingManagementMasterVO> convertNumberingManagementMasterListToNumberingManagementMasterVOList(List<NumberingManagementMaster> inList) {
		// The result is always a new list, never null. A null element in the input becomes a null
		// element in the output, because the single converter returns null for it.
		List<NumberingManagementMasterVO> outList = new ArrayList<NumberingManagementMasterVO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (NumberingManagementMaster in : inList) {
				outList.add(convertNumberingManagementMasterToNumberingManagementMasterVO(in));
			}
		}
		return outList;
	}

	/**
	 * Each row keeps its own process code; the tenant and last modifier of the wrap are set on
	 * every row.
	 */
	public static NumberingManagementMasterWrap convertNumberingManagementMasterWrapVOToconvertNumberingManagementMasterWrap(NumberingManagementMasterWrapVO in) {
		// Returns null only when the wrap itself is null. A wrap with no rows still gets an empty
		// list.
		NumberingManagementMasterWrap out = null;
		if (in != null) {
			out = new NumberingManagementMasterWrap();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setDscd(in.getDscd());
			out.setWayDscd(in.getWayDscd());
			List<NumberingManagementMaster> list = new ArrayList<NumberingManagementMaster>();
			if (!CollectionUtils.isEmpty(in.getVoList())) {
				for (NumberingManagementMasterVO vo : in.getVoList()) {
					// Each row goes through the single-row converter, so every field it copies
					// comes from the row VO.
					NumberingManagementMaster model = convertNumberingManagementMasterVOToNumberingManagementMaster(vo);
					// Set after the row's own conversion, so the wrap's tenant and modifier are
					// the values that remain on the row.
					model.setTntInstId(in.getTntInstId());
					model.setLastModifier(in.getLastModifier());
					list.add(model);
				}
			}
			// Always set, so a non-null output wrap never carries a null list.
			out.setList(list);
		}
		return out;
	}
}
