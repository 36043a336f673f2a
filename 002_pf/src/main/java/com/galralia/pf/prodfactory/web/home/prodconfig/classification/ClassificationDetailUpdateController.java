/*
 * Handles POST requests that update a single classification detail row from a JSON body. service()
 * passes the raw body and the ClassificationDetailVO class to the inherited execute(), which
 * supplies the typed VO to the callback. doOperation converts the VO to the prodcore
 * ClassificationDetail model, derives a prodcore ProductOperationContext from the factory context,
 * calls updateClassificationDetail, and puts the Boolean outcome into responseMessage when
 * responseCommonProcess accepts it.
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

/**
 * 分类信息 更新分类明细
 * <p/>
 * 更新分类明（单行）
 */
@Controller
@RequestMapping("/classification/updateClassificationDetail.json")
public class ClassificationDetailUpdateController extends HttpInteractController {

  /**
   * 分類結構定義Service
   */
  @Autowired
  private ClassificationConfigFacade classificationConfigFacade;

  @RequestMapping(method = RequestMethod.POST)
  public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody
  final String message) {

    execute(modelMap, webRequest, message, ClassificationDetailVO.class, new HttpInteractControllerCallback<ClassificationDetailVO>() {

      // No validation is done here, so whatever the body parses to is sent on to the update.
      public void doCheck(final ModelMap modelMap, final ClassificationDetailVO vo, final ProdFactoryOperationContext prodFactoryOperationContext) {
        // nothing check
      }

      ;

      public void doOperation(final ModelMap modelMap, final ClassificationDetailVO vo, final ProdFactoryOperationContext prodFactoryOperationContext) {

        // The result starts as a success. Unlike the query controller's helpers, the catch blocks
        // below do not return, so a failed result still reaches responseCommonProcess at the end
        // of this method.
        final Result<Boolean> result = new Result<Boolean>();
        result.setSuccess(true);
        // This conversion and the context conversion below run outside the try, so an exception
        // thrown by either is not turned into an error result here.
        final ClassificationDetail inModel = ClassificationFactoryConverter.convertClassificationDetailVOToClassificationDetail(vo);

        // 取得 PRODCORE 的context
        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodFactoryOperationContext);

        // 调用ClassificationConfigFacadeClient
        Result<Boolean> coreResult = null;
        // A ProdFactoryException from the update call or from the result check keeps its own error
        // code together with the prodcore message. Any other Throwable becomes SYSTEM_ERROR,
        // localised by the request's language type.
        try {
          coreResult = classificationConfigFacade.updateClassificationDetail(inModel, prodcoreContext);

          //返回结果检查
          coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
          // The Boolean comes straight from the facade; on the failure paths resultObj remains
          // unset.
          result.setResultObj(coreResult.getResultObj());

        } catch (ProdFactoryException pfe) {
          result.setSuccess(false);
          result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
        } catch (Throwable e) {
          // 系统异常
          result.setSuccess(false);
          result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
        } finally {
          if (logger.isInfoEnabled()) {
            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
          }
        }

        //结果处理
        if (ClassificationDetailUpdateController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
          modelMap.put("responseMessage", result.getResultObj());
        }
      }
    });
  }


  /**
   * Lets classificationConfigFacade be assigned directly instead of through autowiring.
   */
  public void setClassificationConfigFacade(final ClassificationConfigFacade classificationConfigFacade) {

    this.classificationConfigFacade = classificationConfigFacade;
  }

}
