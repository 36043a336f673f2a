/*
 * Serves the EAV reads: fetching one entity, listing entities, attributes, values and screen
 * configurations, and fetching value details. Each method hands an anonymous ProdcoreQueryCallBack
 * to the shared ProdcoreQueryTemplate, whose execute returns the Result. The callback validates
 * the query object with CommonValidator and then calls doAction on one dedicated query manager.
 * Unlike the configuration facade, no operation context is passed, and each query goes straight to
 * its manager rather than through an engine. Lists come back through a raw List cast, and the
 * value-detail query returns a single EAVValueWrap.
 */
package com.galralia.pf.prodcore.biz.service.impl.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.core.engine.manager.impl.eav.EAVAttributeQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.eav.EAVEntityQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.eav.EAVEntityQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.eav.EAVObjectAttributeScreenConfigQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.eav.EAVValueDetailQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.eav.EAVValueQueryListManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * EAV查询FacadeImpl
 */
public class EntityAttributeValueQueryFacadeImpl implements EntityAttributeValueQueryFacade{
	/**
	 * Runs each query callback and produces the Result returned to the caller.
	 */
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;
	
	/**
	 * Each manager field backs exactly one query method, and each is called with the query object
	 * as its only argument.
	 */
	@Autowired
	private EAVEntityQueryManager eAVEntityQueryManager;
	
	@Autowired
	private EAVEntityQueryListManager eAVEntityQueryListManager;
	
	@Autowired
	private EAVAttributeQueryListManager eAVAttributeQueryListManager;
	
	@Autowired
	private EAVValueQueryListManager eAVValueQueryListManager;
	
	@Autowired
	private EAVValueDetailQueryListManager eAVValueDetailQueryListManager;
	
	@Autowired
	private EAVObjectAttributeScreenConfigQueryListManager eAVObjectAttributeScreenConfigQueryListManager;
	
	/**
	 * The query object doubles as the criteria; it is final so the anonymous callback can capture
	 * it.
	 */
	@Override
	public Result<EAVEntity> getEAVEntity(final EAVEntity obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<EAVEntity>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public EAVEntity process() throws Throwable {
				// No cast is applied here, so this manager's doAction already yields EAVEntity.
				return eAVEntityQueryManager.doAction(obj);
			}
		});
	}
	
	@Override
	public Result<List<EAVEntity>> getListEAVEntity(final EAVEntity obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<EAVEntity>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<EAVEntity> process() throws Throwable {
				// The raw List cast turns the manager's answer into List<EAVEntity> by unchecked
				// conversion. Element types are not checked at runtime, so a wrong element class
				// would only surface as ClassCastException where a caller reads an element as
				// EAVEntity.
				return (List) eAVEntityQueryListManager.doAction(obj);
			}
		});
	}
	
	@Override
	public Result<List<EAVAttribute>> getListEAVAttribute(final EAVAttribute obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<EAVAttribute>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<EAVAttribute> process() throws Throwable {
				// Same raw List cast as in getListEAVEntity, with the element type unchecked until
				// a caller reads an element as EAVAttribute.
				return (List) eAVAttributeQueryListManager.doAction(obj);
			}
		});
	}
	
	@Override
	public Result<List<EAVValue>> getListEAVValue(final EAVValue obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<EAVValue>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<EAVValue> process() throws Throwable {
				// Raw List cast again; elements are read as EAVValue only where the caller uses
				// them.
				return (List) eAVValueQueryListManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Returns a single EAVValueWrap rather than a list. The input is the same wrapper type that
	 * the configuration facade takes when saving values and value details.
	 */
	@Override
	public Result<EAVValueWrap> getListEAVValueDetail(final EAVValueWrap obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<EAVValueWrap>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public EAVValueWrap process() throws Throwable {
				// The manager's answer is returned without a cast, so its doAction already yields
				// EAVValueWrap.
				return eAVValueDetailQueryListManager.doAction(obj);
			}
		});
	}
	
	@Override
	public Result<List<EAVObjectAttributeScreenConfig>> getListEAVObjectAttributeScreenConfig(final EAVObjectAttributeScreenConfig obj){
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<EAVObjectAttributeScreenConfig>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<EAVObjectAttributeScreenConfig> process() throws Throwable {
				// Raw List cast as above; elements are treated as EAVObjectAttributeScreenConfig
				// only when a caller reads them.
				return (List) eAVObjectAttributeScreenConfigQueryListManager.doAction(obj);
			}
		});
	}

	/**
	 * These setters let each dependency be supplied without field injection, for example when the
	 * facade is built by hand.
	 */
	public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
		this.prodcoreQueryTemplate = prodcoreQueryTemplate;
	}

	public void seteAVEntityQueryManager(EAVEntityQueryManager eAVEntityQueryManager) {
		this.eAVEntityQueryManager = eAVEntityQueryManager;
	}
	
	public void seteAVEntityQueryListManager(EAVEntityQueryListManager eAVEntityQueryListManager) {
		this.eAVEntityQueryListManager = eAVEntityQueryListManager;
	}

	/**
	 * @param eAVAttributeQueryListManager the eAVAttributeQueryListManager to set
	 */
	public void seteAVAttributeQueryListManager(
			EAVAttributeQueryListManager eAVAttributeQueryListManager) {
		this.eAVAttributeQueryListManager = eAVAttributeQueryListManager;
	}

	/**
	 * @param eAVValueQueryListManager the eAVValueQueryListManager to set
	 */
	public void seteAVValueQueryListManager(
			EAVValueQueryListManager eAVValueQueryListManager) {
		this.eAVValueQueryListManager = eAVValueQueryListManager;
	}

	/**
	 * @param eAVObjectAttributeScreenConfigQueryListManager the eAVObjectAttributeScreenConfigQueryListManager to set
	 */
	public void seteAVObjectAttributeScreenConfigQueryListManager(
			EAVObjectAttributeScreenConfigQueryListManager eAVObjectAttributeScreenConfigQueryListManager) {
		this.eAVObjectAttributeScreenConfigQueryListManager = eAVObjectAttributeScreenConfigQueryListManager;
	}
}
