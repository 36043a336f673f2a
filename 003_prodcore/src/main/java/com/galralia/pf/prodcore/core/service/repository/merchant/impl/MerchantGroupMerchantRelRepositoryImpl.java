/*
 * Persists links between merchant groups and merchants, converting between
 * MerchantGroupMerchantRel models and relation-table data objects in both directions. Create and
 * update blank the merchant name on the data object before it is written, so the relation row does
 * not receive it from here; delete, count and lookups pass it through. Every write records a
 * change history entry for the PD_MRCHNT_GRP_MRCHNT_R table: after the insert on create, but
 * before the row change on update and delete.
 */
package com.galralia.pf.prodcore.core.service.repository.merchant.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMrchntRDO;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.merchant.MerchantGroupMerchantRelCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMerchantRelRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MerchantGroupMerchantRelRepositoryImpl implements MerchantGroupMerchantRelRepository {

    @Autowired
    private PdMrchntGrpMrchntRDAO   pdMrchntGrpMrchntRDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public MerchantGroupMerchantRel queryMerchantGroupMerchantRel(MerchantGroupMerchantRel in) {
        PdMrchntGrpMrchntRDO inDo = MerchantGroupMerchantRelCoreConverter.convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in);
        PdMrchntGrpMrchntRDO outDo = pdMrchntGrpMrchntRDAO.query(inDo);
        return MerchantGroupMerchantRelCoreConverter.convertPdMrchntGrpMrchntRDOToMerchantGroupMerchantRel(outDo);
    }

    @Override
    public List<MerchantGroupMerchantRel> queryMerchantGroupMerchantRelList(MerchantGroupMerchantRel in) {
        PdMrchntGrpMrchntRDO inDo = MerchantGroupMerchantRelCoreConverter.convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in);
        List<PdMrchntGrpMrchntRDO> outDoList = pdMrchntGrpMrchntRDAO.queryDynamic(inDo);
        return MerchantGroupMerchantRelCoreConverter.convertPdMrchntGrpMrchntRDOListToMerchantGroupMerchantRelList(outDoList);
    }

    /**
     * The null check guards only the name clearing; insert and history still receive inDo as
     * converted. The history is built from the cleared data object alongside the original model,
     * which still holds the name. Returns true whenever insert does not throw.
     */
    @Override
    public boolean createMerchantGroupMerchantRel(MerchantGroupMerchantRel in) {
        PdMrchntGrpMrchntRDO inDo = MerchantGroupMerchantRelCoreConverter.convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in);

        if (inDo != null) {
            // 商户名称不写入关系表
            inDo.setMrchntNm(null);
        }
        pdMrchntGrpMrchntRDAO.insert(inDo);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_MRCHNT_GRP_MRCHNT_R, in,
            inDo));

        return true;
    }

    /**
     * Clears the name as create does, then saves history before the update, so history exists even
     * when no row matches. The result is true only when exactly one row changed.
     */
    @Override
    public boolean updateMerchantGroupMerchantRel(MerchantGroupMerchantRel in) {
        PdMrchntGrpMrchntRDO inDo = MerchantGroupMerchantRelCoreConverter.convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in);
        if (inDo != null) {
            // 商户名称不写入关系表
            inDo.setMrchntNm(null);
        }
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_MRCHNT_GRP_MRCHNT_R, in,
            inDo));
        return pdMrchntGrpMrchntRDAO.update(inDo) == 1;
    }

    /**
     * Unlike create and update, this leaves the name on the data object. History is saved first,
     * and the result is true only for exactly one deleted row.
     */
    @Override
    public boolean deleteMerchantGroupMerchantRel(MerchantGroupMerchantRel in) {
        PdMrchntGrpMrchntRDO inDo = MerchantGroupMerchantRelCoreConverter.convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in);

        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_MRCHNT_GRP_MRCHNT_R, in,
            inDo));
        return pdMrchntGrpMrchntRDAO.delete(inDo) == 1;
    }

    /**
     * Returns the DAO's match count for the converted criteria unchanged.
     */
    @Override
    public int countMerchantGroupMerchantRel(MerchantGroupMerchantRel in) {
        PdMrchntGrpMrchntRDO inDo = MerchantGroupMerchantRelCoreConverter.convertMerchantGroupMerchantRelToPdMrchntGrpMrchntRDO(in);
        return pdMrchntGrpMrchntRDAO.countQuery(inDo);
    }

    /**
     * Only the DAO has a setter; the history repository is set solely by field injection.
     */
    public void setPdMrchntGrpMrchntRDAO(PdMrchntGrpMrchntRDAO pdMrchntGrpMrchntRDAO) {
        this.pdMrchntGrpMrchntRDAO = pdMrchntGrpMrchntRDAO;
    }

}
