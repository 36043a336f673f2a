/*
 * Saves an EAV attribute wrapper through POST. The raw request body and EAVAttributeWrapVO.class
 * are passed to the inherited execute, and the callback's doOperation does the work. It converts
 * the VO to the prodcore EAVAttributeWrap, builds a prodcore operation context from the
 * prodfactory one and calls the config facade's save. The Boolean that prodcore returns is copied
 * into a local Result, and two catch blocks map failures to error contexts. responseCommonProcess
 * then decides whether that Boolean is also put under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttributeWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVAttributeFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVAttributeWrapVO;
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
@RequestMapping("/eav/saveAttribute.json")
public class EAVAttributeSaveController extends HttpInteractController {

    @Autowired
    private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

    /**
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        this.execute(modelMap, webRequest, message, EAVAttributeWrapVO.class, new HttpInteractControllerCallback< EAVAttributeWrapVO >() {

            // No checks are added here, so the VO reaches doOperation in the form execute supplies
            // it.
            public void doCheck(final ModelMap modelMap, final EAVAttributeWrapVO vo, final ProdFactoryOperationContext context) {
            }

            public void doOperation(final ModelMap modelMap, final EAVAttributeWrapVO vo, final ProdFactoryOperationContext context) {

                Result< Boolean > result = new Result< Boolean>();
                result.setSuccess(true);

                EAVAttributeWrap model = EAVAttributeFactoryConverter.convertEAVAttributeWrapVOToEAVAttributeWrap(vo);

                // The model conversion and this context conversion both happen before the try, so
                // failures in either one skip the error handling below.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result< Boolean > coreResult = null;
                try {

                    // call prodcore's service
                    coreResult = entityAttributeValueConfigFacade.saveEAVAttribute(model, prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // The Boolean is passed through as is: for example, false from prodcore stays
                    // false, and a null stays null.
                    result.setResultObj(coreResult.getResultObj());

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code comes from the exception, while the message text is whatever
                    // prodcore left on the context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable, Errors included, collapses into SYSTEM_ERROR, with a
                    // description localized by the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // This sits in finally, so the outcome is logged whether the save
                        // succeeded or failed.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // finally, set response
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // This is reached only when responseCommonProcess returns true, and it stores
                    // the same Boolean that call was given.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });

    }

    /**
     * @param entityAttributeValueConfigFacade
     *            the entityAttributeValueConfigFacade to set
     */
    public void setEntityAttributeValueConfigFacade(EntityAttributeValueConfigFacade entityAttributeValueConfigFacade) {
        // Lets the facade be supplied directly in place of the autowired one.
        this.entityAttributeValueConfigFacade = entityAttributeValueConfigFacade;
    }
}
