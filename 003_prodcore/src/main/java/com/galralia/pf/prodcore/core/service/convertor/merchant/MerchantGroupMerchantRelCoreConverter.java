package com.galralia.pf.prodcore.core.service.convertor.merchant;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMrchntRDO;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 *  The convertor between MerchantGroupMerchantRel and PdMrchntGrpMrchntRDO of Product Core Service
 */
public class MerchantGroupMerchantRelCoreConverter {
    /**
     * Convert to merchant group relation model
     * @param in: product merchant group relation data object
     * @return: merchant group relation model
     */
    public static MerchantGroupMerchantRel convertPdMrchntGrpMrchntRDOToMerchantGroupMerchantRel(PdMrchntGrpMrchntRDO in){
        // Returns null for null input, so a missing row stays missing instead of becoming a blank
        // relation.
        MerchantGroupMerchantRel out = null;
        if(in != null){
            out = new MerchantGroupMerchantRel();
            out.setTntInstId(in.getTntInstId());
            out.setMerchantGroupCode(in.getMrchntGrpCd());
            out.setMerchantNumber(in.getMrchntNbr());
            out.setMerchantName(in.getMrchntNm());
            // Apply start and end dates pass through unchanged in both directions, with no
            // validation or defaulting here.
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setPdRelStatusCode(in.getPdRelStsCd());
            out.setLastModifier(in.getLastModifier());
            // Unlike the master converters, both sides name this field gmtModified, so no name
            // translation is involved.
            out.setGmtModified(in.getGmtModified());
        }
        return out;
    }

    /**
     * Convert to product merchant group relation data object
     * @param in: merchant group relation model
     * @return: product merchant group relation data object
     */
    public static PdMrchntGrpMrchntRDO convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(MerchantGroupMerchantRel in){
        PdMrchntGrpMrchntRDO out = null;
        if(in != null){
            out = new PdMrchntGrpMrchntRDO();
            out.setTntInstId(in.getTntInstId());
            out.setMrchntGrpCd(in.getMerchantGroupCode());
            out.setMrchntNbr(in.getMerchantNumber());
            out.setMrchntNm(in.getMerchantName());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setPdRelStsCd(in.getPdRelStatusCode());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtModified());
        }
        return out;
    }

    /**
     * Convert to merchant group relation model list
     * @param inList: product merchant group relation data object list
     * @return: merchant group relation model list
     */
    public static List<MerchantGroupMerchantRel> convertPdMrchntGrpMrchntRDOListToMerchantGroupMerchantRelList(List<PdMrchntGrpMrchntRDO> inList){
        // Never null: a null or empty input yields an empty list.
        List<MerchantGroupMerchantRel> outList = new ArrayList<MerchantGroupMerchantRel>();
        if(!CollectionUtils.isEmpty(inList)){
            for(PdMrchntGrpMrchntRDO in:inList){
                // Null elements become null entries rather than being dropped, keeping positions
                // aligned with the input.
                outList.add(convertPdMrchntGrpMrchntRDOToMerchantGroupMerchantRel(in));
            }
        }
        return outList;
    }

    /**
     * Convert to product merchant group relation data object list
     * @param inList: merchant group relation model list
     * @return: product merchant group relation data object list
     */
    public static List<PdMrchntGrpMrchntRDO> convertMerchantGroupMerchantRelListToPdMrchntGrpMrchntRDOList(List<MerchantGroupMerchantRel> inList){
        // Never null: a null or empty input yields an empty list.
        List<PdMrchntGrpMrchntRDO> outList = new ArrayList<PdMrchntGrpMrchntRDO>();
        if(!CollectionUtils.isEmpty(inList)){
            for(MerchantGroupMerchantRel in:inList){
                // Output size and order follow the input, and null elements stay as null entries.
                outList.add(convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in));
            }
        }
        return outList;
    }
}
