/*
 * Looks up the classification structure records that a development task links to and turns them
 * into ProjectRelationInfo rows. The single query method splits the target code at '@' into two
 * keys. Depending on the target type code, it reads either detail records from PdClDDAO or
 * structure records from PdClMDAO, both filtered by tenant. The detail path also reads PdClMDAO to
 * borrow a type code for every detail row. Both DAOs come from Spring field injection or the
 * setters and must be set before the query runs.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentClassificationStructureObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开发项目关联分类树.
 *
 */
public class DevelopmentAssignmentClassificationStructureObjectRelationRepositoryImpl implements DevelopmentAssignmentClassificationStructureObjectRelationRepository {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdClMDAO pdClMDAO;

    @Autowired
    private PdClDDAO pdClDDAO;


    @Override
    public List<ProjectRelationInfo> queryClassificationStructureByClassificationStructureCode(ProjectQueryOrder parameter) {
        String targetObjectCode = parameter.getTargetObjectCode();
        String key[] = targetObjectCode.split("@");

        // Only the branch below fills one of the two lists, and the null left in the other one
        // decides which mapping loop runs.
        List<PdClDDO> pdClDDOList = null;
        List<PdClMDO> pdClMDOList = null;
        String clStrctrTpCd = null;
        logger.debug("DevelopmentAssignmentClassificationStructureObjectRelationRepositoryImpl.queryClassificationStructureByClassificationStructureCode > TargetObjectTypeCode"+parameter.getTargetObjectTypeCode());
        // Only CLASSIFICATION_STRUCTURE_DETAIL selects the detail rows; any other type code, null
        // included, falls to the structure rows.
        if (TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_DETAIL.getCode().equals(parameter.getTargetObjectTypeCode())) {
            PdClDDO pdClDDO = new PdClDDO();
            pdClDDO.setTntInstId(parameter.getTntInstId());
            pdClDDO.setPdInfoDscd(key[0]);
            pdClDDO.setPdClStrctrDscd(key[1]);
            if (logger.isDebugEnabled()) {
                logger.debug("queryClassificationStructureByClassificationStructureCode pdClDDO: {}", pdClDDO);
            }
            pdClDDOList = pdClDDAO.queryDynamic(pdClDDO);
            if (logger.isDebugEnabled()) {
                logger.debug("queryClassificationStructureByClassificationStructureCode pdClDDOList: {}", pdClDDOList);
            }
            // The structure record for the same keys supplies clStrctrTpCd for the detail rows. If
            // several rows match, the first one returned wins; if none match, the type code stays
            // null.
            PdClMDO pdClMDO = new PdClMDO();
            pdClMDO.setTntInstId(parameter.getTntInstId());
            pdClMDO.setPdInfoDscd(key[0]);
            pdClMDO.setPdClStrctrDscd(key[1]);
            List<PdClMDO> lstPdClMDO = pdClMDAO.queryDynamic(pdClMDO);
            if (CollectionUtils.isNotEmpty(lstPdClMDO)) {
                clStrctrTpCd = lstPdClMDO.get(0).getClStrctrTpCd();
            }
        } else {
            PdClMDO pdClMDO = new PdClMDO();
            pdClMDO.setTntInstId(parameter.getTntInstId());
            pdClMDO.setPdInfoDscd(key[0]);
            pdClMDO.setPdClStrctrDscd(key[1]);
            pdClMDOList = pdClMDAO.queryDynamic(pdClMDO);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("pdClMDOList : {}", pdClMDOList);
            logger.debug("pdClDDOList: {}", pdClDDOList);
        }
        // This is reached only when the DAO read for the chosen branch returned null; an empty DAO
        // list still passes through and maps to an empty result.
        if (pdClMDOList == null && pdClDDOList == null) {
            return new ArrayList<ProjectRelationInfo>();
        }

        List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
        if (pdClMDOList != null) {
            for (PdClMDO entry : pdClMDOList) {
                ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
                projectRelationInfo.setTntInstId(entry.getTntInstId());
                projectRelationInfo.setPdInfoDscd(entry.getPdInfoDscd());
                projectRelationInfo.setTargetObjectCode(entry.getPdClStrctrDscd());
                projectRelationInfo.setTargetObjectName(entry.getClStrctrNm());
                projectRelationInfo.setTypeCode(entry.getClStrctrTpCd());
                list.add(projectRelationInfo);
            }
        } else {
            // Detail codes are prefixed with their structure code, so structure "S1" and class
            // "C7" give the target code "S1@C7", and every row carries the borrowed type code.
            for (PdClDDO entry : pdClDDOList) {
                ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
                projectRelationInfo.setTntInstId(entry.getTntInstId());
                projectRelationInfo.setPdInfoDscd(entry.getPdInfoDscd());
                projectRelationInfo.setTargetObjectCode(entry.getPdClStrctrDscd() + "@" + entry.getPdClCd());
                projectRelationInfo.setTargetObjectName(entry.getClNm());
                projectRelationInfo.setTypeCode(clStrctrTpCd);
                list.add(projectRelationInfo);
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("list : {}", list);
        }
        return list;
    }

    /**
     * The setters allow the DAOs to be supplied without field injection.
     */
    public void setPdClMDAO(PdClMDAO pdClMDAO) {
        this.pdClMDAO = pdClMDAO;
    }

    public void setPdClDDAO(PdClDDAO pdClDDAO) {
        this.pdClDDAO = pdClDDAO;
    }


}
