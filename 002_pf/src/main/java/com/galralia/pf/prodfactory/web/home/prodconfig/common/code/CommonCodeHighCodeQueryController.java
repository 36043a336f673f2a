/*
 * Serves a GET query for the higher-level code masters that match a given master. Request
 * parameters are bound into a CommonCodeMasterVO, converted to a backend CommonCodeMaster, and
 * sent to CommonQueryFacade.getListHighCommonCodeMaster. The returned list is converted back into
 * VOs. The inherited execute runs a callback whose doCheck is empty and whose doOperation collects
 * the outcome in a Result, maps exceptions to error contexts, and logs the Result. The list is
 * placed under responseMessage only if responseCommonProcess approves.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/commonCode/getCommonCodeHighCodeMasterList.json")
public class CommonCodeHighCodeQueryController extends HttpInteractController {

	/**
	 * Spring injects this field. setCommonQueryFacade below can replace it.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute CommonCodeMasterVO model) {

		execute(modelMap, webRequest, model, new HttpInteractControllerCallback<CommonCodeMasterVO>() {

			// No checks are made on the bound master VO.
			@Override
			public void doCheck(ModelMap modelMap, CommonCodeMasterVO modelVO, ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap, CommonCodeMasterVO modelVO, ProdFactoryOperationContext context) {

				// The Result begins as a success with an empty result object. The catch blocks are
				// the only places that mark it as failed.
				Result<List<CommonCodeMasterVO>> result = new Result<List<CommonCodeMasterVO>>();
				result.setSuccess(true);

				// 前台VO转换为后台模型
				CommonCodeMaster commonCodeMaster = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(modelVO);

				// 查询高阶码表
				Result<List<CommonCodeMaster>> resultTemp = null;
				// The conversion to CommonCodeMaster happens before this try. A failure in that
				// conversion escapes doOperation rather than being recorded in the Result.
				try {

					// Queries with the converted model only; no prodcore operation context is
					// built for this read.
					resultTemp = commonQueryFacade.getListHighCommonCodeMaster(commonCodeMaster);

					// 校验服务的结果
					resultTemp = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
							resultTemp);

					// 统一接口层结果转换
					result.setResultObj(CommonCodeMasterFactoryConverter
							.convertCommonCodeMasterListToCommonCodeMasterVOList(resultTemp.getResultObj()));
				} catch (ProdFactoryException pfe) {
					// Uses the exception's error code with the prodcore message stored on the
					// context. The list is never set in this case.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
							.getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					result.setSuccess(false);
					// Every other throwable is mapped to SYSTEM_ERROR, with the description taken
					// in the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logs success and failure alike whenever info logging is on.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// 包检查
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					// Runs only if responseCommonProcess returns true for this success flag,
					// result list and error context.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

		});

	}

	/**
	 * Swaps in a facade without relying on autowiring.
	 */
	public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
		this.commonQueryFacade = commonQueryFacade;
	}
}
