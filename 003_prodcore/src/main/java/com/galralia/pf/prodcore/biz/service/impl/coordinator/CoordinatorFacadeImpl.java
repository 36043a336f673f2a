/*
 * Exposes four product coordinator operations: copy, change info, terminate the merchant relation,
 * and delete. Each is built the same way. An anonymous ProdcoreHandleCallBack is handed to the
 * shared ProdcoreHandleTemplate, whose execute returns a Result typed by that callback. The
 * callback's checkParams runs the common validator on the input. Its process forwards input and
 * context to the single ProdcoreEngine.doAction, tagged with an object type and an action type,
 * and casts the untyped answer back to the operation's output class. The two injected
 * collaborators are the only state, and all calls share them.
 */
package com.galralia.pf.prodcore.biz.service.impl.coordinator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.coordinator.CoordinatorFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtOut;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no per-call state; each request's data lives only in the final parameters captured by its
 * anonymous callback.
 */
public class CoordinatorFacadeImpl implements CoordinatorFacade{
	
	/**
	 * Runs each callback built below; every public operation returns whatever Result this
	 * template's execute produces.
	 */
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;
	
	/**
	 * Single entry point for all four operations, which differ only in the input object and the
	 * object-type and action-type pair passed to doAction.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;
	
	/**
	 * obj and coreContext are final because the anonymous callback captures them, and the callback
	 * is the only place they are read.
	 */
	@Override
	public Result<CopyPdCdtOut> copyPd(final CopyPdCdtIn obj, final ProductOperationContext coreContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CopyPdCdtOut>() {
			@Override
			public void checkParams() {
				// Every operation here validates through the same
				// CommonValidator.doCommonValidate, so a rule change there affects all four.
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public CopyPdCdtOut process() throws Throwable {
				// doAction returns a general type, so the cast picks out CopyPdCdtOut; if the
				// engine answered with another class, the cast would throw ClassCastException,
				// which process, declared to throw Throwable, lets reach the template.
				return (CopyPdCdtOut) prodcoreEngine.doAction(obj, coreContext, ProdcoreHandleObjType.CDT_COPY_PD, ProdcoreHandleActionType.COPY);
			}
		});
	}
	
	@Override
	public Result<ChangePdInfoCdtOut> changePdInfo(final ChangePdInfoCdtIn obj,final ProductOperationContext coreContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ChangePdInfoCdtOut>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public ChangePdInfoCdtOut process() throws Throwable {
				// Uses the SAVE action, as terminatePdMrchntRel does, so the object type is the
				// only argument telling these two calls apart.
				return (ChangePdInfoCdtOut) prodcoreEngine.doAction(obj, coreContext, ProdcoreHandleObjType.CDT_CHANGE_PD_INFO, ProdcoreHandleActionType.SAVE);
			}
		});
	}
	
	@Override
	public Result<TerminatePdMrchntRelCdtOut> terminatePdMrchntRel(final TerminatePdMrchntRelCdtIn obj,final ProductOperationContext coreContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<TerminatePdMrchntRelCdtOut>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public TerminatePdMrchntRelCdtOut process() throws Throwable {
				return (TerminatePdMrchntRelCdtOut) prodcoreEngine.doAction(obj, coreContext, ProdcoreHandleObjType.CDT_TERMINATE_PD_MRCHNT_REL, ProdcoreHandleActionType.SAVE);
			}
		});
	}
	
	@Override
	public Result<DeletePdCdtOut> deletePd(final DeletePdCdtIn obj,final ProductOperationContext coreContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<DeletePdCdtOut>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public DeletePdCdtOut process() throws Throwable {
				// DELETE action with the CDT_DELETE_PD object type; the answer is cast to
				// DeletePdCdtOut in the same way as in the other operations.
				return (DeletePdCdtOut) prodcoreEngine.doAction(obj, coreContext, ProdcoreHandleObjType.CDT_DELETE_PD, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * These setters let the template and engine be supplied without field injection, for example
	 * when the object is built by hand.
	 */
	public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
		this.prodcoreHandleTemplate = prodcoreHandleTemplate;
	}

	public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
		this.prodcoreEngine = prodcoreEngine;
	}
}
