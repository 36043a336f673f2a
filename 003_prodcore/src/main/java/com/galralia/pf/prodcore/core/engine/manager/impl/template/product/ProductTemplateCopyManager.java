/*
 * Copies an existing product template under a newly generated code and a caller-given name,
 * together with its links to condition group templates. check refuses a name already used for the
 * same tenant and information distinction code. handle loads the source template, gives it the new
 * code, name, not-in-effect status, modifier and project, and inserts it as a new record. It then
 * reads the source's condition group links by the source code and inserts them against the new
 * record, de-duplicated and with fresh apply dates. Last, it writes a history row for the new
 * record and returns a short summary of it.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ConditionGroupTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateCopyOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * copy product template
 * 
 */
public class ProductTemplateCopyManager extends ProdcoreHandleManager<ProductTemplateCopyOrder, ProductTemplate> {

	@Autowired
	private ProductTemplateRepository productTemplateRepository;

	@Autowired
	private ProductTemplateHistoryRepository productTemplateHistoryRepository;

	@Autowired
	private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;

	/*
	 * generate new number
	 */
	@Autowired
	private NumberingRepository numberingRepository;

	/**
	 * The repository returns true when no duplicate exists. On a duplicate the error follows the
	 * distinction code: PD gives PROD_TMPLT_NM_DUP, SERVICE gives SERVICE_TMPLT_NM_DUP, and any
	 * other value, null included, gives POINT_TMPLT_NM_DUP.
	 */
	@Override
	protected void check(ProductTemplateCopyOrder parameter, ProductOperationContext context) {
		//检查要复制的产品模板中的名称是否重复
		Boolean dupCheck = productTemplateRepository.checkProductTemplateNameDuplication(parameter.getTntInstId(),
				parameter.getName(), parameter.getPdInfoDscd());
		// check的返回值 true表示不重复,false表示重复
		if (dupCheck == false) {
			// 未通过校验，返回提示（产品模板名称重复）
			// if the verification was not passed,return a message:"产品模板名称重复"
			if (StringUtils.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.PD.getCode()))
				throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_NM_DUP);
			else if (StringUtils.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode()))
				throw new ProdcoreException(ErrorCodeEnum.SERVICE_TMPLT_NM_DUP);
			else
				throw new ProdcoreException(ErrorCodeEnum.POINT_TMPLT_NM_DUP);
		}
	}

	/**
	 * The steps run in this order because each uses an earlier result: the new code must exist
	 * before the base insert, and the relation and history rows are written from the record that
	 * the insert returns.
	 */
	@Override
	protected ProductTemplate handle(ProductTemplateCopyOrder parameter, ProductOperationContext context) {
		// create new product template code
		// get the original product template info
		ProductTemplateBase srcPdTmplt = getProductTemplateBaseInfo(parameter);
		// generate new number
		String newProductTemplateCode = _getNewPdTemplateCode(parameter);

		// The loaded source object is reused as the new record, so every field not set in these
		// lines keeps the source's value.
		srcPdTmplt.setCode(newProductTemplateCode);
		srcPdTmplt.setName(parameter.getName());
		// A copy always starts not in effect, whatever the source's status is.
		srcPdTmplt.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		srcPdTmplt.setLastModifier(parameter.getLastModifier());
		srcPdTmplt.setProjectId(parameter.getProjectId());
		// 插入产品模板信息至主表
		ProductTemplateBase productTemplateBase = insertProductTemplateBase(srcPdTmplt);

		// insert new relationship data.
		ProductTemplate productTemplate = _getPdTemplateCndGroupTemplateRelInfo(parameter);
		productTemplate.setLastModifier(parameter.getLastModifier());
		productTemplate.setProjectId(parameter.getProjectId());
		// The relations go under the new code because insertRelInfo takes its code and key fields
		// from the inserted base record, not from the order.
		insertRelInfo(productTemplate, productTemplateBase);
		// product template history
		insertProductTemplateHistoryInfo(productTemplateBase);
		// 处理完之后的返回给前台的数据，返回包含新code在内的一些信息
		return setOutputData(productTemplateBase);

	}

	/**
	 * 获取原始产品模板数据
	 *
	 * @param parameter
	 * @return
	 */
	private ProductTemplateBase getProductTemplateBaseInfo(ProductTemplateCopyOrder parameter) {
		// get the original product template info
		ProductTemplateBase srcPdTmpltIn = new ProductTemplateBase();
		// The lookup key is the order's tenant, distinction code, industry code and source code;
		// the order's name is the new name and plays no part here.
		srcPdTmpltIn.setTntInstId(parameter.getTntInstId());
		srcPdTmpltIn.setPdInfoDscd(parameter.getPdInfoDscd());
		srcPdTmpltIn.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
		srcPdTmpltIn.setCode(parameter.getCode());
		ProductTemplateBase srcPdTmplt = productTemplateRepository.getProductTemplateBase(srcPdTmpltIn);

		// A missing source ends the copy before a code is generated or anything is inserted.
		if (srcPdTmplt == null) {
			// no origin product template.
			throw new ProdcoreException(ErrorCodeEnum.PROD_TMPL_NOT_FOUND);
		}
		return srcPdTmplt;
	}

	/**
	 * get new product template code
	 *
	 * @param in
	 * @return
	 */
	private String _getNewPdTemplateCode(ProductTemplateCopyOrder in) {

		// The order is passed along with the tenant and numbering kind; an empty key raises
		// SEQUENCE_EXCEPTION, so no record is inserted without a code.
		String newPdTemplateCode = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.PROD_TEMPLATE, in);

		if (StringUtil.isEmpty(newPdTemplateCode)) {
			throw new ProdcoreException(ErrorCodeEnum.SEQUENCE_EXCEPTION);
		}

		return newPdTemplateCode;
	}

	/**
	 * create new product template record
	 *
	 * @param in
	 * @return
	 */
	private ProductTemplateBase insertProductTemplateBase(ProductTemplateBase in) {
		// The returned record, not the input, is what the relation, history and output steps use.
		return productTemplateRepository.createProductTemplateBase(in);
	}

	/**
	 * get product template and condition group template relationship data
	 *
	 * @param in
	 * @return
	 */
	private ProductTemplate _getPdTemplateCndGroupTemplateRelInfo(ProductTemplateCopyOrder in) {
		ProductTemplateBase inBase = new ProductTemplateBase();
		// The query key is the order's common arguments plus its catalog ids and the source code,
		// so the links read are the source template's.
		CommonCoreArguments.setCommonArguments(inBase, in);
		inBase.setFirstCatalogId(in.getFirstCatalogId());
		inBase.setSecondCatalogId(in.getSecondCatalogId());
		inBase.setCode(in.getCode());

		ProductTemplate productTemplate = productTemplateConditionGroupRelationRepository
				.getProductTemplateConditionGroupRelationList(inBase);
		return productTemplate;

	}

	/**
	 * insert data
	 *
	 * @param productTemplate
	 * @param productTemplateBase
	 */
	private void insertRelInfo(ProductTemplate productTemplate, ProductTemplateBase productTemplateBase) {
		// With no relation data or no items, nothing is inserted here, and the copy still goes on
		// to the history row.
		if (productTemplate != null && !CollectionUtils.isEmpty(productTemplate.getConditionGroupTemplateItemList())) {

			ProductTemplate productTemplateIn = setRelBaseInfo(productTemplateBase);
			HashMap<String, ConditionGroupTemplateItem> hmIn = new HashMap<String, ConditionGroupTemplateItem>();
			for (ConditionGroupTemplateItem cgtItem : productTemplate.getConditionGroupTemplateItemList()) {
				// De-duplicates by condition group template code: if two items share code A, only
				// the first one is kept and given dates, and the later one is dropped.
				if (!hmIn.containsKey(cgtItem.getConditionGroupTemplate().getCode())) {
					//set apply start and apply end date
					cgtItem.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(),
							CommonContextManager.getAddDaysAmount())));
					// The end is taken from ApplyDateUtil.getMaxDay(), not from the source item.
					cgtItem.setApplyEnd(ApplyDateUtil.getMaxDay());
					hmIn.put(cgtItem.getConditionGroupTemplate().getCode(), cgtItem);
				}
			}

			// The list follows HashMap iteration order, not the order of the source items.
			Iterator<String> iterator = hmIn.keySet().iterator();
			List<ConditionGroupTemplateItem> cgtItemList = new ArrayList<ConditionGroupTemplateItem>();
			while (iterator.hasNext()) {
				cgtItemList.add(hmIn.get(iterator.next()));
			}
			productTemplateIn.setConditionGroupTemplateItemList(cgtItemList);
			productTemplateIn.setProjectId(productTemplateBase.getProjectId());
			productTemplateIn.setLastModifier(productTemplateBase.getLastModifier());
			// One insert call carries all de-duplicated items under the new template's keys.
			productTemplateConditionGroupRelationRepository
					.insertProductTemplateConditionGroupRelation(productTemplateIn);
		}
	}

	/**
	 * get Copy data
	 *
	 * @param in
	 * @return
	 */
	private ProductTemplate setRelBaseInfo(ProductTemplateBase in) {

		// Builds the owner of the relations from the new record; the status is set to not in
		// effect directly instead of being read from the record.
		ProductTemplate out = new ProductTemplate();

		out.setTntInstId(in.getTntInstId());
		out.setPdInfoDscd(in.getPdInfoDscd());
		out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
		out.setFirstCatalogId(in.getFirstCatalogId());
		out.setSecondCatalogId(in.getSecondCatalogId());
		out.setCode(in.getCode());
		out.setName(in.getName());
		out.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

		return out;
	}

	/**
	 * Save the data to the history table
	 *
	 * @param productTemplateBase
	 */
	private void insertProductTemplateHistoryInfo(ProductTemplateBase productTemplateBase) {
		// History is written from the inserted record, after the relations.
		productTemplateHistoryRepository.createProductTemplateHistory(productTemplateBase);
	}

	/**
	 * set output data
	 */
	private ProductTemplate setOutputData(ProductTemplateBase in) {

		// Only the identity, catalog, name and status fields are returned; the modifier, project
		// and other fields of the new record are left out.
		ProductTemplate out = new ProductTemplate();
		out.setTntInstId(in.getTntInstId());
		out.setPdInfoDscd(in.getPdInfoDscd());
		out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
		out.setFirstCatalogId(in.getFirstCatalogId());
		out.setSecondCatalogId(in.getSecondCatalogId());
		out.setCode(in.getCode());
		out.setName(in.getName());
		out.setStatus(in.getStatus());

		return out;
	}

	/**
	 * @param productTemplateHistoryRepository
	 *            the productTemplateHistoryRepository to set
	 */
	public void setProductTemplateHistoryRepository(ProductTemplateHistoryRepository productTemplateHistoryRepository) {
		this.productTemplateHistoryRepository = productTemplateHistoryRepository;
	}

	/**
	 * @param productTemplateConditionGroupRelationRepository
	 *            the productTemplateConditionGroupRelationRepository to set
	 */
	public void setProductTemplateConditionGroupRelationRepository(
			ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
		this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
	}

	/**
	 * @param productTemplateRepository
	 *            the productTemplateRepository to set
	 */
	public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
		this.productTemplateRepository = productTemplateRepository;
	}

	/**
	 * @param numberingRepository
	 *            the numberingRepository to set
	 */
	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

}
