package com.galralia.pf.prodcore.common.service.facade.model.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;

import java.util.List;

/**
 * <pre>
 * 전체 Product List 처리 Model 
 * </pre>
 */
public class ProductAllInfo extends AbstractModel {
    
    /** product */
    private ProductBase productBase;
    
    /** 패키지구성상품 */
    private List<ProductRelation> pacakgeRelationList;
    
    /** 상품문서 */
    private List<ProductDocumentRelation> productDocumentRelationList;
    
    /** 원상품관계(상품관련) */
    private List<ProductRelation> productRelationList;
    
    /** 판매지점상품 */
    private List<ProductBranchRelation> productBranchRelationList;
    
    /** 상품별명관계 */
    private List<ProductAliasName> productAliasNameList;
    
    /** 상품추가정보 */
    private List<ProductAdditionInfo> productAdditionInfoList;
    
    /** 상품분류 */
    private ClassificationInformationRelationWrapOrder classificationInformationRelationWrapOrder;
    
    /** 특약(변액보험) */
    private List<ProductRelation> serviceRelationList;

    /** 조건관련 */
    private List<Condition> conditionList;
    
    /** grid 리스트 관련 정보  */
    private List<ProductEmployeeRelation> productEmployeeReltaionList;
    
    /** 상품이자율구조요소 */
    private PdInterestRateStructureRelationWrap productIntRtStrctrRelation;
    
    /** 서비스 조건 관계 **/
	private List<ProductProvidedCondition> serviceProvidedCndList;
	
	/** 상품특약 서비스가능 조건 정책마스터 **/
	private BenefitRuleMaster pirtBenefitRuleMaster;
	
	/** 서비스 서비스가능 조건 정책마스터  **/
	private BenefitRuleMaster serviceBenefitRuleMaster;
	
	/** 상품원상품관계 **/
	private List<PdRelationInformationWrap> listPdRelInfoWrap;

    /**
     * <pre>
     * 상품기본 정보를 반환한다.
     * </pre>
     * 
     * @return the product base
     */
    public ProductBase getProductBase() {
        // Every field here starts null, and no accessor substitutes an empty value or list.
        return productBase;
    }

    
    
    
    
    /**
     * <pre>
     * 상품기본 정보를 설정한다.
     * </pre>
     * 
     * @param productBase
     *            the product base to set
     */
    public void setProductBase(ProductBase productBase) {
        this.productBase = productBase;
    }




	
   


	
    /**
     * <pre>
     * 상품 배포처 정보를 반환한다.(판매지점) 
     * </pre>
     * 
     * @return the productBranchRelationList
     */
    public List<ProductBranchRelation> getProductBranchRelationList() {
        // Lists are returned as held, not copied, so a caller that modifies the result changes
        // this model.
        return productBranchRelationList;
    }




	
    /**
     * <pre>
     * 상품 배포처 정보를 설정한다. 
     * </pre>
     * 
     * @param productBranchRelationList the productBranchRelationList to set
     */
    public void setProductBranchRelationList(List<ProductBranchRelation> productBranchRelationList) {
        this.productBranchRelationList = productBranchRelationList;
    }




	
    /**
     * <pre>
     * 상품 문서 연결 정보를 반환한다.
     * </pre>
     * 
     * @return the productDocumentRelationList
     */
    public List<ProductDocumentRelation> getProductDocumentRelationList() {
        return productDocumentRelationList;
    }




	
    /**
     * <pre>
     * 상품 문서 연결 정보를 설정한다.
     * </pre>
     * 
     * @param productDocumentRelationList the productDocumentRelationList to set
     */
    public void setProductDocumentRelationList(List<ProductDocumentRelation> productDocumentRelationList) {
        this.productDocumentRelationList = productDocumentRelationList;
    }




	
    /**
     * <pre>
     * 상품별명관계 정보를 반환한다.
     * </pre>
     * 
     * @return the productAliasNameList
     */
    public List<ProductAliasName> getProductAliasNameList() {
        return productAliasNameList;
    }




	
    /**
     * <pre>
     * 상품별명관계 정보를 설정한다.
     * </pre>
     * 
     * @param productAliasNameList the productAliasNameList to set
     */
    public void setProductAliasNameList(List<ProductAliasName> productAliasNameList) {
        this.productAliasNameList = productAliasNameList;
    }




	
    /**
     * <pre>
     * 패키지구성 상품 정보를 반환한다.
     * </pre>
     * 
     * @return the pacakgeRelationList
     */
    public List<ProductRelation> getPacakgeRelationList() {
        // Package relations, productRelationList and serviceRelationList all hold ProductRelation.
        // The list an item sits in is the only thing that marks its role.
        return pacakgeRelationList;
    }




	
    /**
     * <pre>
     * 패키지구성 상품 정보를 설정한다.
     * </pre>
     * 
     * @param pacakgeRelationList the pacakgeRelationList to set
     */
    public void setPacakgeRelationList(List<ProductRelation> pacakgeRelationList) {
        // The bean property follows the field's spelling, pacakgeRelationList, so anything binding
        // by property name must use it as written.
        this.pacakgeRelationList = pacakgeRelationList;
    }




	
    /**
     * <pre></pre>
     * @return the productRelationList
     */
    public List<ProductRelation> getProductRelationList() {
        return productRelationList;
    }




	
    /**
     * <pre></pre>
     * @param productRelationList the productRelationList to set
     */
    public void setProductRelationList(List<ProductRelation> productRelationList) {
        this.productRelationList = productRelationList;
    }




	
    /**
     * <pre></pre>
     * @return the classificationInformationRelationWrapOrder
     */
    public ClassificationInformationRelationWrapOrder getClassificationInformationRelationWrapOrder() {
        // Classification uses a wrapper type from the facade order package, unlike the model types
        // of the other fields.
        return classificationInformationRelationWrapOrder;
    }




	
    /**
     * <pre></pre>
     * @param classificationInformationRelationWrapOrder the classificationInformationRelationWrapOrder to set
     */
    public void setClassificationInformationRelationWrapOrder(
            ClassificationInformationRelationWrapOrder classificationInformationRelationWrapOrder) {
        this.classificationInformationRelationWrapOrder = classificationInformationRelationWrapOrder;
    }




	
    /**
     * <pre></pre>
     * @return the productAdditionInfoList
     */
    public List<ProductAdditionInfo> getProductAdditionInfoList() {
        return productAdditionInfoList;
    }




	
    /**
     * <pre></pre>
     * @param productAdditionInfoList the productAdditionInfoList to set
     */
    public void setProductAdditionInfoList(List<ProductAdditionInfo> productAdditionInfoList) {
        this.productAdditionInfoList = productAdditionInfoList;
    }




	
 


	
    /**
     * <pre></pre>
     * @return the serviceRelationList
     */
    public List<ProductRelation> getServiceRelationList() {
        return serviceRelationList;
    }




	
    /**
     * <pre></pre>
     * @param serviceRelationList the serviceRelationList to set
     */
    public void setServiceRelationList(List<ProductRelation> serviceRelationList) {
        this.serviceRelationList = serviceRelationList;
    }




/**
     * <pre></pre>
     * @return the conditionList
     */
    public List<Condition> getConditionList() {
        // This list holds Condition, while serviceProvidedCndList holds ProductProvidedCondition.
        // The two are kept apart.
        return conditionList;
    }




	
    /**
     * <pre></pre>
     * @param conditionList the conditionList to set
     */
    public void setConditionList(List<Condition> conditionList) {
        this.conditionList = conditionList;
    }




	
    

	
    /**
     * <pre></pre>
     * @return the productEmployeeReltaionList
     */
    public List<ProductEmployeeRelation> getProductEmployeeReltaionList() {
        // The property name follows the field's spelling, productEmployeeReltaionList, so binding
        // by property name must use it as written.
        return productEmployeeReltaionList;
    }




	
    /**
     * <pre></pre>
     * @param productEmployeeReltaionList the productEmployeeReltaionList to set
     */
    public void setProductEmployeeReltaionList(List<ProductEmployeeRelation> productEmployeeReltaionList) {
        this.productEmployeeReltaionList = productEmployeeReltaionList;
    }




	/**
     * <pre></pre>
     * @return the productIntRtStrctrRelation
     */
    public PdInterestRateStructureRelationWrap getProductIntRtStrctrRelation() {
        return productIntRtStrctrRelation;
    }




	
    /**
     * <pre></pre>
     * @param productIntRtStrctrRelation the productIntRtStrctrRelation to set
     */
    public void setProductIntRtStrctrRelation(PdInterestRateStructureRelationWrap productIntRtStrctrRelation) {
        this.productIntRtStrctrRelation = productIntRtStrctrRelation;
    }




	/**
	 * @return the serviceProvidedCndList
	 */
	public List<ProductProvidedCondition> getServiceProvidedCndList() {
		return serviceProvidedCndList;
	}




	/**
	 * @param serviceProvidedCndList the serviceProvidedCndList to set
	 */
	public void setServiceProvidedCndList(List<ProductProvidedCondition> serviceProvidedCndList) {
		this.serviceProvidedCndList = serviceProvidedCndList;
	}




	/**
	 * @return the pirtBenefitRuleMaster
	 */
	public BenefitRuleMaster getPirtBenefitRuleMaster() {
		// pirtBenefitRuleMaster and serviceBenefitRuleMaster share the BenefitRuleMaster type, so
		// passing one where the other is meant would not be caught at compile time.
		return pirtBenefitRuleMaster;
	}




	/**
	 * @param pirtBenefitRuleMaster the pirtBenefitRuleMaster to set
	 */
	public void setPirtBenefitRuleMaster(BenefitRuleMaster pirtBenefitRuleMaster) {
		this.pirtBenefitRuleMaster = pirtBenefitRuleMaster;
	}




	/**
	 * @return the serviceBenefitRuleMaster
	 */
	public BenefitRuleMaster getServiceBenefitRuleMaster() {
		return serviceBenefitRuleMaster;
	}




	/**
	 * @param serviceBenefitRuleMaster the serviceBenefitRuleMaster to set
	 */
	public void setServiceBenefitRuleMaster(BenefitRuleMaster serviceBenefitRuleMaster) {
		this.serviceBenefitRuleMaster = serviceBenefitRuleMaster;
	}




	/**
	 * Each element pairs one configuration item with its master rows. The list is shared with the
	 * caller, not copied.
	 */
	public List<PdRelationInformationWrap> getListPdRelInfoWrap() {
		return listPdRelInfoWrap;
	}




	public void setListPdRelInfoWrap(List<PdRelationInformationWrap> listPdRelInfoWrap) {
		this.listPdRelInfoWrap = listPdRelInfoWrap;
	}

	
}
