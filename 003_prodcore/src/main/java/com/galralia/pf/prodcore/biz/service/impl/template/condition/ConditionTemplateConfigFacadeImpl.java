/*
 * Handles writes to condition templates: creating and updating the base record, saving a full
 * template and deleting one. Each method passes a callback to the handle template. The callback's
 * checkParams runs the common validator on the input and stamps it with the project status the
 * engine reports for its tenant instance and project. Its process asks the engine to act on object
 * type CONDITION_TMEPLATE with CREATE, UPDATE, SAVE or DELETE. The engine's Object result is cast
 * to the return type: create yields the base record and the others yield a Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.template.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionTemplateConfigFacadeImpl implements ConditionTemplateConfigFacade{
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;
	@Autowired
	private ProdcoreEngine prodcoreEngine;
	@Override
	public Result<ConditionTemplateBase> createConditionTemplateBase(final ConditionTemplateBase obj,final ProductOperationContext productOperationContex){
		   return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ConditionTemplateBase>() {
				
				@Override
				public void checkParams() {
		            CommonValidator.doCommonValidate(obj);
		            // The status comes from the tenant instance id and project id and is written
		            // onto the caller's own object, so the engine call in process receives it with
		            // the input.
		            obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				}
		
				@Override
		        public ConditionTemplateBase process() throws Throwable {
			        // A result that is not a ConditionTemplateBase fails at this cast with a
			        // ClassCastException.
			        return (ConditionTemplateBase) prodcoreEngine.doAction(obj,productOperationContex,ProdcoreHandleObjType.CONDITION_TMEPLATE,ProdcoreHandleActionType.CREATE);
		        }
			});		
	}
	@Override
	public Result<Boolean> updateConditionTemplateBase(final ConditionTemplateBase obj,final ProductOperationContext productOperationContex){
		   return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
				
				@Override
				public void checkParams() {
		            CommonValidator.doCommonValidate(obj);
		            obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
				}
		
				@Override
		        public Boolean process() throws Throwable {
			        // Returns the engine's answer as a Boolean, so a result of another type fails
			        // at this cast.
			        return (Boolean) prodcoreEngine.doAction(obj,productOperationContex,ProdcoreHandleObjType.CONDITION_TMEPLATE,ProdcoreHandleActionType.UPDATE);
		        }
			});			
	}
	@Override
	public Result<Boolean> saveConditionTemplate(final ConditionTemplate obj,final ProductOperationContext productOperationContex){
		   return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
				
				@Override
				public void checkParams() {
					 // The full template is treated as its base type only for validation and the
					 // status lookup, while process still hands the whole ConditionTemplate to the
					 // engine with action SAVE.
					 ConditionTemplateBase cndTmpltBase=(ConditionTemplateBase) obj;
		            CommonValidator.doCommonValidate(cndTmpltBase);
		            cndTmpltBase.setProjectStatus(prodcoreEngine.checkProjectStatus(cndTmpltBase.getTntInstId(), cndTmpltBase.getProjectId()));
				}
		
				@Override
		        public Boolean process() throws Throwable {
			        return (Boolean) prodcoreEngine.doAction(obj,productOperationContex,ProdcoreHandleObjType.CONDITION_TMEPLATE,ProdcoreHandleActionType.SAVE);
		        }
			});				
	}
	@Override
	public Result<Boolean> deleteConditionTemplate(final ConditionTemplateDeleteOrder obj,final ProductOperationContext productOperationContex){
	   return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
		
			@Override
			public void checkParams() {
	            CommonValidator.doCommonValidate(obj);
	            // The delete order carries its own tenant, project and status fields, so it gets
	            // the same project-status stamping as the template objects.
	            obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
			}
	
			@Override
	        public Boolean process() throws Throwable {
		        return (Boolean) prodcoreEngine.doAction(obj,productOperationContex,ProdcoreHandleObjType.CONDITION_TMEPLATE,ProdcoreHandleActionType.DELETE);
	        }
		});	
		
	}
	/**
	 * Setters let the template and engine be wired by hand as well as by field injection.
	 */
	public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
		this.prodcoreHandleTemplate = prodcoreHandleTemplate;
	}
	public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
		this.prodcoreEngine = prodcoreEngine;
	}
	

}
