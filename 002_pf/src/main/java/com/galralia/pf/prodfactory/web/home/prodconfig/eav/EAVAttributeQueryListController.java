/*
 * Lists EAV attributes for a GET request. Request parameters are bound into an EAVAttributeVO,
 * converted to the prodcore EAVAttribute model and sent to the query facade, and the returned list
 * is converted back into VOs. The work runs in an anonymous HttpInteractControllerCallback handed
 * to the inherited execute method. Its doOperation builds a Result whose success flag starts true
 * and is cleared by either catch block. That Result goes to responseCommonProcess, and the list is
 * stored under the responseMessage model key only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVAttributeFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVAttributeVO;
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
@RequestMapping("/eav/getAttributeList.json")
public class EAVAttributeQueryListController extends HttpInteractController {

    @Autowired
    private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final EAVAttributeVO vo) {
        this.execute(modelMap, webRequest, vo, new HttpInteractControllerCallback< EAVAttributeVO >() {

            // Left empty, so this endpoint adds no checks of its own on the bound VO.
            public void doCheck(final ModelMap modelMap, final EAVAttributeVO vo, final ProdFactoryOperationContext context) {
            }

            public void doOperation(final ModelMap modelMap, final EAVAttributeVO vo, final ProdFactoryOperationContext context) {

                Result< List< EAVAttributeVO >> result = new Result< List< EAVAttributeVO >>();
                result.setSuccess(true);

                // This conversion sits outside the try, so an exception thrown here is not turned
                // into an error Result by the catch blocks below.
                EAVAttribute model = EAVAttributeFactoryConverter.convertEAVAttributeVOToEAVAttribute(vo);

                Result< List< EAVAttribute >> coreResult = null;
                try {

                    // call prodcore's service
                    coreResult = entityAttributeValueQueryFacade.getListEAVAttribute(model);
                    // The checked result replaces the raw one, and the list read on the next line
                    // comes from whatever this call returns.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    result.setResultObj(EAVAttributeFactoryConverter.convertEAVAttributeListToEAVAttributeVOList(coreResult.getResultObj()));

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Pairs the exception's own error code with the prodcore message held on the
                    // context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other failure, such as a runtime exception from the facade or the list
                    // converter, is reported as SYSTEM_ERROR, with its description in the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // This runs in finally, so the Result is logged on success and on both
                        // failure paths.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // finally, set response
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // On either failure path resultObj is never set, so only the flag and the
                    // error context carry information.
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
        this.entityAttributeValueQueryFacade = entityAttributeValueQueryFacade;
    }


}
