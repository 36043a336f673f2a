package com.galralia.pf.prodcore.core.service.repository.common.menu.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMenuScrnRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuScrnRDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;
import com.galralia.pf.prodcore.core.service.convertor.common.menu.MenuCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuScrnRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * MenuScrnRelationRepositoryImpl.
 *
 * 메뉴 화면 관계 테이블(pd_menu_scrn_r) Repository 클래스
 *
 */
public class MenuScrnRelationRepositoryImpl implements MenuScrnRelationRepository {

    /**
     * Set only by Spring injection; the class has no constructor or setter, so an instance created
     * directly leaves this null and every method fails.
     */
    @Autowired
    private PdMenuScrnRDAO pdMenuScrnRDAO;

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 조회.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return MenuScreenRelation
     */
    public MenuScreenRelation queryMenuScrnRelation(MenuScreenRelation menuScrnRelation) {
        PdMenuScrnRDO inDO = MenuCoreConverter.convertMenuScrnRelationToPdMenuScrnRDO(menuScrnRelation);
        // The single-row DAO result is converted back as is. No check is made here for a missing
        // row, so the converter receives whatever the DAO returns.
        PdMenuScrnRDO outDO = pdMenuScrnRDAO.query(inDO);
        return MenuCoreConverter.convertPdMenuScrnRDOToMenuScrnRelation(outDO);
    }

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 목록 조회.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return List&lt;MenuScreenRelation&gt;
     */
    public List<MenuScreenRelation> queryMenuScrnRelationList(MenuScreenRelation menuScrnRelation) {
        PdMenuScrnRDO inDO = MenuCoreConverter.convertMenuScrnRelationToPdMenuScrnRDO(menuScrnRelation);
        // General list lookup through the DAO's dynamic query. It shares the list converter with
        // the apply-start-date lookup below, so both return the same element type.
        List<PdMenuScrnRDO> outDOList = pdMenuScrnRDAO.queryDynamic(inDO);
        return MenuCoreConverter.convertPdMenuScrnRDOListToMenuScrnRelationList(outDOList);
    }

    /**
     * 메뉴별 화면 정보 목록 적용일 조회.
     * @param menuScrnRelation(MenuScreenRelation)
     * @return List&lt;MenuScreenRelation&gt;
     */
    public List<MenuScreenRelation> queryMenuScrnRelationListByAplyStartDt(MenuScreenRelation menuScrnRelation) {
        PdMenuScrnRDO inDO = MenuCoreConverter.convertMenuScrnRelationToPdMenuScrnRDO(menuScrnRelation);
        // Uses a separate DAO query, queryListByAplyStartDt, not queryDynamic. Changing one list
        // query leaves the other method's results unaffected.
        List<PdMenuScrnRDO> outDOList = pdMenuScrnRDAO.queryListByAplyStartDt(inDO);
        return MenuCoreConverter.convertPdMenuScrnRDOListToMenuScrnRelationList(outDOList);
    }

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 생성 처리.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return Boolean
     */
    public Boolean createMenuScrnRelation(MenuScreenRelation menuScrnRelation) {
        PdMenuScrnRDO inDO = MenuCoreConverter.convertMenuScrnRelationToPdMenuScrnRDO(menuScrnRelation);
        // The insert's row count is ignored. The method returns true whenever insert returns
        // without throwing, so callers see failure only as an exception.
        pdMenuScrnRDAO.insert(inDO);
        return true;
    }

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 수정 처리.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return Boolean
     */
    public Boolean updateMenuScrnRelation(MenuScreenRelation menuScrnRelation) {
        PdMenuScrnRDO inDO = MenuCoreConverter.convertMenuScrnRelationToPdMenuScrnRDO(menuScrnRelation);
        // True only when exactly one relation row was updated. Zero matching rows gives false
        // instead of an error, as would more than one.
        return pdMenuScrnRDAO.update(inDO) == 1;
    }

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 삭제 처리.
     *
     * @param menuScrnRelation(MenuScreenRelation)
     * @return Boolean
     */
    public Boolean deleteMenuScrnRelation(MenuScreenRelation menuScrnRelation) {
        PdMenuScrnRDO inDO = MenuCoreConverter.convertMenuScrnRelationToPdMenuScrnRDO(menuScrnRelation);
        // True only when exactly one relation row was deleted. A key matching nothing gives false.
        return pdMenuScrnRDAO.delete(inDO) == 1;
    }

    /**
     * 메뉴 화면 관계 테이블(pd_menu_scrn_r) 전체 삭제 처리.
     *
     * @return Boolean
     */
    public Boolean deleteAllMenuScrnRelation() {
        return pdMenuScrnRDAO.deleteAll(new PdMenuScrnRDO()) >= 0;
    }

}
