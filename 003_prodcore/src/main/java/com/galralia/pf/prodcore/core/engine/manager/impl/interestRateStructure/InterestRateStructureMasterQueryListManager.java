/*
 * Lists interest rate structure masters. When the parameter carries a structure code, it fetches
 * that code's master list, copies the caller's industry distinction code onto each entry and, for
 * entries that have content, stores the repository's validateFormula output as conversion content.
 * Without a code, it returns the repository's latest-master list with no industry code or
 * conversion applied here.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이율구조 마스터 Query List 처리용 Manager
 *
 */
public class InterestRateStructureMasterQueryListManager extends ProdcoreQueryManager<InterestRateStructureMaster, List<InterestRateStructureMaster>> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    protected void check(InterestRateStructureMaster parameter) {

    }

    @Override
    protected List<InterestRateStructureMaster> query(InterestRateStructureMaster parameter) {
        LOGGER.debug("::::: InterestRateStructureMasterQueryListManager > parameter ::::: " + parameter );
        // Both branches below assign this, so the method returns whatever list the chosen
        // repository call produced.
        List<InterestRateStructureMaster> lstInterestRateStructureMaster = null;
        /**
         * 이율구조 유무
         * A. 이율구조 유
         *    1. 이율구조 마스터 리스트 조회
         *    2. 이율구조 마스터 리스트 조회한게 존재하면
         *       2.1. 산업구분 세팅
         *       2.2. 사용자내용이 존재하면 알고리즘 변환
         * B. 이율구조 무
         *    1. 이율구조 마스터의 최신정보 조회
         */
        if(StringUtil.isNotEmpty(parameter.getIntRtStructureCode())) {
            // Taken only when the structure code is non-empty according to StringUtil.isNotEmpty.
            lstInterestRateStructureMaster = formulaMasterRepository.queryInterestRateStructureMasterList(parameter);
            // An empty result skips the loop and is returned as an empty list.
            if(lstInterestRateStructureMaster.size()>0) {
                for(InterestRateStructureMaster objInterestRateStructureMaster : lstInterestRateStructureMaster) {
                    // The industry code comes from the request and is written onto every row,
                    // replacing whatever the row held.
                    objInterestRateStructureMaster.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
                    if (StringUtil.isNotEmpty(objInterestRateStructureMaster.getIntRtStructureContent())) {
                        // Each row is converted with its own tenant institution id, not the
                        // request's, and rows with empty content keep their conversion content
                        // unchanged.
                        String strConvertFormula = formulaMasterRepository.validateFormula(objInterestRateStructureMaster.getTntInstId(), objInterestRateStructureMaster.getIntRtStructureContent());
                        objInterestRateStructureMaster.setConversionContent(strConvertFormula);
                    }
                }
            }

        }else {
            // Used when the structure code is null or empty, and these rows are returned without
            // any enrichment.
            lstInterestRateStructureMaster = formulaMasterRepository.queryInterestRateStructureMasterLastList(parameter);
        }
        return lstInterestRateStructureMaster;
    }

    @Autowired
    private InterestRateStructureRepository formulaMasterRepository;

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;

    @Autowired
    private ProductRepository productRepository;

    /**
     * Replaces the repository used by both query branches.
     */
    public void setFormulaMasterRepository(InterestRateStructureRepository formulaMasterRepository) {
        this.formulaMasterRepository = formulaMasterRepository;
    }
}
