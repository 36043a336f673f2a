/*
 * Records and reads the per-project change history of product configuration rows, and keeps a
 * second table linking each project to the business objects it has touched. The save methods set a
 * change type of C, U or D and then share one path: skip the TEST project, validate the record,
 * confirm that no other live project owns the target object, merge the change into any history row
 * already stored for the same key, and then add or remove the project-object link. The read
 * methods hand a query object to the history DAO and map the rows back through
 * ChangeHistoryConverter. Every public list and save method, except the system-list and
 * column-list reads, first writes the tenant's mother institution into a shared instance field.
 */
package com.galralia.pf.prodcore.core.service.repository.system.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltFormulaRDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeSctnRDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrSrvcCalUnitRDO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPublishExecuteDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdEmplRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskObjRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfInfoChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskObjRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfInfoChngHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCusegRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDocDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishResultConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Dependencies arrive by field injection. Because motherTntInstId is an instance field that calls
 * overwrite, two calls running at once on one instance share its value.
 */
public class ChangeHistoryRepositoryImpl implements ChangeHistoryRepository {

    private static final Logger    logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private NumberingRepository    numberingRepository;

    @Autowired
    private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;

    @Autowired
    private PdfInfoChngHDAO        pdfInfoChngHDAO;

    @Autowired
    private PdfDvlpTaskObjRDAO     pdfDvlpTaskObjRDAO;

    @Autowired
    private PdfPublishExecuteDAO   pdfPublishExecuteDAO;

    @Autowired
    private PdfDvlpTaskMDAO        pdfDvlpTaskMDAO;

    @Autowired
    private PdfCtMDAO              pdfCtMDAO;

    @Autowired
    private PdfCgtMDAO             pdfCgtMDAO;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * Mother institution of the tenant in the current call. Each public list and save method
     * assigns it first; no method in this class reads it.
     */
    private String                 motherTntInstId = "";

    @Override
    public ProductInfoChangeRecord getChangeHistory(String tntInstId, String projectId, long seqNbr) {

        // The probe carries only tenant, project and sequence number, so the lookup targets a
        // single history row.
        PdfInfoChngHDO pdfInfoChngH = new PdfInfoChngHDO();
        pdfInfoChngH.setTntInstId(tntInstId);
        pdfInfoChngH.setDvlpTaskId(projectId);
        pdfInfoChngH.setSeqNbr(seqNbr);

        logger.debug("::::: pdfInfoChngH ::::: " + pdfInfoChngH);

        PdfInfoChngHDO pdfInfoChngHDO = pdfInfoChngHDAO.query(pdfInfoChngH);
        logger.debug("::::: pdfInfoChngHDO ::::: " + pdfInfoChngHDO);
        // The converter turns the DO, or whatever the DAO returned, into the model object.
        return ChangeHistoryConverter.convertChangeInfoDO2Model(pdfInfoChngHDO);
    }

    @Override
    public boolean checkChangeHistoryExistenceYn(String tntInstId, String projectId, String table, String[] tableKey) {

        PdfInfoChngHDO inDO = new PdfInfoChngHDO();
        inDO.setTntInstId(tntInstId);
        inDO.setDvlpTaskId(projectId);
        inDO.setChngTgtTbl(table);
        // The key parts are joined by the converter into the same single-string key form that the
        // history table stores in chngTgtTbl key.
        inDO.setChngTgtTblKey(ChangeHistoryConverter.getKeyStirng(tableKey));

        logger.debug(":::: inDO :::::" + inDO);

        List<PdfInfoChngHDO> pdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(inDO);

        logger.debug(":::: pdfInfoChngHDOList :::::" + pdfInfoChngHDOList);

        // CollectionUtils.isEmpty treats both a null list and an empty list as no history. One or
        // more matching rows gives true.
        if (CollectionUtils.isEmpty(pdfInfoChngHDOList)) {
            return false;
        }
        return true;
    }

    @Override
    public List<ProductInfoChangeRecord> getChangeHistoryList(PublishProductOrder publishProductOrder) {

        // 모 기관 결정
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(publishProductOrder);

        // The order is converted into a query object, and queryDynamic matches on whatever fields
        // the converter filled.
        List<PdfInfoChngHDO> pdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(ChangeHistoryConverter.convertPublishProductOrder2DO(publishProductOrder));
        return ChangeHistoryConverter.changeInfoDO2Model(pdfInfoChngHDOList);
    }

    @Override
    public List<PublishProductInfoChange> getPublishChangeHistoryList(PublishProductOrder publishProductOrder) {

        // 모 기관 결정
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(publishProductOrder);

        List<PdfInfoChngHDO> pdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(ChangeHistoryConverter.convertPublishProductOrder2DO(publishProductOrder));

        // The same query as getChangeHistoryList, but the rows map to the publish-facing model
        // instead.
        return ChangeHistoryConverter.changeInfoDO2PublishProductInfoChange(pdfInfoChngHDOList);
    }

    @Override
    public List<String> getPublishChangeTableColumnList(String schemaName, String tableName) {
        // Passes schema and table name straight through and returns the column names that the DAO
        // reports.
        return pdfInfoChngHDAO.queryColumns(schemaName, tableName);
    }

    @Override
    public List<ProductInfoChangeRecord> getChangeHistoryListForSystem(String tntInstId, String projectId, String code) {
        // Unlike the other list reads, this one leaves motherTntInstId untouched and filters by
        // tenant, project and a code.
        List<PdfInfoChngHDO> pdfInfoChngHDOList = pdfInfoChngHDAO.queryForSystem(tntInstId, projectId, code);
        return ChangeHistoryConverter.changeInfoDO2Model(pdfInfoChngHDOList);
    }

    @Override
    public List<ProductInfoChangeRecord> getChangeHistoryListForSystem(PublishProductOrder in) {
        // The publish order is turned into a distribution-result DO, which then serves as the
        // filter for the system query.
        List<PdfInfoChngHDO> pdfInfoChngHDOList = pdfInfoChngHDAO.queryForSystem(PublishResultConvertor.convertPublishProductOrderToPdDstbRsltHDO(in));
        return ChangeHistoryConverter.changeInfoDO2Model(pdfInfoChngHDOList);
    }


    @Override
    public List<ProjectProductInfoChange> getPublishChangeHistoryListByDataCntnt(String tntInstId, List<String> tblList, List<String> txDataCntnt, Date startDate, Date endDate) {

        // 모 기관 결정
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);

        // Filters by tenant, a list of target tables, data-content fragments and a date range. The
        // result maps to the project-facing change model.
        List<PdfInfoChngHDO> pdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamicByDataCntnt(tntInstId, tblList, txDataCntnt, startDate, endDate);

        return ChangeHistoryConverter.changeInfoDO2ProjectProductInfoChange(pdfInfoChngHDOList);
    }

    @Override
    public void saveInsertHistory(ProductInfoChangeRecord productInfoChangeRecord) {

        // 모 기관 결정
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(productInfoChangeRecord);

        // The type must be set before _saveChangeHistory runs, because _checkParams rejects any
        // type other than C, U or D, and the converter copies this type into the stored row.
        productInfoChangeRecord.setChangeType("C");
        _saveChangeHistory(productInfoChangeRecord);
    }

    @Override
    public void saveUpdateHistory(ProductInfoChangeRecord productInfoChangeRecord) {

        // 모 기관 결정
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(productInfoChangeRecord);

        // Same path as the insert case. The stored row may still end up as C, because
        // _saveChangeHistory keeps a stored row's type when one already exists.
        productInfoChangeRecord.setChangeType("U");
        _saveChangeHistory(productInfoChangeRecord);
    }

    @Override
    public void saveDeleteHistory(ProductInfoChangeRecord productInfoChangeRecord) {

        // 모 기관 결정
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(productInfoChangeRecord);

        // The delete path does not go through _saveChangeHistory. It has its own merge rules and
        // removes the project-object link afterwards instead of creating it.
        productInfoChangeRecord.setChangeType("D");

        // A TEST project returns before validation, so nothing is checked or stored.
        // motherTntInstId has already been set by this point.
        if (StringUtil.equals(productInfoChangeRecord.getProjectId(), "TEST")) {
            return;
        }

        _checkParams(productInfoChangeRecord);

        // Besides throwing on a conflict, this returns the project master. Its progress status
        // feeds the decision below on whether to write a D row.
        PdfDvlpTaskMDO pdfDvlpTaskMDO = _checkTheRightProjectId(productInfoChangeRecord);
        PdfInfoChngHDO pdfInfoChngHDO = ChangeHistoryConverter.convertProductInfoChangeRecord2DO(productInfoChangeRecord);
        // Looks for a history row already stored in this project for the same target. Its presence
        // decides whether the delete replaces, cancels or adds a row.
        PdfInfoChngHDO pdfInfoChngHDOFromDB = pdfInfoChngHDAO.queryUniq(pdfInfoChngHDO);

        if (logger.isDebugEnabled()) {
            logger.debug("alpha saveDeleteHistory pdfInfoChngHDOFromDB: " + pdfInfoChngHDOFromDB);
            logger.debug("alpha saveDeleteHistory productInfoChangeRecord: " + productInfoChangeRecord);
        }

        if (pdfInfoChngHDOFromDB != null) {
            // 기존 이력을 지우고, 변경 이력이거나 정보변경 중인 프로젝트이면 삭제 이력을 새로 남긴다
            pdfInfoChngHDAO.delete(productInfoChangeRecord.getTntInstId(), productInfoChangeRecord.getProjectId(), pdfInfoChngHDOFromDB.getSeqNbr());

            // Example: a row stored as C in a project that is not in UPDATE_INFO status is simply
            // removed, so create plus delete leaves no history. A stored U row, or any row while
            // the project is in UPDATE_INFO, is re-inserted as D under a new number, and it keeps
            // the content read from the database rather than the incoming record's.
            if (StringUtil.equals(pdfInfoChngHDOFromDB.getChngTpDscd(), "U") || StringUtil.equals(pdfDvlpTaskMDO.getPrgrsStsDscd(), ProgressStatusEnum.UPDATE_INFO.getCode())) {

                // The old row was deleted above, so a fresh sequence number is drawn rather than
                // reusing the old one.
                String newSeqNumber = numberingRepository.getGeneratedKey(productInfoChangeRecord.getTntInstId(), NumberingCodeEnum.PROD_CHANGE_HISTORY, productInfoChangeRecord);
                pdfInfoChngHDOFromDB.setSeqNbr(Long.parseLong(newSeqNumber));

                pdfInfoChngHDOFromDB.setChngTpDscd("D");
                pdfInfoChngHDAO.insert(pdfInfoChngHDOFromDB);
            }
        } else {
            // No earlier row exists in this project, so the incoming record itself is stored as a
            // D row under a new sequence number.
            String newSeqNumber = numberingRepository.getGeneratedKey(productInfoChangeRecord.getTntInstId(), NumberingCodeEnum.PROD_CHANGE_HISTORY, productInfoChangeRecord);
            pdfInfoChngHDO.setSeqNbr(Long.parseLong(newSeqNumber));
            pdfInfoChngHDAO.insert(pdfInfoChngHDO);
        }

        // Runs in every branch that gets past the TEST check, including the one where the stored
        // row was only removed.
        _deleteProjectChangeObjectRelation(productInfoChangeRecord);
    }

    /**
     * Shared by the C and U save methods. It validates the record and the owning project, merges
     * with any stored row that has the same key, and then makes sure the project is linked to the
     * changed object.
     */
    private void _saveChangeHistory(ProductInfoChangeRecord pdInfoChangeRecord) {

        // TEST 프로젝트는 이력과 PROJECT 연결을 하지 않음
        if (StringUtil.equals(pdInfoChangeRecord.getProjectId(), "TEST")) {
            return;
        }

        // Validation comes first, because the project check that follows parses dataContent and
        // table names that this step guarantees are present and known.
        _checkParams(pdInfoChangeRecord);

        // Throws when another live project owns the target object, or when this project is missing
        // or already distributed. The returned master is not needed on this path.
        _checkTheRightProjectId(pdInfoChangeRecord);

        // Applies only to the condition-group link tables and the product-to-condition-group
        // table. Every other table passes through unchecked.
        checkTheRelationSourceStatus(pdInfoChangeRecord);

        PdfInfoChngHDO pdfInfoChngHDO = ChangeHistoryConverter.convertProductInfoChangeRecord2DO(pdInfoChangeRecord);
        // A null result means this project has no history for the key yet. Otherwise the stored
        // row's type drives the merge below.
        PdfInfoChngHDO pdfInfoChngHDOFromDB = pdfInfoChngHDAO.queryUniq(pdfInfoChngHDO);

        // First change to this key within the project: a new row with a fresh sequence number and
        // the type set by the caller.
        if (pdfInfoChngHDOFromDB == null) {
            // insert
            String newSeqNumber = numberingRepository.getGeneratedKey(pdInfoChangeRecord.getTntInstId(), NumberingCodeEnum.PROD_CHANGE_HISTORY, pdInfoChangeRecord);
            if (logger.isDebugEnabled()) {
                logger.debug("newSeqNumber==" + newSeqNumber);
            }
            pdfInfoChngHDO.setSeqNbr(Long.parseLong(newSeqNumber));
            pdfInfoChngHDAO.insert(pdfInfoChngHDO);
        } else if (StringUtil.equals(pdfInfoChngHDOFromDB.getChngTpDscd(), "D")
                   && StringUtil.equals(pdfInfoChngHDO.getChngTpDscd(), "C")) {
            // delete 후 다시 insert가 될 경우 데이터가 같으면 기존 이력삭제, 다르면 update 이력으로 변경
            // 이력에 gmtCreate, gmtModified는 비교 대상에서 제외시킨다.

            String jsonString = pdfInfoChngHDOFromDB.getTxDataCntnt();
            // The stored content is cut before the comparison. Example: if gmtCreate starts at
            // index 40, characters 0 to 37 are kept and the text resumes at index 64, so 26
            // characters are dropped. The incoming content is compared without any cut.
            int gmtCreateIndex = StringUtil.indexOf(jsonString, "gmtCreate");
            jsonString = StringUtil.substring(jsonString, 0, gmtCreateIndex - 2) + StringUtil.substring(jsonString, gmtCreateIndex + 24);

            // The search runs on the already shortened text, so the index is relative to it. The
            // cut spans from two characters before the key to 26 characters after its start.
            int gmtModifiedIndex = StringUtil.indexOf(jsonString, "gmtModified");
            jsonString = StringUtil.substring(jsonString, 0, gmtModifiedIndex - 2) + StringUtil.substring(jsonString, gmtModifiedIndex + 26);
            // Equal contents mean the earlier delete is fully undone, so the D row is removed and
            // no history remains for the key.
            if (StringUtil.equals(jsonString, pdfInfoChngHDO.getTxDataCntnt())) {
                pdfInfoChngHDAO.delete(pdfInfoChngHDOFromDB.getTntInstId(), pdfInfoChngHDOFromDB.getDvlpTaskId(), pdfInfoChngHDOFromDB.getSeqNbr());
            } else {
                // Different contents turn the stored D row into a U row under the same sequence
                // number. The row now carries the new content.
                pdfInfoChngHDO.setSeqNbr(pdfInfoChngHDOFromDB.getSeqNbr());
                pdfInfoChngHDO.setChngTpDscd("U");
                pdfInfoChngHDAO.update(pdfInfoChngHDO);
            }
        } else {
            // update
            pdfInfoChngHDO.setSeqNbr(pdfInfoChngHDOFromDB.getSeqNbr());
            // Keeping the stored type means a row first written as C stays C after later updates
            // in the same project. Only its content and other converted fields are refreshed.
            pdfInfoChngHDO.setChngTpDscd(pdfInfoChngHDOFromDB.getChngTpDscd());
            pdfInfoChngHDAO.update(pdfInfoChngHDO);
        }

        // Runs after any of the three history outcomes, including the branch where the stored D
        // row was deleted.
        _createProjectChangeObjectRelation(pdInfoChangeRecord);
    }

    /**
     * Ensures that one link row exists between the project and the object derived from the record.
     * Repeated saves do not insert duplicates.
     */
    private void _createProjectChangeObjectRelation(ProductInfoChangeRecord pdInfoChangeRecord) {

        logger.debug("alpha pdInfoChangeRecord: " + pdInfoChangeRecord.toString());

        PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO = _convertProductInfoChangeRecordToPdfDvlpTaskObjRDO(pdInfoChangeRecord);
        // A null result means the table is not linked to project objects, or a product relation
        // row yields no product code, so no link is made.
        if (pdfDvlpTaskObjRDO == null) {
            return;
        }

        PdfDvlpTaskObjRDO pdfDvlpTaskObjRDOFronDB = pdfDvlpTaskObjRDAO.query(pdfDvlpTaskObjRDO);
        if (pdfDvlpTaskObjRDOFronDB == null) {
            // insert
            pdfDvlpTaskObjRDAO.insert(pdfDvlpTaskObjRDO);
        }
    }

    /**
     * Builds the project-object link for a history record. The converter fills the base fields.
     * Each table case then overrides the target code and, where needed, the target type. Cases
     * that only break keep the converter's values, and tables not listed return null.
     */
    private PdfDvlpTaskObjRDO _convertProductInfoChangeRecordToPdfDvlpTaskObjRDO(ProductInfoChangeRecord pdInfoChangeRecord) {

        PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO = ChangeHistoryConverter.convertProductInfoChangeRecord2RelationDO(pdInfoChangeRecord);

        switch (ProductTableEnum.getByCode(pdInfoChangeRecord.getTargetTableName())) {
            case PDF_PD_CND_M: // 상품기본 조건
                PdfPdCndMDO conditionMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdfPdCndMDO.class);
                // A common condition is keyed by tenant, group template, group and condition code,
                // with the COMMON_CND type. No product lookup is made for it.
                if (StringUtil.equals(pdInfoChangeRecord.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
                    // 공통조건
                    String key = ConcatUtil.concatKeysByAt(Arrays.asList(conditionMDO.getTntInstId(), conditionMDO.getCndGrpTmpltCd(), conditionMDO.getCndGrpCd(),
                                                                         conditionMDO.getCndCd()));
                    pdfDvlpTaskObjRDO.setTgtObjCd(key);
                    pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.COMMON_CND.getCode());
                } else {
                    // Finds which product owns this condition group. Without an owner the
                    // condition is linked like a common one; with an owner the link points to
                    // product code joined with pdInfoDscd, typed PRODUCT.
                    String conditionPdCode = _getPdCode(conditionMDO.getTntInstId(), pdInfoChangeRecord.getPdInfoDscd(), conditionMDO.getCndGrpTmpltCd(), conditionMDO.getCndGrpCd());
                    if (StringUtil.isEmpty(conditionPdCode)) {
                        String key = ConcatUtil.concatKeysByAt(Arrays.asList(conditionMDO.getTntInstId(), conditionMDO.getCndGrpTmpltCd(), conditionMDO.getCndGrpCd(),
                                                                             conditionMDO.getCndCd()));
                        pdfDvlpTaskObjRDO.setTgtObjCd(key);
                        pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.COMMON_CND.getCode());
                    } else {
                        String key = ConcatUtil.concatKeysByAt(Arrays.asList(conditionPdCode, pdInfoChangeRecord.getPdInfoDscd()));
                        pdfDvlpTaskObjRDO.setTgtObjCd(key);
                        pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.PRODUCT.getCode());
                    }
                }
                break;
            case PDF_PD_R: // 종속상품
            case PDF_PD_DOC_D: // 보고서상품 상세
            case PDF_PD_ADD_INF_D: // 부가정보 상세
            case PDF_PD_NM_D: // 상품이름 상세
            case PDF_PD_BR_R: // 영업조직
            case PD_PD_EMPL_R: // 직원
            case PDF_PD_CUSEG_R: // 고객군
            case PD_PD_BIZ_CTGRY_R: // 업무분류
                // 상품 관련 테이블은 데이터 내용에서 상품코드를 가져온다.
                String pdCdOfRel = _getPdCodeOfRelationBase(pdInfoChangeRecord);
                if (StringUtil.isEmpty(pdCdOfRel)) {
                    return null;
                }
                // The type is set to PRODUCT here, so the link matches links written from the
                // product side for the same product key.
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.PRODUCT.getCode());
                pdfDvlpTaskObjRDO.setTgtObjCd(pdCdOfRel);

                break;
            case PDF_CT_M:
            case PDF_PDT_M:
            case PDF_PD_M:
            case PDF_CGT_M:
            case PDF_PD_TYP_M:
            case PDF_PD_DTL_TYP_M:
            case PD_MRCHNT_GRP_M:
                // Master tables keep the target code and type that
                // convertProductInfoChangeRecord2RelationDO set.
                break;
            case PD_BNFT_GRP_M: // 혜택그룹 마스터
                PdBnftGrpMDO pdBnftGrpMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdBnftGrpMDO.class);
                // Only the code changes, to the benefit group id from dataContent. The type stays
                // as the converter set it.
                pdfDvlpTaskObjRDO.setTgtObjCd(pdBnftGrpMDO.getBnftGrpId());
                break;
            case PD_CL_M:
                PdClMDO classificationMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClMDO.class);
                // Classification master and detail are both keyed by pdInfoDscd and structure
                // code. The type keeps the converter's value.
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(classificationMDO.getPdInfoDscd(), classificationMDO.getPdClStrctrDscd())));
                break;
            case PD_CL_D: // 상품분류 상세
                PdClDDO classificationDDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClDDO.class);
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(classificationDDO.getPdInfoDscd(), classificationDDO.getPdClStrctrDscd())));
                break;
            case PD_CL_CND_M: // 상품분류 조건
                PdClCndMDO pdClCndMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClCndMDO.class);
                // Classification condition, information link and content rows all point to the
                // classification structure master. So several tables share one link per pdInfoDscd
                // and structure pair.
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdClCndMDO.getPdInfoDscd(), pdClCndMDO.getPdClStrctrDscd())));
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
                break;
            case PD_CL_INFO_R: // 상품분류 정보 연결
                PdClInfoRDO pdClInfoRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClInfoRDO.class);
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdClInfoRDO.getPdInfoDscd(), pdClInfoRDO.getPdClStrctrDscd())));
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
                break;
            case PD_PD_INFO_CNTNT: // 상품정보 콘텐츠
                PdPdInfoCntntDO pdPdInfoCntntDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdPdInfoCntntDO.class);
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdPdInfoCntntDO.getPdInfoDscd(), pdPdInfoCntntDO.getPdClStrctrDscd())));
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
                break;
            case CR_CAL_UNIT_TMPLT_M: // 산출단위 템플릿
                // Template, formula, calculation unit and interest-calculation masters use the
                // record's own table key as the object code.
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT_TEMPLATE.getCode());
                break;
            case CR_CAL_UNIT_TMPLT_FORMULA_R: // 산출단위 템플릿 식
                CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalUnitTmpltFormulaRDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT_TEMPLATE.getCode());
                // Child rows of a calculation unit template are linked to the parent template's
                // condition code taken from dataContent, not to their own key.
                pdfDvlpTaskObjRDO.setTgtObjCd(crCalUnitTmpltFormulaRDO.getCalcnUnitCndCd());
                break;
            case CR_CAL_CMPS_ELMNT_TMPLT_VAL_M: // 산출단위 구성요소 템플릿값 마스터
                CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalCmpsElmntTmpltValMDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT_TEMPLATE.getCode());
                pdfDvlpTaskObjRDO.setTgtObjCd(crCalCmpsElmntTmpltValMDO.getCalcnUnitCndCd());
                break;
            case CR_CAL_CMPS_ELMNT_TMPLT_M: // 산출단위 구성요소 템플릿
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_COMPOSE_ELEMENT_TEMPLATE.getCode());
                break;
            case CR_CAL_CMPS_ELMNT_D: // 산출단위 구성요소 상세
                CrCalCmpsElmntDDO crCalCmpsElmntDDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalCmpsElmntDDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_COMPOSE_ELEMENT_TEMPLATE.getCode());
                // Component element detail rows link to the component element template through its
                // condition code.
                pdfDvlpTaskObjRDO.setTgtObjCd(crCalCmpsElmntDDO.getCmpsElmntCndCd());
                break;
            case CR_CAL_FORMULA_M: // 산출식 마스터
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_FORMULA.getCode());
                break;
            case CR_CAL_UNIT_M: // 산출단위 마스터
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT.getCode());
                break;
            case CR_SRVC_CAL_UNIT_R: // 서비스산출단위 연결
                CrSrvcCalUnitRDO crSrvcCalUnitRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrSrvcCalUnitRDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT.getCode());
                // Service links, calculation rules and determination conditions all link to the
                // calculation unit by its id from dataContent.
                pdfDvlpTaskObjRDO.setTgtObjCd(crSrvcCalUnitRDO.getCalcnUnitId());
                break;
            case CR_CAL_RULE_M: // 계산규칙 마스터
                CrCalRuleMDO crCalRuleMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalRuleMDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT.getCode());
                pdfDvlpTaskObjRDO.setTgtObjCd(crCalRuleMDO.getCalcnUnitId());
                break;
            case CR_DTRMN_CND_M: // 판단조건 마스터
                CrDtrmnCndMDO crDtrmnCndMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrDtrmnCndMDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.CALCULATION_UNIT.getCode());
                pdfDvlpTaskObjRDO.setTgtObjCd(crDtrmnCndMDO.getCalcnUnitId());
                break;
            case CR_INT_CAL_NODE_M: // 이자산출 노드 마스터
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INTEREST_CALCULATION_NODE.getCode());
                break;
            case CR_INT_CAL_SCTN_M: // 이자산출 구간 마스터
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INTEREST_CALCULATION_SECTION.getCode());
                break;
            case CR_INT_CAL_NODE_SCTN_R: // 이자산출 노드 구간 연결
                // Node-section links and determination rules are typed as interest calculation
                // nodes and keyed by the record's table key.
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INTEREST_CALCULATION_NODE.getCode());
                break;
            case CR_INT_CAL_DTRMN_CND_M: // 이자산출 판단조건 마스터
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INTEREST_CALCULATION_DETERMINE_CONDITION.getCode());
                break;
            case CR_INT_CAL_DTRMN_RULE_M: // 이자산출 판단규칙 마스터
                pdfDvlpTaskObjRDO.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INTEREST_CALCULATION_NODE.getCode());
                break;
            case PD_FEE_DC_M: // 수수료할인 마스터
                PdFeeDcMDO pdFeeDcMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdFeeDcMDO.class);
                // Fee discounts follow the condition rule: a product that owns the condition group
                // takes the link, otherwise the discount is linked as a common condition.
                String pdCode = _getPdCode(pdFeeDcMDO.getTntInstId(), pdInfoChangeRecord.getPdInfoDscd(), pdFeeDcMDO.getCndGrpTmpltCd(), pdFeeDcMDO.getCndGrpCd());
                if (StringUtil.isEmpty(pdCode)) {

                    PdFeeDcMDO feeDcM = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdFeeDcMDO.class);
                    StringBuilder sb = new StringBuilder();
                    sb.append("######### ALPHA 수수료할인 ##########");
                    sb.append("");
                    sb.append("tntInstId: " + feeDcM.getTntInstId());
                    sb.append("");
                    sb.append("CndGrpTmpltCd: " + feeDcM.getCndGrpTmpltCd());
                    sb.append("");
                    sb.append("CndGrpCd: " + feeDcM.getCndGrpCd());
                    sb.append("");
                    sb.append("CndCd: " + feeDcM.getCndCd());
                    sb.append("");
                    sb.append("AplyStartDt: " + feeDcM.getAplyStartDt().getTime());
                    sb.append("");
                    sb.append("FeeDcSeqNbr: " + feeDcM.getFeeDcSeqNbr());
                    sb.append("");

                    if(logger.isDebugEnabled()){
                        logger.debug(sb.toString());
                    }

                    pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.COMMON_CND.getCode());
                    // The common-condition key for a fee discount also carries the start date in
                    // epoch milliseconds and the discount sequence number. Example: tenant,
                    // template, group, condition, the getTime() value and the sequence number are
                    // joined in that order.
                    pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(feeDcM.getTntInstId(),
                            feeDcM.getCndGrpTmpltCd(),
                            feeDcM.getCndGrpCd(),
                            feeDcM.getCndCd(),
                            feeDcM.getAplyStartDt().getTime() + "",
                            feeDcM.getFeeDcSeqNbr())));
                } else {
                    pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.PRODUCT.getCode());
                    pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdCode, pdInfoChangeRecord.getPdInfoDscd())));
                }
                break;
            case PD_INT_RT_STRCTR_M: // 금리구조 마스터
                // Both the interest-rate structure master and the product-structure link are keyed
                // by the structure code alone, with the INT_RT_STRUCTURE type.
                PdIntRtStrctrMDO pdIntRtStrctrMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdIntRtStrctrMDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INT_RT_STRUCTURE.getCode());
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdIntRtStrctrMDO.getIntRtStrctrCd())));
                break;
            case PD_PD_INT_RT_STRCTR_R: // 상품 금리구조 연결
                PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdPdIntRtStrctrRDO.class);
                pdfDvlpTaskObjRDO.setTgtObjTpCd(TargetObjectTypeEnum.INT_RT_STRUCTURE.getCode());
                pdfDvlpTaskObjRDO.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdPdIntRtStrctrRDO.getIntRtStrctrCd())));
                break;
            default:
                // Any table not listed gets no link at all, and callers treat null as nothing to
                // do.
                return null;
        }
        logger.debug("_convertProductInfoChangeRecordToPdfDvlpTaskObjRDO pdfDvlpTaskObjRDO: " + pdfDvlpTaskObjRDO.toString());
        return pdfDvlpTaskObjRDO;
    }

    private String _getPdCode(String tntInstId, String pdInfoDscd, String cndGrpTmpltCd, String cndGrpCd) {
        // pdInfoDscd may be null here when the lookup starts from a table key rather than a full
        // record.
        return productConditionGroupRelationRepository.getProductCodeByConditionGroup(tntInstId, pdInfoDscd, cndGrpTmpltCd, cndGrpCd);
    }

    /**
     * Returns product code joined with pdInfoDscd for the eight product relation tables, and null
     * for any other table. Callers use an empty result to mean that the table does not belong to
     * one product.
     */
    private String _getPdCodeOfRelationBase(ProductInfoChangeRecord productInfoChangeRecord) {
        String tableName = productInfoChangeRecord.getTargetTableName();
        String dataContent = productInfoChangeRecord.getDataContent();
        String pdCode = null;
        if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_R.getCode())) {
            PdfPdRDO doObject = JSON.parseObject(dataContent, PdfPdRDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_DOC_D.getCode())) {
            PdfPdDocDDO doObject = JSON.parseObject(dataContent, PdfPdDocDDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_ADD_INF_D.getCode())) {
            PdfPdAddInfDDO doObject = JSON.parseObject(dataContent, PdfPdAddInfDDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_NM_D.getCode())) {
            PdfPdNmDDO doObject = JSON.parseObject(dataContent, PdfPdNmDDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_BR_R.getCode())) {
            PdfPdBrRDO doObject = JSON.parseObject(dataContent, PdfPdBrRDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_EMPL_R.getCode())) {
            PdPdEmplRDO doObject = JSON.parseObject(dataContent, PdPdEmplRDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CUSEG_R.getCode())) {
            PdfPdCusegRDO doObject = JSON.parseObject(dataContent, PdfPdCusegRDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));

        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_BIZ_CTGRY_R.getCode())) {
            PdPdBizCtgryRDO doObject = JSON.parseObject(dataContent, PdPdBizCtgryRDO.class);
            pdCode = ConcatUtil.concatKeysByAt(Arrays.asList(doObject.getPdCd(), doObject.getPdInfoDscd()));
        }
        return pdCode;
    }

    /**
     * Removes the project-object link after a delete, unless the project still holds history for
     * the same product or classification. Product-bearing tables and classification tables are
     * checked first. A fixed set of master tables skips the check and removes the link directly.
     * Every other table keeps its link.
     */
    private void _deleteProjectChangeObjectRelation(ProductInfoChangeRecord pdInfoChangeRecord) {

        logger.debug("_deleteProjectChangeObjectRelation pdInfoChangeRecord: " + pdInfoChangeRecord);

        if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_R.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_DOC_D.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_ADD_INF_D.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_NM_D.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_BR_R.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_PD_EMPL_R.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CUSEG_R.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_PD_BIZ_CTGRY_R.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CND_M.getCode())
            || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_FEE_DC_M.getCode())) {
            // 조건을 가진 table 이거나 상품을 가지고 있는 table이면

            if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CND_M.getCode())
                && StringUtil.equals(pdInfoChangeRecord.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
                // 공통조건 조건이면
                return;
            }

            // True when another history row of this project resolves to the same product code, in
            // which case the link stays for the remaining changes.
            boolean existSubObj = _checkDeleteProductOtherSubobject(pdInfoChangeRecord);
            logger.debug("_deleteProjectChangeObjectRelation existSubObj : " + existSubObj);
            if (existSubObj) {
                return;
            }

        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_INFO_R.getCode())
                   || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_CND_M.getCode())
                   || StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_PD_INFO_CNTNT.getCode())) { // 분류
            // True when another classification row of this project has the same pdInfoDscd,
            // structure and classification code, in which case the link stays.
            boolean existSubObj = _checkDeleteClassificationOtherSubobject(pdInfoChangeRecord);
            logger.debug("_checkDeleteClassificationOtherSubobject existSubObj : " + existSubObj);
            if (existSubObj) {
                return;
            }
        } else if (!StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CT_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CGT_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PDT_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_D.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_UNIT_TMPLT_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_FORMULA_M.getCode())
                   && !StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_UNIT_M.getCode())) {
            return;
        }

        logger.debug("_deleteProjectChangeObjectRelation pdInfoChangeRecord : _convertProductInfoChangeRecordToPdfDvlpTaskObjRDO(pdInfoChangeRecord)" + _convertProductInfoChangeRecordToPdfDvlpTaskObjRDO(pdInfoChangeRecord));

        // The link key is rebuilt with the same converter that created it, so the lookup finds the
        // row that _createProjectChangeObjectRelation inserted for this object.
        PdfDvlpTaskObjRDO pdfDvlpTaskObjRDOFromDB = pdfDvlpTaskObjRDAO.query(_convertProductInfoChangeRecordToPdfDvlpTaskObjRDO(pdInfoChangeRecord));
        logger.debug("_deleteProjectChangeObjectRelation pdfDvlpTaskObjRDOFromDB : " + pdfDvlpTaskObjRDOFromDB);
        if (pdfDvlpTaskObjRDOFromDB != null) {
            // Deletes by the key read back from the database rather than the rebuilt one, so the
            // stored row is the one removed.
            pdfDvlpTaskObjRDAO.delete(pdfDvlpTaskObjRDOFromDB.getTntInstId(), pdfDvlpTaskObjRDOFromDB.getDvlpTaskId(), pdfDvlpTaskObjRDOFromDB.getTgtObjTpCd(),
                                      pdfDvlpTaskObjRDOFromDB.getTgtObjCd());

        }
    }

    /**
     * Collects every history row of the project for eleven product-related tables and reports
     * whether any of them resolves to the same product code as the deleted record. The query does
     * not filter by change type, so D rows count too.
     */
    private boolean _checkDeleteProductOtherSubobject(ProductInfoChangeRecord pdInfoChangeRecord) {

        logger.debug("_checkDeleteProductOtherSubobject pdInfoChangeRecord : " + pdInfoChangeRecord);

        // For relation tables the code is the first key part. For condition and fee-discount
        // tables it is looked up through the owning condition group.
        String pdCd = _getPdCdFromTableKey(pdInfoChangeRecord.getTntInstId(), pdInfoChangeRecord.getTargetTableName(), pdInfoChangeRecord.getTargetTableKey());

        logger.debug("_checkDeleteProductOtherSubobject pdCd : " + pdCd);

        List<PdfInfoChngHDO> pdfInfoChngHDOList = new ArrayList<PdfInfoChngHDO>();
        PdfInfoChngHDO pdfInfoChngHDO = new PdfInfoChngHDO();
        pdfInfoChngHDO.setTntInstId(pdInfoChangeRecord.getTntInstId());
        pdfInfoChngHDO.setDvlpTaskId(pdInfoChangeRecord.getProjectId());
        // One query object is reused, and only the target table changes between calls, so tenant
        // and project stay fixed for all eleven queries.
        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_R.getCode());

        logger.debug("_checkDeleteProductOtherSubobject pdfInfoChngHDO : " + pdfInfoChngHDO);

        List<PdfInfoChngHDO> tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_DOC_D.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_ADD_INF_D.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_NM_D.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_BR_R.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PD_PD_EMPL_R.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_CUSEG_R.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PD_PD_BIZ_CTGRY_R.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_CND_M.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        // 수수료 할인
        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PD_FEE_DC_M.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        pdfInfoChngHDO.setChngTgtTbl(ProductTableEnum.PDF_PD_M.getCode());
        tmpPdfInfoChngHDOList = pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO);
        pdfInfoChngHDOList.addAll(tmpPdfInfoChngHDOList);

        logger.debug("_checkDeleteProductOtherSubobject pdfInfoChngHDOList : " + pdfInfoChngHDOList);

        for (PdfInfoChngHDO entry : pdfInfoChngHDOList) {
            // Each stored row is resolved through its own table and key with the same rules, so
            // codes compare like for like across tables.
            String tmpPdCd = _getPdCdFromTableKey(pdInfoChangeRecord.getTntInstId(), entry.getChngTgtTbl(), entry.getChngTgtTblKey());

            if (StringUtil.equals(pdCd, tmpPdCd)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Reads pdInfoDscd, structure code and classification code from the deleted record's content.
     * It then scans the project's classification history rows for another row with the same three
     * values. Tables other than the three handled below leave all three values null.
     */
    private boolean _checkDeleteClassificationOtherSubobject(ProductInfoChangeRecord pdInfoChangeRecord) {

        logger.debug("_checkDeleteClassificationOtherSubobject pdInfoChangeRecord : " + pdInfoChangeRecord);

        String pdInfoDscd = null;
        String pdClStrctrDscd = null;
        String pdClCd = null;

        switch (ProductTableEnum.getByCode(pdInfoChangeRecord.getTargetTableName())) {
            case PD_CL_CND_M: // 상품분류 조건
                PdClCndMDO pdClCndMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClCndMDO.class);
                pdInfoDscd = pdClCndMDO.getPdInfoDscd();
                pdClStrctrDscd = pdClCndMDO.getPdClStrctrDscd();
                pdClCd = pdClCndMDO.getPdClCd();
                break;
            case PD_CL_INFO_R: // 상품분류 정보 연결
                PdClInfoRDO pdClInfoRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClInfoRDO.class);
                pdInfoDscd = pdClInfoRDO.getPdInfoDscd();
                pdClStrctrDscd = pdClInfoRDO.getPdClStrctrDscd();
                pdClCd = pdClInfoRDO.getPdClCd();
                break;
            case PD_PD_INFO_CNTNT: // 상품정보 콘텐츠
                PdPdInfoCntntDO pdPdInfoCntntDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdPdInfoCntntDO.class);
                pdInfoDscd = pdPdInfoCntntDO.getPdInfoDscd();
                pdClStrctrDscd = pdPdInfoCntntDO.getPdClStrctrDscd();
                pdClCd = pdPdInfoCntntDO.getPdClCd();
                break;
            default:
                break;
        }

        logger.debug("pdInfoDscd : " + pdInfoDscd);
        logger.debug("pdClStrctrDscd : " + pdClStrctrDscd);
        logger.debug("pdClCd : " + pdClCd);

        List<PdfInfoChngHDO> pdfInfoChngHDOList = new ArrayList<PdfInfoChngHDO>();
        PdfInfoChngHDO pdfInfoChngHDO = new PdfInfoChngHDO();
        pdfInfoChngHDO.setTntInstId(pdInfoChangeRecord.getTntInstId());
        pdfInfoChngHDO.setDvlpTaskId(pdInfoChangeRecord.getProjectId());

        // Classification detail rows count as users of the classification even though a detail
        // delete does not reach this check.
        for (ProductTableEnum table : new ProductTableEnum[] { ProductTableEnum.PD_CL_CND_M, ProductTableEnum.PD_CL_INFO_R, ProductTableEnum.PD_CL_D,
                                                               ProductTableEnum.PD_PD_INFO_CNTNT }) {
            pdfInfoChngHDO.setChngTgtTbl(table.getCode());
            pdfInfoChngHDOList.addAll(pdfInfoChngHDAO.queryDynamic(pdfInfoChngHDO));
        }

        logger.debug("_checkDeleteClassificationOtherSubobject pdfInfoChngHDOList : " + pdfInfoChngHDOList);

        for (PdfInfoChngHDO entry : pdfInfoChngHDOList) {

            String tmpPdInfoDscd = null;
            String tmpPdClStrctrDscd = null;
            String tmpPdClCd = null;

            // The stored key is split on @. The position of the three values depends on the table.
            String[] keys = entry.getChngTgtTblKey().split("@");

            logger.debug("entry.getChngTgtTbl() : " + entry.getChngTgtTbl());

            switch (ProductTableEnum.getByCode(entry.getChngTgtTbl())) {
                case PD_CL_D: // 상품분류 상세
                case PD_CL_CND_M: // 상품분류 조건
                case PD_PD_INFO_CNTNT: // 상품정보 콘텐츠
                    // Example: a key A@B@C on a detail, condition or content row gives pdInfoDscd
                    // A, structure B and classification C.
                    tmpPdInfoDscd = keys[0];
                    tmpPdClStrctrDscd = keys[1];
                    tmpPdClCd = keys[2];
                    break;
                case PD_CL_INFO_R: // 상품분류 정보 연결
                    // Information link keys carry one leading part first. Example: X@A@B@C gives
                    // A, B and C.
                    tmpPdInfoDscd = keys[1];
                    tmpPdClStrctrDscd = keys[2];
                    tmpPdClCd = keys[3];
                    break;
                default:
                    break;
            }

            // Rows whose table is not one of the four leave the values null and are skipped.
            if (tmpPdInfoDscd != null) {
                if (tmpPdInfoDscd.equals(pdInfoDscd) && tmpPdClStrctrDscd.equals(pdClStrctrDscd) && tmpPdClCd.equals(pdClCd)) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Derives the product code from a stored table key, and returns null for any other table.
     * Package-private, unlike its neighbours.
     */
    String _getPdCdFromTableKey(String tntInstId, String talbeName, String tableKey) {
        String pdCd = null;
        String[] keys = tableKey.split("@");
        switch (ProductTableEnum.getByCode(talbeName)) {

            case PDF_PD_CND_M: // 상품기본 조건
            case PD_FEE_DC_M: // 수수료할인 마스터
                // Condition and fee-discount keys start with group template then group. The owning
                // product is looked up with no pdInfoDscd, so the result is whatever the group
                // lookup returns for that pair.
                String cndGrpTmpltCd = keys[0];
                String cndGrpCd = keys[1];
                pdCd = _getPdCode(tntInstId, null, cndGrpTmpltCd, cndGrpCd);
                break;
            case PDF_PD_R: // 종속상품
            case PDF_PD_DOC_D: // 보고서상품 상세
            case PDF_PD_ADD_INF_D: // 부가정보 상세
            case PDF_PD_NM_D: // 상품이름 상세
            case PDF_PD_BR_R: // 영업조직
            case PD_PD_EMPL_R: // 직원
            case PDF_PD_CUSEG_R: // 고객군
                // For these relation tables the product code is the first key part. Example: a key
                // P1@X gives P1.
                pdCd = keys[0];
                break;
            case PD_PD_BIZ_CTGRY_R: // 업무분류
                // Business-category keys hold the product code in the second position.
                pdCd = keys[1];
                break;
            case PDF_PD_M:
                // A product master key also starts with the product code.
                pdCd = keys[0];
                break;
            default:
                break;
        }
        return pdCd;
    }

    /**
     * Throws PROD_HIST_MISSING_FIELD on a null record, a blank key field, a type other than C, U
     * or D, or a blank content on C or U. It throws PROD_HIST_MISSING_TABLE on an unknown table
     * name.
     */
    private void _checkParams(ProductInfoChangeRecord pdInfoChangeRecord) {

        if (pdInfoChangeRecord == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD);
        }

        if(logger.isDebugEnabled()){
            logger.debug("alpha pdInfoChangeRecord: " + pdInfoChangeRecord.toString());
        }
        // 생성하려는 change log의 각 필드를 체크해본다.
        if (StringUtil.isBlank(pdInfoChangeRecord.getTntInstId())            // 삭제할수도 있어서 KEY 값은 넘어와야 한다.
            || StringUtil.isBlank(pdInfoChangeRecord.getProjectId())
            || StringUtil.isBlank(pdInfoChangeRecord.getTargetTableName())
            || StringUtil.isBlank(pdInfoChangeRecord.getTargetTableKey())
            || StringUtil.isBlank(pdInfoChangeRecord.getLastModifier())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD);
        }

        // The type is set by the public save method before this runs, so this catches records
        // reaching the check with any other value.
        if (!StringUtil.equals("C", pdInfoChangeRecord.getChangeType())
            && !StringUtil.equals("U", pdInfoChangeRecord.getChangeType())
            && !StringUtil.equals("D", pdInfoChangeRecord.getChangeType())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD);
        }

        // A delete may arrive with empty content. The delete path then stores either the row read
        // back from the database or the incoming record.
        if (StringUtil.equals("C", pdInfoChangeRecord.getChangeType()) // insert || update일 경우
            || StringUtil.equals("U", pdInfoChangeRecord.getChangeType())) {
            // dataContent는 비어있으면 안됨.
            if (StringUtil.isBlank(pdInfoChangeRecord.getDataContent())) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD);
            }
        }

        // Every later table switch and converter lookup relies on the table name resolving to a
        // ProductTableEnum.
        if (ProductTableEnum.getByCode(pdInfoChangeRecord.getTargetTableName()) == null) {
            // 상품 모델의 테이블명이 아니면
            throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_TABLE);
        }
    }

    /**
     * Works out which business object the change belongs to, asks for the latest in-progress
     * project on that object, and rejects the change when a different live project owns it. It
     * then requires this record's own project to exist and not be distributed, and returns its
     * master.
     */
    private PdfDvlpTaskMDO _checkTheRightProjectId(ProductInfoChangeRecord pdInfoChangeRecord) {

        logger.debug("::::: _checkTheRightProjectId pdInfoChangeRecord ::::: " + pdInfoChangeRecord);

        // 대상 객체에 대해 진행 중인 최신 PROJECT를 조회하기 위한 조건
        PdfPublishExecuteDO order = new PdfPublishExecuteDO();
        order.setTntInstId(pdInfoChangeRecord.getTntInstId());
        // Default target: the type derived from the table name and the record's own table key. The
        // blocks below overwrite the code, and sometimes the type, for tables whose owner is found
        // elsewhere.
        order.setTgtObjTpCd(ChangeHistoryConverter.getTargetObjectCodeByTableName(pdInfoChangeRecord.getTargetTableName()));
        order.setTgtObjCd(pdInfoChangeRecord.getTargetTableKey());

        // Same rules as the link converter: a common condition uses the four-part condition key,
        // otherwise the owning product's code is used when one is found.
        if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CND_M.getCode())) {

            String dataContent = pdInfoChangeRecord.getDataContent();
            PdfPdCndMDO conditionDO = JSON.parseObject(dataContent, PdfPdCndMDO.class);

            if (StringUtil.equals(pdInfoChangeRecord.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
                String tgtObjCd = ConcatUtil.concatKeysByAt(Arrays.asList(conditionDO.getTntInstId(),
                                                                          conditionDO.getCndGrpTmpltCd(),
                                                                          conditionDO.getCndGrpCd(),
                                                                          conditionDO.getCndCd()));
                order.setTgtObjCd(tgtObjCd);
                order.setTgtObjTpCd(TargetObjectTypeEnum.COMMON_CND.getCode());

            } else {

                String pdCd = _getPdCode(conditionDO.getTntInstId(), pdInfoChangeRecord.getPdInfoDscd(),
                                         conditionDO.getCndGrpTmpltCd(), conditionDO.getCndGrpCd());
                if (StringUtil.isEmpty(pdCd)) {
                    String tgtObjCd = ConcatUtil.concatKeysByAt(Arrays.asList(conditionDO.getTntInstId(),
                                                                          conditionDO.getCndGrpTmpltCd(),
                                                                          conditionDO.getCndGrpCd(),
                                                                          conditionDO.getCndCd()));
                    order.setTgtObjCd(tgtObjCd);
                    order.setTgtObjTpCd(TargetObjectTypeEnum.COMMON_CND.getCode());
                } else {
                    order.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdCd, pdInfoChangeRecord.getPdInfoDscd())));
                    order.setTgtObjTpCd(TargetObjectTypeEnum.PRODUCT.getCode());
                }
            }
        }

        // Product relation tables are always attributed to their product, overriding the defaults
        // set above.
        String pdCodeOfRelations = _getPdCodeOfRelationBase(pdInfoChangeRecord);
        if (!StringUtil.isEmpty(pdCodeOfRelations)) {
            order.setTgtObjTpCd(TargetObjectTypeEnum.PRODUCT.getCode());
            order.setTgtObjCd(pdCodeOfRelations);
        }

        // 금리구조
        if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_INT_RT_STRCTR_M.getCode())) {
            PdIntRtStrctrMDO pdIntRtStrctrMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdIntRtStrctrMDO.class);
            order.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdIntRtStrctrMDO.getIntRtStrctrCd())));
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_PD_INT_RT_STRCTR_R.getCode())) {
            PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdPdIntRtStrctrRDO.class);
            order.setTgtObjCd(ConcatUtil.concatKeysByAt(Arrays.asList(pdPdIntRtStrctrRDO.getIntRtStrctrCd())));
        }

        // 혜택그룹
        if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_BNFT_GRP_M.getCode())) {
            // Benefit groups use the group id from dataContent as the object code.
            order.setTgtObjCd(JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdBnftGrpMDO.class).getBnftGrpId());
        }

        // 산출식 라이브러리 관련
        if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R.getCode())) {
            CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalUnitTmpltFormulaRDO.class);
            order.setTgtObjCd(crCalUnitTmpltFormulaRDO.getCalcnUnitCndCd());
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M.getCode())) {
            CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalCmpsElmntTmpltValMDO.class);
            order.setTgtObjCd(crCalCmpsElmntTmpltValMDO.getCalcnUnitCndCd());
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_CMPS_ELMNT_D.getCode())) { 
            CrCalCmpsElmntDDO crCalCmpsElmntDDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalCmpsElmntDDO.class);
            order.setTgtObjCd(crCalCmpsElmntDDO.getCmpsElmntCndCd());
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_SRVC_CAL_UNIT_R.getCode())) {
            CrSrvcCalUnitRDO crSrvcCalUnitRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrSrvcCalUnitRDO.class);
            order.setTgtObjCd(crSrvcCalUnitRDO.getCalcnUnitId());
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_RULE_M.getCode())) {
            CrCalRuleMDO crCalRuleMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrCalRuleMDO.class);
            order.setTgtObjCd(crCalRuleMDO.getCalcnUnitId());
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_M.getCode())) {
            PdClMDO pdClMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClMDO.class);
            String key = ConcatUtil.concatKeysByAt(Arrays.asList(pdClMDO.getPdInfoDscd(), pdClMDO.getPdClStrctrDscd()));
            order.setTgtObjCd(key);
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_D.getCode())) {
            PdClDDO pdClDDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClDDO.class);
            String key = ConcatUtil.concatKeysByAt(Arrays.asList(pdClDDO.getPdInfoDscd(), pdClDDO.getPdClStrctrDscd()));
            order.setTgtObjCd(key);
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_INFO_R.getCode())) {
            PdClInfoRDO pdClInfoRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClInfoRDO.class);
            String key = ConcatUtil.concatKeysByAt(Arrays.asList(pdClInfoRDO.getPdInfoDscd(), pdClInfoRDO.getPdClStrctrDscd()));
            order.setTgtObjCd(key);
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_CL_CND_M.getCode())) {
            PdClCndMDO pdClCndMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdClCndMDO.class);
            String key = ConcatUtil.concatKeysByAt(Arrays.asList(pdClCndMDO.getPdInfoDscd(), pdClCndMDO.getPdClStrctrDscd()));
            order.setTgtObjCd(key);
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.PD_PD_INFO_CNTNT.getCode())) {
            PdPdInfoCntntDO pdPdInfoCntntDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), PdPdInfoCntntDO.class);
            String key = ConcatUtil.concatKeysByAt(Arrays.asList(pdPdInfoCntntDO.getPdInfoDscd(), pdPdInfoCntntDO.getPdClStrctrDscd()));
            order.setTgtObjCd(key);
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_INT_CAL_NODE_SCTN_R.getCode())) {
            // Node-section links and determination rules are attributed to their interest
            // calculation node.
            CrIntCalNodeSctnRDO crIntCalNodeSctnRDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrIntCalNodeSctnRDO.class);
            order.setTgtObjCd(crIntCalNodeSctnRDO.getIntCalNodeId());
        } else if (StringUtil.equals(pdInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_INT_CAL_DTRMN_RULE_M.getCode())) {
            CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = JSON.parseObject(pdInfoChangeRecord.getDataContent(), CrIntCalDtrmnRuleMDO.class);
            order.setTgtObjCd(crIntCalDtrmnRuleMDO.getIntCalNodeId());
        }

        logger.debug("beta order: " + order.toString());
        // The search must match the link keys, or a conflict between projects working on the same
        // object would go unnoticed.
        PdfDvlpTaskMCustomOutDO pdfDvlpTaskMCustomOutDO = pdfPublishExecuteDAO.queryLastOnProgressProjectBase(order);
        logger.debug("beta pdfDvlpTaskMCustomOutDO : " + pdfDvlpTaskMCustomOutDO);
        // 대상객체에 IN_PROGRESS 상태의 PROJECT가 있으면

        if (pdfDvlpTaskMCustomOutDO != null) {
            if (!StringUtil.isEmpty(pdfDvlpTaskMCustomOutDO.getDvlpTaskId())) {
                PdfDvlpTaskMDO pdfDvlpTaskMDO = pdfDvlpTaskMDAO.query(pdInfoChangeRecord.getTntInstId(), pdfDvlpTaskMCustomOutDO.getDvlpTaskId());
                if(logger.isDebugEnabled()){
                    logger.debug("alpha pdInfoChangeRecord : " + pdInfoChangeRecord);
                    logger.debug("beta pdfDvlpTaskMDO : " + pdfDvlpTaskMDO);
                }

                // Example: the record says project P2, but P1 is the latest in-progress project on
                // the object and P1 is neither distributed nor terminated, so the change is
                // rejected. A distributed or terminated P1 lets P2 through.
                if (pdfDvlpTaskMDO != null && (!StringUtil.equals(pdfDvlpTaskMDO.getPrgrsStsDscd(), ProgressStatusEnum.DISTRIBUTED_PRODUCT.getCode())
                                               && !StringUtil.equals(pdfDvlpTaskMDO.getPrgrsStsDscd(), ProgressStatusEnum.TERMINATE.getCode()))
                    && !StringUtil.equals(pdfDvlpTaskMDO.getDvlpTaskId(), pdInfoChangeRecord.getProjectId())) {
                    throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_MISS_MATCH); // 다른 프로젝트가 on
                    // progress인데 들어옴
                }
            }
        }

        // This check runs whether or not another project was found, so an unknown project id
        // always fails here.
        PdfDvlpTaskMDO pdfDvlpTaskMDO = pdfDvlpTaskMDAO.query(pdInfoChangeRecord.getTntInstId(), pdInfoChangeRecord.getProjectId());
        if (pdfDvlpTaskMDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_NOT_FOUND); // 해당 프로젝트가 아직 등록 전
        }
        // Changes to a project that has already been distributed are refused, even when no other
        // project holds the object.
        if (StringUtil.equals(pdfDvlpTaskMDO.getPrgrsStsDscd(), ProgressStatusEnum.DISTRIBUTED_PRODUCT.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_PUBLISHED);
        }

        if (StringUtil.equals(pdfDvlpTaskMDO.getRegStaffId(), pdInfoChangeRecord.getLastModifier())
            || StringUtil.equals(pdInfoChangeRecord.getChangeType(), "D") ) {
        } else {}
        // Returned to saveDeleteHistory, which reads the progress status to choose between
        // dropping and re-inserting history.
        return pdfDvlpTaskMDO;
    }

    /**
     * Applies only when the change targets a condition-group link table or the
     * product-to-condition-group table. Other tables return without any lookup.
     */
    private void checkTheRelationSourceStatus(ProductInfoChangeRecord productInfoChangeRecord) {
        /*
         * 연결된 부분중 분배가 될 경우 정합성을 맞춰야 하는 체크 포인트를 위한 로직
         * <Point1> : 조건 template의 isActive값이 No이면 진행 중인 프로젝트가 현재 프로젝트와 같아야 한다.
         * <Point2> : 조건그룹 template의 isActive값이 No이면 진행 중인 프로젝트가 현재 프로젝트와 같아야 한다.
         * */

        if(StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CGT_CT_R.getCode()) ||
           StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CGT_CT_CT_R.getCode())){

            // Both link tables carry the condition code in different fields: cndCd for the
            // group-condition link and cndCd1 for the condition-condition link.
            String conditionCode = null;
            if(StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CGT_CT_R.getCode())){
                // 1) 조건그룹 - 조건 연결 노드
                PdfCgtCtRDO pdfCgtCtRDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), PdfCgtCtRDO.class);
                conditionCode = pdfCgtCtRDO.getCndCd();
            }
            if(StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CGT_CT_CT_R.getCode())){
                // 2) 조건그룹 - 조건 - 조건 연결 노드
                PdfCgtCtCtRDO pdfCgtCtCtRDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), PdfCgtCtCtRDO.class);
                conditionCode = pdfCgtCtCtRDO.getCndCd1();
            }

            // Templates are held under the mother institution, so the tenant id is first mapped to
            // its mother before the lookup.
            PdfCtMDO pdfCtMDO = pdfCtMDAO.query(tenantInstitutionRepository.getMotherTenantInstitutionId(productInfoChangeRecord.getTntInstId()), conditionCode);
            if(StringUtil.equals(pdfCtMDO.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode())){
                // 조건 템플릿이 비활성 상태이면
                PdfPublishExecuteDO order = new PdfPublishExecuteDO();
                order.setTntInstId(pdfCtMDO.getTntInstId());
                order.setTgtObjTpCd(TargetObjectTypeEnum.CONTITION_TEMPLATE.getCode());
                order.setTgtObjCd(pdfCtMDO.getCndCd());

                // With the template inactive, the latest in-progress project on the template must
                // be the same as the record's project.
                PdfDvlpTaskMCustomOutDO pdfDvlpTaskMCustomOutDO = pdfPublishExecuteDAO.queryLastOnProgressProjectBase(order);
                if( !StringUtil.equals(productInfoChangeRecord.getProjectId(), pdfDvlpTaskMCustomOutDO.getDvlpTaskId())){
                    // 기존에 다른 프로젝트가 존재
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PROJECT_MISS_MATCH);
                }
            }
        }
        if(StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PDT_CGT_R.getCode())){

            // The condition group template code comes from the product-to-group row in
            // dataContent.
            PdfPdtCgtRDO pdfPdtCgtRDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), PdfPdtCgtRDO.class);

            PdfCgtMDO orderPdfCgtMDO = new PdfCgtMDO();
            // The mother institution is resolved from this record itself, the same way the public
            // save methods resolve it.
            orderPdfCgtMDO.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(productInfoChangeRecord)); // 모 기관으로 조회한다
            orderPdfCgtMDO.setCndGrpTmpltCd(pdfPdtCgtRDO.getCndGrpTmpltCd());

            if(logger.isDebugEnabled()){
                logger.debug("alpha orderPdfCgtMDO: " + orderPdfCgtMDO.toString());
            }

            PdfCgtMDO pdfCgtMDO = pdfCgtMDAO.query(orderPdfCgtMDO);

            // A group template that is not found, or that is active, passes without further
            // lookup.
            if(pdfCgtMDO != null && StringUtil.equals(pdfCgtMDO.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode())){
                // 조건그룹 템플릿이 존재하며 비활성 상태이면

                PdfPublishExecuteDO order = new PdfPublishExecuteDO();
                order.setTntInstId(pdfCgtMDO.getTntInstId());
                order.setTgtObjTpCd(TargetObjectTypeEnum.CONDITION_GROUP_TEMPLATE.getCode());
                order.setTgtObjCd(pdfCgtMDO.getCndGrpTmpltCd());

                PdfDvlpTaskMCustomOutDO pdfDvlpTaskMCustomOutDO = pdfPublishExecuteDAO.queryLastOnProgressProjectBase(order);
                // Example: if project P1 holds the inactive group template and the record belongs
                // to P2, PUB_PROJECT_MISS_MATCH is thrown.
                if( !StringUtil.equals(pdfDvlpTaskMCustomOutDO.getDvlpTaskId(), productInfoChangeRecord.getProjectId())){
                    // 기존에 다른 프로젝트가 존재
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PROJECT_MISS_MATCH);
                }
            }
        }
    }
}
