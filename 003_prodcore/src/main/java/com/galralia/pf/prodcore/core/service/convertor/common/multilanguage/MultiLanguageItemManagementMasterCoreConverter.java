/*
 * Converts multi-language item value records between the data objects PdMltLngItmMDO and
 * PdMltLngItmMCustomDO and the model MultiLanguageItemManagementMaster by copying fields one by
 * one. Each single converter returns null for null input and otherwise returns a new object. The
 * list converters call the single converters per element, so a null element becomes a null entry.
 * Field names differ across the boundary: for example, the timestamp is gmtModified on the data
 * objects and gmtLastModify on the model. The custom data object is only ever built from the
 * model, and that path alone copies the list item code lstItemDscd.
 */
package com.galralia.pf.prodcore.core.service.convertor.common.multilanguage;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * Description     : 다국어 항목별 항목값 관리 마스터 컨버터
 * </pre>
 */
public class MultiLanguageItemManagementMasterCoreConverter {

    /**
     * 다국어 항목별 항목값 관리 데이터변환 : DO/DTO --> DTO
     * @param in
     * @return
     */
    public static MultiLanguageItemManagementMaster convertPdMltLngItmMDOToMultiLanguageItemManagementMaster(PdMltLngItmMDO in) {
        // Stays null when in is null, so callers must null-check the result; no exception is
        // thrown for missing input.
        MultiLanguageItemManagementMaster out = null;
        if (in != null) {
            out = new MultiLanguageItemManagementMaster();
            out.setItemDscd(in.getItmDscd());
            out.setItemKeyValue(in.getItmKeyVal());
            out.setLanguageDscd(in.getLngDscd());
            out.setApplyStartDt(in.getAplyStartDt());
            out.setItemValue(in.getItmVal());
            out.setApplyEndDt(in.getAplyEndDt());
            out.setLastModifier(in.getLastModifier());
            // The data object's gmtModified is written to the model's gmtLastModify; lstItemDscd
            // is not set on the model here.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 다국어 항목별 항목값 관리 데이터변환 : DTO --> DO/DTO
     * @param in
     * @return
     */
    public static PdMltLngItmMDO convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(MultiLanguageItemManagementMaster in) {
        PdMltLngItmMDO out = null;
        if (in != null) {
            out = new PdMltLngItmMDO();
            out.setItmDscd(in.getItemDscd());
            out.setItmKeyVal(in.getItemKeyValue());
            out.setLngDscd(in.getLanguageDscd());
            out.setAplyStartDt(in.getApplyStartDt());
            out.setItmVal(in.getItemValue());
            out.setAplyEndDt(in.getApplyEndDt());
            out.setLastModifier(in.getLastModifier());
            // Reverses the mapping above with the same eight fields, writing gmtLastModify back to
            // gmtModified; the model's lstItemDscd is not copied to this data object.
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 다국어 항목별 항목값 관리 데이터변환 : DTO --> DO/DTO
     * @param in
     * @return
     */
    public static PdMltLngItmMCustomDO convertMultiLanguageItemManagementMasterToPdMltLngItmMCustomDO(MultiLanguageItemManagementMaster in) {
        PdMltLngItmMCustomDO out = null;
        if (in != null) {
            out = new PdMltLngItmMCustomDO();
            // The only field beyond the eight base fields is lstItemDscd, which goes to
            // lstItmDscd; the rest match the plain data object mapping.
            out.setLstItmDscd(in.getLstItemDscd());
            out.setItmDscd(in.getItemDscd());
            out.setItmKeyVal(in.getItemKeyValue());
            out.setLngDscd(in.getLanguageDscd());
            out.setAplyStartDt(in.getApplyStartDt());
            out.setItmVal(in.getItemValue());
            out.setAplyEndDt(in.getApplyEndDt());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }


    /**
     * 다국어 항목별 항목값 관리 데이터 변환 : DO --> DTO
     * @param inList
     * @return
     */
    public static List<MultiLanguageItemManagementMaster> convertPdMltLngItmMDOListToMultiLanguageItemManagementMasterList(List<PdMltLngItmMDO> inList) {
        List<MultiLanguageItemManagementMaster> outList = new ArrayList<MultiLanguageItemManagementMaster>();

        // A null or empty inList skips the loop and returns the new empty list, never null. Order
        // follows the input, so [a, null, b] gives [A, null, B].
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdMltLngItmMDO in : inList){
            	outList.add(convertPdMltLngItmMDOToMultiLanguageItemManagementMaster(in));
            }
        }
    	return outList;
    }

    /**
     * 다국어 항목별 항목값 관리 데이터 변환 : DTO --> DO
     * @param inList
     * @return
     */
    public static List<PdMltLngItmMDO> convertMultiLanguageItemManagementMasterListToPdMltLngItmMDOList(List<MultiLanguageItemManagementMaster> inList) {
    	List<PdMltLngItmMDO> outList = new ArrayList<PdMltLngItmMDO>();
        // Same contract as the list converter above: an empty list for null or empty input,
        // element order kept, and null elements kept as null.
        if (!CollectionUtils.isEmpty(inList)) {
            for (MultiLanguageItemManagementMaster in : inList){
            	outList.add(convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(in));
            }
        }
    	return outList;
    }


}
