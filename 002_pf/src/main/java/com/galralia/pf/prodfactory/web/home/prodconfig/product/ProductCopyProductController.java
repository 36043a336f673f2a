/*
 * Handles a POST that copies a product and then gives the copy a dotted catalog full path.
 * doOperation first calls the overloaded _callFacade with the ProductBaseVO to run the core copy;
 * if responseCommonProcess accepts that result, it builds the path from the copy's first and
 * second catalog ids, its current catalog id and its product template code. With no current
 * catalog id the path has three parts; otherwise getFullPathRecursive queries the catalog facade
 * through the second _callFacade overload and inserts parent catalog ids level by level. A failed
 * catalog lookup ends the request without setting responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseCopyOrder;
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
 * 复制产品
 * 
 */
@Controller
@RequestMapping("/product/copyProduct.json")
public class ProductCopyProductController extends HttpInteractController {

    /**
     * Business-service logger from LogUtils, used by both helper methods for result and warning
     * output.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Core service that performs the copy through copyProduct.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    /**
     * Core catalog service, queried once per catalog level while the full path is built.
     */
    @Autowired
    private CatalogQueryFacade catalogQueryFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @RequestBody String message) {
        // Body text and target class go to the inherited execute; the callback methods are typed
        // to ProductBaseVO.
        execute(modelMap, webRequest, message, ProductBaseVO.class,
                new HttpInteractControllerCallback<ProductBaseVO>() {

                    // Adds no checks on the copy request.
                    public void doCheck(ModelMap modelMap,
                            ProductBaseVO baseVO,
                            ProdFactoryOperationContext context) {

                    }

                    public void doOperation(ModelMap modelMap,
                            ProductBaseVO baseVO,
                            ProdFactoryOperationContext context) {
                        logger.debug("JSMITH baseVO: " + baseVO.toString());
                        
                        // Resolves to the ProductBaseVO overload of _callFacade by argument type;
                        // failures of the copy call itself come back inside the Result rather than
                        // as exceptions.
                        Result<ProductBaseVO> result = _callFacade(baseVO,
                                context);
                        
                        // 异常信息处理
                        if (!responseCommonProcess(modelMap,
                                result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            return;
                        }
                        
                        // Same object that is put into the model at the end, so setting its full
                        // path below changes the response payload directly.
                        ProductBaseVO productBaseVO = result.getResultObj();
                        
                        // 拼接目录结构
                        if (result.getResultObj() != null) {
                            // 如果原始目录是一级节点，不需要转化
                            if (StringUtils.isEmpty(productBaseVO
                                    .getCurrentCatalogId())) {
                                // Path without a current catalog level, e.g. first catalog A,
                                // second B and template T give A.B.T.
                                productBaseVO
                                        .setFullPath(productBaseVO
                                                .getFirstCatalogId()
                                                .concat(".")
                                                .concat(
                                                        productBaseVO
                                                                .getSecondCatalogId())
                                                .concat(".")
                                                .concat(
                                                        productBaseVO
                                                                .getProductTemplateCode()));
                            }

                            // 如果不是一级节点，需要遍历父节点
                            else {
                                // Query for the copy's current catalog: tenant and industry code
                                // come from the request object, catalog ids from the copy result.
                                CatalogQueryOrder catalogQueryOrder = new CatalogQueryOrder();
                                catalogQueryOrder.setTntInstId(baseVO
                                        .getTntInstId());
                                catalogQueryOrder.setIndustryDistinctionCode(baseVO
                                        .getIndustryDistinctionCode());
                                catalogQueryOrder.setFirstCatalogId(productBaseVO
                                        .getFirstCatalogId());
                                catalogQueryOrder.setSecondCatalogId(productBaseVO
                                        .getSecondCatalogId());
                                // Catalog id in dotted first.second.current form, e.g. A.B.C for
                                // current catalog C.
                                catalogQueryOrder.setId(productBaseVO
                                        .getFirstCatalogId()
                                        .concat(".")
                                        .concat(
                                                productBaseVO
                                                
                                                .getSecondCatalogId())
                                        .concat(".")
                                        .concat(
                                                productBaseVO
                                                        .getCurrentCatalogId()));
                                // PRODUCT_DETAIL_TYPE is also the id type the catalog _callFacade
                                // checks before rewriting child ids. The recursion starts from
                                // this id plus the template code, e.g. A.B.C.T.
                                catalogQueryOrder
                                        .setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                                .getCode());
                                // 拼接最下层全路径
                                String fullPath = getFullPathRecursive(
                                        catalogQueryOrder,
                                        catalogQueryOrder
                                                .getId()
                                                .concat(".")
                                                .concat(
                                                        productBaseVO
                                                                .getProductTemplateCode()),
                                        context);
                                // A null path means a catalog lookup failed and the error was
                                // already written. An empty path means the catalog had no child
                                // catalogs, so the copied product is returned without a full path.
                                if (fullPath == null) {
                                    return;
                                }
                                // isNotBlank skips both the empty result and whitespace, leaving
                                // whatever full path the converted copy already carried.
                                if (StringUtils.isNotBlank(fullPath)) {
                                    productBaseVO.setFullPath(fullPath);
                                }
                            }
                        }

                        // The copied product, with its full path when one was built, becomes the
                        // response payload.
                        modelMap.put("responseMessage", result.getResultObj());
                    }

                    /**
                     * <pre>
                     * 调用facade层返回结果
                     * </pre>
                     */
                    private Result<ProductBaseVO> _callFacade(ProductBaseVO in,
                            ProdFactoryOperationContext context) {
                        // Starts as success; only the two catch blocks set failure.
                        Result<ProductBaseVO> result = new Result<ProductBaseVO>();
                        result.setSuccess(true);
                        
                        // Both conversions run before the try, so an exception from them is not
                        // turned into an error Result here.
                        ProductBaseCopyOrder order = ProductConvertor
                                .convertProductBaseVOToProductBaseCopyOrder(in);
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);

                        Result<ProductBase> coreResult = null;
                        try {
                            // The copy runs in prodcore with the converted order and an operation
                            // context derived from the prodfactory context.
                            coreResult = productConfigFacade.copyProduct(
                                    order, prodcoreContext);
                            // A ProdFactoryException from the facade call or this result check is
                            // reported with the exception's error code and
                            // context.getProdcoreMsg() as text.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(context,
                                            coreResult);
                            result
                                    .setResultObj(ProductConvertor
                                            .convertProductBaseToBaseVO(coreResult
                                                    .getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(), context.getProdcoreMsg()));
                            // The finally block still logs before this return completes, so failed
                            // results are logged too.
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable, including a failure converting the copied
                            // product, becomes SYSTEM_ERROR with a description in the request's
                            // language.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context
                                                            .getLanguageType())));
                            return result;
                        } finally {
                            // Logs the Result at info level on every exit path of the try.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果："
                                        + result);
                            }
                        }

                        return result;
                    }
                    
                    /**
                     * <pre>
                     * 递归向上查找父目录，拼接全路径
                     * </pre>
                     */
                    private String getFullPathRecursive(CatalogQueryOrder in,
                            String path, ProdFactoryOperationContext context) {
                        // Default returned when the queried catalog has no child catalogs; the
                        // caller treats empty as no path.
                        String fullPath = "";
                        
                        // Overload resolution picks the CatalogQueryOrder version, so each
                        // recursion level costs one catalog facade call.
                        Result<CatalogVO> resultCatalogVO = _callFacade(in,
                                context);

                        // responseCommonProcess here uses the modelMap parameter of service,
                        // captured by the anonymous class, because this helper has no modelMap
                        // parameter of its own.
                        if (!responseCommonProcess(modelMap, resultCatalogVO
                                .isSuccess(),
                                resultCatalogVO.getResultObj(), resultCatalogVO
                                        .getErrorContext())) {

                            // Null signals a failed lookup; it passes unchanged up through every
                            // recursive level to doOperation, which then stops.
                            return null;
                        }
                        
                        if (CollectionUtils.isNotEmpty(resultCatalogVO
                                .getResultObj().getChildCatalogs())) {
                            // Only the first child is examined; its parent catalog id decides
                            // whether the walk ends or climbs one level.
                            CatalogVO catalogVO = resultCatalogVO.getResultObj()
                                    .getChildCatalogs().get(0);
                            // 0级目录
                            if (StringUtils.isBlank(catalogVO
                                    .getParentCatalogId())) {
                                // A blank parent id ends the walk: the path built so far is the
                                // result.
                                fullPath = path;
                            }
                            
                            // 非0级目录递归
                            else {
                                // The next query targets the parent catalog with the same tenant,
                                // industry code and first and second catalog ids as this one.
                                CatalogQueryOrder catalogQueryOrder = new CatalogQueryOrder();
                                catalogQueryOrder.setTntInstId(in
                                        .getTntInstId());
                                catalogQueryOrder
                                        .setIndustryDistinctionCode(in
                                                .getIndustryDistinctionCode());
                                catalogQueryOrder.setFirstCatalogId(in
                                        .getFirstCatalogId());
                                catalogQueryOrder.setSecondCatalogId(in
                                        .getSecondCatalogId());
                                // Parent id in dotted form, e.g. A.B.P for parent P.
                                catalogQueryOrder.setId(in.getFirstCatalogId()
                                        .concat(".")
                                        .concat(in.getSecondCatalogId())
                                        .concat(".")
                                        .concat(catalogVO.getParentCatalogId()));
                                catalogQueryOrder
                                        .setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                                .getCode());

                                // 将父目录ID插入路径后继续向上查找
                                String prefix = in.getFirstCatalogId().concat(".")
                                        .concat(in.getSecondCatalogId());
                                // Inserts the parent id right after the first.second prefix.
                                // Example: prefix A.B (length 3), path A.B.C.T and parent P give
                                // A.B. + P + .C.T = A.B.P.C.T; one more level with parent Q gives
                                // A.B.Q.P.C.T, so ancestors end up ordered from the top down.
                                String newFullPath = path.substring(0, prefix.length() + 1)
                                        .concat(
                                                catalogVO
                                                        .getParentCatalogId())
                                        .concat(path.substring(prefix.length()));
                                // The deeper call's result, including null or empty, is returned
                                // as is.
                                fullPath = getFullPathRecursive(catalogQueryOrder, newFullPath, context);
                            }
                        }
                        return fullPath;
                    }
                    
                    /**
                     * <pre>
                     * 调用目录查询facade返回结果
                     * </pre>
                     */
                    private Result<CatalogVO> _callFacade(CatalogQueryOrder in,
                            ProdFactoryOperationContext context) {

                        // Starts as success; the catch blocks below set failure and an error
                        // context.
                        Result<CatalogVO> resultCatalogVO = new Result<CatalogVO>();
                        resultCatalogVO.setSuccess(true);

                        Result<Catalog> coreResult = null;

                        try {
                            // Fetches the catalog named by the order's id and id type.
                            coreResult = catalogQueryFacade.getCatalog(in);
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(
                                            context, coreResult);
                            CatalogVO queryResult = CatalogConvertor
                                    .convertCatalogToCatalogVO(coreResult
                                            .getResultObj());

                            // Child ids are rewritten only when the id type is
                            // PRODUCT_DETAIL_TYPE, a tree type is set on the order and children
                            // exist; otherwise they stay as the converter produced them.
                            if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                    .getCode().equals(in.getIdType())
                                    && StringUtils.isNotBlank(in
                                            .getTreeType())
                                    && !CollectionUtils .isEmpty(queryResult
                                            .getChildCatalogs())) {
                                // 子节点处理id
                                for (CatalogVO catalogVOItem : queryResult
                                        .getChildCatalogs()) {
                                    if (StringUtil.isNotBlank(catalogVOItem
                                            .getId())) {
                                        // Keeps the text after the last dot; an id without a dot
                                        // gives lastIndexOf -1, so the whole id is kept.
                                        String myId = catalogVOItem
                                                .getId()
                                                .substring(
                                                        catalogVOItem.getId()
                                                                .lastIndexOf(
                                                                        ".") + 1);
                                        // Prefixes the kept segment with the queried id, e.g.
                                        // child X.Y.Z under query id A.B.C becomes A.B.C.Z.
                                        catalogVOItem.setId(in.getId().concat(
                                                ".").concat(myId));
                                    }
                                }
                            }
                            resultCatalogVO.setResultObj(queryResult);
                        } catch (ProdFactoryException pfe) {
                            // Unlike the copy overload, both catch blocks here also log the
                            // exception as a warning.
                            LogUtils.warn(ProductCopyProductController.logger, "处理异常:", pfe);
                            resultCatalogVO.setSuccess(false);
                            resultCatalogVO.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(), context.getProdcoreMsg()));
                            // The finally block logs the failed Result before this return
                            // completes.
                            return resultCatalogVO;
                        } catch (Throwable e) {
                            // Any other Throwable becomes SYSTEM_ERROR with a description in the
                            // request's language.
                            LogUtils.warn(ProductCopyProductController.logger, "系统异常:", e);
                            resultCatalogVO.setSuccess(false);
                            resultCatalogVO.setErrorContext(ErrorContextUtil
                                    .genErrorContext(
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context
                                                            .getLanguageType())));
                            return resultCatalogVO;
                        } finally {
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果："
                                        + resultCatalogVO);
                            }
                        }
                        // Successful result carrying the converted catalog and any rewritten child
                        // ids.
                        return resultCatalogVO;
                    }
                    
                });
    }

    /**
     * Setter alternative to field injection; replaces the autowired copy facade.
     */
    public void setProductConfigFacade(
            ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }

    /**
     * Setter alternative to field injection; replaces the autowired catalog facade.
     */
    public void setCatalogQueryFacade(CatalogQueryFacade catalogQueryFacade) {
        this.catalogQueryFacade = catalogQueryFacade;
    }
    
}
