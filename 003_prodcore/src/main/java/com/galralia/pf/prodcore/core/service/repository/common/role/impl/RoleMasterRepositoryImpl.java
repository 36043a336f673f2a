/*
 * Maps role master records between the facade RoleMaster model and PdCmnRoleMDO through
 * RoleCoreConverter, and hands each request to PdCmnRoleMDAO. Every method converts its argument,
 * makes one DAO call, then converts the result back or turns a row count into a Boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.core.service.convertor.common.role.RoleCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RoleMasterRepositoryImpl implements RoleMasterRepository {

    @Autowired
    private PdCmnRoleMDAO pdRoleMDAO;

    @Override
    public RoleMaster queryRoleMaster(RoleMaster in) {
        PdCmnRoleMDO inDO = RoleCoreConverter.convertRoleMasterToPdCmnRoleMDO(in);
        PdCmnRoleMDO outDO = pdRoleMDAO.query(inDO);
        return RoleCoreConverter.convertPdCmnRoleMDOToRoleMaster(outDO);
    }

    @Override
    public List<RoleMaster> queryRoleMasterList(RoleMaster in) {
        PdCmnRoleMDO inDO = RoleCoreConverter.convertRoleMasterToPdCmnRoleMDO(in);
        List<PdCmnRoleMDO> outDOList = pdRoleMDAO.queryDynamic(inDO);
        return RoleCoreConverter.convertPdCmnRoleMDOListToRoleMasterList(outDOList);
    }


    /**
     * Returns true once insert returns normally; a failure inside the DAO reaches the caller as an
     * exception, not as false.
     */
    @Override
    public Boolean createRoleMaster(RoleMaster in) {
        PdCmnRoleMDO inDO = RoleCoreConverter.convertRoleMasterToPdCmnRoleMDO(in);
        pdRoleMDAO.insert(inDO);
        return true;
    }

    @Override
    public Boolean updateRoleMaster(RoleMaster in) {
        PdCmnRoleMDO inDO = RoleCoreConverter.convertRoleMasterToPdCmnRoleMDO(in);
        // Only an update count of exactly 1 gives true, so a miss (0) and a match on two rows (2)
        // both return false.
        int cnt = pdRoleMDAO.update(inDO);
        return cnt == 1;
    }

    @Override
    public Boolean deleteRoleMaster(RoleMaster in) {
        PdCmnRoleMDO inDO = RoleCoreConverter.convertRoleMasterToPdCmnRoleMDO(in);
        // Same exactly-one rule as update.
        int cnt = pdRoleMDAO.delete(inDO);
        return cnt == 1;
    }

    /**
     * Replaces the injected DAO; each method reads this field per call, so the new DAO serves
     * every later call.
     */
    public void setPdRoleMDAO(PdCmnRoleMDAO pdRoleMDAO) {
        this.pdRoleMDAO = pdRoleMDAO;
    }
}
