/*
 * Handles a GET that returns one interest rate structure master together with the project linked
 * to it. Spring binds the VO from request parameters, and it goes to execute with a callback. That
 * callback's doOperation first queries the master through the query facade, then checks and
 * converts the result. It then builds a project query keyed on the structure code and the
 * INT_RT_STRUCTURE target type and calls a private helper, which queries the project facade and
 * returns its own Result. The project VO is attached to the master VO before it is put under
 * responseMessage, and errors from either step end up as unsuccessful Results passed to
 * responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.InterestRateStructureMasterVO;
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

/**
 * 利率结构维护详情Controller
 *
 */
@Controller
@RequestMapping("/interestRateStructure/getInterestRateStructureMaster.json")
public class InterestRateStructureMasterQueryController extends
                                                        HttpInteractController {

    /** @Fields formulaQueryFacade 利率结构维护 */
    @Autowired
    private InterestRateStructureQueryFacade formulaQueryFacade;
    /**
     * This facade is used only by _callFacadeProjectBase to look up the project attached to the
     * structure; unlike the other facade field, it has package access.
     */
    @Autowired
    ProjectQueryFacade                       projectQueryFacade;

    /**
     * 利率结构维护查询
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
        // Here the VO is already bound by Spring from the query parameters, so execute receives
        // the object itself rather than a body and a class.
        execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<InterestRateStructureMasterVO>() {

            @Override
            public void doCheck(ModelMap modelMap, InterestRateStructureMasterVO vo,
                                ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, InterestRateStructureMasterVO vo,
                                    ProdFactoryOperationContext context) {
                Result<InterestRateStructureMasterVO> result = new Result<InterestRateStructureMasterVO>();
                result.setSuccess(true);

                // The master query takes no operation context; the model built from the VO is its
                // only argument.
                InterestRateStructureMaster model = InterestRateStructureFactoryConverter
                    .convertInterestRateStructureMasterVOToInterestRateStructureMaster(vo);
                Result<InterestRateStructureMaster> coreResult = null;
                try {
                    coreResult = formulaQueryFacade.getInterestRateStructureMaster(model);
                    // The converted VO is set only after this check succeeds. An exception here
                    // jumps straight to the catch blocks with no result object.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(InterestRateStructureFactoryConverter
                        .convertInterestRateStructureMasterToInterestRateStructureMasterVO(coreResult.getResultObj()));

                    // The master lookup has succeeded at this point, and this response step
                    // decides whether the project lookup runs. If it returns false, the code falls
                    // through to the same call after the try.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {

                        // ==============添加项目逻辑部分开始===============
                        ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                        // The project query is built from the request VO rather than from the
                        // returned master, so the lookup uses the TntInstId,
                        // IndustryDistinctionCode and IntRtStructureCode values the caller sent.
                        projectQueryOrderVO.setTntInstId(vo.getTntInstId());
                        projectQueryOrderVO.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
                        projectQueryOrderVO.setTargetObjectCode(vo.getIntRtStructureCode()); // 业务实体code
                        projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.INT_RT_STRUCTURE.getCode());  // 业务实体类型
                        // Inside its try block the helper reports failure through its returned
                        // Result instead of throwing, so its outcome is checked with a second
                        // responseCommonProcess call.
                        Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO,context);

                        if (responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), 
                                                  resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
                            // The project VO is attached to the master VO in place, so the object
                            // put in the model carries both.
                            result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
                            // 最终结果赋给返回值
                            modelMap.put("responseMessage", result.getResultObj());
                        } else {
                            // This leaves doOperation when the project step is rejected. The
                            // finally block still logs, but the trailing responseCommonProcess and
                            // put are skipped.
                            return;
                        }

                        // ===============添加项目逻辑部分结束==================

                    }

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable t) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // prodfactory统一出口日志
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // This is reached on the successful path as well as after either catch. A
                // successful query with project data therefore calls responseCommonProcess again
                // and puts the same object under responseMessage once more.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

         // Runs the project lookup for doOperation and turns any exception inside its try into an
         // unsuccessful Result with an error context, so the caller inspects only the returned
         // value. The order conversion happens before the try, so an exception there propagates to
         // doOperation's catch blocks instead.
         private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
                Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                result.setSuccess(true);
                // 第3步：获取查询所需入参
                ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                Result<ProjectBase> coreResult = null;
                try {
                    coreResult = projectQueryFacade.getProjectBaseForObject(order);
                    // 第4步：对平台返回结果校验
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // 第5步：赋值返回结构数据
                    ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    // Unlike the catches in doOperation, this helper logs the exception at warn
                    // level before building the error context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // This logs the helper's own Result, separately from the exit log of
                        // doOperation.
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
            
        });

    }

    /**
     * @param formulaQueryFacade
     *      the formulaQueryFacade to set
     */
    public void setFormulaQueryFacade(InterestRateStructureQueryFacade formulaQueryFacade) {
        this.formulaQueryFacade = formulaQueryFacade;
    }
}
