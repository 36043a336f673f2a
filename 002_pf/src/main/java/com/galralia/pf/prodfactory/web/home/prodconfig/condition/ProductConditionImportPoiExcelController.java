/*
 * Handles a multipart POST that uploads an Excel sheet of condition values. It parses the sheet
 * into a core Condition and returns it as a view object in the response model. The work runs as a
 * callback passed to the inherited execute. doOperation reads the file, converts the Condition to
 * a ConditionVO, then enriches that VO in place against condition templates fetched through the
 * two query facades. Enrichment loads the template relations of the group template and copies each
 * related template's list values onto them. It then checks the uploaded titles and matrix rows
 * against those values and rewrites them. Any failure becomes an error context on the result
 * instead of escaping the method.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ConditionPoiExcelUploadUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.condition.ConditionTemplateConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionRecordVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionTitleInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionExcelOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ListConditionTemplateValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ComplexConditionTemplateRelationVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.multipart.MultipartFile;

/**
 * Mapped under /product; upload.json is the only endpoint this class defines.
 */
@Controller
@RequestMapping(value = "/product")
public class ProductConditionImportPoiExcelController extends HttpInteractController {

	/**
	 * 缺省的业务日志记录器
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ProductConfigFacade productConfigFacade;
	/**
	 * Supplies the links from a condition group template to its member condition templates, read
	 * in _getComplexConditionTemplateRelation.
	 */
	@Autowired
	ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade;
	/**
	 * Supplies single condition templates with their key/value list entries, read in
	 * _getConditionTemplate.
	 */
	@Autowired
	ConditionTemplateQueryFacade conditionTemplateQueryFacade;

	/**
	 * The request parameters are copied onto the Spring-bound order so the callback reads
	 * everything from one object; industryDistinctionCode is not a request parameter here and
	 * reaches the order only through that data binding.
	 */
	@RequestMapping(value = "upload.json", method = RequestMethod.POST)
	@ResponseBody
	public ModelMap service(ModelMap modelMap, WebRequest webRequest, ProductConditionExcelOrderVO order,
							@RequestParam("tntInstId") String tntInstId, @RequestParam("conditionGroupTemplateCode") String conditionGroupTemplateCode,
							@RequestParam("conditionGroupCode") String conditionGroupCode, @RequestParam("conditionCode") String conditionCode,
							@RequestParam("conditionType") String conditionType, @RequestParam("file") MultipartFile file) {
		order.setTntInstId(tntInstId);
		order.setConditionGroupTemplateCode(conditionGroupTemplateCode);
		order.setConditionGroupCode(conditionGroupCode);
		order.setConditionCode(conditionCode);
		order.setConditionType(conditionType);
		order.setUploadFile(file);
		// A fresh ModelMap replaces the argument, so the returned map holds only what the callback
		// writes.
		modelMap = new ModelMap();
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductConditionExcelOrderVO>() {

			// No pre-checks: all validation happens while reading the file and during
			// post-processing.
			@Override
			public void doCheck(ModelMap modelMap, ProductConditionExcelOrderVO object, ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap, ProductConditionExcelOrderVO object, ProdFactoryOperationContext context) {

				// Starts as failed; success becomes true only once the reader has produced a
				// condition.
				Result<ConditionVO> result = new Result<ConditionVO>();
				result.setSuccess(false);
				Result<Condition> coreResult = new Result<Condition>();
				try {
					ConditionPoiExcelUploadUtil reader = new ConditionPoiExcelUploadUtil();
					// The reader receives the order together with the file; a null return is
					// treated as an unreadable file.
					Condition condition = reader.excelReader(object.getUploadFile(), object);
					if (condition == null) {
						throw new ProdcoreException(ErrorCodeEnum.PD_UPLOAD_CAN_NOT_FILE_READ);
					}
					coreResult.setResultObj(condition);
					// Success is set before post-processing, so a failure there depends on the
					// catch blocks below to set it back to false.
					result.setSuccess(true);
					result.setResultObj(ProductConditionConvertor.convertConditionToConditionVO(coreResult.getResultObj()));
					// Post-processing mutates the VO already stored in result rather than
					// returning a new one.
					doPostProcessForExcelUpload(object, context, result);
				} catch (ProdFactoryException pfe) {
					// For this exception type the message comes from the operation context's
					// prodcore message, not from the enum description.
					pfe.printStackTrace();
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (ProdcoreException pce) {
					// The reader's own checks above and in doPostProcessForExcelUpload throw this type.
					result.setSuccess(false);
					// The description is resolved in the language carried by the operation
					// context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pce.getErrorCodeEnum().getCode(),
							pce.getErrorCodeEnum().getDesc(context.getLanguageType())));
				} catch (Throwable e) {
					// Every other failure, including a ClassCastException from post-processing, is
					// reported only as the generic system error.
					e.printStackTrace();
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Runs on every path, so the logged result is the final one, successful or
					// failed.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(        LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}

				// responseMessage is written only when responseCommonProcess returns true for this
				// success flag, VO and error context.
				if (responseCommonProcess(modelMap, result.isSuccess(),    result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}

			// Validates the uploaded complex condition against the templates linked to the group
			// template and replaces uploaded titles and matrix values with template-backed lists.
			// The checks throw ProdcoreException, which the caller turns into an error response.
			private void doPostProcessForExcelUpload(ProductConditionExcelOrderVO order, ProdFactoryOperationContext context,
													 Result<ConditionVO> result) throws Throwable {
				try {
					// The relation query is keyed by tenant, industry code and group template,
					// with the uploaded condition's code used as the condition template code.
					ComplexConditionTemplateRelationQueryListOrder parameter = new ComplexConditionTemplateRelationQueryListOrder();
					parameter.setTntInstId(order.getTntInstId());
					parameter.setIndustryDistinctionCode(order.getIndustryDistinctionCode());//异网异业标识
					parameter.setConditionGroupTemplateCode(order.getConditionGroupTemplateCode());
					parameter.setConditionTemplateCode(order.getConditionCode());
					Result<List<ComplexConditionTemplateRelationVO>> complexResult = _getComplexConditionTemplateRelation(parameter, context);

					/**************给复合维度关联的维度项(维度对应的列表值)赋值**************/

					if (!CollectionUtils.isEmpty(complexResult.getResultObj())) {
						for (ComplexConditionTemplateRelationVO vo : complexResult.getResultObj()) {

							// One template lookup per relation, so n relations cost n facade
							// calls.
							ConditionTemplateQueryOrder queryOrder = new ConditionTemplateQueryOrder();
							queryOrder.setTntInstId(order.getTntInstId());
							queryOrder.setConditionCode(vo.getConditionTemplateCode());
							queryOrder.setIndustryDistinctionCode(order.getIndustryDistinctionCode());

							Result<ConditionTemplateVO> conditionTemplateResult = _getConditionTemplate(queryOrder, context);
							// A template without list values leaves that relation's defineValues
							// as the convertor set it.
							if (!CollectionUtils.isEmpty((conditionTemplateResult.getResultObj()).getValues())) {
								List<ListConditionValueItemVO> itemVO = new ArrayList<ListConditionValueItemVO>();
								for (ListConditionTemplateValueVO valueVo : conditionTemplateResult.getResultObj().getValues()) {
									ListConditionValueItemVO listConditionValueItemVO = new ListConditionValueItemVO();
									listConditionValueItemVO.setCode(valueVo.getKey());
									listConditionValueItemVO.setName(valueVo.getValue());
									itemVO.add(listConditionValueItemVO);
								}
								vo.setDefineValues(itemVO);
							}
						}

						/********给列表赋选中************/
						ComplexConditionVO complexConditionVO = (ComplexConditionVO)result.getResultObj();

						// The cast just above requires the uploaded condition to be a complex one;
						// any other VO type fails with ClassCastException. Every title must match
						// a relation by condition code.
						for (ComplexConditionTitleInfoVO title : complexConditionVO.getComplexConditionTitleInfoList()) {
							boolean existsConditionFlag = false;
							boolean existsListFlag = false;

							// Discrete titles must also share at least one list code with the
							// template.
							if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), title.getTitleConditionTypeCode())) {
								for (ComplexConditionTemplateRelationVO complexVO : complexResult.getResultObj()) {
									if (StringUtil.equals(title.getTitleConditionCode(), complexVO.getConditionTemplateCode())) {
										existsConditionFlag = true;
										// Example: template values A, B, C and title values B
										// (selected) and D give existsListFlag true, mark B
										// selected, then replace the title's list with A, B, C,
										// dropping D.
										for (ListConditionValueItemVO itemVO : complexVO.getDefineValues()) {
											for (ListConditionValueItemVO titleVO :      title.getDefineValues()) {
												if (StringUtil.equals(itemVO.getCode(), titleVO.getCode())) {
													existsListFlag = true;
												}
												if (StringUtil.equals(itemVO.getCode(), titleVO.getCode()) && titleVO.getIsSelected()) {
													itemVO.setIsSelected(true);
												}
											}
										}
										// The title takes the relation's name and list object, so
										// selections survive only through the flags set on the
										// relation's items.
										title.setTitleConditionName(complexVO.getConditionTemplateName());
										title.setDefineValues(complexVO.getDefineValues());
									}
								}

								// A missing condition is reported before a missing list value, so
								// only the first problem found is raised.
								if (!existsConditionFlag) {
									throw new ProdcoreException(ErrorCodeEnum.PD_UPLOAD_CAN_NOT_DEFINE_CMPX_CD);
								} else {
									if (!existsListFlag) {
										throw new ProdcoreException(ErrorCodeEnum.PD_UPLOAD_CAN_NOT_DEFINE_LIST_CD);
									}
								}
							} else {
								// Non-discrete titles are only renamed; their values are not
								// compared.
								for (ComplexConditionTemplateRelationVO complexVO : complexResult.getResultObj()) {
									if (StringUtil.equals(title.getTitleConditionCode(), complexVO.getConditionTemplateCode())) {
										existsConditionFlag = true;
										title.setTitleConditionName(complexVO.getConditionTemplateName());
									}
								}

								if (!existsConditionFlag) {
									throw new ProdcoreException(ErrorCodeEnum.PD_UPLOAD_CAN_NOT_DEFINE_CMPX_CD);
								}
							}
						}

						// Each matrix cell whose Y holds a non-empty list is rebuilt from the
						// template values.
						for (ComplexConditionRecordVO recordVO : complexConditionVO.getComplexConditionMatrix()) {
							if (recordVO.getY() instanceof ListConditionValueVO) {

								ListConditionValueVO listVO = (ListConditionValueVO)recordVO.getY();

								if (!CollectionUtils.isEmpty(listVO.getDefineValues())) {
									ConditionTemplateQueryOrder queryOrder = new ConditionTemplateQueryOrder();
									queryOrder.setTntInstId(order.getTntInstId());
									// The lookup uses the order's own condition code, not a title
									// code, so every record is checked against the same template.
									queryOrder.setConditionCode(order.getConditionCode());
									queryOrder.setIndustryDistinctionCode(order.getIndustryDistinctionCode());

									Result<ConditionTemplateVO> conditionTemplateResult = _getConditionTemplate(queryOrder, context);
									if (!CollectionUtils.isEmpty(conditionTemplateResult.getResultObj().getValues())) {
										List<ListConditionValueItemVO> newItemVOList = new ArrayList<ListConditionValueItemVO>();
										for (ListConditionTemplateValueVO valueVo : conditionTemplateResult.getResultObj().getValues()) {
											ListConditionValueItemVO newItemVO = new ListConditionValueItemVO();
											newItemVO.setCode(valueVo.getKey());
											newItemVO.setName(valueVo.getValue());
											// Every template value starts unselected and
											// non-default; matches below switch them on.
											newItemVO.setIsDefaultValue(false);
											newItemVO.setIsSelected(false);
											newItemVOList.add(newItemVO);
										}
										if(!CollectionUtils.isEmpty(newItemVOList)){
											boolean existsListFlag = false;
											for(ListConditionValueItemVO newItemVO : newItemVOList){
												for(ListConditionValueItemVO pastItemVO : listVO.getDefineValues()){
													// A match copies the uploaded default flag and marks
													// the value selected; uploaded codes absent from the
													// template are dropped. Example: template X, Y, Z
													// with upload Y (default) gives X off, Y selected
													// and default, Z off.
													if (StringUtil.equals(newItemVO.getCode(), pastItemVO.getCode())) {
														existsListFlag = true;
														newItemVO.setIsDefaultValue(pastItemVO.getIsDefaultValue());
														newItemVO.setIsSelected(true);
													}
												}
											}
											// At least one uploaded code must exist in the
											// template, otherwise the whole upload fails.
											if (!existsListFlag) {
												throw new ProdcoreException(ErrorCodeEnum.PD_UPLOAD_CAN_NOT_DEFINE_LIST_CD);
											}
											ListConditionValueVO newlistVO = new ListConditionValueVO();
											newlistVO.setDefineValues(newItemVOList);
											// The new list replaces the cell's value object rather
											// than editing the uploaded one.
											recordVO.setY(newlistVO);
										}
									}
								}
							}

						}

					}

				} catch (ProdFactoryException pfe) {
					// Rethrown unchanged; the try exists so the finally block logs the result even
					// on failure.
					throw pfe;
				} catch (Throwable e) {
					throw e;
				} finally {
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(        LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}

			}

			// Fetches the relations, lets ProdcoreServiceIntegrationUtil check the facade result
			// against the context, then converts them to VOs; exceptions pass through to the
			// caller.
			private Result<List<ComplexConditionTemplateRelationVO>> _getComplexConditionTemplateRelation(ComplexConditionTemplateRelationQueryListOrder parameter,
																										  ProdFactoryOperationContext context) {
				Result<List<ComplexConditionTemplateRelationVO>> result = new Result<List<ComplexConditionTemplateRelationVO>>();
				result.setSuccess(true);
				Result<List<ComplexConditionTemplateRelation>> coreResult = null;
				try {
					//返回复合维度关联的维度项
					coreResult = conditionGroupTemplateQueryFacade.queryComplexConditionTemplateRelationForList(parameter);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					List<ComplexConditionTemplateRelationVO> resultVo = ConditionGroupTemplateConvertor
							.convertConditionGroupTemplateRelationListToRelationListVO(  coreResult.getResultObj());
					result.setResultObj(resultVo);
				} catch (ProdFactoryException pfe) {
					throw pfe;
				} catch (Throwable e) {
					throw e;
				} finally {
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}

			// Fetches one condition template by tenant, code and industry code, checks the facade
			// result the same way, and converts it to a VO; exceptions pass through.
			private Result<ConditionTemplateVO> _getConditionTemplate(ConditionTemplateQueryOrder parameter,
																	  ProdFactoryOperationContext context) {
				Result<ConditionTemplateVO> result = new Result<ConditionTemplateVO>();
				result.setSuccess(true);
				Result<ConditionTemplate> coreResult = null;
				try {
					coreResult = conditionTemplateQueryFacade.getConditionTemplate(parameter);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					ConditionTemplateVO resultVo = ConditionTemplateConvertor.convertConditionTemplateToTemplateVO(coreResult.getResultObj());
					result.setResultObj(resultVo);
				} catch (ProdFactoryException pfe) {
					throw pfe;
				} catch (Throwable e) {
					throw e;
				} finally {
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}

		});
		return modelMap;
	}

	/**
	 * Each of these setters overwrites the field that Spring otherwise autowires.
	 */
	public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
		this.productConfigFacade = productConfigFacade;
	}

	public void setConditionGroupTemplateQueryFacade(ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade) {
		this.conditionGroupTemplateQueryFacade = conditionGroupTemplateQueryFacade;
	}

	public void setConditionTemplateQueryFacade(ConditionTemplateQueryFacade conditionTemplateQueryFacade) {
		this.conditionTemplateQueryFacade = conditionTemplateQueryFacade;
	}
}
