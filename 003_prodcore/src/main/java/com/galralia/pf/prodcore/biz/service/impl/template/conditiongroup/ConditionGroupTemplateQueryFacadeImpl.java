/*
 * Exposes read operations on condition group templates: one full template, a list of base records,
 * a list of complex condition template relations, and the condition templates inside a group
 * template. Each method builds a callback for the injected ProdcoreQueryTemplate. The callback's
 * checkParams runs the common validator on the query input, and its process passes that same input
 * to one dedicated manager's doAction. Unlike the write facade, there is no project status check
 * and no engine dispatch here. The three list queries replace a null manager result with an empty
 * ArrayList, while the single-template query returns null unchanged.
 */
package com.galralia.pf.prodcore.biz.service.impl.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup.CndGroupTemplateCndTemplateRelationQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup.ConditionGroupTemplateGetAllInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup.ConditionGroupTemplateGetListBaseManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup.ConditionGroupTemplateGetRelationManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ConditionGroupTemplateQueryFacadeImpl implements ConditionGroupTemplateQueryFacade {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Executes each query callback and wraps its value in a Result for the caller.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Used only by getConditionGroupTemplate to load one template with all its information.
     */
    @Autowired
    private ConditionGroupTemplateGetAllInfoManager conditionGroupTemplateGetAllInfoManager;

    /**
     * Used only by queryConditionGroupTemplateBaseForList to fetch base records matching a list
     * order.
     */
    @Autowired
    private ConditionGroupTemplateGetListBaseManager conditionGroupTemplateGetListBaseManager;

    /**
     * Used only by queryComplexConditionTemplateRelationForList to fetch relation records.
     */
    @Autowired
    private ConditionGroupTemplateGetRelationManager conditionGroupTemplateGetRelationManager;

    /**
     * Used only by queryListCndInCndGroupTemplate to list condition templates related to a
     * condition group template.
     */
    @Autowired
    private CndGroupTemplateCndTemplateRelationQueryManager cndGroupTemplateCndTemplateRelationQueryManager;

    /**
     * Single lookup: the manager's result is returned as is, so a template that is not found
     * reaches the caller as a null value inside the Result.
     */
    @Override
    public Result<ConditionGroupTemplate> getConditionGroupTemplate(final ConditionGroupTemplateQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ConditionGroupTemplate>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public ConditionGroupTemplate process() throws Throwable {
                ConditionGroupTemplate result = conditionGroupTemplateGetAllInfoManager
                        .doAction(obj);
                return result;
            }

        });
    }

    // query
    @Override
    public Result<List<ConditionGroupTemplateBase>> queryConditionGroupTemplateBaseForList(final ConditionGroupTemplateQueryListOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ConditionGroupTemplateBase>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<ConditionGroupTemplateBase> process() throws Throwable {
                // A null from the manager becomes an empty list below, so callers of this method
                // never receive a null list inside a successful Result.
                List<ConditionGroupTemplateBase> result = conditionGroupTemplateGetListBaseManager.doAction(obj);
                if(result==null){
                    result = new ArrayList<ConditionGroupTemplateBase>();
                }
                return result;
            }

        });
    }

    // query relations
    @Override
    public Result<List<ComplexConditionTemplateRelation>> queryComplexConditionTemplateRelationForList(
            final ComplexConditionTemplateRelationQueryListOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ComplexConditionTemplateRelation>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<ComplexConditionTemplateRelation> process() throws Throwable {
                // Relations follow the same rule: for example, a null from the manager becomes a
                // new empty ArrayList, so size checks by callers see zero.
                List<ComplexConditionTemplateRelation> result = conditionGroupTemplateGetRelationManager
                        .doAction(obj);
                if(result==null){
                    result = new ArrayList<ComplexConditionTemplateRelation>();
                }
                return result;
            }

        });
    }

    /**
     * Takes a ConditionTemplateBase as the query input, validates it, and returns the condition
     * templates the relation manager finds for it, with null turned into an empty list.
     */
    @Override
    public Result<List<ConditionTemplateBase>> queryListCndInCndGroupTemplate(final ConditionTemplateBase in) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ConditionTemplateBase>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public List<ConditionTemplateBase> process() throws Throwable {
                List<ConditionTemplateBase> result = cndGroupTemplateCndTemplateRelationQueryManager
                        .doAction(in);
                if(result==null){
                    result = new ArrayList<ConditionTemplateBase>();
                }
                return result;
            }
        });
    }

    /**
     * These setters let each collaborator be supplied directly instead of through field injection;
     * each one replaces the field it names.
     */
    public void setProdcoreQueryTemplate(final ProdcoreQueryTemplate prodcoreQueryTemplate) {
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    public void setConditionGroupTemplateGetAllInfoManager(
            final ConditionGroupTemplateGetAllInfoManager conditionGroupTemplateGetAllInfoManager) {
        this.conditionGroupTemplateGetAllInfoManager = conditionGroupTemplateGetAllInfoManager;
    }

    public void setConditionGroupTemplateGetListBaseManager(
            final ConditionGroupTemplateGetListBaseManager conditionGroupTemplateGetListBaseManager) {
        this.conditionGroupTemplateGetListBaseManager = conditionGroupTemplateGetListBaseManager;
    }

    public void setConditionGroupTemplateGetRelationManager(
            final ConditionGroupTemplateGetRelationManager conditionGroupTemplateGetRelationManager) {
        this.conditionGroupTemplateGetRelationManager = conditionGroupTemplateGetRelationManager;
    }

    public void setCndGroupTemplateCndTemplateRelationQueryManager(
            final CndGroupTemplateCndTemplateRelationQueryManager cndGroupTemplateCndTemplateRelationQueryManager) {
        this.cndGroupTemplateCndTemplateRelationQueryManager = cndGroupTemplateCndTemplateRelationQueryManager;
    }

}
