/*
 * Converts classification data between the view-side VO types, which hold dates as strings, and
 * the facade model and Order types, which hold dates as Date values. Dates go through
 * DateUtil.parseDate on the way in and DateUtil.formatDate on the way out. Composite converters
 * handle the n-tier structure, wrap orders and relation lists, and delegate to the single-object
 * converters in this class for masters, details, relations and title info. Condition conversions
 * hand value handling to ProductConditionConvertor. The class holds no state apart from a logger.
 * Most single-object methods return null for null input, and list methods return an empty list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.classification;

import com.galralia.common.logging.Logger;
import com.galralia.pf.common.lang.enums.ProductConditionClassifyEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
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
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.enums.CatalogEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationCndVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationInformationRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationInformationRelationWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationNTierDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationNTierVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionTitleInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * A holder of static conversion methods only. Each call builds a new target object and copies
 * fields one by one, so a new field on any of these types must be added by hand to every direction
 * that should carry it.
 */
public class ClassificationFactoryConverter {
	
	/**
	 * Only the VO-to-master conversion below writes to this logger; the other methods log nothing.
	 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Builds a facade master from a VO. Copies the structure codes, name, content, type, usage,
	 * active flag, both apply dates and the complex structure id. Returns null when the VO is
	 * null.
	 */
	public static ClassificationMaster convertClassificationMasterVOToClassificationMaster(ClassificationMasterVO in) {
		ClassificationMaster out = null;
		if (in != null) {
			out = new ClassificationMaster();
			// Common arguments are applied first. Any field that the specific setters below also
			// write takes the later, explicit value.
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setClassificationStructureContent(in.getClassificationStructureContent());
			out.setClassificationStructureTypeCode(in.getClassificationStructureTypeCode());
			out.setClassificationStructureUsageDistinctionCode(in.getClassificationStructureUsageDistinctionCode());
			out.setActiveYn(in.getActiveYn());
			// The VO holds apply dates as strings. parseDate must accept the same format that
			// formatDate writes in the reverse methods, or a round trip will not give back the
			// same date.
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
			out.setComplexStructureId(in.getComplexStructureId());
		}
		// This runs on both paths, so the trace is logged even when the method returns null.
		logger.debug("::::: convertClassificationMasterVOToClassificationMaster return :::::");
		return out;
	}
	
	/**
	 * The Order variant copies the same structure fields as the master conversion above. It
	 * carries only the apply start date; the end date and complex structure id are not set on the
	 * Order.
	 */
	public static ClassificationMasterOrder convertClassificationMasterVOToClassificationMasterOrder(ClassificationMasterVO in) {
		ClassificationMasterOrder out = null;
		if (in != null) {
			out = new ClassificationMasterOrder();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setClassificationStructureContent(in.getClassificationStructureContent());
			out.setClassificationStructureTypeCode(in.getClassificationStructureTypeCode());
			out.setClassificationStructureUsageDistinctionCode(in.getClassificationStructureUsageDistinctionCode());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
		}
		return out;
	}
	
	/**
	 * The reverse of the VO-to-master conversion. Date fields are turned back into strings with
	 * formatDate, and the rest of the fields map one to one.
	 */
	public static ClassificationMasterVO convertClassificationMasterToClassificationMasterVO(ClassificationMaster in) {
		ClassificationMasterVO out = null;
		if (in != null) {
			out = new ClassificationMasterVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setClassificationStructureContent(in.getClassificationStructureContent());
			out.setClassificationStructureTypeCode(in.getClassificationStructureTypeCode());
			out.setClassificationStructureUsageDistinctionCode(in.getClassificationStructureUsageDistinctionCode());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
			out.setComplexStructureId(in.getComplexStructureId());
		}
		return out;
	}
	
	/**
	 * Returns a new list with one VO per order, in the same order as the input. A null or empty
	 * input gives an empty list, never null.
	 */
	public static List<ClassificationMasterVO> covertClassificationMasterOrderListToClassificationMasterVOList(List<ClassificationMasterOrder> inList) {
		List<ClassificationMasterVO> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (ClassificationMasterOrder in : inList) {
				// A null element in the input becomes a null entry at the same position, because
				// the single converter returns null for it.
				outList.add(convertClassificationMasterOrderToClassificationMasterVO(in));
			}
		}
		return outList;
	}
	
	/**
	 * Builds a VO for the classification tree view. Apart from the shared structure fields, it
	 * carries the bottom flag from the order and tags the node as a catalog entry.
	 */
	public static ClassificationMasterVO convertClassificationMasterOrderToClassificationMasterVO(ClassificationMasterOrder in) {
		ClassificationMasterVO out = null;
		if (in != null) {
			out = new ClassificationMasterVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setClassificationStructureContent(in.getClassificationStructureContent());
			out.setClassificationStructureTypeCode(in.getClassificationStructureTypeCode());
			out.setClassificationStructureUsageDistinctionCode(in.getClassificationStructureUsageDistinctionCode());
			out.setActiveYn(in.getActiveYn());
			out.setBottom(in.isBottom());
			// cls does not come from the input. Every VO built here is marked with the FOLDER
			// code, whatever the order holds.
			out.setCls(CatalogEnum.FOLDER.getCode());
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
		}
		return out;
	}
	
	/**
	 * Builds a facade detail from a VO. Unlike the master converters, it does not call
	 * setCommonArguments. Tenant, info code, industry, project and last-modifier are copied
	 * explicitly instead.
	 */
	public static ClassificationDetail convertClassificationDetailVOToClassificationDetail(ClassificationDetailVO in) {
		ClassificationDetail out = null;
		if (in != null) {
			out = new ClassificationDetail();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			// Creation and modification times are parsed from strings here, just like the apply
			// dates. They are formatted back in the reverse method.
			out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
			out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
			
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setHigherClassificationCode(in.getHigherClassificationCode());
			out.setClassificationName(in.getClassificationName());
			out.setLevelNumber(in.getLevelNumber());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
			out.setComplexStructureId(in.getComplexStructureId());
			out.setTierNumber(in.getTierNumber());
			// Both the long-named structure code and classStrctrDscd get the same VO value, so the
			// two fields on the model always match after this conversion.
			out.setClassStrctrDscd(in.getClassificationStructureDistinctionCode());
		}
		return out;
	}
	
	/**
	 * The Order variant carries the structure type code, which the model conversion above does not
	 * set. It carries neither the gmt timestamps, the end date, the tier number nor the complex
	 * structure id.
	 */
	public static ClassificationDetailOrder convertClassificationDetailVOToClassificationDetailOrder(ClassificationDetailVO in) {
		ClassificationDetailOrder out = null;
		if (in != null) {
			out = new ClassificationDetailOrder();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setHigherClassificationCode(in.getHigherClassificationCode());
			out.setClassificationName(in.getClassificationName());
			out.setLevelNumber(in.getLevelNumber());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
			out.setClassificationStructureTypeCode(in.getClassificationStructureTypeCode());
		}
		return out;
	}
	
	/**
	 * The reverse of the VO-to-detail conversion, with every Date formatted to a string.
	 * classStrctrDscd is not read back; the VO's structure code comes only from the long-named
	 * getter.
	 */
	public static ClassificationDetailVO convertClassificationDetailToClassificationDetailVO(ClassificationDetail in) {
		ClassificationDetailVO out = null;
		if (in != null) {
			out = new ClassificationDetailVO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
			out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
			
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setHigherClassificationCode(in.getHigherClassificationCode());
			out.setClassificationName(in.getClassificationName());
			out.setLevelNumber(in.getLevelNumber());
			out.setActiveYn(in.getActiveYn());
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
			out.setComplexStructureId(in.getComplexStructureId());
			out.setTierNumber(in.getTierNumber());
		}
		return out;
	}
	
	/**
	 * Converts each detail order in input order. Null or empty input yields an empty list.
	 */
	public static List<ClassificationDetailVO> covertClassificationDetailOrderListToClassificationDetailVOList(List<ClassificationDetailOrder> inList) {
		List<ClassificationDetailVO> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (ClassificationDetailOrder in : inList) {
				outList.add(convertClassificationDetailOrderToClassificationDetailVO(in));
			}
		}
		return outList;
	}
	
	/**
	 * Builds a tree-node VO from a detail order. It adds the related and bottom flags and the full
	 * path, which the model-based conversion does not provide.
	 */
	public static ClassificationDetailVO convertClassificationDetailOrderToClassificationDetailVO(ClassificationDetailOrder in) {
		ClassificationDetailVO out = null;
		if (in != null) {
			out = new ClassificationDetailVO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setHigherClassificationCode(in.getHigherClassificationCode());
			out.setClassificationName(in.getClassificationName());
			out.setLevelNumber(in.getLevelNumber());
			out.setActiveYn(in.getActiveYn());
			out.setRelated(in.isRelated());
			out.setBottom(in.isBottom());
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
			// The order's path property feeds the VO's fullPath. The names differ, but they hold
			// the same value.
			out.setFullPath(in.getPath());
		}
		return out;
	}
	
	/**
	 * Maps a relation VO to an Order, parsing both apply dates. Tenant fields are copied
	 * explicitly and setCommonArguments is not called here. The list converter below applies it
	 * after this method returns.
	 */
	public static ClassificationInformationRelationOrder convertClassificationInformationRelationVOToClassificationInformationRelationOrder(ClassificationInformationRelationVO in) {
		ClassificationInformationRelationOrder out = null;
		if (in != null) {
			out = new ClassificationInformationRelationOrder();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setPdInformationCode(in.getPdInformationCode());
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
			out.setActiveYn(in.getActiveYn());
			out.setPrioritySequenceNumber(in.getPrioritySequenceNumber());
			// process is passed through so that the receiver of the order can tell what operation
			// each relation row is for.
			out.setProcess(in.getProcess());
		}
		return out;
	}
	
	/**
	 * Builds a wrap order that groups the relation orders under one structure code and
	 * classification code. The nested list comes from the wrap VO's voList.
	 */
	public static ClassificationInformationRelationWrapOrder convertClassificationInformationRelationWrapVOToClassificationInformationRelationWrapOrder(
			ClassificationInformationRelationWrapVO in) {
		ClassificationInformationRelationWrapOrder out = null;
		if (in != null) {
			out = new ClassificationInformationRelationWrapOrder();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			// The nested list is never null. An empty or null voList gives an empty order list.
			out.setOrderList(convertClassificationInformationRelationVOToClassificationInformationRelationOrderList(in));
		}
		return out;
	}
	
	/**
	 * Converts every relation VO in the wrapper's voList, keeping their order. The wrapper itself
	 * must not be null, because its list is read without a check.
	 */
	public static List<ClassificationInformationRelationOrder> convertClassificationInformationRelationVOToClassificationInformationRelationOrderList(
			ClassificationInformationRelationWrapVO in) {
		List<ClassificationInformationRelationOrder> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(in.getVoList())) {
			for (ClassificationInformationRelationVO vo : in.getVoList()) {
				ClassificationInformationRelationOrder out = convertClassificationInformationRelationVOToClassificationInformationRelationOrder(vo);
				// Runs after the single conversion with the same VO as the source. Common
				// arguments therefore overwrite the fields the converter copied by hand, for each
				// item separately.
				CommonFactoryArguments.setCommonArguments(out, vo);
				outList.add(out);
			}
		}
		return outList;
	}
	
	/**
	 * Builds the wrap VO for display. It carries the structure name and navigation, and the
	 * converted relation list, which is empty when the order list is null or empty.
	 */
	public static ClassificationInformationRelationWrapVO convertClassificationInformationRelationWrapOrderToClassificationInformationRelationWrapVO(
			ClassificationInformationRelationWrapOrder in) {
		ClassificationInformationRelationWrapVO out = null;
		if (in != null) {
			out = new ClassificationInformationRelationWrapVO();
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setNavigation(in.getNavigation());
			out.setVoList(convertClassificationInformationRelationOrderListToClassificationInformationRelationVOList(in.getOrderList()));
		}
		return out;
	}
	
	public static List<ClassificationInformationRelationVO> convertClassificationInformationRelationOrderListToClassificationInformationRelationVOList(
			List<ClassificationInformationRelationOrder> inList) {
		List<ClassificationInformationRelationVO> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (ClassificationInformationRelationOrder in : inList) {
				outList.add(convertClassificationInformationRelationOrderToClassificationInformationRelationVO(in));
			}
		}
		return outList;
	}
	
	/**
	 * The reverse relation conversion. It adds the product information name, structure name and
	 * navigation, which the VO-to-Order direction does not send.
	 */
	public static ClassificationInformationRelationVO convertClassificationInformationRelationOrderToClassificationInformationRelationVO(
			ClassificationInformationRelationOrder in) {
		ClassificationInformationRelationVO out = null;
		if (in != null) {
			out = new ClassificationInformationRelationVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setPdInformationCode(in.getPdInformationCode());
			out.setPdInformationName(in.getPdInformationName());
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationStructureName(in.getClassificationStructureName());
			out.setClassificationCode(in.getClassificationCode());
			out.setNavigation(in.getNavigation());
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
			out.setActiveYn(in.getActiveYn());
			out.setPrioritySequenceNumber(in.getPrioritySequenceNumber());
		}
		return out;
	}
	
	/**
	 * Turns a classification condition VO into a facade Condition. The flag on the VO decides
	 * between the complex and simple builders in ProductConditionConvertor. For null input it
	 * returns an empty SimpleCondition, not null.
	 */
	public static Condition convertClassificationCndVOToCondition(ClassificationCndVO in) {
		Condition out = new SimpleCondition();
		if (in != null) {
			// Both branches first build a ProductConditionVO whose classify code is taken from the
			// same flag. The builder and the classify code therefore agree.
			if ( in.getIsComplexCnd() ) {
				out = ProductConditionConvertor.getComplexCondition(convertClassificationCndVOToProductConditionVO(in));
			}
			else {
				out = ProductConditionConvertor.getSimpleCondition(convertClassificationCndVOToProductConditionVO(in));
			}
			// These setters run after ProductConditionConvertor returns, so the
			// classification-specific codes, the tier calculation type and process always come
			// from the VO. The builder's values for them are replaced.
			out.setClassificationStructureDscd(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			// The VO's tierApplyCalculationWayCode is stored as the condition's layerCalcType. The
			// names differ, but they are the same value.
			out.setLayerCalcType(in.getTierApplyCalculationWayCode());
			out.setConditionCode(in.getCndCode());
			out.setProcess(in.getProcess());
		}
		return out;
	}
	
	/**
	 * Adapts a classification condition VO to the generic ProductConditionVO that
	 * ProductConditionConvertor understands. The condition code becomes the id.
	 */
	public static ProductConditionVO convertClassificationCndVOToProductConditionVO(ClassificationCndVO in) {
		ProductConditionVO out = null;
		if (in != null) {
			out = new ProductConditionVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setId(in.getCndCode());
			out.setApplyStart(in.getApplyStart());
			out.setApplyEnd(in.getApplyEnd());
			out.setConditionTypeCode(in.getConditionTypeCode());
			// The complex flag picks the classify code. For example, isComplexCnd true gives the
			// COMPLEX code, and false gives the SIMPLE code. Both list/range values and
			// matrix/title values are copied whichever is chosen.
			if ( in.getIsComplexCnd() ) {
				out.setConditionClassifyCode(ProductConditionClassifyEnum.COMPLEX.getCode());
			}
			else {
				out.setConditionClassifyCode(ProductConditionClassifyEnum.SIMPLE.getCode());
			}
			out.setStatus(in.getCndStatusCode());
			out.setListConditionValue(in.getListConditionValue());
			out.setRangeConditionValue(in.getRangeConditionValue());
			out.setComplexConditionMatrix(in.getComplexConditionMatrix());
			out.setComplexConditionTitleInfoList(in.getComplexConditionTitleInfoList());
		}
		return out;
	}

	/**
	 * Converts each condition in input order. Null or empty input gives an empty list.
	 */
	public static List<ClassificationCndVO> convertConditionListToClassificationCndVOList(List<Condition> inList) {
		List<ClassificationCndVO> outList = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(inList)) {
			for (Condition in : inList) {
				outList.add(convertConditionToClassificationCndVO(in));
			}
		}
		return outList;
	}

	/**
	 * Builds a classification condition VO from a facade Condition. Which value fields get filled
	 * depends on whether the condition is complex and, if not, on its type code. Dates are
	 * formatted to strings.
	 */
	public static ClassificationCndVO convertConditionToClassificationCndVO(Condition in) {
		ClassificationCndVO out = null;
		if (in != null) {
			out = new ClassificationCndVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDscd());
			out.setClassificationCode(in.getClassificationCode());
			out.setCndCode(in.getConditionCode());
			out.setCndName(in.getConditionName());
			out.setApplyStart(DateUtil.formatDate(in.getApplyStart()));
			out.setApplyEnd(DateUtil.formatDate(in.getApplyEnd()));
			out.setConditionTypeCode(in.getConditionTypeCode());
			out.setIsComplexCnd(in.getIsComplexCondition());
			out.setCndStatusCode(in.getStatus());
			out.setLastModifier(in.getLastModifier());
			// The cast depends on a rule: a condition that reports itself as complex must be a
			// ComplexCondition instance. Otherwise the cast throws ClassCastException.
			if ( in.getIsComplexCondition() ) {
				ComplexCondition cmpxCnd = (ComplexCondition) in;
				// Both the condition type and the detail type code are passed on, so the matrix
				// values can be rendered for their types.
				out.setComplexConditionMatrix(ProductConditionConvertor.converToComplexConditionRecordVO(cmpxCnd.getComplexConditionMatrix(), in.getConditionTypeCode(), in.getConditionDetailTypeCode()));
				out.setComplexConditionTitleInfoList(ProductConditionConvertor.converComplexTitleListToTitleVO(cmpxCnd));
			}
			else {
				// Only simple conditions reach here. The type code picks which value holder to
				// read, and the holder's runtime class must match the type for the cast below to
				// work.
				switch (ProductConditionTypeEnum.getByCode(in.getConditionTypeCode())) {
					// A discrete condition's value is expected to be a ListConditionValue. It
					// fills only listConditionValue, and the range field stays unset.
					case DISCRETE: {
						SimpleCondition smplLstCnd = (SimpleCondition) in;
						ListConditionValue lstCndVal = (ListConditionValue) smplLstCnd.getConditionValue();
						out.setListConditionValue(ProductConditionConvertor.converListConditionValueToVO(lstCndVal));
						break;
					}
					
					// A range condition's value is expected to be a RangeConditionValue. The
					// detail type code is passed so that range bounds are converted for their
					// detail type.
					case RANGE: {
						SimpleCondition smplRngCnd = (SimpleCondition) in;
						RangeConditionValue rngCndVal = (RangeConditionValue) smplRngCnd.getConditionValue();
						out.setRangeConditionValue(ProductConditionConvertor.converRangeConditionValueToVO(rngCndVal, in.getConditionDetailTypeCode()));
						break;
					}
					
					// Any other simple type leaves both list and range values unset on the VO.
					default:
						break;
				}
			}
		}
		return out;
	}

	/**
	 * Builds the master row for a classification condition, parsing the apply dates. It copies
	 * only codes, flags and status; the list, range and matrix values are not carried into the
	 * master.
	 */
	public static ClassificationCndMaster convertClassificationCndVOToClassificationCndMaster(ClassificationCndVO in) {
		ClassificationCndMaster out = null;
		if (in != null) {
			out = new ClassificationCndMaster();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setCndCode(in.getCndCode());
			out.setApplyStart(DateUtil.parseDate(in.getApplyStart()));
			out.setApplyEnd(DateUtil.parseDate(in.getApplyEnd()));
			out.setCndTypeCode(in.getConditionTypeCode());
			out.setIsComplexCnd(in.getIsComplexCnd());
			out.setComplexStructureId(in.getComplexStructureId());
			out.setTierApplyCalculationWayCode(in.getTierApplyCalculationWayCode());
			out.setCndStatusCode(in.getCndStatusCode());
		}
		return out;
	}
	
	
	/**
	 * Builds the n-tier VO tree from the facade model: the master, then each tier detail, then the
	 * complex-condition title rows, each through its own converter.
	 */
	public static ClassificationNTierVO convertClassificationNTierToClassificationNTierVO(ClassificationNTier in) {
		ClassificationNTierVO out = null;
		if (in != null) {
			out = new ClassificationNTierVO();
			// A null master on the input gives a null master VO, because the master converter
			// returns null for it.
			out.setClassificationMasterVO(convertClassificationMasterToClassificationMasterVO(in.getClassificationMaster()));
			
			// The detail list is always set, even when empty. Callers can iterate over it without
			// a null check.
			List<ClassificationNTierDetailVO> lstClassificationNTierDetailVO = new ArrayList<ClassificationNTierDetailVO>();
			if (CollectionUtils.isNotEmpty(in.getLstClassificationNTierDetail())) {
				for (ClassificationNTierDetail classificationNTierDetail : in.getLstClassificationNTierDetail()) {
					lstClassificationNTierDetailVO.add(convertClassificationNTierDetailToClassificationNTierDetailVO(classificationNTierDetail));
				}
			}
			
			out.setLstClassificationNTierDetailVO(lstClassificationNTierDetailVO);
			
			// Title info gets the same treatment: an empty list is set when the source list is
			// null or empty.
			List<ComplexConditionTitleInfoVO> lstComplexConditionTitleInfoVO = new ArrayList<>();
			if (CollectionUtils.isNotEmpty(in.getLstComplexConditionTitleInfo())) {
				for (ComplexConditionTitleInfo complexConditionTitleInfo : in.getLstComplexConditionTitleInfo()) {
					lstComplexConditionTitleInfoVO.add(convertLstComplexConditionTitleInfoToLstComplexConditionTitleInfoVO(complexConditionTitleInfo));
				}
			}
			
			out.setLstComplexConditionTitleInfoVO(lstComplexConditionTitleInfoVO);
			
		}
		return out;
	}
	
	/**
	 * Flattens a tier detail into the VO. Tier number and up to nine condition slots are copied,
	 * each with a condition code, min and max bounds and a list code, and then the nested detail
	 * and its relations.
	 */
	public static ClassificationNTierDetailVO convertClassificationNTierDetailToClassificationNTierDetailVO(ClassificationNTierDetail in) {
		ClassificationNTierDetailVO out = null;
		if (in != null) {
			out = new ClassificationNTierDetailVO();
			out.setTntInstId(in.getTntInstId());
			// The model's tierNbr maps to the VO's tierNumber.
			out.setTierNumber(in.getTierNbr());
			out.setCndCd1(in.getCndCd1());
			// Each bound is a BigDecimal turned into a string with toString, which keeps the
			// scale. For example, 12.50 becomes "12.50", but a value with a negative scale comes
			// out in exponent form, such as 1E+3. A null stays null.
			out.setMinVal1(in.getMinVal1() == null ? null : in.getMinVal1().toString());
			out.setMaxVal1(in.getMaxVal1() == null ? null : in.getMaxVal1().toString());
			out.setListCd1(in.getListCd1());
			out.setCndCd2(in.getCndCd2());
			out.setMinVal2(in.getMinVal2() == null ? null : in.getMinVal2().toString());
			out.setMaxVal2(in.getMaxVal2() == null ? null : in.getMaxVal2().toString());
			out.setListCd2(in.getListCd2());
			out.setCndCd3(in.getCndCd3());
			out.setMinVal3(in.getMinVal3() == null ? null : in.getMinVal3().toString());
			out.setMaxVal3(in.getMaxVal3() == null ? null : in.getMaxVal3().toString());
			out.setListCd3(in.getListCd3());
			out.setCndCd4(in.getCndCd4());
			out.setMinVal4(in.getMinVal4() == null ? null : in.getMinVal4().toString());
			out.setMaxVal4(in.getMaxVal4() == null ? null : in.getMaxVal4().toString());
			out.setListCd4(in.getListCd4());
			out.setCndCd5(in.getCndCd5());
			out.setMinVal5(in.getMinVal5() == null ? null : in.getMinVal5().toString());
			out.setMaxVal5(in.getMaxVal5() == null ? null : in.getMaxVal5().toString());
			out.setListCd5(in.getListCd5());
			out.setCndCd6(in.getCndCd6());
			out.setMinVal6(in.getMinVal6() == null ? null : in.getMinVal6().toString());
			out.setMaxVal6(in.getMaxVal6() == null ? null : in.getMaxVal6().toString());
			out.setListCd6(in.getListCd6());
			out.setCndCd7(in.getCndCd7());
			out.setMinVal7(in.getMinVal7() == null ? null : in.getMinVal7().toString());
			out.setMaxVal7(in.getMaxVal7() == null ? null : in.getMaxVal7().toString());
			out.setListCd7(in.getListCd7());
			out.setCndCd8(in.getCndCd8());
			out.setMinVal8(in.getMinVal8() == null ? null : in.getMinVal8().toString());
			out.setMaxVal8(in.getMaxVal8() == null ? null : in.getMaxVal8().toString());
			out.setListCd8(in.getListCd8());
			out.setCndCd9(in.getCndCd9());
			out.setMinVal9(in.getMinVal9() == null ? null : in.getMinVal9().toString());
			out.setMaxVal9(in.getMaxVal9() == null ? null : in.getMaxVal9().toString());
			out.setListCd9(in.getListCd9());
			
			// The nested classification detail goes through the detail converter, so its dates
			// become strings as well.
			out.setClassificationDetailVO(convertClassificationDetailToClassificationDetailVO(in.getClassificationDetail()));
			
			// The relation list is set only when the source has entries. Otherwise the VO's list
			// keeps whatever default the VO type gives it, unlike the detail list in the n-tier
			// conversion above.
			if(CollectionUtils.isNotEmpty(in.getLstClassificationInformationRelation())){
				List<ClassificationInformationRelationVO> lstClassificationInformationRelationVO = new ArrayList<ClassificationInformationRelationVO>();
				for (ClassificationInformationRelation classificationInformationRelation : in.getLstClassificationInformationRelation()) {
					lstClassificationInformationRelationVO.add(convertClassificationInformationRelationToClassificationInformationRelationVO(classificationInformationRelation));
				}
				out.setLstClassificationInformationRelationVO(lstClassificationInformationRelationVO);
			}
		}
		return out;
	}

	/**
	 * A private helper for tier details. It copies tenant and relation fields and formats the
	 * dates, but leaves out info code, industry, project and modifier.
	 */
	private static ClassificationInformationRelationVO convertClassificationInformationRelationToClassificationInformationRelationVO(
			ClassificationInformationRelation in) {
		ClassificationInformationRelationVO out = null;
		if(in != null){
			out = new ClassificationInformationRelationVO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInformationCode(in.getPdInformationCode());
			out.setPdInformationName(in.getPdInformationName());
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
			out.setActiveYn(in.getActiveYn());
			out.setPrioritySequenceNumber(in.getPrioritySequenceNumber());
		}
		return out;
	}

	/**
	 * Builds the facade n-tier model from its VO. The tier VO's tenant, info code, industry,
	 * project and modifier are pushed down onto every nested master, detail and title row, so that
	 * every row carries the same values.
	 */
	public static ClassificationNTier convertClassificationNTierVOToClassificationNTier(ClassificationNTierVO in) {
		ClassificationNTier out = null;
		if (in != null) {
			out = new ClassificationNTier();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setProcess(in.getProcess());
			out.setLastModifier(in.getLastModifier());
			// The master VO is converted first and then given the tier's identifying fields. The
			// converted master must not be null, since its setters are called without a check.
			ClassificationMaster classificationMaster = convertClassificationMasterVOToClassificationMaster(in.getClassificationMasterVO());
			// These set calls come after the master conversion, so the tier VO's values replace
			// anything the master VO or setCommonArguments supplied.
			classificationMaster.setTntInstId(in.getTntInstId());
			classificationMaster.setPdInfoDscd(in.getPdInfoDscd());
			classificationMaster.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			classificationMaster.setProjectId(in.getProjectId());
			classificationMaster.setLastModifier(in.getLastModifier());
			out.setClassificationMaster(classificationMaster);
			
			List<ClassificationNTierDetail> lstClassificationNTierDetail = new ArrayList<ClassificationNTierDetail>();
			if (CollectionUtils.isNotEmpty(in.getLstClassificationNTierDetailVO())) {
				for (ClassificationNTierDetailVO classificationNTierDetailVO : in.getLstClassificationNTierDetailVO()) {
					// The caller's detail VOs are changed in place before conversion. After this
					// call, the input objects also carry the tier's tenant and related fields.
					classificationNTierDetailVO.setTntInstId(in.getTntInstId());
					classificationNTierDetailVO.setPdInfoDscd(in.getPdInfoDscd());
					classificationNTierDetailVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
					classificationNTierDetailVO.setProjectId(in.getProjectId());
					classificationNTierDetailVO.setLastModifier(in.getLastModifier());
					ClassificationNTierDetail classificationNTierDetail = convertClassificationNTierDetailVOToClassificationNTierDetail(classificationNTierDetailVO);
					lstClassificationNTierDetail.add(classificationNTierDetail);
				}
			}
			
			out.setLstClassificationNTierDetail(lstClassificationNTierDetail);
			
			// Title rows are converted first and then stamped on the model object. Unlike the
			// details, the input title VOs are not modified.
			List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo = new ArrayList<ComplexConditionTitleInfo>();
			if (CollectionUtils.isNotEmpty(in.getLstComplexConditionTitleInfoVO())) {
				for (ComplexConditionTitleInfoVO complexConditionTitleInfoVO : in.getLstComplexConditionTitleInfoVO()) {
					ComplexConditionTitleInfo complexConditionTitleInfo = convertComplexConditionTitleInfoVOToComplexConditionTitleInfo(complexConditionTitleInfoVO);
					// The title converter copies no tenant fields of its own, so these set calls
					// are the only source of them on each title row.
					complexConditionTitleInfo.setTntInstId(in.getTntInstId());
					complexConditionTitleInfo.setPdInfoDscd(in.getPdInfoDscd());
					complexConditionTitleInfo.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
					complexConditionTitleInfo.setProjectId(in.getProjectId());
					complexConditionTitleInfo.setLastModifier(in.getLastModifier());
					lstComplexConditionTitleInfo.add(complexConditionTitleInfo);
					
				}
			}
			
			out.setLstComplexConditionTitleInfo(lstComplexConditionTitleInfo);
			
		}
		return out;
	}
	
	
	/**
	 * The inverse of the tier detail flattening. Bounds are parsed from strings, and the tier's
	 * identifying fields are passed on to the nested detail and relations before those are
	 * converted.
	 */
	public static ClassificationNTierDetail convertClassificationNTierDetailVOToClassificationNTierDetail(ClassificationNTierDetailVO in) {
		ClassificationNTierDetail out = null;
		if (in != null) {
			out = new ClassificationNTierDetail();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setProcess(in.getProcess());
			
			out.setTierNbr(in.getTierNumber());
			out.setCndCd1(in.getCndCd1());
			// new BigDecimal(String) keeps the written scale. For example, "12.50" gives 12.50
			// with scale 2. A non-numeric string such as an empty one throws NumberFormatException
			// and ends the whole conversion.
			out.setMinVal1( in.getMinVal1() == null ? null : new BigDecimal(in.getMinVal1()));
			out.setMaxVal1(in.getMaxVal1() == null ? null : new BigDecimal(in.getMaxVal1()));
			out.setListCd1(in.getListCd1());
			out.setCndCd2(in.getCndCd2());
			out.setMinVal2(in.getMinVal2() == null ? null : new BigDecimal(in.getMinVal2()));
			out.setMaxVal2(in.getMaxVal2() == null ? null : new BigDecimal(in.getMaxVal2()));
			out.setListCd2(in.getListCd2());
			out.setCndCd3(in.getCndCd3());
			out.setMinVal3( in.getMinVal3()== null ? null : new BigDecimal(in.getMinVal3()));
			out.setMaxVal3(in.getMaxVal3() == null ? null : new BigDecimal(in.getMaxVal3()));
			out.setListCd3(in.getListCd3());
			out.setCndCd4(in.getCndCd4());
			out.setMinVal4(in.getMinVal4() == null ? null : new BigDecimal(in.getMinVal4()));
			out.setMaxVal4(in.getMaxVal4() == null ? null : new BigDecimal(in.getMaxVal4()));
			out.setListCd4(in.getListCd4());
			out.setCndCd5(in.getCndCd5());
			out.setMinVal5( in.getMinVal5() == null ? null : new BigDecimal(in.getMinVal5()));
			out.setMaxVal5(in.getMaxVal5() == null ? null : new BigDecimal(in.getMaxVal5()));
			out.setListCd5(in.getListCd5());
			out.setCndCd6(in.getCndCd6());
			out.setMinVal6(in.getMinVal6() == null ? null : new BigDecimal(in.getMinVal6()));
			out.setMaxVal6( in.getMaxVal6() == null ? null : new BigDecimal(in.getMaxVal6()));
			out.setListCd6(in.getListCd6());
			out.setCndCd7(in.getCndCd7());
			out.setMinVal7( in.getMinVal7() == null ? null : new BigDecimal(in.getMinVal7()));
			out.setMaxVal7(in.getMaxVal7() == null ? null : new BigDecimal(in.getMaxVal7()));	
			out.setListCd7(in.getListCd7());
			out.setCndCd8(in.getCndCd8());
			out.setMinVal8( in.getMinVal8() == null ? null : new BigDecimal(in.getMinVal8()));
			out.setMaxVal8(in.getMaxVal8() == null ? null : new BigDecimal(in.getMaxVal8()));
			out.setListCd8(in.getListCd8());
			out.setCndCd9(in.getCndCd9());
			out.setMinVal9(in.getMinVal9() == null ? null : new BigDecimal(in.getMinVal9()));
			out.setMaxVal9(in.getMaxVal9() == null ? null : new BigDecimal(in.getMaxVal9()));
			out.setListCd9(in.getListCd9());
			
			// The nested detail VO is required, since it is read and changed without a null check.
			// The caller's object is updated in place with the tier detail's tenant fields.
			ClassificationDetailVO classificationDetailVO = in.getClassificationDetailVO();
			classificationDetailVO.setTntInstId(in.getTntInstId());
			classificationDetailVO.setPdInfoDscd(in.getPdInfoDscd());
			classificationDetailVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			classificationDetailVO.setProjectId(in.getProjectId());
			classificationDetailVO.setLastModifier(in.getLastModifier());
			out.setClassificationDetail(convertClassificationDetailVOToClassificationDetail(classificationDetailVO));
			
			// As in the forward direction, the relation list is set only when the VO has
			// relations. Each relation VO is stamped in place before conversion.
			if(CollectionUtils.isNotEmpty(in.getLstClassificationInformationRelationVO())){
				List<ClassificationInformationRelation> lstClassificationInformationRelation = new ArrayList<ClassificationInformationRelation>();
				for (ClassificationInformationRelationVO classificationInformationRelationVO : in.getLstClassificationInformationRelationVO()) {
					classificationInformationRelationVO.setTntInstId(in.getTntInstId());
					classificationInformationRelationVO.setPdInfoDscd(in.getPdInfoDscd());
					classificationInformationRelationVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
					classificationInformationRelationVO.setProjectId(in.getProjectId());
					classificationInformationRelationVO.setLastModifier(in.getLastModifier());
					ClassificationInformationRelation classificationInformationRelation = convertClassificationInformationRelationVOToClassificationInformationRelation(classificationInformationRelationVO);
					lstClassificationInformationRelation.add(classificationInformationRelation);
				}
				out.setLstClassificationInformationRelation(lstClassificationInformationRelation);
			}
		}
		return out;
	}

	/**
	 * A public VO-to-model relation conversion that parses both apply dates and passes process
	 * through for the receiver.
	 */
	public static ClassificationInformationRelation convertClassificationInformationRelationVOToClassificationInformationRelation(
			ClassificationInformationRelationVO in) {
		ClassificationInformationRelation out = null;
		if(in != null){
			out = new ClassificationInformationRelation();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setPdInformationCode(in.getPdInformationCode());
			out.setPdInformationName(in.getPdInformationName());
			out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
			out.setClassificationCode(in.getClassificationCode());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
			out.setActiveYn(in.getActiveYn());
			out.setPrioritySequenceNumber(in.getPrioritySequenceNumber());
			out.setProcess(in.getProcess());
		}
		return out;
	}

	/**
	 * Builds the title info VO for one column of a complex condition, including its record
	 * sequence, range boundary type, unit and detail type.
	 */
	public static ComplexConditionTitleInfoVO convertLstComplexConditionTitleInfoToLstComplexConditionTitleInfoVO(ComplexConditionTitleInfo in) {
		ComplexConditionTitleInfoVO out = null;
		if (in != null) {
			out = new ComplexConditionTitleInfoVO();
			out.setTitleConditionGroupTemplateCode(in.getTitleConditionGroupTemplateCode());
			out.setTitleConditionCode(in.getTitleConditionCode());
			out.setTitleConditionName(in.getTitleConditionName());
			out.setTitleConditionTypeCode(in.getTitleConditionTypeCode());
			out.setComplexConditionRecordSequence(in.getComplexConditionRecordSequence());
			out.setRangeBlwUnderType(in.getRangeBlwUnderType());
			out.setProductMeasurementUnit(in.getProductMeasurementUnit());
			// The model's currencyCode is stored in the VO's currencyValue; the converter below
			// maps it back.
			out.setCurrencyValue(in.getCurrencyCode());
			out.setTitleConditionDetailTypeCode(in.getTitleConditionDetailTypeCode());
			// Define values are copied as new code/name items only when present. With none, the
			// VO's defineValues is left unset instead of being set to an empty list.
			if (CollectionUtils.isNotEmpty(in.getDefineValues())) {
				List<ListConditionValueItemVO> defineValues = new ArrayList<>();
				for (ListConditionValueItem item : in.getDefineValues()) {
					ListConditionValueItemVO itemVO = new ListConditionValueItemVO();
					itemVO.setCode(item.getCode());
					itemVO.setName(item.getName());
					defineValues.add(itemVO);
				}
				out.setDefineValues(defineValues);
			}
		}
		
		return out;
	}
	
	/**
	 * The reverse title conversion copies only the scalar fields. Define values are not carried
	 * back into the model.
	 */
	public static ComplexConditionTitleInfo convertComplexConditionTitleInfoVOToComplexConditionTitleInfo(ComplexConditionTitleInfoVO in) {
		ComplexConditionTitleInfo out = null;
		if (in != null) {
			out = new ComplexConditionTitleInfo();
			out.setTitleConditionGroupTemplateCode(in.getTitleConditionGroupTemplateCode());
			out.setTitleConditionCode(in.getTitleConditionCode());
			out.setTitleConditionName(in.getTitleConditionName());
			out.setTitleConditionTypeCode(in.getTitleConditionTypeCode());
			out.setComplexConditionRecordSequence(in.getComplexConditionRecordSequence());
			out.setRangeBlwUnderType(in.getRangeBlwUnderType());
			out.setProductMeasurementUnit(in.getProductMeasurementUnit());
			// The VO's currencyValue goes back into currencyCode, which mirrors the forward
			// mapping above.
			out.setCurrencyCode(in.getCurrencyValue());
			out.setTitleConditionDetailTypeCode(in.getTitleConditionDetailTypeCode());
		}
		
		return out;
	}
}
