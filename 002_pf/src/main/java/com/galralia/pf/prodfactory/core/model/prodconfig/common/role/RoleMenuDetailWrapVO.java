/*
 * Groups what a role's menu permission view needs in one object. It holds the list of
 * RoleMenuDetailVO rows, a MenuMasterWrapVO for the menu structure, and a separate list of
 * MenuAllInfoVO entries. All three are held by reference and start as null until their setters
 * run.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.role;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuAllInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterWrapVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleMenuDetailWrapVO extends AbstractBaseVO {
	
	private List<RoleMenuDetailVO> voList;
	/**
	 * Menu structure wrapper kept apart from voList; the two are not cross-checked here.
	 */
	private MenuMasterWrapVO menuMasterWrapVO;
	/**
	 * Second menu list, kept apart from both voList and menuMasterWrapVO.
	 */
	private List<MenuAllInfoVO> hiddenMenuList;
	
	public List<RoleMenuDetailVO> getVoList() {
		return voList;
	}
	public void setVoList(List<RoleMenuDetailVO> voList) {
		this.voList = voList;
	}
	
    /**
     * Prints every field by reflection, so each RoleMenuDetailVO in voList shows through its own
     * reflective toString, and the menu wrapper and hidden list print through theirs.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
	
	
    /**
     * @return the menuMasterWrapVO
     */
	public MenuMasterWrapVO getMenuMasterWrapVO() {
	    return menuMasterWrapVO;
	}
	
    /**
     * @param menuMasterWrapVO the menuMasterWrapVO to set
     */
	public void setMenuMasterWrapVO(MenuMasterWrapVO menuMasterWrapVO) {
	    this.menuMasterWrapVO = menuMasterWrapVO;
	}

    /**
     * RoleMenuDetailWrapVO의 속성 hiddenMenuList에 대한  getter
    
     * @return
     */
    public List<MenuAllInfoVO> getHiddenMenuList() {
        return hiddenMenuList;
    }
    
    /**
     * RoleMenuDetailWrapVO의 속성 hiddenMenuList에 대한  setter
     
     * @param hiddenMenuList
     */
    public void setHiddenMenuList(List<MenuAllInfoVO> hiddenMenuList) {
        this.hiddenMenuList = hiddenMenuList;
    }

}
