package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnFileMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Class name: CommonFileMasterCoreConverter.
 * <p>
 * Description: Provides conversion method for 
 * CommonFileMaster related model properties of a specific product owning tenant.
 * <p>
 * 
 */
public class CommonFileMasterCoreConverter {

  /**
   * Function: Transform an PdCmnFileMDO in CommonFileMaster out.
   * 
   * @param in PdCmnFileMDO.
   * @return CommonFileMaster.
   */
  public static CommonFileMaster convertPdCmnFileMDOToCommonFileMaster(PdCmnFileMDO in) {
    // Returns null for a null record. Field names differ between the two sides, for example
    // relObjKeyVal maps to relationObjectKey and fileExtnsnNm to fileExtension. Both directions
    // copy the same twelve fields.
    CommonFileMaster out = null;
    if (in != null) {
      out = new CommonFileMaster();
      out.setTntInstId(in.getTntInstId());
      out.setRelationObjectTypeCode(in.getRelObjTpCd());
      out.setRelationObjectKey(in.getRelObjKeyVal());
      out.setSequenceNumber(in.getSeqNbr());
      out.setLocalFileName(in.getLocalFileNm());
      out.setServerFileName(in.getSrvrFileNm());
      out.setServerFilePath(in.getSrvrFilePath());
      out.setFileUrl(in.getFileUrl());
      out.setFileExtension(in.getFileExtnsnNm());
      out.setFileSize(in.getFileSize());
      out.setLastModifier(in.getLastModifier());
      out.setGmtLastModify(in.getGmtModified());
    }
    return out;
  }

  /**
   * Function: Transform an CommonFileMaster in PdCmnFileMDO out.
   * 
   * @param in CommonFileMaster.
   * @return PdCmnFileMDO.
   */
  public static PdCmnFileMDO convertCommonFileMasterToPdCmnFileMDO(CommonFileMaster in) {
    PdCmnFileMDO out = null;
    if (in != null) {
      out = new PdCmnFileMDO();
      out.setTntInstId(in.getTntInstId());
      out.setRelObjTpCd(in.getRelationObjectTypeCode());
      out.setRelObjKeyVal(in.getRelationObjectKey());
      out.setSeqNbr(in.getSequenceNumber());
      out.setLocalFileNm(in.getLocalFileName());
      out.setSrvrFileNm(in.getServerFileName());
      out.setSrvrFilePath(in.getServerFilePath());
      out.setFileUrl(in.getFileUrl());
      out.setFileSize(in.getFileSize());
      out.setFileExtnsnNm(in.getFileExtension());
      out.setLastModifier(in.getLastModifier());
      // The modification time comes from the model's gmtLastModify, including null.
      out.setGmtModified(in.getGmtLastModify());
    }
    return out;
  }
  /**
   * Function: Transform an PdCmnFileMDO list in CommonFileMaster List out.
   * 
   * @param inList PdCmnFileMDO List.
   * @return CommonFileMaster List.
   */
  public static List<CommonFileMaster> convertPdCmnFileMDOListToCommonFileMasterList(
      List<PdCmnFileMDO> inList) {
    // Null or empty input gives an empty list, never null. A null element gives a null entry in
    // the result.
    List<CommonFileMaster> outList = new ArrayList<CommonFileMaster>();
    if (!CollectionUtils.isEmpty(inList)) {
      for (PdCmnFileMDO in : inList) {
        outList.add(convertPdCmnFileMDOToCommonFileMaster(in));
      }
    }
    return outList;
  }
  
}
