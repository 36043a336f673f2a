/*
 * Implements the EAV configuration writes: creating, updating and deleting entities, and saving
 * attributes, values, value details and object-attribute screen configurations. Each method wraps
 * its input in an anonymous ProdcoreHandleCallBack and passes it to the shared
 * ProdcoreHandleTemplate, whose execute returns the typed Result. The callback validates the input
 * with CommonValidator. It then forwards input and context to ProdcoreEngine.doAction with an
 * object type and an action type, casting the untyped answer to the method's result type. Only
 * entity creation returns a model (EAVEntity); every other method returns Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttributeWrap;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfigWrap;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *EAV配置实现类
 */
public class EntityAttributeValueConfigFacadeImpl implements EntityAttributeValueConfigFacade{
	/**
	 * Runs the callbacks; the Result from its execute call is what each public method returns.
	 */
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;
	
	/**
	 * Shared engine; each operation is identified to it only by the object-type and action-type
	 * pair passed beside the input.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;

	/**
	 * Parameters are final so the anonymous callback can capture them.
	 */
	@Override
	public Result<EAVEntity> createEAVEntity(final EAVEntity in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<EAVEntity>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			
			@Override
			public EAVEntity process() throws Throwable {
				// CREATE on EAV_ENTITY; the answer is cast to EAVEntity, so a different return
				// class from the engine would throw ClassCastException inside process.
				return (EAVEntity) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_ENTITY, ProdcoreHandleActionType.CREATE);
			}
		});
	}
	
	@Override
	public Result<Boolean> updateEAVEntity(final EAVEntity in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			
			@Override
			public Boolean process() throws Throwable {
				// Uses the same EAV_ENTITY object type as create and delete; only the UPDATE
				// action separates it, and the answer is cast to Boolean.
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_ENTITY, ProdcoreHandleActionType.UPDATE);
			}
		});
	}
	
	@Override
	public Result<Boolean> deleteEAVEntity(final EAVEntity in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			
			@Override
			public Boolean process() throws Throwable {
				// DELETE on EAV_ENTITY, with the answer cast to Boolean like the update.
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_ENTITY, ProdcoreHandleActionType.DELETE);
			}
		});
	}
	
	/**
	 * Attribute, value, value-detail and screen-config saves all use the SAVE action, so their
	 * object types (EAV_ATTRIBUTE, EAV_VALUE, EAV_VALUE_DETAIL, EAV_SCREEN_CONFIG) are what set
	 * them apart.
	 */
	@Override
	public Result<Boolean> saveEAVAttribute(final EAVAttributeWrap in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_ATTRIBUTE, ProdcoreHandleActionType.SAVE);
			}
		});
	}
	
	@Override
	public Result<Boolean> saveEAVValue(final EAVValueWrap in,	final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_VALUE, ProdcoreHandleActionType.SAVE);
			}
		});
	}
	
	/**
	 * Takes the same EAVValueWrap as saveEAVValue; only EAV_VALUE_DETAIL in place of EAV_VALUE
	 * changes what reaches the engine.
	 */
	@Override
	public Result<Boolean> saveEAVValueDetail(final EAVValueWrap in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			
			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_VALUE_DETAIL, ProdcoreHandleActionType.SAVE);
			}
		});
	}
	
	@Override
	public Result<Boolean> saveEAVObjectAttributeScreenConfig(final EAVObjectAttributeScreenConfigWrap in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}
			
			@Override
			public Boolean process() throws Throwable {
				// As in the other save methods, the Boolean cast throws ClassCastException if the
				// engine answers with a non-Boolean.
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.EAV_SCREEN_CONFIG, ProdcoreHandleActionType.SAVE);
			}
		});
	}
}
