/*
 * Reads and writes benefit-provide-condition additional-info detail rows. Each method converts the
 * incoming model to a PdBnftPrvdCndAddInfoDDO with BenefitCoreConverter and hands it to the DAO,
 * and the two reads convert the results back. Each write then records a change-history entry
 * tagged PD_BNFT_PRVD_CND_ADD_INFO_D, built from the input model and the converted object. Update
 * and single delete return true only when the DAO reports exactly one affected row. Create and the
 * two bulk deletes return true whenever their calls complete.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftPrvdCndAddInfoDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.BenefitCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.PdBenefitProvideCndAdditionalInfoDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class PdBenefitProvideCndAdditionalInfoDetailRepositoryImpl implements PdBenefitProvideCndAdditionalInfoDetailRepository {
    private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdBnftPrvdCndAddInfoDDAO pdBnftPrvdCndAddInfoDDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public PdBenefitProvideCndAdditionalInfoDetail getPdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail in) {
        // The converted input is the criteria for a single-row query, and the row the DAO returns
        // is converted back to the model for the caller.
        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);
        PdBnftPrvdCndAddInfoDDO dAOResult = pdBnftPrvdCndAddInfoDDAO.query(dOIn);
        return BenefitCoreConverter.convertPdBnftPrvdCndAddInfoDDOToProductBenefitProvideConditionAdditionalInformationDetail(dAOResult);
    }


    @Override
    public List<PdBenefitProvideCndAdditionalInfoDetail> getPdBenefitProvideCndAdditionalInfoDetailList(PdBenefitProvideCndAdditionalInfoDetail in) {
        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);

        // The converted filter is logged at debug level before the query, so the criteria actually
        // sent to the DAO can be checked.
        LOGGER.debug("BwG dOIn: " + dOIn.toString());

        // queryDynamic treats the converted object as a filter and can return several rows; all of
        // them are converted back in one list call.
        List<PdBnftPrvdCndAddInfoDDO> dAOResultList= pdBnftPrvdCndAddInfoDDAO.queryDynamic(dOIn);
        return BenefitCoreConverter.convertPdBnftPrvdCndAddInfoDDOListToProductBenefitProvideConditionAdditionalInformationDetailList(dAOResultList);
    }

    @Override
    public boolean updatePdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail in) {
        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);
        int result = pdBnftPrvdCndAddInfoDDAO.update(dOIn);
        // The history entry is saved whatever the row count. The count only decides the return
        // value below.
        changeHistoryRepository.saveUpdateHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D, in, dOIn));
        // For example, an update that matches one row returns true, while a count of zero or of
        // two returns false.
        return result == 1;
    }

    @Override
    public boolean createPdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail in) {
        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);
        pdBnftPrvdCndAddInfoDDAO.insert(dOIn);
        changeHistoryRepository.saveInsertHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D, in, dOIn));
        // The insert's outcome is not inspected, so true comes back whenever the insert and
        // history calls complete.
        return true;
    }

    @Override
    public boolean deletePdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail in) {
        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);
        int result = pdBnftPrvdCndAddInfoDDAO.delete(dOIn);
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D, in, dOIn));

        // As with update, success means exactly one row was deleted.
        return result == 1;
    }

    @Override
    public boolean deletePdBenefitProvideCndAdditionalInfoDetailByProvideCndSeqNumber(PdBenefitProvideCndAdditionalInfoDetail in) {

        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);
        // Unlike the single delete, this DAO call's count is not read. One change entry is written
        // for the whole call, however many rows it removes.
        pdBnftPrvdCndAddInfoDDAO.deleteListByPrvdCndSeqNbr(dOIn);
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D, in, dOIn));
        return true;
    }

    @Override
    public boolean deletePdBenefitProvideCndAdditionalInfoDetailByApplyStartDate(PdBenefitProvideCndAdditionalInfoDetail in) {

        PdBnftPrvdCndAddInfoDDO dOIn = BenefitCoreConverter.convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(in);
        // Follows the same pattern as the sequence-number delete: one change entry for the whole
        // call, and true whenever the calls complete.
        pdBnftPrvdCndAddInfoDDAO.deleteListByAplyStartDt(dOIn);
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D, in, dOIn));

        return true;
    }

    public void setPdBnftPrvdCndAddInfoDDAO(PdBnftPrvdCndAddInfoDDAO pdBnftPrvdCndAddInfoDDAO) {
        this.pdBnftPrvdCndAddInfoDDAO = pdBnftPrvdCndAddInfoDDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
