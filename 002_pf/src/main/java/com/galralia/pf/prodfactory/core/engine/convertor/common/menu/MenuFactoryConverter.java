/*
 * Converts menu and screen configuration between the service facade models (MenuMaster,
 * MenuMasterWrap, ScreenMaster, ScreenMasterWrap, MenuAllInfo) and their VO counterparts, in both
 * directions, using static methods with no shared state. Every public method returns null for null
 * input and copies the tenant, product, industry and project fields plus audit data. Dates on the
 * VO side are the values DateUtil.formatDate produces, and they are turned back with
 * DateUtil.parseDate. Going from MenuMasterWrap to its VO walks the whole menu tree, sorting each
 * sibling list by inqrySeq. The reverse direction builds only the top-level list, and screen
 * wrappers are handled as flat lists.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.menu;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMasterWrap;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuAllInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.ScreenMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.ScreenMasterWrapVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.collections.CollectionUtils;

/**
 * Holds only static methods, so callers use it without an instance and nothing is kept between
 * calls.
 */
public class MenuFactoryConverter {

    /**
     * Builds a MenuMaster from a single-menu VO. The modifier and language type are read from the
     * VO's common header, not from the VO itself, so a non-null input with a null common header
     * throws NullPointerException.
     */
    public static MenuMaster convertMenuMasterVOToMenuMaster(MenuMasterVO in) {

        MenuMaster out = null;

        if (in != null) {

            out = new MenuMaster();

            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());

            out.setLastModifier(in.getCommonHeader().getLastModifier());
            // The VO holds dates in formatted form; DateUtil.parseDate turns them back into the
            // model's date values, mirroring formatDate in the opposite direction.
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));

            out.setMenuId(in.getMenuId());
            out.setMenuNm(in.getMenuNm());
            out.setMenuLvlNbr(in.getMenuLvlNbr());
            out.setUpMenuId(in.getUpMenuId());
            out.setMenuImg(in.getMenuImg());
            out.setInqrySeq(in.getInqrySeq());
            out.setActvYn(in.getActvYn());

            out.setLanguageType(in.getCommonHeader().getLanguageType());

        }

        return out;

    }

    /**
     * Builds the VO for a whole menu tree. The wrapper fields are copied first; the menu list is
     * converted only when it is non-empty. For a null or empty list, the VO's list stays at
     * whatever MenuMasterWrapVO sets by default.
     */
    public static MenuMasterWrapVO convertMenuMasterWrapToMenuMasterWrapVO(MenuMasterWrap in) {

        MenuMasterWrapVO out = null;

        if (in != null) {

            out = new MenuMasterWrapVO();

            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            
            // Unlike the VO-to-model methods, the modifier comes straight from the wrapper, so no
            // common header is needed on this path.
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            
            if (!CollectionUtils.isEmpty(in.getMenuAllInfoList())) {
                
                // The top level is converted inline with the same field mapping the recursive
                // helper uses, and only children are handed to that helper.
                List<MenuAllInfoVO> menuAllInfoVOList = new ArrayList<MenuAllInfoVO>();
                
                // include sort algorithm
                if (!CollectionUtils.isEmpty(in.getMenuAllInfoList())) {
                    // Sorts the caller's list in place, so the input wrapper's top-level order
                    // changes as a side effect. A null inqrySeq on any menu throws
                    // NullPointerException, because compareTo is called on the boxed value or
                    // receives null.
                    Collections.sort(in.getMenuAllInfoList(), new Comparator<MenuAllInfo>() {
                        @Override
                        public int compare(MenuAllInfo obj1, MenuAllInfo obj2)
                        {
                            Integer obj1InqrySeq = obj1.getInqrySeq();
                            Integer obj2InqrySeq = obj2.getInqrySeq();
                            return obj1InqrySeq.compareTo(obj2InqrySeq);
                        }
                    });
                }
                
				// Iteration follows the sorted order. For example, menus with inqrySeq 3, 1, 2
				// come out in the VO list as 1, 2, 3.
				for (MenuAllInfo menuAllInfo : in.getMenuAllInfoList()) {
					MenuAllInfoVO menu = new MenuAllInfoVO();

					menu.setOriginalMenuId(menuAllInfo.getOriginalMenuId());
					menu.setMenuId(menuAllInfo.getMenuId());
					menu.setMenuNm(menuAllInfo.getMenuNm());
					menu.setMenuLvlNbr(menuAllInfo.getMenuLvlNbr());
					menu.setUpMenuId(menuAllInfo.getUpMenuId());
					menu.setMenuImg(menuAllInfo.getMenuImg());
					menu.setInqrySeq(menuAllInfo.getInqrySeq());
					menu.setActvYn(menuAllInfo.getActvYn());
					menu.setScrnId(menuAllInfo.getScrnId());
					menu.setScrnNm(menuAllInfo.getScrnNm());
					menu.setScrnUrlAddr(menuAllInfo.getScrnUrlAddr());
					menu.setAplyStartDt(DateUtil.formatDate(menuAllInfo.getAplyStartDt()));
					menu.setAplyEndDt(DateUtil.formatDate(menuAllInfo.getAplyEndDt()));
					// The boolean leaf flag becomes a string code, YES or NO from
					// ProductBooleanEnum. The reverse conversion maps only the YES code back to
					// true.
					menu.setLeaf(menuAllInfo.isLeaf() ? ProductBooleanEnum.YES.getCode()
							: ProductBooleanEnum.NO.getCode());
					menu.setUseYn(menuAllInfo.getUseYn());
					menu.setWriteYn(menuAllInfo.getWriteYn());
					menu.setObjScrnYn(menuAllInfo.getObjScrnYn());
					menu.setRoleId(menuAllInfo.getRoleId());
					menu.setAthrtyTpDscd(menuAllInfo.getAthrtyTpDscd());
					
					// Children are converted only when present. A leaf with a null or empty child
					// list keeps the VO's default children value rather than an empty list.
					if (!CollectionUtils.isEmpty(menuAllInfo.getChildren())) {
						menu.setChildren(_recursiveConvertMenuAllInfoToMenuAllInfoVO(menuAllInfo.getChildren()));
					}
					
					// Each converted menu is appended after its own subtree is finished, so the
					// result mirrors the input tree depth-first.
					menuAllInfoVOList.add(menu);
				}
				
				out.setMenuAllInfoList(menuAllInfoVOList);
            }

        }

        return out;

    }
    
    /**
     * <b>_recursiveConvertMenuAllInfoToMenuAllInfoVO:</b> <br>
     * description: 将MenuAllInfo转换成MenuAllInfoVO <br>
     */
    private static List<MenuAllInfoVO> _recursiveConvertMenuAllInfoToMenuAllInfoVO(List<MenuAllInfo> inList) {
        
        // Always returns a new list, empty for null or empty input and never null, so callers can
        // set it without a check. Each level is sorted by inqrySeq before conversion, and the
        // method calls itself for every non-empty child list. Recursion depth therefore equals the
        // tree depth.
        List<MenuAllInfoVO> outList = new ArrayList<MenuAllInfoVO>();
        
        if (!CollectionUtils.isEmpty(inList)) {
            
            // include sort algorithm
            Collections.sort(inList, new Comparator<MenuAllInfo>() {
                // Same ordering rule as the top level: ascending inqrySeq, sorting the input list
                // in place, with a NullPointerException if any sibling lacks a sequence.
                @Override
                public int compare(MenuAllInfo obj1, MenuAllInfo obj2)
                {
                    Integer obj1InqrySeq = obj1.getInqrySeq();
                    Integer obj2InqrySeq = obj2.getInqrySeq();
                    return obj1InqrySeq.compareTo(obj2InqrySeq);
                }
            });
            
            // Within one sibling list, for example children with inqrySeq 2 and 1, the child with
            // 1 is converted and added first, together with its whole subtree.
            for (MenuAllInfo menuAllInfo : inList) {
                
                MenuAllInfoVO menuAllInfoVO = new MenuAllInfoVO();
                
                menuAllInfoVO.setOriginalMenuId(menuAllInfo.getOriginalMenuId());
                menuAllInfoVO.setMenuId(menuAllInfo.getMenuId());
                menuAllInfoVO.setMenuNm(menuAllInfo.getMenuNm());
                menuAllInfoVO.setMenuLvlNbr(menuAllInfo.getMenuLvlNbr());
                menuAllInfoVO.setUpMenuId(menuAllInfo.getUpMenuId());
                menuAllInfoVO.setMenuImg(menuAllInfo.getMenuImg());
                menuAllInfoVO.setInqrySeq(menuAllInfo.getInqrySeq());
                menuAllInfoVO.setActvYn(menuAllInfo.getActvYn());
                menuAllInfoVO.setScrnId(menuAllInfo.getScrnId());
                menuAllInfoVO.setScrnNm(menuAllInfo.getScrnNm());
                menuAllInfoVO.setScrnUrlAddr(menuAllInfo.getScrnUrlAddr());
                menuAllInfoVO.setAplyStartDt(DateUtil.formatDate(menuAllInfo.getAplyStartDt()));
                menuAllInfoVO.setAplyEndDt(DateUtil.formatDate(menuAllInfo.getAplyEndDt()));
                // Encodes leaf with the same YES/NO codes as the top level, so every depth of the
                // tree uses one representation.
                menuAllInfoVO.setLeaf(menuAllInfo.isLeaf() ? ProductBooleanEnum.YES.getCode()
						: ProductBooleanEnum.NO.getCode());
                menuAllInfoVO.setUseYn(menuAllInfo.getUseYn());
                menuAllInfoVO.setWriteYn(menuAllInfo.getWriteYn());
                menuAllInfoVO.setObjScrnYn(menuAllInfo.getObjScrnYn());
                menuAllInfoVO.setRoleId(menuAllInfo.getRoleId());
                menuAllInfoVO.setAthrtyTpDscd(menuAllInfo.getAthrtyTpDscd());
                
                // The recursion stops at menus with no children, which is the only base case,
                // because the outer emptiness check always holds on a recursive call.
                if (!CollectionUtils.isEmpty(menuAllInfo.getChildren())) {
                    menuAllInfoVO.setChildren(_recursiveConvertMenuAllInfoToMenuAllInfoVO(menuAllInfo.getChildren()));
                }
                
                outList.add(menuAllInfoVO);
                
            }
            
        }
        
        return outList;
        
    }

    /**
     * Rebuilds a MenuMasterWrap from its VO. Only the top-level menu list is converted: children
     * of each VO are not visited. A null or empty list leaves the model's list unset.
     */
    public static MenuMasterWrap convertMenuMasterWrapVOToMenuMasterWrap(MenuMasterWrapVO in) {

        MenuMasterWrap out = null;

        if (in != null) {

            out = new MenuMasterWrap();

            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());

            // The wrapper's modifier comes from the VO itself, while each menu's modifier below
            // comes from the common header. A VO with menus therefore needs a non-null common
            // header.
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));

            if (!CollectionUtils.isEmpty(in.getMenuAllInfoList())) {

                List<MenuAllInfo> menuAllInfoList = new ArrayList<MenuAllInfo>();

                for (MenuAllInfoVO menuAllInfoVO : in.getMenuAllInfoList()) {

                    MenuAllInfo menu = new MenuAllInfo();

                    // Every menu inherits the tenant, product, industry, project and audit values
                    // of the wrapper, not values of its own, so all menus in one wrapper share
                    // them.
                    menu.setTntInstId(in.getTntInstId());
                    menu.setPdInfoDscd(in.getPdInfoDscd());
                    menu.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                    menu.setProjectId(in.getProjectId());

                    menu.setLastModifier(in.getCommonHeader().getLastModifier());
                    // Each menu parses the wrapper's dates again, so every menu gets its own
                    // parsed value for the same input string.
                    menu.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                    menu.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));

                    menu.setOriginalMenuId(menuAllInfoVO.getOriginalMenuId());
                    menu.setMenuId(menuAllInfoVO.getMenuId());
                    menu.setMenuNm(menuAllInfoVO.getMenuNm());
                    menu.setMenuLvlNbr(menuAllInfoVO.getMenuLvlNbr());
                    menu.setUpMenuId(menuAllInfoVO.getUpMenuId());
                    menu.setMenuImg(menuAllInfoVO.getMenuImg());
                    
                    menu.setActvYn(menuAllInfoVO.getActvYn());
                    menu.setScrnId(menuAllInfoVO.getScrnId());
                    menu.setScrnNm(menuAllInfoVO.getScrnNm());
                    menu.setAplyStartDt(DateUtil.parseDate(menuAllInfoVO.getAplyStartDt()));
                    menu.setAplyEndDt(DateUtil.parseDate(menuAllInfoVO.getAplyEndDt()));
                    
                    // Only a leaf string equal to the YES code gives true. The commons-codec
                    // StringUtils.equals handles a null VO value without throwing, and any other
                    // code yields false.
                    menu.setLeaf(StringUtils.equals(ProductBooleanEnum.YES.getCode(), menuAllInfoVO.getLeaf()));

                    menu.setInqrySeq(menuAllInfoVO.getInqrySeq());
                    // Both the item's own sequence and its parent's sequence are carried over,
                    // which lets the flat list keep ordering information that the VO tree held
                    // structurally.
                    menu.setParentSeq(menuAllInfoVO.getParentSeq());
                    
                    menuAllInfoList.add(menu);
                }
                
                // The list keeps the VO's order, since this direction does no sorting.
                out.setMenuAllInfoList(menuAllInfoList);
                
            }

        }

        return out;

    }
    
    /**
     * <b>_recursiveConvertMenuAllInfoVOToMenuAllInfo:</b> <br>
     * description: 将MenuAllInfoVO转换成MenuAllInfo <br>
     */
    private static List<MenuAllInfo> _recursiveConvertMenuAllInfoVOToMenuAllInfo(List<MenuAllInfoVO> inList) {
        
        // Returns a new list, empty for null or empty input, mapping one level of VOs with the
        // same leaf rule as above. It copies menu identity, hierarchy, sequence, activity, screen
        // and date fields, and does not descend into children.
        List<MenuAllInfo> outList = new ArrayList<MenuAllInfo>();
        
        if (!CollectionUtils.isEmpty(inList)) {
            
            for (MenuAllInfoVO menuAllInfoVO : inList) {
                
                MenuAllInfo menuAllInfo = new MenuAllInfo();
                
                menuAllInfo.setMenuId(menuAllInfoVO.getMenuId());
                menuAllInfo.setMenuNm(menuAllInfoVO.getMenuNm());
                menuAllInfo.setMenuLvlNbr(menuAllInfoVO.getMenuLvlNbr());
                menuAllInfo.setUpMenuId(menuAllInfoVO.getUpMenuId());
                menuAllInfo.setInqrySeq(menuAllInfoVO.getInqrySeq());
                menuAllInfo.setActvYn(menuAllInfoVO.getActvYn());
                menuAllInfo.setScrnId(menuAllInfoVO.getScrnId());
                menuAllInfo.setScrnNm(menuAllInfoVO.getScrnNm());
                menuAllInfo.setAplyStartDt(DateUtil.parseDate(menuAllInfoVO.getAplyStartDt()));
                menuAllInfo.setAplyEndDt(DateUtil.parseDate(menuAllInfoVO.getAplyEndDt()));
                menuAllInfo.setLeaf(StringUtils.equals(ProductBooleanEnum.YES.getCode(), menuAllInfoVO.getLeaf()));
                
                outList.add(menuAllInfo);
                
            }
            
        }
        
        return outList;
        
    }

    /**
     * Builds a ScreenMaster from a single-screen VO. As with menus, the modifier and language type
     * come from the common header, which must be non-null for a non-null input.
     */
    public static ScreenMaster convertScreenMasterVOToScreenMaster(ScreenMasterVO in) {

        ScreenMaster out = null;

        if (in != null) {

            out = new ScreenMaster();

            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());

            out.setLastModifier(in.getCommonHeader().getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));

            out.setScrnId(in.getScrnId());
            out.setScrnNm(in.getScrnNm());
            out.setScrnUrlAddr(in.getScrnUrlAddr());
            out.setMenuTrgtScrnYn(in.getMenuTrgtScrnYn());
            out.setActvYn(in.getActvYn());
            out.setObjScrnYn(in.getObjScrnYn());

            out.setLanguageType(in.getCommonHeader().getLanguageType());

        }

        return out;

    }

    /**
     * Returns null not only for null input but also when the screen list is null or empty. In that
     * case the wrapper's header and audit fields are dropped too, not returned with an empty list.
     */
    public static ScreenMasterWrapVO convertScreenMasterWrapToScreenMasterWrapVO(ScreenMasterWrap in) {

        ScreenMasterWrapVO out = null;

        if (in != null && !CollectionUtils.isEmpty(in.getScrnMasterList())) {

            out = new ScreenMasterWrapVO();

            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());

			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
			out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));

            List<ScreenMasterVO> outList = new ArrayList<ScreenMasterVO>();

            // Each screen VO gets only the screen fields. The per-screen tenant and audit fields
            // are left unset, because the wrapper already carries them.
            for (ScreenMaster screenMaster : in.getScrnMasterList()) {
                
                ScreenMasterVO screenMasterVO = new ScreenMasterVO();
                
                screenMasterVO.setScrnId(screenMaster.getScrnId());
                screenMasterVO.setScrnNm(screenMaster.getScrnNm());
				screenMasterVO.setScrnUrlAddr(screenMaster.getScrnUrlAddr());
				screenMasterVO.setMenuTrgtScrnYn(screenMaster.getMenuTrgtScrnYn());
				screenMasterVO.setActvYn(screenMaster.getActvYn());
				screenMasterVO.setObjScrnYn(screenMaster.getObjScrnYn());
                
                outList.add(screenMasterVO);

            }

            out.setScrnMasterList(outList);

        }

        return out;

    }

    /**
     * Mirrors the model-to-VO screen wrapper conversion, including returning null for an empty
     * list. The modifier is read from the VO's common header, so that header must be present
     * whenever the list is non-empty.
     */
    public static ScreenMasterWrap convertScreenMasterWrapVOToScreenMasterWrap(ScreenMasterWrapVO in) {

        ScreenMasterWrap out = null;

        if (in != null && !CollectionUtils.isEmpty(in.getScrnMasterList())) {

            out = new ScreenMasterWrap();

            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());

            out.setLastModifier(in.getCommonHeader().getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));

            List<ScreenMaster> outList = new ArrayList<ScreenMaster>();

            // Keeps the input order: screens are not sorted in either direction, unlike menus.
            for (ScreenMasterVO screenMasterVO : in.getScrnMasterList()) {
                
                ScreenMaster screenMaster = new ScreenMaster();
                
                screenMaster.setScrnId(screenMasterVO.getScrnId());
                screenMaster.setScrnNm(screenMasterVO.getScrnNm());
				screenMaster.setScrnUrlAddr(screenMasterVO.getScrnUrlAddr());
				screenMaster.setMenuTrgtScrnYn(screenMasterVO.getMenuTrgtScrnYn());
				screenMaster.setActvYn(screenMasterVO.getActvYn());
				screenMaster.setObjScrnYn(screenMasterVO.getObjScrnYn());
                
                outList.add(screenMaster);

            }

            out.setScrnMasterList(outList);

        }

        return out;

    }

}
