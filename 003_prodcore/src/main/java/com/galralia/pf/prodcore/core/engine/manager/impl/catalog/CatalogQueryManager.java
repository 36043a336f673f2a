/*
 * Answers a catalog tree query by choosing a repository lookup from the order's tree type and id
 * type, and returns a Catalog whose child catalogs are the nodes at the requested level. Branches
 * for levels below a product, service or point root first replace the order's tenant institution
 * id with the mother tenant institution id. In the product, service and point trees the original
 * id is then put back, so that the permission step reads roles under the caller's own tenant. Two
 * private helpers then set each child's use and write flags from the caller's first role and its
 * category menu details. They fall back to wildcard rows, and default to true when the caller has
 * no role.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.catalog;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.CatalogTreeTypeEnum;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogConditionDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogConditionGroupTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogConditionTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Query manager that maps a CatalogQueryOrder to a Catalog. Its check step accepts every order as
 * given, so the dispatch in query is the only place the order's fields are examined.
 */
public class CatalogQueryManager extends ProdcoreQueryManager<CatalogQueryOrder,Catalog> {


    /**
     * Serves the business-distinction roots of the product, service and point trees, and their
     * first-level product types.
     */
    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;
        
    /**
     * Serves second-level and detail-type children, plus the single detail-type lookup used when
     * no tree type is given.
     */
    @Autowired
    private CatalogProductDetailTypeRepository catalogProductDetailTypeRepository;
    
    @Autowired
    private CatalogConditionTypeRepository catalogConditionTypeRepository;
    
    @Autowired
    private CatalogConditionDetailTypeRepository catalogConditionDetailTypeRepository;
    
    /**
     * Serves both the condition group root and the common condition group root.
     */
    @Autowired
    private CatalogConditionGroupTypeRepository catalogConditionGroupTypeRepository;
    
    /**
     * Resolves the mother tenant institution for the incoming order; query calls it once for every
     * order, even on branches that never use the result.
     */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    
    /**
     * Used only by the two permission helpers, to read category menu details for a role.
     */
    @Autowired
    private RoleMenuDetailRepository roleMenuDetailRepository;
    
    /**
     * Used only by the two permission helpers, to find the roles of the order's last modifier.
     */
    @Autowired
    private RoleUserRelationRepository roleUserRelationRepository;
    
	/**
	 * No validation is done, so a null tree type, id type or id reaches query unchecked.
	 */
	@Override
	protected void check(CatalogQueryOrder parameter) {
	}
	
	/**
	 * The branches are tested in order and the first match wins. When none matches, the freshly
	 * built Catalog is returned with no children set.
	 */
	@Override
	protected Catalog query(CatalogQueryOrder parameter) {


		// Looked up before the dispatch so that the branches for lower levels can point the order
		// at the mother tenant.
		String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
		// Kept so that the product, service and point branches can restore the caller's tenant
		// before the permission lookups.
		String originTntInstId = parameter.getTntInstId();
		//返回 Catalog
		Catalog returnCatalog = new Catalog();
		/*
		 * 条件
		 */
		
		//获取条件一级分类
		if(CatalogTreeTypeEnum.CONDITION_TEMPLATE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
			// A blank id type means the root level. The repository's Catalog replaces the empty
			// one built above.
			returnCatalog = this.catalogConditionTypeRepository.getCatalogConditionType(parameter);	
		//查询条件分类下二级
		} else if (CatalogTreeTypeEnum.CONDITION_TEMPLATE.getCode().equals(parameter.getTreeType()) && 
				CatalogIdTypeEnum.CONDITION_TYPE.getCode().equals(parameter.getIdType())) {
			// Children of one condition type, which the order's id identifies.
			returnCatalog = this.catalogConditionDetailTypeRepository.getCatalogConditionDetailType(parameter);
		//查询条件组一级分支
		} else if(CatalogTreeTypeEnum.CONDITION_GROUP_TEMPLATE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
			// Root of the condition group template tree.
			returnCatalog = this.catalogConditionGroupTypeRepository.getCatalogConditionGroupType(parameter);
		// 查询公共组下一级
		} else if(CatalogTreeTypeEnum.COM_CONDITION_GROUP_TEMPLATE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
			// Common condition groups skip the role check entirely. The repository must return a
			// non-null child list, or the loop below fails.
			returnCatalog = this.catalogConditionGroupTypeRepository.getCatalogCommonConditionGroupType(parameter);
			// Every common group is made usable and writable.
			for (Catalog catalog :returnCatalog.getChildCatalogs()) {
				catalog.setUseYn(true);
				catalog.setWriteYn(true);
			}
		}

		/*
		 * 产品
		 */
		// 产品 -- 产品分类
        else if (CatalogTreeTypeEnum.PRODUCT_TEMPLATE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
            // Root of the product template tree: business distinctions for the caller's own
            // tenant.
            returnCatalog = catalogProductTypeRepository.getCatalogProductBusinessDistinction(parameter);
        } 
        // 产品种类 1
        else if (CatalogTreeTypeEnum.PRODUCT_TEMPLATE.getCode().equals(parameter.getTreeType())
                && CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode().equals(parameter.getIdType())) {
            // Template branches switch the order to the mother tenant and do not switch it back,
            // so the caller's order still carries the mother tenant id after the call returns.
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductTypeRepository.getCatalogProductType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
        }
        // 查询产品子分类
        else if (CatalogTreeTypeEnum.PRODUCT_TEMPLATE.getCode().equals(parameter.getTreeType())
                && (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getIdType()) || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getIdType()))) {
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductDetailTypeRepository.getCatalogProductDetailType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
        }
        // 服务模板 -- 产品分类
        else if (CatalogTreeTypeEnum.SERVICE_TEMPLATE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
            // Service template root, read under the caller's tenant.
            returnCatalog = catalogProductTypeRepository.getCatalogServiceBusinessDistinction(parameter);
        }
        // 服务模板 -- 产品种类
        else if (CatalogTreeTypeEnum.SERVICE_TEMPLATE.getCode().equals(parameter.getTreeType())
                && CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode().equals(parameter.getIdType())) {
            // First-level service template types come from the same product type lookup, under the
            // mother tenant.
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductTypeRepository.getCatalogProductType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
        }
        // 服务模板 -- 查询产品子分类
        else if (CatalogTreeTypeEnum.SERVICE_TEMPLATE.getCode().equals(parameter.getTreeType())
                && (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getIdType()) || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getIdType()))) {
            // Same detail-type lookup as the product template, under the mother tenant.
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductDetailTypeRepository.getCatalogProductDetailType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
        }
        //积分
        else if (CatalogTreeTypeEnum.POINT_TEMPLATE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
            // Point template root, read under the caller's tenant.
            returnCatalog = catalogProductTypeRepository.getCatalogPointBusinessDistinction(parameter);
        }
        // 积分种类 1
        else if (CatalogTreeTypeEnum.POINT_TEMPLATE.getCode().equals(parameter.getTreeType())
                && CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode().equals(parameter.getIdType())) {
            // First-level point types, under the mother tenant.
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductTypeRepository.getCatalogProductType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
        }
        // 查询积分子分类
        else if (CatalogTreeTypeEnum.POINT_TEMPLATE.getCode().equals(parameter.getTreeType())
                && (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getIdType()) || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getIdType()))) {
            // Point subcategories, under the mother tenant.
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductDetailTypeRepository.getCatalogProductDetailType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
        } 
        //产品树节点查询
        else if (CatalogTreeTypeEnum.PRODUCT.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
            // The product tree root differs from the template root only in that each business
            // distinction node gets role-based flags keyed on the product info code.
            returnCatalog = catalogProductTypeRepository.getCatalogProductBusinessDistinction(parameter);
            this._setAuthForPdInfoDscd(parameter, returnCatalog);
        } 
        else if (CatalogTreeTypeEnum.SERVICE.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
            // Service tree root, with the same per-node permission step.
            returnCatalog = catalogProductTypeRepository.getCatalogServiceBusinessDistinction(parameter);
            this._setAuthForPdInfoDscd(parameter, returnCatalog);
        } 
        else if (CatalogTreeTypeEnum.POINT.getCode().equals(parameter.getTreeType()) && StringUtil.isBlank(parameter.getIdType())) {
            // Point tree root, with the same per-node permission step.
            returnCatalog = catalogProductTypeRepository.getCatalogPointBusinessDistinction(parameter);
            this._setAuthForPdInfoDscd(parameter, returnCatalog);
        } 
        // 产品种类查询
        else if ((CatalogTreeTypeEnum.PRODUCT.getCode().equals(parameter.getTreeType()) || CatalogTreeTypeEnum.SERVICE.getCode().equals(parameter.getTreeType())
                || CatalogTreeTypeEnum.POINT.getCode().equals(parameter.getTreeType())) &&
                CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode().equals(parameter.getIdType())) {
            // Product, service and point trees share this branch and the next one. Nodes are read
            // under the mother tenant.
            parameter.setTntInstId(motherTntInstId);
            List<Catalog> catalogList = catalogProductTypeRepository.getCatalogProductType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
            // Restored before the permission step, so roles and menu details are matched under the
            // caller's tenant and not the mother's.
            parameter.setTntInstId(originTntInstId);
            this._setAuthForBizDscd(parameter, returnCatalog);
        }
        // 产品类型查询
        else if ((CatalogTreeTypeEnum.PRODUCT.getCode().equals(parameter.getTreeType()) || CatalogTreeTypeEnum.SERVICE.getCode().equals(parameter.getTreeType())
                || CatalogTreeTypeEnum.POINT.getCode().equals(parameter.getTreeType())) &&
                (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getIdType()) || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getIdType()))) {
            parameter.setTntInstId(motherTntInstId);
            // Detail types are fetched under the mother tenant.
            List<Catalog> catalogList = catalogProductDetailTypeRepository.getCatalogProductDetailType(parameter);
            returnCatalog.setChildCatalogs(catalogList);
            // 设定可以使用的目录数据
            parameter.setTntInstId(originTntInstId);
            // Flags here depend on the first two characters of the order id, so that id must be at
            // least two characters long.
            this._setAuthForBizDscd(parameter, returnCatalog);
        }else if (StringUtil.isBlank(parameter.getTreeType()) && CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getIdType())) {
		    CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
		    catalogQryPdDtlTpOrder.setBusinessDistinctionCode(getFirstCatalogId(parameter.getId()));
		    catalogQryPdDtlTpOrder.setProductTypeCode(getSecondCatalogId(parameter.getId()));
		    catalogQryPdDtlTpOrder.setProductDetailsTypeCode1(getSelectedCatalogId(parameter.getId()));
            // Copies the shared order fields (tenant and the like) from the incoming order into
            // the detail-type order.
            CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, parameter);
            // The repository result replaces the built order and may be null when nothing matches.
            catalogQryPdDtlTpOrder = catalogProductDetailTypeRepository.getCatalogProductDetailTypeQuery(catalogQryPdDtlTpOrder);
            
		    List<Catalog> catlogList = new ArrayList<>();
		    Catalog catalog = new Catalog();
		    // The node always echoes the requested id and type, even when the lookup found
		    // nothing.
		    catalog.setId(parameter.getId());
		    catalog.setType(parameter.getIdType());
		    if(catalogQryPdDtlTpOrder != null) {
                // The parent link comes from the second detail-type code; name and parent stay
                // unset when the lookup returned null.
                catalog.setParentCatalogId(catalogQryPdDtlTpOrder.getProductDetailsTypeCode2());
                catalog.setName(catalogQryPdDtlTpOrder.getProductDetailsTypeName());
		    }
		    catlogList.add(catalog);
            // Returned as a single-child list so callers read every branch's result the same way.
            returnCatalog.setChildCatalogs(catlogList);
        }


		
		return returnCatalog;
	}
	
	/**
	 * Splits on a literal dot. "AB.CD" gives "AB", and an id with no dot gives the whole id. Only
	 * an id made up entirely of dots splits to an empty list and yields "". A null id throws.
	 */
	private String getFirstCatalogId(String id) {
	    List<String> idList = Arrays.asList(id.split("\\."));
	    return CollectionUtils.isEmpty(idList) ? "" : idList.get(0);
	}
	
    /**
     * "AB.CD.EF" gives "CD"; an id with no dot gives "".
     */
    private String getSecondCatalogId(String id) {
        List<String> idList = Arrays.asList(id.split("\\."));
        return idList.size() > 1 ? idList.get(1) : "";
    }
    
    /**
     * Takes the text after the last dot: "AB.CD.EF" gives "EF". With no dot, lastIndexOf returns
     * -1, so the whole id comes back.
     */
    private static String getSelectedCatalogId(String id) {
        return id.substring(id.lastIndexOf(".") + 1);
    }

	/**
	 * 分类权限
	 */
	private void _setAuthForPdInfoDscd (CatalogQueryOrder parameter, Catalog returnCatalog) {
		// Defaults used when no wildcard row sets them.
		boolean masterUseYn = true;
		boolean masterWriteYn = true;
		
		RoleUserRelation roleUserRelation = new RoleUserRelation();
		roleUserRelation.setTntInstId(parameter.getTntInstId());
		roleUserRelation.setStaffId(parameter.getLastModifier());
		List<RoleUserRelation> roleUserRelationList = roleUserRelationRepository.queryRoleUserRelationList(roleUserRelation);
		// A caller with no role gets full use and write on every node.
		if (roleUserRelationList.isEmpty()) {
			for(Catalog catalog :returnCatalog.getChildCatalogs()) {
				catalog.setUseYn(masterUseYn);
				catalog.setWriteYn(masterWriteYn);
			}
			return;
		}

		RoleMenuDetail roleMenuDetailParam = new RoleMenuDetail();
		roleMenuDetailParam.setTntInstId(parameter.getTntInstId());
		roleMenuDetailParam.setRoleId(roleUserRelationList.get(0).getRoleId());
		roleMenuDetailParam.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.CATEGORY.getCode());
		roleMenuDetailParam.setPdInfoDscd(parameter.getPdInfoDscd());
		// The current time is passed as the apply start date for the repository query.
		roleMenuDetailParam.setAplyStartDt(new Date());
		
		List<RoleMenuDetail> roleMenuDetailList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
		// No rows for this product info code, so the query is repeated without it to read the
		// role's wide entries.
		if (roleMenuDetailList.isEmpty()) {
			//取一级目录上的权限
			roleMenuDetailParam.setPdInfoDscd(null);
			List<RoleMenuDetail> roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
			// Only rows whose product info code is "*" set the master flags; a value other than
			// "Y" means false.
			for (RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
				if("*".equals(roleMenuDetail.getPdInfoDscd())) {
					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
				}
			}
			
			
		} else {
			for (RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
				// With code-specific rows, the row whose business code is "*" gives the master
				// flags.
				if("*".equals(roleMenuDetail.getBizDscd())) {
					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
				}
			}
		}
		for(Catalog catalog :returnCatalog.getChildCatalogs()) {
			boolean isSet = false;
			// This loop scans only the first result list. After the fallback query that list is
			// empty, so every node gets the master flags.
			for (RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
				if(catalog.getId().equals(roleMenuDetail.getBizDscd()) && roleMenuDetail.getPdTpCd().equals("*")) {
					catalog.setUseYn(roleMenuDetail.getUseYn().equals("Y"));
					catalog.setWriteYn(roleMenuDetail.getWriteYn().equals("Y"));
					isSet =true;
				}

			}		
			
			if(!isSet) {
				catalog.setUseYn(masterUseYn);
				catalog.setWriteYn(masterWriteYn);
			}
		}
	} 

	/**
	 * 分类权限
	 */
	private void _setAuthForBizDscd (CatalogQueryOrder parameter, Catalog returnCatalog) {
		boolean masterUseYn = true;
		boolean masterWriteYn = true;
		
		RoleUserRelation roleUserRelation = new RoleUserRelation();
		roleUserRelation.setTntInstId(parameter.getTntInstId());
		roleUserRelation.setStaffId(parameter.getLastModifier());
		List<RoleUserRelation> roleUserRelationList = roleUserRelationRepository.queryRoleUserRelationList(roleUserRelation);
		if (roleUserRelationList.isEmpty()) {
			for(Catalog catalog :returnCatalog.getChildCatalogs()) {
				catalog.setUseYn(masterUseYn);
				catalog.setWriteYn(masterWriteYn);
			}
			return;
		}

		RoleMenuDetail roleMenuDetailParam = new RoleMenuDetail();
		roleMenuDetailParam.setTntInstId(parameter.getTntInstId());
		roleMenuDetailParam.setRoleId(roleUserRelationList.get(0).getRoleId());
		roleMenuDetailParam.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.CATEGORY.getCode());
		roleMenuDetailParam.setPdInfoDscd(parameter.getPdInfoDscd());
		// The business code is the first two characters of the order id; for example "01.05" gives
		// "01". Ids shorter than two characters throw.
		roleMenuDetailParam.setBizDscd(parameter.getId().substring(0, 2));
		roleMenuDetailParam.setAplyStartDt(new Date());
		
		List<RoleMenuDetail> roleMenuDetailList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
		if (roleMenuDetailList.isEmpty()) {
			roleMenuDetailParam.setBizDscd(null);
			List<RoleMenuDetail> roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
			// Nothing at business-code level either, so the lookup drops the product info code as
			// well.
			if (roleMenuDetailHigherList.isEmpty()) {
				roleMenuDetailParam.setPdInfoDscd(null);
				//取一级目录上的权限
				roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
				for (RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
					if("*".equals(roleMenuDetail.getPdInfoDscd())) {
						masterUseYn = roleMenuDetail.getUseYn().equals("Y");
						masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
					}
				}
			}else {
				for (RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
					if("*".equals(roleMenuDetail.getBizDscd())) {
						masterUseYn = roleMenuDetail.getUseYn().equals("Y");
						masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
					}
				}
			}
			
			
		} else {
			for (RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
				// A row whose product type code is "*" covers every type under this business code.
				if("*".equals(roleMenuDetail.getPdTpCd())) {
					masterUseYn = roleMenuDetail.getUseYn().equals("Y");
					masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
				}
			}
		}
		for(Catalog catalog :returnCatalog.getChildCatalogs()) {
			boolean isSet = false;
			for (RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
				// Characters 3 and 4 of a child id are its product type code; for example
				// "01.05.xx" gives "05". Child ids must be at least five characters long.
				if(catalog.getId().substring(3,5).equals(roleMenuDetail.getPdTpCd()) && roleMenuDetail.getPdTmpltCd().equals("*")) {
					catalog.setUseYn(roleMenuDetail.getUseYn().equals("Y"));
					catalog.setWriteYn(roleMenuDetail.getWriteYn().equals("Y"));
					isSet = true;
				}

			}		
			if(!isSet) {
				catalog.setUseYn(masterUseYn);
				catalog.setWriteYn(masterWriteYn);
			}
		}
	} 

    /**
     * These setters and getters let the injected repositories be replaced from outside the
     * container.
     */
    public void setCatalogProductTypeRepository (CatalogProductTypeRepository catalogProductTypeRepository) {
        this.catalogProductTypeRepository = catalogProductTypeRepository;
    }

    public void setCatalogProductDetailTypeRepository (CatalogProductDetailTypeRepository catalogProductDetailTypeRepository) {
        this.catalogProductDetailTypeRepository = catalogProductDetailTypeRepository;
    }

    public void setCatalogConditionTypeRepository (CatalogConditionTypeRepository catalogConditionTypeRepository) {
        this.catalogConditionTypeRepository = catalogConditionTypeRepository;
    }

    public void setCatalogConditionDetailTypeRepository (CatalogConditionDetailTypeRepository catalogConditionDetailTypeRepository) {
        this.catalogConditionDetailTypeRepository = catalogConditionDetailTypeRepository;
    }

    public void setCatalogConditionGroupTypeRepository(CatalogConditionGroupTypeRepository catalogConditionGroupTypeRepository) {
        this.catalogConditionGroupTypeRepository = catalogConditionGroupTypeRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
    	this.tenantInstitutionRepository = tenantInstitutionRepository;
    }


	public RoleMenuDetailRepository getRoleMenuDetailRepository() {
		return roleMenuDetailRepository;
	}


	public void setRoleMenuDetailRepository(RoleMenuDetailRepository roleMenuDetailRepository) {
		this.roleMenuDetailRepository = roleMenuDetailRepository;
	}


	public RoleUserRelationRepository getRoleUserRelationRepository() {
		return roleUserRelationRepository;
	}


	public void setRoleUserRelationRepository(RoleUserRelationRepository roleUserRelationRepository) {
		this.roleUserRelationRepository = roleUserRelationRepository;
	}
}
