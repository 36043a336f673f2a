/*
 * Resolves a condition template named inside an '@'-separated target code and reports it with a
 * dotted path through its condition group template. The query method pulls the second and fourth
 * segments out of the code and reads PdfCtMDAO rows by the fourth one for the tenant. For each row
 * it calls _getFullPath, which reads the group template from PdfCgtMDAO by the second segment to
 * build the path.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentCommonConditionObjectRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开发项目关联公共条件.
 * 
 */
public class DevelopmentAssignmentCommonConditionObjectRelationRepositoryImpl implements DevelopmentAssignmentCommonConditionObjectRelationRepository {

    @Autowired
    PdfPdCndMDAO PdfPdCndMDAO;

    @Autowired
    PdfCtMDAO pdfCtMDAO;

    @Autowired
    PdfCgtMDAO pdfCgtMDAO;


    @Override
    public List<ProjectRelationInfo> queryCommonConditionByCondition(ProjectQueryOrder parameter) {

        String targetObjectCode = parameter.getTargetObjectCode();
        String secondKey = null;
        String fourthKey = null;
        // Walks the code one segment at a time: for "a@b@c@d@e", secondKey becomes "b" and
        // fourthKey "d", and for "a@b@c@d", with no trailing '@', fourthKey is also "d". The code
        // needs at least two '@', or the substring for secondKey throws.
        int AtIndex = targetObjectCode.indexOf("@");
        String tempString = targetObjectCode.substring(AtIndex + 1);
        AtIndex = tempString.indexOf("@");
        secondKey = tempString.substring(0, AtIndex);
        tempString = tempString.substring(AtIndex + 1);
        AtIndex = tempString.indexOf("@");
        tempString = tempString.substring(AtIndex + 1);
        AtIndex = tempString.indexOf("@");
        fourthKey = tempString;
        if (AtIndex > 0) {
            fourthKey = tempString.substring(0, AtIndex);
        }

        PdfCtMDO pdfCtMDO = new PdfCtMDO();
        pdfCtMDO.setCndCd(fourthKey);
        pdfCtMDO.setTntInstId(parameter.getTntInstId());
        List<PdfCtMDO> pdfCtMDOList = pdfCtMDAO.queryDynamic(pdfCtMDO);
        if (pdfCtMDOList == null) {
            return new ArrayList<ProjectRelationInfo>();
        }

        List<ProjectRelationInfo> list = new ArrayList<ProjectRelationInfo>();
        for (PdfCtMDO entry : pdfCtMDOList) {
            ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
            projectRelationInfo.setTntInstId(entry.getTntInstId());
            // Each row echoes the full input code, not the condition code it was found by.
            projectRelationInfo.setTargetObjectCode(parameter.getTargetObjectCode());
            projectRelationInfo.setTargetObjectName(entry.getCndNm());
            projectRelationInfo.setFullPath(_getFullPath(entry, secondKey));
            list.add(projectRelationInfo);
        }
        return list;
    }


    /**
     * Builds "<group template type>.<group template code>.<condition type>.<condition detail
     * type>", for example "T.b.X.Y", and returns null when no group template matches for the
     * tenant. It reads the group template once per call, so n condition rows cost n identical
     * lookups.
     */
    private String _getFullPath(PdfCtMDO in, String cndGrpTmpltCd) {
        PdfCgtMDO pdfCgtMDOIn = new PdfCgtMDO();
        pdfCgtMDOIn.setTntInstId(in.getTntInstId());
        pdfCgtMDOIn.setCndGrpTmpltCd(cndGrpTmpltCd);
        PdfCgtMDO pdfCgtMDOOut = pdfCgtMDAO.query(pdfCgtMDOIn);
        if (pdfCgtMDOOut == null) {
            return null;
        }
        String outPath = pdfCgtMDOOut.getCndGrpTmpltTpCd();
        return pdfCgtMDOOut.getCndGrpTmpltTpCd().concat(".").concat(cndGrpTmpltCd).concat(".").concat(in.getCndTpCd()).concat(".")
                .concat(in.getCndDtlsTpCd());
    }


    public void setPdfPdCndMDAO(PdfPdCndMDAO pdfPdCndMDAO) {
        PdfPdCndMDAO = pdfPdCndMDAO;
    }

}
