/*
 * Copies product condition data from staging migration tables into the product configuration
 * tables, and writes a result log entry for each inserted or rejected record. doMigration walks
 * the staging data from the top down: products, then the condition groups of each product, then
 * each condition and its value rows. Each level is queried through the migration condition DAO
 * using a row from the level above. Group handling must come before that group's conditions,
 * because it leaves the target product code and condition group code in instance fields that every
 * later insert reads. A failure never stops the walk: it logs an error through the result
 * repository and clears doProcess, which becomes the return value.
 */
package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigCdMapDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigCndDAO;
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
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCdMapDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCgtDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndPdDO;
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
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * Serves both the execute-side interface (doMigration, getDataCount) and the plain repository
 * interface. Per-run values are kept in instance fields rather than passed as arguments. The
 * private helpers therefore depend on doMigration and migrationConditionGroup having set those
 * fields first.
 */
public class MigrationRepositoryImpl implements MigrationExecuteRepository, MigrationRepository {

    /**
     * The Constant logger.
     */
    private static final Logger    logger                      = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The migration condition DAO.
     */
    @Autowired
    private PdMigCndDAO            pdMigCndDAO;

    /**
     * The pdCode map DAO.
     */
    @Autowired
    private PdMigCdMapDAO          pdMigCdMapDAO;

    /**
     * The product condition group R DAO.
     */
    @Autowired
    private PdfPdCgRDAO            pdfPdCgRDAO;

    /**
     * The condition group M DAO.
     */
    @Autowired
    private PdfCgMDAO              pdfCgMDAO;

    /**
     * The product condition master DAO.
     */
    @Autowired
    private PdfPdCndMDAO           pdfPdCndMDAO;

    /**
     * The product list condition detail DAO.
     */
    @Autowired
    private PdfPdLstCndDDAO        pdfPdLstCndDDAO;

    /**
     * The product range condition detail DAO.
     */
    @Autowired
    private PdfPdRngCndDDAO        pdfPdRngCndDDAO;

    /**
     * The product interest condition detail DAO.
     */
    @Autowired
    private PdfPdIntCndDDAO        pdfPdIntCndDDAO;

    /**
     * The product fee condition detail DAO.
     */
    @Autowired
    private PdfPdFeeCndDDAO        pdfPdFeeCndDDAO;

    /**
     * The complex list condition detail DAO.
     */
    @Autowired
    private PdfPdCxLstCndDDAO      pdfPdCxLstCndDDAO;

    /**
     * The complex range condition detail DAO.
     */
    @Autowired
    private PdfPdCxRngCndDDAO      pdfPdCxRngCndDDAO;

    /**
     * The complex interest condition detail DAO.
     */
    @Autowired
    private PdfPdCxIntCndDDAO      pdfPdCxIntCndDDAO;

    /**
     * The complex fee condition detail DAO.
     */
    @Autowired
    private PdfPdCxFeeCndDDAO      pdfPdCxFeeCndDDAO;

    /**
     * The complex structure master DAO.
     */
    @Autowired
    private PdfCxStrcMDAO          pdfCxStrcMDAO;

    /**
     * The complex composition detail DAO.
     */
    @Autowired
    private PdfCxCmpsDDAO          pdfCxCmpsDDAO;

    /**
     * The complex tier detail DAO.
     */
    @Autowired
    private PdfCxTierDDAO          pdfCxTierDDAO;

    /**
     * The numbering service.
     */
    @Autowired
    private NumberingRepository    numberingRepository;

    /**
     * The product master DAO.
     */
    @Autowired
    private PdfPdMDAO              pdfPdMDAO;

    /**
     * The migration result service.
     */
    @Autowired
    private MigrationResultRepository migrationResultRepository;

    /**
     * Identifier of the current run. It is passed to every normal and error log call, so the
     * result rows of one run share it.
     */
    private String                 migrationId        = "";
    /**
     * Condition group code of the group being processed. migrationConditionGroup writes it, and
     * every condition master and detail row copies it until the next group replaces it.
     */
    private String                 cgCode             = "";
    /**
     * Target product code for the current group. An empty value means the product could not be
     * resolved; migrationEachCondition then logs each value row instead of inserting it.
     */
    private String                 pdCode             = "";
    /**
     * Modifier recorded on inserted rows and passed to every result log entry of this run.
     */
    private String                 lastModifier       = "";
    /**
     * Set back to true at the start of each run, and to false by every failure branch below.
     */
    private Boolean                doProcess          = true;

    /**
     * Runs one migration pass and reports whether any step failed. Example: if one of three groups
     * has no mapped product, the other two groups' data is still inserted, but the call returns
     * false.
     */
    @Override
    public Boolean doMigration(Migration in) {
        // Run identity and modifier are captured before any query, so every log row written during
        // the walk carries them.
        this.migrationId = in.getMigrationId();
        this.lastModifier = in.getLastModifier();
        // Without this reset, a failure from an earlier call on the same instance would make this
        // run report false as well.
        this.doProcess = true;

        // Products are loaded first; each one then drives its own group and condition queries in
        // getCgtList.
        List<PdMigCndPdDO> pdList = getPdList();
        if (!CollectionUtils.isEmpty(pdList)) {
            getCgtList(pdList);
        }
        
        // False if any branch logged an error, including a missing product mapping. True when
        // nothing failed or the staging product list was null or empty.
        return doProcess;
    }

    @Override
    public int getDataCount() {
        // Takes no run parameters; the count comes entirely from the DAO's query.
        return this.pdMigCndDAO.getDataCount();
    }

    /**
     * the pd list.
     *
     * @return List<PdMigCndPdDO>
     */
    private List<PdMigCndPdDO> getPdList() {

        // An empty PdMigCndDO is passed as the filter, so this method adds no filter of its own;
        // any narrowing is left to the DAO's query.
        List<PdMigCndPdDO> pdList = this.pdMigCndDAO.queryPdList(new PdMigCndDO());

        if (!CollectionUtils.isEmpty(pdList)) {
            logger.debug("##DataMigration:pdList size:" + pdList.size());
            logger.debug("##DataMigration:pdList size:" + pdList.size());
            logger.debug("##DataMigration:pdList size:" + pdList.size());
            logger.debug("##DataMigration:pdList size:" + pdList.size());
            logger.debug("##DataMigration:pdList size:" + pdList.size());
        }

        // May be null or empty; doMigration checks it with CollectionUtils.isEmpty before walking
        // it.
        return pdList;
    }

    /**
     * the get cgt list.
     *
     * @param objList the List<PdMigCndPdDO>
     * @return void
     */
    private void getCgtList(List<PdMigCndPdDO> objList) {

        // Walks the nested levels: condition groups of each product, then conditions of each
        // group, then the value rows of each condition. The rows of one level are handed back to
        // the DAO as the filter for the next level.
        for (PdMigCndPdDO obj : objList) {
            List<PdMigCndCgtDO> cgtList = new ArrayList<PdMigCndCgtDO>();
            // The product row itself is the query filter for its groups.
            cgtList = this.pdMigCndDAO.queryCgtList(obj);

            if (!CollectionUtils.isEmpty(cgtList)) {
                logger.debug("##DataMigration:cgtList size:" + cgtList.size());
                for (PdMigCndCgtDO cgt : cgtList) {
                    logger.debug("##DataMigration:cgt:" + cgt.toString());
                    // Group setup runs before the group's conditions are queried because it sets
                    // cgCode and pdCode, which every condition insert below reads. The convertor
                    // turns the group row into the PdMigCndDO shape that migrationConditionGroup
                    // and the log calls accept.
                    migrationConditionGroup(MigrationConvertor.convertPdTmpCndCgt2PdTmpCnd(cgt));

                    List<PdMigCndCndDO> cndList = new ArrayList<PdMigCndCndDO>();
                    // Conditions belonging to this group. A group with none still gets its master
                    // row and, when the product resolves, its relation row.
                    cndList = this.pdMigCndDAO.queryCndList(cgt);

                    if (!CollectionUtils.isEmpty(cndList)) {
                        for (PdMigCndCndDO cnd : cndList) {
                            // Each condition row is converted into a filter, and queryDynamic
                            // returns all value rows for it. A simple non-list condition is
                            // rejected if it has more than one row; a complex condition turns each
                            // row into a tier.
                            List<PdMigCndDO> cnds = this.pdMigCndDAO.queryDynamic(MigrationConvertor.convertPdTmpCndCnd2PdTmpCnd(cnd));

                            // Conditions with no value rows are skipped entirely, so no condition
                            // master is written for them. This check also guarantees that
                            // migrationEachCondition can read cnds.get(0).
                            if (!CollectionUtils.isEmpty(cnds)) {
                                migrationEachCondition(cnds);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * the migration condition group.
     *
     * @param cgt the PdMigCndDO
     * @return void
     */
    private void migrationConditionGroup(PdMigCndDO cgt) {
        // 조건그룹정보
        if (!StringUtils.isBlank(cgt.getCndGrpTmpltCd())) {
            // Copies the template code into a second property of the same object when it is not
            // blank. An empty or whitespace template code leaves that property as it was.
            cgt.setConditionGroupTemplateCode(cgt.getCndGrpTmpltCd());
        }

        // The literal product code MIGCOMMONCND takes a separate path: no numbering, no product
        // lookup and no product relation row.
        if ("MIGCOMMONCND".equals(cgt.getPdCd())) {
            this.pdCode = cgt.getPdCd();
            // The group code is derived from the template code plus a fixed suffix. For example,
            // template code CGT10 gives group code CGT10001, so every run on the same template
            // yields the same code, unlike the numbered path below.
            this.cgCode = cgt.getCndGrpTmpltCd().concat("001");

        } else {
            // 조건그룹코드채번
            this.cgCode = this.numberingRepository.getGeneratedKey(cgt.getTntInstId(), NumberingCodeEnum.COND_GROUP_BASE, cgt);

            // as-is 상품코드에 해당하는 to-be 상품코드 추출
            PdfPdMDO pd = getTobeProduct(cgt);

            // A fresh group code has already been taken from the numbering repository, and the
            // group master is still inserted with it after this branch even when the product is
            // missing. A null product covers two cases, a missing code mapping and a mapped code
            // with no product row, and both are logged as PD_NOT_EXIST.
            if (pd == null) {
                // Clearing pdCode sends every condition of this group into the PD_CD_MAP_ERR
                // branch of migrationEachCondition instead of being inserted.
                this.pdCode = "";
                this.doProcess = false;

                // The staging group row is attached to the error entry, so the rejected record can
                // be traced back to its source row.
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.PD_NOT_EXIST, MigrationTableEnum.PD_MIG_CND, cgt, "상품기본에 해당상품코드의 상품이 존재하지 않습니다.", this.lastModifier);

            } else {
                // 상품조건그룹관계
                migrationProductConditionGroupR(cgt, pd);
            }
        }

        // 조건그룹정보
        migrationConditionGroupM(cgt);
    }

    /**
     * the get tobe product.
     *
     * @return PdfPdMDO
     */
    private PdfPdMDO getTobeProduct(PdMigCndDO cgt) {
        // Resolves the staging product code to a target product through the code map table, then
        // loads that product. pdCode is reset first, so on a missing mapping it is left empty
        // rather than holding the previous group's product.
        logger.info("##DataMigration:asisPdCd:" + cgt.getPdCd());
        this.pdCode = "";

        PdMigCdMapDO pdMigCdMap = new PdMigCdMapDO();
        // Only map rows with information code "01" are searched, combined with the as-is product
        // code set below.
        pdMigCdMap.setMapInfoDscd("01");
        pdMigCdMap.setAsisCd(cgt.getPdCd());
        PdMigCdMapDO cdMap = this.pdMigCdMapDAO.query(pdMigCdMap);

        // On a missing mapping, doProcess is cleared here but no log is written. The caller logs
        // the error when it receives null.
        if (cdMap == null) {
            this.doProcess = false;
            return null;
        } else {
            // pdCode is set to the target code before the product query, so it keeps that value
            // when the product is found. If the query returns null, the caller clears it again.
            this.pdCode = cdMap.getTobeCd();
            // The product is looked up by the group row's tenant and product information code plus
            // the mapped target code.
            return this.pdfPdMDAO.query(cgt.getTntInstId(), cgt.getPdInfoDscd(), this.pdCode);
        }
    }

    /**
     * the migration product condition group R.
     *
     * @param cgt the cgt
     * @param pd the pd
     * @return void
     */
    private void migrationProductConditionGroupR(PdMigCndDO cgt, PdfPdMDO pd) {
        // 상품조건그룹관계
        PdfPdCgRDO pdfPdCgR = new PdfPdCgRDO();
        // The relation row joins the resolved target product to the current group code. Tenant,
        // information code and template code come from the staging group row.
        pdfPdCgR.setTntInstId(cgt.getTntInstId());
        pdfPdCgR.setPdInfoDscd(cgt.getPdInfoDscd());
        pdfPdCgR.setPdCd(this.pdCode);
        pdfPdCgR.setCndGrpTmpltCd(cgt.getCndGrpTmpltCd());
        pdfPdCgR.setCndGrpCd(this.cgCode);
        // Relation status and start date come from the product master, so the relation begins at
        // the product's sale start date.
        pdfPdCgR.setPdRelStsCd(pd.getPdStsCd());
        pdfPdCgR.setLastModifier(this.lastModifier);
        pdfPdCgR.setAplyStartDt(pd.getSaleStartDt());
        // The end date is fixed at the last second of 9999-12-31, parsed through DateUtil.
        pdfPdCgR.setAplyEndDt(DateUtil.parseDate("9999-12-31 23:59:59"));

        // A duplicate key becomes a KEY_DUP log and any other exception a SYS_ERR log carrying the
        // exception message. Both clear doProcess and let the run continue with the next step. The
        // same catch layout repeats in every insert method below.
        try {
            this.pdfPdCgRDAO.insert(pdfPdCgR);

        } catch (DuplicateKeyException e) {
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cgt, "상품조건군관계에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

        } catch (Exception e) {
            this.doProcess = false;
            logger.debug("##DataMigration:error:" + e);
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cgt, e.getMessage(), this.lastModifier);
        }
    }

    /**
     * the migration condition group M.
     *
     * @param cgt the cgt
     * @return void
     */
    private void migrationConditionGroupM(PdMigCndDO cgt) {
        // 조건그룹정보
        PdfCgMDO pdfCgMD = new PdfCgMDO();
        // The group master takes the current cgCode: the template-plus-001 code on the
        // MIGCOMMONCND path, otherwise the numbered code.
        pdfCgMD.setTntInstId(cgt.getTntInstId());
        pdfCgMD.setCndGrpTmpltCd(cgt.getCndGrpTmpltCd());
        pdfCgMD.setCndGrpCd(this.cgCode);
        // The group name is filled with the code itself.
        pdfCgMD.setCndGrpNm(this.cgCode);
        // New groups are inserted with the EFFECT status code.
        pdfCgMD.setCndGrpStsCd(ProductStatusEnum.EFFECT.getCode());
        pdfCgMD.setLastModifier(this.lastModifier);

        try {
            this.pdfCgMDAO.insert(pdfCgMD);

        } catch (DuplicateKeyException e) {
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cgt, "상품조건그룹에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

        } catch (Exception e) {
            logger.debug("##DataMigration:error:" + e);
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cgt, e.getMessage(), this.lastModifier);
        }
    }

    /**
     * the migration each condition.
     *
     * @param cnds the PdMigCndDO list
     * @return void
     */
    private void migrationEachCondition(List<PdMigCndDO> cnds) {
        // 상품코드 매핑정보 있는지 확인
        if (StringUtils.isEmpty(this.pdCode)) {
            // Without a target product code, no row of this condition is inserted. Each value row
            // gets its own PD_CD_MAP_ERR log, so every staging row is accounted for in the
            // results.
            for (PdMigCndDO cnd : cnds) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.PD_CD_MAP_ERR, MigrationTableEnum.PD_MIG_CND, cnd, "상품코드 매핑정보가 존재하지 않습니다.", this.lastModifier);
            }

        } else {
            // Stays empty for simple conditions, so their condition master carries an empty
            // structure id. The master is written after the detail rows in both branches, and even
            // when detail inserts failed.
            String cmpxStrctrId = "";

            // Only the first value row decides between complex and simple handling. The remaining
            // rows are not checked for the same flag or condition type.
            if ("Y".equals(cnds.get(0).getCmpxCndYn())) {
                // 복합구분이 Y인 경우 : 복합조건
                cmpxStrctrId = migrationComplexCondition(cnds);
            } else {
                // 복합구분이 Y가 아닌 경우 : 단순조건
                migrationSimpleCondition(cnds);
            }

            // 조건정보
            migrationConditionM(cnds, cmpxStrctrId);
        }
    }

    /**
     * the migration condition master.
     *
     * @param cnds the cnds
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationConditionM(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // 조건 정보
        PdfPdCndMDO pdfPdCndM = MigrationConvertor.convertPdTmpCnd2PdfPdCndM(cnds.get(0));
        // One master row is written per condition, built from the first value row and stamped with
        // the current group code.
        pdfPdCndM.setCndGrpCd(this.cgCode);
        // For a complex condition this links the master to the structure created in
        // migrationComplexStructure. For a simple one it is the empty string.
        pdfPdCndM.setCmpxStrctrId(cmpxStrctrId);

        try {
            this.pdfPdCndMDAO.insert(pdfPdCndM);

            // The success log ties the first staging row to the inserted master row under the
            // PDF_PD_CND_M table code.
            this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnds.get(0), ProductTableEnum.PDF_PD_CND_M, pdfPdCndM, this.lastModifier);

        } catch (DuplicateKeyException e) {
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnds.get(0), "상품조건기본에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

        } catch (Exception e) {
            logger.debug("##DataMigration:error:" + e);
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnds.get(0), e.getMessage(), this.lastModifier);
        }
    }

    /**
     * the migration simple condition.
     *
     * @param cnds the PdMigCndDO
     * @return void
     */
    private void migrationSimpleCondition(List<PdMigCndDO> cnds) {
        // A simple condition may carry several value rows only when its type is DISCRETE. Example:
        // a RANGE condition with two rows logs SYS_ERR for both and inserts no range detail, yet
        // migrationEachCondition still writes its condition master.
        if (cnds.size() > 1 && !ProductConditionTypeEnum.DISCRETE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 단순조건이고 목록조건이 아닌데 조건값정보가 두건이상
            for (PdMigCndDO cnd : cnds) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, "단순조건이고 목록조건이 아닌데 조건값정보가 두건이상입니다.", this.lastModifier);
            }

        } else if (ProductConditionTypeEnum.DISCRETE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 목록조건
            migrationSimpleListCondition(cnds);

        } else if (ProductConditionTypeEnum.RANGE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 범위조건
            migrationSimpleRngCondition(cnds.get(0));

        } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 금리조건
            migrationSimpleIntCondition(cnds.get(0));

        } else if (ProductConditionTypeEnum.FEE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 수수료조건
            migrationSimpleFeeCondition(cnds.get(0));

        } else {
            // Types other than DISCRETE, RANGE, INTEREST and FEE are rejected row by row. A null
            // type code also lands here, since none of the equals checks match it.
            for (PdMigCndDO cnd : cnds) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, "목록, 범위, 금리, 수수료 이외의 조건유형은 등록할 수 없습니다.", this.lastModifier);
            }
        }
    }

    /**
     * the migration simple list condition.
     *
     * @param cnds the PdMigCndDO
     * @return void
     */
    private void migrationSimpleListCondition(List<PdMigCndDO> cnds) {
        // Each value row becomes its own list detail row, so a list condition with five values
        // inserts five detail rows and five success logs.
        if (!CollectionUtils.isEmpty(cnds)) {
            for (PdMigCndDO cnd : cnds) {
                // The group code is set on the staging object before conversion so the converted
                // detail row carries it. This changes the row object returned by the DAO.
                cnd.setCndGrpCd(this.cgCode);
                PdfPdLstCndDDO pdfPdLstCndD = MigrationConvertor.convertPdTmpCnd2PdfPdLstCndD(cnd);

                try {
                    this.pdfPdLstCndDDAO.insert(pdfPdLstCndD);
                    this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_LST_CND_D, pdfPdLstCndD, this.lastModifier);

                } catch (DuplicateKeyException e) {
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "단순목록조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

                } catch (Exception e) {
                    logger.debug("##DataMigration:error:" + e);
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
                }
            }
        }
    }

    /**
     * the migration simple range condition.
     *
     * @param cnd the PdMigCndDO
     * @return void
     */
    private void migrationSimpleRngCondition(PdMigCndDO cnd) {
        // Only the first value row is passed in; the size check in migrationSimpleCondition has
        // already rejected lists of more than one row for this type. The null check covers a null
        // first element.
        if (cnd != null) {
            cnd.setCndGrpCd(this.cgCode);
            PdfPdRngCndDDO pdfPdRngCndD = MigrationConvertor.convertPdTmpCnd2PdfPdRngCndD(cnd);

            try {
                this.pdfPdRngCndDDAO.insert(pdfPdRngCndD);
                this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_RNG_CND_D, pdfPdRngCndD, this.lastModifier);

            } catch (DuplicateKeyException e) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "단순범위조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

            } catch (Exception e) {
                logger.debug("##DataMigration:error:" + e);
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
            }
        }
    }

    /**
     * the migration simple interest condition.
     *
     * @param cnd the PdMigCndDO
     * @return void
     */
    private void migrationSimpleIntCondition(PdMigCndDO cnd) {
        // Follows the same flow as the range case, against the interest detail table and its log
        // table code.
        if (cnd != null) {
            cnd.setCndGrpCd(this.cgCode);
            PdfPdIntCndDDO pdfPdIntCndD = MigrationConvertor.convertPdTmpCnd2PdfPdIntCndD(cnd);

            try {
                this.pdfPdIntCndDDAO.insert(pdfPdIntCndD);
                this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_INT_CND_D, pdfPdIntCndD, this.lastModifier);

            } catch (DuplicateKeyException e) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "단순금리조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

            } catch (Exception e) {
                logger.debug("##DataMigration:error:" + e);
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
            }
        }
    }

    /**
     * the migration simple fee condition.
     *
     * @param cnd the PdMigCndDO
     * @return void
     */
    private void migrationSimpleFeeCondition(PdMigCndDO cnd) {
        // Follows the same flow as the range case, against the fee detail table and its log table
        // code.
        if (cnd != null) {
            cnd.setCndGrpCd(this.cgCode);
            PdfPdFeeCndDDO pdfPdFeeCndD = MigrationConvertor.convertPdTmpCnd2PdfPdFeeCndD(cnd);

            try {
                this.pdfPdFeeCndDDAO.insert(pdfPdFeeCndD);
                this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_FEE_CND_D, pdfPdFeeCndD, this.lastModifier);

            } catch (DuplicateKeyException e) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "단순수수료조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

            } catch (Exception e) {
                logger.debug("##DataMigration:error:" + e);
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
            }
        }
    }

    /**
     * the migration complex condition.
     *
     * @param cnds the PdMigCndDO
     * @return String
     */
    private String migrationComplexCondition(List<PdMigCndDO> cnds) {

        // 복합구조기본, 복합구성상세, 복합TIER상세 등록
        String cmpxStrctrId = migrationComplexStructure(cnds);

        // Structure, composition and tier rows are already inserted when the type is checked. An
        // unsupported type therefore leaves them in place, and their id still reaches the
        // condition master.
        if (ProductConditionTypeEnum.DISCRETE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 복합목록조건
            migrationComplexLstCondition(cnds, cmpxStrctrId);

        } else if (ProductConditionTypeEnum.RANGE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 복합범위조건
            migrationComplexRngCondition(cnds, cmpxStrctrId);

        } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 복합금리조건
            migrationComplexIntCondition(cnds, cmpxStrctrId);

        } else if (ProductConditionTypeEnum.FEE.getCode().equals(cnds.get(0).getCndTpCd())) {
            // 복합수수료조건
            migrationComplexFeeCondition(cnds, cmpxStrctrId);

        } else {
            for (PdMigCndDO cnd : cnds) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, "목록, 범위, 금리, 수수료 이외의 다른조건유형을 등록할 수 없습니다.", this.lastModifier);
            }
        }

        // Returned even when structure inserts failed, so the condition master always references
        // the numbered id.
        return cmpxStrctrId;
    }

    /**
     * the migration complex structure.
     *
     * @param cnds the PdMigCndDO
     * @return String
     */
    private String migrationComplexStructure(List<PdMigCndDO> cnds) {

        // 복합구조코드채번
        String cmpxStrctrId = this.numberingRepository.getGeneratedKey(cnds.get(0).getTntInstId(), NumberingCodeEnum.CMPX_COND_STRUCTURE, null);

        // 복합구조기본
        migrationComplexM(cnds, cmpxStrctrId);

        // 복합구성상세
        migrationComplexTitle(cnds, cmpxStrctrId);

        // 복합Tier상세
        migrationComplexTier(cnds, cmpxStrctrId);

        // One id is numbered per complex condition, from the first row's tenant with a null extra
        // argument. That same id keys the master, composition and tier rows, which are inserted in
        // that order.
        return cmpxStrctrId;
    }

    /**
     * the migration complex structure master.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexM(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // 복합구조기본
        PdfCxStrcMDO pdfCxStrcM = MigrationConvertor.convertPdTmpCnd2PdfCxStrcM(cnds.get(0));
        // The structure master is converted from the first value row only, then given the new id.
        pdfCxStrcM.setCmpxStrctrId(cmpxStrctrId);

        try {
            this.pdfCxStrcMDAO.insert(pdfCxStrcM);
            this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnds.get(0), ProductTableEnum.PDF_CX_STRC_M, pdfCxStrcM, this.lastModifier);

        } catch (DuplicateKeyException e) {
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnds.get(0), "복합구조기본에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

        } catch (Exception e) {
            logger.debug("##DataMigration:error:" + e);
            this.doProcess = false;
            this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnds.get(0), e.getMessage(), this.lastModifier);
        }
    }

    /**
     * the migration complex composition detail.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexTitle(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // Composition rows are derived entirely from the first value row; the convertor decides
        // how many there are.
        List<PdfCxCmpsDDO> pdfCxCmpsDList = MigrationConvertor.convertPdTmpCnd2PdfCxCmpsDList(cnds.get(0));
        // Sequence numbers start at 1 and follow the order in which the convertor returns the
        // rows.
        int cmpxCndCmpsSeq = 1;

        for (PdfCxCmpsDDO pdfCxCmpsD : pdfCxCmpsDList) {
            pdfCxCmpsD.setCmpxStrctrId(cmpxStrctrId);
            pdfCxCmpsD.setCmpxCndCmpsSeq(cmpxCndCmpsSeq);

            try {
                this.pdfCxCmpsDDAO.insert(pdfCxCmpsD);
                this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnds.get(0), ProductTableEnum.PDF_CX_CMPS_D, pdfCxCmpsD, this.lastModifier);

            } catch (DuplicateKeyException e) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnds.get(0), "복합구성조건에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

            } catch (Exception e) {
                logger.debug("##DataMigration:error:" + e);
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnds.get(0), e.getMessage(), this.lastModifier);
            }

            // Incremented after the try block, so a failed insert still uses up its number. With
            // three rows where the second fails, the third still gets sequence 3.
            cmpxCndCmpsSeq++;
        }
    }

    /**
     * the migration complex tier detail.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexTier(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // Tier numbers start at 1 and follow the order of the value rows from queryDynamic, one
        // tier row per value row.
        int tierNbr = 1;

        for (PdMigCndDO cnd : cnds) {
            PdfCxTierDDO pdfCxTierD = MigrationConvertor.convertPdTmpCnd2PdfCxTier(cnd);
            pdfCxTierD.setCmpxStrctrId(cmpxStrctrId);
            pdfCxTierD.setTierNbr(tierNbr);

            try {
                this.pdfCxTierDDAO.insert(pdfCxTierD);
                this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_CX_TIER_D, pdfCxTierD, this.lastModifier);

            } catch (DuplicateKeyException e) {
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "복합Tier상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

            } catch (Exception e) {
                logger.debug("##DataMigration:error:" + e);
                this.doProcess = false;
                this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
            }

            // Advanced even after a failure, so tier i always belongs to the i-th value row.
            tierNbr++;
        }
    }

    /**
     * the migration complex list detail.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexLstCondition(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // Restarts at 1 and walks the same list in the same order as migrationComplexTier. Each
        // detail row's tier number therefore equals the number of the tier row built from the same
        // value row; rows A, B and C get tiers 1, 2 and 3 in both tables.
        int tierNbr = 1;

        if (!CollectionUtils.isEmpty(cnds)) {
            for (PdMigCndDO cnd : cnds) {
                // Group code, structure id and tier number are written onto the staging row before
                // conversion, so the convertor can copy them into the detail row.
                cnd.setCndGrpCd(this.cgCode);
                cnd.setCmpxStrctrId(cmpxStrctrId);
                cnd.setTierNbr(tierNbr);
                PdfPdCxLstCndDDO pdfPdCxLstCndD = MigrationConvertor.convertPdTmpCnd2PdfPdCxLstCndD(cnd);

                try {
                    this.pdfPdCxLstCndDDAO.insert(pdfPdCxLstCndD);
                    this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_CX_LST_CND_D, pdfPdCxLstCndD, this.lastModifier);

                } catch (DuplicateKeyException e) {
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "복합목록조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

                } catch (Exception e) {
                    logger.debug("##DataMigration:error:" + e);
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
                }

                // Advanced after the try block, which keeps alignment with the tier table when an
                // insert fails.
                tierNbr++;
            }
        }
    }

    /**
     * the migration complex range detail.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexRngCondition(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // Range variant of the complex detail loop, with the same tier numbering and order as
        // migrationComplexLstCondition.
        int tierNbr = 1;

        if (!CollectionUtils.isEmpty(cnds)) {
            for (PdMigCndDO cnd : cnds) {
                cnd.setCndGrpCd(this.cgCode);
                cnd.setCmpxStrctrId(cmpxStrctrId);
                cnd.setTierNbr(tierNbr);
                PdfPdCxRngCndDDO pdfPdCxRngCndD = MigrationConvertor.convertPdTmpCnd2PdfPdCxRngCndD(cnd);

                try {
                    this.pdfPdCxRngCndDDAO.insert(pdfPdCxRngCndD);
                    this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_CX_RNG_CND_D, pdfPdCxRngCndD, this.lastModifier);

                } catch (DuplicateKeyException e) {
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "복합범위조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

                } catch (Exception e) {
                    logger.debug("##DataMigration:error:" + e);
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
                }

                tierNbr++;
            }
        }
    }

    /**
     * the migration complex interest detail.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexIntCondition(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // Interest variant of the complex detail loop, with the same tier numbering as the tier
        // rows.
        int tierNbr = 1;

        if (!CollectionUtils.isEmpty(cnds)) {
            for (PdMigCndDO cnd : cnds) {
                cnd.setCndGrpCd(this.cgCode);
                cnd.setCmpxStrctrId(cmpxStrctrId);
                cnd.setTierNbr(tierNbr);
                PdfPdCxIntCndDDO pdfPdCxIntCndD = MigrationConvertor.convertPdTmpCnd2PdfPdCxIntCndD(cnd);

                try {
                    this.pdfPdCxIntCndDDAO.insert(pdfPdCxIntCndD);
                    this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_CX_INT_CND_D, pdfPdCxIntCndD, this.lastModifier);

                } catch (DuplicateKeyException e) {
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "복합금리조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

                } catch (Exception e) {
                    logger.debug("##DataMigration:error:" + e);
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
                }

                tierNbr++;
            }
        }
    }

    /**
     * the migration complex fee detail.
     *
     * @param cnds the PdMigCndDO
     * @param cmpxStrctrId the cmpxStrctrId
     * @return void
     */
    private void migrationComplexFeeCondition(List<PdMigCndDO> cnds, String cmpxStrctrId) {
        // Fee variant of the complex detail loop, with the same tier numbering as the tier rows.
        int tierNbr = 1;

        if (!CollectionUtils.isEmpty(cnds)) {
            for (PdMigCndDO cnd : cnds) {
                cnd.setCndGrpCd(this.cgCode);
                cnd.setCmpxStrctrId(cmpxStrctrId);
                cnd.setTierNbr(tierNbr);
                PdfPdCxFeeCndDDO pdfPdCxFeeCndD = MigrationConvertor.convertPdTmpCnd2PdfPdCxFeeCndD(cnd);

                try {
                    this.pdfPdCxFeeCndDDAO.insert(pdfPdCxFeeCndD);
                    this.migrationResultRepository.writeNormalLog(this.migrationId, MigrationTableEnum.PD_MIG_CND, cnd, ProductTableEnum.PDF_PD_CX_FEE_CND_D, pdfPdCxFeeCndD, this.lastModifier);

                } catch (DuplicateKeyException e) {
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CND, cnd, "복합수수료조건상세에 해당정보가 이미 등록되어 있습니다.", this.lastModifier);

                } catch (Exception e) {
                    logger.debug("##DataMigration:error:" + e);
                    this.doProcess = false;
                    this.migrationResultRepository.writeErrorLog(this.migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CND, cnd, e.getMessage(), this.lastModifier);
                }

                tierNbr++;
            }
        }
    }

    @Override
    public Boolean migration(Migration in) {
        return null;
    }
}
