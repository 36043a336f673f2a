/*
 * Saves one product's passbook cover and seal relation rows from a save order. check confirms the
 * product exists and replaces a null or empty voList with an empty list. handle deletes every
 * stored not-in-effect passbook row for the product, then processes each entry by relation status
 * and process code (C, U, D or empty). Date, duplicate and project-status checks throw
 * ProdcoreException and abort the rest of the list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPassbookInfoSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPassbookInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 상품 관계(모델) > 통장표지/인감
 * 상품 관계 데이터의 C[생성], U[수정], D[삭제] 작업을 직접 처리하는 매니저.
 */
public class ProductRelationUpdateProductPassbookInfoManager extends ProdcoreHandleManager<ProductPassbookInfoSaveOrder, Boolean> {

    @Autowired private ProductRepository productRepository;
    @Autowired private ProductPassbookInfoRepository productPassbookInfoRepository;

    /**
     * Prepares the order so handle can loop over voList unconditionally.
     */
    @Override
    protected void check(ProductPassbookInfoSaveOrder parameter, ProductOperationContext context) {

        // A missing product base row rejects the whole order with PROD_NOT_FOUND.
        if (productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode()) == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }

        if (CollectionUtils.isEmpty(parameter.getVoList())) {
            // With an empty list, handle still runs its delete step, so all stored not-in-effect
            // passbook rows are removed.
            parameter.setVoList(new ArrayList<>());
        }

    }

    /**
     * Returns true whenever it completes; failures are only signalled by exceptions.
     */
    @Override
    protected Boolean handle(ProductPassbookInfoSaveOrder parameter, ProductOperationContext context) {

        // Must come before the loop, so not-in-effect entries, whether marked C, U or unmarked,
        // are inserted as new rows in place of the deleted ones.
        deleteProductPassbookInfo(parameter, context);

        for (ProductPassbookInfo obj : parameter.getVoList()) {
            // In-effect entries without a process code are left as stored and skipped before any
            // checks.
            if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus()) && StringUtil.isEmpty(obj.getProcess())) continue;	// 판매중상태에서 미반영데이터 반영안함
            // The order's tenant, project, modifier and industry code overwrite those on each
            // processed entry.
            obj.setTntInstId(parameter.getTntInstId());
            obj.setProjectId(parameter.getProjectId());
            obj.setLastModifier(parameter.getLastModifier());
            obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

            // checkDelete validates D entries and checkApplyDate all others; the emergency flag is
            // passed to both.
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

            // Not-in-effect D entries fall through with no action, since their rows were removed
            // by deleteProductPassbookInfo.
            if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getRelationInformationStatus())) { // 미반영
                if (StringUtil.equals("C", obj.getProcess()) ||      // 생성
                    StringUtil.equals("U", obj.getProcess()) ||      // 수정
                    StringUtil.isEmpty(obj.getProcess()))           // 미반영
                {
                    // 적용일자 중복체크
                    List<ProductPassbookInfo> list = productPassbookInfoRepository.getListDupProductPassbookInfo(obj);
                    if (CollectionUtils.isEmpty(list)) {
                        // Insert happens only if no stored row overlaps the entry's apply dates.
                        productPassbookInfoRepository.createProductPassbookInfo(obj);
                    } else {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                    }
                }
            } else if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())) {  // 반영
                // In-effect U entries are processed only when the row still exists, and this path
                // does not check project status.
                if(StringUtil.equals("U", obj.getProcess()) && productPassbookInfoRepository.getProductPassbookInfo(obj) != null) {
                    // 적용일자 중복데이터 조회
                    List<ProductPassbookInfo> dupList = productPassbookInfoRepository.getListDupProductPassbookInfo(obj);
                    // Exactly one overlapping row is required; zero or several raise
                    // PROD_REL_DATE_DUP.
                    if (dupList.size() == 1) {
                        // 현재 판매중인 상태에서 수정 조건일시 = 수정전 데이터의 종료일자가 과거일경우 불가능.
                        if(!DateUtil.isPast(dupList.get(0).getApplyEnd())){
                            // Updated only while the stored end date is not past per
                            // DateUtil.isPast.
                            productPassbookInfoRepository.updateProductPassbookInfo(obj);
                        }else{
                            // 판매중이고, 수정 할수 없는 상태입니다.
                            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                        }
                    }else{
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                    }
                } else {

                    // 업데이트 불가능 상태체크
                    if (! context.isEmergency() && ! ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
                        // Outside an emergency, in-effect deletes and creates need a project
                        // status accepted by ProgressStatusEnum.isUpdateable. A U entry without a
                        // stored row also reaches this check and then does nothing.
                        throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                    }

                    // A D entry whose row is already gone is silently ignored.
                    if(StringUtil.equals("D", obj.getProcess()) && productPassbookInfoRepository.getProductPassbookInfo(obj) != null) { // 삭제
                        productPassbookInfoRepository.deleteProductPassbookInfo(obj);
                    } else if(StringUtil.equals("C", obj.getProcess())) {  // 생성
                        // In-effect creates face the same overlap check as not-in-effect ones.
                        List<ProductPassbookInfo> list = productPassbookInfoRepository.getListDupProductPassbookInfo(obj);
                        if (CollectionUtils.isEmpty(list)) {
                            productPassbookInfoRepository.createProductPassbookInfo(obj);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }

                }
            }
        }

        return true;
    }

    /**
     * Fetches this product's passbook rows filtered to not-in-effect status, then deletes each one
     * after stamping it with the order's tenant, project, modifier and industry code.
     */
    private void deleteProductPassbookInfo(ProductPassbookInfoSaveOrder in, ProductOperationContext context) {
        ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setPdInfoDscd(in.getPdInfoDscd());
        inOrder.setCode(in.getCode());
        inOrder.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());	// 미반영 데이터만 삭제
        // No relation type narrows this query, so every not-in-effect passbook row of the product
        // is removed.
        List<ProductPassbookInfo> passbookRelList = productPassbookInfoRepository.getListProductPassbookInfo(inOrder);

        for (ProductPassbookInfo old : passbookRelList) {

            old.setTntInstId(in.getTntInstId());
            old.setProjectId(in.getProjectId());
            old.setLastModifier(in.getLastModifier());
            old.setIndustryDistinctionCode(in.getIndustryDistinctionCode());

            productPassbookInfoRepository.deleteProductPassbookInfo(old);
        }

    }

    /**
     * Setter alternative to field autowiring, usable when wiring the manager by hand.
     */
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    public void setProductPassbookInfoRepository(ProductPassbookInfoRepository productPassbookInfoRepository) {
        this.productPassbookInfoRepository = productPassbookInfoRepository;
    }
}
