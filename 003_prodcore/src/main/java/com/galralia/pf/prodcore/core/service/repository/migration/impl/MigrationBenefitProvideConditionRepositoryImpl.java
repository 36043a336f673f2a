/*
 * Copies staged benefit provide condition rows into the product tables. doMigration reads the
 * staged rows and resolves a condition group code for each one. It inserts one master row per run
 * of adjacent rows sharing a nine-field key, plus a list detail row for discrete conditions and an
 * additional info row when flagged. Every row of a run carries the sequence number drawn from
 * NumberingRepository for its master. Each insert is followed by a normal or error log entry
 * through MigrationResultRepository, using the migration id and last modifier that doMigration
 * stores in fields first. A failed insert clears doProcess but does not stop the loop.
 */
package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftPrvdCndAddInfoDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigBnftPrvdCndDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftPrvdCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationBenefitProvideConditionConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationBenefitProvideConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

public class MigrationBenefitProvideConditionRepositoryImpl implements MigrationExecuteRepository, MigrationBenefitProvideConditionRepository {


    private final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdMigBnftPrvdCndDAO pdMigBnftPrvdCndDAO;
    @Autowired
    private PdBnftPrvdCndMDAO pdBnftPrvdCndMDAO;
    @Autowired
    private PdBnftPrvdListCndDDAO pdBnftPrvdListCndDDAO;
    @Autowired
    private PdBnftPrvdCndAddInfoDDAO pdBnftPrvdCndAddInfoDDAO;

    /**
     * Receives one normal or error log entry per attempted insert.
     */
    @Autowired
    private MigrationResultRepository migrationResultRepository;
    /**
     * Supplies the sequence number for each new master row.
     */
    @Autowired
    private NumberingRepository numberingRepository;
    /**
     * Consulted only when a staged row has no condition group code.
     */
    @Autowired
    private PdfPdCgRDAO pdfPdCgRDAO;

    /**
     * lastModifier and migrationId are overwritten from the Migration at the start of each
     * doMigration and read by the three insert helpers when they write log entries.
     */
    String lastModifier = "";
    String migrationId = "";

    /**
     * Set back to true at the start of each run; any failed insert sets it to false, and
     * doMigration returns it as the overall outcome.
     */
    private Boolean doProcess = true;

    @Override
    public Boolean doMigration(Migration in) {
        migrationId = in.getMigrationId();
        lastModifier = in.getLastModifier();
        doProcess = true;

        String curPrvdCnd = "";
        String prePrvdCnd = "";

        // An empty data object is the filter, so no field set here narrows the query; a null or
        // empty result skips the loop and the method returns true with nothing written.
        List<PdMigBnftPrvdCndDO> prvdCndList = pdMigBnftPrvdCndDAO.queryDynamic(new PdMigBnftPrvdCndDO());

        if (!CollectionUtils.isEmpty(prvdCndList)) {
            LOGGER.debug("##LH:prvdCndList.size:" + prvdCndList.size());
            PdMigBnftPrvdCndDO firstPrvdCnd = prvdCndList.get(0);
            // Seeding prePrvdCnd with the first row's key makes that row compare equal, which is
            // why the master check also tests i == 1; without it the first run would get no master
            // row.
            prePrvdCnd = firstPrvdCnd.getTntInstId().concat(firstPrvdCnd.getCndGrpTmpltCd()).concat(firstPrvdCnd.getCndGrpCd()).concat(firstPrvdCnd.getCndCd()).concat(firstPrvdCnd.getFeeDcSeqNbr()).concat(firstPrvdCnd.getPdInfoDscd()).concat(firstPrvdCnd.getPdCd()).concat(firstPrvdCnd.getAplyStartDt().toString()).concat(firstPrvdCnd.getPrvdCndCd());
            int i = 1;
            int prvdCndSeqNbr = 0;
            for (PdMigBnftPrvdCndDO prvdCnd : prvdCndList) {
                // The key is built before the group code is resolved on the next line, so rows are
                // grouped by their staged group code, even when it is empty and later replaced.
                curPrvdCnd = prvdCnd.getTntInstId().concat(prvdCnd.getCndGrpTmpltCd()).concat(prvdCnd.getCndGrpCd()).concat(prvdCnd.getCndCd()).concat(prvdCnd.getFeeDcSeqNbr()).concat(prvdCnd.getPdInfoDscd()).concat(prvdCnd.getPdCd()).concat(prvdCnd.getAplyStartDt().toString()).concat(prvdCnd.getPrvdCndCd());
                prvdCnd.setCndGrpCd(getConditionGroupCode(prvdCnd));

                // a new provide condition master (with a new sequence number) starts whenever the key changes
                if ((i == 1) || !StringUtils.equals(curPrvdCnd, prePrvdCnd)) {
                    // The generated key must parse as an int; a NumberFormatException here is
                    // outside every try block and ends doMigration.
                    prvdCndSeqNbr = Integer.parseInt(numberingRepository.getGeneratedKey(prvdCnd.getTntInstId(), NumberingCodeEnum.PRVD_CONDITION, in));
                    prvdCnd.setPrvdCndSeqNbr(String.valueOf(prvdCndSeqNbr));

                    // A failure here is logged and clears doProcess, but this row's detail inserts
                    // below still run with the same number.
                    migrationBenefitProvideConditionM(prvdCnd);

                    prePrvdCnd = curPrvdCnd;
                }
                // Gives the follow-on rows of a run the number drawn for its first row; for that
                // first row it repeats the value set above.
                prvdCnd.setPrvdCndSeqNbr(String.valueOf(prvdCndSeqNbr));

                // discrete (list type) conditions also get a list detail row
                if (ProductConditionTypeEnum.DISCRETE.getCode().equals(prvdCnd.getPrvdCndTpCd())) {
                    migrationBenefitProvideConditionD(prvdCnd);
                }

                // additional info detail only when flagged as existing
                if (StringUtils.equals(prvdCnd.getAdtnlInfoExstncYn(), ProductBooleanEnum.YES.getCode())) {
                    migrationBenefitProvideConditionAddInfoD(prvdCnd);
                }

                i++;
            }
        }

        return doProcess;
    }

    @Override
    public int getDataCount() {
        // Counts staging rows through the same DAO that doMigration reads from.
        return pdMigBnftPrvdCndDAO.getDataCount();
    }

    // falls back to the product's condition group, then to the template code plus "001"
    private String getConditionGroupCode(PdMigBnftPrvdCndDO cnd) {
        String cgCode = "";

        // A non-empty staged code is kept unchanged. Otherwise only the first relation row
        // matching tenant, product info code, product code and template is used; for template ABC
        // with no usable relation row the result is ABC001.
        if (!StringUtils.isEmpty(cnd.getCndGrpCd())) {
            cgCode = cnd.getCndGrpCd();
        } else {
            PdfPdCgRDO pdfPdCgR = new PdfPdCgRDO();
            pdfPdCgR.setTntInstId(cnd.getTntInstId());
            pdfPdCgR.setPdInfoDscd(cnd.getPdInfoDscd());
            pdfPdCgR.setPdCd(cnd.getPdCd());
            pdfPdCgR.setCndGrpTmpltCd(cnd.getCndGrpTmpltCd());

            List<PdfPdCgRDO> pdCgRList = pdfPdCgRDAO.queryDynamic(pdfPdCgR);
            if (!CollectionUtils.isEmpty(pdCgRList) && pdCgRList.get(0) != null && !StringUtils.isEmpty(pdCgRList.get(0).getCndGrpCd())) {
                cgCode = pdCgRList.get(0).getCndGrpCd();
            } else {
                cgCode = cnd.getCndGrpTmpltCd().concat("001");
            }
        }

        return cgCode;
    }

    /**
     * Converts and inserts the master row, then logs success. A duplicate key logs KEY_DUP with a
     * fixed message, and any other exception logs SYS_ERR with its message; both clear doProcess
     * instead of propagating. The duplicate catch must precede the general one.
     */
    private void migrationBenefitProvideConditionM(PdMigBnftPrvdCndDO prvdCnd) {
        try {
            PdBnftPrvdCndMDO prvdCndM = MigrationBenefitProvideConditionConvertor.convertPdMigBnftPrvdCnd2PdBnftPrvdCndM(prvdCnd);

            pdBnftPrvdCndMDAO.insert(prvdCndM);

            migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, ProductTableEnum.PD_BNFT_PRVD_CND_M, prvdCndM, lastModifier);

        } catch (DuplicateKeyException e) {
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, "\ud61c\ud14d\uc81c\uacf5\uc870\uac74\uae30\ubcf8\uc5d0 \ud574\ub2f9\uc815\ubcf4\uac00 \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.", lastModifier);
        } catch (Exception e) {
            LOGGER.debug("##LH:error:" + e);
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, e.getMessage(), lastModifier);
        }
    }

    /**
     * Same pattern as the master helper, writing the list condition detail row built from the same
     * staged row.
     */
    private void migrationBenefitProvideConditionD(PdMigBnftPrvdCndDO prvdCnd) {
        try {
            PdBnftPrvdListCndDDO prvdCndD = MigrationBenefitProvideConditionConvertor.convertPdMigBnftPrvdCnd2PdBnftPrvdListCndD(prvdCnd);

            pdBnftPrvdListCndDDAO.insert(prvdCndD);

            migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D, prvdCndD, lastModifier);

        } catch (DuplicateKeyException e) {
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, "\ud61c\ud0dd\ubaa9\ub85d\ud615\uc81c\uacf5\uc870\uac74\uc0c1\uc138\uc5d0 \ud574\ub2f9\uc815\ubcf4\uac00 \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.", lastModifier);
        } catch (Exception e) {
            LOGGER.debug("##LH:error:" + e);
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, e.getMessage(), lastModifier);
        }
    }

    /**
     * Same pattern again for the additional info detail row.
     */
    private void migrationBenefitProvideConditionAddInfoD(PdMigBnftPrvdCndDO prvdCnd) {
        try {
            PdBnftPrvdCndAddInfoDDO pdBnftPrvdCndAddInfoDDO = MigrationBenefitProvideConditionConvertor.convertPdMigBnftPrvdCndAddInfoDPdBnftPrvdCndAddInfoD(prvdCnd);

            pdBnftPrvdCndAddInfoDDAO.insert(pdBnftPrvdCndAddInfoDDO);

            migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D, pdBnftPrvdCndAddInfoDDO, lastModifier);

        } catch (DuplicateKeyException e) {
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, "\ud61c\ud14d\uc81c\uacf5\uc870\uac74\ubd80\uac00\uc815\ubcf4\uc0c1\uc138\uc5d0 \ud574\ub2f9\uc815\ubcf4\uac00 \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.", lastModifier);
        } catch (Exception e) {
            LOGGER.debug("##LH:error:" + e);
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_BNFT_PRVD_CND, prvdCnd, e.getMessage(), lastModifier);
        }
    }

    @Override
    public Boolean migrationBenefitProvideCondition(Migration in) {
        // Returns null without reading its argument; the staged rows are migrated through
        // doMigration.
        return null;
    }
}
