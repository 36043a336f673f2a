/*
 * Reads and writes product templates through PdfPdtMDAO, converting facade models and orders to
 * data objects and back with ProductTemplateConverter. getProductTemplate, getProductTemplateBase
 * and getProductTemplateList replace the tenant id with the mother tenant institution id before
 * querying; the other methods use the tenant id carried by the input. Every insert, update and
 * delete is followed by a change-history record for PDF_PDT_M, built from the input model and the
 * data object written. Bulk updates read the matching rows back and record one history entry per
 * row. The list read also probes PdfPdMDAO to mark whether each template has product rows under
 * it.
 */
package com.galralia.pf.prodcore.core.service.repository.template.product.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.CatalogTreeTypeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.product.ProductTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductTemplateRepositoryImpl implements ProductTemplateRepository {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * All four collaborators are field-injected; the setters at the end of the class assign the
     * same fields.
     */
    @Autowired
    private PdfPdtMDAO pdfPdtMDAO;
    @Autowired
    private PdfPdMDAO pdfPdMDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Override
    public ProductTemplate getProductTemplate(ProductTemplateQueryOrder in) {
        // The query key comes from the order through the converter; only the tenant id is then
        // replaced with the mother tenant institution id, so the lookup runs under the mother id
        // rather than the caller's own.
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        pdfPdtMDO.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        logger.debug("jdoe pdfPdtMDO: " + pdfPdtMDO.toString());
        PdfPdtMDO out = pdfPdtMDAO.query(pdfPdtMDO);
        return ProductTemplateConverter.productTemplateDO2Model(out);
    }

    @Override
    public List<ProductTemplateBase> getProductTemplateList(ProductTemplateQueryListOrder in) {
        List<ProductTemplateBase> out = new ArrayList<>();
        // Copies the caller's tenant id before the next line overwrites the order's field with the
        // mother id; the copy is needed for the fallback product probe below. The order passed in
        // still holds the mother id after the call.
        String tntInstId = new String(in.getTntInstId());
        in.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        // The dynamic query filters on whichever fields the converted order carries, with the
        // mother tenant id in place of the caller's.
        List<PdfPdtMDO> pdfPdtMDOList = pdfPdtMDAO.queryDynamic(ProductTemplateConverter.productTemplateBaseModel2DO(in));
        if (!CollectionUtils.isEmpty(pdfPdtMDOList)) {
            for (PdfPdtMDO pdfPdtMDO : pdfPdtMDOList) {
                ProductTemplateBase productTemplateBase = ProductTemplateConverter.productTemplateDO2Model(pdfPdtMDO);
                // In a product-template tree every template is a leaf, so no product lookup is
                // made.
                if (StringUtil.equals(CatalogTreeTypeEnum.PRODUCT_TEMPLATE.getCode(), in.getTreeType())) {
                    productTemplateBase.setBottom(true);
                } else {
                    // Otherwise a template is a leaf only when no product row shares its
                    // pdInfoDscd under either tenant id. The probe first uses the tenant id on the
                    // template row, then falls back to the caller's original id. Example: caller
                    // T1 with mother M, template row carrying M, products only under T1: the first
                    // query is empty, the second finds rows, so bottom is false.
                    PdfPdMDO pdfPdMDO = new PdfPdMDO();
                    pdfPdMDO.setTntInstId(pdfPdtMDO.getTntInstId());
                    pdfPdMDO.setPdInfoDscd(pdfPdtMDO.getPdInfoDscd());
                    List<PdfPdMDO> pdfPdMDOList = pdfPdMDAO.queryDynamic(pdfPdMDO);
                    if (!CollectionUtils.isEmpty(pdfPdMDOList)) {
                        productTemplateBase.setBottom(false);
                    } else {
                        // Reuses the same probe object and changes only its tenant id.
                        pdfPdMDO.setTntInstId(tntInstId);
                        if (!CollectionUtils.isEmpty(pdfPdMDAO.queryDynamic(pdfPdMDO))) {
                            productTemplateBase.setBottom(false);
                        } else {
                            productTemplateBase.setBottom(true);
                        }
                    }
                }
                out.add(productTemplateBase);
            }
        }
        // Returns an empty list, not null, when nothing matches.
        return out;
    }

    @Override
    public ProductTemplateBase createProductTemplateBase(ProductTemplateBase in) {
        // The same converted data object is inserted and passed to the history record, so the
        // history matches what was written; the input model is returned as given.
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        pdfPdtMDAO.insert(pdfPdtMDO);
        changeHistoryRepository.saveInsertHistory( ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_M, in, pdfPdtMDO));
        return in;
    }

    @Override
    public Boolean updateProductTemplateBase(ProductTemplateBase in) {
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        // Returns true whenever the update call completes without throwing; the affected row count
        // is not read.
        pdfPdtMDAO.update(pdfPdtMDO);
        changeHistoryRepository.saveUpdateHistory( ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_M, in, pdfPdtMDO));
        return true;
    }

    @Override
    public Boolean updateProductTemplateBaseDetailsTypeCode4Catalog(ProductTemplateBase in) {
        // update currentCatalogId for detail_type.code1 별 (detail_type.code2, null)
        pdfPdtMDAO.updateByNullDetailType(in.getCurrentCatalogId(), in.getLastModifier(), in.getPdInfoDscd(), in.getTntInstId(),
                in.getIndustryDistinctionCode(), in.getFirstCatalogId(), in.getSecondCatalogId());
        // for changeHistory
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        // After the bulk update, rows matching the converted input are read back, and each gets an
        // update-history entry pairing the same input model with that row. When none match, no
        // history is written.
        List<PdfPdtMDO> listPdfPdtMDO = pdfPdtMDAO.queryDynamic(pdfPdtMDO);
        if (!CollectionUtils.isEmpty(listPdfPdtMDO)) {
            for (PdfPdtMDO mdo : listPdfPdtMDO){
                changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_M, in, mdo));
            }
        }
        return true;
    }

    @Override
    public Boolean deleteProductTemplateBase(ProductTemplateDeleteOrder in) {
        // Conversion happens before the delete so the history entry can be built from the order's
        // keys; the delete itself is keyed by tenant id, pdInfoDscd and code.
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        pdfPdtMDAO.delete(in.getTntInstId(), in.getPdInfoDscd(), in.getCode());
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_PDT_M,in,pdfPdtMDO));
        return true;
    }

    @Override
    public Boolean checkProductTemplateNameDuplication(String tntInstId, String productTemplateName, String pdInfoDscd) {
        // Returns true when the name is free, meaning no row matches the tenant id, name and
        // pdInfoDscd, and false when one exists.
        PdfPdtMDO nameDupCheck = pdfPdtMDAO.queryByName(tntInstId, productTemplateName, pdInfoDscd);
        if (nameDupCheck != null) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public Boolean saveProductTemplate(ProductTemplate in) {
        PdfPdtMDO pdfPdtMDOIn = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        // Loads the stored row and changes only its name, so every other stored column is written
        // back as it was; history is recorded against the loaded row.
        PdfPdtMDO pdfPdtMDO = pdfPdtMDAO.query(pdfPdtMDOIn);
        pdfPdtMDO.setPdTmpltNm(in.getName());
        pdfPdtMDAO.update(pdfPdtMDO);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_M,
                in,pdfPdtMDO));
        return true;
    }

    @Override
    public ProductTemplateBase getProductTemplateBase(ProductTemplateBase in) {
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        // Same mother-tenant replacement as getProductTemplate, but the result is converted to the
        // base model rather than the full template.
        pdfPdtMDO.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        PdfPdtMDO out = pdfPdtMDAO.query(pdfPdtMDO);
        return ProductTemplateConverter.productTemplateBaseDO2Model(out);
    }

    @Override
    public ProductTemplateBase getProductTemplateBase(ProductTemplateDeleteOrder in){
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        // Same lookup as the overload above, built from a delete order's fields.
        pdfPdtMDO.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        PdfPdtMDO out = pdfPdtMDAO.query(pdfPdtMDO);
        return ProductTemplateConverter.productTemplateBaseDO2Model(out);
    }

    @Override
    public Boolean updateProductTemplateBaseWithDetailType(CatalogCreateProductDetailTypeOrder in) {
        // update currentCatalogId for detail_type.code1 별 (detail_type.code2)
        pdfPdtMDAO.updateByDetailType(in.getProductDetailsTypeCode1(), in.getLastModifier(), in.getTntInstId(), in.getIndustryDistinctionCode(),
                in.getBusinessDistinctionCode(), in.getProductTypeCode(), in.getProductDetailsTypeCode2(), in.getPdInfoDscd());

        // Rebuilds a base model from the order so the rows just updated can be read back and
        // logged. Field names differ between the two types: detail type code1 becomes
        // currentCatalogId, businessDistinctionCode becomes firstCatalogId, and productTypeCode
        // becomes secondCatalogId.
        ProductTemplateBase productTemplateBase = new ProductTemplateBase();
        // Common arguments are copied first and the specific fields are set afterwards, so these
        // explicit setters take precedence over anything the copy also set.
        CommonCoreArguments.setCommonArguments(productTemplateBase, in);
        productTemplateBase.setCurrentCatalogId(in.getProductDetailsTypeCode1()); //code1
        productTemplateBase.setLastModifier(in.getLastModifier());
        productTemplateBase.setPdInfoDscd(in.getPdInfoDscd());
        productTemplateBase.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        productTemplateBase.setFirstCatalogId(in.getBusinessDistinctionCode());
        productTemplateBase.setSecondCatalogId(in.getProductTypeCode());

        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(productTemplateBase);
        List<PdfPdtMDO> listPdfPdtMDO = pdfPdtMDAO.queryDynamic(pdfPdtMDO);
        if (!CollectionUtils.isEmpty(listPdfPdtMDO)) {
            for (PdfPdtMDO mdo : listPdfPdtMDO){
                changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_M,
                        productTemplateBase, mdo));
            }
        }

        return true;
    }

    @Override
    public List<ProductTemplateBase> getProductTemplateListByProductDetailsType(ProductTemplateBase in) {
        PdfPdtMDO pdfPdtMDO = ProductTemplateConverter.productTemplateBaseModel2DO(in);
        // Unlike getProductTemplateList, this method and the name search return null rather than
        // an empty list when nothing matches, and they query with the input's own tenant id.
        List<PdfPdtMDO> pdfPdtMDOList = pdfPdtMDAO.queryByProductDetailsType(pdfPdtMDO);
        if (!CollectionUtils.isEmpty(pdfPdtMDOList)) {
            return ProductTemplateConverter.productTemplateDO2ModelList(pdfPdtMDOList);
        } else {
            return null;
        }
    }

    @Override
    public List<ProductTemplateBase> getProductTemplateListByProductTemplateName(ProductTemplateQueryListOrder in) {
        // The name search goes through queryByNameLike with the order's tenant id left as given.
        List<PdfPdtMDO> pdtList = pdfPdtMDAO.queryByNameLike(ProductTemplateConverter.productTemplateBaseModel2DO(in));
        if (!CollectionUtils.isEmpty(pdtList)) {
            return ProductTemplateConverter.productTemplateDO2ModelList(pdtList);
        } else {
            return null;
        }
    }

    /**
     * Each setter replaces one collaborator by assigning the same field that field injection
     * fills.
     */
    public void setPdfPdtMDAO(PdfPdtMDAO pdfPdtMDAO) {
        this.pdfPdtMDAO = pdfPdtMDAO;
    }

    public void setPdfPdMDAO(PdfPdMDAO pdfPdMDAO) {
        this.pdfPdMDAO = pdfPdMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
