/*
 * Applies a list of product-to-classification relation rows for one product, each by its process
 * code C, U or D. check refuses the order when the product base is not found. handle stamps the
 * order's tenant, project, modifier and industry code onto each row, validates the row's apply
 * window through ProductRelationCommonUtil, then writes through
 * ProductClassificationRelationRepository. EFFECT rows follow stricter update rules than other
 * rows, and every create first needs an empty apply-date duplicate lookup. The first
 * ProdcoreException stops the loop at that row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductClassificationInformationRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductClassificationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 상품 관계(모델) > 상품분류
 * 상품분류관계 데이터의 C[생성], U[수정], D[삭제] 작업을 직접 처리하는 매니저.
 */
public class ProductRelationUpdateProductClassificationRelationManager extends ProdcoreHandleManager<ProductClassificationInformationRelationSaveOrder, Boolean> {

    @Autowired private ProductClassificationRelationRepository productClassificationRelationRepository;
    @Autowired private ProductRepository productRepository;

    @Override
    protected void check(ProductClassificationInformationRelationSaveOrder parameter, ProductOperationContext context) {

        // 상품 존재 유효성 체크
        if (! _isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
            // Thrown when getProductBase finds no base record for the order's tenant, pdInfoDscd
            // and code.
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
    }

    /**
     * Rows are applied by their process code. The table keeps no relation status, so stored
     * not-in-effect rows are replaced one by one (delete, then create) instead of all at once.
     */
    @Override
    protected Boolean handle(ProductClassificationInformationRelationSaveOrder parameter, ProductOperationContext context) {

        // A null or empty voList skips the loop, and handle returns true without any write.
        if (! CollectionUtils.isEmpty(parameter.getVoList())) {
            for (ProductClassificationRelation obj : parameter.getVoList()) {
                // Only EFFECT rows with no process code skip the checks. A row in another status
                // with no process code still goes through checkApplyDate, and then no branch
                // writes it.
                if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus()) && StringUtil.isEmpty(obj.getProcess())) continue;	// 판매중상태에서 미반영데이터 반영안함
                // The order's values overwrite the row's own before any lookup, so every
                // repository call below is keyed by the order's tenant.
                obj.setTntInstId(parameter.getTntInstId());
                obj.setProjectId(parameter.getProjectId());
                obj.setLastModifier(parameter.getLastModifier());
                obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

                // D rows are validated by checkDelete and every other row by checkApplyDate; a
                // failure throws before this row is written, after earlier rows have already been
                // handled.
                if (StringUtil.equals(obj.getProcess(), "D")) {
                    ProductRelationCommonUtil.checkDelete(
                            obj.getRelationInformationStatus(),
                            obj.getApplyStart(),
                            obj.getApplyEnd(),
                            context.isEmergency()
                    );
                } else {
                    ProductRelationCommonUtil.checkApplyDate(
                            obj.getRelationInformationStatus(),
                            obj.getApplyStart(),
                            obj.getApplyEnd(),
                            context.isEmergency()
                    );
                }

                if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())) {  // 반영
                    // A U whose stored row is not found drops to the else branch, passes the
                    // project-status check, then matches neither D nor C, so nothing is written.
                    if (StringUtil.equals("U", obj.getProcess()) && productClassificationRelationRepository.getPdClassificationRelation(obj) != null) {
                        // 적용일자 중복데이터 조회
                        List<ProductClassificationRelation> dupList = productClassificationRelationRepository.getListDupPdClassificationRelation(obj);
                        // The duplicate lookup must return exactly one row. Example: zero rows and
                        // two overlapping rows both end in PROD_REL_DATE_DUP; only the single-row
                        // case reaches the end-date test.
                        if (dupList.size() == 1) {
                            // 현재 판매중인 상태에서 수정 조건일시 = 수정전 데이터의 종료일자가 과거일경우 불가능.
                            if (! DateUtil.isPast(dupList.get(0).getApplyEnd())) {
                                productClassificationRelationRepository.updatePdClassificationRelation(obj);
                            } else {
                                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                            }
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    } else {
                        // 업데이트 불가능 상태체크
                        if (! context.isEmergency() && ! ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
                            // Emergency mode skips this check; otherwise
                            // ProgressStatusEnum.isUpdateable must accept the order's
                            // projectStatus. EFFECT U rows with an existing record never reach it.
                            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                        }

                        if (StringUtil.equals("D", obj.getProcess()) && productClassificationRelationRepository.getPdClassificationRelation(obj) != null) { // 삭제
                            // A D that getPdClassificationRelation cannot find writes nothing and
                            // throws nothing.
                            productClassificationRelationRepository.deletePdClassificationRelation(obj);
                        } else if (StringUtil.equals("C", obj.getProcess())) {  // 생성
                            _createPdClassificationRelation(obj);
                        }
                    }
                } else {    // 미반영
                    // A not-in-effect "U" replaces the stored row of the same start date.
                    if ((StringUtil.equals("U", obj.getProcess()) || StringUtil.equals("D", obj.getProcess()))
                            && productClassificationRelationRepository.getPdClassificationRelation(obj) != null) {
                        // A U with no stored row skips this delete and still creates below; a D
                        // with no stored row does nothing.
                        productClassificationRelationRepository.deletePdClassificationRelation(obj);
                    }
                    if (StringUtil.equals("C", obj.getProcess()) || StringUtil.equals("U", obj.getProcess())) {
                        // Runs after the delete, so for a U the removed row is gone when
                        // _createPdClassificationRelation looks for duplicates; if that check
                        // throws, the delete has already been issued.
                        _createPdClassificationRelation(obj);
                    }
                }
            }
        }

        // Always true. Failures surface only as ProdcoreException.
        return true;
    }

    // 적용일자 중복체크 후 생성
    private void _createPdClassificationRelation(ProductClassificationRelation obj) {
        // Spring's CollectionUtils.isEmpty treats a null result as empty; any match throws
        // PROD_REL_DATE_DUP without writing.
        if (CollectionUtils.isEmpty(productClassificationRelationRepository.getListDupPdClassificationRelation(obj))) {
            productClassificationRelationRepository.createPdClassificationRelation(obj);
        } else {
            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
        }
    }

    // 상품 존재 유효성 체크
    private Boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {

        return (productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd)) != null;
    }

    public void setProductClassificationRelationRepository(ProductClassificationRelationRepository productClassificationRelationRepository) {
        this.productClassificationRelationRepository = productClassificationRelationRepository;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
