/*
 * Handles POST requests that delete a node from a classification tree. The raw body goes to the
 * inherited execute with ClassificationDetailVO.class and a callback whose doCheck is empty. The
 * callback's doOperation turns the VO into a ClassificationDetailOrder and calls
 * ClassificationConfigFacade.deleteClassificationDetail with the converted operation context. The
 * Boolean result, or an error code and message when anything throws, is gathered in a Result,
 * logged, and then handed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationDetailVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/classification/deleteClassificationDetail.json")
public class ClassificationDetailDeleteController extends HttpInteractController {
    @Autowired private ClassificationConfigFacade classificationConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody String requestBody) {
        execute(modelMap, request, requestBody, ClassificationDetailVO.class, new HttpInteractControllerCallback<ClassificationDetailVO>() {
			// No checks are made before the delete; doCheck is intentionally empty.
			@Override
			public void doCheck(ModelMap modelMap, ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
				// Marked successful up front; only the catch blocks below set it to false.
				Result<Boolean> result = new Result<Boolean>();
				// 初始状态为为true
				result.setSuccess(true);

                // The create controller turns the same VO type into a ClassificationDetail, but
                // here it becomes an order object for the delete call. This conversion runs before
                // the try, so its exceptions are not caught here.
                ClassificationDetailOrder classificationDetailOrder = ClassificationFactoryConverter.convertClassificationDetailVOToClassificationDetailOrder(parameter);
                ProductOperationContext productOperCont = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result<Boolean> resultCore = null;
				try {
                    resultCore = classificationConfigFacade.deleteClassificationDetail(classificationDetailOrder, productOperCont);
                    // The checked result replaces the raw one, and its Boolean is what the page
                    // receives.
                    resultCore = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, resultCore);
                    //把prodcore的返回结果set上返回给页面
					result.setResultObj(resultCore.getResultObj());
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its code, and the message comes from the
					// context's stored prodcore message.
					result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other throwable becomes SYSTEM_ERROR in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(
                            context.getLanguageType())));
				} finally {
					// Runs whether the delete succeeded or failed.
					if(logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
				}

                // responseMessage is set only when the shared response handling returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

    public void setClassificationConfigFacade(ClassificationConfigFacade classificationConfigFacade) {
        this.classificationConfigFacade = classificationConfigFacade;
    }
}
