/*
 * Lists the condition templates that match a target code for a tenant, turning each PdfCtMDAO row
 * into a ProjectRelationInfo with the condition code and name.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentConditionTemplateObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开发项目关联条件模板.
 *
 */
public class DevelopmentAssignmentConditionTemplateObjectRelationRepositoryImpl implements DevelopmentAssignmentConditionTemplateObjectRelationRepository {
    @Autowired
    private PdfCtMDAO pdfCtMDAO;

    @Override
    public List<ProjectRelationInfo> queryConditionTemplateByConditionTemplateCode(ProjectQueryOrder parameter) {
        PdfCtMDO pdfCtMDO = new PdfCtMDO();
        pdfCtMDO.setCndCd(parameter.getTargetObjectCode());
        pdfCtMDO.setTntInstId(parameter.getTntInstId());
        List<PdfCtMDO> PdfCtMDOList = pdfCtMDAO.queryDynamic(pdfCtMDO);
        if (PdfCtMDOList == null) {
            return new ArrayList<ProjectRelationInfo>();
        }

        List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
        for (PdfCtMDO onePdfCtMDO : PdfCtMDOList) {
            ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
            projectRelationInfo.setTntInstId(onePdfCtMDO.getTntInstId());
            // The code is copied from the row, not from the request, so it shows what the DAO
            // actually matched.
            projectRelationInfo.setTargetObjectCode(onePdfCtMDO.getCndCd());
            projectRelationInfo.setTargetObjectName(onePdfCtMDO.getCndNm());
            list.add(projectRelationInfo);
        }
        return list;

    }

    /**
     * Lets the DAO be supplied without field injection.
     */
    public void setPdfCtMDAO(PdfCtMDAO pdfCtMDAO) {
        this.pdfCtMDAO = pdfCtMDAO;
    }
}
