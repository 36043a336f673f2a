package com.galralia.pf.prodcore.core.service.repository.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;

import java.util.List;

/**
 * Repository for merchant master records, looked up by tenant institution and merchant code.
 * Update and delete report whether exactly one row was affected.
 */
public interface MerchantMasterRepository {

    /**
     * getMerchantMaster: query One <br>
     * 
     * @param tntInstId 租户机构编号
     * @param mrchntCd  商户编号
     * @return
     */
    MerchantMaster getMerchantMaster(String tntInstId, String mrchntCd);

    /**
     * getListMerchantMaster: <br>
     * 
     * @param in
     * @return
     */
    List<MerchantMaster> getListMerchantMaster(MerchantMaster in);

    /**
     * create <br>
     * 
     * @param in
     * @return
     */
    boolean createMerchantMaster(MerchantMaster in);

    /**
     * updateMerchantMaster: <br>
     * 
     * @param in
     * @return
     */
    boolean updateMerchantMaster(MerchantMaster in);

    /**
     * deleteMerchantMaster: <br>
     * 
     * @param in
     * @return
     */
    boolean deleteMerchantMaster(MerchantMaster in);
}
