/*
 * Builds and writes the condition integration rows from a Condition, and reads them back. Each
 * write first calls _getConditionValueContent, which looks up the condition group template type
 * and the product that owns the condition group. It then reads the simple or complex detail tables
 * for the condition type and serializes them into a value-content string, giving one row per
 * condition or per complex tier. create, update and delete each apply their own DAO operation to
 * every built row. Each written row then becomes a ProductInfoChangeRecord tagged "C", "U" or "D".
 * query and queryList only convert between the facade model and the table object.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.ProductConditionIntegration;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SerializationUtil;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionGroupRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ProductConditionIntegrationRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

/**
 * <pre>
 * 产品条件集成Repository层实现
 * 
 * </pre>
 */
public class ProductConditionIntegrationRepositoryImpl implements ProductConditionIntegrationRepository {

  /** 日志  */
  protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

  /**
   * DAO for the integration master table; it is the only table this class writes to, and the
   * target of all query, insert, update and delete calls.
   */
  @Autowired
  private PdCndIntgrtnMDAO pdCndIntgrtnMDAO;

  /**
   * Product-to-condition-group relation DAO; its first matching row supplies the product
   * distinction code and product code stamped on every built row.
   */
  @Autowired
  private PdfPdCgRDAO pdfPdCgRDAO;

  /**
   * Simple discrete (list) detail DAO; every matching row for one condition is serialized together
   * into a single value string.
   */
  @Autowired
  private PdfPdLstCndDDAO pdfPdLstCndDDAO;

  @Autowired
  private PdfPdRngCndDDAO pdfPdRngCndDDAO;

  /**
   * Simple interest detail DAO; its row is always paired with a variable-interest row when
   * serialized.
   */
  @Autowired
  private PdfPdIntCndDDAO pdfPdIntCndDDAO;

  /**
   * Variable-interest DAO, shared by the simple path (tier 0, matched by apply start date) and the
   * complex path (tier and apply start date taken from each complex interest row).
   */
  @Autowired
  private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;

  @Autowired
  private PdfPdFeeCndDDAO pdfPdFeeCndDDAO;

  /**
   * Complex discrete detail DAO, queried one tier at a time until a tier comes back empty.
   */
  @Autowired
  private PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO;

  @Autowired
  private PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO;

  @Autowired
  private PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO;

  @Autowired
  private PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO;

  /**
   * Condition group template master DAO, read first on every write to fetch the template type
   * code.
   */
  @Autowired
  private PdfCgtMDAO pdfCgtMDAO;

  /**
   * Complex structure composition DAO; its rows become the tier-0 master row of a complex
   * condition.
   */
  @Autowired
  private PdfCxCmpsDDAO pdfCxCmpsDDAO;

  /**
   * Converts the input to a table object, runs a single-row query and converts the result back; no
   * value-content deserialization happens here.
   */
  @Override
  public ProductConditionIntegration query(ProductConditionIntegration in) {
    PdCndIntgrtnMDO inPdCndIntgrtnMDO = PublishConvertor.convertProductConditionIntegrationToPdCndIntgrtnMDO(in);

    PdCndIntgrtnMDO outPdCndIntgrtnMDO = this.pdCndIntgrtnMDAO.query(inPdCndIntgrtnMDO);

    return PublishConvertor.convertPdCndIntgrtnMDOToProductConditionIntegration(outPdCndIntgrtnMDO);
  }

  /**
   * Every non-null field of the converted input acts as a filter for queryDynamic; when nothing
   * matches, the returned list is empty rather than null.
   */
  @Override
  public List<ProductConditionIntegration> queryList(ProductConditionIntegration in) {
    PdCndIntgrtnMDO inPdCndIntgrtnMDO = PublishConvertor.convertProductConditionIntegrationToPdCndIntgrtnMDO(in);

    List<PdCndIntgrtnMDO> outPdCndIntgrtnMDOList = this.pdCndIntgrtnMDAO.queryDynamic(inPdCndIntgrtnMDO);

    List<ProductConditionIntegration> outList = new ArrayList<ProductConditionIntegration>();
    // 是否需要转换
    if (outPdCndIntgrtnMDOList.size() > 0) {
      // 转换成对外输出
      for (PdCndIntgrtnMDO outDo : outPdCndIntgrtnMDOList) {
        outList.add(PublishConvertor.convertPdCndIntgrtnMDOToProductConditionIntegration(outDo));
      }
    }

    return outList;
  }

  /**
   * Behaves as an upsert: a row whose key already exists is updated instead, so publishing the
   * same condition twice does not fail.
   */
  @Override
  public List<ProductInfoChangeRecord> create(Condition cnd) {
    List<ProductInfoChangeRecord> outList = new ArrayList<>();

    // "C" builds full value content, the same as "U"; only "D" changes what the builders produce.
    List<PdCndIntgrtnMDO> pdCndIntgrtnMDOList = this._getConditionValueContent(cnd, "C");
    for (PdCndIntgrtnMDO pdCndIntgrtnMDO : pdCndIntgrtnMDOList) {
      try {
        this.pdCndIntgrtnMDAO.insert(pdCndIntgrtnMDO);
      } catch (DuplicateKeyException e) {
        // Overwrites the existing row with the freshly built content when the insert hits a
        // duplicate key.
        this.pdCndIntgrtnMDAO.update(pdCndIntgrtnMDO);
      }
      // The change record is built from the same table object that was written, so it reflects the
      // content actually stored.
      ProductInfoChangeRecord record =
          ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CND_INTGRTN_M, cnd,
              pdCndIntgrtnMDO);
      record.setChangeType("C");
      outList.add(record);
    }

    return outList;
  }

  /**
   * Unlike create, there is no insert fallback; a row missing from the table is only recorded as a
   * change and not written.
   */
  @Override
  public List<ProductInfoChangeRecord> update(Condition cnd) {
    List<ProductInfoChangeRecord> outList = new ArrayList<>();

    // "U" makes the builders read the current detail tables, so the rewritten rows carry
    // up-to-date serialized content.
    List<PdCndIntgrtnMDO> pdCndIntgrtnMDOList = this._getConditionValueContent(cnd, "U");
    for (PdCndIntgrtnMDO pdCndIntgrtnMDO : pdCndIntgrtnMDOList) {
      this.pdCndIntgrtnMDAO.update(pdCndIntgrtnMDO);
      ProductInfoChangeRecord record =
          ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CND_INTGRTN_M, cnd,
              pdCndIntgrtnMDO);
      record.setChangeType("U");
      outList.add(record);
    }

    return outList;
  }

  /**
   * Rows built for "D" carry empty value content. For a complex condition only the master row is
   * built, so one delete call and one change record result.
   */
  @Override
  public List<ProductInfoChangeRecord> delete(Condition cnd) {
    List<ProductInfoChangeRecord> outList = new ArrayList<>();

    List<PdCndIntgrtnMDO> pdCndIntgrtnMDOList = this._getConditionValueContent(cnd, "D");
    for (PdCndIntgrtnMDO pdCndIntgrtnMDO : pdCndIntgrtnMDOList) {
      this.pdCndIntgrtnMDAO.delete(pdCndIntgrtnMDO);
      ProductInfoChangeRecord record =
          ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CND_INTGRTN_M, cnd,
              pdCndIntgrtnMDO);
      record.setChangeType("D");
      outList.add(record);
    }
    return outList;
  }

  /**
   * 查询条件组条件类别值内容
   * <pre>
   * 查询条件组条件类别值内容
   * </pre>
   *
   * @param cnd Condition
   * @param dataChangeType 数据更新类型
   * @return List
   */
  private List<PdCndIntgrtnMDO> _getConditionValueContent(Condition cnd, String dataChangeType) {

    // The template master is looked up by tenant and template code only.
    PdfCgtMDO pdfCgtM = new PdfCgtMDO();
    pdfCgtM.setTntInstId(cnd.getTntInstId());
    pdfCgtM.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
    PdfCgtMDO outPdfCgtMDO = pdfCgtMDAO.query(pdfCgtM);
    // The type code is written into cnd itself before cnd is passed to the relation converter and
    // later to convertConditionToPdCndIntgrtnMDO, so both see the looked-up value; the caller's
    // Condition is changed as a side effect.
    cnd.setConditionGroupTemplateTypeCode(outPdfCgtMDO.getCndGrpTmpltTpCd());

    // 获取条件组信息
    PdfPdCgRDO inPdfPdCgRDO = ProductConditionGroupRelationConvertor.convertConditionToPdfPdCgRDO(cnd);
    // Only the first row is used when several relations match.
    List<PdfPdCgRDO> pdfPdCgRDOList = this.pdfPdCgRDAO.queryDynamic(inPdfPdCgRDO);

    // When no product is linked to the condition group, a placeholder owner is used so rows can
    // still be built.
    PdfPdCgRDO pdInfo = null;
    if (pdfPdCgRDOList.size() > 0) {
      pdInfo = pdfPdCgRDOList.get(0);
    } else {
      pdInfo = new PdfPdCgRDO();
      // The placeholder uses the PD distinction code.
      pdInfo.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
      // Right-aligning an empty string to width 20 with "Z" fills every position, giving a product
      // code of twenty "Z" characters.
      pdInfo.setPdCd(StringUtil.alignRight("", 20, "Z"));
    }

    List<PdCndIntgrtnMDO> pdCndIntgrtnMDOList = null;
    // The complex flag decides both which detail tables are read and whether tier and complex
    // structure id are set on the rows.
    if (!cnd.getIsComplexCondition()) {
      pdCndIntgrtnMDOList = _getSimpleConditionValueContent(pdInfo, cnd, dataChangeType);
    } else {
      pdCndIntgrtnMDOList = _getComplexConditionValueContent(pdInfo, cnd, dataChangeType);
    }

    return pdCndIntgrtnMDOList;
  }

  /**
   * 查询简单条件
   * <pre>
   * 查询简单条件
   * </pre>
   *
   * @return List
   */
  private List<PdCndIntgrtnMDO> _getSimpleConditionValueContent(PdfPdCgRDO pdInfo, Condition cnd,
      String dataChangeType) {
    // 输出
    List<PdCndIntgrtnMDO> outList = new ArrayList<PdCndIntgrtnMDO>();

    // The value stays null when the condition type matches none of the four cases, and the row is
    // still built with null content.
    String cndValueContent = null;

    // A delete needs no detail lookups, because only the row's key fields matter for the DAO
    // delete.
    if (StringUtil.equals(dataChangeType, "D")) { // 删除
      cndValueContent = "";
    } else {
      // 查询简单条件详情
      switch (ProductConditionTypeEnum.getByCode(cnd.getConditionTypeCode())) {
        // Discrete conditions can have many list entries; the whole list, even an empty one, is
        // serialized as one value.
        case DISCRETE: {
          PdfPdLstCndDDO inPdfPdLstCndDDO = new PdfPdLstCndDDO();
          inPdfPdLstCndDDO.setTntInstId(cnd.getTntInstId());
          inPdfPdLstCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
          inPdfPdLstCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
          inPdfPdLstCndDDO.setCndCd(cnd.getConditionCode());
          // All simple-condition lookups filter on the condition's apply start date; the complex
          // ones further down do not.
          inPdfPdLstCndDDO.setAplyStartDt(cnd.getApplyStart());

          List<PdfPdLstCndDDO> outPdfPdLstCndDDOList = this.pdfPdLstCndDDAO.queryDynamic(inPdfPdLstCndDDO);
          cndValueContent = SerializationUtil.serialize(outPdfPdLstCndDDOList);
          break;
        }
        case RANGE: {
          PdfPdRngCndDDO inPdfPdRngCndDDO = new PdfPdRngCndDDO();
          inPdfPdRngCndDDO.setTntInstId(cnd.getTntInstId());
          inPdfPdRngCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
          inPdfPdRngCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
          inPdfPdRngCndDDO.setCndCd(cnd.getConditionCode());
          inPdfPdRngCndDDO.setAplyStartDt(cnd.getApplyStart());

          // Range is read as a single row by query, unlike discrete, which uses queryDynamic.
          PdfPdRngCndDDO outPdfPdRngCndDDO = this.pdfPdRngCndDDAO.query(inPdfPdRngCndDDO);
          cndValueContent = SerializationUtil.serialize(outPdfPdRngCndDDO);
          break;
        }
        case INTEREST: {
          PdfPdIntCndDDO inPdfPdIntCndDDO = new PdfPdIntCndDDO();
          inPdfPdIntCndDDO.setTntInstId(cnd.getTntInstId());
          inPdfPdIntCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
          inPdfPdIntCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
          inPdfPdIntCndDDO.setCndCd(cnd.getConditionCode());
          inPdfPdIntCndDDO.setAplyStartDt(cnd.getApplyStart());

          PdfPdIntCndDDO outPdfPdIntCndDDO = this.pdfPdIntCndDDAO.query(inPdfPdIntCndDDO);

          PdPdVarIntCndDDO inPdPdVarIntCndDDO = new PdPdVarIntCndDDO();
          inPdPdVarIntCndDDO.setTntInstId(cnd.getTntInstId());
          inPdPdVarIntCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
          inPdPdVarIntCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
          inPdPdVarIntCndDDO.setCndCd(cnd.getConditionCode());
          inPdPdVarIntCndDDO.setAplyStartDt(cnd.getApplyStart());
          // Tier 0 selects the variable-interest row that belongs to a simple (non-tiered)
          // condition.
          inPdPdVarIntCndDDO.setTierNbr(0);

          PdPdVarIntCndDDO outPdPdVarIntCndD = this.pdPdVarIntCndDDAO.query(inPdPdVarIntCndDDO);

          // Both rows go into one value string, so a reader must deserialize the interest detail
          // and its variable part together.
          cndValueContent = SerializationUtil.serialize(outPdfPdIntCndDDO, outPdPdVarIntCndD);
          break;
        }
        case FEE: {
          PdfPdFeeCndDDO inPdfPdFeeCndDDO = new PdfPdFeeCndDDO();
          inPdfPdFeeCndDDO.setTntInstId(cnd.getTntInstId());
          inPdfPdFeeCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
          inPdfPdFeeCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
          inPdfPdFeeCndDDO.setCndCd(cnd.getConditionCode());
          inPdfPdFeeCndDDO.setAplyStartDt(cnd.getApplyStart());

          PdfPdFeeCndDDO outPdfPdFeeCndDDO = this.pdfPdFeeCndDDAO.query(inPdfPdFeeCndDDO);
          cndValueContent = SerializationUtil.serialize(outPdfPdFeeCndDDO);
          break;
        }
        default:
          break;
      }
    }

    // A simple condition always yields exactly one row; its tier and complex structure id are left
    // as the converter set them.
    outList.add(_setPdCndIntgrtnMDO(pdInfo, cnd, cndValueContent));

    return outList;
  }

  /**
   * 查询复杂条件
   * <pre>
   * 查询复杂条件
   * </pre>
   *
   * @return List
   */
  private List<PdCndIntgrtnMDO> _getComplexConditionValueContent(PdfPdCgRDO pdInfo, Condition cnd,
      String dataChangeType) {
    // 输出
    List<PdCndIntgrtnMDO> outList = new ArrayList<PdCndIntgrtnMDO>();

    // Deleting a complex condition builds only the master row (empty content, complex structure id
    // set, tier not set), so no per-tier rows are produced here.
    if (StringUtil.equals(dataChangeType, "D")) { // 删除
      PdCndIntgrtnMDO pdCndIntgrtnMDOMaster = _setPdCndIntgrtnMDO(pdInfo, cnd, "");
      pdCndIntgrtnMDOMaster.setCmpxStrctrId(cnd.getComplexStructureId());
      outList.add(pdCndIntgrtnMDOMaster);
      return outList;
    }

    // 查询复杂条件结构信息
    PdfCxCmpsDDO pdfCxCmpsDDO = new PdfCxCmpsDDO();
    pdfCxCmpsDDO.setTntInstId(cnd.getTntInstId());
    pdfCxCmpsDDO.setCmpxStrctrId(cnd.getComplexStructureId());

    // The composition rows of the complex structure are read by tenant and structure id only.
    List<PdfCxCmpsDDO> lstPdfCxCmpsDDO = this.pdfCxCmpsDDAO.queryDynamic(pdfCxCmpsDDO);

    PdCndIntgrtnMDO pdCndIntgrtnMDOMaster =
        _setPdCndIntgrtnMDO(pdInfo, cnd, SerializationUtil.serialize(lstPdfCxCmpsDDO));
    // Tier 0 is reserved for this master row; the detail rows below start at tier 1 or take their
    // tier from the data.
    pdCndIntgrtnMDOMaster.setTierNbr(0);
    pdCndIntgrtnMDOMaster.setCmpxStrctrId(cnd.getComplexStructureId());
    outList.add(pdCndIntgrtnMDOMaster);

    // 查询复杂条件详细信息
    switch (ProductConditionTypeEnum.getByCode(cnd.getConditionTypeCode())) {
      case DISCRETE: {
        PdfPdCxLstCndDDO inPdfPdCxLstCndDDO = new PdfPdCxLstCndDDO();
        inPdfPdCxLstCndDDO.setTntInstId(cnd.getTntInstId());
        inPdfPdCxLstCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
        inPdfPdCxLstCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
        inPdfPdCxLstCndDDO.setCndCd(cnd.getConditionCode());
        inPdfPdCxLstCndDDO.setCmpxStrctrId(cnd.getComplexStructureId());

        // Tiers are probed upward from 1 and the loop stops at the first empty tier. For example,
        // if tiers 1 and 2 have entries and tier 3 has none, the output holds tier 0, 1 and 2, and
        // a tier 4 after that gap is not reached.
        int i = 1;
        while (true) {
          // The same filter object is reused, so only the tier number changes between queries.
          inPdfPdCxLstCndDDO.setTierNbr(i);
          List<PdfPdCxLstCndDDO> outPdfCxPdLstCndDDOList = this.pdfPdCxLstCndDDAO.queryDynamic(inPdfPdCxLstCndDDO);
          if (outPdfCxPdLstCndDDOList.size() == 0) {
            break;
          }
          // All list entries of one tier are serialized into one row, matching how the simple
          // discrete case groups entries.
          PdCndIntgrtnMDO pdCndIntgrtnMDO =
              _setPdCndIntgrtnMDO(pdInfo, cnd, SerializationUtil.serialize(outPdfCxPdLstCndDDOList));
          pdCndIntgrtnMDO.setTierNbr(i);
          pdCndIntgrtnMDO.setCmpxStrctrId(cnd.getComplexStructureId());
          outList.add(pdCndIntgrtnMDO);
          i = i + 1;
        }
        break;
      }
      case RANGE: {
        PdfPdCxRngCndDDO inPdfPdCxRngCndDDO = new PdfPdCxRngCndDDO();
        inPdfPdCxRngCndDDO.setTntInstId(cnd.getTntInstId());
        inPdfPdCxRngCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
        inPdfPdCxRngCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
        inPdfPdCxRngCndDDO.setCndCd(cnd.getConditionCode());
        inPdfPdCxRngCndDDO.setCmpxStrctrId(cnd.getComplexStructureId());

        // Unlike discrete, all range tiers are fetched in one query, and each returned row becomes
        // its own tier row.
        List<PdfPdCxRngCndDDO> outPdfPdCxRngCndDDOList = this.pdfPdCxRngCndDDAO.queryDynamic(inPdfPdCxRngCndDDO);
        logger.debug("outPdfPdCxRngCndDDOList >>>>>>>>>>> " + outPdfPdCxRngCndDDOList.toString());

        for (PdfPdCxRngCndDDO outPdfPdCxRngCndDDO : outPdfPdCxRngCndDDOList) {
          PdCndIntgrtnMDO pdCndIntgrtnMDO =
              _setPdCndIntgrtnMDO(pdInfo, cnd, SerializationUtil.serialize(outPdfPdCxRngCndDDO));
          // The tier number is copied from the detail row, so the integration rows follow the
          // tiers stored in the range table.
          pdCndIntgrtnMDO.setTierNbr((int) outPdfPdCxRngCndDDO.getTierNbr());
          pdCndIntgrtnMDO.setCmpxStrctrId(cnd.getComplexStructureId());
          outList.add(pdCndIntgrtnMDO);
        }
        break;
      }
      case INTEREST: {
        PdfPdCxIntCndDDO inPdfPdCxIntCndDDO = new PdfPdCxIntCndDDO();
        inPdfPdCxIntCndDDO.setTntInstId(cnd.getTntInstId());
        inPdfPdCxIntCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
        inPdfPdCxIntCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
        inPdfPdCxIntCndDDO.setCndCd(cnd.getConditionCode());
        inPdfPdCxIntCndDDO.setCmpxStrctrId(cnd.getComplexStructureId());

        // Each complex interest row is paired with its own variable-interest row in the loop
        // below.
        List<PdfPdCxIntCndDDO> outPdfPdCxIntCndDDOList = this.pdfPdCxIntCndDDAO.queryDynamic(inPdfPdCxIntCndDDO);

        for (PdfPdCxIntCndDDO outPdfPdCxIntCndDDO : outPdfPdCxIntCndDDOList) {
          PdPdVarIntCndDDO inPdPdVarIntCndDDO = new PdPdVarIntCndDDO();
          inPdPdVarIntCndDDO.setTntInstId(cnd.getTntInstId());
          inPdPdVarIntCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
          inPdPdVarIntCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
          inPdPdVarIntCndDDO.setCndCd(cnd.getConditionCode());
          // The variable-interest lookup takes its apply start date and tier from the complex row
          // rather than from cnd, so each tier finds the variable part with the same date and
          // tier.
          inPdPdVarIntCndDDO.setAplyStartDt(outPdfPdCxIntCndDDO.getAplyStartDt());
          inPdPdVarIntCndDDO.setCmpxStrctrId(cnd.getComplexStructureId());
          inPdPdVarIntCndDDO.setTierNbr((int) outPdfPdCxIntCndDDO.getTierNbr());

          PdPdVarIntCndDDO outPdPdVarIntCndD = this.pdPdVarIntCndDDAO.query(inPdPdVarIntCndDDO);

          // As in the simple interest case, the interest row and its variable part are serialized
          // together into one value.
          PdCndIntgrtnMDO pdCndIntgrtnMDO = _setPdCndIntgrtnMDO(pdInfo, cnd,
              SerializationUtil.serialize(outPdfPdCxIntCndDDO, outPdPdVarIntCndD));
          pdCndIntgrtnMDO.setTierNbr((int) outPdfPdCxIntCndDDO.getTierNbr());
          pdCndIntgrtnMDO.setCmpxStrctrId(cnd.getComplexStructureId());
          outList.add(pdCndIntgrtnMDO);
        }
        break;
      }
      case FEE: {
        PdfPdCxFeeCndDDO inPdfPdCxFeeCndDDO = new PdfPdCxFeeCndDDO();
        inPdfPdCxFeeCndDDO.setTntInstId(cnd.getTntInstId());
        inPdfPdCxFeeCndDDO.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
        inPdfPdCxFeeCndDDO.setCndGrpCd(cnd.getConditionGroupCode());
        inPdfPdCxFeeCndDDO.setCndCd(cnd.getConditionCode());
        inPdfPdCxFeeCndDDO.setCmpxStrctrId(cnd.getComplexStructureId());

        // Fee tiers are handled like range tiers: one query, and one integration row per returned
        // row.
        List<PdfPdCxFeeCndDDO> outPdfPdCxFeeCndDDOList = this.pdfPdCxFeeCndDDAO.queryDynamic(inPdfPdCxFeeCndDDO);
        logger.debug("outPdfPdCxFeeCndDDOList >>>>>>>>>>> " + outPdfPdCxFeeCndDDOList.toString());

        for (PdfPdCxFeeCndDDO outPdfPdCxFeeCndDDO : outPdfPdCxFeeCndDDOList) {
          PdCndIntgrtnMDO pdCndIntgrtnMDO =
              _setPdCndIntgrtnMDO(pdInfo, cnd, SerializationUtil.serialize(outPdfPdCxFeeCndDDO));
          // The tier is taken from the fee row itself.
          pdCndIntgrtnMDO.setTierNbr((int) outPdfPdCxFeeCndDDO.getTierNbr());
          pdCndIntgrtnMDO.setCmpxStrctrId(cnd.getComplexStructureId());
          outList.add(pdCndIntgrtnMDO);
        }
        break;
      }
      default:
        break;
    }

    return outList;
  }

  /**
   * 生成产品条件
   * <pre>
   * 生成产品条件
   * </pre>
   *
   * @param cnd Condition
   * @param cndValueContent String
   * @return PdCndIntgrtnMDO
   */
  private PdCndIntgrtnMDO _setPdCndIntgrtnMDO(PdfPdCgRDO pdInfo, Condition cnd, String cndValueContent) {
    // The converter fills the condition-derived fields first. The product fields and value content
    // are then overwritten from pdInfo and the argument, and callers set tier and complex
    // structure id afterwards.
    PdCndIntgrtnMDO pdCndIntgrtnMDO = PublishConvertor.convertConditionToPdCndIntgrtnMDO(cnd);
    pdCndIntgrtnMDO.setPdInfoDscd(pdInfo.getPdInfoDscd());
    pdCndIntgrtnMDO.setPdCd(pdInfo.getPdCd());
    pdCndIntgrtnMDO.setPdCndValCntnt(cndValueContent);

    return pdCndIntgrtnMDO;
  }


}
