/*
 * Routes a template save to the create manager or the update manager by the template's process
 * flag and returns whatever that manager's doAction returns. check only logs, so all validation is
 * left to the chosen manager. A flag other than C or U, including null, is rejected with
 * ACTION_UNDEFINED_FOR_PROCESS carrying the flag value.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateSaveManager
		extends ProdcoreHandleManager<CalculationComposeElementTemplate, CalculationComposeElementTemplate> {

	/** 로거 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationComposeElementTemplateCreateManager calculationComposeElementTemplateCreateManager;

	@Autowired
	private CalculationComposeElementTemplateUpdateManager calculationComposeElementTemplateUpdateManager;

	@Override
	protected void check(CalculationComposeElementTemplate in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationComposeElementTemplateSaveManager: " + in);
	}

	@Override
	protected CalculationComposeElementTemplate handle(CalculationComposeElementTemplate in,
			ProductOperationContext context) {
		CalculationComposeElementTemplate out = null;
		// StringUtils.equals is null-safe, so a template with no process flag falls through to the
		// exception rather than failing with a NullPointerException; the match is case-sensitive,
		// so a lowercase c is rejected too.
		if (StringUtils.equals(in.getProcess(), "C")) {
			out = calculationComposeElementTemplateCreateManager.doAction(in, context);
		} else if (StringUtils.equals(in.getProcess(), "U")) {
			out = calculationComposeElementTemplateUpdateManager.doAction(in, context);
		} else {
			throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[] { in.getProcess() });
		}
		return out;
	}

}
