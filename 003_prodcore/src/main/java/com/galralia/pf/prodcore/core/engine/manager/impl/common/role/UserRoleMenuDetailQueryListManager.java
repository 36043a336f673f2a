/*
 * Builds a user's role menu view from the role menu detail rows found for a role-user relation.
 * When rows exist, each row gets its screen URL, and the full active menu tree is fetched and
 * marked with the rows' use and write flags. The active screens that are not menu targets are also
 * added as a hidden list. With no rows, the returned wrap has nothing set. Failures while building
 * the menu tree are logged and leave the menu wrap without a list instead of failing the query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.menu.MenuAllInfoQueryListManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class UserRoleMenuDetailQueryListManager extends ProdcoreQueryManager<RoleUserRelation, RoleMenuDetailWrap> {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private RoleMenuDetailRepository roleMenuDetailRepository;
	
	@Autowired
	private MenuAllInfoQueryListManager menuAllInfoQueryListManager;
	
	@Autowired
	private ScrnMasterRepository scrnMasterRepository;
	
	@Override
	protected void check(RoleUserRelation parameter) {
		
	}
	
	@Override
	protected RoleMenuDetailWrap query(RoleUserRelation parameter) {
		
		RoleMenuDetailWrap out = new RoleMenuDetailWrap();
		
		List<RoleMenuDetail> outList = roleMenuDetailRepository.queryUserRoleMenuDetailList(parameter);
		
		if(!CollectionUtils.isEmpty(outList)){
			out.setRoleMenuDetailList(_getScreenScrnUrlAddrInfo(outList));
			out.setMenuMasterWrap(_getRoleMenuDetailByMenuInfo(parameter, outList));
			// The hidden screen list is queried with fixed filters and takes nothing from the
			// parameter.
			out.setHiddenMenuList(_getHiddenScreenInfo());
		}
			
		return out;
	}
	
	// active screens that are not menu targets
	private List<MenuAllInfo> _getHiddenScreenInfo() {
		
		// Stays null, not an empty list, when the screen repository returns no rows.
		List<MenuAllInfo> out = null;
		//Input
		ScreenMaster in = new ScreenMaster();
		in.setMenuTrgtScrnYn(ProductBooleanEnum.NO.getCode());
		in.setActvYn(ProductBooleanEnum.YES.getCode());
		//Proc
		List<ScreenMaster> inList = scrnMasterRepository.queryScrnMasterList(in);
		if(!CollectionUtils.isEmpty(inList)){
			//Output
			out = new ArrayList<MenuAllInfo>();
			for(ScreenMaster scrn : inList){
				MenuAllInfo mi = new MenuAllInfo();
				
				mi.setScrnId(scrn.getScrnId());
				mi.setScrnId(scrn.getScrnId());
				mi.setScrnId(scrn.getScrnId());
				mi.setScrnNm(scrn.getScrnNm());
				mi.setScrnUrlAddr(scrn.getScrnUrlAddr());
				mi.setActvYn(scrn.getActvYn());
				
				out.add(mi);
			}
		}
		
		return out;
	}

	/**
	 * Writes each row's screen URL in place by looking up its screen master by screen id, and
	 * returns the same list. Rows with a blank screen id, or whose screen is not found, keep their
	 * current URL.
	 */
	private List<RoleMenuDetail> _getScreenScrnUrlAddrInfo(List<RoleMenuDetail> inList) {
		for(RoleMenuDetail role : inList){
			if(!StringUtils.isBlank(role.getScrnId())){
				//input
				ScreenMaster in = new ScreenMaster();
				in.setScrnId(role.getScrnId());
				//Proc
				ScreenMaster out = scrnMasterRepository.queryScrnMaster(in);
				if(out != null){
					role.setScrnUrlAddr(out.getScrnUrlAddr());
				}
			}
		}
		return inList;
	}

	/**
	 * Fetches the active menu tree for the parameter's language through the menu query manager. It
	 * resets every top-level menu to no use and no write for the parameter's role, copies flags
	 * from matching detail rows, and then recurses into children. The wrap's menu list is set only
	 * when all of this completes.
	 */
	private MenuMasterWrap _getRoleMenuDetailByMenuInfo(RoleUserRelation parameter, List<RoleMenuDetail> outList) {
		
		MenuMasterWrap out = new MenuMasterWrap();
		try{
			MenuMaster menuMaster = new MenuMaster();
			menuMaster.setLanguageType(parameter.getLanguageType());
			menuMaster.setActvYn(ProductBooleanEnum.YES.getCode());
			menuMaster.setUserRoleQueryYn(ProductBooleanEnum.YES.getCode());
			MenuMasterWrap outMaster = menuAllInfoQueryListManager.doAction(menuMaster);
			if(outMaster == null || CollectionUtils.isEmpty(outMaster.getMenuAllInfoList())){
				throw new ProdcoreException(ErrorCodeEnum.MENU_AND_SCRN_INPUT_IS_NULL);//에러 코드 던지기
			}
			
			if(!CollectionUtils.isEmpty(outList)){
				for(MenuAllInfo menu : outMaster.getMenuAllInfoList()){
					// The defaults are set before matching, so a menu with no matching detail row
					// ends up with both flags NO.
					menu.setUseYn(ProductBooleanEnum.NO.getCode());
					menu.setWriteYn(ProductBooleanEnum.NO.getCode());
					menu.setRoleId(parameter.getRoleId());
					menu.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
					for(RoleMenuDetail role : outList){
						// Only rows of the SCREEN authority type take part in matching.
						if(StringUtils.equals(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode(), role.getAthrtyTpDscd())){
							// A blank screen id becomes "SCRN000" so it can equal a row stored
							// with that id. The replacement happens only when at least one SCREEN
							// row exists, and it stays in the returned menu.
							if(StringUtils.isBlank(menu.getScrnId())){
								menu.setScrnId("SCRN000");
							}
							// A row must match both menu id and screen id. When several rows
							// match, the last one in the list sets the flags, so rows giving Y
							// then N leave useYn as N.
							if(StringUtils.equals(menu.getMenuId(), role.getMenuId()) && StringUtils.equals(menu.getScrnId(), role.getScrnId())){
								menu.setUseYn(role.getUseYn());
								menu.setWriteYn(role.getWriteYn());
							}
						}
					}
					
					if(!CollectionUtils.isEmpty(menu.getChildren())){
						_recursiveCheckUseYnAndWriteYn(menu.getChildren(), outList, parameter.getRoleId());
					}
				}
				out.setMenuAllInfoList(outMaster.getMenuAllInfoList());
			}
			
		} catch (Throwable e1) {
			LogUtils.error(logger, "MenuAllInfoQueryListManager Error: ", e1);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("out ::: " + out);
		}
		
		return out;
	}
	
	/**
	 * Applies the same reset-and-match to each level of children, depth first, so a parent's flags
	 * are settled before its children are visited.
	 */
	private void _recursiveCheckUseYnAndWriteYn(List<MenuAllInfo> menuList, List<RoleMenuDetail> lstRoleMenuDetail, String roleId ) {
		
		for(MenuAllInfo menu : menuList ){
			menu.setUseYn(ProductBooleanEnum.NO.getCode());
			menu.setWriteYn(ProductBooleanEnum.NO.getCode());
			menu.setRoleId(roleId);
			menu.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
			for(RoleMenuDetail role : lstRoleMenuDetail){
				if(StringUtils.equals(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode(), role.getAthrtyTpDscd())){
					if(StringUtils.isBlank(menu.getScrnId())){
						menu.setScrnId("SCRN000");
					}
					if(StringUtils.equals(menu.getMenuId(), role.getMenuId()) && StringUtils.equals(menu.getScrnId(), role.getScrnId())){
						menu.setUseYn(role.getUseYn());
						menu.setWriteYn(role.getWriteYn());
						// On a match, the row's own role id replaces the one passed in, which the
						// top level does not do.
						menu.setRoleId(role.getRoleId());
						menu.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
					}
				}
			}
			if(!CollectionUtils.isEmpty(menu.getChildren())){
				_recursiveCheckUseYnAndWriteYn(menu.getChildren(), lstRoleMenuDetail, roleId);
			}
		}	
	}
}
