/*
 * Serves GET preview requests for one product info content entry. Spring binds the query
 * parameters into a ProductInfoCntntVO, and the inherited execute drives the callback. doOperation
 * converts the VO to the core model, asks the query facade for a preview, converts the returned
 * core model back to a VO and passes the outcome to responseCommonProcess. Unlike the save and
 * delete controllers, no operation context is converted or sent to the facade.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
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
 * @desciption: Preview ProductInfoCntnt Controller
 */
@Controller
@RequestMapping(value = "/contents/previewPdInfoCntnt.json")
public class ProductInfoCntntPreviewController extends HttpInteractController {
	/**
	 * Class-level logger used for the debug line in doCheck and for the result line in the finally
	 * block, in place of the inherited logger.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdInfoCntntQueryFacade pdInfoCntntQueryFacade;

	/**
	 *
	 * @param modelMap
	 * @param webRequest
	 * @param vo 当前实体
	 * @description: Controller Entry
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute ProductInfoCntntVO vo) {
		// This overload receives the already bound VO, so no body class is passed.
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ProductInfoCntntVO>() {

			@Override
			public void doCheck(ModelMap modelMap, ProductInfoCntntVO vo, ProdFactoryOperationContext ctx) {
                // The only pre-check is a debug trace of the incoming VO; nothing is rejected
                // here.
                LOGGER.debug("ProductInfoCntntPreviewController: " + vo);
			}

			@Override
			public void doOperation(ModelMap modelMap, ProductInfoCntntVO vo, ProdFactoryOperationContext ctx) {
				// success begins true and is cleared only in the catch blocks; resultObj is left
				// null whenever an exception is caught.
				Result<ProductInfoCntntVO> result = new Result<ProductInfoCntntVO>();
				result.setSuccess(true);

				// 构建查询条件
				ProductInfoCntnt paramProductInfoCntnt = ProductInfoCntntFactoryConverter
						.convertProductInfoCntntVOToProductInfoCntnt(vo);
				
				Result<ProductInfoCntnt> coreResult = null;
				// The facade call and the check call both yield a core ProductInfoCntnt result;
				// the VO is built only from the checked result's payload.
				try {
				    // 执行查询业务逻辑
                    coreResult = pdInfoCntntQueryFacade.previewProductInfoCntnt(paramProductInfoCntnt);
                    // 转换结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(ctx, coreResult);
                    // 转换实体
                    result.setResultObj(ProductInfoCntntFactoryConverter.convertProductInfoCntntToProductInfoCntntVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // The specific exception is caught before Throwable; its enum supplies the
                    // code and the context supplies the message.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), ctx.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Anything else becomes SYSTEM_ERROR, with the description chosen for ctx's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
                } finally {
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory:" + result);
                    }
                }
                
                // responseCommonProcess receives the converted VO, or null after a failure;
                // responseMessage is set only on a true return.
                boolean isProcess = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext());
                if (isProcess) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
			}

		});
	}

}
