package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeDDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Class name: CommonCodeDetailCoreConverter.
 * <p>
 * Description: Provides conversion method for 
 * CommonCodeDetail related model properties of a specific product owning tenant.
 * <p>
 * 
 */
public class CommonCodeDetailCoreConverter {

  /**
   * Function: Transform an PdCmnCodeDDO in CommonCodeDetail out.
   * 
   * @param in PdCmnCodeDDO.
   * @return CommonCodeDetail.
   */
  public static CommonCodeDetail convertPdCmnCodeDDOToCommonCodeDetail(PdCmnCodeDDO in) {
    // Returns null for a null record. The record's gmtModified maps to the model's gmtLastModify,
    // and the reverse method maps it back the same way.
    CommonCodeDetail out = null;
    if (in != null) {
      out = new CommonCodeDetail();
      out.setTntInstId(in.getTntInstId());
      out.setDmnCd(in.getDmnCd());
      out.setInstncCd(in.getInstncCd());
      out.setInstncCdNm(in.getInstncCdNm());
      out.setInstncCdCntnt(in.getInstncCdCntnt());
      out.setInqrySeq(in.getInqrySeq());
      out.setActvYn(in.getActvYn());
      out.setLastModifier(in.getLastModifier());
      out.setGmtLastModify(in.getGmtModified());
    }
    return out;
  }

  /**
   * Function: Transform an CommonCodeDetail in PdCmnCodeDDO out.
   * 
   * @param in CommonCodeDetail.
   * @return PdCmnCodeDDO.
   */
  public static PdCmnCodeDDO convertCommonCodeDetailToPdCmnCodeDDO(CommonCodeDetail in) {
    PdCmnCodeDDO out = null;
    if (in != null) {
      out = new PdCmnCodeDDO();
      out.setTntInstId(in.getTntInstId());
      out.setDmnCd(in.getDmnCd());
      out.setInstncCd(in.getInstncCd());
      out.setInstncCdNm(in.getInstncCdNm());
      out.setInstncCdCntnt(in.getInstncCdCntnt());
      out.setInqrySeq(in.getInqrySeq());
      out.setActvYn(in.getActvYn());
      out.setLastModifier(in.getLastModifier());
      // The modification time is whatever the model holds in gmtLastModify, including null.
      out.setGmtModified(in.getGmtLastModify());
    }
    return out;
  }
  /**
   * Function: Transform an PdCmnCodeDDO list in CommonCodeDetail List out.
   * 
   * @param inList PdCmnCodeDDO List.
   * @return CommonCodeDetail List.
   */
  public static List<CommonCodeDetail> convertpdCmnCodeDDOListToCommonCodeDetailList(
      List<PdCmnCodeDDO> inList) {
    // Null or empty input gives an empty list, never null. A null element gives a null entry in
    // the result.
    List<CommonCodeDetail> outList = new ArrayList<CommonCodeDetail>();
    if (!CollectionUtils.isEmpty(inList)) {
      for (PdCmnCodeDDO in : inList) {
        outList.add(convertPdCmnCodeDDOToCommonCodeDetail(in));
      }
    }
    return outList;
  }
  
}
