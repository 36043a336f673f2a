/*
 * Reads, inserts and deletes rows of the relation between two conditions of condition group
 * templates, through PdfCgtCtCtRDAO. ConditionGroupTemplateConverter turns orders and models into
 * data objects and turns data objects back into models. Every insert and delete writes a
 * change-history entry for a row through ChangeHistoryRepository before it touches that row, so
 * history and table change together, one row at a time. Delete first queries the rows that match
 * the order and then removes each one by its full key. Both collaborators come in through
 * @Autowired fields or the setters at the end.
 */
package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 条件组合模板获取Repository实现类
 * 
 */
public class BetweenConditionGroupTemplateConditionRelationRepositoryImpl implements BetweenConditionGroupTemplateConditionRelationRepository {

	/**
	 * Table access used by all three methods, both for queries and for per-row writes.
	 */
	@Autowired
    private PdfCgtCtCtRDAO pdfCgtCtCtRDAO;

	/**
	 * Receives one history entry, tagged PDF_CGT_CT_CT_R, for each row inserted or deleted.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	
	@Override
	public List<ComplexConditionTemplateRelation> queryDynamic(ComplexConditionTemplateRelationQueryListOrder order) {
		
		// Stays null when the DAO finds no rows, so callers get null rather than an empty list.
		List<ComplexConditionTemplateRelation> out = null;
		
		// 1.3. 查询条件集合模板.
		List<PdfCgtCtCtRDO> listPdfCgtCtCtRDO = pdfCgtCtCtRDAO.queryDynamic(ConditionGroupTemplateConverter.betweenConditionGroupTemplateConditionRelationListORDER2MDO(order));
				
		// 2. 如果得到该条件集合模板，进行转换.
		if (!CollectionUtils.isEmpty(listPdfCgtCtCtRDO)) {
			out = new ArrayList<ComplexConditionTemplateRelation>();
			ComplexConditionTemplateRelation  complexConditionTemplateRelation;
			for(PdfCgtCtCtRDO rdo  : listPdfCgtCtCtRDO){
				complexConditionTemplateRelation = new ComplexConditionTemplateRelation();

				complexConditionTemplateRelation = ConditionGroupTemplateConverter.betweenConditionGroupTemplateConditionRelationRDO2MODEL(rdo);
				
				out.add(complexConditionTemplateRelation);
			}
		} 

		// 3. 返回.
		return out;
	}
	
	/**
	 * The converter may expand one template into several rows; a template that becomes 3 rows
	 * gives 3 history entries and 3 inserts. Returns the template's getTntInstId() value only if
	 * at least one row was written, and null if the template is null or no rows come out.
	 */
	@Override
	public String insert(ConditionGroupTemplate conditionGroupTemplate) {
		
		String insertResult = null;
		// 1.1. 转换.
		if (conditionGroupTemplate != null) {
			List<PdfCgtCtCtRDO> listPdfCgtCtCtRDO = ConditionGroupTemplateConverter.betweenConditionGroupTemplateConditionRelationMODEL2MDO(conditionGroupTemplate);
			
			if (listPdfCgtCtCtRDO != null && !listPdfCgtCtCtRDO.isEmpty()) {
				for (PdfCgtCtCtRDO rdo : listPdfCgtCtCtRDO) {
					// 历史表插入
					this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CT_CT_R, conditionGroupTemplate, rdo));
					// 2.1. 插入条件集合模板.
					this.pdfCgtCtCtRDAO.insert(rdo);
				}
				insertResult = conditionGroupTemplate.getTntInstId();
			}
		}

		// 3. 返回.
		return insertResult;

	}


	/**
	 * Returns the sum of the DAO delete counts; two matching rows that each delete one record give
	 * 2. Returns 0 if the converter gives null or nothing matches.
	 */
	@Override
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder) {
		int deleteResult = 0;
		//转换成DO
		PdfCgtCtCtRDO pdfCgtCtCtRDO = ConditionGroupTemplateConverter.betweenConditionGroupTemplateConditionRelationDELETEORDER2MDO(conditionGroupTemplateDeleteOrder);
		// 1.1. 转换.
		if (pdfCgtCtCtRDO != null) {
			// The rows are queried first, so that each one is logged with its own values and
			// deleted by its exact seven-field key, including the apply start date.
			List<PdfCgtCtCtRDO> resultDO = this.pdfCgtCtCtRDAO.queryDynamic(pdfCgtCtCtRDO);
			
			if (resultDO != null && !resultDO.isEmpty()) {
				for (PdfCgtCtCtRDO rdo : resultDO) {
					// 历史表插入
					this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_CGT_CT_CT_R, conditionGroupTemplateDeleteOrder, rdo));
					// 1.2. 删除条件集合模板.
					deleteResult += this.pdfCgtCtCtRDAO.delete(rdo.getTntInstId(),rdo.getCndGrpTmpltCd(),rdo.getCndCd(),rdo.getCndGrpTmpltCd1(), rdo.getCndCd1(), rdo.getCndBtwnRelTpCd(), rdo.getAplyStartDt());
				}
			}
		} 

		// 2. 返回.
		return deleteResult;
	}
	
	/**
	 * Setter, as an alternative to field injection.
	 */
	public void setPdfCgtCtCtRDAO(PdfCgtCtCtRDAO pdfCgtCtCtRDAO) {
		this.pdfCgtCtCtRDAO = pdfCgtCtCtRDAO;
	}
	
	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}
}
