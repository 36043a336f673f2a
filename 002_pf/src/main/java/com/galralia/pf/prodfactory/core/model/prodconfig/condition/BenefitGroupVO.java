/*
 * Gathers the benefit groups for one condition, which is identified by a condition group template
 * code, a condition group code and a condition code. It also holds a benefit group type code, the
 * list of BenefitGroupItemVO entries and an attached project.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model BenefitGroup; ProductConditionConvertor maps between the
 * two.
 */
public class BenefitGroupVO extends AbstractBaseVO {

    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    private String bnftGrpTpDscd;
    /**
     * Null until set. The setter keeps the caller's list rather than a copy, so later edits to
     * that list show through the getter.
     */
    private List<BenefitGroupItemVO> benefitGroupItemList;
    /**
     * Held by reference and may be null. Nothing here links the project to the condition codes
     * above.
     */
    private ProjectBaseVO projectBaseVO;

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpCd() {
        return cndGrpCd;
    }

    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public String getBnftGrpTpDscd() {
        return bnftGrpTpDscd;
    }

    public void setBnftGrpTpDscd(String bnftGrpTpDscd) {
        this.bnftGrpTpDscd = bnftGrpTpDscd;
    }

    public List<BenefitGroupItemVO> getBenefitGroupItemList() {
        return benefitGroupItemList;
    }

    public void setBenefitGroupItemList(List<BenefitGroupItemVO> benefitGroupItemList) {
        this.benefitGroupItemList = benefitGroupItemList;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }
}
