/*
 * Converts multi-language item master records between the factory VOs, which hold the apply start
 * and end dates as strings, and the prodcore facade models, which hold parsed dates. The
 * single-item converters return null for null input. The list converters call them once per
 * element, so a null element gives a null entry rather than an empty object. The wrap converter
 * sets the wrap's last modifier on each item VO and then runs the list converter to fill the model
 * wrap.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMasterWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.multilanguage.MultiLanguageItemManagementMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.multilanguage.MultiLanguageItemManagementMasterWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class MultiLanguageItemManagementMasterFactoryConverter {

	/**
	 * Parses the dates with DateUtil.parseDate. LstItemDscd is copied in this direction, while the
	 * model-to-VO converter below does not copy it.
	 */
	public static MultiLanguageItemManagementMaster convertMultiLanguageItemManagementMasterVOToMultiLanguageItemManagementMaster(MultiLanguageItemManagementMasterVO in) {
		MultiLanguageItemManagementMaster out = null;
		if (in != null) {
			out = new MultiLanguageItemManagementMaster();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setLstItemDscd(in.getLstItemDscd());
			out.setItemDscd(in.getItemDscd());
			out.setItemKeyValue(in.getItemKeyValue());
			out.setLanguageDscd(in.getLanguageDscd());
			out.setApplyStartDt(DateUtil.parseDate(in.getApplyStartDt()));
			out.setItemValue(in.getItemValue());
			out.setApplyEndDt(DateUtil.parseDate(in.getApplyEndDt()));
		}
		return out;
	}

	/**
	 * Formats the dates back to strings with DateUtil.formatDate and returns null when the model
	 * is null.
	 */
	public static MultiLanguageItemManagementMasterVO convertMultiLanguageItemManagementMasterToMultiLanguageItemManagementMasterVO(MultiLanguageItemManagementMaster in) {
		MultiLanguageItemManagementMasterVO out = null;
		if (in != null) {
			out = new MultiLanguageItemManagementMasterVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setItemDscd(in.getItemDscd());
			out.setItemKeyValue(in.getItemKeyValue());
			out.setLanguageDscd(in.getLanguageDscd());
			out.setApplyStartDt(DateUtil.formatDate(in.getApplyStartDt()));
			out.setItemValue(in.getItemValue());
			out.setApplyEndDt(DateUtil.formatDate(in.getApplyEndDt()));
		}
		return out;
	}

	/**
	 * Null or empty input gives an empty ArrayList. Each element maps one to one, so null entries
	 * stay null in the output.
	 */
	public static List<MultiLanguageItemManagementMaster> convertMultiLanguageItemManagementMasterVOListToMultiLanguageItemManagementMasterList(List<MultiLanguageItemManagementMasterVO> inList) {
		List<MultiLanguageItemManagementMaster> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (MultiLanguageItemManagementMasterVO in : inList) {
				outList.add(convertMultiLanguageItemManagementMasterVOToMultiLanguageItemManagementMaster(in));
			}
		}
		return outList;
	}

	public static List<MultiLanguageItemManagementMasterVO> convertMultiLanguageItemManagementMasterListToMultiLanguageItemManagementMasterVOList(List<MultiLanguageItemManagementMaster> inList) {
		List<MultiLanguageItemManagementMasterVO> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (MultiLanguageItemManagementMaster in : inList) {
				outList.add(convertMultiLanguageItemManagementMasterToMultiLanguageItemManagementMasterVO(in));
			}
		}
		return outList;
	}

	/**
	 * The argument is dereferenced without a check, so it must not be null. The VOs in its list
	 * are changed in place before conversion, so the caller's objects also end up holding the
	 * wrap's lastModifier.
	 */
	public static MultiLanguageItemManagementMasterWrap convertMultiLanguageItemManagementMasterWrapVOToconvertMultiLanguageItemManagementMasterWrap(MultiLanguageItemManagementMasterWrapVO in) {
		MultiLanguageItemManagementMasterWrap outWrap = new MultiLanguageItemManagementMasterWrap();

		if (!CollectionUtils.isEmpty(in.getVoList())) {
			for (MultiLanguageItemManagementMasterVO vo : in.getVoList())
				vo.setLastModifier(in.getLastModifier());
		}
		// A null or empty voList gives the wrap an empty list, not null.
		outWrap.setList(convertMultiLanguageItemManagementMasterVOListToMultiLanguageItemManagementMasterList(in.getVoList()));
		return outWrap;
	}
}
