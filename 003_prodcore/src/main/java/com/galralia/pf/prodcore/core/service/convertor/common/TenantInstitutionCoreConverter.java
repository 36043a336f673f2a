package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 租户机构（银行）配置 Convertor.
 */
public class TenantInstitutionCoreConverter {

  /**
   * Convert PdTntInstMDO instance to TenantInstitution instance.
   *
   * @param pdTntInstMDO the pd tnt inst M DO
   * @return the tenant institution
   */
  public static TenantInstitution convertPdTntInstMDOToTenantInstitution(
      PdTntInstMDO pdTntInstMDO) {
    // Null in, null out. Unlike most converters here, gmtModified is copied in both directions, so
    // a DO-to-model-to-DO round trip keeps the modification time.
    TenantInstitution tenantInsitution = null;
    if (pdTntInstMDO != null) {
      tenantInsitution = new TenantInstitution();
      tenantInsitution.setTntInstId(pdTntInstMDO.getTntInstId());
      tenantInsitution.setTntInstName(pdTntInstMDO.getTntInstNm());
      tenantInsitution.setMotherTntInstId(pdTntInstMDO.getMthrTntInstId());
      tenantInsitution.setInquirySequence(pdTntInstMDO.getInqrySeq());
      tenantInsitution.setLastModifier(pdTntInstMDO.getLastModifier());
      tenantInsitution.setGmtLastModify(pdTntInstMDO.getGmtModified());
    }
    return tenantInsitution;
  }

  /**
   * Convert PdTntInstMDO list to TenantInstitution list.
   *
   * @param pdTntInstList the pd tnt inst list
   * @return the list
   */
  public static List<TenantInstitution> convertPdTntInstMDOListToTenantInstitutionList(
      List<PdTntInstMDO> pdTntInstList) {
    // Never returns null. Null or empty input gives an empty list, and a null element maps to a
    // null entry, keeping indexes aligned.
    List<TenantInstitution> tenantInstitutionList = new ArrayList<TenantInstitution>();
    if (!CollectionUtils.isEmpty(pdTntInstList)) {
      for (PdTntInstMDO pdTntInstMDO : pdTntInstList) {
        tenantInstitutionList.add(convertPdTntInstMDOToTenantInstitution(pdTntInstMDO));
      }
    }
    return tenantInstitutionList;
  }

  /**
   * Convert TenantInstitution instance to PdTntInstMDO instance.
   *
   * @param tenantInssitution the tenant institution
   * @return the pd tnt inst M DO
   */
  public static PdTntInstMDO convertTenantInstitutionToPdTntInstMDO(
      TenantInstitution tenantInssitution) {
    PdTntInstMDO pdTntInstMDO = null;
    if (tenantInssitution != null) {
      pdTntInstMDO = new PdTntInstMDO();
      // Field names differ between the two sides (tntInstNm/tntInstName,
      // mthrTntInstId/motherTntInstId, inqrySeq/inquirySequence). A field added here must also be
      // added to the opposite conversion.
      pdTntInstMDO.setTntInstId(tenantInssitution.getTntInstId());
      pdTntInstMDO.setTntInstNm(tenantInssitution.getTntInstName());
      pdTntInstMDO.setMthrTntInstId(tenantInssitution.getMotherTntInstId());
      pdTntInstMDO.setInqrySeq(tenantInssitution.getInquirySequence());
      pdTntInstMDO.setLastModifier(tenantInssitution.getLastModifier());
      pdTntInstMDO.setGmtModified(tenantInssitution.getGmtLastModify());
    }
    return pdTntInstMDO;
  }
}
