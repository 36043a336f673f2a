/*
 * Converts menu maintenance data between three persistence records (menus, menu-to-screen
 * relations and screens) and their model counterparts, both ways, copying each field through
 * getters and setters. It also builds MenuAllInfo entries in two ways. A MenuMaster yields an
 * entry with menu attributes but no screen, and a MenuScreenRelation yields a leaf entry that
 * links a menu to a screen. All methods are static and share no state. Each single-object method
 * returns null for null input, and each list method returns a new list with one converted entry
 * per element, in input order.
 */
package com.galralia.pf.prodcore.core.service.convertor.common.menu;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuScrnRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdScrnMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 交易菜单维护 Convertor.
 */
public class MenuCoreConverter {

  /**
   * 将PdMenuMDO 数据对象Convert 为 MenuMaster对象.
   *
   * @param pdMenuMDO PdMenuMDO 数据对象
   * @return MenuMaster对象
   */
  public static MenuMaster convertPdMenuMDOToMenuMaster(PdMenuMDO pdMenuMDO) {

    // Remains null when no record is given, so callers receive null instead of an empty
    // MenuMaster.
    MenuMaster menuMaster = null;

    if (pdMenuMDO != null) {
      menuMaster = new MenuMaster();
      menuMaster.setLastModifier(pdMenuMDO.getLastModifier());
      // The record's gmtModified maps to the model's gmtLastModify. The reverse method copies the
      // same nine fields back, so a record converted to a model and back keeps all nine.
      menuMaster.setGmtLastModify(pdMenuMDO.getGmtModified());
      menuMaster.setMenuId(pdMenuMDO.getMenuId());
      menuMaster.setMenuNm(pdMenuMDO.getMenuNm());
      menuMaster.setMenuLvlNbr(pdMenuMDO.getMenuLvlNbr());
      menuMaster.setUpMenuId(pdMenuMDO.getUpMenuId());
      menuMaster.setMenuImg(pdMenuMDO.getMenuImg());
      menuMaster.setInqrySeq(pdMenuMDO.getInqrySeq());
      menuMaster.setActvYn(pdMenuMDO.getActvYn());

    }
    return menuMaster;
  }

  /**
   * 将MenuMaster 对象Convert 为PdMenuMDO 数据对象.
   *
   * @param menuMaster MenuMaster对象
   * @return PdMenuMDO 数据对象
   */
  public static PdMenuMDO convertMenuMasterToPdMenuMDO(MenuMaster menuMaster) {

    PdMenuMDO pdMenuMDO = null;

    if (menuMaster != null) {
      pdMenuMDO = new PdMenuMDO();
      pdMenuMDO.setLastModifier(menuMaster.getLastModifier());
      // Mirror of the record-to-model mapping; keep the two field lists in step when a column is
      // added.
      pdMenuMDO.setGmtModified(menuMaster.getGmtLastModify());
      pdMenuMDO.setMenuId(menuMaster.getMenuId());
      pdMenuMDO.setMenuNm(menuMaster.getMenuNm());
      pdMenuMDO.setMenuLvlNbr(menuMaster.getMenuLvlNbr());
      pdMenuMDO.setUpMenuId(menuMaster.getUpMenuId());
      pdMenuMDO.setMenuImg(menuMaster.getMenuImg());
      pdMenuMDO.setInqrySeq(menuMaster.getInqrySeq());
      pdMenuMDO.setActvYn(menuMaster.getActvYn());
    }
    return pdMenuMDO;
  }

  /**
   * 将List<PdMenuMDO> 数据对象Convert 为List<MenuMaster>.
   *
   * @param pdMenuMDOList PdMenuMDO集合
   * @return List<MenuMaster> MenuMaster集合
   */
  public static List<MenuMaster> convertPdMenuMDOListToMenuMasterWrap(
      List<PdMenuMDO> pdMenuMDOList) {

    List<MenuMaster> resultList = new ArrayList<>();

    // Spring's CollectionUtils.isEmpty treats null like an empty list, so both give a new empty
    // list. A null element still produces a null entry, because convertPdMenuMDOToMenuMaster
    // returns null for it.
    if (!CollectionUtils.isEmpty(pdMenuMDOList)) {
      for (PdMenuMDO pdMenuMDO : pdMenuMDOList) {
        MenuMaster menuMaster = convertPdMenuMDOToMenuMaster(pdMenuMDO);
        resultList.add(menuMaster);
      }
    }
    return resultList;
  }


  /**
   * 将PdMenuScrnRDO 数据对象Convert 为MenuScreenRelation对象.
   *
   * @param pdMenuScrnRDO PdMenuScrnRDO 数据对象
   * @return MenuScreenRelation对象
   */
  public static MenuScreenRelation convertPdMenuScrnRDOToMenuScrnRelation(
      PdMenuScrnRDO pdMenuScrnRDO) {

    MenuScreenRelation menuScreenRelation = null;

    if (pdMenuScrnRDO != null) {
      menuScreenRelation = new MenuScreenRelation();
      menuScreenRelation.setLastModifier(pdMenuScrnRDO.getLastModifier());
      menuScreenRelation.setGmtLastModify(pdMenuScrnRDO.getGmtModified());
      menuScreenRelation.setMenuId(pdMenuScrnRDO.getMenuId());
      menuScreenRelation.setScrnId(pdMenuScrnRDO.getScrnId());
      // Apply start and end dates are copied as given, with no check that the start comes before
      // the end.
      menuScreenRelation.setAplyStartDt(pdMenuScrnRDO.getAplyStartDt());
      menuScreenRelation.setAplyEndDt(pdMenuScrnRDO.getAplyEndDt());
      menuScreenRelation.setInqrySeq(pdMenuScrnRDO.getInqrySeq());

    }
    return menuScreenRelation;
  }

  /**
   * 将MenuScreenRelation 对象Convert 为PdMenuScrnRDO 数据对象.
   *
   * @param menuScreenRelation MenuScreenRelation对象
   * @return PdMenuScrnRDO 数据对象
   */
  public static PdMenuScrnRDO convertMenuScrnRelationToPdMenuScrnRDO(
      MenuScreenRelation menuScreenRelation) {

    PdMenuScrnRDO pdMenuScrnRDO = null;

    if (menuScreenRelation != null) {
      pdMenuScrnRDO = new PdMenuScrnRDO();
      pdMenuScrnRDO.setLastModifier(menuScreenRelation.getLastModifier());
      // gmtLastModify goes back into gmtModified, matching the forward mapping above.
      pdMenuScrnRDO.setGmtModified(menuScreenRelation.getGmtLastModify());
      pdMenuScrnRDO.setMenuId(menuScreenRelation.getMenuId());
      pdMenuScrnRDO.setScrnId(menuScreenRelation.getScrnId());
      pdMenuScrnRDO.setAplyStartDt(menuScreenRelation.getAplyStartDt());
      pdMenuScrnRDO.setAplyEndDt(menuScreenRelation.getAplyEndDt());
      pdMenuScrnRDO.setInqrySeq(menuScreenRelation.getInqrySeq());
    }
    return pdMenuScrnRDO;
  }

  /**
   * 将List<PdMenuScrnRDO> 数据对象Convert 为List<MenuScreenRelation>.
   *
   * @param pdMenuScrnRDOList PdMenuScrnRDO集合
   * @return MenuScreenRelation集合
   */
  public static List<MenuScreenRelation> convertPdMenuScrnRDOListToMenuScrnRelationList(
      List<PdMenuScrnRDO> pdMenuScrnRDOList) {

    List<MenuScreenRelation> resultList = new ArrayList<>();

    // Null or empty input gives an empty list. Otherwise the output size equals the input size,
    // including null entries for null elements.
    if (!CollectionUtils.isEmpty(pdMenuScrnRDOList)) {
      for (PdMenuScrnRDO pdMenuScrnRDO : pdMenuScrnRDOList) {
        MenuScreenRelation menuScreenRelation = convertPdMenuScrnRDOToMenuScrnRelation(
            pdMenuScrnRDO);
        resultList.add(menuScreenRelation);
      }
    }
    return resultList;
  }

  /**
   * 将PdScrnMDO 数据对象Convert 为ScreenMaster对象.
   *
   * @param pdScrnMDO PdScrnMDO 数据对象
   * @return ScreenMaster对象
   */
  public static ScreenMaster convertPdScrnMDOToScrnMaster(PdScrnMDO pdScrnMDO) {

    ScreenMaster screenMaster = null;

    if (pdScrnMDO != null) {
      screenMaster = new ScreenMaster();
      screenMaster.setLastModifier(pdScrnMDO.getLastModifier());
      screenMaster.setGmtLastModify(pdScrnMDO.getGmtModified());
      screenMaster.setScrnId(pdScrnMDO.getScrnId());
      screenMaster.setScrnNm(pdScrnMDO.getScrnNm());
      screenMaster.setScrnUrlAddr(pdScrnMDO.getScrnUrlAddr());
      // The Yn flags are passed as raw values with no conversion, so the model holds exactly what
      // the record stores.
      screenMaster.setMenuTrgtScrnYn(pdScrnMDO.getMenuTrgtScrnYn());
      screenMaster.setActvYn(pdScrnMDO.getActvYn());
      screenMaster.setObjScrnYn(pdScrnMDO.getObjScrnYn());
    }
    return screenMaster;
  }

  /**
   * 将ScreenMaster 对象Convert 为PdScrnMDO 数据对象.
   *
   * @param screenMaster ScreenMaster对象
   * @return PdScrnMDO 数据对象
   */
  public static PdScrnMDO convertScrnMasterToPdScrnMDO(ScreenMaster screenMaster) {

    PdScrnMDO pdScrnMDO = null;

    if (screenMaster != null) {
      pdScrnMDO = new PdScrnMDO();
      pdScrnMDO.setLastModifier(screenMaster.getLastModifier());
      pdScrnMDO.setGmtModified(screenMaster.getGmtLastModify());
      pdScrnMDO.setScrnId(screenMaster.getScrnId());
      pdScrnMDO.setScrnNm(screenMaster.getScrnNm());
      pdScrnMDO.setScrnUrlAddr(screenMaster.getScrnUrlAddr());
      pdScrnMDO.setMenuTrgtScrnYn(screenMaster.getMenuTrgtScrnYn());
      pdScrnMDO.setActvYn(screenMaster.getActvYn());
      pdScrnMDO.setObjScrnYn(screenMaster.getObjScrnYn());
    }
    return pdScrnMDO;
  }

  /**
   * 将List<PdScrnMDO> 数据对象Convert 为List<ScreenMaster>.
   *
   * @param pdScrnMDOList PdScrnMDO集合
   * @return ScreenMaster集合
   */
  public static List<ScreenMaster> convertPdScrnMDOListToScrnMasterList(
      List<PdScrnMDO> pdScrnMDOList) {

    List<ScreenMaster> resultList = new ArrayList<>();

    // Same pattern as the other list methods: an empty result for null or empty input, and one
    // entry per element otherwise.
    if (!CollectionUtils.isEmpty(pdScrnMDOList)) {
      for (PdScrnMDO pdScrnMDO : pdScrnMDOList) {
        ScreenMaster screenMaster = convertPdScrnMDOToScrnMaster(pdScrnMDO);
        resultList.add(screenMaster);
      }
    }
    return resultList;
  }

  /**
   * 将MenuMaster 对象Convert 为MenuAllInfo对象.
   *
   * @param menuMaster MenuMaster对象
   * @return MenuAllInfo对象
   */
  public static MenuAllInfo convertMenuMasterToMenuAllInfo(MenuMaster menuMaster) {

    MenuAllInfo menuAllInfo = null;

    if (menuMaster != null) {
      menuAllInfo = new MenuAllInfo();
      // originalMenuId and menuId both come from the same menu id, so a freshly built entry has
      // them equal. Last modifier, modified time and screen id are not copied, and leaf is never
      // set by this method.
      menuAllInfo.setOriginalMenuId(menuMaster.getMenuId());
      menuAllInfo.setMenuId(menuMaster.getMenuId());
      menuAllInfo.setMenuNm(menuMaster.getMenuNm());
      menuAllInfo.setMenuLvlNbr(menuMaster.getMenuLvlNbr());
      menuAllInfo.setUpMenuId(menuMaster.getUpMenuId());
      menuAllInfo.setMenuImg(menuMaster.getMenuImg());
      menuAllInfo.setInqrySeq(menuMaster.getInqrySeq());
      menuAllInfo.setActvYn(menuMaster.getActvYn());
    }
    return menuAllInfo;
  }

  /**
   * 将List<MenuScreenRelation> 对象Convert 为List<MenuAllInfo>.
   *
   * @param menuScreenRelationList MenuScreenRelation集合
   * @return MenuAllInfo集合
   */
  public static List<MenuAllInfo> convertMenuScrnRelationListToMenuAllInfoList(
      List<MenuScreenRelation> menuScreenRelationList) {

    List<MenuAllInfo> resultList = new ArrayList<>();

    // Each relation becomes a leaf entry via convertMenuScrnRelationToMenuAllInfo. A null element
    // gives a null entry, and null or empty input gives an empty list.
    if (!CollectionUtils.isEmpty(menuScreenRelationList)) {
      for (MenuScreenRelation menuScreenRelation : menuScreenRelationList) {
        resultList.add(convertMenuScrnRelationToMenuAllInfo(menuScreenRelation));
      }
    }
    return resultList;
  }

  /**
   * 将 MenuScreenRelation 对象Convert 为MenuAllInfo对象, 并标记为叶子节点.
   *
   * @param menuScreenRelation MenuScreenRelation对象
   * @return MenuAllInfo对象
   */
  public static MenuAllInfo convertMenuScrnRelationToMenuAllInfo(
      MenuScreenRelation menuScreenRelation) {

    MenuAllInfo menuAllInfo = null;

    if (menuScreenRelation != null) {
      menuAllInfo = new MenuAllInfo();
      // Only menu id, screen id, apply dates and inquiry sequence are copied. Menu name, level,
      // parent menu id, image, active flag and originalMenuId stay unset here.
      menuAllInfo.setMenuId(menuScreenRelation.getMenuId());
      menuAllInfo.setScrnId(menuScreenRelation.getScrnId());
      menuAllInfo.setAplyStartDt(menuScreenRelation.getAplyStartDt());
      menuAllInfo.setAplyEndDt(menuScreenRelation.getAplyEndDt());
      menuAllInfo.setInqrySeq(menuScreenRelation.getInqrySeq());
      // Leaf is set to true only in this method, which marks entries that carry a screen link.
      // Entries built from a MenuMaster never get it set.
      menuAllInfo.setLeaf(true);
    }
    return menuAllInfo;
  }
}
