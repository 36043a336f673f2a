/*
 * Looks up a display name by name type: the name of a condition template or of a product, returned
 * in a new NameUtilModel. check rejects a request that lacks the fields its name type needs. query
 * picks a repository by comparing nameTypeDscd with the GetNameUtilEnum codes. For templates, it
 * first resolves the mother tenant institution. The three repositories are field-injected with
 * @Autowired and can also be supplied through the setters at the end.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common;

import com.galralia.pf.prodcore.common.service.facade.enums.GetNameUtilEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.NameUtilModel;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.impl.ProductRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 각종 명칭을 조회할 수 있는 Order를 실제로 구현한 Manager 클래스다.
 * 
 *
 */
public class GetNameUtilManager extends ProdcoreQueryManager<NameUtilModel, NameUtilModel>  {
	
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER; 	// 로거 

	/**
	 * Used only for condition template names, looked up under the mother tenant institution id.
	 */
	@Autowired
	ConditionTemplateRepository conditionTemplateRepository; // 조건템플릿 repository
	/**
	 * Used only for product names, looked up under the request's own tenant institution id.
	 */
	@Autowired
	ProductRepositoryImpl productRepositoryImpl;// 상품 repository
	
	/**
	 * Resolves the mother tenant institution id that condition templates are stored under.
	 */
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;


		
	/**
	 * Rejects a missing name type. Condition template and product name lookups also require a
	 * code, and product name lookups a pdInfoDscd; other name types need nothing more.
	 */
	@Override
	protected void check(NameUtilModel parameter) {
		if(parameter.getNameTypeDscd() == null) {
			throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
		}else{
			if(logger.isDebugEnabled()){
				logger.debug(parameter.getCode());
			}
		}
		// The enum code is the receiver of equals, so the comparison does not depend on
		// nameTypeDscd being non-null, although it is already checked above.
		if(GetNameUtilEnum.CND_TMPLT_NAME.getCode().equals(parameter.getNameTypeDscd()) ||
				GetNameUtilEnum.PROD_NAME.getCode().equals(parameter.getNameTypeDscd())){
			if(parameter.getCode() == null){
				throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
			}
			if(GetNameUtilEnum.PROD_NAME.getCode().equals(parameter.getNameTypeDscd())){
				if(parameter.getPdInfoDscd() == null){
					throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
				}
			}
		}
	}

	@Override
	protected NameUtilModel query(NameUtilModel parameter) {
		// A fresh model is returned in every case, so an unknown name type or a missing template
		// gives a model whose name is never set.
		NameUtilModel out = new NameUtilModel();
		
		//조건템플릿명 가져오기
		if(GetNameUtilEnum.CND_TMPLT_NAME.getCode().equals(parameter.getNameTypeDscd())){
			// Templates are keyed by the mother institution, not the caller's; for example, a
			// branch tenant's request is looked up under its parent's id.
			String mTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId());
			ConditionTemplateBase cnd = conditionTemplateRepository.getConditionTemplateBase(mTntInstId, parameter.getCode());
			// A missing template is not an error; the name simply stays unset.
			if(cnd != null){
				out.setName(cnd.getName());
			}
		}else{
			//상품명 가져오기
			if(GetNameUtilEnum.PROD_NAME.getCode().equals(parameter.getNameTypeDscd())){
				// Products are keyed by the request tenant id, pdInfoDscd and code, with no
				// mother-institution step and no null test on the returned base.
				out.setName(productRepositoryImpl.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode()).getName());
			}
		}
		return out;
	}

	/**
	 * Setters let the repositories be wired without relying on field injection.
	 */
	public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}
	public void setProductRepositoryImpl(ProductRepositoryImpl productRepositoryImpl) {
		this.productRepositoryImpl = productRepositoryImpl;
	}

	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

}
