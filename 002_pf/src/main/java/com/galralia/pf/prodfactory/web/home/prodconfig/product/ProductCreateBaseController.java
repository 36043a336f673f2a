/*
 * Handles a POST that creates a product base in prodcore and, on success, returns the created
 * product with a computed fullPath. The anonymous callback given to the inherited execute runs
 * doOperation, which calls the product facade through the ProductBaseVO overload of _callFacade.
 * With no current catalog set, it joins the first catalog, second catalog and template code into
 * the path. With a current catalog set, getFullPathRecursive climbs the catalog tree through the
 * CatalogQueryOrder overload instead. Each facade call turns exceptions into an unsuccessful
 * Result with an error context, and after each call responseCommonProcess decides whether
 * processing goes on.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.catalog.CatalogConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.catalog.CatalogVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * Bound to /product/createProductBase.json; the method-level mapping below narrows it to POST.
 */
@Controller
@RequestMapping(value = "/product/createProductBase.json")
public class ProductCreateBaseController extends HttpInteractController {
    /**
     * Prodcore facade that performs the actual create; only the ProductBaseVO overload of
     * _callFacade calls it.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;
    /**
     * Prodcore catalog query facade, called once per level while getFullPathRecursive climbs the
     * catalog tree.
     */
    @Autowired
    private CatalogQueryFacade catalogQueryFacade;

    /**
     * modelMap is final because getFullPathRecursive has no modelMap parameter and reads this one
     * from the enclosing scope when it reports a failed catalog query.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, WebRequest webRequest,
                        @RequestBody String message) {
        // The raw body, the target type ProductBaseVO and the callback go to the inherited
        // execute; all work for this endpoint happens in the callback.
        execute(modelMap, webRequest, message, ProductBaseVO.class,
            new HttpInteractControllerCallback<ProductBaseVO>() {
                @Override
                public void doCheck(ModelMap modelMap, ProductBaseVO in,
                                    ProdFactoryOperationContext context) {
                }

                @Override
                public void doOperation(ModelMap modelMap, ProductBaseVO in,
                                        ProdFactoryOperationContext context) {
                    // The product is created first. The full path is then built from the returned
                    // product, not from the request, except that tenant id and industry code come
                    // from the request.
                    Result<ProductBaseVO> result = _callFacade(in, context);
                    // A false return means the create did not succeed, so nothing further runs and
                    // responseMessage is not put.
                    if (!responseCommonProcess(modelMap, result
                                                   .isSuccess(), result
                                                   .getResultObj(), result
                                                   .getErrorContext())) {
                        return;
                    }

                    ProductBaseVO productBaseVO = result.getResultObj();
                    // A successful result may still carry no product; then the path step is
                    // skipped and responseMessage is put with that empty result object.
                    if (result.getResultObj() != null) {
                        // Without a current catalog the path is just the three parts joined by
                        // dots, e.g. first "01", second "02", template "T1" gives "01.02.T1".
                        if (StringUtils.isEmpty(productBaseVO
                                                    .getCurrentCatalogId())) {
                            productBaseVO.setFullPath(productBaseVO
                                                          .getFirstCatalogId()
                                                          .concat(".")
                                                          .concat(productBaseVO
                                                                      .getSecondCatalogId())
                                                          .concat(".")
                                                          .concat(productBaseVO
                                                                      .getProductTemplateCode()));
                        } else {
                            // Query for the product's current catalog, identified as
                            // "first.second.current", so that its parent chain can be followed.
                            CatalogQueryOrder catlgQryOrder = new CatalogQueryOrder();
                            catlgQryOrder.setTntInstId(in.getTntInstId());
                            catlgQryOrder.setIndustryDistinctionCode(in
                                                                         .getIndustryDistinctionCode());
                            catlgQryOrder
                                   .setFirstCatalogId(productBaseVO
                                                          .getFirstCatalogId());
                            catlgQryOrder.setSecondCatalogId(productBaseVO
                                                                 .getSecondCatalogId());
                            // For first "01", second "02" and current "C3" the id is "01.02.C3".
                            catlgQryOrder
                                   .setId(productBaseVO
                                              .getFirstCatalogId()
                                              .concat(".")
                                              .concat(productBaseVO
                                                          .getSecondCatalogId())
                                              .concat(".")
                                              .concat(productBaseVO
                                                          .getCurrentCatalogId()));
                            catlgQryOrder
                                   .setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                                  .getCode());
                            // The starting path appends the template code to that id, e.g.
                            // "01.02.C3.T1"; the recursion then inserts ancestor ids right after
                            // the "01.02." prefix.
                            String fullPath = getFullPathRecursive(catlgQryOrder,
                                catlgQryOrder.getId().concat(".").concat(productBaseVO.getProductTemplateCode()), context);
                            // Null (a catalog query failed) ends the request without putting
                            // responseMessage, so the created product is not returned then.
                            if (StringUtils.isBlank(fullPath)) {
                                return;
                            }
                            productBaseVO.setFullPath(fullPath);
                        }
                    }
                    // Reached on success, including the case where no product came back.
                    modelMap.put("responseMessage",
                        result.getResultObj());
                }

                /**
                 * 调用prodcore的facade层方法
                 * 
                 * @param in 请求报文内容
                 * @param context prodfactory内部操作上下文
                 * @return 返回结果对象
                 */
                private Result<ProductBaseVO> _callFacade(ProductBaseVO in,
                                                          ProdFactoryOperationContext context) {
                    // Success is assumed up front, and only the two catch blocks clear it. Failure
                    // is reported for an exception from the facade call, the result check or the
                    // reverse conversion; the conversions before the try are outside this
                    // handling.
                    Result<ProductBaseVO> result = new Result<ProductBaseVO>();
                    result.setSuccess(true);
                    // The VO is converted to the prodcore model, and the prodfactory context to
                    // the prodcore context, before the call.
                    ProductBase base = ProductConvertor
                                                       .convertProductBaseVOToBase(in);
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    Result<ProductBase> coreResult = null;
                    try {
                        coreResult = productConfigFacade.createProductBase(
                            base, prodcoreContext);
                        // The checked result replaces the raw one; a ProdFactoryException from the
                        // create or from this check lands in the first catch.
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        result.setResultObj(ProductConvertor
                                                            .convertProductBaseToBaseVO(coreResult
                                                                .getResultObj()));
                    } catch (ProdFactoryException pfe) {
                        LogUtils.warn(logger, "处理异常:", pfe);
                        result.setSuccess(false);
                        // The error code comes from the exception, while the message is the
                        // prodcore message held in the context.
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(pfe
                                                       .getErrorCodeEnum()
                                                       .getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        LogUtils.warn(logger, "系统异常:", e);
                        result.setSuccess(false);
                        // Any other throwable maps to SYSTEM_ERROR, with its description in the
                        // context's language.
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                                                        .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                                       .getDesc(context.getLanguageType())));
                    } finally {
                        // Runs on success and on failure, so every outcome of this facade call is
                        // logged at info level.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    return result;
                }

                /**
                 * 递归获取目录全路径
                 * 
                 * @param in 请求报文内容
                 * @param path 递归获取的目录全路径
                 * @param context prodfactory内部操作上下文
                 * @return 返回结果对象
                 */
                private String getFullPathRecursive(CatalogQueryOrder in, String path, ProdFactoryOperationContext context) {
                    // The path comes back unchanged when the catalog has no children or its first
                    // child has a blank parent id.
                    String fullPath = path;
                    // Resolves to the CatalogQueryOrder overload below, not to the product create.
                    Result<CatalogVO> resultCatlgVO = _callFacade(in, context);
                    // responseCommonProcess writes a failure into the captured modelMap. The null
                    // then propagates out through every level, because each level returns its
                    // deeper call's result.
                    if (!responseCommonProcess(modelMap, resultCatlgVO
                                                             .isSuccess(), resultCatlgVO
                                                             .getResultObj(), resultCatlgVO
                                                             .getErrorContext())) {
                        return null;
                    }
                    // Only the first child is examined; its parent id names the next catalog up.
                    if (CollectionUtils.isNotEmpty(resultCatlgVO.getResultObj().getChildCatalogs())) {
                        CatalogVO catlgVO = resultCatlgVO.getResultObj().getChildCatalogs().get(0);
                        if (StringUtils.isBlank(catlgVO.getParentCatalogId())) {
                            fullPath = path;
                        } else {
                            // The next query keeps tenant, industry code and the first and second
                            // catalog ids, and replaces only the last id segment with the parent
                            // id.
                            CatalogQueryOrder catlgQryOrder = new CatalogQueryOrder();
                            catlgQryOrder.setTntInstId(in.getTntInstId());
                            catlgQryOrder.setIndustryDistinctionCode(in
                                                                         .getIndustryDistinctionCode());
                            catlgQryOrder
                                   .setFirstCatalogId(in
                                              .getFirstCatalogId());
                            catlgQryOrder.setSecondCatalogId(in
                                                                 .getSecondCatalogId());
                            catlgQryOrder
                                   .setId(in
                                              .getFirstCatalogId()
                                              .concat(".")
                                              .concat(in
                                                          .getSecondCatalogId())
                                              .concat(".")
                                              .concat(catlgVO
                                                          .getParentCatalogId()));
                            catlgQryOrder
                                   .setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                                  .getCode());
                            // The parent id goes after the "first.second." prefix. For example,
                            // "01.02.C3.T1" with parent "P9" gives "01.02." + "P9" + ".C3.T1" =
                            // "01.02.P9.C3.T1".
                            String prefix = in.getFirstCatalogId().concat(".").concat(in.getSecondCatalogId());
                            // With prefix "01.02" of length 5, substring(0, 6) keeps the trailing
                            // dot and substring(5) starts at the dot before "C3", so each level
                            // adds exactly one segment.
                            String newFullPath = path.substring(0, prefix.length() + 1).concat(catlgVO.getParentCatalogId()).concat(path.substring(prefix.length()));
                            // The walk ends when a query fails, when a catalog has no children, or
                            // when the first child's parent id is blank.
                            fullPath = getFullPathRecursive(catlgQryOrder, newFullPath, context);
                        }
                    }
                    return fullPath;
                }

                // Catalog-query overload: wraps getCatalog the same way the other overload wraps
                // createProductBase, and stays successful unless an exception is caught.
                private Result<CatalogVO> _callFacade(CatalogQueryOrder in, ProdFactoryOperationContext context) {
                    Result<CatalogVO> result = new Result<CatalogVO>();
                    result.setSuccess(true);
                    Result<Catalog> coreResult = null;
                    try {
                        coreResult = catalogQueryFacade.getCatalog(in);
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        // The conversion happens before the id rewrite, so the rewrite changes the
                        // VO children and not the prodcore model.
                        CatalogVO queryResult = CatalogConvertor
                                                                .convertCatalogToCatalogVO(coreResult
                                                                    .getResultObj());

                        // Child ids are rewritten only for product-detail queries that have a tree
                        // type set and at least one child.
                        if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode()
                                                                 .equals(in
                                                                             .getIdType())
                            && StringUtils.isNotBlank(in.getTreeType())
                            && !CollectionUtils
                                                .isEmpty(queryResult
                                                             .getChildCatalogs())) {
                            for (CatalogVO catalogVOItem : queryResult
                                                                      .getChildCatalogs()) {
                                // Children with a blank id keep it as it is.
                                if (StringUtil.isNotBlank(catalogVOItem.getId())) {
                                    // The last dot-separated segment of the child id is hung under
                                    // the query id, e.g. query "01.02.C3" and child "X.Y.C4" give
                                    // "01.02.C3.C4". An id with no dot is kept whole, because
                                    // lastIndexOf returns -1.
                                    String myId = catalogVOItem.getId().substring(
                                        catalogVOItem.getId().lastIndexOf(".") + 1);
                                    catalogVOItem.setId(in.getId().concat(".").concat(myId));
                                }
                            }
                        }

                        result.setResultObj(queryResult);
                    } catch (ProdFactoryException pfe) {
                        LogUtils.warn(logger, "处理异常:", pfe);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(pfe
                                                       .getErrorCodeEnum()
                                                       .getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        LogUtils.warn(logger, "系统异常:", e);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                                                        .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                                       .getDesc(context.getLanguageType())));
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
     * Setter that lets the facade be wired without field injection.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }

    /**
     * Setter that lets the catalog facade be wired without field injection.
     */
    public void setCatalogQueryFacade(CatalogQueryFacade catalogQueryFacade) {
        this.catalogQueryFacade = catalogQueryFacade;
    }
}
