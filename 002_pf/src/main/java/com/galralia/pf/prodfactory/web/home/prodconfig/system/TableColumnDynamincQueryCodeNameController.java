/*
 * Serves GET requests for code/name pairs. Spring binds the query parameters into a CodeNameOrder,
 * and the inherited execute receives it along with a callback whose doOperation delegates to the
 * private helper _callFacadeCodeName. The helper calls the dynamic query facade, checks its
 * result, converts the CodeName list into CodeNameVO objects, and folds failures into an error
 * context. doOperation passes that Result to responseCommonProcess and writes the VO list under
 * responseMessage only when that returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.system;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.system.TableColumnDynamicQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.order.system.CodeNameOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.system.TableColumnDynamicConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.system.CodeNameVO;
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

@Controller
@RequestMapping(value = { "/system/getCodeName" })
public class TableColumnDynamincQueryCodeNameController extends HttpInteractController {
    // Business-service logger, used only for the info line in the helper's finally block.
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    // Spring injects this field directly, and the public setter at the bottom offers a second way
    // to set it.
    @Autowired
    //Facade 实例
    TableColumnDynamicQueryFacade tableColumnDynamicQueryFacade;

    // Unlike the POST endpoints that parse a JSON body, this one takes an order already bound from
    // request parameters through @ModelAttribute, so execute is called without a target class.
    @RequestMapping(method = { RequestMethod.GET })
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute CodeNameOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CodeNameOrder>() {

            // Empty, so the bound order reaches the facade without any checks made here.
            @Override
            public void doCheck(ModelMap modelMap, CodeNameOrder parameter,
                                ProdFactoryOperationContext operationContext) {
            }

            @Override
            public void doOperation(ModelMap modelMap, CodeNameOrder parameter,
                                    ProdFactoryOperationContext operationContext) {

                // The helper returns a Result in place of throwing for the failures it catches, so
                // this method only decides what goes into the model.
                Result<List<CodeNameVO>> result = _callFacadeCodeName(parameter, operationContext);

                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {

                    modelMap.put("responseMessage", result.getResultObj());

                }

            }

            // Here the facade is called with the order alone. The operation context is used only
            // to check the facade result and to build error messages.
            private Result<List<CodeNameVO>> _callFacadeCodeName(CodeNameOrder parameter,
                                                                 ProdFactoryOperationContext operationContext) {

                // Begins as a success, and only the catch blocks set it to false.
                Result<List<CodeNameVO>> result = new Result<List<CodeNameVO>>();
                result.setSuccess(true);

                Result<List<CodeName>> queryResult = null;
                try {
                    //调用getCodeName查询代码名称，并转换为CodeNameVO列表
                    queryResult = tableColumnDynamicQueryFacade.getCodeName(parameter);
                    // The checked result replaces queryResult, so the conversion below reads the
                    // list from the checked value.
                    queryResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
                        queryResult);
                    // The conversion sits inside the try, so a failure while building the VO list
                    // also ends as an error result instead of escaping.
                    List<CodeNameVO> codeNameVOList = TableColumnDynamicConvertor
                        .convertLstCodeNameToLstCodeNameVO(queryResult.getResultObj());

                    result.setResultObj(codeNameVOList);

                } catch (ProdFactoryException pfe) {

                    // Keeps the exception's own error code and pairs it with the prodcore message
                    // from the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Catches Throwable, so even an Error from the facade or the convertor becomes
                    // SYSTEM_ERROR, described in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    if (LOGGER.isInfoEnabled()) {
                        // Logs the final Result on every path, including both failure branches.
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }
        });
    }
    
    /**
     * @param tableColumnDynamicQueryFacade
     *            the tableColumnDynamicQueryFacade to set
     */
    public void setTableColumnDynamicQueryFacade(TableColumnDynamicQueryFacade tableColumnDynamicQueryFacade) {
        // Replaces the injected facade, which changes what every later request calls.
        this.tableColumnDynamicQueryFacade = tableColumnDynamicQueryFacade;
    }
}
