/*
 * Updates the name of one catalog entry, either a product type or a product detail type, depending
 * on the catalog's type code. The dotted catalog id is split into segments to build a query order,
 * and the existing record is loaded through the matching repository. The name is overwritten and
 * the loaded order written back only if that record exists and the login tenant institution
 * matches both the requested tenant and the stored record's tenant. Common arguments are copied
 * from the input onto the order twice: before the lookup and again before the update.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.catalog;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class CatalogUpdateManager extends ProdcoreHandleManager<Catalog, Boolean> {
	
	@Autowired
	private CatalogProductTypeRepository catalogProductTypeRepository;
	@Autowired
	private CatalogProductDetailTypeRepository catalogProductDetailTypeRepository;

	@Override
	protected void check(Catalog parameter, ProductOperationContext context) {
		if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getType())
				|| CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getType())) {

		}
	}

	@Override
	protected Boolean handle(Catalog parameter, ProductOperationContext context) {
		// Stays false when the type code matches neither catalog kind, so no repository is called.
		boolean resultBoolean = false;
		if (StringUtil.equals(parameter.getType(),
				CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode())) {
			resultBoolean = updatePdTp(parameter);
		} else if (StringUtil.equals(parameter.getType(),
				CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode())) {
			resultBoolean = updatePdDtlTp(parameter);
		}
		return resultBoolean;
	}
	
	private Boolean updatePdTp(Catalog in){
		// 查询商品类型是否存在以及所属的租户机构
		CatalogQueryProductTypeOrder catalogQryPdTpOrder =getCatalogProductTypeQuery(in);

		// A null lookup result is taken to mean that no product type matches the first two id
		// segments.
		if (catalogQryPdTpOrder == null) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_TYPE_NOT_EXIST);
		}

		// 商品类型不属于当前租户机构不可修改
		if (StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())
				&& StringUtil.equals(catalogQryPdTpOrder.getTntInstId(), in.getCommonHeader().getLoginTntInstId())) {

			// Reached only when the login tenant equals both the requested tenant and the stored
			// tenant. The loaded record is reused as the update payload, so only the name changes
			// on top of what was read.
			catalogQryPdTpOrder.setProductTypeName(in.getName());
			// Reapplied because this object came back from the repository rather than being the
			// order built in getCatalogProductTypeQuery.
			CommonCoreArguments.setCommonArguments(catalogQryPdTpOrder, in);

			return catalogProductTypeRepository.updateCatalogProductType(catalogQryPdTpOrder);
		} else {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
		}
	}

	/**
	 * Builds the lookup from the first two id segments; for example, id "A.B" gives business
	 * distinction code "A" and product type code "B".
	 */
	private CatalogQueryProductTypeOrder getCatalogProductTypeQuery(Catalog in) {
		CatalogQueryProductTypeOrder catalogQryPdTpOrder = new CatalogQueryProductTypeOrder();
		catalogQryPdTpOrder.setBusinessDistinctionCode(getFirstCatalogId(in.getId()));
		catalogQryPdTpOrder.setProductTypeCode(getSecondCatalogId(in.getId()));
		CommonCoreArguments.setCommonArguments(catalogQryPdTpOrder, in);
		return catalogProductTypeRepository.getCatalogProductTypeQuery(catalogQryPdTpOrder);
	}
	/**
	 * Same flow as updatePdTp, but it matches on three id segments and writes through the detail
	 * type repository.
	 */
	private Boolean updatePdDtlTp(Catalog in){
		// 查询商品明细类型描述是否存在以及所属的租户机构
		CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder =getCatalogProductDetailTypeQuery(in);
		// 商品明细类型不存在
		if (catalogQryPdDtlTpOrder == null) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_NOT_EXIST);
		}
		// 商品类型不属于当前租户机构不可修改
		if (StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())
				&& StringUtil.equals(catalogQryPdDtlTpOrder.getTntInstId(), in.getCommonHeader().getLoginTntInstId())) {
			catalogQryPdDtlTpOrder.setProductDetailsTypeName(in.getName());
			CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, in);
			return catalogProductDetailTypeRepository.updateCatalogProductDetailType(catalogQryPdDtlTpOrder);
		} else {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
		}

	}
	
	/**
	 * For id "A.B.C" the codes are "A", "B" and "C". The detail code is always the text after the
	 * last dot, so "A.B.C.D" gives "D" while the middle segments are ignored.
	 */
	private CatalogQueryProductDetailTypeOrder getCatalogProductDetailTypeQuery(Catalog in) {
		CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
		catalogQryPdDtlTpOrder.setBusinessDistinctionCode(getFirstCatalogId(in.getId()));
		catalogQryPdDtlTpOrder.setProductTypeCode(getSecondCatalogId(in.getId()));
		catalogQryPdDtlTpOrder.setProductDetailsTypeCode1(getPdDtlTpId(in.getId()));
		CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, in);

		return catalogProductDetailTypeRepository.getCatalogProductDetailTypeQuery(catalogQryPdDtlTpOrder);
	}
	/**
	 * Splits on a literal dot. An id made only of dots splits to an empty array and yields "", and
	 * a null id throws before the split.
	 */
	private String getFirstCatalogId(String id) {
		List<String> idList = Arrays.asList(id.split("\\."));
		return CollectionUtils.isEmpty(idList) ? "" : idList.get(0);
	}

	/**
	 * Returns "" when the id has no dot; for example, "A" gives "".
	 */
	private String getSecondCatalogId(String id) {
		List<String> idList = Arrays.asList(id.split("\\."));
		return idList.size() > 1 ? idList.get(1) : "";
	}

	/**
	 * With no dot, lastIndexOf gives -1, so the whole id is returned; "A.B.C" gives "C".
	 */
	private String getPdDtlTpId(String id) {
		return id.substring(id.lastIndexOf(".") + 1);
	}

	/**
	 * Setters let the repositories be wired without field injection, for example in tests.
	 */
	public void setCatalogProductTypeRepository(
			CatalogProductTypeRepository catalogProductTypeRepository) {
		this.catalogProductTypeRepository = catalogProductTypeRepository;
	}

	public void setCatalogProductDetailTypeRepository(
			CatalogProductDetailTypeRepository catalogProductDetailTypeRepository) {
		this.catalogProductDetailTypeRepository = catalogProductDetailTypeRepository;
	}


}
