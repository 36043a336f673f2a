/*
 * Product template create, update, copy, save and delete requests all take the same shape. An
 * anonymous callback's checkParams runs the shared validator, stores the project status the engine
 * reports for the tenant and project on the request, and rejects blank required fields with
 * SOME_FIELD_ILLEGAL. Its process hands the request and operation context to the engine under the
 * PRODUCTTEMPLATE object type and one action type. Each callback goes to the handle template's
 * execute, whose Result is returned unchanged. Only the required fields, the action type and the
 * result type differ between methods.
 */
package com.galralia.pf.prodcore.biz.service.impl.template.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateDeleteOrder;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 产品模版配置服务
 */
public class ProductTemplateConfigFacadeImpl implements ProductTemplateConfigFacade {

	/**
	 * Runs each callback and yields the Result returned by every public method; set by Spring or
	 * through the setter below.
	 */
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	/**
	 * Used twice per request: once for the project status lookup in checkParams and once for the
	 * action dispatch in process.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;

	@Override
	public Result<ProductTemplateBase> createProductTemplateBase(final ProductTemplateBase obj,
			final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProductTemplateBase>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// The looked-up status is set on the same object later passed to doAction, so the
				// engine receives it with the request.
				obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				// Creation requires both catalog ids, name, project id and pdInfoDscd, but not
				// code, unlike the other four operations; a request with all five set and code
				// blank passes this check.
				if (StringUtil.isBlank(obj.getFirstCatalogId()) || StringUtil.isBlank(obj.getSecondCatalogId())
						|| StringUtil.isBlank(obj.getName()) || StringUtil.isBlank(obj.getProjectId())
						|| StringUtil.isBlank(obj.getPdInfoDscd())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}

			@Override
			public ProductTemplateBase process() throws Throwable {

				// The cast assumes the engine returns a ProductTemplateBase for PRODUCTTEMPLATE
				// with CREATE; any other type raises ClassCastException inside process.
				return (ProductTemplateBase) prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PRODUCTTEMPLATE, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	@Override
	public Result<Boolean> updateProductTemplateBase(final ProductTemplateBase obj,
			final ProductOperationContext productOperationContext) {

		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				// Update requires pdInfoDscd, code, name and project id; catalog ids are not
				// checked here, unlike creation.
				if (StringUtil.isBlank(obj.getPdInfoDscd()) || StringUtil.isBlank(obj.getCode())
						|| StringUtil.isBlank(obj.getName()) || StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}

			@Override
			public Boolean process() throws Throwable {

				// The engine result is cast to Boolean, so the UPDATE action must yield a Boolean
				// object for this call to succeed.
				return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PRODUCTTEMPLATE, ProdcoreHandleActionType.UPDATE);

			}
		});
	}

	@Override
	public Result<ProductTemplate> copyProductTemplate(final ProductTemplateCopyOrder obj,
			final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProductTemplate>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				// Copy validates the same four fields as update and save, read from the copy order
				// rather than from a template.
				if (StringUtil.isBlank(obj.getPdInfoDscd()) || StringUtil.isBlank(obj.getCode())
						|| StringUtil.isBlank(obj.getName()) || StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}

			@Override
			public ProductTemplate process() throws Throwable {

				// The copied template comes back as a full ProductTemplate, not a Boolean like the
				// other write actions besides create.
				return (ProductTemplate) prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PRODUCTTEMPLATE, ProdcoreHandleActionType.COPY);
			}
		});

	}

	@Override
	public Result<Boolean> saveProductTemplate(final ProductTemplate obj,
			final ProductOperationContext productOperationContext) {

		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				// Save checks the same fields as update but takes a full ProductTemplate and
				// dispatches SAVE instead of UPDATE.
				if (StringUtil.isBlank(obj.getPdInfoDscd()) || StringUtil.isBlank(obj.getCode())
						|| StringUtil.isBlank(obj.getName()) || StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}

			@Override
			public Boolean process() throws Throwable {

				return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PRODUCTTEMPLATE, ProdcoreHandleActionType.SAVE);
			}
		});

	}

	@Override
	public Result<Boolean> deleteProductTemplate(final ProductTemplateDeleteOrder obj,
			final ProductOperationContext productOperationContext) {

		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				// Deletion drops the name requirement: only pdInfoDscd, code and project id must
				// be non-blank, so a delete order with a blank name passes.
				if (StringUtil.isBlank(obj.getPdInfoDscd()) || StringUtil.isBlank(obj.getCode())
						|| StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}

			@Override
			public Boolean process() throws Throwable {

				// The DELETE result is cast to Boolean in the same way as for update and save.
				return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PRODUCTTEMPLATE, ProdcoreHandleActionType.DELETE);
			}
		});

	}

	/**
	 * Lets the handle template be assigned without field autowiring, as in manual wiring or tests.
	 */
	public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
		this.prodcoreHandleTemplate = prodcoreHandleTemplate;
	}

	/**
	 * Lets the engine be assigned without field autowiring; both the status lookup and the
	 * dispatch use whatever is set here.
	 */
	public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
		this.prodcoreEngine = prodcoreEngine;
	}

}
