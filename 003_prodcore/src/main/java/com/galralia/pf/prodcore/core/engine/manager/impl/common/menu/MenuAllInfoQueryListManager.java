/*
 * Builds the menu tree for display. check normalises the requested language to a LanguageEnum
 * code. query then loads the matching menu masters, attaches each menu's screen relations as leaf
 * children, and nests menus under their parents. Menu and screen names are replaced by
 * multi-language labels when _getMultiLanguageByName finds one for the normalised language. A
 * working map keyed by menu id holds one MenuAllInfo per menu. A copy of that map serves as the
 * parent lookup while entries with a resolvable parent are removed, so only root menus remain in
 * the returned MenuMasterWrap.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.LanguageEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.MultiLanguageTypeDscdEnum;
import com.galralia.pf.prodcore.core.service.convertor.common.menu.MenuCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuScrnRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class MenuAllInfoQueryListManager extends ProdcoreQueryManager<MenuMaster, MenuMasterWrap> {
    
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private MenuMasterRepository                     menuMasterRepository;
    
    @Autowired
    private MenuScrnRelationRepository               menuScrnRelationRepository;
    
    @Autowired
    private ScrnMasterRepository                  scrnMasterRepository;
    
    @Autowired
    private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;
    
    /**
     * Runs before query and rewrites the language type in place, because query and the label
     * lookup read it back from the parameter. Blank input becomes the Korean code. 'ko', 'en',
     * 'cn' and 'ja', in any letter case, map to their LanguageEnum codes. Any other value, e.g.
     * 'fr', leaves langType null, and null is written back.
     */
    @Override
    protected void check(MenuMaster parameter) {
        
        String languageType = parameter.getLanguageType();
        
        if (StringUtils.isBlank(languageType)) {
            //default KOREAN
            parameter.setLanguageType(LanguageEnum.KOREAN.getCode());
        } else {
            String langType = null;
            if ("ko".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.KOREAN.getCode();
            } else if ("en".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.ENGLISH.getCode();
            } else if ("cn".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.CHINESES.getCode();
            } else if ("ja".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.JAPANESE.getCode();
            }
            if(logger.isDebugEnabled()) {
                logger.debug("langType ::" + langType);
            }
            parameter.setLanguageType(langType);
        }
    }
    
    /**
     * Returns an empty wrap with no list set when no menu matches. Otherwise the list holds only
     * menus whose parent is not among the loaded menus, each carrying its submenus and screens
     * under getChildren.
     */
    @Override
    protected MenuMasterWrap query(MenuMaster parameter) {
        
        String languageType = parameter.getLanguageType();
        
        MenuMasterWrap out = new MenuMasterWrap();
        MenuAllInfo allInfo = null;
        // Menu Master
        List<MenuMaster> menuMasterList = menuMasterRepository.queryMenuMasterListLike(parameter);
        if(logger.isDebugEnabled()) {
            logger.debug("menuMasterList @:::" + menuMasterList);
        }
        if (!CollectionUtils.isEmpty(menuMasterList)) {
            Map<String, MenuAllInfo> menuAllInfoMap = new HashMap<String, MenuAllInfo>();
            for (MenuMaster menu : menuMasterList) {
                allInfo = new MenuAllInfo();
                // The converter's result replaces the empty instance, and the master's menu name
                // stays unless a translated label keyed by the menu id is found.
                allInfo = MenuCoreConverter.convertMenuMasterToMenuAllInfo(menu);
                if (!StringUtils.isBlank(allInfo.getMenuId())) {
                    //레벨 - 1/2/3 - 메뉴와 각 레벨 TREE에 할당된 메뉴
                    String menuNm = _getMultiLanguageByName(allInfo.getMenuId(), languageType);
                    if (!StringUtils.isBlank(menuNm)) {
                        allInfo.setMenuNm(menuNm);
                    }
                }
                
                // Only the first MenuAllInfo per menu id is kept. If the repository returns the
                // same id twice, the later row's screens are still appended to the kept entry's
                // children. Menus are marked non-leaf to tell them apart from the screen entries
                // added as children.
                if (allInfo != null && menuAllInfoMap.get(menu.getMenuId()) == null) {
                    allInfo.setLeaf(false);
                    menuAllInfoMap.put(menu.getMenuId(), allInfo);
                }
                
                // Screen relations are loaded for every menu row, duplicates included, using only
                // its menu id as the condition.
                if (menuAllInfoMap != null) {
                    
                    // Menu/Screen Relation Master
                    MenuScreenRelation menuScrnRelation = new MenuScreenRelation();
                    menuScrnRelation.setMenuId(menu.getMenuId());
                    List<MenuScreenRelation> menuScrnRelationList = null;
                    // When the user-role flag equals the YES code, the apply start date is set to
                    // now and the date-based repository query is used. Any other value, including
                    // null, uses the query by menu id alone.
                    if (StringUtils.equals(ProductBooleanEnum.YES.getCode(), parameter.getUserRoleQueryYn())) {
                        menuScrnRelation.setAplyStartDt(DateUtil.now());
                        menuScrnRelationList = menuScrnRelationRepository.queryMenuScrnRelationListByAplyStartDt(menuScrnRelation);
                    } else {
                        menuScrnRelationList = menuScrnRelationRepository.queryMenuScrnRelationList(menuScrnRelation);
                    }
                    if (!CollectionUtils.isEmpty(menuScrnRelationList)) {
                        List<MenuAllInfo> menuAllInfoList = MenuCoreConverter.convertMenuScrnRelationListToMenuAllInfoList(menuScrnRelationList);
                        
                        if (!CollectionUtils.isEmpty(menuAllInfoList)) {
                            for (MenuAllInfo info : menuAllInfoList) {
                                //레벨 - 1/2/3 - 메뉴에 할당된 화면
                                if (!StringUtils.isBlank(info.getScrnId())) {
                                    ScreenMaster master = new ScreenMaster();
                                    master.setScrnId(info.getScrnId());
                                    // A relation whose screen master is not found keeps the names
                                    // and URL the converter gave it.
                                    ScreenMaster masterOut = scrnMasterRepository.queryScrnMaster(master);
                                    if (masterOut != null) {
                                        info.setScrnNm(masterOut.getScrnNm());
                                        // The screen name is also written as the menu name, so the
                                        // leaf shows under the screen's label. A translated label
                                        // keyed by the screen id overrides both.
                                        info.setMenuNm(masterOut.getScrnNm());
                                        info.setScrnUrlAddr(masterOut.getScrnUrlAddr());
                                        info.setObjScrnYn(masterOut.getObjScrnYn());
                                        if (!StringUtils.isBlank(masterOut.getScrnId())) {
                                            String scrnNm = _getMultiLanguageByName(masterOut.getScrnId(), languageType);
                                            if (!StringUtils.isBlank(scrnNm)) {
                                                info.setScrnNm(scrnNm);
                                                info.setMenuNm(scrnNm);
                                            }
                                        }
                                    }
                                    // For a screen child, upMenuId is set to the display name of
                                    // the menu converted in this iteration, not to its id. A
                                    // relation with a blank screen id keeps whatever upMenuId the
                                    // converter set.
                                    info.setUpMenuId(allInfo.getMenuNm());
                                }
                            }
                        }
                        
                        // The children list is created on first use. Screen entries are added
                        // here, before any submenus, which the nesting pass below appends later.
                        if (menuAllInfoMap.get(menu.getMenuId()).getChildren() == null) {
                            menuAllInfoMap.get(menu.getMenuId()).setChildren(new ArrayList<MenuAllInfo>());
                            menuAllInfoMap.get(menu.getMenuId()).getChildren().addAll(menuAllInfoList);
                        } else {
                            menuAllInfoMap.get(menu.getMenuId()).getChildren().addAll(menuAllInfoList);
                        }
                    }
                    
                }
                
            }
            
            if (menuAllInfoMap != null) {
                
                if(logger.isDebugEnabled()) {
                    logger.debug("menuAllInfoMap :::" + menuAllInfoMap);
                    logger.debug("menuAllInfoMap.keySet() ::" + menuAllInfoMap.keySet());
                }
                
                // attach each menu to its parent menu and drop it from the top level
                Map<String, MenuAllInfo> allMenuMap = new HashMap<String, MenuAllInfo>(menuAllInfoMap);
                for (Iterator<Map.Entry<String, MenuAllInfo>> it = menuAllInfoMap.entrySet().iterator(); it.hasNext();) {
                    Map.Entry<String, MenuAllInfo> entry = it.next();
                    String menuId = entry.getKey();
                    MenuAllInfo info = entry.getValue();
                    // A menu stays at the top level when its key or upMenuId is blank, or when its
                    // parent id is not among the loaded menus, e.g. when the search returned a
                    // child without its parent.
                    if (!StringUtils.isBlank(menuId) && info != null && !StringUtils.isBlank(info.getUpMenuId()) && allMenuMap.get(info.getUpMenuId()) != null) {
                        if (allMenuMap.get(info.getUpMenuId()).getChildren() == null) {
                            allMenuMap.get(info.getUpMenuId()).setChildren(new ArrayList<MenuAllInfo>());
                            allMenuMap.get(info.getUpMenuId()).getChildren().add(menuAllInfoMap.get(menuId));
                        } else {
                            allMenuMap.get(info.getUpMenuId()).getChildren().add(menuAllInfoMap.get(menuId));
                        }
                        // After attaching, upMenuId is replaced with the parent's display name,
                        // matching what screen children carry.
                        info.setUpMenuId(allMenuMap.get(info.getUpMenuId()).getMenuNm());
                        if(logger.isDebugEnabled()) {
                            logger.debug("remove Id ::" + menuId);
                        }
                        // Removal must go through the iterator. Removing through the map while
                        // iterating would make the next call to next throw
                        // ConcurrentModificationException.
                        it.remove();
                    }
                }
                List<MenuAllInfo> menuAllInfoList = new ArrayList<MenuAllInfo>();
                if(logger.isDebugEnabled()) {
                    logger.debug("menuAllInfoMap.keySet() :::"+ menuAllInfoMap.keySet());
                }
                // Root order follows HashMap iteration and is not sorted here. Entries with a
                // blank key are dropped from the result even though their children were built.
                for(Map.Entry<String, MenuAllInfo> item : menuAllInfoMap.entrySet()) {
                    if(StringUtils.isBlank(item.getKey())) {
                        continue;
                    }
                    if(item.getValue() == null) {
                        continue;
                    }
                    menuAllInfoList.add(item.getValue());
                }
                out.setMenuAllInfoList(menuAllInfoList);
            }
        }
        if(logger.isDebugEnabled()) {
            logger.debug("out :::::" + out);
        }
        return out;
    }
    
    /**
     * Queries screen-label multi-language items for the given key (a menu id or a screen id), in
     * the given language code, as of the current time. Returns the first row's item value, or null
     * when nothing matches, so callers keep the untranslated name.
     */
    private String _getMultiLanguageByName(String itmKeyVal, String languageType) {
        String multiName = null;
        MultiLanguageItemManagementMaster master = new MultiLanguageItemManagementMaster();
        master.setItemDscd(MultiLanguageTypeDscdEnum.SCREEN_LABEL.getCode());
        master.setItemKeyValue(itmKeyVal);
        master.setLanguageDscd(languageType);
        master.setApplyStartDt(DateUtil.now());
        List<MultiLanguageItemManagementMaster> masterList = multiLanguageItemManagementMasterRepository.queryListMultiLanguageItemManagementMasterForMenuInfo(master);
        if (!CollectionUtils.isEmpty(masterList)) {
            multiName = masterList.get(0).getItemValue();
        }
        if(logger.isDebugEnabled()) {
            logger.debug("multiName ::" + multiName);
        }
        return multiName;
    }
    
}
