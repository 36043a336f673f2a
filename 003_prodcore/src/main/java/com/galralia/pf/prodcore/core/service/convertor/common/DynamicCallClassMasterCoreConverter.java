package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDnmcCallClassMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Class name: DynamicCallClassMasterCoreConverter.
 * <p>
 * Description: Provides conversion method for 
 * DynamicCallClassMaster related model properties of a specific product owning tenant.
 * <p>
 * 
 */
public class DynamicCallClassMasterCoreConverter {

  /**
   * Function: Transform an PdDnmcCallClassMDO in DynamicCallClassMaster out.
   * 
   * @param in PdDnmcCallClassMDO.
   * @return DynamicCallClassMaster.
   */
  public static DynamicCallClassMaster convertPdDnmcCallClassMDOToDynamicCallClassMaster(
      PdDnmcCallClassMDO in) {
    // Returns null for a null record. The same ten fields are copied in each direction, with
    // aplyStartDt and aplyEndDt mapped to applyStartDate and applyEndDate, and gmtModified mapped
    // to gmtLastModify.
    DynamicCallClassMaster out = null;
    if (in != null) {
      out = new DynamicCallClassMaster();
      out.setTntInstId(in.getTntInstId());
      out.setClassId(in.getClassId());
      out.setApplyStartDate(in.getAplyStartDt());
      out.setApplyEndDate(in.getAplyEndDt());
      out.setClassUsageDscd(in.getClassUsageDscd());
      out.setClassNm(in.getClassNm());
      out.setClassCntnt(in.getClassCntnt());
      out.setBeanNm(in.getBeanNm());
      out.setLastModifier(in.getLastModifier());
      out.setGmtLastModify(in.getGmtModified());
    }
    return out;
  }

  /**
   * Function: Transform an DynamicCallClassMaster in PdDnmcCallClassMDO out.
   * 
   * @param in DynamicCallClassMaster.
   * @return PdDnmcCallClassMDO.
   */
  public static PdDnmcCallClassMDO convertDynamicCallClassMasterToPdDnmcCallClassMDO(
      DynamicCallClassMaster in) {
    // Returns null for a null model. The modification time is taken from gmtLastModify, including
    // null.
    PdDnmcCallClassMDO out = null;
    if (in != null) {
      out = new PdDnmcCallClassMDO();
      out.setTntInstId(in.getTntInstId());
      out.setClassId(in.getClassId());
      out.setAplyStartDt(in.getApplyStartDate());
      out.setAplyEndDt(in.getApplyEndDate());
      out.setClassUsageDscd(in.getClassUsageDscd());
      out.setClassNm(in.getClassNm());
      out.setClassCntnt(in.getClassCntnt());
      out.setBeanNm(in.getBeanNm());
      out.setLastModifier(in.getLastModifier());
      out.setGmtModified(in.getGmtLastModify());
    }
    return out;
  }
  /**
   * Function: Transform an PdDnmcCallClassMDO list in DynamicCallClassMaster List out.
   * 
   * @param inList PdDnmcCallClassMDO List.
   * @return DynamicCallClassMaster List.
   */
  public static List<DynamicCallClassMaster> convertPdDnmcCallClassMDOListToDynamicCallClassMasterList(
      List<PdDnmcCallClassMDO> inList) {
    // Null or empty input gives an empty list, never null. A null element gives a null entry in
    // the result.
    List<DynamicCallClassMaster> outList = new ArrayList<DynamicCallClassMaster>();
    if (!CollectionUtils.isEmpty(inList)) {
      for (PdDnmcCallClassMDO in : inList) {
        outList.add(convertPdDnmcCallClassMDOToDynamicCallClassMaster(in));
      }
    }
    return outList;
  }
  
  /**
   * Function: Transform an DynamicCallClassMaster List in PdDnmcCallClassMDO List out.
   * 
   * @param inList DynamicCallClassMaster List.
   * @return PdDnmcCallClassMDO List.
   */
  public static List<PdDnmcCallClassMDO> convertDynamicCallClassMasterListToPdDnmcCallClassMDOList(
      List<DynamicCallClassMaster> inList){
    // The same list rule holds in the write direction: null or empty input gives an empty list,
    // and each null model becomes a null record entry.
    List<PdDnmcCallClassMDO> outList = new ArrayList<PdDnmcCallClassMDO>();
    if (!CollectionUtils.isEmpty(inList)) {
      for (DynamicCallClassMaster in : inList) {
        outList.add(convertDynamicCallClassMasterToPdDnmcCallClassMDO(in));
      }
    }
    return outList;
  }
  
}
