/*
 * Serves a GET request for the list of product conditions, grouped by condition group template.
 * doCheck sets an empty commonConditionYn to NO. doOperation then fetches the conditions through
 * ProductQueryFacade and passes them to the convertor along with that flag and a second flag from
 * _getPirtAplyYn; for non-common conditions, that second flag comes from a common-code lookup. The
 * groups are then sorted by inquiry sequence, and the conditions inside each group by condition
 * query sequence, both in place. The sorted list is written to the model under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.CommonCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionGroupTemplateVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品规划-商品要件列表查询Controller
 */
@Controller
@RequestMapping("/product_condition/getListProductCondition.json")
public class ProductConditionQueryListController extends HttpInteractController {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    // 依赖注入
    @Autowired
    private ProductQueryFacade    productQueryFacade;

    /**
     * Common-code facade, read only by _getPirtAplyYn.
     */
    @Autowired
    private CommonQueryFacade     commonQueryFacade;

    /**
     * Request parameters bind directly to the core ProductConditionQueryListOrder, which is both
     * the facade argument and the source of both flags.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute ProductConditionQueryListOrder order) {
        execute(modelMap, webRequest, order,
            new HttpInteractControllerCallback<ProductConditionQueryListOrder>() {

                public void doCheck(ModelMap modelMap, ProductConditionQueryListOrder order,
                                    ProdFactoryOperationContext context) {

                    // An empty flag is replaced by NO on the order object itself, so code that
                    // reads the order afterwards sees NO rather than an empty value.
                    if (StringUtil.isEmpty(order.getCommonConditionYn())) {
                        order.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
                    }
                }

                public void doOperation(ModelMap modelMap, ProductConditionQueryListOrder order,
                                        ProdFactoryOperationContext context) {

                    // The success flag starts true, and only the catch blocks clear it.
                    Result<List<ProductConditionGroupTemplateVO>> result = new Result<List<ProductConditionGroupTemplateVO>>();
                    result.setSuccess(true);
                    Result<List<Condition>> coreResult = null;

                    try {
                        // 调产品核心层获取商品要件列表信息
                        coreResult = productQueryFacade.getListProductCondition(order);
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            context, coreResult);

                        // _getPirtAplyYn runs inside this try, so its IllegalStateException after
                        // a failed common-code query ends in the Throwable branch as SYSTEM_ERROR.
                        List<ProductConditionGroupTemplateVO> handleResult = ProductConditionConvertor
                            .convertConditionListToProductConditionListVO(coreResult
                                .getResultObj(), order.getCommonConditionYn(), _getPirtAplyYn(order));

                        // The group sort and the children sort touch different lists (the outer
                        // list versus each group's children), so their order does not change the
                        // outcome.
                        _sortAscendingByCndGroupTemplateId(handleResult);

                        _sortAscendingByCndId(handleResult);

                        result.setResultObj(handleResult);

                    } catch (ProdFactoryException pfe) {
                        // 业务异常
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        result.setSuccess(false);
                        // Any other throwable, including a NullPointerException from a comparator
                        // meeting a null sequence, becomes SYSTEM_ERROR in the context's language.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }

                    }
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // 请求成功，设置response的响应对应
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }

                // Sorts the group list in place by ascending inquirySequence, so sequences 3, 1, 2
                // end as 1, 2, 3. Collections.sort is stable, so groups with equal sequences keep
                // the convertor's order. A null or empty list is left as is.
                private void _sortAscendingByCndGroupTemplateId(List<ProductConditionGroupTemplateVO> inList) {
                    if (CollectionUtils.isEmpty(inList)) {
                        return;
                    }

                    // 排序
                    Collections.sort(inList, new Comparator<ProductConditionGroupTemplateVO>() {

                        public int compare(ProductConditionGroupTemplateVO obj1,
                                           ProductConditionGroupTemplateVO obj2) {
                            // compareTo is called on obj1's sequence, so a group with a null
                            // inquirySequence throws from this sort.
                            return obj1.getInquirySequence().compareTo(obj2.getInquirySequence());
                        }

                    });

                }

                // Sorts each group's children in place by ascending conditionQuerySequence,
                // keeping ties in their original order. Groups with no children are skipped, and
                // inList itself must not be null.
                private void _sortAscendingByCndId(List<ProductConditionGroupTemplateVO> inList) {
                    for (ProductConditionGroupTemplateVO in : inList) {
                        List<ConditionVO> cndVO = in.getChildren();
                        if (!CollectionUtils.isEmpty(cndVO)) {
                            // 排序
                            Collections.sort(cndVO, new Comparator<ConditionVO>() {

                                public int compare(ConditionVO obj1, ConditionVO obj2) {
                                    // A null conditionQuerySequence throws, as in the group
                                    // comparator; sequences 20, 10, 30 end as 10, 20, 30.
                                    return obj1.getConditionQuerySequence().compareTo(
                                        obj2.getConditionQuerySequence());
                                }

                            });
                        }
                    }
                }

                // 公共要件固定返回NO，否则按公共代码配置的启用标志判断
                private String _getPirtAplyYn(ProductConditionQueryListOrder order) {
                    if (StringUtils.equals(ProductBooleanEnum.YES.getCode(),
                        order.getCommonConditionYn())) {
                        return ProductBooleanEnum.NO.getCode();
                    }

                    // The lookup key is the industry code, the tenant, the PirtApplyCode domain,
                    // and the order's business distinction code as the instance code.
                    CommonCodeDetail code = new CommonCodeDetail();
                    code.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                    code.setTntInstId(order.getTntInstId());
                    code.setDmnCd(CommonCodeEnum.PirtApplyCode.getCode());
                    code.setInstncCd(order.getBusinessDistinctionCode());

                    Result<CommonCodeDetail> result = commonQueryFacade.getCommonCodeDetail(code);
                    // A null or unsuccessful result is turned into an IllegalStateException, which
                    // doOperation's Throwable catch reports as SYSTEM_ERROR.
                    if (result == null || !result.isSuccess()) {
                        throw new IllegalStateException("common code query failed: " + result);
                    }
                    CommonCodeDetail codeInfo = result.getResultObj();
                    // A successful query that finds no entry counts as not active and gives NO.
                    if (codeInfo == null) {
                        return ProductBooleanEnum.NO.getCode();
                    }
                    // Otherwise the entry's activity flag is returned unchanged.
                    return codeInfo.getActvYn();
                }
            });

    }

    /**
     * Setter for the condition facade, used in place of field injection.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
