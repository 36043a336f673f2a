/*
 * Splits a dot-separated condition code into single codes and looks up one list condition template
 * per code for the order's tenant, returning the results in the same order as the codes. check
 * rejects a missing code, and query builds one reusable order object, changing only its code on
 * each pass of the loop.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ListCndTemplateMasterQueryListManager extends ProdcoreQueryManager<ConditionTemplateQueryOrder, List<ListConditionTemplate>> {
	@Autowired
	private ListConditionTemplateRepository listConditionTemplateRepository;

	/**
	 * 
	 * 参数校验：条件编码不能为空
	 * 
	 * @param parameter
	 */
	@Override
	protected void check(ConditionTemplateQueryOrder parameter) {
		// StringUtils.isEmpty is true for null and "" but false for whitespace, so a code of " "
		// passes this check and is queried as a single code.
		if (StringUtils.isEmpty(parameter.getConditionCode())) {
			throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
		}
	}

	/**
	 * 
	 * 查询二级条件模板信息
	 * 
	 * 条件编码以"."分隔，逐个查询列表条件模板 <br/>
	 * 
	 * @param parameter
	 * @return
	 */
	@Override
	protected List<ListConditionTemplate> query(ConditionTemplateQueryOrder parameter) {
		List<ListConditionTemplate> outList = new ArrayList<ListConditionTemplate>();
		ConditionTemplateQueryOrder inOrder = new ConditionTemplateQueryOrder();
		inOrder.setTntInstId(parameter.getTntInstId());
		// The dot is escaped because split takes a regex. For example, "A.B" gives ["A","B"], "A."
		// gives ["A"] because split drops trailing empty strings, and "A..B" gives ["A","","B"],
		// which queries an empty code.
		String[] cndCodeList = parameter.getConditionCode().split("\\.");
		for (String cndCode : cndCodeList) {
			// The same inOrder instance goes to every repository call, with only its condition
			// code replaced; the tenant set above stays fixed.
			inOrder.setConditionCode(cndCode);
			// Whatever the repository returns is added as is, null included, so the output has
			// exactly one entry per split code.
			outList.add(listConditionTemplateRepository.getListListConditionTemplate(inOrder));
		}
		return outList;
	}

	public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
		this.listConditionTemplateRepository = listConditionTemplateRepository;
	}

}
