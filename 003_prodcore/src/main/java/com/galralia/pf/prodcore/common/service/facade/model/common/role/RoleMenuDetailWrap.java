/*
 * Bundles the data for a role's menu view: a list of RoleMenuDetail rows, a MenuMasterWrap, and a
 * separate list of MenuAllInfo entries held as hidden menus. Each part is set and read
 * independently and stays null until its setter runs.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleMenuDetailWrap extends AbstractModel {

    private List<RoleMenuDetail> roleMenuDetailList;
    private MenuMasterWrap menuMasterWrap;
    private List<MenuAllInfo> hiddenMenuList;

    public List<RoleMenuDetail> getRoleMenuDetailList() {
        return roleMenuDetailList;
    }

    public void setRoleMenuDetailList(List<RoleMenuDetail> roleMenuDetailList) {
        this.roleMenuDetailList = roleMenuDetailList;
    }

    public MenuMasterWrap getMenuMasterWrap() {
        return menuMasterWrap;
    }

    public void setMenuMasterWrap(MenuMasterWrap menuMasterWrap) {
        this.menuMasterWrap = menuMasterWrap;
    }

    /**
     * The reflective output nests each part's own toString, so the RoleMenuDetail rows appear in
     * their reflective form inside the list brackets, and a part that is null prints as <null>.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE); 
    }

    public List<MenuAllInfo> getHiddenMenuList() {
        return hiddenMenuList;
    }

    public void setHiddenMenuList(List<MenuAllInfo> hiddenMenuList) {
        this.hiddenMenuList = hiddenMenuList;
    }
}
