/*
 * Serves read-only lookups of migrations and migration steps through the query template. Each
 * method wraps its query order in an anonymous callback whose checkParams runs the shared
 * CommonValidator.doCommonValidate on the order and whose process delegates to one dedicated
 * manager's doAction. Migration lookups take a MigrationQueryOrder and step lookups a
 * MigrationStepQueryOrder; two lookups return a single record and the other five return lists.
 * Unlike the write facades, no operation context is passed and no generic engine is involved: the
 * manager field chosen in process alone decides which query runs.
 */
package com.galralia.pf.prodcore.biz.service.impl.migration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.migration.MigrationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.MigrationQueryFinalInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.MigrationQueryHistoryInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.MigrationQueryInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.MigrationQueryListInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.MigrationQueryResultDetailInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.migrationstep.MigrationStepQueryInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.migration.migrationstep.MigrationStepQueryListInfoManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Product Migration Query config And Product Migration Step(include History And Final) query Facade Impl
 */
public class MigrationQueryFacadeImpl implements MigrationQueryFacade {
    
    /**
     * Runs each query callback and returns its Result; the same instance serves all seven queries.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Each query shape has its own manager.
     */
    @Autowired
    private MigrationQueryInfoManager migrationQueryInfoManager;
    
    @Autowired
    private MigrationQueryListInfoManager migrationQueryListInfoManager;
    
    @Autowired
    private MigrationQueryFinalInfoManager migrationQueryFinalInfoManager;
    
    @Autowired
    private MigrationQueryHistoryInfoManager migrationQueryHistoryInfoManager;
    
    @Autowired
    private MigrationQueryResultDetailInfoManager migrationQueryResultDetailInfoManager;
    
    @Autowired
    private MigrationStepQueryListInfoManager migrationStepQueryListInfoManager;
    
    @Autowired
    private MigrationStepQueryInfoManager migrationStepQueryInfoManager;
    
    /**
     * Validates the order, then returns what the single-record manager yields; the Result carries
     * one MigrationWrap rather than a list.
     */
    @Override
    public Result<MigrationWrap> getMigrationInfo(final MigrationQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<MigrationWrap>() {
            
            @Override
            public void checkParams() {
                // The same common validator is applied to every order in this class, so migration
                // and step orders alike must satisfy its rules.
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public MigrationWrap process() throws Throwable {
                // Single-record lookup.
                return migrationQueryInfoManager.doAction(obj);
            }
        });
    }

    /**
     * Same order type and validation as the single lookup, but the list manager returns a
     * List<MigrationWrap> in one Result.
     */
    @Override
    public Result<List<MigrationWrap>> getListMigrationInfo(final MigrationQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MigrationWrap>>() {
            
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public List<MigrationWrap> process() throws Throwable {
                return migrationQueryListInfoManager.doAction(obj);
            }
        });

    }

    /**
     * The order type matches the other migration lookups, so only the manager chosen in process
     * separates final info from the plain list query.
     */
    @Override
    public Result<List<MigrationWrap>> getFinalMigrationInfo(final MigrationQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MigrationWrap>>() {
            
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public List<MigrationWrap> process() throws Throwable {
                // "Final" info is returned as a list, not a single record.
                return migrationQueryFinalInfoManager.doAction(obj);
            }
        });

    }

    /**
     * Result detail has its own manager and also comes back as a list of MigrationWrap, the same
     * element type as the summary queries.
     */
    @Override
    public Result<List<MigrationWrap>> getResultMigrationDetailInfo(final MigrationQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MigrationWrap>>() {
            
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public List<MigrationWrap> process() throws Throwable {
                return migrationQueryResultDetailInfoManager.doAction(obj);
            }
        });
    }

    /**
     * History lookup: same order type and validation as the other list queries, but a separate
     * manager.
     */
    @Override
    public Result<List<MigrationWrap>> getHistoryMigrationInfo(final MigrationQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MigrationWrap>>() {
            
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public List<MigrationWrap> process() throws Throwable {
                return migrationQueryHistoryInfoManager.doAction(obj);
            }
        });
    }

    /**
     * The first of the two step queries; takes a MigrationStepQueryOrder and returns a
     * List<MigrationStep>.
     */
    @Override
    public Result<List<MigrationStep>> getListMigrationStepInfo(final MigrationStepQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MigrationStep>>() {
            
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public List<MigrationStep> process() throws Throwable {
                return migrationStepQueryListInfoManager.doAction(obj);
            }
        });
    }

    /**
     * Single-step counterpart of getListMigrationStepInfo, checked by the same common validation.
     */
    @Override
    public Result<MigrationStep> getMigrationStepInfo(final MigrationStepQueryOrder obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<MigrationStep>() {
            
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                
            }
            
            @Override
            public MigrationStep process() throws Throwable {
                // Single-step lookup.
                return migrationStepQueryInfoManager.doAction(obj);
            }
        });
    }

}
