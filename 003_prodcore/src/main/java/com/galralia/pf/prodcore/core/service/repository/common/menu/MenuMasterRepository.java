package com.galralia.pf.prodcore.core.service.repository.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;

import java.util.List;

/**
 * Each operation takes a MenuMaster and converts it before reaching pd_menu_m. Create reports true
 * whenever the insert returns normally. Update and delete report true only when exactly one row
 * was affected, so a missing key gives false rather than an exception.
 */
public interface MenuMasterRepository {

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 조회.
     *
     * @param menuMaster(MenuMaster)
     * @return MenuMaster
     */
    MenuMaster queryMenuMaster(MenuMaster menuMaster);

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 목록 조회.
     * @param menuMaster(MenuMaster)
     * @return List&lt;MenuMaster&gt;
     */
    List<MenuMaster> queryMenuMasterList(MenuMaster menuMaster);

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 목록 조회(like).
     * @param menuMaster(MenuMaster)
     * @return List&lt;MenuMaster&gt;
     */
    List<MenuMaster> queryMenuMasterListLike(MenuMaster menuMaster);

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 생성 처리.
     * @param menuMaster(MenuMaster)
     * @return Boolean
     */
    Boolean createMenuMaster(MenuMaster menuMaster);

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 수정 처리.
     * @param menuMaster(MenuMaster)
     * @return Boolean
     */
    Boolean updateMenuMaster(MenuMaster menuMaster);

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 삭제 처리.
     * @param menuMaster(MenuMaster)
     * @return Boolean
     */
    Boolean deleteMenuMaster(MenuMaster menuMaster);

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 전체 삭제 처리.
     * @return Boolean
     */
    Boolean deleteAllMenuMaster();

}
