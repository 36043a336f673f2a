package com.galralia.pf.prodcore.core.service.repository.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;

import java.util.List;

/**
 * Each call takes a ScreenMaster and converts it before reaching pd_screen_m. The validation list
 * and the general list go through separate DAO queries. Create returns true whenever the insert
 * returns normally. Update and delete return true only when exactly one row changed.
 */
public interface ScrnMasterRepository {

    /**
     * 화면 마스터 테이블(pd_scrn_m) 조회.
     *
     * @param screenMaster(ScreenMaster)
     * @return ScreenMaster
     */
    ScreenMaster queryScrnMaster(ScreenMaster screenMaster);

    /**
     * 화면 마스터 테이블(pd_scrn_m) 목록 조회.
     *
     * @param screenMaster(ScreenMaster)
     * @return List&lt;ScreenMaster&gt;
     */
    List<ScreenMaster> queryScrnMasterList(ScreenMaster screenMaster);

    /**
     * 메뉴ID별 화면 마스터 목록 조회 Validation 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return List&lt;ScreenMaster&gt;
     */
    List<ScreenMaster> queryScrnMasterListForValidation(ScreenMaster screenMaster);

    /**
     * 화면 마스터 테이블(pd_scrn_m) 생성 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return Boolean
     */
    Boolean createScrnMaster(ScreenMaster screenMaster);

    /**
     * 화면 마스터 테이블(pd_scrn_m) 수정 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return Boolean
     */
    Boolean updateScrnMaster(ScreenMaster screenMaster);

    /**
     * 화면 마스터 테이블(pd_scrn_m) 삭제 처리.
     *
     * @param screenMaster(ScreenMaster)
     * @return Boolean
     */
    Boolean deleteScrnMaster(ScreenMaster screenMaster);

}
