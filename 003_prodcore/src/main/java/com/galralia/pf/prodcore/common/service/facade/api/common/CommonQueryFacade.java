package com.galralia.pf.prodcore.common.service.facade.api.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.NameUtilModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;

import java.util.List;

/**
 * 설정정보 조회
 * 
 *
 */
public interface CommonQueryFacade {

    /**
     * 기준금리마스터 조회
     * @param baseInterestMasterParamOrder
     * @return
     */
    public Result<List<BaseInterestMaster>> getListBaseInterestMaster(BaseInterestMasterOrder baseInterestMasterParamOrder);

    /**
     * 공통코드마스터 조회
     * @param commonCodeMaster
     * @return
     */
    public Result<CommonCodeMaster> getCommonCodeMaster(CommonCodeMaster commonCodeMaster);

    /**
     * 공통코드마스터 리스트 조회
     * @param commonCodeMasterParam
     * @return
     */
    public Result<List<CommonCodeMaster>> getListCommonCodeMaster(CommonCodeMaster commonCodeMasterParam);

    /**
     * 상위공통코드포함 공통코드마스터 리스트 조회
     * @param commonCodeMasterParam
     * @return
     */
    public Result<List<CommonCodeMaster>> getListHighCommonCodeMaster(CommonCodeMaster commonCodeMasterParam);

    /**
     *
     * 테넌트 전체 공통코드 리스트 조회
     * @param commonCodeMasterParam
     * @return
     */
    public Result<List<CommonCodeMaster>> getAllCommonCodeListMaster(CommonCodeMaster commonCodeMasterParam);

    /**
     * 공통코드상세 조회
     * @param commonCodeDetail
     * @return
     */
    public Result<CommonCodeDetail> getCommonCodeDetail(CommonCodeDetail commonCodeDetail);

    /**
     * 공통코드상세 리스트 조회 (상위코드 포함)
     * @param commonCodeDetailParam
     * @return
     */
    public Result<List<CommonCodeDetail>> getListCommonCodeDetail(CommonCodeDetail commonCodeDetailParam);

    /**
     * 상품마케팅 우선순위 조회
     * @param pdMarketingPriorityParamOrder
     * @return
     */
    public Result<List<PdMarketingPriority>> getListPdMarketingPriority(PdMarketingPriorityOrder pdMarketingPriorityParamOrder);

    /**
     * 명명규칙 조회
     * @param nameUtilModel
     * @return
     */
    public Result<NameUtilModel> getNameUtil(NameUtilModel nameUtilModel);

    /**
     * 공통파일 조회
     * @param commonFileMasterParam
     * @return
     */
    public Result<CommonFileMaster> getCommonFileMaster(CommonFileMaster commonFileMasterParam);

    /**
     * 공통파일 리스트 조회
     * @param commonFileMasterParam
     */
    public Result<List<CommonFileMaster>> getListCommonFileMaster(CommonFileMaster commonFileMasterParam);

    /**
     * 다국어 관리 마스터 조회 => 다국어관리마스터 & 상세 리스트 조회
     * @param multiLanguageItemManagementMasterParam
     * @return
     */
    public Result<MultiLanguageItemManagementMaster> getMultiLanguageItemManagementMaster(MultiLanguageItemManagementMaster multiLanguageItemManagementMasterParam);

    /**
     * 다국어 관리 마스터 리스트 조회 => 다국어관리마스터 & 상세 리스트 조회
     * @param multiLanguageItemManagementMasterParam
     * @return
     */
    public Result<List<MultiLanguageItemManagementMaster>> getListMultiLanguageItemManagementMaster(MultiLanguageItemManagementMaster multiLanguageItemManagementMasterParam);

    /**
     * 테넌트기관관리 조회 => 테넌트기관관리마스터 조회
     * @param tenantInstitutionManagementMasterParam
     * @return
     */
    public Result<TenantInstitutionManagementMaster> getTenantInstitutionManagementMaster(TenantInstitutionManagementMaster tenantInstitutionManagementMasterParam);

    /**
     * 테넌트기관관리 리스트 조회 => 테넌트기관관리 마스터 리스트 조회
     * @param tenantInstitutionManagementMasterParam
     * @return
     */
    public Result<List<TenantInstitutionManagementMaster>> getListTenantInstitutionManagementMaster(TenantInstitutionManagementMaster tenantInstitutionManagementMasterParam);

    /**
     * 테넌트기관 리스트만 조회
     * @param tenantInstitutionManagementMasterParam
     * @return
     */
    public Result<List<TenantInstitutionManagementMaster>> getListDistinctTenantInstitution(TenantInstitutionManagementMaster tenantInstitutionManagementMasterParam);

    /**
     * 사용자기본부서정보 조회 =>테넌트기관 정보 & 사세부서정보 조회
     * @param userInfo
     * @return
     */
    public Result<UserInfo> getUserInformationManagementMaster(UserInfo userInfo);

    /**
     * 채번규칙관리마스터 조회
     * @param numberingManagementMasterParam
     * @return
     */
    public Result<NumberingManagementMaster> getNumberingManagementMaster(NumberingManagementMaster numberingManagementMasterParam);

    /**
     * 채번규칙관리마스터 리스트 조회
     * @param numberingManagementMasterParam
     * @return
     */
    public Result<List<NumberingManagementMaster>> getListNumberingManagementMaster(NumberingManagementMaster numberingManagementMasterParam);

    /**
     * 일련번호유형별 채번자릿수 리스트 조회
     * @param numberingManagementMasterParam
     * @return
     */
    public Result<List<NumberingManagementMaster>> getListDistinctNumberingDigitByTntInstId(NumberingManagementMaster numberingManagementMasterParam);

    /**
     * 디폴트 참조키 리스트 조회
     * @param numberingManagementMasterParam
     * @return
     */
    public Result<List<NumberingManagementMaster>> getListNumberingDefaultRefKey(NumberingManagementMaster numberingManagementMasterParam);

    /**
     * 일련번호구분별 채번자릿수 리스트 조회
     * @param numberingManagementMasterParam
     * @return
     */
    public Result<List<NumberingManagementMaster>> getListDistinctNumberingDscdByTntInstId(NumberingManagementMaster numberingManagementMasterParam);

    /**
     * 호출 클래스 마스터 리스트 조회
     * @param dynamicCallClassMaster
     * @return
     */
    public Result<List<DynamicCallClassMaster>> getListDynamicCallClassMaster(DynamicCallClassMaster dynamicCallClassMaster);

    /**
     * 상품기능관계 설정관리 조회
     * @param pdRelationConfigurationItemParam
     * @return
     */
    public Result<List<PdRelationConfigurationItem>> getListPdRelationConfiguration(PdRelationConfigurationItem pdRelationConfigurationItemParam);

}
