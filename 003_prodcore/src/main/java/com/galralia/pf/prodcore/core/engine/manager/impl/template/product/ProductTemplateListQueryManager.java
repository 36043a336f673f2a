/*
 * Returns the product templates that match an order and stamps each one with use and edit
 * permission flags derived from the requesting staff member's role. Templates come from a plain
 * list query, or from a name query when a name is given; a null result becomes an empty list and
 * skips the permission work. Rows that name a template code directly decide that template's flags.
 * Otherwise a default applies, taken from a wildcard row at the narrowest catalog level that has
 * any rows. Staff with no role relation get full use and write rights on every template.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 商品模板查询列表管理器
 * 描述: 查询商品模板列表，并按当前用户角色设置模板的使用和编辑权限。<br>
 */
public class ProductTemplateListQueryManager extends
        ProdcoreQueryManager<ProductTemplateQueryListOrder, List<ProductTemplateBase>> {

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private RoleMenuDetailRepository roleMenuDetailRepository;
    
    @Autowired
    private RoleUserRelationRepository roleUserRelationRepository;

    /**
     * No validation is done here; every order goes straight to query.
     */
    @Override
    protected void check(ProductTemplateQueryListOrder parameter) {

    }

    @Override
    protected List<ProductTemplateBase> query(
            ProductTemplateQueryListOrder parameter) {
        return this.getProductTemplateList(parameter);
    }

    /**
     * 查询商品模板列表
     *
     * @param in 商品模板查询请求参数实体
     * @return 商品模板列表，无结果时为空列表
     */
    private List<ProductTemplateBase> getProductTemplateList(
            ProductTemplateQueryListOrder in) {

        List<ProductTemplateBase> outList = null;
        // A null or empty name selects the unfiltered list query.
        if (StringUtil.isEmpty(in.getName())) {
            outList = productTemplateRepository.getProductTemplateList(in);
        } else {
            // 根据商品模板名称查询
            outList = productTemplateRepository
                    .getProductTemplateListByProductTemplateName(in);
        }
        if (outList != null) {
        	this._setAuthForProductTemplate(in, outList);
        } else {
        	outList = new ArrayList<ProductTemplateBase>();
        }
        return outList;
    }

    /**
     * Modifies the given templates in place. The default flags start as true and change only when
     * a wildcard row is found.
     */
    private void _setAuthForProductTemplate(ProductTemplateQueryListOrder parameter, List<ProductTemplateBase> productTemplateBaseList) {
    	boolean masterUseYn = true;
    	boolean masterWriteYn = true;
    	RoleUserRelation roleUserRelation = new RoleUserRelation();
    	roleUserRelation.setTntInstId(parameter.getTntInstId());
    	roleUserRelation.setStaffId(parameter.getLastModifier());
    	// The staff member is identified by the order's last modifier within the order's tenant.
    	List<RoleUserRelation> roleUserRelationList = roleUserRelationRepository.queryRoleUserRelationList(roleUserRelation);
    	if (roleUserRelationList.isEmpty()) {
    		for (ProductTemplateBase productTemplateBase : productTemplateBaseList) {
    			productTemplateBase.setUseYn(masterUseYn);
    		    productTemplateBase.setWriteYn(masterWriteYn);
    		}
    		return;
    	}
		RoleMenuDetail roleMenuDetailParam = new RoleMenuDetail();
		roleMenuDetailParam.setTntInstId(parameter.getTntInstId());
		// Only the first role of the staff member is considered, even when the relation query
		// returns several.
		roleMenuDetailParam.setRoleId(roleUserRelationList.get(0).getRoleId());
		roleMenuDetailParam.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.CATEGORY.getCode());
		roleMenuDetailParam.setPdInfoDscd(parameter.getPdInfoDscd());
		roleMenuDetailParam.setBizDscd(parameter.getFirstCatalogId());
		roleMenuDetailParam.setPdTpCd(parameter.getSecondCatalogId());
		// The current time is passed to the lookup as the application start date.
		roleMenuDetailParam.setAplyStartDt(new Date());
		List<RoleMenuDetail> roleMenuDetailList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
		
		List<RoleMenuDetail> roleMenuDetailHigherList = new ArrayList<RoleMenuDetail>();
    	// When nothing matches at the second catalog level, the lookup widens one level at a time:
    	// it clears the second catalog, then the first catalog, then the product info code, and
    	// stops at the first level that returns rows. At each widened level, only a row whose
    	// field for the just-cleared level is "*" sets the default flags.
    	if (roleMenuDetailList.isEmpty()) {
    		roleMenuDetailParam.setPdTpCd(null);
			roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
    		if (roleMenuDetailHigherList.isEmpty()) {
    			roleMenuDetailParam.setBizDscd(null);
    			roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
    			if (roleMenuDetailHigherList.isEmpty()) {
    				roleMenuDetailParam.setPdInfoDscd(null);
    				roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
    				// If even the widest lookup finds no wildcard row, the defaults stay true.
    				for(RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
    					// 资产分类为通配符*的
        				if ("*".equals(roleMenuDetail.getPdInfoDscd())) {
        					// Any value other than "Y" gives false, and when several wildcard rows
        					// exist the last one in the list decides.
        					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
        					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
        				}
        			}
    			} else {
    				for(RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
    					// 业务分类为通配符*的
        				if ("*".equals(roleMenuDetail.getBizDscd())) {
        					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
        					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
        				}
        			}
    			}
    		} else {
    			for(RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
    				// 二级商品分类为通配符*的
    				if ("*".equals(roleMenuDetail.getPdTpCd())) {
    					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
    					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
    				}
    			}
    		}
    	} else {
    		// At the narrowest level, the default comes from a row whose template code is "*".
    		for(RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
    			// 商品模板编码为通配符*的
				if ("*".equals(roleMenuDetail.getPdTmpltCd())) {
					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
				}
			}
    	}
    	// Example: the second-level rows are {pdTmpltCd "*", use Y, write N} and {pdTmpltCd "T1",
    	// use Y, write Y}. Template T1 then gets use true and write true, and template T2 gets use
    	// true and write false.
    	for (ProductTemplateBase productTemplateBase : productTemplateBaseList) {
    		boolean isSet = false;
    		// Only rows from the narrowest lookup can name a template, so when that lookup was
    		// empty every template falls back to the default flags.
    		for(RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
    			// 根据商品模板编码和模板权限查询结果进行匹配权限授权
    			if (productTemplateBase.getCode().equals(roleMenuDetail.getPdTmpltCd())) {
    				productTemplateBase.setUseYn(roleMenuDetail.getUseYn().equals("Y"));
    				productTemplateBase.setWriteYn(roleMenuDetail.getWriteYn().equals("Y"));
    				isSet = true;
    			}
    		}
    		if (!isSet) {
    			productTemplateBase.setUseYn(masterUseYn);
    		    productTemplateBase.setWriteYn(masterWriteYn);
    		}
    	}
	}
}
