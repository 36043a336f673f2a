/*
 * Answers GET requests for a list of common configuration file records filtered by fields bound
 * into a CommonFileMasterVO. The VO and a callback go to the inherited execute. doOperation
 * converts the VO to a CommonFileMaster, asks CommonQueryFacade for matching records, checks the
 * core result and converts the list back to VOs. Failures are recorded in the Result instead of
 * being thrown. The result is logged, and responseCommonProcess decides whether the list is also
 * stored under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.file;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonFileFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.file.CommonFileMasterVO;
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

/**
 * 查询系统通用配置文件列表<br/>
 * 
 */
@Controller
@RequestMapping("/commonFile/getCommonFileMasterList.json")
public class CommonFileMasterQueryListController extends HttpInteractController {
	/**
	 * Query facade, filled by field injection or by the setter at the end of the class.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest request,
			@ModelAttribute CommonFileMasterVO vo) {
		// The VO is already bound from request parameters, so this overload takes no body string
		// or target class.
		execute(modelMap, request, vo,
				new HttpInteractControllerCallback<CommonFileMasterVO>() {

					// No checks are made on the filter fields.
					@Override
					public void doCheck(ModelMap modelMap,
							CommonFileMasterVO vo,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							CommonFileMasterVO vo,
							ProdFactoryOperationContext context) {
						// The result starts as success, and only the catch blocks set it to false.
						Result<List<CommonFileMasterVO>> result = new Result<List<CommonFileMasterVO>>();
						result.setSuccess(true);
						// The conversion sits outside the try, so an exception here leaves
						// doOperation instead of producing an error result.
						CommonFileMaster model = CommonFileFactoryConverter
								.convertCommonFileMasterVOToCommonFileMaster(vo);
						Result<List<CommonFileMaster>> coreResult = null;
						try {
							coreResult = commonQueryFacade
									.getListCommonFileMaster(model);

							// The checked result replaces the raw facade result before its list is
							// read.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context,
											coreResult);

							result.setResultObj(CommonFileFactoryConverter
									.convertCommonFileMasterListToCommonFileMasterVOList(coreResult
											.getResultObj()));

						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException keeps its own error code and uses the message
							// saved in context.getProdcoreMsg().
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(),
											context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Every other Throwable, including a failure in the list conversion,
							// is reported as SYSTEM_ERROR with a description in the context's
							// language.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR
													.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR
													.getDesc(context
															.getLanguageType())));

						} finally {
							// Logging in finally runs after the catch blocks, so the logged result
							// carries any error context.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果："
										+ result);
							}
						}

						// Only when responseCommonProcess returns true is the list, or null after
						// a failure, stored under "responseMessage".
						if (responseCommonProcess(modelMap,
								result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {

							modelMap.put("responseMessage", result.getResultObj());
						}

					}
				});
	}

	/**
	 * @param commonQueryFacade
	 *            the commonQueryFacade used for set
	 */
	public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
		// Lets the facade be set directly instead of through field injection.
		this.commonQueryFacade = commonQueryFacade;
	}
}
