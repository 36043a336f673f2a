/*
 * Declares one read-only query that takes a TenantInstitution as its parameter and returns a list
 * of TenantInstitution wrapped in Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;

import java.util.List;

/**
 * 테넌트정보 조회 Facade
 * 
 *
 */
public interface TenantInstitutionQueryFacade {

    public Result<List<TenantInstitution>> queryTenantInstitutionForList(TenantInstitution param);

}
