/*
 * Handles product marketing priority records for PdPdMktgPrityDAO, converting between the service
 * types and PdPdMktgPrityDO. Reads, deletes and the existence check take a
 * PdMarketingPriorityOrder and go through the order converter. Creates and updates take a full
 * PdMarketingPriority and go through the model converter, so a field added to the record may need
 * to be handled by both converters. Each method makes exactly one DAO call.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMktgPrityDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;
import com.galralia.pf.prodcore.core.service.convertor.common.PdMarketingPriorityCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.PdMarketingPriorityRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PdMarketingPriorityRepositoryImpl implements PdMarketingPriorityRepository {

    @Autowired
    private PdPdMktgPrityDAO pdPdMktgPrityDAO;

    @Override
    public PdMarketingPriority queryPdMarketingPriority(PdMarketingPriorityOrder in) {
        // Converts from the order type, not the model, so only what the order converter copies
        // reaches the query.
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityOrderToPdPdMktgPrityDO(in);
        PdPdMktgPrityDO out = pdPdMktgPrityDAO.query(inDO);
        return PdMarketingPriorityCoreConverter
                .convertPdPdMktgPrityDOToPdMarketingPriority(out);
    }

    @Override
    public List<PdMarketingPriority> queryPdMarketingPriorityList(PdMarketingPriorityOrder in) {
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityOrderToPdPdMktgPrityDO(in);
        // All matches come back as a list, converted in one call by the list converter.
        List<PdPdMktgPrityDO> outDOList = pdPdMktgPrityDAO.queryDynamic(inDO);
        return PdMarketingPriorityCoreConverter
                .convertPdPdMktgPrityDOListToPdMarketingPriorityList(outDOList);
    }

    @Override
    public Boolean createPdMarketingPriority(PdMarketingPriority in) {
        // Create and update take the model type, so they use the model converter rather than the
        // order converter used by the reads.
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityToPdPdMktgPrityDO(in);
        pdPdMktgPrityDAO.insert(inDO);
        // The insert result is ignored; true means insert returned without throwing.
        return true;
    }

    @Override
    public Boolean updatePdMarketingPriority(PdMarketingPriority in) {
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityToPdPdMktgPrityDO(in);
        int cnt = pdPdMktgPrityDAO.update(inDO);
        // True only when exactly one row was updated, so 0 or 2 or more give false.
        return cnt == 1 ? true
                : false;
    }

    @Override
    public Boolean deletePdMarketingPriority(PdMarketingPriorityOrder in) {
        // Deletion is keyed by an order like the reads; true again means exactly one row was
        // removed.
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityOrderToPdPdMktgPrityDO(in);
        int cnt = pdPdMktgPrityDAO.delete(inDO);
        return cnt == 1 ? true
                : false;
    }

    /**
     * Uses the same single-record query as queryPdMarketingPriority; any non-null row means it
     * exists, and the row itself is discarded.
     */
    @Override
    public Boolean isPdMarketingPriorityExist(PdMarketingPriorityOrder in) {
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityOrderToPdPdMktgPrityDO(in);
        PdPdMktgPrityDO out = pdPdMktgPrityDAO.query(inDO);
        return out != null ? true
                : false;
    }

    /**
     * Calls the DAO's queryLast statement; the result goes through the same converter as the plain
     * single-record query.
     */
    @Override
    public PdMarketingPriority queryLastPdMarketingPriority(PdMarketingPriorityOrder in) {
        PdPdMktgPrityDO inDO = PdMarketingPriorityCoreConverter
                .convertPdMarketingPriorityOrderToPdPdMktgPrityDO(in);
        PdPdMktgPrityDO out = pdPdMktgPrityDAO.queryLast(inDO);
        return PdMarketingPriorityCoreConverter
                .convertPdPdMktgPrityDOToPdMarketingPriority(out);
    }
}
