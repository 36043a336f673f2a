/*
 * Stores and reads product info content records. Each method converts a ProductInfoCntnt into a
 * PdPdInfoCntntDO with ProductInfoCntntCoreConverter, passes it to PdPdInfoCntntDAO, and converts
 * any returned rows back. The query methods only log their input and read. Every write also builds
 * a ProductInfoChangeRecord through ChangeHistoryConverter from the table enum, the input model
 * and the converted DO, and saves it through ChangeHistoryRepository as an insert, update or
 * delete history. The two injected collaborators are the only state the methods share.
 */
package com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.pdInfoCntnt.ProductInfoCntntCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.ProductInfoCntntRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductInfoCntntRepositoryImpl implements ProductInfoCntntRepository {

	/** Logger */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Every method converts its input before calling this DAO.
	 */
	@Autowired
	private PdPdInfoCntntDAO pdPdInfoCntntDAO;

	/**
	 * Receives the change records built from each create, update, end-date update and delete.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	@Override
	public ProductInfoCntnt queryProductInfoCntnt(ProductInfoCntnt productInfoCntnt) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.queryProductInfoCntnt: " + productInfoCntnt);

		// 将入参转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntntDOParam = ProductInfoCntntCoreConverter
				.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntnt);
		// The DAO looks up one row using the converted DO as the key, and its result goes straight
		// to the converter without a check.
		PdPdInfoCntntDO pdPdInfoCntntDO = pdPdInfoCntntDAO.query(pdPdInfoCntntDOParam);

		// 将数据库实体转换为本地模型
		return ProductInfoCntntCoreConverter
				.convertPdPdInfoCntntDOToProductInfoCntnt(pdPdInfoCntntDO);
	}

	@Override
	public List<ProductInfoCntnt> queryProductInfoCntntList(ProductInfoCntnt productInfoCntntParam) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.queryProductInfoCntntList: " + productInfoCntntParam);

		// 将入参转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntntDOParam = ProductInfoCntntCoreConverter
				.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntntParam);
		// queryDynamic uses the same converted DO as filter criteria, and the returned list is
		// converted as a whole into the local model.
		List<PdPdInfoCntntDO> pdPdInfoCntntDOList = pdPdInfoCntntDAO.queryDynamic(pdPdInfoCntntDOParam);
		// 将数据库实体转换为本地模型
		return ProductInfoCntntCoreConverter
				.convertPdPdInfoCntntDOListToProductInfoCntntList(pdPdInfoCntntDOList);
	}

	@Override
	public int queryProductInfoCntntCount(ProductInfoCntnt productInfoCntnt) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.queryProductInfoCntntCount: " + productInfoCntnt);

		// 将入参转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntnt
				= ProductInfoCntntCoreConverter.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntnt);

		// The count comes straight from the DAO, so no conversion back to the model is needed.
		int result = pdPdInfoCntntDAO.queryCount(pdPdInfoCntnt);
		//返回该条【指令项内容】的记录条数
		return result;
	}

	@Override
	public ProductInfoCntnt queryPreviousProductInfoCntnt(ProductInfoCntnt productInfoCntntParam) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.queryPreviousProductInfoCntnt: " + productInfoCntntParam);

		// 将入参转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntntDOParam = ProductInfoCntntCoreConverter
				.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntntParam);

		// queryPrevious gets the same converted DO, and its single result is converted the same
		// way as in queryProductInfoCntnt.
		PdPdInfoCntntDO pdPdInfoCntntDO = pdPdInfoCntntDAO.queryPrevious(pdPdInfoCntntDOParam);

		// 将数据库实体转换为本地模型
		return ProductInfoCntntCoreConverter
				.convertPdPdInfoCntntDOToProductInfoCntnt(pdPdInfoCntntDO);
	}

	@Override
	public boolean createProductInfoCntnt(ProductInfoCntnt productInfoCntnt) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.createProductInfoCntnt: " + productInfoCntnt);

		PdPdInfoCntntDO pdPdInfoCntntDO = ProductInfoCntntCoreConverter
				.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntnt);

		// The insert runs before the history is built and saved, so an exception from insert means
		// no history is saved and nothing is returned.
		pdPdInfoCntntDAO.insert(pdPdInfoCntntDO);

		//登记指令项内容变更履历
		changeHistoryRepository.saveInsertHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INFO_CNTNT,
						productInfoCntnt, pdPdInfoCntntDO));

		// This is always true once both calls return, so a failure can only appear as an
		// exception.
		return true;
	}

	@Override
	public boolean updateProductInfoCntnt(ProductInfoCntnt productInfoCntnt) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.updateProductInfoCntnt: " + productInfoCntnt);

		// 将本地模型转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntntDOParam = ProductInfoCntntCoreConverter
				.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntnt);
		boolean result = false;
		// Success means exactly one row was updated; zero rows or several rows leave the result
		// false.
		if (pdPdInfoCntntDAO.update(pdPdInfoCntntDOParam) == 1) {
			result = true;
		}

		//登记指令项内容变更履历
		changeHistoryRepository.saveUpdateHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INFO_CNTNT,
						productInfoCntnt, pdPdInfoCntntDOParam));

		// The update history above is saved whatever the row count, so a false result can still
		// come with a history entry.
		return result;
	}

	@Override
	public ProductInfoChangeRecord updateProductInfoCntntApplyEndDate(ProductInfoCntnt productInfoCntntParam) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.updateProductInfoCntntApplyEndDate: " + productInfoCntntParam);

		// 将本地模型转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntnt = ProductInfoCntntCoreConverter.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntntParam);

		// The change record is built first and saved before the end date is written. The same
		// object is both saved and returned, and the row count from updateAplyEndDt is not
		// checked.
		ProductInfoChangeRecord productInfoChangeRecord =
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INFO_CNTNT, productInfoCntntParam, pdPdInfoCntnt);

		//登记指令项内容变更履历
		changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);

		// 回写数据库，更新应用截止日期
		pdPdInfoCntntDAO.updateAplyEndDt(pdPdInfoCntnt);

		//返回变更
		return productInfoChangeRecord;

	}

	@Override
	public boolean deleteProductInfoCntnt(ProductInfoCntnt productInfoCntnt) {
		// 记录入参
		LogUtils.debug(LOGGER, "ProductInfoCntntRepository.deleteProductInfoCntnt: " + productInfoCntnt);

		//将本地模型转换为数据库实体
		PdPdInfoCntntDO pdPdInfoCntntDOParam =
				ProductInfoCntntCoreConverter.convertProductInfoCntntToPdPdInfoCntntDO(productInfoCntnt);
		boolean result = false;
		// As in update, the result is true only when delete reports exactly one row, and the
		// delete history below is saved either way.
		if (pdPdInfoCntntDAO.delete(pdPdInfoCntntDOParam) == 1) {
			result = true;
		}

		//登记指令项内容变更履历
		changeHistoryRepository.saveDeleteHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INFO_CNTNT,
						productInfoCntnt, pdPdInfoCntntDOParam));
		return result;
	}

}
