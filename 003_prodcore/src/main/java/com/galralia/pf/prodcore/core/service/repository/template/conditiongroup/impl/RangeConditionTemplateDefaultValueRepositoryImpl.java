/*
 * Stores and reads range-type default values (minimum and maximum) of condition group templates as
 * PdfRngCtDDO rows through PdfRngCtDDAO. Before querying or inserting, it looks up the condition
 * template under the mother tenant id and uses its catalog id to tell amount conditions
 * (ProductConditionDetailTypeEnum.A) from ratio conditions (R). For amounts, the measurement unit
 * field carries the currency code. On insert that code moves into the currency column and the unit
 * becomes the UNIT code; on query the order is rewritten the same way and the converter is told to
 * treat values as currency. Every insert and delete is preceded by a change-history record.
 */
package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductMeasurementUnitEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.RangeConditionTemplateDefaultValueRepository;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class RangeConditionTemplateDefaultValueRepositoryImpl implements
        RangeConditionTemplateDefaultValueRepository {

    @Autowired
    private PdfRngCtDDAO pfRngCtDDAO;

    /**
     * Resolves the condition template whose catalog id decides between amount and ratio handling.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    /**
     * Supplies the mother tenant id used for the condition template lookups.
     */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * Returns null when no rows match. For amount conditions the order is changed in place, so a
     * caller reusing it will see the currency code moved and the unit replaced.
     */
    @Override
    public List<RangeConditionTemplateItemDefaultValue> queryDynamic(
            ConditionGroupTemplateQueryListOrder listOrder) {
        List<RangeConditionTemplateItemDefaultValue> outList = null;
        // 是否是金额类型取值
        boolean currencyFlag = false;
        // 是否是率类型取值
        boolean ratioFlag = false;
        // Without both a tenant id and a condition template code, the type lookup is skipped and
        // both flags reach the converter as false.
        if (listOrder != null && !StringUtil.isBlank(listOrder.getTntInstId())
                && !StringUtil.isBlank(listOrder.getConditionTemplateCode())) {
            ConditionTemplateBase conditionTemplateBase = this.conditionTemplateRepository
                    .getConditionTemplateBase(tenantInstitutionRepository.getMotherTenantInstitutionId(listOrder), listOrder
                            .getConditionTemplateCode());
            if (conditionTemplateBase != null
                    && StringUtil.equals(ProductConditionDetailTypeEnum.A.getCode(),
                            conditionTemplateBase.getCurrentCatalogId())) {
                // 对于金额类型需要将币种信息TOKEN值在条件项模板中恢复
                listOrder.setCurrencyCode(listOrder.getMeasurementUnitCode());
                // For example, an order whose unit code holds a currency token leaves this step
                // with currencyCode holding that token and measurementUnitCode holding the UNIT
                // code, which matches how insert stores amount rows.
                listOrder.setMeasurementUnitCode(ProductMeasurementUnitEnum.UNIT
                        .getCode());
                currencyFlag = true;
            } else if (conditionTemplateBase != null
                    && StringUtil.equals(ProductConditionDetailTypeEnum.R.getCode(),
                            conditionTemplateBase.getCurrentCatalogId())) {
                // Ratio conditions keep their unit; only the converter's ratio handling is
                // switched on.
                ratioFlag = true;
            }
        }
        List<PdfRngCtDDO> listPdfRngCtDDO = this.pfRngCtDDAO
                .queryDynamic(ConditionGroupTemplateConverter
                        .rangeConditionTemplateDefaultValueListORDER2DDO(listOrder));
        if (!CollectionUtils.isEmpty(listPdfRngCtDDO)) {
            outList = ConditionGroupTemplateConverter
                    .rangeConditionTemplateDefaultValueListDDO2MODEL(listPdfRngCtDDO, currencyFlag, ratioFlag);
        }
        return outList;
    }

    /**
     * Returns the result of the last DAO insert, or null when the template is null or yields no
     * rows. The mother tenant id is resolved once, before the loop, and reused for every row's
     * lookup.
     */
    @Override
    public String insert(ConditionGroupTemplate conditionGroupTemplate) {
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(conditionGroupTemplate);
        String insertResult = null;
        if (conditionGroupTemplate != null) {
            List<PdfRngCtDDO> list = ConditionGroupTemplateConverter.rangeConditionTemplateDefaultValueMODEL2DDO(conditionGroupTemplate);
            if (list != null && !list.isEmpty()) {
                for (PdfRngCtDDO ddo : list) {
                    // Rows without a tenant id or condition code skip the type lookup and are
                    // inserted with their fields as converted.
                    if (ddo != null && !StringUtil.isBlank(ddo.getTntInstId())
                            && !StringUtil.isBlank(ddo.getCndCd())) {

                        ConditionTemplateBase conditionTemplateBase = this.conditionTemplateRepository
                                .getConditionTemplateBase(motherTntInstId, ddo.getCndCd());
                        BigDecimal minVal = ddo.getMinVal();
                        BigDecimal maxVal = ddo.getMaxVal();

                        if (conditionTemplateBase != null
                                && StringUtil.equals(ProductConditionDetailTypeEnum.A.getCode(),
                                        conditionTemplateBase.getCurrentCatalogId())) {
                            // A blank unit code on an amount row throws ProdcoreException with
                            // CURRENCY_CODE_ERROR before that row's history or insert. History and
                            // inserts for earlier rows in the list have already been issued.
                            currencyCodeCheck(ddo.getMsurUnitCd());
                            // The currency is copied out of the unit column first, and only then
                            // is the unit set to UNIT. Swapping these two lines would store the
                            // UNIT code as the currency.
                            ddo.setCrncyCd(ddo.getMsurUnitCd());
                            ddo.setMsurUnitCd(ProductMeasurementUnitEnum.UNIT.getCode());
                            ddo.setMinVal(minVal);
                            ddo.setMaxVal(maxVal);
                        } else if (conditionTemplateBase != null
                                && StringUtil.equals(ProductConditionDetailTypeEnum.R
                                        .getCode(), conditionTemplateBase
                                        .getCurrentCatalogId())) {
                            ddo.setMinVal(minVal);
                            ddo.setMaxVal(maxVal);
                        }
                    }
                    // 保存新增变更历史
                    changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                            .convertAbstractModel2ChangeModel(
                                    ProductTableEnum.PDF_RNG_CT_D,
                                    conditionGroupTemplate, ddo));
                    // This value is overwritten on each pass, so only the last row's insert result
                    // is returned.
                    insertResult = this.pfRngCtDDAO.insert(ddo);
                }
            }
        }
        return insertResult;
    }

    /**
     * Deletes each row matched by the converted order, writing one history entry per row, and
     * returns the summed count; it returns 0 when nothing matches or the converter returns null.
     */
    @Override
    public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder) {

        int deleteResult = 0;
        PdfRngCtDDO pfRngCtDDO = ConditionGroupTemplateConverter.rangeConditionTemplateDefaultValueDELETEORDER2MODEL(conditionGroupTemplateDeleteOrder);
        if (pfRngCtDDO != null) {
            List<PdfRngCtDDO> resultDO = pfRngCtDDAO.queryDynamic(pfRngCtDDO);
            if (resultDO != null && !resultDO.isEmpty()) {
                for (PdfRngCtDDO ddo:resultDO) {
                    changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.
                            convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_RNG_CT_D, conditionGroupTemplateDeleteOrder, ddo));

                    // The unit code is part of the delete key and comes from the matched row
                    // itself. For amount rows written by insert, that code is the UNIT code.
                    deleteResult = deleteResult + pfRngCtDDAO.delete(ddo.getTntInstId(),
                            ddo.getCndGrpTmpltCd(),
                            ddo.getCndCd(),
                            ddo.getMsurUnitCd(),
                            ddo.getAplyStartDt());
                }
            }
        }
        return deleteResult;
    }

    /**
     * Throws instead of returning a flag, so a blank currency ends the whole insert call.
     */
    private void currencyCodeCheck(String currencyCode) {
        if (StringUtil.isBlank(currencyCode)) {
            throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
        }
    }

    /**
     * These setters let the collaborators be supplied without field injection.
     */
    public void setPdfRngCtDDAO(PdfRngCtDDAO pfRngCtDDAO) {
        this.pfRngCtDDAO = pfRngCtDDAO;
    }

    public void setConditionTemplateRepository(
            ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

}
