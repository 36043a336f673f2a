/*
 * Converts condition group templates and their related records between facade orders, domain
 * models and database data objects, and every method is static with no shared state. Query and
 * delete orders become data objects that carry the key fields for a lookup or removal. Stored rows
 * are turned back into models. A saved ConditionGroupTemplate is broken into several row sets: the
 * header, one relation row per condition item, list default values, range default values,
 * condition-to-condition relations and value-to-value relations. The item-level methods that take
 * a PdfCgtCtRDO copy tenant, group code, condition code, apply dates and modifier from an
 * already-built relation row, so the child rows share that row's keys. Throughout, the condition
 * type code (discrete, range, interest or fee) decides which concrete template subclass is created
 * or cast to.
 */
package com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtCtvCtvRCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtMJoinCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ListConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ConditionGroupTemplateEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Holder of static mapping functions only; each method builds a new target object and fills it
 * through getters and setters and enum codes, with no instance state carried between calls.
 */
public class ConditionGroupTemplateConverter {

    /**
     * Shared business-service logger taken from LogUtils and held as a static constant.
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Maps a group template header row to its base model; every field of the input is read, so a
     * null argument throws NullPointerException.
     */
    public static ConditionGroupTemplateBase conditionGroupTemplateMDO2MODEL(PdfCgtMDO in) {
        ConditionGroupTemplateBase out = new ConditionGroupTemplateBase();

        out.setTntInstId(in.getTntInstId());
        out.setCode(in.getCndGrpTmpltCd());
        out.setName(in.getCndGrpTmpltNm());
        // Active is true only when the stored flag equals the YES code; because equals is called
        // on the enum code, a null or any other stored value, including the NO code, gives false
        // instead of throwing.
        out.setActive(ProductBooleanEnum.YES.getCode().equals(in.getActvYn()));
        out.setType(in.getCndGrpTmpltTpCd());
        out.setLastModifier(in.getLastModifier());

        return out;
    }

    /**
     * Converts each header row in input order; the list itself must be non-null, and an empty list
     * yields an empty result, not null.
     */
    public static List<ConditionGroupTemplateBase> conditionGroupTemplateListMDO2MODEL(List<PdfCgtMDO> in) {
        List<ConditionGroupTemplateBase> out = new ArrayList<ConditionGroupTemplateBase>();
        for (PdfCgtMDO mdo : in) {
            out.add(conditionGroupTemplateMDO2MODEL(mdo));
        }

        return out;
    }

    /**
     * Inverse of the header mapping: the boolean becomes the YES or NO code, so a row read and
     * written back keeps YES as YES, while any other stored code returns as NO.
     */
    public static PdfCgtMDO conditionGroupTemplateMODEL2MDO(ConditionGroupTemplateBase in) {
        PdfCgtMDO out = new PdfCgtMDO();

        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getCode());
        out.setCndGrpTmpltNm(in.getName());
        out.setActvYn(in.isActive() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        out.setCndGrpTmpltTpCd(in.getType());
        out.setLastModifier(in.getLastModifier());

        return out;
    }

    /**
     * Selection criteria for one group template: only tenant and group code are set, and the
     * remaining columns stay as the new DO holds them.
     */
    public static PdfCgtMDO conditionGroupTemplateORDER2MDO(ConditionGroupTemplateQueryOrder in) {
        PdfCgtMDO out = new PdfCgtMDO();

        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());

        return out;
    }
    
    /**
     * Criteria for the join query that lists templates, holding tenant, group code and type code
     * but neither name nor active flag, unlike the list-order overload that fills a PdfCgtMDO.
     */
    public static PdfCgtMJoinCustomDO conditionGroupTemplateQueryListOrder2JoinDO(ConditionGroupTemplateQueryListOrder in) {
        PdfCgtMJoinCustomDO out = new PdfCgtMJoinCustomDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndGrpTmpltTpCd(in.getConditionGroupTemplateTypeCode());
        
        return out;
    }

    /**
     * List-order overload that also copies name, active flag and type code; the active value is
     * passed through as the raw code string from the order, with no boolean conversion.
     */
    public static PdfCgtMDO conditionGroupTemplateORDER2MDO(ConditionGroupTemplateQueryListOrder in) {
        PdfCgtMDO out = new PdfCgtMDO();

        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndGrpTmpltNm(in.getConditionGroupTemplateName());
        out.setActvYn(in.getActiveYN());
        out.setCndGrpTmpltTpCd(in.getConditionGroupTemplateTypeCode());
        return out;
    }

    /**
     * Delete criteria for the header row, identifying the template by tenant and group code.
     */
    public static PdfCgtMDO conditionGroupTemplateDELETEORDER2MDO(ConditionGroupTemplateDeleteOrder in) {
        PdfCgtMDO out = new PdfCgtMDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        return out;
    }

    /**
     * 
     * 功能描述 QUERY ORDER TO DO
     * 
     * @param in
     * @return
     * 
     */
    public static PdfCgtCtRDO conditionGroupTemplateConditionRelationORDER2MDO(ConditionGroupTemplateQueryOrder in) {
        // Keys the relation lookup by tenant, group code, condition code, apply start and
        // condition type, all taken straight from the single query order.
        PdfCgtCtRDO out = new PdfCgtCtRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setAplyStartDt(in.getApplyStarttimestamp());
        out.setCndTpCd(in.getConditionTemplateTypeCode());
        return out;
    }

    /**
     * 
     * 功能描述 query DO TO model
     * 
     * @param in
     * @return
     * 
     */
    public static ConditionTemplateItem conditionGroupTemplateConditionRelationMDO2MODEL(PdfCgtCtRDO in) {
        // Rebuilds a relation item from its stored row; the template it holds is a stub with just
        // tenant and condition code from this row, not the full template definition.
        ConditionTemplateItem out = new ConditionTemplateItem();
        // 默认赋值
        out.setApplyStart(in.getAplyStartDt());
        out.setApplyEnd(in.getAplyEndDt());
        out.setConditionTemplateType(in.getCndTpCd());
        out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
        // The type code picks the template subclass: discrete gives ListConditionTemplate, range
        // RangeConditionTemplate, interest InterestConditionTemplate and fee FeeConditionTemplate;
        // any other code, or null, leaves the item without a template.
        if (ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getCndTpCd())) {
            ListConditionTemplate listConditionTemplate = new ListConditionTemplate();
            // 主键ID
            listConditionTemplate.setTntInstId(in.getTntInstId());
            listConditionTemplate.setCode(in.getCndCd());

            out.setConditionTemplate(listConditionTemplate);
        } else if (ProductConditionTypeEnum.RANGE.getCode().equals(in.getCndTpCd())) {
            RangeConditionTemplate rangeConditionTemplate = new RangeConditionTemplate();
            // 主键ID
            rangeConditionTemplate.setTntInstId(in.getTntInstId());
            rangeConditionTemplate.setCode(in.getCndCd());
            out.setConditionTemplate(rangeConditionTemplate);
        } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(in.getCndTpCd())) {
            InterestConditionTemplate interestConditionTemplate = new InterestConditionTemplate();
            interestConditionTemplate.setTntInstId(in.getTntInstId());
            interestConditionTemplate.setCode(in.getCndCd());
            out.setConditionTemplate(interestConditionTemplate);
        } else if (ProductConditionTypeEnum.FEE.getCode().equals(in.getCndTpCd())) {
            FeeConditionTemplate feeConditionTemplate = new FeeConditionTemplate();
            feeConditionTemplate.setTntInstId(in.getTntInstId());
            feeConditionTemplate.setCode(in.getCndCd());
            out.setConditionTemplate(feeConditionTemplate);
        }

        // Composing is true only for the YES code, so a null or NO column gives false; query
        // sequence and decision level are copied unchanged.
        out.setComposingCondition(ProductBooleanEnum.YES.getCode().equals(in.getCmpsCndYn()));
        out.setCndQrySeq(in.getCndQrySeq());
        out.setConditionValueDecisionLevel(in.getCndValDcsnLvlCd());

        return out;
    }

    /**
     * 
     * 功能描述 model to DO 
     * composingCondition 组合条件
     * conditionValueDecisionLevel 条件值判定层级
     * 
     * @param tntInstId
     * @param code
     * @param lastModifier
     * @param item
     * @return
     * 
     */
    public static PdfCgtCtRDO conditionGroupTemplateConditionRelationItemMODEL2MDO(String tntInstId,
                                                                                   String code,
                                                                                   String lastModifier,
                                                                                   ConditionTemplateItem item) {
        // Builds the relation row for one item of a group; tenant, group code and modifier come
        // from the arguments, everything else from the item.
        PdfCgtCtRDO out = new PdfCgtCtRDO();
        // 默认赋值
        out.setTntInstId(tntInstId);
        out.setCndGrpTmpltCd(code);
        // The template is cast to the subclass named by the item's type code, so it must be that
        // subclass or a ClassCastException follows; a null template passes the cast and then
        // throws on getCode. An unrecognised type leaves the condition code unset.
        if (ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())) {
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
            out.setCndCd(listConditionTemplate.getCode());
        } else if (ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())) {
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
            out.setCndCd(rangeConditionTemplate.getCode());
        } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(item.getConditionTemplateType())) {
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) item.getConditionTemplate();
            out.setCndCd(interestConditionTemplate.getCode());
        } else if (ProductConditionTypeEnum.FEE.getCode().equals(item.getConditionTemplateType())) {
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) item.getConditionTemplate();
            out.setCndCd(feeConditionTemplate.getCode());
        }
        out.setAplyStartDt(item.getApplyStart());
        out.setAplyEndDt(item.getApplyEnd());
        // 是否存在复合条件
        if (!CollectionUtils.isEmpty(item.getComplexConditionTemplateRelationList())) {
            out.setCmpxCndYn(ProductBooleanEnum.YES.getCode());
        } else {
            out.setCmpxCndYn(ProductBooleanEnum.NO.getCode());
        }
        // Composing flag is written as the YES code when true and the NO code when false, matching
        // what the read mapping expects.
        out.setCmpsCndYn(item.isComposingCondition()?ProductBooleanEnum.YES.getCode():ProductBooleanEnum.NO.getCode());
        out.setCndTpCd(item.getConditionTemplateType());
        // The two default-value existence flags depend on type: with defaultValueYn set, a
        // discrete item gets list YES and range NO, a range item range YES and list NO, and an
        // interest or fee item gets neither flag assigned; without a default value both are NO.
        if (item.isDefaultValueYn()) {
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())) {
                out.setRngBsicValExstncYn(ProductBooleanEnum.NO.getCode());
                out.setListBsicValExstncYn(ProductBooleanEnum.YES.getCode());
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())) {
                out.setRngBsicValExstncYn(ProductBooleanEnum.YES.getCode());
                out.setListBsicValExstncYn(ProductBooleanEnum.NO.getCode());
            }
        } else {
            out.setRngBsicValExstncYn(ProductBooleanEnum.NO.getCode());
            out.setListBsicValExstncYn(ProductBooleanEnum.NO.getCode());
        }
        out.setCndValDcsnLvlCd(item.getConditionValueDecisionLevel());
        out.setCndQrySeq(item.getCndQrySeq());
        out.setLastModifier(lastModifier);
        return out;
    }
    
    /**
     * conditionGroupTemplateConditionRelationMODEL2MDO
     * @param in
     * @return
     */
    public static List<PdfCgtCtRDO> conditionGroupTemplateConditionRelationMODEL2MDO(ConditionGroupTemplate in) {
        // Returns null, not an empty list, when the model has no items, so callers have to check
        // for null before iterating.
        List<PdfCgtCtRDO> outList = null; 
        if(!CollectionUtils.isEmpty(in.getConditionTemplateItemList())){
            outList = new ArrayList<PdfCgtCtRDO>();
            // One relation row per item in item order, each built with the group's tenant, code
            // and modifier so all rows share the same group key.
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                // 创建DO对象
                PdfCgtCtRDO rdo = conditionGroupTemplateConditionRelationItemMODEL2MDO(in.getTntInstId(), in.getCode(), in.getLastModifier(), item);
                //返回List对象
                outList.add(rdo);
            }
        }
        return outList;
    }

    /**
     * 
     * 功能描述 DEL ORDER TO DO
     * 
     * @param in
     * @return
     * 
     */
    public static PdfCgtCtRDO conditionGroupTemplateConditionRelationDELETEORDER2MDO(ConditionGroupTemplateDeleteOrder in) {
        // Carries condition code and apply start from the order besides tenant and group code,
        // unlike the range default, between-relation and value-relation delete mappings, which set
        // tenant and group code only.
        PdfCgtCtRDO out = new PdfCgtCtRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setAplyStartDt(in.getApplyStarttimestamp());
        return out;
    }

    /**
     * 
     * 功能描述 del ORDER TO DO
     * 
     * @param in
     * @return
     * 
     */
    public static PdfCgtCtCtRDO betweenConditionGroupTemplateConditionRelationDELETEORDER2MDO(ConditionGroupTemplateDeleteOrder in) {
        // Only tenant and group code are set, so these delete criteria name relations by group
        // alone, with no condition code.
        PdfCgtCtCtRDO out = new PdfCgtCtCtRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        return out;
    }

    public static ComplexConditionTemplateRelation betweenConditionGroupTemplateConditionRelationRDO2MODEL(PdfCgtCtCtRDO in) {
        // Turns a stored condition-to-condition relation into a model entry; the related side's
        // code CndCd1 becomes the model's condition code, while the owning group and condition
        // codes and CndGrpTmpltCd1 are not copied.
        ComplexConditionTemplateRelation out = new ComplexConditionTemplateRelation();
        out.setTenantInstitutionId(in.getTntInstId());
        out.setConditionTemplateCode(in.getCndCd1());
        out.setRelationType(in.getCndBtwnRelTpCd());
        out.setApplyStart(in.getAplyStartDt());
        out.setApplyEnd(in.getAplyEndDt());
        return out;
    }

    public static PdfCgtCtCtRDO betweenConditionGroupTemplateConditionRelationListORDER2MDO(ComplexConditionTemplateRelationQueryListOrder in) {
        // Query criteria holding both sides of the pair, the owning group and condition codes and
        // their "1" counterparts, plus relation type and apply start from the list order.
        PdfCgtCtCtRDO out = new PdfCgtCtCtRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setCndGrpTmpltCd1(in.getConditionGroupTemplateCode1());
        out.setCndCd1(in.getConditionTemplateCode1());
        out.setCndBtwnRelTpCd(in.getBetweenConditionRelationTypeCode());
        out.setAplyStartDt(in.getApplyStart());
        return out;
    }

    /**
     * 
     * 功能描述 list默认值查询参数到数据库DO
     * 
     * @param in
     * @return
     * 
     */
    public static PdfLstCtDDO listConditionTemplateDefaultValueORDER2DDO(ConditionGroupTemplateQueryListOrder in) {
        // Criteria for list default values; the list code narrows the lookup to one default key
        // within the given group and condition.
        PdfLstCtDDO out = new PdfLstCtDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setListCd(in.getListConditionTemplateCode());
        out.setAplyStartDt(in.getApplyStart());
        return out;
    }

    /**
     * 
     * 功能描述 面向默认值逆向转换
     * 
     * @param in
     * @return
     * 
     */
    public static List<PdfLstCtDDO> listConditionTemplateDefaultValueMODEL2DDO(ConditionGroupTemplate in) {
        // Flattens discrete default values into rows; the result is null when the model has no
        // items and an empty list when items exist but none qualifies.
        List<PdfLstCtDDO> outList = null;
        if(!CollectionUtils.isEmpty(in.getConditionTemplateItemList())){
            outList = new ArrayList<PdfLstCtDDO>();
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                // Only discrete items holding both a template and a default value contribute; the
                // default value is cast to ListConditionTemplateItemDefaultValue, so a discrete
                // item has to carry that type.
                if (item.getConditionTemplate() != null && item.getDefaultValue()!=null && ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())) {
                    ListConditionTemplate listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
                    ListConditionTemplateItemDefaultValue listListConditionTemplateItemDefaultValue = (ListConditionTemplateItemDefaultValue) item.getDefaultValue();
                    if(listConditionTemplate != null && listListConditionTemplateItemDefaultValue != null && !CollectionUtils.isEmpty(listListConditionTemplateItemDefaultValue.getSelectValues())) {
                        // One row per selected value: an item with three selected keys yields
                        // three rows that differ only in ListCd and share the item's condition
                        // code and apply start and end.
                        for(ListConditionTemplateValue listDefault: listListConditionTemplateItemDefaultValue.getSelectValues()) {
                            PdfLstCtDDO ddo = new PdfLstCtDDO();
                            ddo.setTntInstId(in.getTntInstId());
                            ddo.setCndGrpTmpltCd(in.getCode());
                            ddo.setCndCd(listConditionTemplate.getCode());
                            ddo.setListCd(listDefault.getKey());
                            ddo.setLastModifier(in.getLastModifier());
                            // 默认赋值
                            ddo.setAplyStartDt(item.getApplyStart());
                            ddo.setAplyEndDt(item.getApplyEnd());
                            //返回对象
                            outList.add(ddo);
                        }
                    }
                }
            }
        }
        return outList;
    }

    /**
     * 
     * 功能描述list默认值
     * 
     * @param pdfCgtCtRDO
     * @param listDefault
     * @return
     * 
     */
    public static PdfLstCtDDO listConditionTemplateDefaultValueItemMODEL2DDO(PdfCgtCtRDO pdfCgtCtRDO, ListConditionTemplateValue listDefault) {
        // Same row shape as the bulk method, but keys, apply period and modifier come from an
        // existing relation row, so the default value matches that relation's condition and
        // period; only the list key comes from the value.
        PdfLstCtDDO pdfLstCtDDO = new PdfLstCtDDO();
        pdfLstCtDDO.setTntInstId(pdfCgtCtRDO.getTntInstId());
        pdfLstCtDDO.setCndGrpTmpltCd(pdfCgtCtRDO.getCndGrpTmpltCd());
        pdfLstCtDDO.setCndCd(pdfCgtCtRDO.getCndCd());
        pdfLstCtDDO.setListCd(listDefault.getKey());
        pdfLstCtDDO.setAplyStartDt(pdfCgtCtRDO.getAplyStartDt());
        pdfLstCtDDO.setAplyEndDt(pdfCgtCtRDO.getAplyEndDt());
        pdfLstCtDDO.setLastModifier(pdfCgtCtRDO.getLastModifier());
        return pdfLstCtDDO;
    }

    public static PdfLstCtDDO listConditionTemplateDefaultValueDELETEORDER2DDO(ConditionGroupTemplateDeleteOrder in) {
        // Delete criteria by tenant, group code and list code; the condition code is not set here.
        PdfLstCtDDO out = new PdfLstCtDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setListCd(in.getListConditionTemplateCode());
        return out;
    }

    /**
     * conditionGroupTemplate查询后的对象转换ListConditionTemplateValue实体对象
     * 
     * @param in
     * @return
     */
    public static ListConditionTemplateValue listConditionTemplateDefaultValueDDO2MODEL(PdfLstCtDDO in) {
        // Only ListCd is read, so the returned value holds its key alone.
        ListConditionTemplateValue out = new ListConditionTemplateValue();
        out.setKey(in.getListCd());
        return out;
    }

    /**
     * model Converter List<PdfLstCtDDO>
     * 
     * @param in
     * @return
     */
    public static List<ListConditionTemplateValue> listConditionTemplateDefaultValueListDDO2MODEL(List<PdfLstCtDDO> in) {
        // Input must be non-null; order is kept and an empty input gives an empty list.
        List<ListConditionTemplateValue> out = new ArrayList<ListConditionTemplateValue>();
        for (PdfLstCtDDO ddo : in) {
            out.add(listConditionTemplateDefaultValueDDO2MODEL(ddo));
        }
        return out;
    }

    /**
     * 
     * 功能描述 Range Default value query SQL select conditions
     * 
     * @param in
     * @return
     * 
     */
    public static PdfRngCtDDO rangeConditionTemplateDefaultValueListORDER2DDO(ConditionGroupTemplateQueryListOrder in) {
        // A null order yields an empty DO with no fields set rather than null.
        PdfRngCtDDO out = new PdfRngCtDDO();
        if(in != null ){
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndCd(in.getConditionTemplateCode());
            out.setMsurUnitCd(in.getMeasurementUnitCode());
            // A blank currency code (null, empty or whitespace) is not copied, so the currency
            // column stays as the new DO holds it instead of being set to an empty or whitespace
            // string.
            if (StringUtil.isNotBlank(in.getCurrencyCode())) {
                out.setCrncyCd(in.getCurrencyCode());
            }
            out.setAplyStartDt(in.getApplyStart());
        }
        return out;
    }

    public static RangeConditionTemplateItemDefaultValue rangeConditionTemplateDefaultValueDDO2MODEL(PdfRngCtDDO in,
                                                                                                     boolean currencyFlag,
                                                                                                     boolean ratioFlag) {
        // The flags choose the mapping, and currencyFlag is checked first, so when both are true
        // the currency branch is taken.
        RangeConditionTemplateItemDefaultValue out = new RangeConditionTemplateItemDefaultValue();
        // For a currency condition the currency code also serves as the measurement unit; if the
        // row's currency code is blank, the default value is returned with no field set, including
        // min and max.
        if (currencyFlag) {// 判断状态是否为货币类型
            if (StringUtil.isNotBlank(in.getCrncyCd())) {
                out.setCurrencyValue(in.getCrncyCd());
                out.setMeasurementUnit(in.getCrncyCd());
                out.setMinValue(in.getMinVal());
                out.setMaxValue(in.getMaxVal());
            }
        } else if (ratioFlag) {// 判断状态是否为比率类型
            // The ratio case and the remaining case copy the stored currency code, unit code, min
            // and max as they are, so the unit comes from MsurUnitCd rather than from the
            // currency.
            out.setCurrencyValue(in.getCrncyCd());
            out.setMeasurementUnit(in.getMsurUnitCd());
            out.setMinValue(in.getMinVal());
            out.setMaxValue(in.getMaxVal());
        } else {
            out.setCurrencyValue(in.getCrncyCd());
            out.setMeasurementUnit(in.getMsurUnitCd());
            out.setMinValue(in.getMinVal());
            out.setMaxValue(in.getMaxVal());
        }
        return out;
    }

    public static List<RangeConditionTemplateItemDefaultValue> rangeConditionTemplateDefaultValueListDDO2MODEL(List<PdfRngCtDDO> in,
                                                                                                               boolean currencyFlag,
                                                                                                               boolean ratioFlag) {
        // The same two flags apply to every row, so one call treats all its rows as the same kind
        // of condition; input must be non-null.
        List<RangeConditionTemplateItemDefaultValue> out = new ArrayList<RangeConditionTemplateItemDefaultValue>();
        for (PdfRngCtDDO ddo : in) {
            out.add(rangeConditionTemplateDefaultValueDDO2MODEL(ddo, currencyFlag, ratioFlag));
        }
        return out;
    }

    /**
     * 
     * 功能描述 Range distributed delete conditions sentences
     * 
     * @param in
     * @return
     * 
     */
    public static PdfRngCtDDO rangeConditionTemplateDefaultValueDELETEORDER2MODEL(ConditionGroupTemplateDeleteOrder in) {
        // Delete criteria for range defaults by tenant and group code only.
        PdfRngCtDDO out = new PdfRngCtDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        return out;
    }

    /**
     * Builds range default rows from range items; the result is null when there are no items, and
     * each qualifying item yields exactly one row, unlike the list variant's one row per selected
     * value.
     */
    public static List<PdfRngCtDDO> rangeConditionTemplateDefaultValueMODEL2DDO(ConditionGroupTemplate in) {
        List<PdfRngCtDDO> out = null;
        if(!CollectionUtils.isEmpty(in.getConditionTemplateItemList())){
            out = new ArrayList<PdfRngCtDDO>();
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                // The default value is cast to RangeConditionTemplateItemDefaultValue, so a range
                // item has to carry that type or the cast throws.
                if (item.getConditionTemplate() != null && item.getDefaultValue()!=null && ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())) {
                    RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                    RangeConditionTemplateItemDefaultValue rangeConditionTemplateItemDefaultValue = (RangeConditionTemplateItemDefaultValue) item.getDefaultValue();
                    if(rangeConditionTemplate != null && rangeConditionTemplateItemDefaultValue != null) {
                        PdfRngCtDDO ddo = new PdfRngCtDDO();
                        ddo.setTntInstId(in.getTntInstId());
                        ddo.setCndGrpTmpltCd(in.getCode());
                        ddo.setCndCd(rangeConditionTemplate.getCode());
                        ddo.setMsurUnitCd(rangeConditionTemplateItemDefaultValue.getMeasurementUnit());
                        ddo.setMinVal(rangeConditionTemplateItemDefaultValue.getMinValue());
                        ddo.setMaxVal(rangeConditionTemplateItemDefaultValue.getMaxValue());
                        ddo.setLastModifier(in.getLastModifier());
                        // 默认赋值
                        ddo.setAplyStartDt(item.getApplyStart());
                        ddo.setAplyEndDt(item.getApplyEnd());
                        out.add(ddo);
                    }
                }
            }
        }
        return out;
    }

    public static PdfRngCtDDO rangeConditionTemplateDefaultValueItemMODEL2DDO(PdfCgtCtRDO pdfCgtCtRDO, RangeConditionTemplateItemDefaultValue rangeDefault) {
        // Item-level counterpart of the bulk range mapping: keys, apply period and modifier come
        // from the relation row, unit and min and max from the default value.
        PdfRngCtDDO pdfRngCtDDO = new PdfRngCtDDO();
        pdfRngCtDDO.setTntInstId(pdfCgtCtRDO.getTntInstId());
        pdfRngCtDDO.setCndGrpTmpltCd(pdfCgtCtRDO.getCndGrpTmpltCd());
        pdfRngCtDDO.setCndCd(pdfCgtCtRDO.getCndCd());
        pdfRngCtDDO.setMsurUnitCd(rangeDefault.getMeasurementUnit());
        pdfRngCtDDO.setAplyStartDt(pdfCgtCtRDO.getAplyStartDt());
        pdfRngCtDDO.setAplyEndDt(pdfCgtCtRDO.getAplyEndDt());
        pdfRngCtDDO.setMinVal(rangeDefault.getMinValue());
        pdfRngCtDDO.setMaxVal(rangeDefault.getMaxValue());
        pdfRngCtDDO.setLastModifier(pdfCgtCtRDO.getLastModifier());
        return pdfRngCtDDO;
    }

    /**
     * 
     * 功能描述 关系逆向转换
     * 
     * @param in
     * @return
     * 
     */
    public static List<PdfCgtCtCtRDO> betweenConditionGroupTemplateConditionRelationMODEL2MDO(ConditionGroupTemplate in) {
        // Returns null for a null model or one without items; otherwise a list, which may be
        // empty.
        List<PdfCgtCtCtRDO> outList = null;
        if(in!=null && !CollectionUtils.isEmpty(in.getConditionTemplateItemList())){
            outList = new ArrayList<PdfCgtCtCtRDO>();
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                // Items with no complex relations, or null items, are skipped, so only items whose
                // relation row gets the composite flag YES produce rows here.
                if(item != null && !CollectionUtils.isEmpty(item.getComplexConditionTemplateRelationList())){
                    String cndCd = null;
                    // The condition code is resolved from the template by type; a null template or
                    // an unrecognised type leaves it null.
                    if(item.getConditionTemplate() != null){
                        if(ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())){
                            ListConditionTemplate  listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
                            cndCd = listConditionTemplate.getCode();
                        } else if(ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())){
                            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                            cndCd = rangeConditionTemplate.getCode();
                        } else if(ProductConditionTypeEnum.INTEREST.getCode().equals(item.getConditionTemplateType())){
                            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) item.getConditionTemplate();
                            cndCd = interestConditionTemplate.getCode();
                        } else if (ProductConditionTypeEnum.FEE.getCode().equals(item.getConditionTemplateType())) {
                            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) item.getConditionTemplate();
                            cndCd = feeConditionTemplate.getCode();
                        }
                    }
                    // A blank condition code skips all of this item's relations instead of writing
                    // rows that have no owning condition.
                    if(!StringUtils.isBlank(cndCd)){
                        // One row per relation, with the apply period taken from the relation
                        // itself and not from the item.
                        for (ComplexConditionTemplateRelation relation : item.getComplexConditionTemplateRelationList()) {
                            PdfCgtCtCtRDO rdo = new PdfCgtCtCtRDO();
                            rdo.setTntInstId(in.getTntInstId());
                            rdo.setCndGrpTmpltCd(in.getCode());
                            rdo.setCndCd(cndCd);
                            //指标基本模板默认码
                            rdo.setCndGrpTmpltCd1(ConditionGroupTemplateEnum.CONDITION_GROUP_TEMPLATE_DEFAULT_CODE.getCode());
                            // The relation names only the related condition code and relation
                            // type; its group is the enum default assigned just above.
                            rdo.setCndCd1(relation.getConditionTemplateCode());
                            rdo.setCndBtwnRelTpCd(relation.getRelationType());
                            rdo.setLastModifier(in.getLastModifier());
                            // 默认赋值
                            rdo.setAplyStartDt(relation.getApplyStart());
                            rdo.setAplyEndDt(relation.getApplyEnd());
                            outList.add(rdo);
                        }
                    }
                    
                }
            }
        }
        return outList;
    }

    public static PdfCgtCtCtRDO betweenConditionGroupTemplateConditionRelationItemMODEL2MDO(PdfCgtCtRDO pdfCgtCtRDO,
                                                                                            ComplexConditionTemplateRelation in) {
        // Builds the same row as the bulk mapping for one relation, keyed by an existing relation
        // row; the related group is likewise the enum default, while dates come from the relation.
        PdfCgtCtCtRDO pdfCgtCtCtRDO = new PdfCgtCtCtRDO();
        pdfCgtCtCtRDO.setTntInstId(pdfCgtCtRDO.getTntInstId());
        pdfCgtCtCtRDO.setCndGrpTmpltCd(pdfCgtCtRDO.getCndGrpTmpltCd());
        pdfCgtCtCtRDO.setCndCd(pdfCgtCtRDO.getCndCd());
        pdfCgtCtCtRDO.setCndGrpTmpltCd1(ConditionGroupTemplateEnum.CONDITION_GROUP_TEMPLATE_DEFAULT_CODE.getCode());
        pdfCgtCtCtRDO.setCndCd1(in.getConditionTemplateCode());
        pdfCgtCtCtRDO.setCndBtwnRelTpCd(in.getRelationType());
        pdfCgtCtCtRDO.setAplyStartDt(in.getApplyStart());
        pdfCgtCtCtRDO.setAplyEndDt(in.getApplyEnd());
        pdfCgtCtCtRDO.setLastModifier(pdfCgtCtRDO.getLastModifier());
        return pdfCgtCtCtRDO;
    }
    
    public static ConditionGroupTemplateDeleteOrder model2conditionGroupTemplateDeleteOrder(ConditionGroupTemplate in){
        // Turns a saved model into a delete order with tenant, group code, industry distinction
        // code, project id and modifier; condition code, list code and apply start of the order
        // are not set here.
        ConditionGroupTemplateDeleteOrder out = new ConditionGroupTemplateDeleteOrder();
        out.setTntInstId(in.getTntInstId());
        out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        out.setConditionGroupTemplateCode(in.getCode());
        out.setProjectId(in.getProjectId());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * The related condition code CndCd1 is filled from the order's separate "1" field, as in the
     * list variant below.
     */
    public static PdfCgtCtvCtvRDO betweenConditionValueRelationQueryOrderTODO(BetweenConditionValueRelationQueryOrder in) {
        PdfCgtCtvCtvRDO out = new PdfCgtCtvCtvRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        // Both sides of the value relation are keyed by group, condition and list code; the
        // unsuffixed fields describe the owning value and the "1" fields the related value.
        out.setListCd(in.getListCd());
        out.setCndGrpTmpltCd1(in.getConditionGroupTemplateCode1());
        out.setCndCd1(in.getConditionTemplateCode1());
        out.setListCd1(in.getListCd1());
        out.setAplyStartDt(in.getApplyStart());
        return out;
    }

    /**
     * Reverse of the query mapping: the list codes become Key and Key1, and the relation type is
     * read from CndvBtwnRelTpCd.
     */
    public static BetweenConditionTemplateValueRelation betweenConditionTemplateValueRelationDOTOModel(PdfCgtCtvCtvRDO in) {
        BetweenConditionTemplateValueRelation out = new BetweenConditionTemplateValueRelation();

        out.setTntInstId(in.getTntInstId());
        out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
        out.setConditionTemplateCode(in.getCndCd());
        out.setKey(in.getListCd());
        out.setConditionGroupTemplateCode1(in.getCndGrpTmpltCd1());
        out.setConditionTemplateCode1(in.getCndCd1());
        out.setKey1(in.getListCd1());
        out.setApplyStart(in.getAplyStartDt());
        out.setApplyEnd(in.getAplyEndDt());
        
        out.setRelationType(in.getCndvBtwnRelTpCd());
        return out;
    }

    /**
     * Same field mapping as the single-order variant, taking the list order type instead.
     */
    public static PdfCgtCtvCtvRDO betweenConditionValueRelationQueryListOrderTODO(BetweenConditionValueRelationQueryListOrder in) {
        PdfCgtCtvCtvRDO out = new PdfCgtCtvCtvRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setListCd(in.getListCd());
        out.setCndGrpTmpltCd1(in.getConditionGroupTemplateCode1());
        out.setCndCd1(in.getConditionTemplateCode1());
        out.setListCd1(in.getListCd1());
        out.setAplyStartDt(in.getApplyStart());
        return out;
    }

    /**
     * Input must be non-null; one model per row, in input order.
     */
    public static List<BetweenConditionTemplateValueRelation> listBetweenConditionTemplateValueRelationDOTOModel(List<PdfCgtCtvCtvRDO> in) {
        List<BetweenConditionTemplateValueRelation> out = new ArrayList<BetweenConditionTemplateValueRelation>();

        for (PdfCgtCtvCtvRDO rdo : in) {
            out.add(betweenConditionTemplateValueRelationDOTOModel(rdo));
        }
        return out;
    }

    /**
     * Flattens value-to-value relations of all items into rows, or returns null when there are no
     * items. The condition code is resolved per item with the same casts as the relation mapping,
     * and an item of unrecognised type keeps a null code that its rows carry.
     */
    public static List<PdfCgtCtvCtvRDO> conditionGroupTemplateModelTOListDO(ConditionGroupTemplate in) {
        List<PdfCgtCtvCtvRDO> outList = null;
        if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            outList = new ArrayList<PdfCgtCtvCtvRDO>();
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                String cndCd = null;
                if (ProductConditionTypeEnum.DISCRETE.getCode().equals(item.getConditionTemplateType())) {
                    ListConditionTemplate listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
                    cndCd = listConditionTemplate.getCode();
                } else if (ProductConditionTypeEnum.RANGE.getCode().equals(item.getConditionTemplateType())) {
                    RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                    cndCd = rangeConditionTemplate.getCode();
                }else if(ProductConditionTypeEnum.INTEREST.getCode().equals(item.getConditionTemplateType())){
                    InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) item.getConditionTemplate();
                    cndCd = interestConditionTemplate.getCode();
                } else if (ProductConditionTypeEnum.FEE.getCode().equals(item.getConditionTemplateType())) {
                    FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) item.getConditionTemplate();
                    cndCd = feeConditionTemplate.getCode();
                }
                // Each value relation becomes one row holding the owning list key and the related
                // group, condition and key as given, with the relation's own apply period; items
                // without value relations add nothing.
                if(!CollectionUtils.isEmpty(item.getBetweenConditionTemplateValueList())){
                    for (BetweenConditionTemplateValueRelation relation : item.getBetweenConditionTemplateValueList()) {
                        PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = new PdfCgtCtvCtvRDO();
                        pdfCgtCtvCtvRDO.setTntInstId(in.getTntInstId());
                        pdfCgtCtvCtvRDO.setCndGrpTmpltCd(in.getCode());
                        pdfCgtCtvCtvRDO.setCndCd(cndCd);
                        pdfCgtCtvCtvRDO.setListCd(relation.getKey());
                        pdfCgtCtvCtvRDO.setCndGrpTmpltCd1(relation.getConditionGroupTemplateCode1());
                        pdfCgtCtvCtvRDO.setCndCd1(relation.getConditionTemplateCode1());
                        pdfCgtCtvCtvRDO.setListCd1(relation.getKey1());
                        pdfCgtCtvCtvRDO.setAplyStartDt(relation.getApplyStart());
                        pdfCgtCtvCtvRDO.setAplyEndDt(relation.getApplyEnd());

                        pdfCgtCtvCtvRDO.setCndvBtwnRelTpCd(relation.getRelationType());

                        outList.add(pdfCgtCtvCtvRDO);
                    }
                }
                
            }
        }
        return outList;
    }
    
    /**
     * <li>Description:切割对象的联合条件值关系
     * <li>@param pdfCgtCtRDO
     * <li>@param valueItem
     * <li>@return
     */
    public static PdfCgtCtvCtvRDO betweenConditionValueRelationItemMODEL2MDO(PdfCgtCtRDO pdfCgtCtRDO,
                                                                              BetweenConditionTemplateValueRelation valueItem) {
        // Tenant, group code, condition code and modifier come from the existing relation row; the
        // rest comes from the value relation.
        PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = new PdfCgtCtvCtvRDO();
        pdfCgtCtvCtvRDO.setTntInstId(pdfCgtCtRDO.getTntInstId());
        pdfCgtCtvCtvRDO.setCndGrpTmpltCd(pdfCgtCtRDO.getCndGrpTmpltCd());
        pdfCgtCtvCtvRDO.setCndCd(pdfCgtCtRDO.getCndCd());
        // A blank key (null, empty or whitespace) is stored as a single space, so ListCd and
        // ListCd1 are never null or empty here; for example a key of null or of two spaces is
        // written as one space.
        pdfCgtCtvCtvRDO.setListCd(StringUtil.isBlank(valueItem.getKey())?" ":valueItem.getKey());
        pdfCgtCtvCtvRDO.setCndGrpTmpltCd1(valueItem.getConditionGroupTemplateCode1());
        pdfCgtCtvCtvRDO.setCndCd1(valueItem.getConditionTemplateCode1());
        pdfCgtCtvCtvRDO.setListCd1(StringUtil.isBlank(valueItem.getKey1())?" ":valueItem.getKey1());
        pdfCgtCtvCtvRDO.setCndvBtwnRelTpCd(valueItem.getRelationType());
        pdfCgtCtvCtvRDO.setAplyStartDt(valueItem.getApplyStart());
        pdfCgtCtvCtvRDO.setAplyEndDt(valueItem.getApplyEnd());
        pdfCgtCtvCtvRDO.setLastModifier(pdfCgtCtRDO.getLastModifier());
        return pdfCgtCtvCtvRDO;
    }
    
    public static PdfCgtCtvCtvRDO conditionGroupTemplateDeleteOrderTODO(ConditionGroupTemplateDeleteOrder in) {
        // Delete criteria for value relations by tenant and group code only.
        PdfCgtCtvCtvRDO out = new PdfCgtCtvCtvRDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        return out;
    }
    
    public static PdfCgtCtvCtvRCustomDO betweenConditionValueRelationQueryListOrderTOCustomDO(BetweenConditionValueRelationQueryListOrder in) {
        // Same criteria as the plain list-order mapping, built on the custom DO that the join
        // query returns with display names beside the codes.
        PdfCgtCtvCtvRCustomDO out = new PdfCgtCtvCtvRCustomDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setListCd(in.getListCd());
        out.setCndGrpTmpltCd1(in.getConditionGroupTemplateCode1());
        out.setCndCd1(in.getConditionTemplateCode1());
        out.setListCd1(in.getListCd1());
        out.setAplyStartDt(in.getApplyStart());
        return out;
    }

    public static List<BetweenConditionTemplateValueRelation> listBetweenConditionTemplateValueRelationCustomDOTOModel(
                                                                                                                       List<PdfCgtCtvCtvRCustomDO> in) {
        // Input must be non-null; order is kept and an empty input gives an empty list.
        List<BetweenConditionTemplateValueRelation> out = new ArrayList<BetweenConditionTemplateValueRelation>();

        for (PdfCgtCtvCtvRCustomDO rdo : in) {
            out.add(betweenConditionTemplateValueRelationCustomDOTOModel(rdo));
        }
        return out;
    }

    public static BetweenConditionTemplateValueRelation betweenConditionTemplateValueRelationCustomDOTOModel(PdfCgtCtvCtvRCustomDO in) {
        // Copies codes and names: ListCdNm and ListCdNm1 become Value and Value1, and the related
        // group and condition names are filled beside their codes.
        BetweenConditionTemplateValueRelation out = new BetweenConditionTemplateValueRelation();

        out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
        out.setConditionTemplateCode(in.getCndCd());
        out.setKey(in.getListCd());
        out.setValue(in.getListCdNm());

        out.setConditionGroupTemplateCode1(in.getCndGrpTmpltCd1());
        out.setConditionGroupTemplateName1(in.getCndGrpTmpltNm1());
        out.setConditionTemplateCode1(in.getCndCd1());
        out.setConditionTemplateName1(in.getCndNm1());
        out.setKey1(in.getListCd1());
        out.setValue1(in.getListCdNm1());

        out.setApplyStart(in.getAplyStartDt());
        out.setApplyEnd(in.getAplyEndDt());
        out.setRelationType(in.getCndvBtwnRelTpCd());
        return out;
    }

    /**
     * <li>Description:条件组模板关系对象转换 PdfCgtCtRDO => ConditionGroupTemplateBase
     * <li>@param in 条件组模板关系对象
     * <li>@return 条件组模板对象
     */
    public static ConditionGroupTemplateBase convertPdfCgtCtRDOToConditionGroupTemplateBase(PdfCgtCtRDO in) {

        // Null input gives null; only tenant and group code are taken, so the result names the
        // group without its name, type or active flag.
        ConditionGroupTemplateBase out = null;
        if (in != null) {
            out = new ConditionGroupTemplateBase();
            out.setTntInstId(in.getTntInstId());
            out.setCode(in.getCndGrpTmpltCd());
        }
        return out;
    }

    /**
     * <li>Description:将Model对象中的联合值关系转换成DO对象
     * <li>@param in 联合值关系Model对象
     * <li>@return 联合值关系DO
     */
    public static PdfCgtCtvCtvRDO convertBetweenConditionTemplateValueRelationToPdfCgtCtvCtvRDO(BetweenConditionTemplateValueRelation in) {
        // Null input gives null; otherwise a direct field copy, with no modifier and no
        // blank-to-space substitution, so blank keys are kept as given.
        PdfCgtCtvCtvRDO out = null;
        if (in != null) {
            out = new PdfCgtCtvCtvRDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndCd(in.getConditionTemplateCode());
            out.setListCd(in.getKey());
            out.setCndGrpTmpltCd1(in.getConditionGroupTemplateCode1());
            out.setCndCd1(in.getConditionTemplateCode1());
            out.setListCd1(in.getKey1());
            out.setCndvBtwnRelTpCd(in.getRelationType());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
        }
        return out;
    }

    /**
     * <li>Description:将ConditionTemplateBase列表转换成ConditionGroupTemplateBase对象列表
     * <li>@param inList ConditionTemplateBase对象列表
     * <li>@return 模板判定条件组，不包含关联条件以及他的默认值
     */
    public static List<ConditionGroupTemplateBase> convertConditionTemplateBaseListToConditionGroupTemplateBaseList(List<ConditionTemplateBase> inList) {
        // Never returns null: a null or empty input gives an empty list, and a null element adds a
        // null entry because the element converter returns null for it.
        List<ConditionGroupTemplateBase> out = new ArrayList<ConditionGroupTemplateBase>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ConditionTemplateBase in : inList) {
                out.add(convertConditionTemplateBaseToConditionGroupTemplateBase(in));
            }
        }
        return out;
    }

    /**
     * <li>Description:ConditionTemplateBase转ConditionGroupTemplateBase对象
     * <li>@param in ConditionTemplateBase对象
     * <li>@return 对应的ConditionGroupTemplateBase对象
     */
    public static ConditionGroupTemplateBase convertConditionTemplateBaseToConditionGroupTemplateBase(ConditionTemplateBase in) {
        // The code comes from the current catalog id, name and type from the group template type
        // name and code, and active is copied as a boolean.
        ConditionGroupTemplateBase out = null;
        if (in != null) {
            out = new ConditionGroupTemplateBase();
            out.setCode(in.getCurrentCatalogId());
            out.setActive(in.isActive());
            out.setName(in.getCndGroupTemplateTypeName());
            out.setTntInstId(in.getTntInstId());
            out.setType(in.getCndGroupTemplateTypeCode());
        }
        return out;
    }
}
