/*
 * Produces the list of strings for a system migration. The order and caller context go through the
 * handle template into the shared engine, tagged as object type SYSTEM_MIGRATION with action
 * CREATE. The engine's untyped result is cast to a list of strings and returned inside a Result.
 */
package com.galralia.pf.prodcore.biz.service.impl.system;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.common.service.facade.api.system.SystemMigrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.order.system.SystemMigrationOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class SystemMigrationConfigFacadeImpl implements SystemMigrationConfigFacade{
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	@Autowired
	private ProdcoreEngine prodcoreEngine;
	 
	@Override
	public Result<List<String>> generateSystemMigrationQuery(final SystemMigrationOrder order, final ProductOperationContext context){
	     return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<List<String>>(){
	    	 
	    	 // Left empty, so neither the order nor the context is checked before the engine call.
	    	 @Override
	    	 public void checkParams(){
	    	    }
	        // The engine returns Object and only the raw List part of the cast is checked at
	        // runtime, so a non-List result fails here while a non-String element would fail only
	        // when it is read.
	        @SuppressWarnings("unchecked")
	        @Override
	        public List<String> process() throws Throwable {
	   	         return (List<String>) prodcoreEngine.doAction(order, context, ProdcoreHandleObjType.SYSTEM_MIGRATION, ProdcoreHandleActionType.CREATE);
	        }
	    	 
	     });	
	}

	

}
