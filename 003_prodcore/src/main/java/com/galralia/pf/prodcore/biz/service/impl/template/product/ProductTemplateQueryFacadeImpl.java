/*
 * Product template reads run as callbacks through the query template. Each checkParams applies the
 * shared validator plus field checks that throw SOME_FIELD_ILLEGAL, and each process calls a query
 * manager directly rather than the engine. One lookup fetches a single template by pdInfoDscd and
 * code; the other lists template bases by catalog pair or name. Unlike the config facade, neither
 * method takes an operation context or looks up project status.
 */
package com.galralia.pf.prodcore.biz.service.impl.template.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.product.ProductTemplateListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.product.ProductTemplateQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 产品模版查询服务
 */
public class ProductTemplateQueryFacadeImpl implements ProductTemplateQueryFacade {

	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	/**
	 * Fetches one full ProductTemplate for getProductTemplate.
	 */
	@Autowired
	private ProductTemplateQueryManager productTemplateQueryManager;
	
	/**
	 * Returns the list of template bases for queryProductTemplateBaseForList.
	 */
	@Autowired
	private ProductTemplateListQueryManager productTemplateListQueryManager;

	@Override
	public Result<ProductTemplate> getProductTemplate(final ProductTemplateQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductTemplate>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// A single template is requested by pdInfoDscd and code, so both must be non-blank
				// before the manager is called.
				if(StringUtil.isBlank(obj.getPdInfoDscd()) || StringUtil.isBlank(obj.getCode())){
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
				
			}

			@Override
			public ProductTemplate process() throws Throwable {
				return productTemplateQueryManager.doAction(obj);
			}
		});
	}

	@Override
	public Result<List<ProductTemplateBase>> queryProductTemplateBaseForList(final ProductTemplateQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductTemplateBase>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				
				// The list needs either both catalog ids or a name. With first "A", second blank
				// and name blank the check throws; with first blank and name "x" it passes,
				// because a name alone is enough.
				if((StringUtil.isBlank(obj.getFirstCatalogId()) || StringUtil.isBlank(obj.getSecondCatalogId())) && StringUtil.isBlank(obj.getName())){
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
				
				// pdInfoDscd is required whichever search key was given, so it is checked
				// separately from the catalog-or-name rule.
				if(StringUtil.isBlank(obj.getPdInfoDscd())){
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
				
			}

			@Override
			public List<ProductTemplateBase> process() throws Throwable {
				// The validated order goes to the list manager unchanged, with catalog ids and
				// name as the caller supplied them.
				return productTemplateListQueryManager.doAction(obj);
			}
		});

	}

	/**
	 * These setters allow the query template and both managers to be assigned without field
	 * autowiring.
	 */
	public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
		this.prodcoreQueryTemplate = prodcoreQueryTemplate;
	}

	public void setProductTemplateQueryManager(ProductTemplateQueryManager productTemplateQueryManager) {
		this.productTemplateQueryManager = productTemplateQueryManager;
	}

	public void setProductTemplateListQueryManager(
			ProductTemplateListQueryManager productTemplateListQueryManager) {
		this.productTemplateListQueryManager = productTemplateListQueryManager;
	}

}
