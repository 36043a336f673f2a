/*
 * Flattens a migration fee-discount record into the target fee-discount data objects: a master, a
 * detail, a complex-structure master, a list of structure components and a tier record. Every
 * method is static, returns null for a null input and otherwise copies tenant and last-modifier
 * fields along with its own subset. The migration record holds condition data in numbered slots 1
 * to 9. The component list reads those slots by reflection and keeps only filled ones. The tier
 * copies every slot as is. A separate method builds a migration fee-discount record from a
 * migration condition record.
 */
package com.galralia.pf.prodcore.core.service.convertor.migration;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class MigrationFeeDiscountConvertor {
  
    /**
     * Shared static logger, used only by the component-list conversion to record which slot failed
     * before the exception is rethrown.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * full PdTmpFeeDcCnd to PdTmpFeeDc
     * 
     * @param in
     *            PdTmpFeeDcCnd
     * @return PdTmpFeeDc
     */
    public static PdMigFeeDcDO convertPdTmpFeeDcCnd2PdTmpFeeDc(PdMigFeeDcCndDO in) {
        // Only key fields are copied (tenant, product info and code, apply start date, condition
        // group template, group and condition codes, sequence number). Every other field of the
        // new record keeps its default value.
        PdMigFeeDcDO out = null;
        if (in != null) {
            out = new PdMigFeeDcDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getPdCd());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            out.setFeeDcSeqNbr(in.getFeeDcSeqNbr());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * full PdTmpFeeDc to PdfCxStrcM
     * 
     * @param in
     *            PdTmpFeeDc
     * @return PdfCxStrcM
     */
    public static PdfCxStrcMDO convertPdTmpFeeDc2PdfCxStrcM(PdMigFeeDcDO in) {
        PdfCxStrcMDO out = null;
        if (in != null) {
            out = new PdfCxStrcMDO();
            out = new PdfCxStrcMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndCd(in.getCndCd());
            // The structure status comes from the fee-discount status field, not from a status of
            // its own.
            out.setCmpxStrctrStsCd(in.getFeeDcStsCd());
            // Every structure built here is marked as not a discount complex structure, using the
            // NO code whatever the input holds.
            out.setDscntCmpxStrctrYn(ProductBooleanEnum.NO.getCode());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Builds one component per filled condition slot, in slot order. The result is null for a null
     * input, an empty list when no slot has both a template code and a condition code, and
     * otherwise up to nine components.
     */
    public static List<PdfCxCmpsDDO> convertPdTmpFeeDc2PdfCxCmpsDList(PdMigFeeDcDO in) {
        List<PdfCxCmpsDDO> cmpsList = null;
        if (in != null) {
            cmpsList = new ArrayList<PdfCxCmpsDDO>();
            PdfCxCmpsDDO cmps = null;
            // The Method handles are declared once and reassigned for each slot, so each pass
            // looks up the getters for that slot's suffix.
            Method getCndGrpTmpltCd = null, getCndCd = null, getBlwUndrDscd = null, getMsurUnitCd = null, getCrncyCd = null, getListCd = null;
            // Slots run from 1 to 9 inclusive. Getter names are built by appending the slot
            // number, so slot 4 reads getCndGrpTmpltCd4, getCndCd4, getListCd4 and so on.
            for (int i = 1; i < 10; i++) {
                String getCndGrpTmpltCdMethod = "getCndGrpTmpltCd"+i;
                String getCndCdMethod = "getCndCd"+i;
                String getBlwUndrDscdMethod = "getBlwUndrDscd"+i;
                String getMsurUnitCdMethod = "getMsurUnitCd"+i;
                String getCrncyCdMethod = "getCrncyCd"+i;
                String getListCdMethod = "getListCd"+i;
                try {
                    // All six getters must exist for each slot. A missing one raises
                    // NoSuchMethodException, which the catch turns into a SYSTEM_ERROR
                    // ProdcoreException, and the whole conversion fails.
                    getCndGrpTmpltCd = PdMigFeeDcDO.class.getMethod(getCndGrpTmpltCdMethod);
                    getCndCd = PdMigFeeDcDO.class.getMethod(getCndCdMethod);
                    getBlwUndrDscd = PdMigFeeDcDO.class.getMethod(getBlwUndrDscdMethod);
                    getMsurUnitCd = PdMigFeeDcDO.class.getMethod(getMsurUnitCdMethod);
                    getCrncyCd = PdMigFeeDcDO.class.getMethod(getCrncyCdMethod);
                    getListCd = PdMigFeeDcDO.class.getMethod(getListCdMethod);
                    // A slot is skipped unless both its template code and its condition code are
                    // non-empty. A null or empty value in either one leaves that slot out. Each
                    // invoke result is cast to String, so a non-String return also ends in the
                    // catch.
                    if (!StringUtils.isEmpty((String) getCndGrpTmpltCd.invoke(in))&&!StringUtils.isEmpty((String) getCndCd.invoke(in))) {
                        cmps = new PdfCxCmpsDDO();
                        cmps.setTntInstId(in.getTntInstId());
                        // Whatever the slot number, its values go into the component's "1" fields.
                        // Slot 7 with template code T and condition code C gives a component whose
                        // CndGrpTmpltCd1 is T and whose CndCd1 is C.
                        cmps.setCndGrpTmpltCd1((String) getCndGrpTmpltCd.invoke(in));
                        cmps.setCndCd1((String) getCndCd.invoke(in));
                        // The list code decides the condition type. If slot 3 has an empty
                        // listCd3, its component is RANGE. If listCd3 holds a value, its component
                        // is DISCRETE.
                        cmps.setCndTpCd(StringUtils.isEmpty((String) getListCd.invoke(in))? ProductConditionTypeEnum.RANGE.getCode() : ProductConditionTypeEnum.DISCRETE.getCode());
                        cmps.setBlwUndrDscd((String) getBlwUndrDscd.invoke(in));
                        cmps.setMsurUnitCd((String) getMsurUnitCd.invoke(in));
                        cmps.setCrncyCd((String) getCrncyCd.invoke(in));
                        cmps.setLastModifier(in.getLastModifier());
                        cmpsList.add(cmps);
                    }
                } catch (Exception e) {
                    // Before rethrowing, the failing slot index is logged, but only when debug
                    // logging is enabled.
                    if (logger.isDebugEnabled()) {
                        logger.debug("##LH>i:"+i);
                    }
                    // Any reflection or cast failure is wrapped with the original exception as its
                    // cause. Components already added are discarded because nothing is returned.
                    throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
                }
            }
        }
        return cmpsList;
    }
    
    /**
     * full PdTmpFeeDc to PdfCxTierD
     * 
     * @param in
     *            PdTmpFeeDc
     * @return PdfCxTierD
     */
    public static PdfCxTierDDO convertPdTmpFeeDc2PdfCxTier(PdMigFeeDcDO in) {
        // Unlike the component list, the tier copies all nine slots field for field (condition
        // code, below/under code, min, max, list code), whether they are filled or not, so empty
        // slots come through empty.
        PdfCxTierDDO tier = null;
        if (in != null) {
            tier = new PdfCxTierDDO();
            tier.setTntInstId(in.getTntInstId());
            tier.setCndCd1 (in.getCndCd1 ());
            tier.setBlwUndrDscd1 (in.getBlwUndrDscd1 ());
            tier.setMinVal1 (in.getMinVal1 ());
            tier.setMaxVal1 (in.getMaxVal1 ());
            tier.setListCd1 (in.getListCd1 ());
            tier.setCndCd2 (in.getCndCd2 ());
            tier.setBlwUndrDscd2 (in.getBlwUndrDscd2 ());
            tier.setMinVal2 (in.getMinVal2 ());
            tier.setMaxVal2 (in.getMaxVal2 ());
            tier.setListCd2 (in.getListCd2 ());
            tier.setCndCd3 (in.getCndCd3 ());
            tier.setBlwUndrDscd3 (in.getBlwUndrDscd3 ());
            tier.setMinVal3 (in.getMinVal3 ());
            tier.setMaxVal3 (in.getMaxVal3 ());
            tier.setListCd3 (in.getListCd3 ());
            tier.setCndCd4 (in.getCndCd4 ());
            tier.setBlwUndrDscd4 (in.getBlwUndrDscd4 ());
            tier.setMinVal4 (in.getMinVal4 ());
            tier.setMaxVal4 (in.getMaxVal4 ());
            tier.setListCd4 (in.getListCd4 ());
            tier.setCndCd5 (in.getCndCd5 ());
            tier.setBlwUndrDscd5 (in.getBlwUndrDscd5 ());
            tier.setMinVal5 (in.getMinVal5 ());
            tier.setMaxVal5 (in.getMaxVal5 ());
            tier.setListCd5 (in.getListCd5 ());
            tier.setCndCd6 (in.getCndCd6 ());
            tier.setBlwUndrDscd6 (in.getBlwUndrDscd6 ());
            tier.setMinVal6 (in.getMinVal6 ());
            tier.setMaxVal6 (in.getMaxVal6 ());
            tier.setListCd6 (in.getListCd6 ());
            tier.setCndCd7 (in.getCndCd7 ());
            tier.setBlwUndrDscd7 (in.getBlwUndrDscd7 ());
            tier.setMinVal7 (in.getMinVal7 ());
            tier.setMaxVal7 (in.getMaxVal7 ());
            tier.setListCd7 (in.getListCd7 ());
            tier.setCndCd8 (in.getCndCd8 ());
            tier.setBlwUndrDscd8 (in.getBlwUndrDscd8 ());
            tier.setMinVal8 (in.getMinVal8 ());
            tier.setMaxVal8 (in.getMaxVal8 ());
            tier.setListCd8 (in.getListCd8 ());
            tier.setCndCd9 (in.getCndCd9 ());
            tier.setBlwUndrDscd9 (in.getBlwUndrDscd9 ());
            tier.setMinVal9 (in.getMinVal9 ());
            tier.setMaxVal9 (in.getMaxVal9 ());
            tier.setListCd9 (in.getListCd9 ());
            tier.setLastModifier(in.getLastModifier());
        }
        return tier;
    }
    
    /**
     * full PdTmpFeeDc to PdFeeDcM
     * 
     * @param in
     *            PdTmpFeeDc
     * @return PdFeeDcM
     */
    public static PdFeeDcMDO convertPdTmpFeeDc2PdFeeDcM(PdMigFeeDcDO in) {
        // The master carries the full fee-discount description: validity dates, status, name,
        // content, complex-condition flag, structure id and the rate or amount values with their
        // bounds.
        PdFeeDcMDO out = null;
        if (in != null) {
            out = new PdFeeDcMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            out.setFeeDcSeqNbr(in.getFeeDcSeqNbr());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setFeeDcStsCd(in.getFeeDcStsCd());
            out.setFeeDcNm(in.getFeeDcNm());
            out.setFeeDcCntnt(in.getFeeDcCntnt());
            out.setCmpxCndYn(in.getCmpxCndYn());
            out.setCmpxStrctrId(in.getCmpxStrctrId());
            out.setFeeRtAmtDscd(in.getFeeRtAmtDscd());
            out.setFeeDcRt(in.getFeeDcRt());
            out.setFeeDcAmt(in.getFeeDcAmt());
            out.setFeeDcMinAmt(in.getFeeDcMinAmt());
            out.setFeeDcMaxAmt(in.getFeeDcMaxAmt());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * full PdTmpFeeDc to PdFeeDcD
     * 
     * @param in
     *            PdTmpFeeDc
     * @return PdFeeDcD
     */
    public static PdFeeDcDDO convertPdTmpFeeDc2PdFeeDcD(PdMigFeeDcDO in) {
        // The detail holds the same keys, dates, structure id and rate or amount values as the
        // master, but has no status, name, content or complex-condition flag.
        PdFeeDcDDO out = null;
        if (in != null) {
            out = new PdFeeDcDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            // The sequence number is passed through Integer.valueOf(...).intValue(), so the detail
            // receives a primitive int.
            out.setFeeDcSeqNbr(Integer.valueOf(in.getFeeDcSeqNbr()).intValue());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setCmpxStrctrId(in.getCmpxStrctrId());
            out.setFeeRtAmtDscd(in.getFeeRtAmtDscd());
            out.setFeeDcRt(in.getFeeDcRt());
            out.setFeeDcAmt(in.getFeeDcAmt());
            out.setFeeDcMinAmt(in.getFeeDcMinAmt());
            out.setFeeDcMaxAmt(in.getFeeDcMaxAmt());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }
}
