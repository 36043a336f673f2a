/*
 * Stores and queries the links between products and prime interest settings. It converts
 * ProductPrimeInterestRelation to PdPirtRDO through ProductRelationConvertor and calls PdPirtRDAO.
 * Reads convert the input, query and convert back; one join query instead yields Condition objects
 * through separate in and out data objects. Each write first saves a change-history entry tagged
 * ProductTableEnum.PDF_PD_PIRT_R and then calls the DAO. Unlike create, the update and delete
 * methods turn the DAO's affected-row count into their boolean result.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPirtRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPrimeInterestRelationQueryListOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductPrimeInterestRelationRepositoryImpl implements ProductPrimeInterestRelationRepository {
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	@Autowired
	private PdPirtRDAO pdPirtRDAO;

	@Override
	public ProductPrimeInterestRelation getProductPrimeInterestRelation(ProductPrimeInterestRelation in) {
		// The same convertPdPirtRelToPdPirtRDO conversion serves as the key for every read and
		// write in this class.
		PdPirtRDO pdPirtRDOIn = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		PdPirtRDO pdPirtRDO = pdPirtRDAO.query(pdPirtRDOIn);
		return ProductRelationConvertor.convertPdPirtRDOToPdPirtRel(pdPirtRDO);
	}

    /**
     * @see ProductPrimeInterestRelationRepository#getPreviousProductPrimeInterestRelation(ProductPrimeInterestRelation)
     */
    @Override
    public ProductPrimeInterestRelation getPreviousProductPrimeInterestRelation(ProductPrimeInterestRelation in) {
        PdPirtRDO pdPirtRDOIn = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
        // The key is built the same way as in the single lookup; the DAO's queryPrevious alone
        // decides which row comes back.
        PdPirtRDO pdPirtRDO = pdPirtRDAO.queryPrevious(pdPirtRDOIn);
        return ProductRelationConvertor.convertPdPirtRDOToPdPirtRel(pdPirtRDO);
    }

	@Override
	public List<ProductPrimeInterestRelation> getProductPrimeInterestRelationList(ProductPrimeInterestRelation in) {
		PdPirtRDO pdPirtRDO = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		List<PdPirtRDO> pdPirtRDOList = pdPirtRDAO.queryDynamic(pdPirtRDO);
		return ProductRelationConvertor.convertPdPirtRDOListToPdPirtRelList(pdPirtRDOList);
	}

	@Override
	public List<Condition> getProductApplyPrimeInterestList(ProductPrimeInterestRelationQueryListOrder in) {
		// The order is turned into a join-specific input object, and the joined rows are converted
		// into Condition models rather than relation models.
		PdPirtRJoinInDO pdPirtRJoinInDO = ProductRelationConvertor.convertPdPirtRelQryListOrderToPdPirtRJoinInDO(in);
		List<PdPirtRJoinOutDO> pdPirtRJoinOutDOList = pdPirtRDAO.queryDynamicProductApplyPirt(pdPirtRJoinInDO);
		return ProductRelationConvertor.convertPdPirtRJoinOutDOListToCndList(pdPirtRJoinOutDOList);
	}

	/**
	 * @see ProductPrimeInterestRelationRepository#getListDuplicateProductPrimeInterestRelation(ProductPrimeInterestRelation)
	 */
	@Override
	public List<ProductPrimeInterestRelation> getListDuplicateProductPrimeInterestRelation(
			ProductPrimeInterestRelation in) {
		PdPirtRDO pdPirtRDO = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		List<PdPirtRDO> pdPirtRDOList = pdPirtRDAO.queryCheckDuplicate(pdPirtRDO);
		return ProductRelationConvertor.convertPdPirtRDOListToPdPirtRelList(pdPirtRDOList);
	}

	@Override
	public boolean deleteProductPrimeInterestRelation(ProductPrimeInterestRelation in) {
		int result = 0;
		PdPirtRDO pdPirtRDO = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		// The history entry is saved before the count and the delete, so it is recorded even when
		// no row matches.
		changeHistoryRepository.saveDeleteHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_PIRT_R, in, pdPirtRDO));
		int countResult = pdPirtRDAO.count(pdPirtRDO);
		// Matching rows are counted first and the count is compared with the number deleteWithHist
		// reports. For example, 3 matches and 3 deleted gives true, while 3 matches and 2 deleted
		// gives false. With 0 matches and 0 deleted the result is true.
		result = pdPirtRDAO.deleteWithHist(pdPirtRDO);
		return (result == countResult);
	}

	/**
	 * @see ProductPrimeInterestRelationRepository#deleteProductPrimeInterestRelationByPk(ProductPrimeInterestRelation)
	 */
	@Override
	public boolean deleteProductPrimeInterestRelationByPk(ProductPrimeInterestRelation in) {
		int result = 0;
		PdPirtRDO pdPirtRDO = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		changeHistoryRepository.saveDeleteHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_PIRT_R, in, pdPirtRDO));
		// A delete by primary key is expected to hit exactly one row. A result of 0, when nothing
		// matched, gives false.
		result = pdPirtRDAO.delete(pdPirtRDO);
		return result == 1;
	}

	@Override
	public boolean updateProductPrimeInterestRelation(ProductPrimeInterestRelation in) {
		PdPirtRDO pdPirtRDO = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		changeHistoryRepository.saveUpdateHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_PIRT_R, in, pdPirtRDO));
		// The method succeeds only when the update reports exactly one affected row; 0 or more
		// than 1 gives false.
		int result = pdPirtRDAO.update(pdPirtRDO);
		return result == 1;
	}

	@Override
	public boolean createProductPrimeInterestRelation(ProductPrimeInterestRelation in) {
		PdPirtRDO pdPirtRDO = ProductRelationConvertor.convertPdPirtRelToPdPirtRDO(in);
		changeHistoryRepository
				.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_PIRT_R, in, pdPirtRDO));
		// Unlike update and delete, the insert's return value is not read, so the method returns
		// true unless insert throws.
		pdPirtRDAO.insert(pdPirtRDO);
		return true;
	}

	/**
	 * Setter alternative to field injection for the DAO that every method here uses.
	 */
	public void setPdPirtRDAO(PdPirtRDAO pdPirtRDAO) {
		this.pdPirtRDAO = pdPirtRDAO;
	}

	/**
	 * Spring IoC setter,If you use Annotation ,tell Spring haven't set or not
	 * 
	 * @param changeHistoryRepository the changeHistoryRepository to set
	 */
	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

}
