/*
 * Checks the common header fields of orders and models, and throws a ProdcoreException with
 * COMMON_FIELD_EMPTY when one is missing.
 */
package com.galralia.pf.prodcore.biz.service.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

/**
 * 公共校验类
 *
 */
public class CommonValidator {

	/**
	 * 报文头的通用校验
	 * 
	 * @param obj
	 * @throws ProdcoreException
	 */
	public static void doCommonValidate(AbstractOrderBase obj) throws ProdcoreException {
		// The null test comes first, so the getters are never called on a null object. A blank
		// tntInstId or industryDistinctionCode fails with the same error, so callers can't tell
		// which field was missing.
		if (obj == null || StringUtil.isBlank(obj.getTntInstId()) || StringUtil.isBlank(obj.getIndustryDistinctionCode())) {
			throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
		}
	}

	/**
	 * 请求头的通用校验
	 * 
	 * @param obj
	 * @throws ProdcoreException
	 */
	public static void doCommonValidate(AbstractModel obj) throws ProdcoreException {
		// Applies the same three-part test to an AbstractModel.
		if (obj == null || StringUtil.isBlank(obj.getTntInstId()) || StringUtil.isBlank(obj.getIndustryDistinctionCode())) {
			throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
		}
	}

}
