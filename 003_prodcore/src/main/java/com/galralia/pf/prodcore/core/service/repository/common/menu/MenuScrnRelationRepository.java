package com.galralia.pf.prodcore.core.service.repository.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;

import java.util.List;

/**
 * One MenuScreenRelation type serves as key, filter and row data for pd_menu_scrn_r. Create
 * returns true whenever the insert returns normally. Update and delete return true only for
 * exactly one affected row. The list lookup by apply start date goes through its own DAO query,
 * separate from the general list query.
 */
public interface MenuScrnRelationRepository {

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 조회.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return MenuScreenRelation
     */
    MenuScreenRelation queryMenuScrnRelation(MenuScreenRelation menuScrnRelation);

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 목록 조회.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return List&lt;MenuScreenRelation&gt;
     */
    List<MenuScreenRelation> queryMenuScrnRelationList(MenuScreenRelation menuScrnRelation);

    /**
     * 메뉴별 화면 정보 목록 적용일 조회.
     * @param menuScrnRelation(MenuScreenRelation)
     * @return List&lt;MenuScreenRelation&gt;
     */
    List<MenuScreenRelation> queryMenuScrnRelationListByAplyStartDt(MenuScreenRelation menuScrnRelation);

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 생성 처리.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return Boolean
     */
    Boolean createMenuScrnRelation(MenuScreenRelation menuScrnRelation);

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 수정 처리.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return Boolean
     */
    Boolean updateMenuScrnRelation(MenuScreenRelation menuScrnRelation);

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 삭제 처리.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return Boolean
     */
    Boolean deleteMenuScrnRelation(MenuScreenRelation menuScrnRelation);

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 전체 삭제 처리.
     *
     * @return Boolean
     */
    Boolean deleteAllMenuScrnRelation();

}
