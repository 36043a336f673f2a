/*
 * Wraps a list of TenantInstitutionManagementMasterVO rows so that they travel as one bean on top
 * of AbstractBaseVO.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.tenantinstitution;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model TenantInstitutionManagementMasterWrap;
 * TenantInstitutionManagementMasterFactoryConverter maps between the two.
 */
public class TenantInstitutionManagementMasterWrapVO extends AbstractBaseVO {

    /**
     * Null until setVoList is called. The setter keeps the caller's list, so changes made through
     * either reference are shared.
     */
    private List<TenantInstitutionManagementMasterVO> voList;

    public List<TenantInstitutionManagementMasterVO> getVoList() {
        return voList;
    }

    public void setVoList(List<TenantInstitutionManagementMasterVO> voList) {
        this.voList = voList;
    }
}
