/*
 * Saves one product's relation-information rows for a single relation type from a save order.
 * check confirms the product exists and turns a null or empty voList into an empty list. handle
 * then deletes every stored not-in-effect row for the product and relation type before walking
 * voList. Each entry is created, updated or deleted according to its status code (not-in-effect or
 * in-effect) and its process code (C, U, D or empty). The date checks, duplicate checks and
 * project-status checks each raise a ProdcoreException that stops the loop.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationInformationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.PdRelationInfomationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 상품 관계(모델) > 상품 정보 연관
 */
public class ProductRelationUpdateProductInformationManager extends ProdcoreHandleManager<ProductRelationInformationSaveOrder, Boolean> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired private ProductRepository productRepository;
    /**
     * Repository used for every relation-information query, insert, update and delete here; it can
     * also be set through the setter below.
     */
    @Autowired private PdRelationInfomationMasterRepository pdRelationInfomationMasterRepository;

    /**
     * Runs before handle and prepares the order for it, so handle can iterate voList without a
     * null check.
     */
    @Override
    protected void check(ProductRelationInformationSaveOrder parameter, ProductOperationContext context) {

        // The product is looked up by tenant, product info code and product code; no product means
        // no relation rows are touched.
        if (!_isPdExist(parameter)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }

        // An empty list here still lets handle run its delete step, so an order with no entries
        // removes all stored not-in-effect rows.
        if (CollectionUtils.isEmpty(parameter.getVoList())) {
            parameter.setVoList(new ArrayList<>());
            return;
        }

    }

    /**
     * Returns true on every path that finishes; every rejection is reported by throwing
     * ProdcoreException.
     */
    @Override
    protected Boolean handle(ProductRelationInformationSaveOrder parameter, ProductOperationContext context) {

        // This must run before the loop: the not-in-effect entries in voList are then inserted
        // fresh, including those marked U or with no process code, rather than being matched
        // against their stored copies.
        _deleteProcess(parameter);

        for (PdRelationInformationMaster obj : parameter.getVoList()) {
            // In-effect entries with no process code are untouched entries and are skipped before
            // any field is stamped or date checked.
            if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getPdRelStsCd())
                    && StringUtil.isEmpty(obj.getProcess()))
                continue;
            // Tenant, project, modifier and industry code always come from the order, overriding
            // whatever the entry carried.
            obj.setTntInstId(parameter.getTntInstId());
            obj.setProjectId(parameter.getProjectId());
            obj.setLastModifier(parameter.getLastModifier());
            obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

            // Deletes are validated by checkDelete and every other process code by checkApplyDate.
            // Both get the emergency flag, which can relax their rules.
            if (StringUtil.equals(obj.getProcess(), "D")) {
                ProductRelationCommonUtil.checkDelete(
                        obj.getPdRelStsCd(),
                        obj.getAplyStartDt(),
                        obj.getAplyEndDt(),
                        context.isEmergency()
                );
            } else {
                ProductRelationCommonUtil.checkApplyDate(
                        obj.getPdRelStsCd(),
                        obj.getAplyStartDt(),
                        obj.getAplyEndDt(),
                        context.isEmergency()
                );
            }

            // For not-in-effect entries, a D entry does nothing further because _deleteProcess has
            // already removed the stored rows.
            if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getPdRelStsCd())) {
                if (StringUtil.equals("C", obj.getProcess())|| // 생성
                    StringUtil.equals("U", obj.getProcess()) || // 수정
                    StringUtil.isEmpty(obj.getProcess()))  // 미반영
                {
                    // 적용일자 중복체크
                    if (CollectionUtils.isEmpty(pdRelationInfomationMasterRepository.checkDupPdRelationInformationMasterList(obj))) {
                        // Inserted only when the overlap query for its apply dates returns
                        // nothing; any overlapping row raises PROD_REL_DATE_DUP.
                        pdRelationInfomationMasterRepository.createPdRelationInformationMaster(obj);
                    } else {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                    }
                }

            } else if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getPdRelStsCd())) {
                // An in-effect U entry is applied only if its row is still stored. This path does
                // not consult project status, unlike the else branch below.
                if (StringUtil.equals("U", obj.getProcess()) && pdRelationInfomationMasterRepository.queryPdRelationInformationMaster(obj) != null) {
                    // 적용일자 중복데이터 조회
                    List<PdRelationInformationMaster> dupList = pdRelationInfomationMasterRepository.checkDupPdRelationInformationMasterList(obj);
                    // The overlap query must return exactly one row, and that row's end date
                    // decides. Zero rows, or two or more, raise PROD_REL_DATE_DUP.
                    if(dupList.size() == 1){
                        // 현재 판매중인 상태에서 수정 조건일시 = 수정전 데이터의 종료일자가 과거일경우 불가능.
                        if(!DateUtil.isPast(dupList.get(0).getAplyEndDt())){
                            // Updated only while the matched row's end date is not yet past
                            // according to DateUtil.isPast.
                            pdRelationInfomationMasterRepository.updatePdRelationInformationMaster(obj);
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
                        // Outside an emergency, an in-effect create or delete needs a project
                        // status that ProgressStatusEnum.isUpdateable accepts. A U entry whose row
                        // no longer exists also reaches this check and then does nothing.
                        throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                    }

                    // A D entry is deleted only if the row is still stored; otherwise it passes
                    // silently.
                    if (StringUtil.equals("D", obj.getProcess()) && pdRelationInfomationMasterRepository.queryPdRelationInformationMaster(obj) != null) { // 삭제
                        pdRelationInfomationMasterRepository.deletePdRelationInformationMaster(obj);
                    } else if (StringUtil.equals("C", obj.getProcess())) {  // 생성
                        // An in-effect create gets the same overlap check as a not-in-effect one.
                        if (CollectionUtils.isEmpty(pdRelationInfomationMasterRepository.checkDupPdRelationInformationMasterList(obj))) {
                            pdRelationInfomationMasterRepository.createPdRelationInformationMaster(obj);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                     }

                }
            }
        }

        return true;
    }

    public void setPdRelationInfomationMasterRepository(PdRelationInfomationMasterRepository pdRelationInfomationMasterRepository) {
        this.pdRelationInfomationMasterRepository = pdRelationInfomationMasterRepository;
    }


    /**
     * Same product lookup as check uses, reduced to a boolean.
     */
    private Boolean _isPdExist(ProductRelationInformationSaveOrder in) {
        return (productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), in.getCode())) != null;
    }


    private void _deleteProcess(ProductRelationInformationSaveOrder parameter) {

        // Only rows with the order's relation type and not-in-effect status are fetched, so rows
        // of other relation types and in-effect rows survive.
        List<PdRelationInformationMaster> oldList = _getPdRelationInformationList(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode(), parameter.getRelTpCd(), ProductStatusEnum.NOT_IN_EFFECT);
        LOGGER.debug("::::: oldList :::: "+parameter);

        for (PdRelationInformationMaster old : oldList) {
            // The stored rows get the order's tenant, project, modifier and industry code before
            // deletion, the same stamping handle gives to the entries in voList.
            old.setTntInstId(parameter.getTntInstId());
            old.setProjectId(parameter.getProjectId());
            old.setLastModifier(parameter.getLastModifier());
            old.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
            pdRelationInfomationMasterRepository.deletePdRelationInformationMaster(old);
        }
    }


    /**
     * Builds a query template from the keys given. A null status leaves the status code null, so
     * the status filter is then decided by the repository query.
     */
    private List<PdRelationInformationMaster> _getPdRelationInformationList(String tntInstId, String pdInfoDscd, String pdCd, String relTpCd, ProductStatusEnum status) {

        PdRelationInformationMaster in = new PdRelationInformationMaster();
        in.setTntInstId(tntInstId);
        in.setPdInfoDscd(pdInfoDscd);
        in.setPdCd(pdCd);
        in.setRelTpCd(relTpCd);
        in.setPdRelStsCd(status == null ? null : status.getCode());

        return pdRelationInfomationMasterRepository.queryPdRelationInformationMasterList(in);
    }
}
