/*
 * Fetches the latest interest rate structure master for the parameter and, when the master has
 * user-written content, adds the repository's validateFormula result as conversion content. The
 * returned object then holds both the user content and its converted form.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이율구조마스터 Query 처리용 Manager
 *
 */
public class InterestRateStructureMasterQueryManager extends ProdcoreQueryManager<InterestRateStructureMaster, InterestRateStructureMaster> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    protected void check(InterestRateStructureMaster parameter) {

    }

    @Override
    protected InterestRateStructureMaster query(InterestRateStructureMaster parameter) {
        LOGGER.debug("::::: InterestRateStructureMasterQueryManager input ::::: "+ parameter);
        // The latest master is chosen by the repository from the parameter's key fields.
        InterestRateStructureMaster objFormulaMaster = interestRateStructureRepository.queryLastInterestRateStructureMaster(parameter);

        //사용자내용이 있으면 알고리즘으로 변환하고 cdm은 사용자내용,알고리즘변환내용 모두 가지고 있는다.
        if(StringUtil.isNotEmpty( objFormulaMaster.getIntRtStructureContent())){
            // Conversion uses the tenant institution id of the stored record, not the request's.
            String strConvertFormula = interestRateStructureRepository.validateFormula( objFormulaMaster.getTntInstId(),  objFormulaMaster.getIntRtStructureContent());
            objFormulaMaster.setConversionContent(strConvertFormula);
        }

        // Returns the repository's own object, so a record without content comes back with its
        // conversion content as stored.
        return objFormulaMaster;
    }

    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    /**
     * The setter's name differs from the field's name, but it assigns
     * interestRateStructureRepository.
     */
    public void setFormulaMasterRepository(InterestRateStructureRepository formulaMasterRepository) {
        this.interestRateStructureRepository = formulaMasterRepository;
    }
}
