/*
 * Serves GET requests for the detail rows of a classification structure and adds to each row the
 * project linked to it. service() hands the bound ClassificationDetailVO and an anonymous callback
 * to the inherited execute(). doOperation fetches the rows through _callFacade, then enriches them
 * through _setProjectId, which makes one _callFacadeProjectBase lookup per row. The list goes into
 * modelMap only when both stages pass responseCommonProcess. The two private helpers share no
 * state apart from the modelMap that _setProjectId captures from service().
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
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

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 分类信息 检索分类明细
 * <p/>
 * 查询分类明细（多行）
 */
@Controller
@RequestMapping("/classification/getListClassificationDetail.json")
public class ClassificationDetailQueryListController extends HttpInteractController {

  /**
   * One static logger shared by every request that this controller handles; the callback methods
   * log debug and info output through it.
   */
  protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

  /**
   * 分類結構定義Service
   */
  @Autowired
  private ClassificationQueryFacade classificationQueryFacade;

  /**
   * Project基本信息Service，用于生成projectId
   */
  @Autowired
  private ProjectQueryFacade projectQueryFacade;

  @RequestMapping(method = RequestMethod.GET)
  public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute
  final ClassificationDetailVO vo) {

    execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ClassificationDetailVO>() {

      // Only logs the incoming filter, so an empty or partial VO is passed to the facade
      // unchanged.
      @Override
      public void doCheck(final ModelMap modelMap, final ClassificationDetailVO vo, final ProdFactoryOperationContext prodFactoryOperationContext) {

        LogUtils.debug(logger, "ClassificationDetailQueryListController: " + vo);
      }

      @Override
      public void doOperation(final ModelMap modelMap, final ClassificationDetailVO parameter, final ProdFactoryOperationContext prodFactoryOperationContext) {

        // 调取service层的处理
        Result<List<ClassificationDetailVO>> result = this._callFacade(parameter, prodFactoryOperationContext);
        //结果处理
        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
          // The helper returns a Boolean, which is unboxed here. If any single row's project
          // lookup fails, the whole response is abandoned, even though the classification query
          // itself succeeded.
          if (_setProjectId(parameter, result.getResultObj(), prodFactoryOperationContext) == false) {
            //modelMap已经返回错误信息，不需要继续处理
            return;
          }
          // The list stored here is the same one _setProjectId has just modified in place, so each
          // element already carries its projectId and projectName.
          modelMap.put("responseMessage", result.getResultObj());
        }
      }

      /**
       * 处理Facade
       */
      private Result<List<ClassificationDetailVO>> _callFacade(final ClassificationDetailVO in, final ProdFactoryOperationContext prodFactoryOperationContext) {

        // The result starts out successful, and only the two catch blocks turn it into a failure.
        // A checked facade result therefore reaches doOperation as a success carrying the
        // converted list.
        final Result<List<ClassificationDetailVO>> result = new Result<List<ClassificationDetailVO>>();
        result.setSuccess(true);

        // 生成入参
        final ClassificationDetailOrder inOrder = ClassificationFactoryConverter.convertClassificationDetailVOToClassificationDetailOrder(in);

        // 调用ClassificationQueryFacadeClient
        Result<List<ClassificationDetailOrder>> coreResult = null;
        // A ProdFactoryException thrown by the facade call, the result check or the list
        // conversion is reported with its own error code and the prodcore message held in the
        // context. Any other Throwable is reported as SYSTEM_ERROR, described in the request's
        // language.
        try {
          // 获取数据
          coreResult = classificationQueryFacade.getListClassificationDetail(inOrder);
          //返回结果检查
          coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
          result.setResultObj(ClassificationFactoryConverter.covertClassificationDetailOrderListToClassificationDetailVOList(coreResult.getResultObj()));

        } catch (ProdFactoryException pfe) {
          // A failed result carries no resultObj, so responseCommonProcess receives null for the
          // payload.
          result.setSuccess(false);
          result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
          return result;
        } catch (Throwable e) {
          // 系统异常
          result.setSuccess(false);
          result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
          return result;
        } finally {
          // Runs on every path, including the early returns from the catch blocks, so both
          // successful and failed results are logged at info level.
          if (logger.isInfoEnabled()) {
            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
          }
        }

        return result;
      }

      /**
       * 为每条分类明细设置projectId
       */
      private Boolean _setProjectId(final ClassificationDetailVO in, final List<ClassificationDetailVO> outLIst, final ProdFactoryOperationContext prodFactoryOperationContext) {
        // A null or empty list skips all lookups and counts as success, so an empty result is
        // still put into responseMessage.
        if (CollectionUtils.isNotEmpty(outLIst)) {
          // One order object is reused for every row. Tenant, industry code and target type are
          // fixed for the whole list; only the target object code changes on each pass through the
          // loop.
          ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
          projectQueryOrderVO.setTntInstId(in.getTntInstId());
          projectQueryOrderVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
          projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
          for (ClassificationDetailVO out : outLIst) {
            // Builds the target object code from the product info code and the structure code, the
            // key the project link is stored under.
            projectQueryOrderVO.setTargetObjectCode(ConcatUtil.concat2KeyByAt(out.getPdInfoDscd(), out.getClassificationStructureDistinctionCode()));
            logger.debug("DEBUG: " + out.getPdInfoDscd());
            logger.debug("DEBUG: " + out.getClassificationStructureDistinctionCode());
            logger.debug("DEBUG: " + out.getClassificationCode());
            // This makes one remote lookup per returned row, so a list of 20 details makes 20
            // calls to projectQueryFacade.
            Result<ProjectBaseVO> resultProjectBaseVO = this._callFacadeProjectBase(projectQueryOrderVO, prodFactoryOperationContext);
            // modelMap here is the parameter captured from service(), not one passed to this
            // helper. The outer-class qualifier is needed because the anonymous callback does not
            // itself declare responseCommonProcess.
            if (ClassificationDetailQueryListController.this.responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
              // This dereferences the looked-up ProjectBaseVO, so a successful result with a null
              // project would throw here rather than be reported through the error path.
              out.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
              out.setProjectName(resultProjectBaseVO.getResultObj().getName());
            } else {
              //modelMap已经返回错误信息
              return false;
            }
          }
        }
        return true;
      }

      /**
       * 获取Project基本信息，用于生成projectId
       */
      private Result<ProjectBaseVO> _callFacadeProjectBase(final ProjectQueryOrderVO parameter, final ProdFactoryOperationContext context) {
        // This has the same pattern as _callFacade: the result starts as a success, each catch
        // turns it into a failure and returns it, and finally always logs it. The difference is
        // that this version also logs the exception at warn level.
        final Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
        result.setSuccess(true);
        // 调用Prodcore 基盘服务

        final ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
        Result<ProjectBase> coreResult = null;
        try {
          // 获取Project基本信息
          coreResult = projectQueryFacade.getProjectBaseForObject(order);

          //返回结果检查
          coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

          // The prodcore ProjectBase is converted back to the web-layer VO, so the caller only
          // reads getProjectId() and getName() from the VO.
          ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());

          result.setResultObj(resultVo);

        } catch (ProdFactoryException pfe) {
          // PRODFACTORY 业务错误
          LogUtils.warn(logger, "处理异常:", pfe);
          result.setSuccess(false);
          result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
          return result;
        } catch (Throwable e) {
          // 系统异常
          LogUtils.warn(logger, "系统异常:", e);
          result.setSuccess(false);
          result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
          return result;
        } finally {
          if (logger.isInfoEnabled()) {
            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
          }
        }
        return result;
      }
    });
  }


  /**
   * Lets classificationQueryFacade be assigned directly instead of through autowiring.
   * projectQueryFacade has no such setter.
   */
  public void setClassificationQueryFacade(final ClassificationQueryFacade classificationQueryFacade) {

    this.classificationQueryFacade = classificationQueryFacade;
  }


}
