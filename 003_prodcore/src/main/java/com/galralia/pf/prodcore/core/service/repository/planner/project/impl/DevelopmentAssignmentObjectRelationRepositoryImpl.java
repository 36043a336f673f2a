/*
 * Reads the objects linked to one development task and returns each link as a ProjectRelationInfo.
 * The single query filters PdfDvlpTaskObjRDAO by the order's project id, used as the task id, and
 * by its tenant. It then copies the task id, target object type code and target object code of
 * every row.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskObjRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskObjRDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开发项目.
 *
 */
public class DevelopmentAssignmentObjectRelationRepositoryImpl implements DevelopmentAssignmentObjectRelationRepository {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdfDvlpTaskObjRDAO pdfDvlpTaskObjRDAO;

    /**
     * Unlike the lookups that match on a target code, this one keys on the project id, so a task
     * with three linked objects yields three entries, which may have different target types. A
     * null DAO result returns a new empty list instead of the one allocated below.
     */
    @Override
    public List<ProjectRelationInfo> queryDynamicDevelopmentAssignmentObjectRelation(ProjectQueryOrder parameter) {
        PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO = new PdfDvlpTaskObjRDO();
        List<ProjectRelationInfo> projectRelationInfoList = new ArrayList<ProjectRelationInfo>();
        pdfDvlpTaskObjRDO.setDvlpTaskId(parameter.getProjectId());
        pdfDvlpTaskObjRDO.setTntInstId(parameter.getTntInstId());
        List<PdfDvlpTaskObjRDO> PdfDvlpTaskObjRDOList = pdfDvlpTaskObjRDAO.queryDynamic(pdfDvlpTaskObjRDO);
        if (PdfDvlpTaskObjRDOList == null) {
            return new ArrayList<ProjectRelationInfo>();
        }

        for (PdfDvlpTaskObjRDO onePdfDvlpTaskObjRDO : PdfDvlpTaskObjRDOList) {
            ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
            projectRelationInfo.setTntInstId(onePdfDvlpTaskObjRDO.getTntInstId());
            projectRelationInfo.setProjectId(onePdfDvlpTaskObjRDO.getDvlpTaskId());
            projectRelationInfo.setTargetObjectType(onePdfDvlpTaskObjRDO.getTgtObjTpCd());
            projectRelationInfo.setTargetObjectCode(onePdfDvlpTaskObjRDO.getTgtObjCd());
            projectRelationInfoList.add(projectRelationInfo);
        }
        return projectRelationInfoList;
    }

    /**
     * Lets the DAO be supplied without field injection.
     */
    public void setPdfDvlpTaskObjRDAO(PdfDvlpTaskObjRDAO pdfDvlpTaskObjRDAO) {
        this.pdfDvlpTaskObjRDAO = pdfDvlpTaskObjRDAO;
    }
}
