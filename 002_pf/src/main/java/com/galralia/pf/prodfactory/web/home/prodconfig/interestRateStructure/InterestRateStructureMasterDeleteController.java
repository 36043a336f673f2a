/*
 * Handles a POST that deletes an interest rate structure master, using the same callback flow as
 * the create endpoint: the inherited execute method gets the body, the VO class and a callback
 * whose doCheck is empty. doOperation converts the VO to the core model and the context to the
 * core context, calls deleteFormulaMaster on the config facade, checks the Boolean result and
 * copies it out. Exceptions become an unsuccessful Result, the outcome is logged, and the Boolean
 * is put under responseMessage when responseCommonProcess accepts it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.InterestRateStructureMasterVO;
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
 * 利率结构维护删除Controller
 *
 */
@Controller
@RequestMapping("/interestRateStructure/deleteInterestRateStructureMaster.json")
public class InterestRateStructureMasterDeleteController extends
                                                        HttpInteractController {

    /** @Fields intRtStructureConfigFacade 利率结构维护 */
    @Autowired
    private InterestRateStructureConfigFacade intRtStructureConfigFacade;

    /**
     * 利率结构维护删除
     *
     * @param modelMap
     *      spring model
     * @param webRequest
     *      WebRequest
     * @param message
     *      请求报文body
     * @return
     *      void
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, WebRequest webRequest,
                        @RequestBody String message) {
        // The VO class tells execute which type the callback receives; the message body is passed
        // on here without being read.
        execute(modelMap, webRequest, message, InterestRateStructureMasterVO.class,
            new HttpInteractControllerCallback<InterestRateStructureMasterVO>() {

            @Override
            public void doCheck(ModelMap modelMap, InterestRateStructureMasterVO vo,
                                ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, InterestRateStructureMasterVO parameterVo,
                                    ProdFactoryOperationContext context) {
                // Unlike the create endpoint, the payload is the Boolean returned by the core
                // delete call, not a converted master.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);
                // Even a delete sends a full master model built from the VO, so the request must
                // carry whatever fields the core delete reads from that model.
                InterestRateStructureMaster model = InterestRateStructureFactoryConverter
                    .convertInterestRateStructureMasterVOToInterestRateStructureMaster(parameterVo);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                    .convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult  = null;
                try {
                    // deleteFormulaMaster is the method called on the interest rate structure
                    // config facade, and its Boolean result is passed through unchanged once
                    // checked.
                    coreResult = intRtStructureConfigFacade.deleteFormulaMaster(model, prodcoreContext);
                    // If the check throws, setResultObj is skipped and the Result carries only the
                    // error context.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception, and the text comes from the
                    // context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable t) {
                    result.setSuccess(false);
                    // Every other throwable collapses into SYSTEM_ERROR, localized by the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // prodfactory统一出口日志
                    if (logger.isInfoEnabled()) {
                        // This is logged in finally, so every outcome of the delete is recorded
                        // once.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // Only a true from responseCommonProcess places the Boolean in the model.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * @param intRtStructureConfigFacade
     *      the intRtStructureConfigFacade to set
     */
    public void setIntRtStructureConfigFacade(InterestRateStructureConfigFacade intRtStructureConfigFacade) {
        // It assigns the same facade that the delete call uses.
        this.intRtStructureConfigFacade = intRtStructureConfigFacade;
    }
}
