/*
 * Answers GET requests for one classification node, binding request parameters into a
 * ClassificationDetailVO instead of parsing a JSON body. doOperation first fetches the node
 * through _callFacade. If that succeeds with a non-null node, it builds a project query from the
 * request's TntInstId, industry distinction code, pdInfoDscd and structure distinction code, then
 * fetches the linked ProjectBase through _callFacadeProjectBase. Both helpers catch facade
 * failures and return them as a Result with an error code, and each Result goes through
 * responseCommonProcess. The node, with its project attached, is put in responseMessage only when
 * both lookups succeed and return data.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/classification/getClassificationDetail.json")
public class ClassificationDetailQueryController extends HttpInteractController {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Both facades are field-injected, and each can also be set through the setters at the end of
	 * the class.
	 */
	@Autowired
    private ClassificationQueryFacade classificationQueryFacade;

	@Autowired
	private ProjectQueryFacade projectQueryFacade;

    /**
     * Unlike the POST controllers, execute here receives the already bound detailVo and no target
     * class.
     */
    @RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap,WebRequest request, @ModelAttribute ClassificationDetailVO detailVo) {
		execute(modelMap, request, detailVo, new HttpInteractControllerCallback<ClassificationDetailVO>() {
			// doCheck only logs the incoming parameter and rejects nothing.
			@Override
			public void doCheck(ModelMap modelMap, ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
				LogUtils.debug(logger,"ClassificationDetailQueryController: "+parameter);
			}

			@Override
			public void doOperation(ModelMap modelMap, ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
				Result<ClassificationDetailVO> result = _callFacade(parameter, context);

                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()) ) {
                    // A successful but empty lookup ends here, so no project query is made and no
                    // responseMessage is set.
                    if(null != result.getResultObj()){
                        //这里继续查询其它项目的数据，有些页面元素，需要在这边进行处理
                        //查询projectBase数据
                        ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                        projectQueryOrderVO.setTntInstId(parameter.getTntInstId());
                        projectQueryOrderVO.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
                        // The target object code is built from pdInfoDscd and the structure
                        // distinction code, in that order, by ConcatUtil.concatKeysByAt.
                        projectQueryOrderVO.setTargetObjectCode(ConcatUtil.concatKeysByAt(Arrays.asList(parameter.getPdInfoDscd(),parameter.getClassificationStructureDistinctionCode())));
                        // The type code limits the project search to projects attached to a
                        // classification structure master.
                        projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
                        Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
                        // A failed or empty project lookup returns early, so the node is not sent
                        // as responseMessage even though the first lookup succeeded.
                        if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())
                                || null == resultProjectBaseVO.getResultObj()) {
                            return;
                        }
                        // The project is attached to the same object held in result, so the put
                        // below carries it.
                        ClassificationDetailVO classificationDetailVO = result.getResultObj();
                        classificationDetailVO.setProjectBaseVO(resultProjectBaseVO.getResultObj());
                        //返回页面
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            }

            // Returns a Result rather than throwing: success with the converted VO, or failure
            // with an error context.
            private Result<ClassificationDetailVO> _callFacade(ClassificationDetailVO parameter, ProdFactoryOperationContext context) {
            	logger.debug("jdoe vo: "+parameter.toString());
				Result<ClassificationDetailVO> result = new Result<ClassificationDetailVO>();
				// 初始状态为为true
				result.setSuccess(true);

				// This converts detailVo captured from service rather than the parameter argument
				// passed to this method.
				ClassificationDetailOrder classificationDetailOrder = ClassificationFactoryConverter.convertClassificationDetailVOToClassificationDetailOrder(detailVo);
				logger.debug("jdoe inOrder: "+classificationDetailOrder.toString());
				Result<ClassificationDetail> resultCore = null;
				try {
					resultCore = classificationQueryFacade.getClassificationDetail(classificationDetailOrder);
					// After the check, the prodcore ClassificationDetail is converted back to a VO
					// for the page.
					resultCore = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, resultCore);
					// 类型转换
					ClassificationDetailVO resultBaseVO = ClassificationFactoryConverter.convertClassificationDetailToClassificationDetailVO(resultCore.getResultObj());
					result.setResultObj(resultBaseVO);
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its code, with the message taken from the
					// context's prodcore message.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other throwable becomes SYSTEM_ERROR, described in the context's
					// language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(
							context.getLanguageType())));
				} finally {
					if (logger.isInfoEnabled()) {
					}
				}
				return result;
            }

			// Follows the same pattern as _callFacade: the VO query is converted to a
			// ProjectQueryOrder, the facade is called and checked, and the result is converted to
			// a ProjectBaseVO, with any exception captured as an error Result.
			private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
				Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
				result.setSuccess(true);
				ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
				Result<ProjectBase> resultCore = null;
				try {
					// getProjectBaseForObject looks up the project by the target object code and
					// type set in doOperation.
					resultCore = projectQueryFacade.getProjectBaseForObject(order);
					resultCore = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, resultCore);
					ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(resultCore.getResultObj());
					result.setResultObj(resultVo);
				} catch (ProdFactoryException pfe) {
					// The error code comes from the exception, and the message from the context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Every other throwable maps to SYSTEM_ERROR in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(
							context.getLanguageType())));
				} finally {
					if (logger.isInfoEnabled()) {
					}
				}
				return result;
			}
		});
	}

    public void setClassificationQueryFacade(ClassificationQueryFacade classificationQueryFacade) {
		this.classificationQueryFacade = classificationQueryFacade;
	}

	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}
}
