/*
 * Serves GET /product/queryProductBaseForList by listing product bases and filling each one's
 * fullPath before storing the list under "responseMessage". A product without a current catalog
 * gets the path first.second.templateCode directly. Otherwise getFullPathRecursive walks the
 * catalog tree upward from the current catalog, calling the catalog facade once per level and
 * inserting each parent id right after the first.second prefix until a catalog with a blank parent
 * is found. The two _callFacade overloads wrap the product and catalog facades in a Result with an
 * error context. The dot-concatenation helpers return null when any part is empty, and that null
 * flows through so the product's fullPath stays unset.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryListOrder;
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

/**
 * ProductQueryBaseListController
 */
@Controller
@RequestMapping(value = "/product/queryProductBaseForList")
public class ProductQueryBaseListController extends HttpInteractController {

    /** productQueryFacade */
    @Autowired
    private ProductQueryFacade productQueryFacade;
    /** catalogQueryFacade */
    @Autowired
    private CatalogQueryFacade catalogQueryFacade;

    /**
     * http访问服务接口
     * 
     * @param modelMap
     * @param webRequest
     * @param order
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute ProductBaseQueryListOrder order) {

        // doCheck is empty, so this controller adds no request-specific validation beyond what
        // execute itself does.
        execute(modelMap, webRequest, order,
            new HttpInteractControllerCallback<ProductBaseQueryListOrder>() {
                public void doCheck(ModelMap modelMap, ProductBaseQueryListOrder order,
                        ProdFactoryOperationContext context) {

                }

                public void doOperation(ModelMap modelMap, ProductBaseQueryListOrder order,
                        ProdFactoryOperationContext context) {

                    // If this list query fails and responseCommonProcess returns false, nothing is
                    // enriched and no list is stored.
                    Result<List<ProductBaseVO>> result = _callFacade(order, context);
                    if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        return;
                    }

                    // A null or empty list skips enrichment and is stored as is.
                    if (!CollectionUtils.isEmpty(result.getResultObj())) {
                        for (ProductBaseVO pdBaseVO : result.getResultObj()) {
                            // Without a current catalog the path is just the three keys. For
                            // example, first "A", second "B" and template "T" give "A.B.T". If any
                            // key is empty the path becomes null.
                            if (StringUtils.isEmpty(pdBaseVO.getCurrentCatalogId())) {
                                pdBaseVO.setFullPath(concat3KeyByDot(pdBaseVO.getFirstCatalogId(),
                                    pdBaseVO.getSecondCatalogId(), pdBaseVO.getProductTemplateCode()));
                            } else {
                                // Builds the lookup for the product's current catalog. For current
                                // catalog "C" the id is "A.B.C", typed as PRODUCT_DETAIL_TYPE, and
                                // scoped by the request's tenant and industry. treeType is not set
                                // on this order.
                                CatalogQueryOrder catalogQryOrder = new CatalogQueryOrder();
                                // 产品当前目录是末级分类目录则递归得到全路径
                                catalogQryOrder.setTntInstId(order.getTntInstId());
                                catalogQryOrder.setIndustryDistinctionCode(order
                                    .getIndustryDistinctionCode());
                                catalogQryOrder.setFirstCatalogId(pdBaseVO.getFirstCatalogId());
                                catalogQryOrder.setSecondCatalogId(pdBaseVO.getSecondCatalogId());
                                catalogQryOrder.setId(concat3KeyByDot(pdBaseVO.getFirstCatalogId(),
                                    pdBaseVO.getSecondCatalogId(), pdBaseVO.getCurrentCatalogId()));
                                catalogQryOrder.setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                    .getCode());

                                // The starting path appends the template code to the catalog id,
                                // for example "A.B.C.T". Each parent found upward is then inserted
                                // after "A.B." by getFullPathRecursive.
                                String fullPath = getFullPathRecursive(catalogQryOrder, concat2KeyByDot(
                                    catalogQryOrder.getId(), pdBaseVO.getProductTemplateCode()),
                                    context);
                                // A blank path leaves this product's fullPath unset, and the loop
                                // moves on to the next product.
                                if (StringUtils.isBlank(fullPath)) {
                                    continue;
                                }
                                pdBaseVO.setFullPath(fullPath);
                            }
                        }
                    }
                    // The list is stored even if some products failed path resolution. Those
                    // products simply keep fullPath unset.
                    modelMap.put("responseMessage", result.getResultObj());
                }

                /**
                 * _callFacade
                 * 
                 * @param in
                 * @param context
                 * @return
                 */
                private Result<List<ProductBaseVO>> _callFacade(ProductBaseQueryListOrder in,
                        ProdFactoryOperationContext context) {

                    // 返回结果
                    Result<List<ProductBaseVO>> result = new Result<List<ProductBaseVO>>();
                    // 操作结果置成功
                    result.setSuccess(true);
                    Result<List<ProductBase>> coreResult = null;
                    try {
                        // Same wrapper pattern as the catalog helper below: success is preset, a
                        // ProdFactoryException keeps its code with the context's message, and any
                        // other Throwable becomes SYSTEM_ERROR. The finally block logs every
                        // outcome.
                        coreResult = productQueryFacade.queryProductBaseForList(in);
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            context, coreResult);
                        result.setResultObj(ProductConvertor
                            .convertProductBaseListToBaseListVO(coreResult.getResultObj()));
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
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    return result;
                }

                /**
                 * 方法描述
                 * <ul>
                 * <li>递归向上查询父级分类, 得到分类全路径</li>
                 * </ul>
                 * 
                 * @param in
                 * @param path
                 * @param context
                 * @return
                 */
                private String getFullPathRecursive(CatalogQueryOrder in, String path,
                        ProdFactoryOperationContext context) {

                    // Starts as the empty string, which is what comes back when the catalog has no
                    // child entries. The caller treats that as blank and skips the product.
                    String fullPath = "";
                    // 查询产品分类信息
                    Result<CatalogVO> resultCatalogVO = _callFacade(in, context);
                    // modelMap here is the parameter captured from the enclosing service method.
                    // On a failed lookup, responseCommonProcess is applied to the request's model
                    // map and null is returned, which the caller treats as blank.
                    if (!responseCommonProcess(modelMap, resultCatalogVO.isSuccess(),
                        resultCatalogVO.getResultObj(), resultCatalogVO.getErrorContext())) {
                        return null;
                    }

                    // 取子分类集合第一个元素作为当前分类
                    // 如果分类的父分类是null或者空字符串，说明已经找到根分类了，则结束递归
                    if (CollectionUtils.isNotEmpty(resultCatalogVO.getResultObj()
                        .getChildCatalogs())) {
                        CatalogVO catalogVO = resultCatalogVO.getResultObj().getChildCatalogs()
                            .get(0);
                        // A blank parent id marks the root, so the path built so far is the final
                        // one.
                        if (StringUtils.isBlank(catalogVO.getParentCatalogId())) {
                            fullPath = path;
                        } else {
                            // The next level keeps the same tenant, industry and first and second
                            // ids. Only the id changes, to first.second.parent.
                            CatalogQueryOrder catalogQryOrder = new CatalogQueryOrder();
                            // 以父级分类继续递归查询
                            catalogQryOrder.setTntInstId(in.getTntInstId());
                            catalogQryOrder.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                            catalogQryOrder.setFirstCatalogId(in.getFirstCatalogId());
                            catalogQryOrder.setSecondCatalogId(in.getSecondCatalogId());
                            catalogQryOrder.setId(concat3KeyByDot(in.getFirstCatalogId(),
                                in.getSecondCatalogId(), catalogVO.getParentCatalogId()));
                            catalogQryOrder.setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE
                                .getCode());
                            // 将父级分类Id插入到路径中
                            String prefix = concat2KeyByDot(in.getFirstCatalogId(), in.getSecondCatalogId());
                            // Inserts the parent id after "first.second.". With path "A.B.C.T" and
                            // prefix "A.B" (length 3), substring(0, 4) gives "A.B.", then "P" is
                            // added, then substring(3) gives ".C.T", so the result is "A.B.P.C.T".
                            // A null path or prefix yields null, which is carried up to the root
                            // and returned.
                            String newFullPath = (path == null || prefix == null) ? null : path
                                .substring(0, prefix.length() + 1)
                                .concat(catalogVO.getParentCatalogId())
                                .concat(path.substring(prefix.length()));
                            // One catalog facade call per tree level. The value from the root
                            // level is returned unchanged through every level.
                            fullPath = getFullPathRecursive(catalogQryOrder, newFullPath, context);
                        }
                    }

                    return fullPath;
                }

                /**
                 * 方法描述
                 * <ul>
                 * <li>调用分类查询服务</li>
                 * </ul>
                 * 
                 * @param in
                 * @param context
                 * @return
                 */
                private Result<CatalogVO> _callFacade(CatalogQueryOrder in,
                        ProdFactoryOperationContext context) {

                    // 转换操作结果
                    Result<CatalogVO> resultCatalogVO = new Result<CatalogVO>();
                    // Unlike the other helpers, both catch blocks also log the exception itself at
                    // warn level before building the error Result.
                    resultCatalogVO.setSuccess(true);
                    Result<Catalog> coreResult = null;
                    try {
                        coreResult = catalogQueryFacade.getCatalog(in);
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            context, coreResult);
                        // 根据ID类型、树类型对子分类ID进行特殊处理
                        CatalogVO queryResult = CatalogConvertor
                            .convertCatalogToCatalogVO(coreResult.getResultObj());
                        // The child id rewrite applies only to PRODUCT_DETAIL_TYPE queries that
                        // carry a non-blank treeType. Each child keeps the segment after its last
                        // dot, appended to the query id. For example, query id "A.B.C" and child
                        // "X.Y.D" give "A.B.C.D", and a child id with no dot is appended whole.
                        if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(in.getIdType())
                                && StringUtils.isNotBlank(in.getTreeType())) {
                            if (!CollectionUtils.isEmpty(queryResult.getChildCatalogs())) {
                                for (CatalogVO catalogVOItem : queryResult.getChildCatalogs()) {
                                    if (StringUtil.isNotBlank(catalogVOItem.getId())) {
                                        String myId = catalogVOItem.getId().substring(
                                            catalogVOItem.getId().lastIndexOf(".") + 1);
                                        catalogVOItem.setId(in.getId().concat(".").concat(myId));
                                    }
                                }
                            }

                        }
                        resultCatalogVO.setResultObj(queryResult);
                    } catch (ProdFactoryException pfe) {
                        // 处理异常
                        LogUtils.warn(logger, "处理异常:", pfe);
                        resultCatalogVO.setSuccess(false);
                        resultCatalogVO.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                        return resultCatalogVO;
                    } catch (Throwable e) {
                        // 系统异常
                        LogUtils.warn(logger, "系统异常:", e);
                        resultCatalogVO.setSuccess(false);
                        resultCatalogVO.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        return resultCatalogVO;
                    } finally {
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + resultCatalogVO);
                        }
                    }
                    return resultCatalogVO;
                }

                /**
                 * 方法描述
                 * <ul>
                 * <li>内部方法，对两个字符串用点号（.）进行拼接</li>
                 * <li>如果有null或者""为空的，返回null</li>
                 * </ul>
                 * 
                 * @param key1
                 * @param key2
                 * @return
                 */
                private String concat2KeyByDot(final String key1, final String key2) {

                    // Both keys must be non-empty. For example, ("A.B.C", "T") gives "A.B.C.T",
                    // while ("", "T") gives null.
                    if (StringUtil.isEmpty(key1) || StringUtil.isEmpty(key2)) {
                        return null;
                    }
                    return key1.concat(".").concat(key2);
                }

                /**
                 * concat3KeyByDot
                 * 
                 * @param key1
                 * @param key2
                 * @param key3
                 * @return
                 */
                private String concat3KeyByDot(final String key1, final String key2,
                        final String key3) {

                    // All three keys must be non-empty. For example, ("A", "B", "C") gives
                    // "A.B.C", and any null or empty key gives null, so a product missing any id
                    // ends up with no path.
                    if (StringUtil.isEmpty(key1) || StringUtil.isEmpty(key2)
                            || StringUtil.isEmpty(key3)) {
                        return null;
                    }
                    return key1.concat(".").concat(key2).concat(".").concat(key3);
                }
            });

    }

    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {

        this.productQueryFacade = productQueryFacade;
    }

    /**
     * Setter alternative to field injection for the catalog facade used by the catalog
     * _callFacade.
     */
    public void setCatalogQueryFacade(CatalogQueryFacade catalogQueryFacade) {

        this.catalogQueryFacade = catalogQueryFacade;
    }

}
