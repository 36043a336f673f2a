/*
 * Answers GET /benefit/queryBenefitGroup.json with a benefit group and, when one of its items
 * carries a base, the project set up for that group. Request parameters bind to a
 * BenefitGroupQueryOrder, which goes unchanged to the query facade, and the checked prodcore
 * BenefitGroup is converted to a BenefitGroupVO. A local four-argument responseCommonProcess then
 * runs the inherited check and finds the first item with a non-null BenefitGroupBase. It queries
 * projectQueryFacade with that base's bnftGrpId as a BENEFIT_GROUP target and attaches the
 * converted ProjectBaseVO before writing the group under responseMessage. Each facade call keeps
 * its own Result, and a failure in either becomes an error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 根据条件查询利益组
 */
@Controller
@RequestMapping(value = {"/benefit/queryBenefitGroup.json"})
public class BenefitGroupQueryController extends HttpInteractController {
    // Facade for the benefit group lookup; unlike the configuration controllers, it is called with
    // no operation context.
    @Autowired
    private ProductQueryFacade productQueryFacade;
    
    // Facade for the follow-up project lookup done in responseCommonProcess.
    @Autowired
    private ProjectQueryFacade projectQueryFacade;
    
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final BenefitGroupQueryOrder order) {
        execute(modelMap, webRequest,order,new HttpInteractControllerCallback<BenefitGroupQueryOrder>() {
            @Override
            public void doCheck(final ModelMap modelMap, final BenefitGroupQueryOrder order, final ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(final ModelMap modelMap, final BenefitGroupQueryOrder order, final ProdFactoryOperationContext context) {
                Result<BenefitGroupVO> result = new Result<>();
                result.setSuccess(true);
                Result<BenefitGroup> coreResult = null;
                try{
                    // The order is passed as bound; its tenant and industry fields are reused
                    // later for the project lookup.
                    coreResult = productQueryFacade.queryBenefitGroup(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
                    // The VO conversion runs inside the try, so a failure there is also caught and
                    // reported as SYSTEM_ERROR.
                    result.setResultObj(ProductConditionConvertor.convertBenefitGroupModelToVO(coreResult.getResultObj()));
                }catch(ProdFactoryException pfe){
                    // Unlike the write controllers, both catch branches here log the exception at
                    // warn before building the error context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
                }catch(Throwable e){
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger,"prodfactory引擎处理结果："+result);
                    }
                }
                // Resolves to the local overload below, because it takes the whole Result and the
                // order rather than their parts.
                responseCommonProcess(modelMap, result, order, context);
            }
        });
    }

    /**
     * 利益组查询修改
     */
    public void responseCommonProcess(ModelMap modelMap, Result<BenefitGroupVO> result, BenefitGroupQueryOrder order,
            final ProdFactoryOperationContext context) {
        // When the inherited check returns false nothing more is written, and what it put into
        // modelMap is the whole response.
        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
            // A query that finds no group (the convertor gives null for an empty item list) answers
            // without a project.
            if (result.getResultObj() == null) {
                modelMap.put("responseMessage", null);
                return;
            }
            // i ends at the index of the first item whose BenefitGroupBase is non-null, or at the
            // list size if there is none. For example, items with bases null, B, C stop at i = 1,
            // while two items with null bases leave i = 2.
            int i = 0;
            if (!CollectionUtils.isEmpty(result.getResultObj().getBenefitGroupItemList())) {
                for(i = 0;i < result.getResultObj().getBenefitGroupItemList().size();i++){
                    if (result.getResultObj().getBenefitGroupItemList().get(i).getBenefitGroupBase() !=null ) {
                        break;
                    }
                }
            }
            // CollectionUtils.isEmpty is true for a null list as well as an empty one, so the
            // short-circuit keeps size() from being called on null. With no item carrying a base,
            // the group is returned without project data.
            if (CollectionUtils.isEmpty(result.getResultObj().getBenefitGroupItemList())
                    || i >= result.getResultObj().getBenefitGroupItemList().size()) {
                modelMap.put("responseMessage", result.getResultObj());
                return;
            }
            //查询项目配置信息
            ProjectQueryOrderVO  projectQueryOrderVO = new ProjectQueryOrderVO();
            // Tenant and industry come from the original query order, so the project is looked up
            // in the same tenant and industry as the group.
            projectQueryOrderVO.setTntInstId(order.getTntInstId());
            projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
            // Only the first qualifying item's group id is used; later items with bases are not
            // looked up.
            projectQueryOrderVO.setTargetObjectCode(result.getResultObj().getBenefitGroupItemList().get(i).getBenefitGroupBase().getBnftGrpId());
            //利益组类型代码
            projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.BENEFIT_GROUP.getCode());
            Result<ProjectBaseVO> resultProjectBaseVO = new Result<>();
            resultProjectBaseVO.setSuccess(true);
            // The VO order is converted into the prodcore ProjectQueryOrder that the project
            // facade accepts.
            ProjectQueryOrder projectOrder = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(projectQueryOrderVO);
            Result<ProjectBase> projectResult = null;
            // The project call has its own Result and the same split as the group query:
            // ProdFactoryException keeps its code, and anything else becomes SYSTEM_ERROR.
            try {
                projectResult = projectQueryFacade.getProjectBaseForObject(projectOrder);
                projectResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,projectResult);
                ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(projectResult.getResultObj());
                resultProjectBaseVO.setResultObj(resultVo);
            }catch(ProdFactoryException pfe){
                resultProjectBaseVO.setSuccess(false);
                resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
            }catch(Throwable e){
                resultProjectBaseVO.setSuccess(false);
                resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
            }finally{
                if (logger.isInfoEnabled()) 
                    LogUtils.info(logger,"prodfactory引擎处理结果："+result);
            }
            // If the project lookup failed, the inherited check handles its error and the group is
            // not sent.
            if (!responseCommonProcess(modelMap,resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())){
                return;
            }
            // On success the project is attached to the group VO, and the combined object becomes
            // the response.
            result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
            modelMap.put("responseMessage", result.getResultObj());
        }
    }

    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

    // @Override shows this setter is declared by HttpInteractController; here it assigns this
    // class's own projectQueryFacade field, the one the project lookup above uses.
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }

    
}
