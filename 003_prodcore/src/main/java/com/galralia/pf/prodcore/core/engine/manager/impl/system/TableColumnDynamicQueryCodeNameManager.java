/*
 * Looks up code/name pairs for one tenant from a table and two columns named in the request.
 * check() requires the table, code column and name column to be present. query() then passes all
 * four request values to the repository and returns its list unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.system;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.order.system.CodeNameOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class TableColumnDynamicQueryCodeNameManager extends ProdcoreQueryManager<CodeNameOrder, List<CodeName>> {

	// ========================================================================================================================================
	// == Attributes
	// ========================================================================================================================================

	@Autowired
	private TableColumnDynamicRepository tableColumnDynamicRepository;



	// ========================================================================================================================================
	// == Overrides
	// ========================================================================================================================================

	/**
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager#check(Object)
	 */
	@Override
	protected void check(CodeNameOrder parameter) {
		// Table, code column and name column must each be non-blank, and each failure raises
		// MANDATORY_FIELD_EMPTY. The tenant id is not checked here and is passed on as given.
		if (StringUtil.isBlank(parameter.getTable())) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
		}
		if (StringUtil.isBlank(parameter.getCode())) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
		}
		if (StringUtil.isBlank(parameter.getName())) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
		}
	}

	/**
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager#query(Object)
	 */
	@Override
	protected List<CodeName> query(CodeNameOrder parameter) {
		// The request values go to the repository in tenant, table, code, name order. The returned
		// list, whether empty or null, is handed back as is.
		List<CodeName> codeNameList = tableColumnDynamicRepository.getCodeName(parameter.getTntInstId(), parameter.getTable(), parameter.getCode(), parameter.getName());
		return codeNameList;
	}



	// ========================================================================================================================================
	// == Setters
	// ========================================================================================================================================

	public void setTableColumnDynamicRepository(TableColumnDynamicRepository tableColumnDynamicRepository) {
		// Lets the repository be wired by a setter call as well as by field injection.
		this.tableColumnDynamicRepository = tableColumnDynamicRepository;
	}


}
