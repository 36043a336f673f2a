/*
 * Loads the provided-condition rows for a benefit query and enriches each one from several
 * repositories. check validates and adjusts the request. query fetches the rows through
 * _getListProvidCnd, which fills in template name and detail type from the condition template,
 * then attaches list-condition entries to discrete conditions and additional-info details to rows
 * that flag them. Condition and list-code templates are looked up under the mother tenant
 * institution of the given tenant. The repositories are autowired and can also be replaced through
 * the public setters.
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
 * One ProductProvidedCondition serves as the search criteria, and the result is the list of
 * matching rows, each changed in place with derived names and child lists.
 */
public class BenefitProvideCndHistoryQueryManager extends ProdcoreQueryManager<ProductProvidedCondition, List<ProductProvidedCondition>>{
	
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
	 * Only a service-type request (pdInfoDscd equal to the SERVICE code) is validated: it must
	 * carry a product code, or COMMON_FIELD_EMPTY is thrown. A null or any other info code passes
	 * unchanged.
	 */
	@Override
	protected void check(ProductProvidedCondition parameter) {

		if (logger.isDebugEnabled()) {
			logger.debug("BenefitProvideCndHistoryQueryManager check Parameter  " + parameter);
		}

		if (parameter.getPdInfoDscd() != null && PdInformationDistinctionCodeEnum.SERVICE.getCode().equals(parameter.getPdInfoDscd())) {

			if (logger.isDebugEnabled()) {
				logger.debug(parameter.getPdInfoDscd());
			}

			if (parameter.getPdCode() == null) {
				throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
			}

			// Clears the group template, group and condition codes on the caller's own object, so
			// any later use of this parameter no longer carries those values.
			parameter.setConditionGroupTemplateCode(null);
			parameter.setConditionGroupCode(null);
			parameter.setConditionCode(null);

		}
	}

	/**
	 * Rows come back from _getListProvidCnd already named; this loop only adds child lists, and it
	 * sets them on the returned objects rather than on copies.
	 */
	@Override
	protected List<ProductProvidedCondition> query(ProductProvidedCondition parameter) {
		List<ProductProvidedCondition> outList = null;
		
		outList = this._getListProvidCnd(parameter);
		
		for(ProductProvidedCondition out : outList) {
			logger.debug("devB ProductProvidedCondition:" + out.toString());
			// Only DISCRETE-type conditions get list-condition entries; a row of any other type
			// keeps whatever list it already had.
			if(StringUtil.equals(out.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
				out.setProductListProvidedConditionList(this._getListListProvidedCnd(out));
			}
			// Additional-info details are keyed by the row's own tenant, sequence number and apply
			// start date, not by the request's values.
			if(out.isAdditionalInfoExist()) {
				out.setProvideCndAdditionalInfoDetailList(this._getAdditionalInfoDetailList(out.getTntInstId(),
						out.getProvidedConditionSequenceNumber(), out.getApplyStartDate()));
			}
		}
		return outList;
	}
	
	/**
	 * Copies name and detail type from each row's condition template. The template is read under
	 * the mother tenant of the request's tenant, so every row uses the same tenant key, and a row
	 * with no template keeps its name and detail type as returned.
	 */
	private List<ProductProvidedCondition> _getListProvidCnd(ProductProvidedCondition in) {
		List<ProductProvidedCondition> outList = null;
		
		outList = productConditionProvidedConditionRepository.getListProductConditionProvidedCondition(in);
		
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
	 * Builds a key from the parent row, fetches its list entries and labels each one with its
	 * list-code name; a null or empty result is returned as it came.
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
	 * Resolves a list code's display name from the list condition template held under the mother
	 * tenant of the given tenant, for that condition code and list code.
	 */
	private String _getListCndName(String tntInstId, String cndCd, String listCd) {
		ConditionTemplateQueryOrder cndTmpltOrder = new ConditionTemplateQueryOrder();
		cndTmpltOrder.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId));
		cndTmpltOrder.setConditionCode(cndCd);
		cndTmpltOrder.setListCode(listCd);
		return listConditionTemplateRepository.getListConditionTemplate(cndTmpltOrder);
	}

	/**
	 * Copies only the three key fields the list-condition query needs: tenant, sequence number and
	 * apply start date. A null input yields null.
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
	 * Fetches the additional-info details for one provided condition and fills in the product name
	 * for entries of the PD type.
	 */
	private List<PdBenefitProvideCndAdditionalInfoDetail> _getAdditionalInfoDetailList
			(String tntInstId, String prvdCndSeqNum, Date aplyStartDt) {
		
		PdBenefitProvideCndAdditionalInfoDetail inD = new PdBenefitProvideCndAdditionalInfoDetail();
		inD.setTntInstId(tntInstId);
		inD.setProvideCndSequenceNumber(prvdCndSeqNum);
		// The detail query takes the apply start date as text, so the Date is formatted with
		// DateUtil.formatDate first.
		inD.setApplyStartDate(DateUtil.formatDate(aplyStartDt));
		
		List<PdBenefitProvideCndAdditionalInfoDetail> adtnlInfoList =
				this.pdBenefitProvideCndAdditionalInfoDetailRepository.getPdBenefitProvideCndAdditionalInfoDetailList(inD);
		logger.debug("devA adtnlInfoList:" + adtnlInfoList);
		if (!CollectionUtils.isEmpty(adtnlInfoList)) {
			for (PdBenefitProvideCndAdditionalInfoDetail adtnlInfo : adtnlInfoList) {
				// Only PD-type entries are treated as holding a product code in their value. That
				// code is looked up as a product under the entry's own tenant, and the name is set
				// only when the product exists; other types get no value name.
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
	 * These setters let each repository be assigned directly instead of through autowiring.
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
