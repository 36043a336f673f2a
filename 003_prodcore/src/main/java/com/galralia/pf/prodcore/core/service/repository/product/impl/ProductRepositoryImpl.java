/*
 * Reads and writes product master rows and their change-history rows, converting between service
 * models and table objects through ProductConverter. A single-product lookup falls back from the
 * given tenant to its mother tenant, which TenantInstitutionRepository resolves, and the joined
 * condition search also receives that mother tenant id. The existence check picks one of four
 * count queries from the condition type and the complex-condition flag. Create, update and delete
 * first pass a change record for the product master table to ChangeHistoryRepository and then run
 * the DAO call on that table, followed by the matching work on the change-history table where it
 * applies.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPdMJoinPdCndMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinListConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinPdCndMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinRangeConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchCheckProductExistQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchListConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductRepositoryImpl implements ProductRepository {

    protected static final Logger   logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdfPdMDAO               pdfPdMDAO;

    /**
     * Runs the custom join queries behind the condition search and the four existence counts.
     */
    @Autowired
    private PdfPdMJoinPdCndMCustomDAO pdfPdMJoinPdCndMCustomDAO;

    @Autowired
    private PdfPdChngHDAO             pdfPdChngHDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Supplies the mother tenant id used as the lookup fallback in getProductBase and passed into
     * the condition search.
     */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Override
    public List<ProductBase> getProductListByProductTemplateByProductNameLike(ProductTemplateBase in) {

        // The converted object carries the name pattern that the LIKE-based DAO query matches
        // against.
        PdfPdMDO pdfPdMDO = ProductConverter.productTemplateModel2ProductDO2(in);

        // Escaping is skipped when no name is given, so replaceAll is never called on null.
        if (pdfPdMDO.getPdNm() != null) {
            // The replacement text is the regex replacement for a backslash followed by a percent
            // sign, so each percent sign the caller typed is sent escaped. For example, 10%
            // becomes 10\%.
            pdfPdMDO.setPdNm(pdfPdMDO.getPdNm().replaceAll("%", "\\\\%"));
        }

        List<PdfPdMDO> pdfPdMDOList = pdfPdMDAO.queryDynamicByAllParameterByProductNameLike(pdfPdMDO);

        return ProductConverter.productDO2ProductModel(pdfPdMDOList);
    }

    /**
     * A product defined under the tenant itself takes precedence. The mother tenant's row is read
     * only as a second choice.
     */
    @Override
    public ProductBase getProductBase(String tntInstId, String pdInfoDscd, String pdCd) {
        // 어머니 조직 아이디 구하기
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);

        // 해당 조직에 있는지 확인
        PdfPdMDO out = pdfPdMDAO.query(tntInstId, pdInfoDscd, pdCd);

        // 해당 객체가 없고, 해당 어머니 조직 아이디가 입력된 조직 아이디와 같지 않은 경우에 한하여
        // 어머니 조직에 객체가 있는지 확인
        if (out == null && !StringUtil.equals(tntInstId, motherTntInstId)) {
            // This second lookup may also find nothing, and the null is then handed to the
            // converter as is.
            out = pdfPdMDAO.query(motherTntInstId, pdInfoDscd, pdCd);
        }
        return ProductConverter.productDO2ProductModel(out);
    }

    @Override
    public ProductBase getProductBase(ProductBaseQueryOrder in) {
        // The order's code field is the product code passed as pdCd.
        return getProductBase(in.getTntInstId(), in.getPdInfoDscd(), in.getCode());
    }

    @Override
    public List<PdfPdMJoinPdCndMCustomOutDO> getProductListSearchAllProductJoinCondition(ProductSearchUsingConditionQueryListOrder in) {
        PdfPdMJoinConditionCustomDO inDO = ProductConverter.convertProductSearchUsingConditionQueryListOrder2PdfPdMJoinConditionCustomDO(in);
        // This overload resolves the mother tenant from the whole order rather than from a bare
        // tenant id.
        inDO.setMotherTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        return pdfPdMJoinPdCndMCustomDAO.queryDynamicSearchAllProductJoinCondition(inDO);
    }

    @Override
    public Boolean checkProductNameDuplicate(String tntInstId, String productName, String pdInfoDscd) {
        // The guard avoids building the argument array when debug logging is off.
        if (logger.isDebugEnabled())
            logger.debug("checkProductNameDuplicate input: {}, {}, {}",
                         new Object[] { tntInstId, productName, pdInfoDscd });
        // Only the given tenant is searched, with no mother-tenant fallback. Any row found with
        // that name counts as a duplicate.
        if (pdfPdMDAO.queryByProductName(tntInstId, productName, pdInfoDscd) == null) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    @Override
    public Boolean checkProductExistWithConditionValue(ProductSearchCheckProductExistQueryOrder in) {

        // The count stays 0 for condition types other than DISCRETE and RANGE, so those report
        // false.
        int cnt = 0;
        // 파라미터 설정
        if (StringUtil.equals(in.getConditionType(), ProductConditionTypeEnum.DISCRETE.getCode())) {
            PdfPdMJoinListConditionCustomDO inDO = new PdfPdMJoinListConditionCustomDO();
            inDO.setTntInstId(in.getTntInstId());
            inDO.setPdCd(in.getProductCode());
            inDO.setSaleStartDt(in.getSaleStartDate());
            inDO.setSaleEndDt(in.getSaleEndDate());
            inDO.setCndCd(in.getConditionCode());
            // When no list values are supplied, the DAO receives an empty list rather than null.
            List<String> listCdList = new ArrayList<String>();
            if (!CollectionUtils.isEmpty(in.getListConditionValueList())) {
                for (ProductSearchListConditionOrder listCnd : in.getListConditionValueList()) {
                    listCdList.add(listCnd.getListCode());
                }
            }
            inDO.setListCd(listCdList);
            // Only the exact NO code selects the simple count. Any other flag value selects the
            // complex variant.
            if (StringUtil.equals(in.getComplexConditionYn(), ProductBooleanEnum.NO.getCode())) {
                cnt = pdfPdMJoinPdCndMCustomDAO.countProductWithListConditionValue(inDO);
            } else {
                cnt = pdfPdMJoinPdCndMCustomDAO.countProductWithComplexListConditionValue(inDO);
            }

        } else if (StringUtil.equals(in.getConditionType(), ProductConditionTypeEnum.RANGE.getCode())) {
            // The range variant carries min and max values in place of list codes, with the same
            // tenant, product, sale-date and condition fields.
            PdfPdMJoinRangeConditionCustomDO inDO = new PdfPdMJoinRangeConditionCustomDO();
            inDO.setTntInstId(in.getTntInstId());
            inDO.setPdCd(in.getProductCode());
            inDO.setSaleStartDt(in.getSaleStartDate());
            inDO.setSaleEndDt(in.getSaleEndDate());
            inDO.setCndCd(in.getConditionCode());
            inDO.setMinVal(in.getMinValue());
            inDO.setMaxVal(in.getMaxValue());
            if (StringUtil.equals(in.getComplexConditionYn(), ProductBooleanEnum.NO.getCode())) {
                cnt = pdfPdMJoinPdCndMCustomDAO.countProductWithRangeConditionValue(inDO);
            } else {
                cnt = pdfPdMJoinPdCndMCustomDAO.countProductWithComplexRangeConditionValue(inDO);
            }
        }

        // One or more matching products is enough to report that a product exists.
        return cnt > 0;
    }

    @Override
    public ProductBase createProductBase(ProductBase in) {

        // toString is called on the argument, so a null product fails here before any write.
        logger.debug("DEVUSER createProductBase in: " + in.toString());

        // 상품기본 정보 생성
        PdfPdMDO pdfPdMDO = ProductConverter.productBase2PfPdMDO(in);
        logger.debug("DEVUSER createProductBase pdfPdMDO: " + pdfPdMDO.toString());
        // The insert history for the master table is saved before the row itself is inserted.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_M, in, pdfPdMDO));
        pdfPdMDAO.insert(pdfPdMDO);

        // 상품 변경 이력 생성
        PdfPdChngHDO pdfPdChngHDO = ProductConverter.productBase2PdfPdChngHDO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CHNG_H, in, pdfPdChngHDO));
        pdfPdChngHDAO.insert(pdfPdChngHDO);

        // The method returns the argument itself rather than re-reading the inserted row.
        return in;
    }

    @Override
    public Boolean updateProductBase(ProductBase in) {
        PdfPdMDO pdfPdMDO = ProductConverter.productBase2PfPdMDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_M, in, pdfPdMDO));

        // The affected row count from the master update decides the return value below.
        int resultInt = pdfPdMDAO.update(pdfPdMDO);
        // 상품 변경 이력 업데이트
        // 해당 상품이 등록중일 때만 Update 함
        if (StringUtil.equals(in.getStatus(), ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
            PdfPdChngHDO pdfPdChngHDO = ProductConverter.productBase2PdfPdChngHDO(in);
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CHNG_H, in, pdfPdChngHDO));
            pdfPdChngHDAO.update(pdfPdChngHDO);
        }

        // The result reflects the master update alone. It is true when at least one row changed,
        // and the change-history update's count is ignored.
        return (resultInt != 0) ? true : false;
    }

    @Override
    public Boolean deleteProductBase(ProductBase in) {
        // 해당 상품 지움
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_M, in, ProductConverter.productBase2PfPdMDO(in)));
        // The delete history was saved from a freshly converted master object before this call
        // removes the row.
        pdfPdMDAO.delete(in.getTntInstId(), in.getCode(), in.getPdInfoDscd());

        // 해당 상품의 상품 변경 이력 정보 지움
        List<PdfPdChngHDO> pdChngHList = pdfPdChngHDAO.queryDynamicWithoutSequenceNumber(in.getTntInstId(), in.getPdInfoDscd(), in.getCode());
        if (CollectionUtils.isNotEmpty(pdChngHList)) {
            for (PdfPdChngHDO pdChngH : pdChngHList) {
                pdfPdChngHDAO.delete(pdChngH.getTntInstId(), pdChngH.getPdInfoDscd(), pdChngH.getPdCd(),
                                     pdChngH.getHstSeqNbr(), pdChngH.getChngSeqNbr());
                // For history rows, the delete record is saved after each row is removed, the
                // reverse of the master-table order above.
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CHNG_H, in, pdChngH));
            }
        }
        // The method reports true whether or not any master or history row was actually removed.
        return true;
    }

    /**
     * Each of the five injected dependencies also has a setter, so it can be wired without field
     * injection.
     */
    public void setPdfPdMDAO(PdfPdMDAO pdfPdMDAO) {
        this.pdfPdMDAO = pdfPdMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setPdfPdMJoinPdCndMCustomDAO(PdfPdMJoinPdCndMCustomDAO pdfPdMJoinPdCndMCustomDAO) {
        this.pdfPdMJoinPdCndMCustomDAO = pdfPdMJoinPdCndMCustomDAO;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

    public void setPdfPdChngHDAO(PdfPdChngHDAO pdfPdChngHDAO) {
        this.pdfPdChngHDAO = pdfPdChngHDAO;
    }

}
