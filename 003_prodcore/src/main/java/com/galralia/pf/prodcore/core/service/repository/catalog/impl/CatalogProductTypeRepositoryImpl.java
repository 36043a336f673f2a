/*
 * Builds catalog tree nodes for product configuration and maintains product type rows. The three
 * business-distinction lookups read active common codes for one domain, turn each code into a
 * first-level node, and mark it as a leaf when no product type row exists under it.
 * getCatalogProductType lists product type rows as second-level nodes and marks each as a leaf
 * when neither a detail type nor a product master exists under it. Create, update and delete write
 * the product type table through its DAO and record each change through the change-history
 * repository. Each public lookup and write first resolves the parent tenant institution id from
 * the request.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.catalog.CatalogProductTypeConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class CatalogProductTypeRepositoryImpl implements CatalogProductTypeRepository {
    final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * DAO behind every product type read and write in this class, and the existence check for
     * first-level nodes.
     */
    @Autowired
    private PdfPdTypMDAO pdfPdTypMDAO;
    /**
     * Queried for detail types under a product type, both to decide leaf status and to choose the
     * kind of child list.
     */
    @Autowired
    private PdfPdDtlTypMDAO pdfPdDtlTypMDAO;
    /**
     * Queried only as a fallback, when a product type has no detail types.
     */
    @Autowired
    private PdfPdtMDAO pdfPdtMDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    /**
     * Holds the parent tenant institution id for the current request. Most public methods
     * overwrite it first. The lookups that query with the id keep it in a local variable instead,
     * as this repository is shared between requests.
     */
    private String motherTntInstId = "";

    /**
     * 상품업무구분조회
     *
     * @param in CatalogQueryOrder
     * @return Catalog
     */
    @Override
    public Catalog getCatalogProductBusinessDistinction(CatalogQueryOrder in) {
        // This must stay ahead of the loop below, because the query object carries this id
        // into _checkChildrenExistence.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // 상품업무구분  회수
        List<Catalog> catalogList = new ArrayList<>();
        // One query object is reused for every code. Only the business code changes per iteration,
        // and its tenant id is set to the parent institution id here.
        PdfPdTypMDO pdfPdTypMDOIn = CatalogProductTypeConverter.catalogQueryOrder2PfPdTypMDO1(in);
        pdfPdTypMDOIn.setTntInstId(motherTntInstId);
        // The code lookup uses the request's own tenant id, while the product type query above
        // uses the parent id.
        CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
        // 기관코드
        commonCodeDetailIn.setTntInstId(in.getTntInstId());
        // 도메인코드 P0003-상품업무구분, P0004-서비스업무구분, P0005-포인트업무구분
        commonCodeDetailIn.setDmnCd("P0003");
        // 활성화여부 ture
        commonCodeDetailIn.setActvYn("Y");
        // Only active codes of domain P0003 are returned, and each one becomes one first-level
        // node.
        List<CommonCodeDetail> ProductCategoryLevelOneList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
        for (CommonCodeDetail commonCodeDetail : ProductCategoryLevelOneList) {
            Catalog catalog = CatalogProductTypeConverter.commonCodeDetailToCatalog(commonCodeDetail,
                    CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode());
            // Overwrites the business code left by the previous iteration, so each existence check
            // sees only the current code.
            pdfPdTypMDOIn.setBizDscd(commonCodeDetail.getInstncCd());
            // bottom is true when no product type row matches the parent tenant id and this
            // business code; a code with two product types gives bottom false.
            catalog.setBottom(!_checkChildrenExistence(pdfPdTypMDOIn));
            catalogList.add(catalog);
        }
        // The list, which may be empty when no active codes exist, is wrapped into a single
        // Catalog by the converter.
        return CatalogProductTypeConverter.catalogList2Catalog(catalogList);
    }

    @Override
    public Catalog getCatalogServiceBusinessDistinction(CatalogQueryOrder in) {
        // Same flow as the product distinction, with domain P0004, but each node is built field by
        // field instead of by the converter.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // 서비스업무구분  회수
        List<Catalog> outList = new ArrayList<>();
        PdfPdTypMDO pdfPdTypMDOIn = CatalogProductTypeConverter.catalogQueryOrder2PfPdTypMDO1(in);
        pdfPdTypMDOIn.setTntInstId(motherTntInstId);
        CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
        // 기관코드
        commonCodeDetailIn.setTntInstId(in.getTntInstId());
        // 도메인코드 P0003-상품업무구분, P0004-서비스업무구분, P0005-포인트업무구분
        commonCodeDetailIn.setDmnCd("P0004");
        // 활성화여부 ture
        commonCodeDetailIn.setActvYn("Y");
        List<CommonCodeDetail> serviceCategoryLevelOneList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
        for (CommonCodeDetail commonCodeDetail : serviceCategoryLevelOneList) {
            Catalog out = new Catalog();
            out.setId(commonCodeDetail.getInstncCd());
            out.setName(commonCodeDetail.getInstncCdNm());
            // Service codes are typed as first-level catalog nodes too.
            out.setType(CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode());
            pdfPdTypMDOIn.setBizDscd(commonCodeDetail.getInstncCd());
            // The reused query object carries the parent id and the current business code into the
            // check.
            out.setBottom(!_checkChildrenExistence(pdfPdTypMDOIn));
            outList.add(out);
        }
        return CatalogProductTypeConverter.catalogList2Catalog(outList);
    }

    @Override
    public Catalog getCatalogPointBusinessDistinction(CatalogQueryOrder in) {
        // Same flow again with domain P0005 for point business codes.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // 포인트업무구분  회수
        List<Catalog> outList = new ArrayList<>();
        PdfPdTypMDO pdfPdTypMDOIn = CatalogProductTypeConverter.catalogQueryOrder2PfPdTypMDO1(in);
        pdfPdTypMDOIn.setTntInstId(motherTntInstId);
        CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
        // 기관코드
        commonCodeDetailIn.setTntInstId(in.getTntInstId());
        // 도메인코드 P0003-상품업무구분, P0004-서비스업무구분, P0005-포인트업무구분
        commonCodeDetailIn.setDmnCd("P0005");
        // 활성화여부 ture
        commonCodeDetailIn.setActvYn("Y");
        List<CommonCodeDetail> pointCategoryLevelOneList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
        for (CommonCodeDetail commonCodeDetail : pointCategoryLevelOneList) {
            Catalog out = new Catalog();
            out.setId(commonCodeDetail.getInstncCd());
            out.setName(commonCodeDetail.getInstncCdNm());
            out.setType(CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode());
            pdfPdTypMDOIn.setBizDscd(commonCodeDetail.getInstncCd());
            // A point code with no product type row under the parent tenant id becomes a leaf.
            out.setBottom(!_checkChildrenExistence(pdfPdTypMDOIn));
            outList.add(out);
        }
        return CatalogProductTypeConverter.catalogList2Catalog(outList);
    }


    @Override
    public List<Catalog> getCatalogProductType(CatalogQueryOrder in) {
        // 기관코드
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // 상품구분  회수
        List<Catalog> outList = new ArrayList<>();
        // CollectionUtils.isEmpty treats null and empty alike, so either result returns an empty
        // list.
        List<PdfPdTypMDO> pdfPdTypMDOList = selectProductType(in);
        if (!CollectionUtils.isEmpty(pdfPdTypMDOList)) {
            // One detail-type query object is built once and reused; only its product type code
            // changes per row.
            PdfPdDtlTypMDO pdfPdDtlTypMDOIn = CatalogProductTypeConverter.catalogQueryOrder2PfPdDtlTypMDO(in);
            for (PdfPdTypMDO pdfPdTypMDO : pdfPdTypMDOList) {
                logger.debug("devuser pdfPdTypMDO: " + pdfPdTypMDO.toString());
                logger.debug("devuser in.getId(): " + in.getId());
                // Each row becomes a second-level node, with the request id passed to the
                // converter alongside the row.
                Catalog catalog = CatalogProductTypeConverter.pdfPdTypMDO2Catalog(pdfPdTypMDO,
                        CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode(), in.getId());
                pdfPdDtlTypMDOIn.setPdTpCd(pdfPdTypMDO.getPdTpCd());
                // True when a detail type exists for this product type or, failing that, a product
                // master filtered by pdInfoDscd as well.
                boolean hasChildren = checkChildrenExistence(pdfPdDtlTypMDOIn, in.getPdInfoDscd());
                catalog.setBottom(!hasChildren);
                // childCatalogs tells which kind of child exists: null when detail types exist, an
                // empty list when only product masters do, and left unset for a leaf. A type with
                // no detail types but three products gets an empty list.
                if (hasChildren) {
                    catalog.setChildCatalogs
                            (checkChildrenType(pdfPdDtlTypMDOIn) ? null : new ArrayList<Catalog>());
                }
                outList.add(catalog);
            }
        }
        return outList;
    }

    /**
     * Builds the query object from the request and returns every product type row the DAO matches.
     */
    private List<PdfPdTypMDO> selectProductType(CatalogQueryOrder in) {
        PdfPdTypMDO pdfPdTypMDO = CatalogProductTypeConverter.catalogQueryOrder2PfPdTypMDO2(in);
        return pdfPdTypMDAO.queryDynamicByAllParameter(pdfPdTypMDO);
    }

    /**
     * Queries with the tenant id already set on the caller's object, which the caller sets to
     * the parent institution id.
     */
    private boolean _checkChildrenExistence(PdfPdTypMDO in) {
        // The guard keeps toString from running when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("devuser in: " + in.toString());
        }
        List<PdfPdTypMDO> outList = pdfPdTypMDAO.queryDynamicByAllParameter(in);
        // True as soon as any row matches; the rows themselves are not used.
        if (CollectionUtils.isEmpty(outList)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Detail types are queried first, and product masters only when that returns nothing, so a
     * type with detail types costs a single query.
     */
    private boolean checkChildrenExistence(PdfPdDtlTypMDO in, String pdInfoDscd) {
        // 상품종류 회수
        if (!CollectionUtils.isEmpty(pdfPdDtlTypMDAO.
                queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(in))) {
            return true;
        } else {
            // 상품마스터 회수
            PdfPdtMDO out = CatalogProductTypeConverter.pdfPdDtlTypMDO2PdfPdtMDO(in, pdInfoDscd);
            if (!CollectionUtils.isEmpty(pdfPdtMDAO.queryDynamic(out))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Runs the same detail-type query as the first branch of checkChildrenExistence, without the
     * product master fallback.
     */
    private boolean checkChildrenType(PdfPdDtlTypMDO in) {
        // 상품종류 회수
        if (!CollectionUtils.isEmpty(pdfPdDtlTypMDAO.
                queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(in))) {
            return true;
        }
        return false;
    }

    /**
     * 상품구분명 중복체크
     *
     * @param in Catalog
     * @return Boolean
     */
    @Override
    public Boolean checkCatalogProductTypeNameDuplicate(Catalog in) {
        // 기관코드
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // The converter alone decides which catalog fields the duplicate query filters on.
        PdfPdTypMDO pdfPdTypMDO = CatalogProductTypeConverter.catalog2PfPdTypMDO(in);

        // Returns true when no row matches, so true means no existing row was found and false
        // means at least one was.
        if (CollectionUtils.isEmpty(pdfPdTypMDAO.queryDynamicByAllParameter(pdfPdTypMDO))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 상품구분생성
     *
     * @param in CatalogCreateProductTypeOrder
     * @return Catalog
     */
    @Override
    public Catalog createCatalogProductType(CatalogCreateProductTypeOrder in) {
        // 기관코드
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // The converted row goes to both the history record and the insert, and the history is
        // saved before the insert runs.
        PdfPdTypMDO pdfPdTypMDO = CatalogProductTypeConverter.catalogCreateProductTypeOrder2PfPdTypMDO(in);
        // 改变记录/history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.PDF_PD_TYP_M, in, pdfPdTypMDO));

        pdfPdTypMDAO.insert(pdfPdTypMDO);
        // The returned node is built from the request, not read back from the table.
        return CatalogProductTypeConverter.catalogCreateProductTypeOrder2Catalog(in,
                CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode(), true);
    }

    /**
     * 상품분류조회
     *
     * @param in CatalogQueryProductTypeOrder
     * @return CatalogQueryProductTypeOrder
     */
    @Override
    public CatalogQueryProductTypeOrder getCatalogProductTypeQuery(CatalogQueryProductTypeOrder in) {
        // 기관코드
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // The parent institution id replaces the tenant id on the key before the single-row query.
        PdfPdTypMDO pdfPdTypMDO = CatalogProductTypeConverter.catalogQueryProductTypeOrder2PfPdTypMDO(in);
        pdfPdTypMDO.setTntInstId(motherTntInstId);
        // Reads one row by the converted key; the converter turns that row into the returned
        // order.
        PdfPdTypMDO out = pdfPdTypMDAO.query(pdfPdTypMDO);
        return CatalogProductTypeConverter.pdfPdTypMDO2CatalogQueryProductTypeOrder(out);
    }

    /**
     * 상품구분삭제
     *
     * @param in CatalogQueryProductTypeOrder
     * @return Boolean
     */
    @Override
    public Boolean deleteCatalogProductType(CatalogQueryProductTypeOrder in) {
        // 기관코드
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // Deletes by the request's own tenant id with the industry, business and product type
        // codes.
        int resultInt = pdfPdTypMDAO.delete(in.getTntInstId(), in.getIndustryDistinctionCode(),
                in.getBusinessDistinctionCode(), in.getProductTypeCode());
        // 改变记录/history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.PDF_PD_TYP_M, in, CatalogProductTypeConverter.catalogQueryProductTypeOrder2PfPdTypMDO2(in)));
        // Returns false only when the delete count is 0.
        return resultInt == 0 ? false : true;
    }

    /**
     * 상품구분수정
     *
     * @param in CatalogQueryProductTypeOrder
     * @return Boolean
     */
    @Override
    public Boolean updateCatalogProductType(CatalogQueryProductTypeOrder in) {
        // 기관코드
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // The same converted object drives the update and the history record.
        PdfPdTypMDO pdfPdTypMDO = CatalogProductTypeConverter.catalogQueryProductTypeOrder2PfPdTypMDO2(in);
        // Here the update runs before the history save, the reverse of the order in
        // createCatalogProductType.
        int resultInt = pdfPdTypMDAO.update(pdfPdTypMDO);
        // 改变记录/history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.PDF_PD_TYP_M, in, pdfPdTypMDO));
        // Returns false only when no row was updated.
        return resultInt == 0 ? false : true;
    }

    public void setPdfPdTypMDAO(PdfPdTypMDAO pdfPdTypMDAO) {
        this.pdfPdTypMDAO = pdfPdTypMDAO;
    }

    public void setPdfPdDtlTypMDAO(PdfPdDtlTypMDAO pdfPdDtlTypMDAO) {
        this.pdfPdDtlTypMDAO = pdfPdDtlTypMDAO;
    }

    public void setPdfPdtMDAO(PdfPdtMDAO pdfPdtMDAO) {
        this.pdfPdtMDAO = pdfPdtMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
