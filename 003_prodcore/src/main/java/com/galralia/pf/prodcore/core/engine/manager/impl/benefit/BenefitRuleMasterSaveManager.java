/*
 * Saves a benefit rule master together with the benefit groups and group compositions parsed from
 * its rule text, keeping one stored row per rule version with apply periods that meet end to
 * start. check always runs two rule text checks, one of which resolves every composition target
 * against stored conditions, fee discounts, provided conditions or products. Outside emergency
 * saves it also rejects apply dates that are reversed or fall before the batch cutoff day. handle
 * then takes one of three paths: a new rule gets a numbered id, a change to an in-effect rule
 * either moves the live end date or closes the live version and adds a new one, and any other save
 * replaces the latest version. Each path writes the rule master first and then the groups, which
 * come from parsing the rule text into a tree, numbering each non-root node and turning its
 * arguments into target ids.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitGroupTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.VerifyApplyRuleQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Node;
import com.galralia.pf.prodcore.core.engine.util.treeparser.TreeUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Takes a BenefitRuleMaster and answers Boolean true on every path of handle that completes; the
 * failures detected here are thrown as ProdcoreException instead of a false result.
 */
public class BenefitRuleMasterSaveManager extends ProdcoreHandleManager<BenefitRuleMaster, Boolean> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductRepository productRepository;

    /**
     * Removes one benefit group per call; used when the latest rule version is replaced and the
     * groups of that version must go with it.
     */
    @Autowired
    private BenefitGroupDeleteManager benefitGroupDeleteManager;

    @Autowired
    private BenefitRuleMasterRepository benefitRuleMasterRepository;

    @Autowired
    private BenefitGroupRepository benefitGroupRepository;

    @Autowired
    private BenefitGroupComposeRepository benefitGroupComposeRepository;

    /**
     * Supplies keys for new rule ids and benefit group ids, and the BENEFIT_GROUP prefix that
     * _checkRuleString uses to tell generated group ids apart from condition references.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    @Autowired
    private ProductConditionRepository productConditionRepository;

    @Autowired
    private ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository;

    @Autowired
    private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;

    /**
     * Performs the first of the two rule text checks in check, ahead of this class's own check.
     */
    @Autowired
    private VerifyApplyRuleQueryManager verifyApplyRuleQueryManager;

    @Override
    protected void check(BenefitRuleMaster parameter, ProductOperationContext context) {

        //staff error :
        verifyApplyRuleQueryManager._checkRuleString(parameter.getRuleContent(), parameter.getRuleApplyTargetDistinctionCode());

        // The local check converts the rule text without numbering, so it draws no generated keys,
        // and it throws on the first composition whose target cannot be found.
        _checkRuleString(parameter);//admin error

        // Emergency saves skip both date checks below but not the rule text checks above.
        if(!context.isEmergency()) {
            // Equal start and end dates pass, since only a strictly earlier end date is rejected.
            if (parameter.getApplyEndDate().before(parameter.getApplyStartDate())) {
                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
            }

            //effective date must be later than batch execution date
            if (parameter.getApplyStartDate().before(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())))
                    || parameter.getApplyEndDate().before(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())))) {
                // Reached when either date is before midnight of the day that lies
                // getAddDaysAmount days after now; with an amount of one, both dates must fall on
                // tomorrow or later, and with zero, any time from the start of today is accepted.
                throw new ProdcoreException(ErrorCodeEnum.BNFT_RULE_SAVE_FUTURE_APLY_START_DT);
            }
        }
    }

    /**
     * Chooses the path by rule id and status: no id means a new rule, an id with the in-effect
     * status outside emergency means a change to the live version, and anything else deletes the
     * latest stored version and stores the input in its place.
     */
    @Override
    protected Boolean handle(BenefitRuleMaster parameter, ProductOperationContext context) {

        // A new rule's id comes from the RULE sequence and must be set before the master and the
        // groups are written, because every group copies it.
        if(StringUtil.isEmpty(parameter.getRuleId())) { //등록 (그룹등록)
            parameter.setRuleId(numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.RULE, parameter));
            benefitRuleMasterRepository.createBenefitRuleMaster(parameter);
            // Converting with numbering gives each non-root node an id from the BENEFIT_GROUP
            // sequence in place of the id left by parsing.
            _createBenefitGroup(_convertRuleStringToBenefitGroup(parameter, true), context);

        }else if(!context.isEmergency() && StringUtil.equals(parameter.getRuleStatusCode(), ProductStatusEnum.EFFECT.getCode())){ //change complete

            // The latest stored version is the baseline for comparing apply dates; the input
            // describes the version the caller wants in place.
            BenefitRuleMaster oldRule = benefitRuleMasterRepository.queryLastBenefitRuleMaster(parameter.getTntInstId(), parameter.getRuleId());
            if (logger.isDebugEnabled()) {
                logger.debug("::::: parameter ::::: " + parameter);
                logger.debug("::::: parameter.getApplyStartDate() ::::: " + parameter.getApplyStartDate());
                logger.debug("::::: oldRule.getApplyStartDate() ::::: " + oldRule.getApplyStartDate());
                logger.debug("::::: parameter.getApplyStartDate() ::::: " + parameter.getApplyStartDate());
                logger.debug("::::: oldRule.getApplyEndDate() ::::: " + oldRule.getApplyEndDate());
            }
            // The same start with a different end is treated as an end-date change on the live
            // version, so no new version is created and the stored row and its groups are edited
            // in place.
            if(parameter.getApplyStartDate().compareTo(oldRule.getApplyStartDate()) == 0  //apply start date는 같고 apply end date만 다름 (apply end 변경)
                    && parameter.getApplyEndDate().compareTo(oldRule.getApplyEndDate()) != 0){

                //new apply end date must be in the future
                if(!com.galralia.common.lang.DateUtil.isFuture(parameter.getApplyEndDate())){
                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
                }

                // Only project, end date and last modifier are copied onto the stored row; the
                // rest of the input is not written on this path.
                oldRule.setProjectId(parameter.getProjectId());
                oldRule.setApplyEndDate(parameter.getApplyEndDate()); //change end date
                oldRule.setLastModifier(parameter.getLastModifier());
                benefitRuleMasterRepository.updateBenefitRuleMaster(oldRule);
                // The group lookup is by tenant and rule id with no apply date, so groups and
                // compositions of every stored version of this rule receive the new end date.
                _updateBenefitGroup(parameter, context);

            }else if(parameter.getApplyStartDate().after(oldRule.getApplyStartDate())){ //apply start date 조정 (다음에 새로 등록)

                oldRule.setProjectId(parameter.getProjectId());
                // The old row now ends where the new one starts; for example, a live rule covering
                // a whole year, resaved with a start in mid-year, ends at that mid-year date.
                oldRule.setApplyEndDate(parameter.getApplyStartDate());
                benefitRuleMasterRepository.updateBenefitRuleMaster(oldRule);
                // Runs before the new groups are inserted, so only groups already stored are
                // closed, and the groups created next keep the input's full apply period.
                _updateOldBenefitGroup(parameter, context);

                // The new version goes in as not yet in effect under the same rule id; the status
                // of the closed row is not touched here.
                parameter.setRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
                benefitRuleMasterRepository.createBenefitRuleMaster(parameter);
                _createBenefitGroup(_convertRuleStringToBenefitGroup(parameter, true), context);
            }else{
                throw new ProdcoreException(ErrorCodeEnum.BNFT_RULE_SAVE_APPLY_START_DT_MUST_BIGGER_THAN_APPLY_START_DT_OF_ALREADY_SAVED_DATA);
            }
        }else{ //delete 이후 신규등록 (삭제에 의한 이력 재새성)

            // Reached for emergency saves and for any status other than in effect; since the
            // latest version is replaced, one must already exist.
            BenefitRuleMaster oldRuleAfterDelete = benefitRuleMasterRepository.queryLastBenefitRuleMaster(parameter.getTntInstId(), parameter.getRuleId());

            if(oldRuleAfterDelete == null){
                throw new ProdcoreException(ErrorCodeEnum.DATA_INTEGRITY_ERROR);
            }

            oldRuleAfterDelete.setProjectId(parameter.getProjectId());
            // The latest row is deleted before the next query so that queryLastBenefitRuleMaster
            // then returns the version before it, if there is one.
            benefitRuleMasterRepository.deleteBenefitRuleMaster(oldRuleAfterDelete);
            // Only groups whose apply start equals the deleted row's start are removed, which
            // keeps the groups of earlier versions; the converted group supplies only the tenant,
            // rule id, project and modifier for the delete orders.
            _deleteBenefitGroup(_convertRuleStringToBenefitGroup(parameter, true), context, oldRuleAfterDelete.getApplyStartDate());

            // With no earlier version left the input is simply created; otherwise its start must
            // be after that version's start, and that version is closed at the new start date.
            BenefitRuleMaster latestRule = benefitRuleMasterRepository.queryLastBenefitRuleMaster(parameter.getTntInstId(), parameter.getRuleId());
            if(latestRule != null) {
                if (parameter.getApplyStartDate().after(latestRule.getApplyStartDate())) {
                    latestRule.setProjectId(parameter.getProjectId());
                    latestRule.setApplyEndDate(parameter.getApplyStartDate());

                    benefitRuleMasterRepository.updateBenefitRuleMaster(latestRule);
                    // As on the change path, every group of this rule found by rule id gets the
                    // new start date as its end before the replacement groups are inserted.
                    _updateOldBenefitGroup(parameter, context);
                }else{
                    throw new ProdcoreException(ErrorCodeEnum.BNFT_RULE_SAVE_APPLY_START_DT_MUST_BIGGER_THAN_APPLY_START_DT_OF_ALREADY_SAVED_DATA);
                }
            }

            // Even an emergency save stores its row as not in effect.
            parameter.setRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            benefitRuleMasterRepository.createBenefitRuleMaster(parameter);
            _createBenefitGroup(_convertRuleStringToBenefitGroup(parameter, true), context);
        }

        return true;
    }

    /**
     * Builds the group header from the rule's condition codes and target type, with items only
     * when the rule text is non-empty; with empty text no item list is set, and a null input
     * yields null. numberingYN decides whether nodes receive generated ids.
     */
    private BenefitGroup _convertRuleStringToBenefitGroup(BenefitRuleMaster in, boolean numberingYN){
        BenefitGroup out = null;
        if(in != null){
            out = new BenefitGroup();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setCndGrpTmpltCd(in.getCndGroupTemplateCode());
            out.setCndGrpCd(in.getCndGroupCode());
            out.setCndCd(in.getCndCode());
            out.setBnftGrpTpDscd(in.getRuleApplyTargetDistinctionCode());
            out.setRuleId(in.getRuleId());

            if( StringUtil.isNotEmpty(in.getRuleContent())) {
                out.setBenefitGroupItemList(_convertRuleStringToBenefitGroupItemList(in, numberingYN));
            }
        }
        return out;
    }

    /**
     * Produces one item per tree node below the root, in the order the parser returns them; each
     * item carries the node's depth as its apply level.
     */
    private List<BenefitGroupItem> _convertRuleStringToBenefitGroupItemList(BenefitRuleMaster in, boolean numberingYN){
        List<BenefitGroupItem> outList = new ArrayList<BenefitGroupItem>();
        if(in != null){
            List<Node> ruleTree = TreeUtil.parseRuleStringToTree(in.getRuleContent());
            for(Node node : ruleTree){
                // Depth zero is the root of the tree and gets no group of its own.
                if(node.getDepth() > 0 ){

                    // The generated id is written onto the node before the group base reads it, so
                    // bnftGrpId is the new key; without numbering the id left by the parser is
                    // used, which lets check validate without drawing keys.
                    if(numberingYN) {
                        String benefitGroupId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.BENEFIT_GROUP, in);
                        node.setNodeId(benefitGroupId);
                    }

                    if (logger.isDebugEnabled()) logger.debug("JDOE node: {}", node.toString());

                    BenefitGroupBase grpBase = new BenefitGroupBase();
                    CommonCoreArguments.setCommonArguments(grpBase, in);
                    grpBase.setRuleId(in.getRuleId());
                    // Each group carries its rule version's apply period, so groups of different
                    // versions of one rule differ by start date, which _deleteBenefitGroup relies
                    // on.
                    grpBase.setAplyStart(in.getApplyStartDate());
                    grpBase.setAplyEnd(in.getApplyEndDate());
                    // _createBenefitGroup numbers this group's compositions only when this code
                    // equals the PRIRTY code.
                    grpBase.setBnftAplyRuleDscd(node.getData());   //AND OR PRIORITY PMNT
                    grpBase.setMatchCount(node.getMatchCnt()); //MatchCount
                    grpBase.setAplyLvlNbr(node.getDepth());
                    grpBase.setBnftGrpId(node.getNodeId());

                    grpBase.setBenefitGroupComposeList(_convertRuleStringToBenefitGroupComposeList(in, node));

                    BenefitGroupItem out = new BenefitGroupItem();
                    out.setAplyLvlNbr(node.getDepth());
                    out.setBenefitGroupBase(grpBase);
                    outList.add(out);
                }
            }
        }
        return outList;
    }

    /**
     * Turns each argument of a node into one composition whose target type is the rule's target
     * code and whose apply period is the rule's; the composition's own group id is filled in later
     * by _createBenefitGroup. A node without an argument list yields an empty list.
     */
    private List<BenefitGroupCompose> _convertRuleStringToBenefitGroupComposeList(BenefitRuleMaster in, Node node){
        List<BenefitGroupCompose> outList = new ArrayList<BenefitGroupCompose>();
        if(in != null && node.getArgumentList() != null){
            for (Node arg : node.getArgumentList()) {
                BenefitGroupCompose out = new BenefitGroupCompose();
                CommonCoreArguments.setCommonArguments(out, in);
                out.setTgtGrpTpCd(in.getRuleApplyTargetDistinctionCode());
                out.setTgtGrpId(_getTargetGroupId(in,arg));
                out.setAplyStartDate(in.getApplyStartDate());
                out.setAplyEndDate(in.getApplyEndDate());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * Resolves what a composition points at from the argument type: type 2 is resolved by the
     * rule's target code and type 4 uses the argument's node id. Any other argument type, or a
     * type 2 argument under an unlisted target code, yields null, and _createBenefitGroup treats
     * an empty target as a link to another group.
     */
    private String _getTargetGroupId(BenefitRuleMaster in,Node arg) {

        logger.debug("jdoe _getTargetGroupId in: {}", in);

        String tgtGrpId = null;
        switch (arg.getType()){
            case 2:
                // For interest rules the stored condition codes are looked up so that their
                // template and group codes can prefix the argument.
                if(StringUtil.equals(in.getRuleApplyTargetDistinctionCode(), BenefitGroupTypeDistinctionCodeEnum.BNFT_INT_APLY_RULE.getCode())){

                    String cndGroupTemplateCode = "";
                    String cndGroupCode = "";

                    //지정우대금리 CONDITIONS 조건코튼 단 한개만 SET 될 수 있음
                    List<CustomConditionOrder> conditionList = productConditionRepository.getListProdPrefInterest(in.getTntInstId(), in.getPdCode()
                            , ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode(), null);
                    // Only the first matching condition is used; the lookup passes null where the
                    // empty-text check in _checkRuleString passes today's date string.
                    for(CustomConditionOrder customConditionOrder : conditionList){
                        // The parsed rule text is lower case, so the code is matched ignoring case.
                        if (StringUtil.equalsIgnoreCase(customConditionOrder.getConditionCode(), arg.getData().replace("#",""))){
                            cndGroupTemplateCode = customConditionOrder.getConditionGroupTemplateCode();
                            cndGroupCode = customConditionOrder.getConditionGroupCode();
                            break;
                        }
                    }

                    // Throws when no condition matches the node, or when the matching entry lacks a
                    // template or group code.
                    if(StringUtil.isEmpty(cndGroupTemplateCode) || StringUtil.isEmpty(cndGroupCode)){
                        throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
                    }else{
                        // The key joins the stored template and group codes with the argument text
                        // after removing '#', so the condition part keeps the case it had in the
                        // rule text.
                        tgtGrpId = ConcatUtil.concatKeys(Arrays.asList(cndGroupTemplateCode, cndGroupCode, arg.getData().replace("#","")));
                    }
                }else if(StringUtil.equals(in.getRuleApplyTargetDistinctionCode(), BenefitGroupTypeDistinctionCodeEnum.FEE_DC_APLY_RULE.getCode())){
                    // Fee discount targets are built from the rule's own template, group and
                    // condition codes plus the argument without a lookup; _checkRuleString later
                    // verifies the resulting id by cutting those codes off again.
                    tgtGrpId = ConcatUtil.concatKeys(Arrays.asList(in.getCndGroupTemplateCode(), in.getCndGroupCode(), in.getCndCode(), arg.getData().replace("#","")));

                }else if(StringUtil.equals(in.getRuleApplyTargetDistinctionCode(), BenefitGroupTypeDistinctionCodeEnum.SERVICE_APLY_RULE.getCode())){

                    // For these three target codes the argument text without '#' is the target id,
                    // e.g. an argument written as #abc yields abc.
                    tgtGrpId = arg.getData().replace("#","");
                }else if(StringUtil.equals(in.getRuleApplyTargetDistinctionCode(), BenefitGroupTypeDistinctionCodeEnum.FEE_DC_PRVD_CND.getCode())){
                    tgtGrpId = arg.getData().replace("#","");

                }else if(StringUtil.equals(in.getRuleApplyTargetDistinctionCode(), BenefitGroupTypeDistinctionCodeEnum.BNFT_GRP_APLY_RULE.getCode())){
                    tgtGrpId = arg.getData().replace("#","");
                }
                break;
            case 4: //nested group node: its own node id is the target
                tgtGrpId = arg.getNodeId();
                break;
        }
        return tgtGrpId;
    }

    /**
     * Inserts groups from the last item to the first, so items listed later are stored first and
     * their ids can serve as link targets for compositions of items listed earlier. Each group is
     * inserted before its compositions, and each composition is checked for a clash before its own
     * insert.
     */
    private Boolean _createBenefitGroup(BenefitGroup in, ProductOperationContext context) {

        Set<String> bnftGrpIdSet = new HashSet<String>();
        List<BenefitGroupItem> itemList = in.getBenefitGroupItemList();
        if(CollectionUtils.isNotEmpty(itemList)) {
            // One counter covers the whole rule, so priority numbers continue across priority
            // groups instead of restarting: with two priority groups of two and three arguments
            // processed in that order, the first gets 1 and 2 and the second 3, 4 and 5.
            int bnftPrirtySeq = 1;
            for (int i = itemList.size() - 1; i >= 0; i--) {
                BenefitGroupBase base = itemList.get(i).getBenefitGroupBase();
                // result is overwritten by each composition insert, so the blank check after the
                // loop tests the last insert of this group, or the group insert itself when it has
                // no compositions.
                String result = benefitGroupRepository.insert(base);
                // The id becomes a candidate link target only after its own insert, and only for
                // compositions handled from here on.
                bnftGrpIdSet.add(base.getBnftGrpId());

                for (BenefitGroupCompose cmps : base.getBenefitGroupComposeList()) {
                    // The group id is copied first because the priority test and the link search
                    // both compare against it.
                    cmps.setBnftGrpId(base.getBnftGrpId());
                    if (StringUtil.equals(BenefitAplyRuleDistinctionCodeEnum.PRIRTY.getCode(), base.getBnftAplyRuleDscd())
                            && StringUtil.equals(base.getBnftGrpId(), cmps.getBnftGrpId())) {
                        cmps.setBnftPrirtySeq(bnftPrirtySeq++);
                    }

                    //no target: link to another benefit group created earlier in this rule
                    if (StringUtil.isEmpty(cmps.getTgtGrpId())) {
                        // Takes the first id in the set other than this group's own, in HashSet
                        // iteration order, which is unspecified. Removing it means at most one
                        // empty-target composition links to each group, and breaking right after
                        // the removal keeps the loop from advancing over a changed set. With no
                        // other id in the set the target stays empty.
                        for (String bnftGrpId : bnftGrpIdSet) {
                            if (StringUtil.equals(bnftGrpId, cmps.getBnftGrpId())) {
                                continue;
                            } else {
                                cmps.setTgtGrpId(bnftGrpId);
                                bnftGrpIdSet.remove(bnftGrpId);
                                break;
                            }
                        }
                    }

                    //Check applyStartDate of tgtGrpId:
                    BenefitGroupQueryOrder order = new BenefitGroupQueryOrder();
                    // When the repository returns a composition for this group, target and apply
                    // start date, the save stops before inserting a second one.
                    order.setTntInstId(cmps.getTntInstId());
                    order.setBnftGrpId(cmps.getBnftGrpId());
                    order.setBnftGrpId1(cmps.getTgtGrpId());
                    order.setAplyStartDt(cmps.getAplyStartDate());
                    BenefitGroupCompose out = benefitGroupComposeRepository.queryByApplyStartDate(order);
                    if (out != null) {
                        throw new ProdcoreException(ErrorCodeEnum.CANNOT_CREATE_APLY_RULE_SAME_CND);
                    }

                    result = benefitGroupComposeRepository.insert(cmps);
                }

                if (StringUtil.isBlank(result)) {
                    throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_INSERT_ERROR);
                }
            }
        }
        return true;
    }

    /**
     * Moves the end date of every group and composition of the rule to the input's end date and
     * stamps the modifier; the lookup is by tenant and rule id, so all stored versions of the rule
     * are affected.
     */
    private Boolean _updateBenefitGroup(BenefitRuleMaster in, ProductOperationContext context) {
        BenefitGroupQueryOrder bnftGrpOrder = new BenefitGroupQueryOrder();
        bnftGrpOrder.setTntInstId(in.getTntInstId());
        bnftGrpOrder.setRuleId(in.getRuleId());

        List<BenefitGroupBase> masterList = benefitGroupRepository.queryDynamic(bnftGrpOrder);
        if(CollectionUtils.isNotEmpty(masterList)){
            for(BenefitGroupBase master:masterList){
                master.setProjectId(in.getProjectId());
                master.setAplyEnd(in.getApplyEndDate());
                master.setLastModifier(in.getLastModifier());
                benefitGroupRepository.update(master);

                // The same order object is reused: setting the group id narrows the composition
                // lookup to this group, and because it is set only after the group lookup ran,
                // that lookup still covered the whole rule.
                bnftGrpOrder.setBnftGrpId(master.getBnftGrpId());
                List<BenefitGroupCompose> detaiList = benefitGroupComposeRepository.queryDynamic(bnftGrpOrder);
                if(CollectionUtils.isNotEmpty(detaiList)){
                    for(BenefitGroupCompose detail : detaiList){
                        detail.setProjectId(in.getProjectId());
                        detail.setAplyEndDate(in.getApplyEndDate());
                        detail.setLastModifier(in.getLastModifier());
                        benefitGroupComposeRepository.update(detail);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Closes the rule's groups and compositions at the input's start date, where the next version
     * begins; unlike _updateBenefitGroup it leaves the last modifier unchanged.
     */
    private Boolean _updateOldBenefitGroup(BenefitRuleMaster in, ProductOperationContext context) {
        BenefitGroupQueryOrder bnftGrpOrder = new BenefitGroupQueryOrder();
        bnftGrpOrder.setTntInstId(in.getTntInstId());
        bnftGrpOrder.setRuleId(in.getRuleId());

        List<BenefitGroupBase> masterList = benefitGroupRepository.queryDynamic(bnftGrpOrder);
        if (CollectionUtils.isNotEmpty(masterList)) {
            for (BenefitGroupBase master : masterList) {
                master.setProjectId(in.getProjectId());
                master.setAplyEnd(in.getApplyStartDate());
                benefitGroupRepository.update(master);

                bnftGrpOrder.setBnftGrpId(master.getBnftGrpId());
                List<BenefitGroupCompose> detaiList = benefitGroupComposeRepository.queryDynamic(bnftGrpOrder);
                if (CollectionUtils.isNotEmpty(detaiList)) {
                    for (BenefitGroupCompose detail : detaiList) {
                        detail.setProjectId(in.getProjectId());
                        detail.setAplyEndDate(in.getApplyStartDate());
                        benefitGroupComposeRepository.update(detail);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Deletes each group of the rule whose apply start equals applyStartDt through
     * BenefitGroupDeleteManager, passing the group's own start date so that the delete addresses
     * that version.
     */
    private Boolean _deleteBenefitGroup(BenefitGroup in, ProductOperationContext context, Date applyStartDt) {

        BenefitGroupQueryOrder inBnftGrpQryOrder = new BenefitGroupQueryOrder();
        inBnftGrpQryOrder.setTntInstId(in.getTntInstId());
        inBnftGrpQryOrder.setRuleId(in.getRuleId());
        inBnftGrpQryOrder.setAplyStartDt(applyStartDt);
        List<BenefitGroupBase> outBnftGrpList = benefitGroupRepository.queryDynamic(inBnftGrpQryOrder);
        if(!CollectionUtils.isEmpty(outBnftGrpList)){
            for(BenefitGroupBase outBnftGrpBase : outBnftGrpList){
                BenefitGroupDeleteOrder inOrder = new BenefitGroupDeleteOrder();
                inOrder.setTntInstId(in.getTntInstId());
                inOrder.setProjectId(in.getProjectId());
                inOrder.setBnftGrpId(outBnftGrpBase.getBnftGrpId());
                inOrder.setAplyStartDt(outBnftGrpBase.getAplyStart());
                inOrder.setLastModifier(in.getLastModifier());

                benefitGroupDeleteManager.doAction(inOrder, context);
            }
        }
        return true;
    }

    /* Admin error check on save **********************************************************************************************/

    private void _checkRuleString(BenefitRuleMaster in) {

        // Converted without numbering, so nested groups keep their parser ids and no keys are
        // drawn; the resulting compositions are then checked one by one against stored data.
        BenefitGroup bnftGrp = _convertRuleStringToBenefitGroup(in, false);

        if(bnftGrp != null && CollectionUtils.isNotEmpty(bnftGrp.getBenefitGroupItemList())){
            for(BenefitGroupItem item : bnftGrp.getBenefitGroupItemList()){
                BenefitGroupBase bnftGrpBase = item.getBenefitGroupBase();
                logger.debug("JDOE bnftGrpBase: {}",  bnftGrpBase);

                if(bnftGrpBase != null && CollectionUtils.isNotEmpty(bnftGrpBase.getBenefitGroupComposeList())){
                    for(BenefitGroupCompose cmps : bnftGrpBase.getBenefitGroupComposeList()){

                        // Every composition of one rule carries the rule's target code, so all of
                        // them take the same case here.
                        switch (RuleApplyTargetDistinctionCodeEnum.getByCode(cmps.getTgtGrpTpCd())){
                            case BENEFIT_INT:
                            case FEE_DC:
                                // Ids starting with the BENEFIT_GROUP numbering prefix point at
                                // nested groups and are not looked up here; empty ids are skipped
                                // too.
                                if(StringUtil.isNotEmpty(cmps.getTgtGrpId()) && !cmps.getTgtGrpId().startsWith(numberingRepository.getNumberingPreFixByConstants(in.getTntInstId(), NumberingCodeEnum.BENEFIT_GROUP.getCode()))){

                                    if(cmps.getTgtGrpId().toUpperCase().contains("I") || cmps.getTgtGrpId().toUpperCase().contains("P")){
                                        if(!_isPdPirtExist(cmps.getTntInstId(), in.getPdCode(), cmps.getTgtGrpId())){
                                            throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
                                        }
                                    // A fee discount id is the template, group and condition codes
                                    // followed by the fee discount number.
                                    }else if(cmps.getTgtGrpId().length() > ConcatUtil.concatKeys(Arrays.asList(bnftGrp.getCndGrpTmpltCd(), bnftGrp.getCndGrpCd(), bnftGrp.getCndCd())).length()){
                                        if(!_isFeeDiscountExist(cmps.getTntInstId(), bnftGrp.getCndGrpTmpltCd(), bnftGrp.getCndGrpCd(), bnftGrp.getCndCd(), cmps.getTgtGrpId())){
                                            throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
                                        }
                                    }else{
                                        // An id no longer than the concatenated codes leaves no
                                        // room for a fee discount number and is rejected.
                                        throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
                                    }
                                }
                                break;

                            case SERVICE_PROVIDE_CND:
                            case PROVIDE_CND:
                                // For provided conditions the target id itself is used as the
                                // provided-condition sequence number in the lookup.
                                if (StringUtil.isNotEmpty(cmps.getTgtGrpId()) && !cmps.getTgtGrpId().startsWith(numberingRepository.getNumberingPreFixByConstants(in.getTntInstId(), NumberingCodeEnum.BENEFIT_GROUP.getCode()))) {
                                    if(!_isProvideCndExist(cmps.getTntInstId(), cmps.getTgtGrpId(), bnftGrp.getCndGrpTmpltCd(), bnftGrp.getCndGrpCd(), bnftGrp.getCndCd())){
                                        throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
                                    }
                                }
                                break;

                            case BENEFIT_GROUP:
                                // For product groups the target id is looked up as a product code
                                // under the rule's product info code.
                                if(StringUtil.isNotEmpty(cmps.getTgtGrpId()) && !_isPdExist(cmps.getTntInstId(), in.getPdInfoDscd(), cmps.getTgtGrpId())){
                                    throw new ProdcoreException( ErrorCodeEnum.NOT_EXIST_CONDITION);
                                }
                                break;
                        }
                    }
                }
            }
        }

        // Without rule text a single candidate is required: the lookups below fetch the candidates
        // effective now and reject the save when there are two or more, e.g. two fee discounts in
        // effect today with no rule text to choose between them.
        if(StringUtils.isEmpty(in.getRuleContent())){

            // Enum values not listed in this switch pass without a check.
            switch (RuleApplyTargetDistinctionCodeEnum.getByCode(in.getRuleApplyTargetDistinctionCode())){
                //Check INTEREST:
                case BENEFIT_INT:
                    List<CustomConditionOrder> pirtList = productConditionRepository.getListProdPrefInterest(
                            in.getTntInstId()
                            , in.getPdCode()
                            , ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode()
                            , DateUtil.getNewFormatDateString(DateUtil.now())
                    );

                    //Check 1:1(rule : order)
                    if(CollectionUtils.isNotEmpty(pirtList) && pirtList.size() > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.RULE_SAVE_RULE_MANDATORY);
                    }

                    break;

                case FEE_DC:
                    ProductFeeDiscount feeDcIn = new ProductFeeDiscount();
                    feeDcIn.setTntInstId(in.getTntInstId());
                    feeDcIn.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
                    feeDcIn.setConditionGroupCode(in.getCndGroupCode());
                    feeDcIn.setConditionCode(in.getCndCode());
                    feeDcIn.setApplyStartDate(DateUtil.now());

                    List<ProductFeeDiscount> feeDcList = productConditionFeeDiscountRepository.getListProductConditionFeeDiscountByDate(feeDcIn);

                    //Check 1:1(rule : order)
                    if(CollectionUtils.isNotEmpty(feeDcList) && feeDcList.size() > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.RULE_SAVE_RULE_MANDATORY);
                    }
                    break;

                case SERVICE_PROVIDE_CND:
                case PROVIDE_CND:
                    ProductProvidedCondition prvdCndIn = new ProductProvidedCondition();
                    prvdCndIn.setTntInstId(in.getTntInstId());
                    prvdCndIn.setApplyStartDate(DateUtil.now());
                    prvdCndIn.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode());
                    prvdCndIn.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
                    prvdCndIn.setConditionGroupCode(in.getCndGroupCode());
                    prvdCndIn.setConditionCode(in.getCndCode());
                    prvdCndIn.setPdInfoDscd(in.getPdInfoDscd());
                    prvdCndIn.setPdCode(in.getPdCode());
                    // A zero or negative fee discount number leaves the sequence number unset on
                    // the query object.
                    if(in.getFeeDiscountSequenceNumber() > 0) {
                        prvdCndIn.setFeeDiscountSequenceNumber(String.valueOf(in.getFeeDiscountSequenceNumber()));
                    }

                    List<ProductProvidedCondition> prvdCndList = productConditionProvidedConditionRepository.getListProductConditionProvidedConditionCndGrpCdByInquiryDate(prvdCndIn);

                    //Check 1:1(rule : order)
                    if(CollectionUtils.isNotEmpty(prvdCndList) && prvdCndList.size() > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.RULE_SAVE_RULE_MANDATORY);
                    }
                    break;

            }
        }
    }

    /**
     * Reports whether at least one provided condition of the PROVIDE kind exists for the given
     * sequence number and condition codes.
     */
    private boolean _isProvideCndExist(String tntInstId, String prvdCndSeqNbr, String cndGrpTmpltCd, String cndGrpCd, String cndCd) {

        ProductProvidedCondition inPrvdCnd = new ProductProvidedCondition();
        inPrvdCnd.setTntInstId(tntInstId);
        inPrvdCnd.setProvidedConditionSequenceNumber(prvdCndSeqNbr);
        inPrvdCnd.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode());
        inPrvdCnd.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inPrvdCnd.setConditionGroupCode(cndGrpCd);
        inPrvdCnd.setConditionCode(cndCd);
        logger.debug("jdoe inPrvdCnd: " + inPrvdCnd.toString());

        List<ProductProvidedCondition> prvdCndList = productConditionProvidedConditionRepository.getListProductConditionProvidedConditionCndGrpCd(inPrvdCnd);
        return CollectionUtils.isEmpty(prvdCndList) ? false : true;
    }

    /**
     * Returns true when a fee discount is found for the condition codes and the number cut from
     * the end of feeDcSeqNbr; for example, if the three codes concatenate to ten characters and
     * the id has thirteen, its last three characters are the number.
     */
    private boolean _isFeeDiscountExist(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, String feeDcSeqNbr) {

        ProductFeeDiscount inFeeDc = new ProductFeeDiscount();
        inFeeDc.setTntInstId(tntInstId);
        inFeeDc.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inFeeDc.setConditionGroupCode(cndGrpCd);
        inFeeDc.setConditionCode(cndCd);
        // The number follows the template, group and condition codes; the only caller reaches here
        // only when the id is longer than those codes.
        inFeeDc.setFeeDiscountSequenceNumber(feeDcSeqNbr.substring(ConcatUtil.concatKeys(Arrays.asList(cndGrpTmpltCd, cndGrpCd, cndCd)).length()));

        logger.debug("jdoe inFeeDc: " + inFeeDc.toString());
        ProductFeeDiscount outFeeDc = productConditionFeeDiscountRepository.getProductConditionFeeDiscountForName(inFeeDc);
        return outFeeDc == null ? false : true;
    }

    /**
     * Looks up the product's conditions of the product template type and returns true when the
     * upper-cased target id contains any of their condition codes; it is a substring test, and the
     * stored codes are compared without changing their case.
     */
    private boolean _isPdPirtExist(String tntInstId, String pdCd, String tgtGrpId) {
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe tntInstId: {}", tntInstId);
            logger.debug("jdoe pdCd: {}", pdCd);
            logger.debug("jdoe tgtGrpId: {}", tgtGrpId);
        }

        List<CustomConditionOrder> pdPritList = productConditionRepository.getListProdPrefInterest(
                tntInstId, pdCd, ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PRODUCT.getCode(), null);

        if(!CollectionUtils.isEmpty(pdPritList)){
            for (CustomConditionOrder pirt : pdPritList){

                if(tgtGrpId.toUpperCase().contains(pirt.getConditionCode())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns whether a product base exists for the tenant, product info code and upper-cased
     * product code.
     */
    private boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe tntInstId: {}", tntInstId);
            logger.debug("jdoe pdCd: {}", pdCd);
        }

        ProductBase productBase = productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd.toUpperCase());
        if(productBase == null){
            return false;
        }
        return true;
    }

    /**
     * These setters replace the autowired collaborators, so each can be supplied directly.
     */
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    public void setBenefitRuleMasterRepository(BenefitRuleMasterRepository benefitRuleMasterRepository) {
        this.benefitRuleMasterRepository = benefitRuleMasterRepository;
    }

    public void setBenefitGroupComposeRepository(BenefitGroupComposeRepository benefitGroupComposeRepository) {
        this.benefitGroupComposeRepository = benefitGroupComposeRepository;
    }

    public void setBenefitGroupRepository(BenefitGroupRepository benefitGroupRepository) {
        this.benefitGroupRepository = benefitGroupRepository;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

    public void setBenefitGroupDeleteManager(BenefitGroupDeleteManager benefitGroupDeleteManager) {
        this.benefitGroupDeleteManager = benefitGroupDeleteManager;
    }

    public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }

    public void setProductConditionProvidedConditionRepository(ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository) {
        this.productConditionProvidedConditionRepository = productConditionProvidedConditionRepository;
    }

    public void setProductConditionFeeDiscountRepository(ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository) {
        this.productConditionFeeDiscountRepository = productConditionFeeDiscountRepository;
    }

    public void setVerifyApplyRuleQueryManager(VerifyApplyRuleQueryManager verifyApplyRuleQueryManager) {
        this.verifyApplyRuleQueryManager = verifyApplyRuleQueryManager;
    }
}
