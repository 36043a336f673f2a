/*
 * Handles POST requests that generate system migration queries. The raw JSON body goes to the
 * inherited execute together with the target class SystemMigrationOrder and a callback. The
 * callback's doOperation converts the operation context, calls the migration facade, and packs
 * either the returned list of strings or an error context into a local Result. That Result is
 * logged and then passed to responseCommonProcess, and the list is stored under responseMessage
 * only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.system;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.system.SystemMigrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.system.SystemMigrationOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
@RequestMapping(value = { "/system/generateSystemMigrationQuery.json" })
public class SystemMigrationQueryGenerateController extends HttpInteractController {
    
    // Shared business-service logger. The info line in the finally block is guarded by the info
    // level, so the result string is only concatenated when that level is enabled.
    protected static final Logger         LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /** SystemMigrationConfigFacade */
    @Autowired
    private SystemMigrationConfigFacade systemMigrationConfigFacade;
    
    /**
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // SystemMigrationOrder.class tells execute which type to parse the JSON body into before
        // handing it to the callback.
        execute(modelMap, webRequest, message, SystemMigrationOrder.class,
            new HttpInteractControllerCallback<SystemMigrationOrder>() {
                
                // Left empty, so this endpoint adds no checks of its own on the parsed order.
                @Override
                public void doCheck(ModelMap modelMap, SystemMigrationOrder message,
                                    ProdFactoryOperationContext opContext) {
                    
                }
                
                @Override
                public void doOperation(ModelMap modelMap, SystemMigrationOrder order,
                                        ProdFactoryOperationContext opConext) {
                
                    // Starts as a success so that only the catch blocks need to flip the flag. On
                    // the normal path it carries the facade's list unchanged.
                    Result<java.util.List<String>> result = new Result<java.util.List<String>>();
                    result.setSuccess(true);
                    
                    // Done outside the try, so an exception thrown by this conversion is not
                    // turned into an error result and leaves doOperation.
                    ProductOperationContext operationContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(opConext);
                    Result<java.util.List<String>> query = null;
                    try {
                        query = systemMigrationConfigFacade.generateSystemMigrationQuery(order, operationContext);
                        // The facade result passes through checkProdcoreServiceResult with the
                        // factory context before its list is read, and the returned value replaces
                        // query.
                        query = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(opConext, query);
                        
                        result.setResultObj(query.getResultObj());
                        
                    } catch (ProdFactoryException pfe) {
                        
                        // A ProdFactoryException keeps its own error code, paired with the
                        // prodcore message held on the operation context.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            opConext.getProdcoreMsg()));
                    } catch (Exception e) {
                        
                        // Any other Exception collapses to SYSTEM_ERROR with a description in the
                        // context's language type. Because this catches Exception rather than
                        // Throwable, an Error is not mapped here; only the finally log runs before
                        // it propagates.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(opConext.getLanguageType())));
                    } finally {
                        // Runs on success and on both mapped failures, so every result that
                        // reaches responseCommonProcess has been logged first.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory:" + result);
                        }
                    }
                    
                    // 处理输出
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                        // Written only when responseCommonProcess returns true; otherwise nothing
                        // is added to the model here.
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                    
                    }
            });
    }
}
