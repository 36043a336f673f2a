/*
 * Builds the authority view of one role: its non-menu authority details with display names looked
 * up, and the full active menu tree marked with the role's use and write flags per menu and
 * screen. query fills the detail list first and the menu tree second. The second step sets the
 * parameter's authority type to the screen code, so the first query must run before it. Name
 * lookups go to the product template, catalog product type, condition group template and condition
 * template repositories, and each yields null when nothing is found.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.menu.MenuAllInfoQueryListManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class RoleMenuDetailQueryListManager
		extends
			ProdcoreQueryManager<RoleMenuDetail, RoleMenuDetailWrap> {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private RoleMenuDetailRepository roleMenuDetailRepository;
	@Autowired
	private ProductTemplateRepository productTemplateRepository;
	@Autowired
	private CatalogProductTypeRepository catalogProductTypeRepository;
	@Autowired
	private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;
	@Autowired
	private MenuAllInfoQueryListManager menuAllInfoQueryListManager;

	@Override
	protected void check(RoleMenuDetail parameter) {

	}

	@Override
	protected RoleMenuDetailWrap query(RoleMenuDetail parameter) {
		if (logger.isDebugEnabled()) {
			logger.debug("::::: parameter ::::: " + parameter);
		}

		RoleMenuDetailWrap out = new RoleMenuDetailWrap();
		
		// Runs while the parameter still carries the caller's authority type, which
		// _getRoleMenuDetailByMenuInfo overwrites next.
		out.setRoleMenuDetailList(_getRoleMenuDetailExcluseMenuInfo(parameter));
		
		// Any failure inside this step is logged there and yields a MenuMasterWrap without a menu
		// list, not an exception.
		out.setMenuMasterWrap(_getRoleMenuDetailByMenuInfo(parameter));
		
		if (logger.isDebugEnabled()) {
			logger.debug("### finally out ::" + out);
		}
		
		return out;
	}
	
private List<RoleMenuDetail> _getRoleMenuDetailExcluseMenuInfo(RoleMenuDetail parameter) {
    // Returns the repository list itself, with name fields filled in place; an empty list comes
    // back unchanged.
    List<RoleMenuDetail> lstRoleMenuDetail = roleMenuDetailRepository.queryRoleMenuDetailListByExcludeMenu(parameter);
    
    for (RoleMenuDetail roleMenuDtl : lstRoleMenuDetail) {
        // The industry code is copied onto every row before the name lookups because _getPdTpNm
        // reads it from the row.
        roleMenuDtl.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
        // Names are filled only for the category, condition group and condition types; rows of any
        // other type pass through with only the industry code set.
        if (AuthorityTypeDistinctionCodeEnum.CATEGORY.getCode().equals(roleMenuDtl.getAthrtyTpDscd())) {
            // Codes "*" and "ZZ" get no name lookup, so their name fields keep whatever the
            // repository returned; any other code is looked up.
            if (!("*".equals(roleMenuDtl.getPdTpCd()) || "ZZ".equals(roleMenuDtl.getPdTpCd()))) {
                roleMenuDtl.setPdTpNm(_getPdTpNm(roleMenuDtl));
            }
            if (!("*".equals(roleMenuDtl.getPdTmpltCd()) || "ZZ".equals(roleMenuDtl.getPdTmpltCd()))) {
                roleMenuDtl.setPdTmpltNm(_getPdTmpltNm(roleMenuDtl));
            }
        } else if (AuthorityTypeDistinctionCodeEnum.CONDITION_GROUP.getCode().equals(roleMenuDtl.getAthrtyTpDscd())) {
            roleMenuDtl.setCndGrpTmpltNm(_getCndGrpTmpltNm(roleMenuDtl));
        } else if (AuthorityTypeDistinctionCodeEnum.CONDITION.getCode().equals(roleMenuDtl.getAthrtyTpDscd())) {
            roleMenuDtl.setCndNm(_getCndNm(roleMenuDtl));
        }
    }
    return lstRoleMenuDetail;
}

private MenuMasterWrap _getRoleMenuDetailByMenuInfo(RoleMenuDetail parameter) {
    MenuMasterWrap out = new MenuMasterWrap();
    // The try covers the menu fetch, the detail query and the flag marking, and it catches
    // Throwable, so even the empty-menu exception thrown below is only logged and never reaches
    // the caller.
    try {
        MenuMaster menuMaster = new MenuMaster();
        // Asks for active menus in the parameter's language with the user role query flag set to
        // YES.
        menuMaster.setLanguageType(parameter.getLanguageType());
        menuMaster.setActvYn(ProductBooleanEnum.YES.getCode());
        menuMaster.setUserRoleQueryYn(ProductBooleanEnum.YES.getCode());
        MenuMasterWrap outMaster = menuAllInfoQueryListManager.doAction(menuMaster);
        if (outMaster == null || CollectionUtils.isEmpty(outMaster.getMenuAllInfoList())) {
            throw new ProdcoreException(ErrorCodeEnum.MENU_AND_SCRN_INPUT_IS_NULL);
        }
        // This changes the caller's parameter object, which then serves as the filter for the
        // role's screen-level details.
        parameter.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
        List<RoleMenuDetail> lstRoleMenuDetail = roleMenuDetailRepository.queryRoleMenuDetailList(parameter);
        // With no screen details for the role, the menu list is never set on out, so the caller
        // gets no menu tree at all rather than menus marked NO.
        if (!CollectionUtils.isEmpty(lstRoleMenuDetail)) {                    
            for (MenuAllInfo menu : outMaster.getMenuAllInfoList()) {
                // Each top-level menu starts at NO/NO with the requested role id, and a match
                // below overrides only the two flags.
                menu.setUseYn(ProductBooleanEnum.NO.getCode());
                menu.setWriteYn(ProductBooleanEnum.NO.getCode());
                menu.setRoleId(parameter.getRoleId());
                menu.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
                // take use/write flags from the matching role detail of the same menu and screen
                for (RoleMenuDetail role : lstRoleMenuDetail) {
                    // A blank screen id is replaced by "SCRN000" before comparing, and the
                    // replacement stays on the returned menu.
                    if(StringUtils.isBlank(menu.getScrnId())){
                    	menu.setScrnId("SCRN000");
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug("1menu.getMenuId() ===" + menu.getMenuId());
                        logger.debug("1role.getMenuId() ===" + role.getMenuId());
                        logger.debug("1menu.getScrnId() ===" + menu.getScrnId());
                        logger.debug("1role.getScrnId() ===" + role.getScrnId());
                    }
                    // A match needs both menu id and screen id to be equal. Every match is applied
                    // in turn, so when two details match, the later one in the list decides the
                    // flags.
                    if (StringUtils.equals(menu.getMenuId(), role.getMenuId()) 
                        && StringUtils.equals(menu.getScrnId(), role.getScrnId())  ) {
                        menu.setUseYn(role.getUseYn());
                        menu.setWriteYn(role.getWriteYn());                                                            
                    }
                }
                if (!CollectionUtils.isEmpty(menu.getChildren())) {
                    _recursiveCheckUseYnAndWriteYn(menu.getChildren(), lstRoleMenuDetail, parameter.getRoleId());  
                }
            }
            // The menu objects returned by menuAllInfoQueryListManager are passed on after being
            // changed in place.
            out.setMenuAllInfoList(outMaster.getMenuAllInfoList());  
        }
    } catch (Throwable e) {
        LogUtils.error(logger, "MenuAllInfoQueryListManager Error: ", e);
    }
    if (logger.isDebugEnabled()) {
        logger.debug("out ::: " + out);
    }
    return out;
}

/**
 * Walks the tree depth-first with the same rules as the top level, except that a match also copies
 * the detail's role id onto the menu. Each menu is reset to NO before matching, so a child's flags
 * never come from its parent.
 */
private void _recursiveCheckUseYnAndWriteYn(List<MenuAllInfo> menuList, List<RoleMenuDetail> lstRoleMenuDetail, String roleId) {
    for (MenuAllInfo menu : menuList) { 
        menu.setUseYn(ProductBooleanEnum.NO.getCode());
        menu.setWriteYn(ProductBooleanEnum.NO.getCode());
        menu.setRoleId(roleId);
        menu.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
        
        for (RoleMenuDetail role : lstRoleMenuDetail) {
        	if(StringUtils.isBlank(menu.getScrnId())){
            	menu.setScrnId("SCRN000");
            }
            if (logger.isDebugEnabled()) {
                logger.debug("2menu.getMenuId() ===" + menu.getMenuId());
                logger.debug("2role.getMenuId() ===" + role.getMenuId());
                logger.debug("2menu.getScrnId() ===" + menu.getScrnId());
                logger.debug("2role.getScrnId() ===" + role.getScrnId());
            }
            if (StringUtils.equals(menu.getMenuId(), role.getMenuId()) 
                && StringUtils.equals(menu.getScrnId(), role.getScrnId()) ) {
                menu.setUseYn(role.getUseYn());
                menu.setWriteYn(role.getWriteYn());
                menu.setRoleId(role.getRoleId());
                menu.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN.getCode());
            }
        }
        if (!CollectionUtils.isEmpty(menu.getChildren())) {
            _recursiveCheckUseYnAndWriteYn(menu.getChildren(), lstRoleMenuDetail, roleId);  
        }
    }
}
private String _getPdTmpltNm(RoleMenuDetail in) {
		// Looks up the template by tenant, product info code and template code and returns its
		// name, or null if none is found.
		ProductTemplateBase order = new ProductTemplateBase();
		order.setTntInstId(in.getTntInstId());
		order.setPdInfoDscd(in.getPdInfoDscd());
		order.setCode(in.getPdTmpltCd());

		ProductTemplateBase result = productTemplateRepository
				.getProductTemplateBase(order);

		logger.debug("::::: result ::::: " + result);

		return result == null ? null : result.getName();
	}

	private String _getPdTpNm(RoleMenuDetail in) {
		// The industry code read here was copied onto the row by
		// _getRoleMenuDetailExcluseMenuInfo; returns null when no product type matches.
		CatalogQueryProductTypeOrder order = new CatalogQueryProductTypeOrder();
		order.setTntInstId(in.getTntInstId());
		order.setBusinessDistinctionCode(in.getBizDscd());
		order.setProductTypeCode(in.getPdTpCd());
		order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());

		CatalogQueryProductTypeOrder result = catalogProductTypeRepository
				.getCatalogProductTypeQuery(order);

		logger.debug("::::: result ::::: " + result);

		return result == null ? null : result.getProductTypeName();
	}

	private String _getCndGrpTmpltNm(RoleMenuDetail in) {
		// Returns the condition group template name for the row's tenant and group template code,
		// or null if none is found.
		ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());

		ConditionGroupTemplateBase result = conditionGroupTemplateRepository
				.query(order);

		return result == null ? null : result.getName();
	}

	private String _getCndNm(RoleMenuDetail in) {
		// Returns null when no condition template exists for the tenant and condition code.
		ConditionTemplateBase result = conditionTemplateRepository
				.getConditionTemplateBase(in.getTntInstId(),
						in.getCndCd());
		return result == null ? null : result.getName();
	}
}
