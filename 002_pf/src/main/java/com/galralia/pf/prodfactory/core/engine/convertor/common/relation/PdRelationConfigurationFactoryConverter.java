/*
 * Converts product relation configuration between page VOs and core models. Each relation type
 * item carries its own list of fields. The VO-to-model item converter copies the item, then builds
 * each field, taking the tenant and last modifier from the converted item. The model-to-VO
 * direction copies the same fields back. The wrap converter stamps each item VO with the wrap's
 * tenant and modifier before converting it, so the values flow down to the fields.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.relation;

import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationFieldVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Converters for the product relation configuration (relation types and their fields). A null
 * input gives null.
 */
public class PdRelationConfigurationFactoryConverter {

	/**
	 * Each field takes the relation type code of its item, which the field VO does not hold.
	 */
	public static PdRelationConfigurationItem convertPdRelationConfigurationItemVOToPdRelationConfigurationItem(PdRelationConfigurationItemVO in) {
		// Returns null for a null item. The field list is copied only when the VO has one.
		PdRelationConfigurationItem out = null;
		if (in != null) {
			out = new PdRelationConfigurationItem();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setRelTpCd(in.getRelTpCd());
			out.setRelTpNm(in.getRelTpNm());
			out.setDtlExstncYn(in.getDtlExstncYn());
			out.setInqrySeq(in.getInqrySeq());
			out.setUseYn(in.getUseYn());
			// A null field list leaves the model's list unset, while an empty list yields an empty
			// one. The two cases stay distinguishable to callers.
			if (in.getFieldList() != null) {
				List<PdRelationConfigurationField> fieldList = new ArrayList<PdRelationConfigurationField>();
				for (PdRelationConfigurationFieldVO fieldVO : in.getFieldList()) {
					PdRelationConfigurationField field = new PdRelationConfigurationField();
					CommonFactoryArguments.setCommonArguments(field, fieldVO);
					// Taken from the converted item after its common arguments are copied, so
					// every field shares the item's tenant and modifier, whatever the field VO
					// held.
					field.setTntInstId(out.getTntInstId());
					field.setLastModifier(out.getLastModifier());
					// The item's code is set on every field of the item.
					field.setRelTpCd(in.getRelTpCd());
					field.setField(fieldVO.getField());
					field.setFieldNm(fieldVO.getFieldNm());
					field.setDmnCd(fieldVO.getDmnCd());
					field.setDmnNm(fieldVO.getDmnNm());
					field.setDmnCntnt(fieldVO.getDmnCntnt());
					fieldList.add(field);
				}
				out.setFieldList(fieldList);
			}
		}
		return out;
	}

	public static PdRelationConfigurationItemVO convertPdRelationConfigurationItemToPdRelationConfigurationItemVO(PdRelationConfigurationItem in) {
		// Copies the item fields back. Field VOs get their domain values but no relation type
		// code.
		PdRelationConfigurationItemVO out = null;
		if (in != null) {
			out = new PdRelationConfigurationItemVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setRelTpCd(in.getRelTpCd());
			out.setRelTpNm(in.getRelTpNm());
			out.setDtlExstncYn(in.getDtlExstncYn());
			out.setInqrySeq(in.getInqrySeq());
			out.setUseYn(in.getUseYn());
			// As in the other direction, a null field list is left unset rather than replaced by
			// an empty list.
			if (in.getFieldList() != null) {
				List<PdRelationConfigurationFieldVO> fieldList = new ArrayList<PdRelationConfigurationFieldVO>();
				for (PdRelationConfigurationField field : in.getFieldList()) {
					PdRelationConfigurationFieldVO fieldVO = new PdRelationConfigurationFieldVO();
					CommonFactoryArguments.setCommonArguments(fieldVO, field);
					fieldVO.setField(field.getField());
					fieldVO.setFieldNm(field.getFieldNm());
					fieldVO.setDmnCd(field.getDmnCd());
					fieldVO.setDmnNm(field.getDmnNm());
					fieldVO.setDmnCntnt(field.getDmnCntnt());
					fieldList.add(fieldVO);
				}
				out.setFieldList(fieldList);
			}
		}
		return out;
	}

	/**
	 * The core answers a list of items. A null or empty list gives an empty list.
	 */
	public static List<PdRelationConfigurationItemVO> convertPdRelationConfigurationWrapToPdRelationConfigurationWrapVO(List<PdRelationConfigurationItem> inList) {
		// Always returns a new, non-null list, with one VO per input item in the same order.
		List<PdRelationConfigurationItemVO> outList = new ArrayList<PdRelationConfigurationItemVO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdRelationConfigurationItem in : inList) {
				outList.add(convertPdRelationConfigurationItemToPdRelationConfigurationItemVO(in));
			}
		}
		return outList;
	}

	/**
	 * Each item keeps its own process code; the tenant and last modifier of the wrap are set on
	 * every item and its fields.
	 */
	public static PdRelationConfigurationWrap convertPdRelationConfigurationWrapVOToPdRelationConfigurationWrap(PdRelationConfigurationWrapVO in) {
		PdRelationConfigurationWrap out = null;
		if (in != null) {
			out = new PdRelationConfigurationWrap();
			CommonFactoryArguments.setCommonArguments(out, in);
			List<PdRelationConfigurationItem> voList = new ArrayList<PdRelationConfigurationItem>();
			if (!CollectionUtils.isEmpty(in.getVoList())) {
				for (PdRelationConfigurationItemVO itemVO : in.getVoList()) {
					// The wrap's values are written onto the caller's item VO before conversion.
					// Each converted item, and the fields that copy from it, then carries them.
					// This must happen before the call.
					itemVO.setTntInstId(in.getTntInstId());
					itemVO.setLastModifier(in.getLastModifier());
					voList.add(convertPdRelationConfigurationItemVOToPdRelationConfigurationItem(itemVO));
				}
			}
			// Always set, so a non-null wrap result never has a null item list.
			out.setVoList(voList);
		}
		return out;
	}
}
