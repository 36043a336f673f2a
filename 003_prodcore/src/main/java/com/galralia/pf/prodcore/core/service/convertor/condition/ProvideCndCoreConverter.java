/*
 * Converts provide-condition data among the master record PdPrvdCndMDO, the list detail record
 * PdPrvdListCndDDO, the models ProvideCndMaster and ProvideListCndDetail, and the order
 * ProvideCndMasterOrder. Master conversions carry a value range, measurement unit, type code and
 * status code, while list details carry a list code in place of these. A master order can become a
 * master model or a list detail, each built through CommonCoreArguments.setCommonArguments plus
 * its own fields. Single-object methods return null for null input, and the list methods return an
 * empty list for null or empty input.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdListCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 享受条件相关转换类.
 *
 */
public class ProvideCndCoreConverter {
    /**
     * 将PdPrvdCndMDO 转换为ProvideCndMaster.
     */
    public static ProvideCndMaster convertPdPrvdCndMDOToProvideCndMaster(PdPrvdCndMDO in) {
        // Stays null for a null record; otherwise common fields are set by hand here rather than
        // through CommonCoreArguments.
        ProvideCndMaster out = null;

        if (in != null) {
            out = new ProvideCndMaster();

            // 设置公共属性
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setLastModifier(in.getLastModifier());
            // The record's gmtModified lands in the model's gmtLastModify, and
            // convertProvideCndMasterToPdPrvdCndMDO maps it back the other way.
            out.setGmtLastModify(in.getGmtModified());

            out.setPdCode(in.getPdCd());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setProvideCndCode(in.getPrvdCndCd());
            out.setProvideCndTypeCode(in.getPrvdCndTpCd());
            // The status code is copied unchanged here, unlike the condition converters that force
            // ProductStatusEnum.NOT_IN_EFFECT.
            out.setProvideCndStatusCode(in.getPrvdCndStsCd());

            out.setMinimumValue(in.getMinVal());
            out.setMaximumValue(in.getMaxVal());
            out.setMeasurementUnitCode(in.getMsurUnitCd());
        }

        return out;
    }

    /**
     * 将ProvideCndMaster POJO 转换为PdPrvdCndMDO.
     *
     * @param in ProvideCndMaster 需要转换成PdPrvdCndMDO的POJO对象.
     *
     * @return PdPrvdCndMDO 返回转换后的PdPrvdCndMDO对象.
     */
    public static PdPrvdCndMDO convertProvideCndMasterToPdPrvdCndMDO(ProvideCndMaster in) {
        PdPrvdCndMDO out = null;

        if (in != null) {
            // Fields are copied one by one; anything not named below is left unset on the new
            // record.
            out = new PdPrvdCndMDO();

            // 设置公共属性
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());

            // 设置享受条件相关属性
            out.setPdCd(in.getPdCode());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setPrvdCndCd(in.getProvideCndCode());
            out.setPrvdCndTpCd(in.getProvideCndTypeCode());
            out.setPrvdCndStsCd(in.getProvideCndStatusCode());
            // Min, max and measurement unit travel together, so a change to one mapping usually
            // needs the same change in the reverse methods.
            out.setMinVal(in.getMinimumValue());
            out.setMaxVal(in.getMaximumValue());
            out.setMsurUnitCd(in.getMeasurementUnitCode());

            // Last modifier and modify time go from the model onto the record, so the record keeps
            // the model's gmtLastModify value.
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());

        }

        return out;
    }

    /**
     * 将List<PdPrvdCndMDO> 转换为List<ProvideCndMasterOrder>.
     */
    public static List<ProvideCndMasterOrder> convertPdPrvdCndMDOListToProvideCndMasterOrderList(
            List<PdPrvdCndMDO> inList) {
        // The output list is created before the emptiness check, so null or empty input gives an
        // empty, non-null list. Each record maps to one order in input order, and a null record
        // becomes a null entry.
        List<ProvideCndMasterOrder> outList = new ArrayList<ProvideCndMasterOrder>();

        if(!CollectionUtils.isEmpty(inList)) {
            for(PdPrvdCndMDO in : inList) {
                outList.add(convertPdPrvdCndMDOToProvideCndMasterOrder(in));
            }
        }

        return outList;
    }

    /**
     * 将PdPrvdCndMDO 转换为ProvideCndMasterOrder.
     */
    public static ProvideCndMasterOrder convertPdPrvdCndMDOToProvideCndMasterOrder(PdPrvdCndMDO in) {
        ProvideCndMasterOrder out = null;

        if (in != null) {
            // Copies the same fields as convertPdPrvdCndMDOToProvideCndMaster except the modify
            // time, which this method does not set.
            out = new ProvideCndMasterOrder();

            // 设置公共属性
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setLastModifier(in.getLastModifier());

            out.setPdCode(in.getPdCd());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setProvideCndCode(in.getPrvdCndCd());
            out.setProvideCndTypeCode(in.getPrvdCndTpCd());
            out.setProvideCndStatusCode(in.getPrvdCndStsCd());

            out.setMinimumValue(in.getMinVal());
            out.setMaximumValue(in.getMaxVal());
            out.setMeasurementUnitCode(in.getMsurUnitCd());
        }

        return out;
    }

    /**
     * 将PdPrvdListCndDDO 转换为ProvideListCndDetail.
     */
    public static ProvideListCndDetail convertPdPrvdListCndDDOToProvideListCndDetail(PdPrvdListCndDDO in) {
        ProvideListCndDetail out = null;

        if (in != null) {
            // List detail conversion keeps product code, apply dates, list code and provide
            // condition code, but no type, status or value range.
            out = new ProvideListCndDetail();

            // 设置公共属性
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setLastModifier(in.getLastModifier());
            // Like the master conversion, the record's gmtModified becomes the model's
            // gmtLastModify.
            out.setGmtLastModify(in.getGmtModified());

            out.setPdCode(in.getPdCd());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setListCode(in.getListCd());
            out.setProvideCndCode(in.getPrvdCndCd());
            out.setApplyEndDate(in.getAplyEndDt());
        }

        return out;
    }

    /**
     * 将ProvideListCndDetail POJO 转换为PdPrvdListCndDDO.
     *
     * @param in ProvideListCndDetail  需要转换成PdPrvdListCndDDO的POJO对象.
     *
     * @return PdPrvdListCndDDO 返回转换后的PdPrvdListCndDDO对象.
     */
    public static PdPrvdListCndDDO convertProvideListCndDetailToPdPrvdListCndDDO(ProvideListCndDetail in) {
        PdPrvdListCndDDO out = null;

        if (in != null) {
            // Reverse of convertPdPrvdListCndDDOToProvideListCndDetail: the same five business
            // fields plus modifier and modify time go back onto the record.
            out = new PdPrvdListCndDDO();

            // 设置公共属性
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());

            // 设置享受条件相关属性
            out.setPdCd(in.getPdCode());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setListCd(in.getListCode());
            out.setPrvdCndCd(in.getProvideCndCode());
            out.setAplyEndDt(in.getApplyEndDate());

            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }

        return out;
    }

    /**
     * 将List<PdPrvdListCndDDO> 转换为List<ProvideListCndDetail>.
     */
    public static List<ProvideListCndDetail> convertPdPrvdListCndDDOListToProvideListCndDetailList(
            List<PdPrvdListCndDDO> inList) {
        // Same empty-list contract as the master order list: null or empty input gives an empty
        // list, otherwise one entry per record in input order.
        List<ProvideListCndDetail> outList = new ArrayList<ProvideListCndDetail>();

        if(!CollectionUtils.isEmpty(inList)) {
            for(PdPrvdListCndDDO in : inList) {
                outList.add(convertPdPrvdListCndDDOToProvideListCndDetail(in));
            }
        }

        return outList;
    }

    /**
     * 将ProvideCndMasterOrder 转换为ProvideListCndDetail
     */
    public static ProvideListCndDetail convertProvideCndMasterOrderToProvideListCndDetail(ProvideCndMasterOrder in) {
        ProvideListCndDetail out = null;

        if(in != null) {
            // Only product code, apply dates and provide condition code follow the common
            // arguments. No list code is set, so callers must fill it before the detail is stored.
            out = new ProvideListCndDetail();

            // setting common arguments
            CommonCoreArguments.setCommonArguments(out, in);

            // set custom specific arguments.
            out.setPdCode(in.getPdCode());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setProvideCndCode(in.getProvideCndCode());
            out.setApplyEndDate(in.getApplyEndDate());
        }

        return out;
    }

    /**
     * 将ProvideCndMasterOrder 转换为ProvideCndMaster
     */
    public static ProvideCndMaster convertProvideCndMasterOrderToProvideCndMaster(ProvideCndMasterOrder in) {
        ProvideCndMaster out = null;

        if(in != null) {
            // Unlike the detail path, every master field is copied here, including type, status,
            // value range and measurement unit, after the common arguments have been applied.
            out = new ProvideCndMaster();

            // setting common arguments
            CommonCoreArguments.setCommonArguments(out, in);

            // set custom specific arguments.
            out.setPdCode(in.getPdCode());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setProvideCndCode(in.getProvideCndCode());
            out.setProvideCndTypeCode(in.getProvideCndTypeCode());
            out.setProvideCndStatusCode(in.getProvideCndStatusCode());
            out.setMinimumValue(in.getMinimumValue());
            out.setMaximumValue(in.getMaximumValue());
            out.setMeasurementUnitCode(in.getMeasurementUnitCode());
        }

        return out;
    }
}
