/*
 * Maps classification data in both directions between the service facade model (masters, details,
 * information relations, conditions and N-tier rows) and the prodconfig and custom data objects
 * used for storage. Every method is static and the class keeps no state, so calls can happen in
 * any order. Most single-object methods return null for null input and otherwise build a fresh
 * target, copying fields one by one under renamed properties; the list methods loop over those
 * single-object methods. Range condition values pass through RangeConditionValueConvertUtil on
 * both the write and read paths, keyed by the detail type that ConditionCodeUtil derives from the
 * condition code. Tier conversions spread nine numbered value and list-code slots into or out of
 * flat columns.
 */
package com.galralia.pf.prodcore.core.service.convertor.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCxTierDCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCxTierDCustomSubDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.util.ConditionCodeUtil;
import com.galralia.pf.prodcore.core.service.util.RangeConditionValueConvertUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * Classification转换类
 *
 */
public class ClassificationCoreConverter {
	/**
	 * 
	 * @category  ClassificationMaster转ClassificationMasterOrder
	 * @param in ClassificationMaster
	 * @return ClassificationMasterOrder
	 */
	public static ClassificationMasterOrder convertClassificationMasterToClassificationMasterOrder(
			ClassificationMaster in) {
		// Null input yields null. Otherwise the shared fields are filled by
		// CommonCoreArguments.setCommonArguments first, and the classification-specific fields are
		// set afterwards. The apply end date and complex structure id of the master are not set on
		// the order.
		ClassificationMasterOrder out = null;
		if (in != null) {
			out = new ClassificationMasterOrder();
			// Runs before the specific setters, so any field that both this call and the later
			// setters write ends up with the later value.
			CommonCoreArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in
					.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setClassificationStructureContent(in.getClassificationStructureContent());
			out.setClassificationStructureTypeCode(in.getClassificationStructureTypeCode());
			out.setClassificationStructureUsageDistinctionCode(in
					.getClassificationStructureUsageDistinctionCode());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(in.getApplyStartDate());
		}
		return out;
	}

	/**
	 * 
	 * @category ClassificationMaster转PdClMDO
	 * @param in ClassificationMaster
	 * @return PdClMDO
	 */
	public static PdClMDO convertClassificationMasterToPdClMDO(ClassificationMaster in) {
		// Builds the full master row. Unlike the order-based variant below, it also sets the apply
		// end date and the complex structure id, and it takes tenant and info code straight from
		// the master.
		PdClMDO out = null;
		if (in != null) {
			out = new PdClMDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setClStrctrNm(in.getClassificationStructureName());
			out.setClStrctrCntnt(in.getClassificationStructureContent());
			out.setClStrctrTpCd(in.getClassificationStructureTypeCode());
			out.setClStrctrUsageDscd(in.getClassificationStructureUsageDistinctionCode());
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			// The complex structure id links the master to its tier structure; the detail and
			// condition-master conversions carry the same id.
			out.setCmpxStrctrId(in.getComplexStructureId());
		}
		return out;
	}

	/**
	 * 
	 * @category ClassificationMasterOrder 转 PdClMDO
	 * @param in ClassificationMasterOrder
	 * @return PdClMDO
	 */
	public static PdClMDO convertClassificationMasterOrderToPdClMDO(ClassificationMasterOrder in) {
		// Sets the same columns as the master-based conversion up to the apply start date. The
		// apply end date and complex structure id stay unset on the returned DO because this
		// method does not set them.
		PdClMDO out = null;
		if (in != null) {
			out = new PdClMDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setClStrctrNm(in.getClassificationStructureName());
			out.setClStrctrCntnt(in.getClassificationStructureContent());
			out.setClStrctrTpCd(in.getClassificationStructureTypeCode());
			out.setClStrctrUsageDscd(in.getClassificationStructureUsageDistinctionCode());
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());
			out.setAplyStartDt(in.getApplyStartDate());
		}
		return out;
	}

	/**
	 * Builds a partial master DO holding only tenant, info code, structure type and usage codes,
	 * last modifier and a start date. The structure distinction code, name and content stay unset.
	 */
	public static PdClMDO convertClassificationNTierOrderToPdClMDO(ClassificationNTierOrder in) {
		PdClMDO out = null;
		if (in != null) {
			out = new PdClMDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setClStrctrTpCd(in.getClassificationStructureTypeCode());
			out.setClStrctrUsageDscd(in.getClassificationStructureUsageDistinctionCode());
			// The order carries its search base date as a string. DateUtil.parseDate turns it into
			// the Date stored as the apply start date, so the string must be in a format that
			// parser accepts.
			out.setAplyStartDt(DateUtil.parseDate(in.getSearchBaseDate()));
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * Reverses convertClassificationMasterToPdClMDO field by field. It also maps the DO's
	 * gmtModified into gmtLastModify, which none of the conversions toward the DO write back.
	 */
	public static ClassificationMaster convertPdClMDOToClassificationMaster(PdClMDO in) {
		ClassificationMaster out = null;
		if (in != null) {
			out = new ClassificationMaster();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());

			out.setClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
			out.setClassificationStructureName(in.getClStrctrNm());
			out.setClassificationStructureContent(in.getClStrctrCntnt());
			out.setClassificationStructureTypeCode(in.getClStrctrTpCd());
			out.setClassificationStructureUsageDistinctionCode(in.getClStrctrUsageDscd());
			out.setActiveYn(in.getActvYn());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());

			out.setComplexStructureId(in.getCmpxStrctrId());
		}
		return out;
	}

	/**
	 * Always returns a non-null list. A null or empty input gives an empty list, input order is
	 * kept, and a null element becomes a null entry because the single-object converter returns
	 * null for it.
	 */
	public static List<ClassificationMaster> convertPdClMDOListToClassificationMasterList(List<PdClMDO> inList) {
		List<ClassificationMaster> outList = new ArrayList<ClassificationMaster>();

		if (!CollectionUtils.isEmpty(inList)) {
			for (PdClMDO in : inList) {
				outList.add(convertPdClMDOToClassificationMaster(in));
			}
		}

		return outList;
	}

	// /ClassificationDetail
	/**
	 * 
	 * @category  ClassificationDetail转ClassificationDetailOrder
	 * @param in  ClassificationDetail
	 * @return ClassificationDetailOrder
	 */
	public static ClassificationDetailOrder convertClassificationDetailToClassificationDetailOrder(
			ClassificationDetail in) {
		// Copies industry code and project id, which the detail-to-DO conversion does not carry.
		// The apply end date, complex structure id and tier number stay unset on the order.
		ClassificationDetailOrder out = null;
		if (in != null) {
			out = new ClassificationDetailOrder();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			// Classification H/H
			out.setClassificationStructureDistinctionCode(in
					.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setHigherClassificationCode(in.getHigherClassificationCode());
			out.setClassificationName(in.getClassificationName());
			out.setLevelNumber(in.getLevelNumber());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(in.getApplyStartDate());
		}
		return out;
	}

	/**
	 * 
	 * @category  ClassificationDetail转 PdClDDO
	 * @param in ClassificationDetail
	 * @return PdClDDO
	 */
	public static PdClDDO convertClassificationDetailToPdClDDO(ClassificationDetail in) {
		// Produces the full detail row, including the apply end date, complex structure id and
		// tier number, which the order-based variant below does not set.
		PdClDDO out = null;
		if (in != null) {
			out = new PdClDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setPdClCd(in.getClassificationCode());
			out.setHigherClCd(in.getHigherClassificationCode());
			out.setClNm(in.getClassificationName());
			// The int level is always written as text here, so level 0 is stored as "0". The
			// order-based conversion instead stores levels below 1 as null.
			out.setLvlNbr(String.valueOf(in.getLevelNumber()));
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());

			// Tier number and complex structure id tie the detail to an N-tier structure; both are
			// read back unchanged by convertPdClDDOToClassificationDetail.
			out.setCmpxStrctrId(in.getComplexStructureId());
			out.setTierNbr(in.getTierNumber());
		}
		return out;
	}

	/**
	 * 
	 * @category  ClassificationDetailOrder转 PdClDDO
	 * @param in ClassificationDetailOrder
	 * @return PdClDDO
	 */
	public static PdClDDO convertClassificationDetailOrderToPdClDDO(ClassificationDetailOrder in) {
		// Same column mapping as convertClassificationDetailToPdClDDO, except for the level rule
		// below and the fields the order does not supply: end date, complex structure id and tier
		// number.
		PdClDDO out = null;
		if (in != null) {
			out = new PdClDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setPdClCd(in.getClassificationCode());
			out.setHigherClCd(in.getHigherClassificationCode());
			out.setClNm(in.getClassificationName());
			// Levels below 1 are stored as null rather than as a number. For example, level 0 or
			// -1 becomes null and level 3 becomes "3". The read path turns a null level back into
			// 0.
			out.setLvlNbr(in.getLevelNumber() < 1 ? null : String.valueOf(in.getLevelNumber()));
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());
			out.setAplyStartDt(in.getApplyStartDate());
		}
		return out;
	}

	/**
	 * Returns an empty list for a null or empty input and keeps the input order, delegating each
	 * row to convertPdClDDOToClassificationDetail.
	 */
	public static List<ClassificationDetail> convertPdClDDOListToClassificationDetailList(List<PdClDDO> inList) {
		List<ClassificationDetail> outList = new ArrayList<ClassificationDetail>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdClDDO in : inList) {
				outList.add(convertPdClDDOToClassificationDetail(in));
			}
		}
		return outList;
	}

	/**
	 * Reverses the detail-to-DO mapping and also copies gmtModified into gmtLastModify.
	 */
	public static ClassificationDetail convertPdClDDOToClassificationDetail(PdClDDO in) {
		ClassificationDetail out = null;
		if (in != null) {
			out = new ClassificationDetail();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
			// ClassificationDetail
			out.setClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
			out.setClassificationCode(in.getPdClCd());
			out.setHigherClassificationCode(in.getHigherClCd());
			out.setClassificationName(in.getClNm());
			// A null stored level is read as 0, so a level written as null by the order path comes
			// back as 0. Any other value goes through Integer.parseInt and must be a plain integer
			// string, otherwise NumberFormatException propagates.
			out.setLevelNumber(Integer.parseInt(in.getLvlNbr() == null ? "0" : in.getLvlNbr()));
			out.setActiveYn(in.getActvYn());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());

			out.setComplexStructureId(in.getCmpxStrctrId());
			out.setTierNumber(in.getTierNbr());
		}
		return out;
	}

	// ///Classification Information Relation
	/**
	 * 
	 * @category  ClassificationInformationRelation转PdClInfoRDO
	 * @param in ClassificationInformationRelation
	 * @return PdClInfoRDO
	 */
	public static PdClInfoRDO convertClassificationInformationRelationToPdClInfoRDO(
			ClassificationInformationRelation in) {
		// The facade's pdInformationCode is stored in the DO's pdCd column, and the priority
		// sequence number goes to pritySeq.
		PdClInfoRDO out = null;
		if (in != null) {
			out = new PdClInfoRDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getPdInformationCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setPdClCd(in.getClassificationCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setPritySeq(in.getPrioritySequenceNumber());
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());

			out.setPritySeq(in.getPrioritySequenceNumber());
		}
		return out;
	}

	/**
	 * 
	 * @category ClassificationInformationRelationOrder 转 PdClInfoRDO
	 * @param in ClassificationInformationRelationOrder
	 * @return PdClInfoRDO
	 */
	public static PdClInfoRDO convertClassificationInformationRelationOrderToPdClInfoRDO(
			ClassificationInformationRelationOrder in) {
		// Uses the same column mapping as the facade-relation variant above. It reads from the
		// order type, so industry code and project id are not carried into the DO.
		PdClInfoRDO out = null;
		if (in != null) {
			out = new PdClInfoRDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getPdInformationCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setPdClCd(in.getClassificationCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setActvYn(in.getActiveYn());
			out.setPritySeq(in.getPrioritySequenceNumber());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * Returns an empty list for null or empty input; each row is converted by
	 * convertPdClInfoRDOToClassificationInformationRelation in input order.
	 */
	public static List<ClassificationInformationRelation> convertPdClInfoRDOListToClassificationInformationRelationList(
			List<PdClInfoRDO> inList) {
		List<ClassificationInformationRelation> outList = new ArrayList<ClassificationInformationRelation>();

		if (!CollectionUtils.isEmpty(inList)) {
			for (PdClInfoRDO in : inList) {
				outList.add(convertPdClInfoRDOToClassificationInformationRelation(in));
			}
		}
		return outList;
	}

	/**
	 * Reverses the relation-to-DO mapping: pdCd becomes pdInformationCode and pritySeq becomes the
	 * priority sequence number. The DO's gmtModified becomes gmtLastModify.
	 */
	public static ClassificationInformationRelation convertPdClInfoRDOToClassificationInformationRelation(
			PdClInfoRDO in) {
		ClassificationInformationRelation out = null;
		if (in != null) {
			out = new ClassificationInformationRelation();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
			out.setPdInformationCode(in.getPdCd());
			out.setClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
			out.setClassificationCode(in.getPdClCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setActiveYn(in.getActvYn());
			out.setPrioritySequenceNumber(in.getPritySeq());
		}

		return out;
	}

	/**
	 * 
	 * @category ClassificationInformationRelationOrder 转 ClassificationInformationRelation
	 * @param in ClassificationInformationRelationOrder
	 * @return ClassificationInformationRelation
	 */
	public static ClassificationInformationRelation convertClassificationInformationRelationOrderToClassificationInformationRelation(
			ClassificationInformationRelationOrder in) {
		// Copies field for field between the two facade-side types, including industry code and
		// project id, which the DO-based conversions do not have.
		ClassificationInformationRelation out = null;
		if (in != null) {
			out = new ClassificationInformationRelation();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setPdInformationCode(in.getPdInformationCode());
			out.setClassificationStructureDistinctionCode(in
					.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setApplyStartDate(in.getApplyStartDate());
			out.setApplyEndDate(in.getApplyEndDate());
			out.setPrioritySequenceNumber(in.getPrioritySequenceNumber());
			out.setActiveYn(in.getActiveYn());
		}
		return out;
	}

	/**
	 * 
	 * @category  ClassificationInformationRelation转ClassificationInformationRelationOrder
	 * @param inList ClassificationInformationRelation 集合
	 * @return ClassificationInformationRelationOrder
	 */
	public static List<ClassificationInformationRelationOrder> convertClassificationInformationRelationListToClassificationInformationRelationOrderList(
			List<ClassificationInformationRelation> inList) {

		// Returns an empty list for null or empty input and converts each element with the
		// single-object method below, keeping order.
		List<ClassificationInformationRelationOrder> outList = new ArrayList<ClassificationInformationRelationOrder>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (ClassificationInformationRelation in : inList) {
				outList.add(convertClassificationInformationRelationToClassificationInformationRelationOrder(in));
			}
		}
		return outList;
	}

	/**
	 * 
	 * @category  ClassificationInformationRelation转ClassificationInformationRelationOrder
	 * @param in  ClassificationInformationRelation
	 * @return ClassificationInformationRelationOrder
	 */
	public static ClassificationInformationRelationOrder convertClassificationInformationRelationToClassificationInformationRelationOrder(
			ClassificationInformationRelation in) {
		// Mirror of
		// convertClassificationInformationRelationOrderToClassificationInformationRelation, in the
		// opposite direction, with the same field set.
		ClassificationInformationRelationOrder out = null;
		if (in != null) {
			out = new ClassificationInformationRelationOrder();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setPdInformationCode(in.getPdInformationCode());
			out.setClassificationStructureDistinctionCode(in
					.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setApplyStartDate(in.getApplyStartDate());
			out.setApplyEndDate(in.getApplyEndDate());
			out.setActiveYn(in.getActiveYn());
			out.setPrioritySequenceNumber(in.getPrioritySequenceNumber());
		}
		return out;
	}

	/**
	 * 
	 * @category  ClassificationDetail转 ClassificationInformationRelationOrder，当前始终返回null
	 * @param in ClassificationDetail
	 * @return ClassificationInformationRelationOrder
	 */
	public static ClassificationInformationRelationOrder convertClassificationDetailToClassificationInformationRelationOrder(
			ClassificationDetail in) {
		ClassificationInformationRelationOrder out = null;
		return out;
	}

	/**
	 * 将PdClCndMDO转换成Condition对象
	 * 
	 * @param in 要转换的PdClCndMDO对象
	 * @return 转换后的Condition对象
	 */
	public static Condition convertPdClCndMDOToCondition(PdClCndMDO in) {
		// Builds a SimpleCondition for every row. The stored complex flag only sets
		// isComplexCondition and does not change the concrete class;
		// convertClassificationCndMasterToCondition is the path that creates ComplexCondition
		// instances.
		Condition out = null;
		if (in != null) {
			out = new SimpleCondition();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setClassificationStructureDscd(in.getPdClStrctrDscd());
			out.setClassificationCode(in.getPdClCd());
			out.setConditionCode(in.getCndCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setConditionTypeCode(in.getCndTpCd());
			// Only the exact YES code marks the condition as complex; any other value, including
			// null, gives false.
			if (StringUtil.equals(in.getCmpxCndYn(), ProductBooleanEnum.YES.getCode())) {
				out.setIsComplexCondition(true);
			} else {
				out.setIsComplexCondition(false);
			}
			out.setStatus(in.getCndStsCd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}

		return out;
	}

	/**
	 * 将Condition转换成PdClCndMDO对象
	 * 
	 * @param in 基础要转换的Condition对象
	 * @return PdClCndMDO对象
	 */
	public static PdClCndMDO convertConditionToPdClCndMDO(Condition in) {
		// Writes the full condition master row, including type code, complex flag, status and end
		// date. convertKeyInfoConditionToPdClCndMDO fills only the identifying columns.
		PdClCndMDO out = null;
		if (in != null) {
			out = new PdClCndMDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setCndTpCd(in.getConditionTypeCode());
			// Turns the boolean back into the YES or NO code, so a condition read through
			// convertPdClCndMDOToCondition and written here keeps its flag.
			out.setCmpxCndYn(in.getIsComplexCondition() ? ProductBooleanEnum.YES.getCode()
					: ProductBooleanEnum.NO.getCode());
			out.setCndStsCd(in.getStatus());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * 将Condition转为离散List数据
	 * 
	 * @param in Condition对象
	 * @return 离散类型的条件表DO
	 */
	public static PdClLstCndDDO convertConditionToPdClLstCndDDO(Condition in) {
		// Sets only the identifying columns: tenant, info code, structure code, classification
		// code, condition code and apply start date. The list code, default flag and end date stay
		// unset.
		PdClLstCndDDO out = null;
		if (in != null) {
			out = new PdClLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
		}
		return out;
	}

	/**
	 * 将Condition转化为区间型条件表DO
	 * 
	 * @param in Condition对象
	 * @return 区间型条件表DO
	 */
	public static PdClRngCndDDO convertConditionToPdClRngCndDDO(Condition in) {
		// Sets the same identifying columns as the list variant. The min, max, default, increase,
		// unit and currency columns stay unset.
		PdClRngCndDDO out = null;
		if (in != null) {
			out = new PdClRngCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
		}
		return out;
	}

	/**
	 * 将Condition转换为复杂离散型条件表DO
	 * 
	 * @param in Condition对象
	 * @return 复杂离散型条件表DO
	 */
	public static PdClCxLstCndDDO convertConditionToPdClCxLstCndDDO(Condition in) {
		// Identifying columns only, targeting the complex list table; no list code or default flag
		// is set.
		PdClCxLstCndDDO out = null;
		if (in != null) {
			out = new PdClCxLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
		}
		return out;
	}

	/**
	 * 将Condition转换为复杂区间型条件表DO
	 * 
	 * @param in Condition对象
	 * @return 复杂区间型条件表DO
	 */
	public static PdClCxRngCndDDO convertConditionToPdClCxRngCndDDO(Condition in) {
		// Identifying columns only, targeting the complex range table; no value or currency
		// columns are set.
		PdClCxRngCndDDO out = null;
		if (in != null) {
			out = new PdClCxRngCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
		}
		return out;
	}

	/**
	 * 将 ListConditionValueItem 列表信息转换为条件表 （条件Code 由Classification 传递），
	 * 
	 * @param in 条件对象
	 * @param listCd 列表Code
	 * @param isDefaultVal 是否为默认值
	 * @return PdClLstCndDDO对象
	 */
	public static PdClLstCndDDO convertListConditionValueItemToPdClLstCndDDO(
			SimpleCondition in, String listCd, boolean isDefaultVal) {
		// Builds one stored row per list value. The caller supplies the list code and whether it
		// is the default, and the default flag is stored as the YES or NO code in bsicValYn.
		PdClLstCndDDO out = null;
		if (in != null) {
			out = new PdClLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());

			// Besides the identifying columns, this row carries the list code, apply end date and
			// last modifier, which the identifying-only builder leaves out.
			out.setListCd(listCd);
			out.setAplyEndDt(in.getApplyEnd());
			// Read back by convertPdClLstCndDDOListToListConditionValue, where only the YES code
			// becomes a true default.
			out.setBsicValYn(isDefaultVal ? ProductBooleanEnum.YES.getCode()
					: ProductBooleanEnum.NO.getCode());

			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * 
	 * @category 将复杂离散条件转换为指定的PdClCxLstCndDDO对象
	 * @param in 复杂条件对象
	 * @param listCd 列表Code
	 * @param isDefaultVal 是否为默认值
	 * @return PdClCxLstCndDDO对象
	 */
	public static PdClCxLstCndDDO convertListConditionValueItemToPdClCxLstCndDDO(
			ComplexCondition in, String listCd, boolean isDefaultVal) {
		// Same row layout and default-flag coding as the simple list variant, but built from a
		// ComplexCondition and written to the complex list table.
		PdClCxLstCndDDO out = null;
		if (in != null) {
			out = new PdClCxLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());

			out.setListCd(listCd);
			out.setAplyEndDt(in.getApplyEnd());
			out.setBsicValYn(isDefaultVal ? ProductBooleanEnum.YES.getCode()
					: ProductBooleanEnum.NO.getCode());

			out.setLastModifier(in.getLastModifier());
		}
		return out;

	}

	/**
	 * 
	 * @category 将区间型条件转换为指定的PdClRngCndDDO对象
	 * @param in 条件对象
	 * @param inVal 区间型条件值
	 * @return PdClRngCndDDO对象
	 */
	public static PdClRngCndDDO convertRangeConditionValueItemToPdClRngCndDDO(
			SimpleCondition in, RangeConditionValue inVal) {
		PdClRngCndDDO out = null;
		// Both the condition and the value are required. If either is null, the method returns
		// null without converting or checking the currency.
		if (in != null && inVal != null) {
			/** 转换为标准数据库值的区间型条件值对象 */
			RangeConditionValue cndVal = RangeConditionValueConvertUtil
					.convertRangeConditionValue2StdDBValue(inVal,
							ConditionCodeUtil.getConditionDetialType(in.getConditionCode()));

			// The min, max, default, increase and unit columns come from cndVal, the copy
			// normalized by RangeConditionValueConvertUtil for the condition's detail type, not
			// from inVal directly.
			out = new PdClRngCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());

			out.setAplyEndDt(in.getApplyEnd());
			out.setMinVal(cndVal.getMinValue());
			out.setMaxVal(cndVal.getMaxValue());
			out.setBsicVal(cndVal.getDefaultValue());
			out.setIncrsVal(cndVal.getIncreaseValue());
			out.setMsurUnitCd(cndVal.getProductMeasurementUnit());
			out.setLastModifier(in.getLastModifier());
			// 业务数据类型为金额时，要求币种不能为空
			if (StringUtil.equals(in.getConditionCode().substring(0, 1), "A")) {
				// 金额的情况下，要求填写币种Code
				if (StringUtil.isBlank(cndVal.getCurrencyCode())) {
					// Reached only for condition codes whose first character is "A". A blank
					// currency aborts the whole conversion with CURRENCY_CODE_ERROR, so no partial
					// DO is returned. The condition code must be at least one character long for
					// that first-character test.
					throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
				}
				// Only reached when the currency is not blank. For example, a code starting with
				// "A" and currency "CNY" stores "CNY".
				out.setCrncyCd(cndVal.getCurrencyCode());
			} else {
				// Codes not starting with "A" store an empty string rather than null, whatever
				// currency the value carried. The read path skips blank currencies, so such a
				// value comes back with no currency set.
				out.setCrncyCd("");
			}
		}
		return out;
	}

	/**
	 * 
	 * @category 将复杂区间型条件转换为指定的PdClCxRngCndDDO对象
	 * @param in 复杂条件对象
	 * @param inVal 区间型条件值
	 * @return PdClCxRngCndDDO对象
	 */
	public static PdClCxRngCndDDO convertRangeConditionValueToPdClCxRngCndDDO(
			ComplexCondition in, RangeConditionValue inVal) {
		PdClCxRngCndDDO out = null;
		// Follows the simple range conversion step by step: the same normalization through
		// RangeConditionValueConvertUtil, the same "A" currency rule and exception, and the same
		// column set, but for the complex range table.
		if (in != null && inVal != null) {

			/** 转换为标准数据库值的区间型条件值对象 */
			RangeConditionValue cndVal = RangeConditionValueConvertUtil
					.convertRangeConditionValue2StdDBValue(inVal,
							ConditionCodeUtil.getConditionDetialType(in.getConditionCode()));

			// The values written below come from the normalized cndVal, as in the simple range
			// variant.
			out = new PdClCxRngCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());

			out.setAplyEndDt(in.getApplyEnd());
			out.setMinVal(cndVal.getMinValue());
			out.setMaxVal(cndVal.getMaxValue());
			out.setBsicVal(cndVal.getDefaultValue());
			out.setIncrsVal(cndVal.getIncreaseValue());
			out.setMsurUnitCd(cndVal.getProductMeasurementUnit());
			out.setLastModifier(in.getLastModifier());
			// 业务数据类型为金额时，要求币种不能为空
			if (StringUtil.equals(in.getConditionCode().substring(0, 1), "A")) {
				// 金额的情况下，要求填写币种Code
				if (StringUtil.isBlank(cndVal.getCurrencyCode())) {
					// A code starting with "A" with a blank currency aborts here with
					// CURRENCY_CODE_ERROR; other codes get an empty currency string.
					throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
				}
				out.setCrncyCd(cndVal.getCurrencyCode());
			} else {
				out.setCrncyCd("");
			}
		}
		return out;
	}

	/**
	 * 
	 * @category 将PdClCndMDO 列表转为 Condition列表
	 * @param inList
	 * @return
	 */
	public static List<Condition> convertPdClCndMDOListToConditionList(List<PdClCndMDO> inList) {
		// Returns an empty list for null or empty input. Every element is a SimpleCondition built
		// by convertPdClCndMDOToCondition, in input order.
		List<Condition> outList = new ArrayList<Condition>();
		if (CollectionUtils.isNotEmpty(inList)) {
			for (PdClCndMDO in : inList) {
				outList.add(convertPdClCndMDOToCondition(in));
			}
		}
		return outList;
	}

	/**
	 * 
	 * @category 将 PdClLstCndDDO列表转为ListConditionValue对象
	 * @param inList
	 * @return
	 */
	public static ListConditionValue convertPdClLstCndDDOListToListConditionValue(
			List<PdClLstCndDDO> inList) {
		// Returns null, not an empty value, for a null or empty list. Otherwise each row becomes
		// one item in input order, holding its list code and a default flag that is true only for
		// the YES code.
		ListConditionValue out = null;
		if (!CollectionUtils.isEmpty(inList)) {
			out = new ListConditionValue();
			List<ListConditionValueItem> listCndList = new ArrayList<ListConditionValueItem>();
			for (PdClLstCndDDO in : inList) {
				ListConditionValueItem listCnd = new ListConditionValueItem();
				listCnd.setCode(in.getListCd());
				// A row with any other bsicValYn, including null, becomes a non-default item.
				// Several rows may be marked default; nothing here restricts that.
				if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getBsicValYn())) {
					listCnd.setDefaultValue(true);
				} else {
					listCnd.setDefaultValue(false);
				}
				listCndList.add(listCnd);
			}
			out.setDefineValues(listCndList);
		}
		return out;
	}

	/**
	 * 将 区间型值 对象 转为 平台内部区间型条件对象
	 * @param in
	 * @return
	 */
	public static RangeConditionValue convertPdClRngCndDDOToRangeConditionValue(PdClRngCndDDO in) {
		// Reverses the range write path. It copies the stored columns into a new value, then
		// passes that value through convertStdDBValue2RangeConditionValue with the detail type of
		// the row's condition code, and returns whatever object that call yields.
		RangeConditionValue out = null;
		if (in != null) {
			out = new RangeConditionValue();
			out.setTntInstId(in.getTntInstId());
			out.setMinValue(in.getMinVal());
			out.setMaxValue(in.getMaxVal());
			out.setDefaultValue(in.getBsicVal());
			out.setIncreaseValue(in.getIncrsVal());
			out.setProductMeasurementUnit(in.getMsurUnitCd());
			
			// A blank stored currency is left unset rather than copied. This includes the empty
			// string that the write path stores for codes not starting with "A".
			if(StringUtil.isNotBlank(in.getCrncyCd())){
				out.setCurrencyCode(in.getCrncyCd());
			}
			// 根据获取的数据进行content转换
			out = RangeConditionValueConvertUtil.convertStdDBValue2RangeConditionValue(out,
					ConditionCodeUtil.getConditionDetialType(in.getCndCd()));
		}
		return out;
	}

	// 从条件表中获取Condition后直接转换为可以展示的ClassificationCndMaster对象
	public static List<ClassificationCndMaster> convertPdClCndMDOListToClassificationCndMasterList(
			List<PdClCndMDO> inList) {
		// Returns an empty list for null or empty input and converts rows in order through
		// convertPdClCndMDOToClassificationCndMaster.
		List<ClassificationCndMaster> outList = new ArrayList<ClassificationCndMaster>();
		if (CollectionUtils.isNotEmpty(inList)) {
			for (PdClCndMDO in : inList) {
				outList.add(convertPdClCndMDOToClassificationCndMaster(in));
			}
		}
		return outList;
	}

	/**
	 * 
	 * @category 直接将PdClCndMDO对象转为ClassificationCndMaster对象，无关信息留空
	 * @param in
	 * @return
	 */
	public static ClassificationCndMaster convertPdClCndMDOToClassificationCndMaster(PdClCndMDO in) {
		// Keeps the complex structure id and tier calculation way code, which the Condition
		// conversion does not carry. gmtModified is not copied here.
		ClassificationCndMaster out = null;
		if (in != null) {
			out = new ClassificationCndMaster();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
			out.setClassificationCode(in.getPdClCd());
			out.setCndCode(in.getCndCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setCndTypeCode(in.getCndTpCd());
			out.setComplexStructureId(in.getCmpxStrctrId());
			out.setTierApplyCalculationWayCode(in.getTierAplyCalcnWayCd());
			out.setCndStatusCode(in.getCndStsCd());
			out.setLastModifier(in.getLastModifier());
			// Only the exact YES code gives true; null or any other code gives a non-complex
			// master.
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getCmpxCndYn())) {
				out.setIsComplexCnd(true);
			} else {
				out.setIsComplexCnd(false);
			}
		}
		return out;
	}

	/**
	 * 将ClassificationCndMaster转换为Condition，剔除无关参数
	 * @param in
	 * @return
	 */
	public static Condition convertClassificationCndMasterToCondition(ClassificationCndMaster in) {
		// The complex flag chooses the concrete class: true builds a ComplexCondition and false a
		// SimpleCondition. Shared fields come from CommonCoreArguments.setCommonArguments, and the
		// condition-specific fields are set after that call.
		Condition out = null;
		if (in != null) {
			if(in.getIsComplexCnd()){
				out=new ComplexCondition();
			}else{
				out=new SimpleCondition();
			}
			// Called before the specific setters, so the explicit setters below win for any field
			// both write.
			CommonCoreArguments.setCommonArguments(out, in);

			out.setClassificationStructureDscd(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setConditionCode(in.getCndCode());
			out.setApplyStart(in.getApplyStart());
			out.setApplyEnd(in.getApplyEnd());
			out.setConditionTypeCode(in.getCndTypeCode());
			// The flag is copied as well as being used to pick the class, so getIsComplexCondition
			// on the result agrees with the chosen type.
			out.setIsComplexCondition(in.getIsComplexCnd());

			out.setStatus(in.getCndStatusCode());
		}
		return out;
	}

	/**
	 * Same logic as the simple list reader for complex rows. A null or empty list gives null, and
	 * each item is a default only for the YES code.
	 */
	public static ListConditionValue convertPdClCxLstCndDDOListToListConditionValue(
			List<PdClCxLstCndDDO> inList) {
		ListConditionValue out = null;
		if (!CollectionUtils.isEmpty(inList)) {
			out = new ListConditionValue();
			List<ListConditionValueItem> listCndList = new ArrayList<ListConditionValueItem>();
			for (PdClCxLstCndDDO in : inList) {
				ListConditionValueItem listCnd = new ListConditionValueItem();
				listCnd.setCode(in.getListCd());
				if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getBsicValYn())) {
					listCnd.setDefaultValue(true);
				} else {
					listCnd.setDefaultValue(false);
				}
				listCndList.add(listCnd);
			}
			out.setDefineValues(listCndList);
		}
		return out;
	}

	/**
	 * Same steps as convertPdClRngCndDDOToRangeConditionValue, applied to a complex range row.
	 * Stored columns are copied, a blank currency is skipped, and the result is normalized back by
	 * detail type.
	 */
	public static RangeConditionValue convertPdClCxRngCndDDOListToRangeConditionValue(
			PdClCxRngCndDDO cmpxRndCnd) {
		RangeConditionValue out = null;
		if (cmpxRndCnd != null) {
			out = new RangeConditionValue();
			out.setTntInstId(cmpxRndCnd.getTntInstId());
			out.setMinValue(cmpxRndCnd.getMinVal());
			out.setMaxValue(cmpxRndCnd.getMaxVal());
			out.setDefaultValue(cmpxRndCnd.getBsicVal());
			out.setIncreaseValue(cmpxRndCnd.getIncrsVal());
			out.setProductMeasurementUnit(cmpxRndCnd.getMsurUnitCd());
			
			if(StringUtil.isNotBlank(cmpxRndCnd.getCrncyCd())){
				out.setCurrencyCode(cmpxRndCnd.getCrncyCd());
			}
			// The returned object is whatever RangeConditionValueConvertUtil produces from the
			// copy built above, keyed by the row's condition code.
			out = RangeConditionValueConvertUtil.convertStdDBValue2RangeConditionValue(out,
					ConditionCodeUtil.getConditionDetialType(cmpxRndCnd.getCndCd()));
		}
		return out;
	}

	/**
	 * 
	 * @category  将PdClInfoRDO列表转为ClassificationInformationRelationOrder列表
	 * @param inList 
	 * @return 
	 */
	public static List<ClassificationInformationRelationOrder> convertPdClInfoRDOListToClassificationInformationRelationOrderList(
			List<PdClInfoRDO> inList) {
		// This loop has no emptiness check, so inList must not be null; an empty list gives an
		// empty result. Each row is mapped inline rather than through a single-object converter.
		List<ClassificationInformationRelationOrder> outList = new ArrayList<ClassificationInformationRelationOrder>();
		for (PdClInfoRDO in : inList) {
			ClassificationInformationRelationOrder out = new ClassificationInformationRelationOrder();
			// Shared fields come from CommonCoreArguments.setCommonArguments, and the
			// relation-specific columns are then mapped under their facade names.
			CommonCoreArguments.setCommonArguments(out, in);
			out.setPdInformationCode(in.getPdCd());
			out.setClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
			out.setClassificationCode(in.getPdClCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setActiveYn(in.getActvYn());
			out.setPrioritySequenceNumber(in.getPritySeq());
			outList.add(out);
		}
		return outList;
	}

	/**
	 * 
	 * @category 将Condition转换为具有主键信息的PdClCndMDO对象
	 * @param in
	 * @return
	 */
	public static PdClCndMDO convertKeyInfoConditionToPdClCndMDO(Condition in) {
		// Sets only the identifying columns. Type code, complex flag, status, end date and
		// modifier are left unset, unlike convertConditionToPdClCndMDO, which sets them all.
		PdClCndMDO out = null;
		if (in != null) {
			out = new PdClCndMDO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDscd());
			out.setPdClCd(in.getClassificationCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
		}
		return out;
	}

	/**
	 * 
	 * @category 从PdfCxCmpsDDO表的信息转化为有用数据
	 * @param in PdfCxCmpsDDO对象
	 * @return ComplexConditionTitleInfo对象
	 */
	public static ComplexConditionTitleInfo convertPdfCxCmpsDDOToComplexConditionTitleInfo(
			PdfCxCmpsDDO in) {
		// Reads only the first group template code and the first condition code columns as the
		// title's identity, together with type, below/under type, unit and currency.
		ComplexConditionTitleInfo out = null;
		if (in != null) {
			out = new ComplexConditionTitleInfo();
			out.setTntInstId(in.getTntInstId());
			out.setTitleConditionGroupTemplateCode(in.getCndGrpTmpltCd1());
			out.setTitleConditionCode(in.getCndCd1());
			// The narrowing cast to int produces the sequence that
			// _searchlstComplexConditionTitleInfoBySeq compares against the tier slot numbers 1 to
			// 9.
			out.setComplexConditionRecordSequence((int) in.getCmpxCndCmpsSeq());

			out.setTitleConditionTypeCode(in.getCndTpCd());
			out.setRangeBlwUnderType(in.getBlwUndrDscd());
			out.setProductMeasurementUnit(in.getMsurUnitCd());
			out.setCurrencyCode(in.getCrncyCd());
		}
		return out;
	}

	/**
	 * Returns a single PdfCxTierDDO, or null for null input.
	 */
	public static PdfCxTierDDO convertClassificationNTierOrderToPdfCxTierDDO(
			ClassificationNTierOrder in) {
		// Fills tenant, complex structure id, the nine minimum values and the nine list codes. Max
		// values, condition codes and the tier number stay unset.
		PdfCxTierDDO out = null;
		if (in != null) {
			out = new PdfCxTierDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCmpxStrctrId(in.getComplexStructureId());

			// An empty string gives null; otherwise new BigDecimal parses the text, so "12.50"
			// becomes 12.50 with scale 2. Non-numeric text throws NumberFormatException and no DO
			// is returned.
			out.setMinVal1(StringUtil.isEmpty(in.getMinVal1()) ? null : new BigDecimal(
					in.getMinVal1()));
			out.setMinVal2(StringUtil.isEmpty(in.getMinVal2()) ? null : new BigDecimal(
					in.getMinVal2()));
			out.setMinVal3(StringUtil.isEmpty(in.getMinVal3()) ? null : new BigDecimal(
					in.getMinVal3()));
			out.setMinVal4(StringUtil.isEmpty(in.getMinVal4()) ? null : new BigDecimal(
					in.getMinVal4()));
			out.setMinVal5(StringUtil.isEmpty(in.getMinVal5()) ? null : new BigDecimal(
					in.getMinVal5()));
			out.setMinVal6(StringUtil.isEmpty(in.getMinVal6()) ? null : new BigDecimal(
					in.getMinVal6()));
			out.setMinVal7(StringUtil.isEmpty(in.getMinVal7()) ? null : new BigDecimal(
					in.getMinVal7()));
			out.setMinVal8(StringUtil.isEmpty(in.getMinVal8()) ? null : new BigDecimal(
					in.getMinVal8()));
			out.setMinVal9(StringUtil.isEmpty(in.getMinVal9()) ? null : new BigDecimal(
					in.getMinVal9()));

			// List codes are copied unchanged, empty or not, with no parsing.
			out.setListCd1(in.getListCd1());
			out.setListCd2(in.getListCd2());
			out.setListCd3(in.getListCd3());
			out.setListCd4(in.getListCd4());
			out.setListCd5(in.getListCd5());
			out.setListCd6(in.getListCd6());
			out.setListCd7(in.getListCd7());
			out.setListCd8(in.getListCd8());
			out.setListCd9(in.getListCd9());

		}
		return out;

	}

	public static PdCxTierDCustomDO convertClassificationNTierOrderToPdCxTierDCustomDO(
			ClassificationNTierOrder in, List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo) {
		// Turns the order's nine flat slots into nine sub-rows with seq 1 to 9. Each sub-row holds
		// the parsed minimum value, the list code and, when a title with that record sequence
		// exists, its below/under type. The title list must not be null, since each slot scans it.
		PdCxTierDCustomDO out = null;
		if (in != null) {
			List<PdCxTierDCustomSubDO> items = new ArrayList<PdCxTierDCustomSubDO>();
			PdCxTierDCustomSubDO pdCxTierDCustomSubDO = null;
			ComplexConditionTitleInfo title = null;

			// Slot 1 example: with minVal1 "100" and listCd1 "L1", the sub-row gets seq 1, val 100
			// and list code "L1". blwUndrDscd is set only if a title with record sequence 1 is
			// found.
			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(1);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal1()) ? null
					: new BigDecimal(in.getMinVal1()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd1());
			// A missing title leaves blwUndrDscd unset rather than failing, so slots without a
			// title still produce a sub-row.
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 1);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);
			
			// Slots 2 to 9 repeat the slot 1 pattern with their own numbered getters. When editing
			// one slot, the seq value, the getters and the title search key must stay in step.
			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(2);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal2()) ? null
					: new BigDecimal(in.getMinVal2()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd2());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 2);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);

			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(3);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal3()) ? null
					: new BigDecimal(in.getMinVal3()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd3());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 3);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);

			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(4);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal4()) ? null
					: new BigDecimal(in.getMinVal4()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd4());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 4);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);
			
			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(5);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal5()) ? null
					: new BigDecimal(in.getMinVal5()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd5());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 5);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);
			
			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(6);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal6()) ? null
					: new BigDecimal(in.getMinVal6()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd6());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 6);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);

			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(7);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal7()) ? null
					: new BigDecimal(in.getMinVal7()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd7());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 7);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);

			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(8);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal8()) ? null
					: new BigDecimal(in.getMinVal8()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd8());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 8);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			items.add(pdCxTierDCustomSubDO);

			pdCxTierDCustomSubDO = new PdCxTierDCustomSubDO();
			pdCxTierDCustomSubDO.setSeq(9);
			pdCxTierDCustomSubDO.setVal(StringUtil.isEmpty(in.getMinVal9()) ? null
					: new BigDecimal(in.getMinVal9()));
			pdCxTierDCustomSubDO.setListCd(in.getListCd9());
			title = _searchlstComplexConditionTitleInfoBySeq(lstComplexConditionTitleInfo, 9);
			if (title != null) {
				pdCxTierDCustomSubDO.setBlwUndrDscd(title.getRangeBlwUnderType());
			}
			// All nine sub-rows are always added, even when both the value and the list code of a
			// slot are empty, so the items list has exactly nine entries.
			items.add(pdCxTierDCustomSubDO);
			// The wrapper is created only after every slot parsed, so a NumberFormatException in
			// any slot means no object is returned.
			out = new PdCxTierDCustomDO();
			out.setTntInstId(in.getTntInstId());
			out.setCmpxStrctrId(in.getComplexStructureId());
			out.setItems(items);
			
		}
		return out;
	}
	
	/**
	 * 根据序列号获取ComplexConditionTitleInfo对象
	 * @param lstComplexConditionTitleInfo
	 * @param seq
	 * @return
	 */
	private static ComplexConditionTitleInfo _searchlstComplexConditionTitleInfoBySeq(
			List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo, int seq){
		// A linear scan that returns the first title whose record sequence equals seq, or null if
		// none match. If sequences repeat, only the earliest entry in the list is used.
		for(ComplexConditionTitleInfo item:lstComplexConditionTitleInfo){
			if(item.getComplexConditionRecordSequence()==seq){
				return item;
			}
		}
		return null;
	}

	/**
	 * 
	 * @category PdfCxTierDDO 转换为ClassificationNTierDetail
	 * @param lstIn 
	 * @return 
	 */
	public static List<ClassificationNTierDetail> convertListPdfCxTierDDOToListClassificationNTier(
			List<PdfCxTierDDO> lstIn) {
		// Returns null, not an empty list, for null or empty input, unlike most other list
		// converters here. Callers must handle null.
		List<ClassificationNTierDetail> lstOut = null;
		if (CollectionUtils.isNotEmpty(lstIn)) {
			lstOut = new ArrayList<ClassificationNTierDetail>();
			for (PdfCxTierDDO pdfCxTierDDO : lstIn) {
				lstOut.add(convertPdfCxTierDDOToClassificationNTierDetail(pdfCxTierDDO));
			}
		}
		return lstOut;
	}

	/**
	 * 
	 * @category 将PdfCxTierDDO 转为 ClassificationNTierDetail
	 * @param in 
	 * @return 
	 */
	public static ClassificationNTierDetail convertPdfCxTierDDOToClassificationNTierDetail(
			PdfCxTierDDO in) {
		// Copies the tier number and, for each of the nine slots, the min value, max value and
		// list code. Condition codes and last modifier are not carried into the detail.
		ClassificationNTierDetail out = null;
		if (in != null) {
			out = new ClassificationNTierDetail();

			out.setTntInstId(in.getTntInstId());

			out.setTierNbr(in.getTierNbr());

			out.setMinVal1(in.getMinVal1());
			out.setMaxVal1(in.getMaxVal1());
			out.setListCd1(in.getListCd1());

			out.setMinVal2(in.getMinVal2());
			out.setMaxVal2(in.getMaxVal2());
			out.setListCd2(in.getListCd2());

			out.setMinVal3(in.getMinVal3());
			out.setMaxVal3(in.getMaxVal3());
			out.setListCd3(in.getListCd3());

			out.setMinVal4(in.getMinVal4());
			out.setMaxVal4(in.getMaxVal4());
			out.setListCd4(in.getListCd4());

			out.setMinVal5(in.getMinVal5());
			out.setMaxVal5(in.getMaxVal5());
			out.setListCd5(in.getListCd5());

			out.setMinVal6(in.getMinVal6());
			out.setMaxVal6(in.getMaxVal6());
			out.setListCd6(in.getListCd6());

			out.setMinVal7(in.getMinVal7());
			out.setMaxVal7(in.getMaxVal7());
			out.setListCd7(in.getListCd7());

			out.setMinVal8(in.getMinVal8());
			out.setMaxVal8(in.getMaxVal8());
			out.setListCd8(in.getListCd8());

			out.setMinVal9(in.getMinVal9());
			out.setMaxVal9(in.getMaxVal9());
			out.setListCd9(in.getListCd9());
		}
		return out;
	}

	public static PdfCxTierDDO convertClassificationNTierDetailToPdfCxTierDDO(
			ClassificationNTierDetail in) {
		// Also copies the nine condition codes and the last modifier, which the reverse conversion
		// does not read. A DO converted to a detail and back therefore comes back without them.
		PdfCxTierDDO out = null;
		if (in != null) {
			out = new PdfCxTierDDO();

			out.setTntInstId(in.getTntInstId());

			out.setTierNbr(in.getTierNbr());
			out.setLastModifier(in.getLastModifier());
			out.setCndCd1(in.getCndCd1());
			out.setMinVal1(in.getMinVal1());
			out.setMaxVal1(in.getMaxVal1());
			out.setListCd1(in.getListCd1());

			out.setCndCd2(in.getCndCd2());
			out.setMinVal2(in.getMinVal2());
			out.setMaxVal2(in.getMaxVal2());
			out.setListCd2(in.getListCd2());

			out.setCndCd3(in.getCndCd3());
			out.setMinVal3(in.getMinVal3());
			out.setMaxVal3(in.getMaxVal3());
			out.setListCd3(in.getListCd3());

			out.setCndCd4(in.getCndCd4());
			out.setMinVal4(in.getMinVal4());
			out.setMaxVal4(in.getMaxVal4());
			out.setListCd4(in.getListCd4());

			out.setCndCd5(in.getCndCd5());
			out.setMinVal5(in.getMinVal5());
			out.setMaxVal5(in.getMaxVal5());
			out.setListCd5(in.getListCd5());

			out.setCndCd6(in.getCndCd6());
			out.setMinVal6(in.getMinVal6());
			out.setMaxVal6(in.getMaxVal6());
			out.setListCd6(in.getListCd6());

			out.setCndCd7(in.getCndCd7());
			out.setMinVal7(in.getMinVal7());
			out.setMaxVal7(in.getMaxVal7());
			out.setListCd7(in.getListCd7());

			out.setCndCd8(in.getCndCd8());
			out.setMinVal8(in.getMinVal8());
			out.setMaxVal8(in.getMaxVal8());
			out.setListCd8(in.getListCd8());

			out.setCndCd9(in.getCndCd9());
			out.setMinVal9(in.getMinVal9());
			out.setMaxVal9(in.getMaxVal9());
			out.setListCd9(in.getListCd9());
		}
		return out;
	}

}
