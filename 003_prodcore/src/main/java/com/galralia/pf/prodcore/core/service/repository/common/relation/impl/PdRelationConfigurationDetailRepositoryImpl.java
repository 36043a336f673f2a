/*
 * Implements the detail repository by turning each domain argument into a PdRelCnfgrtnDDO through
 * PdRelationConfigurationCoreConverter, passing it to the injected PdRelCnfgrtnDDAO, and
 * converting rows back. The DAO is the only state and must be set, by Spring or by the setter,
 * before any call. Row counts become booleans, with a different threshold for update, single
 * delete and bulk delete.
 */
package com.galralia.pf.prodcore.core.service.repository.common.relation.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdRelCnfgrtnDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnDDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.core.service.convertor.common.relation.PdRelationConfigurationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.relation.PdRelationConfigurationDetailRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PdRelationConfigurationDetailRepositoryImpl implements PdRelationConfigurationDetailRepository {

    @Autowired
    private PdRelCnfgrtnDDAO pdRelCnfgrtnDDAO;

    @Override
    public PdRelationConfigurationField queryPdRelationConfigurationDetail(PdRelationConfigurationField in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(in);
        // The converted field is the query key; the single result row goes back through the
        // converter overload that accepts a DO.
        PdRelCnfgrtnDDO outDo = this.pdRelCnfgrtnDDAO.query(inDO);
        return PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(outDo);

    }

    @Override
    public List<PdRelationConfigurationField> queryPdRelationConfigurationDetailList(PdRelationConfigurationItem in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationItemToPdRelCnfgrtnDDO(in);
        // queryDynamic filters on whatever fields the item conversion filled, so one item can
        // match many detail rows.
        List<PdRelCnfgrtnDDO> outDoList = this.pdRelCnfgrtnDDAO.queryDynamic(inDO);
        return PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldListToPdRelCnfgrtnDDOList(outDoList);
    }

    @Override
    public List<PdRelationConfigurationField> queryPdRelationConfigurationDetailList(PdRelationConfigurationField in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(in);
        List<PdRelCnfgrtnDDO> outDoList = this.pdRelCnfgrtnDDAO.queryDynamic(inDO);
        return PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldListToPdRelCnfgrtnDDOList(outDoList);
    }

    @Override
    public boolean createPdRelationConfigurationDetail(PdRelationConfigurationField in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(in);
        // The insert result is not inspected, so success is reported whenever the call returns
        // without throwing.
        this.pdRelCnfgrtnDDAO.insert(inDO);
        return true;
    }

    @Override
    public boolean updatePdRelationConfigurationDetail(PdRelationConfigurationField in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(in);
        // True only when exactly one row changed; no match or several matches give false.
        return this.pdRelCnfgrtnDDAO.update(inDO) == 1;
    }

    @Override
    public boolean deletePdRelationConfigurationDetail(PdRelationConfigurationField in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationFieldToPdRelCnfgrtnDDO(in);
        return this.pdRelCnfgrtnDDAO.delete(inDO) == 1;
    }

    @Override
    public boolean deletePdRelationConfigurationDetail(PdRelationConfigurationItem in) {
        PdRelCnfgrtnDDO inDO = PdRelationConfigurationCoreConverter.convertPdRelationConfigurationItemToPdRelCnfgrtnDDO(in);
        // Unlike the field-keyed delete, this accepts any positive count from deleteByRelTpCd:
        // deleting 3 rows gives true, deleting 0 gives false.
        return this.pdRelCnfgrtnDDAO.deleteByRelTpCd(inDO) >= 1;
    }

    /**
     * Lets the DAO be supplied without field injection.
     */
    public void setpdRelCnfgrtnDDAO(PdRelCnfgrtnDDAO pdRelCnfgrtnDDAO) {
        this.pdRelCnfgrtnDDAO = pdRelCnfgrtnDDAO;
    }
}
