/*
 * Converts product relation information records between the persistence object PdPdRelInfoMDO and
 * the facade model PdRelationInformationMaster, either one at a time or as lists. Each list method
 * delegates to the matching single-object method, so the per-element rules live in one place. In
 * the read direction, a padded Z placeholder in the two target code fields becomes an empty
 * string. The write direction copies every field as given.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * @Description 상품 관계정보 마스터 - core级别Converter
 */
public class PdRelationInformationMasterCoreConverter {

    /**
     * 商品関係情報マスター data
     */
    public static PdRelationInformationMaster convertPdPdRelInfoMDOToPdRelationInformationMaster(PdPdRelInfoMDO in) {
        // Stays null for a null input, so callers get null back rather than an empty model.
        PdRelationInformationMaster out = null;
        // null值用Z替换(length=5)
        String nullValue = StringUtil.alignRight("", 5, "Z");

        if (in != null) {
            out = new PdRelationInformationMaster();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getPdCd());
            out.setRelTpCd(in.getRelTpCd());
            // A stored value equal to the five-character placeholder becomes an empty string, and
            // any other value passes through. The same rule is applied independently to the target
            // code on the next line.
            out.setPdTgtRelCd(StringUtil.equals(in.getPdTgtRelCd(), nullValue) ? "" : in.getPdTgtRelCd());
            out.setTgtCd(StringUtil.equals(in.getTgtCd(), nullValue) ? "" : in.getTgtCd());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setRelCntnt(in.getRelCntnt());
            out.setPdRelStsCd(in.getPdRelStsCd());
            out.setLastModifier(in.getLastModifier());
            // The row's gmtModified timestamp feeds the model's gmtLastModify. The write method
            // maps it back the same way.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 商品関係情報マスター model
     */
    public static PdPdRelInfoMDO convertPdRelationInformationMasterToPdPdRelInfoMDO(PdRelationInformationMaster in) {
        // A null model gives a null row.
        PdPdRelInfoMDO out = null;
        if (in != null) {
            out = new PdPdRelInfoMDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getPdCd());
            out.setRelTpCd(in.getRelTpCd());
            // Target codes are written exactly as the model holds them, so an empty string is not
            // turned back into the placeholder here.
            out.setPdTgtRelCd(in.getPdTgtRelCd());
            out.setTgtCd(in.getTgtCd());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setRelCntnt(in.getRelCntnt());
            out.setPdRelStsCd(in.getPdRelStsCd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 商品関係情報マスター list data
     */
    public static List<PdRelationInformationMaster> convertPdPdRelInfoMDOListToPdRelationInformationMasterList(List<PdPdRelInfoMDO> inList) {
        // A null or empty input list yields a new empty list, never null. A null element yields a
        // null entry, because the single converter returns null for it, so positions stay aligned
        // with the input.
        List<PdRelationInformationMaster> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdPdRelInfoMDO in : inList) {
                outList.add(convertPdPdRelInfoMDOToPdRelationInformationMaster(in));
            }
        }
        return outList;
    }

    /**
     * 商品関係情報マスター list model
     */
    public static List<PdPdRelInfoMDO> convertPdRelationInformationMasterListToPdPdRelInfoMDOList(List<PdRelationInformationMaster> inList) {
        // This method has the same contract as the read list method, in the opposite direction:
        // empty or null input gives an empty list, and null elements give null entries.
        List<PdPdRelInfoMDO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdRelationInformationMaster in : inList) {
                outList.add(convertPdRelationInformationMasterToPdPdRelInfoMDO(in));
            }
        }
        return outList;
    }
}
