/*
 * Maps tenant institution master records between the facade model and the PdTntInstMDO row through
 * TenantInstitutionManagementMasterCoreConverter, with pdTntInstMDAO doing the storage work. Every
 * method follows the same path: convert the model to a DO, call the DAO, and convert or judge the
 * result.
 */
package com.galralia.pf.prodcore.core.service.repository.common.tenantinstitution.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdTntInstMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.tenantinstitution.TenantInstitutionManagementMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.tenantinstitution.TenantInstitutionManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class TenantInstitutionManagementMasterRepositoryImpl
    implements TenantInstitutionManagementMasterRepository {

    /**
     * Injected by Spring or set through setPdTntInstMDAO; every method dereferences it, so it must
     * be set before the first call.
     */
    @Autowired
    private PdTntInstMDAO pdTntInstMDAO;

    public TenantInstitutionManagementMasterRepositoryImpl() {
    }

    @Override
    public TenantInstitutionManagementMaster queryTenantInstitutionManagementMaster(
        TenantInstitutionManagementMaster in) {
        // Only the tenant institution id of the input is used as the key; other fields are
        // ignored, and a null input throws NullPointerException here.
        PdTntInstMDO outDo = pdTntInstMDAO.query(in.getTntInstId());
        return TenantInstitutionManagementMasterCoreConverter.convertPdTntInstMDOToTenantInstitutionManagementMaster(outDo);
    }

    @Override
    public List<TenantInstitutionManagementMaster> queryTenantInstitutionManagementMasterList(
        TenantInstitutionManagementMaster in) {

        // The whole model becomes the DO whose fields act as the dynamic query criteria.
        PdTntInstMDO inDO = TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterToPdTntInstMDO(
            in);
        List<PdTntInstMDO> outDoList = pdTntInstMDAO.queryDynamic(inDO);
        // Despite its name, this converter turns the DO rows back into model objects for the
        // caller.
        return TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterListToPdTntInstMDOList(
            outDoList);
    }

    @Override
    public List<TenantInstitutionManagementMaster> queryTenantInstitutionDistinctList(
        TenantInstitutionManagementMaster in) {

        PdTntInstMDO inDO = TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterToPdTntInstMDO(
            in);
        List<PdTntInstMDO> outDoList = pdTntInstMDAO.queryDistinctList(inDO);
        return TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterListToPdTntInstMDOList(
            outDoList);
    }

    @Override
    public boolean createTenantInstitutionManagementMaster(TenantInstitutionManagementMaster in) {

        PdTntInstMDO inDO = TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterToPdTntInstMDO(
            in);
        // The insert's outcome is not inspected, so true is returned whenever insert returns
        // normally.
        pdTntInstMDAO.insert(inDO);
        return true;
    }

    @Override
    public boolean updateTenantInstitutionManagementMaster(TenantInstitutionManagementMaster in) {

        PdTntInstMDO inDO = TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterToPdTntInstMDO(
            in);
        // True only when exactly one row changed; zero rows, or several, give false.
        return pdTntInstMDAO.update(inDO) == 1;
    }

    @Override
    public boolean deleteTenantInstitutionManagementMaster(TenantInstitutionManagementMaster in) {

        PdTntInstMDO inDO = TenantInstitutionManagementMasterCoreConverter.convertTenantInstitutionManagementMasterToPdTntInstMDO(
            in);
        // Same rule as update: true only for exactly one deleted row.
        return pdTntInstMDAO.delete(inDO) == 1;
    }


    /**
     * @param pdTntInstMDAO the pdTntInstMDAO to set
     */
    public void setPdTntInstMDAO(PdTntInstMDAO pdTntInstMDAO) {
        this.pdTntInstMDAO = pdTntInstMDAO;
    }
}
