/*
 * Builds EAVValue domain objects from two different persistence records and back. PdCmnObjAtrbtRDO
 * holds an object-attribute link with apply dates, key and nullable flags, length, decimals and a
 * default value. PdCmnObjValMDO holds a value sequence number, a data type code, length and
 * decimals. Each pair of methods maps only its own record's fields, so an EAVValue built from one
 * record leaves the other record's fields unset. The two Y/N flags become booleans through
 * ProductBooleanEnum.isYes on the way in and become its YES or NO code again on the way out. Null
 * inputs give null, and null or empty lists give empty lists.
 */
package com.galralia.pf.prodcore.core.service.convertor.eav;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 功能描述：自定义属性服务 转换模型
 *
 */
public class EAVValueCoreConverter {

    /**
     * 持久化模型转领域模型
     *
     * @param in PdCmnObjAtrbtRDO
     * @return EAVValue
     */
    public static EAVValue convertPdCmnObjAtrbtRDOToEAVValue(PdCmnObjAtrbtRDO in) {
        // Null in, null out; callers of this method and of the list method below must handle null
        // results and null entries.
        EAVValue out = null;
        if (in != null) {
            // valSeqNbr and dataTpDscd are not set here; they come only from the PdCmnObjValMDO
            // conversion.
            out = new EAVValue();
            // 对象ID
            out.setObjectId(in.getObjId());
            // 属性ID
            out.setAtrbtId(in.getAtrbtId());
            // 适用日期起
            out.setApplyStartDate(in.getAplyStartDt());
            // 适用日期止
            out.setApplyEndDate(in.getAplyEndDt());
            // 键值否
            out.setKeyYn(ProductBooleanEnum.isYes(in.getKeyYn()));
            // 数据长度
            out.setDataLength(in.getDataLen());
            // 小数位
            out.setDecimalDigit(in.getDcmlDigit());
            // 默认值
            out.setDefaultValue(in.getDfltVal());
            // 空否
            out.setNullYn(ProductBooleanEnum.isYes(in.getNullYn()));
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 领域模型转持久化模型
     *
     * @param in EAVValue
     * @return PdCmnObjAtrbtRDO
     */
    public static PdCmnObjAtrbtRDO convertEAVValueToPdCmnObjAtrbtRDO(EAVValue in) {
        PdCmnObjAtrbtRDO out = null;
        if (in != null) {
            // keyYn and nullYn are always written as either the YES or the NO code, never passed
            // through raw: true becomes ProductBooleanEnum.YES.getCode() and false becomes
            // NO.getCode(). So a stored code that isYes rejected on the way in comes back as the
            // NO code if the flag is not changed in between.
            out = new PdCmnObjAtrbtRDO();
            // 对象ID
            out.setObjId(in.getObjectId());
            // 属性ID
            out.setAtrbtId(in.getAtrbtId());
            // 适用日期起
            out.setAplyStartDt(in.getApplyStartDate());
            // 适用日期止
            out.setAplyEndDt(in.getApplyEndDate());
            // 键值否
            out.setKeyYn(in.isKeyYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 数据长度
            out.setDataLen(in.getDataLength());
            // 小数位
            out.setDcmlDigit(in.getDecimalDigit());
            // 默认值
            out.setDfltVal(in.getDefaultValue());
            // 空否
            out.setNullYn(in.isNullYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 持久化模型列表转领域模型列表
     *
     * @param inList List<PdCmnObjAtrbtRDO>
     * @return List<EAVValue>
     */
    public static List<EAVValue> convertPdCmnObjAtrbtRDOListToEAVValueList(List<PdCmnObjAtrbtRDO> inList) {
        // Returns an empty list for null or empty input; otherwise one EAVValue per record, in the
        // same order.
        List<EAVValue> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdCmnObjAtrbtRDO in : inList) {
                outList.add(EAVValueCoreConverter.convertPdCmnObjAtrbtRDOToEAVValue(in));
            }
        }
        return outList;
    }

    /**
     * 领域模型转持久化模型列表
     *
     * @param inList List<EAVValue>
     * @return List<PdCmnObjAtrbtRDO>
     */
    public static List<PdCmnObjAtrbtRDO> convertEAVValueListToPdCmnObjAtrbtRDOList(List<EAVValue> inList) {
        List<PdCmnObjAtrbtRDO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVValue in : inList) {
                outList.add(EAVValueCoreConverter.convertEAVValueToPdCmnObjAtrbtRDO(in));
            }
        }
        return outList;
    }


    /**
     * 持久化模型转领域模型
     *
     * @param in PdCmnObjValMDO
     * @return EAVValue
     */
    public static EAVValue convertPdCmnObjValMDOToEAVValue(PdCmnObjValMDO in) {
        // Apply dates, keyYn, nullYn and defaultValue are left unset, since this mapping reads
        // none of them from PdCmnObjValMDO.
        EAVValue out = null;
        if (in != null) {
            out = new EAVValue();
            // 对象ID
            out.setObjectId(in.getObjId());
            // 属性ID
            out.setAtrbtId(in.getAtrbtId());
            // 取值顺序号
            out.setValSeqNbr(in.getValSeqNbr());
            // 数据类型代码
            out.setDataTpDscd(in.getDataTpDscd());
            // 数据长度
            out.setDataLength(in.getDataLen());
            // 小数位
            out.setDecimalDigit(in.getDcmlDigit());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 领域模型转持久化模型
     *
     * @param in EAVValue
     * @return PdCmnObjValMDO
     */
    public static PdCmnObjValMDO convertEAVValueToPdCmnObjValMDO(EAVValue in) {
        PdCmnObjValMDO out = null;
        if (in != null) {
            // Reverse of the method above with the same eight fields. dataLength and decimalDigit
            // are also read by the PdCmnObjAtrbtRDO mapping, so one EAVValue can feed both record
            // types.
            out = new PdCmnObjValMDO();
            // 对象ID
            out.setObjId(in.getObjectId());
            // 属性ID
            out.setAtrbtId(in.getAtrbtId());
            // 取值顺序号
            out.setValSeqNbr(in.getValSeqNbr());
            // 数据类型代码
            out.setDataTpDscd(in.getDataTpDscd());
            // 数据长度
            out.setDataLen(in.getDataLength());
            // 小数位
            out.setDcmlDigit(in.getDecimalDigit());
            // 修改人
            out.setLastModifier(in.getLastModifier());
            // 最后更新时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 持久化模型列表转领域模型列表
     *
     * @param inList List<PdCmnObjValMDO>
     * @return List<EAVValue>
     */
    public static List<EAVValue> convertListPdCmnObjValMDOToListEAVValueTo(List<PdCmnObjValMDO> inList) {
        // Null-safe like the other list methods: an empty list for null or empty input, and
        // otherwise each record mapped in order by convertPdCmnObjValMDOToEAVValue.
        List<EAVValue> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdCmnObjValMDO in : inList) {
                outList.add(EAVValueCoreConverter.convertPdCmnObjValMDOToEAVValue(in));
            }
        }
        return outList;
    }
}
