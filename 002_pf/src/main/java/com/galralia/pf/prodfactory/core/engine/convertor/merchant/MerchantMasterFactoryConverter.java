/*
 * Converts merchant base records between MerchantMasterVO and the facade model MerchantMaster, one
 * record at a time or as lists. Each single-record method copies the shared arguments through
 * CommonFactoryArguments, then four merchant fields: code, type code, name and active flag. Both
 * directions copy the same set. The list methods delegate element by element to the single-record
 * methods.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantMasterVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 类说明：商户基础信息转换类
  */
public class MerchantMasterFactoryConverter {

    /**
     * MerchantMasterVO 转换成 MerchantMaster
     * @param in
     * @return
     */
    public static MerchantMaster convertMerchantMasterVOToMerchantMaster(MerchantMasterVO in) {
        // Null input returns null; only a non-null input produces a new MerchantMaster.
        MerchantMaster out = null;
        if (in != null) {
            out = new MerchantMaster();

            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMerchantCode(in.getMerchantCode());
            out.setMerchantTypeCode(in.getMerchantTypeCode());
            out.setMerchantName(in.getMerchantName());
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * MerchantMaster 转换成 MerchantMasterVO
     * @param in
     * @return
     */
    public static MerchantMasterVO convertMerchantMasterToMerchantMasterVO(MerchantMaster in){
        // Null in, null out, as in the other direction; the copied fields match it one for one, so
        // a round trip keeps them.
        MerchantMasterVO out = null;
        if(in != null){
            out = new MerchantMasterVO();
           
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMerchantCode(in.getMerchantCode());
            out.setMerchantTypeCode(in.getMerchantTypeCode());
            out.setMerchantName(in.getMerchantName());
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * List<MerchantMasterVO> 转换成 List<MerchantMaster>
     * @param inList
     * @return
     */
    public static List<MerchantMaster> convertMerchantMasterVOListToMerchantMasterList(List<MerchantMasterVO> inList){
        // Returns an empty list for null or empty input, never null; otherwise one entry per
        // element in input order, with null elements mapped to null entries.
        List<MerchantMaster> outList = new ArrayList<MerchantMaster>();
        if(!CollectionUtils.isEmpty(inList)){
            MerchantMaster out = null;
            for(MerchantMasterVO in : inList){
                out = convertMerchantMasterVOToMerchantMaster(in);
                outList.add(out);
            }
        }

        return outList;
    }

    /**
     * List<MerchantMaster> 转换成 List<MerchantMasterVO>
     * @param inList
     * @return
     */
    public static List<MerchantMasterVO> convertMerchantMasterListToMerchantMasterVOList(List<MerchantMaster> inList){
        // Same contract as the VO-to-model list method, in the opposite direction.
        List<MerchantMasterVO> outList = new ArrayList<MerchantMasterVO>();
        if(!CollectionUtils.isEmpty(inList)){
            MerchantMasterVO out = null;
            for(MerchantMaster in : inList){
                out = convertMerchantMasterToMerchantMasterVO(in);
                outList.add(out);
            }
        }
        return outList;
    }
}
