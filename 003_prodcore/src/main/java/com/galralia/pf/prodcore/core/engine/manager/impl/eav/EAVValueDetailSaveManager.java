/*
 * Saves the detail values of an attribute-value wrapper by handing the whole wrapper to the value
 * repository and returning the repository's Boolean result unchanged; no validation runs before
 * the save.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class EAVValueDetailSaveManager extends ProdcoreHandleManager<EAVValueWrap, Boolean> {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private EAVValueRepository eAVValueRepository;	
	
	@Override
	protected void check(EAVValueWrap parameter, ProductOperationContext context) {
		
	}

	@Override
	protected Boolean handle(EAVValueWrap parameter, ProductOperationContext context) {
		if(logger.isDebugEnabled()) {
			logger.debug("parameter ::::::::::::::::>>:"+parameter);
		}
           
		// The repository's result is returned as is.
		return eAVValueRepository.saveEAVValueDetail(parameter);
	}

	/**
	 * Lets the repository be supplied directly, in place of the autowired one.
	 */
	public void seteAVValueRepository(EAVValueRepository eAVValueRepository) {
		this.eAVValueRepository = eAVValueRepository;
	}		
}
