package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Class name: BaseInterestCoreConverter.
 * <p>
 * Description: Provides conversion method for 
 * BaseInterestCore related model properties of a specific product owning tenant.
 * <p>
 * 
 */
public class BaseInterestCoreConverter {
  /**
   * Function: Transform an BaseInterestMasterOrder in PdBaseIntMDO out.
   * An empty base interest rate kind code is stored as null.
   * 
   * @param in BaseInterestMasterOrder.
   * @return PdBaseIntMDO.
   */
  public static PdBaseIntMDO convertBaseInterestMasterOrderToPdBaseIntMDO(
      BaseInterestMasterOrder in) {
    // Returns null for a null order.
    PdBaseIntMDO out = null;
    if (in != null) {
      out = new PdBaseIntMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      // StringUtils.isEmpty treats both null and "" as empty, so either one is stored as null.
      // convertBaseInterestMasterToPdBaseIntMDO copies the kind code unchanged, so "" survives
      // that path.
      out.setBaseIntRtKndCd(StringUtils.isEmpty(in.getBaseInterestRateKindCode()) ? null : in
          .getBaseInterestRateKindCode());
      out.setCrncyCd(in.getCurrencyCode());
      out.setAplyStartDt(in.getApplyStartDate());
      out.setAplyEndDt(in.getApplyEndDate());
      out.setBaseIntRt(in.getBaseInterestRate());
      out.setLastModifier(in.getLastModifier());
    }
    return out;
  }

  /**
   * Function: Transform an PdBaseIntMDO in BaseInterestMaster out.
   * 
   * @param in PdBaseIntMDO.
   * @return BaseInterestMaster.
   */
  public static BaseInterestMaster convertPdBaseIntMDOToBaseInterestMaster(PdBaseIntMDO in) {
    BaseInterestMaster out = null;
    if (in != null) {
      out = new BaseInterestMaster();
      out.setTntInstId(in.getTntInstId());
      out.setLastModifier(in.getLastModifier());
      // The record's gmtModified becomes the model's gmtLastModify. Product info code and project
      // id are not filled here.
      out.setGmtLastModify(in.getGmtModified());
      out.setIndustryDistinctionCode(in.getIndsDscd());
      out.setBaseInterestRateKindCode(in.getBaseIntRtKndCd());
      out.setCurrencyCode(in.getCrncyCd());
      out.setApplyStartDate(in.getAplyStartDt());
      out.setApplyEndDate(in.getAplyEndDt());
      out.setBaseInterestRate(in.getBaseIntRt());
    }
    return out;
  }

  /**
   * Function: Transform an PdBaseIntMDO list in BaseInterestMaster list out.
   * 
   * @param inList PdBaseIntMDO List.
   * @return BaseInterestMaster List.
   */
  public static List<BaseInterestMaster> convertPdBaseIntMDOListToBaseInterestMasterList(
      List<PdBaseIntMDO> inList) {
    // Null or empty input yields an empty list, never null. A null element becomes a null entry in
    // the result.
    List<BaseInterestMaster> outList = new ArrayList<BaseInterestMaster>();
    if (!CollectionUtils.isEmpty(inList)) {
      for (PdBaseIntMDO in : inList) {
        outList.add(convertPdBaseIntMDOToBaseInterestMaster(in));
      }
    }
    return outList;
  }

  /**
   * Function: Transform an BaseInterestMaster in PdBaseIntMDO out.
   * 
   * @param in BaseInterestMaster.
   * @return PdBaseIntMDO.
   */
  public static PdBaseIntMDO convertBaseInterestMasterToPdBaseIntMDO(BaseInterestMaster in) {
    PdBaseIntMDO out = null;
    if (in != null) {
      out = new PdBaseIntMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      // Unlike the order conversion, an empty kind code is passed through as is rather than turned
      // into null.
      out.setBaseIntRtKndCd(in.getBaseInterestRateKindCode());
      out.setCrncyCd(in.getCurrencyCode());
      out.setAplyStartDt(in.getApplyStartDate());
      out.setAplyEndDt(in.getApplyEndDate());
      out.setBaseIntRt(in.getBaseInterestRate());
      out.setLastModifier(in.getLastModifier());
    }
    return out;
  }

  /**
   * Function: Transform an BaseInterestMaster in BaseInterestMasterOrder out.
   * 
   * @param in BaseInterestMaster.
   * @return BaseInterestMasterOrder.
   */
  public static BaseInterestMasterOrder convertBaseInterestMasterToBaseInterestMasterOrder(
      BaseInterestMaster in) {
    BaseInterestMasterOrder out = null;
    if (in != null) {
      out = new BaseInterestMasterOrder();
      out.setTntInstId(in.getTntInstId());
      // Product info code and project id are carried only on this path; neither record conversion
      // sets them.
      out.setPdInfoDscd(in.getPdInfoDscd());
      out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
      out.setProjectId(in.getProjectId());
      out.setLastModifier(in.getLastModifier());
      out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
      out.setBaseInterestRateKindCode(in.getBaseInterestRateKindCode());
      out.setCurrencyCode(in.getCurrencyCode());
      out.setApplyStartDate(in.getApplyStartDate());
      out.setApplyEndDate(in.getApplyEndDate());
      out.setBaseInterestRate(in.getBaseInterestRate());
    }
    return out;
  }

}
