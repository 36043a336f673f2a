package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;

import java.util.List;

/**
 * 租户机构CRUDレドポジトリ层
 */
public interface TenantInstitutionRepository {

    /**
     * 租户机构情报リストを取得
     *
     * @param in 租户机构
     * @return 租户机构情报リスト
     */
    List<TenantInstitution> getTenantInstitutionList(TenantInstitution in);

    /**
     * 原租户机构ID
     *
     * @param tntInstId 租户机构ID
     * @return 原租户机构ID
     */
    String getMotherTenantInstitutionId(String tntInstId);

    /**
     * 原租户机构ID
     *
     * @param tntInstId 租户机构ID
     * @return 原租户机构ID
     */
    String getMotherTenantInstitutionId(Object tntInstId);
    
}
