/*
 * Loads provided-condition rows for fee integration and enriches each one from several
 * repositories. query picks the source by the request's apply start date. With a date, it reads
 * the rows in force at that inquiry date, using a condition-group method for service-type
 * requests. Without one, it reads the latest rows for fee integration. Either path copies template
 * name and detail type from the mother tenant's condition template. Discrete conditions then
 * receive their list entries, and rows flagged with additional info receive their details. check
 * validates service-type requests and clears their group and condition codes on the request
 * object.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndAddditionalInfoTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdBenefitProvideCndAdditionalInfoDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionListProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * The criteria object doubles as input to the repository queries. The returned rows are enriched
 * in place with names and child lists.
 */
public class BenefitProvideCndQueryListForFeeIntegrationManager extends ProdcoreQueryManager<ProductProvidedCondition, List<ProductProvidedCondition>>{
	
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository;
	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;
	@Autowired
	private ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository;
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
	@Autowired
	private PdBenefitProvideCndAdditionalInfoDetailRepository pdBenefitProvideCndAdditionalInfoDetailRepository;
	@Autowired
	private ProductRepository productRepository;
	@Autowired
	private ListConditionTemplateRepository listConditionTemplateRepository;

	/**
	 * A request whose info code equals the SERVICE code must carry a product code, or
	 * COMMON_FIELD_EMPTY is thrown. A null or any other info code is left untouched.
	 */
	@Override
	protected void check(ProductProvidedCondition parameter) {

		if (logger.isDebugEnabled()) {
			logger.debug("BenefitProvideCndQueryListForFeeIntegrationManager check Parameter  " + parameter);
		}

		if (parameter.getPdInfoDscd() != null && PdInformationDistinctionCodeEnum.SERVICE.getCode().equals(parameter.getPdInfoDscd())) {

			if (logger.isDebugEnabled()) {
				logger.debug(parameter.getPdInfoDscd());
			}

			if (parameter.getPdCode() == null) {
				throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
			}

			// The three codes are cleared on the caller's object itself, so they stay null for any
			// later use of this parameter.
			parameter.setConditionGroupTemplateCode(null);
			parameter.setConditionGroupCode(null);
			parameter.setConditionCode(null);

		}
	}

	/**
	 * Both lookups return rows that already carry template data; this loop only attaches child
	 * lists to the returned objects.
	 */
	@Override
	protected List<ProductProvidedCondition> query(ProductProvidedCondition parameter) {
		List<ProductProvidedCondition> outList = null;
		
		// The request's apply start date acts as the inquiry date: a non-null date selects the
		// point-in-time lookup, and null selects the latest-rows lookup.
		Date date = parameter.getApplyStartDate();
		
		if (date != null) {
			outList = this._getListProvidCndByInquiryDate(parameter);
		} else {
			outList = this._getListProvidCnd(parameter);
		}
		
		for(ProductProvidedCondition out : outList) {
			logger.debug("devA ProductProvidedCondition:" + out.toString());
			// List entries are fetched only for rows whose type code equals the DISCRETE code.
			if(StringUtil.equals(out.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
				out.setProductListProvidedConditionList(this._getListListProvidedCnd(out));
			}
			// Details are keyed by each returned row's own apply start date, not by the inquiry
			// date on the request.
			if(out.isAdditionalInfoExist()) {
				out.setProvideCndAdditionalInfoDetailList(this._getAdditionalInfoDetailList(out.getTntInstId(),
						out.getProvidedConditionSequenceNumber(), out.getApplyStartDate()));
			}
		}
		return outList;
	}
	
	
	/**
	 * Point-in-time lookup. Service-type requests go through the condition-group variant of the
	 * inquiry-date query, and all other requests go through the plain one. Name and detail type
	 * are then copied from the condition template.
	 */
	private List<ProductProvidedCondition> _getListProvidCndByInquiryDate(ProductProvidedCondition in) {
		logger.debug("devC _getListProvidCndByInquiryDate in: " + in.toString());
		List<ProductProvidedCondition> outList = null;
		
		if (PdInformationDistinctionCodeEnum.SERVICE.getCode().equals(in.getPdInfoDscd())) {
			outList = productConditionProvidedConditionRepository
					.getListProductConditionProvidedConditionCndGrpCdByInquiryDate(in);
		} else {
			// Overwrites the info code on the caller's object before the query, so the change is
			// still visible after this method returns.
			in.setPdInfoDscd("");
			outList = productConditionProvidedConditionRepository
					.getListProductConditionProvidedConditionByInquiryDate(in);
		}

		for (ProductProvidedCondition out : outList) {
			// The template is read under the mother tenant of the request's tenant, the same key
			// for every row; that tenant lookup repeats once per row.
			ConditionTemplateBase cndTmplt = this.conditionTemplateRepository.getConditionTemplateBase(
					this.tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()),
					out.getProvidedConditionCode());

			if (cndTmplt != null) {
				out.setProvidedConditionName(cndTmplt.getName());
				out.setProvidedConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
			}
		}
		
		return outList;
	}
	
	/**
	 * Latest-rows lookup used when no inquiry date is given. Enrichment matches the inquiry-date
	 * path, and a row with no matching template keeps its name and detail type as the repository
	 * returned them.
	 */
	private List<ProductProvidedCondition> _getListProvidCnd(ProductProvidedCondition in) {
		logger.debug("devA _getListProvidCnd in: " + in.toString());
		List<ProductProvidedCondition> outList = null;
		outList = productConditionProvidedConditionRepository
				.getLastListProductConditionProvidedConditionForFeeIntegration(in);
		
		for (ProductProvidedCondition out : outList) {
			ConditionTemplateBase cndTmplt = this.conditionTemplateRepository.getConditionTemplateBase(
					this.tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()),
					out.getProvidedConditionCode());

			if (cndTmplt != null) {
				out.setProvidedConditionName(cndTmplt.getName());
				out.setProvidedConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
			}
		}

		return outList;
	}

	/**
	 * Uses the parent row's tenant, sequence number and apply start date as the key, then labels
	 * each returned entry with its list-code name. A null or empty result is passed back
	 * unchanged.
	 */
	private List<ProductListProvidedCondition> _getListListProvidedCnd(ProductProvidedCondition in) {

		ProductListProvidedCondition inParam = this.convertProductProvidedCondition2ProductListProvidedCondition(in);
		List<ProductListProvidedCondition> listPrvdCndList = productConditionListProvidedConditionRepository.getListProductConditionListProvidedCondition(inParam);
		
		if(!CollectionUtils.isEmpty(listPrvdCndList)) {
			for(ProductListProvidedCondition listPrvdCnd : listPrvdCndList) {
				listPrvdCnd.setListCdName(this._getListCndName(listPrvdCnd.getTntInstId(), listPrvdCnd.getProvidedConditioncode(), listPrvdCnd.getListCd()));
			}
		}
		
		return listPrvdCndList;
	}
	
	/**
	 * The list-code name comes from the list condition template under the mother tenant of the
	 * entry's own tenant, matched by condition code and list code.
	 */
	private String _getListCndName(String tntInstId, String cndCd, String listCd) {
		ConditionTemplateQueryOrder cndTmpltOrder = new ConditionTemplateQueryOrder();
		cndTmpltOrder.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId));
		cndTmpltOrder.setConditionCode(cndCd);
		cndTmpltOrder.setListCode(listCd);
		return listConditionTemplateRepository.getListConditionTemplate(cndTmpltOrder);
	}

	/**
	 * Only the three key fields are carried over; a null row yields a null query object.
	 */
	private ProductListProvidedCondition convertProductProvidedCondition2ProductListProvidedCondition(ProductProvidedCondition in) {

		ProductListProvidedCondition out = null;

		if (in != null) {
			out = new ProductListProvidedCondition();
			out.setTntInstId(in.getTntInstId());
			out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
			out.setApplyStartDate(in.getApplyStartDate());
		}

		return out;
	}
	
	/**
	 * Reads the additional-info details of one provided condition and names the products
	 * referenced by entries of the PD type.
	 */
	private List<PdBenefitProvideCndAdditionalInfoDetail> _getAdditionalInfoDetailList
		(String tntInstId, String prvdCndSeqNum, Date aplyStartDt) {
	
		PdBenefitProvideCndAdditionalInfoDetail inD = new PdBenefitProvideCndAdditionalInfoDetail();
		inD.setTntInstId(tntInstId);
		inD.setProvideCndSequenceNumber(prvdCndSeqNum);
		// The detail repository expects the date as a formatted string, so DateUtil.formatDate
		// converts it here.
		inD.setApplyStartDate(DateUtil.formatDate(aplyStartDt));
		
		List<PdBenefitProvideCndAdditionalInfoDetail> adtnlInfoList =
				this.pdBenefitProvideCndAdditionalInfoDetailRepository.getPdBenefitProvideCndAdditionalInfoDetailList(inD);
		logger.debug("devA adtnlInfoList:" + adtnlInfoList);
		if (!CollectionUtils.isEmpty(adtnlInfoList)) {
			for (PdBenefitProvideCndAdditionalInfoDetail adtnlInfo : adtnlInfoList) {
				// For a PD-type entry, the value is used as a product code under the entry's
				// tenant with the PD info code. The name is copied only when a product is found,
				// and entries of other types stay unnamed.
				if (StringUtil.equals(ProvideCndAddditionalInfoTypeDscdEnum.PD.getCode(), 
						adtnlInfo.getAdditionalInfoTypeDscd())) {
					ProductBase pd = productRepository.getProductBase(adtnlInfo.getTntInstId(), 
							PdInformationDistinctionCodeEnum.PD.getCode(), adtnlInfo.getAdditionalInfoValue());
					if (pd != null) {
						adtnlInfo.setAdditionalInfoValueName(pd.getName());
					}
				}
			}
		}
		return adtnlInfoList;
	}
	
	/**
	 * These setters allow each repository to be assigned directly, replacing the autowired
	 * instance.
	 */
	public void setProductConditionProvidedConditionRepository(
			ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository) {
		this.productConditionProvidedConditionRepository = productConditionProvidedConditionRepository;
	}

	public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}

	public void setProductConditionListProvidedConditionRepository(
			ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository) {
		this.productConditionListProvidedConditionRepository = productConditionListProvidedConditionRepository;
	}

	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

	public void setPdBenefitProvideCndAdditionalInfoDetailRepository(
			PdBenefitProvideCndAdditionalInfoDetailRepository pdBenefitProvideCndAdditionalInfoDetailRepository) {
		this.pdBenefitProvideCndAdditionalInfoDetailRepository = pdBenefitProvideCndAdditionalInfoDetailRepository;
	}

	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}

	public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
		this.listConditionTemplateRepository = listConditionTemplateRepository;
	}
}
