/*
 * Declares the store for product change records. Three save methods, for insert, update and
 * delete, each take a ProductInfoChangeRecord. The lookups work by tenant, project and sequence
 * number, by publish order, by tables and data content within a date range, and by code, and one
 * method lists a table's columns for a schema. The condition template repositories call the save
 * methods before their writes to PDF_CT_M and PDF_LST_CT_M.
 */
package com.galralia.pf.prodcore.core.service.repository.system;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.Date;
import java.util.List;

public interface ChangeHistoryRepository {

	void saveInsertHistory(ProductInfoChangeRecord changeInfo);

	void saveUpdateHistory(ProductInfoChangeRecord changeInfo);

	void saveDeleteHistory(ProductInfoChangeRecord changeInfo);

	ProductInfoChangeRecord getChangeHistory(String tntInstId, String projectId, long seqNbr);

	boolean checkChangeHistoryExistenceYn(String tntInstId, String projectId, String table, String[] tableKey);

	List<ProductInfoChangeRecord> getChangeHistoryList(PublishProductOrder processOrder);

	List<PublishProductInfoChange> getPublishChangeHistoryList(PublishProductOrder processOrder);

	List<ProjectProductInfoChange> getPublishChangeHistoryListByDataCntnt(String tntInstId, List<String> tblList,
			List<String> txDataCntnt, Date startDate, Date endDate);

	List<ProductInfoChangeRecord> getChangeHistoryListForSystem(String tntInstId, String projectId, String code);

	List<ProductInfoChangeRecord> getChangeHistoryListForSystem(PublishProductOrder publishProductOrder);

	List<String> getPublishChangeTableColumnList(String schemaName, String tableName);
}
