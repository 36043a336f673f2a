/*
 * Replaces the stored menu tree with the flat list in a MenuMasterWrap. handle first assigns a
 * menu id to each non-leaf entry, then deletes all existing menu-screen relations and menu
 * masters, then recreates menus and screen relations from the list. Entries name their parent by
 * menu name plus a sequence number. The id map built in the first pass, keyed by name concatenated
 * with inquiry sequence, must therefore be complete before the saving pass resolves parents. A
 * final pass re-reads from the repository the menu each entry with a non-blank upMenuId resolves
 * to, and throws if that menu is absent.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuScrnRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 메뉴정보 저장
 */
public class MenuAllInfoSaveManager extends ProdcoreHandleManager<MenuMasterWrap, Boolean> {
    
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private MenuMasterRepository                          menuMasterRepository;
    
    @Autowired
    private MenuScrnRelationRepository                    menuScrnRelationRepository;
    
    @Autowired
    private ScrnMasterRepository                       scrnMasterRepository;
    
    @Autowired
    private NumberingRepository                           numberingRepository;
    
    @Autowired
    private NumberingManagementMasterRepository           numberingManagementMasterRepository;
    
    /**
     * Used only by _deleteNumberingMasterInfoByMenu to run each delete inside a callback.
     */
    @Autowired
    private TransactionTemplate                           localNewTransTransactionTemplate;
    
    /**
     * No validation runs before handle. Null entries and unmatched parents are rejected inside
     * handle instead.
     */
    @Override
    protected void check(MenuMasterWrap parameter, ProductOperationContext context) {
        
    }
    
    /**
     * Returns the result of the last save call made, or true when the list is null or empty. Rule
     * violations are thrown as ProdcoreException.
     */
    @Override
    protected Boolean handle(MenuMasterWrap parameter, ProductOperationContext context) {
        
        Map<String, String> menuIdMap = null;
        Boolean isSuccess = true;
        if (!CollectionUtils.isEmpty(parameter.getMenuAllInfoList()))  {
            
            // assign menu ids, keyed by menu name + inquiry sequence
            menuIdMap = new HashMap<String, String>();
            // Leaves are skipped here because they take their parent menu's id. A non-blank
            // originalMenuId is reused; otherwise a new id is generated for the tenant. Example:
            // menuNm 'Loans' with inqrySeq 2 is stored under the key 'Loans2'. When two entries
            // share name and sequence, only the first gets an id, and both resolve to it later.
            for (MenuAllInfo info : parameter.getMenuAllInfoList()) {
                if (info != null && !info.isLeaf() && menuIdMap.get(info.getMenuNm()+info.getInqrySeq()) == null) {
                    String menuId = null;
                    if(StringUtils.isBlank(info.getOriginalMenuId())) {
                        menuId = numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.MENU, info);
                    } else {
                        menuId = info.getOriginalMenuId();
                    }
                    if (!StringUtils.isBlank(menuId)) {
                        menuIdMap.put(info.getMenuNm()+info.getInqrySeq(), menuId);
                    }
                }
            }
            // The delete runs only after all ids are assigned, and relations are deleted before
            // menu masters. Neither delete call takes a tenant argument.
            _deleteMenuAndMenuScrnRel();
            // lv1/lv2/lv3 info save
            for (MenuAllInfo info : parameter.getMenuAllInfoList()) {
                // A null entry is rejected here, after the delete above has already run.
                if (info == null) {
                    throw new ProdcoreException(ErrorCodeEnum.MENU_AND_SCRN_INPUT_IS_NULL);
                }
                if (!info.isLeaf()) {
                    info.setMenuId(menuIdMap.get(info.getMenuNm()+info.getInqrySeq()));
                    // For a submenu, upMenuId plus parentSeq must match a key from the first pass,
                    // e.g. 'Loans2'. Level-1 menus skip this check and, when unmatched, are saved
                    // with a null upMenuId.
                    if(info.getMenuLvlNbr() > 1 && menuIdMap.get(info.getUpMenuId()+info.getParentSeq()) == null) {
                        throw new ProdcoreException(ErrorCodeEnum.CANNOT_SAVE_MENU_INFO_NOT_EXISTS_UP_MENU_INFO, new Object[]{info.getUpMenuId()});
                    }
                    // upMenuId changes here from the parent's name to the parent's assigned id
                    // before saving.
                    info.setUpMenuId(menuIdMap.get(info.getUpMenuId()+info.getParentSeq()));
                    if(logger.isDebugEnabled()) {
                        logger.debug("info MenuMaster :::" + info);
                    }
                    // isSuccess is overwritten by each save, so it reflects only the most recent
                    // one.
                    isSuccess = _saveMenuMaster(info);
                } else {
                    // A leaf takes its parent's id as its own menuId and is stored as a
                    // menu-screen relation row.
                    info.setMenuId(menuIdMap.get(info.getUpMenuId()+info.getParentSeq()));
                    if(logger.isDebugEnabled()) {
                        logger.debug("info MenuScrnRelation :::" + info);
                    }
                    isSuccess = _saveMenuScrnRelation(info);
                }
            }
            
        }
        // A null list skips the verification pass. An empty list passes through it with nothing to
        // check.
        if (parameter.getMenuAllInfoList() == null) {
            return isSuccess;
        }
        // Verification pass. Non-leaf entries are looked up by their own name-plus-sequence key.
        // Leaves still hold the parent's name in upMenuId, so their parent key resolves the same
        // way as in the save pass.
        for (MenuAllInfo info : parameter.getMenuAllInfoList()) {
            if (!StringUtils.isBlank(info.getUpMenuId())) {
                MenuMaster menuMaster = new MenuMaster();
                if (menuIdMap != null) {
                    if (!info.isLeaf()) {
                        menuMaster.setMenuId(menuIdMap.get(info.getMenuNm()+info.getInqrySeq()));
                    } else {
                        menuMaster.setMenuId(menuIdMap.get(info.getUpMenuId()+info.getParentSeq()));
                    }
                    MenuMaster menuMasterOut = menuMasterRepository.queryMenuMaster(menuMaster);
                    if (menuMasterOut == null) {
                        throw new ProdcoreException(ErrorCodeEnum.CANNOT_SAVE_MENU_INFO_NOT_EXISTS_UP_MENU_INFO, new Object[]{info.getUpMenuId()});
                    }
                } else {
                    throw new ProdcoreException(ErrorCodeEnum.CANNOT_SAVE_MENU_INFO_NOT_EXISTS_UP_MENU_INFO, new Object[]{null});
                }
            }
        }
        return isSuccess;
    }
    
    /**
     * Copies the menu fields into a new MenuMaster and creates it. menuId and upMenuId must
     * already hold resolved ids.
     */
    private Boolean _saveMenuMaster(MenuAllInfo info) {
        Boolean isSuccess = true;
        MenuMaster menu = new MenuMaster();
        menu.setMenuId(info.getMenuId());
        menu.setMenuNm(info.getMenuNm());
        menu.setMenuLvlNbr(info.getMenuLvlNbr());
        menu.setUpMenuId(info.getUpMenuId());
        menu.setMenuImg(info.getMenuImg());
        menu.setInqrySeq(info.getInqrySeq());
        menu.setActvYn(info.getActvYn());
        menu.setTntInstId(info.getTntInstId());
        menu.setGmtCreate(info.getGmtCreate());
        menu.setLastModifier(info.getLastModifier());
        isSuccess = menuMasterRepository.createMenuMaster(menu);
        return isSuccess;
    }
    
    /**
     * Creates a relation only when scrnId is non-blank; otherwise nothing is saved and true is
     * returned. The screen must exist, and both its active flag and its menu-target flag must
     * equal the template-active YES code. The apply start must compare strictly before the apply
     * end, so equal start and end values are rejected.
     */
    private Boolean _saveMenuScrnRelation(MenuAllInfo info) {
        Boolean isSuccess = true;
        //화면저장
        if (!StringUtils.isBlank(info.getScrnId())) {
            ScreenMaster scrnMasterIn = new ScreenMaster();
            scrnMasterIn.setScrnId(info.getScrnId());
            ScreenMaster scrnMasterOut = scrnMasterRepository.queryScrnMaster(scrnMasterIn);
            if (scrnMasterOut == null) {
                throw new ProdcoreException(ErrorCodeEnum.SCRN_INFO_IS_NULL_DO_NOT_SAVE_RELATION);
            }
            if (!StringUtil.equals(scrnMasterOut.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.SCRN_ACTV_YN_IS_N_DO_NOT_SAVE_RELATION);
            }
            if (!StringUtil.equals(scrnMasterOut.getMenuTrgtScrnYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.SCRN_MENU_TRGT_YN_IS_N_DO_NOT_SAVE_RELATION);
            }
            if (info.getAplyStartDt().compareTo(info.getAplyEndDt()) >= 0) {
                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
            }
            MenuScreenRelation menuScrnRelation = new MenuScreenRelation();
            menuScrnRelation.setMenuId(info.getMenuId());
            menuScrnRelation.setScrnId(info.getScrnId());
            menuScrnRelation.setAplyStartDt(info.getAplyStartDt());
            menuScrnRelation.setAplyEndDt(info.getAplyEndDt());
            menuScrnRelation.setInqrySeq(info.getInqrySeq());
            menuScrnRelation.setTntInstId(info.getTntInstId());
            menuScrnRelation.setGmtCreate(info.getGmtCreate());
            menuScrnRelation.setLastModifier(info.getLastModifier());
            if(logger.isDebugEnabled()) {
                logger.debug("_saveMenuScrnRelation :::" + menuScrnRelation);
            }
            isSuccess = menuScrnRelationRepository.createMenuScrnRelation(menuScrnRelation);
        }
        return isSuccess;
    }
    
    /**
     * Returns only the menu master delete's result, because the relation delete's result is
     * overwritten.
     */
    private Boolean _deleteMenuAndMenuScrnRel() {
        Boolean isSuccess = true;
        isSuccess = menuScrnRelationRepository.deleteAllMenuScrnRelation();
        isSuccess = menuMasterRepository.deleteAllMenuMaster();
        return isSuccess;
    }
    
    /**
     * Looks up menu numbering masters, filtered by tenant when one is given. Deletes only the
     * first row found, through the transaction template, then stops. A failure is printed and
     * rethrown.
     */
    private Boolean _deleteNumberingMasterInfoByMenu(String tntInstId) {
        Boolean isSuccess = true;
        NumberingManagementMaster masterIn = new NumberingManagementMaster();
        if (!StringUtils.isBlank(tntInstId)) {
            masterIn.setTntInstId(tntInstId);
        }
        masterIn.setDscd(NumberingCodeEnum.MENU.getCode());
        List<NumberingManagementMaster> outList = numberingManagementMasterRepository.queryNumberingManagementMasterList(masterIn);
        if (!CollectionUtils.isEmpty(outList)) {
            for (final NumberingManagementMaster master : outList) {
                try {
                    isSuccess = localNewTransTransactionTemplate.execute(new TransactionCallback<Boolean>() {
                        public Boolean doInTransaction(TransactionStatus status) {
                            return numberingManagementMasterRepository.deleteNumberingManagementMaster(master);
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                    throw e;
                }
                break;
            }
        }
        return isSuccess;
    }
    
    /**
     * Saves an entry, then its children depth-first by recursing through getChildren. The menu is
     * saved only when menuId is non-blank, and the relation only when scrnId is non-blank. Always
     * returns true.
     */
    private Boolean _saveMenuScrnAllInfo(MenuAllInfo info) {
        //메뉴저장
        if (!StringUtils.isBlank(info.getMenuId())) {
            _saveMenuMaster(info);
        }
        //화면저장
        if (!StringUtils.isBlank(info.getScrnId())) {
            _saveMenuScrnRelation(info);
        }
        //children 다른 lv으로 분리 저장
        if (info != null && !CollectionUtils.isEmpty(info.getChildren())) {
            for (MenuAllInfo children : info.getChildren()) {
                _saveMenuScrnAllInfo(children);
            }
        }
        return true;
    }
    
}
