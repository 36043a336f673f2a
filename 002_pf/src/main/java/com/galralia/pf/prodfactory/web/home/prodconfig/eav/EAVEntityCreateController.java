/*
 * Creates an EAV entity from a POST body and returns the created entity. The raw body and
 * EAVEntityVO.class go to the inherited execute, and the callback's doOperation converts the VO
 * into a prodcore EAVEntity. It then builds a prodcore operation context and calls the config
 * facade's create. The entity returned by prodcore is converted back to an EAVEntityVO inside a
 * local Result, whose success flag starts true and is cleared by either catch block.
 * responseCommonProcess receives that Result's parts and, when it returns true, the VO is also
 * stored under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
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

/** EAV entity created. */
@Controller
@RequestMapping("/eav/createEntity.json")
public class EAVEntityCreateController extends HttpInteractController {
	
    /** business service logger. */
    protected static final Logger logger =
            com.galralia.pf.prodfactory.common.util.LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * This is the config facade, the same type the save and delete endpoints use, and not the
     * query facade.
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

            // No validation is added before the create call.
            public void doCheck(final ModelMap modelMap, final EAVEntityVO vo, final ProdFactoryOperationContext context) {
            }

            public void doOperation(final ModelMap modelMap, final EAVEntityVO vo, final ProdFactoryOperationContext context) {
            	  // Here logger resolves to this class's static field, which hides the inherited
            	  // one, so these debug lines and the info log below all go to BIZ_SERVICE_LOGGER.
            	  logger.debug("JDOE EAVEntityCreateController vo: " + vo);
                Result< EAVEntityVO > result = new Result< EAVEntityVO>();
                result.setSuccess(true);

                // The conversion and the context building below run outside the try, so an
                // exception in either one is not mapped to an error Result.
                EAVEntity model = EAVFactoryConverter.convertEAVEntityVOToEAVEntity(vo);
                // Logging the converted model next to the incoming VO shows what the converter
                // changed before prodcore sees it.
                logger.debug("JDOE EAVEntityCreateController model: " + model);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result< EAVEntity > coreResult = null;
                try {

                    // call prodcore's service
                    coreResult = entityAttributeValueConfigFacade.createEAVEntity(model, prodcoreContext);
                    // The checked result replaces the raw facade result, and only its resultObj is
                    // read afterwards.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // The response is built from the entity prodcore returned, not from the
                    // request VO, so any values set by prodcore reach the caller.
                    result.setResultObj(EAVFactoryConverter.convertEAVEntityToEAVEntityVO(coreResult.getResultObj()));

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The caller gets the exception's error code together with the prodcore
                    // message stored on the context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // This catches any other Throwable, for example a failure while converting the
                    // returned entity, and reports it as SYSTEM_ERROR in the context's language
                    // type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // The Result is logged in finally, so failed creates are recorded too.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // finally, set response
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The created VO is stored only when responseCommonProcess returns true.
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
        // Lets the facade be replaced without autowiring.
        this.entityAttributeValueConfigFacade = entityAttributeValueConfigFacade;
    }
}
