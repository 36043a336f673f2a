package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Publish Repository Implementation
 */
public class PublishRepositoryImpl implements PublishRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;


    @Autowired
    private PdDstbMDAO pdDstbMDAO;
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * The DAO result goes to the convertor without a null check. What a missing row yields depends
     * on PublishConvertor.
     */
    @Override
    public PublishBaseInfo queryPublish(PublishQueryOrder order) {
        // Convert order to DO.
        PdDstbMDO pdDstbMIn = PublishConvertor.convertOrderToDO(order);
        // Query from the database.
        PdDstbMDO pdDstbMOut = pdDstbMDAO.query(pdDstbMIn);
        // Convert DO to model.
        return PublishConvertor.convertDOToModel(pdDstbMOut);
    }

    /**
     * Uses convertOrderToDO2, a different mapping from the one used for the single-row query.
     */
    @Override
    public List<PublishBaseInfo> queryListPublish(PublishQueryOrder order) {
        // Convert order to DO.
        PdDstbMDO pdDstbMIn = PublishConvertor.convertOrderToDO2(order);
        // Query from the database.
        List<PdDstbMDO> pdDstbMOut = pdDstbMDAO.queryDynamic(pdDstbMIn);
        // Convert DO to model.
        return PublishConvertor.convertDOToModelList(pdDstbMOut);
    }

    /**
     * The publish ID is generated before conversion so the inserted row includes it. The caller's
     * object is changed and returned.
     */
    @Override
    public PublishBaseInfo createPublish(PublishBaseInfo publishBaseInfo) {
        // Get the code of Sequence Number.
        String sequenceNumber = numberingRepository.getGeneratedKey(publishBaseInfo.getTntInstId(), NumberingCodeEnum.PROD_PUBLISH, publishBaseInfo);
        // Set the code to publishId.
        publishBaseInfo.setPublishId(sequenceNumber);
        // Convert publishBaseInfo to DO.
        PdDstbMDO pdDstbMIn = PublishConvertor.convertModelToDO(publishBaseInfo);
        // Insert into the database.
        String tntInstId = pdDstbMDAO.insert(pdDstbMIn);
        // The value returned by insert replaces tntInstId on the returned object.
        publishBaseInfo.setTntInstId(tntInstId);
        // Return publishBaseInfo
        return publishBaseInfo;
    }

    @Override
    public Boolean updatePublish(PublishBaseInfo publishBaseInfo) {
        // Convert publishBaseInfo to DO.
        PdDstbMDO pdDstbMIn = PublishConvertor.convertModelToDO(publishBaseInfo);
        // Update the PdDstbMDO into the database.
        pdDstbMDAO.update(pdDstbMIn);
        // Returns true whatever the number of rows updated.
        return true;
    }

    @Override
    public Boolean deletePublish(PublishDeleteOrder order) {
        // Convert order to DO.
        PdDstbMDO pdDstbMIn = PublishConvertor.convertOrderToDO3(order);
        // Delete the PdDstbMDO from the database.
        pdDstbMDAO.delete(pdDstbMIn);
        // Returns true whatever the number of rows deleted.
        return true;
    }

    public void setPdDstbMDAO(PdDstbMDAO pdDstbMDAO) {
        this.pdDstbMDAO = pdDstbMDAO;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }
}
