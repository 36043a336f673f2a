/*
 * Saves one product's merchant-benefit relation rows from a save order. check confirms the product
 * exists and rejects an order whose non-delete entries repeat the same merchant key and apply
 * start date. handle first deletes every stored not-in-effect relation for the product. It then
 * walks voList, creating, updating or deleting each entry according to its relation status and
 * process code (C, U, D or empty). Unlike the two sibling managers, check leaves a null voList as
 * it is, so handle tests voList for emptiness itself.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductMerchantRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductMerchantRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 상품 관계(모델) > 제휴혜택
 * 상품 관계 데이터의 C[생성], U[수정], D[삭제] 작업을 직접 처리하는 매니저.
 */
public class ProductRelationUpdateProductMerchantRelationManager extends ProdcoreHandleManager<ProductMerchantRelationSaveOrder, Boolean> {

    /**
     * Repository for every merchant-relation query, insert, update and delete; it can also be set
     * through the setter further down.
     */
    @Autowired private ProductMerchantRelationRepository productMerchantRelationRepository;
    @Autowired private ProductRepository productRepository;

    /**
     * Validates the order before handle runs: the product must exist, and no two non-D entries may
     * collide.
     */
    @Override
    protected void check(final ProductMerchantRelationSaveOrder parameter, final ProductOperationContext context) {

        if (! _isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }

        // As in handle, a null or empty voList skips the duplicate check.
        if (CollectionUtils.isEmpty(parameter.getVoList())) return;
        // Pairwise comparison over the whole list, O(n²) in the number of entries.
        for (ProductMerchantRelation obj : parameter.getVoList()) {

            //삭제시 skip
            if(StringUtil.equals(obj.getProcess(), "D")) continue;

            //적용일자중복
            int dupCnt = 0;
            // The inner scan includes obj itself, so a unique entry always counts exactly 1.
            for (ProductMerchantRelation obj2 : parameter.getVoList()) {
                //삭제시 skip
                if(StringUtil.equals(obj2.getProcess(), "D") ) continue;

                // Two entries collide when product info code, merchant relation code, merchant
                // type, merchant number and apply start all match. obj2.getApplyStart() is
                // dereferenced here, so every non-D entry needs a non-null start.
                if(    StringUtil.equals(obj2.getPdInfoDscd(), obj.getPdInfoDscd())
                    && StringUtil.equals(obj2.getPdMerchantRelCode(), obj.getPdMerchantRelCode())
                    && StringUtil.equals(obj2.getMerchantTypeCode(), obj.getMerchantTypeCode())
                    && StringUtil.equals(obj2.getMerchantNumber(), obj.getMerchantNumber())
                    && obj2.getApplyStart().compareTo(obj.getApplyStart()) == 0
                ){
                    dupCnt++;
                }
            }

            // Example: entries A and B, both C with identical keys and start date, each reach
            // dupCnt 2, so the first of them checked raises PROD_REL_INFO_DUP. A D entry with the
            // same keys is ignored and the count stays 1.
            if(dupCnt>1)
                throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);

        }
    }

    /**
     * Returns true on every path that completes; each rejection is thrown as ProdcoreException and
     * stops the remaining entries.
     */
    @Override
    protected Boolean handle(ProductMerchantRelationSaveOrder parameter, ProductOperationContext context) {

        // Stored not-in-effect relations are removed first, so the not-in-effect entries in
        // voList, including U and unmarked ones, are inserted again as new rows. No relation type
        // narrows this query, so all not-in-effect merchant rows of the product go.
        List<ProductMerchantRelation> relList = _getPdMerchantRelationList(parameter.getTntInstId(), parameter.getCode(), parameter.getPdInfoDscd(), ProductStatusEnum.NOT_IN_EFFECT.getCode());
        if (! CollectionUtils.isEmpty(relList)) {
            for (ProductMerchantRelation rel : relList) {
                // Each stored row is passed through CommonCoreArguments.setCommonArguments with
                // the order before deletion, where the sibling managers set those fields by hand.
                CommonCoreArguments.setCommonArguments(rel, parameter);
                productMerchantRelationRepository.deleteProductMerchantRelation(rel);
            }
        }

        if (! CollectionUtils.isEmpty(parameter.getVoList())) {
            for (ProductMerchantRelation obj : parameter.getVoList()) {
                // In-effect entries with no process code are skipped before stamping or date
                // checks.
                if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus()) && StringUtil.isEmpty(obj.getProcess())) continue;	// 판매중상태에서 미반영데이터 반영안함
                obj.setTntInstId(parameter.getTntInstId());
                // The product code is also copied from the order here, so entries need not carry
                // it.
                obj.setCode(parameter.getCode());
                obj.setProjectId(parameter.getProjectId());
                obj.setLastModifier(parameter.getLastModifier());
                obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

                // D entries are validated by checkDelete and all others by checkApplyDate, each
                // given the emergency flag.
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

                // A not-in-effect D entry needs no action because its stored row was already
                // deleted above.
                if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getRelationInformationStatus())) { // 미반영
                    if(StringUtil.equals("C", obj.getProcess()) ||		// 생성
                            StringUtil.equals("U", obj.getProcess()) ||	// 수정
                            StringUtil.isEmpty(obj.getProcess())		// 미반영
                    ) {
                        // 적용일자 중복체크
                        if (CollectionUtils.isEmpty(productMerchantRelationRepository.getListDupProductMerchantRelation(obj))) {
                            // Created only when the overlap query for its dates is empty;
                            // otherwise PROD_REL_DATE_DUP.
                            productMerchantRelationRepository.createProductMerchantRelation(obj);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }

                } else if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())) {  // 반영
                    // An in-effect U entry is handled only while its row exists, and it skips the
                    // project-status check below.
                    if(StringUtil.equals("U", obj.getProcess()) && productMerchantRelationRepository.getProductMerchantRelation(obj) != null) {
                        // 적용일자 중복데이터 조회
                        List<ProductMerchantRelation> dupList = productMerchantRelationRepository.getListDupProductMerchantRelation(obj);
                        // Exactly one overlapping row must come back, and its end date decides
                        // whether the update is allowed; any other count raises PROD_REL_DATE_DUP.
                        if(dupList.size() == 1){
                            // 현재 판매중인 상태에서 수정 조건일시 = 수정전 데이터의 종료일자가 과거일경우 불가능.
                            if(!DateUtil.isPast(dupList.get(0).getApplyEnd())){
                                // Allowed only if the stored end date is not past per
                                // DateUtil.isPast; a past end date raises
                                // PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST.
                                productMerchantRelationRepository.updateProductMerchantRelation(obj);
                            }else{
                                // 판매중이고, 수정 할수 없는 상태입니다.
                                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                            }
                        }else{
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }else{
                        // 업데이트 불가능 상태체크
                        if (! context.isEmergency() && ! ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
                            // Without the emergency flag, in-effect creates and deletes require a
                            // project status accepted by ProgressStatusEnum.isUpdateable. A U
                            // entry whose row is missing also lands here and then changes nothing.
                            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                        }

                        if(StringUtil.equals("D", obj.getProcess()) && productMerchantRelationRepository.getProductMerchantRelation(obj) != null) { // 삭제
                            // Deletes only a row that is still stored; a missing row is passed
                            // over.
                            productMerchantRelationRepository.deleteProductMerchantRelation(obj);
                        } else if(StringUtil.equals("C", obj.getProcess())) {  // 생성
                            if (CollectionUtils.isEmpty(productMerchantRelationRepository.getListDupProductMerchantRelation(obj))) {
                                // Same overlap check as for not-in-effect creates.
                                productMerchantRelationRepository.createProductMerchantRelation(obj);
                            } else {
                                throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * The parameter order is tenant, product code, product info code, status; the two code strings
     * are easy to swap at the call site.
     */
    private List<ProductMerchantRelation> _getPdMerchantRelationList(String tntInstId, String pdCd, String pdInfoDscd, String statusCode) {

        ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();

        inOrder.setTntInstId(tntInstId);
        inOrder.setCode(pdCd);
        inOrder.setPdInfoDscd(pdInfoDscd);
        inOrder.setStatusCode(statusCode);

        return productMerchantRelationRepository.getListProductMerchantRelation(inOrder);
    }

    public void setProductMerchantRelationRepository(ProductMerchantRelationRepository productMerchantRelationRepository) {
        this.productMerchantRelationRepository = productMerchantRelationRepository;
    }

    // 상품 존재 유효성 체크
    private Boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {

        return (productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd)) != null;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
