/*
 * Manages the relation between condition-value pairs inside a condition group template, through
 * PdfCgtCtvCtvRDAO, with a custom DAO for a query that joins in names. Reads turn an order or
 * model into a data object, call the DAO and convert the results back with
 * ConditionGroupTemplateConverter. query, queryDynamic and queryDynamicByNmJoin return null when
 * nothing is found. The queryListBy* methods pass the DAO's list straight to the converter.
 * Insert, update and delete each record a change-history entry tagged PDF_CGT_CTV_CTV_R for a row
 * before writing that row. Update changes only rows that already exist, and it checks them one at
 * a time.
 */
package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfCgtCtvCtvRCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtCtvCtvRCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtvCtvRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionTemplateValueRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * BETWEEN条件模板取值取值信息获取Repository实现类
 * 
 */
public class BetweenConditionTemplateValueRelationRepositoryImpl implements BetweenConditionTemplateValueRelationRepository {

	/**
	 * Table DAO, used by every method except queryDynamicByNmJoin.
	 */
	@Autowired
    private PdfCgtCtvCtvRDAO pdfCgtCtvCtvRDAO;
	
	/**
	 * Used only by queryDynamicByNmJoin; it returns custom data objects that have their own
	 * converter.
	 */
	@Autowired
    private PdfCgtCtvCtvRCustomDAO pdfCgtCtvCtvRCustomDAO;

	
	/**
	 * History sink for the insert, update and delete paths.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;	

	@Override
	public BetweenConditionTemplateValueRelation query(BetweenConditionValueRelationQueryOrder order) {
		
		// Stays null when no row matches the converted order.
		BetweenConditionTemplateValueRelation out = null;
		
		
		//1.1  查询满足条件的组合模板数据
		PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = pdfCgtCtvCtvRDAO.query(
												ConditionGroupTemplateConverter.betweenConditionValueRelationQueryOrderTODO(order));
		
		//1.2 如果得到BETWEEN条件模板取值取值信息关系，进行转换
		if (pdfCgtCtvCtvRDO != null) {
			out = ConditionGroupTemplateConverter.betweenConditionTemplateValueRelationDOTOModel(pdfCgtCtvCtvRDO);
		}
		
		//1.3 返回
		return out;
	}
	
	/**
	 * Returns null, not an empty list, when the DAO finds no rows.
	 */
	@Override
	public List<BetweenConditionTemplateValueRelation> queryDynamic(BetweenConditionValueRelationQueryListOrder order) {
		List<BetweenConditionTemplateValueRelation> out = null;
		
		// 1.3. 查询BETWEEN条件模板取值取值信息关系.
		List<PdfCgtCtvCtvRDO>  listPdfCgtCtvCtvRDO =pdfCgtCtvCtvRDAO.queryDynamic(
														ConditionGroupTemplateConverter.betweenConditionValueRelationQueryListOrderTODO(order));
				
		// 2. 如果得到条件组合模板信息关系，进行转换.
		if (!CollectionUtils.isEmpty(listPdfCgtCtvCtvRDO)) {
			out = ConditionGroupTemplateConverter.listBetweenConditionTemplateValueRelationDOTOModel(listPdfCgtCtvCtvRDO);
		} 

		// 3. 返回.
		return out;
	}
	
	/**
	 * Same null-on-empty rule as queryDynamic. The order is converted into the custom DO type, and
	 * the results go through the custom-DO converter, not the plain one.
	 */
	@Override
	public List<BetweenConditionTemplateValueRelation> queryDynamicByNmJoin(BetweenConditionValueRelationQueryListOrder order) {
		List<BetweenConditionTemplateValueRelation> out = null;
		
		// 1.3. 查询BETWEEN条件模板取值取值信息关系.
		List<PdfCgtCtvCtvRCustomDO>  listPdfCgtCtvCtvRCustomDO =pdfCgtCtvCtvRCustomDAO.queryDynamicByNmJoin(
																ConditionGroupTemplateConverter.betweenConditionValueRelationQueryListOrderTOCustomDO(order));
				
		// 2. 如果得到条件组合模板信息关系，进行转换.
		if (!CollectionUtils.isEmpty(listPdfCgtCtvCtvRCustomDO)) {
			out = ConditionGroupTemplateConverter.listBetweenConditionTemplateValueRelationCustomDOTOModel(listPdfCgtCtvCtvRCustomDO);
		} 

		// 3. 返回.
		return out;
	}
	
	/**
	 * There is no empty check here. Whatever list the DAO returns goes to the converter, so the
	 * result on no match depends on that converter.
	 */
	@Override
	public List<BetweenConditionTemplateValueRelation> queryListByCndCode(BetweenConditionTemplateValueRelation in) {
		PdfCgtCtvCtvRDO inDO = ConditionGroupTemplateConverter.convertBetweenConditionTemplateValueRelationToPdfCgtCtvCtvRDO(in);
		
		//1.1 按条件2取得BETWEEN条件关系
		List<PdfCgtCtvCtvRDO> ctvCtvRList = pdfCgtCtvCtvRDAO.queryListByCndCode(inDO);

		// 2. 返回.
		return ConditionGroupTemplateConverter.listBetweenConditionTemplateValueRelationDOTOModel(ctvCtvRList);
	}
	
	/**
	 * Same shape as queryListByCndCode; it differs only in the DAO lookup it calls.
	 */
	@Override
	public List<BetweenConditionTemplateValueRelation> queryListByCndCode1(BetweenConditionTemplateValueRelation in) {
		PdfCgtCtvCtvRDO inDO = ConditionGroupTemplateConverter.convertBetweenConditionTemplateValueRelationToPdfCgtCtvCtvRDO(in);
		
		//1.1 按条件2取得BETWEEN条件关系
		List<PdfCgtCtvCtvRDO> ctvCtvRList = pdfCgtCtvCtvRDAO.queryListByCndCode1(inDO);

		// 2. 返回.
		return ConditionGroupTemplateConverter.listBetweenConditionTemplateValueRelationDOTOModel(ctvCtvRList);
	}
	
	/**
	 * Passes the whole converted model to the combined DAO lookup; the model must carry both
	 * condition codes.
	 */
	@Override
	public List<BetweenConditionTemplateValueRelation> queryListByCndCodeAndCndCode1(BetweenConditionTemplateValueRelation in) {
		PdfCgtCtvCtvRDO inDO = ConditionGroupTemplateConverter.convertBetweenConditionTemplateValueRelationToPdfCgtCtvCtvRDO(in);
		
		//1.1 按条件2,3取得BETWEEN条件关系
		List<PdfCgtCtvCtvRDO> ctvCtvRList = pdfCgtCtvCtvRDAO.queryListByCndCodeAndCndCode1(inDO);

		// 2. 返回.
		return ConditionGroupTemplateConverter.listBetweenConditionTemplateValueRelationDOTOModel(ctvCtvRList);
	}
	
	/**
	 * Each converted row gets a history entry and then an insert. Returns getTntInstId() only if
	 * at least one row was converted, and null otherwise or when the template is null.
	 */
	@Override
	public String insert(ConditionGroupTemplate conditionGroupTemplate) {
		
		String insertResult = null;
		// 1.1. 转换.
		if (conditionGroupTemplate != null) {
			List<PdfCgtCtvCtvRDO> listPdfCgtCtvCtvRDO = ConditionGroupTemplateConverter.conditionGroupTemplateModelTOListDO(conditionGroupTemplate);
			
			if (!CollectionUtils.isEmpty(listPdfCgtCtvCtvRDO)) {
				for (PdfCgtCtvCtvRDO rdo : listPdfCgtCtvCtvRDO) {
					// 历史表插入
					this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R, conditionGroupTemplate, rdo));
					// 1.2. 插入条件组合模板信息.
					this.pdfCgtCtvCtvRDAO.insert(rdo);
				}
				insertResult = conditionGroupTemplate.getTntInstId();
			}
		}

		// 2. 返回.
		return insertResult;

	}

	/**
	 * Returns the sum of the DAO update counts. If 3 rows are converted and only 2 exist, 2
	 * updates run, so the result is 2 when each update affects one record. Missing rows are
	 * skipped, not inserted.
	 */
	@Override
	public int update(ConditionGroupTemplate conditionGroupTemplate) {
		int updateResult = 0;
		
		if (conditionGroupTemplate != null) {
			// 1.1. 转换.
			List<PdfCgtCtvCtvRDO> listPdfCgtCtvCtvRDO = ConditionGroupTemplateConverter.conditionGroupTemplateModelTOListDO(conditionGroupTemplate);
			
			// 1.2. 更新
			if (!CollectionUtils.isEmpty(listPdfCgtCtvCtvRDO)) {
				for (PdfCgtCtvCtvRDO rdo : listPdfCgtCtvCtvRDO) {
					//如果已经存在相同数据的情况下，更新
					PdfCgtCtvCtvRDO resultDO = this.pdfCgtCtvCtvRDAO.query(rdo);
					
					if (resultDO != null) {
						// 历史表插入
						this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R, conditionGroupTemplate, rdo));
						// 更新其他字段
						updateResult += this.pdfCgtCtvCtvRDAO.update(rdo);
					}
				}
			}
		}
		
		return updateResult;
	}

	/**
	 * Returns the number of records removed, or 0 if the converter gives null or nothing matches
	 * the order.
	 */
	@Override
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder) {
		int deleteResult = 0;
		//转换成DO
		PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = ConditionGroupTemplateConverter.conditionGroupTemplateDeleteOrderTODO(conditionGroupTemplateDeleteOrder);
		// 1.1. 转换.
		if (pdfCgtCtvCtvRDO != null) {
			// The rows are queried first, so that each one is logged with its own values and
			// deleted by its exact eight-field key, including both list codes.
			List<PdfCgtCtvCtvRDO> listPdfCgtCtvCtvRDO = this.pdfCgtCtvCtvRDAO.queryDynamic(pdfCgtCtvCtvRDO);
			if (!CollectionUtils.isEmpty(listPdfCgtCtvCtvRDO)) {
				for (PdfCgtCtvCtvRDO rdo : listPdfCgtCtvCtvRDO) {
					// 历史表插入
					this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_CGT_CTV_CTV_R, conditionGroupTemplateDeleteOrder, rdo));
					// 2.1. 删除条件集合模板.
					deleteResult += this.pdfCgtCtvCtvRDAO.delete(rdo.getTntInstId(), rdo.getCndGrpTmpltCd(),
							rdo.getCndCd(),rdo.getListCd(),rdo.getCndGrpTmpltCd1(),rdo.getCndCd1(),rdo.getListCd1(),rdo.getAplyStartDt());
				}
			}
		} 

		// 2. 返回.
		return deleteResult;
	}

	public void setPdfCgtCtvCtvRDAO(PdfCgtCtvCtvRDAO pdfCgtCtvCtvRDAO) {
		this.pdfCgtCtvCtvRDAO = pdfCgtCtvCtvRDAO;
	}
	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

	public void setPdfCgtCtvCtvRCustomDAO(
			PdfCgtCtvCtvRCustomDAO pdfCgtCtvCtvRCustomDAO) {
		this.pdfCgtCtvCtvRCustomDAO = pdfCgtCtvCtvRCustomDAO;
	}

}
