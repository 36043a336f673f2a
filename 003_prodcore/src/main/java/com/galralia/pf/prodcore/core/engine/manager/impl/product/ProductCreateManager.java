/*
 * Creates a product for a tenant by writing a product base record and then a product history
 * record. check rejects a name the repository reports as taken for the tenant and information
 * distinction code, and rejects first and second catalog ids that match no catalog product type.
 * handle requires an effective product template and settles the product code: a generated one when
 * none is given, otherwise the caller's code after length, digit and uniqueness checks. It then
 * overwrites status, sale dates, type distinction and catalog id, and saves. The same mutated
 * parameter object is returned, or null if either save reports failure.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductCreateManager extends ProdcoreHandleManager<ProductBase, ProductBase> {

    protected static final Logger        logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductRepository            productRepository;
    @Autowired
    private ProductHistoryRepository     productHistoryRepository;
    /**
     * Produces the product code when the caller leaves it empty.
     */
    @Autowired
    private NumberingRepository          numberingRepository;
    @Autowired
    private ProductTemplateRepository    productTemplateRepository;
    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;
    /**
     * Supplies the DEFAULT numbering row whose total digit count a caller-given product code must
     * match.
     */
    @Autowired
    private NumberingManagementMasterRepository numberingManagementMasterRepository;
    
    @Override
    protected void check(ProductBase parameter, ProductOperationContext context) {
    	// Name uniqueness is asked of the repository with tenant and information distinction code
    	// alongside the name.
    	if (productRepository.checkProductNameDuplicate(parameter.getTntInstId(), parameter.getName(), parameter.getPdInfoDscd())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NM_DUP);//同名产品已经存在
        }
    	// See checkPdTpExist for how the two catalog ids map onto the product type query.
    	if (!checkPdTpExist(parameter)) {
    		throw new ProdcoreException(ErrorCodeEnum.PROD_TYPE_NOT_EXIST);//产品分类不存在
    	}
    }

    @Override
    protected ProductBase handle(ProductBase parameter, ProductOperationContext context) {
        if (logger.isDebugEnabled()) {
            logger.debug("ALEX ProductCreateManager parameter: " + parameter.toString());
        }
        
        //产品模板存在否
        ProductTemplate pdTmplt = _getPdTmplt(parameter);
        // A missing template stops the create before any code is produced or any record is
        // written.
        if (pdTmplt == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_TEMPLT_NOT_EXIST);//产品模板不存在
        }
        
        //产品模板状态判断
		 if(!StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), pdTmplt.getStatus())) {
			 // Only a template whose status equals the EFFECT code may be used; any other status
			 // aborts the create.
			 throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_STAT_NOT_EFFECT); 
		 }
        
        // Ends up holding either the generated key or the caller's validated code, and is written
        // back onto parameter below.
        String newPdCode = "";
        
        if (StringUtil.isEmpty(parameter.getCode())) {
        	// The key always comes from the PROD_BASE numbering rule, whatever the distinction
        	// code, whereas a caller-given code is measured against the rule chosen per
        	// distinction code in _checkInputCodeLength.
        	newPdCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.PROD_BASE, parameter);
        }else {
        	// With totDigit 8, "12345678" passes, while "1234567" (wrong length) or "1234567A"
        	// (not numeric) raise INPUT_VALUE_PD_CODE_ERROR with 8 as the message argument.
        	int totDigit = _checkInputCodeLength(parameter);
 			// 检查输入产品编号的长度,必须为totDigit位数字
 			if (parameter.getCode().length() != totDigit || !StringUtil.isNumeric(parameter.getCode())) {
 				throw new ProdcoreException(ErrorCodeEnum.INPUT_VALUE_PD_CODE_ERROR, totDigit);// [0]位数字
 			}
 			// A caller-given code must not already exist under the same tenant and distinction
 			// code.
 			if (checkProductDuplicate(parameter.getTntInstId(), parameter.getCode(),parameter.getPdInfoDscd()) == true) {
 	            throw new ProdcoreException(ErrorCodeEnum.PROD_CODE_EXIST);//产品编号已存在
 	        }
 			newPdCode = parameter.getCode();
        }
        parameter.setCode(newPdCode);
        
        // Every new product starts in the not-in-effect status, whatever status the caller sent.
        parameter.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        // The sale start passed to DateUtil.getDayBegin is now shifted by
        // CommonContextManager.getAddDaysAmount() days; with an amount of 1 it is this moment
        // tomorrow.
        parameter.setSaleStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())));							
        // Any caller-given sale start and end are both replaced, the end by
        // ApplyDateUtil.getMaxDay().
        parameter.setSaleEnd(ApplyDateUtil.getMaxDay());
        // Create always records the NORMAL type distinction.
        parameter.setProductTypeDistinctionCode(ProductTypeDistinctionCodeEnum.NORMAL.getCode());
        parameter.setCompositeProduct(parameter.isCompositeProduct());
        // Service products get the provide-condition flag NO; other distinction codes keep the
        // caller's value.
        if(StringUtil.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode())) {
        	parameter.setProvideConditionExistYn(ProductBooleanEnum.NO.getCode());
        }
        // The catalog id comes from the template, not from the caller.
        parameter.setCurrentCatalogId(pdTmplt.getCurrentCatalogId());
        
        //保存产品信息至产品基础表

        if (productRepository.createProductBase(parameter) == null) {
            return null;
        }

        // 填入常用参数
		CommonCoreArguments.setCommonArguments(parameter, parameter);

        //保存产品信息至产品历史表
        if (productHistoryRepository.createProductHistory(parameter) == false) {
            return null ;
        };

        return parameter;
    }

    /**
	 * 检查输入产品编号的长度
	 * 
	 */
	private int _checkInputCodeLength(ProductBase in) {
		// Picks the numbering rule from the distinction code: blank or PD uses PROD_BASE, SERVICE
		// uses SERVICE_BASE and POINT uses POINT_BASE; any other non-blank value leaves the rule
		// code unset on the query.
		int out = 0;
		String pdInfoDscd = in.getPdInfoDscd();
		NumberingManagementMaster input = new NumberingManagementMaster();
		input.setTntInstId(in.getTntInstId());
		if (!StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.PD.getCode())
				&& !StringUtils.isBlank(pdInfoDscd)) {
			if (StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.SERVICE.getCode())) {
				//服务
				input.setDscd(NumberingCodeEnum.SERVICE_BASE.getCode());
			} else if (StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.POINT.getCode())) {
				//积点
				input.setDscd(NumberingCodeEnum.POINT_BASE.getCode());
			}
		} else {
			//产品
			input.setDscd(NumberingCodeEnum.PROD_BASE.getCode());
		}
		// Only the row keyed DEFAULT is read, and its totDigitCnt becomes the required code
		// length.
		input.setRefKey("DEFAULT");
		NumberingManagementMaster defaultData = numberingManagementMasterRepository
				.queryNumberingManagementMasterNotForUpdate(input);
		// Without a DEFAULT row no length can be derived, so the create fails rather than
		// accepting a code of any length.
		if (defaultData == null) {
			//编号管理需要有DEFAULT的缺省数据设置
			// 该产品编号的缺省设置数据不存在
			throw new ProdcoreException(ErrorCodeEnum.NUMBERING_EXCEPTION_NOT_EXIST_DEFAULT_DATA);
		}
		out = (int) defaultData.getTotDigitCnt();
		return out;
	}
	
    /**
	 * 产品编号是否重复
	 * 
	 * @param tntInstId 业务机构标识
	 * @param pdCd 产品编号
	 * @param pdInfoDscd 产品信息区分代码
	 * @return 已存在时为true
	 */
	private boolean checkProductDuplicate(String tntInstId, String pdCd, String pdInfoDscd) {

		// Any product returned for this tenant, distinction code and product code counts as a
		// duplicate.
		ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
		pdBaseQryOrder.setTntInstId(tntInstId);
		pdBaseQryOrder.setPdInfoDscd(pdInfoDscd);
		pdBaseQryOrder.setCode(pdCd);
		
		if (productRepository.getProductBase(pdBaseQryOrder) == null) {
			return false;
		} else
			return true;

	}
	
	/**
     * 获得产品模板
     */
    private ProductTemplate _getPdTmplt(ProductBase in) {
    	// The lookup combines common arguments copied from the product with its first and second
    	// catalog ids and its template code; handle treats a null result as no template.
    	ProductTemplate out = null;
    	ProductTemplateQueryOrder inOrder = new ProductTemplateQueryOrder();
    	CommonCoreArguments.setCommonArguments(inOrder, in);
		inOrder.setFirstCatalogId(in.getFirstCatalogId());
		inOrder.setSecondCatalogId(in.getSecondCatalogId());
		inOrder.setCode(in.getProductTemplateCode());
		
		out = productTemplateRepository.getProductTemplate(inOrder);
		
		return out;
    }
    
    /**
     * 产品分类是否存在
     */
	private boolean checkPdTpExist(ProductBase param) {
		boolean out = false;
		
		CatalogQueryProductTypeOrder in = new CatalogQueryProductTypeOrder(); 

		// The first catalog id is queried as the business distinction code and the second as the
		// product type code; any non-null result means the type exists.
		in.setBusinessDistinctionCode(param.getFirstCatalogId());
		in.setProductTypeCode(param.getSecondCatalogId());
		CommonCoreArguments.setCommonArguments(in, param);
		if (catalogProductTypeRepository.getCatalogProductTypeQuery(in) != null) {
			out = true;
		}
		return out;
	}
}
