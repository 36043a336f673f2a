/*
 * Handles POST requests to /benefit/updateBenefitGroup.json by passing the raw body, the class
 * BenefitGroupVO and a callback to the inherited execute. doOperation converts the VO into a
 * prodcore BenefitGroup and builds a ProductOperationContext from the prodfactory context. It
 * calls the config facade's updateBenefitGroup and checks the answer with
 * checkProdcoreServiceResult. The Boolean outcome, or an error context made from any throwable, is
 * handed to the inherited responseCommonProcess, and it goes under responseMessage only when that
 * check returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupVO;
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
 * 修改利益组
 *
 */
@Controller
@RequestMapping(value = {"/benefit/updateBenefitGroup.json"})
public class BenefitGroupUpdateController extends HttpInteractController {
    // Configuration facade that applies the update; Spring injects the field, and the setter below
    // offers another way to set it.
    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest,@RequestBody final String message) {
        execute(modelMap, webRequest,message,BenefitGroupVO.class,new HttpInteractControllerCallback<BenefitGroupVO>() {
            @Override
            public void doCheck(final ModelMap modelMap, final BenefitGroupVO vo, final ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(final ModelMap modelMap, final BenefitGroupVO vo, final ProdFactoryOperationContext context) {
                // Starts as success, so a run with no exception reports true success together with
                // the checked facade value.
                Result<Boolean> result = new Result<>();
                result.setSuccess(true);
                // Converts with the same VO-to-model convertor the create endpoint uses, so both
                // endpoints accept the same VO shape.
                BenefitGroup benefitGroup = ProductConditionConvertor.convertBenefitGroupVOToModel(vo);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try{
                    coreResult = productConfigFacade.updateBenefitGroup(benefitGroup,prodcoreContext);
                    // The facade answer is replaced by the checked one, and only its resultObj
                    // reaches the response.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
                    result.setResultObj(coreResult.getResultObj());
                }catch(ProdFactoryException pfe){
                    result.setSuccess(false);
                    // A ProdFactoryException keeps its error code and pairs it with
                    // context.getProdcoreMsg() as the message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
                }catch(Throwable e){
                    result.setSuccess(false);
                    // Any other throwable is not rethrown but reported as SYSTEM_ERROR, described
                    // in the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }finally{
                    // Logging in finally records the outcome at info level whether the update
                    // succeeded or failed.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger,"prodfactory引擎处理结果："+result);
                    }
                }
                // A false return from the inherited check leaves responseMessage unset.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    // Setter alternative to field injection for the configuration facade.
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
