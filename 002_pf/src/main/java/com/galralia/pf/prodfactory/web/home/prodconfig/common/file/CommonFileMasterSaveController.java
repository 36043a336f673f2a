/*
 * Handles POST requests on the attachment upload path that save a common configuration file
 * record. The request body string and CommonFileMasterVO.class go to the inherited execute, whose
 * callback delegates the work to a private _callFacade helper. That helper converts the VO and the
 * operation context, calls CommonConfigFacade.saveCommonFile and checks the core result. It
 * returns a Result that holds the Boolean or an error context. doOperation then lets
 * responseCommonProcess decide whether the Boolean is stored under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.file;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 通用配置文件保存controller
 * 
 */
@Controller
@RequestMapping("/common/attachmentUpload.json")
public class CommonFileMasterSaveController extends HttpInteractController {
	/**
	 * The class declares its own static logger taken from LogUtils.BIZ_SERVICE_LOGGER.
	 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * This field has package access rather than private. It can be set by injection or by the
	 * setter below.
	 */
	@Autowired
	CommonConfigFacade commonConfigFacade;

	/**
	 * The VO used for the save is the one execute builds from the body string, not the separately
	 * bound parameter.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request,
			@RequestBody String message, CommonFileMasterVO obj) {
		execute(modelMap, request, message, CommonFileMasterVO.class,
				new HttpInteractControllerCallback<CommonFileMasterVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							CommonFileMasterVO vo,
							ProdFactoryOperationContext context) {
						// DO NOTHING
					}

					@Override
					public void doOperation(ModelMap modelMap,
							CommonFileMasterVO vo,
							ProdFactoryOperationContext context) {
						// All facade work and error mapping happen in _callFacade, so this method
						// only publishes the result.
						Result<Boolean> result = _callFacade(vo, context);
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
					}

					// -------------------------------- PRIVATE
					// ---------------------------------------

					private Result<Boolean> _callFacade(CommonFileMasterVO parameter, ProdFactoryOperationContext context) 
					{

						// Success stays true unless one of the catch blocks below sets it to
						// false.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);

						// The debug line relies on the VO's string form.
						logger.debug("CommonFileMasterVO = " + parameter);

						Result<Boolean> coreResult = null;
						// Unlike the other controllers, both conversions sit inside the try. A
						// failure while converting the VO or the context therefore becomes a
						// SYSTEM_ERROR result instead of escaping.
						try {
							CommonFileMaster model = CommonFileFactoryConverter
									.convertCommonFileMasterVOToCommonFileMaster(parameter);

							ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
									.convertProdfactory2ProductOperationContext(context);

							// The save needs the converted core operation context along with the
							// model.
							coreResult = commonConfigFacade.saveCommonFile(
									model, prodcoreContext);
							// The checked result replaces the raw one. A ProdFactoryException from
							// any step in the try is handled by the first catch.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context,
											coreResult);

							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(),
											context.getProdcoreMsg()));
							// The early return still runs the finally block first, so failed saves
							// are logged too.
							return result;
						} catch (Throwable e) {
							// Other Throwables end with SYSTEM_ERROR and a description in the
							// context's language.
							e.printStackTrace();
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR
													.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR
													.getDesc(context
															.getLanguageType())));
							return result;
						} finally {
							// This runs on every path, including the early returns in the catches,
							// after the result is final.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果："
										+ result);
							}
						}

						// Reached only when the try finished without an exception.
						return result;
					}

				});
	}

	/**
	 * @param commonConfigFacade
	 *            the commonConfigFacade used for set
	 */
	public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
		// Lets the facade be supplied directly instead of by field injection.
		this.commonConfigFacade = commonConfigFacade;
	}
}
