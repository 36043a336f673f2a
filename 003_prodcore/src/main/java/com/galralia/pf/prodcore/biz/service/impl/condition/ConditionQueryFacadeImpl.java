/*
 * Serves read-only lookups of benefit rule masters, their history and graphic form, provide
 * conditions, and common or product-level preferential interest conditions. Each public method
 * wraps its request in a ProdcoreQueryCallBack and hands it to ProdcoreQueryTemplate. In that
 * callback, checkParams validates the input and process delegates to one dedicated query manager,
 * whose doAction result becomes the payload of the returned Result. Unlike the write facades,
 * nothing here stamps a project status or dispatches through an engine by object type. The manager
 * is fixed by which method is called, and only the two benefit rule master lookups add a field
 * check beyond the common validation.
 */
package com.galralia.pf.prodcore.biz.service.impl.condition;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMasterGraphicWrap;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterGraphicQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterQueryHistoryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionCommonPreferenceInterestQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionProductPreferenceInterestQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProvideCndMasterQueryListManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionQueryFacadeImpl implements ConditionQueryFacade {

    /**
     * Shared by all six queries; each method returns exactly what its execute call yields.
     */
    @Autowired
    private ProdcoreQueryTemplate                                  prodcoreQueryTemplate;

    /**
     * Each manager field here backs exactly one facade method. Adding a query therefore means
     * adding a field, its setter and a method.
     */
    @Autowired
    private BenefitRuleMasterQueryManager                          benefitRuleMasterQueryManager;

    @Autowired
    private BenefitRuleMasterQueryHistoryListManager               benefitRuleMasterQueryHistoryListManager;

    @Autowired
    private BenefitRuleMasterGraphicQueryManager                   benefitRuleMasterGraphicQueryManager;
    @Autowired
    private ProvideCndMasterQueryListManager                       provideCndMasterQueryListManager;

    @Autowired
    private ProductConditionCommonPreferenceInterestQueryManager   productConditionCommonPreferenceInterestQueryManager;

    @Autowired
    private ProductConditionProductPreferenceInterestQueryManager  productConditionProductPreferenceInterestQueryManager;

    @Override
    public Result<BenefitRuleMaster> getBenefitRuleMaster(final BenefitRuleMaster obj) {

        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<BenefitRuleMaster>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // A null or empty distinction code, or any other value StringUtil.isBlank reports
                // as blank, is rejected with SOME_FIELD_ILLEGAL. The check runs after the common
                // validation, so if that validation throws, its error is reported instead.
                if (StringUtil.isBlank(obj.getRuleApplyTargetDistinctionCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                }

            }

            @Override
            public BenefitRuleMaster process() throws Throwable {
                // The manager's result is passed back as is; this method adds no defaulting or
                // null handling.
                return benefitRuleMasterQueryManager.doAction(obj);
            }

        });

    }

    @Override
    public Result<List<BenefitRuleMaster>> getBenefitRuleMasterHistoryList(final BenefitRuleMaster in) {

        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<BenefitRuleMaster>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                // This applies the same rule as getBenefitRuleMaster, so the single and history
                // lookups accept exactly the same inputs.
                if (StringUtil.isBlank(in.getRuleApplyTargetDistinctionCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                }
            }

            @Override
            public List<BenefitRuleMaster> process() throws Throwable {
                // The list comes straight from the history manager; no filtering, sorting or
                // copying is done here.
                return benefitRuleMasterQueryHistoryListManager.doAction(in);
            }

        });

    }

    @Override
    public Result<BenefitRuleMasterGraphicWrap> getBenefitRuleMasterGraphic(final BenefitRuleMaster in) {

        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<BenefitRuleMasterGraphicWrap>() {

            @Override
            public void checkParams() {
                // There is no distinction code check here, unlike the two lookups above. A rule
                // master with a blank code therefore reaches the graphic manager.
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public BenefitRuleMasterGraphicWrap process() throws Throwable {
                return benefitRuleMasterGraphicQueryManager.doAction(in);
            }

        });

    }

    @Override
    public Result<List<ProvideCndMasterOrder>> getProvideCndList(final ProvideCndMaster in) {

        // The request is a ProvideCndMaster model, but the payload is a list of
        // ProvideCndMasterOrder objects, exactly as the manager returns them.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProvideCndMasterOrder>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public List<ProvideCndMasterOrder> process() throws Throwable {
                return provideCndMasterQueryListManager.doAction(in);
            }

        });

    }

    @Override
    public Result<List<CustomConditionOrder>> getListCommonPreferenceInterestCnd(final CustomConditionOrder obj) {

        // The common and product preference queries share their input type, validation and return
        // type. Only the manager called in process separates the two methods.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CustomConditionOrder>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CustomConditionOrder> process() throws Throwable {
                return productConditionCommonPreferenceInterestQueryManager.doAction(obj);
            }

        });

    }

    @Override
    public Result<List<CustomConditionOrder>> getListProductPreferenceInterestCnd(final CustomConditionOrder obj) {

        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CustomConditionOrder>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CustomConditionOrder> process() throws Throwable {
                // This query uses the product-level manager; everything else matches
                // getListCommonPreferenceInterestCnd.
                return productConditionProductPreferenceInterestQueryManager.doAction(obj);
            }

        });

    }

    /**
     * These setters allow each collaborator to be supplied explicitly instead of by autowiring. A
     * null passed to any of them only fails when the matching query runs.
     */
    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    public void setBenefitRuleMasterQueryManager(BenefitRuleMasterQueryManager benefitRuleMasterQueryManager) {
        this.benefitRuleMasterQueryManager = benefitRuleMasterQueryManager;
    }

    public void setBenefitRuleMasterQueryHistoryListManager(BenefitRuleMasterQueryHistoryListManager benefitRuleMasterQueryHistoryListManager) {
        this.benefitRuleMasterQueryHistoryListManager = benefitRuleMasterQueryHistoryListManager;
    }

    public void setBenefitRuleMasterGraphicQueryManager(BenefitRuleMasterGraphicQueryManager benefitRuleMasterGraphicQueryManager) {
        this.benefitRuleMasterGraphicQueryManager = benefitRuleMasterGraphicQueryManager;
    }

    public void setProvideCndMasterQueryListManager(ProvideCndMasterQueryListManager provideCndMasterQueryListManager) {
        this.provideCndMasterQueryListManager = provideCndMasterQueryListManager;
    }

    public void setProductConditionCommonPreferenceInterestQueryManager(ProductConditionCommonPreferenceInterestQueryManager productConditionCommonPreferenceInterestQueryManager) {
        this.productConditionCommonPreferenceInterestQueryManager = productConditionCommonPreferenceInterestQueryManager;
    }

    public void setProductConditionProductPreferenceInterestQueryManager(ProductConditionProductPreferenceInterestQueryManager productConditionProductPreferenceInterestQueryManager) {
        this.productConditionProductPreferenceInterestQueryManager = productConditionProductPreferenceInterestQueryManager;
    }

}
