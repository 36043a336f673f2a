/*
 * Answers a GET query for marketing priority records. Request parameters are bound into a
 * PdMarketingPriorityVO and handed to the inherited execute with a callback. Its doOperation
 * converts the VO to a query order, calls the core query facade, and converts the returned records
 * back to VOs for the response. As in the other handlers, every failure is caught in _callFacade
 * and turned into an unsuccessful Result with an error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.marketingpriority;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.PdMarketingPriorityFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.marketingpriority.PdMarketingPriorityVO;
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
@RequestMapping(value = { "/marketingpriority/getMarketingPriorityList.json" })
public class PdMarketingPriorityQueryListController extends HttpInteractController
{
  // Core read-only query service; unlike the config facade, its list call takes no operation
  // context.
  @Autowired
  CommonQueryFacade  commonQueryFacade;

  @RequestMapping(method = RequestMethod.GET)
  public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute PdMarketingPriorityVO vo)
  {
    execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<PdMarketingPriorityVO>()
    {

      public void doCheck(ModelMap modelMap, PdMarketingPriorityVO vo, ProdFactoryOperationContext prodFactoryOperationContext)
      {
        //do nothing
      }

      public void doOperation(ModelMap modelMap, PdMarketingPriorityVO vo, ProdFactoryOperationContext prodFactoryOperationContext)
      {
        Result<List<PdMarketingPriorityVO>> result = _callFacade(vo, prodFactoryOperationContext);
        // The VO list reaches responseMessage only when responseCommonProcess returns true; on
        // failure the result object stays null.
        if (PdMarketingPriorityQueryListController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext() ))
        {
          modelMap.put("responseMessage", result.getResultObj());
        }
      }

      private Result<List<PdMarketingPriorityVO>> _callFacade(PdMarketingPriorityVO parameter, ProdFactoryOperationContext prodFactoryOperationContext)
      {
        Result<List<PdMarketingPriorityVO>> result = new Result<List<PdMarketingPriorityVO>>();
        // Success is assumed until a catch below sets it to false.
        result.setSuccess(true);        
        // The VO's filter fields become an order object, the type the core query facade takes.
        PdMarketingPriorityOrder order = PdMarketingPriorityFactoryConverter.convertPdMarketingPriorityVOToPdMarketingPriorityOrder(parameter);
        Result<List<PdMarketingPriority>> coreResult=null;
        try
        {
          coreResult = commonQueryFacade.getListPdMarketingPriority(order);
          // A ProdFactoryException raised by this check or by the query is handled by the first
          // catch, and only the checked result's list is used.
          coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
          // Core model records are mapped to VOs so the response carries web-layer objects rather
          // than core types.
          result.setResultObj(PdMarketingPriorityFactoryConverter.convertPdMarketingPriorityListToPdMarketingPriorityVOList(coreResult.getResultObj()));
        }
        catch (ProdFactoryException pfe)
        {
          LogUtils.warn(logger, "处理异常:", pfe);
          result.setSuccess(false);
          // The error code comes from the exception, and the message is the core message kept on
          // the operation context.
          result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
          return result;
        }
        catch(Throwable e)
        {
          LogUtils.warn(logger, "系统异常:", e);
          result.setSuccess(false);
          // Unexpected throwables map to SYSTEM_ERROR, with a description localized by the
          // request's language type.
          result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
          return result;
        }
        finally
        {
          // The finally block logs after the early returns as well, so failed queries are logged
          // with their error context.
          if (logger.isInfoEnabled())
          {
            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
          }
        } 
        
        return result;
      }
    });
  }
  
  
  // Allows the query facade to be supplied without field autowiring.
  public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade)
  {
    this.commonQueryFacade = commonQueryFacade;
  }
}
