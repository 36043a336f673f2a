/*
 * Serves the product catalog tree's detail-type level by reading, creating, updating and deleting
 * rows through PdfPdDtlTypMDAO, with CatalogProductDetailTypeConverter translating between facade
 * orders or Catalog models and data objects. getCatalogProductDetailType picks a query by the
 * order's id type, then for each row probes for children through checkChildrenExistence and
 * checkChildrenType to set the node's bottom flag and child list. Create, update and delete each
 * pass a change record for the PDF_PD_DTL_TYP_M table to changeHistoryRepository. Create saves
 * that record before inserting, while update and delete save it after the DAO call.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.catalog.CatalogProductDetailTypeConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Repository for product category
 */
public class CatalogProductDetailTypeRepositoryImpl implements CatalogProductDetailTypeRepository {

	/**
	 * The DAO of product detail types
	 */
	@Autowired
	private PdfPdDtlTypMDAO pdfPdDtlTypMDAO;

	/**
	 * The DAO of products
	 */
	@Autowired
	private PdfPdtMDAO pdfPdtMDAO;

	/**
	 * Receives the insert, update and delete change records for the detail type table.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	/**
	 * Used only by getCatalogProductDetailTypeQuery, to swap in the mother tenant institution id.
	 */
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;

	/**
	 * Get the sub categories of product category
	 */
	@Override
	public List<Catalog> getCatalogProductDetailType(CatalogQueryOrder in) {
		List<Catalog> outList = new ArrayList<>();
		// Both stay null when the id type matches neither code; the empty-list check below then
		// skips the loop and an empty list is returned. So inParam is only read in the loop when
		// one branch has set it.
		PdfPdDtlTypMDO inParam = null;
		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = null;
		// The second-catalog branch queries with all parameters, while the detail-type branch uses
		// a different converter and the query variant without the level number.
		if (StringUtil.equals(CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode(),in.getIdType())) {
			inParam = CatalogProductDetailTypeConverter.catalogQueryOrder2PfPdDtlTypMDO(in);
			pdfPdDtlTypMDOList = pdfPdDtlTypMDAO.queryDynamicByAllParameter(inParam);
		} else if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(in.getIdType())) {
			inParam = CatalogProductDetailTypeConverter.catalogQueryOrder2PfPdDtlTypMDO2(in);
			pdfPdDtlTypMDOList = pdfPdDtlTypMDAO
					.queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(inParam);
		}
		if (!CollectionUtils.isEmpty(pdfPdDtlTypMDOList)) {
			// A single product data object is built once and reused, so each row must overwrite
			// PdDtlsTpCd1 before the child checks to make them look at that row.
			PdfPdtMDO pdfPdtMDO = CatalogProductDetailTypeConverter.catalogQueryOrder2PfPdtMDO(in);
			Catalog catalog;
			for (PdfPdDtlTypMDO pdfPdDtlTypMDO : pdfPdDtlTypMDOList) {
				// The parent key joins bizDscd and pdTpCd from the query data object through
				// ConcatUtil.concat2KeyByDot, so every node in one call gets the same parent key.
				catalog = CatalogProductDetailTypeConverter.pdfPdDtlTypMDO2Catalog(pdfPdDtlTypMDO,
						CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode(),
						ConcatUtil.concat2KeyByDot(inParam.getBizDscd(), inParam.getPdTpCd()), in.getIdType());
				pdfPdtMDO.setPdDtlsTpCd1(pdfPdDtlTypMDO.getPdDtlsTpCd1());
				// Outcomes: with no children the node is bottom and childCatalogs is null. With
				// children and matching detail types, childCatalogs is null. With children that
				// are products only, childCatalogs is an empty list. The assignment below is
				// therefore overwritten whenever hasChildren is true.
				boolean hasChildren = checkChildrenExistence(pdfPdtMDO);
				catalog.setBottom(!hasChildren);
				catalog.setChildCatalogs(hasChildren ? new ArrayList<>() : null);
				if(hasChildren){
					catalog.setChildCatalogs(checkChildrenType(pdfPdtMDO) ? null : new ArrayList<>());
				}
				outList.add(catalog);
			}
		}
		return outList;
	}

	/**
	 * Check if the category has children
	 */
	private boolean checkChildrenExistence(PdfPdtMDO in) {
		// Any matching product counts as a child at once, and the detail-type query is skipped.
		List<PdfPdtMDO> pdfPdtMDOList = pdfPdtMDAO.queryDynamic(in);
		if (CollectionUtils.isEmpty(pdfPdtMDOList)) {
			// With no products, the same criteria are turned into a detail-type query, and any
			// matching row counts as a child.
			PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter.pdfPdtMDO2PfPdDtlTypMDO(in);
			List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO
					.queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(pdfPdDtlTypMDO);
			if (!CollectionUtils.isEmpty(pdfPdDtlTypMDOList)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Check if the category has children connected to type
	 */
	private boolean checkChildrenType(PdfPdtMDO in) {
		// Runs the same detail-type query as the fallback in checkChildrenExistence, returning
		// true when at least one row matches.
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter.pdfPdtMDO2PfPdDtlTypMDO(in);
		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO
				.queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(pdfPdDtlTypMDO);
		if (CollectionUtils.isEmpty(pdfPdDtlTypMDOList)) {
			return false;
		} else
			return true;
	}

	/**
	 * Check if the category has the same name as any other category at the same
	 * level; returns true when no such category exists
	 */
	@Override
	public Boolean checkCatalogProductDetailTypeNameDuplicate(Catalog in) {
		// Matching uses whichever fields catalog2PfPdDtlTypMDO fills in, so an empty result means
		// the name is free.
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter.catalog2PfPdDtlTypMDO(in);
		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO
				.queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(pdfPdDtlTypMDO);
		if (CollectionUtils.isEmpty(pdfPdDtlTypMDOList)) {
			return true;
		} else
			return false;
	}

	/**
	 * Get the detail info of product category
	 */
	@Override
	public CatalogQueryProductDetailTypeOrder getCatalogProductDetailTypeQuery(CatalogQueryProductDetailTypeOrder in) {
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter.catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO(in);
		// Overwrites whatever tenant id the converter set, so the single-row lookup reads the
		// record under the mother tenant institution.
		pdfPdDtlTypMDO.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in));
		// The result goes straight to the converter, so a missing row is handled however that
		// converter treats its input.
		PdfPdDtlTypMDO out = pdfPdDtlTypMDAO.query(pdfPdDtlTypMDO);
		return CatalogProductDetailTypeConverter.pdfPdDtlTypMDO2CatalogQueryProductDetailTypeOrder(out);
	}

	/**
	 * Add a new product category
	 */
	@Override
	public Catalog createCatalogProductDetailType(CatalogCreateProductDetailTypeOrder in) {
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter
				.catalogCreateProductDetailTypeOrder2PfPdDtlTypMDO(in);
		// The change record is built from the order and the converted data object before the
		// insert runs.
		ProductInfoChangeRecord pdInfoChangeRecord = ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
				ProductTableEnum.PDF_PD_DTL_TYP_M, in, pdfPdDtlTypMDO);
		changeHistoryRepository.saveInsertHistory(pdInfoChangeRecord);
		pdfPdDtlTypMDAO.insert(pdfPdDtlTypMDO);
		// The returned Catalog is built from the order rather than read back from the database,
		// and is tagged with the detail-type id type.
		Catalog catalog = CatalogProductDetailTypeConverter.catalogCreateProductDetailTypeOrder2Catalog(in,
				CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode(), true);
		return catalog;
	}

	/**
	 * Get the list of product categories under a detail
	 */
	@Override
	public List<CatalogQueryProductDetailTypeOrder> getCatalogProductDetailTypeList(
			CatalogQueryProductDetailTypeOrder in) {
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter
				.catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO2(in);
		// Uses the plain dynamic query with the second order converter, unlike the other list
		// methods.
		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO.queryDynamic(pdfPdDtlTypMDO);
		return CatalogProductDetailTypeConverter.pdfPdDtlTypMDOList2CatalogQueryProductDetailTypeOrderList(pdfPdDtlTypMDOList);
	}
	
	/**
	 * Get the list of product categories under a specific product detail and belong to a type
	 */
	@Override
	public List<CatalogQueryProductDetailTypeOrder> getCatalogProductDetailTypeListByProductDetailsTypeCode2(
			CatalogQueryProductDetailTypeOrder in) {
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter
				.catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO3(in);
		// Uses the third converter and the query without the level number.
		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO
				.queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(pdfPdDtlTypMDO);
		return CatalogProductDetailTypeConverter.pdfPdDtlTypMDOList2CatalogQueryProductDetailTypeOrderList(pdfPdDtlTypMDOList);
	}
	
	/**
	 * Get the list of product categories by all parameters
	 */
	@Override
	public List<CatalogQueryProductDetailTypeOrder> getCatalogProductDetailTypeListByAllParameter(
			CatalogQueryProductDetailTypeOrder in) {
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter
				.catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO4(in);
		// Uses the fourth converter and the query that matches on all parameters.
		List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO.queryDynamicByAllParameter(pdfPdDtlTypMDO);
		return CatalogProductDetailTypeConverter.pdfPdDtlTypMDOList2CatalogQueryProductDetailTypeOrderList(pdfPdDtlTypMDOList);
	}

	/**
	 * Update the product category
	 */
	@Override
	public Boolean updateCatalogProductDetailType(CatalogQueryProductDetailTypeOrder in) {
		PdfPdDtlTypMDO pdfPdDtlTypMDO = CatalogProductDetailTypeConverter
				.catalogQueryProductDetailTypeOrder2PfPdDtlTypMDOAll(in);
		// The update count is kept for the result, and the change history is saved whatever that
		// count is.
		int resultInt = pdfPdDtlTypMDAO.update(pdfPdDtlTypMDO);
		changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
				ProductTableEnum.PDF_PD_DTL_TYP_M, in, pdfPdDtlTypMDO));
		// True when at least one row was updated, false when none matched.
		return resultInt == 0 ? false : true;
	}

	/**
	 * Delete the product category
	 */
	@Override
	public Boolean deleteCatalogProductDetailType(CatalogQueryProductDetailTypeOrder in) {
		// The delete is keyed by tenant, industry, business, product type and first detail type
		// code, all taken from the order.
		int resultInt = pdfPdDtlTypMDAO.delete(in.getTntInstId(), in.getIndustryDistinctionCode(),
				in.getBusinessDistinctionCode(), in.getProductTypeCode(), in.getProductDetailsTypeCode1());
		// Because the row is already gone, the data object for the history record is rebuilt from
		// the order with the same converter that update uses.
		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
				ProductTableEnum.PDF_PD_DTL_TYP_M, in,
				CatalogProductDetailTypeConverter.catalogQueryProductDetailTypeOrder2PfPdDtlTypMDOAll(in)));
		// True when at least one row was deleted; the delete history is saved even when the count
		// is zero.
		return resultInt == 0 ? false : true;
	}

	/**
	 * These setters let the four dependencies be set explicitly as an alternative to field
	 * injection.
	 */
	public void setPdfPdDtlTypMDAO(PdfPdDtlTypMDAO pdfPdDtlTypMDAO) {
		this.pdfPdDtlTypMDAO = pdfPdDtlTypMDAO;
	}

	public void setPdfPdtMDAO(PdfPdtMDAO pdfPdtMDAO) {
		this.pdfPdtMDAO = pdfPdtMDAO;
	}

	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

}
