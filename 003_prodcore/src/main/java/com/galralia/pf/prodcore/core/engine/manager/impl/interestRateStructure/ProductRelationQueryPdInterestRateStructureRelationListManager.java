/*
 * Builds the list of interest rate structure relations that apply to a product right now. It asks
 * the repository for the tenant's current classification codes, then, for each code, looks up
 * relations with a fallback that widens step by step from the exact product to wildcard "*" codes.
 * The combined list is then enriched in place with display names for type, template and product,
 * plus the structure's name and content, using the catalog, template, product and structure
 * repositories. The caller's parameter is never changed; lookups use fresh copies.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryPdInterestRateStructureRelationListManager extends
        ProdcoreQueryManager<PdInterestRateStructureRelation, PdInterestRateStructureRelationWrap> {

    
    /** Logger */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
  
    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    @Autowired
    private ProductTemplateRepository       productTemplateRepository;

    @Autowired
    private CatalogProductTypeRepository    catalogProductTypeRepository;

    @Autowired
    private ProductRepository               productRepository;

    /**
     * Left empty; this manager does no input validation of its own.
     */
    @Override
    protected void check(PdInterestRateStructureRelation parameter) {
    }

    @Override
    protected PdInterestRateStructureRelationWrap query(PdInterestRateStructureRelation parameter) {
        PdInterestRateStructureRelationWrap out = new PdInterestRateStructureRelationWrap();

        // Classification codes are taken as of the current time for the request's tenant; if the
        // list is null or empty, no relation lookups or name fills happen and an empty list is
        // returned.
        List<String> lstClCode = interestRateStructureRepository.queryInterestRateStructureClassificationCodeList(parameter.getTntInstId(), DateUtil.now());

        List<PdInterestRateStructureRelation> outList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(lstClCode)) {
            for(String clCode : lstClCode) {
                // Each code's relations are appended in code order, so the output groups relations
                // by classification code.
                List<PdInterestRateStructureRelation> lstPdInterestRateStructureRelation = getPdInterestRateStructureRelationList(parameter, clCode);
                if(CollectionUtils.isNotEmpty(lstPdInterestRateStructureRelation)) {
                    outList.addAll(lstPdInterestRateStructureRelation);
                }
            }

            // Runs only when codes existed; the request's industry code is passed along because
            // the type and template name lookups read it from each relation.
            _setName(outList, parameter.getIndustryDistinctionCode());
        }

        out.setRelList(outList);

        return out;
    }

    /**
     * Returns the most specific match for one classification code: for product P1 under template
     * T1 and type A, it tries (A, T1, P1), then (A, T1, *), then (A, *, *), then (*, *, *).
     * Wildcards accumulate because the same query object is reused, and the first non-empty result
     * stops further queries; if all four fail, the last (possibly null or empty) result is
     * returned.
     */
    private List<PdInterestRateStructureRelation> getPdInterestRateStructureRelationList(PdInterestRateStructureRelation in, String clCode) {
        // A new object is built so the wildcard substitutions below never touch the caller's
        // request.
        PdInterestRateStructureRelation parameter = new PdInterestRateStructureRelation();
        parameter.setTntInstId(in.getTntInstId());
        parameter.setPdInfoDscd(in.getPdInfoDscd());
        parameter.setBizDscd(in.getBizDscd());
        parameter.setProductTypeCode(in.getProductTypeCode());
        parameter.setProductTemplateCode(in.getProductTemplateCode());
        parameter.setProductCode(in.getProductCode());
        // The apply start date is always the current time, not anything the caller sent.
        parameter.setApplyStartDate(DateUtil.now());

        List<PdInterestRateStructureRelation> lstPdInterestRateStructureRelation = interestRateStructureRepository.queryPdInterestRateStructureRelationList(parameter, clCode);
        if(CollectionUtils.isEmpty(lstPdInterestRateStructureRelation)) {
            parameter.setProductCode("*");
            lstPdInterestRateStructureRelation = interestRateStructureRepository.queryPdInterestRateStructureRelationList(parameter, clCode);
        }

        // Each fallback runs only if every earlier query came back empty.
        if(CollectionUtils.isEmpty(lstPdInterestRateStructureRelation)) {
            parameter.setProductTemplateCode("*");
            lstPdInterestRateStructureRelation = interestRateStructureRepository.queryPdInterestRateStructureRelationList(parameter, clCode);
        }

        if(CollectionUtils.isEmpty(lstPdInterestRateStructureRelation)) {
            parameter.setProductTypeCode("*");
            lstPdInterestRateStructureRelation = interestRateStructureRepository.queryPdInterestRateStructureRelationList(parameter, clCode);
        }

        return lstPdInterestRateStructureRelation;
    }

    /**
     * Fills display fields on every relation in place; a type, template or product code that is
     * empty or "*" keeps its name unset, since a wildcard has no single name to look up.
     */
    private void _setName(List<PdInterestRateStructureRelation> relList, String industryDistinctionCode) {
        for(PdInterestRateStructureRelation rel : relList) {
            // Must be set before the lookups below, which read the industry code from the relation
            // itself.
            rel.setIndustryDistinctionCode(industryDistinctionCode);

            if(StringUtil.isNotEmpty(rel.getProductTypeCode()) && !StringUtil.equals(rel.getProductTypeCode(), "*")) {
                rel.setProductTypeName(_getPdTpNm(rel));
            }

            if(StringUtil.isNotEmpty(rel.getProductTemplateCode()) && !StringUtil.equals(rel.getProductTemplateCode(), "*")) {
                rel.setProductTemplateName(_getPdTmpltNm(rel));
            }

            if(StringUtil.isNotEmpty(rel.getProductCode()) && !StringUtil.equals(rel.getProductCode(), "*")) {
                rel.setProductName(_getPdNm(rel));
            }

            // Returns nothing; it writes the structure name and content onto the relation.
            _getPdInterestRateStructureMaster(rel);
        }
    }

    /**
     * Looks up the structure master for the relation's tenant and structure code as of now and
     * uses only the first entry; if none is found, the relation's name and content are left as
     * they were.
     */
    private void _getPdInterestRateStructureMaster(PdInterestRateStructureRelation rel) {
        InterestRateStructureMaster in = new InterestRateStructureMaster();
        in.setTntInstId(rel.getTntInstId());
        in.setIntRtStructureCode(rel.getIntRtStructureCode());
        in.setApplyStartDate(DateUtil.now());

        LOGGER.debug("::::: in ::::: " + in);

        List<InterestRateStructureMaster> lstInterestRateStructureMaster = interestRateStructureRepository.queryInterestRateStructureMasterList(in);

        LOGGER.debug("::::: lstInterestRateStructureMaster ::::: " + lstInterestRateStructureMaster);

        if(CollectionUtils.isNotEmpty(lstInterestRateStructureMaster)) {
            InterestRateStructureMaster interestRateStructureMaster = lstInterestRateStructureMaster.get(0); 
            rel.setIntRtStructureName(interestRateStructureMaster.getIntRtStructureName());
            
            String strConvertFormula = null;
            // The content is replaced by the repository's validateFormula result; if that throws
            // ProdcoreException, the raw content is kept, so one bad formula does not fail the
            // whole query, while other exceptions still propagate.
            try {
                strConvertFormula = interestRateStructureRepository.validateFormula(interestRateStructureMaster.getTntInstId(), interestRateStructureMaster.getIntRtStructureContent());
            } catch (ProdcoreException e) {
                strConvertFormula = interestRateStructureMaster.getIntRtStructureContent();
            }
            rel.setIntRtStructureContent(strConvertFormula);
        }
    }

    /**
     * Looks up the product by tenant, info code and product code; when no product is found, the
     * code itself is returned as the name.
     */
    private String _getPdNm(PdInterestRateStructureRelation in) {
        LOGGER.debug("::::: _getPdNm order ::::: " + in);

        ProductBase result = productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), in.getProductCode());

        return result == null ? in.getProductCode() : result.getName();
    }

    /**
     * Looks up the template by tenant, info code, industry code and template code; a missing
     * template falls back to its code as the name.
     */
    private String _getPdTmpltNm(PdInterestRateStructureRelation in) {
        ProductTemplateBase order = new ProductTemplateBase();
        order.setTntInstId(in.getTntInstId());
        order.setPdInfoDscd(in.getPdInfoDscd());
        order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        order.setCode(in.getProductTemplateCode());

        LOGGER.debug("::::: order ::::: " + order);

        ProductTemplateBase result = productTemplateRepository.getProductTemplateBase(order);

        LOGGER.debug("::::: result ::::: " + result);

        return result == null ? in.getProductTemplateCode() : result.getName();
    }

    /**
     * Looks up the product type through a catalog query that also includes the business code and
     * industry code; a missing type falls back to its code as the name.
     */
    private String _getPdTpNm(PdInterestRateStructureRelation in) {
        CatalogQueryProductTypeOrder order = new CatalogQueryProductTypeOrder();
        order.setTntInstId(in.getTntInstId());
        order.setPdInfoDscd(in.getPdInfoDscd());
        order.setBusinessDistinctionCode(in.getBizDscd());
        order.setProductTypeCode(in.getProductTypeCode());
        order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());

        LOGGER.debug("::::: order ::::: " + order);

        CatalogQueryProductTypeOrder result = catalogProductTypeRepository.getCatalogProductTypeQuery(order);

        LOGGER.debug("::::: result ::::: " + result);

        return result == null ? in.getProductTypeCode() : result.getProductTypeName();
    }

    /**
     * Lets callers supply the structure repository directly instead of relying on field injection.
     */
    public void setInterestRateStructureRepository(InterestRateStructureRepository interestRateStructureRepository) {
        this.interestRateStructureRepository = interestRateStructureRepository;
    }
}
