/*
 * Validates and saves the branch relations of one product, keyed by tenant, code and product-info
 * code. check runs first: it requires a code, confirms the product through ProductQueryManager,
 * and stamps tenant and code on every entry. It also checks mandatory fields and rejects two
 * non-delete entries sharing product-info code, branch, relation type and start date. handle then
 * deletes every stored not-in-effect relation of the product and walks the entries: not-in-effect
 * ones are re-inserted, and in-effect ones are updated, created or deleted by their process flag
 * "U", "C" or "D". Date rules come from ProductRelationCommonUtil, and true is returned when no
 * exception is thrown.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBranchRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述
 *  <pre>
 *  产品分行关系信息更新.
 *  </pre>
 *
 */
public class ProductRelationUpdateProductBranchRelationManager extends ProdcoreHandleManager<ProductBranchRelationSaveOrder, Boolean> {

    /** 产品分行关系信息操作接口. */
    @Autowired
    private ProductBranchRelationRepository productBranchRelationRepository;

    /** 产品查询接口. */
    @Autowired
    private ProductQueryManager             productQueryManager;

    /** 是否应急标志. */
    private boolean                             isEmergency;

    /**
     * check throws ProdcoreException at the first rule broken. It also changes the order: a null
     * or empty entry list is replaced, and tenant and code are filled on every entry, which
     * handle's loop then works with.
     */
    @Override
    protected void check(ProductBranchRelationSaveOrder parameter, ProductOperationContext context) {
        isEmergency = context.isEmergency();

        // 校验必须项
        if (StringUtil.isBlank(parameter.getCode())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }

        // 检查产品信息是否存在
        ProductBaseQueryOrder order = null;

        // Any failure of the product lookup, of whatever type, is rethrown as PROD_NOT_FOUND with
        // the original as cause.
        try {
            order = new ProductBaseQueryOrder();
            order.setTntInstId(parameter.getTntInstId());
            order.setCode(parameter.getCode());
            order.setPdInfoDscd(parameter.getPdInfoDscd());
            productQueryManager.doAction(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND, e);
        }

        // 检查更新项信息
        if (CollectionUtils.isEmpty(parameter.getVoList())) {
            // An empty list rather than null lets handle's loop run with no entries, so handle
            // then only deletes the stored not-in-effect rows.
            parameter.setVoList(new ArrayList<ProductBranchRelation>());

            return;
        }

        // Tenant and code are set on every entry, including "D" entries, before those skip the
        // remaining checks.
        for (ProductBranchRelation obj : parameter.getVoList()) {
            // Every entry takes the order's tenant and code. Entries flagged "D" then skip the
            // mandatory-field and duplicate checks.
            obj.setTntInstId(parameter.getTntInstId());
            obj.setCode(parameter.getCode());

            if (StringUtil.equals(obj.getProcess(), "D")) continue;

            // The inner loop also compares obj with itself, so one match is expected and a count
            // above 1 means another entry has the same key. Example: two entries for branch 001,
            // type A, starting on the same day each count 2, and the check fails with
            // PROD_REL_INFO_DUP.
            int dupCnt = 0;

            // 校验必须项
            if (StringUtil.isBlank(obj.getRelationInformationStatus())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
            if (StringUtil.isBlank(obj.getBranchCode())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
            if (StringUtil.isBlank(obj.getBranchRelationType())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
            if (obj.getApplyStart() == null || obj.getApplyEnd() == null) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }

            // 不能重复信息存在检查
            for (ProductBranchRelation obj2 : parameter.getVoList()) {
                if (StringUtil.equals(obj2.getProcess(), "D")) continue;

                if (StringUtil.equals(obj2.getPdInfoDscd(), obj.getPdInfoDscd())) {
                    if (StringUtil.equals(obj2.getBranchCode(), obj.getBranchCode())) {
                        if (StringUtil.equals(obj2.getBranchRelationType(), obj.getBranchRelationType())) {
                            // Only equal start dates count, not overlapping ranges. The null guard
                            // is needed because later entries in the list have not yet had their
                            // start date validated.
                            if (obj2.getApplyStart() != null && obj2.getApplyStart().compareTo(obj.getApplyStart()) == 0) {
                               
                                dupCnt ++;
                            }
                        }
                    }
                }
            }

            // 不能重复信息存在
            if (dupCnt > 1) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
            }
        }
    }

    /**
     * handle runs the deletion before the loop, so the not-in-effect rows are rebuilt entirely
     * from the submitted entries. A not-in-effect entry flagged "D" is therefore removed simply by
     * not being re-inserted.
     */
    @Override
    protected Boolean handle(ProductBranchRelationSaveOrder parameter, ProductOperationContext context) {
        // 删除所有未生效数据
        _deleteProcess(parameter);

        for (ProductBranchRelation obj : parameter.getVoList()) {
            // 在效且无更新区分的记录不处理
            if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus()) && StringUtil.isEmpty(obj.getProcess())) {
                // Unchanged in-effect entries are skipped before the common fields are stamped and
                // before any date check.
                continue;
            }

            obj.setTntInstId(parameter.getTntInstId());
            obj.setProjectId(parameter.getProjectId());
            obj.setLastModifier(parameter.getLastModifier());
            obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

            // 检查数据是否合法?不满足应急标志时进行生效日期检查?
            if (StringUtil.equals(obj.getProcess(), "D")) {
                // Delete entries and save entries get different date rules from
                // ProductRelationCommonUtil; both rules receive the emergency flag from the
                // context.
                ProductRelationCommonUtil.checkDelete(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
            } else {
                ProductRelationCommonUtil.checkApplyDate(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
            }

            // 状态为“未生效”时insert
            // 审批前更新区分:C或U或ブランク，“未生效”
            if (StringUtil.equals(obj.getRelationInformationStatus(), ProductStatusEnum.NOT_IN_EFFECT.getCode())) {

                // Not-in-effect entries flagged "C", "U" or with no flag are all inserted, since
                // the earlier deletion left nothing to update. If the duplicate lookup still finds
                // rows, the entry fails with PROD_REL_DATE_DUP.
                if (StringUtil.equals("C", obj.getProcess()) || StringUtil.equals("U", obj.getProcess()) || StringUtil.isEmpty(obj.getProcess())) {
                    // 如果已经有重复内容的话不允许insert!

                	if (CollectionUtils.isEmpty(productBranchRelationRepository.getListDupProductBranchRelation(obj))) {
                		productBranchRelationRepository.createProductBranchRelation(obj);
                	} else {
                		throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                	}
                }
            }

            // 状态为“在效”时insert/update/delete
            else {
                // Entries whose status is neither in effect nor not in effect pass the date check
                // and are then left untouched.
                if (StringUtil.equals(obj.getRelationInformationStatus(), ProductStatusEnum.EFFECT.getCode())) {

                    // 审批后更新区分:U状态且已有该记录时进行update
                	if (StringUtil.equals("U", obj.getProcess()) && productBranchRelationRepository.getProductBranchRelation(obj) != null) {
                		
                		// An update needs the stored row to exist and the duplicate lookup to
                		// return exactly one row whose end date is not past. Zero or several rows
                		// give PROD_REL_DATE_DUP.
                		List<ProductBranchRelation> dupList = productBranchRelationRepository.getListDupProductBranchRelation(obj);
                		// 重复记录不是一条时不允许update
                		if(dupList.size() == 1) {
                			// 如果生效结束日期已过的话不允许执行update
                			if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
                				productBranchRelationRepository.updateProductBranchRelation(obj);
                			} else {
                				throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                			}
                		} else {
                			throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                		}
                	} else if (context.isEmergency() || ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) { // 应急或工程状态可更新时可进行更新操作
                        // This is reached by any in-effect entry that is not an update of an
                        // existing row, and only in emergency mode or an updateable project
                        // status; otherwise CANT_CUD_DUE_TO_PROJECT_STATUS is thrown. A "U" entry
                        // with no stored row falls through here and does nothing.
                        if (StringUtil.equals("D", obj.getProcess())) {
                            if (productBranchRelationRepository.getProductBranchRelation(obj) != null) {
                                // Deletion is skipped silently when the stored row is already
                                // absent.
                                productBranchRelationRepository.deleteProductBranchRelation(obj);
                            }
                        } else {
                            if (StringUtil.equals("C", obj.getProcess())) {
                            	if (CollectionUtils.isEmpty(productBranchRelationRepository.getListDupProductBranchRelation(obj))) {
                            		productBranchRelationRepository.createProductBranchRelation(obj);
                            	} else {
                            		throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
                            	}
                            }
                        }
                    } else {
                        throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                    }
                }
            }
        }

        // true is the only return value; every failure surfaces as an exception instead.
        return true;

    }

    /**
     * 删除所有“未生效”数据.
     * 
     * @param parameter
     */
    private void _deleteProcess(ProductBranchRelationSaveOrder parameter) {
        // The query selects the product's stored relations whose status is not in effect, scoped
        // by tenant, code and product-info code.
        ProductBaseQueryOrder queryOrder = new ProductBaseQueryOrder();
        queryOrder.setTntInstId(parameter.getTntInstId());
        queryOrder.setCode(parameter.getCode());
        queryOrder.setPdInfoDscd(parameter.getPdInfoDscd());
        queryOrder.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());

        List<ProductBranchRelation> oldList = productBranchRelationRepository.getListProductBranchRelation(queryOrder);

        for (ProductBranchRelation old : oldList) {
            // Common arguments from the order are copied onto each stored row before it is
            // deleted.
            CommonCoreArguments.setCommonArguments(old, parameter);
            productBranchRelationRepository.deleteProductBranchRelation(old);
        }
    }

    /**
     * 检查数据合法性.
     * 
     * @param rel
     */
    private void _checkLogic(ProductBranchRelation rel) {
        // 检查生效日期
        ProductRelationCommonUtil.checkApplyDate(rel.getRelationInformationStatus(), rel.getApplyStart(), rel.getApplyEnd(), isEmergency);

        List<ProductBranchRelation> relList = productBranchRelationRepository.getListDupProductBranchRelation(rel);

        if (productBranchRelationRepository.getProductBranchRelation(rel) != null) { // 更新只允许一条数据更新
            if (relList.size() != 1) { throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); }
        } else {
            if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), rel.getRelationInformationStatus())) {
                if (!CollectionUtils.isEmpty(relList)) { throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); }
            }
        }
    }

    /**
     * 设置注入值: productBranchRelationRepository.
     * 
     * @param productBranchRelationRepository
     */
    public void setProductBranchRelationRepository(ProductBranchRelationRepository productBranchRelationRepository) {
        // Setter alternative to field injection for the repository.
        this.productBranchRelationRepository = productBranchRelationRepository;
    }

    /**
     * 设置注入值:productQueryManager.
     * 
     * @param productQueryManager
     */
    public void setProductQueryManager(ProductQueryManager productQueryManager) {
        // Setter alternative to field injection for the query manager.
        this.productQueryManager = productQueryManager;
    }
}
