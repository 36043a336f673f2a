package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Class name: CommonCodeMasterCoreConverter.
 * <p>
 * Description: Provides conversion method for 
 * CommonCodeMaster related model properties of a specific product owning tenant.
 * <p>
 * 
 */
public class CommonCodeMasterCoreConverter {

  /**
   * Function: Transform an PdCmnCodeMDO in CommonCodeMaster out, including the
   * instance codes of its detail list.
   * 
   * @param in PdCmnCodeMDO.
   * @return CommonCodeMaster.
   */
  public static CommonCodeMaster convertPdCmnCodeMDOToCommonCodeMaster(PdCmnCodeMDO in) {
    // Returns null for a null record.
    CommonCodeMaster out = null;
    CommonCodeDetail model = null;
    List<CommonCodeDetail> modelList = new ArrayList<CommonCodeDetail>();
    if (in != null) {
      out = new CommonCodeMaster();
      out.setTntInstId(in.getTntInstId());
      out.setLastModifier(in.getLastModifier());
      out.setGmtLastModify(in.getGmtModified());
      out.setDomainCode(in.getDmnCd());
      out.setDomainName(in.getDmnNm());
      out.setDomainContent(in.getDmnCntnt());
      out.setInstanceLength(in.getInstncLen());
      out.setHighDomainCode(in.getHighDmnCd());
      out.setActiveYn(in.getActvYn());
      // Each detail keeps only instance code, name and active flag; tenant, modifier and the other
      // detail fields are not copied. A null detail list leaves the instance code list unset,
      // while an empty one sets an empty list.
      if(in.getPdCmnCodeDDOList() != null){
        for(PdCmnCodeDDO  inDO:in.getPdCmnCodeDDOList()){
          model = new CommonCodeDetail();
          model.setInstncCd(inDO.getInstncCd());
          model.setInstncCdNm(inDO.getInstncCdNm());
          model.setActvYn(inDO.getActvYn());
          modelList.add(model);
        }
        out.setInstanceCodeList(modelList);
      }
    }
    return out;
  }

  /**
   * Function: Transform an CommonCodeMaster in PdCmnCodeMDO out.
   * 
   * @param in CommonCodeMaster.
   * @return PdCmnCodeMDO.
   */
  public static PdCmnCodeMDO convertCommonCodeMasterToPdCmnCodeMDO(CommonCodeMaster in) {
    PdCmnCodeMDO out = null;
    if (in != null) {
      out = new PdCmnCodeMDO();
      out.setTntInstId(in.getTntInstId());
      out.setDmnCd(in.getDomainCode());
      out.setDmnNm(in.getDomainName());
      out.setDmnCntnt(in.getDomainContent());
      out.setInstncLen(in.getInstanceLength());
      out.setHighDmnCd(in.getHighDomainCode());
      out.setActvYn(in.getActiveYn());
      out.setLastModifier(in.getLastModifier());
      out.setGmtModified(in.getGmtLastModify());
      // The mother tenant id is written here but not read back by the forward conversion. The
      // instance code list is not written at all, so a round trip does not restore the original.
      out.setMotherTntInstId(in.getMotherTntInstId());
    }
    return out;
  }
  /**
   * Function: Transform an PdCmnCodeMDO list in CommonCodeMaster List out.
   * 
   * @param inList PdCmnCodeMDO List.
   * @return CommonCodeMaster List.
   */
  public static List<CommonCodeMaster> convertpdCmnCodeMDOListToCommonCodeMasterList(
      List<PdCmnCodeMDO> inList) {
    // Null or empty input gives an empty list, never null. A null element gives a null entry in
    // the result.
    List<CommonCodeMaster> outList = new ArrayList<CommonCodeMaster>();
    if (!CollectionUtils.isEmpty(inList)) {
      for (PdCmnCodeMDO in : inList) {
        outList.add(convertPdCmnCodeMDOToCommonCodeMaster(in));
      }
    }
    return outList;
  }
  
}
