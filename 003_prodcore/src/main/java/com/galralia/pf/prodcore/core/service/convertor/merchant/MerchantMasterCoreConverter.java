package com.galralia.pf.prodcore.core.service.convertor.merchant;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntMDO;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 *  The convertor between MerchantMaster and PdMrchntMDO of Product Core Service
 */
public class MerchantMasterCoreConverter {
    /**
     * Convert to merchant master model
     * @param in: product merchant master data object
     * @return: merchant master model
     */
    public static MerchantMaster convertPdMrchntMDOToMerchantMaster(PdMrchntMDO in){
        // Null input returns null, not an empty model.
        MerchantMaster out = null;
        if(in != null){
            out = new MerchantMaster();
            out.setTntInstId(in.getTntInstId());
            // The data object's merchant number becomes the model's merchantCode, and the reverse
            // converter maps it back to MrchntNbr, so both must change together.
            out.setMerchantCode(in.getMrchntNbr());
            out.setMerchantTypeCode(in.getMrchntTpCd());
            out.setMerchantName(in.getMrchntNm());
            out.setLastModifier(in.getLastModifier());
            // The model's gmtLastModify pairs with the data object's gmtModified.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * Convert to product merchant master data object
     * @param in: merchant master model
     * @return: product merchant master data object
     */
    public static PdMrchntMDO convertMerchantMasterToPdMrchntMDO(MerchantMaster in){
        PdMrchntMDO out = null;
        if(in != null){
            out = new PdMrchntMDO();
            out.setTntInstId(in.getTntInstId());
            out.setMrchntNbr(in.getMerchantCode());
            out.setMrchntTpCd(in.getMerchantTypeCode());
            out.setMrchntNm(in.getMerchantName());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Convert to merchant master model list
     * @param inList: product merchant master data object list
     * @return: merchant master model list
     */
    public static List<MerchantMaster> convertPdMrchntMDOListToMerchantMasterList(List<PdMrchntMDO> inList){
        // Null or empty input yields an empty list, never null, and null elements stay as null
        // entries.
        List<MerchantMaster> outList = new ArrayList<MerchantMaster>();
        if(!CollectionUtils.isEmpty(inList)){
            for(PdMrchntMDO in:inList){
                outList.add(convertPdMrchntMDOToMerchantMaster(in));
            }
        }
        return outList;
    }

    /**
     * Convert to product merchant master data object list
     * @param inList: merchant master model list
     * @return: product merchant master data object list
     */
    public static List<PdMrchntMDO> convertMerchantMasterListToPdMrchntMDOList(List<MerchantMaster> inList){
        List<PdMrchntMDO> outList = new ArrayList<PdMrchntMDO>();
        if(!CollectionUtils.isEmpty(inList)){
            for(MerchantMaster in:inList){
                outList.add(convertMerchantMasterToPdMrchntMDO(in));
            }
        }
        return outList;
    }
}
