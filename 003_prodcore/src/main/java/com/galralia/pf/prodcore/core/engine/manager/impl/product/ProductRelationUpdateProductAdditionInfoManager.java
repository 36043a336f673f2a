/*
 * Saves the additional-info relation rows sent for one product in a save order. check() runs
 * first: it confirms the product exists, stamps each row with the order's tenant and code, and
 * rejects rows that lack a field or repeat another row's key. handle() then deletes every stored
 * not-in-effect row for the product and walks the request list. Not-in-effect rows are
 * re-inserted, and in-effect rows are updated, deleted or created by their process flag. Every
 * rule failure is raised as a ProdcoreException, and handle() otherwise returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductAdditionInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Runs as a ProdcoreHandleManager that takes a ProductAdditionInfoRelationSaveOrder and yields a
 * Boolean, with check() applied before handle().
 */
public class ProductRelationUpdateProductAdditionInfoManager
    extends ProdcoreHandleManager<ProductAdditionInfoRelationSaveOrder, Boolean> {

    /**
     * Shared business-service logger from LogUtils, used for the debug trace in handle().
     */
    protected static final Logger      LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Holds the addition-info rows: list, duplicate lookup, single fetch, create, update and
     * delete.
     */
    @Autowired
    private ProductAdditionInfoRepository productAdditionInfoRepository;

    /**
     * Used only by _isPdExist to confirm the product base record exists.
     */
    @Autowired
    private ProductRepository          productRepository;

    @Override
    protected void check(ProductAdditionInfoRelationSaveOrder parameter, ProductOperationContext context) {

        // The product code is required because it is both the existence key and the value stamped
        // onto every row.
        if (StringUtil.isBlank(parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        // The product is looked up by tenant, pdInfoDscd and code, and a miss rejects the whole
        // order.
        if (!_isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }

        // An empty or null list becomes a new empty list and validation stops here. handle() still
        // runs _deleteProcess, so such an order removes all stored not-in-effect rows and adds
        // none.
        if (CollectionUtils.isEmpty(parameter.getVoList())) {
            parameter.setVoList(new ArrayList<ProductAdditionInfo>());
            return;
        }
        // Every row is stamped with the order's tenant and product code, which overrides its own
        // values. "D" rows then skip validation.
        for (ProductAdditionInfo obj : parameter.getVoList()) {
            obj.setTntInstId(parameter.getTntInstId());
            obj.setCode(parameter.getCode());
            if (StringUtil.equals(obj.getProcess(), "D")) {
                continue;
            }
            // The inner loop also visits obj itself, so dupCnt is at least 1 and only a count
            // above 1 means another row has the same key.
            int dupCnt = 0;
            if (StringUtil.isBlank(obj.getRelationInformationStatus())) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }
            if (StringUtil.isBlank(obj.getAdditionalInformationType())) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }
            if (obj.getApplyStart() == null || obj.getApplyEnd() == null) {
                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }

            for (ProductAdditionInfo obj2 : parameter.getVoList()) {
                // Rows marked "D" are left out, and a null start is skipped before compareTo so a
                // row not yet validated cannot throw a NullPointerException.
                if (StringUtil.equals(obj2.getProcess(), "D") || obj2.getApplyStart() == null) {
                    continue;
                }
                // The key is pdInfoDscd, additional-information type and exact apply start. For
                // example, two non-"D" rows of the same type and dscd that both start on the same
                // instant give dupCnt 2, and the check fails.
                if (!StringUtil.equals(obj2.getPdInfoDscd(), obj.getPdInfoDscd())
                        || !StringUtil.equals(obj2.getAdditionalInformationType(),
                        obj.getAdditionalInformationType()) || obj2.getApplyStart().compareTo(obj.getApplyStart()) != 0) {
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
    protected Boolean handle(ProductAdditionInfoRelationSaveOrder parameter, ProductOperationContext context) {
        LOGGER.debug("TORVIN START");
        // This must run before the loop: once the stored not-in-effect rows are gone, the
        // not-in-effect rows in the request can be re-inserted as a full replacement instead of
        // clashing with their old copies.
        _deleteProcess(parameter);

        LOGGER.debug("TORVIN 1");
        if (!CollectionUtils.isEmpty(parameter.getVoList())) {
            for (ProductAdditionInfo rel : parameter.getVoList()) {
                LOGGER.debug("TORVIN 2");
                // An in-effect row with no process flag stands for an unchanged stored record and
                // is not touched.
                if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), rel.getRelationInformationStatus())
                    && StringUtil.isEmpty(rel.getProcess())) {
                    continue;
                }                LOGGER.debug("TORVIN 3");
                // Project id and last modifier come from the order, so they are set before any
                // repository write below.
                rel.setProjectId(parameter.getProjectId());
                rel.setLastModifier(parameter.getLastModifier());
                // "D" rows go through the shared delete date rules, and every other row goes
                // through _checkLogic. Both take the emergency flag from the context.
                if (StringUtil.equals(rel.getProcess(), "D")) {
                    LOGGER.debug("TORVIN 4");
                    ProductRelationCommonUtil.checkDelete(rel.getRelationInformationStatus(), rel.getApplyStart(),
                        rel.getApplyEnd(), context.isEmergency());
                } else {
                    LOGGER.debug("TORVIN 5");
                    _checkLogic(rel, context.isEmergency());
                }

                // Not-in-effect rows marked "C", "U" or with no flag are all inserts, because the
                // stored copies were just deleted. They are refused if the repository reports a
                // date duplicate. "D" rows get no further action.
                if (StringUtil.equals(rel.getRelationInformationStatus(), ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
                    LOGGER.debug("TORVIN 6");
                    if (StringUtil.equals("C", rel.getProcess()) || StringUtil.equals("U", rel.getProcess())
                        || StringUtil.isEmpty(rel.getProcess())) {
                        if (CollectionUtils.isEmpty(productAdditionInfoRepository.getListDupProductAdditionInfo(rel))) {
                            productAdditionInfoRepository.createProductAdditionInfo(rel);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }
                    continue;
                }

                if (StringUtil.equals(rel.getRelationInformationStatus(), ProductStatusEnum.EFFECT.getCode())) {
                    LOGGER.debug("TORVIN 7");
                    // An update needs the stored record. Its duplicate list must hold exactly one
                    // entry, and that entry's apply end must not be past.
                    if (StringUtil.equals("U", rel.getProcess())
                        && productAdditionInfoRepository.getProductAdditionInfo(rel) != null) {
                        List<ProductAdditionInfo> dupList = productAdditionInfoRepository.getListDupProductAdditionInfo(rel);
                        if (dupList.size() == 1) {
                            if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
                                productAdditionInfoRepository.updateProductAdditionInfo(rel);
                            } else {
                                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                            }

                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                        continue;
                    }

                    //项目状态模块 -
                    LOGGER.debug("TORVIN 8");
                    // This check is reached only for in-effect rows that were not handled as
                    // updates. Outside emergency mode it runs before any delete or create.
                    if(!context.isEmergency()){
                        //非急件时，查询项目状态判断是否可更新。
                        if(!ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())){
                            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                        }
                    }

                    LOGGER.debug("TORVIN rel: {}",rel);
                    // In-effect "D" removes the stored record only when it exists. "C" inserts
                    // only when no date duplicate is found.
                    if (StringUtil.equals("D", rel.getProcess())
                        && productAdditionInfoRepository.getProductAdditionInfo(rel) != null) {
                        productAdditionInfoRepository.deleteProductAdditionInfo(rel);
                    } else if (StringUtil.equals("C", rel.getProcess())) {
                        if (CollectionUtils.isEmpty(productAdditionInfoRepository.getListDupProductAdditionInfo(rel))) {
                            productAdditionInfoRepository.createProductAdditionInfo(rel);
                        } else {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                        }
                    }
                }
            }
        }
        // Failures leave through exceptions, so a normal return is always true.
        return true;
    }

    /**
     * 删除未生效状态的数据
     */
    private void _deleteProcess(ProductAdditionInfoRelationSaveOrder parameter) {
        // The query targets the order's product code with the not-in-effect status, and the common
        // order arguments are copied in by CommonCoreArguments.
        ProductBaseQueryOrder queryOrder = new ProductBaseQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, parameter);
        queryOrder.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        queryOrder.setCode(parameter.getCode());
        List<ProductAdditionInfo> oldList = productAdditionInfoRepository.getListProductAdditionInfo(queryOrder);
        for (ProductAdditionInfo old : oldList) {
            // The order's common arguments are copied onto each fetched row before it is deleted.
            CommonCoreArguments.setCommonArguments(old, parameter);
            //删除
            productAdditionInfoRepository.deleteProductAdditionInfo(old);
        }
    }

    /**
     * 检查非删除操作下的保存数据
     */
    private void _checkLogic(ProductAdditionInfo rel, boolean isEmergency) {

        // Shared apply-date rules are checked first, using the row's status and the emergency
        // flag.
        ProductRelationCommonUtil.checkApplyDate(rel.getRelationInformationStatus(), rel.getApplyStart(),
                rel.getApplyEnd(), isEmergency);

        List<ProductAdditionInfo> relList = productAdditionInfoRepository.getListDupProductAdditionInfo(rel);
        // When a stored record matches, the single duplicate allowed is that record itself. Any
        // second overlapping entry is rejected.
        if (productAdditionInfoRepository.getProductAdditionInfo(rel) != null) {
            //更新单条
            if (relList.size() != 1) { //如果存在除当前记录以外与当前记录时段重叠，则错误
                throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
            }
        } else if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), rel.getRelationInformationStatus())
                   && !CollectionUtils.isEmpty(relList)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
        }
    }

    /**
     * 该产品是否存在
     *
     * @param tntInstId       租户机构号
     * @param pdInfoDscd      业务纬度码
     * @param pdCd            产品代码
     * @return                是否存在产品数据
     */
    private Boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {
        // Only tenant, pdInfoDscd and code are set on the query. A non-null product base counts as
        // existing.
        ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setPdInfoDscd(pdInfoDscd);
        inOrder.setCode(pdCd);
        return productRepository.getProductBase(inOrder) != null;
    }

    /**
     * Setters let the repositories be supplied directly in addition to field autowiring.
     */
    public void setProductAdditionInfoRepository(ProductAdditionInfoRepository productAdditionInfoRepository) {
        this.productAdditionInfoRepository = productAdditionInfoRepository;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
