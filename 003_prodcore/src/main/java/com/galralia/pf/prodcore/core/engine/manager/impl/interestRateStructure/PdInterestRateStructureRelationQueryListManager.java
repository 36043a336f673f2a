/*
 * Lists the product relations of an interest rate structure master and fills in their display
 * names. query fetches the relation rows and copies the request's industry distinction code onto
 * each. For each product type, template or product code that is non-empty and not "*", it looks up
 * a name through the catalog, template or product repository. Each lookup falls back to the code
 * itself when nothing is found, and the enriched list is returned inside a wrap object.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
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
 * 상품별이율구조관계정보 Query List 처리용 Manager
 *
 */
public class PdInterestRateStructureRelationQueryListManager extends ProdcoreQueryManager<InterestRateStructureMaster, PdInterestRateStructureRelationWrap> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    protected void check(InterestRateStructureMaster parameter) {

    }

    @Override
    protected PdInterestRateStructureRelationWrap query(InterestRateStructureMaster parameter) {
        // The wrap gets only the relation list set here; this class sets no other field on it.
        PdInterestRateStructureRelationWrap out = new PdInterestRateStructureRelationWrap();
        // Rows are fetched by the master given in the parameter and then changed in place by the
        // loop.
        List<PdInterestRateStructureRelation> lstPdInterestRateStructureRelation = interestRateStructureRepository.queryPdInterestRateStructureRelationListByMaster(parameter);
        // 이름 가져오기..
        for (PdInterestRateStructureRelation rel : lstPdInterestRateStructureRelation) {
            /**
            * 상품유형명/템플릿명/상품명 세팅하므로 산업구분 코드 set이 필요함
            * */
            rel.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

            // 상품유형 이름 조회
            if (StringUtil.isNotEmpty(rel.getProductTypeCode()) && !StringUtil.equals(rel.getProductTypeCode(), "*")) {
                // The industry code set on rel just above must already be there, because
                // _getPdTpNm and _getPdTmpltNm copy it into their lookup orders. Codes that are
                // empty or equal to "*" get no name.
                rel.setProductTypeName(this._getPdTpNm(rel));
            }
            // 상품템플릿 이름 조회
            if (StringUtil.isNotEmpty(rel.getProductTemplateCode()) && !StringUtil.equals(rel.getProductTemplateCode(), "*")) {
                // Template names follow the same rule: empty or "*" codes are skipped.
                rel.setProductTemplateName(this._getPdTmpltNm(rel));
            }
            // 상품 이름 조회
            if (StringUtil.isNotEmpty(rel.getProductCode()) && !StringUtil.equals(rel.getProductCode(), "*")) {
                // The product lookup uses only the tenant, product info code and product code, not
                // the industry code.
                rel.setProductName(this._getPdNm(rel));
            }
        }
        // The same row objects, now carrying names, become the wrap's list, so an empty repository
        // list gives a wrap with an empty list.
        out.setRelList(lstPdInterestRateStructureRelation);
        return out;
    }

    // 상품명 있으면 가져오고 없으면 내용 그대로 내려준다.
    private String _getPdNm(PdInterestRateStructureRelation in) {
        // common 조회
        ProductBase result = productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), in.getProductCode());

        // null handling
        if (result == null) {
            // Falls back to the raw code; for example, product code X with no stored product shows
            // X as its name.
            return in.getProductCode();
        }

        // A product that is found but has a null name yields a null name.
        return result.getName();
    }

    // 상품템플릿명 있으면 가져오고 없으면 내용 그대로 내려준다.
    private String _getPdTmpltNm(PdInterestRateStructureRelation in) {
        // common 조회
        ProductTemplateBase order = new ProductTemplateBase();
        // The template query is built from the relation's tenant, industry code, product info code
        // and template code.
        order.setTntInstId(in.getTntInstId());
        order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        order.setPdInfoDscd(in.getPdInfoDscd());
        order.setCode(in.getProductTemplateCode());

        LOGGER.debug("::::: order ::::: " + order);
        ProductTemplateBase result = productTemplateRepository.getProductTemplateBase(order);
        LOGGER.debug("::::: result ::::: " + result);

        // null handling
        if (result == null) {
            // Without a matching template, the template code itself is shown as the name.
            return in.getProductTemplateCode();
        }

        return result.getName();
    }

    // 상품유형명 있으면 가져오고 없으면 내용 그대로 내려준다.
    private String _getPdTpNm(PdInterestRateStructureRelation in) {
        // common 조회
        CatalogQueryProductTypeOrder order = new CatalogQueryProductTypeOrder();
        // The query is built from the relation's fields, and the business distinction code comes
        // from the relation's bizDscd.
        order.setTntInstId(in.getTntInstId());
        order.setPdInfoDscd(in.getPdInfoDscd());
        order.setBusinessDistinctionCode(in.getBizDscd());
        order.setProductTypeCode(in.getProductTypeCode());
        order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());

        LOGGER.debug("::::: order ::::: " + order);
        // The repository returns the same order type, and only its product type name is read.
        CatalogQueryProductTypeOrder result = catalogProductTypeRepository.getCatalogProductTypeQuery(order);
        LOGGER.debug("::::: result ::::: " + result);

        // null handling
        if (result == null) {
            // Without a matching product type, the type code itself is shown as the name.
            return in.getProductTypeCode();
        }
        return result.getProductTypeName();
    }

    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;

    @Autowired
    private ProductRepository productRepository;

    /**
     * Only the relation repository has a setter; the template, catalog and product repositories
     * are field-injected only.
     */
    public void setInterestRateStructureRepository(InterestRateStructureRepository interestRateStructureRepository) {
        this.interestRateStructureRepository = interestRateStructureRepository;
    }
}
