/*
 * Gathers the parts of one product into a single object: the base record, relation holders for
 * documents, products, branches, alias names, addition info, classification and employees, plus
 * service relations, relation wraps, an interest rate structure, condition lists and two benefit
 * rule masters. Each part is an independent reference with a plain getter and setter, so a caller
 * can fill or read any subset, and parts left unset stay null. Nothing here links the parts
 * together, so keeping their codes consistent with the base record is up to whoever fills the
 * object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationInformationRelationWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitRuleMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.PdInterestRateStructureRelationWrapVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductAllInfo; ProductConvertor maps between the two.
 */
public class ProductAllInfoVO extends AbstractBaseVO {

    private ProductBaseVO productBase;
    private ProductDocumentRelationVO productDocumentRelationList;
    /**
     * productRelationList and serviceRelationList share the type ProductRelationVO, so the two are
     * told apart only by which field holds them; swapping the setters would not be caught by the
     * compiler.
     */
    private ProductRelationVO productRelationList;
    /**
     * Although named as a list, this field holds one ProductBranchRelationVO whose voList carries
     * the branch rows; the alias name and addition info fields below work the same way.
     */
    private ProductBranchRelationVO productBranchRelationList;
    private ProductAliasNameVO productAliasNameList;
    private ProductAdditionInfoVO productAdditionInfoList;
    /**
     * The classification part is held as a wrap object rather than as a code-plus-voList holder
     * like the branch, alias name and addition info parts.
     */
    private ClassificationInformationRelationWrapVO classificationInformationRelationWrapVO;
    private ProductEmployeeRelationVO productEmployeeRelationList;
    private ProductRelationVO serviceRelationList;
    /**
     * A true List of wraps, each pairing a configuration item with its relation information; the
     * list reference is shared with the caller, not copied.
     */
    private List<PdRelationInfoWrapVO> pdRelationInfoWrapList;
    /**
     * Named as a relation VO but typed as PdInterestRateStructureRelationWrapVO, so its getter and
     * setter take and return that wrap type.
     */
    private PdInterestRateStructureRelationWrapVO pdInterestRateStructureRelationVO;
    /**
     * Both condition lists are stored by reference as given; null and empty are distinct states
     * here, so readers must handle both.
     */
    private List<ConditionVO> conditionList;
    private List<ProductBenefitProvidedConditionVO> serviceProvidedCndVOList;
    /**
     * Two benefit rule masters of the same type are kept apart only by field, one under the pirt
     * prefix and one for services, so the setter chosen decides which role a master plays.
     */
    private BenefitRuleMasterVO pirtBenefitRuleMasterVO;
    private BenefitRuleMasterVO serviceBenefitRuleMasterVO;

    public ProductBaseVO getProductBase() {
        return productBase;
    }

    public void setProductBase(ProductBaseVO productBase) {
        this.productBase = productBase;
    }

    public ProductDocumentRelationVO getProductDocumentRelationList() {
        return productDocumentRelationList;
    }

    public void setProductDocumentRelationList(ProductDocumentRelationVO productDocumentRelationList) {
        this.productDocumentRelationList = productDocumentRelationList;
    }

    public ProductRelationVO getProductRelationList() {
        return productRelationList;
    }

    public void setProductRelationList(ProductRelationVO productRelationList) {
        this.productRelationList = productRelationList;
    }

    public ProductBranchRelationVO getProductBranchRelationList() {
        return productBranchRelationList;
    }

    public void setProductBranchRelationList(ProductBranchRelationVO productBranchRelationList) {
        this.productBranchRelationList = productBranchRelationList;
    }

    public ProductAliasNameVO getProductAliasNameList() {
        return productAliasNameList;
    }

    public void setProductAliasNameList(ProductAliasNameVO productAliasNameList) {
        this.productAliasNameList = productAliasNameList;
    }

    public ProductAdditionInfoVO getProductAdditionInfoList() {
        return productAdditionInfoList;
    }

    public void setProductAdditionInfoList(ProductAdditionInfoVO productAdditionInfoList) {
        this.productAdditionInfoList = productAdditionInfoList;
    }

    public ClassificationInformationRelationWrapVO getClassificationInformationRelationWrapVO() {
        return classificationInformationRelationWrapVO;
    }

    public void setClassificationInformationRelationWrapVO(ClassificationInformationRelationWrapVO classificationInformationRelationWrapVO) {
        this.classificationInformationRelationWrapVO = classificationInformationRelationWrapVO;
    }

    public ProductEmployeeRelationVO getProductEmployeeRelationList() {
        return productEmployeeRelationList;
    }

    public void setProductEmployeeRelationList(ProductEmployeeRelationVO productEmployeeRelationList) {
        this.productEmployeeRelationList = productEmployeeRelationList;
    }

    public ProductRelationVO getServiceRelationList() {
        return serviceRelationList;
    }

    public void setServiceRelationList(ProductRelationVO serviceRelationList) {
        this.serviceRelationList = serviceRelationList;
    }

    public List<PdRelationInfoWrapVO> getPdRelationInfoWrapList() {
        return pdRelationInfoWrapList;
    }

    public void setPdRelationInfoWrapList(List<PdRelationInfoWrapVO> pdRelationInfoWrapList) {
        this.pdRelationInfoWrapList = pdRelationInfoWrapList;
    }

    public PdInterestRateStructureRelationWrapVO getPdInterestRateStructureRelationVO() {
        return pdInterestRateStructureRelationVO;
    }

    public void setPdInterestRateStructureRelationVO(PdInterestRateStructureRelationWrapVO pdInterestRateStructureRelationVO) {
        this.pdInterestRateStructureRelationVO = pdInterestRateStructureRelationVO;
    }

    public List<ConditionVO> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<ConditionVO> conditionList) {
        this.conditionList = conditionList;
    }

    public List<ProductBenefitProvidedConditionVO> getServiceProvidedCndVOList() {
        return serviceProvidedCndVOList;
    }

    public void setServiceProvidedCndVOList(List<ProductBenefitProvidedConditionVO> serviceProvidedCndVOList) {
        this.serviceProvidedCndVOList = serviceProvidedCndVOList;
    }

    public BenefitRuleMasterVO getPirtBenefitRuleMasterVO() {
        return pirtBenefitRuleMasterVO;
    }

    public void setPirtBenefitRuleMasterVO(BenefitRuleMasterVO pirtBenefitRuleMasterVO) {
        this.pirtBenefitRuleMasterVO = pirtBenefitRuleMasterVO;
    }

    public BenefitRuleMasterVO getServiceBenefitRuleMasterVO() {
        return serviceBenefitRuleMasterVO;
    }

    public void setServiceBenefitRuleMasterVO(BenefitRuleMasterVO serviceBenefitRuleMasterVO) {
        this.serviceBenefitRuleMasterVO = serviceBenefitRuleMasterVO;
    }
}
