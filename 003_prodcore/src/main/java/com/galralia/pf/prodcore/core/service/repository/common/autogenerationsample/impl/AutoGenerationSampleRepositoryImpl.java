/*
 * Implements the sample repository by turning each facade model into a PdAutoGenSampleDO with
 * AutoGenerationSampleCoreConverter, calling the matching PdAutoGenSampleDAO operation, and
 * converting any returned data objects back into models. The single DAO field is shared by every
 * method, and it is injected by Spring or supplied through the setter. Create reports success
 * unconditionally, while update and delete report success only when the DAO returns a count of
 * exactly one.
 */
package com.galralia.pf.prodcore.core.service.repository.common.autogenerationsample.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdAutoGenSampleDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdAutoGenSampleDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.autogenerationsample.AutoGenerationSample;
import com.galralia.pf.prodcore.core.service.convertor.common.autogenerationsample.AutoGenerationSampleCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.autogenerationsample.AutoGenerationSampleRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 自動生成 CRUD Repository　Layer Class
 */
public class AutoGenerationSampleRepositoryImpl implements AutoGenerationSampleRepository {

    /**
     * Every operation goes through this DAO, so it must be wired before any method is called.
     */
    @Autowired
    private PdAutoGenSampleDAO pdAutoGenSampleDAO;

    @Override
    public AutoGenerationSample getAutoGenerationSample(AutoGenerationSample in) {

        PdAutoGenSampleDO inDO = AutoGenerationSampleCoreConverter.convertAutoGenerationSampleToPdAutoGenSampleDO(in);
        // The converted model acts as the lookup key, and whatever the DAO returns is passed
        // straight to the converter.
        PdAutoGenSampleDO outDO = pdAutoGenSampleDAO.query(inDO);

        return AutoGenerationSampleCoreConverter.convertPdAutoGenSampleDOToAutoGenerationSample(outDO);
    }

    @Override
    public List<AutoGenerationSample> getListAutoGenerationSample(AutoGenerationSample in) {

        PdAutoGenSampleDO inDO = AutoGenerationSampleCoreConverter.convertAutoGenerationSampleToPdAutoGenSampleDO(in);
        List<PdAutoGenSampleDO> outDOList = pdAutoGenSampleDAO.queryList(inDO);

        return AutoGenerationSampleCoreConverter.convertPdAutoGenSampleDOListToAutoGenerationSampleList(outDOList);
    }

    @Override
    public boolean createAutoGenerationSample(AutoGenerationSample in) {

        PdAutoGenSampleDO inDO = AutoGenerationSampleCoreConverter.convertAutoGenerationSampleToPdAutoGenSampleDO(in);
        // The insert result is not read, so the method returns true whenever insert returns
        // without throwing.
        pdAutoGenSampleDAO.insert(inDO);

        return true;
    }

    @Override
    public boolean updateAutoGenerationSample(AutoGenerationSample in) {

        PdAutoGenSampleDO inDO = AutoGenerationSampleCoreConverter.convertAutoGenerationSampleToPdAutoGenSampleDO(in);
        // A count of 0 when no row matches, or 2 when several rows match, both give false.
        return pdAutoGenSampleDAO.update(inDO) == 1;
    }

    @Override
    public boolean deleteAutoGenerationSample(AutoGenerationSample in) {

        PdAutoGenSampleDO inDO = AutoGenerationSampleCoreConverter.convertAutoGenerationSampleToPdAutoGenSampleDO(in);

        // Uses the same rule as update: true only when exactly one row is deleted.
        return pdAutoGenSampleDAO.delete(inDO) == 1;
    }

    /**
     * Supplies the DAO without field injection.
     */
    public void setPdAutoGenSampleDAO(PdAutoGenSampleDAO pdAutoGenSampleDAO) {
        this.pdAutoGenSampleDAO = pdAutoGenSampleDAO;
    }
}
