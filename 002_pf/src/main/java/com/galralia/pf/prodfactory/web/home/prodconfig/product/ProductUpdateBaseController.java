/*
 * Handles POST requests that update a product's basic record and, when its composite flag is
 * involved, its package relations. The request body is bound to a ProductBaseVO by the inherited
 * execute method, which is given a callback holding doCheck and doOperation. doCheck validates a
 * product marked composite: it needs at least one related product, none blank, none equal to its
 * own code, and at least one flagged package-mandatory. doOperation loads the stored product and
 * refuses a different login tenant. It then rewrites relations according to the old and new
 * composite flags and saves the base record last, stopping at the first failed facade call.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品基本信息更新控制器
 * 
 */
@Controller
@RequestMapping(value = "/product/updateProductBase.json")
public class ProductUpdateBaseController extends HttpInteractController {

	/**
	 * Shared business logger; each facade helper writes its final result here at info level.
	 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Read side: loads the stored product base and its package relations.
	 */
	@Autowired
	private ProductQueryFacade productQueryFacade;

	/**
	 * Write side: saves relation lists and the product base record.
	 */
	@Autowired
	private ProductConfigFacade productConfigFacade;
	
    /**
     * 更新产品基本信息
     *
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody String message) {
        // All logic sits in the callback; four private helpers wrap each facade call into a
        // Result, so facade failures become error contexts instead of exceptions.
        execute(modelMap, webRequest, message, ProductBaseVO.class, new HttpInteractControllerCallback<ProductBaseVO>(){

            @Override
            public void doCheck(ModelMap modelMap, ProductBaseVO vo, ProdFactoryOperationContext context) {
                // Only a request marking the product composite is validated; a plain product, or
                // any other flag value, passes with no checks.
                if(ProductBooleanEnum.YES.getCode().equals(vo.getIsCompositeProduct())){
                    // A composite with no relation object or an empty list is rejected outright.
                    if(vo.getProductRelationVO() == null || CollectionUtils.isEmpty(vo.getProductRelationVO().getVoList())){
                        throw new ProdcoreException(ErrorCodeEnum.PROD_PACKAGE_REL_NULL );
                    }
                    // Counts members flagged package-mandatory; for example three related products
                    // flagged true, false, false give 1 and pass, while all false give 0 and fail
                    // the check below.
                    int pckgPdMandatoryYNCnt = 0;
                    for(ProductRelationSub pdRelSub:vo.getProductRelationVO().getVoList()){
                        // Each entry must name a related product; the first blank one aborts the
                        // check.
                        if(StringUtil.isBlank(pdRelSub.getRelatedProductCode())){
                            throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
                        }
                        // A package may not contain itself, so a related code equal to the
                        // product's own code is rejected.
                        if(pdRelSub.getRelatedProductCode().equals(vo.getCode())){
                            throw new ProdcoreException(ErrorCodeEnum.PROD_PACGAGE_REL_ITSELF);
                        }
                        if(pdRelSub.getIsPackageMandatoryProduct()){
                            pckgPdMandatoryYNCnt++;
                        }
                    }
                    if(pckgPdMandatoryYNCnt<1){
                        // Uses the prodfactory error enum, while the checks above use the prodcore
                        // one.
                        throw new ProdFactoryException(com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum.PROD_PACKAGE_REL_MANDATORY_NONE);
                    }
                }
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseVO vo, ProdFactoryOperationContext context) {
                // Guarantees a relation object exists, since every later step dereferences it,
                // including the final base save, which reads industry, project and last modifier
                // from it.
                if( vo.getProductRelationVO() == null) {
                    vo.setProductRelationVO(new ProductRelationVO());
                }
                // Copies the request's shared arguments onto the relation object; the final base
                // save depends on them being there.
                CommonFactoryArguments.setCommonArguments(vo.getProductRelationVO(),vo);

                // One query order is reused: first to read the product base, then, with the
                // package code added, to list its old relations.
                ProductBaseQueryOrder inPdQryOrder1 = new ProductBaseQueryOrder();
                CommonFactoryArguments.setCommonArguments(inPdQryOrder1, vo);
                inPdQryOrder1.setCode(vo.getCode());

                //取出原有产品信息
                Result<ProductBaseVO> resultPdBaseVO = _callFacade(inPdQryOrder1, context);
                // If the lookup fails, processing stops before any relation or base write.
                if(!responseCommonProcess(modelMap, resultPdBaseVO.isSuccess(), resultPdBaseVO.getResultObj(), resultPdBaseVO.getErrorContext())) {
                    return;
                }
                // The stored product's tenant must match the login tenant from the request header;
                // otherwise an exception is thrown before any write.
                if( !StringUtil.equals( vo.getCommonHeader().getLoginTntInstId(), resultPdBaseVO.getResultObj().getTntInstId() ) ) {
                    throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
                }
                ProductBaseVO oldPd = resultPdBaseVO.getResultObj();
                logger.debug("tmiller oldPd: " + oldPd);

                //判断是否由组合转为普通 是
                if( ProductBooleanEnum.YES.getCode().equals(oldPd.getIsCompositeProduct()) ){
                    // Composite to plain: the old package relations are listed and, if that
                    // returned an object, a relation update is sent for this product code with the
                    // package distinction code set.
                    if(  ProductBooleanEnum.NO.getCode().equals(vo.getIsCompositeProduct()) ){
                        logger.debug("tmiller 1");
                        // Narrows the reused order to package relations before listing them.
                        inPdQryOrder1.setPackageProductDistinctionCode( ProductPackageDistinctionTypeEnum.PACKAGE_PD.getCode() );
                        //删掉之前包含在组合中的信息
                        Result<ProductRelationVO> oldCombinedPdRel = _callFacadeProductRelationList(inPdQryOrder1, context );
                        if(!responseCommonProcess(modelMap, oldCombinedPdRel.isSuccess(), oldCombinedPdRel.getResultObj(), oldCombinedPdRel.getErrorContext())) {
                            return;
                        }
                        // A null relation result skips the relation update here; the base save
                        // still runs.
                        if( oldCombinedPdRel.getResultObj() != null) {
                            if(!CollectionUtils.isEmpty(oldCombinedPdRel.getResultObj().getVoList())) {
                                // Stamps the request's shared arguments on each previously stored
                                // entry.
                                for(ProductRelationSub sub : oldCombinedPdRel.getResultObj().getVoList() ) {
                                    CommonFactoryArguments.setCommonArguments(sub, vo);
                                }
                            }
                            // The update sent below is the request's own relation object, keyed by
                            // this product's code and information code and carrying whatever list
                            // the request held.
                            vo.getProductRelationVO().setCode(vo.getCode());
                            vo.getProductRelationVO().setPdInfoDscd(vo.getPdInfoDscd());
                            vo.getProductRelationVO().setPackageProductDistinctionCode( ProductPackageDistinctionTypeEnum.PACKAGE_PD.getCode() );

                            Result<Boolean> bResult = _callFacade(vo.getProductRelationVO(), context);
                            if(!responseCommonProcess(modelMap, bResult.isSuccess(), bResult.getResultObj(), bResult.getErrorContext())) {
                                return;
                            }
                        }
                    }
                }


                //判断是否由普通转为组合   是
                if( ProductBooleanEnum.NO.getCode().equals(oldPd.getIsCompositeProduct()) ) {
                    // Plain to composite: every submitted member is tagged as a combine relation
                    // to a product-level entry, then the list is saved as this product's package
                    // relations.
                    if (ProductBooleanEnum.YES.getCode().equals(vo.getIsCompositeProduct())) {

                        //组装id + 加上 组合这个参数
                        if(vo.getProductRelationVO() != null) {
                            logger.debug("tmiller 2");
                            // The list is non-empty here because doCheck rejected a composite
                            // request without entries.
                            for (ProductRelationSub sub : vo.getProductRelationVO().getVoList()) {
                                sub.setBetweenProductRelation(ProductRelationTypeEnum.COMBINE.getCode());
                                sub.setRelationPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
                            }

                            vo.getProductRelationVO().setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.PACKAGE_PD.getCode());
                            Result<Boolean> resultBoolean = _callFacade(vo.getProductRelationVO(), context);
                            if (!responseCommonProcess(modelMap, resultBoolean.isSuccess(), resultBoolean.getResultObj(), resultBoolean.getErrorContext())) {
                                return;
                            }
                        }
                    }
                }

                //判断 组合 -》组合
                if( ProductBooleanEnum.YES.getCode().equals(oldPd.getIsCompositeProduct()) ) {
                    // Composite to composite: members get the same tagging, and the submitted list
                    // is sent as the package relation set.
                    if (ProductBooleanEnum.YES.getCode().equals(vo.getIsCompositeProduct())) {
                        logger.debug("tmiller 3");
                        // The relation object exists because doOperation created it if missing,
                        // and doCheck required entries for a composite request.
                        for(ProductRelationSub sub:vo.getProductRelationVO().getVoList()){
                            sub.setBetweenProductRelation(ProductRelationTypeEnum.COMBINE.getCode());
                            sub.setRelationPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
                        }

                        //组合传过来的itemid
                        //删掉原有的item IDs
                        //增加传过来的item Ids
                        vo.getProductRelationVO().setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.PACKAGE_PD.getCode());
                        Result<Boolean> resultBoolean = _callFacade(vo.getProductRelationVO(), context);
                        if(!responseCommonProcess(modelMap, resultBoolean.isSuccess(), resultBoolean.getResultObj(), resultBoolean.getErrorContext())){
                            return;
                        }
                    }
                }

                logger.debug("tmiller baseVO: " + vo.toString());
                // The base record is saved last, only after any relation update succeeded; when
                // old and new are both plain, or a flag holds neither code, no relation change is
                // made before reaching here.
                Result<Boolean> result = _callFacade(vo, context);
                if(!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    return;
                }
                // On success the facade's Boolean result becomes the response message.
                modelMap.put("responseMessage",result.getResultObj());
            }

            // Reads the stored product base and converts it to a VO. Every helper follows one
            // pattern. The result starts as success. A ProdFactoryException is mapped to its own
            // code together with the context's prodcore message. Any other throwable is mapped to
            // SYSTEM_ERROR with a description in the context's language. A finally block logs the
            // result, even on those early returns.
            private Result<ProductBaseVO> _callFacade( ProductBaseQueryOrder in, ProdFactoryOperationContext context ) {
                Result<ProductBaseVO> resultProductBaseVO = new Result<>();
                resultProductBaseVO.setSuccess(true);
                Result<ProductBase> coreResult = null;
                try {
                    coreResult = productQueryFacade.getProductBase(in);
                    // The shared check examines the core result; a ProdFactoryException from it is
                    // handled by the first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    resultProductBaseVO.setResultObj(ProductConvertor.convertProductBaseToBaseVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    resultProductBaseVO.setSuccess(false);
                    resultProductBaseVO
                            .setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return resultProductBaseVO;
                } catch (Throwable e) {
                    resultProductBaseVO.setSuccess(false);
                    resultProductBaseVO.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return resultProductBaseVO;
                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + resultProductBaseVO);
                    }
                }
                return resultProductBaseVO;
            }
            // Lists the product's relations for the given order and converts them into one
            // relation VO holding the list.
            private Result<ProductRelationVO> _callFacadeProductRelationList( ProductBaseQueryOrder in, ProdFactoryOperationContext context ) {
                Result<ProductRelationVO> resultProductRelationVO = new Result<>();
                resultProductRelationVO.setSuccess(true);
                Result<List<ProductRelation>> coreResult = null;
                try {
                    coreResult = productQueryFacade.queryProductRelationForList(in);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    resultProductRelationVO.setResultObj(ProductConvertor.convertProductRelationToRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    resultProductRelationVO.setSuccess(false);
                    resultProductRelationVO
                            .setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return resultProductRelationVO;
                } catch (Throwable e) {
                    resultProductRelationVO.setSuccess(false);
                    resultProductRelationVO.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return resultProductRelationVO;
                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + resultProductRelationVO);
                    }
                }
                return resultProductRelationVO;
            }

            // Converts the relation VO into a save order and sends it with the operation context
            // translated to the prodcore form.
            private Result<Boolean> _callFacade( ProductRelationVO in, ProdFactoryOperationContext context ) {

                Result<Boolean> resultBoolean = new Result<>();
                resultBoolean.setSuccess(true);

                // Conversion runs outside the try, so an exception here leaves doOperation rather
                // than becoming an error result.
                ProductRelationSaveOrder relation = ProductConvertor.convertProductRelationVOToRelation(in);

                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = productConfigFacade.updateProductRelation(relation, prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    resultBoolean.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    resultBoolean.setSuccess(false);
                    resultBoolean.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return resultBoolean;
                } catch (Throwable e) {
                    resultBoolean.setSuccess(false);
                    resultBoolean.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return resultBoolean;
                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + resultBoolean);
                    }
                }
                return resultBoolean;
            }

            // Saves the base record, taking industry, project and last modifier from the relation
            // object instead of the VO itself; this is why doOperation copies the shared arguments
            // onto it first.
            private Result<Boolean> _callFacade( ProductBaseVO in, ProdFactoryOperationContext context ) {
                Result<Boolean> result = new Result<>();
                result.setSuccess(true);

                ProductBase base = ProductConvertor.convertProductBaseVOToBase(in);
                base.setIndustryDistinctionCode(in.getProductRelationVO().getIndustryDistinctionCode());
                base.setProjectId(in.getProductRelationVO().getProjectId());
                base.setLastModifier(in.getProductRelationVO().getLastModifier());

                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = productConfigFacade.updateProductBase(base, prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

    /**
     * These setters let the facades be supplied directly instead of through field injection.
     */
    public void setProductQueryFacade(final ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

    public void setProductConfigFacade(final ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
