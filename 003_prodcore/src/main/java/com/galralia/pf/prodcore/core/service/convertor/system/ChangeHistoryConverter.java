/*
 * Converts product change-history data between the stored history row, the internal change record
 * and the publish and project views, using static methods that share no state. To record a change,
 * a model or order, the changed data object and its table enum become a record: its key joins the
 * table's key fields, read by reflection, with "@", and its content is the data object as JSON.
 * That record then becomes the history row and a task-object relation row, whose object type is
 * derived from the table. To read history, stored rows map back into records or into views whose
 * JSON content is split into key/value pairs.
 */
package com.galralia.pf.prodcore.core.service.convertor.system;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.fastjson.JSONObject;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskObjRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfInfoChngHDO;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChangeKeyValue;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 用于变更记录的 DO 和 Model 的相互转换
 * 
 */
public class ChangeHistoryConverter {

    /**
     * Starts a history row from a publish order by copying only the tenant and the project id,
     * which is stored as the development task id. All other columns are left unset; a null order
     * yields null.
     */
    public static PdfInfoChngHDO convertPublishProductOrder2DO(PublishProductOrder publishProductOrder) {
        
        PdfInfoChngHDO pdfInfoChngHDO = null;
        
        if (publishProductOrder != null) {
            pdfInfoChngHDO = new PdfInfoChngHDO();
            pdfInfoChngHDO.setTntInstId(publishProductOrder.getTntInstId());
            pdfInfoChngHDO.setDvlpTaskId(publishProductOrder.getProjectId());
        }
        
        return pdfInfoChngHDO;
    }
    
    
  
    /**
     * Unlike the other single-object converters, a null row yields an empty record, not null. The
     * creation time and the common-condition flag are not copied.
     */
    public static ProductInfoChangeRecord convertChangeInfoDO2Model(PdfInfoChngHDO in){
      
        ProductInfoChangeRecord out = new ProductInfoChangeRecord();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setProjectId(in.getDvlpTaskId());
            out.setSequenceNumber(in.getSeqNbr());
            out.setChangeType(in.getChngTpDscd());
            out.setTargetTableName(in.getChngTgtTbl());
            out.setTargetTableKey(in.getChngTgtTblKey());
            out.setDataContent(in.getTxDataCntnt());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }
    
    
    /**
     * Applies the same field mapping as convertChangeInfoDO2Model to each row, in list order. A
     * null or empty list gives an empty, modifiable list.
     */
    public static List<ProductInfoChangeRecord> changeInfoDO2Model(List<PdfInfoChngHDO> pdfInfoChngHDOList){
        
        List<ProductInfoChangeRecord> outList = new ArrayList<>();
        
        if (!CollectionUtils.isEmpty(pdfInfoChngHDOList)) {
            for (PdfInfoChngHDO in : pdfInfoChngHDOList) {
                ProductInfoChangeRecord out = new ProductInfoChangeRecord();
                out.setTntInstId(in.getTntInstId());
                out.setProjectId(in.getDvlpTaskId());
                out.setSequenceNumber(in.getSeqNbr());
                out.setChangeType(in.getChngTpDscd());
                out.setTargetTableName(in.getChngTgtTbl());
                out.setTargetTableKey(in.getChngTgtTblKey());
                out.setDataContent(in.getTxDataCntnt());
                out.setLastModifier(in.getLastModifier());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * Builds the publish view of each row. The target table key here is not the stored key value
     * but the key field names of the row's table, taken from ProductTableEnum. The JSON content is
     * expanded into key/value pairs by _setKeyValue.
     */
    public static List<PublishProductInfoChange> changeInfoDO2PublishProductInfoChange(List<PdfInfoChngHDO> pdfInfoChngHDOList){

        List<PublishProductInfoChange> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pdfInfoChngHDOList)) {
            for (PdfInfoChngHDO in : pdfInfoChngHDOList) {
                PublishProductInfoChange out = new PublishProductInfoChange();
                out.setTntInstId(in.getTntInstId());
                out.setProjectId(in.getDvlpTaskId());
                out.setSequenceNumber(in.getSeqNbr());
                out.setChangeType(in.getChngTpDscd());
                out.setChangeTargetTable(in.getChngTgtTbl());
                out.setTargetTableKey(ProductTableEnum.getByCode(in.getChngTgtTbl()).getKeyFields());
                out.setTxDataContentKeyValue(_setKeyValue(in.getTxDataCntnt()));
                out.setLastModifier(in.getLastModifier());
                outList.add(out);

            }
        }
        return outList;

    }

    /**
     * Same mapping as the publish view, and it also copies the row's creation time.
     */
    public static List<ProjectProductInfoChange> changeInfoDO2ProjectProductInfoChange(List<PdfInfoChngHDO> pdfInfoChngHDOList){

        List<ProjectProductInfoChange> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pdfInfoChngHDOList)) {
            for (PdfInfoChngHDO in : pdfInfoChngHDOList) {
                ProjectProductInfoChange out = new ProjectProductInfoChange();
                out.setTntInstId(in.getTntInstId());
                out.setProjectId(in.getDvlpTaskId());
                out.setSequenceNumber(in.getSeqNbr());
                out.setChangeType(in.getChngTpDscd());
                out.setChangeTargetTable(in.getChngTgtTbl());
                out.setTargetTableKey(ProductTableEnum.getByCode(in.getChngTgtTbl()).getKeyFields());
                out.setTxDataContentKeyValue(_setKeyValue(in.getTxDataCntnt()));
                out.setLastModifier(in.getLastModifier());
                out.setGmtCreate(in.getGmtCreate());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * Turns a JSON object string into one key/value pair per top-level key, each value as its
     * toString text. When parsing yields null, an empty list is returned.
     */
    private static List<PublishProductInfoChangeKeyValue> _setKeyValue(String strData){


        List<PublishProductInfoChangeKeyValue> outList = new ArrayList<>();
        JSONObject obj = JSON.parseObject(strData);
        Iterator<String> iter = null;

        if(obj==null){
           return outList;
        }
        iter = obj.keySet().iterator();
        PublishProductInfoChangeKeyValue out = null;
        while (iter.hasNext()){

            String key = iter.next();
            out = new PublishProductInfoChangeKeyValue();
            out.setKey(key);

            // Fields whose names contain StartDt, EndDt, ChngDt or gmtModified may hold epoch
            // milliseconds. For example, key "aplyStartDt" with a numeric value is rendered as
            // "yyyy-MM-dd HH:mm:ss", while the same key holding text is copied as it is.
            if(StringUtil.contains(key,"StartDt") || StringUtil.contains(key,"EndDt")
                    || StringUtil.contains(key,"ChngDt") || StringUtil.contains(key,"gmtModified")){

                if(obj.get(key).toString().matches("-?\\d+(\\.\\d+)?")){

                    Date date = new Date(Long.parseLong(obj.get(key).toString()));
                    String strDate = DateUtil.formatDate(date,"yyyy-MM-dd HH:mm:ss");
                    out.setValue(strDate);

                }else{

                    out.setValue(obj.get(key).toString());
                }
            }else{
                out.setValue(obj.get(key).toString());
            }
            outList.add(out);
        }

        return outList;

    }

    /**
     * Builds the change record from the data object itself. Its JSON becomes the content, and with
     * no key given the key is read from it by reflection.
     */
    public static ProductInfoChangeRecord convertAbstractModel2ChangeModel(ProductTableEnum tableNameEnum,
            AbstractModel abstractModel, Object doOject) {
        return convertAbstractModel2ChangeModel(tableNameEnum, abstractModel, doOject, null);
    }

    /**
     * A bare null third argument resolves to this overload, since String is more specific than
     * Object. No data object is passed, so the content stays unset, and an empty key value gives
     * an empty key, because reflection on the null object stops at once.
     */
    public static ProductInfoChangeRecord convertAbstractModel2ChangeModel(ProductTableEnum tableNameEnum,
            AbstractModel abstractModel, String keyValue) {
        return convertAbstractModel2ChangeModel(tableNameEnum, abstractModel, null, keyValue);
    }
    
    /**
     * Shared body of both model overloads; a null model yields null. An explicit non-empty key
     * value always wins over the key derived from the data object.
     */
    private static ProductInfoChangeRecord convertAbstractModel2ChangeModel(ProductTableEnum tableNameEnum,
            AbstractModel abstractModel, Object doOject, String keyValue) {
        ProductInfoChangeRecord productInfoChangeRecord = null;
        if (abstractModel != null) {
            productInfoChangeRecord = new ProductInfoChangeRecord();
            productInfoChangeRecord.setTntInstId(abstractModel.getTntInstId());
            productInfoChangeRecord.setPdInfoDscd(abstractModel.getPdInfoDscd());
            productInfoChangeRecord.setProjectId(abstractModel.getProjectId());
            productInfoChangeRecord.setTargetTableName(tableNameEnum.getCode());
            productInfoChangeRecord.setLastModifier(abstractModel.getLastModifier());
            // 未指定 key 值时，根据目标表名和 doObject 获取 key 值
            if (StringUtil.isEmpty(keyValue)) {
                productInfoChangeRecord.setTargetTableKey(getTargetObjectKeyString(tableNameEnum, doOject));
            }
            else {
                productInfoChangeRecord.setTargetTableKey(keyValue);
            }
            if (doOject != null) {
                productInfoChangeRecord.setDataContent(JSON.toJSONString(doOject));
            }
            // 条件模型记录公共条件标识
            if (abstractModel instanceof Condition) {
                Condition condition = (Condition) abstractModel;
                productInfoChangeRecord.setCommonConditionYn(condition.getCommonConditionYn());
            }
        }
        return productInfoChangeRecord;
    }
    
    /**
     * Order counterpart of the data-object model overload. It has the same key and content rules,
     * but no product info code or common-condition flag is set.
     */
    public static ProductInfoChangeRecord convertAbstractOrder2ChangeModel(ProductTableEnum tableNameEnum,
            AbstractOrderBase abstractOrder, Object doOject) {
        return convertAbstractOrder2ChangeModel(tableNameEnum, abstractOrder, doOject, null);
    }
    
    /**
     * As with the model overloads, a bare null third argument selects this String overload, so no
     * content is recorded.
     */
    public static ProductInfoChangeRecord convertAbstractOrder2ChangeModel(ProductTableEnum tableNameEnum,
            AbstractOrderBase abstractOrder, String keyValue) {
        return convertAbstractOrder2ChangeModel(tableNameEnum, abstractOrder, null, keyValue);
    }

    /**
     * A null order yields null. The key rule matches the model path: a non-empty key value is used
     * as given, otherwise it is derived from the data object.
     */
    private static ProductInfoChangeRecord convertAbstractOrder2ChangeModel(ProductTableEnum tableNameEnum,
            AbstractOrderBase abstractOrder, Object doOject, String keyValue) {
        ProductInfoChangeRecord productInfoChangeRecord = null;
        if (abstractOrder != null) {
            productInfoChangeRecord = new ProductInfoChangeRecord();
            productInfoChangeRecord.setTntInstId(abstractOrder.getTntInstId());
            productInfoChangeRecord.setProjectId(abstractOrder.getProjectId());
            productInfoChangeRecord.setTargetTableName(tableNameEnum.getCode());
            productInfoChangeRecord.setLastModifier(abstractOrder.getLastModifier());
            //未指定 key 值时，根据目标表名和 doObject 获取 key 值
            if (StringUtil.isEmpty(keyValue)) {
                productInfoChangeRecord.setTargetTableKey(getTargetObjectKeyString(tableNameEnum, doOject));
            }
            else {
                productInfoChangeRecord.setTargetTableKey(keyValue);
            }
            if (doOject != null) {
                productInfoChangeRecord.setDataContent(JSON.toJSONString(doOject));
            }
        }
        return productInfoChangeRecord;
    }
 
    /**
     * Inverse of convertChangeInfoDO2Model, except that the sequence number is not copied. The
     * product info code and the common-condition flag on the record are also not copied into the
     * row.
     */
    public static PdfInfoChngHDO convertProductInfoChangeRecord2DO(ProductInfoChangeRecord productInfoChangeRecord) {
        PdfInfoChngHDO pdfInfoChngHDO = null;
        if (productInfoChangeRecord != null) {
            pdfInfoChngHDO = new PdfInfoChngHDO();
            pdfInfoChngHDO.setTntInstId(productInfoChangeRecord.getTntInstId());
            pdfInfoChngHDO.setDvlpTaskId(productInfoChangeRecord.getProjectId());
            pdfInfoChngHDO.setChngTpDscd(productInfoChangeRecord.getChangeType());
            pdfInfoChngHDO.setChngTgtTbl(productInfoChangeRecord.getTargetTableName());
            pdfInfoChngHDO.setChngTgtTblKey(productInfoChangeRecord.getTargetTableKey());
            pdfInfoChngHDO.setTxDataCntnt(productInfoChangeRecord.getDataContent());
            pdfInfoChngHDO.setLastModifier(productInfoChangeRecord.getLastModifier());
        }
        return pdfInfoChngHDO;
    }

    /**
     * Links a change to its development task. The object type comes from the target table name,
     * and the object code is the joined key string. A table with no mapped type leaves the type
     * code null.
     */
    public static PdfDvlpTaskObjRDO convertProductInfoChangeRecord2RelationDO(ProductInfoChangeRecord in){

        PdfDvlpTaskObjRDO out = null;
        if(in!=null){
            out = new PdfDvlpTaskObjRDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskId(in.getProjectId());
            out.setTgtObjTpCd(getTargetObjectCodeByTableName(in.getTargetTableName()));
            out.setTgtObjCd(in.getTargetTableKey());
            out.setLastModifier(in.getLastModifier());

        }
        return out;
    }

    /**
     * Maps a table code to the object type its rows belong to, so detail and relation tables
     * resolve to their owning object. For example, PD_CL_D, PD_CL_INFO_R and PD_CL_M all give
     * CLASSIFICATION_STRUCTURE_MASTER, and PD_FEE_DC_M gives PRODUCT.
     */
    public static String getTargetObjectCodeByTableName(String tableName) {

        TargetObjectTypeEnum out = null;
        switch (ProductTableEnum.getByCode(tableName)) {
            case PDF_CT_M: {
                out = TargetObjectTypeEnum.CONTITION_TEMPLATE;
                break;
            }
            case PDF_CGT_M: {
                out = TargetObjectTypeEnum.CONDITION_GROUP_TEMPLATE;
                break;
            }
            case PDF_PDT_M: {
                out = TargetObjectTypeEnum.PRODUCT_TEMPLATE;
                break;
            }
            case PDF_PD_M:
            case PD_FEE_DC_M: {
                out = TargetObjectTypeEnum.PRODUCT;
                break;
            }
            case PDF_PD_TYP_M: {
                out = TargetObjectTypeEnum.PRODUCT_TYPE;
                break;
            }
            case PDF_PD_DTL_TYP_M: {
                out = TargetObjectTypeEnum.PRODUCT_DTL_TYPE;
                break;
            }
            case PD_BNFT_GRP_M: {
                out = TargetObjectTypeEnum.BENEFIT_GROUP;
                break;
            }
            case PD_CL_D:
            case PD_CL_CND_M:
            case PD_CL_INFO_R:
            case PD_PD_INFO_CNTNT:
            case PD_CL_M: {
                out = TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER;
                break;
            }
            case PD_MRCHNT_GRP_M: {
                out = TargetObjectTypeEnum.MERCHANT_GROUP;
                break;
            }
            case PD_INT_RT_STRCTR_M:
            case PD_PD_INT_RT_STRCTR_R: {
                out = TargetObjectTypeEnum.INT_RT_STRUCTURE;
                break;
            }
            case CR_CAL_UNIT_TMPLT_M:
            case CR_CAL_UNIT_TMPLT_FORMULA_R:
            case CR_CAL_CMPS_ELMNT_TMPLT_VAL_M:{
                out=TargetObjectTypeEnum.CALCULATION_UNIT_TEMPLATE;
                break;
            }
            case CR_CAL_CMPS_ELMNT_TMPLT_M:
            case CR_CAL_CMPS_ELMNT_D:{
                out=TargetObjectTypeEnum.CALCULATION_COMPOSE_ELEMENT_TEMPLATE;
                break;
            }
            case CR_CAL_FORMULA_M:{
                out=TargetObjectTypeEnum.CALCULATION_FORMULA;
                break;
            }
            case CR_CAL_UNIT_M:
            case CR_SRVC_CAL_UNIT_R:
            case CR_CAL_RULE_M:{
                out = TargetObjectTypeEnum.CALCULATION_UNIT;
                break;
            }
            case CR_INT_CAL_NODE_M:
            case CR_INT_CAL_NODE_SCTN_R:
            case CR_INT_CAL_DTRMN_RULE_M:{
                out = TargetObjectTypeEnum.INTEREST_CALCULATION_NODE;
                break;
            }
            case CR_INT_CAL_SCTN_M:{
                out = TargetObjectTypeEnum.INTEREST_CALCULATION_SECTION;
                break;
            }
            case CR_INT_CAL_DTRMN_CND_M:{
                out = TargetObjectTypeEnum.INTEREST_CALCULATION_DETERMINE_CONDITION;
                break;
            }
            // Tables outside this mapping give no type, so the method returns null instead of a
            // code.
            default: {
                break;
            }
        }

        return out == null ? null : out.getCode();
    }

    /**
     * getTargetObjectKeyString(获取当前 Table 的 keyStrings)
     * 
     * @param doOject
     * @return
     */
    private static String getTargetObjectKeyString(ProductTableEnum tableName, Object doOject) {
        // 1.获得 该表对应的 key 值集合
        String[] pks = ProductTableEnum.getByCode(tableName.getCode()).getKeyFields();
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // 2.通过反射获取 主键值集合的string值
        for (String pk : pks) {
            String vl = null;
            // The getter name comes from the key field by upper-casing its first letter. For
            // example, "aplyStartDt" becomes "getAplyStartDt"; no other part of the name is
            // changed.
            String methodName = "get" + pk.substring(0, 1).toUpperCase() + pk.substring(1);
            // Any exception in this block ends the loop, including the missing-getter one thrown
            // below and the one raised for a null data object. The values appended so far are
            // returned, so a failure on the first field returns "".
            try {
                // 2.1 通过方法名称获取对应的 目标对象的get方法
                Method method = ReflectionUtils.findMethod(doOject.getClass(), methodName);
                if (method == null) {
                    throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD);
                }
                // 2.2 通过 method 获取 方法的返回值
                Object obj = ReflectionUtils.invokeMethod(method, doOject);
                if (obj != null) {
                    vl = obj.toString();
                    // 2.3 如果是 生效开始时间且为 Date，则用 com.galralia.common.lang 包下面的 DateUtil 格式化
                    if (StringUtil.equals(methodName, "getAplyStartDt") && obj instanceof Date) {
                        Date dateObject = (Date) obj;
                        vl = com.galralia.common.lang.DateUtil.format(dateObject, "yyyy-MM-dd HH:mm:ss.000000");
                    }
                }
                else {
                    // A null value still takes its slot as an empty string. For example, key
                    // fields (pdCd, aplyStartDt) with values "P1" and null give "P1@".
                    vl = "";
                }
            }
            catch (Exception e) {
                // 出错时停止拼接
                break;
            }
            // The separator goes before every value but the first, so an empty first value keeps
            // its slot.
            if (!first) {
                sb.append("@");
            }
            first = false;
            sb.append(vl);
        }
        // 3. return
        return sb.toString();
    }
    
    /**
     * Joins the given values with "@" in order and does not escape them. For example,
     * {"A","B","C"} gives "A@B@C", a single value gives itself and an empty array gives "".
     */
    public static String getKeyStirng(String[] arrKeys) {

        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String key : arrKeys) {
            if (!first) {
                sb.append("@");
            }
            first = false;
            sb.append(key);
        }
        return sb.toString();
    }
}
