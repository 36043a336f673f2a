package com.galralia.pf.prodcore.core.service.repository.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;

import java.util.List;

/**
 * MultiLanguageItemManagementMasterRepository.
 * 
 * 다국어항목정보 Repository interface
 *
 */
public interface MultiLanguageItemManagementMasterRepository {

    /**
     * 다국어항목정보 조회.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return MultiLanguageItemManagementMaster
     */
    MultiLanguageItemManagementMaster queryMultiLanguageItemManagementMaster
        (MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

    /**
     * 다국어항목 중복 검사.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return MultiLanguageItemManagementMaster
     */
    MultiLanguageItemManagementMaster dupCheckMultiLanguageItemManagementMaster
        (MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

    /**
     * 다국어항목정보 목록 조회.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return List&lt;MultiLanguageItemManagementMaster&gt;
     */
    List<MultiLanguageItemManagementMaster> queryMultiLanguageItemManagementMasterList
        (MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

    /**
     * 다국어항목정보 목록 조회 for 메뉴ID 정보.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return List&lt;MultiLanguageItemManagementMaster&gt;
     */
    List<MultiLanguageItemManagementMaster> queryListMultiLanguageItemManagementMasterForMenuInfo
        (MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

    /**
     * 다국어항목정보 생성 처리.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return boolean
     */
    boolean createMultiLanguageItemManagementMaster(MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

    /**
     * 다국어항목정보 수정 처리.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return boolean
     */
    boolean updateMultiLanguageItemManagementMaster(MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

    /**
     * 다국어항목 정보 삭제 처리.
     * 
     * @param multiLanguageItemManagementMaster(MultiLanguageItemManagementMaster)
     * @return boolean
     */
    boolean deleteMultiLanguageItemManagementMaster(MultiLanguageItemManagementMaster multiLanguageItemManagementMaster);

}
