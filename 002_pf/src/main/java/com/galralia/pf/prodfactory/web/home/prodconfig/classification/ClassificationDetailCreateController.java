/*
 * Handles POST requests that create a child node in a classification tree. The raw body is handed
 * to the inherited execute with ClassificationDetailVO.class and a callback whose doCheck does
 * nothing. The callback's doOperation converts the VO to a ClassificationDetail, raises its level
 * by one and calls ClassificationConfigFacade.createClassificationDetail. The facade's String
 * result, or an error code and message if anything throws, is gathered in a Result. That Result is
 * logged and passed to responseCommonProcess, whose answer decides whether responseMessage is set.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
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
@RequestMapping(value = "/classification/createClassificationDetail.json")
public class ClassificationDetailCreateController extends HttpInteractController {
	@Autowired private ClassificationConfigFacade classificationConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody String requestBody) {
        execute(modelMap, request, requestBody, ClassificationDetailVO.class, new HttpInteractControllerCallback<ClassificationDetailVO>() {
			// No validation runs before the operation; doCheck is left empty.
			@Override
			public void doCheck(ModelMap modelMap, ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
				// Success is assumed until one of the catch blocks marks it false.
				Result<String> result = new Result<String>();
				// 初始状态为为true
				result.setSuccess(true);

				// The incoming VO carries the parent's level, and the next line adds one for the
				// new child, so a parent at level 2 yields a child at level 3. This conversion and
				// the level change run outside the try, so a failure here is not turned into an
				// error Result.
				ClassificationDetail classificationDetail = ClassificationFactoryConverter.convertClassificationDetailVOToClassificationDetail(parameter);
				//创建子节点，该子节点的层级为父节点的层级再加1
				classificationDetail.setLevelNumber(classificationDetail.getLevelNumber()+1);

                ProductOperationContext productOperCont = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result<String> resultCore = null;
				try {
                    resultCore = classificationConfigFacade.createClassificationDetail(classificationDetail, productOperCont);
                    // The checked result replaces the raw facade result, and its String payload is
                    // copied into the response result.
                    resultCore = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, resultCore);
                    //把prodcore的返回结果set上返回给页面
					result.setResultObj(resultCore.getResultObj());
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its error code, with the message taken from the
					// prodcore message on the context.
					result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Every other throwable maps to SYSTEM_ERROR, described in the context's
					// language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(
                            context.getLanguageType())));
				} finally {
					// Logged in finally, so every outcome is written when info logging is enabled.
					if(logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
				}

                // The String payload reaches the page as responseMessage only when the shared
                // response handling returns true.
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
