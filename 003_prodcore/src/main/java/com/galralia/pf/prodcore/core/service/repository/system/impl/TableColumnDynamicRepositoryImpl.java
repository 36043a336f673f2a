/*
 * Implements the table lookups by handing each one to TableColumnDynamicDAO and adapting what
 * comes back. Code and name rows are copied into new CodeName models, a blank table info string
 * becomes null, and the row count passes through unchanged. The DAO is injected into the field or
 * set through the setter.
 */
package com.galralia.pf.prodcore.core.service.repository.system.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.CodeNameDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.TableColumnDynamicDAO;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class TableColumnDynamicRepositoryImpl implements TableColumnDynamicRepository {

	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private TableColumnDynamicDAO tableColumnDynamicDAO;

	@Override
	public List<CodeName> getCodeName(String tntInstId, String table, String code, String name) {
		List<CodeName> outList = new ArrayList<>();
		// All four arguments go straight to the DAO. The returned list is walked only when it has
		// rows, so an empty result gives a new empty list.
		List<CodeNameDO> outDOList = tableColumnDynamicDAO.getCodeName(tntInstId, table, code, name);
		//獲取對應的值
		if (outDOList.size() > 0) {
			for (CodeNameDO outDO : outDOList) {
				CodeName out = new CodeName();
				out.setCode(outDO.getCode());
				out.setName(outDO.getName());
				logger.debug("::::: TableColumnDynamicRepository.getCodeName out ::::: " + out);
				outList.add(out);
			}
		}
		return outList;
	}

	@Override
	public String getTableInfo(String schemaName, String tableName) {
		String tableComment = tableColumnDynamicDAO.getTableInfo(schemaName, tableName);
		// A blank result such as "" or "   " is turned into null, so callers need to test only for
		// null.
		if (StringUtil.isBlank(tableComment)) {
			tableComment = null;
		}
		return tableComment;
	}

	@Override
	public int getTableDataCount(String tntInstId, String tableName) {
		return tableColumnDynamicDAO.getTableDataCount(tntInstId, tableName);
	}

	public void setTableColumnDynamicDAO(TableColumnDynamicDAO tableColumnDynamicDAO) {
		this.tableColumnDynamicDAO = tableColumnDynamicDAO;
	}

}
