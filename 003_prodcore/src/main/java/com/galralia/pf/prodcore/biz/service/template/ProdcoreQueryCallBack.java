package com.galralia.pf.prodcore.biz.service.template;

/**
 * Facade回调
 *
 */
public interface ProdcoreQueryCallBack<T> {

    /**
     * Facade 方法入参检查
     */
    void checkParams();


    /**
     * Facade 方法主逻辑
     *
     * @throws Throwable
     */
    T process() throws Throwable;
}
