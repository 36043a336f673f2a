/*
 * Serves read-only lookups of condition templates: one full template, a list of base records, a
 * list of prime-interest conditions and a list of list-condition templates. Each method passes a
 * callback to the query template. The callback's checkParams runs the common validator on the
 * order, and its process delegates to one dedicated manager whose result is returned inside a
 * Result. No engine dispatch or project-status lookup is involved, unlike the write facade.
 */
package com.galralia.pf.prodcore.biz.service.impl.template.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.condition.ConditionTemplateQueryBaseListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.condition.ConditionTemplateQueryConditionTemplateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.condition.ConditionTemplateQueryPrimeInterestListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.condition.ListCndTemplateMasterQueryListManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionTemplateQueryFacadeImpl implements ConditionTemplateQueryFacade{

	/**
	 * Shared by all four query methods to run their callbacks.
	 */
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	/**
	 * Each manager below backs exactly one query method and is reached only from inside that
	 * method's callback.
	 */
	@Autowired
	private ConditionTemplateQueryBaseListManager conditionTemplateQueryBaseListManager;
	
	@Autowired
	private ConditionTemplateQueryConditionTemplateManager conditionTemplateQueryConditionTemplateManager;
	
	@Autowired
	private ConditionTemplateQueryPrimeInterestListManager conditionTemplateQueryPrimeInterestListManager;
	
	@Autowired
	private ListCndTemplateMasterQueryListManager listCndTemplateMasterQueryListManager;
	@Override
	public Result<ConditionTemplate> getConditionTemplate(final ConditionTemplateQueryOrder obj){
		 return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ConditionTemplate>() {
	        
	        @Override
	        public void checkParams() {
	            // The same generic validation is applied to every order type in this facade before
	            // its manager is asked.
	            CommonValidator.doCommonValidate(obj);
	        }

	        @Override
	        public ConditionTemplate process() throws Throwable {
		        return conditionTemplateQueryConditionTemplateManager.doAction(obj);
	        }
        });			
	}
	
	
	@Override
	public Result<List<ConditionTemplateBase>> queryConditionTemplateBaseForList(final ConditionTemplateQueryListOrder obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ConditionTemplateBase>>() {
	        
	        @Override
	        public void checkParams() {
	            CommonValidator.doCommonValidate(obj);
	        }

	        @Override
	        public List<ConditionTemplateBase> process() throws Throwable {
		        return conditionTemplateQueryBaseListManager.doAction(obj);
	        }
       });
	}
	
	@Override
	public Result<List<Condition>> queryConditionTemplatePrimeInterestForList(final ConditionTemplateQueryListOrder obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Condition>>() {
	        
	        @Override
	        public void checkParams() {
	            CommonValidator.doCommonValidate(obj);
	        }

	        @Override
	        public List<Condition> process() throws Throwable {
		        return conditionTemplateQueryPrimeInterestListManager.doAction(obj);
	        }
       });
	}	
	
	@Override
public Result<List<ListConditionTemplate>> queryListCndTemplateList(final ConditionTemplateQueryOrder in) {
	return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ListConditionTemplate>>() {
        
		        @Override
		        public void checkParams() {
		            CommonValidator.doCommonValidate(in);
		        }

		        @Override
		        public List<ListConditionTemplate> process() throws Throwable {
			        return listCndTemplateMasterQueryListManager.doAction(in);
		        }
	       });	
}

	
	/**
	 * Setters cover all five injected fields, so the facade can also be put together by hand
	 * without field injection.
	 */
	public void setConditionTemplateQueryConditionTemplateManager(ConditionTemplateQueryConditionTemplateManager conditionTemplateQueryConditionTemplateManager) {
		this.conditionTemplateQueryConditionTemplateManager = conditionTemplateQueryConditionTemplateManager;
	}
	public void setConditionTemplateQueryBaseListManager(ConditionTemplateQueryBaseListManager conditionTemplateQueryBaseListManager) {
		this.conditionTemplateQueryBaseListManager = conditionTemplateQueryBaseListManager;
	}
	public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
		this.prodcoreQueryTemplate = prodcoreQueryTemplate;
	}
	public void setConditionTemplateQueryPrimeInterestListManager(
			ConditionTemplateQueryPrimeInterestListManager conditionTemplateQueryPrimeInterestListManager) {
		this.conditionTemplateQueryPrimeInterestListManager = conditionTemplateQueryPrimeInterestListManager;
	}
	public void setListCndTemplateMasterQueryListManager(ListCndTemplateMasterQueryListManager listCndTemplateMasterQueryListManager) {
		this.listCndTemplateMasterQueryListManager = listCndTemplateMasterQueryListManager;
	}

}
