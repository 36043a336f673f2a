/*
 * Serves five lookups of calculation rule compositions: one item, a list, a tree, and list and
 * tree forms of templates. Each public method builds an anonymous ProdcoreQueryCallBack over its
 * final order argument and hands it to the shared ProdcoreQueryTemplate, returning that template's
 * Result as is. checkParams carries the logging and validation, process carries the manager call,
 * and both read the same captured order. The tree variants return one CalculationRuleCompose
 * rather than a List, so a caller gets the whole structure in a single object.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleComposeListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleComposeQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleComposeTemplateListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleComposeTemplateTreeQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleComposeTreeQueryManager;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则组合查询Facade实现类
 *
 */
public class CalculationRuleComposeQueryFacadeImpl implements CalculationRuleComposeQueryFacade {

    /**
     * Every query here follows one shape: log the order, run the common validator on it, then pass
     * it unchanged to one manager.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Runs every callback in this class: this facade never calls checkParams or process itself, so
     * the template alone sequences them and turns a returned value or a thrown error into the
     * Result.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * One manager per query shape, all taking the same CalculationRuleComposeQueryOrder type, so
     * the order does not say which shape is wanted; the facade method that was called does.
     */
    @Autowired
    private CalculationRuleComposeQueryManager calculationRuleComposeQueryManager;
    @Autowired
    private CalculationRuleComposeListQueryManager calculationRuleComposeListQueryManager;
    @Autowired
    private CalculationRuleComposeTreeQueryManager calculationRuleComposeTreeQueryManager;
    @Autowired
    private CalculationRuleComposeTemplateListQueryManager calculationRuleComposeTemplateListQueryManager;
    @Autowired
    private CalculationRuleComposeTemplateTreeQueryManager calculationRuleComposeTemplateTreeQueryManager;

    @Override
    public Result<CalculationRuleCompose> queryCalculationRuleCompose(final CalculationRuleComposeQueryOrder order) {
        // The anonymous callback captures order, which is why the parameter is final; the callback
        // holds no other state.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationRuleCompose>() {

            @Override
            public void checkParams() {
                // String concatenation builds the message from order.toString() before
                // LogUtils.debug is entered, so that cost is paid even when debug output is off; a
                // null order prints as "null" here rather than failing.
                LogUtils.debug(LOGGER, "CalculationRuleComposeQueryFacade.queryCalculationRuleCompose: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationRuleCompose process() throws Throwable {
                // Whatever the manager returns, null included, goes back to the template
                // unchanged.
                return calculationRuleComposeQueryManager.doAction(order);
            }
        });
    }

    /**
     * List form: the shared order goes to the list manager and its List becomes the Result
     * payload, with the same element type the single query returns.
     */
    @Override
    public Result<List<CalculationRuleCompose>> queryCalculationRuleComposeForList(final CalculationRuleComposeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationRuleCompose>>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleComposeQueryFacade.queryCalculationRuleComposeForList: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationRuleCompose> process() throws Throwable {
                return calculationRuleComposeListQueryManager.doAction(order);
            }
        });
    }

    /**
     * Tree form returns a single CalculationRuleCompose, the same payload type as the single
     * lookup, so only the manager called tells the two apart.
     */
    @Override
    public Result<CalculationRuleCompose> queryCalculationRuleComposeForTree(final CalculationRuleComposeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationRuleCompose>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleComposeQueryFacade.queryCalculationRuleComposeForTree: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationRuleCompose process() throws Throwable {
                return calculationRuleComposeTreeQueryManager.doAction(order);
            }
        });
    }

    /**
     * Template list form: same order type as the plain list, but routed to the template list
     * manager instead.
     */
    @Override
    public Result<List<CalculationRuleCompose>> queryCalculationRuleComposeTemplateForList(final CalculationRuleComposeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationRuleCompose>>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleComposeQueryFacade.queryCalculationRuleComposeTemplateForList: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationRuleCompose> process() throws Throwable {
                return calculationRuleComposeTemplateListQueryManager.doAction(order);
            }
        });
    }

    /**
     * Template tree form, routed to the template tree manager; like the plain tree it returns one
     * object, not a List.
     */
    @Override
    public Result<CalculationRuleCompose> queryCalculationRuleComposeTemplateForTree(final CalculationRuleComposeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationRuleCompose>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleComposeQueryFacade.queryCalculationRuleComposeTemplateForTree: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationRuleCompose process() throws Throwable {
                return calculationRuleComposeTemplateTreeQueryManager.doAction(order);
            }
        });
    }

}
