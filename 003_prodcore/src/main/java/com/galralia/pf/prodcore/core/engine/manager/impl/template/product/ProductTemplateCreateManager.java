/*
 * Creates a new product template from the given data. check refuses a name already used for the
 * same tenant and information distinction code. handle assigns a generated code, inserts the
 * record as not in effect, then writes a history row from the inserted record. The input object is
 * changed in place, receiving the new code and status.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * create product template 
 * 
 */
public class ProductTemplateCreateManager extends ProdcoreHandleManager<ProductTemplateBase,ProductTemplateBase> {

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private ProductTemplateHistoryRepository productTemplateHistoryRepository;

    // product template sequence
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * The repository returns true when the name is unique. On a duplicate, PD yields
     * PROD_TMPLT_NM_DUP, SERVICE yields SERVICE_TMPLT_NM_DUP, and any other code, null included,
     * yields POINT_TMPLT_NM_DUP.
     */
    @Override
	protected void check(ProductTemplateBase parameter, ProductOperationContext context) {
        //输入的产品模板中的名称是否重复
        Boolean dupCheck = productTemplateRepository.checkProductTemplateNameDuplication(
            parameter.getTntInstId(), parameter.getName(), parameter.getPdInfoDscd());
        // check的返回值 true表示不重复,false表示重复
        if (dupCheck == false) {
            // 未通过校验，返回提示（产品模板名称重复）
            if(StringUtils.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.PD.getCode()))
                throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_NM_DUP);
            else if(StringUtils.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode()))
                throw new ProdcoreException(ErrorCodeEnum.SERVICE_TMPLT_NM_DUP);
            else
                throw new ProdcoreException(ErrorCodeEnum.POINT_TMPLT_NM_DUP);
        }
    }

    @Override
	protected ProductTemplateBase handle(ProductTemplateBase parameter, ProductOperationContext context) {
        // The code is generated before the insert and overwrites any code in the input, so a code
        // sent by the caller is never kept.
        String newProductTemplateCode = _getNewPdTemplateCode(parameter);
        parameter.setCode(newProductTemplateCode);
        // 把产品模板信息插入到主表
        ProductTemplateBase  productTemplateBase = insertNewProductTemplateBase(parameter);
        // 在产品模板历史表中新增产品模板数据记录
        insertNewProductTemplateHistory(productTemplateBase);

        // Returns the record produced by the insert, not the input object, so fields the
        // repository filled in are included.
        return productTemplateBase;
    }

    /**
     * get new product template code
     *
     * @param parameter
     * @return
     */
    private String _getNewPdTemplateCode(ProductTemplateBase parameter) {
        // generate new number
        String newPdTemplateCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
            NumberingCodeEnum.PROD_TEMPLATE, parameter);

        // An empty key raises SEQUENCE_EXCEPTION before any insert, so no template is stored
        // without a code.
        if(StringUtil.isEmpty(newPdTemplateCode)){
            throw new ProdcoreException(ErrorCodeEnum.SEQUENCE_EXCEPTION);
        }

         return newPdTemplateCode;
    }

    /**
     * create new product template record
     *
     * @param in
     * @return
     */
    private ProductTemplateBase insertNewProductTemplateBase(ProductTemplateBase in) {

        // Every new template starts not in effect, whatever status the caller sent.
        in.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        ProductTemplateBase productTemplateBase = productTemplateRepository.createProductTemplateBase(in);
       
        return productTemplateBase;

    }

    /**
     * insert product template history
     *
     * @param in
     * @return
     */
    private ProductTemplateBase insertNewProductTemplateHistory(ProductTemplateBase in) {

        // History receives the inserted record, so it carries whatever the insert filled in.
        productTemplateHistoryRepository.createProductTemplateHistory(in);

        return in;

    }

    /**
     * @param productTemplateRepository
     *            the productTemplateRepository to set
     */
    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

    /**
     * @param productTemplateHistoryRepository
     *            the productTemplateHistoryRepository to set
     */
    public void setProductTemplateHistoryRepository(ProductTemplateHistoryRepository productTemplateHistoryRepository) {
        this.productTemplateHistoryRepository = productTemplateHistoryRepository;
    }

    /**
     * @param numberingRepository
     *            the numberingRepository to set
     */
    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

}
