/*
 * Saves a batch of preferential interest list entries for a product. Each entry is either a
 * product condition built from templates (define) or a prime interest relation (link), and is
 * created, updated or deleted according to its process code. handle sends each entry to one of six
 * private routines. These read through the condition, template and relation repositories and write
 * through those repositories or through the condition save and delete managers. Most changes to a
 * stored condition or relation require it to be still not in effect. The first routine that
 * returns false stops the batch.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CommonPreferentialInterestListApplyMethodCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestList;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestListWrap;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class PreferentialInterestListSaveManager extends
        ProdcoreHandleManager<PreferentialInterestListWrap, Boolean> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

    @Autowired
    private ProductConditionRepository productConditionRepository;

    /**
     * Removes product conditions, both for a define delete and as the first step of a link update.
     */
    @Autowired
    private ProductConditionDeleteManager productConditionDeleteManager;

    /**
     * Used only to persist the condition built by a define create, which is also the define
     * update's final step.
     */
    @Autowired
    private ProductConditionSaveManager productConditionSaveManager;

    /**
     * Template reads feed only the define create, which takes the condition's detail type and type
     * from them.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;

    /**
     * Does no up-front validation. Every rule is enforced inside handle and its helpers, which
     * throw ProdcoreException at the first broken rule.
     */
    @Override
    protected void check(PreferentialInterestListWrap parameter, ProductOperationContext context) {

    }

    /**
     * A null or empty list returns TRUE. Otherwise the result is the flag of the last entry
     * processed. An entry whose apply method or process code matches no branch is skipped and
     * leaves the previous flag unchanged.
     */
    @Override
    protected Boolean handle(PreferentialInterestListWrap parameter,
            ProductOperationContext context) {
        logger.debug("devuser parameter: " + parameter.toString());

        Boolean resutFlag = Boolean.TRUE;
        if (!CollectionUtils.isEmpty(parameter.getPirtListList())) {
            for (PreferentialInterestList pirtList : parameter.getPirtListList()) {
                logger.debug("devuser pirtList: " + pirtList.toString());

                if (StringUtil.equals(pirtList.getApplyMethod(),
                        CommonPreferentialInterestListApplyMethodCodeEnum.DEFINE.getCode())) {
                    if (StringUtil.equals(pirtList.getProcess(), "C")) {
                        // A create is refused when the stored list for this tenant, product and
                        // group template already holds a repeated condition code. The link branch
                        // runs the same check.
                        if (_isCommonPreferentialCndListDuplicate(pirtList.getTntInstId(),
                                pirtList.getPdCode(), pirtList.getCndGroupTemplateCode())) {
                            throw new ProdcoreException(
                                    ErrorCodeEnum.CND_PIRT_LIST_SAVE_CND_DUPLICATE);
                        }

                        resutFlag = _createCommonPirtDefine(pirtList, context);
                    }
                    else if (StringUtil.equals(pirtList.getProcess(), "U")) {
                        resutFlag = _updateCommonPirtDefine(pirtList, context);
                    }
                    else if (StringUtil.equals(pirtList.getProcess(), "D")) {
                        resutFlag = _deleteCommonPirtDefine(pirtList, context);
                    }
                }
                else if (StringUtil.equals(pirtList.getApplyMethod(),
                        CommonPreferentialInterestListApplyMethodCodeEnum.LINK.getCode())) {

                    if (StringUtil.equals(pirtList.getProcess(), "C")) {
                        if (_isCommonPreferentialCndListDuplicate(pirtList.getTntInstId(),
                                pirtList.getPdCode(), pirtList.getCndGroupTemplateCode())) {
                            throw new ProdcoreException(
                                    ErrorCodeEnum.CND_PIRT_LIST_SAVE_CND_DUPLICATE);
                        }
                        resutFlag = _createCommonPirtLink(pirtList);
                    }
                    else if (StringUtil.equals(pirtList.getProcess(), "U")) {
                        resutFlag = _updateCommonPirtLink(pirtList, context);
                    }
                    else if (StringUtil.equals(pirtList.getProcess(), "D")) {
                        resutFlag = _deleteCommonPirtLink(pirtList);
                    }
                }

                // Stops at the first false result. Entries processed before it are not undone
                // here.
                if (!resutFlag) {
                    break;
                }
            }
        }

        return resutFlag;
    }

    /**
     * Opens the relation from 00:00 today to ApplyDateUtil's maximum day. It is stored as not in
     * effect, so the link update and delete can still act on it. For example, a call at 10:37 on
     * the 5th starts the relation at 00:00 on the 5th.
     */
    private Boolean _createCommonPirtLink(PreferentialInterestList in) {
        logger.debug("devuser _createCommonPirtLink in: " + in.toString());

        ProductPrimeInterestRelation pirtRel = ProductConditionConvertor
                .convertPreferentialInterestListToProductPrimeInterestRelation(in);
        pirtRel.setApplyStart(DateUtil.getDayBegin(new Date()));
        pirtRel.setApplyEnd(ApplyDateUtil.getMaxDay());
        pirtRel.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());

        logger.debug("devuser pirtRel: " + pirtRel.toString());
        return productPrimeInterestRelationRepository.createProductPrimeInterestRelation(pirtRel);
    }

    private Boolean _updateCommonPirtLink(PreferentialInterestList in, ProductOperationContext context) {
        // The product condition must exist, otherwise PROD_CONDITION_NOT_FOUND is thrown. It must
        // also still be not in effect before it can be relinked.
        if (!_isCndModifiable(in.getTntInstId(), in.getCndGroupTemplateCode(),
                in.getCndGroupCode(), in.getCndCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_LIST_SAVE_CANT_RELINK);
        }

        // 1. 删除商品条件
        ProductConditionDeleteOrder inOrder = new ProductConditionDeleteOrder();
        CommonCoreArguments.setCommonArguments(inOrder, in);
        inOrder.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
        inOrder.setConditionGroupCode(in.getCndGroupCode());
        inOrder.setConditionCode(in.getCndCode());
        // With NO, the delete targets the product-level condition rather than a common one.
        inOrder.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
        // The delete manager's result is not checked; this method returns TRUE once no exception
        // is thrown.
        productConditionDeleteManager.doAction(inOrder, context);

        // 2. 重建商品主生息关联
        ProductPrimeInterestRelation pirtRel = _getPdPreferntialInterestRelation(in);
        // The relation is rebuilt only if it exists and is still not in effect. Otherwise only the
        // condition is removed and an in-effect relation stays as it is.
        if (pirtRel != null
                && StringUtil.equals(pirtRel.getRelationInformationStatus(),
                        ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
            productPrimeInterestRelationRepository.deleteProductPrimeInterestRelation(pirtRel);
            // Recreates the relation from the input with fresh dates. Its result is ignored as
            // well.
            _createCommonPirtLink(in);
        }
        return Boolean.TRUE;
    }

    private Boolean _deleteCommonPirtLink(PreferentialInterestList in) {
        // Throws PIRT_REL_NOT_EXIST when no relation is stored. Throws CANT_DEL_PIRT_REL when the
        // stored relation is already in effect.
        if (!_isPdPreferntialInterestRelationModifiable(in)) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_LIST_SAVE_CANT_DEL_PIRT_REL);
        }

        // The delete uses a relation converted from the input, not the instance just fetched.
        ProductPrimeInterestRelation pirtRel = ProductConditionConvertor
                .convertPreferentialInterestListToProductPrimeInterestRelation(in);
        return productPrimeInterestRelationRepository.deleteProductPrimeInterestRelation(pirtRel);
    }

    /**
     * Builds a single, non-complex product condition from the condition template and its group
     * template relation. Both must exist before anything is written.
     */
    private Boolean _createCommonPirtDefine(PreferentialInterestList in, ProductOperationContext context) {
        logger.debug("devuser _createCommonPirtDefine in: " + in.toString());

        ConditionTemplateBase cndTmplt = conditionTemplateRepository.getConditionTemplateBase(
                in.getTntInstId(), in.getCndCode());
        if (cndTmplt == null) {
            throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
        }

        ConditionGroupTemplateQueryOrder inOrder = new ConditionGroupTemplateQueryOrder();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
        inOrder.setConditionTemplateCode(in.getCndCode());

        ConditionTemplateItem cndTmpltRel = conditionGroupTemplateConditionRelationRepository
                .query(inOrder);
        if (cndTmpltRel == null) {
            throw new ProdcoreException(ErrorCodeEnum.DATA_INTEGRITY_ERROR);
        }

        Condition cnd = new SimpleCondition();
        CommonCoreArguments.setCommonArguments(cnd, in);
        cnd.setProductCode(in.getPdCode());
        cnd.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
        cnd.setConditionGroupCode(in.getCndGroupCode());
        cnd.setConditionCode(in.getCndCode());

        // A new condition starts on the first day the condition save accepts outside emergency.
        cnd.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())));
        cnd.setApplyEnd(ApplyDateUtil.getMaxDay());

        cnd.setConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
        cnd.setConditionTypeCode(cndTmplt.getType());

        cnd.setIsComplexCondition(false);
        cnd.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        // The agreement level comes from the group template relation's value decision level, not
        // from the condition template.
        cnd.setConditionAgreeLevel(cndTmpltRel.getConditionValueDecisionLevel());

        // The condition is created without a value, as optional, and not for child products.
        cnd.setIsValueNull(true);
        cnd.setMandatory(false);

        cnd.setChildPdUse(false);

        logger.debug("devuser cnd: " + cnd.toString());
        // The save manager's result becomes this entry's flag in handle.
        return productConditionSaveManager.doAction(cnd, context);
    }

    /**
     * Replaces a link with a define. Any stored relation is removed or closed first, and then a
     * product condition is created.
     */
    private Boolean _updateCommonPirtDefine(PreferentialInterestList in, ProductOperationContext context) {
        // 1. 商品主生息关联
        ProductPrimeInterestRelation pirtRel = _getPdPreferntialInterestRelation(in);
        if (pirtRel != null) {
            // Copies the entry's common arguments onto the fetched relation before it is written
            // back.
            CommonCoreArguments.setCommonArguments(pirtRel, in);

            if (StringUtil.equals(pirtRel.getRelationInformationStatus(),
                    ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
                productPrimeInterestRelationRepository.deleteProductPrimeInterestRelation(pirtRel);
            }
            else {
                // An in-effect relation is closed rather than deleted. Its period ends at 00:00
                // today, so an update on the 5th ends it at the start of the 5th.
                pirtRel.setApplyEnd(DateUtil.getDayBegin(new Date()));
                productPrimeInterestRelationRepository.updateProductPrimeInterestRelation(pirtRel);
            }
        }

        // 2. 创建公共条件
        Condition cnd = _getCnd(in.getTntInstId(), in.getCndGroupTemplateCode(),
                in.getCndGroupCode(), in.getCndCode(), ProductBooleanEnum.NO);
        if (cnd != null) {
            throw new ProdcoreException(ErrorCodeEnum.DATA_INTEGRITY_ERROR);
        }

        return _createCommonPirtDefine(in, context);
    }

    private Boolean _deleteCommonPirtDefine(PreferentialInterestList in, ProductOperationContext context) {
        // Deletion is allowed only while the product condition is not in effect. A missing
        // condition raises PROD_CONDITION_NOT_FOUND from the helper.
        if (!_isCndModifiable(in.getTntInstId(), in.getCndGroupTemplateCode(),
                in.getCndGroupCode(), in.getCndCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_LIST_SAVE_CANT_DEL_PIRT_REL);
        }

        ProductConditionDeleteOrder inOrder = new ProductConditionDeleteOrder();
        CommonCoreArguments.setCommonArguments(inOrder, in);
        inOrder.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
        inOrder.setConditionGroupCode(in.getCndGroupCode());
        inOrder.setConditionCode(in.getCndCode());
        inOrder.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
        // Returns the delete manager's result as the entry's flag.
        return productConditionDeleteManager.doAction(inOrder, context);
    }

    /**
     * Looks up a condition by tenant, group template, group and condition code. The product code
     * is not part of the query.
     */
    private Condition _getCnd(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, ProductBooleanEnum cmnCndYn) {
        ProductConditionQueryOrder inOrder = new ProductConditionQueryOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inOrder.setConditionGroupCode(cndGrpCd);
        inOrder.setConditionCode(cndCd);

        // The common-condition filter is set only for YES. NO leaves it unset, so the query is not
        // narrowed by that flag. Both shown callers pass NO.
        if (ProductBooleanEnum.YES.equals(cmnCndYn)) {
            inOrder.setCommonConditionYn(cmnCndYn.getCode());
        }
        return productConditionRepository.getProductConditionBase(inOrder);
    }

    /**
     * Returns true only for a found condition whose status is not in effect. A missing condition
     * throws instead of returning false.
     */
    private boolean _isCndModifiable(String tntInstId, String cndGrpTmpltCd, String cndGrpCd,
            String cndCd) {
        logger.debug("devuser _isCndModifiable tntInstId: " + tntInstId);
        logger.debug("devuser _isCndModifiable cndGrpTmpltCd: " + cndGrpTmpltCd);
        logger.debug("devuser _isCndModifiable cndGrpCd: " + cndGrpCd);
        logger.debug("devuser _isCndModifiable cndCd: " + cndCd);

        Condition cnd = _getCnd(tntInstId, cndGrpTmpltCd, cndGrpCd, cndCd, ProductBooleanEnum.NO);
        if (cnd == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }

        logger.debug("devuser _isCndModifiable cnd: " + cnd.toString());

        if (StringUtil.equals(cnd.getStatus(), ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Builds the lookup relation from the entry through the same converter used for creates and
     * deletes. Callers treat a null result as no stored relation.
     */
    private ProductPrimeInterestRelation _getPdPreferntialInterestRelation(
            PreferentialInterestList in) {
        logger.debug("devuser _getPdPreferntialInterestRelation in: " + in.toString());

        ProductPrimeInterestRelation pirtRel = ProductConditionConvertor
                .convertPreferentialInterestListToProductPrimeInterestRelation(in);
        logger.debug("devuser _getPdPreferntialInterestRelation pirtRel: " + pirtRel.toString());
        return productPrimeInterestRelationRepository.getProductPrimeInterestRelation(pirtRel);
    }

    /**
     * Returns true when the stored list already holds some condition code twice. For example,
     * codes A, B, A return true at the third item. The code of the entry being created is not
     * among those compared, and two null codes also count as a repeat.
     */
    private boolean _isCommonPreferentialCndListDuplicate(String tntInstId, String pdCd,
            String cndGrpTmpltCd) {
        if (logger.isDebugEnabled()) {
            logger.debug("devuser _isCommonPreferentialCndListDuplicate tntInstId: " + tntInstId);
            logger.debug("devuser _isCommonPreferentialCndListDuplicate pdCd: " + pdCd);
            logger.debug("devuser _isCommonPreferentialCndListDuplicate cndGrpTmpltCd: "
                    + cndGrpTmpltCd);
        }

        List<String> cndCdList = new ArrayList<String>();

        List<CustomConditionOrder> cmnPirtCndList = productConditionRepository
                .getListProdPrefInterest(tntInstId, pdCd, cndGrpTmpltCd,
                        com.galralia.common.lang.DateUtil.formatDate(DateUtil.now()));
        logger.debug("devuser cmnPirtCndList: " + cmnPirtCndList);
        // An empty or null list means no duplicate.
        if (CollectionUtils.isEmpty(cmnPirtCndList)) {
            return false;
        }

        for (CustomConditionOrder cnd : cmnPirtCndList) {
            if (cndCdList.contains(cnd.getConditionCode())) {
                return true;
            }
            cndCdList.add(cnd.getConditionCode());
        }

        return false;
    }

    /**
     * Throws when no relation is stored. Otherwise returns true only while the relation is not in
     * effect.
     */
    private boolean _isPdPreferntialInterestRelationModifiable(PreferentialInterestList in) {
        ProductPrimeInterestRelation pirtRel = _getPdPreferntialInterestRelation(in);
        if (pirtRel == null) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_LIST_SAVE_PIRT_REL_NOT_EXIST);
        }

        if (StringUtil.equals(pirtRel.getRelationInformationStatus(),
                ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * These setters let each collaborator be assigned directly, replacing the autowired instance.
     */
    public void setProductPrimeInterestRelationRepository(
            ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository) {
        this.productPrimeInterestRelationRepository = productPrimeInterestRelationRepository;
    }

    public void setProductConditionRepository(
            ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }

    public void setProductConditionDeleteManager(
            ProductConditionDeleteManager productConditionDeleteManager) {
        this.productConditionDeleteManager = productConditionDeleteManager;
    }

    public void setProductConditionSaveManager(
            ProductConditionSaveManager productConditionSaveManager) {
        this.productConditionSaveManager = productConditionSaveManager;
    }

    public void setConditionTemplateRepository(
            ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setConditionGroupTemplateConditionRelationRepository(
            ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
        this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
    }

}
