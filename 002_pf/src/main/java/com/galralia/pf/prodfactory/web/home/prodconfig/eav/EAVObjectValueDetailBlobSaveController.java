/*
 * Accepts a multipart upload that stores one file's bytes as a binary EAV value of an object.
 * service copies the request parameters into an EAVValueWrapVO holding a single value, and execute
 * passes that VO to the callback. doOperation first queries the object's stored values. It merges
 * every stored value that does not match the upload's attribute and sequence number into the
 * model, then saves the merged set through the config facade. Failures from the query, the merge
 * or the save all land in one Result that is logged and handed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVValueFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.multipart.MultipartFile;

/**
 * 保存eav表单的Object物体的二进制数据
 *
 */
@Controller
@RequestMapping("/eav")
public class EAVObjectValueDetailBlobSaveController extends HttpInteractController {

	/**
	 * Performs the final save of the merged value list.
	 */
	@Autowired
	private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

	/**
	 * Reads the object's stored values, which the save (it replaces the whole set) must keep.
	 */
	@Autowired
	private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;
	
	/**
	 * order is bound by Spring from the request, but its objectId, lastModifier and tntInstId are
	 * then overwritten from the required parameters; valSeqNbr must parse as an int.
	 */
	@RequestMapping(value = "saveEAVObjectValueDetailBlob.json", method=RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest, 
			EAVValueWrapVO order, @RequestParam(value="tntInstId") String tntInstId,
			@RequestParam(value="lastModifier")String lastModifier, @RequestParam(value="objectId")String objectId,
			@RequestParam(value="dataTpDscd")String dataTpDscd, @RequestParam(value="atrbtId")String atrbtId,
			@RequestParam(value="valSeqNbr")int valSeqNbr, @RequestParam(value="file")MultipartFile file) {
		order.setObjectId(objectId);
		order.setLastModifier(lastModifier);
		order.setTntInstId(tntInstId);
		List<EAVValueVO> listVO = new ArrayList<EAVValueVO>();
		EAVValueVO vo = new EAVValueVO();
		// The file is read before execute, so an IOException escapes as IllegalStateException
		// instead of becoming a JSON error Result.
		try {
			vo.setBlobObject(file.getBytes());
			vo.setDataTpDscd(dataTpDscd);
			vo.setAtrbtId(atrbtId);
			vo.setValSeqNbr(valSeqNbr);
		} catch (IOException e1) {
			throw new IllegalStateException(e1);
		}
		listVO.add(vo);
		// Replaces any list bound onto order; the object's other stored values are added in
		// doOperation.
		order.setVoList(listVO);
    	// The prepared VO is handed over directly, without a message string or target class.
    	this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<EAVValueWrapVO>() {

			@Override
			public void doCheck(ModelMap modelMap, EAVValueWrapVO vo,
					ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, EAVValueWrapVO vo,
					ProdFactoryOperationContext context) {
				Result<Boolean>	result = new Result<Boolean>();
				// 初始化
				result.setSuccess(true);
				EAVValueWrap model = EAVValueFactoryConverter.convertEAVValueWrapVOToEAVValueWrap(vo);
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				Result<Boolean> coreResult = null;
				try {
					// The save replaces the object's whole value set, so every stored value but the
					// one this file replaces (same attribute and sequence number) is saved with it.
					EAVValueWrap stored = EAVValueFactoryConverter.convertEAVValueWrapVOToEAVValueWrap(vo);
					// The copy is built from the same VO with its value list cleared, so the
					// uploaded value itself is not sent with the query.
					stored.seteAVValueList(null);
					// If the query result fails the check, the resulting ProdFactoryException
					// skips the save entirely and is reported by the first catch.
					stored = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
							entityAttributeValueQueryFacade.getListEAVValueDetail(stored)).getResultObj();
					// Index 0 is the uploaded value, because service built a one-element list.
					EAVValue file = model.geteAVValueList().get(0);
					// A null wrap or a null list from the query means nothing is merged and only
					// the upload is saved.
					if (stored != null && stored.geteAVValueList() != null) {
						for (EAVValue value : stored.geteAVValueList()) {
							// Example: uploading attribute A with sequence 2 while A/1, A/2 and
							// B/2 are stored yields the upload, A/1 and B/2; the stored A/2 is
							// dropped. A stored value with a null attribute id throws here and
							// becomes SYSTEM_ERROR.
							if (!(value.getAtrbtId().equals(file.getAtrbtId()) && value.getValSeqNbr() == file.getValSeqNbr())) {
								model.geteAVValueList().add(value);
							}
						}
					}
					// model now holds the upload first, followed by the kept stored values in
					// query order.
					coreResult = entityAttributeValueConfigFacade.saveEAVValueDetail(model, prodcoreContext);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(coreResult.getResultObj());
				} catch (ProdFactoryException pfe) {
					// The error code comes from the exception and the message from
					// context.getProdcoreMsg().
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Anything else, including a failure inside the merge loop, maps to
					// SYSTEM_ERROR in the context's language type.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logs the final Result on every path.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				// responseCommonProcess decides whether resultObj is also put under
				// responseMessage.
				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

}
