/*
 * Copies an existing condition group template, with its condition items and default values, into a
 * new inactive template that gets a newly generated code and the requested name. handle rejects a
 * name already used in the tenant, generates the code, and loads the source through the
 * get-all-info manager. It then drops expired items and moves the start dates of running ones, and
 * inserts a new base row. Finally it relabels the loaded model with the new identity and saves its
 * four child tables by delete-then-insert. The same model object carries data from load to save,
 * so these steps depend on their order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.RangeConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 条件组配置-条件组配置信息复制
 * 
 * <br/>
 */
public class ConditionGroupTemplateAllInfoCopyManager extends
		ProdcoreHandleManager<ConditionGroupTemplateCopyOrder, ConditionGroupTemplate> {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
	@Autowired
	private ConditionGroupTemplateGetAllInfoManager conditionGroupTemplateGetAllInfoManager;
	@Autowired
	private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
	@Autowired
	private RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository;
	@Autowired
	private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;
	@Autowired
	private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;
	@Autowired
	private NumberingRepository numberingRepository;

	/**
	 * 参数校验
	 */
	@Override
	protected void check(ConditionGroupTemplateCopyOrder parameter, ProductOperationContext context) {
		// The source template code and the new name are both required; either one blank fails with
		// SOME_FIELD_ILLEGAL before any lookup.
		if (StringUtil.isBlank(parameter.getConditionGroupTemplateCode())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
		if (StringUtil.isBlank(parameter.getConditionGroupTemplateName())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}

	/**
	 * 复制条件组配置（AllInfo）
	 * 
	 * @param parameter
	 * @param context
	 * @return
	 */
	@Override
	protected ConditionGroupTemplate handle(ConditionGroupTemplateCopyOrder parameter, ProductOperationContext context) {
		// Looks up templates by tenant and new name only; a single match is enough to reject the
		// copy with CND_GROUP_TEMPLT_NM_DUP.
		ConditionGroupTemplateQueryListOrder dupOrder = new ConditionGroupTemplateQueryListOrder();
		dupOrder.setTntInstId(parameter.getTntInstId());
		dupOrder.setConditionGroupTemplateName(parameter.getConditionGroupTemplateName());
		List<ConditionGroupTemplateBase> listConditionGroupTemplateBase = conditionGroupTemplateRepository.queryDynamic(dupOrder);
		if (!CollectionUtils.isEmpty(listConditionGroupTemplateBase)) {
			throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_NM_DUP);
		}
    // Draws the new template's code from the condition-group numbering sequence for this tenant; a
    // blank key is reported as an insert failure.
    String maxConditionGroupTemplateCode = numberingRepository.getGeneratedKey(
        parameter.getTntInstId(), NumberingCodeEnum.COND_GROUP_TEMPLATE, parameter);
		if (StringUtil.isBlank(maxConditionGroupTemplateCode)) {
			throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_INSERT_FAILED);
		}
		// The query order identifies the source by tenant and source code, and passes the project
		// and modifier along to the loading manager.
		ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
		order.setTntInstId(parameter.getTntInstId());
		order.setConditionGroupTemplateCode(parameter.getConditionGroupTemplateCode());
		order.setProjectId(parameter.getProjectId());
		order.setLastModifier(parameter.getLastModifier());

		// 查询All信息，如果没有查询到，抛异常，否则为待复制的配置信息
		ConditionGroupTemplate conditionGroupTemplateAllInfo = null;
		// Any Throwable from loading, errors included, is wrapped as CND_GROUP_TEMPLT_COPY_NULL
		// with the cause kept. A null result gets the same code below, so callers see one error
		// for both cases.
		try {
			conditionGroupTemplateAllInfo = conditionGroupTemplateGetAllInfoManager.doAction(order);
		} catch (Throwable e) {
			throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COPY_NULL, e);
		}
		if (conditionGroupTemplateAllInfo == null) {
			throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COPY_NULL);
		}
		// 剔除已过期的条件模板，并调整已开始生效的条件模板的生效开始时间
		getAvalibleConditionTemplateByCurrentDate(conditionGroupTemplateAllInfo);
		// 插入复制的条件组配置到BASE表
		ConditionGroupTemplateBase insertBase = new ConditionGroupTemplateBase();
		// The new base row takes tenant, industry code, project and modifier from the request,
		// while catalog and type come from the source.
		insertBase.setTntInstId(parameter.getTntInstId());
		insertBase.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
		insertBase.setProjectId(parameter.getProjectId());
		insertBase.setLastModifier(parameter.getLastModifier());
		insertBase.setCurrentCatalogId(conditionGroupTemplateAllInfo.getCurrentCatalogId());
		insertBase.setCode(maxConditionGroupTemplateCode);
		insertBase.setName(parameter.getConditionGroupTemplateName());
		insertBase.setType(conditionGroupTemplateAllInfo.getType());
		// A copy always starts inactive, whatever the state of the source.
		insertBase.setActive(false);
		// The insert returns a string; a blank result counts as failure and stops the copy before
		// any child rows are written.
		String result = conditionGroupTemplateRepository.insert(insertBase);
		if (StringUtil.isBlank(result)) {
			throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_INSERT_FAILED);
		}
		ConditionGroupTemplateBase out = null;
		// The child deletes and inserts below are all built from this model, so tenant, code,
		// name, state, project and modifier are overwritten with the new template's values before
		// saving.
		conditionGroupTemplateAllInfo.setTntInstId(parameter.getTntInstId());
		conditionGroupTemplateAllInfo.setCode(maxConditionGroupTemplateCode);
		conditionGroupTemplateAllInfo.setName(parameter.getConditionGroupTemplateName());
		conditionGroupTemplateAllInfo.setActive(false);
		conditionGroupTemplateAllInfo.setProjectId(parameter.getProjectId());
		conditionGroupTemplateAllInfo.setLastModifier(parameter.getLastModifier());
		// 复制条件组模板下条件项以及默认值信息
		out = conditionGroupTemplateAllInfoSave(conditionGroupTemplateAllInfo);
		// out is the same ConditionGroupTemplate object that was passed to the save, so this cast
		// holds.
		return (ConditionGroupTemplate) out;
	}

	// 针对条件组配置删除并重新插入AllInfo（包含级联信息）
	private ConditionGroupTemplateBase conditionGroupTemplateAllInfoSave(ConditionGroupTemplate in) {
		// 删除并插入条件组配置与条件模板关系表信息
		conditionGroupTemplateCondtiionRelationDELETEANDINSERT(in);
		// 删除并插入间条件组条件关系配置表数据
		betweenConditionGroupTemplateConditionRelationDELETEANDINSERT(in);
		// 删除并插入列表条件默认值信息数据
		listConditionTemplateDefaultValueDELETEANDINSERT(in);
		// 删除并插入范围条件默认值信息数据
		rangeConditionTemplateDefaultValueDELETEANDINSERT(in);
		// Returns the model it received; the four steps above run in fixed order, and the first
		// insert that fails throws and stops the rest.
		return in;
	}

	/*
	 * 范围条件默认值信息INSERT
	 */
	private void rangeConditionTemplateDefaultValueDELETEANDINSERT(ConditionGroupTemplate in) {
		// 删除条件组模板下的默认值
		rangeConditionTemplateDefaultValueRepository.delete(ConditionGroupTemplateConverter
						.model2conditionGroupTemplateDeleteOrder(in));
		// 关联范围间条件内默认值放入INSERT
		List<PdfRngCtDDO> listPdfRngCtDDO = ConditionGroupTemplateConverter.rangeConditionTemplateDefaultValueMODEL2DDO(in);
		// The converted rows are used only to test whether any range default values exist. The
		// repository insert itself takes the whole model, and a blank result is reported as a
		// relation insert failure.
		if (!CollectionUtils.isEmpty(listPdfRngCtDDO)) {
			String insertResult = rangeConditionTemplateDefaultValueRepository.insert(in);
			if (StringUtil.isBlank(insertResult)) {
				throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COND_REL_INSERT_FAILED);
			}
		}
	}

	/*
	 * 列表条件默认值信息INSERT
	 */
	private void listConditionTemplateDefaultValueDELETEANDINSERT(ConditionGroupTemplate in) {
		// 删除条件组模板下的默认值
		listConditionTemplateDefaultValueRepository.delete(ConditionGroupTemplateConverter
						.model2conditionGroupTemplateDeleteOrder(in));
		// 关联列表间条件内默认值放入INSERT
		List<PdfLstCtDDO> listPdfLstCtDDO = ConditionGroupTemplateConverter.listConditionTemplateDefaultValueMODEL2DDO(in);
		// Same pattern as the range defaults: the converter output only decides whether to insert,
		// and the model is what gets inserted.
		if (!CollectionUtils.isEmpty(listPdfLstCtDDO)) {
			String insertResult = listConditionTemplateDefaultValueRepository.insert(in);
			if (StringUtil.isBlank(insertResult)) {
				throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COND_REL_INSERT_FAILED);
			}
		}
	}

	/*
	 * 间条件组关联关系配置信息INSERT
	 */
	private void betweenConditionGroupTemplateConditionRelationDELETEANDINSERT(ConditionGroupTemplate in) {
		// 删除间条件组关联间条件关系
		betweenConditionGroupTemplateConditionRelationRepository.delete(ConditionGroupTemplateConverter
						.model2conditionGroupTemplateDeleteOrder(in));
		// 组装关联间条件放入INSERT
		if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
			// Between-relation rows are built only when condition items remain after date
			// filtering; the delete above runs either way.
			List<PdfCgtCtCtRDO> listPdfCgtCtCtRDO = ConditionGroupTemplateConverter
							.betweenConditionGroupTemplateConditionRelationMODEL2MDO(in);
			if (!CollectionUtils.isEmpty(listPdfCgtCtCtRDO)) {
				String insertResult = betweenConditionGroupTemplateConditionRelationRepository.insert(in);
				if (StringUtil.isBlank(insertResult)) {
					throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COND_REL_INSERT_FAILED);
				}
			}
		}
	}

	/*
	 * 条件组配置关联条件配置INSERT
	 */
	private void conditionGroupTemplateCondtiionRelationDELETEANDINSERT(ConditionGroupTemplate in) {
		// 删除条件组下的条件内容
		conditionGroupTemplateConditionRelationRepository.delete(ConditionGroupTemplateConverter
						.model2conditionGroupTemplateDeleteOrder(in));
		// If filtering removed every item, the delete still runs and no relation rows are
		// inserted, so the copy ends up with no conditions.
		if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
			// 插入条件过滤后的条件内容
			String insertResult = conditionGroupTemplateConditionRelationRepository.insert(in);
			if (StringUtil.isBlank(insertResult)) {
				throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COND_REL_INSERT_FAILED);
			}
		}
	}

	// 剔除截止时间早于当前时间的条件模板；已开始生效的条件模板，其生效开始时间重新设置
	private void getAvalibleConditionTemplateByCurrentDate(ConditionGroupTemplate in) {
		// A null model or an empty item list leaves nothing to filter.
		if (in == null || CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
			return;
		}
		// Taken once so that every item is compared against the same instant.
		Date currentDate = new Date();
		// The loop runs from the last index down because remove(i) shifts later elements left;
		// removing while counting up would skip the item that moves into index i.
		for (int i = in.getConditionTemplateItemList().size() - 1; i >= 0; i--) {
			// An item whose applyEnd is before now is dropped. Date.compareTo throws
			// NullPointerException for a null applyEnd, and the same holds for applyStart below.
			if (currentDate.compareTo(in.getConditionTemplateItemList().get(i).getApplyEnd()) > 0) {
				in.getConditionTemplateItemList().remove(i);
			} else if (currentDate.compareTo(in.getConditionTemplateItemList().get(i).getApplyStart()) > 0) {
				// For an item that is still running, the start moves to the day-begin of the date
				// getAddDaysAmount days from now. For example, with an amount of 1, it moves to
				// the day-begin of tomorrow.
				if (currentDate.compareTo(in.getConditionTemplateItemList().get(i).getApplyEnd()) < 0) {
					in.getConditionTemplateItemList().get(i)
									.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())));
				} else if (currentDate.compareTo(in.getConditionTemplateItemList().get(i).getApplyEnd()) == 0) {
					in.getConditionTemplateItemList().get(i).setApplyStart(DateUtil.getDayBegin(DateUtil.getDayBegin(new Date())));
				}

			}
		}
	}

	/**
	 * These setters let each dependency be supplied directly instead of through field injection.
	 */
	public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
		this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
	}

	public void setConditionGroupTemplateGetAllInfoManager(ConditionGroupTemplateGetAllInfoManager conditionGroupTemplateGetAllInfoManager) {
		this.conditionGroupTemplateGetAllInfoManager = conditionGroupTemplateGetAllInfoManager;
	}

	public void setConditionGroupTemplateConditionRelationRepository(ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
		this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
	}

	public void setRangeConditionTemplateDefaultValueRepository(
			RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository) {
		this.rangeConditionTemplateDefaultValueRepository = rangeConditionTemplateDefaultValueRepository;
	}

	public void setListConditionTemplateDefaultValueRepository(ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository) {
		this.listConditionTemplateDefaultValueRepository = listConditionTemplateDefaultValueRepository;
	}

	public void setBetweenConditionGroupTemplateConditionRelationRepository(
			BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository) {
		this.betweenConditionGroupTemplateConditionRelationRepository = betweenConditionGroupTemplateConditionRelationRepository;
	}

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

}
