/*
 * Handles a GET that lists the interest rate structure masters matching the request. Spring binds
 * the VO from query parameters, and it goes to the inherited execute with a callback whose doCheck
 * is empty. In doOperation the VO is converted to a core model that serves as the query criteria.
 * The list returned by the query facade is checked, converted to a VO list and put under
 * responseMessage when responseCommonProcess accepts the outcome. Exceptions become an
 * unsuccessful Result with an error context, and the outcome is logged in finally.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureQueryFacade;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 利率结构维护列表查询Controller
 *
 */
@Controller
@RequestMapping("/interestRateStructure/getListInterestRateStructureMaster.json")
public class InterestRateStructureMasterQueryListController extends
                                                          HttpInteractController {

    /** @Fields interestRateStructureQueryFacade 利率结构维护 */
    @Autowired
    private InterestRateStructureQueryFacade interestRateStructureQueryFacade;

    /**
     * 利率结构维护列表查询
     *
     * @param modelMap
     *      spring model
     * @param webRequest
     *      WebRequest
     * @param vo
     *      参数VO
     * @return
     *      void
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute InterestRateStructureMasterVO vo) {
        // No body class is needed because Spring has already built the VO from the request
        // parameters.
        execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<InterestRateStructureMasterVO>() {

            @Override
            public void doCheck(ModelMap modelMap, InterestRateStructureMasterVO vo,
                                ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, InterestRateStructureMasterVO vo,
                                    ProdFactoryOperationContext context) {
                // The payload is the converted list, which is set only when the query and the
                // check both finish without throwing.
                Result<List<InterestRateStructureMasterVO>> result = new Result<List<InterestRateStructureMasterVO>>();
                result.setSuccess(true);

                // The same master model type used by the create and delete endpoints serves here
                // as the filter for the list query.
                InterestRateStructureMaster model = InterestRateStructureFactoryConverter
                    .convertInterestRateStructureMasterVOToInterestRateStructureMaster(vo);
                Result<List<InterestRateStructureMaster>> coreResult = null;
                try {
                    // No operation context is passed to the list query; the context is used only
                    // for the result check and for error texts.
                    coreResult = interestRateStructureQueryFacade.getListInterestRateStructureMaster(model);
                    // The checked result replaces the raw one before conversion, so an exception
                    // from the check leaves the list unset.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(InterestRateStructureFactoryConverter
                        .convertInterestRateStructureMasterListToInterestRateStructureMasterVOList(coreResult
                            .getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // A ProdFactoryException keeps its own code, and the text is taken from the
                    // context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable t) {
                    result.setSuccess(false);
                    // Anything else becomes SYSTEM_ERROR, described in the context's language
                    // type, without logging the throwable.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // prodfactory统一出口日志
                    if (logger.isInfoEnabled()) {
                        // This runs on every path out of the try and logs the final Result.
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // The VO list is put under responseMessage only if responseCommonProcess returns
                // true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });

    }

    /**
     * @param interestRateStructureQueryFacade
     *      the interestRateStructureQueryFacade to set
     */
    public void setInterestRateStructureQueryFacade(InterestRateStructureQueryFacade interestRateStructureQueryFacade) {
        // It assigns interestRateStructureQueryFacade, the facade used for the list query.
        this.interestRateStructureQueryFacade = interestRateStructureQueryFacade;
    }

}
