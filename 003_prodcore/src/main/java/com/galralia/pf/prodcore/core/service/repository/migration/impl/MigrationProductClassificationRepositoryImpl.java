/*
 * Copies classification rows read through pdMigClDAO into three targets (a classification master,
 * one detail row per filled level, and a classification-to-product link), logging each insert or
 * failure through MigrationResultRepository. doMigration walks every row and writes its details
 * and link first. It then writes the master only when the row's tenant/info/structure key differs
 * from the previous row's. The helpers read migrationId, lastModifier and doProcess from fields,
 * so they rely on doMigration having set them first. The returned flag is doProcess, which the
 * helpers clear on most of the errors they log.
 */
package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigClDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigClDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationProductClassificationConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationProductClassificationRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * 分类同分类机制基本，分类明细，分类-产品关联
 *
 */
public class MigrationProductClassificationRepositoryImpl
        implements MigrationExecuteRepository, MigrationProductClassificationRepository {

    private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private PdMigClDAO pdMigClDAO;
    @Autowired
    private PdClMDAO pdClMDAO;
    @Autowired
    private PdClDDAO pdClDDAO;
    @Autowired
    private PdClInfoRDAO pdClInfoRDAO;
    @Autowired
    private MigrationResultRepository migrationResultRepository;
    /**
     * Both are copied from the Migration at the start of doMigration and passed to every
     * result-log call the helpers make during that run.
     */
    String migrationId = "";
    String lastModifier = "";
    /**
     * Set back to true at the start of each run, and to false by any row of it that fails in the
     * helpers.
     */
    private Boolean doProcess = true;

    @Override
    public Boolean doMigration(Migration in) {
        migrationId = in.getMigrationId();
        lastModifier = in.getLastModifier();
        doProcess = true;
        String curClCd = "";
        String preClCd = "";
        // A blank PdMigClDO serves as the filter. Rows with equal keys must come back adjacent, or
        // a later repeat of a key tries a second master insert and is logged as KEY_DUP.
        List<PdMigClDO> clList = pdMigClDAO.queryDynamic(new PdMigClDO());
        if (!CollectionUtils.isEmpty(clList)) {
            LOGGER.debug("##LH:clList size:"+clList.size());
        	PdMigClDO firstCL = clList.get(0);
        	// Seeding preClCd with the first row's key means the key test alone would skip the
        	// first master, which is why the loop also checks i == 1. All three getters must
        	// return non-null, since concat on null throws out of doMigration.
        	preClCd =  firstCL.getTntInstId().concat(firstCL.getPdInfoDscd()).concat(firstCL.getPdClStrcDscd());
            int i = 1;
            for (PdMigClDO cl : clList) {
                curClCd = cl.getTntInstId().concat(cl.getPdInfoDscd()).concat(cl.getPdClStrcDscd());
                migrationProductClassificationD(cl);
                migrationProductClassificationRel(cl);
                LOGGER.debug("##LH:curClCd:"+curClCd);
                LOGGER.debug("##LH:preClCd:"+preClCd);
                // Example: if rows 1 and 2 both have key "T"+"P"+"S1" and row 3 has "T"+"P"+"S2",
                // masters are built from rows 1 and 3 only.
                if (i == 1 || !StringUtils.equals(curClCd, preClCd)) {
                    migrationProductClassificationM(cl);
                    preClCd = curClCd;
                }
                i++;
            }
        }
        return doProcess;
    }


    @Override
    public int getDataCount() {
        return  pdMigClDAO.getDataCount();
    }

    /**
     * Builds the master from the first row of a key group. A duplicate is logged as KEY_DUP with a
     * fixed message, and any other failure as SYS_ERR with the exception text. Both clear
     * doProcess.
     */
    private void migrationProductClassificationM(PdMigClDO cl) {
        try {
            PdClMDO clM = MigrationProductClassificationConvertor.convertPdTmpCl2PdClM(cl);
            pdClMDAO.insert(clM);
            migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_CL, cl, ProductTableEnum.PD_CL_M, clM, lastModifier);
        } catch (DuplicateKeyException e) {
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CL, cl, "분류체계기본에 해당정보가 이미 등록되어 있습니다.", lastModifier);
        } catch (Exception e) {
        	LOGGER.debug("##LH:error:"+e);
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CL, cl, e.getMessage(), lastModifier);
        }
    }

    /**
     * A duplicate detail is neither logged nor flagged, so only its first successful insert
     * appears in the results. Other failures clear doProcess and move on to the next level.
     */
    private void migrationProductClassificationD(PdMigClDO cl) {

        LOGGER.debug("##LH:cl:"+cl);
        List<PdClDDO> clDList = getPdClDList(cl);

        if (!CollectionUtils.isEmpty(clDList)) {
            for (PdClDDO clD : clDList) {
                try {
                    pdClDDAO.insert(clD);
                    migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_CL, cl, ProductTableEnum.PD_CL_D, clD, lastModifier);
                } catch (DuplicateKeyException e) {
                    //此处不报错
                } catch (Exception e) {
                	LOGGER.debug("##LH:error:"+e);
                    doProcess = false;
                    // Unlike the other error logs, this one records the detail object clD rather
                    // than the source row.
                    migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CL, clD, e.getMessage(), lastModifier);
                }
            }
        }
    }

    /**
     * Builds up to five level entries by calling getPdClCd1..5 and getPdClNm1..5 through
     * reflection. Example: if the codes are "A", "B" and then empty, the result is level 1 with
     * code A and no higher code, plus level 2 with code B and higher code A. Level 3 onward is
     * dropped.
     */
    private List<PdClDDO> getPdClDList(PdMigClDO cl) {
        List<PdClDDO> clDList = new ArrayList<>();
        String getPdClCdMethod = "";
        String getPdClNmMethod = "";
        String getPdClCdMethod1 = "";
        Method getPdClCd = null;
        Method getPdClNm = null;
        Method getPdClCdHigher = null;
        for (int i = 1; i < 6; i++) {
            getPdClCdMethod = "getPdClCd" + i;
            getPdClNmMethod = "getPdClNm" + i;
            getPdClCdMethod1 = "getPdClCd" + (i - 1);
            // A fresh object is converted for each level, so entries added to the list never share
            // state.
            PdClDDO clD = MigrationProductClassificationConvertor.convertPdTmpCl2PdClD(cl);
            clD.setLvlNbr(String.valueOf(i));
            try {
                getPdClCd = PdMigClDO.class.getMethod(getPdClCdMethod);
                // A null or empty code skips the level. Any reflection failure is caught below and
                // logged at info, which drops only that level and leaves doProcess unchanged.
                if (!StringUtils.isEmpty((String) getPdClCd.invoke(cl))) {
                    if (i == 1) {
                        clD.setPdClCd(cl.getPdClCd1());
                        clD.setClNm(cl.getPdClNm1());
                        clDList.add(clD);
                    } else {
                        // The higher code is taken as-is from level i-1. If a filled level follows
                        // an empty one, it therefore gets an empty or null higher code.
                        getPdClCdHigher = PdMigClDO.class.getMethod(getPdClCdMethod1);
                        getPdClNm = PdMigClDO.class.getMethod(getPdClNmMethod);
                        clD.setHigherClCd((String) getPdClCdHigher.invoke(cl));
                        clD.setPdClCd((String) getPdClCd.invoke(cl));
                        clD.setClNm((String) getPdClNm.invoke(cl));
                        clDList.add(clD);
                    }
                }
            } catch (Exception e) {
                LOGGER.info("" + e);
            }
        }
        return clDList;
    }

    /**
     * Links the product to the highest-numbered filled level, checked from 5 down to 1. For codes
     * "A", "B" and the rest empty, the link uses "B".
     */
    private void migrationProductClassificationRel(PdMigClDO cl) {
        String pdClCd = "";
        if (!StringUtils.isEmpty(cl.getPdClCd5())) {
            pdClCd = cl.getPdClCd5();
        } else if (!StringUtils.isEmpty(cl.getPdClCd4())) {
            pdClCd = cl.getPdClCd4();
        } else if (!StringUtils.isEmpty(cl.getPdClCd3())) {
            pdClCd = cl.getPdClCd3();
        } else if (!StringUtils.isEmpty(cl.getPdClCd2())) {
            pdClCd = cl.getPdClCd2();
        } else if (!StringUtils.isEmpty(cl.getPdClCd1())) {
            pdClCd = cl.getPdClCd1();
        } else {
            // With no code at any level, pdClCd stays empty, so the insert below is skipped and
            // only this error is recorded.
            doProcess = false;
            migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.PD_CLCD_NOT_EXIST, MigrationTableEnum.PD_MIG_CL, cl, "분류코드가 존재하지 않습니다." , lastModifier);
        }
        if (!StringUtils.isEmpty(pdClCd)) {
            PdClInfoRDO pdClInfoRDO = MigrationProductClassificationConvertor.convertPdTmpCl2PdClInfoR(cl);
            pdClInfoRDO.setPdClCd(pdClCd);
            try {
                pdClInfoRDAO.insert(pdClInfoRDO);
                // The normal log is given the chosen code string rather than the inserted object.
                migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_CL, cl, ProductTableEnum.PD_CL_INFO_R, pdClCd, lastModifier);
            } catch (DuplicateKeyException e) {
                doProcess = false;
                migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_CL, cl, e.getMessage(), lastModifier);
            } catch (Exception e) {
            	LOGGER.debug("##LH:error:"+e);
                doProcess = false;
                migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_CL, cl, e.getMessage(), lastModifier);
            }
        }
    }

    
    /**
     * The setters let the dependencies be supplied by hand as well as through field injection.
     */
    public void setpdMigClDAO(final PdMigClDAO pdMigClDAO) {
        this.pdMigClDAO = pdMigClDAO;
    }

    public void setPdClMDAO(final PdClMDAO pdClMDAO) {
        this.pdClMDAO = pdClMDAO;
    }

    public void setPdClDDAO(final PdClDDAO pdClDDAO) {
        this.pdClDDAO = pdClDDAO;
    }

    public void setPdClInfoRDAO(final PdClInfoRDAO pdClInfoRDAO) {
        this.pdClInfoRDAO = pdClInfoRDAO;
    }


    public void setMigrationResultRepository(final MigrationResultRepository migrationResultRepository) {
        this.migrationResultRepository = migrationResultRepository;
    }

    
    /**
     * Any value set here is replaced by the Migration's modifier on the next doMigration call.
     */
    public void setLastModifier(final String lastModifier) {
        this.lastModifier = lastModifier;
    }


	@Override
	public Boolean migrationProductClassification(Migration in) {
		return null;
	}

}
