/*
 * Implements the master repository the same way: each PdRelationConfigurationItem is converted to
 * a PdRelCnfgrtnMDO, handed to the injected PdRelCnfgrtnMDAO, and results are converted back to
 * items. The DAO field is the only state and must be set before use. Update and delete succeed
 * only on exactly one affected row, while create reports success unless the insert throws.
 */
package com.galralia.pf.prodcore.core.service.repository.common.relation.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdRelCnfgrtnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.core.service.convertor.common.relation.PdRelationConfigurationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.relation.PdRelationConfigurationMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PdRelationConfigurationMasterRepositoryImpl implements PdRelationConfigurationMasterRepository {

    @Autowired
    private PdRelCnfgrtnMDAO pdRelCnfgrtnMDAO;


    @Override
    public PdRelationConfigurationItem queryPdRelationConfigurationMaster(PdRelationConfigurationItem in) {
        PdRelCnfgrtnMDO inDO = PdRelationConfigurationCoreConverter
                .convertPdRelationConfigurationItemToPdRelCnfgrtnMDO(in);
        // The converted item serves as the key; the single returned row is mapped back into an
        // item.
        PdRelCnfgrtnMDO outDo = this.pdRelCnfgrtnMDAO.query(inDO);
        return PdRelationConfigurationCoreConverter.convertPdRelCnfgrtnMDOToPdRelationConfigurationItem(outDo);
    }

    @Override
    public List<PdRelationConfigurationItem> queryPdRelationConfigurationMasterList(PdRelationConfigurationItem in) {
        PdRelCnfgrtnMDO inDO = PdRelationConfigurationCoreConverter
                .convertPdRelationConfigurationItemToPdRelCnfgrtnMDO(in);
        // The dynamic query filters on the item's filled fields; returned rows are mapped to items
        // by the list converter.
        List<PdRelCnfgrtnMDO> outDoList = this.pdRelCnfgrtnMDAO.queryDynamic(inDO);
        return PdRelationConfigurationCoreConverter.convertPdRelCnfgrtnMDOListToPdRelationConfigurationMasterList
                (outDoList);
    }

    @Override
    public boolean createPdRelationConfigurationMaster(PdRelationConfigurationItem in) {
        PdRelCnfgrtnMDO inDO = PdRelationConfigurationCoreConverter
                .convertPdRelationConfigurationItemToPdRelCnfgrtnMDO(in);
        // Success is reported once insert returns, whatever it yields.
        this.pdRelCnfgrtnMDAO.insert(inDO);
        return true;
    }

    @Override
    public boolean updatePdRelationConfigurationMaster(PdRelationConfigurationItem in) {
        PdRelCnfgrtnMDO inDO = PdRelationConfigurationCoreConverter
                .convertPdRelationConfigurationItemToPdRelCnfgrtnMDO(in);
        // Exactly one updated row counts as success; 0 or 2 rows give false.
        return this.pdRelCnfgrtnMDAO.update(inDO) == 1;
    }

    @Override
    public boolean deletePdRelationConfigurationMaster(PdRelationConfigurationItem in) {
        PdRelCnfgrtnMDO inDO = PdRelationConfigurationCoreConverter
                .convertPdRelationConfigurationItemToPdRelCnfgrtnMDO(in);
        // Same exactly-one rule as update.
        return this.pdRelCnfgrtnMDAO.delete(inDO) == 1;
    }


    /**
     * Setter alternative to field injection of the DAO.
     */
    public void setPdRelCnfgrtnMDAO(PdRelCnfgrtnMDAO pdRelCnfgrtnMDAO) {
        this.pdRelCnfgrtnMDAO = pdRelCnfgrtnMDAO;
    }
}
