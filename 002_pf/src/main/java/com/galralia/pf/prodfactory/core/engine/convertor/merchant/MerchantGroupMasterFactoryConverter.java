/*
 * Converts merchant group records between the view-side MerchantGroupMasterVO and the facade model
 * MerchantGroupMaster, one record at a time or as lists. Each single-record method first copies
 * the shared arguments through CommonFactoryArguments, then copies the same six group fields, so
 * both directions carry an identical field set. The list methods loop over the single-record
 * methods. Any change to the copied fields therefore belongs in the single-record pair, and must
 * be made on both sides to keep round trips symmetric.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMasterVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 类说明：商户组基础信息转换类
  */
public class MerchantGroupMasterFactoryConverter {

    /**
     * MerchantGroupMasterVO 转换成 MerchantGroupMaster
     * @param in
     * @return
     */
    public static MerchantGroupMaster convertMerchantGroupMasterVOToMerchantGroupMaster(MerchantGroupMasterVO in) {
        // Stays null when the input is null, so callers get null back rather than an empty group.
        MerchantGroupMaster out = null;
        if (in != null) {
            out = new MerchantGroupMaster();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setTntInstId(in.getTntInstId());
            out.setMerchantGroupCode(in.getMerchantGroupCode());
            out.setMerchantGroupTypeCode(in.getMerchantGroupTypeCode());
            out.setMerchantGroupName(in.getMerchantGroupName());
            out.setActiveYn(in.getActiveYn());
            out.setRelate(in.getRelate());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * MerchantGroupMaster 转换成 MerchantGroupMasterVO
     * @param in
     * @return
     */
    public static MerchantGroupMasterVO convertMerchantGroupMasterToMerchantGroupMasterVO(MerchantGroupMaster in){
        // Null in, null out, matching the VO-to-model method field for field.
        MerchantGroupMasterVO out = null;
        if(in != null){
            out = new MerchantGroupMasterVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setTntInstId(in.getTntInstId());
            out.setMerchantGroupCode(in.getMerchantGroupCode());
            out.setMerchantGroupTypeCode(in.getMerchantGroupTypeCode());
            out.setMerchantGroupName(in.getMerchantGroupName());
            out.setActiveYn(in.getActiveYn());
            out.setRelate(in.getRelate());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * List<MerchantGroupMasterVO> 转换成 List<MerchantGroupMaster>
     * @param inList
     * @return
     */
    public static List<MerchantGroupMaster> convertMerchantGroupMasterVOListToMerchantGroupMasterList(List<MerchantGroupMasterVO> inList){
        // A null or empty input returns this fresh empty list, never null; otherwise the output
        // keeps the input's size and order.
        List<MerchantGroupMaster> outList = new ArrayList<MerchantGroupMaster>();
        if(!CollectionUtils.isEmpty(inList)){
            MerchantGroupMaster out = null;
            for(MerchantGroupMasterVO in : inList){
                // A null element converts to null and is still added, so the result can hold null
                // entries.
                out = convertMerchantGroupMasterVOToMerchantGroupMaster(in);
                outList.add(out);
            }
        }

        return outList;
    }

    /**
     * List<MerchantGroupMaster> 转换成 List<MerchantGroupMasterVO>
     * @param inList
     * @return
     */
    public static List<MerchantGroupMasterVO> convertMerchantGroupMasterListToMerchantGroupMasterVOList(List<MerchantGroupMaster> inList){
        // Mirrors the VO-to-model list method: an empty list for null or empty input, one entry
        // per element in order, and null for null elements.
        List<MerchantGroupMasterVO> outList = new ArrayList<MerchantGroupMasterVO>();
        if(!CollectionUtils.isEmpty(inList)){
            MerchantGroupMasterVO out = null;
            for(MerchantGroupMaster in : inList){
                out = convertMerchantGroupMasterToMerchantGroupMasterVO(in);
                outList.add(out);
            }
        }
        return outList;
    }
}
