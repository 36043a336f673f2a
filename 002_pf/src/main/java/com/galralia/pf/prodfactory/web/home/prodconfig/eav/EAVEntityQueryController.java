/*
 * Fetches a single EAV entity for a GET request. Request parameters are bound into an EAVEntityVO,
 * converted to a prodcore EAVEntity and passed to the query facade, and the entity it returns is
 * converted back into a VO. The steps run in the callback given to the inherited execute. Its
 * doOperation fills a Result that starts successful and is marked failed by either catch block.
 * responseCommonProcess decides whether the VO is also placed under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/eav/getEntity.json")
public class EAVEntityQueryController extends HttpInteractController {

    @Autowired
    private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final EAVEntityVO vo) {
        this.execute(modelMap, webRequest, vo, new HttpInteractControllerCallback< EAVEntityVO >() {

            // This endpoint adds no checks of its own.
            public void doCheck(final ModelMap modelMap, final EAVEntityVO vo, final ProdFactoryOperationContext context) {
            }

            public void doOperation(final ModelMap modelMap, final EAVEntityVO vo, final ProdFactoryOperationContext context) {

                Result< EAVEntityVO > result = new Result< EAVEntityVO >();
                result.setSuccess(true);

                // The conversion is outside the try, so an exception here is not turned into an
                // error Result.
                EAVEntity model = EAVFactoryConverter.convertEAVEntityVOToEAVEntity(vo);

                Result< EAVEntity > coreResult = null;
                try {

                    // call prodcore's service
                    coreResult = entityAttributeValueQueryFacade.getEAVEntity(model);
                    // The checked result replaces the raw one, and its resultObj feeds the
                    // conversion below.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // A conversion failure on the returned entity lands in the Throwable catch,
                    // not the ProdFactoryException one.
                    result.setResultObj(EAVFactoryConverter.convertEAVEntityToEAVEntityVO(coreResult.getResultObj()));

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The exception supplies the code, and the context supplies the prodcore
                    // message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // This maps all remaining failures to SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // In finally, so the Result is logged whichever path ran.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // finally, set response
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // This runs only when responseCommonProcess returns true, and on failure
                    // resultObj was never set.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });

    }

    /**
     * @param entityAttributeValueQueryFacade
     *            the entityAttributeValueQueryFacade to set
     */
    public void setEntityAttributeValueQueryFacade(EntityAttributeValueQueryFacade entityAttributeValueQueryFacade) {
        // Lets the facade be assigned directly instead of by autowiring.
        this.entityAttributeValueQueryFacade = entityAttributeValueQueryFacade;
    }


}
