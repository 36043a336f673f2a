/*
 * Serves GET /product/getProductBase by assembling one product's base data, its combination
 * relations and its planner project into a single view object. service passes an anonymous
 * callback to the inherited execute. Its doOperation runs three helpers in a fixed order: product
 * base, combined relations, then project. Each helper wraps a facade call, the result check and
 * the conversion in a Result that holds either a view object or an error context. After each step
 * responseCommonProcess is consulted, and when it returns false the operation stops at once. The
 * product view object, with relation and project attached, is stored under "responseMessage" only
 * when all three steps get past that check.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationVO;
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
 * ProductQueryBaseController
 */
@Controller
@RequestMapping(value = "/product/getProductBase")
public class ProductQueryBaseController extends HttpInteractController {

    /** productQueryFacade */
    @Autowired
    private ProductQueryFacade productQueryFacade;
    /** projectQueryFacade */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    /**
     * http访问服务接口
     * 
     * @param modelMap
     * @param webRequest
     * @param order
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute ProductBaseQueryOrder order) {

        // The callback supplies the steps to the inherited execute. doCheck is left empty, so this
        // controller adds no request-specific validation of its own.
        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
                    public void doCheck(ModelMap modelMap, ProductBaseQueryOrder order,
                            ProdFactoryOperationContext context) {

                    }

                    public void doOperation(ModelMap modelMap, ProductBaseQueryOrder order,
                            ProdFactoryOperationContext context) {

                        // The product base has to come first because the later steps attach their
                        // results to this result's object rather than building a new response.
                        Result<ProductBaseVO> result = _getPdBase(order, context);
                        if (!responseCommonProcess(modelMap, result.isSuccess(),
                            result.getResultObj(), result.getErrorContext())) {
                            return;
                        }
                        // The relation lookup is narrowed in _getCombinedPdRelationList to combine
                        // relations of the requested product code. It uses only the code and the
                        // common arguments, not pdInfoDscd.
                        Result<ProductRelationVO> resultProductRelationVO = _getCombinedPdRelationList(
                            order, context);
                        if (!responseCommonProcess(modelMap, resultProductRelationVO.isSuccess(),
                            resultProductRelationVO.getResultObj(),
                            resultProductRelationVO.getErrorContext())) {
                            return;
                        }
                        // Puts the relation view object into the product view object from the
                        // first step. That step's object is dereferenced here without a null
                        // check.
                        result.getResultObj().setProductRelationVO(
                            resultProductRelationVO.getResultObj());
                        // The project is looked up by the product it targets. The tenant comes
                        // from the login header, the target type is PRODUCT, and the target code
                        // is built by ConcatUtil.concat2KeyByAt from the product code and
                        // pdInfoDscd.
                        ProjectQueryOrderVO prjtVO = new ProjectQueryOrderVO();
                        prjtVO.setTntInstId(order.getCommonHeader().getLoginTntInstId());
                        prjtVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                        prjtVO.setTargetObjectTypeCode(TargetObjectTypeEnum.PRODUCT.getCode());
                        prjtVO.setTargetObjectCode(ConcatUtil.concat2KeyByAt(order.getCode(),
                            order.getPdInfoDscd()));
                        // The project lookup runs last, so a project failure still discards the
                        // product and relation data already fetched.
                        Result<ProjectBaseVO> resultProjectBaseVO = _getProjectBase(prjtVO, context);
                        if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(),
                            resultProjectBaseVO.getResultObj(),
                            resultProjectBaseVO.getErrorContext())) {
                            return;
                        }
                        result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());

                        // Reached only when all three responseCommonProcess checks let the
                        // operation continue. The response is the single product view object
                        // carrying both attachments.
                        modelMap.put("responseMessage", result.getResultObj());
                    }

                    /**
                     * _getPdBase
                     * 
                     * @param in
                     * @param context
                     * @return
                     */
                    private Result<ProductBaseVO> _getPdBase(ProductBaseQueryOrder in,
                            ProdFactoryOperationContext context) {

                        // The result starts as success and is flipped to false only in the catch
                        // blocks. A ProdFactoryException keeps its own error code with the message
                        // held in the operation context, while any other Throwable becomes
                        // SYSTEM_ERROR described in the context's language type.
                        Result<ProductBaseVO> result = new Result<ProductBaseVO>();
                        result.setSuccess(true);
                        Result<ProductBase> coreResult = null;
                        try {
                            coreResult = productQueryFacade.getProductBase(in);
                            // The checked result replaces the raw facade result before conversion.
                            // A ProdFactoryException raised by either the facade or the check is
                            // mapped by the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                                context, coreResult);
                            result.setResultObj(ProductConvertor
                                .convertProductBaseToBaseVO(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                                .getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // The finally block runs before each of the three returns, so the
                            // final Result is logged at info level whether the call succeeded or
                            // failed.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result;
                    }

                    /**
                     * _getProjectBase
                     * 
                     * @param in
                     * @param context
                     * @return
                     */
                    private Result<ProjectBaseVO> _getProjectBase(ProjectQueryOrderVO in,
                            ProdFactoryOperationContext context) {

                        // Same success and error pattern as _getPdBase, but for the project
                        // facade.
                        Result<ProjectBaseVO> resultProjectBaseVO = new Result<ProjectBaseVO>();
                        resultProjectBaseVO.setSuccess(true);
                        // The view-order-to-order conversion runs before the try. An exception
                        // thrown here is not turned into an error Result; it leaves the helper and
                        // doOperation directly.
                        ProjectQueryOrder order = PlannerProjectConvertor
                            .convertProjectQueryOrderVOToOrder(in);
                        Result<ProjectBase> coreResult = null;
                        try {
                            coreResult = projectQueryFacade.getProjectBaseForObject(order);
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                                context, coreResult);
                            resultProjectBaseVO.setResultObj(PlannerProjectConvertor
                                .convertProjectBaseToBaseVO(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            resultProjectBaseVO.setSuccess(false);
                            resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                                .getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            return resultProjectBaseVO;
                        } catch (Throwable e) {
                            resultProjectBaseVO.setSuccess(false);
                            resultProjectBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return resultProjectBaseVO;
                        } finally {
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + resultProjectBaseVO);
                            }
                        }
                        return resultProjectBaseVO;
                    }

                    /**
                     * 获取产品组合项的信息
                     * 
                     * @param in
                     * @param context
                     * @return
                     */
                    private Result<ProductRelationVO> _getCombinedPdRelationList(
                            ProductBaseQueryOrder in, ProdFactoryOperationContext context) {

                        // A fresh order is built rather than reusing the request's. Only the
                        // common arguments and the product code carry over, so no other filter
                        // field from the request reaches the relation query.
                        ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
                        CommonFactoryArguments.setCommonArguments(inOrder, in);
                        inOrder.setCode(in.getCode());
                        // COMBINE with PACKAGE_PD restricts the query to combination relations of
                        // package products.
                        inOrder.setProductBetweenRelationCode(ProductRelationTypeEnum.COMBINE
                            .getCode());
                        inOrder.setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.PACKAGE_PD
                            .getCode());

                        // Split from the facade call so that building the criteria stays separate
                        // from the shared try, catch and log wrapper.
                        return _callFacadeForProductRelationList(inOrder, context);
                    }

                    /**
                     * ProductQueryFacade.queryProductRelationForList
                     * 
                     * @param in
                     * @param context
                     * @return
                     */
                    private Result<ProductRelationVO> _callFacadeForProductRelationList(
                            ProductBaseQueryOrder in, ProdFactoryOperationContext context) {

                        // Same wrapper pattern as the other helpers. The converter turns the whole
                        // relation list into one ProductRelationVO rather than a list of view
                        // objects.
                        Result<ProductRelationVO> outResult = new Result<ProductRelationVO>();
                        outResult.setSuccess(true);
                        Result<List<ProductRelation>> coreResult = null;
                        try {
                            coreResult = productQueryFacade.queryProductRelationForList(in);
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                                context, coreResult);
                            outResult
                                .setResultObj(ProductConvertor
                                    .convertProductRelationToRelationVO(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            outResult.setSuccess(false);
                            outResult.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                                .getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            return outResult;
                        } catch (Throwable e) {
                            outResult.setSuccess(false);
                            outResult.setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return outResult;
                        } finally {
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + outResult);
                            }
                        }
                        return outResult;
                    }

                });
    }

    /**
     * Setter alternative to field injection, assigning the same field that the callback reads.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {

        this.productQueryFacade = productQueryFacade;
    }

    /**
     * Overrides a setter declared in HttpInteractController, but it assigns this class's private
     * projectQueryFacade, which is the field _getProjectBase uses.
     */
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {

        this.projectQueryFacade = projectQueryFacade;
    }
}
