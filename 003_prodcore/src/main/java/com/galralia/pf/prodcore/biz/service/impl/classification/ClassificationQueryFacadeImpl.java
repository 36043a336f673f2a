/*
 * Answers classification queries: master definitions, detail attributes, relations to selections
 * or assets, threshold conditions and their history, and tier trees. Each public query method
 * wraps its input in an anonymous ProdcoreQueryCallBack and passes it to the shared
 * ProdcoreQueryTemplate, whose execute returns the Result. In each callback, checkParams runs
 * CommonValidator.doCommonValidate on the input, and process forwards that same input to one
 * injected manager's doAction, whose return value is the payload. Spring injects the template and
 * managers through @Autowired fields, and the setters allow the same wiring to be done by hand.
 */
package com.galralia.pf.prodcore.biz.service.impl.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationCndHistoryQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationCndQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationDetailQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationDetailQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationInformationRelationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationNTierQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 分类定义信息相关的查询类接口的实现类。
 *
 */
public class ClassificationQueryFacadeImpl implements ClassificationQueryFacade {

    /**
     * 产品信息中心查询交易模版。
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * 按主键获取分类定义信息管理单个查询类Manager接口。
     */
    @Autowired
    private ClassificationMasterQueryManager classificationMasterQueryManager;

    /**
     * 分类定义信息管理复数查询类Manager接口。
     */
    @Autowired
    private ClassificationMasterQueryListManager classificationMasterQueryListManager;

    /**
     * 按主键获取分类属性信息管理单个查询类Manager接口。
     */
    @Autowired
    private ClassificationDetailQueryManager classificationDetailQueryManager;

    /**
     * 分类属性信息管理复数查询类Manager接口。
     */
    @Autowired
    private ClassificationDetailQueryListManager classificationDetailQueryListManager;

    /**
     * 选品信息选品分类关联信息管理复数查询类Manager接口。
     */
    @Autowired
    private ClassificationInformationRelationQueryListManager classificationInformationRelationQueryListManager;

    /**
     * 分类门槛值管理复数查询类Manager接口。
     */
    @Autowired
    private ClassificationCndQueryListManager classificationCndQueryListManager;

    /**
     * 分类门槛值历史管理复数查询类Manager接口。
     */
    @Autowired
    private ClassificationCndHistoryQueryListManager classificationCndHistoryQueryListManager;

    /**
     * 树型结构查询Manager
     */
    @Autowired
    private ClassificationNTierQueryManager classificationNTierQueryManager;

    /**
     * 获取分类定义信息。
     * @param in 分类定义信息实体。
     * @return 处理结果。
     */
    @Override
    public Result<ClassificationMaster> getClassificationMaster(final ClassificationMasterOrder in) {
        // The anonymous callback captures in, which is why the parameter is final. The callback's
        // type argument fixes the payload type of the Result returned by execute.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ClassificationMaster>() {

            @Override
            public void checkParams() {
                // Only the shared CommonValidator rule is applied to the whole order. No rule
                // specific to the master lookup is checked here.
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public ClassificationMaster process() throws Throwable {
                // getClassificationMaster declares no checked exceptions, so execute cannot
                // declare them either. Any Throwable that doAction throws is therefore dealt with
                // inside the template before a Result reaches the caller.
                return classificationMasterQueryManager.doAction(in);
            }

        });
    }

    /**
     * 获取分类定义信息的实体集合。
     * @param in 分类定义信息实体。
     * @return 处理结果。
     */
    @Override
    public Result<List<ClassificationMasterOrder>> getListClassificationMaster(final ClassificationMasterOrder in) {
        // The list query returns ClassificationMasterOrder elements, the same type as its input,
        // not ClassificationMaster. Callers therefore receive order objects built by the list
        // manager.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ClassificationMasterOrder>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public List<ClassificationMasterOrder> process() throws Throwable {
                // The single input order acts as the filter for the list manager. No conversion or
                // extra filtering happens in this method, so the manager's list is the payload as
                // returned.
                return classificationMasterQueryListManager.doAction(in);
            }

        });
    }

    /**
     * 获取分类属性信息。
     * @param in 分类属性信息实体。
     * @return 处理结果。
     */
    @Override
    public Result<ClassificationDetail> getClassificationDetail(final ClassificationDetailOrder in) {
        // This uses the same template pattern as the master lookup, with ClassificationDetailOrder
        // as input and one ClassificationDetail as payload.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ClassificationDetail>() {

            @Override
            public void checkParams() {
                // This applies the same generic validation to the detail order before any manager
                // is reached.
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public ClassificationDetail process() throws Throwable {
                // The single-record detail manager resolves one ClassificationDetail from the
                // order.
                return classificationDetailQueryManager.doAction(in);
            }

        });
    }

    /**
     * 获取分类属性信息的实体集合。
     * @param in 分类属性信息实体。
     * @return 处理结果。
     */
    @Override
    public Result<List<ClassificationDetailOrder>> getListClassificationDetail(final ClassificationDetailOrder in) {
        // As with the master list, the elements are ClassificationDetailOrder, the input type,
        // rather than ClassificationDetail.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ClassificationDetailOrder>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public List<ClassificationDetailOrder> process() throws Throwable {
                // The list manager's result is passed through as the payload, with no paging or
                // sorting added at this layer.
                return classificationDetailQueryListManager.doAction(in);
            }

        });
    }

    /**
     * 获取记录分类与选品或资产关系的实体集合。
     * @param in 记录分类与选品或资产关系实体。
     * @return 处理结果。
     */
    @Override
    public Result<ClassificationInformationRelationWrapOrder> getListClassificationInformationRelation(
        final ClassificationInformationRelationOrder in) {
        // Despite the list name, the payload is one ClassificationInformationRelationWrapOrder.
        // Any collection of relations travels inside that wrapper, not as a List in the Result.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ClassificationInformationRelationWrapOrder>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public ClassificationInformationRelationWrapOrder process() throws Throwable {
                // The relation list manager turns the relation order into the wrapper object
                // returned here.
                return classificationInformationRelationQueryListManager.doAction(in);
            }

        });
    }

    /**
     * 获取分类的门槛值
     * @param in 门槛值
     * @return 处理结果。
     */
    @Override
    public Result<List<Condition>> getListClassificationCnd(final Condition in) {
        // Condition serves both as the filter and as the result element type, so one Condition in
        // yields a List of Condition out.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Condition>>() {

            /**
             * 检查参数。
             */
            @Override
            public void checkParams() {
                // This is the same common validation, applied to the Condition filter instead of
                // an order object.
                CommonValidator.doCommonValidate(in);
            }

            /**
             * 处理。
             */
            @Override
            public List<Condition> process() throws Throwable {
                // The current-threshold manager answers this call. The history variant below is
                // identical except for its manager.
                return classificationCndQueryListManager.doAction(in);
            }
        });
    }

    /**
     * 获取过去的分类的门槛值
     * @param in 门槛值历史
     * @return 处理结果。
     */
    @Override
    public Result<List<Condition>> getListClassificationCndHistory(final Condition in) {
        // This takes the same Condition input as getListClassificationCnd, so the choice between
        // current and past thresholds is made only by which method is called.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Condition>>() {

            /**
             * 检查参数。
             */
            @Override
            public void checkParams() {
                // Current and historical threshold queries share this validation, so a Condition
                // valid for one passes here for the other.
                CommonValidator.doCommonValidate(in);
            }

            /**
             * 处理。
             */
            @Override
            public List<Condition> process() throws Throwable {
                // The history manager returns past threshold values for the given Condition.
                return classificationCndHistoryQueryListManager.doAction(in);
            }
        });
    }

    /**
     * 树型结构查询
     * @param in 传入条件参数
     * @return 处理结果。
     */
    @Override
    public Result<ClassificationNTier> getClassificationNTier(final ClassificationNTierOrder in) {
        // The tier query returns one ClassificationNTier object, built by the tree manager from
        // the given order.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ClassificationNTier>() {

            @Override
            public void checkParams() {
                // This validates the tier order with the same common rule used by every other
                // query.
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public ClassificationNTier process() throws Throwable {
                // Building the tree structure is left entirely to the manager, and its result is
                // the payload.
                return classificationNTierQueryManager.doAction(in);
            }

        });
    }

    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    public void setClassificationMasterQueryManager(ClassificationMasterQueryManager classificationMasterQueryManager) {
        this.classificationMasterQueryManager = classificationMasterQueryManager;
    }

    public void setClassificationMasterQueryListManager(
        ClassificationMasterQueryListManager classificationMasterQueryListManager) {
        this.classificationMasterQueryListManager = classificationMasterQueryListManager;
    }

    public void setClassificationDetailQueryManager(ClassificationDetailQueryManager classificationDetailQueryManager) {
        this.classificationDetailQueryManager = classificationDetailQueryManager;
    }

    public void setClassificationDetailQueryListManager(
        ClassificationDetailQueryListManager classificationDetailQueryListManager) {
        this.classificationDetailQueryListManager = classificationDetailQueryListManager;
    }

    public void setClassificationInformationRelationQueryListManager(
        ClassificationInformationRelationQueryListManager classificationInformationRelationQueryListManager) {
        this.classificationInformationRelationQueryListManager = classificationInformationRelationQueryListManager;
    }

    /**
     * Replacing this manager changes only getListClassificationCnd. The history query keeps its
     * own manager.
     */
    public void setClassificationCndQueryListManager(ClassificationCndQueryListManager classificationCndQueryListManager) {
        this.classificationCndQueryListManager = classificationCndQueryListManager;
    }

    /**
     * This setter wires the manager used only by getListClassificationCndHistory.
     */
    public void setClassificationCndHistoryQueryListManager(
            ClassificationCndHistoryQueryListManager classificationCndHistoryQueryListManager) {
        this.classificationCndHistoryQueryListManager = classificationCndHistoryQueryListManager;
    }
}
