/*
 * Serves the GET request that lists product template base records and gives each one a dotted
 * catalog path as its id. doOperation converts the bound order, calls ProductTemplateQueryFacade
 * and turns the results into view objects. After responseCommonProcess accepts them, it rewrites
 * each id in place. A template with no current catalog gets first.second.code. Any other template
 * gets a path that getFullPathRecursive builds from repeated CatalogQueryFacade.getCatalog calls.
 * The list is stored under responseMessage, and the inherited execute runs the callback, whose
 * doCheck adds no checks.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.catalog.CatalogConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.product.ProductTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.order.ProductTemplateQueryListOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.catalog.CatalogVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateBaseVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.Collection;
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
@RequestMapping(value = "/product/template/queryProductTemplateBaseForList")
public class ProductTemplateQueryBaseListController extends HttpInteractController {
    /** product service Facade */
    @Autowired
    private ProductTemplateQueryFacade productTemplateQueryFacade;

    /**
     * Read only by getFullPathRecursive, which queries one catalog per recursion level while
     * building a template's full path.
     */
    @Autowired
    private CatalogQueryFacade catalogQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute ProductTemplateQueryListOrderVO order) {
        // 设置ioc传参实例
        HttpInteractControllerCallback<ProductTemplateQueryListOrderVO> callback = new HttpInteractControllerCallback<ProductTemplateQueryListOrderVO>() {
            @Override
            public void doCheck(ModelMap modelMap, ProductTemplateQueryListOrderVO order,
                                ProdFactoryOperationContext context) {
                // No request validation happens here, so any bound order reaches doOperation.
                return;
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductTemplateQueryListOrderVO order,
                                    ProdFactoryOperationContext context) {
                // The result starts as successful, and only the two catch blocks turn it into a
                // failure with an error context.
                Result<List<ProductTemplateBaseVO>> result = new Result<List<ProductTemplateBaseVO>>();
                result.setSuccess(true);

                // convert
                ProductTemplateQueryListOrder listOrder = ProductTemplateConvertor
                    .convertVOToProductTemplateQueryListOrder(order);
                Result<List<ProductTemplateBase>> coreResult = null;
                try {
                    // facade invoke and convert to vo
                    coreResult = productTemplateQueryFacade.queryProductTemplateBaseForList(listOrder);
                    // A ProdFactoryException from the facade call or from this check is reported
                    // with its own error code and the message held in context.getProdcoreMsg().
                    // Any other Throwable becomes SYSTEM_ERROR with a description in the request's
                    // language.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    List<ProductTemplateBaseVO> resultVo = ProductTemplateConvertor
                        .convertProductTemplateBaseListToBaseListVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // 引擎处理错误时错误码和错误信息需要从产品中心返回的错误信息解析
                    result.setErrorContext(
                        ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    e.printStackTrace();
                    result.setSuccess(false);
                    result.setErrorContext(
                        ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isDebugEnabled()) {
                        LogUtils.debug(logger, "ProductTemplateQueryBaseListController End");
                    }
                }

                // 处理调用接口的返回
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // A null or empty list skips path building, and the same null or empty list is
                    // still stored under responseMessage.
                    if (!CollectionUtils.isEmpty(result.getResultObj())) {
                        for (ProductTemplateBaseVO vo : result.getResultObj()) {
                            // 如果该产品当前不可创建产品列表
                            if (StringUtils.isEmpty(vo.getCurrentCatalogId())) {
                                // 拼装catalogId
                                // catalogId *.*.templateCode
                                vo.setId(vo.getFirstCatalogId().concat(".").concat(vo.getSecondCatalogId()).concat(".")
                                    .concat(vo.getCode()));
                            } else {
                                // 如果可以请求产品目录得到产品模板目录部分
                                CatalogQueryOrder catalogQueryOrder = new CatalogQueryOrder();
                                // Tenant and industry code come from the request order, while the
                                // catalog ids come from this template. For first "A1", second
                                // "B2", current "C3" and code "T9", the queried id is "A1.B2.C3"
                                // and the starting path is "A1.B2.C3.T9".
                                catalogQueryOrder.setTntInstId(order.getTntInstId());
                                catalogQueryOrder.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                                catalogQueryOrder.setFirstCatalogId(vo.getFirstCatalogId());
                                catalogQueryOrder.setSecondCatalogId(vo.getSecondCatalogId());
                                catalogQueryOrder.setId(vo.getFirstCatalogId().concat(".")
                                    .concat(vo.getSecondCatalogId()).concat(".").concat(vo.getCurrentCatalogId()));
                                // PRODUCT_DETAIL_TYPE is also the value getFullPathRecursive
                                // checks before it rewrites child catalog ids.
                                catalogQueryOrder.setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode());

                                // id=*.*.productcatalogid<.productcatalog>...<.templatecatalogid>.templatecode
                                String fullPath = getFullPathRecursive(catalogQueryOrder, catalogQueryOrder.getId()
                                    .concat(".").concat(vo.getCode()), context);
                                LogUtils.info(logger, "ProductQueryBaseListController.getFullPathRecursive fullPath: "
                                                      + fullPath);
                                // A blank or null path leaves this template's id as it came, and
                                // the loop moves on to the next template. The call above sits
                                // outside the try, so its exceptions leave doOperation.
                                if (StringUtils.isBlank(fullPath)) {
                                    continue;
                                }
                                vo.setId(fullPath);
                            }
                        }
                    }
                    // The stored list holds the same objects whose ids the loop above rewrote.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            /**
             * 在CATALOG树当中查找该节点下一级的路径
             *
             * @param in 查询条件
             *
             * @return 完整路径
             */
            private String getFullPathRecursive(CatalogQueryOrder in, String path, ProdFactoryOperationContext context) {
                // Stays empty if the queried catalog has no children, which makes the caller keep
                // the template's original id.
                String fullPath = StringUtils.EMPTY;
                Result<CatalogVO> resultCatalogVO = new Result<CatalogVO>();
                // Never set to false. Any failure in the try is thrown instead, so the
                // responseCommonProcess check below sees a success flag.
                resultCatalogVO.setSuccess(true);
                // facade invoke and convert to vo
                Result<Catalog> catalogResult = null;
                try {
                    catalogResult = catalogQueryFacade.getCatalog(in);
                    catalogResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, catalogResult);
                    CatalogVO queryResult = CatalogConvertor.convertCatalogToCatalogVO(catalogResult.getResultObj());
                    resultCatalogVO.setResultObj(queryResult);
                    // Child ids are prefixed with the queried id only when a tree type is set on
                    // the order. For example, with in.getId() "A1.B2.C3", a child id "X.Y.D4"
                    // keeps its last segment "D4" and becomes "A1.B2.C3.D4".
                    if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(in.getIdType())
                        && StringUtils.isNotBlank(in.getTreeType())
                        && !CollectionUtils.isEmpty(queryResult.getChildCatalogs())) {
                        for (CatalogVO catalogVOItem : queryResult.getChildCatalogs()) {
                            if (StringUtil.isNotBlank(catalogVOItem.getId())) {
                                // 获取子级catalog的自有ID
                                String myId = catalogVOItem.getId().substring(catalogVOItem.getId().lastIndexOf(".") + 1);
                                catalogVOItem.setId(in.getId().concat(".").concat(myId));
                            }
                        }
                    }
                } catch (Exception ex) {
                    LogUtils.error(logger, "调用产品中心CatalogQueryFacade.getCatalog接口异常", ex);
                    // ProdFactoryException is unchecked, because this method declares no throws
                    // clause, so it falls into this catch too. The code from the result check is
                    // therefore replaced by RPC_SERVICE_ERROR.
                    throw new ProdFactoryException(ErrorCodeEnum.RPC_SERVICE_ERROR, ex);
                }
                // 处理调用接口的返回
                if (!responseCommonProcess(modelMap, resultCatalogVO.isSuccess(), resultCatalogVO.getResultObj(),
                    resultCatalogVO.getErrorContext())) {
                    // A null return is blank to the caller, so the template keeps its id.
                    return null;
                }
                // Only the first child catalog decides whether the recursion goes on. Other
                // children are ignored.
                if (CollectionUtils.isNotEmpty(resultCatalogVO.getResultObj().getChildCatalogs())) {
                    // 获取子目录信息
                    CatalogVO catalogVO = resultCatalogVO.getResultObj().getChildCatalogs().get(0);

                    // A first child with no parent id ends the recursion, and the path built so
                    // far is the answer.
                    if (StringUtils.isBlank(catalogVO.getParentCatalogId())) {
                        fullPath = path;
                    } else {
                        // 设置查询目录的条件，继续查询子目录
                        CatalogQueryOrder catalogQueryOrder = new CatalogQueryOrder();
                        catalogQueryOrder.setTntInstId(in.getTntInstId());
                        catalogQueryOrder.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                        catalogQueryOrder.setFirstCatalogId(in.getFirstCatalogId());
                        catalogQueryOrder.setSecondCatalogId(in.getSecondCatalogId());
                        // The next level queries the parent catalog, addressed under the same
                        // first and second catalog ids as the current query.
                        catalogQueryOrder.setId(in.getFirstCatalogId().concat(".").concat(in.getSecondCatalogId())
                            .concat(".").concat(catalogVO.getParentCatalogId()));
                        catalogQueryOrder.setIdType(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode());

                        // The parent id goes after the "first.second." prefix. "A1.B2.C3.T9"
                        // becomes "A1.B2." + "P4" + ".C3.T9" = "A1.B2.P4.C3.T9".
                        String prefix = in.getFirstCatalogId().concat(".").concat(in.getSecondCatalogId());
                        String newFullPath = path.substring(0, prefix.length() + 1).concat(catalogVO.getParentCatalogId())
                            .concat(path.substring(prefix.length()));
                        // 递归查询下级目录
                        fullPath = getFullPathRecursive(catalogQueryOrder, newFullPath, context);
                    }
                }
                // Either the finished path, the empty string when the catalog had no children, or
                // the value returned by a deeper call.
                return fullPath;
            }
        };

        // Hands the bound order and the callback to the inherited execute, which calls doCheck and
        // doOperation with an operation context.
        execute(modelMap, webRequest, order, callback);

    }

    /**
     * Setter that can be used instead of field injection.
     */
    public void setProductTemplateQueryFacade(ProductTemplateQueryFacade productTemplateQueryFacade) {
        this.productTemplateQueryFacade = productTemplateQueryFacade;
    }

    public void setCatalogQueryFacade(CatalogQueryFacade catalogQueryFacade) {
        this.catalogQueryFacade = catalogQueryFacade;
    }

}
