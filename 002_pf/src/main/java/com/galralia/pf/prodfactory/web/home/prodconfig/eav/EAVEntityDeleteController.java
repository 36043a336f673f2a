/*
 * Deletes an EAV entity named by a POST body. The raw body and EAVEntityVO.class are passed to the
 * inherited execute, and the callback's doOperation converts the VO into a prodcore EAVEntity. It
 * then builds a prodcore operation context and calls the config facade's delete. The Boolean that
 * prodcore returns is carried in a local Result, and failures switch that Result to an error
 * context. responseCommonProcess gets the outcome, and it also decides whether the Boolean is put
 * under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVEntityVO;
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
@RequestMapping("/eav/deleteEntity.json")
public class EAVEntityDeleteController extends HttpInteractController {

    /**
     * This is the same config facade type the create and save endpoints use.
     */
    @Autowired
    private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

    /**
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        this.execute(modelMap, webRequest, message, EAVEntityVO.class, new HttpInteractControllerCallback< EAVEntityVO >() {

            // Empty, so the delete request reaches prodcore without any checks added by this
            // controller.
            public void doCheck(final ModelMap modelMap, final EAVEntityVO vo, final ProdFactoryOperationContext context) {
            }

            public void doOperation(final ModelMap modelMap, final EAVEntityVO vo, final ProdFactoryOperationContext context) {

                Result< Boolean > result = new Result< Boolean>();
                result.setSuccess(true);

                // The full VO is converted, not just an identifier, so whatever fields the request
                // carried go to prodcore.
                EAVEntity model = EAVFactoryConverter.convertEAVEntityVOToEAVEntity(vo);
                // Like the model conversion, this runs before the try, so an exception here
                // escapes the catch blocks below.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result< Boolean > coreResult = null;
                try {

                    // call prodcore's service
                    coreResult = entityAttributeValueConfigFacade.deleteEAVEntity(model, prodcoreContext);
                    // The raw facade result is replaced by the checked one before its value is
                    // read.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // The Boolean is copied as is: true stays true, false stays false, null stays
                    // null.
                    result.setResultObj(coreResult.getResultObj());

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Uses the error code from the exception and the message prodcore left on the
                    // context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable becomes SYSTEM_ERROR, with its description chosen by the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // Logged from finally, so every path, success or failure, writes one info
                        // line.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // finally, set response
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The Boolean is stored only when responseCommonProcess returns true.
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
        // Allows the facade to be set directly, overriding the autowired instance.
        this.entityAttributeValueConfigFacade = entityAttributeValueConfigFacade;
    }
}
