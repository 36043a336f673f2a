/*
 * Converts product relation configuration records between data objects and models. The master row
 * PdRelCnfgrtnMDO pairs with PdRelationConfigurationItem, and the detail row PdRelCnfgrtnDDO pairs
 * with PdRelationConfigurationField. An item can also seed a detail row that carries only the key
 * fields tntInstId, pdInfoDscd and relTpCd plus audit data. Each single converter returns null for
 * null input. The two list converters differ on empty input: the master list converter returns an
 * empty list, while the detail list converter returns null.
 */
package com.galralia.pf.prodcore.core.service.convertor.common.relation;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * Description     : 가입대상, 판매사대상, 기준지식/스마트에이전트 연관단건 마스터 컨버터
 * </pre>
 */
public class PdRelationConfigurationCoreConverter {


    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_상품정보구분별(공통) 관리 데이터변환 : DO --> DTO
     * @param in
     * @return
     */
    public static PdRelationConfigurationItem convertPdRelCnfgrtnMDOToPdRelationConfigurationItem(PdRelCnfgrtnMDO in) {
    	// Copies all nine master fields, including dtlExstncYn, inqrySeq and useYn, and renames
    	// gmtModified to gmtLastModify.
    	PdRelationConfigurationItem out = null;
        if (in != null) {
        	out = new PdRelationConfigurationItem();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setRelTpCd(in.getRelTpCd());
            out.setRelTpNm(in.getRelTpNm());
            out.setDtlExstncYn(in.getDtlExstncYn());
            out.setInqrySeq(in.getInqrySeq());
            out.setUseYn(in.getUseYn());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
    	return out;
    }

    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_상품정보구분별(공통) 관리 데이터변환 : DTO -->  DO
     * @param in
     * @return
     */
    public static PdRelCnfgrtnMDO convertPdRelationConfigurationItemToPdRelCnfgrtnMDO(PdRelationConfigurationItem in) {
    	PdRelCnfgrtnMDO out = null;
        if (in != null) {
        	out  = new PdRelCnfgrtnMDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setRelTpCd(in.getRelTpCd());
            out.setRelTpNm(in.getRelTpNm());
            out.setDtlExstncYn(in.getDtlExstncYn());
            out.setInqrySeq(in.getInqrySeq());
            out.setUseYn(in.getUseYn());
            out.setLastModifier(in.getLastModifier());
            // Exact reverse of the mapping above, so these nine fields survive a round trip from
            // data object to item model and back.
            out.setGmtModified(in.getGmtLastModify());
        }
    	return out;
    }

    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_상품정보구분별(공통) 관리 데이터변환 : DO --> DTO
     * @param inList
     * @return
     */
    public static List<PdRelationConfigurationItem> convertPdRelCnfgrtnMDOListToPdRelationConfigurationMasterList(List<PdRelCnfgrtnMDO> inList) {
    	 List<PdRelationConfigurationItem> outList = new ArrayList<PdRelationConfigurationItem>();

        // A null or empty inList returns the new empty list, not null; elements keep their order,
        // and a null element becomes a null entry.
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdRelCnfgrtnMDO in : inList){
            	outList.add(convertPdRelCnfgrtnMDOToPdRelationConfigurationItem(in));
            }
        }
    	return outList;
    }

    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_항목별 관리 데이터변환 : DTO --> DO
     * @param in
     * @return
     */
    public static PdRelCnfgrtnDDO convertPdRelationConfigurationItemToPdRelCnfgrtnDDO(PdRelationConfigurationItem in) {
        // Builds a detail row from an item. Only the key fields tntInstId, pdInfoDscd and relTpCd
        // and the two audit fields are set; fldColNm, fldDisplayNm and dmnCd are not touched.
        PdRelCnfgrtnDDO out = null;
        if (in != null) {
            out = new PdRelCnfgrtnDDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setRelTpCd(in.getRelTpCd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_항목별 관리 데이터변환 : DTO --> DO
     * @param in
     * @return
     */
    public static PdRelCnfgrtnDDO convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(PdRelationConfigurationField in) {
        PdRelCnfgrtnDDO out = null;
        if (in != null) {
            out = new PdRelCnfgrtnDDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setRelTpCd(in.getRelTpCd());
            // The model's field and fieldNm map to the column name fldColNm and the display name
            // fldDisplayNm.
            out.setFldColNm(in.getField());
            out.setFldDisplayNm(in.getFieldNm());
            out.setDmnCd(in.getDmnCd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
            }
        return out;
    }
    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_항목별 관리 데이터변환 : DO --> DTO
     * @param in
     * @return
     */
    public static PdRelationConfigurationField convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(PdRelCnfgrtnDDO in) {
    	// Although its name matches the method above, this overload takes a PdRelCnfgrtnDDO and
    	// builds a PdRelationConfigurationField. Java picks the overload by argument type, so a
    	// bare null argument needs a cast to compile.
    	PdRelationConfigurationField out = null;
        if (in != null) {
        	out  = new PdRelationConfigurationField();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setRelTpCd(in.getRelTpCd());
            out.setField(in.getFldColNm());
            out.setFieldNm(in.getFldDisplayNm());
            // lastModifier and gmtModified are not copied in this direction, so only the six key
            // and field columns reach the model.
            out.setDmnCd(in.getDmnCd());
        }
    	return out;
    }

    /**
     * 가입대상, 판매사대상, 기준지식/스마트에이전트 설정_항목별 관리 데이터변환 : DO --> DTO
     * @param in
     * @return
     */
    public static List<PdRelationConfigurationField> convertPdRelationConfigurationFieldListToPdRelCnfgrtnDDOList(List<PdRelCnfgrtnDDO> in) {
        List<PdRelationConfigurationField> out = null;
        // Unlike the other list converters, null or empty input returns null rather than an empty
        // list, so callers must null-check before iterating.
        if (!CollectionUtils.isEmpty(in)) {
            out = new ArrayList<PdRelationConfigurationField>();
            for (PdRelCnfgrtnDDO pdRelCnfgrtnDDO : in) {
                // Calls the overload that takes a PdRelCnfgrtnDDO; order is kept, and a null
                // element becomes a null entry.
                out.add(convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(pdRelCnfgrtnDDO));
            }
        }
        return out;
    }
}
