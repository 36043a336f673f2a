/*
 * Copies an existing product under a new code and name. It checks the requested name is free for
 * the tenant and information type, loads the source master by code, stores a new master built from
 * it, and then copies each attached section onto the new code: relations, documents, customers,
 * additional info, alias names, branches, customer segments, employees, passbook info,
 * classifications, prime-interest fields and conditions. All sections except conditions share one
 * query order and one copy start date computed in handle. Each of those sections keeps only
 * records still in force on that date, keeps one per key, and restarts that record on the copy
 * date. The new master must be created before any section is copied, because every section writes
 * under the code it returns.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerSegmentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDocumentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductEmployeeRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPassbookInfoSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionCopyManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Handle manager that takes a copy order and returns the new product master. Its fields are
 * Spring-injected collaborators, with a query manager and an update manager paired for each
 * relation section that the copy reads and rewrites.
 */
public class ProductCopyManager extends ProdcoreHandleManager<ProductBaseCopyOrder, ProductBase>
{
	/**
	 * Shared business logger, written only by the catch blocks of the wrapped section copies.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Serves both the duplicate-name check and the loading of the source master.
	 */
	@Autowired
	private ProductRepository productRepository;
	/**
	 * Supplies the currently active condition groups of the source product for the condition copy.
	 */
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;

	/**
	 * Classifications are read and created directly through this repository, one create call per
	 * kept record, with no update manager in between.
	 */
	@Autowired
	private ClassificationInformationRelationRepository classificationInformationRelationRepository;

	/**
	 * Prime-interest fields are read and created directly through this repository, one create call
	 * per kept record, like classifications.
	 */
	@Autowired
	private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

	/**
	 * Persists the new master. The returned master is what handle returns, and its code is the one
	 * every section copies under.
	 */
	@Autowired
	private ProductCreateManager productCreateManager;

	/**
	 * Each Query/Update pair below serves one section. The query manager lists the source records
	 * for the shared query order, and the update manager receives a single save order holding the
	 * filtered list under the new code.
	 */
	@Autowired
	private ProductRelationQueryProductRelationForListManager	productRelationQueryProductRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductRelationManager			productRelationUpdateProductRelationManager;

	@Autowired
	private ProductRelationQueryProductDocumentRelationForListManager	productRelationQueryProductDocumentRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductDocumentRelationManager			productRelationUpdateProductDocumentRelationManager;

	@Autowired
	private ProductRelationQueryProductCustomerRelationForListManager	productRelationQueryProductCustomerRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductCustomerRelationManager			productRelationUpdateProductCustomerRelationManager;

	@Autowired
	private ProductRelationQueryProductAdditionInfoForListManager	productRelationQueryProductAdditionInfoForListManager;
	@Autowired
	private ProductRelationUpdateProductAdditionInfoManager			productRelationUpdateProductAdditionInfoManager;

	@Autowired
	private ProductRelationQueryProductAliasNameForListManager	productRelationQueryProductAliasNameForListManager;
	@Autowired
	private ProductRelationUpdateProductAliasNameManager		productRelationUpdateProductAliasNameManager;

	@Autowired
	private ProductRelationQueryProductBranchRelationForListManager	productRelationQueryProductBranchRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductBranchRelationManager		productRelationUpdateProductBranchRelationManager;

	@Autowired
	private ProductRelationQueryProductCustomerSegmentRelationForListManager	productRelationQueryProductCustomerSegmentRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductCustomerSegmentRelationManager			productRelationUpdateProductCustomerSegmentRelationManager;

	/**
	 * Receives each source condition one at a time, already repointed at the new code and the new
	 * date range.
	 */
	@Autowired
	private ProductConditionCopyManager	productConditionCopyManager;

	@Autowired
	private ProductRelationQueryProductPassbookInfoForListManager	productRelationQueryProductPassbookInfoForListManager;
	@Autowired
	private ProductRelationUpdateProductPassbookInfoManager			productRelationUpdateProductPassbookInfoManager;

	@Autowired
	private ProductRelationQueryProductEmployeeRelationForListManager productRelationQueryProductEmployeeRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductEmployeeRelationManager productRelationUpdateProductEmployeeRelationManager;


	/**
	 * Fails with PROD_NM_DUP when the repository reports that the requested new name already
	 * exists for the request's tenant id and information type. The source code and the new code
	 * play no part in this check.
	 */
	@Override
	protected void check(ProductBaseCopyOrder parameter, ProductOperationContext context)
	{
		// 统一主账户 机构标识
		if (productRepository.checkProductNameDuplicate(parameter.getTntInstId(), parameter.getName(),
				parameter.getPdInfoDscd()))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_NM_DUP);
		}
	}

	@Override
	protected ProductBase handle(ProductBaseCopyOrder parameter, ProductOperationContext context)
	{
		// This one query order is built here and passed to every section except the condition
		// copy. The common header, common arguments and source code set on it therefore reach all
		// of those sections, and any change a section makes to it carries into the later ones.
		ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
		inOrder.setCommonHeader(parameter.getCommonHeader());
		CommonCoreArguments.setCommonArguments(inOrder, parameter);
		// This is the source product's code; the new code travels separately in the copy order as
		// the new code field.
		inOrder.setCode(parameter.getCode());

		// 产品基本信息
		ProductBase oldPd = productRepository.getProductBase(inOrder);
		// A missing source product stops the copy before anything is written.
		if (oldPd == null)
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_EXIST);
		}
		// 获取生效开始日
		Date tomorrow = DateUtil.getDayBegin(
				DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount()));

		// 产品基本信息创建

		ProductBase newPd = _createNewPdMaster(parameter, oldPd, context);
		// The copy start used by every section was computed just above as the start of the day
		// lying CommonContextManager.getAddDaysAmount() days from now. For example, with an amount
		// of 1, a copy run mid-afternoon gets midnight at the start of the next day. The new code
		// is taken from the master returned by the create manager, not from the request.
		String newPdCd = newPd.getCode();

		// 产品关系信息
		_copyPdRelation(inOrder, tomorrow, newPdCd, context);

		// 所需材料信息
		_copyPdDocumentDetail(inOrder, tomorrow, newPdCd, context);

		// 产品适用受益人
		_copyPdCustomerRelation(inOrder, tomorrow, newPdCd, context);

		// 补充信息
		_copyPdAdditionalInformationDetail(inOrder, tomorrow, newPdCd, context);

		// 各国语言产品名称
		_copyPdNameDetail(inOrder, tomorrow, newPdCd, context);

		// 适用机构一代码
		_copyPdBranchRelation(inOrder, tomorrow, newPdCd, context);

		// 适用客户群
		_copyPdCustomerSegmantRelation(inOrder, tomorrow, newPdCd, context);

		// 产品适用职权
		_copyPdEmployeeRelation(inOrder, tomorrow, newPdCd, context);

		// 存折印鉴打印选项
		_copyPdPassbookPrintDetail(inOrder, tomorrow, newPdCd, context);

		// 分类结构
		_copyClassificationInformationRelation(inOrder, tomorrow, newPdCd, context);

		// 利率字段
		_copyProductPrimeInterestRelation(inOrder, tomorrow, newPdCd, context);

		// 商品条目
		_copyPdCnd(parameter, tomorrow, newPdCd, context);

		// The returned master is the only result.
		return newPd;
	}

	/**
	 * Builds the new master by overwriting the loaded source master in place. Common arguments,
	 * the new code, the new name and the login tenant from the header replace the source values,
	 * and every other field is carried over as loaded. After this call the object no longer
	 * describes the source; handle afterwards reads the source only through its own query order.
	 */
	private ProductBase _createNewPdMaster(ProductBaseCopyOrder in, ProductBase pdBase, ProductOperationContext context)
	{
		CommonCoreArguments.setCommonArguments(pdBase, in);
		pdBase.setCode(in.getNewCode());
		pdBase.setName(in.getName());
		// 统一主账户 机构标识
		pdBase.setTntInstId(in.getCommonHeader().getLoginTntInstId());

		// The create manager's result, not the edited input object, is what the caller treats as
		// the new master.
		return productCreateManager.doAction(pdBase, context);
	}


	// 商品条目
	private void _copyPdCnd(ProductBaseCopyOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		// 查询旧产品下条目
		List<Condition> cndList = productConditionGroupRelationRepository.getCurrentlyActivePdCndGroupList(in.getTntInstId(),
				in.getPdInfoDscd(), in.getCode());
		// Unlike the other sections, conditions are read using the copy order's tenant id,
		// information type and source code. They are not filtered by end date or reduced per key,
		// and each one is handed over in its own call. A null or empty list writes nothing.
		if(!CollectionUtils.isEmpty(cndList))
		{
			for(Condition cnd: cndList) {
				// Common arguments come from the copy order itself, not from the shared query
				// order used by the other sections.
				CommonCoreArguments.setCommonArguments(cnd, in);
				// 设置新产品号码
				cnd.setProductCode(newCd);

				// Every copied condition gets the same range, from the copy start to
				// ApplyDateUtil.getMaxDay(), whatever range it had on the source.
				cnd.setApplyStart(tomorrow);

				cnd.setApplyEnd(ApplyDateUtil.getMaxDay());

				cnd.setCommonHeader(in.getCommonHeader());

				// This call sits inside the loop and the method has no catch. A failure on one
				// condition therefore propagates out of handle after the earlier conditions and
				// every other section have been written.
				productConditionCopyManager.doAction(cnd, context);

			}

		}

	}

	// relation信息
	private void _copyPdRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{

		// This is the pattern shared by the wrapped sections. List the source records and drop any
		// whose end is before the copy start. Repoint each kept record at the new code with status
		// NOT_IN_EFFECT, keep the latest-starting record per key, set its start to the copy start,
		// and save the survivors in one order. A record ending exactly on the copy start is kept,
		// because before is strict.
		try {
			// This sets the distinction code on the shared query order, and the order is never
			// reset. Every later section that receives it therefore queries with ALL as well.
			in.setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.ALL.getCode());
			List<ProductRelation> allPdRelList = productRelationQueryProductRelationForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdRelList)) {

				// A HashMap, so the saved list follows the map's iteration order, not the order
				// the query returned.
				Map<String, ProductRelation> tmpMap = new HashMap<>();
				String pkey;

				// Worked case: two records share a key, one starting on day 5 and one on day 9,
				// and both end after the copy start. Only the day-9 record is kept, and it is then
				// given the copy start. If both started on day 5, after would be false for the
				// second, so the first one seen would stay.
				for(ProductRelation pdRel: allPdRelList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdRel.getApplyEnd().before(tomorrow)) {
						// 当旧数据的生效结束日小于生效开始日 - 数据无效
						continue;
					}

					// 设置为新产品号码
					pdRel.setCode(newCd);

					// 数据状态为“不生效”
					pdRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat6Key(pdRel.getTntInstId(), pdRel.getCode(), pdRel.getPdInfoDscd(), pdRel.getRelatedProductCode(), pdRel.getRelatedProductInfoDscd(), pdRel.getBetweenProductRelation());
					// One record survives per key. The key is built after the code was changed, so
					// the code part is the new code on every record and only the other fields
					// separate groups. The record with the latest start is kept for a key, with its
					// start moved to the copy start after the loop.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							// The replacing record also gets the copy start below, so whichever
							// record is kept, it starts on the copy date.
							tmpMap.put(pkey, pdRel);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdRel);
					}
				}
				// This runs after the loop so the start comparison above always sees the source
				// starts. Setting the copy start inside the loop would make later records of a key
				// compare against the copy start instead.
				for(ProductRelation pdRel: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdRel.setApplyStart(tomorrow);
				}

				// The map is empty when every record ended before the copy start; in that case no
				// save order is sent.
				if(!tmpMap.isEmpty())
				{
					ProductRelationSaveOrder saveOrder = new ProductRelationSaveOrder();
					// Common arguments come from the query order, so they match the ones used to
					// read the source records.
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);
					saveOrder.setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.ALL.getCode());
					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductRelation>(tmpMap.values()));
					//放入统一主账户标识
					saveOrder.setTntInstId(in.getCommonHeader().getLoginTntInstId());

					// The update manager receives the whole filtered list in one call.
					productRelationUpdateProductRelationManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on: the copy fails and its transaction rolls back, instead of
			// reporting success for a new product without this section.
			LogUtils.error(LOGGER, "ProductRelationManager Error: ", t);
			// Any Throwable leaves as a SYSTEM_ERROR ProdcoreException with the original as its
			// cause. This includes a failure in the query or update manager, and a null end or
			// start date on a record, which makes before or after throw.
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 所需材料信息
	private void _copyPdDocumentDetail(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			// Reads with the shared query order, which by now carries the ALL distinction code set
			// by the relation copy.
			List<ProductDocumentRelation> allPdDocRelList = productRelationQueryProductDocumentRelationForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdDocRelList)) {

				Map<String, ProductDocumentRelation> tmpMap = new HashMap<>();
				String pkey;

				for(ProductDocumentRelation pdDocRel: allPdDocRelList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdDocRel.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdDocRel.setCode(newCd);

					// 数据状态为“不生效”
					pdDocRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat3Key(pdDocRel.getTntInstId(), pdDocRel.getCode(), pdDocRel.getPdInfoDscd());
					// The key holds only tenant, code and information type. Since the code is the
					// new code on every record, records that differ only in other fields share one
					// key, and only the latest-starting of them is saved.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdDocRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdDocRel);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdDocRel);
					}
				}
				for(ProductDocumentRelation pdDocRel: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdDocRel.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductDocumentRelationSaveOrder saveOrder = new ProductDocumentRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					// Unlike the relation copy, this save order keeps the tenant set by the common
					// arguments.
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductDocumentRelation>(tmpMap.values()));

					productRelationUpdateProductDocumentRelationManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductDocumentRelationManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 产品适用受益人
	private void _copyPdCustomerRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductCustomerRelation> allPdCustRelList = productRelationQueryProductCustomerRelationForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdCustRelList)) {

				Map<String, ProductCustomerRelation> tmpMap = new HashMap<>();
				String pkey;

				for(ProductCustomerRelation pdCustRel: allPdCustRelList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdCustRel.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdCustRel.setCode(newCd);

					// 数据状态为“不生效”
					pdCustRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat5Key(pdCustRel.getTntInstId(), pdCustRel.getCode(), pdCustRel.getPdInfoDscd(),
							pdCustRel.getCustomerRelationType(), pdCustRel.getCustomerRelationId());
					// The key adds customer relation type and id, so a customer linked under two
					// relation types keeps one record for each type.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdCustRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdCustRel);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdCustRel);
					}
				}
				for(ProductCustomerRelation pdCustRel: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdCustRel.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductCustomerRelationSaveOrder saveOrder = new ProductCustomerRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductCustomerRelation>(tmpMap.values()));

					productRelationUpdateProductCustomerRelationManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductCustomerRelationManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 补充信息
	private void _copyPdAdditionalInformationDetail(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductAdditionInfo> allPdAddtnInfoList = productRelationQueryProductAdditionInfoForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdAddtnInfoList)) {

				Map<String, ProductAdditionInfo> tmpMap = new HashMap<>();
				String pkey;

				for(ProductAdditionInfo pdAddtnInfo: allPdAddtnInfoList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdAddtnInfo.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdAddtnInfo.setCode(newCd);

					// 数据状态为“不生效”
					pdAddtnInfo.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat4Key(pdAddtnInfo.getTntInstId(), pdAddtnInfo.getCode(), pdAddtnInfo.getPdInfoDscd(), pdAddtnInfo.getAdditionalInformationType());
					// One record survives per additional-information type under the tenant and
					// information type.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdAddtnInfo.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdAddtnInfo);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdAddtnInfo);
					}
				}
				for(ProductAdditionInfo pdAddtnInfo: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdAddtnInfo.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductAdditionInfoRelationSaveOrder saveOrder = new ProductAdditionInfoRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductAdditionInfo>(tmpMap.values()));

					productRelationUpdateProductAdditionInfoManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductAdditionInfoManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 各国语言名称
	private void _copyPdNameDetail(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductAliasName> allPdNmList = productRelationQueryProductAliasNameForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdNmList)) {

				Map<String, ProductAliasName> tmpMap = new HashMap<>();
				String pkey;

				for(ProductAliasName pdNm: allPdNmList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdNm.getApplyEnd().before(tomorrow)) {
						// 当旧数据的生效结束日小于生效开始日 - 数据无效
						continue;
					}

					// 设置为新产品号码
					pdNm.setCode(newCd);

					// 数据状态为“不生效”
					pdNm.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat5Key(pdNm.getTntInstId(), pdNm.getCode(), pdNm.getPdInfoDscd(), pdNm.getProductAliasNameType(), pdNm.getLanguageCode());
					// The key includes alias-name type and language code, so each language of each
					// name type ends up with its latest-starting name.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdNm.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdNm);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdNm);
					}
				}
				for(ProductAliasName pdNm: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdNm.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductAliasNameRelationSaveOrder saveOrder = new ProductAliasNameRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductAliasName>(tmpMap.values()));
					//放入统一主账户标识
					saveOrder.setTntInstId(in.getCommonHeader().getLoginTntInstId());

					productRelationUpdateProductAliasNameManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductAliasNameManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 适用机构
	private void _copyPdBranchRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductBranchRelation> allPdBrRelList = productRelationQueryProductBranchRelationForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdBrRelList)) {

				Map<String, ProductBranchRelation> tmpMap = new HashMap<>();
				String pkey;

				for(ProductBranchRelation pdBrRel: allPdBrRelList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdBrRel.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdBrRel.setCode(newCd);

					// 数据状态为“不生效”
					pdBrRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat5Key(pdBrRel.getTntInstId(), pdBrRel.getCode(), pdBrRel.getPdInfoDscd(), pdBrRel.getBranchCode(), pdBrRel.getBranchRelationType());
					// One record survives per branch code and branch relation type; the same
					// branch under two relation types keeps two records.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdBrRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdBrRel);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdBrRel);
					}
				}
				for(ProductBranchRelation pdBrRel: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdBrRel.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductBranchRelationSaveOrder saveOrder = new ProductBranchRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductBranchRelation>(tmpMap.values()));

					productRelationUpdateProductBranchRelationManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductBranchRelationManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 产品适用客户群
	private void _copyPdCustomerSegmantRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductCustomerSegmentRelation> allPdCustSegRelList = productRelationQueryProductCustomerSegmentRelationForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdCustSegRelList)) {

				Map<String, ProductCustomerSegmentRelation> tmpMap = new HashMap<>();
				String pkey;

				for(ProductCustomerSegmentRelation pdCustSegRel: allPdCustSegRelList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdCustSegRel.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdCustSegRel.setCode(newCd);

					// 数据状态为“不生效”
					pdCustSegRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat4Key(pdCustSegRel.getTntInstId(), pdCustSegRel.getCode(), pdCustSegRel.getPdInfoDscd(), pdCustSegRel.getCustomerSegmentCode());
					// One record survives per customer segment code.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdCustSegRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdCustSegRel);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdCustSegRel);
					}
				}
				for(ProductCustomerSegmentRelation pdCustSegRel: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdCustSegRel.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductCustomerSegmentRelationSaveOrder saveOrder = new ProductCustomerSegmentRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductCustomerSegmentRelation>(tmpMap.values()));

					productRelationUpdateProductCustomerSegmentRelationManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductCustomerSegmentManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}


	// 产品适用职权
	private void _copyPdEmployeeRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductEmployeeRelation> allPdEmplRelList = productRelationQueryProductEmployeeRelationForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdEmplRelList)) {

				Map<String, ProductEmployeeRelation> tmpMap = new HashMap<>();
				String pkey;

				for(ProductEmployeeRelation pdEmplRel: allPdEmplRelList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdEmplRel.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdEmplRel.setCode(newCd);

					// 数据状态为“不生效”
					pdEmplRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat5Key(pdEmplRel.getTntInstId(), pdEmplRel.getCode(), pdEmplRel.getPdInfoDscd(), pdEmplRel.getEmployeeId(), pdEmplRel.getEmployeeRelationType());
					// One record survives per employee id and employee relation type.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdEmplRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdEmplRel);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdEmplRel);
					}
				}
				for(ProductEmployeeRelation pdEmplRel: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdEmplRel.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductEmployeeRelationSaveOrder saveOrder = new ProductEmployeeRelationSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductEmployeeRelation>(tmpMap.values()));

					productRelationUpdateProductEmployeeRelationManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductEmployeeRelationManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	// 存折印鉴打印
	private void _copyPdPassbookPrintDetail(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		try {
			List<ProductPassbookInfo> allPdPassbookInfoList = productRelationQueryProductPassbookInfoForListManager.doAction(in);

			if(!CollectionUtils.isEmpty(allPdPassbookInfoList)) {

				Map<String, ProductPassbookInfo> tmpMap = new HashMap<>();
				String pkey;

				for(ProductPassbookInfo pdPassbookInfo: allPdPassbookInfoList) {
					// 生效只复制生效日在当前日期之后的信息
					if(pdPassbookInfo.getApplyEnd().before(tomorrow)) {
						continue;
					}

					// 设置为新产品号码
					pdPassbookInfo.setCode(newCd);

					// 数据状态为“不生效”
					pdPassbookInfo.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

					// 同一组别编号下，筛选生效开始日最新的一条
					pkey = ConcatUtil.concat5Key(pdPassbookInfo.getTntInstId(), pdPassbookInfo.getCode(), pdPassbookInfo.getPdInfoDscd(), pdPassbookInfo.getPassbookInformationType(), pdPassbookInfo.getPassbookInformationTextType());
					// One record survives per pair of passbook information type and passbook text
					// type.
					if(tmpMap.containsKey(pkey)) {
						// 当前生效开始日大于最新的信息，更新最新信息
						if(pdPassbookInfo.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
							tmpMap.put(pkey, pdPassbookInfo);
						}
					} else {
						// 列表尚未有该数据，则将该笔数据添加至列表内
						tmpMap.put(pkey, pdPassbookInfo);
					}
				}
				for(ProductPassbookInfo pdPassbookInfo: tmpMap.values()) {
					// 生效开始日用复制基准日
					pdPassbookInfo.setApplyStart(tomorrow);
				}

				if(!tmpMap.isEmpty())
				{
					ProductPassbookInfoSaveOrder saveOrder = new ProductPassbookInfoSaveOrder();
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					saveOrder.setCode(newCd);

					// 筛选完成后的列表
					saveOrder.setVoList(new ArrayList<ProductPassbookInfo>(tmpMap.values()));

					productRelationUpdateProductPassbookInfoManager.doAction(saveOrder, context);
				}

			}

		} catch(Throwable t) {
			// Logged, then thrown on, like the product relation copy.
			LogUtils.error(LOGGER, "ProductPassbookInfoManager Error: ", t);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, t);
		}

	}

	/**
	 * This copy is not wrapped in a try. A failed query or
	 * insert propagates out of handle after the master and the earlier sections have been written.
	 * Records keep the status they had on the old product, and the project id comes from the query
	 * order.
	 */
	private void _copyClassificationInformationRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		// 查询旧产品分类结构
		ClassificationInformationRelationOrder inOrder = new ClassificationInformationRelationOrder();
		// Common arguments come from the shared query order, and the source code goes into this
		// order's own product information code field.
		CommonCoreArguments.setCommonArguments(inOrder, in);
		// 产品号码
		inOrder.setPdInformationCode(in.getCode());
		// A null or empty result leaves this section without any writes.
		List<ClassificationInformationRelation> oldRelList = classificationInformationRelationRepository.queryClassificationInformationRelationList(inOrder);
		if(!CollectionUtils.isEmpty(oldRelList))
		{
			Map<String, ClassificationInformationRelation> tmpMap = new HashMap<>();
			String pkey;
			// This type uses the ApplyEndDate/ApplyStartDate fields. The end-date filter, the
			// per-key latest start and the later restart on the copy date work as in the wrapped
			// sections.
			for(ClassificationInformationRelation oldRel: oldRelList) {
				// 只复制生效结束日在当前时间之后的
				if(oldRel.getApplyEndDate().before(tomorrow)) {
					continue;
				}

				// 设置为新产品号码
				oldRel.setPdInformationCode(newCd);

				// 专案编号
				oldRel.setProjectId(in.getProjectId());

				// 同一组别编号下，筛选生效开始日最新的一条
				pkey = ConcatUtil.concat5Key(oldRel.getTntInstId(), oldRel.getPdInformationCode(), oldRel.getPdInfoDscd(), oldRel.getClassificationStructureDistinctionCode(), oldRel.getClassificationCode());
				// The key is built after the code change, so within one tenant and information
				// type it separates records by classification structure distinction code and
				// classification code.
				if(tmpMap.containsKey(pkey)) {
					// 当前生效开始日大于最新的信息，更新最新信息
					if(oldRel.getApplyStartDate().after(tmpMap.get(pkey).getApplyStartDate())) {
						tmpMap.put(pkey, oldRel);
					}
				} else {
					// 列表尚未有该数据，则将该笔数据添加至列表内
					tmpMap.put(pkey, oldRel);
				}
			}
			for(ClassificationInformationRelation oldRel: tmpMap.values()) {
				// 生效开始日用复制基准日
				oldRel.setApplyStartDate(tomorrow);
			}

			if(!tmpMap.isEmpty()) {
				for(ClassificationInformationRelation newRel: tmpMap.values()) {
					// Each kept record is created by its own repository call, in the map's
					// iteration order. A failure partway leaves the earlier creates already
					// issued.
					classificationInformationRelationRepository.createClassificationInformationRelation(newRel);
				}
			}

		}
	}

	/**
	 * Copies prime-interest fields straight through the repository, without a try. Records still
	 * in force on the copy start are marked NOT_IN_EFFECT and moved to the new code and the
	 * request's project id. They are then reduced to the latest-starting one per condition group
	 * template, condition group and condition, started on the copy start, and created one by one.
	 */
	private void _copyProductPrimeInterestRelation(ProductBaseQueryOrder in, Date tomorrow, String newCd, ProductOperationContext context)
	{
		// 查询旧产品利率字段
		ProductPrimeInterestRelation inOrder = new ProductPrimeInterestRelation();
		// The query object is a ProductPrimeInterestRelation used as a filter, filled with the
		// query order's common arguments and the source code.
		CommonCoreArguments.setCommonArguments(inOrder, in);
		// 产品号码
		inOrder.setCode(in.getCode());
		List<ProductPrimeInterestRelation> oldRelList = productPrimeInterestRelationRepository.getProductPrimeInterestRelationList(inOrder);
		if(!CollectionUtils.isEmpty(oldRelList))
		{
			Map<String, ProductPrimeInterestRelation> tmpMap = new HashMap<>();
			String pkey;
			for(ProductPrimeInterestRelation oldRel: oldRelList) {
				// 只复制生效结束日在当前时间之后的
				if(oldRel.getApplyEnd().before(tomorrow)) {
					continue;
				}

				// 数据状态为“不生效”
				oldRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

				// 设置为新产品号码
				oldRel.setCode(newCd);

				// 专案编号
				oldRel.setProjectId(in.getProjectId());

				// 同一组别编号下，筛选生效开始日最新的一条
				pkey = ConcatUtil.concat6Key(oldRel.getTntInstId(), oldRel.getCode(), oldRel.getPdInfoDscd(),
						oldRel.getConditionGroupTemplateCode(), oldRel.getConditionGroupCode(),
						oldRel.getConditionCode());
				// Because the code part is already the new code, only tenant, information type and
				// the three condition fields separate the kept records.
				if(tmpMap.containsKey(pkey)) {
					// 当前生效开始日大于最新的信息，更新最新信息
					if(oldRel.getApplyStart().after(tmpMap.get(pkey).getApplyStart())) {
						tmpMap.put(pkey, oldRel);
					}
				} else {
					// 列表尚未有该数据，则将该笔数据添加至列表内
					tmpMap.put(pkey, oldRel);
				}
			}
			// The restart to the copy start comes after the selection loop, as in the other
			// sections, so the selection above compares the source start dates.
			for(ProductPrimeInterestRelation oldRel: tmpMap.values()) {
				// 生效开始日用复制基准日
				oldRel.setApplyStart(tomorrow);
			}

			if(!tmpMap.isEmpty()) {
				for(ProductPrimeInterestRelation newRel: tmpMap.values()) {
					// A thrown exception here propagates unchanged out of handle, unlike the
					// wrapped sections, which convert it to SYSTEM_ERROR.
					productPrimeInterestRelationRepository.createProductPrimeInterestRelation(newRel);
				}
			}

		}
	}

}
