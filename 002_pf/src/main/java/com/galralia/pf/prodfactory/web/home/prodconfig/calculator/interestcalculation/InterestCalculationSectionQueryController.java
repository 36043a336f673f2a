/*
 * Serves GET requests for a single interest-calculation section and adds the project it belongs
 * to. The SectionQueryOrder is bound from request parameters, and doOperation first fetches the
 * section through the query facade and converts it to a SectionVO. Only if responseCommonProcess
 * returns true does it make a second lookup through the project query facade. That lookup is keyed
 * by the order's tenant, its industry code, the section target type and the order's id. A found
 * project's id and name are copied onto the VO before it is stored under responseMessage; a failed
 * project lookup is swallowed, so the section is still returned, just without project fields.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationSectionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.SectionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.SectionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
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
@RequestMapping(value = "/calculator/interestcalculation/getSection.json")
public class InterestCalculationSectionQueryController extends
		HttpInteractController<SectionQueryOrder> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationSectionQueryFacade interestCalculationSectionQueryFacade;

	/**
	 * Used only by callProjectBaseFacade, to find the project whose target object is the queried
	 * section.
	 */
	@Autowired
    private ProjectQueryFacade projectQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute SectionQueryOrder queryOrder) {
		// The bound order, not a body string, is handed to execute.
		execute(modelMap, webRequest, queryOrder,
				new HttpInteractControllerCallback<SectionQueryOrder>() {

					public void doCheck(ModelMap modelMap,
							SectionQueryOrder queryOrder, ProdFactoryOperationContext context) {
						if (LOGGER.isDebugEnabled()) {
							LogUtils.debug(
									LOGGER,
									"InterestCalculationSectionQueryController: "
											+ queryOrder);
						}
					}

					public void doOperation(ModelMap modelMap,
							SectionQueryOrder queryOrder, ProdFactoryOperationContext context) {
						Result<SectionVO> result = callFacade(queryOrder,context);

						if (LOGGER.isDebugEnabled()) {
							LogUtils.debug(LOGGER,
									"InterestCalculationSectionQueryController Result："
											+ result);
						}

						// The project lookup runs only after the section query has succeeded and
						// been accepted, so a failed section query never triggers it.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
						    //set project info
						    ProjectBaseVO projectBaseVO = getProjectBase(queryOrder, context);
						    if(projectBaseVO != null){
						        // The project id and name are written onto the same VO instance
						        // held by result, which is the object placed in the model just
						        // below.
						        result.getResultObj().setProjectId(projectBaseVO.getProjectId());
                                result.getResultObj().setProjectName(projectBaseVO.getName());
							}
							
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<SectionVO> callFacade(SectionQueryOrder queryOrder, 
							ProdFactoryOperationContext context) {
						Result<SectionVO> result = new Result<SectionVO>();
						// The Result starts as successful; only the catches set it to false.
						result.setSuccess(true);
						
						Result<Section> coreResult = null;

						try {
							// The order is passed as received, and no operation context goes to
							// prodcore on this call.
							coreResult = interestCalculationSectionQueryFacade
									.querySection(queryOrder);

							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context, coreResult);
							
							// The converted VO becomes the payload; it stays null when either
							// catch runs.
							SectionVO queryResult = SectionConvertor.convertSectionToVO(coreResult.getResultObj());
							result.setResultObj(queryResult);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The code comes from the exception, and the text comes from the
							// context's prodcore message.
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
									.getErrorCodeEnum().getCode(), context
									.getProdcoreMsg()));
							LogUtils.error(LOGGER, "ProdFactoryException", pfe);
						} catch (Exception e) {
							result.setSuccess(false);
							// Other exceptions become SYSTEM_ERROR in the context's language type
							// and are only logged.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
											.getCode(), ErrorCodeEnum.SYSTEM_ERROR
											.getDesc(context.getLanguageType())));
							LogUtils.error(LOGGER, "Exception", e);
						}

						return result;
					}
					
					
                    // Builds the project query from the section query. The tenant and industry
                    // code are copied over, the target type is fixed to
                    // INTEREST_CALCULATION_SECTION, and the target object code is the order's id,
                    // so an order with id S1 asks for the project whose target object is section
                    // S1.
                    private ProjectBaseVO getProjectBase(SectionQueryOrder queryOrder, ProdFactoryOperationContext context) {
                        ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                        projectQueryOrderVO.setTntInstId(queryOrder.getTntInstId());
                        projectQueryOrderVO.setIndustryDistinctionCode(queryOrder.getIndustryDistinctionCode());
                        projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.INTEREST_CALCULATION_SECTION.getCode());
                        projectQueryOrderVO.setTargetObjectCode(queryOrder.getId());
            
                        Result<ProjectBaseVO> result = callProjectBaseFacade(projectQueryOrderVO, context);
            
                        // A failure caught in callProjectBaseFacade yields null here, and the
                        // caller treats null as no project, leaving the VO's project fields
                        // untouched.
                        if (result.isSuccess()) {
                            return result.getResultObj();
                        }else{
                            return null;
                        }
                    }

                    private Result<ProjectBaseVO> callProjectBaseFacade(ProjectQueryOrderVO parameter,
                            ProdFactoryOperationContext context) {
                        Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                        result.setSuccess(true);
            
                        // The VO order is converted before the try, so an exception in this
                        // conversion escapes callProjectBaseFacade and doOperation instead of
                        // becoming a failed Result.
                        ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                        Result<ProjectBase> coreResult = null;
                        try {
                            // This result is checked the same way as the section result, and a
                            // ProdFactoryException from the check goes to the first catch.
                            coreResult = projectQueryFacade.getProjectBaseForObject(order);
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult
                                    .getResultObj());
                            result.setResultObj(resultVo);
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // Error details are built here, but getProjectBase reads only the
                            // success flag, so they never reach the response; the exception is
                            // still logged.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                                                                        context.getProdcoreMsg()));
                            LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                        } catch (Exception e) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            LogUtils.error(LOGGER, "Exception", e);
                        }
            
                        return result;
                    }
				});
	}
}
