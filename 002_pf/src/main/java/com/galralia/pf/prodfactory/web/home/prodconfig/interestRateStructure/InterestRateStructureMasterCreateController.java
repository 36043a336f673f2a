/*
 * Handles a POST that creates an interest rate structure master. The raw body, the VO class and a
 * callback go to the inherited execute method. The callback's empty doCheck adds no validation.
 * Its doOperation converts the VO to the core model and the context to the core context, calls the
 * config facade, checks the result and converts the returned master back to a VO. Any exception
 * becomes an unsuccessful Result with an error context, the outcome is logged, and the VO is put
 * under responseMessage only when responseCommonProcess accepts it.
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
 * 利率结构维护新增Controller
 *
 */
@Controller
@RequestMapping("/interestRateStructure/createInterestRateStructureMaster.json")
public class InterestRateStructureMasterCreateController extends
                                                        HttpInteractController {

    /** @Fields intRtStructureConfigFacade 利率结构维护 */
    @Autowired
    private InterestRateStructureConfigFacade intRtStructureConfigFacade;

    /**
     * 利率结构维护新增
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
        execute(modelMap, webRequest, message, InterestRateStructureMasterVO.class,
            new HttpInteractControllerCallback<InterestRateStructureMasterVO>() {

            // No request-specific checks run before doOperation; any validation would have to be
            // added to this empty body.
            @Override
            public void doCheck(ModelMap modelMap, InterestRateStructureMasterVO vo,
                                ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, InterestRateStructureMasterVO parameterVo,
                                    ProdFactoryOperationContext context) {
                // The local result starts as successful, and only the two catch blocks turn it to
                // failure, so a run without exceptions reports success.
                Result<InterestRateStructureMasterVO> result = new Result<InterestRateStructureMasterVO>();
                result.setSuccess(true);
                InterestRateStructureMaster model = InterestRateStructureFactoryConverter
                    .convertInterestRateStructureMasterVOToInterestRateStructureMaster(parameterVo);
                // The core facade takes its own context type, so the prodfactory context is
                // translated before the call.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                    .convertProdfactory2ProductOperationContext(context);
                Result<InterestRateStructureMaster> coreResult  = null;
                try {
                    coreResult = intRtStructureConfigFacade.createInterestRateStructureMaster(model, prodcoreContext);
                    // The checked result replaces the raw one and is what the conversion below
                    // reads. An exception from the check skips the conversion and leaves the
                    // result object unset.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
                    result.setResultObj(InterestRateStructureFactoryConverter
                        .convertInterestRateStructureMasterToInterestRateStructureMasterVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // A ProdFactoryException keeps its own error code, while the message text is
                    // read from the operation context via getProdcoreMsg rather than from the
                    // exception.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable t) {
                    result.setSuccess(false);
                    // Any other throwable maps to the generic SYSTEM_ERROR code, described in the
                    // context's language type. The throwable itself is not logged here.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // prodfactory统一出口日志
                    if (logger.isInfoEnabled()) {
                        // This runs in finally, so the final Result is logged on success and on
                        // both failure paths.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // This is evaluated after logging, and the created VO is exposed under
                // responseMessage only when responseCommonProcess returns true for this outcome.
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
    public void setInterestRateStructureConfigFacade(InterestRateStructureConfigFacade intRtStructureConfigFacade) {
        this.intRtStructureConfigFacade = intRtStructureConfigFacade;
    }

}
