/*
 * Maps numbering master records between the data objects PdfNbrgMDO and PdfNbrgMCustomDO and the
 * model NumberingManagementMaster with plain field copies. Every single converter returns null for
 * null input, and the list converters apply them per element into a new ArrayList. The object type
 * code is called nbrgObjDscd on the data objects and dscd on the model, and gmtModified pairs with
 * gmtLastModify. The custom data object adds preFixYn in both directions, and wayDscd only when
 * read into the model.
 */
package com.galralia.pf.prodcore.core.service.convertor.common.numbering;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfNbrgMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfNbrgMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * Description     : 채번 마스터 컨버터
 * </pre>
 */
public class NumberingManagementMasterCoreConverter {

    /**
     * 채번 관리 데이터변환 : DO --> DTO
     * @param in
     * @return
     */
    public static NumberingManagementMaster convertPdfNbrgMDOToNumberingManagementMaster(PdfNbrgMDO in) {
    	// Null in gives null out with no exception; otherwise it returns a new model holding the
    	// eight base fields.
    	NumberingManagementMaster out = null;
        if (in != null) {
        	out = new NumberingManagementMaster();
            out.setTntInstId(in.getTntInstId());
            // The data object's nbrgObjDscd is exposed on the model as dscd.
            out.setDscd(in.getNbrgObjDscd());
            out.setRefKey(in.getRefKey());
            out.setTotDigitCnt(in.getTotDigitCnt());
            out.setRefDigitCnt(in.getRefDigitCnt());
            out.setLastNbr(in.getLastNbr());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 채번 관리 데이터변환 : DO --> DTO
     * @param in
     * @return
     */
    public static NumberingManagementMaster convertPdfNbrgMCustomDOToNumberingManagementMaster(PdfNbrgMCustomDO in) {
    	NumberingManagementMaster out = null;
        if (in != null) {
        	out = new NumberingManagementMaster();
            out.setTntInstId(in.getTntInstId());
            out.setDscd(in.getNbrgObjDscd());
            out.setRefKey(in.getRefKey());
            out.setTotDigitCnt(in.getTotDigitCnt());
            out.setRefDigitCnt(in.getRefDigitCnt());
            out.setLastNbr(in.getLastNbr());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            // Beyond the eight base fields, the custom object also supplies preFixYn and wayDscd
            // to the model.
            out.setPreFixYn(in.getPreFixYn());
            out.setWayDscd(in.getWayDscd());
        }
        return out;
    }

    /**
     * 채번 관리 데이터변환 : DTO --> DO
     * @param in
     * @return
     */
    public static PdfNbrgMDO convertNumberingManagementMasterToPdfNbrgMDO(NumberingManagementMaster in) {
    	PdfNbrgMDO out  = null;
        if (in != null) {
        	out  = new PdfNbrgMDO();
            out.setTntInstId(in.getTntInstId());
            // The model's dscd is written back as nbrgObjDscd; preFixYn and wayDscd are not copied
            // to this data object.
            out.setNbrgObjDscd(in.getDscd());
            out.setRefKey(in.getRefKey());
            out.setTotDigitCnt(in.getTotDigitCnt());
            out.setRefDigitCnt(in.getRefDigitCnt());
            out.setLastNbr(in.getLastNbr());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 채번 관리 데이터변환 : DTO --> DO
     * @param in
     * @return
     */
    public static PdfNbrgMCustomDO convertNumberingManagementMasterToPdfNbrgMCustomDO(NumberingManagementMaster in) {
        PdfNbrgMCustomDO out = null;
        if (in != null) {
            out = new PdfNbrgMCustomDO();
            out.setTntInstId(in.getTntInstId());
            out.setNbrgObjDscd(in.getDscd());
            out.setRefKey(in.getRefKey());
            out.setTotDigitCnt(in.getTotDigitCnt());
            out.setRefDigitCnt(in.getRefDigitCnt());
            out.setLastNbr(in.getLastNbr());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
            // In this direction only preFixYn is added to the eight base fields.
            out.setPreFixYn(in.getPreFixYn());
        }
        return out;
    }

    /**
     * 채번 관리 데이터변환 : DO --> DTO
     * @param inList
     * @return
     */
    public static List<NumberingManagementMaster> convertPdfNbrgMDOListToNumberingManagementMasterList(List<PdfNbrgMDO> inList) {
         // Maps PdfNbrgMDO rows to NumberingManagementMaster DTOs. Null or empty input gives an empty list and never null. Order is kept and
         // null elements stay null.
         List<NumberingManagementMaster> outList = new ArrayList<NumberingManagementMaster>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (PdfNbrgMDO in : inList){
            	// Each row goes through the single converter, so only the eight base fields are
            	// copied per element.
            	outList.add(convertPdfNbrgMDOToNumberingManagementMaster(in));
            }
        }
    	return outList;
    }

    /**
     * 채번 관리 데이터변환 : DO --> DTO
     * @param inList
     * @return
     */
    public static List<NumberingManagementMaster> convertPdfNbrgMCustomDOListToNumberingManagementMasterList(List<PdfNbrgMCustomDO> inList) {
        List<NumberingManagementMaster> outList = new ArrayList<NumberingManagementMaster>();

        // Same contract as the plain list converter: null or empty input returns the new empty
        // list, order is kept, and a null element maps to a null entry.
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdfNbrgMCustomDO in : inList){
                outList.add(convertPdfNbrgMCustomDOToNumberingManagementMaster(in));
            }
        }
        return outList;
    }

}
