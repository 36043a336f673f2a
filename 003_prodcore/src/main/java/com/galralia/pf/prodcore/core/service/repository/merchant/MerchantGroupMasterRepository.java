package com.galralia.pf.prodcore.core.service.repository.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;

import java.util.List;

/**
 * 商户组Repository
 * 
 */
public interface MerchantGroupMasterRepository {
    /**
     * 单个查询 <br>
     * 
     * @param in
     * @return
     */
    MerchantGroupMaster queryMerchantGroupMaster(MerchantGroupMaster in);

    /**
     * 多个查询 <br>
     * 
     * @param in
     * @return
     */
    List<MerchantGroupMaster> queryMerchantGroupMasterList(MerchantGroupMaster in);

    /**
     * 新增 <br>
     * 
     * @param in
     * @return
     */
    boolean createMerchantGroupMaster(MerchantGroupMaster in);

    /**
     * 更新 <br>
     * 
     * @param in
     * @return
     */
    boolean updateMerchantGroupMaster(MerchantGroupMaster in);

    /**
     * 删除 <br>
     * 
     * @param in
     * @return
     */
    boolean deleteMerchantGroupMaster(MerchantGroupMaster in);

}
