/*
 * Implements the numbering-rule repository by delegating each call to PdfNbrgMDAO. The service
 * model is converted to a data object by NumberingManagementMasterCoreConverter, one DAO statement
 * runs, and the result is converted back. No state is kept besides the injected DAO, and no call
 * depends on another having run first. Methods differ only in which DAO statement they use and
 * whether they work with the plain PdfNbrgMDO or the wider PdfNbrgMCustomDO. Three default-data
 * lookups use PdfNbrgMCustomDO both as the filter and as the result row.
 */
package com.galralia.pf.prodcore.core.service.repository.common.numbering.impl;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfNbrgMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfNbrgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfNbrgMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.numbering.NumberingManagementMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class NumberingManagementMasterRepositoryImpl
		implements NumberingManagementMasterRepository {

	@Autowired
	private PdfNbrgMDAO pdfNbrgMDAO;


	/**
	 * Single-row lookup through the DAO's query statement. Whatever the DAO returns, including no
	 * match, goes straight to the converter.
	 */
	@Override
	public NumberingManagementMaster queryNumberingManagementMaster(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		PdfNbrgMDO outDo = pdfNbrgMDAO.query(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOToNumberingManagementMaster(outDo);

	}

	/**
	 * Identical to queryNumberingManagementMaster except that it calls queryNotForUpdate, so the
	 * two differ only in the SQL the DAO maps to each statement.
	 */
	@Override
	public NumberingManagementMaster queryNumberingManagementMasterNotForUpdate(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		PdfNbrgMDO outDo = pdfNbrgMDAO.queryNotForUpdate(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOToNumberingManagementMaster(outDo);

	}

	/**
	 * Filters with the plain data object through queryDynamic; the DAO's dynamic statement decides
	 * which fields take part in the filter.
	 */
	@Override
	public List<NumberingManagementMaster> queryNumberingManagementMasterList(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		List<PdfNbrgMDO> outDoList = pdfNbrgMDAO.queryDynamic(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOListToNumberingManagementMasterList(
						outDoList);
	}

	/**
	 * Uses the custom data object for both the filter and each returned row, so the custom-list
	 * converter is needed here and in the next two methods.
	 */
	@Override
	public List<NumberingManagementMaster> queryListNumberingDigitByDefaultData(
			NumberingManagementMaster in) {
		// 入参泛型转换
		PdfNbrgMCustomDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMCustomDO(in);

		// 查询
		List<PdfNbrgMCustomDO> outDoList = pdfNbrgMDAO
				.queryListNumberingDigitByDefaultData(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMCustomDOListToNumberingManagementMasterList(
						outDoList);
	}

	@Override
	public List<NumberingManagementMaster> queryNumberingByDefaultRefKeyItem(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMCustomDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMCustomDO(in);

		// 查询
		List<PdfNbrgMCustomDO> outDoList = pdfNbrgMDAO.queryNumberingByDefaultRefKeyItem(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMCustomDOListToNumberingManagementMasterList(
						outDoList);
	}

	@Override
	public List<NumberingManagementMaster> queryNumberingByDefaultRefKeyValue(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMCustomDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMCustomDO(in);

		// 查询
		List<PdfNbrgMCustomDO> outDoList = pdfNbrgMDAO.queryNumberingByDefaultRefKeyValue(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMCustomDOListToNumberingManagementMasterList(
						outDoList);
	}

	/**
	 * Although its name matches the two methods above, this lookup uses the plain data object in
	 * both directions, so its converter pair differs from theirs.
	 */
	@Override
	public List<NumberingManagementMaster> queryNumberingByDefaultRefKeyConst(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		List<PdfNbrgMDO> outDoList = pdfNbrgMDAO.queryNumberingByDefaultRefKeyConst(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOListToNumberingManagementMasterList(
						outDoList);
	}

	/**
	 * Uses the same plain data object as queryListNumberingByRefKeyPxv below but a separate DAO
	 * statement.
	 */
	@Override
	public List<NumberingManagementMaster> queryListNumberingByRefKey(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		List<PdfNbrgMDO> outDoList = pdfNbrgMDAO.queryListNumberingByRefKey(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOListToNumberingManagementMasterList(
						outDoList);
	}

	@Override
	public List<NumberingManagementMaster> queryListNumberingByRefKeyPxv(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		List<PdfNbrgMDO> outDoList = pdfNbrgMDAO.queryListNumberingByRefKeyPxv(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOListToNumberingManagementMasterList(
						outDoList);
	}

	/**
	 * Returns a single converted row, unlike the list lookups above.
	 */
	@Override
	public NumberingManagementMaster queryNumberingItemPreFixForCreate(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		PdfNbrgMDO outDo = pdfNbrgMDAO.queryNumberingItemPreFixForCreate(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOToNumberingManagementMaster(outDo);

	}

	/**
	 * Same single-row shape as the item prefix lookup, but through the const prefix statement.
	 */
	@Override
	public NumberingManagementMaster queryNumberingConstPreFixForCreate(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 查询
		PdfNbrgMDO outDo = pdfNbrgMDAO.queryNumberingConstPreFixForCreate(inDO);

		// 出参泛型转换
		return NumberingManagementMasterCoreConverter
				.convertPdfNbrgMDOToNumberingManagementMaster(outDo);

	}

	@Override
	public boolean createNumberingManagementMaster(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 创建
		pdfNbrgMDAO.insert(inDO);
		// The insert result is not inspected, so true only means the insert returned without
		// throwing; an exception from the DAO reaches the caller.
		return true;
	}

	/**
	 * Success means exactly one row was updated. For example, an update that matches no row
	 * returns 0, and 0 == 1 gives false.
	 */
	@Override
	public boolean updateNumberingManagementMaster(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 修改
		return pdfNbrgMDAO.update(inDO) == 1;
	}

	/**
	 * Same exactly-one-row rule as update, so a delete that removes two rows also returns false.
	 */
	@Override
	public boolean deleteNumberingManagementMaster(
			NumberingManagementMaster in) {

		// 入参泛型转换
		PdfNbrgMDO inDO = NumberingManagementMasterCoreConverter
				.convertNumberingManagementMasterToPdfNbrgMDO(in);

		// 删除
		return pdfNbrgMDAO.delete(inDO) == 1;
	}

	/**
	 * Setter for wiring the DAO without field injection.
	 */
	public void setPdfNbrgMDAO(PdfNbrgMDAO pdfNbrgMDAO) {
		this.pdfNbrgMDAO = pdfNbrgMDAO;
	}

}
