/*
 * Answers GET requests for the list of base interest master records. Spring binds the query
 * parameters into a BaseInterestMasterVO, and the callback's doOperation hands it to the private
 * _callFacade. That method turns the VO into a BaseInterestMasterOrder, calls
 * CommonQueryFacade.getListBaseInterestMaster, checks the reply through
 * ProdcoreServiceIntegrationUtil and converts the core records back into VOs. The resulting Result
 * of VO list goes to responseCommonProcess, and the list is put under responseMessage only when
 * that method returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.baseinterest;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.BaseInterestFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.baseinterest.BaseInterestMasterVO;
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
 * 查询基准利率的主表
 */
@Controller
@RequestMapping("/baseInterest/getBaseInterestMasterList.json")
public class BaseInterestMasterQueryListController extends HttpInteractController {

    /**
     * Core query service for the list; filled by Spring, or replaced through the setter at the end
     * of the class.
     */
    @Autowired
    CommonQueryFacade commonQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute BaseInterestMasterVO vo) {

        execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<BaseInterestMasterVO>() {

            // Empty: the filter fields reach the order conversion unchecked.
            @Override
            public void doCheck(ModelMap modelMap, BaseInterestMasterVO object,
                                ProdFactoryOperationContext context) {
                //TODO 校验逻辑

            }

            @Override
            public void doOperation(ModelMap modelMap, BaseInterestMasterVO object,
                                    ProdFactoryOperationContext context) {

                // _callFacade does the query and the error mapping; doOperation only writes the
                // response.
                Result<List<BaseInterestMasterVO>> result = _callFacade(object, context);

                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Success is false only when the query, the check or the list conversion threw; the
            // order conversion runs before the try, so a failure there propagates out of this
            // method.
            private Result<List<BaseInterestMasterVO>> _callFacade(BaseInterestMasterVO parameter, ProdFactoryOperationContext context) {
                Result<List<BaseInterestMasterVO>> result = new Result<List<BaseInterestMasterVO>>();
                // Default is success; only the catch blocks set false.
                result.setSuccess(true);
                BaseInterestMasterOrder order = BaseInterestFactoryConverter
                        .convertBaseInterestMasterVOToBaseInterestMasterOrder(parameter);

                Result<List<BaseInterestMaster>> coreResult = null;
                try {
                    //调用接口
                    coreResult = commonQueryFacade.getListBaseInterestMaster(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // The list conversion sits inside the try, so an exception while mapping
                    // records back to VOs becomes a SYSTEM_ERROR result.
                    result.setResultObj(BaseInterestFactoryConverter.convertBaseInterestMasterListToBaseInterestMasterVOList(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // For a ProdFactoryException, the enum code is paired with the prodcore
                    // message stored on the context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    // The finally block still runs before this return, so the failure is logged.
                    return result;
                } catch (Throwable e) {
                    // Every other Throwable is reported as SYSTEM_ERROR in the request's language,
                    // and the exception is not kept.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                }finally {
                    // Logs the Result on both the success path and the failure paths.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }

        });
    }

    /**
     * Lets the query facade be set directly instead of through field injection.
     */
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
