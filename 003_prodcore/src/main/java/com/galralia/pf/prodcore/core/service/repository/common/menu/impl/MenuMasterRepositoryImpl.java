package com.galralia.pf.prodcore.core.service.repository.common.menu.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMenuMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.menu.MenuCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * MenuMasterRepositoryImpl.
 * 
 * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) Repository 클래스
 *
 */
public class MenuMasterRepositoryImpl implements MenuMasterRepository {

    /**
     * Set only by Spring injection; the class declares no constructor or setter, so an instance
     * built with new keeps this null and every method fails.
     */
    @Autowired
    private PdMenuMDAO pdMenuMDAO;

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 조회.
     *
     * @param menuMaster(MenuMaster)
     * @return MenuMaster
     */
    public MenuMaster queryMenuMaster(MenuMaster menuMaster) {
        PdMenuMDO inDO        = MenuCoreConverter.convertMenuMasterToPdMenuMDO(menuMaster);
        // The single-row result from the DAO is converted straight back. Whatever the DAO yields
        // when no row matches is passed to the converter unchanged.
        PdMenuMDO outDO       = pdMenuMDAO.query(inDO);
        return MenuCoreConverter.convertPdMenuMDOToMenuMaster(outDO);
    }

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 목록 조회.
     * @param menuMaster(MenuMaster)
     * @return List&lt;MenuMaster&gt;
     */
    public List<MenuMaster> queryMenuMasterList(MenuMaster menuMaster) {
        PdMenuMDO inDO = MenuCoreConverter.convertMenuMasterToPdMenuMDO(menuMaster);
        // Uses the DAO's dynamic query. The like-style list below calls a different DAO method, so
        // the two list methods can differ for the same input.
        List<PdMenuMDO> outListDO = pdMenuMDAO.queryDynamic(inDO);
        return MenuCoreConverter.convertPdMenuMDOListToMenuMasterWrap(outListDO);
    }

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 목록 조회(like).
     * @param menuMaster(MenuMaster)
     * @return List&lt;MenuMaster&gt;
     */
    public List<MenuMaster> queryMenuMasterListLike(MenuMaster menuMaster) {
        PdMenuMDO inDO = MenuCoreConverter.convertMenuMasterToPdMenuMDO(menuMaster);
        List<PdMenuMDO> outListDO = pdMenuMDAO.queryDynamicLike(inDO);
        return MenuCoreConverter.convertPdMenuMDOListToMenuMasterWrap(outListDO);
    }

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 생성 처리.
     * @param menuMaster(MenuMaster)
     * @return Boolean
     */
    public Boolean createMenuMaster(MenuMaster menuMaster) {
        PdMenuMDO inDO = MenuCoreConverter.convertMenuMasterToPdMenuMDO(menuMaster);
        // The row count from insert is not inspected. This method returns true whenever insert
        // completes without throwing, so a failure reaches the caller only as an exception.
        pdMenuMDAO.insert(inDO);
        return true;
    }

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 수정 처리.
     * @param menuMaster(MenuMaster)
     * @return Boolean
     */
    public Boolean updateMenuMaster(MenuMaster menuMaster) {
        PdMenuMDO inDO = MenuCoreConverter.convertMenuMasterToPdMenuMDO(menuMaster);
        // True only when exactly one row was updated. A key matching no row yields false, and so
        // would any update touching several rows.
        return pdMenuMDAO.update(inDO) == 1;
    }

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 삭제 처리.
     * @param menuMaster(MenuMaster)
     * @return Boolean
     */
    public Boolean deleteMenuMaster(MenuMaster menuMaster) {
        PdMenuMDO inDO = MenuCoreConverter.convertMenuMasterToPdMenuMDO(menuMaster);
        // Same rule as update: true only for exactly one deleted row, false when the key matches
        // nothing.
        return pdMenuMDAO.delete(inDO) == 1;
    }

    /**
     * 메뉴 마스터(주 메뉴) 테이블(pd_menu_m) 전체 삭제 처리.
     * @return Boolean
     */
    public Boolean deleteAllMenuMaster() {
        return pdMenuMDAO.deleteAll(new PdMenuMDO()) >= 0;
    }

}
