/*
 * Saves the alias-name relation rows of one product through the product-name-detail repository.
 * check() verifies the product, stamps the order's tenant and code on each row and validates the
 * non-"D" rows, including their type and language codes. handle() deletes the stored not-in-effect
 * rows for the product, then processes each request row by its status and process flag.
 * Not-in-effect rows are inserted, and in-effect rows are updated, deleted or created. Rule breaks
 * surface as ProdcoreException, and a normal run returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.LanguageEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductAliasNameTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductNameDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Handle manager for ProductAliasNameRelationSaveOrder, with check() validating before handle()
 * writes.
 */
public class ProductRelationUpdateProductAliasNameManager extends ProdcoreHandleManager<ProductAliasNameRelationSaveOrder, Boolean> {

    /**
     * Shared business-service logger, used for the debug dump of the order.
     */
    protected static final Logger      logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Stores the alias rows as product name details and gives handle() its list, duplicate, fetch,
     * create, update and delete calls.
     */
    @Autowired
    private ProductNameDetailRepository productNameDetailRepository;

    @Autowired
    private ProductRepository          productRepository;

    @Override
    protected void check(ProductAliasNameRelationSaveOrder parameter, ProductOperationContext context) {

        // A blank product code is rejected, since it keys the product lookup and is copied onto
        // each row.
        if (StringUtil.isBlank(parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        // The product must exist for the tenant, pdInfoDscd and code.
        if (!_isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }

        // A null or empty list is replaced so later code sees a list. handle() still clears the
        // stored not-in-effect rows.
        if (CollectionUtils.isEmpty(parameter.getVoList())) {
            parameter.setVoList(new ArrayList<ProductAliasName>());
            return;
        }
        // Every row takes the order's tenant and code. Non-"D" rows must also have known enum
        // codes for their type and language.
        for (ProductAliasName obj : parameter.getVoList()) {
            obj.setTntInstId(parameter.getTntInstId());
            obj.setCode(parameter.getCode());
            if (StringUtil.equals(obj.getProcess(), "D")) {
                continue;
            }
            // The counter includes the row itself, because the inner loop walks the whole list.
            int dupCnt = 0;
            if (StringUtil.isBlank(obj.getRelationInformationStatus())) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }
            if (StringUtil.isBlank(obj.getProductAliasNameType())) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }
            //判断属性类型是否合法
            if (ProductAliasNameTypeEnum.getByCode(obj.getProductAliasNameType()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            if (StringUtil.isBlank(obj.getLanguageCode())) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }
            // The language code must also resolve through LanguageEnum.
            if (LanguageEnum.getByCode(obj.getLanguageCode()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            if (obj.getApplyStart() == null || obj.getApplyEnd() == null) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }

            // The key is pdInfoDscd, alias type, language and exact apply start. For example, two
            // rows for the same type and language with the same start give dupCnt 2 and are
            // rejected, while a different language keeps each count at 1.
            for (ProductAliasName obj2 : parameter.getVoList()) {
                if (StringUtil.equals(obj2.getProcess(), "D")) {
                    continue;
                }
                if (!StringUtil.equals(obj2.getPdInfoDscd(), obj.getPdInfoDscd())
                    || !StringUtil.equals(obj2.getProductAliasNameType(), obj.getProductAliasNameType())
                    || !StringUtil.equals(obj2.getLanguageCode(), obj.getLanguageCode())
                    || obj2.getApplyStart() == null
                    || obj2.getApplyStart().compareTo(obj.getApplyStart()) != 0) {
                    continue;
                }
                dupCnt++;
            }
            if (dupCnt > 1) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
            }
        }
    }

    @Override
    protected Boolean handle(ProductAliasNameRelationSaveOrder parameter, ProductOperationContext context) {
        // The order is dumped only at debug level, so toString() is not built otherwise.
        if (logger.isDebugEnabled()) {
            logger.debug(parameter.toString());
        }
        // Stored not-in-effect rows are cleared first, so not-in-effect rows in the request can be
        // re-inserted as the full replacement set.
        _deleteProcess(parameter);

        if (!CollectionUtils.isEmpty(parameter.getVoList())) {
            for (ProductAliasName rel : parameter.getVoList()) {
                // In-effect rows without a process flag are unchanged entries and are skipped.
                if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), rel.getRelationInformationStatus())
                    && StringUtil.isEmpty(rel.getProcess())) {
                    continue;
                }
                rel.setProjectId(parameter.getProjectId());
                rel.setLastModifier(parameter.getLastModifier());
                // Unlike the addition-info manager, non-delete rows get only the shared apply-date
                // check here, with no stored-record overlap check before the writes.
                if (StringUtil.equals(rel.getProcess(), "D")) {
                    ProductRelationCommonUtil.checkDelete(rel.getRelationInformationStatus(), rel.getApplyStart(),
                        rel.getApplyEnd(), context.isEmergency());
                } else {
                    ProductRelationCommonUtil.checkApplyDate(rel.getRelationInformationStatus(), rel.getApplyStart(),
                        rel.getApplyEnd(), context.isEmergency());
                }

                // Not-in-effect rows with "C", "U" or no flag are inserted when the repository
                // finds no date duplicate. "D" rows stop after their delete check.
                if (StringUtil.equals(rel.getRelationInformationStatus(), ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
                    if (StringUtil.equals("C", rel.getProcess()) || StringUtil.equals("U", rel.getProcess())
                        || StringUtil.isEmpty(rel.getProcess())) {
                        if (CollectionUtils.isEmpty(productNameDetailRepository.getListDupProductNameDetail(rel))) {
                            productNameDetailRepository.createProductNameDetail(rel);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }
                    continue;
                }

                if (StringUtil.equals(rel.getRelationInformationStatus(), ProductStatusEnum.EFFECT.getCode())) {
                    // An in-effect "U" updates only an existing record whose duplicate list is
                    // that record alone and whose stored apply end is not past.
                    if (StringUtil.equals("U", rel.getProcess())
                        && productNameDetailRepository.getProductNameDetail(rel) != null) {
                        List<ProductAliasName> dupList = productNameDetailRepository.getListDupProductNameDetail(rel);
                        if (dupList.size() == 1) {
                            if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
                                productNameDetailRepository.updateProductNameDetail(rel);
                            } else {
                                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                            }

                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                        continue;
                    }

                    //项目状态模块 -
                    if(!context.isEmergency()){
                        //非急件时，查询项目状态判断是否可更新。
                        if(!ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())){
                            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                        }
                    }
                    // "D" removes the stored record when one is found. "C" inserts when no date
                    // duplicate exists.
                    if (StringUtil.equals("D", rel.getProcess())
                        && productNameDetailRepository.getProductNameDetail(rel) != null) {
                        productNameDetailRepository.deleteProductNameDetail(rel);
                    } else if (StringUtil.equals("C", rel.getProcess())) {
                        if (CollectionUtils.isEmpty(productNameDetailRepository.getListDupProductNameDetail(rel))) {
                            productNameDetailRepository.createProductNameDetail(rel);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }
                }
            }
        }
        // The result is always true on return. Every failure is thrown.
        return true;
    }

    /**
	 * 删除未生效状态的数据
	 */
    private void _deleteProcess(ProductAliasNameRelationSaveOrder parameter) {
        // The delete query selects not-in-effect rows for the order's code, with the other common
        // arguments copied from the order.
        ProductBaseQueryOrder queryOrder = new ProductBaseQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, parameter);
        queryOrder.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        queryOrder.setCode(parameter.getCode());
        List<ProductAliasName> oldList = productNameDetailRepository.getListProductNameDetail(queryOrder);
        for (ProductAliasName old : oldList) {
            // Each fetched row receives the order's common arguments before the delete call.
            CommonCoreArguments.setCommonArguments(old, parameter);
            //删除
            productNameDetailRepository.deleteProductNameDetail(old);
        }
    }

    /**
	 * 该产品是否存在
	 * 
	 * @param tntInstId
	 *            --租户机构号
	 * @param pdInfoDscd
	 *            --业务纬度码
	 * @param pdCd
	 *            --产品代码
	 */
    private Boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {
        // Builds a base query from tenant, pdInfoDscd and code. The product exists when the
        // repository returns a record.
        ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setPdInfoDscd(pdInfoDscd);
        inOrder.setCode(pdCd);
        return productRepository.getProductBase(inOrder) != null;
    }

    public void setProductNameDetailRepository(ProductNameDetailRepository productNameDetailRepository) {
        this.productNameDetailRepository = productNameDetailRepository;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
