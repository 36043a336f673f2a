/*
 * Manages the target systems of a publish, converting between PublishTargetSystem and PdDstbSysDDO
 * around calls to one injected PdDstbSysDDAO. The single, list, create, update and delete methods
 * each run a PublishTargetSystemConvertor step and then one DAO call, with reads converted back to
 * the model. deleteAll skips conversion and is the only write here whose Boolean comes from the
 * DAO's result: it reports whether any rows were removed.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishTargetSystemConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetSystemRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * PublishTargetSystemRepositoryImpl Data Access Provider for PublishTargetSystem operation.
 */
public class PublishTargetSystemRepositoryImpl implements PublishTargetSystemRepository {
    /** Slf4j Logger. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring or assigned through setPdDstbSysDDAO. All methods share it, so it must be
     * set before the first call.
     */
    @Autowired
    private PdDstbSysDDAO pdDstbSysDDAO;

    /** {@inheritDoc} */
    @Override
    public PublishTargetSystem queryPublishTargetSystem(PublishQueryOrder ordQuery) {
        PdDstbSysDDO pdDstbSysDIn = PublishTargetSystemConvertor.convertOrderToDO(ordQuery);
        // The converted query order keys query, and the single returned object is converted back
        // to the model.
        PdDstbSysDDO pdDstbSysDOut = pdDstbSysDDAO.query(pdDstbSysDIn);
        return PublishTargetSystemConvertor.convertDOToModel(pdDstbSysDOut);
    }

    /** {@inheritDoc} */
    @Override
    public List<PublishTargetSystem> queryListPublishTargetSystem(PublishQueryOrder ordQuery) {
        PdDstbSysDDO pdDstbSysDIn = PublishTargetSystemConvertor.convertOrderToDO(ordQuery);
        // Uses the same conversion as the single lookup, and queryDynamic returns all matching
        // rows.
        List<PdDstbSysDDO> pdDstbSysDOut = pdDstbSysDDAO.queryDynamic(pdDstbSysDIn);
        return PublishTargetSystemConvertor.convertDOToModelList(pdDstbSysDOut);
    }

    /** {@inheritDoc} */
    @Override
    public PublishTargetSystem createPublishTargetSystem(PublishTargetSystem product) {
        PdDstbSysDDO pdDstbSysDIn = PublishTargetSystemConvertor.convertModelToDO(product);
        pdDstbSysDDAO.insert(pdDstbSysDIn);
        // Returns the argument reference, not the data object handed to insert.
        return product;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean updatePublishTargetSystem(PublishTargetSystem product) {
        PdDstbSysDDO pdDstbSysDIn = PublishTargetSystemConvertor.convertModelToDO(product);
        // The DAO's outcome is ignored, so true is returned whenever update returns normally.
        pdDstbSysDDAO.update(pdDstbSysDIn);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean deletePublishTargetSystem(PublishDeleteOrder ordDelete) {
        // Delete orders use convertOrderToDO2, distinct from the query conversion. True only means
        // delete returned normally.
        PdDstbSysDDO pdDstbSysDIn = PublishTargetSystemConvertor.convertOrderToDO2(ordDelete);
        pdDstbSysDDAO.delete(pdDstbSysDIn);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean deleteAll(String tntInstId, String dstbId) {
        // Bypasses the convertor and passes tntInstId and dstbId straight to the DAO. The returned
        // row count decides the result: 3 rows removed gives true, and 0 rows gives false.
        int cnt = pdDstbSysDDAO.deleteAll(tntInstId, dstbId);
        return cnt > 0;
    }

    /**
     * Setter method of property pdDstbSysDDAO.
     * 
     * @param pdDstbSysDDAO the pdDstbSysDDAO to set
     */
    public void setPdDstbSysDDAO(PdDstbSysDDAO pdDstbSysDDAO) {
        this.pdDstbSysDDAO = pdDstbSysDDAO;
    }
}
