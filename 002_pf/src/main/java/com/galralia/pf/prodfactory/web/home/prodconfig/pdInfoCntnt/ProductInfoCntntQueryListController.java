/*
 * Serves GET requests for the list of product info content entries that match the bound query
 * parameters. The VO built from the request is converted into a core ProductInfoCntnt used as the
 * filter, and the query facade's getListProductInfoCntnt returns core models. The list converter
 * turns the checked list into VOs before it is handed to responseCommonProcess. Failures are
 * recorded in the Result instead of propagating, and the Result is logged on every path.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * @desciption: Query ProductInfoCntnt list Controller
 */
@Controller
@RequestMapping(value = "/contents/getListPdInfoCntnt.json")
public class ProductInfoCntntQueryListController extends HttpInteractController {
    /**
     * Query facade; only its list method is used here.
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
                        @ModelAttribute ProductInfoCntntVO param) {
        // The bound VO is passed straight in; doCheck is empty, so the list query runs with
        // whatever filter fields the request supplied.
        execute(modelMap, webRequest, param, new HttpInteractControllerCallback<ProductInfoCntntVO>() {

            @Override
            public void doCheck(ModelMap modelMap, ProductInfoCntntVO e
                    , ProdFactoryOperationContext ctx) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductInfoCntntVO vo
                    , ProdFactoryOperationContext ctx) {
                // Typed on a list of VOs; success starts true, and after a caught failure
                // resultObj remains null, not an empty list.
                Result<List<ProductInfoCntntVO>> result = new Result<List<ProductInfoCntntVO>>();
                result.setSuccess(true);

                // 构建查询条件
                ProductInfoCntnt paramProductInfoCntnt = ProductInfoCntntFactoryConverter.convertProductInfoCntntVOToProductInfoCntnt(vo);

                // Core-side list result; it is replaced by the checked result before its payload
                // is converted.
                Result<List<ProductInfoCntnt>> coreResult = null;

                try {
                    // 执行查询业务逻辑
                    coreResult = pdInfoCntntQueryFacade.getListProductInfoCntnt(paramProductInfoCntnt);

                    // 转换结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(ctx, coreResult);

                    // 转换实体
                    result.setResultObj(ProductInfoCntntFactoryConverter.convertProductInfoCntntListToProductInfoCntntVOList(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Known failures keep their own code, with the text from ctx.getProdcoreMsg();
                    // this catch has to stay above the Throwable catch.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), ctx.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Fallback for every other throwable: SYSTEM_ERROR code and its description
                    // for ctx's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
                } finally {
                    // Runs whether the query succeeded or not, guarded by the info level check.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // Hands over the VO list, or null after a failure; the list is put under
                // responseMessage only if the call returns true.
                boolean isProcess = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext());
                if (isProcess) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });
    }
}
