/*
 * Maps merchant master models to and from PdMrchntMDO and delegates every operation to one DAO.
 * Unlike the merchant group repositories, it records no change history for any write. Create
 * returns true unless insert throws, while update and delete return true only when exactly one row
 * is affected.
 */
package com.galralia.pf.prodcore.core.service.repository.merchant.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntMDO;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;
import com.galralia.pf.prodcore.core.service.convertor.merchant.MerchantMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MerchantMasterRepositoryImpl implements MerchantMasterRepository {

    @Autowired
    private PdMrchntMDAO pdMrchntMDAO;

    /**
     * Builds the key by hand instead of with the converter. The merchant code parameter is stored
     * as the data object's merchant number, next to the tenant id. A missing row reaches the
     * converter as null.
     */
    @Override
    public MerchantMaster getMerchantMaster(String tntInstId, String mrchntCd) {
        PdMrchntMDO inDO = new PdMrchntMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setMrchntNbr(mrchntCd);
        PdMrchntMDO outDo = pdMrchntMDAO.query(inDO);
        return MerchantMasterCoreConverter.convertPdMrchntMDOToMerchantMaster(outDo);
    }

    /**
     * List lookup through the DAO's dynamic query, with the converted model as criteria.
     */
    @Override
    public List<MerchantMaster> getListMerchantMaster(MerchantMaster in) {
        PdMrchntMDO inDO = MerchantMasterCoreConverter.convertMerchantMasterToPdMrchntMDO(in);
        List<PdMrchntMDO> outDoList = pdMrchntMDAO.queryDynamic(inDO);

        return MerchantMasterCoreConverter.convertPdMrchntMDOListToMerchantMasterList(outDoList);
    }

    @Override
    public boolean createMerchantMaster(MerchantMaster in) {
        PdMrchntMDO inDO = MerchantMasterCoreConverter.convertMerchantMasterToPdMrchntMDO(in);
        pdMrchntMDAO.insert(inDO);
        return true;
    }

    @Override
    public boolean updateMerchantMaster(MerchantMaster in) {
        PdMrchntMDO inDO = MerchantMasterCoreConverter.convertMerchantMasterToPdMrchntMDO(in);
        return pdMrchntMDAO.update(inDO) == 1;
    }

    @Override
    public boolean deleteMerchantMaster(MerchantMaster in) {
        PdMrchntMDO inDO = MerchantMasterCoreConverter.convertMerchantMasterToPdMrchntMDO(in);
        return pdMrchntMDAO.delete(inDO) == 1;
    }

    public void setPdMrchntMDAO(PdMrchntMDAO pdMrchntMDAO) {
        this.pdMrchntMDAO = pdMrchntMDAO;
    }

}
