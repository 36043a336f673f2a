package com.galralia.pf.prodcore.common.service.facade.api.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriorityWrap;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMasterWrap;

/**
 * 설정정보
 * 
 *
 */
public interface CommonConfigFacade {

    /**
     * 기준금리마스터 저장(기준금리마스터 저장, 기준금리상세 저장, 이력 저장)
     * @param baseInterestMasterWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveBaseInterestMaster(BaseInterestMasterWrap baseInterestMasterWrap, ProductOperationContext operationContext);

    /**
     * 기준금리상세 삭제 (해당 기준금리마스터 하위 상세 전체 삭제)
     * @param baseInterestMasterWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> deleteBaseInterestMaster(BaseInterestMasterWrap baseInterestMasterWrap, ProductOperationContext operationContext);

    /**
     * 공통코드마스터 등록
     * @param commonCodeMaster
     * @param operationContext
     * @return
     */
    public Result<CommonCodeMaster> createCommonCodeMaster(CommonCodeMaster commonCodeMaster, ProductOperationContext operationContext);

    /**
     * 공통코드마스터 수정
     * @param commonCodeMaster
     * @param operationContext
     * @return
     */
    public Result<Boolean> updateCommonCodeMaster(CommonCodeMaster commonCodeMaster, ProductOperationContext operationContext);

    /**
     * 공통코드마스터 삭제
     * @param commonCodeMaster
     * @param operationContext
     * @return
     */
    public Result<Boolean> deleteCommonCodeMaster(CommonCodeMaster commonCodeMaster, ProductOperationContext operationContext);

    /**
     * 공통코드상세 등록
     * @param commonCodeDetail
     * @param operationContext
     * @return
     */
    public Result<CommonCodeDetail> createCommonCodeDetail(CommonCodeDetail commonCodeDetail, ProductOperationContext operationContext);

    /**
     * 공통코드상세 수정
     * @param commonCodeDetail
     * @param operationContext
     * @return
     */
    public Result<Boolean> updateCommonCodeDetail(CommonCodeDetail commonCodeDetail, ProductOperationContext operationContext);

    /**
     * 공통코드상세 삭제
     * @param commonCodeDetail
     * @param operationContext
     * @return
     */
    public Result<Boolean> deleteCommonCodeDetail(CommonCodeDetail commonCodeDetail, ProductOperationContext operationContext);

    /**
     * 공통코드상세 저장(공통코드상세 등록 & 수정)
     * @param commonCodeDetailWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveCommonCodeDetail(CommonCodeDetailWrap commonCodeDetailWrap, ProductOperationContext operationContext);

    /**
     * 상품마케팅 우선순위 저장(상품마케팅 우선순위 수정(우선순위 재할당)
     * @param pdMarketingPriorityWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> savePdMarketingPriority(PdMarketingPriorityWrap pdMarketingPriorityWrap, ProductOperationContext operationContext);
    
    /**
     * 상품마케팅 우선순위 삭제(우선순위 재할당 후 삭제)
     * @param pdMarketingPriorityWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> deletePdMarketingPriority(PdMarketingPriorityWrap pdMarketingPriorityWrap, ProductOperationContext operationContext);

    /**
     * 공통파일 저장(공통파일 등록 & 수정)
     * @param commonFileMaster
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveCommonFile(CommonFileMaster commonFileMaster, ProductOperationContext operationContext);

    /**
     * 다국어 항목 관리 마스터 저장(등록 & 수정)
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveMultiLanguageItemManagementMaster(MultiLanguageItemManagementMasterWrap param, ProductOperationContext operationContext);

    /**
     * 테넌트기관관리 저장(등록 & 수정)
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveTenantInstitutionManagementMaster(TenantInstitutionManagementMasterWrap param, ProductOperationContext operationContext);

    /**
     * 사용자정보관리 수정(마지막접속일 수정)
     *
     */
    public Result<Boolean> updateUserInfoByLastLogoutDt(UserInfo param, ProductOperationContext operationContext);

    /**
     * 채번규칙관리마스터 저장(등록 & 수정) 
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveNumberingManagementMaster(NumberingManagementMasterWrap param, ProductOperationContext operationContext);

    /**
     * 접두사 저장(채번 마스터의 하위 접두사 저장)
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveNumberingManagementPreFix(NumberingManagementMasterWrap param, ProductOperationContext operationContext);

    /**
     * 호출 클래스 마스터
     * @param dynamicCallClassMasterWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveDynamicCallClassMaster(DynamicCallClassMasterWrap dynamicCallClassMasterWrap, ProductOperationContext operationContext);

    /**
     * 상품관계설정
     * @param pdRelationConfigurationWrap
     * @param operationContext
     * @return
     */
    public Result<Boolean> savePdRelationConfiguration(PdRelationConfigurationWrap pdRelationConfigurationWrap, ProductOperationContext operationContext);
}
