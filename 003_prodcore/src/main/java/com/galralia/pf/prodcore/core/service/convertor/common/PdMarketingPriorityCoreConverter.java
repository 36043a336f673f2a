/*
 * Copies market priority configuration between three types: the request order, the persistence
 * record PdPdMktgPrityDO and the model PdMarketingPriority. Each copy is made field by field
 * through getters and setters. Every method is static and keeps no state, so calls may come in any
 * order. Each single-object method returns null for a null input, and the list method is built on
 * the record-to-model method. The three types do not carry the same fields: the record's modified
 * time reaches only the model, and industry code and project id appear only on the model-to-order
 * path.
 */
package com.galralia.pf.prodcore.core.service.convertor.common;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMktgPrityDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 市场优先级配置Convertor.
 */
public class PdMarketingPriorityCoreConverter {


  /**
   * 将PdMarketingPriorityOrder数据对象转换为PdPdMktgPrityDO数据对象.
   *
   * @param pdMarketingPriorityOrder 市场优先级配置请求对象
   * @return {@link PdPdMktgPrityDO} 市场优先级配置数据对象
   */
  public static PdPdMktgPrityDO convertPdMarketingPriorityOrderToPdPdMktgPrityDO(
      PdMarketingPriorityOrder pdMarketingPriorityOrder) {
    // Stays null unless an order is given, so a null order yields null rather than an empty
    // record.
    PdPdMktgPrityDO pdMktgPrityDO = null;
    if (pdMarketingPriorityOrder != null) {
      pdMktgPrityDO = new PdPdMktgPrityDO();
      pdMktgPrityDO.setTntInstId(pdMarketingPriorityOrder.getTntInstId());
      pdMktgPrityDO.setPdInfoDscd(pdMarketingPriorityOrder.getPdInfoDscd());
      // The order's spelled-out getters feed the record's short setters, for example
      // getProductCode into setPdCd; renaming a field on either side means changing this method
      // and the reverse mapping in convertPdMarketingPriorityToPdPdMktgPrityDO.
      pdMktgPrityDO.setPdCd(pdMarketingPriorityOrder.getProductCode());
      pdMktgPrityDO.setChnlDscd(pdMarketingPriorityOrder.getChannelDistinctionCode());
      pdMktgPrityDO.setBizDscd(pdMarketingPriorityOrder.getBusinessDistinctionCode());
      pdMktgPrityDO.setCustTpDscd(pdMarketingPriorityOrder.getCustomTypeDistinctionCode());
      pdMktgPrityDO.setPrirtySeq(pdMarketingPriorityOrder.getPrioritySequence());
      pdMktgPrityDO.setAplyStartDt(pdMarketingPriorityOrder.getApplyStartDate());
      pdMktgPrityDO.setAplyEndDt(pdMarketingPriorityOrder.getApplyEndDate());
      // No modified time is copied from the order, so gmtModified on the new record keeps whatever
      // value a fresh PdPdMktgPrityDO starts with.
      pdMktgPrityDO.setLastModifier(pdMarketingPriorityOrder.getLastModifier());
    }
    return pdMktgPrityDO;
  }

  /**
   * 将PdPdMktgPrityDO集合转化为PdMarketingPriority集合.
   *
   * @param pdMktgPrityDOList 市场优先级数据对象集合
   * @return 市场优先级主体对象集合
   */
  public static List<PdMarketingPriority> convertPdPdMktgPrityDOListToPdMarketingPriorityList(
      List<PdPdMktgPrityDO> pdMktgPrityDOList) {
    List<PdMarketingPriority> pdMarketingPriorityList = new ArrayList<>();
    // A null or empty input gives a new empty list, never null. A null element inside a non-empty
    // list becomes a null entry, because the single-object converter returns null for it; for
    // example [a, null] gives two entries, the second null.
    if (!CollectionUtils.isEmpty(pdMktgPrityDOList)) {
      for (PdPdMktgPrityDO pdMktgPrityDO : pdMktgPrityDOList) {
        pdMarketingPriorityList.add(convertPdPdMktgPrityDOToPdMarketingPriority(pdMktgPrityDO));
      }
    }

    return pdMarketingPriorityList;
  }

  /**
   * 将PdPdMktgPrityDO数据对象转换为PdMarketingPriority数据对象.
   *
   * @param pdMktgPrityDO 市场优先级配置数据对象
   * @return {@link PdMarketingPriority} 市场优先级核心对象
   */
  public static PdMarketingPriority convertPdPdMktgPrityDOToPdMarketingPriority(
      PdPdMktgPrityDO pdMktgPrityDO) {
    PdMarketingPriority pdMarketingPriority = null;
    if (pdMktgPrityDO != null) {
      pdMarketingPriority = new PdMarketingPriority();
      pdMarketingPriority.setTntInstId(pdMktgPrityDO.getTntInstId());
      pdMarketingPriority.setLastModifier(pdMktgPrityDO.getLastModifier());
      // The record's gmtModified lands in the model's gmtLastModify. Industry code and project id
      // are not set by this method.
      pdMarketingPriority.setGmtLastModify(pdMktgPrityDO.getGmtModified());
      pdMarketingPriority.setPdInfoDscd(pdMktgPrityDO.getPdInfoDscd());
      pdMarketingPriority.setBusinessDistinctionCode(pdMktgPrityDO.getBizDscd());
      pdMarketingPriority.setProductCode(pdMktgPrityDO.getPdCd());
      pdMarketingPriority.setChannelDistinctionCode(pdMktgPrityDO.getChnlDscd());
      pdMarketingPriority.setCustomTypeDistinctionCode(pdMktgPrityDO.getCustTpDscd());
      pdMarketingPriority.setPrioritySequence(pdMktgPrityDO.getPrirtySeq());
      pdMarketingPriority.setApplyStartDate(pdMktgPrityDO.getAplyStartDt());
      pdMarketingPriority.setApplyEndDate(pdMktgPrityDO.getAplyEndDt());
    }
    return pdMarketingPriority;
  }

  /**
   * 将PdMarketingPriority对象转化为PdPdMktgPrityDO对象.
   *
   * @param pdMarketingPriority 市场优先级核心对象
   * @return {@link PdPdMktgPrityDO} 市场优先级数据对象
   */
  public static PdPdMktgPrityDO convertPdMarketingPriorityToPdPdMktgPrityDO(
      PdMarketingPriority pdMarketingPriority) {
    // Null in, null out, as in the other single-object converters here.
    PdPdMktgPrityDO pdMktgPrity = null;
    if (pdMarketingPriority != null) {
      pdMktgPrity = new PdPdMktgPrityDO();
      pdMktgPrity.setTntInstId(pdMarketingPriority.getTntInstId());
      // The model's gmtLastModify is not carried back, so the record's gmtModified is left unset
      // by this method. Last modifier is copied here and again at the end of the block from the
      // same getter.
      pdMktgPrity.setLastModifier(pdMarketingPriority.getLastModifier());
      pdMktgPrity.setPdInfoDscd(pdMarketingPriority.getPdInfoDscd());
      pdMktgPrity.setBizDscd(pdMarketingPriority.getBusinessDistinctionCode());
      pdMktgPrity.setPdCd(pdMarketingPriority.getProductCode());
      pdMktgPrity.setChnlDscd(pdMarketingPriority.getChannelDistinctionCode());
      pdMktgPrity.setCustTpDscd(pdMarketingPriority.getCustomTypeDistinctionCode());
      pdMktgPrity.setPrirtySeq(pdMarketingPriority.getPrioritySequence());
      pdMktgPrity.setAplyStartDt(pdMarketingPriority.getApplyStartDate());
      pdMktgPrity.setAplyEndDt(pdMarketingPriority.getApplyEndDate());
      pdMktgPrity.setLastModifier(pdMarketingPriority.getLastModifier());
    }
    return pdMktgPrity;

  }

  /**
   * 将PdMarketingPriority对象转化为PdMarketingPriorityOrder对象.
   *
   * @param pdMarketingPriority 市场优先级核心对象
   * @return {@link PdMarketingPriorityOrder} 市场优先级请求对象
   */
  public static PdMarketingPriorityOrder convertPdMarketingPriorityToPdMarketingPriorityOrder(
      PdMarketingPriority pdMarketingPriority) {
    PdMarketingPriorityOrder pdMarketingPriorityOrder = null;

    if (pdMarketingPriority != null) {
      pdMarketingPriorityOrder = new PdMarketingPriorityOrder();
      pdMarketingPriorityOrder.setTntInstId(pdMarketingPriority.getTntInstId());
      pdMarketingPriorityOrder.setPdInfoDscd(pdMarketingPriority.getPdInfoDscd());
      // Industry code and project id are copied only on this path. A model built by
      // convertPdPdMktgPrityDOToPdMarketingPriority gets no value for them from that method, so
      // they hold whatever the caller set on the model.
      pdMarketingPriorityOrder
          .setIndustryDistinctionCode(pdMarketingPriority.getIndustryDistinctionCode());
      pdMarketingPriorityOrder.setProjectId(pdMarketingPriority.getProjectId());
      pdMarketingPriorityOrder.setLastModifier(pdMarketingPriority.getLastModifier());
      pdMarketingPriorityOrder
          .setBusinessDistinctionCode(pdMarketingPriority.getBusinessDistinctionCode());
      pdMarketingPriorityOrder.setProductCode(pdMarketingPriority.getProductCode());
      pdMarketingPriorityOrder.setChannelDistinctionCode(pdMarketingPriority.getChannelDistinctionCode());
      pdMarketingPriorityOrder.setCustomTypeDistinctionCode(pdMarketingPriority.getCustomTypeDistinctionCode());
      // Priority sequence and apply dates pass through unchanged; no range check or
      // start-before-end check is made here.
      pdMarketingPriorityOrder.setPrioritySequence(pdMarketingPriority.getPrioritySequence());
      pdMarketingPriorityOrder.setApplyStartDate(pdMarketingPriority.getApplyStartDate());
      pdMarketingPriorityOrder.setApplyEndDate(pdMarketingPriority.getApplyEndDate());
    }

    return pdMarketingPriorityOrder;

  }

}
