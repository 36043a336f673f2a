/*
 * Validates and saves the customer relations of one product, keyed by tenant, code and
 * product-info code. check requires a code, confirms the product base exists through
 * ProductRepository, and stamps tenant and code on every entry. It also checks mandatory fields
 * and rejects two non-delete entries sharing product-info code, customer relation type, customer
 * relation id and start date. handle first deletes every stored not-in-effect relation, then
 * re-inserts not-in-effect entries and applies the "U", "C" and "D" flags to in-effect ones, using
 * date rules from ProductRelationCommonUtil. Errors are raised as ProdcoreException, and success
 * returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Follows the same flow as the branch-relation manager, but keys duplicates on customer relation
 * type and id and checks product existence with a direct repository lookup.
 */
public class ProductRelationUpdateProductCustomerRelationManager extends
		ProdcoreHandleManager<ProductCustomerRelationSaveOrder, Boolean> {

	/**
	 * System logger.
	 */
	protected static final Logger							logger				= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProductCustomerRelationRepository productCustomerRelationRepository;
	@Autowired
	private ProductRepository productRepository; 
	
	/**
	 * check changes the order as well as validating it: a null or empty list becomes an empty
	 * list, and every entry receives the order's tenant and code, including "D" entries, which
	 * then skip the remaining checks.
	 */
	@Override
	protected void check(ProductCustomerRelationSaveOrder parameter, ProductOperationContext context) {
		
		// 校验必须项
		if (StringUtil.isBlank(parameter.getCode())) {throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);}
		// Only a null product base counts as missing; exceptions from the lookup are not caught
		// here.
		if (! _isPdExist(parameter)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
		}
		
		// 检查更新项信息
		if (CollectionUtils.isEmpty(parameter.getVoList())) {
			parameter.setVoList(new ArrayList<ProductCustomerRelation>());
			return;
		}

		for (ProductCustomerRelation obj : parameter.getVoList()) {
			obj.setTntInstId(parameter.getTntInstId());
			obj.setCode(parameter.getCode());

			// 更新区分是删除
			if (StringUtil.equals(obj.getProcess(), "D")) continue;
			
			// Each entry is compared with every non-delete entry, itself included, so a count of 1
			// is expected and 2 or more means a duplicate. Example: two entries with type A, id
			// C01 and the same start date each count 2, which raises PROD_REL_INFO_DUP.
			int dupCnt = 0;
			
			// 检查必须项信息
			if (StringUtil.isBlank(obj.getRelationInformationStatus())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
			if (StringUtil.isBlank(obj.getCustomerRelationType())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
			if (StringUtil.isBlank(obj.getCustomerRelationId())) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
			if (obj.getApplyStart() == null || obj.getApplyEnd() == null) { throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY); }
			
			for (ProductCustomerRelation obj2 : parameter.getVoList()) {
				// 更新区分是删除
				if (StringUtil.equals(obj2.getProcess(), "D")) continue;
				
				if (StringUtil.equals(obj2.getPdInfoDscd(), obj.getPdInfoDscd())) {
					if (StringUtil.equals(obj2.getCustomerRelationType(), obj.getCustomerRelationType())) {
						if (StringUtil.equals(obj2.getCustomerRelationId(), obj.getCustomerRelationId())) {
							// Start dates must be equal, not merely overlapping, to count. The
							// null guard covers later entries whose start date has not been
							// validated yet.
							if (obj2.getApplyStart() != null && obj2.getApplyStart().compareTo(obj.getApplyStart()) == 0) {
								
								dupCnt ++;
							}
						}
					}
				}
			}
			
			if (dupCnt > 1) {
				throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
			}
		}	
	}

	/**
	 * handle runs the deletion before the loop, so the not-in-effect set is rebuilt from the
	 * submitted entries. A not-in-effect entry marked "D" disappears by not being re-created.
	 */
	@Override
	protected Boolean handle(ProductCustomerRelationSaveOrder parameter, ProductOperationContext context) {
		// 删除所有“未生效”数据
		deleteProcess(parameter, context);
		
		// This is logged after the deletion, with the order as already adjusted by check.
		logger.debug("DEVTRACE ProductRelationUpdateProductCustomerRelationManager parameter: {}", parameter);
		
		for (ProductCustomerRelation obj : parameter.getVoList()) {
			// 在效且无更新区分的记录不处理
			if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus()) && StringUtil.isEmpty(obj.getProcess())) continue;

			// Only entries that will be acted on are stamped; skipped unchanged in-effect entries
			// keep their own values.
			obj.setTntInstId(parameter.getTntInstId());
			obj.setProjectId(parameter.getProjectId());
			obj.setLastModifier(parameter.getLastModifier());
			obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

			// 对非应急进行生效日期检查
			if (StringUtil.equals(obj.getProcess(), "D")) {
				ProductRelationCommonUtil.checkDelete(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
			} else {
				ProductRelationCommonUtil.checkApplyDate(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
			}

			// 审批前更新区分:C或U或ブランク，“未生效”
			if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getRelationInformationStatus())) {
				// 如果已经有重复内容的话不允许insert!
				if (StringUtil.equals("C", obj.getProcess()) || StringUtil.equals("U", obj.getProcess())
						|| StringUtil.isEmpty(obj.getProcess())) {
					// The stored not-in-effect rows were just deleted, so any row the duplicate
					// lookup still finds makes the insert fail with PROD_REL_DATE_DUP.
					if (CollectionUtils.isEmpty(productCustomerRelationRepository.getListDupProductCustomerRelation(obj))) {
						// 不用管是新规还是更新，直接新建记录
						productCustomerRelationRepository.createProductCustomerRelation(obj);
					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
					}
				}
			}
			// 状态为“在效”时insert/update/delete
			else if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())) {
				// 审批后更新区分:U状态且已有该记录时进行update
				if (StringUtil.equals("U", obj.getProcess())
					&& productCustomerRelationRepository.getProductCustomerRelation(obj) != null) {
					// An update requires an existing row and exactly one duplicate row whose end
					// date is not past. Otherwise PROD_REL_DATE_DUP or
					// PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST is thrown.
					List<ProductCustomerRelation> dupList = productCustomerRelationRepository.getListDupProductCustomerRelation(obj);
					// 重复记录不是一条时不允许update
					if(dupList.size() == 1) {
						// 如果生效结束日期已过的话不允许执行update
						if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
							productCustomerRelationRepository.updateProductCustomerRelation(obj);
						} else {
							throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
						}
					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
					}
				} else if (context.isEmergency() || ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) { // 应急或工程状态可更新时可进行更新操作
					// This runs only in emergency mode or an updateable project status. "D"
					// deletes a row only if it exists, "C" creates one only when no duplicate
					// exists, and "U" without a stored row does nothing.
					if (StringUtil.equals("D", obj.getProcess())) {
						if (productCustomerRelationRepository.getProductCustomerRelation(obj) != null) {
							productCustomerRelationRepository.deleteProductCustomerRelation(obj);
						}
					} else if (StringUtil.equals("C", obj.getProcess())) {
						if (CollectionUtils.isEmpty(productCustomerRelationRepository.getListDupProductCustomerRelation(obj))) {
							productCustomerRelationRepository.createProductCustomerRelation(obj);
						} else {
							throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
						}
					}
				} else {
					throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
				}
			}
		}
		// Entries with any other status pass through the loop untouched; true is returned once
		// every entry passes.
		return true;
	}
	
	/**
	 * 删除所有“未生效”数据.
	 * 
	 * @param parameter
	 */
	private void deleteProcess(ProductCustomerRelationSaveOrder parameter, ProductOperationContext context) {
		// Collects the product's stored not-in-effect rows. Each row gets tenant, project,
		// modifier and industry code from the order before it is deleted.
		ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
		inOrder.setTntInstId(parameter.getTntInstId());
		inOrder.setPdInfoDscd(parameter.getPdInfoDscd());
		inOrder.setCode(parameter.getCode());
		inOrder.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		
		List<ProductCustomerRelation> customerRelList = productCustomerRelationRepository.getListProductCustomerRelation(inOrder);
		
		for (ProductCustomerRelation old : customerRelList) {
			old.setTntInstId(parameter.getTntInstId());
			old.setProjectId(parameter.getProjectId());
			old.setLastModifier(parameter.getLastModifier());
			old.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
			productCustomerRelationRepository.deleteProductCustomerRelation(old);
		}
	}

	/**
	 * 产品信息是否存在.
	 * 
	 * @param in
	 * @return true：存在
	 */
	private Boolean _isPdExist(ProductCustomerRelationSaveOrder in) {
		ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
		inOrder.setTntInstId(in.getTntInstId());
		inOrder.setPdInfoDscd(in.getPdInfoDscd());
		inOrder.setCode(in.getCode());
		// Returns true when the repository finds a product base for the tenant, product-info code
		// and code.
		return productRepository.getProductBase(inOrder) != null ? true : false;
	}
	
	/**
	 * 设置注入值: productCustomerRelationRepository.
	 * 
	 * @param productCustomerRelationRepository
	 */
	public void setProductCustomerRelationRepository(ProductCustomerRelationRepository productCustomerRelationRepository) {
		// Setter alternative to field injection for the relation repository.
		this.productCustomerRelationRepository = productCustomerRelationRepository;
	}

	/**
	 * 设置注入值:productRepository.
	 * 
	 * @param productRepository
	 */
	public void setProductRepository(ProductRepository productRepository) {
		// Setter alternative to field injection for the product repository.
		this.productRepository = productRepository;
	}
}
