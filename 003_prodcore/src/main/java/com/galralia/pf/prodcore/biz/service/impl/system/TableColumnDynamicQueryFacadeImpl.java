/*
 * Answers code-name lookups through the query template. The order is first passed to the common
 * validator, then handed to a dedicated code-name manager whose list is returned inside a Result.
 * The manager is called directly rather than through the engine's dispatch by object and action
 * type.
 */
package com.galralia.pf.prodcore.biz.service.impl.system;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.system.TableColumnDynamicQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.order.system.CodeNameOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.system.TableColumnDynamicQueryCodeNameManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class TableColumnDynamicQueryFacadeImpl implements TableColumnDynamicQueryFacade{
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;
	@Autowired
	private TableColumnDynamicQueryCodeNameManager tableColumnDynamicQueryCodeNameManager;
	@Override
	public Result<List<CodeName>> getCodeName(final CodeNameOrder obj){
         return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CodeName>>() {
	        
	        @Override
	        public void checkParams() {
	            // Generic validation of the order, kept in its own hook apart from the lookup done
	            // in process.
	            CommonValidator.doCommonValidate(obj);
	        }

	        @Override
	        public List<CodeName> process() throws Throwable {
		        return tableColumnDynamicQueryCodeNameManager.doAction(obj);
	        }
        });
	}
	/**
	 * A setter next to field injection, so the manager can also be supplied by hand, for example a
	 * stub in a test.
	 */
	public void setTableColumnDynamicQueryCodeNameManager(
			TableColumnDynamicQueryCodeNameManager tableColumnDynamicQueryCodeNameManager) {
		this.tableColumnDynamicQueryCodeNameManager = tableColumnDynamicQueryCodeNameManager;
	}


}
