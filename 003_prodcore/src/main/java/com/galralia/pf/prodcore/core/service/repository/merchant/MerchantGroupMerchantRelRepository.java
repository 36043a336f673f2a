package com.galralia.pf.prodcore.core.service.repository.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;

import java.util.List;

/**
 * 商户组与商户关系表Repository
 * 
 */
public interface MerchantGroupMerchantRelRepository {

    /**
     * 单个查询 <br>
     * 
     * @param in
     * @return
     */
    MerchantGroupMerchantRel queryMerchantGroupMerchantRel(MerchantGroupMerchantRel in);

    /**
     * 多个查询 <br>
     * 
     * @param in
     * @return
     */
    List<MerchantGroupMerchantRel> queryMerchantGroupMerchantRelList(MerchantGroupMerchantRel in);

    /**
     * 新增 <br>
     * 
     * @param in
     * @return
     */
    boolean createMerchantGroupMerchantRel(MerchantGroupMerchantRel in);

    /**
     * 更新 <br>
     * 
     * @param in
     * @return
     */
    boolean updateMerchantGroupMerchantRel(MerchantGroupMerchantRel in);

    /**
     * 删除 <br>
     * 
     * @param in
     * @return
     */
    boolean deleteMerchantGroupMerchantRel(MerchantGroupMerchantRel in);

    /**
     * 统计查询
     * @param in
     * @return
     */
    int countMerchantGroupMerchantRel(MerchantGroupMerchantRel in);
}
