/*
 * Reads and writes list-provided-condition rows through PdBnftPrvdListCndDDAO, first turning each
 * incoming model or order into a data object with ProductConditionFeeDiscountConverter. Each write
 * also records a change-history entry tagged PD_BNFT_PRVD_LIST_CND_D. Create inserts the row first
 * and logs it afterwards, while update and both deletes log first and then change the table. The
 * DAO and the history repository are injected into fields, and setters let them be supplied by
 * hand.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionListProvidedConditionDeleteOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionFeeDiscountConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionListProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionListProvidedConditionRepositoryImpl implements ProductConditionListProvidedConditionRepository {

    @Autowired
    private PdBnftPrvdListCndDDAO pdBnftPrvdListCndDDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * The fields set on in become the filter for queryDynamic, so a model with fewer fields set
     * matches more rows. Each matching row is converted back into a model.
     */
    public List<ProductListProvidedCondition> getListProductConditionListProvidedCondition(
            ProductListProvidedCondition in) {
        PdBnftPrvdListCndDDO pdLstPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductListProvidedCondition2PdLstPrvdCndDDO(in);
        List<PdBnftPrvdListCndDDO> pdLstPrvdCndDDOList = pdBnftPrvdListCndDDAO
                .queryDynamic(pdLstPrvdCndDDO);
        return ProductConditionFeeDiscountConverter
                .convertPdLstPrvdCndDDOList2ProductListProvidedConditionList(pdLstPrvdCndDDOList);
    }

    /**
     * The insert runs before the history entry is built, so the entry reflects the data object as
     * it is after insert. If insert throws, no history is written.
     */
    public void createProductConditionListProvidedCondition(ProductListProvidedCondition in) {
        PdBnftPrvdListCndDDO pdLstPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductListProvidedCondition2PdLstPrvdCndDDO(in);
        pdBnftPrvdListCndDDAO.insert(pdLstPrvdCndDDO);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D, in, pdLstPrvdCndDDO));
    }

    /**
     * History is saved before the update runs, so an entry exists even when no row matches. The
     * result is true only when exactly one row changed; zero or several rows give false.
     */
    public boolean updateProductConditionListProvidedCondition(ProductListProvidedCondition in) {
        PdBnftPrvdListCndDDO pdLstPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductListProvidedCondition2PdLstPrvdCndDDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D, in, pdLstPrvdCndDDO));
        return pdBnftPrvdListCndDDAO.update(pdLstPrvdCndDDO) == 1;
    }

    /**
     * The key comes from a delete order rather than a model, so history is built with
     * convertAbstractOrder2ChangeModel. The result is true only when exactly one row was removed.
     */
    public boolean deleteProductConditionListProvidedCondition(ProductConditionListProvidedConditionDeleteOrder in) {
        PdBnftPrvdListCndDDO pdLstPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductConditionListProvidedConditionDeleteOrder2PdLstPrvdCndDDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter
                .convertAbstractOrder2ChangeModel(ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D, in, pdLstPrvdCndDDO));
        return pdBnftPrvdListCndDDAO.delete(pdLstPrvdCndDDO) == 1;
    }

    /**
     * A single history entry describes the filter as a whole, not each row it removes.
     */
    public boolean deleteListProductConditionListProvidedCondition(ProductListProvidedCondition in) {
        PdBnftPrvdListCndDDO pdLstPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductListProvidedCondition2PdLstPrvdCndDDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D, in, pdLstPrvdCndDDO));
        // deleteDynamic filters on whichever fields are set, so it can match many rows. The result
        // is true when at least one row was removed.
        return pdBnftPrvdListCndDDAO.deleteDynamic(pdLstPrvdCndDDO) > 0;
    }

    public void setPdBnftPrvdListCndDDAO(PdBnftPrvdListCndDDAO pdBnftPrvdListCndDDAO) {
        this.pdBnftPrvdListCndDDAO = pdBnftPrvdListCndDDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
