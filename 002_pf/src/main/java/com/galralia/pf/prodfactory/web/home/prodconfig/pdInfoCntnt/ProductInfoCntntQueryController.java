/*
 * Answers GET requests that fetch a single product info content entry. Request parameters are
 * bound to a ProductInfoCntntVO that serves as the query condition. doOperation converts it to the
 * core model, calls getProductInfoCntnt on the query facade, converts the checked core result back
 * to a VO and reports through responseCommonProcess. Errors raised inside the try are recorded in
 * the Result rather than thrown, and the Result is logged however the call ends.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.pdInfoCntnt.PdInfoCntntQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.pdInfoCntnt.ProductInfoCntntFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.pdInfoCntnt.ProductInfoCntntVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * @desciption: Query ProductInfoCntnt Controller
 */
@Controller
@RequestMapping(value = "/contents/getPdInfoCntnt.json")
public class ProductInfoCntntQueryController extends HttpInteractController {
    /**
     * Query facade of the same type the preview and list controllers use; here only
     * getProductInfoCntnt is called.
     */
    @Autowired
    private PdInfoCntntQueryFacade pdInfoCntntQueryFacade;

    /**
     * @param modelMap
     * @param webRequest
     * @description: Controller Entry
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest,
                        @ModelAttribute ProductInfoCntntVO vo) {
        // execute gets the bound VO directly; no operation context is converted, since the query
        // facade call takes only the model.
        execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ProductInfoCntntVO>() {

            // Empty: the query is issued without validating the VO.
            @Override
            public void doCheck(ModelMap modelMap, ProductInfoCntntVO vo
                    , ProdFactoryOperationContext ctx) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductInfoCntntVO vo
                    , ProdFactoryOperationContext ctx) {
                // Response-side Result typed on the VO; it starts as success and is only
                // downgraded inside the catches.
                Result<ProductInfoCntntVO> result = new Result<ProductInfoCntntVO>();
                result.setSuccess(true);

                // 构建查询条件
                ProductInfoCntnt paramProductInfoCntnt = ProductInfoCntntFactoryConverter.convertProductInfoCntntVOToProductInfoCntnt(vo);

                // Null until the facade answers; if the facade throws, it stays null and is never
                // read.
                Result<ProductInfoCntnt> coreResult = null;
                try {
                    // 执行查询业务逻辑
                    coreResult = pdInfoCntntQueryFacade.getProductInfoCntnt(paramProductInfoCntnt);
                    // 转换结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(ctx, coreResult);
                    // 转换实体
                    result.setResultObj(ProductInfoCntntFactoryConverter.convertProductInfoCntntToProductInfoCntntVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException yields its own error code paired with the prodcore
                    // message held in ctx, both combined by genErrorContext into one error
                    // context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), ctx.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other throwable falls back to SYSTEM_ERROR, described in ctx's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
                } finally {
                    // Logged in every case, including after a caught failure, and only when info
                    // is enabled.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // The VO, or null after a failure, goes to responseCommonProcess; responseMessage
                // is filled only if it returns true.
                boolean isProcess = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext());
                if (isProcess) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });
    }
}
