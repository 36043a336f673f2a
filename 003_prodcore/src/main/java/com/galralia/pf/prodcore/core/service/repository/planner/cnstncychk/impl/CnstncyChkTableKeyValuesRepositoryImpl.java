/*
 * Builds, for one consistency-check request, a map from table code to the key field names and the
 * key values of each row reached from the requested target object. Fourteen fixed entries are
 * filled straight from the order's tenant, check type code and target object code without any
 * query. A chain of queries then walks from relation rows to group master rows to condition master
 * rows. Private helpers take those condition rows, query one detail or complex-structure table per
 * condition row, and add an entry only when rows come back. Every key and value is a string joined
 * with "@", so key field positions line up with value positions.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductConsistencyCheckTableEnum;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTableKeyValuesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call data in fields: apart from the logger, its fields are the injected DAOs, and
 * each call builds and returns its own new map.
 */
public class CnstncyChkTableKeyValuesRepositoryImpl implements CnstncyChkTableKeyValuesRepository {
  /**
   * Shared business-service logger; the debug lines below print lists, query objects and sizes
   * through their toString or size calls.
   */
  protected static final Logger         logger = LogUtils.BIZ_SERVICE_LOGGER;

  @Autowired
  private PdfPdCgRDAO                   pdfPdCgRDAO;
  @Autowired
  private PdfCgMDAO                     pdfCgMDAO;
  @Autowired
  private PdfPdCndMDAO                  pdfPdCndMDAO;
  @Autowired
  private PdfPdLstCndDDAO               pdfPdLstCndDDAO;
  @Autowired
  private PdfPdRngCndDDAO               pdfPdRngCndDDAO;
  @Autowired
  private PdfPdIntCndDDAO               pdfPdIntCndDDAO;
  @Autowired
  private PdfPdFeeCndDDAO               pdfPdFeeCndDDAO;
  @Autowired
  private PdfPdCxFeeCndDDAO             pdfPdCxFeeCndDDAO;
  @Autowired
  private PdfPdCxIntCndDDAO             pdfPdCxIntCndDDAO;
  @Autowired
  private PdfPdCxLstCndDDAO             pdfPdCxLstCndDDAO;
  @Autowired
  private PdfPdCxRngCndDDAO             pdfPdCxRngCndDDAO;
  @Autowired
  private PdfCxStrcMDAO                 pdfCxStrcMDAO;
  @Autowired
  private PdfCxTierDDAO                 pdfCxTierDDAO;
  @Autowired
  private PdfCxCmpsDDAO                 pdfCxCmpsDDAO;

  /**
   * Result shape: the outer key is the table code from ProductConsistencyCheckTableEnum.getCode();
   * each inner map gets "KEY", a one-element list holding the table's key field names joined by
   * "@", and "VALUE", one joined string per row. The order's tenant, check type code and target
   * object code fill the fixed entries and also filter the first query.
   */
  @Override
  public Map<String, Map<String, List<String>>> getCnstncyChkTableKeyValueMap(CnstncyChkQueryOrder order) {
    // The check type code goes in the second value position of each fixed entry and is also set as
    // the pdInfoDscd filter of the relation query below, read again there through the getter.
    String pdInfoDscd = order.getCnstncyChkTpDscd();
    // Filled in place by this method and by the helpers; a detail table gets an entry only when
    // its lookup yields at least one row.
    Map<String, Map<String, List<String>>> tableInfo = new HashMap<>();

    // The fixed entries touch no database; each gets the same single VALUE built from the order,
    // e.g. tenant "T1", type "D", target "P100" give "T1@D@P100".
    Map<String, List<String>> keyValues = new HashMap<>();
    // Arrays.asList over a fixed array gives a fixed-size list, so adding to a KEY or VALUE list
    // later would throw UnsupportedOperationException.
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_M) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_M.getCode(), keyValues);
    
    // A new inner map is needed for each table: the previous one is already stored in tableInfo,
    // so reusing it would make both table codes share, and overwrite, one KEY and VALUE pair.
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_DOC_D) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_DOC_D.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CUST_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CUST_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_ADD_INF_D) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_ADD_INF_D.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PIRT_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PIRT_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_NM_D) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_NM_D.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_INT_RT_STRCTR_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_INT_RT_STRCTR_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_BR_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_BR_R.getCode(), keyValues);
    
    // This fixed entry for the relation table carries the same three order values that filter the
    // relation query below, so it is present even when that query finds no rows.
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CG_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CG_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CUSEG_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CUSEG_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_EMPL_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_EMPL_R.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_PSBK_PRNT_D) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_PSBK_PRNT_D.getCode(), keyValues);
    
    keyValues = new HashMap<>();
    keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_BIZ_CTGRY_R) }));
    keyValues.put("VALUE", Arrays.asList(new String[] { _getValueStringFromArray(new String[] { order.getTntInstId(), pdInfoDscd, order.getCnstncyChkTrgtObjCd() }) }));
    // After this put the map holds the fourteen fixed entries, and keyValues still points at this
    // last inner map when it is handed to the helpers.
    tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_BIZ_CTGRY_R.getCode(), keyValues);

    // These lists stay null when an earlier stage finds nothing; Spring's CollectionUtils.isEmpty
    // treats null as empty, so the later stages and every helper then skip their work.
    List<PdfPdCgRDO> pdfPdCgRDOList = null;
    List<PdfCgMDO> pdfCgMDOList = null;
    List<PdfPdCndMDO> pdfPdCndMDOList = null;
    // PD_PD_CG_R 조회
    PdfPdCgRDO queryRDO = new PdfPdCgRDO();
    queryRDO.setTntInstId(order.getTntInstId());
    queryRDO.setPdInfoDscd(order.getCnstncyChkTpDscd());
    queryRDO.setPdCd(order.getCnstncyChkTrgtObjCd());
    // Relation rows for the tenant, check type code and target code; each row supplies a condition
    // group template code and group code that drive the next stage.
    pdfPdCgRDOList = this.pdfPdCgRDAO.queryDynamic(queryRDO);
    
    // With no relation rows the whole chain stops here: both later lists stay null, every helper
    // skips, and only the fixed entries are returned.
    if(! CollectionUtils.isEmpty(pdfPdCgRDOList)) {
      // PD_CG_M 조회
      pdfCgMDOList = new ArrayList<>();  
      // One query per relation row, results appended in the order returned; a group reached from
      // two relation rows is added twice, and each copy later gets its own VALUE string.
      for(PdfPdCgRDO rdo : pdfPdCgRDOList) {
        PdfCgMDO queryMDO = new PdfCgMDO();
        queryMDO.setTntInstId(rdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(rdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(rdo.getCndGrpCd());
        pdfCgMDOList.addAll(this.pdfCgMDAO.queryDynamic(queryMDO));
      }
    }
    
    // Condition master rows are looked up by each group master row's tenant, template code and
    // group code, one query per group row, appended without merging.
    if(! CollectionUtils.isEmpty(pdfCgMDOList)) {
      // PD_PD_CND_M 조회 
      pdfPdCndMDOList = new ArrayList<>();
      for(PdfCgMDO mdo : pdfCgMDOList) {
        PdfPdCndMDO queryMDO = new PdfPdCndMDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        pdfPdCndMDOList.addAll(this.pdfPdCndMDAO.queryDynamic(queryMDO));
      }
    }
    // The first helper formats the group master rows already fetched; the rest start from the
    // condition master rows and run their own queries. The keyValues argument is replaced inside
    // each helper, so the map passed here is left as it is.
    _getPdCgMDO(pdfCgMDOList, keyValues, tableInfo);
    _getPdPdCndMDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdLstCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdRngCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdIntCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdFeeCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdCxLstCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdCxRngCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdCxIntCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdPdCxFeeCndDDO(pdfPdCndMDOList, keyValues, tableInfo);
    // These last three helpers query only for condition rows that carry a non-blank complex
    // structure ID.
    _getPdCxStrcMDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdCxCmpsDDO(pdfPdCndMDOList, keyValues, tableInfo);
    _getPdCxTierDDO(pdfPdCndMDOList, keyValues, tableInfo);
    
    // A table whose lookup found nothing, or never ran, has no entry at all, so a missing code
    // means no rows rather than an empty VALUE list.
    return tableInfo;
  }
  
  /**
   * Runs no query: it turns the group master rows already collected into one VALUE string each, in
   * list order, under PD_CG_M.
   */
  private void _getPdCgMDO(List<PdfCgMDO> pdfCgMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfCgMDOList)) {
      logger.debug("pdfCgMDOList.size :>>>" + pdfCgMDOList);
      // The incoming keyValues is replaced rather than filled, so the caller's map, the last fixed
      // entry, is not changed.
      keyValues = new HashMap<>();
      keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_CG_M) }));
      
      // The array has one slot per row and idx advances once per row, so every slot is filled;
      // three rows give three VALUE strings at indexes 0 to 2.
      valuesList = new String[pdfCgMDOList.size()];
      idx = 0;
      for(PdfCgMDO mdo : pdfCgMDOList ) {
        // Tenant, template code and group code, e.g. "T1@TP@G1"; these positions must follow the
        // enum's key field order for KEY and VALUE to line up.
        values = new String[] {mdo.getTntInstId(), mdo.getCndGrpTmpltCd(), mdo.getCndGrpCd()};
        valuesList[idx] = _getValueStringFromArray(values);
        idx = idx + 1;
      }
      keyValues.put("VALUE", Arrays.asList(valuesList));
      tableInfo.put(ProductConsistencyCheckTableEnum.PD_CG_M.getCode(), keyValues);
    }
  }

  /**
   * Formats the condition master rows without a further query; each VALUE adds the condition code
   * and the apply start date, formatted by DateUtil.formatDate, to the group fields.
   */
  private void _getPdPdCndMDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      keyValues = new HashMap<>();
      keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CND_M) }));
      
      valuesList = new String[pdfPdCndMDOList.size()];
      idx = 0;
      for(PdfPdCndMDO mdo : pdfPdCndMDOList ) {
        // Five fields, e.g. "T1@TP@G1@C1@" followed by the formatted date; the same five fields
        // filter every condition detail query below.
        values = new String[] {mdo.getTntInstId(), mdo.getCndGrpTmpltCd(), mdo.getCndGrpCd(), mdo.getCndCd(), DateUtil.formatDate(mdo.getAplyStartDt())};
        valuesList[idx] = _getValueStringFromArray(values);
        idx = idx + 1;
      }
      keyValues.put("VALUE", Arrays.asList(valuesList));
      tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CND_M.getCode(), keyValues);
    }
  }
  
  /**
   * Pattern shared by the condition detail helpers: one query per condition master row, filtered
   * by tenant, template, group, condition code and apply start date; rows are pooled, then
   * formatted only if the pool is non-empty.
   */
  private void _getPdPdLstCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_LST_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      // A new list per call, so rows from this table are never mixed with another helper's rows.
      List<PdfPdLstCndDDO> pdfPdLstCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdLstCndDDO queryMDO = new PdfPdLstCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        // Each condition row costs one query here, so N condition rows mean N queries for this
        // table and N more for each of the seven other condition detail tables.
        pdfPdLstCndDDOList.addAll(this.pdfPdLstCndDDAO.queryDynamic(queryMDO));
      }
      // If no condition row has list details, PD_PD_LST_CND_D gets no entry rather than an empty
      // VALUE list.
      if(! CollectionUtils.isEmpty(pdfPdLstCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_LST_CND_D) }));
        
        valuesList = new String[pdfPdLstCndDDOList.size()];
        idx = 0;
        for(PdfPdLstCndDDO ddo : pdfPdLstCndDDOList ) {
          // Six fields: the five condition fields plus the list code, e.g.
          // "T1@TP@G1@C1@<date>@L01" with the date as formatted by DateUtil.
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt()), ddo.getListCd()};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_LST_CND_D.getCode(), keyValues);
      }
    }
  }

  /**
   * Same per-condition query and pooling as the plain list helper, against the complex list detail
   * table.
   */
  private void _getPdPdCxLstCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_CX_LST_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdCxLstCndDDO> pdfPdCxLstCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdCxLstCndDDO queryMDO = new PdfPdCxLstCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdCxLstCndDDOList.addAll(this.pdfPdCxLstCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdCxLstCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CX_LST_CND_D) }));
        
        valuesList = new String[pdfPdCxLstCndDDOList.size()];
        idx = 0;
        for(PdfPdCxLstCndDDO ddo : pdfPdCxLstCndDDOList ) {
          // Eight fields: condition keys and date, then complex structure ID, tier number and list
          // code; String.valueOf turns a tier of 2 into "2".
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt()), ddo.getCmpxStrctrId(), String.valueOf(ddo.getTierNbr()), ddo.getListCd()};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CX_LST_CND_D.getCode(), keyValues);
      }
    }
  }

  /**
   * Range detail rows are queried per condition row like the list rows.
   */
  private void _getPdPdRngCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_RNG_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdRngCndDDO> pdfPdRngCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdRngCndDDO queryMDO = new PdfPdRngCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdRngCndDDOList.addAll(this.pdfPdRngCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdRngCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_RNG_CND_D) }));

        valuesList = new String[pdfPdRngCndDDOList.size()];
        idx = 0;
        for(PdfPdRngCndDDO ddo : pdfPdRngCndDDOList ) {
          // Only the five condition fields are written, so two range rows under the same condition
          // and date give identical VALUE strings.
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_RNG_CND_D.getCode(), keyValues);
      }
    }
  }

  /**
   * Complex range rows, queried per condition row and pooled the same way.
   */
  private void _getPdPdCxRngCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_CX_RNG_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdCxRngCndDDO> pdfPdCxRngCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdCxRngCndDDO queryMDO = new PdfPdCxRngCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdCxRngCndDDOList.addAll(this.pdfPdCxRngCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdCxRngCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CX_RNG_CND_D) }));

        valuesList = new String[pdfPdCxRngCndDDOList.size()];
        idx = 0;
        for(PdfPdCxRngCndDDO ddo : pdfPdCxRngCndDDOList ) {
          // Seven fields: the five condition fields plus structure ID and tier number, e.g.
          // "T1@TP@G1@C1@<date>@S1@2".
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt()), ddo.getCmpxStrctrId(), String.valueOf(ddo.getTierNbr())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CX_RNG_CND_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * Interest detail rows, queried per condition row and pooled like the range rows.
   */
  private void _getPdPdIntCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_INT_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdIntCndDDO> pdfPdIntCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdIntCndDDO queryMDO = new PdfPdIntCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdIntCndDDOList.addAll(this.pdfPdIntCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdIntCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_INT_CND_D) }));

        valuesList = new String[pdfPdIntCndDDOList.size()];
        idx = 0;
        for(PdfPdIntCndDDO ddo : pdfPdIntCndDDOList ) {
          // Same five-field layout as the range rows.
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_INT_CND_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * Complex interest rows, queried per condition row and pooled like the complex range rows.
   */
  private void _getPdPdCxIntCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_CX_INT_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdCxIntCndDDO> pdfPdCxIntCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdCxIntCndDDO queryMDO = new PdfPdCxIntCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdCxIntCndDDOList.addAll(this.pdfPdCxIntCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdCxIntCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CX_INT_CND_D) }));

        valuesList = new String[pdfPdCxIntCndDDOList.size()];
        idx = 0;
        for(PdfPdCxIntCndDDO ddo : pdfPdCxIntCndDDOList ) {
          // Seven fields, the same layout as the complex range rows.
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt()), ddo.getCmpxStrctrId(), String.valueOf(ddo.getTierNbr())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CX_INT_CND_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * Fee detail rows, queried per condition row and pooled like the other detail tables.
   */
  private void _getPdPdFeeCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_FEE_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdFeeCndDDO> pdfPdFeeCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdFeeCndDDO queryMDO = new PdfPdFeeCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdFeeCndDDOList.addAll(this.pdfPdFeeCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdFeeCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_FEE_CND_D) }));

        valuesList = new String[pdfPdFeeCndDDOList.size()];
        idx = 0;
        for(PdfPdFeeCndDDO ddo : pdfPdFeeCndDDOList ) {
          // Five fields, the same layout as the range and interest rows.
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_FEE_CND_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * Complex fee rows, queried per condition row and pooled the same way.
   */
  private void _getPdPdCxFeeCndDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_PD_CX_FEE_CND_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfPdCxFeeCndDDO> pdfPdCxFeeCndDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        PdfPdCxFeeCndDDO queryMDO = new PdfPdCxFeeCndDDO();
        queryMDO.setTntInstId(mdo.getTntInstId());
        queryMDO.setCndGrpTmpltCd(mdo.getCndGrpTmpltCd());
        queryMDO.setCndGrpCd(mdo.getCndGrpCd());
        queryMDO.setCndCd(mdo.getCndCd());
        queryMDO.setAplyStartDt(mdo.getAplyStartDt());
        pdfPdCxFeeCndDDOList.addAll(this.pdfPdCxFeeCndDDAO.queryDynamic(queryMDO));
      }
      if(! CollectionUtils.isEmpty(pdfPdCxFeeCndDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_PD_CX_FEE_CND_D) }));

        valuesList = new String[pdfPdCxFeeCndDDOList.size()];
        idx = 0;
        for(PdfPdCxFeeCndDDO ddo : pdfPdCxFeeCndDDOList ) {
          // Five condition fields plus structure ID and tier number.
          values = new String[] {ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndGrpCd(), ddo.getCndCd(), DateUtil.formatDate(ddo.getAplyStartDt()), ddo.getCmpxStrctrId(), String.valueOf(ddo.getTierNbr())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_PD_CX_FEE_CND_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * Structure master rows are found by tenant and complex structure ID only, and only for
   * condition rows whose ID is not blank.
   */
  private void _getPdCxStrcMDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_CX_STRC_M
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfCxStrcMDO> pdfCxStrcMDOList = new ArrayList<>();
      logger.debug("pdfPdCndMDOList :::" + pdfPdCndMDOList.size());
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        // Condition rows with a blank structure ID send no query and add nothing.
        if(! StringUtil.isBlank(mdo.getCmpxStrctrId())) {
          PdfCxStrcMDO queryMDO = new PdfCxStrcMDO();
          queryMDO.setTntInstId(mdo.getTntInstId());
          queryMDO.setCmpxStrctrId(mdo.getCmpxStrctrId());
          logger.debug("mdo :::" + mdo);
          logger.debug("queryMDO :::" + queryMDO);
          // Several condition rows sharing one structure ID each run this query, so that
          // structure's rows are appended once per such condition row.
          pdfCxStrcMDOList.addAll(this.pdfCxStrcMDAO.queryDynamic(queryMDO));
        }
      }
      logger.debug("@@@@pdfCxStrcMDOList :::" + pdfCxStrcMDOList);
      logger.debug("@@@@pdfCxStrcMDOList :::" + pdfCxStrcMDOList.size());
      // When every ID is blank, or no structure rows are found, PD_CX_STRC_M is left out of the
      // map.
      if(! CollectionUtils.isEmpty(pdfCxStrcMDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_CX_STRC_M) }));

        valuesList = new String[pdfCxStrcMDOList.size()];
        idx = 0;
        for(PdfCxStrcMDO ddo : pdfCxStrcMDOList ) {
          // Two fields: tenant and structure ID, e.g. "T1@S1".
          values = new String[] {ddo.getTntInstId(), ddo.getCmpxStrctrId()};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_CX_STRC_M.getCode(), keyValues);
      }
    }
  }
  /**
   * Composition rows are looked up per non-blank structure ID exactly as the structure master rows
   * are, with the same repeat per shared ID.
   */
  private void _getPdCxCmpsDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_CX_CMPS_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfCxCmpsDDO> pdfCxCmpsDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        if(! StringUtil.isBlank(mdo.getCmpxStrctrId())) {
          PdfCxCmpsDDO queryMDO = new PdfCxCmpsDDO();
          queryMDO.setTntInstId(mdo.getTntInstId());
          queryMDO.setCmpxStrctrId(mdo.getCmpxStrctrId());
          pdfCxCmpsDDOList.addAll(this.pdfCxCmpsDDAO.queryDynamic(queryMDO));
        }
      }
      logger.debug("@@@@pdfCxCmpsDDOList :::" + pdfCxCmpsDDOList);
      logger.debug("@@@@pdfCxCmpsDDOList :::" + pdfCxCmpsDDOList.size());
      if(! CollectionUtils.isEmpty(pdfCxCmpsDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_CX_CMPS_D) }));

        valuesList = new String[pdfCxCmpsDDOList.size()];
        idx = 0;
        for(PdfCxCmpsDDO ddo : pdfCxCmpsDDOList ) {
          // Four fields: tenant, structure ID, then the getCndGrpTmpltCd1 and getCndCd1 values as
          // they stand.
          values = new String[] {ddo.getTntInstId(), ddo.getCmpxStrctrId(), ddo.getCndGrpTmpltCd1(), ddo.getCndCd1()};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_CX_CMPS_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * Tier rows, looked up per non-blank structure ID like the two helpers above.
   */
  private void _getPdCxTierDDO(List<PdfPdCndMDO> pdfPdCndMDOList, Map<String, List<String>> keyValues, Map<String, Map<String, List<String>>> tableInfo) {
    // PD_CX_TIER_D
    String[] values;
    String[] valuesList;
    int idx;
    if(! CollectionUtils.isEmpty(pdfPdCndMDOList)) {
      List<PdfCxTierDDO> pdfCxTierDDOList = new ArrayList<>();
      for(PdfPdCndMDO mdo : pdfPdCndMDOList) {
        if(! StringUtil.isBlank(mdo.getCmpxStrctrId())) {
          PdfCxTierDDO queryMDO = new PdfCxTierDDO();
          queryMDO.setTntInstId(mdo.getTntInstId());
          queryMDO.setCmpxStrctrId(mdo.getCmpxStrctrId());
          pdfCxTierDDOList.addAll(this.pdfCxTierDDAO.queryDynamic(queryMDO));
        }
      }
      logger.debug("@@@@pdfCxTierDDOList :::" + pdfCxTierDDOList);
      logger.debug("@@@@pdfCxTierDDOList :::" + pdfCxTierDDOList.size());
      if(! CollectionUtils.isEmpty(pdfCxTierDDOList)) {
        keyValues = new HashMap<>();
        keyValues.put("KEY", Arrays.asList(new String[] { _getKeyStringFromEnum(ProductConsistencyCheckTableEnum.PD_CX_TIER_D) }));

        valuesList = new String[pdfCxTierDDOList.size()];
        idx = 0;
        for(PdfCxTierDDO ddo : pdfCxTierDDOList ) {
          // Three fields; a structure S1 with tiers 1 and 2 yields "T1@S1@1" and "T1@S1@2".
          values = new String[] {ddo.getTntInstId(), ddo.getCmpxStrctrId(), String.valueOf(ddo.getTierNbr())};
          valuesList[idx] = _getValueStringFromArray(values);
          idx = idx + 1;
        }
        keyValues.put("VALUE", Arrays.asList(valuesList));
        tableInfo.put(ProductConsistencyCheckTableEnum.PD_CX_TIER_D.getCode(), keyValues);
      }
    }
  }
  
  /**
   * enum key 값으로 key 문자열 생성
   */
  private String _getKeyStringFromEnum(ProductConsistencyCheckTableEnum tableEnum) {
    // Joins the enum's key field names with "@": fields A, B and C give "A@B@C", and a single
    // field gives just its name.
    StringBuffer bf = new StringBuffer();
    // A null enum yields an empty string instead of an exception.
    if(tableEnum != null) {
      for(String field : tableEnum.getKeyFields()) {
        // The check is on buffer length, not position, so a leading empty field name adds no
        // separator: fields "" and "B" give "B".
        if(bf.length() > 0) {
          bf.append("@");
        }  
        bf.append(field);
      }
    }
    return bf.toString();
  }
  
  /**
   * string 배열로  value 문자열 생성
   */
  private String _getValueStringFromArray(String[] values) {
    // Joins the values by index, so a separator goes between every pair of elements.
    StringBuffer bf = new StringBuffer();
    // A null array yields an empty string.
    if(values != null) {
      for(int i = 0; i < values.length; i++) {
        String value = values[i];
        // A separator is added before every element but the first, so empty elements keep their
        // place and the later fields stay in line with the key fields.
        if(i > 0) {
          bf.append("@");
        }  
        // StringBuffer.append writes "null" for a null element, so {"T1", null, "X"} becomes
        // "T1@null@X".
        bf.append(value);
      }
    }
    return bf.toString();
  }
  
}
