/*
 * Runs one write operation as a fixed sequence of steps inside a single Spring transaction.
 * doAction opens the transaction through the injected TransactionTemplate and calls, in this
 * order, check, doLock, handle, recordHistory and syncData, each timed in its own Profiler section
 * nested under one outer section. Subclasses must supply check and handle, and the other three
 * hooks do nothing unless overridden. All five steps share the transaction, so an unchecked
 * exception from any of them rolls back the work of the earlier ones, and handle's result is
 * logged and returned only after every step has finished.
 */
package com.galralia.pf.prodcore.core.engine.manager;

import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.util.LogUtils;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.CallbackPreferringPlatformTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * admin交易管理器
 */
public abstract class ProdcoreHandleManager<Parameter, T> {
    private static final Logger LOGGER = LogUtils.SERVICE_ENGINE_LOGGER;
    /**
     * Must be set, by injection or setTransactionTemplate, before doAction is called, since
     * doAction dereferences it with no null check.
     */
    @Autowired
    private TransactionTemplate transactionTemplate;

    public T doAction(final Parameter parameter, final ProductOperationContext context) {
        PlatformTransactionManager transactionManager = transactionTemplate
            .getTransactionManager();
        boolean flag = transactionManager instanceof CallbackPreferringPlatformTransactionManager;
        // execute returns whatever doInTransaction returns. It commits when the callback returns
        // normally and rolls back when the callback throws a runtime exception or error.
        return transactionTemplate.execute(new TransactionCallback<T>() {

            @Override
            public T doInTransaction(TransactionStatus status) {
                Profiler.enter("开始处理管理器模板操作处理");
                Profiler.enter("入参检查");
                check(parameter, context);
                Profiler.release();
                Profiler.enter("执行锁操作");
                // doLock runs after check, so a lock is taken only for input that passed
                // validation. It runs before handle, so the business change happens while the lock
                // is held.
                doLock(parameter, context);
                Profiler.release();
                Profiler.enter("执行业务操作");
                T result = handle(parameter, context);
                Profiler.release();
                Profiler.enter("记录历史变更");
                // History and sync run after handle in the same transaction, so a failure in
                // either of them also undoes the business change.
                recordHistory(parameter, context);
                Profiler.release();

                Profiler.enter("执行数据同步操作");
                syncData(parameter, context);
                Profiler.release();
                // Closes the outer section entered at the start of the callback. Each inner step
                // opens and releases its own section.
                Profiler.release();

                LogUtils.info(LOGGER, "handle管理器处理结果：" + result);
                return result;
            }
        });
    }

    protected void doLock(Parameter parameter, ProductOperationContext context) {
    }

    protected abstract void check(Parameter parameter, ProductOperationContext context);

    protected abstract T handle(Parameter parameter, ProductOperationContext context);

    protected void recordHistory(Parameter parameter, ProductOperationContext context) {
    }

    protected void syncData(Parameter parameter, ProductOperationContext context) {

    }

    public void setTransactionTemplate(TransactionTemplate transactionTemplate) {
        this.transactionTemplate = transactionTemplate;
    }
}
