/*
 * Handles a POST that deletes a marketing priority configuration. The raw JSON body and the target
 * class PdMarketingPriorityWrapVO go to the inherited execute along with a callback. The
 * callback's doOperation converts the VO, calls the core config facade's delete and writes the
 * outcome into the model. Failures never escape _callFacade: they become an unsuccessful Result
 * carrying an error context, which is handed to responseCommonProcess with the success flag.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.marketingpriority;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriorityWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.PdMarketingPriorityFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.marketingpriority.PdMarketingPriorityWrapVO;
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
@RequestMapping(value = { "/marketingpriority/deletePdMarketingPriorityMaster.json" })
public class PdMarketingPriorityDeleteController extends HttpInteractController
{
  // Core configuration service that performs the delete; it is set either by autowiring or through
  // the setter at the end of the class.
  @Autowired
  CommonConfigFacade  commonConfigFacade;

  @RequestMapping(method = RequestMethod.POST)
  public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message)
  {
    execute(modelMap, webRequest, message, PdMarketingPriorityWrapVO.class, new HttpInteractControllerCallback<PdMarketingPriorityWrapVO>()
    {

      public void doCheck(ModelMap modelMap, PdMarketingPriorityWrapVO vo, ProdFactoryOperationContext prodFactoryOperationContext)
      {
        //do nothing
      }

      public void doOperation(ModelMap modelMap, PdMarketingPriorityWrapVO vo, ProdFactoryOperationContext prodFactoryOperationContext)
      {
        Result<Boolean> result = _callFacade(vo, prodFactoryOperationContext);
        // Only when responseCommonProcess returns true is the core's Boolean stored under
        // responseMessage; after a failure that object is null, because neither catch sets it.
        if (PdMarketingPriorityDeleteController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext() ))
        {
          modelMap.put("responseMessage", result.getResultObj());
        }
      }

      private Result<Boolean> _callFacade(PdMarketingPriorityWrapVO parameter, ProdFactoryOperationContext prodFactoryOperationContext)
      {
        // Starts as success; each catch below flips it to false, so a Result still marked
        // successful means both the delete and its check completed.
        Result<Boolean> result = new Result<Boolean>();
        result.setSuccess(true);
        PdMarketingPriorityWrap model = PdMarketingPriorityFactoryConverter.convertPdMarketingPriorityWrapVOToPdMarketingPriorityWrap(parameter);
        // The core facade takes its own operation context, so the web-layer context is converted
        // before the call.
        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
        Result<Boolean> coreResult =null;
        try
        {
          coreResult = commonConfigFacade.deletePdMarketingPriority(model, prodcoreContext);
          // The checked result, not the raw facade result, supplies resultObj; a
          // ProdFactoryException thrown by this check or by the delete lands in the first catch.
          coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
          result.setResultObj(coreResult.getResultObj());
        }
        catch (ProdFactoryException pfe)
        {
          LogUtils.warn(logger, "处理异常:", pfe);
          result.setSuccess(false);
          // Business failure: the exception's error code is paired with the core message held on
          // the operation context.
          result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
          return result;
        }
        catch(Throwable e)
        {
          LogUtils.warn(logger, "系统异常:", e);
          result.setSuccess(false);
          // Any other throwable is reported as SYSTEM_ERROR, with a description chosen by the
          // request's language type, so the raw exception is never returned.
          result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
          return result;
        }
        finally
        {
          // Runs on every path, including the early returns from the catches, so the logged result
          // already holds any error set there.
          if (logger.isInfoEnabled())
          {
            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
          }
        } 
        
        return result;
      }
    });
  }
  
  
  // Lets the facade be assigned directly instead of through field autowiring.
  public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade)
  {
    this.commonConfigFacade = commonConfigFacade;
  }
}
