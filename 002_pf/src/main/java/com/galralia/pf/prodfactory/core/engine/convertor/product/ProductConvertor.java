/*
 * Converts product data in both directions between the facade model types and the factory's view
 * objects, and turns view objects into save and copy orders. The model types include ProductBase,
 * the relation lists and ProductAllInfo. Each relation kind follows the same pair of steps. First,
 * a list of model rows becomes one VO whose voList holds Sub rows, with dates turned into strings
 * by DateUtil.formatDate. Second, a VO becomes a save order whose children are rebuilt from the
 * Sub rows, with dates parsed back by DateUtil.parseDate. Shared values such as tenant, industry,
 * project and last modifier usually flow from the parent VO onto every child rather than from each
 * row. convertProductAllInfoModelToVO joins the readers together, calling the relation readers
 * here and the classification, interest-rate-structure, condition and benefit converters. All
 * methods are static and keep no state, and each handles null and empty input in its own way.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassification;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCompareIn;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductClassificationInformationRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductClassificationRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerSegmentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDocumentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductEmployeeRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPassbookInfoSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPrimeInterestRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.BenefitFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationFieldVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.PdRelationInfoWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAliasNameSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAliasNameVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAllInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductClassificationRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductClassificationRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductClassificationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductClassificationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCompareInVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerSegmentRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerSegmentRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductDocumentRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductDocumentRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductEmployeeRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductEmployeeRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductHashtagVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPassbookInfoSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPassbookInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPrimeInterestRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPrimeInterestRelationSubVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPrimeInterestRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationSubVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 상품 서비스 Convertor
 */
public class ProductConvertor {
	/**
	 * LOGGER
	 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * ProductBase 를 ProductBaseVO 로 변환
	 * 
	 * @param base ProductBase
	 * @return ProductBaseVO
	 */
	public static ProductBaseVO convertProductBaseToBaseVO(ProductBase base) {
		// Returns null for a null base, so a caller must check the result before using it.
		// convertProductAllInfoModelToVO does this check before it attaches the package relations.
		// Otherwise a fresh VO is created and filled one field at a time.
		ProductBaseVO baseVO = null;

		if (base != null) {
			baseVO = new ProductBaseVO();	
			// Shared arguments are copied by CommonFactoryArguments before the explicit setters
			// below fill the product-specific fields.
			CommonFactoryArguments.setCommonArguments(baseVO, base);
			// The first, second and current catalog ids and the second catalog name pass through
			// unchanged. convertProductBaseVOToProductBase sends the second catalog name back, but
			// convertProductBaseVOToBase does not.
			baseVO.setFirstCatalogId(base.getFirstCatalogId());
			baseVO.setSecondCatalogId(base.getSecondCatalogId());
			baseVO.setSecondCatalogName(base.getSecondCatalogName());
			baseVO.setCurrentCatalogId(base.getCurrentCatalogId());
			baseVO.setCode(base.getCode());
			baseVO.setName(base.getName());
			baseVO.setProductTemplateCode(base.getProductTemplateCode());
			baseVO.setProductTemplateName(base.getProductTemplateName());
			// The model's status is stored under the VO name productStatus. Both reverse
			// conversions read it from there into status.
			baseVO.setProductStatus(base.getStatus());
			// Sale dates become strings through DateUtil.formatDate here and are parsed back with
			// DateUtil.parseDate in the reverse methods. Both directions therefore depend on the
			// same DateUtil format.
			baseVO.setSaleStart(DateUtil.formatDate(base.getSaleStart()));
			baseVO.setSaleEnd(DateUtil.formatDate(base.getSaleEnd()));
			baseVO.setProductTypeDistinctionCode(base.getProductTypeDistinctionCode());
			// Each boolean flag becomes a ProductBooleanEnum code: true gives the YES code and
			// false gives the NO code. writeYn and the composite flag below use the same mapping.
			baseVO.setUseYn(base.isUseYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
			baseVO.setWriteYn(base.isWriteYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
			// The alliance contract number, benefit base, campaign, processing point and domestic
			// and foreign sales codes are copied as is, with no conversion.
			baseVO.setAllianceContractNumber(base.getAllianceContractNumber());
			baseVO.setBenefitBaseDscd(base.getBenefitBaseDscd());
			baseVO.setCampaignId(base.getCampaignId());
			baseVO.setProcessingPointOfTimeDscd(base.getProcessingPointOfTimeDscd());
			baseVO.setDomesticAndForeignSalesDscd(base.getDomesticAndForeignSalesDscd());
			// provideConditionExistYn is copied directly, without the ProductBooleanEnum mapping
			// that is applied to useYn, writeYn and the composite flag.
			baseVO.setProvideConditionExistYn(base.getProvideConditionExistYn());
			// convertProductBaseVOToBase reads the composite code back, and only the YES code
			// restores true there. convertProductBaseVOToProductBase does not read this code at
			// all.
			baseVO.setIsCompositeProduct(
					base.isCompositeProduct() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
		}

		return baseVO;
	}

	/**
	 * ProductBaseVO 를 ProductBase 로 변환
	 * 
	 * @param in ProductBaseVO
	 * @return ProductBase
	 */
	public static ProductBase convertProductBaseVOToProductBase(ProductBaseVO in) {
		// Null in gives null out, so the list conversion that calls this method can produce null
		// elements. This variant carries useYn, writeYn and the second catalog name. It does not
		// carry the composite flag, alliance, benefit, campaign, processing or sales codes that
		// convertProductBaseVOToBase copies.
		ProductBase out = null;
		if (in != null) {
			out = new ProductBase();
			// Common arguments are taken from the VO before the explicit product fields are set.
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setFirstCatalogId(in.getFirstCatalogId());
			out.setSecondCatalogId(in.getSecondCatalogId());
			out.setSecondCatalogName(in.getSecondCatalogName());
			out.setCurrentCatalogId(in.getCurrentCatalogId());
			out.setCode(in.getCode());
			out.setName(in.getName());
			out.setProductTemplateCode(in.getProductTemplateCode());
			out.setProductTemplateName(in.getProductTemplateName());
			out.setStatus(in.getProductStatus());
			// Sale date strings are parsed with DateUtil.parseDate, the inverse of the formatting
			// in convertProductBaseToBaseVO.
			out.setSaleStart(DateUtil.parseDate(in.getSaleStart()));
			out.setSaleEnd(DateUtil.parseDate(in.getSaleEnd()));
			out.setProductTypeDistinctionCode(in.getProductTypeDistinctionCode());
			// ProductBooleanEnum.isYes decides each flag, so useYn and writeYn are true only for
			// codes that isYes accepts.
			out.setUseYn(ProductBooleanEnum.isYes(in.getUseYn()));
			out.setWriteYn(ProductBooleanEnum.isYes(in.getWriteYn()));
		}
		return out;
	}

	/**
	 * ProductBaseVO 를 ProductBase 로 변환
	 * 
	 * @param baseVO ProductBaseVO
	 * @return ProductBase
	 */
	public static ProductBase convertProductBaseVOToBase(ProductBaseVO baseVO) {
		// Unlike convertProductBaseVOToProductBase, this method always returns a ProductBase. When
		// baseVO is null the result is an empty instance, so callers never receive null.
		ProductBase base = new ProductBase();

		if (baseVO != null) {
			// The common header is built from the VO by CommonFactoryArguments.setCommonHeader
			// instead of by copying common arguments. Tenant, pdInfoDscd, industry, project and
			// last modifier are then set one by one.
			base.setCommonHeader(CommonFactoryArguments.setCommonHeader(baseVO));
			logger.debug("jdoe convertProductBaseVOToBase baseVO: "+baseVO.toString());
			logger.debug("jdoe convertProductBaseVOToBase getIndustryDistinctionCode: "+baseVO.getIndustryDistinctionCode());
			base.setTntInstId(baseVO.getTntInstId());
			base.setPdInfoDscd(baseVO.getPdInfoDscd());
			base.setIndustryDistinctionCode(baseVO.getIndustryDistinctionCode());
			base.setProjectId(baseVO.getProjectId());
			base.setLastModifier(baseVO.getLastModifier());

			base.setPdInfoDscd(baseVO.getPdInfoDscd());
			// The catalog ids, code, name and template fields pass straight through. The second
			// catalog name is not among the fields copied in this direction.
			base.setFirstCatalogId(baseVO.getFirstCatalogId());
			base.setSecondCatalogId(baseVO.getSecondCatalogId());
			base.setCurrentCatalogId(baseVO.getCurrentCatalogId());
			base.setCode(baseVO.getCode());
			base.setName(baseVO.getName());
			base.setProductTemplateCode(baseVO.getProductTemplateCode());
			base.setProductTemplateName(baseVO.getProductTemplateName());
			// The VO's productStatus becomes the model's status, which mirrors
			// convertProductBaseToBaseVO.
			base.setStatus(baseVO.getProductStatus());
			base.setSaleStart(DateUtil.parseDate(baseVO.getSaleStart()));
			base.setSaleEnd(DateUtil.parseDate(baseVO.getSaleEnd()));
			base.setProductTypeDistinctionCode(baseVO.getProductTypeDistinctionCode());
			// The composite flag is true only when the VO string equals ProductBooleanEnum.YES's
			// code. For example, a VO built by convertProductBaseToBaseVO from a composite product
			// carries the YES code and maps back to true, while the NO code maps to false. useYn
			// and writeYn are not read in this method.
			base.setCompositeProduct(StringUtil.equals(ProductBooleanEnum.YES.getCode(), baseVO.getIsCompositeProduct()));
			base.setAllianceContractNumber(baseVO.getAllianceContractNumber());
			base.setBenefitBaseDscd(baseVO.getBenefitBaseDscd());
			base.setCampaignId(baseVO.getCampaignId());
			base.setProcessingPointOfTimeDscd(baseVO.getProcessingPointOfTimeDscd());
			base.setDomesticAndForeignSalesDscd(baseVO.getDomesticAndForeignSalesDscd());
			base.setProvideConditionExistYn(baseVO.getProvideConditionExistYn());
		}
		// The result is logged even when baseVO was null, in which case it is the empty instance.
		logger.debug("jdoe convertProductBaseVOToBase base: "+base.toString());
		return base;
	}

	/**
	 * ProductBaseVO 를 ProductBaseCopyOrder 로 변환
	 * 
	 * @param baseVO ProductBaseVO
	 * @return ProductBaseCopyOrder
	 */
	public static ProductBaseCopyOrder convertProductBaseVOToProductBaseCopyOrder(ProductBaseVO baseVO) {
		// A null VO yields an empty copy order, not null.
		if (baseVO == null)
			return new ProductBaseCopyOrder();

		ProductBaseCopyOrder order = new ProductBaseCopyOrder();
		// The common header object is passed straight from the VO here. convertProductBaseVOToBase
		// rebuilds it through CommonFactoryArguments instead.
		order.setCommonHeader(baseVO.getCommonHeader());
		order.setTntInstId(baseVO.getTntInstId());
		order.setPdInfoDscd(baseVO.getPdInfoDscd());
		order.setIndustryDistinctionCode(baseVO.getIndustryDistinctionCode());
		order.setProjectId(baseVO.getProjectId());
		order.setLastModifier(baseVO.getLastModifier());
		order.setCode(baseVO.getCode());
		// Both code and newCode are copied, along with the name and the identity fields. Catalog,
		// status, sale dates and flags are not part of the copy order.
		order.setNewCode(baseVO.getNewCode());
		order.setName(baseVO.getName());
		return order;
	}

	/**
	 * List of ProductBaseVO 를 List of ProductBase 로 변환
	 * 
	 * @param inList List of ProductBaseVO 를
	 * @return List of ProductBase
	 */
	public static List<ProductBase> convertProductBaseVOListToProductBaseList(List<ProductBaseVO> inList) {
		// Always returns a list: null or empty input gives an empty list. Each element goes
		// through convertProductBaseVOToProductBase, so a null element stays null. For example,
		// [vo, null] becomes [base, null], still of size two.
		List<ProductBase> outList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (ProductBaseVO in : inList) {
				outList.add(convertProductBaseVOToProductBase(in));
			}
		}

		return outList;
	}

	/**
	 * List of ProductBase 를 List of ProductBaseVO 로 변환
	 * 
	 * @param bases List of ProductBase
	 * @return List of ProductBaseVO
	 */
	public static List<ProductBaseVO> convertProductBaseListToBaseListVO(List<ProductBase> bases) {
		// Null input returns null, and an empty list returns an empty list.
		// convertProductBaseVOListToProductBaseList differs: there, both cases give an empty list.
		if (bases == null) {
			return null;
		}
		List<ProductBaseVO> voList = new ArrayList<>();

		// Null elements become null entries, because convertProductBaseToBaseVO returns null for
		// them. The output keeps the input's size and order.
		for (ProductBase entry : bases) {
			voList.add(convertProductBaseToBaseVO(entry));
		}

		return voList;
	}

	/**
	 * List of ProductCustomerSegmentRelation 를 ProductCustomerSegmentRelationVO 로 변환
	 * 
	 * @param relation List of ProductCustomerSegmentRelation
	 * @return ProductCustomerSegmentRelationVO
	 */
	public static ProductCustomerSegmentRelationVO convertProductCustomerSegmentRelationToRelationVO(
			List<ProductCustomerSegmentRelation> relation) {
		// Null input returns null. Only the voList is filled and the VO's own header fields stay
		// unset. Each Sub takes its code, tenant, industry, project and last modifier from its own
		// row, and no pdInfoDscd is copied here.
		if (relation == null) {
			return null;
		}

		ProductCustomerSegmentRelationVO vo = new ProductCustomerSegmentRelationVO();
		List<ProductCustomerSegmentRelationSub> voList = new ArrayList<>();

		for (ProductCustomerSegmentRelation entry : relation) {
			ProductCustomerSegmentRelationSub productCustomerSegmentRelationSub = new ProductCustomerSegmentRelationSub();
			productCustomerSegmentRelationSub.setCustomerSegmentCode(entry.getCustomerSegmentCode());
			productCustomerSegmentRelationSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			// Apply dates are turned into strings, and
			// convertProductCustomerSegmentRelationVOToRelation parses them back with
			// DateUtil.parseDate.
			productCustomerSegmentRelationSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productCustomerSegmentRelationSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productCustomerSegmentRelationSub.setRelationType(entry.getRelationType());

			productCustomerSegmentRelationSub.setCode(entry.getCode());
			productCustomerSegmentRelationSub.setTntInstId(entry.getTntInstId());
			productCustomerSegmentRelationSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productCustomerSegmentRelationSub.setProjectId(entry.getProjectId());
			productCustomerSegmentRelationSub.setLastModifier(entry.getLastModifier());
			voList.add(productCustomerSegmentRelationSub);
		}
		// The list is set even when it is empty. An empty source list gives a VO with an empty
		// voList, while a null source list gives no VO at all.
		vo.setVoList(voList);
		return vo;
	}

	/**
	 * ProductCustomerSegmentRelationVO 를 ProductCustomerSegmentRelationSaveOrder로 변환
	 * 
	 * @param in ProductCustomerSegmentRelationVO
	 * @return ProductCustomerSegmentRelationSaveOrder
	 */
	public static ProductCustomerSegmentRelationSaveOrder convertProductCustomerSegmentRelationVOToRelation(
			ProductCustomerSegmentRelationVO in) {
		// Returns null for a null VO, whereas every other save-order conversion in this class
		// returns an empty order. Callers of this method must check the result before using it.
		ProductCustomerSegmentRelationSaveOrder out = null;
		if (in != null) {
			out = new ProductCustomerSegmentRelationSaveOrder();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCode(in.getCode());
			// Children are built only when voList has entries. With a null or empty voList the
			// order still carries the common arguments and code, but its child list stays unset.
			if (!CollectionUtils.isEmpty(in.getVoList())) {
				List<ProductCustomerSegmentRelation> list = new ArrayList<>();

				for (ProductCustomerSegmentRelationSub entry : in.getVoList()) {
					ProductCustomerSegmentRelation pdCustSgmtRel = new ProductCustomerSegmentRelation();
					// Each child takes its common arguments from the parent VO, not from its Sub
					// row, so all children share the parent's values for those fields. The row
					// supplies process, segment code, status, apply dates, relation type and code.
					CommonFactoryArguments.setCommonArguments(pdCustSgmtRel, in);
					pdCustSgmtRel.setProcess(entry.getProcess());
					pdCustSgmtRel.setCustomerSegmentCode(entry.getCustomerSegmentCode());
					pdCustSgmtRel.setRelationInformationStatus(entry.getRelationInformationStatus());
					pdCustSgmtRel.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
					pdCustSgmtRel.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
					pdCustSgmtRel.setRelationType(entry.getRelationType());
					pdCustSgmtRel.setCode(entry.getCode());
					list.add(pdCustSgmtRel);
				}
				out.setVoList(list);
			}

		}
		return out;
	}

	/**
	 * List of ProductCustomerRelation 를 ProductCustomerRelationVO 로 변환
	 * 
	 * @param relation List of ProductCustomerRelation
	 * @return ProductCustomerRelationVO
	 */
	public static ProductCustomerRelationVO convertProductCustomerRelationToRelationVO(
			List<ProductCustomerRelation> relation) {
		// Null input returns null, and an empty list gives a VO with an empty voList. The VO's own
		// header fields stay unset, and each Sub keeps its row's code, tenant, industry, project
		// and last modifier.
		if (relation == null) {
			return null;
		}

		ProductCustomerRelationVO vo = new ProductCustomerRelationVO();
		List<ProductCustomerRelationSub> voList = new ArrayList<>();

		for (ProductCustomerRelation entry : relation) {
			ProductCustomerRelationSub productCustomerRelationSub = new ProductCustomerRelationSub();
			// The customer relation id and type are copied unchanged, and
			// convertProductCustomerRelationVOToRelation writes them back the same way.
			productCustomerRelationSub.setCustomerRelationId(entry.getCustomerRelationId());
			productCustomerRelationSub.setCustomerRelationType(entry.getCustomerRelationType());
			productCustomerRelationSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			productCustomerRelationSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productCustomerRelationSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productCustomerRelationSub.setRelationType(entry.getRelationType());

			productCustomerRelationSub.setCode(entry.getCode());
			productCustomerRelationSub.setTntInstId(entry.getTntInstId());
			productCustomerRelationSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productCustomerRelationSub.setProjectId(entry.getProjectId());
			productCustomerRelationSub.setLastModifier(entry.getLastModifier());

			voList.add(productCustomerRelationSub);
		}
		// voList is attached even when empty, so an empty input list yields a VO holding an empty
		// list.
		vo.setVoList(voList);

		return vo;
	}

	/**
	 * ProductCustomerRelationVO 를 ProductCustomerRelationSaveOrder 로 변환
	 * 
	 * @param relationVO ProductCustomerRelationVO
	 * @return ProductCustomerRelationSaveOrder
	 */
	public static ProductCustomerRelationSaveOrder convertProductCustomerRelationVOToRelation(
			ProductCustomerRelationVO relationVO) {
		// A null VO yields an empty order. The header fields are set one by one instead of through
		// CommonFactoryArguments. Only tenant, industry, last modifier, project, pdInfoDscd and
		// code reach the order itself.
		if (relationVO == null) {
			return new ProductCustomerRelationSaveOrder();
		}
		ProductCustomerRelationSaveOrder productCustomerRelationSaveOrder = new ProductCustomerRelationSaveOrder();
		productCustomerRelationSaveOrder.setTntInstId(relationVO.getTntInstId());
		productCustomerRelationSaveOrder.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
		productCustomerRelationSaveOrder.setLastModifier(relationVO.getLastModifier());
		productCustomerRelationSaveOrder.setProjectId(relationVO.getProjectId());

		productCustomerRelationSaveOrder.setPdInfoDscd(relationVO.getPdInfoDscd());
		productCustomerRelationSaveOrder.setCode(relationVO.getCode());

		// With no Sub rows the order is returned early: its header is set and it has no voList.
		if (CollectionUtils.isEmpty(relationVO.getVoList())) {
			return productCustomerRelationSaveOrder;
		}

		List<ProductCustomerRelation> list = new ArrayList<>();

		// One child is built for each Sub row, in order. For example, two Subs give an order with
		// two ProductCustomerRelation children that share the parent's tenant and project.
		for (ProductCustomerRelationSub entry : relationVO.getVoList()) {
			ProductCustomerRelation productCustomerRelation = new ProductCustomerRelation();
			// pdInfoDscd comes from the parent VO for every child, and so do tenant, industry,
			// project and last modifier below. Any per-row values of these fields in the Subs are
			// not used. Code and process come from each row.
			productCustomerRelation.setPdInfoDscd(relationVO.getPdInfoDscd());
			productCustomerRelation.setCustomerRelationId(entry.getCustomerRelationId());
			productCustomerRelation.setCustomerRelationType(entry.getCustomerRelationType());
			productCustomerRelation.setRelationInformationStatus(entry.getRelationInformationStatus());
			productCustomerRelation.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
			productCustomerRelation.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
			productCustomerRelation.setRelationType(entry.getRelationType());
			productCustomerRelation.setCode(entry.getCode());

			productCustomerRelation.setTntInstId(relationVO.getTntInstId());
			productCustomerRelation.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
			productCustomerRelation.setProjectId(relationVO.getProjectId());
			productCustomerRelation.setLastModifier(relationVO.getLastModifier());
			productCustomerRelation.setProcess(entry.getProcess());

			list.add(productCustomerRelation);
		}
		productCustomerRelationSaveOrder.setVoList(list);
		return productCustomerRelationSaveOrder;
	}

	/**
	 * List of ProductDocumentRelation 를 ProductDocumentRelationVO 로 변환
	 * 
	 * @param inList List of ProductDocumentRelation
	 * @return ProductDocumentRelationVO
	 */
	public static ProductDocumentRelationVO convertProductDocumentRelationToRelationVO(
			List<ProductDocumentRelation> inList) {
		// Null input returns null, and an empty list gives a VO with an empty voList.
		ProductDocumentRelationVO out = null;
		if (inList != null) {
			out = new ProductDocumentRelationVO();
			List<ProductDocumentRelationSub> voList = new ArrayList<ProductDocumentRelationSub>();

			for (ProductDocumentRelation entry : inList) {
				ProductDocumentRelationSub vo = new ProductDocumentRelationSub();
				// Unlike the customer conversions, the Sub here also takes pdInfoDscd from its
				// row, along with the other identity fields.
				vo.setTntInstId(entry.getTntInstId());
				vo.setPdInfoDscd(entry.getPdInfoDscd());
				vo.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
				vo.setProjectId(entry.getProjectId());
				vo.setLastModifier(entry.getLastModifier());

				vo.setRelationInformationStatus(entry.getRelationInformationStatus());
				vo.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
				vo.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
				vo.setRelationType(entry.getRelationType());

				vo.setCode(entry.getCode());
				// The document sequence number, id, distinction code, mandatory flag and content
				// are copied as they are. Only the apply dates change form, from dates to strings.
				vo.setDocumentSequenceNumber(entry.getDocumentSequenceNumber());
				vo.setDocumentId(entry.getDocumentId());
				vo.setPdDocumentDistinctionCode(entry.getPdDocumentDistinctionCode());
				vo.setIsMandatory(entry.getIsMandatory());
				vo.setDocumentContent(entry.getDocumentContent());

				voList.add(vo);
			}
			out.setVoList(voList);
		}

		return out;
	}

	/**
	 * ProductDocumentRelationVO 를 ProductDocumentRelationSaveOrder 로 변환
	 * 
	 * @param relationVO ProductDocumentRelationVO
	 * @return ProductDocumentRelationSaveOrder
	 */
	public static ProductDocumentRelationSaveOrder convertProductDocumentRelationVOToRelation(
			ProductDocumentRelationVO relationVO) {
		// The order is created first, so a null VO yields an empty order. Header fields are copied
		// one by one, and the child list is set only when voList has rows.
		ProductDocumentRelationSaveOrder out = new ProductDocumentRelationSaveOrder();
		if (relationVO != null) {
			out.setTntInstId(relationVO.getTntInstId());
			out.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
			out.setLastModifier(relationVO.getLastModifier());
			out.setProjectId(relationVO.getProjectId());
			out.setCode(relationVO.getCode());
			out.setPdInfoDscd(relationVO.getPdInfoDscd());
			if (!CollectionUtils.isEmpty(relationVO.getVoList())) {
				List<ProductDocumentRelation> list = new ArrayList<ProductDocumentRelation>();

				for (ProductDocumentRelationSub entry : relationVO.getVoList()) {
					ProductDocumentRelation pdDocRel = new ProductDocumentRelation();

					// Every child takes tenant, pdInfoDscd, industry, project and last modifier
					// from the parent VO. Code, status, dates, the document fields and process
					// come from the row.
					pdDocRel.setTntInstId(relationVO.getTntInstId());
					pdDocRel.setPdInfoDscd(relationVO.getPdInfoDscd());
					pdDocRel.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
					pdDocRel.setProjectId(relationVO.getProjectId());
					pdDocRel.setLastModifier(relationVO.getLastModifier());

					pdDocRel.setCode(entry.getCode());
					pdDocRel.setRelationInformationStatus(entry.getRelationInformationStatus());
					pdDocRel.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
					pdDocRel.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
					pdDocRel.setRelationType(entry.getRelationType());
					pdDocRel.setDocumentSequenceNumber(entry.getDocumentSequenceNumber());
					pdDocRel.setDocumentId(entry.getDocumentId());
					pdDocRel.setPdDocumentDistinctionCode(entry.getPdDocumentDistinctionCode());
					pdDocRel.setIsMandatory(entry.getIsMandatory());
					pdDocRel.setDocumentContent(entry.getDocumentContent());
					pdDocRel.setProcess(entry.getProcess());
					list.add(pdDocRel);
				}
				out.setVoList(list);
			}
		}
		return out;
	}

	/**
	 * List of ProductRelation 를 ProductRelationVO 로 변환
	 * 
	 * @param inList List of ProductRelation
	 * @return ProductRelationVO
	 */
	public static ProductRelationVO convertProductRelationToRelationVO(List<ProductRelation> inList) {
		// Never returns null. Null or empty input gives a VO whose voList is left unset, so the
		// package, product and service relation fields filled by convertProductAllInfoModelToVO
		// are never null.
		ProductRelationVO out = new ProductRelationVO();
		if (!CollectionUtils.isEmpty(inList)) {
			List<ProductRelationSub> voList = new ArrayList<ProductRelationSub>();

			for (ProductRelation in : inList) {
				ProductRelationSub vo = new ProductRelationSub();
				// Common arguments are copied from each row before the row-specific fields.
				CommonFactoryArguments.setCommonArguments(vo, in);

				vo.setIndustryDistinctionCode1(in.getIndustryDistinctionCode1());
				vo.setBusinessDistinctionCode1(in.getBusinessDistinctionCode1());
				vo.setProductTypeCode1(in.getProductTypeCode1());
				vo.setProductTypeName1(in.getProductTypeName1());
				vo.setProductTemplateCode1(in.getProductTemplateCode1());
				vo.setProductTemplateName1(in.getProductTemplateName1());
				vo.setBetweenProductRelation(in.getBetweenProductRelation());
				vo.setRelatedProductCode(in.getRelatedProductCode());
				// The model's relatedProductInfoDscd appears under the VO name relationPdInfoDscd.
				// convertProductRelationVOToRelation maps it back to the model field.
				vo.setRelationPdInfoDscd(in.getRelatedProductInfoDscd());
				vo.setRelatedProductName(in.getRelatedProductName());
				// The package-mandatory flag is passed through directly, without the
				// ProductBooleanEnum code mapping used for the base product flags.
				vo.setIsPackageMandatoryProduct(in.isPackageMandatoryProduct());
				vo.setConversionRate(in.getConversionRate());
				vo.setRelationInformationStatus(in.getRelationInformationStatus());
				vo.setApplyStart(DateUtil.formatDate(in.getApplyStart()));
				vo.setApplyEnd(DateUtil.formatDate(in.getApplyEnd()));
				vo.setRelationType(in.getRelationType());
				vo.setCode(in.getCode());
				
				voList.add(vo);
			}
			// voList is set only when the input had rows. Empty input therefore leaves it unset
			// rather than empty, unlike the readers that attach an empty list.
			out.setVoList(voList);
		}

		return out;
	}

	/**
	 * ProductRelationVO 를 ProductRelationSaveOrder 로 변환
	 * 
	 * @param in ProductRelationVO
	 * @return ProductRelationSaveOrder
	 */
	public static ProductRelationSaveOrder convertProductRelationVOToRelation(ProductRelationVO in) {
		// A null VO yields an empty order. packageProductDistinctionCode is set only on the order
		// itself, not on the child relations.
		ProductRelationSaveOrder out = new ProductRelationSaveOrder();
		if (in != null) {
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCode(in.getCode());
			out.setPackageProductDistinctionCode(in.getPackageProductDistinctionCode());
			// List 인 경우 여기서 처리할 것.
			if (!CollectionUtils.isEmpty(in.getVoList())) {
				List<ProductRelation> list = new ArrayList<>();

				for (ProductRelationSub entry : in.getVoList()) {
					ProductRelation rel = new ProductRelation();
					// Children take their common arguments from the parent VO. Only the product
					// type and template codes are copied back; their names are not, though the
					// related product name is.
					CommonFactoryArguments.setCommonArguments(rel, in);

					rel.setIndustryDistinctionCode1(entry.getIndustryDistinctionCode1());
					rel.setBusinessDistinctionCode1(entry.getBusinessDistinctionCode1());
					rel.setProductTypeCode1(entry.getProductTypeCode1());
					rel.setProductTemplateCode1(entry.getProductTemplateCode1());
					rel.setBetweenProductRelation(entry.getBetweenProductRelation());
					rel.setRelatedProductCode(entry.getRelatedProductCode());
					rel.setRelatedProductInfoDscd(entry.getRelationPdInfoDscd());
					rel.setRelatedProductName(entry.getRelatedProductName());
					// getIsPackageMandatoryProduct feeds setPackageMandatoryProduct, the inverse
					// of the read side's mapping.
					rel.setPackageMandatoryProduct(entry.getIsPackageMandatoryProduct());
					rel.setConversionRate(entry.getConversionRate());
					rel.setRelationInformationStatus(entry.getRelationInformationStatus());
					rel.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
					rel.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
					rel.setRelationType(entry.getRelationType());
					rel.setProcess(entry.getProcess());
					rel.setCode(entry.getCode());
					list.add(rel);
				}
				out.setVoList(list);
			}
		}
		return out;
	}

	/**
	 * List of ProductBranchRelation 를 ProductBranchRelationVO 로 변환
	 * 
	 * @param relation List of ProductBranchRelation
	 * @return ProductBranchRelationVO
	 */
	public static ProductBranchRelationVO convertProductBranchRelationToRelationVO(
			List<ProductBranchRelation> relation) {
		// Null input returns null, and an empty list gives a VO with an empty voList. Each Sub
		// keeps the branch code, name and relation type, plus its row's identity fields including
		// pdInfoDscd.
		if (relation == null) {
			return null;
		}

		ProductBranchRelationVO vo = new ProductBranchRelationVO();
		List<ProductBranchRelationSub> voList = new ArrayList<>();

		for (ProductBranchRelation entry : relation) {
			ProductBranchRelationSub productBranchRelationSub = new ProductBranchRelationSub();
			productBranchRelationSub.setBranchCode(entry.getBranchCode());
			productBranchRelationSub.setBranchName(entry.getBranchName());
			productBranchRelationSub.setBranchRelationType(entry.getBranchRelationType());

			productBranchRelationSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			productBranchRelationSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productBranchRelationSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productBranchRelationSub.setRelationType(entry.getRelationType());

			productBranchRelationSub.setCode(entry.getCode());
			productBranchRelationSub.setPdInfoDscd(entry.getPdInfoDscd());
			productBranchRelationSub.setTntInstId(entry.getTntInstId());
			productBranchRelationSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productBranchRelationSub.setProjectId(entry.getProjectId());
			productBranchRelationSub.setLastModifier(entry.getLastModifier());

			voList.add(productBranchRelationSub);
		}
		vo.setVoList(voList);

		return vo;
	}

	/**
	 * ProductBranchRelationVO 를 ProductBranchRelationSaveOrder 로 변환
	 * 
	 * @param in ProductBranchRelationVO 를
	 * @return ProductBranchRelationSaveOrder
	 */
	public static ProductBranchRelationSaveOrder convertProductBranchRelationVOToRelation(ProductBranchRelationVO in) {
		// A null VO yields an empty order. A null or empty voList leaves the child list unset, and
		// the order carries only common arguments and code.
		ProductBranchRelationSaveOrder out = new ProductBranchRelationSaveOrder();
		if (in != null) {
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCode(in.getCode());
			if (!CollectionUtils.isEmpty(in.getVoList())) {
				List<ProductBranchRelation> list = new ArrayList<>();

				for (ProductBranchRelationSub entry : in.getVoList()) {
					ProductBranchRelation pdBrnchRel = new ProductBranchRelation();
					// Every child takes common arguments from the parent VO, and its branch and
					// status data from its row. The branch name is carried in both directions,
					// unlike some name fields elsewhere in this class.
					CommonFactoryArguments.setCommonArguments(pdBrnchRel, in);
					pdBrnchRel.setBranchCode(entry.getBranchCode());
					pdBrnchRel.setBranchName(entry.getBranchName());
					pdBrnchRel.setBranchRelationType(entry.getBranchRelationType());

					pdBrnchRel.setRelationInformationStatus(entry.getRelationInformationStatus());
					pdBrnchRel.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
					pdBrnchRel.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
					pdBrnchRel.setRelationType(entry.getRelationType());
					pdBrnchRel.setCode(entry.getCode());
					pdBrnchRel.setProcess(entry.getProcess());

					list.add(pdBrnchRel);
				}
				out.setVoList(list);
			}
		}
		return out;
	}

	/**
	 * List of ProductAliasName 를 ProductAliasNameVO 로 변환
	 * 
	 * @param relation List of ProductAliasName
	 * @return ProductAliasNameVO
	 */
	public static ProductAliasNameVO convertProductAliasNameToNameVO(List<ProductAliasName> relation) {
		// Null input returns null. Otherwise each alias row becomes a Sub holding the alias name,
		// name type and language code, plus its row's identity fields.
		if (relation == null) {
			return null;
		}

		ProductAliasNameVO vo = new ProductAliasNameVO();
		List<ProductAliasNameSub> voList = new ArrayList<>();

		for (ProductAliasName entry : relation) {
			ProductAliasNameSub productAliasNameSub = new ProductAliasNameSub();
			productAliasNameSub.setProductAliasName(entry.getProductAliasName());
			productAliasNameSub.setProductAliasNameType(entry.getProductAliasNameType());
			productAliasNameSub.setLanguageCode(entry.getLanguageCode());

			productAliasNameSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			productAliasNameSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productAliasNameSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productAliasNameSub.setRelationType(entry.getRelationType());

			productAliasNameSub.setCode(entry.getCode());
			productAliasNameSub.setPdInfoDscd(entry.getPdInfoDscd());
			productAliasNameSub.setTntInstId(entry.getTntInstId());
			productAliasNameSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productAliasNameSub.setProjectId(entry.getProjectId());
			productAliasNameSub.setLastModifier(entry.getLastModifier());

			voList.add(productAliasNameSub);
		}
		vo.setVoList(voList);

		return vo;
	}

	/**
	 * ProductAliasNameVO 를 ProductAliasNameRelationSaveOrder 로 변환
	 * 
	 * @param in ProductAliasNameVO
	 * @return ProductAliasNameRelationSaveOrder
	 */
	public static ProductAliasNameRelationSaveOrder convertProductAliasNameVOToName(ProductAliasNameVO in) {

		// A null VO yields an empty order. When there are no Sub rows, the order returns early
		// with only common arguments and code.
		if (in == null) {
			return new ProductAliasNameRelationSaveOrder();
		}
		ProductAliasNameRelationSaveOrder out = new ProductAliasNameRelationSaveOrder();
		CommonFactoryArguments.setCommonArguments(out, in);

		out.setCode(in.getCode());
		if (CollectionUtils.isEmpty(in.getVoList())) {
			return out;
		}

		List<ProductAliasName> list = new ArrayList<>();
		for (ProductAliasNameSub entry : in.getVoList()) {
			ProductAliasName productAliasName = new ProductAliasName();
			// Common arguments come from the parent VO, so every alias child in the order shares
			// them. Each row supplies its name, type, language, status, dates, relation type, code
			// and process.
			CommonFactoryArguments.setCommonArguments(productAliasName, in);

			productAliasName.setProductAliasName(entry.getProductAliasName());
			productAliasName.setProductAliasNameType(entry.getProductAliasNameType());
			productAliasName.setLanguageCode(entry.getLanguageCode());

			productAliasName.setRelationInformationStatus(entry.getRelationInformationStatus());
			productAliasName.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
			productAliasName.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
			productAliasName.setRelationType(entry.getRelationType());
			productAliasName.setCode(entry.getCode());
			productAliasName.setProcess(entry.getProcess());

			list.add(productAliasName);
		}
		out.setVoList(list);

		return out;
	}

	/**
	 * List of ProductClassification 을 ProductClassificationVO 로 변환
	 * 
	 * @param relation List of ProductClassification
	 * @return ProductClassificationVO
	 */
	public static ProductClassificationVO convertProductClassificationToClassificationVO(
			List<ProductClassification> relation) {
		// Null input returns null. The model's classification type and detail distinction become
		// categoryType and categoryDetailDistinction on the Sub, and
		// convertProductClassificationVOToClassification maps them back.
		if (relation == null) {
			return null;
		}

		ProductClassificationVO vo = new ProductClassificationVO();
		List<ProductClassificationSub> voList = new ArrayList<>();

		for (ProductClassification entry : relation) {
			ProductClassificationSub productClassificationSub = new ProductClassificationSub();
			productClassificationSub.setCategoryType(entry.getClassificationType());
			productClassificationSub.setCategoryDetailDistinction(entry.getClassificationDetailDistinction());

			productClassificationSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			productClassificationSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productClassificationSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productClassificationSub.setRelationType(entry.getRelationType());

			productClassificationSub.setCode(entry.getCode());
			productClassificationSub.setPdInfoDscd(entry.getPdInfoDscd());
			productClassificationSub.setTntInstId(entry.getTntInstId());
			productClassificationSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productClassificationSub.setProjectId(entry.getProjectId());
			productClassificationSub.setLastModifier(entry.getLastModifier());

			voList.add(productClassificationSub);
		}
		vo.setVoList(voList);

		return vo;
	}

	/**
	 * ProductClassificationVO 을 ProductClassificationRelationSaveOrder 로 변환
	 * 
	 * @param relationVO ProductClassificationVO
	 * @return ProductClassificationRelationSaveOrder
	 */
	public static ProductClassificationRelationSaveOrder convertProductClassificationVOToClassification(
			ProductClassificationVO relationVO) {
		// A null VO yields an empty order. Otherwise the header fields are copied one by one,
		// including pdInfoDscd and code.
		if (relationVO == null) {
			return new ProductClassificationRelationSaveOrder();
		}
		ProductClassificationRelationSaveOrder productClassificationRelationSaveOrder = new ProductClassificationRelationSaveOrder();
		productClassificationRelationSaveOrder.setTntInstId(relationVO.getTntInstId());
		productClassificationRelationSaveOrder.setPdInfoDscd(relationVO.getPdInfoDscd());
		productClassificationRelationSaveOrder.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
		productClassificationRelationSaveOrder.setLastModifier(relationVO.getLastModifier());
		productClassificationRelationSaveOrder.setProjectId(relationVO.getProjectId());
		productClassificationRelationSaveOrder.setCode(relationVO.getCode());

		// A null or empty voList returns the order without a child list.
		if (CollectionUtils.isEmpty(relationVO.getVoList())) {
			return productClassificationRelationSaveOrder;
		}

		List<ProductClassification> list = new ArrayList<>();

		for (ProductClassificationSub entry : relationVO.getVoList()) {
			ProductClassification productClassification = new ProductClassification();
			// categoryType and categoryDetailDistinction go back into the classification fields.
			// Unlike most save orders here, the children receive no process or pdInfoDscd value.
			productClassification.setClassificationType(entry.getCategoryType());
			productClassification.setClassificationDetailDistinction(entry.getCategoryDetailDistinction());
			productClassification.setRelationInformationStatus(entry.getRelationInformationStatus());
			productClassification.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
			productClassification.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
			productClassification.setRelationType(entry.getRelationType());
			productClassification.setCode(entry.getCode());

			// Tenant, industry, project and last modifier on each child come from the parent VO.
			productClassification.setTntInstId(relationVO.getTntInstId());
			productClassification.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
			productClassification.setProjectId(relationVO.getProjectId());
			productClassification.setLastModifier(relationVO.getLastModifier());
			list.add(productClassification);
		}
		productClassificationRelationSaveOrder.setVoList(list);
		return productClassificationRelationSaveOrder;
	}

	/**
	 * List of ProductAdditionInfo 을 ProductAdditionInfoVO 로 변환
	 * 
	 * @param relation List of ProductAdditionInfo
	 * @return ProductAdditionInfoVO
	 */
	public static ProductAdditionInfoVO convertProductAdditionToAdditionVO(List<ProductAdditionInfo> relation) {
		// Null input returns null. Each row's information type and content are copied unchanged,
		// and only the apply dates are turned into strings.
		if (relation == null) {
			return null;
		}

		ProductAdditionInfoVO vo = new ProductAdditionInfoVO();
		List<ProductAdditionInfoSub> voList = new ArrayList<>();

		for (ProductAdditionInfo entry : relation) {
			ProductAdditionInfoSub productAdditionInfoSub = new ProductAdditionInfoSub();
			productAdditionInfoSub.setAdditionalInformationType(entry.getAdditionalInformationType());
			productAdditionInfoSub.setAdditionalInformationContent(entry.getAdditionalInformationContent());

			productAdditionInfoSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			productAdditionInfoSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productAdditionInfoSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productAdditionInfoSub.setRelationType(entry.getRelationType());

			productAdditionInfoSub.setCode(entry.getCode());
			productAdditionInfoSub.setPdInfoDscd(entry.getPdInfoDscd());
			productAdditionInfoSub.setTntInstId(entry.getTntInstId());
			productAdditionInfoSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productAdditionInfoSub.setProjectId(entry.getProjectId());
			productAdditionInfoSub.setLastModifier(entry.getLastModifier());

			voList.add(productAdditionInfoSub);
		}
		vo.setVoList(voList);

		return vo;
	}

	/**
	 * ProductAdditionInfoVO 을 ProductAdditionInfoRelationSaveOrder 로 변환
	 * 
	 * @param in ProductAdditionInfoVO
	 * @return ProductAdditionInfoRelationSaveOrder
	 */
	public static ProductAdditionInfoRelationSaveOrder convertProductAdditionVOToAddition(ProductAdditionInfoVO in) {
		// A null VO yields an empty order. With no Sub rows the method returns early, and the
		// order carries only common arguments and code.
		if (in == null) {
			return new ProductAdditionInfoRelationSaveOrder();
		}
		ProductAdditionInfoRelationSaveOrder out = new ProductAdditionInfoRelationSaveOrder();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCode(in.getCode());

		if (CollectionUtils.isEmpty(in.getVoList())) {
			return out;
		}

		List<ProductAdditionInfo> list = new ArrayList<>();
		for (ProductAdditionInfoSub entry : in.getVoList()) {
			ProductAdditionInfo productAdditionInfo = new ProductAdditionInfo();
			// Every child shares the parent's common arguments. Type, content, status, dates,
			// relation type, code and process come from its own row.
			CommonFactoryArguments.setCommonArguments(productAdditionInfo, in);
			productAdditionInfo.setAdditionalInformationType(entry.getAdditionalInformationType());
			productAdditionInfo.setAdditionalInformationContent(entry.getAdditionalInformationContent());

			productAdditionInfo.setRelationInformationStatus(entry.getRelationInformationStatus());
			productAdditionInfo.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
			productAdditionInfo.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
			productAdditionInfo.setRelationType(entry.getRelationType());
			productAdditionInfo.setCode(entry.getCode());
			productAdditionInfo.setProcess(entry.getProcess());
			list.add(productAdditionInfo);
		}
		out.setVoList(list);

		return out;
	}

	/**
	 * List of ProductPassbookInfo 을 ProductPassbookInfoVO 로 변환
	 * 
	 * @param relation List of ProductPassbookInfo
	 * @return ProductPassbookInfoVO
	 */
	public static ProductPassbookInfoVO convertModelToPassbookVO(List<ProductPassbookInfo> relation) {
		// Null input returns null. Each passbook row keeps its information type, text type and
		// content, along with its row's identity fields including pdInfoDscd.
		if (relation == null) {
			return null;
		}

		ProductPassbookInfoVO vo = new ProductPassbookInfoVO();
		List<ProductPassbookInfoSub> voList = new ArrayList<>();

		for (ProductPassbookInfo entry : relation) {
			ProductPassbookInfoSub productPassbookInfoSub = new ProductPassbookInfoSub();
			productPassbookInfoSub.setPassbookInformationType(entry.getPassbookInformationType());
			productPassbookInfoSub.setPassbookInformationTextType(entry.getPassbookInformationTextType());
			productPassbookInfoSub.setPassbookInformationContent(entry.getPassbookInformationContent());

			productPassbookInfoSub.setRelationInformationStatus(entry.getRelationInformationStatus());
			productPassbookInfoSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
			productPassbookInfoSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
			productPassbookInfoSub.setRelationType(entry.getRelationType());

			productPassbookInfoSub.setCode(entry.getCode());
			productPassbookInfoSub.setPdInfoDscd(entry.getPdInfoDscd());
			productPassbookInfoSub.setTntInstId(entry.getTntInstId());
			productPassbookInfoSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
			productPassbookInfoSub.setProjectId(entry.getProjectId());
			productPassbookInfoSub.setLastModifier(entry.getLastModifier());

			voList.add(productPassbookInfoSub);
		}
		vo.setVoList(voList);

		return vo;
	}

	/**
	 * ProductPassbookInfoVO 을 ProductPassbookInfoSaveOrder 로 변환
	 * 
	 * @param in ProductPassbookInfoVO
	 * @return ProductPassbookInfoSaveOrder
	 */
	public static ProductPassbookInfoSaveOrder convertProductPassbookVOToModel(ProductPassbookInfoVO in) {
		// This follows the same steps as the addition conversion. A null VO gives an empty order,
		// an empty voList gives an early return without children, and the parent's common
		// arguments are copied onto each child.
		if (in == null) {
			return new ProductPassbookInfoSaveOrder();
		}
		ProductPassbookInfoSaveOrder out = new ProductPassbookInfoSaveOrder();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCode(in.getCode());

		if (CollectionUtils.isEmpty(in.getVoList())) {
			return out;
		}

		List<ProductPassbookInfo> list = new ArrayList<>();
		for (ProductPassbookInfoSub entry : in.getVoList()) {
			ProductPassbookInfo productPassbookInfo = new ProductPassbookInfo();
			CommonFactoryArguments.setCommonArguments(productPassbookInfo, in);

			productPassbookInfo.setPassbookInformationType(entry.getPassbookInformationType());
			productPassbookInfo.setPassbookInformationTextType(entry.getPassbookInformationTextType());
			productPassbookInfo.setPassbookInformationContent(entry.getPassbookInformationContent());

			productPassbookInfo.setRelationInformationStatus(entry.getRelationInformationStatus());
			productPassbookInfo.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
			productPassbookInfo.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
			productPassbookInfo.setRelationType(entry.getRelationType());
			productPassbookInfo.setCode(entry.getCode());
			productPassbookInfo.setProcess(entry.getProcess());
			list.add(productPassbookInfo);
		}
		out.setVoList(list);

		return out;
	}

	/**
	 * ProductPrimeInterestRelation 를 ProductPrimeInterestRelationSubVO 로 변환
	 * 
	 * @param in ProductPrimeInterestRelation
	 * @return ProductPrimeInterestRelationSubVO
	 */
	public static ProductPrimeInterestRelationSubVO convertPdPirtRelToPdPirtRelSubVO(ProductPrimeInterestRelation in) {
		// Converts a single row and never returns null: a null input gives an empty Sub VO. This
		// is why the list version below produces a VO for every element.
		ProductPrimeInterestRelationSubVO out = new ProductPrimeInterestRelationSubVO();
		if (in != null) {
			CommonFactoryArguments.setCommonArguments(out, in);
			// The tenant is set explicitly after the common arguments, so the Sub ends up with the
			// row's tenant.
			out.setTntInstId(in.getTntInstId());

			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCode(in.getCode());
			// The condition group template, condition group and condition codes are copied without
			// change.
			out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
			out.setConditionGroupCode(in.getConditionGroupCode());
			out.setConditionCode(in.getConditionCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setRelationInformationStatus(in.getRelationInformationStatus());
			// Only the current apply dates are turned into strings.
			// convertPdPirtRelSubVOToPdPirtRel reads an old apply start, but this method does not
			// fill it.
			out.setApplyStart(DateUtil.formatDate(in.getApplyStart()));
			out.setApplyEnd(DateUtil.formatDate(in.getApplyEnd()));
			out.setRelationType(in.getRelationType());
		}
		return out;
	}

	/**
	 * ProductPrimeInterestRelationSubVO 를 ProductPrimeInterestRelation 로 변환
	 * 
	 * @param in ProductPrimeInterestRelationSubVO
	 * @return ProductPrimeInterestRelation
	 */
	public static ProductPrimeInterestRelation convertPdPirtRelSubVOToPdPirtRel(
			ProductPrimeInterestRelationSubVO in) {
		// Never returns null; a null input gives an empty relation.
		ProductPrimeInterestRelation out = new ProductPrimeInterestRelation();
		if (in != null) {
			CommonFactoryArguments.setCommonArguments(out, in);
			// Tenant and, further on, project id are set after the common arguments, so the Sub's
			// own values are the ones kept.
			out.setTntInstId(in.getTntInstId());

			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCode(in.getCode());
			out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
			out.setConditionGroupCode(in.getConditionGroupCode());
			out.setConditionCode(in.getConditionCode());

			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setRelationInformationStatus(in.getRelationInformationStatus());
			// oldApplyStart is parsed along with the current dates. A Sub produced by
			// convertPdPirtRelToPdPirtRelSubVO carries no old start unless a caller sets one.
			out.setOldApplyStart(DateUtil.parseDate(in.getOldApplyStart()));
			out.setApplyStart(DateUtil.parseDate(in.getApplyStart()));
			out.setApplyEnd(DateUtil.parseDate(in.getApplyEnd()));
			out.setRelationType(in.getRelationType());
			out.setProjectId(in.getProjectId());

		}
		return out;
	}

	/**
	 * ProductPrimeInterestRelationVO 를 ProductPrimeInterestRelationSaveOrder 로 변환
	 * 
	 * @param in ProductPrimeInterestRelationVO
	 * @return ProductPrimeInterestRelationSaveOrder
	 */
	public static ProductPrimeInterestRelationSaveOrder convertPdPirtRelVOToPdPirtRelSaveOrder(
			ProductPrimeInterestRelationVO in) {
		// A null VO yields an empty order, and the child list is set only when voList has rows.
		ProductPrimeInterestRelationSaveOrder out = new ProductPrimeInterestRelationSaveOrder();
		if (in != null) {
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCode(in.getCode());

			if (!CollectionUtils.isEmpty(in.getVoList())) {
				List<ProductPrimeInterestRelation> pdPirtRelList = new ArrayList<>();
				for (ProductPrimeInterestRelationSub pdPritRelSub : in.getVoList()) {
					ProductPrimeInterestRelation pdPirtRel = new ProductPrimeInterestRelation();
					// Each child first takes the Sub row's condition codes, status, dates,
					// relation type and code.
					pdPirtRel.setConditionGroupTemplateCode(pdPritRelSub.getConditionGroupTemplateCode());
					pdPirtRel.setConditionGroupCode(pdPritRelSub.getConditionGroupCode());
					pdPirtRel.setConditionCode(pdPritRelSub.getConditionCode());
					pdPirtRel.setRelationInformationStatus(pdPritRelSub.getRelationInformationStatus());
					pdPirtRel.setApplyStart(DateUtil.parseDate(pdPritRelSub.getApplyStart()));
					pdPirtRel.setApplyEnd(DateUtil.parseDate(pdPritRelSub.getApplyEnd()));
					pdPirtRel.setRelationType(pdPritRelSub.getRelationType());
					pdPirtRel.setCode(pdPritRelSub.getCode());
					// Common arguments from the parent VO are applied after the row fields. For
					// any field that both set, the parent's value is the one kept.
					CommonFactoryArguments.setCommonArguments(pdPirtRel, in);
					pdPirtRelList.add(pdPirtRel);
				}
				out.setVoList(pdPirtRelList);
			}
		}
		return out;
	}

	/**
	 * ProductEmployeeRelationVO 를 ProductEmployeeRelationSaveOrder 로 변환
	 * 
	 * @param in ProductEmployeeRelationVO
	 * @return ProductEmployeeRelationSaveOrder
	 */
	public static ProductEmployeeRelationSaveOrder convertProductEmployeeRelationVOToRelation(
			ProductEmployeeRelationVO in) {
		// A null VO yields an empty order. When rows are present, each child takes common
		// arguments from the parent VO. Process, employee id, employee relation type, status,
		// dates, relation type and code come from its row.
		ProductEmployeeRelationSaveOrder out = new ProductEmployeeRelationSaveOrder();
		if (in != null) {
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCode(in.getCode());
			if (!CollectionUtils.isEmpty(in.getVoList())) {
				List<ProductEmployeeRelation> list = new ArrayList<>();

				for (ProductEmployeeRelationSub entry : in.getVoList()) {
					ProductEmployeeRelation pdEmployeeRel = new ProductEmployeeRelation();
					CommonFactoryArguments.setCommonArguments(pdEmployeeRel, in);
					pdEmployeeRel.setProcess(entry.getProcess());
					pdEmployeeRel.setEmployeeId(entry.getEmployeeId());
					pdEmployeeRel.setEmployeeRelationType(entry.getEmployeeRelationType());
					pdEmployeeRel.setRelationInformationStatus(entry.getRelationInformationStatus());
					pdEmployeeRel.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
					pdEmployeeRel.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
					pdEmployeeRel.setRelationType(entry.getRelationType());
					pdEmployeeRel.setCode(entry.getCode());
					list.add(pdEmployeeRel);
				}
				out.setVoList(list);
			}

		}
		return out;
	}

	/**
	 * ProductEmployeeRelation 를 ProductEmployeeRelationVO 로 변환
	 * 
	 * @param in List of ProductEmployeeRelation
	 * @return ProductEmployeeRelationVO
	 */
	public static ProductEmployeeRelationVO convertProductEmployeeRelationToRelationVO(
			List<ProductEmployeeRelation> in) {
		// Null input returns null, and an empty list gives a VO with an empty voList. The employee
		// name is copied onto the Sub here, but the save-order direction does not send it back.
		ProductEmployeeRelationVO out = null;
		if (in != null) {
			out = new ProductEmployeeRelationVO();
			List<ProductEmployeeRelationSub> voList = new ArrayList<ProductEmployeeRelationSub>();

			for (ProductEmployeeRelation entry : in) {
				ProductEmployeeRelationSub pdEmpRelSub = new ProductEmployeeRelationSub();
				pdEmpRelSub.setEmployeeId(entry.getEmployeeId());
				pdEmpRelSub.setEmployeeName(entry.getEmployeeName());
				pdEmpRelSub.setEmployeeRelationType(entry.getEmployeeRelationType());

				pdEmpRelSub.setRelationInformationStatus(entry.getRelationInformationStatus());
				pdEmpRelSub.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
				pdEmpRelSub.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
				pdEmpRelSub.setRelationType(entry.getRelationType());

				pdEmpRelSub.setCode(entry.getCode());
				pdEmpRelSub.setPdInfoDscd(entry.getPdInfoDscd());
				pdEmpRelSub.setTntInstId(entry.getTntInstId());
				pdEmpRelSub.setIndustryDistinctionCode(entry.getIndustryDistinctionCode());
				pdEmpRelSub.setProjectId(entry.getProjectId());
				pdEmpRelSub.setLastModifier(entry.getLastModifier());

				voList.add(pdEmpRelSub);
			}
			out.setVoList(voList);
		}
		return out;
	}

	/**
	 * ProductAllInfo 를 ProductAllInfoVO 로 변환
	 * 
	 * @param in ProductAllInfo
	 * @return ProductAllInfoVO
	 */
	public static ProductAllInfoVO convertProductAllInfoModelToVO(ProductAllInfo in) {
		// Always returns a ProductAllInfoVO, which is empty when in is null, and fills it by
		// calling each reader in turn. Some readers return null for null input: documents,
		// branches, alias names, additions and employees. Those parts stay null on the result when
		// their source is missing.
		ProductAllInfoVO out = new ProductAllInfoVO();

		if (in != null) {
			// The base VO is null when the source base is null, which the package step below
			// checks for.
			out.setProductBase(convertProductBaseToBaseVO(in.getProductBase()));
			
			// 부가상품 기본정보 + 연관관계정보 = 묶음상품
			if (out.getProductBase() != null) {
				// The package relation list is attached to the product base VO rather than to the
				// top-level result, so it is skipped when the base is null.
				out.getProductBase()
						.setProductRelationVO(convertProductRelationToRelationVO(in.getPacakgeRelationList()));
			}
			
			out.setProductDocumentRelationList(
					convertProductDocumentRelationToRelationVO(in.getProductDocumentRelationList()));
			// Product and service relations use the same reader, so both fields are always set,
			// possibly with no voList.
			out.setProductRelationList(convertProductRelationToRelationVO(in.getProductRelationList()));

			out.setProductBranchRelationList(convertProductBranchRelationToRelationVO(in.getProductBranchRelationList()));
			out.setProductAliasNameList(convertProductAliasNameToNameVO(in.getProductAliasNameList()));
			out.setProductAdditionInfoList(convertProductAdditionToAdditionVO(in.getProductAdditionInfoList()));
			// Classification, interest-rate-structure, condition and benefit parts are handed to
			// their own converters. Their null handling follows those converters.
			out.setClassificationInformationRelationWrapVO(ClassificationFactoryConverter
					.convertClassificationInformationRelationWrapOrderToClassificationInformationRelationWrapVO(
							in.getClassificationInformationRelationWrapOrder()));

			// Employee relations are read through getProductEmployeeReltaionList, and the result
			// is null when that list is null.
			out.setProductEmployeeRelationList(
					convertProductEmployeeRelationToRelationVO(in.getProductEmployeeReltaionList()));
			out.setServiceRelationList(convertProductRelationToRelationVO(in.getServiceRelationList()));
			
			// Null or empty wrap lists give null here, not an empty list.
			out.setPdRelationInfoWrapList(convertPdRelationInformationWrapListToPdRelationInfoWrapVOList(in.getListPdRelInfoWrap()));
			out.setPdInterestRateStructureRelationVO(InterestRateStructureFactoryConverter
					.convertPdInterestRateStructureRelationWrapToPdInterestRateStructureRelationWrapVO(
							in.getProductIntRtStrctrRelation()));

			// Conditions are converted one at a time, and any that the condition converter returns
			// as null are dropped. For example, three conditions where one converts to null give a
			// list of two. The list is set only when the source has conditions, so conditionList
			// stays unset otherwise.
			List<ConditionVO> cndVOList = new ArrayList<ConditionVO>();
			if (!CollectionUtils.isEmpty(in.getConditionList())) {
				for (Condition cnd : in.getConditionList()) {
					ConditionVO cndVO = ProductConditionConvertor.convertConditionToConditionVO(cnd);
					if (cndVO != null) {
						cndVOList.add(cndVO);
					}
				}
				out.setConditionList(cndVOList);
			}

			// Service-provided conditions go through a separate list converter instead of the
			// per-condition loop above.
			out.setServiceProvidedCndVOList(
					ProductConditionConvertor.convertProductProvidedConditionList2ProductBenefitProvidedConditionVOList(
							in.getServiceProvidedCndList()));
			
			// The interest and service benefit rule masters go through the same benefit converter.
			out.setPirtBenefitRuleMasterVO(BenefitFactoryConverter
					.convertBenefitRuleMasterToBenefitRuleMasterVO(in.getPirtBenefitRuleMaster()));

			out.setServiceBenefitRuleMasterVO(BenefitFactoryConverter
					.convertBenefitRuleMasterToBenefitRuleMasterVO(in.getServiceBenefitRuleMaster()));
			 
		}
		return out;
	}
	
	/**
	 * List of PdRelationInformationWrap 를 List of PdRelationInfoWrapVO 로 변환
	 * 
	 * @param inList List of PdRelationInformationWrap 를
	 * @return List of PdRelationInfoWrapVO
	 */
	public static List<PdRelationInfoWrapVO> convertPdRelationInformationWrapListToPdRelationInfoWrapVOList(List<PdRelationInformationWrap> inList) {
		// Returns null, not an empty list, when inList is null or empty. Otherwise it returns one
		// VO per wrap, in order. Elements must be non-null because the single-wrap converter reads
		// from its argument without checking it.
		List<PdRelationInfoWrapVO> outList = null;

		if (!CollectionUtils.isEmpty(inList)) {
			outList = new ArrayList<PdRelationInfoWrapVO>();
			for (PdRelationInformationWrap in : inList) {
				outList.add(ProductConvertor.convertPdRelationInformationWrapToPdRelationInfoWrapVO(in));
			}
		}

		return outList;
	}
	
	/**
	 * PdRelationInformationWrap 를 PdRelationInfoWrapVO 로 변환
	 * 
	 * @param in	PdRelationInformationWrap 를
	 * @return	PdRelationInfoWrapVO
	 */
	public static PdRelationInfoWrapVO convertPdRelationInformationWrapToPdRelationInfoWrapVO(PdRelationInformationWrap in) {
		// in must be non-null, because it is read without a check. The configuration item part of
		// the result may be null, but a relation information part is always present.
		PdRelationInfoWrapVO out = new PdRelationInfoWrapVO();
		
		PdRelationConfigurationItemVO outPdRelationConfigurationItemVO = null;
		// When the wrap has no configuration item, the VO's item stays null rather than empty.
		if(in.getPdRelationConfigurationItem() != null) {
			outPdRelationConfigurationItemVO = new PdRelationConfigurationItemVO();
			
			PdRelationConfigurationItem inPdRelationConfigurationItem = in.getPdRelationConfigurationItem();
			// Common arguments come from the item itself before its specific codes are copied.
			CommonFactoryArguments.setCommonArguments(outPdRelationConfigurationItemVO, in.getPdRelationConfigurationItem());
			
			outPdRelationConfigurationItemVO.setPdInfoDscd(inPdRelationConfigurationItem.getPdInfoDscd());
			outPdRelationConfigurationItemVO.setRelTpCd(inPdRelationConfigurationItem.getRelTpCd());
			outPdRelationConfigurationItemVO.setRelTpNm(inPdRelationConfigurationItem.getRelTpNm());
			outPdRelationConfigurationItemVO.setDtlExstncYn(inPdRelationConfigurationItem.getDtlExstncYn());
			outPdRelationConfigurationItemVO.setInqrySeq(inPdRelationConfigurationItem.getInqrySeq());
			outPdRelationConfigurationItemVO.setUseYn(inPdRelationConfigurationItem.getUseYn());
			
			// The field list is set only when the item has fields; otherwise the item VO's
			// fieldList stays unset. Each field copies field, fieldNm, dmnCd, dmnNm and dmnCntnt
			// as is.
			if(!CollectionUtils.isEmpty(inPdRelationConfigurationItem.getFieldList())) {
				List<PdRelationConfigurationFieldVO> fieldVOList = new ArrayList<>();
				
				for(PdRelationConfigurationField field : inPdRelationConfigurationItem.getFieldList()) {
					PdRelationConfigurationFieldVO fieldVO = new PdRelationConfigurationFieldVO();
					
					fieldVO.setField(field.getField());
					fieldVO.setFieldNm(field.getFieldNm());
					fieldVO.setDmnCd(field.getDmnCd());
					fieldVO.setDmnNm(field.getDmnNm());
					fieldVO.setDmnCntnt(field.getDmnCntnt());
					
					fieldVOList.add(fieldVO);
				}
				
				outPdRelationConfigurationItemVO.setFieldList(fieldVOList);
			}
		}
		
		out.setPdRelationConfigurationItemVO(outPdRelationConfigurationItemVO);
		
		// A ProductRelationInformationVO is always attached, even with no masters. Its voList
		// stays unset when the master list is null or empty.
		ProductRelationInformationVO productRelationInformationVO = new ProductRelationInformationVO();
		if(!CollectionUtils.isEmpty(in.getPdRelationInformationMasterList())) {
			List<ProductRelationInformationSubVO> outList = new ArrayList<>();
			
			// One Sub is built for each master, in order, with common arguments copied from the
			// master first.
			for(PdRelationInformationMaster pdRelInfoMaster : in.getPdRelationInformationMasterList()) {
				ProductRelationInformationSubVO subVO =  new ProductRelationInformationSubVO();
				CommonFactoryArguments.setCommonArguments(subVO, pdRelInfoMaster);
				
				subVO.setPdInfoDscd(pdRelInfoMaster.getPdInfoDscd());
				// The master's pdCd becomes the Sub's code and pdRelStsCd becomes its relation
				// status. aplyStartDt and aplyEndDt are turned into strings like the other apply
				// dates.
				subVO.setCode(pdRelInfoMaster.getPdCd());
				subVO.setRelTpCd(pdRelInfoMaster.getRelTpCd());
				subVO.setPdTgtRelCd(pdRelInfoMaster.getPdTgtRelCd());
				subVO.setTgtCd(pdRelInfoMaster.getTgtCd());
				subVO.setApplyStart(DateUtil.formatDate(pdRelInfoMaster.getAplyStartDt()));
				subVO.setApplyEnd(DateUtil.formatDate(pdRelInfoMaster.getAplyEndDt()));
				subVO.setRelCntnt(pdRelInfoMaster.getRelCntnt());
				subVO.setRelationInformationStatus(pdRelInfoMaster.getPdRelStsCd());
				
				outList.add(subVO);
			}
			
			productRelationInformationVO.setVoList(outList);
		}
		
		out.setProductRelationInformationVO(productRelationInformationVO);
		
		return out;
	}

	/**
	 * List of ProductAllInfo 를 List of ProductAllInfoVO 로 변환
	 * 
	 * @param inList ProductAllInfo List
	 * @return ProductAllInfoVO List
	 */
	public static List<ProductAllInfoVO> convertProductAllInfoListToProductAllInfoVOList(List<ProductAllInfo> inList) {
		// Returns an empty list for null or empty input. convertProductAllInfoModelToVO never
		// returns null, so a null element becomes an empty ProductAllInfoVO. The output size
		// therefore always equals the input size.
		List<ProductAllInfoVO> outList = new ArrayList<>();

		if (!CollectionUtils.isEmpty(inList)) {
			for (ProductAllInfo in : inList) {
				outList.add(convertProductAllInfoModelToVO(in));
			}
		}

		return outList;
	}

	/**
	 * ProductClassificationRelationVO 를 ProductClassificationInformationRelationSaveOrder 로 변환
	 * 
	 * @param relationVO ProductClassificationRelationVO
	 * @return ProductClassificationInformationRelationSaveOrder
	 */
	public static ProductClassificationInformationRelationSaveOrder convertProductClassificationRelationVOToProductClassificationInformationRelationSaveOrder(
			ProductClassificationRelationVO relationVO) {
		// A null VO yields an empty order. Header fields are copied one by one, and the child list
		// is set only when voList has rows.
		ProductClassificationInformationRelationSaveOrder out = new ProductClassificationInformationRelationSaveOrder();

		if (relationVO != null) {
			out.setTntInstId(relationVO.getTntInstId());
			out.setPdInfoDscd(relationVO.getPdInfoDscd());
			out.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
			out.setProjectId(relationVO.getProjectId());
			out.setLastModifier(relationVO.getLastModifier());
			out.setCode(relationVO.getCode());
			if (!CollectionUtils.isEmpty(relationVO.getVoList())) {
				List<ProductClassificationRelation> voList = new ArrayList<ProductClassificationRelation>();

				for (ProductClassificationRelationSub entry : relationVO.getVoList()) {
					ProductClassificationRelation vo = new ProductClassificationRelation();
					// The classification structure code and classification code come from the row,
					// along with status, dates, relation type and code.
					vo.setPdClassificationStructureDistinctionCode(
							entry.getPdClassificationStructureDistinctionCode());
					vo.setPdClassificationCode(entry.getPdClassificationCode());
					vo.setRelationInformationStatus(entry.getRelationInformationStatus());
					vo.setApplyStart(DateUtil.parseDate(entry.getApplyStart()));
					vo.setApplyEnd(DateUtil.parseDate(entry.getApplyEnd()));
					vo.setRelationType(entry.getRelationType());
					vo.setCode(entry.getCode());

					// Tenant, industry, project and last modifier come from the parent VO, but
					// pdInfoDscd comes from each row. In the customer relation order, by contrast,
					// pdInfoDscd comes from the parent.
					vo.setTntInstId(relationVO.getTntInstId());
					vo.setPdInfoDscd(entry.getPdInfoDscd());
					vo.setIndustryDistinctionCode(relationVO.getIndustryDistinctionCode());
					vo.setProjectId(relationVO.getProjectId());
					vo.setLastModifier(relationVO.getLastModifier());
					voList.add(vo);
				}
				out.setVoList(voList);
			}
		}

		return out;
	}	
	
	/**
	 * List of ProductPrimeInterestRelation 를 List of ProductPrimeInterestRelationSubVO 로 변환
	 * 
	 * @param inList ProductPrimeInterestRelation List
	 * @return ProductPrimeInterestRelationSubVO List
	 */
	public static List<ProductPrimeInterestRelationSubVO> convertPdPirtRelListToPdPirtRelSubVOList(List<ProductPrimeInterestRelation> inList) {
		// inList must be non-null, because there is no null check before the loop. Every element,
		// even a null one, yields a non-null Sub VO, since convertPdPirtRelToPdPirtRelSubVO
		// returns an empty VO for null.
		List<ProductPrimeInterestRelationSubVO> outList = new ArrayList<>();
		
		for(ProductPrimeInterestRelation productPrimeInterestRelation : inList) {
			ProductPrimeInterestRelationSubVO out = new ProductPrimeInterestRelationSubVO();
			out = convertPdPirtRelToPdPirtRelSubVO(productPrimeInterestRelation);
			outList.add(out);
		}
		return outList;
	}
	
	/**
	 * ProductCompareInVO 를 ProductCompareIn 로 변환
	 * 
	 * @param in ProductCompareInVO
	 * @return ProductCompareIn
	 */
	public static ProductCompareIn convertProductCompareInVOToProductCompareIn(ProductCompareInVO in) {
		// Returns null for a null VO.
		ProductCompareIn out = null;
		
		if(in != null) {
			out = new ProductCompareIn();
			
			// Only the product list is converted, through
			// convertProductBaseVOListToProductBaseList, so a null product list becomes an empty
			// one. The relation, condition and product info lists are passed to the output without
			// conversion.
			out.setPdList(convertProductBaseVOListToProductBaseList(in.getPdList()));
			out.setRelList(in.getRelList());
			out.setCndList(in.getCndList());
			out.setPdInfoList(in.getPdInfoList());
		}
		
		return out;
	}

	public static ProductHashtagVO convertProductHashtagModelToVO(ProductHashtag in) {
		// Null in gives null out; only the hashtag text is copied.
		ProductHashtagVO out = null;
		if (in != null) {
			out = new ProductHashtagVO();
			out.setHashtag(in.getHashtag());
		}
		return out;
	}

	public static List<ProductHashtagVO> convertProductHashtagListModelToVO(List<ProductHashtag> inList) {
		// Null input returns null, and an empty list gives an empty list. Null elements become
		// null entries, because the single-item converter returns null for them.
		List<ProductHashtagVO> outList = null;
		if (inList != null) {
			outList = new ArrayList<>();
			for (ProductHashtag out : SafeListUtils.emptyIfNull(inList)) {
				outList.add(convertProductHashtagModelToVO(out));
			}
		}
		return outList;
	}	
	
}
