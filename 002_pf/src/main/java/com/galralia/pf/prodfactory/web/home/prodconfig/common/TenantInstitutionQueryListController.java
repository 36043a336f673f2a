/*
 * Serves GET requests for a list of tenant institutions. Parameters bind to a TenantInstitutionVO,
 * which is converted and passed to TenantInstitutionQueryFacade.queryTenantInstitutionForList; the
 * returned models are converted back into a VO list. doOperation delegates all facade work to the
 * private _callFacade helper, which packs success or failure into a Result. doOperation then hands
 * that Result to the inherited responseCommonProcess and puts the list under responseMessage only
 * when it returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.TenantInstitutionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.TenantInstitutionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.TenantInstitutionVO;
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
 * 
 * 租户机构列表查询操作
 */
@Controller
@RequestMapping("/common/queryTenantInstitutionForList")
public class TenantInstitutionQueryListController extends HttpInteractController {

    /**
     * Package-private and autowired by Spring; setTenantInstitutionQueryFacade at the bottom
     * assigns the same field.
     */
    @Autowired
    TenantInstitutionQueryFacade tenantInstitutionQueryFacade;

    /**
     * GET only and void; the client's view of the result depends on model entries and on the
     * inherited execute.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute TenantInstitutionVO vo) {
        // The bound VO is passed to execute and comes back to the callback as entity.
        this.execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<TenantInstitutionVO>() {

            // Empty, so no parameter is checked before the query.
            @Override
            public void doCheck(ModelMap modelMap, TenantInstitutionVO entity,
                                ProdFactoryOperationContext context) {
            }

            // Split into two steps: _callFacade builds the Result, then the model is filled from
            // it.
            @Override
            public void doOperation(ModelMap modelMap, TenantInstitutionVO entity,
                                    ProdFactoryOperationContext context) {
                /*
                 * Step1. 处理核心逻辑
                 */
                Result<List<TenantInstitutionVO>> result = _callFacade(entity, context);

                /*
                 * Step2. 返回结果回设
                 */
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    // Early exit when responseCommonProcess returns false, so responseMessage is
                    // never set on that path.
                    return;
                }
                // 将结果封装成页面返回信息
                modelMap.put("responseMessage", result.getResultObj());
            }

            // Catches any Throwable raised inside its try, so facade, check and conversion
            // failures all come back as a Result with success false instead of an exception.
            private Result<List<TenantInstitutionVO>> _callFacade(TenantInstitutionVO parameter,
                                                                  ProdFactoryOperationContext context) {
                // Success defaults to true and only the catch blocks clear it.
                Result<List<TenantInstitutionVO>> result = new Result<List<TenantInstitutionVO>>();
                result.setSuccess(true);
                Result<List<TenantInstitution>> coreResult = null;
                try {
                    // Conversion sits inside the try, so a conversion failure is reported as
                    // SYSTEM_ERROR rather than escaping.
                    TenantInstitution inModel = TenantInstitutionConvertor
                        .convertTenantInstitutionVOToTenantInstitution(parameter);
                    coreResult = tenantInstitutionQueryFacade.queryTenantInstitutionForList(inModel);
                    // May throw ProdFactoryException; its return value replaces coreResult before
                    // the list is read.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
                        coreResult);
                    // Reached only after the check passed; the converted list becomes the payload.
                    List<TenantInstitutionVO> resultVo = TenantInstitutionConvertor
                        .convertTenantInstitutionList2TenantInstitutionVOList(coreResult
                            .getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Code from the exception's enum, text from context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                            .getCode(), context.getProdcoreMsg()));
                    // finally still runs before this return, so failures are logged too.
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable maps to SYSTEM_ERROR with its description in the
                    // context's language.
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Runs on all three return paths, after the result is fully set.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // Success path: the result holds the converted list.
                return result;
            }
        });
    }

    public void setTenantInstitutionQueryFacade(TenantInstitutionQueryFacade tenantInstitutionQueryFacade) {
        this.tenantInstitutionQueryFacade = tenantInstitutionQueryFacade;
    }
}
