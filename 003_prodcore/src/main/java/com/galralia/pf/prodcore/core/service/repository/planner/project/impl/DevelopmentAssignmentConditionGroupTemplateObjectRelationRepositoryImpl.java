/*
 * Lists the condition group templates that match a target code for a tenant, turning each
 * PdfCgtMDAO row into a ProjectRelationInfo with its code and name.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentConditionGroupTemplateObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开发项目关联条件模板组.
 *
 */
public class DevelopmentAssignmentConditionGroupTemplateObjectRelationRepositoryImpl implements DevelopmentAssignmentConditionGroupTemplateObjectRelationRepository {

    @Autowired
    private PdfCgtMDAO pdfCgtMDAO;

    @Override
    public List<ProjectRelationInfo> queryConditionGroupTemplateByConditionGroupTemplateCode(ProjectQueryOrder parameter) {
        PdfCgtMDO pdfCgtMDO = new PdfCgtMDO();
        pdfCgtMDO.setTntInstId(parameter.getTntInstId());
        pdfCgtMDO.setCndGrpTmpltCd(parameter.getTargetObjectCode());
        List<PdfCgtMDO> PdfCgtMDOList = pdfCgtMDAO.queryDynamic(pdfCgtMDO);
        if (PdfCgtMDOList == null) {
            return new ArrayList<ProjectRelationInfo>();
        }

        List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
        for (PdfCgtMDO entry : PdfCgtMDOList) {
            ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
            projectRelationInfo.setTntInstId(entry.getTntInstId());
            // Only the tenant, code and name are set, so the path and type fields of each result
            // stay unset.
            projectRelationInfo.setTargetObjectCode(entry.getCndGrpTmpltCd());
            projectRelationInfo.setTargetObjectName(entry.getCndGrpTmpltNm());
            list.add(projectRelationInfo);
        }
        return list;
    }

    /**
     * Lets the DAO be supplied without field injection.
     */
    public void setPdfCgtMDAO(PdfCgtMDAO pdfCgtMDAO) {
        this.pdfCgtMDAO = pdfCgtMDAO;
    }


}
