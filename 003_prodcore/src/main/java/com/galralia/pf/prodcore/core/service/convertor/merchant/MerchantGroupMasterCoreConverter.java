package com.galralia.pf.prodcore.core.service.convertor.merchant;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 *  The convertor between MerchantGroupMaster and PdMrchntGrpMDO of Product Core Service
 */
public class MerchantGroupMasterCoreConverter {
    /**
     * Convert to merchant group master model
     * @param in: product merchant group master data object
     * @return: merchant group master model
     */
    public static MerchantGroupMaster convertPdMrchntGrpMDOToMerchantGroupMaster(PdMrchntGrpMDO in){
        // Null input maps to null rather than to an empty model, so callers must check the result.
        MerchantGroupMaster out = null;
        if(in != null){
            out = new MerchantGroupMaster();
            out.setTntInstId(in.getTntInstId());
            out.setMerchantGroupCode(in.getMrchntGrpCd());
            out.setMerchantGroupTypeCode(in.getMrchntGrpTpCd());
            out.setMerchantGroupName(in.getMrchntGrpNm());
            out.setActiveYn(in.getActvYn());
            out.setLastModifier(in.getLastModifier());
            // The model calls the modification time gmtLastModify while the data object calls it
            // gmtModified, and the reverse converter maps it back, so both must change together.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * Convert to product merchant group master data object
     * @param in: merchant group master model
     * @return: product merchant group master data object
     */
    public static PdMrchntGrpMDO convertMerchantGroupMasterToPdMrchntGrpMDO(MerchantGroupMaster in){
        PdMrchntGrpMDO out = null;
        if(in != null){
            out = new PdMrchntGrpMDO();
            out.setTntInstId(in.getTntInstId());
            out.setMrchntGrpCd(in.getMerchantGroupCode());
            out.setMrchntGrpTpCd(in.getMerchantGroupTypeCode());
            out.setMrchntGrpNm(in.getMerchantGroupName());
            out.setActvYn(in.getActiveYn());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Convert to merchant group master model list
     * @param inList: product merchant group master data object list
     * @return: merchant group master model list
     */
    public static List<MerchantGroupMaster> convertPdMrchntGrpMDOListToMerchantGroupMasterList(List<PdMrchntGrpMDO> inList){
        // Always returns a new list and never null: a null or empty input yields an empty list.
        List<MerchantGroupMaster> outList = new ArrayList<MerchantGroupMaster>();
        if(!CollectionUtils.isEmpty(inList)){
            for(PdMrchntGrpMDO in:inList){
                // A null element is not skipped but becomes a null entry, so output size and order
                // match the input.
                outList.add(convertPdMrchntGrpMDOToMerchantGroupMaster(in));
            }
        }
        return outList;
    }

    /**
     * Convert to product merchant group master data object list
     * @param inList: merchant group master model list
     * @return: product merchant group master data object list
     */
    public static List<PdMrchntGrpMDO> convertMerchantGroupMasterListToPdMrchntGrpMDOList(List<MerchantGroupMaster> inList){
        List<PdMrchntGrpMDO> outList = new ArrayList<PdMrchntGrpMDO>();
        if(!CollectionUtils.isEmpty(inList)){
            for(MerchantGroupMaster in:inList){
                // Output keeps the input's size and order, and null elements stay null.
                outList.add(convertMerchantGroupMasterToPdMrchntGrpMDO(in));
            }
        }
        return outList;
}
}
