/*
 * Serves GET requests on /numbering/getListNumberingDefaultRefKey.json. Spring binds the query
 * parameters into a NumberingManagementMasterVO, and service hands that VO, together with an
 * anonymous callback, to the inherited execute method. The callback's doCheck accepts everything.
 * Its doOperation converts the VO to the prodcore NumberingManagementMaster model, calls
 * getListNumberingDefaultRefKey on the query facade and passes the reply through
 * ProdcoreServiceIntegrationUtil. It then converts the returned list back to VOs. The outcome, or
 * an error context, is collected in a local Result, logged and handed to responseCommonProcess,
 * and the list is written to responseMessage only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.numbering;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.numbering.NumberingManagementMasterFactoryConverter;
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

/**
 * 查询分号流水默认主键列表
 * 
 */
@Controller
@RequestMapping("/numbering/getListNumberingDefaultRefKey.json")
public class NumberingDefaultRefKeyQueryListController extends HttpInteractController {

    /**
     * Query facade filled by Spring injection or by setCommonQueryFacade; every request's
     * doOperation reads this one field.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;

    /**
     * web请求处理逻辑业务方法
     * 
     * @param modelMap
     * @param webRequest
     * @param requestVo
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute final com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO requestVo) {

        // -------------------- execute procedure --------------------
        execute(modelMap, webRequest, requestVo,
                new HttpInteractControllerCallback<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>() {

                    // Rejects nothing, so whatever fields the query string filled reach the
                    // converter and the facade as they are.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO requestVo,
                            ProdFactoryOperationContext opContext) {
                        // web 层不做任何校验
                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO requestVo,
                            ProdFactoryOperationContext opContext) {
                        // Web-side envelope typed to a VO list, kept apart from coreResult so that
                        // the reply carries only VOs and web-layer error contexts.
                        Result<List<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>> result = new Result<List<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>>();
                        // Success starts true, and only the two catch blocks set it false, so a
                        // reply that passes the check leaves success true with the converted list
                        // as the result.
                        result.setSuccess(true);

                        // 模型转换prodcore
                        NumberingManagementMaster model = NumberingManagementMasterFactoryConverter
                                .convertNumberingManagementMasterVOToNumberingManagementMaster(requestVo);
                        // Stays null until the facade answers, and is read only after the check
                        // below has returned.
                        Result<List<NumberingManagementMaster>> coreResult = null;
                        // The VO conversion above runs outside this try, so an exception thrown
                        // there is not turned into an error context by these catches and leaves
                        // doOperation.
                        try {
                            // facade call
                            coreResult = commonQueryFacade.getListNumberingDefaultRefKey(model);
                            // The Result returned by the check replaces the raw facade reply; a
                            // ProdFactoryException raised on this path jumps to the first catch
                            // before getResultObj is read.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(opContext, coreResult);
                            // Example: a checked reply holding two NumberingManagementMaster
                            // entries becomes a list of two VOs here, and success stays true.
                            result.setResultObj(NumberingManagementMasterFactoryConverter
                                    .convertNumberingManagementMasterListToNumberingManagementMasterVOList(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // Uses the exception's own error code but takes the message text from
                            // opContext.getProdcoreMsg(), not from the exception; resultObj stays
                            // null.
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(), opContext.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Any other throwable, errors included, is reported under the generic
                            // SYSTEM_ERROR code, with its description picked by the language type
                            // held in opContext.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(opContext.getLanguageType())));
                        } finally {
                            // Runs on success and on failure alike; the level check avoids
                            // building the concatenated string when info logging is off.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:" + result);
                            }
                        }
                        // The success flag, result and error context all go to the inherited
                        // responseCommonProcess; when it returns false, no responseMessage is
                        // added here.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }

                });
    }

    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
