/*
 * Translates product information content records between the persistence data object and the
 * service-facing model, in both directions, one at a time or as a list. The list methods hand
 * every element to the single-record converters, so the field mapping lives only in those two
 * methods. A new column must be added to both of them to keep the round trip symmetric. Both
 * directions copy the same thirteen fields and rename the abbreviated column names, such as the
 * classification codes, apply dates, active flag and modification time.
 */
package com.galralia.pf.prodcore.core.service.convertor.pdInfoCntnt;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class ProductInfoCntntCoreConverter {

    /**
     * Returns null for a null input rather than an empty model, so callers must null-check the
     * result; gmtModified on the record becomes gmtLastModify on the model.
     */
    public static ProductInfoCntnt convertPdPdInfoCntntDOToProductInfoCntnt(PdPdInfoCntntDO in) {
        ProductInfoCntnt out = null;
        if (in != null) {
            out = new ProductInfoCntnt();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
            out.setClassificationCode(in.getPdClCd());
            out.setPdInfoChnlDscd(in.getPdInfoChnlDscd());
            out.setPdInfoCntntDscd(in.getPdInfoCntntDscd());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setCntntTitle(in.getCntntTitle());
            out.setCntnt(in.getCntnt());
            out.setActiveYn(in.getActvYn());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    public static PdPdInfoCntntDO convertProductInfoCntntToPdPdInfoCntntDO(ProductInfoCntnt in) {
        PdPdInfoCntntDO out = null;
        if (in != null) {
            out = new PdPdInfoCntntDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
            out.setPdClCd(in.getClassificationCode());
            out.setPdInfoChnlDscd(in.getPdInfoChnlDscd());
            out.setPdInfoCntntDscd(in.getPdInfoCntntDscd());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setCntntTitle(in.getCntntTitle());
            out.setCntnt(in.getCntnt());
            out.setActvYn(in.getActiveYn());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Always returns a new list, which is empty when the input is null or empty. Otherwise it
     * holds one entry per input entry in the same order, and a null element gives a null entry
     * because the single converter maps null to null.
     */
    public static List<ProductInfoCntnt> convertPdPdInfoCntntDOListToProductInfoCntntList(List<PdPdInfoCntntDO> inList) {
        List<ProductInfoCntnt> outList = new ArrayList<ProductInfoCntnt>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdPdInfoCntntDO in : inList) {
                outList.add(convertPdPdInfoCntntDOToProductInfoCntnt(in));
            }
        }
        return outList;
    }

    /**
     * Same contract as the reverse list method: a new list every time, in input order, with null
     * elements kept as null entries.
     */
    public static List<PdPdInfoCntntDO> convertProductInfoCntntListToPdPdInfoCntntDOList(List<ProductInfoCntnt> inList) {
        List<PdPdInfoCntntDO> outList = new ArrayList<PdPdInfoCntntDO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProductInfoCntnt in : inList) {
                outList.add(convertProductInfoCntntToPdPdInfoCntntDO(in));
            }
        }
        return outList;
    }

}
