/*
 * Reads and writes the links between a condition group template and its condition templates,
 * together with the rows that depend on each link: condition-to-condition relations,
 * condition-value-to-value relations, and list and range default values. The query methods turn an
 * order or a tenant id into a relation data object and fetch rows through the relation DAO. Each
 * row is converted to a model item, and query, queryDynamic and queryDynamicCGTJoinCT also fill in
 * the nested condition template's name by looking it up under the mother tenant institution id.
 * That id lives in an instance field that each of those three methods sets before the name helper
 * reads it, so within one call the set must come first. The write methods pair each DAO insert,
 * update or delete with a change-history record. saveList dispatches on the process codes C, U and
 * D carried by each item and each dependent entry.
 */
package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductMeasurementUnitEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtvCtvRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ListConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 *  <p> 条件分组模板与条件模板的关联关系
 **/
public class ConditionGroupTemplateConditionRelationRepositoryImpl implements ConditionGroupTemplateConditionRelationRepository {

    /**
     * Used only by _getCndTemplateName to resolve a condition template's name from its code under
     * the mother tenant institution id.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    /**
     * DAO for the group-template-to-condition relation rows; every query here and every top-level
     * insert, update and delete goes through it.
     */
    @Autowired
    private PdfCgtCtRDAO pdfCgtCtRDAO;
    /**
     * Holds condition-to-condition relation rows for a group template; written only from
     * deleteList and saveList, keyed by seven fields including a relation type code.
     */
    @Autowired
    private PdfCgtCtCtRDAO pdfCgtCtCtRDAO;
    /**
     * Holds relations between values of two conditions, keyed by both sides' group template,
     * condition and list codes plus apply start date; written only from deleteList and saveList.
     */
    @Autowired
    private PdfCgtCtvCtvRDAO pdfCgtCtvCtvRDAO;
    /**
     * List-type default values, one row per selected list code; written only from deleteList and
     * saveList.
     */
    @Autowired
    private PdfLstCtDDAO pdfLstCtDDAO;
    /**
     * Range-type default values, keyed by tenant, group template code, condition code, measurement
     * unit code and apply start date.
     */
    @Autowired
    private PdfRngCtDDAO pdfRngCtDDAO;
    /**
     * Receives an insert, update or delete history entry for each row this class changes, built
     * from the source model or order plus the affected row.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    /**
     * Maps an order or a plain tenant id to the mother tenant institution id that scopes the
     * relation lookup in query and every condition template name lookup.
     */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * Mother tenant institution id of the query in progress. query, queryDynamic and
     * queryDynamicCGTJoinCT overwrite it first and _getCndTemplateName reads it later in the same
     * call; those three methods are synchronized on this instance, so no two of them can
     * interleave on it. Until the first such query it keeps its initial value.
     */
    String motherTntInstId = "";

    /**
     * Business-service logger used for the debug traces in saveList.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Select data by ID
     *
     * @param in
     * @return ConditionTemplateItem
     */
    @Override
    public synchronized ConditionTemplateItem query(ConditionGroupTemplateQueryOrder in) {
        // Must run before the name lookup further down, which reads this field instead of taking
        // the id as an argument.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        ConditionTemplateItem out = null;

        // The order is converted to a key object and then re-pointed at the mother tenant
        // institution, so the row is looked up under that id rather than the tenant id the order
        // carries.
        PdfCgtCtRDO inDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationORDER2MDO(in);
        inDO.setTntInstId(motherTntInstId);

        // Single-row lookup; when it finds nothing the method returns null without any name
        // lookup.
        PdfCgtCtRDO pdfCgtCtRDO = pdfCgtCtRDAO.query(inDO);

        if (pdfCgtCtRDO != null) {
            out = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationMDO2MODEL(pdfCgtCtRDO);
            // Sets the name on the item's nested condition template according to its type code;
            // the condition code this helper returns is not used here.
            this._getCndTemplateCodeByCndTemplateItem(out);
        }

        return out;
    }

    /**
     * Select data  based on condition
     * @param order
     * @return List<ConditionTemplateItem>
     */
    @Override
    public synchronized List<ConditionTemplateItem> queryDynamic(ConditionGroupTemplateQueryOrder order) {
        // Resolved only for the name lookups in the loop; unlike query, the filter built below
        // keeps the order's own tenant id.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(order);

        List<ConditionTemplateItem> out = null;

        PdfCgtCtRDO pdfCgtCtRDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationORDER2MDO(order);

        // Filter fields come straight from the order through the converter, so any field the order
        // leaves unset does not narrow the result as far as the DAO treats it.
        List<PdfCgtCtRDO> listPdfCgtCtRDO = pdfCgtCtRDAO.queryDynamic(pdfCgtCtRDO);

        // Returns null, not an empty list, when the DAO finds no rows; callers must check for
        // null.
        if (!CollectionUtils.isEmpty(listPdfCgtCtRDO)) {
            out = new ArrayList<>();
            for (PdfCgtCtRDO mdo : listPdfCgtCtRDO) {
                ConditionTemplateItem cndTemplateItem = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationMDO2MODEL(mdo);
                // Each item gets its condition template name filled in place before it is added.
                this._getCndTemplateCodeByCndTemplateItem(cndTemplateItem);
                out.add(cndTemplateItem);
            }
        }

        return out;
    }

    /**
     * 查询条件分组模板及其包含的条件模板
     * @param tntInstId 租户机构id
     * @param cndGrpTmpltTpCd 条件分组模板类型
     * @param cndDtlsTpCd 产品明细
     * @return
     */
    @Override
    public synchronized List<ConditionTemplateItem> queryDynamicCGTJoinCT(String tntInstId, String cndGrpTmpltTpCd, String cndDtlsTpCd){
        // Mother id derived from the raw tenant id string; used below only to name the condition
        // templates.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);

        List<ConditionTemplateItem> outList = null;

        // The join query receives the caller's tenant id unchanged, along with the group template
        // type and detail type filters.
        List<PdfCgtCtRDO> listPdfCgtCtRDO = pdfCgtCtRDAO.queryDynamicJoinCgtCt(tntInstId, cndGrpTmpltTpCd, cndDtlsTpCd);

        // Null, not an empty list, when nothing matches; otherwise one item per joined row, in the
        // DAO's order.
        if (!CollectionUtils.isEmpty(listPdfCgtCtRDO)) {
            outList = new ArrayList<>();
            for (PdfCgtCtRDO mdo : listPdfCgtCtRDO) {
                ConditionTemplateItem cndTemplateItem = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationMDO2MODEL(mdo);
                this._getCndTemplateCodeByCndTemplateItem(cndTemplateItem);
                outList.add(cndTemplateItem);
            }
        }

        return outList;
    }

    /**
     * 查询条件分组模板下的条件信息
     * @param tntInstId 租户机构id
     * @param cndNm 条件名称
     * @param isCommonCndGroupTemplate 是否是ProductCondition配置
     * @return
     */
    @Override
    public List<ConditionTemplateBase> queryListCndInCndGroupTemplate(String tntInstId, String cndNm, boolean isCommonCndGroupTemplate) {
        // Not synchronized and never touches motherTntInstId: each joined row is copied field by
        // field into a ConditionTemplateBase, with the name taken from the row itself rather than
        // looked up. The result is null when no rows come back.
        List<ConditionTemplateBase> outList = null;

        List<PdfCgtCtRDO> pdfCgtCtRDOList = pdfCgtCtRDAO.queryListCndInCndGroupTemplate(tntInstId, cndNm, isCommonCndGroupTemplate);
        if(!CollectionUtils.isEmpty(pdfCgtCtRDOList)){
            outList = new ArrayList<>();
            for(PdfCgtCtRDO pdfCgtCtRDO : pdfCgtCtRDOList){
                ConditionTemplateBase out = new ConditionTemplateBase();
                // Tenant id is copied from the row, so it reflects whatever institution the DAO
                // returned the row under.
                out.setTntInstId(pdfCgtCtRDO.getTntInstId());
                //分组模板代码
                out.setCurrentCatalogId(pdfCgtCtRDO.getCndGrpTmpltCd());
                //分组模板类型
                out.setCndGroupTemplateTypeCode(pdfCgtCtRDO.getCndGrpTmpltTpCd());
                //条件模板代码
                out.setCode(pdfCgtCtRDO.getCndCd());
                //条件模板名称
                out.setName(pdfCgtCtRDO.getCndNm());
                //条件模板type
                out.setType(pdfCgtCtRDO.getCndTpCd());
                //产品明细
                out.setConditionDetailTypeCode(pdfCgtCtRDO.getCndDtlsTpCd());
                //分组模板类型名称
                out.setCndGroupTemplateTypeName(pdfCgtCtRDO.getCndGrpTmpltNm());

                outList.add(out);
            }
        }

        return outList;
    }


    /**
     * 查询条件分组模板下的条件信息
     * @param in 查询入参
     * @return
     */
    @Override
    public List<ConditionGroupTemplateBase> queryDynamicBase(ConditionGroupTemplateQueryOrder in) {
        // Uses the same converter and DAO call as queryDynamic but with no tenant resolution and
        // no name lookup; each row becomes a ConditionGroupTemplateBase, and null is returned when
        // nothing matches.
        List<ConditionGroupTemplateBase> outList = null;
        PdfCgtCtRDO inDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationORDER2MDO(in);
        List<PdfCgtCtRDO> outDOList = pdfCgtCtRDAO.queryDynamic(inDO);
        if(!CollectionUtils.isEmpty(outDOList)){
            outList = new ArrayList<>();
            for(PdfCgtCtRDO outDO : outDOList){
                outList.add(ConditionGroupTemplateConverter.convertPdfCgtCtRDOToConditionGroupTemplateBase(outDO));
            }
        }

        return outList;
    }


    /**
     * Insert data by given entity
     *
     * @param conditionGroupTemplate
     * @return
     */
    @Override
    public String insert(ConditionGroupTemplate conditionGroupTemplate) {
        // Stays null when no template is passed or the converter yields no relation rows;
        // otherwise becomes the template's tenant institution id once every row is written.
        String insertResult = null;

        if(conditionGroupTemplate != null) {
            //传入的条件分组模板转换成MDO
            List<PdfCgtCtRDO> listPdfCgtCtRDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationMODEL2MDO(conditionGroupTemplate);

            if(!CollectionUtils.isEmpty(listPdfCgtCtRDO)) {
                // Each converted row is inserted and then its insert history is saved, with the
                // whole group template as the change source and the row as the changed data.
                for(PdfCgtCtRDO rdo : listPdfCgtCtRDO) {
                    //条件分组模板条件关系表
                    this.pdfCgtCtRDAO.insert(rdo);
                    //保存Insert变更历史
                    this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_R,
                            conditionGroupTemplate, rdo));
                }
                // Only reached after the loop, so a null result also tells the caller that nothing
                // was inserted.
                insertResult = conditionGroupTemplate.getTntInstId();
            }
        }

        return insertResult;
    }

    /**
     * Delete data by key(s).
     *
     * @param conditionGroupTemplateDeleteOrder
     * @return
     */
    @Override
    public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder) {
        // Sums the counts the DAO reports for each key delete; for example three matching rows
        // each deleting one give 3.
        int deleteResult = 0;
        // A null key from the converter skips everything and returns 0.
        PdfCgtCtRDO pfCgtCtRDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationDELETEORDER2MDO(conditionGroupTemplateDeleteOrder);
        if (pfCgtCtRDO != null) {
            // Matching rows are read first so each can be deleted by its full key and its delete
            // history recorded from the stored values.
            List<PdfCgtCtRDO> resultDO = this.pdfCgtCtRDAO.queryDynamic(pfCgtCtRDO);
            if (resultDO != null && !resultDO.isEmpty()) {
                for (PdfCgtCtRDO rdo : resultDO) {
                    // History is saved before the delete, using the order as the change source and
                    // the fetched row as the data.
                    this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_CGT_CT_R,
                            conditionGroupTemplateDeleteOrder, rdo));
                    // Key is tenant, group template code, condition code and apply start date,
                    // taken from the fetched row, not from the order.
                    deleteResult += this.pdfCgtCtRDAO.delete(rdo.getTntInstId(), rdo.getCndGrpTmpltCd(), rdo.getCndCd(), rdo.getAplyStartDt());
                }
            }
        }
        return deleteResult;
    }

    /**
     * 批量删除条件分组模板下的条件
     *
     * @param in
     * @return
     */
    @Override
    public int deleteList(ConditionGroupTemplate in) {
        // Only relation-table deletes are counted in the result; the dependent relation and
        // default-value deletes below do not add to it.
        int deleteResult = 0;
        // The delete list is iterated without a null check, so the caller must supply a non-null
        // list; an empty list returns 0.
        for (ConditionTemplateItem item : in.getConditionTemplateDeleteItemList()) {
            // Built from the template's tenant, code and last modifier plus the item; this object
            // also seeds the keys of every dependent row deleted below.
            PdfCgtCtRDO pdfCgtCtRDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationItemMODEL2MDO(in.getTntInstId(),
                    in.getCode(), in.getLastModifier(), item);
            this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_R,
                    in, pdfCgtCtRDO));
            // Relation row removed by its four-field key after its delete history is stored.
            deleteResult += this.pdfCgtCtRDAO.delete(pdfCgtCtRDO.getTntInstId(), pdfCgtCtRDO.getCndGrpTmpltCd(), pdfCgtCtRDO.getCndCd(), pdfCgtCtRDO.getAplyStartDt());
            // 删除条件组合关系表
            if (!CollectionUtils.isEmpty(item.getComplexConditionTemplateRelationList())) {
                for (ComplexConditionTemplateRelation cmplxItem : item.getComplexConditionTemplateRelationList()) {
                    // Unlike saveList, every condition-to-condition entry on the item is deleted
                    // here, whatever its process code.
                    PdfCgtCtCtRDO pdfCgtCtCtRDO = ConditionGroupTemplateConverter.betweenConditionGroupTemplateConditionRelationItemMODEL2MDO(pdfCgtCtRDO, cmplxItem);
                    this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_CT_R,
                            in, pdfCgtCtCtRDO));
                    // Seven-field key: both sides' group template and condition codes, relation
                    // type code, tenant and apply start date.
                    this.pdfCgtCtCtRDAO.delete(
                            pdfCgtCtCtRDO.getTntInstId(),
                            pdfCgtCtCtRDO.getCndGrpTmpltCd(),
                            pdfCgtCtCtRDO.getCndCd(),
                            pdfCgtCtCtRDO.getCndGrpTmpltCd1(),
                            pdfCgtCtCtRDO.getCndCd1(),
                            pdfCgtCtCtRDO.getCndBtwnRelTpCd(),
                            pdfCgtCtCtRDO.getAplyStartDt());
                }
            }
            // 删除条件值组合关系表
            if (!CollectionUtils.isEmpty(item.getBetweenConditionTemplateValueList())) {
                for (BetweenConditionTemplateValueRelation valueItem : item.getBetweenConditionTemplateValueList()) {
                    // Every value-to-value entry on the item is deleted here as well, regardless
                    // of its process code.
                    PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = ConditionGroupTemplateConverter.betweenConditionValueRelationItemMODEL2MDO(pdfCgtCtRDO, valueItem);
                    this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R,
                            in, pdfCgtCtvCtvRDO));
                    // Eight-field key that includes the list code on each side, so only that exact
                    // pair of values is removed.
                    this.pdfCgtCtvCtvRDAO.delete(
                            pdfCgtCtvCtvRDO.getTntInstId(),
                            pdfCgtCtvCtvRDO.getCndGrpTmpltCd(),
                            pdfCgtCtvCtvRDO.getCndCd(),
                            pdfCgtCtvCtvRDO.getListCd(),
                            pdfCgtCtvCtvRDO.getCndGrpTmpltCd1(),
                            pdfCgtCtvCtvRDO.getCndCd1(),
                            pdfCgtCtvCtvRDO.getListCd1(),
                            pdfCgtCtvCtvRDO.getAplyStartDt());
                }
            }

            //list条件模板默认值删除
            if (item.getDefaultValue() != null && ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())) {
                // Entered only for DISCRETE items that carry a default value; the casts expect a
                // ListConditionTemplate and a ListConditionTemplateItemDefaultValue and throw
                // ClassCastException for other types.
                ListConditionTemplate listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
                ListConditionTemplateItemDefaultValue lstListDefaultValue = (ListConditionTemplateItemDefaultValue) item.getDefaultValue();
                if (listConditionTemplate != null && lstListDefaultValue != null && !CollectionUtils.isEmpty(lstListDefaultValue.getSelectValues())) {
                    for (ListConditionTemplateValue listDefaultValue : lstListDefaultValue.getSelectValues()) {
                        // One list default row is removed per selected value, keyed by its list
                        // code; values stored but not in the selection are left in place.
                        PdfLstCtDDO pdfLstCtDDO = ConditionGroupTemplateConverter.listConditionTemplateDefaultValueItemMODEL2DDO(pdfCgtCtRDO, listDefaultValue);
                        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_LST_CT_D,
                                in, pdfLstCtDDO));
                        this.pdfLstCtDDAO.delete(pdfLstCtDDO.getTntInstId(), pdfLstCtDDO.getCndGrpTmpltCd(), pdfLstCtDDO.getCndCd(), pdfLstCtDDO.getListCd(), pdfLstCtDDO.getAplyStartDt());
                    }
                }
            }
            //range条件模板默认值删除
            if (item.getDefaultValue() != null && ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())) {
                // Same pattern for RANGE items, but a range default maps to a single row, so at
                // most one delete runs.
                RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                RangeConditionTemplateItemDefaultValue rangeDefaultValue = (RangeConditionTemplateItemDefaultValue) item.getDefaultValue();
                if (rangeConditionTemplate != null && rangeDefaultValue != null) {
                    PdfRngCtDDO pdfRngCtDDO = ConditionGroupTemplateConverter.rangeConditionTemplateDefaultValueItemMODEL2DDO(pdfCgtCtRDO, rangeDefaultValue);
                    this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_RNG_CT_D,
                            in, pdfRngCtDDO));
                    // Key uses the converter's measurement unit code as is; no detail-type-A
                    // adjustment is made here, unlike saveList.
                    this.pdfRngCtDDAO.delete(pdfRngCtDDO.getTntInstId(), pdfRngCtDDO.getCndGrpTmpltCd(), pdfRngCtDDO.getCndCd(), pdfRngCtDDO.getMsurUnitCd(), pdfRngCtDDO.getAplyStartDt());
                }
            }
        }


        // Total of relation rows deleted across all items in the delete list.
        return deleteResult;
    }

    /**
     * 保存条件组模板下的条件项
     *
     * @param in
     * @return
     */
    @Override
    public String saveList(ConditionGroupTemplate in) {
        // Null when the template or its item list is null or empty; otherwise set to the
        // template's tenant institution id as soon as the first item is processed.
        String saveResult = null;
        if (in != null && !CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                logger.debug("ConditionGroupTemplateConditionRelationRepositoryImpl.saveList() ==> item.getProcess() : " + item.getProcess());
                // Built for every item, even one whose process code is neither C nor U, because
                // the dependent rows below take their key fields from it.
                PdfCgtCtRDO pdfCgtCtRDO = ConditionGroupTemplateConverter.conditionGroupTemplateConditionRelationItemMODEL2MDO(in.getTntInstId(),
                        in.getCode(), in.getLastModifier(), item);
                // Process code C inserts and U updates the relation row, each after saving
                // history; any other code, including D or null, leaves the relation row alone but
                // still runs the dependent steps.
                if (StringUtil.equals(item.getProcess(), "C")) {
                    this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_R,
                            in, pdfCgtCtRDO));
                    this.pdfCgtCtRDAO.insert(pdfCgtCtRDO);
                } else if (StringUtil.equals(item.getProcess(), "U")) {
                    this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_R,
                            in, pdfCgtCtRDO));
                    this.pdfCgtCtRDAO.update(pdfCgtCtRDO);
                }

                saveResult = in.getTntInstId();
                // 保存条件组合关系表
                if (!CollectionUtils.isEmpty(item.getComplexConditionTemplateRelationList())) {
                    for (ComplexConditionTemplateRelation cmplxItem : item.getComplexConditionTemplateRelationList()) {
                        logger.debug("ConditionGroupTemplateConditionRelationRepositoryImpl.saveList() ==> cmplxItem : " + cmplxItem);
                        // Each condition-to-condition entry has its own process code, independent
                        // of the item's: C inserts, U updates, D deletes, and anything else is
                        // skipped.
                        PdfCgtCtCtRDO pdfCgtCtCtRDO = ConditionGroupTemplateConverter.betweenConditionGroupTemplateConditionRelationItemMODEL2MDO(pdfCgtCtRDO, cmplxItem);
                        logger.debug("ConditionGroupTemplateConditionRelationRepositoryImpl.saveList() ==> pdfCgtCtCtRDO : " + pdfCgtCtCtRDO);
                        // History is always saved before the matching DAO call, so the history
                        // entry reflects the intended change even if the DAO call then fails.
                        if (StringUtil.equals(cmplxItem.getProcess(), "C")) {
                            this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_CT_R,
                                    in, pdfCgtCtCtRDO));
                            this.pdfCgtCtCtRDAO.insert(pdfCgtCtCtRDO);
                        } else if (StringUtil.equals(cmplxItem.getProcess(), "U")) {
                            this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_CT_R,
                                    in, pdfCgtCtCtRDO));
                            this.pdfCgtCtCtRDAO.update(pdfCgtCtCtRDO);
                        } else if (StringUtil.equals(cmplxItem.getProcess(), "D")) {
                            this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_CT_R,
                                    in, pdfCgtCtCtRDO));
                            this.pdfCgtCtCtRDAO.delete(
                                    pdfCgtCtCtRDO.getTntInstId(),
                                    pdfCgtCtCtRDO.getCndGrpTmpltCd(),
                                    pdfCgtCtCtRDO.getCndCd(),
                                    pdfCgtCtCtRDO.getCndGrpTmpltCd1(),
                                    pdfCgtCtCtRDO.getCndCd1(),
                                    pdfCgtCtCtRDO.getCndBtwnRelTpCd(),
                                    pdfCgtCtCtRDO.getAplyStartDt());
                        }
                    }
                }
                // 保存条件值组合关系表
                if (!CollectionUtils.isEmpty(item.getBetweenConditionTemplateValueList())) {
                    for (BetweenConditionTemplateValueRelation valueItem : item.getBetweenConditionTemplateValueList()) {
                        // Value-to-value entries follow the same C, U and D dispatch on their own
                        // process codes.
                        PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = ConditionGroupTemplateConverter.betweenConditionValueRelationItemMODEL2MDO(pdfCgtCtRDO, valueItem);
                        if (StringUtil.equals(valueItem.getProcess(), "C")) {
                            this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R,
                                    in, pdfCgtCtvCtvRDO));
                            this.pdfCgtCtvCtvRDAO.insert(pdfCgtCtvCtvRDO);
                        } else if (StringUtil.equals(valueItem.getProcess(), "U")) {
                            this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R,
                                    in, pdfCgtCtvCtvRDO));
                            this.pdfCgtCtvCtvRDAO.update(pdfCgtCtvCtvRDO);
                        } else if (StringUtil.equals(valueItem.getProcess(), "D")) {
                            this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R,
                                    in, pdfCgtCtvCtvRDO));
                            // Same eight-field key as in deleteList, built from the relation row
                            // and the entry.
                            this.pdfCgtCtvCtvRDAO.delete(
                                    pdfCgtCtvCtvRDO.getTntInstId(),
                                    pdfCgtCtvCtvRDO.getCndGrpTmpltCd(),
                                    pdfCgtCtvCtvRDO.getCndCd(),
                                    pdfCgtCtvCtvRDO.getListCd(),
                                    pdfCgtCtvCtvRDO.getCndGrpTmpltCd1(),
                                    pdfCgtCtvCtvRDO.getCndCd1(),
                                    pdfCgtCtvCtvRDO.getListCd1(),
                                    pdfCgtCtvCtvRDO.getAplyStartDt());
                        }
                    }
                }
                //list条件模板默认值操作
                logger.debug("item.getDefaultValue() =====> " + item.getDefaultValue());
                // List defaults are handled only for DISCRETE items with a non-null default; the
                // casts below expect list template and list default types.
                if (item.getDefaultValue() != null && ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())) {
                    ListConditionTemplate listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
                    ListConditionTemplateItemDefaultValue lstListDefaultValue = (ListConditionTemplateItemDefaultValue) item.getDefaultValue();
                    logger.debug("listConditionTemplate =====> " + listConditionTemplate);
                    logger.debug("lstListDefaultValue =====> " + lstListDefaultValue);
                    // Only a default marked U is acted on; C and D on a list default do nothing
                    // here. The update works by deleting every stored default for this group
                    // template and condition, then inserting the current selection.
                    if (listConditionTemplate != null && lstListDefaultValue != null && StringUtil.equals(lstListDefaultValue.getProcess(), "U")) {
                        // 产品条件模板list类型 默认值表  先查再删, 然后重新插入
                        PdfLstCtDDO inDO = new PdfLstCtDDO();
                        inDO.setTntInstId(pdfCgtCtRDO.getTntInstId());
                        inDO.setCndGrpTmpltCd(pdfCgtCtRDO.getCndGrpTmpltCd());
                        inDO.setCndCd(pdfCgtCtRDO.getCndCd());
                        List<PdfLstCtDDO> resultDO = this.pdfLstCtDDAO.queryDynamic(inDO);
                        if (resultDO != null && !resultDO.isEmpty()) {
                            // 循环list执行删除
                            for (PdfLstCtDDO ddo : resultDO) {
                                this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_LST_CT_D,
                                        in, ddo));
                                this.pdfLstCtDDAO.delete(ddo.getTntInstId(), ddo.getCndGrpTmpltCd(), ddo.getCndCd(), ddo.getListCd(), ddo.getAplyStartDt());
                            }
                        }
                        // New rows are written only when the item says it has a default; with
                        // defaultValueYn false the old values stay deleted, which clears the
                        // default. The combined test is true exactly when the selection list is
                        // non-null: a null list makes both operands false, while an empty list
                        // passes but inserts nothing.
                        if (item.isDefaultValueYn() && (lstListDefaultValue.getSelectValues() != null || !CollectionUtils.isEmpty(lstListDefaultValue.getSelectValues()))) {
                            for (ListConditionTemplateValue listDefaultValue : lstListDefaultValue.getSelectValues()) {
                                // Each selected value becomes one row keyed by the relation row's
                                // fields plus its list code.
                                PdfLstCtDDO pdfLstCtDDO = ConditionGroupTemplateConverter.listConditionTemplateDefaultValueItemMODEL2DDO(pdfCgtCtRDO, listDefaultValue);
                                this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_LST_CT_D,
                                        in, pdfLstCtDDO));
                                this.pdfLstCtDDAO.insert(pdfLstCtDDO);
                            }
                        }
                    }
                }
                //range条件模板默认值操作
                if (item.getDefaultValue() != null && ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())) {
                    // Range defaults are handled only for RANGE items with a non-null default; the
                    // casts expect range template and range default types.
                    RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                    RangeConditionTemplateItemDefaultValue rangeDefaultValue = (RangeConditionTemplateItemDefaultValue) item.getDefaultValue();
                    if (rangeConditionTemplate != null && rangeDefaultValue != null) {
                        PdfRngCtDDO pdfRngCtDDO = ConditionGroupTemplateConverter.rangeConditionTemplateDefaultValueItemMODEL2DDO(pdfCgtCtRDO, rangeDefaultValue);
                        // For detail type A, the value the converter put in the measurement unit
                        // field is moved to the currency code and the measurement unit becomes
                        // UNIT's code; e.g. a row converted with unit M ends with currency M and
                        // unit UNIT. This happens before the C, U and D branches, so all three use
                        // the rewritten key.
                        if(StringUtil.equals(ProductConditionDetailTypeEnum.A.getCode(), rangeConditionTemplate.getCurrentCatalogId())) {
                            pdfRngCtDDO.setCrncyCd(pdfRngCtDDO.getMsurUnitCd());
                            pdfRngCtDDO.setMsurUnitCd(ProductMeasurementUnitEnum.UNIT.getCode());
                        }
                        logger.debug("rangeConditionTemplate.getCurrentCatalogId() =====> " + rangeConditionTemplate.getCurrentCatalogId());
                        logger.debug("pdfRngCtDDO =====> " + pdfRngCtDDO);
                        // C replaces rather than adds: the first stored range default for this
                        // group template and condition, in the DAO's order, is deleted before the
                        // new one is inserted. The query result is used without a null check, so
                        // the DAO must return a list, possibly empty.
                        if (StringUtil.equals(rangeDefaultValue.getProcess(), "C")) {
                            //插入前先删除已存在的第一条默认值
                            PdfRngCtDDO inDO = new PdfRngCtDDO();
                            // Filter is tenant, group template code and condition code only, so
                            // the deleted row may have any measurement unit or apply start date.
                            inDO.setTntInstId(pdfCgtCtRDO.getTntInstId());
                            inDO.setCndGrpTmpltCd(pdfCgtCtRDO.getCndGrpTmpltCd());
                            inDO.setCndCd(pdfCgtCtRDO.getCndCd());
                            List<PdfRngCtDDO> deletePdfRngCtDDOList = this.pdfRngCtDDAO.queryDynamic(inDO);
                            if (deletePdfRngCtDDOList.size() > 0) {
                                PdfRngCtDDO deletePdfRngCtDDO = deletePdfRngCtDDOList.get(0);
                                this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_RNG_CT_D,
                                        in, deletePdfRngCtDDO));
                                this.pdfRngCtDDAO.delete(deletePdfRngCtDDO.getTntInstId(), deletePdfRngCtDDO.getCndGrpTmpltCd(), deletePdfRngCtDDO.getCndCd(), deletePdfRngCtDDO.getMsurUnitCd(), deletePdfRngCtDDO.getAplyStartDt());
                            }
                            this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_RNG_CT_D,
                                    in, pdfRngCtDDO));
                            this.pdfRngCtDDAO.insert(pdfRngCtDDO);
                        } else if (StringUtil.equals(rangeDefaultValue.getProcess(), "U")) {
                            // U updates the row matching the converted key after saving update
                            // history.
                            this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_RNG_CT_D,
                                    in, pdfRngCtDDO));
                            this.pdfRngCtDDAO.update(pdfRngCtDDO);
                        } else if (StringUtil.equals(rangeDefaultValue.getProcess(), "D")) {
                            // D deletes by a key that, for detail type A, holds the UNIT code set
                            // above rather than the converter's original measurement unit.
                            this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_RNG_CT_D,
                                    in, pdfRngCtDDO));
                            this.pdfRngCtDDAO.delete(pdfRngCtDDO.getTntInstId(), pdfRngCtDDO.getCndGrpTmpltCd(), pdfRngCtDDO.getCndCd(), pdfRngCtDDO.getMsurUnitCd(), pdfRngCtDDO.getAplyStartDt());
                        }
                    }
                }
            }
        }

        // Tenant institution id when at least one item was processed, otherwise null.
        return saveResult;
    }


    /**
     * 设置条件模板名称并返回条件模板code
     *
     * @param in
     * @return
     */
    private String _getCndTemplateCodeByCndTemplateItem(ConditionTemplateItem in) {
        // Chooses the concrete template class from the item's type code (DISCRETE, RANGE, INTEREST
        // or FEE), sets its name, stores it back on the item and returns its code. Any other type
        // code leaves the item unchanged and returns null; each cast expects the nested template
        // to match the type code and throws ClassCastException otherwise.
        String cndCd = null;

        //条件模板名设置 --枚举模板类型
        if(StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTemplateType())){
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate)in.getConditionTemplate();
            // The name lookup is given the template's own tenant id and code, but that tenant id
            // is only used for the blank check.
            listConditionTemplate.setName(this._getCndTemplateName(listConditionTemplate.getTntInstId(), listConditionTemplate.getCode()));
            in.setConditionTemplate(listConditionTemplate);
            cndCd = listConditionTemplate.getCode();
        }else if(StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTemplateType())){
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate)in.getConditionTemplate();
            rangeConditionTemplate.setName(this._getCndTemplateName(rangeConditionTemplate.getTntInstId(), rangeConditionTemplate.getCode()));
            in.setConditionTemplate(rangeConditionTemplate);
            cndCd = rangeConditionTemplate.getCode();
        }else if(StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTemplateType())){
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate)in.getConditionTemplate();
            interestConditionTemplate.setName(this._getCndTemplateName(interestConditionTemplate.getTntInstId(), interestConditionTemplate.getCode()));
            in.setConditionTemplate(interestConditionTemplate);
            cndCd = interestConditionTemplate.getCode();
        }else if(StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTemplateType())){
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate)in.getConditionTemplate();
            feeConditionTemplate.setName(this._getCndTemplateName(feeConditionTemplate.getTntInstId(), feeConditionTemplate.getCode()));
            in.setConditionTemplate(feeConditionTemplate);
            cndCd = feeConditionTemplate.getCode();
        }

        return cndCd;
    }

    /**
     * 通过条件模板code获取条件模板名称
     *
     * @param tntInstId
     * @param cndCd
     * @return
     */
    private String _getCndTemplateName(String tntInstId, String cndCd) {
        // Returns null when either argument is blank or no template is found for the code.
        String cndNm = null;

        if (!StringUtil.isBlank(tntInstId) && !StringUtil.isBlank(cndCd)) {
            // Looks up by the mother tenant institution id held in the field, not by the tenant id
            // passed in, so a caller must set that field first; otherwise the lookup uses its
            // initial value or the id left by an earlier query.
            ConditionTemplateBase cndTemplateBase = this.conditionTemplateRepository.getConditionTemplateBase(this.motherTntInstId, cndCd);
            if (cndTemplateBase != null)
                cndNm = cndTemplateBase.getName();
        }

        return cndNm;
    }

    /**
     * Setter injection covers four of the eight collaborators; the list, range, condition-relation
     * and value-relation DAOs are used only by deleteList and saveList and are set only through
     * field injection.
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setPdfCgtCtRDAO(PdfCgtCtRDAO pdfCgtCtRDAO) {
        this.pdfCgtCtRDAO = pdfCgtCtRDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
