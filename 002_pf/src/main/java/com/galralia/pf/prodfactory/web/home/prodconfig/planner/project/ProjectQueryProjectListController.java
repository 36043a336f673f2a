/*
 * Serves GET /project/queryProjectForList by converting the bound ProjectQueryOrderVO to a
 * ProjectQueryOrder and calling ProjectQueryFacade.queryProjectForList. The returned projects are
 * converted to ProjectVO objects and put in the model as responseMessage. The work runs in an
 * anonymous HttpInteractControllerCallback passed to the inherited execute method, whose doCheck
 * is empty, so doOperation handles the request. Any failure becomes a Result with success false
 * and an error context, and responseCommonProcess decides whether the list is published. The
 * callback also holds two private helpers that query the catalog and product template facades with
 * the same call, check, convert and log sequence.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.Project;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.catalog.CatalogConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.product.ProductTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.catalog.CatalogVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/project/queryProjectForList")
public class ProjectQueryProjectListController extends HttpInteractController {
    /**
     * Shared business-service logger from LogUtils, used by doOperation and by both helpers in the
     * callback.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Read by doOperation at request time, so it must be set, by autowiring or by
     * setProjectQueryFacade, before the first request arrives.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    @Autowired
    private ProductTemplateQueryFacade productTemplateQueryFacade;

    @Autowired
    private CatalogQueryFacade catalogQueryFacade;

    /**
     * @param modelMap
     * @param webRequest
     * @param order
     * @Title: service
     * @Description: 查询项目列表
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProjectQueryOrderVO order) {
        // execute supplies the ProdFactoryOperationContext that the callback later reads for the
        // core service message and the language of the error text.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProjectQueryOrderVO>() {
            // Adds no checks for this endpoint, so the order is used exactly as it was bound.
            @Override
            public void doCheck(ModelMap modelMap, ProjectQueryOrderVO order, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProjectQueryOrderVO order,
                                    ProdFactoryOperationContext context) {
                // Starts out successful; only the two catch blocks set it to false, so a facade
                // call that returns normally leaves it successful.
                Result<List<ProjectVO>> result = new Result<List<ProjectVO>>();
                result.setSuccess(true);
                // The conversion runs outside the try, so an exception thrown here is not turned
                // into an error Result by this method.
                ProjectQueryOrder qOrder = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(order);

                Result<List<Project>> coreResult = null;
                try {
                    //调用product模块的项目列表查询接口
                    coreResult = projectQueryFacade.queryProjectForList(qOrder);
                    logger.debug(" ProjectQueryProjectListController coreResult : " + coreResult);
                    // A ProdFactoryException thrown here or by the call above is caught below; the
                    // checked result's object is what gets converted to view objects.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(PlannerProjectConvertor.convertProjectListToListVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception's enum, but the message is the one
                    // held in the context, not the exception's own text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    e.printStackTrace();
                    result.setSuccess(false);
                    // Every other Throwable, Errors included, maps to SYSTEM_ERROR with its
                    // description in the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Runs on every path after the catch blocks, so the logged Result already
                    // holds either the converted list or the error context.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // The list is put under responseMessage only when responseCommonProcess returns
                // true; on false this method adds nothing to the model.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Walks up the catalog tree: it fetches catalog in, reads the parentCatalogId of its
            // first child, and when that is non-blank queries the parent and recurses with the
            // parent id inserted into path. It returns path when the first child has a blank
            // parent id, an empty string when the catalog has no children, and null when
            // responseCommonProcess rejects the result; a null or empty result from a deeper call
            // is passed back unchanged.
            private String getFullPathRecursive(CatalogQueryOrder in, String path,
                                                ProdFactoryOperationContext context) {
                String fullPath = "";
                Result<CatalogVO> resultCatalogVO = new Result<>();
                resultCatalogVO.setSuccess(true);
                Result<Catalog> result = null;
                try// 调用product模块的目录查询接口
                {
                    result = catalogQueryFacade.getCatalog(in);
                    result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, result);

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));

                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // The converted catalog is read directly below for its child list and for the id
                // rewrite.
                CatalogVO queryResult = CatalogConvertor.convertCatalogToCatalogVO(result.getResultObj());

                // Child ids are rewritten only for PRODUCT_DETAIL_TYPE queries with a non-blank
                // tree type. Each child keeps the segment after its last dot, prefixed with the
                // queried id: query id F.S.X and child id A.B.C give F.S.X.C. An id with no dot is
                // kept whole, because lastIndexOf returns -1 and the substring starts at 0.
                if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(in.getIdType())
                        && StringUtils.isNotBlank(in.getTreeType())
                        && !CollectionUtils.isEmpty(queryResult.getChildCatalogs())) {
                    for (CatalogVO catalogVOItem : queryResult.getChildCatalogs()) {
                        if (StringUtil.isNotBlank(catalogVOItem.getId())) {
                            String myId = catalogVOItem.getId().substring(catalogVOItem.getId().lastIndexOf(".") + 1);
                            catalogVOItem.setId(in.getId().concat(".").concat(myId));
                        }
                    }
                }

                resultCatalogVO.setResultObj(queryResult);
                // A false return from responseCommonProcess ends the walk with null.
                if (!responseCommonProcess(modelMap, resultCatalogVO.isSuccess(), resultCatalogVO.getResultObj(),
                        resultCatalogVO.getErrorContext())) {
                    return null;
                }

                if (CollectionUtils.isNotEmpty(resultCatalogVO.getResultObj().getChildCatalogs())) {
                    // Only the first child is examined; its parentCatalogId decides the next step
                    // for the whole level.
                    CatalogVO catalogVO = resultCatalogVO.getResultObj().getChildCatalogs().get(0);
                    if (StringUtils.isBlank(catalogVO.getParentCatalogId())) {
                        fullPath = path;
                    } else {
                        // The parent query copies tenant, industry code and first and second
                        // catalog ids from the current query, so every level of the recursion uses
                        // the same scope.
                        CatalogQueryOrder catalogQueryOrder = new CatalogQueryOrder();
                        catalogQueryOrder.setTntInstId(in.getTntInstId());
                        catalogQueryOrder.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                        catalogQueryOrder.setFirstCatalogId(in.getFirstCatalogId());
                        catalogQueryOrder.setSecondCatalogId(in.getSecondCatalogId());

                        // The id is built as first.second.parent: first F, second S and parent P
                        // give F.S.P. This means the first and second catalog ids must be
                        // non-null.
                        catalogQueryOrder.setId(
                                in.getFirstCatalogId().concat(".").concat(in.getSecondCatalogId()).concat(".")
                                        .concat(catalogVO.getParentCatalogId()));
                        catalogQueryOrder.setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode());

                        // path must be at least six characters long, or substring throws. The
                        // first six characters are kept, the parent id is inserted, and everything
                        // from index 5 onward is appended: path ABCDEFGH with parent P gives
                        // ABCDEFPFGH.
                        String newFullPath = path.substring(0, 6).concat(catalogVO.getParentCatalogId())
                                .concat(path.substring(5));
                        fullPath = getFullPathRecursive(catalogQueryOrder, newFullPath, context);
                    }
                }
                return fullPath;
            }

            // Fetches one product template and converts it to a ProductTemplateVO inside a Result.
            // It returns null when responseCommonProcess returns false, so callers must handle
            // null as well as a Result.
            private Result<ProductTemplateVO> _getTemplateDetailTypeCode(ProductTemplateQueryOrder order,
                                                                         ProdFactoryOperationContext context) {
                Result<ProductTemplateVO> result = new Result<ProductTemplateVO>();
                result.setSuccess(true);

                Result<ProductTemplate> coreResult = null;
                try {
                    //调用product模块的产品模板查询接口
                    coreResult = productTemplateQueryFacade.getProductTemplate(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Conversion happens inside the try, so an exception thrown by the convertor
                    // becomes a SYSTEM_ERROR result instead of escaping.
                    result.setResultObj(
                            ProductTemplateConvertor.convertProductTemplateToTemplateVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    return null;
                }
                return result;
            }

        });
    }

    /**
     * Overrides the setter declared in HttpInteractController and replaces the field that
     * doOperation reads.
     */
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }

    /**
     * Setter alternative to field autowiring for the facade used by the template helper.
     */
    public void setProductTemplateQueryFacade(ProductTemplateQueryFacade productTemplateQueryFacade) {
        this.productTemplateQueryFacade = productTemplateQueryFacade;
    }

    /**
     * Setter alternative to field autowiring for the facade used by the catalog walk.
     */
    public void setCatalogQueryFacade(CatalogQueryFacade catalogQueryFacade) {
        this.catalogQueryFacade = catalogQueryFacade;
    }
}
