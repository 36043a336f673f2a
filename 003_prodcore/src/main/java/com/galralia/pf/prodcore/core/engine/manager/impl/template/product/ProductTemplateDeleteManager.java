/*
 * Validates and then carries out the removal of a product template, together with its condition
 * group relation rows and its history rows. The base class drives the flow: check runs first and
 * rejects a request by throwing ProdcoreException, then handle issues the three repository deletes
 * in a fixed order and reports true. The emergency flag from the operation context is copied into
 * an instance field during check and read by the validation. So check must store it before
 * validating, and the field keeps that value on the manager instance until the next check
 * overwrites it.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 商品模板删除管理器
 */
public class ProductTemplateDeleteManager extends
        ProdcoreHandleManager<ProductTemplateDeleteOrder, Boolean> {

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private ProductTemplateHistoryRepository productTemplateHistoryRepository;

    @Autowired
    private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;
    
    /**
     * Holds the emergency flag of the most recent check call; when it is true, a template in
     * effect status may still be deleted.
     */
    private boolean isEmergency = false;
    
    /**
     * Synchronized on the manager instance, so two concurrent check calls cannot interleave one
     * request's write of isEmergency with another request's validation that reads it.
     */
    @Override
    protected synchronized void check(ProductTemplateDeleteOrder parameter,
                         ProductOperationContext context) {
    	this.isEmergency = context.isEmergency();

        // 检查商品模板基本信息是否存在
        this._checkPdTemplateBaseInfo(parameter);

    }

    /**
     * Rejects the request unless four things hold: the template exists, it belongs to the login
     * tenant, it is not in effect (unless this is an emergency), and the order's own tenant also
     * equals the login tenant. The returned base is ignored by check.
     */
    private ProductTemplateBase _checkPdTemplateBaseInfo(
            ProductTemplateDeleteOrder in) {
        ProductTemplateBase pdtBase = productTemplateRepository
                .getProductTemplateBase(in);
        if (pdtBase == null) {
            throw new ProdcoreException(
                    ErrorCodeEnum.PROD_TMPL_NOT_FOUND);
        }
        // A template owned by a tenant other than the logged-in one is rejected before its status
        // is looked at.
        if (!StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), pdtBase.getTntInstId()))
        {
    	    throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DELETE_DIFF_TNT_INST);
        }
        // Example: a stored status equal to the EFFECT code with isEmergency false fails here,
        // while the same template passes this test during an emergency operation.
        if(!this.isEmergency && StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), pdtBase.getStatus())){
        	throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
        }
        // Passes only when the login tenant, the order's tenant and the stored template's tenant
        // are all equal. An order naming a tenant other than the login one is refused with the
        // same cross-tenant error, even though the stored template matched.
        if (StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId()) && StringUtil.equals(pdtBase.getTntInstId(), in.getCommonHeader().getLoginTntInstId())) 
        {
        	return pdtBase;
        }
        else
    	    throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DELETE_DIFF_TNT_INST);
        	
    }

    /**
     * Runs only after check has passed. The base row is removed first, then the relation rows,
     * then the history rows, each located from the same order.
     */
    @Override
    protected Boolean handle(ProductTemplateDeleteOrder parameter,
                             ProductOperationContext context) {
        // 删除商品模板基本信息表
        this.deleteProductTemplateBase(parameter);

        // 删除商品模板与条件组关联表
        this.deleteProductTemplateConditionGroupTemplateRelation(parameter);
        
        // 删除历史表中数据
        this.deleteProductTemplateHistory(parameter);
        return true;
    }

    /**
     * 删除商品模板基本信息表
     *
     * @param parameter 删除请求参数
     */
    private void deleteProductTemplateBase(ProductTemplateDeleteOrder parameter) {
        // The order itself is handed to the repository as the delete key, unlike the two later
        // deletes, which use a ProductTemplateBase built from it.
        productTemplateRepository.deleteProductTemplateBase(parameter);
    };


    /**
     * 设置商品模板基本信息表入参
     *
     * @param parameter 商品模板删除请求参数
     * @return 商品模板基本信息入参
     */
    private ProductTemplateBase setProductTemplateBaseInput(
            ProductTemplateDeleteOrder parameter) {
        // Copies only the identifying fields and the last modifier, so the relation and history
        // repositories receive a key plus modifier rather than a full template; every other field
        // of the new object stays at its default.
        ProductTemplateBase productTemplateBase = new ProductTemplateBase();
        productTemplateBase.setTntInstId(parameter.getTntInstId());
        productTemplateBase.setPdInfoDscd(parameter.getPdInfoDscd());
        productTemplateBase.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
        productTemplateBase.setCode(parameter.getCode());
        productTemplateBase.setLastModifier(parameter.getLastModifier());
        productTemplateBase.setProjectId(parameter.getProjectId());
        return productTemplateBase;
    }

    /**
     * 删除商品模板与条件组模板关系表
     *
     * @param parameter 商品模板删除请求参数
     */
    private void deleteProductTemplateConditionGroupTemplateRelation(
            ProductTemplateDeleteOrder parameter) {
        ProductTemplateBase productTemplateBase = this
                .setProductTemplateBaseInput(parameter);

        productTemplateConditionGroupRelationRepository
                .deleteProductTemplateConditionGroupRelation(productTemplateBase);
    }

    private void deleteProductTemplateHistory(ProductTemplateDeleteOrder parameter) {
        // 设置商品模板BASE入参
        ProductTemplateBase productTemplateBase = this
                .setProductTemplateBaseInput(parameter);

        // 删除商品模板历史信息
        productTemplateHistoryRepository.deleteProductTemplateHistory(productTemplateBase);
    }

    public void setProductTemplateRepository(
            ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

    public void setProductTemplateHistoryRepository(ProductTemplateHistoryRepository productTemplateHistoryRepository) {
        this.productTemplateHistoryRepository = productTemplateHistoryRepository;
    }

    public void setProductTemplateConditionGroupRelationRepository(
            ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
        this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
    }
}
