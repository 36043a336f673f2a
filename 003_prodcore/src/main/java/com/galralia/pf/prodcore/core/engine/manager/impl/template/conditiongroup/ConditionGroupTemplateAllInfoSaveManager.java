/*
 * Validates and persists a condition group template together with its condition template items.
 * check runs the shared input checks first: name and items required, apply dates filled in and
 * checked for overlaps, between-condition relations and keys verified, and templates and default
 * values matched against stored data. It then applies rules that depend on the group type, about
 * which conditions may sit in which kind of group. handle updates the base record, removes the
 * relations in the delete list and saves the item list. check changes the incoming items, by
 * filling missing apply dates and blank complex relation types, so any later save of them sees
 * those values.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.BetweenConditionRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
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
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Handle manager that takes the full ConditionGroupTemplate with its items and returns the
 * ConditionGroupTemplateBase produced by the base update step.
 */
@SuppressWarnings("unchecked")
public class ConditionGroupTemplateAllInfoSaveManager extends ProdcoreHandleManager<ConditionGroupTemplate, ConditionGroupTemplateBase> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Relation repository used both to find which groups contain a condition and to delete and
     * save this group's item relations in handle.
     */
    @Autowired
    private  ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
    @Autowired
    private  ConditionTemplateRepository conditionTemplateRepository;
    @Autowired
    private  ListConditionTemplateRepository listConditionTemplateRepository;
    @Autowired
    private  ConditionGroupTemplateBaseUpdateManager conditionGroupTemplateBaseUpdateManager;
    /**
     * Loads the stored version of the group so the active-state checks can tell whether the group
     * is already active.
     */
    @Autowired
    private  ConditionGroupTemplateGetAllInfoManager conditionGroupTemplateGetAllInfoManager;
    @Autowired
    private  ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;
    /**
     * Maps a tenant institution id to its mother tenant institution id, which is the scope used
     * for condition template lookups in _getCndTemplate.
     */
    @Autowired
    private  TenantInstitutionRepository               tenantInstitutionRepository;
    @Autowired
    private  ConditionGroupTemplateRepository          conditionGroupTemplateRepository;
    @Autowired
    private  CommonCodeDetailRepository                commonCodeDetailRepository;
    @Autowired
    private  ProductTemplateRepository                 productTemplateRepository;

    /**
     * Runs the shared input checks first, because they fill apply dates and reject blank condition
     * codes that the type-specific queries below rely on. Any failed rule ends the save with a
     * ProdcoreException carrying its own error code.
     */
    @Override
    protected void check(ConditionGroupTemplate parameter, ProductOperationContext context) {
        logger.debug("::::: context.isEmergency() :::::" + context.isEmergency());
        //当条件组模板参数错误时
        _cndGroupTemplateTypeOneCheck(parameter, context);

        // For every group type except common fee, a fee condition whose stored detail type is C
        // may not be added or changed.
        if (!StringUtil.equals(parameter.getType(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_FEE.getCode())) {
            //普通条件组模板尝试维护手续费共通条件时
            if (_isCommonFeeCndInNormalCndGroup(parameter)) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_CANT_INSERT_CMN_FEE_CND_IN_NRML_CND_GRP_TMPLT);
            }
        }

        // A common condition group may not take conditions already held by a group of another
        // type, and may only take condition kinds that pass _isCndPossibleInCommonCndGroup.
        if (StringUtil.equals(parameter.getType(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_CONDITION.getCode())) {
            //当共通条件组模板已经被普通条件组模板使用时
            if (_isCndInOtherNormalCndGroup(parameter, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_CONDITION.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_CANT_INSERT_INTO_CMN_CND_GRP_TMPLT_IF_ALREADY_IN_OTHER_NRML_CND_GRP_TMPLT);
            } else if (!_isCndPossibleInCommonCndGroup(parameter)) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_CAN_INSERT_ONLY_LIST_RANGE_NORMAL_INT_INTO_CMN_CND_GRP_TMPLT);
            }
        } else if (StringUtil.equals(parameter.getType(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMPOSING_CONDITION.getCode())) {
            //当复合条件组模板已经被普通条件组模板使用时
            if (_isCndInOtherNormalCndGroup(parameter, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMPOSING_CONDITION.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_CANT_INSERT_INTO_CMPX_CND_GRP_TMPLT_IF_ALREADY_IN_OTHER_NRML_CND_GRP_TMPLT);
            }
        } else if (StringUtil.equals(parameter.getType(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PERFORMANCE_CONDITION.getCode())) {
            //当成果报酬条件组模板已经被普通条件组模板使用时
            if (_isCndInOtherNormalCndGroup(parameter, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PERFORMANCE_CONDITION.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_CANT_INSERT_INTO_PERFORMANCE_CND_GRP_TMPLT_IF_ALREADY_IN_OTHER_NRML_CND_GRP_TMPLT);
            }
        } else {
            //当普通条件组模板已经被共通条件组模板使用时
            if (_isCndInCommonCndGroup(parameter)) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_CANT_INSERT_INTO_IF_ALREADY_IN_OTHER_CMN_CND_GRP_TMPLT);
            }
        }
    }

    /**
     * Shared checks in a fixed order: per-item input checks, which default dates and require
     * codes; then collecting the new items; then checks against stored templates and default
     * values; and last, the active-state checks against the stored group. The map is built only
     * after every item has passed the code check, so its keys are never blank.
     */
    private void _cndGroupTemplateTypeOneCheck(ConditionGroupTemplate in, ProductOperationContext context) {
        if (StringUtil.isBlank(in.getName())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        //条件模板列表不能为空
        if (CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_LIST_EMPTY);
        }

        if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            // New items keyed by condition code. If two new items share a code, the later one
            // replaces the earlier, so only one of them reaches the duplication check.
            Map<String, ConditionTemplateItem> itemMap = new HashMap<String, ConditionTemplateItem>();
            for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                //1.If any input param is illegal, an exception is thrown
                _cndTemplateInputListCheck(in, item);
            }
            //collect the newly created items (process flag C), keyed by condition code
            _generateNewCndList(in, itemMap);

            //If there is cnd template not found in the table, throw exception
            _cndTemplateListCheck(in);

            //2.For an active condition group, deleted items must be future-dated and new items must not duplicate product template relations
            _inputExistingInfoModifiedOrDeleteCheck(in, itemMap, context);
        }
    }

    /**
     * Fills the map with the items whose process flag is C, the newly created ones, keyed by
     * _getCndCode. Items with any other flag are left out.
     */
    private void _generateNewCndList(ConditionGroupTemplate parameter, Map<String, ConditionTemplateItem> itemMap) {
        List<ConditionTemplateItem> listItem = parameter.getConditionTemplateItemList();
        //初始化map
        if (!CollectionUtils.isEmpty(listItem)) {
            for (ConditionTemplateItem subItem : listItem) {
                if (StringUtil.equals(subItem.getProcess(), "C")) {
                    // put overwrites an existing key, so for a repeated code the last new item in
                    // list order is the one kept.
                    itemMap.put(_getCndCode(subItem), subItem);
                }
            }
        }
    }

    /**
     * Validates one item against the whole list. It fills missing apply dates, requires start not
     * after end, rejects overlapping periods for the same condition code, and counts exact repeats
     * of the same code on the same start day.
     */
    private void _cndTemplateInputListCheck(ConditionGroupTemplate parameter, ConditionTemplateItem item) {
        String sourceCndCd = _getCndCode(item);
        //1)If the condition code is blank, throw exception
        if (StringUtil.isBlank(sourceCndCd)) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // A missing start defaults to the beginning of the day that is
        // CommonContextManager.getAddDaysAmount() days from now.
        if (item.getApplyStart() == null) {
            item.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())));
        }
        // A missing end defaults to the maximum time in ProductValueRangesEnum.TIME, giving an
        // open-ended period.
        if (item.getApplyEnd() == null) {
            item.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
        }
        //2）If apply start time >apply end time, throw exception
        if (item.getApplyStart().compareTo(item.getApplyEnd()) > 0) {
            throw new ProdcoreException(ErrorCodeEnum.TEMPLT_APLY_START_GREATER_APLY_END);
        }
        int equalCndCdCount = 0;
        // The loop includes the item itself. The item matches its own code with identical dates,
        // so it falls into the counting branch and adds one; a count above one therefore means
        // another item repeats it.
        for (ConditionTemplateItem item1 : parameter.getConditionTemplateItemList()) {
            if (item1.getApplyStart() == null) {
                // Other items get the same defaults, so the date comparisons below never see a
                // null from a list member that has not been visited yet.
                item1.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())));
            }
            if (item1.getApplyEnd() == null) {
                item1.setApplyEnd(DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()));
            }
            String targetCndCd = _getCndCode(item1);
            //If input data of the same condition has overlapping apply periods, throw exception
            if (!StringUtil.isBlank(sourceCndCd) && StringUtil.equals(sourceCndCd, targetCndCd)
                    && (!item.getApplyStart().equals(item1.getApplyStart()) || !item.getApplyEnd().equals(item1.getApplyEnd()))) {
                // Same code but different start or end: the two periods must not overlap. For
                // example, [1,10] against [5,20] throws, and [1,4] against [5,20] passes.
                duplicateDateCheck(item.getApplyStart(), item.getApplyEnd(), item1.getApplyStart(), item1.getApplyEnd(), ErrorCodeEnum.PROD_TMPL_COND_GRP_APPLY_DT_DUP);
            } else if (sourceCndCd.equals(targetCndCd)
                    && DateUtil.format(item.getApplyStart(), "yyyyMMdd").equals(DateUtil.format(item1.getApplyStart(), "yyyyMMdd"))) {
                //count items with the same condition code and apply start day; more than one (itself) is a duplicate
                equalCndCdCount++;
            }
            // Both helpers are passed the outer item, not the list member, so they check the item
            // under validation.
            _complexCndInputListCheck(item);
            _checkBetweenConditionInputList(parameter, item);
        }
        // Example: two items with the same code that both start on the same day with identical
        // periods give a count of 2, so the save fails with a duplicate relation error.
        if (equalCndCdCount > 1) {
            throw new ProdcoreException(ErrorCodeEnum.CND_GRP_TMPLT_CND_TMPL_REL_DUP);
        }
    }

    /**
     * Treats both periods as closed ranges. It throws when the first start lies inside the second
     * period, when the first end lies inside it, or when the first strictly contains the second.
     * Touching ends count as overlap: [1,10] against [10,20] throws because end1 equals start2.
     */
    private void duplicateDateCheck(Date applyStart1, Date applyEnd1, Date applyStart2, Date applyEnd2, ErrorCodeEnum errorCodeEnum) {
        if ((applyStart1.compareTo(applyStart2) >= 0 && applyStart1.compareTo(applyEnd2) <= 0) || (applyEnd1.compareTo(applyStart2) >= 0 && applyEnd1.compareTo(applyEnd2) <= 0)
                || (applyStart1.compareTo(applyStart2) < 0 && applyEnd1.compareTo(applyEnd2) > 0)) {
            throw new ProdcoreException(errorCodeEnum);
        }
    }

    /**
     * Checks each non-deleted between-condition relation of the item. It needs a relation type and
     * no overlapping or repeated periods for the same related condition and type. The related
     * condition must exist in the related group, and the list keys on both sides must resolve to
     * stored values.
     */
    private void _checkBetweenConditionInputList(ConditionGroupTemplate parameter, ConditionTemplateItem item) {
        if (!CollectionUtils.isEmpty(item.getBetweenConditionTemplateValueList())) {
            for (BetweenConditionTemplateValueRelation between : item.getBetweenConditionTemplateValueList()) {
                //Deleted relations are not checked
                if (StringUtil.equals(between.getProcess(), "D")) {
                    continue;
                }
                // A relation type is required for every relation that is not being deleted.
                if (StringUtil.isBlank(between.getRelationType())) {
                    throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_CND_VAL_REL_TYPE_EMPTY);
                }

                String sourceCndCd = between.getConditionTemplateCode1();
                int equalCndCdCount = 0;
                // The inner loop also visits the relation itself, which matches its own code, type
                // and dates, so a count of one is normal.
                for (BetweenConditionTemplateValueRelation dubDateCheck : item.getBetweenConditionTemplateValueList()) {
                    String targetCndCd = dubDateCheck.getConditionTemplateCode1();

                    if (StringUtil.equals(sourceCndCd, targetCndCd)) {
                        if (StringUtil.equals(between.getRelationType(), dubDateCheck.getRelationType())) {
                            // Different periods for the same related condition and relation type
                            // must not overlap; identical periods fall to the counting branch
                            // instead.
                            if (!between.getApplyStart().equals(dubDateCheck.getApplyStart()) || !between.getApplyEnd().equals(dubDateCheck.getApplyEnd())) {
                                duplicateDateCheck(between.getApplyStart(), between.getApplyEnd(), dubDateCheck.getApplyStart(), dubDateCheck.getApplyEnd(),
                                        ErrorCodeEnum.TMPLT_CND_GRP_CND_VALUE_APPLY_DT_DUP);
                            }else{
                                if (StringUtil.equals(sourceCndCd, targetCndCd)
                                        && StringUtil.equals(between.getRelationType(), dubDateCheck.getRelationType())
                                        && DateUtil.format(between.getApplyStart(), "yyyy-MM-dd")
                                        .equals(DateUtil.format(dubDateCheck.getApplyStart(), "yyyy-MM-dd"))) {
                                    equalCndCdCount++;
                                }

                            }
                        }

                    }

                    // Checked inside the loop, so the save fails as soon as a second relation with
                    // the same code, type and start day is seen.
                    if (equalCndCdCount > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.CND_GRP_TMPLT_CND_TMPL_REL_DUP);
                    }
                }
                if (StringUtil.isBlank(between.getConditionTemplateCode1())) {
                    throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_INTERFACE_NULL);
                } else {
                    //The related condition must exist in the related condition group template,
                    //and list-type conditions (L/Y) need a key
                    if (StringUtil.isBlank(between.getConditionTemplateCode1())
                            || ((StringUtils.startsWith(between.getConditionTemplateCode1(), "L") || StringUtils.startsWith(between.getConditionTemplateCode1(), "Y")) && StringUtil.isBlank(between
                            .getKey1()))) {
                        throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_INTERFACE_NULL);
                    } else {
                        // Looks up the related condition inside the related condition group,
                        // scoped to the tenant institution being saved.
                        ConditionGroupTemplateQueryOrder cgtOrder = new ConditionGroupTemplateQueryOrder();
                        cgtOrder.setTntInstId(parameter.getTntInstId());
                        cgtOrder.setConditionGroupTemplateCode(between.getConditionGroupTemplateCode1());
                        cgtOrder.setConditionTemplateCode(between.getConditionTemplateCode1());

                        List<ConditionTemplateItem> listItem = conditionGroupTemplateConditionRelationRepository.queryDynamic(cgtOrder);
                        // An empty result means the related condition is not part of the named
                        // related group.
                        if (CollectionUtils.isEmpty(listItem)) {
                            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_CND_VAL_REL_BY_NOT_EXISTS_LIST_CD);
                        } else if (StringUtils.startsWith(between.getConditionTemplateCode(), "L") || StringUtils.startsWith(between
                                .getConditionTemplateCode(), "Y")) {
                            _checkforCndValueBetweenRel(parameter.getTntInstId(), between.getConditionTemplateCode(), between.getKey());

                        }
                        // The related side's key1 is checked the same way whenever the related
                        // condition is list-type.
                        if (StringUtils.startsWith(between.getConditionTemplateCode1(), "L") || StringUtils.startsWith(between
                                .getConditionTemplateCode1(), "Y")) {
                            _checkforCndValueBetweenRel(parameter.getTntInstId(), between.getConditionTemplateCode1(), between.getKey1());
                        }
                    }
                }
            }
        }
    }

    /**
     * code1 is a condition template code and code2 is the key to verify. The template is found
     * under the mother tenant. If it references common codes, the key must be a common code detail
     * in the template's reference target domain; otherwise it must be a list code of the list
     * condition template. Both key lookups use the given tenant id directly.
     */
    private void _checkforCndValueBetweenRel(String tntInstId, String code1, String code2) {
        ConditionTemplateBase cndTmpltDB = _getCndTemplate(tntInstId, code1);
        // A missing template is reported here before the key is examined.
        if (cndTmpltDB == null) {
            throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
        } else {
            if (StringUtil.equals(cndTmpltDB.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
                if (!_isCommonCodeDetailExist(tntInstId, cndTmpltDB.getReferenceTargetName(), code2)) {
                    //The key must exist as a common code detail in the template's reference target domain
                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_COMMON_CODE_DETAIL_NOT_EXIST);
                }
            } else {
                if (!_isListCndTemplateExist(tntInstId, code1, code2)) {
                    //The key must exist as a list code of the list condition template
                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_LIST_CND_TEMPLT_NOT_EXIST);
                }
            }
        }
    }

    /**
     * Gives every complex relation with a blank relation type the CMPX_CMPS_CND code, changing the
     * input in place so that later saves carry it.
     */
    private void _complexCndInputListCheck(ConditionTemplateItem item) {
        if (!CollectionUtils.isEmpty(item.getComplexConditionTemplateRelationList())) {
            for (ComplexConditionTemplateRelation relation : item.getComplexConditionTemplateRelationList()) {
                if (StringUtil.isBlank(relation.getRelationType())) {
                    relation.setRelationType(BetweenConditionRelationTypeEnum.CMPX_CMPS_CND.getCode());
                }
            }
        }

    }

    /**
     * Only items with a non-empty process flag are examined, so unchanged items already in the
     * group do not trigger the rule. Returns true at the first fee item whose stored detail type
     * is C, and false for an empty list.
     */
    private boolean _isCommonFeeCndInNormalCndGroup(ConditionGroupTemplate in) {
        boolean flag = false;
        if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            //当条件组模板中存在手续费共通条件时返回true
            for (ConditionTemplateItem cnd : in.getConditionTemplateItemList()) {
                if (!StringUtils.isEmpty(cnd.getProcess())) {
                    if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.FEE.getCode())) {
                        // The cast relies on fee-type items carrying a FeeConditionTemplate; the
                        // other condition types use their own template classes.
                        FeeConditionTemplate feeCnd = (FeeConditionTemplate) cnd.getConditionTemplate();
                        // _getCndDetailTypeCode returns an empty string when the template is not
                        // found, which never equals the C code, so an unknown template does not
                        // match.
                        if (StringUtil.equals(_getCndDetailTypeCode(in.getTntInstId(), feeCnd.getCode()), ProductConditionFeeDetailTypeEnum.C.getCode())) {
                            flag = true;
                            break;
                        }
                    }
                }
            }
            return flag;
        } else {
            return flag;
        }
    }

    /**
     * For each changed item, finds the stored groups that contain its condition code. The result
     * is decided by the first containing group whose stored type is present and differs from
     * cndGrpTmpltTypeCode. Groups of the same type, and groups whose type cannot be read, are
     * skipped. Returns false when nothing decides.
     */
    private boolean _isCndInOtherNormalCndGroup(ConditionGroupTemplate in, String cndGrpTmpltTypeCode) {
        if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            //判断参数条件是否存在于其他类型的条件组模板中。
            ConditionGroupTemplateQueryOrder inOrder = new ConditionGroupTemplateQueryOrder();
            inOrder.setTntInstId(in.getTntInstId());
            for (ConditionTemplateItem cnd : in.getConditionTemplateItemList()) {
                if (StringUtils.isEmpty(cnd.getProcess())) {
                    continue;
                }
                String cndCd = null;
                if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                    ListConditionTemplate listCnd = (ListConditionTemplate) cnd.getConditionTemplate();
                    cndCd = listCnd.getCode();
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.RANGE.getCode())) {
                    RangeConditionTemplate rngCnd = (RangeConditionTemplate) cnd.getConditionTemplate();
                    cndCd = rngCnd.getCode();
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.INTEREST.getCode())) {
                    InterestConditionTemplate intCnd = (InterestConditionTemplate) cnd.getConditionTemplate();
                    cndCd = intCnd.getCode();
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.FEE.getCode())) {
                    FeeConditionTemplate feeCnd = (FeeConditionTemplate) cnd.getConditionTemplate();
                    cndCd = feeCnd.getCode();
                }

                if (StringUtil.isNotEmpty(cndCd)) {
                    inOrder.setConditionTemplateCode(cndCd);
                    // The group being saved may be among the results; if stored under the same
                    // type, it is skipped by the same-type rule below.
                    List<ConditionGroupTemplateBase> cndGrpTmpltList = conditionGroupTemplateConditionRelationRepository.queryDynamicBase(inOrder);
                    if (!CollectionUtils.isEmpty(cndGrpTmpltList)) {
                        for (ConditionGroupTemplateBase cndGrpTmplt : cndGrpTmpltList) {
                            // The relation query result is not used for the type; each group's
                            // type is read again through a separate lookup by its code.
                            String cndGrpTmpltTpCd = _getCndGroupTemplateTypeCode(in.getTntInstId(), cndGrpTmplt.getCode());
                            if (!StringUtils.isEmpty(cndGrpTmpltTpCd)) {
                                //同类型的条件组模板不算
                                if (StringUtil.equals(cndGrpTmpltTpCd, cndGrpTmpltTypeCode)) {
                                    continue;
                                } else {
                                    if (StringUtil.equals(cndGrpTmpltTpCd, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMPOSING_CONDITION.getCode())
                                            && StringUtil.equals(cndGrpTmpltTpCd, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PERFORMANCE_CONDITION.getCode())) {
                                        return false;
                                    } else if (StringUtil.equals(cndGrpTmpltTpCd, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PERFORMANCE_CONDITION.getCode())
                                            && StringUtil.equals(cndGrpTmpltTpCd, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMPOSING_CONDITION.getCode())) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans every item regardless of process flag. Returns false at the first fee item, or at the
     * first interest item whose stored detail type code is P. Returns true otherwise, including
     * for an empty list.
     */
    private boolean _isCndPossibleInCommonCndGroup(ConditionGroupTemplate in) {
        boolean flag = true;
        if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            for (ConditionTemplateItem cnd : in.getConditionTemplateItemList()) {
                if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.FEE.getCode())) {
                    flag = false;
                    break;
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.INTEREST.getCode())) {
                    InterestConditionTemplate intCnd = (InterestConditionTemplate) cnd.getConditionTemplate();
                    // The interest detail type comes from the stored template under the mother
                    // tenant, not from the incoming item.
                    if (StringUtil.equals(_getCndDetailTypeCode(in.getTntInstId(), intCnd.getCode()), ProductConditionInterestDetailTypeEnum.P.getCode())) {
                        flag = false;
                        break;
                    }
                }
            }
            return flag;
        } else {
            return flag;
        }
    }

    /**
     * For each changed item, asks which stored groups contain its condition from the item's apply
     * start onward. Returns true at the first containing group whose stored type is common
     * condition, and false otherwise.
     */
    private boolean _isCndInCommonCndGroup(ConditionGroupTemplate in) {
        if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
            ConditionGroupTemplateQueryOrder inOrder = new ConditionGroupTemplateQueryOrder();
            inOrder.setTntInstId(in.getTntInstId());
            for (ConditionTemplateItem cnd : in.getConditionTemplateItemList()) {
                if (StringUtils.isEmpty(cnd.getProcess())) {
                    continue;
                }
                String cndCd = null;
                if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                    ListConditionTemplate listCnd = (ListConditionTemplate) cnd.getConditionTemplate();
                    cndCd = listCnd.getCode();
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.RANGE.getCode())) {
                    RangeConditionTemplate rngCnd = (RangeConditionTemplate) cnd.getConditionTemplate();
                    cndCd = rngCnd.getCode();
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.INTEREST.getCode())) {
                    InterestConditionTemplate intCnd = (InterestConditionTemplate) cnd.getConditionTemplate();
                    cndCd = intCnd.getCode();
                } else if (StringUtil.equals(cnd.getConditionTemplateType(), ProductConditionTypeEnum.FEE.getCode())) {
                    FeeConditionTemplate feeCnd = (FeeConditionTemplate) cnd.getConditionTemplate();
                    cndCd = feeCnd.getCode();
                }

                if (StringUtil.isNotEmpty(cndCd)) {
                    inOrder.setConditionTemplateCode(cndCd);
                    // The shared order's apply start is overwritten for every item, so each query
                    // uses its own item's start.
                    inOrder.setApplyStarttimestamp(cnd.getApplyStart());
                    List<ConditionGroupTemplateBase> cndGrpTmpltList = conditionGroupTemplateConditionRelationRepository.queryDynamicBase(inOrder);
                    if (!CollectionUtils.isEmpty(cndGrpTmpltList)) {
                        for (ConditionGroupTemplateBase cndGrpTmplt : cndGrpTmpltList) {
                            String cndGrpTmpltTpCd = _getCndGroupTemplateTypeCode(in.getTntInstId(), cndGrpTmplt.getCode());
                            if (!StringUtils.isEmpty(cndGrpTmpltTpCd)) {
                                //存在于共通条件组模板中
                                if (StringUtil.equals(cndGrpTmpltTpCd, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_CONDITION.getCode())) {
                                    return true;
                                }
                            }
                            continue;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads one stored condition group template by tenant id and group code; the callers treat a
     * null result as not found.
     */
    private ConditionGroupTemplateBase _getCndGroupTemplate(String tntInstId, String cndGrpTmpltCd) {
        ConditionGroupTemplateQueryOrder inQOrder = new ConditionGroupTemplateQueryOrder();
        inQOrder.setTntInstId(tntInstId);
        inQOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
        return conditionGroupTemplateRepository.query(inQOrder);
    }

    /**
     * Returns null when the group is not stored, which the callers treat as a type to skip.
     */
    private String _getCndGroupTemplateTypeCode(String tntInstId, String cndGrpTmpltCd) {
        String cndGroupTemplateTypeCode = null;
        ConditionGroupTemplateBase out = _getCndGroupTemplate(tntInstId, cndGrpTmpltCd);
        if (out != null) {
            cndGroupTemplateTypeCode = out.getType();
        }
        return cndGroupTemplateTypeCode;
    }

    /**
     * Condition templates are looked up under the mother tenant institution of tntInstId, not
     * under tntInstId itself.
     */
    private ConditionTemplateBase _getCndTemplate(String tntInstId, String cndCd) {
        return conditionTemplateRepository.getConditionTemplateBase(tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId), cndCd);
    }

    /**
     * Returns an empty string, not null, when the template is missing, so the equality checks in
     * the callers simply fail.
     */
    private String _getCndDetailTypeCode(String tntInstId, String cndCd) {
        String cndDtlsTpCd = "";
        ConditionTemplateBase cnd = _getCndTemplate(tntInstId, cndCd);
        if (cnd != null) {
            cndDtlsTpCd = cnd.getConditionDetailTypeCode();
        }
        return cndDtlsTpCd;
    }

    /**
     * Three steps in order: update the base record, delete the relations listed for removal, then
     * save the item list. A null update result or a blank save result ends the call with an
     * exception. The value returned is the update result, not anything read back after the
     * relation changes.
     */
    @Override
    protected ConditionGroupTemplateBase handle(ConditionGroupTemplate parameter, ProductOperationContext context) {
        ConditionGroupTemplateBase out = null;

        // Only these seven fields are passed to the base update; the item lists are handled in the
        // steps below.
        ConditionGroupTemplateBase baseParameter = new ConditionGroupTemplateBase();
        baseParameter.setTntInstId(parameter.getTntInstId());
        baseParameter.setCode(parameter.getCode());
        baseParameter.setName(parameter.getName());
        baseParameter.setType(parameter.getType());
        baseParameter.setActive(parameter.isActive());
        baseParameter.setProjectId(parameter.getProjectId());
        baseParameter.setLastModifier(parameter.getLastModifier());
        //1.1  update
        ConditionGroupTemplateBase updateResult = conditionGroupTemplateBaseUpdateManager.doAction(baseParameter, context);
        if (updateResult == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_UPDATE_FAILED);
        }
        //1.2 delete
        logger.debug("parameter.getConditionTemplateDeleteItemList() =====> " + parameter.getConditionTemplateDeleteItemList());
        // The delete step runs only when the delete list has entries, and the whole parameter is
        // handed to the repository.
        if (!CollectionUtils.isEmpty(parameter.getConditionTemplateDeleteItemList())) {
            conditionGroupTemplateConditionRelationRepository.deleteList(parameter);
        }
        //1.3 create
        if (!CollectionUtils.isEmpty(parameter.getConditionTemplateItemList())) {
            // saveList also receives the whole parameter, including the apply dates and relation
            // types that check filled in.
            String saveResult = conditionGroupTemplateConditionRelationRepository.saveList(parameter);
            if (StringUtil.isBlank(saveResult)) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_COND_REL_INSERT_FAILED);
            }
        }
        out = updateResult;

        return out;
    }

    /**
     * Loads the stored group in full. Any failure there, of any Throwable, is rethrown as
     * SYSTEM_ERROR with the cause kept. The deletion and duplication rules apply only outside
     * emergency mode and only when the stored group is active.
     */
    private void _inputExistingInfoModifiedOrDeleteCheck(ConditionGroupTemplate in, Map<String, ConditionTemplateItem> newCndMap, ProductOperationContext context) {
        ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setConditionGroupTemplateCode(in.getCode());
        ConditionGroupTemplate baseResult = null;
        try {
            baseResult = conditionGroupTemplateGetAllInfoManager.doAction(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }
        //only checked when not in emergency and the stored condition group is active
        if (!context.isEmergency() && baseResult.isActive()) {
            //deleted items must have a future apply start
            isActiveCheck(in, context.isEmergency());
            //new items must not already be related through a product template
            newConditionTemplateDuplicationCheck(in, newCndMap);
        }

    }

    /**
     * For each new item, asks whether a product template already relates this group to the same
     * condition from the item's apply start onward. The first hit ends the save. The error carries
     * the product template, condition group and condition template codes, each followed by its
     * name.
     */
    private void newConditionTemplateDuplicationCheck(ConditionGroupTemplate in, Map<String, ConditionTemplateItem> newCndMap) {
        if (newCndMap != null) {
            Iterator<String> iterator = newCndMap.keySet().iterator();
            while (iterator.hasNext()) {
                ConditionTemplateItem mapItem = newCndMap.get(iterator.next());
                if (mapItem != null) {
                    String cndCd = _getCndCode(mapItem);

                    ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
                    order.setTntInstId(in.getTntInstId());
                    order.setConditionGroupTemplateCode(in.getCode());
                    order.setConditionTemplateCode(cndCd);
                    order.setApplyStarttimestamp(mapItem.getApplyStart());

                    // Only the first matching relation is reported, even if several exist.
                    List<ConditionGroupTemplateBase> result = productTemplateConditionGroupRelationRepository.getListByConditionGroupTemplateCode(order);
                    if (!CollectionUtils.isEmpty(result)) {
                        //message args: product template code/name, condition group template code/name, condition template code/name
                        throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_MORE_THEN_ONE_SAME_CT_DETAIL, new Object[] { result.get(0).getRelatedPdTemplateCd(), _getPdTemplateName(
                                in.getTntInstId(), in.getPdInfoDscd(), result.get(0).getRelatedPdTemplateCd()), result.get(0).getCode(), _getCndGroupTemplateName(in.getTntInstId(), result
                                .get(0).getCode()), cndCd, _getCndTemplateName(in.getTntInstId(), cndCd) });
                    }
                }
            }
        }
    }

    /**
     * Unlike _getCndTemplate, this looks the template up under tntInstId itself rather than its
     * mother tenant. It returns null when none is found, leaving that message argument empty.
     */
    private String _getCndTemplateName(String tntInstId, String cndCd) {
        ConditionTemplateBase cndTmplt = conditionTemplateRepository.getConditionTemplateBase(tntInstId, cndCd);
        if (cndTmplt == null) {
            return null;
        } else {
            return cndTmplt.getName();
        }
    }

    /**
     * Returns the stored group's name, or null when the group code is unknown.
     */
    private String _getCndGroupTemplateName(String tntInstId, String cndGrpTmplateCd) {
        ConditionGroupTemplateQueryOrder inOrder = new ConditionGroupTemplateQueryOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setConditionGroupTemplateCode(cndGrpTmplateCd);

        ConditionGroupTemplateBase cndGrpTmplate = conditionGroupTemplateRepository.query(inOrder);

        if (cndGrpTmplate == null) {
            return null;
        } else {
            return cndGrpTmplate.getName();
        }
    }

    /**
     * Reads the product template's name for the error message. An empty information distinction
     * code falls back to the PD code, and null is returned when the template is not found.
     */
    private String _getPdTemplateName(String tntInstId, String pdInfoDscd, String pdtCd) {
        ProductTemplateBase inBase = new ProductTemplateBase();
        inBase.setTntInstId(tntInstId);
        inBase.setCode(pdtCd);
        inBase.setPdInfoDscd(StringUtil.isEmpty(pdInfoDscd) ? PdInformationDistinctionCodeEnum.PD.getCode() : pdInfoDscd);
        ProductTemplateBase pdTmplate = productTemplateRepository.getProductTemplateBase(inBase);

        if (pdTmplate == null) {
            return null;
        } else {
            return pdTmplate.getName();
        }
    }

    /**
     * Every item in the delete list must have an apply start that DateUtil.isDateFuture accepts
     * for the given emergency flag. The first one that fails ends the save with
     * TEMPLT_ACTIVE_CANNOT_DELETE.
     */
    private void isActiveCheck(ConditionGroupTemplate in, Boolean isEmergency) {
        if (!CollectionUtils.isEmpty(in.getConditionTemplateDeleteItemList())) {
            for (ConditionTemplateItem item : in.getConditionTemplateDeleteItemList()) {
                //  If the apply start of a deleted item is not in the future, throw exception
                if (!com.galralia.common.lang.DateUtil.isDateFuture(item.getApplyStart(), isEmergency)) {
                    logger.debug("::::: item.getApplyStart() :::::" + item.getApplyStart());
                    logger.debug("::::: isEmergency :::::" + isEmergency);
                    throw new ProdcoreException(ErrorCodeEnum.TEMPLT_ACTIVE_CANNOT_DELETE);
                }
            }
        }
    }

    /**
     * Reads the condition code from the template object whose class matches the item's condition
     * type. Returns null for a null item, a null template or an unrecognised type, and callers
     * treat that as blank.
     */
    private String _getCndCode(ConditionTemplateItem item) {
        String cndCd = null;
        if (item != null && item.getConditionTemplate() != null) {
            //LISTNO (discrete型)
            if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), item.getConditionTemplateType())) {
                ListConditionTemplate listCndTemplate = (ListConditionTemplate) item.getConditionTemplate();
                cndCd = listCndTemplate.getCode();
            } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), item.getConditionTemplateType())) {
                //RANGENO (range型)
                RangeConditionTemplate rangeCndTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                cndCd = rangeCndTemplate.getCode();
            } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), item.getConditionTemplateType())) {
                //INTERESTNO (interest型)
                InterestConditionTemplate interestCnTemplate = (InterestConditionTemplate) item.getConditionTemplate();
                cndCd = interestCnTemplate.getCode();
            } else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), item.getConditionTemplateType())) {
                //FEENO (fee)
                FeeConditionTemplate feeCndTemplate = (FeeConditionTemplate) item.getConditionTemplate();
                cndCd = feeCndTemplate.getCode();
            }
        }
        return cndCd;
    }

    /**
     * Per-item checks against stored data and the item's default value. The template must exist
     * under the mother tenant. Only list and range items may be composing or carry a default. A
     * composing item with complex relations may not carry one. A range default needs min not above
     * max, and list default keys must resolve. The caller has already rejected an empty list.
     */
    private void _cndTemplateListCheck(ConditionGroupTemplate in) {
        List<ConditionTemplateItem> cndTmpltList = in.getConditionTemplateItemList();
        for (ConditionTemplateItem cndTmplt : cndTmpltList) {
            //If there is cnd template not found in the table, throw exception
            if (cndTmplt.getConditionTemplate() != null) {
                String cndCd = _getCndCode(cndTmplt);
                if (StringUtil.isNotEmpty(cndCd)) {
                    // Items whose template object is missing, or whose code cannot be derived,
                    // skip this existence check.
                    if (_getCndTemplate(in.getTntInstId(), cndCd) == null) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("_cndTemplateListCheck > cndCd : " + cndCd);
                        }
                        throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
                    }
                }
            }
            // Interest, fee and any other non-list, non-range type are checked here; a composing
            // flag fails before the default-value rule is reached.
            if (!StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), cndTmplt.getConditionTemplateType())
                    && !StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), cndTmplt.getConditionTemplateType())) {
                if (cndTmplt.isComposingCondition()) {
                    //Only list and range conditions can be composing conditions
                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_ONLY_LIST_RANGE_CAN_COMPOSING_CND);
                } else {
                    //Interest and fee conditions cannot have a default value
                    if (cndTmplt.getDefaultValue() != null) {
                        throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_INT_FEE_CANT_HAVE_DEFAULT_VALUE);
                    }
                }
            }
            // Applies to list and range items too: a composing item that has complex relations
            // must leave its default value empty.
            if (cndTmplt.isComposingCondition()) {
                if (!CollectionUtils.isEmpty(cndTmplt.getComplexConditionTemplateRelationList()) && cndTmplt.getDefaultValue() != null) {
                    throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_TYPE_CODE_COMPOSING_CND_TRUE_DEFAULT_VALUE_NOT_NULL);
                }
            }
            if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), cndTmplt.getConditionTemplateType())) {
                //If cnd_type = range and minvalue > maxvalue, throw exception
                RangeConditionTemplateItemDefaultValue itemDefaultValue = (RangeConditionTemplateItemDefaultValue) cndTmplt.getDefaultValue();
                logger.debug("itemDefaultValue =====>" + itemDefaultValue);
                if (itemDefaultValue != null) {
                    // Compares the bounds with compareTo, so equal values pass. For example, min
                    // 10 with max 5 gives a positive result and the save fails.
                    if (itemDefaultValue.getMinValue().compareTo(itemDefaultValue.getMaxValue()) > 0) {
                        //The maximum value in the default value of the range condition should be greater than the minimum value.
                        throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_MAX_BIGGER_THAN_MIN_VAL);
                    }
                }
            }
            //LISTNO type ,each defaultvalue
            if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), cndTmplt.getConditionTemplateType())) {
                // Only list items with at least one selected default value are checked; a null
                // default or an empty selection passes.
                ListConditionTemplateItemDefaultValue itemDefaultValue = (ListConditionTemplateItemDefaultValue) cndTmplt.getDefaultValue();
                if (itemDefaultValue != null && !CollectionUtils.isEmpty(itemDefaultValue.getSelectValues())) {
                    String cndCd = _getCndCode(cndTmplt);
                    if (logger.isDebugEnabled()) {
                        logger.debug("jdoe cndCd: " + cndCd);
                    }
                    // The stored template decides where the selected keys must be found.
                    ConditionTemplateBase cndTmpltDB = _getCndTemplate(in.getTntInstId(), cndCd);
                    if (cndTmpltDB != null) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("jdoe cndTmpltDB: " + cndTmpltDB.toString());
                        }
                        //If the list references common codes, selected values must exist as common code details
                        if (StringUtil.equals(cndTmpltDB.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
                            for (ListConditionTemplateValue value : itemDefaultValue.getSelectValues()) {
                                if (!_isCommonCodeDetailExist(in.getTntInstId(), cndTmpltDB.getReferenceTargetName(), value.getKey())) {
                                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_COMMON_CODE_DETAIL_NOT_EXIST);
                                }
                            }
                        } else {
                            //Otherwise selected values must exist in the list condition template
                            for (ListConditionTemplateValue value : itemDefaultValue.getSelectValues()) {
                                if (!_isListCndTemplateExist(in.getTntInstId(), cndCd, value.getKey())) {
                                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_CND_GRP_TMPLT_SAVE_LIST_CND_TEMPLT_NOT_EXIST);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The repository returns a string for the condition and list code pair; an empty result means
     * the list value does not exist. The lookup uses tntInstId as given.
     */
    private boolean _isListCndTemplateExist(String tntInstId, String cndCd, String listCd) {
        ConditionTemplateQueryOrder inOrder = new ConditionTemplateQueryOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setConditionCode(cndCd);
        inOrder.setListCode(listCd);
        if (StringUtil.isEmpty(listConditionTemplateRepository.getListConditionTemplate(inOrder))) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Looks up one common code detail by tenant, domain code and instance code; any non-null
     * result counts as existing.
     */
    private boolean _isCommonCodeDetailExist(String tntInstId, String domainCd, String instanceCd) {
        CommonCodeDetail inD = new CommonCodeDetail();
        inD.setTntInstId(tntInstId);
        inD.setDmnCd(domainCd);
        inD.setInstncCd(instanceCd);
        if (commonCodeDetailRepository.queryCommonCodeDetail(inD) == null) {
            return false;
        } else {
            return true;
        }
    }

    public void setConditionGroupTemplateBaseUpdateManager(ConditionGroupTemplateBaseUpdateManager conditionGroupTemplateBaseUpdateManager) {
        this.conditionGroupTemplateBaseUpdateManager = conditionGroupTemplateBaseUpdateManager;
    }

    public void setConditionGroupTemplateConditionRelationRepository(
            ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
        this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
    }

    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setConditionGroupTemplateGetAllInfoManager(ConditionGroupTemplateGetAllInfoManager conditionGroupTemplateGetAllInfoManager) {
        this.conditionGroupTemplateGetAllInfoManager = conditionGroupTemplateGetAllInfoManager;
    }

    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setProductTemplateConditionGroupRelationRepository(
            ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
        this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }

    public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
        this.commonCodeDetailRepository = commonCodeDetailRepository;
    }

}
