/*
 * Lists tenant institutions by passing the given TenantInstitution to the repository as the search
 * condition. Before the call, its tenant institution id is cleared, and no other validation is
 * done.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 테넌트 기관을 조회할 수 있는 Query를 실제로 구현한 Manager 클래스다.
 *
 *
 */
public class TenantInstitutionListQueryManager extends ProdcoreQueryManager<TenantInstitution, List<TenantInstitution>>  {

	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository; // 테넌트 기관 repository
	
	/**
	 * Any condition is accepted; the only change to the input happens in query.
	 */
	@Override
	protected void check(TenantInstitution parameter) {
		// 검증할 항목이 없다.
	}

	@Override
	protected List<TenantInstitution> query(TenantInstitution parameter) {
		// Clears the id so the list is not narrowed to one institution. This mutates the caller's
		// object, which keeps a null id after the call.
		parameter.setTntInstId(null);
		return tenantInstitutionRepository.getTenantInstitutionList(parameter);
	}

	//Setter 
	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

}
