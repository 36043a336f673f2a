/*
 * Serves a GET request that writes one product condition, found from request parameters, to an
 * .xls spreadsheet streamed straight into the HTTP response. getFile builds a query order and
 * fetches the condition detail. It then calls getListCommonCodeDetail, which fetches code masters
 * and, for each one, its details through queryListCommonCodeDetail, to build a code-to-name map.
 * The workbook, sheet, language and map are handed to ConditionPoiExcelDownloadUtil through static
 * fields before it draws the header and rows. On success the body is the binary file; on any error
 * the method returns a JSON ModelMap with isSuccess false and an errorContext.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodfactory.common.util.ConditionPoiExcelDownloadUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeDetailFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.ParameterUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.request.WebRequest;

/**
 * 
 * <p>
 * 产品配置--产品条件POI导出。
 * </p>
 * 
 */
@Controller
@RequestMapping("/product")
public class ProductConditionExportToPoiExcelController extends HttpInteractController {
	/**
	 * 导出的文件名.
	 */
	private static final String EXPORT_FILE_NAME = "Product_Condition.xls";
	/**
	 * Used as the download name when uploadYn equals the YES code; otherwise EXPORT_FILE_NAME is
	 * used.
	 */
	private static final String UPLOAD_TEMPLATE_EXPORT_FILE_NAME = "Product_Condition_upload.xls";
	
	/**
	 * Logger.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ProductQueryFacade productQueryFacade;

    @Autowired
    private CommonQueryFacade commonQueryFacade;
    
	/**
	 * 下载产品条件Excel文件.
	 * 
	 * @param request
	 * @param response
	 * @return 出错时的错误信息
	 */
	@RequestMapping(value = "download.json", method = RequestMethod.GET)
	@ResponseBody
	public ModelMap getFile(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			WebRequest webRequest) throws Throwable {
		// All seven parameters are read as raw strings and are null when absent; they are passed
		// on as they are, with no checks here.
		String conditionGroupTemplateCode = request.getParameter("conditionGroupTemplateCode");
		String conditionGroupCode = request.getParameter("conditionGroupCode");
		String conditionCode = request.getParameter("conditionCode");
		String tntInstId = request.getParameter("tntInstId");
		String commonConditionYn = request.getParameter("commonConditionYn");
		String conditionType = request.getParameter("conditionType");
		String uploadYn = request.getParameter("uploadYn");
		ModelMap modelMap = new ModelMap();
		// Carries the language and tenant for this request; the language picks the error texts,
		// and the ProdFactoryException handler also reads its prodcore message.
		ProdFactoryOperationContext context = new ProdFactoryOperationContext();
		context.setLanguageType(ParameterUtil.getLanguageType(webRequest));
		context.setTntInstId(tntInstId);
		// The output stream is taken before any query runs. It is therefore open on every path,
		// and the finally block closes it only after the spreadsheet has been written.
		ServletOutputStream outputStream = response.getOutputStream();
		// Created before the try so the finally block can see it; it stays in memory until
		// wb.write copies it to the response.
		HSSFWorkbook wb = new HSSFWorkbook();
		// hasData becomes true only when a condition came back and was drawn into the sheet, and
		// exported only after the bytes were flushed; the finally block closes resources according
		// to these two flags.
		boolean hasData = false;
		boolean exported = false;
		try {
			// 调用交易
			ProductConditionQueryOrder order = new ProductConditionQueryOrder();
			order.setConditionGroupTemplateCode(conditionGroupTemplateCode);
			order.setConditionGroupCode(conditionGroupCode);
			order.setConditionCode(conditionCode);
			order.setTntInstId(tntInstId);
			// The same fixed industry code travels on to the code lookup inside order, so both
			// queries use the same value.
			order.setIndustryDistinctionCode("01");
			order.setCommonConditionYn(commonConditionYn);
			Result<Condition> coreResult = productQueryFacade.getProductConditionDetail(order);
			// A null result skips the check and leaves the sheet with header rows only; the file
			// is still sent.
			if (coreResult != null) {
				coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
			}
			// 获取代码区对应值
			Map<String,String> codeMap = getListCommonCodeDetail(order, context);

			// 产生工作簿对象
			HSSFSheet sheet = wb.createSheet("Common Condition");
			// The utility keeps its workbook, sheet, language and code map in static fields shared
			// by all requests; holding the class lock while setting them and drawing stops another
			// request from swapping them midway.
			synchronized (ConditionPoiExcelDownloadUtil.class) {
			ConditionPoiExcelDownloadUtil.hssfwb = wb;
			ConditionPoiExcelDownloadUtil.hssfSheet = sheet;
			ConditionPoiExcelDownloadUtil.LANGUAGE_TYPE=context.getLanguageType();
			ConditionPoiExcelDownloadUtil.codeMap = codeMap;
			// 创建表头
			new ConditionPoiExcelDownloadUtil().makeDefaultLabelAndSize(uploadYn, conditionType);
			if (coreResult != null && coreResult.getResultObj() != null) {
				hasData = true;
				// 转换POI
		        new ConditionPoiExcelDownloadUtil().toPoiExcel(coreResult.getResultObj(), uploadYn);
			}
			}

			// Headers are set only after the sheet is complete, so an error before this point can
			// still switch the content type to JSON.
			response.setContentType("application/x-msdownload; charset=utf-8");
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), uploadYn)) {
				// Both names are plain ASCII, so encoding to gb2312 and decoding as iso8859-1
				// leaves the text unchanged.
				response.setHeader("Content-Disposition", "attachment;filename=" + new String(UPLOAD_TEMPLATE_EXPORT_FILE_NAME.getBytes("gb2312"), "iso8859-1"));
			} else {
				response.setHeader("Content-Disposition", "attachment;filename=" + new String(EXPORT_FILE_NAME.getBytes("gb2312"), "iso8859-1"));
			}
            
            // Writing the workbook fills the binary body; exported is set only after the flush
            // succeeds.
            wb.write(outputStream);
            outputStream.flush();
            exported = true;
		} catch (ProdFactoryException pfe) {
	        pfe.printStackTrace();
	      //设置返回内容
	        hasData = false;
	        response.setContentType("application/json; charset=utf-8");
	        LogUtils.warn(LOGGER, "ProdFactoryException:", pfe);
	        modelMap.put("isSuccess", false);
	        modelMap.put("hasError", true);
	        // The error text combines the exception's code, its description in the request
	        // language and any prodcore message left on the context.
	        modelMap.put("errorContext", ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc(context.getLanguageType()), context.getProdcoreMsg()));
	        return modelMap;
		} catch (Throwable e) {
	        e.printStackTrace();
	      //设置返回内容
	        hasData = false;
	        response.setContentType("application/json; charset=utf-8");
	        LogUtils.warn(LOGGER, "SystemException:", e);
	        modelMap.put("isSuccess", false);
	        modelMap.put("hasError", true);
	        modelMap.put("errorContext", ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
	        return modelMap;
		} finally {
			// A failure while closing is caught here and only marks modelMap as failed, so it
			// never escapes the method.
			try {
				// The workbook is closed only when a result was written into it. The output stream
				// is closed only after the spreadsheet was written.
				if (hasData && wb != null) {
					wb.close();
			    }
                if (exported && outputStream != null) {
                    outputStream.close();
                }
			} catch (Exception e) {
		        e.printStackTrace();
			    modelMap.put("isSuccess", false);
			    modelMap.put("hasError", true);
			    modelMap.put("errorContext", ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
			}
		}
		// Reached only on success, when the body is already the spreadsheet; the map is empty
		// unless closing failed.
		return modelMap;
	}

	/**
	 * Builds a lookup map keyed by a master's domain code followed by a detail's instance code,
	 * with the instance name as the value. Masters are queried for domain P with the order's
	 * tenant and industry code, then one detail query runs per master. For example, a master with
	 * domain D1 and details A and B yields keys D1A and D1B. Returns null, not an empty map, when
	 * no masters come back; on a duplicate key the last name seen wins.
	 */
	private Map<String, String> getListCommonCodeDetail(ProductConditionQueryOrder vo,
			ProdFactoryOperationContext context)  throws Throwable {
		Map<String,String> codeMap = null;
		Result<List<CommonCodeMasterVO>> result = new Result<List<CommonCodeMasterVO>>();
		result.setSuccess(true);
		CommonCodeMasterVO codeVO = new CommonCodeMasterVO();
		codeVO.setTntInstId(vo.getTntInstId());
		codeVO.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
		codeVO.setDomainCode("P");
		CommonCodeMaster model = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(codeVO);
        Result<List<CommonCodeMaster>> coreResult = null;
        try {
            coreResult = commonQueryFacade.getListCommonCodeMaster(model);
            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
            List<CommonCodeMasterVO> codeList = CommonCodeMasterFactoryConverter
                    .convertCommonCodeMasterListToCommonCodeMasterVOList(coreResult.getResultObj());
            if(! CollectionUtils.isEmpty(codeList)){
            	codeMap = new HashMap<String,String>();
            	for (CommonCodeMasterVO code:codeList) {
            		// The industry code is copied from the order onto each master so the detail
            		// query built from it filters by the same code.
            		code.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
					List<CommonCodeDetailVO> listVO = queryListCommonCodeDetail(code, context);
					if(!CollectionUtils.isEmpty(listVO)){
						for (CommonCodeDetailVO inst:listVO) {
							codeMap.put(code.getDomainCode()+inst.getInstanceCode(), inst.getInstanceName());
						}
					}
				}
            }
           
        } catch (ProdFactoryException pfe) {
        	// Both handlers rethrow the exception unchanged, so getFile's own handlers decide the
        	// response.
        	throw pfe;
        } catch (Throwable e) {
        	throw e;
        }
		return codeMap;
	}
	/**
	 * Fetches the details for one master, filtered by its tenant, industry and domain codes, and
	 * converts them to VOs; failures propagate to the caller unchanged.
	 */
	private List<CommonCodeDetailVO> queryListCommonCodeDetail(CommonCodeMasterVO vo,
			ProdFactoryOperationContext context)  throws Throwable {
        List<CommonCodeDetailVO> codeDetailList = null;
        CommonCodeDetailVO detailVO = new CommonCodeDetailVO();
        detailVO.setTntInstId(vo.getTntInstId());
        detailVO.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
        detailVO.setDomainCode(vo.getDomainCode());
        CommonCodeDetail model = CommonCodeDetailFactoryConverter.convertCommonCodeDetailVOToCommonCodeDetail(detailVO);
        Result<List<CommonCodeDetail>> coreResult = null;
        try {
            coreResult = commonQueryFacade.getListCommonCodeDetail(model);
            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
            codeDetailList = CommonCodeDetailFactoryConverter
                    .convertCommonCodeDetailListToCommonCodeDetailVOList(coreResult.getResultObj());
        } catch (ProdFactoryException pfe) {
            throw pfe;
        } catch (Throwable e) {
            throw e;
        }
        return codeDetailList;
    }

	/**
	 * @param productQueryFacade
	 *            the productQueryFacade to set
	 */
	public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
		this.productQueryFacade = productQueryFacade;
	}

    /**
     * @param commonQueryFacade
     *            the commonQueryFacade to set
     */
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }

}
