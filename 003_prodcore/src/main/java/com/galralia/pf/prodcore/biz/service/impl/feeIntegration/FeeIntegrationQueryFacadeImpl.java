/*
 * Serves lookups of fee discount integration limit masters and their fee discount relations. Each
 * method wraps its work in an anonymous callback run by the shared query template. In that
 * callback, checkParams applies the common validator to the query object, and process passes that
 * object to a dedicated query manager. There is one manager for a single master, one for a master
 * list and one for a relation list. No engine or operation context is involved; the query object
 * alone carries the criteria.
 */
package com.galralia.pf.prodcore.biz.service.impl.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration.FeeDiscountIntegrationLimitMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration.FeeDiscountIntegrationLimitMasterQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FeeIntegrationQueryFacadeImpl implements FeeIntegrationQueryFacade {

    /**
     * Its doAction returns one master and is used only by getFeeDiscountIntegrationLimitMaster.
     */
    @Autowired
    private FeeDiscountIntegrationLimitMasterQueryManager feeDiscountIntegrationLimitMasterQueryManager;

    /**
     * Its doAction returns a list of masters for the list lookup.
     */
    @Autowired
    private FeeDiscountIntegrationLimitMasterQueryListManager feeDiscountIntegrationLimitMasterQueryListManager;

    /**
     * Runs each query callback; its Result goes straight back to the caller.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Its doAction returns the relation list for
     * getListFeeDiscountIntegrationLimitFeeDiscountRelation.
     */
    @Autowired
    private FeeDiscountIntegrationLimitFeeDiscountRelationQueryListManager feeDiscountIntegrationLimitFeeDiscountRelationQueryListManager;

    /**
     * The master passed in doubles as the search criteria: it is validated and then handed to the
     * single-master manager.
     */
    @Override
    public Result<FeeDiscountIntegrationLimitMaster> getFeeDiscountIntegrationLimitMaster(final FeeDiscountIntegrationLimitMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<FeeDiscountIntegrationLimitMaster>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public FeeDiscountIntegrationLimitMaster process() throws Throwable {
                return feeDiscountIntegrationLimitMasterQueryManager.doAction(obj);
            }
        });
    }

    /**
     * Takes the same master model as the single lookup but returns the list manager's result
     * instead of one master.
     */
    @Override
    public Result<List<FeeDiscountIntegrationLimitMaster>> getListFeeDiscountIntegrationLimitMaster(final FeeDiscountIntegrationLimitMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<FeeDiscountIntegrationLimitMaster>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<FeeDiscountIntegrationLimitMaster> process() throws Throwable {
                return feeDiscountIntegrationLimitMasterQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Works like the master list lookup, but both the criteria and the results are relation
     * models.
     */
    @Override
    public Result<List<FeeDiscountIntegrationLimitFeeDiscountRelation>> getListFeeDiscountIntegrationLimitFeeDiscountRelation(final FeeDiscountIntegrationLimitFeeDiscountRelation obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<FeeDiscountIntegrationLimitFeeDiscountRelation>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<FeeDiscountIntegrationLimitFeeDiscountRelation> process() throws Throwable {
                return feeDiscountIntegrationLimitFeeDiscountRelationQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Each setter replaces the reference held in the matching autowired field, so dependencies can
     * also be set by hand.
     */
    public void setFeeDiscountIntegrationLimitMasterQueryManager(FeeDiscountIntegrationLimitMasterQueryManager feeDiscountIntegrationLimitMasterQueryManager) {
        this.feeDiscountIntegrationLimitMasterQueryManager = feeDiscountIntegrationLimitMasterQueryManager;
    }

    public void setFeeDiscountIntegrationLimitMasterQueryListManager(FeeDiscountIntegrationLimitMasterQueryListManager feeDiscountIntegrationLimitMasterQueryListManager) {
        this.feeDiscountIntegrationLimitMasterQueryListManager = feeDiscountIntegrationLimitMasterQueryListManager;
    }

    public void setFeeDiscountIntegrationLimitFeeDiscountRelationQueryListManager(FeeDiscountIntegrationLimitFeeDiscountRelationQueryListManager feeDiscountIntegrationLimitFeeDiscountRelationQueryListManager) {
        this.feeDiscountIntegrationLimitFeeDiscountRelationQueryListManager = feeDiscountIntegrationLimitFeeDiscountRelationQueryListManager;
    }

    /**
     * With this one, every one of the four collaborators has a setter.
     */
    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }
}
