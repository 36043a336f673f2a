/*
 * Serves a GET query that lists the detail rows of a common code table. Request parameters are
 * bound into a CommonCodeDetailVO, converted to the backend CommonCodeDetail, sent to
 * CommonQueryFacade.getListCommonCodeDetail, and the returned list is converted back into VOs. All
 * of this runs inside the inherited execute, through an anonymous callback. Its doCheck is empty,
 * and its doOperation builds a Result, turns any exception into an error context, and logs the
 * outcome. It then lets responseCommonProcess decide whether the list is written under
 * responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeDetailFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeDetailVO;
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
@RequestMapping("/commonCode/getCommonCodeDetailList.json")
public class CommonCodeDetailQueryListController extends HttpInteractController {

	/**
	 * Spring injects this field. The setter at the end of the class can replace it when the
	 * controller is wired by hand.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute CommonCodeDetailVO model) {

		execute(modelMap, webRequest, model, new HttpInteractControllerCallback<CommonCodeDetailVO>() {

			// Left empty, so no checks are made on the bound query VO.
			@Override
			public void doCheck(ModelMap modelMap, CommonCodeDetailVO modelVO, ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap, CommonCodeDetailVO modelVO, ProdFactoryOperationContext context) {

				// The result starts out successful with no result object. Only the catch blocks
				// below set success to false, so a call that returns normally stays successful.
				Result<List<CommonCodeDetailVO>> result = new Result<List<CommonCodeDetailVO>>();
				result.setSuccess(true);

				// 前台VO转换为后台模型
				CommonCodeDetail commonCodeDetail = CommonCodeDetailFactoryConverter
						.convertCommonCodeDetailVOToCommonCodeDetail(modelVO);

				// 查询码表明细列表
				Result<List<CommonCodeDetail>> resultTemp = null;
				// The VO-to-model conversion above sits outside this try. An exception thrown
				// there is therefore not turned into an error context by these handlers. Only the
				// facade call, the result check and the conversion back to VOs are covered.
				try {

					resultTemp = commonQueryFacade.getListCommonCodeDetail(commonCodeDetail);

					// 校验服务的结果
					resultTemp = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
							resultTemp);

					// 统一接口层结果转换
					result.setResultObj(CommonCodeDetailFactoryConverter
							.convertCommonCodeDetailListToCommonCodeDetailVOList(resultTemp.getResultObj()));
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its own error code but takes its message from
					// context.getProdcoreMsg(). The result object is never set on this path.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
							.getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other throwable, errors included, is reported as SYSTEM_ERROR, with the
					// description chosen by the context's language type.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Runs on both success and failure, so every outcome is logged through
					// Result's string form whenever info logging is enabled.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// 包检查
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					// Reached only when responseCommonProcess, given the success flag, the
					// converted list and the error context, returns true.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

		});

	}

	/**
	 * Replaces the autowired facade, for wiring without Spring injection.
	 */
	public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
		this.commonQueryFacade = commonQueryFacade;
	}
}
