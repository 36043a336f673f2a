/*
 * Lists the merchant groups that match a target code for a tenant, turning each PdMrchntGrpMDAO
 * row into a ProjectRelationInfo with the group code and name.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentMerchantGroupObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开发项目关联商户组.
 *
 */
public class DevelopmentAssignmentMerchantGroupObjectRelationRepositoryImpl implements DevelopmentAssignmentMerchantGroupObjectRelationRepository {

    @Autowired
    PdMrchntGrpMDAO pdMrchntGrpMDAO;

    /**
     * The whole target code is used as the merchant group code. A null DAO result yields an empty
     * list, and each matching row yields one entry, in DAO order.
     */
    @Override
    public List<ProjectRelationInfo> queryMerchantGroupByMerchantGroupCode(ProjectQueryOrder parameter) {
        PdMrchntGrpMDO pdMrchntGrpMDO = new PdMrchntGrpMDO();
        pdMrchntGrpMDO.setMrchntGrpCd(parameter.getTargetObjectCode());
        pdMrchntGrpMDO.setTntInstId(parameter.getTntInstId());
        List<PdMrchntGrpMDO> pdMrchntGrpMDOList = pdMrchntGrpMDAO.queryDynamic(pdMrchntGrpMDO);
        if (pdMrchntGrpMDOList == null) {
            return new ArrayList<ProjectRelationInfo>();
        }

        List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
        for (PdMrchntGrpMDO entry : pdMrchntGrpMDOList) {
            ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
            projectRelationInfo.setTntInstId(entry.getTntInstId());
            projectRelationInfo.setTargetObjectCode(entry.getMrchntGrpCd());
            projectRelationInfo.setTargetObjectName(entry.getMrchntGrpNm());
            list.add(projectRelationInfo);
        }
        return list;
    }
}
