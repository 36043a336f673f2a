/*
 * Saves a batch of user information by wrapping one product engine call in the shared handling
 * template. saveUserInformation builds an anonymous callback. Its process step forwards the input
 * and the operation context to ProdcoreEngine, tagged with USER_INFO_BATCH and SAVE, and the
 * method returns the Result that the template builds from that callback. Both collaborators come
 * from field injection or from the two setters.
 */
package com.galralia.pf.prodcore.biz.service.impl.batch;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.common.service.facade.api.batch.BatchConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

public class BatchConfigFacadeImpl implements BatchConfigFacade {
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;
    @Autowired
    private ProdcoreEngine        prodcoreEngine;

    /**
     * 保存客户信息
     * 
     * @param in
     *      客户信息
     * @param productOperationContext
     *      操作上下文
     * @return 处理结果
     */
    @Override
    public Result<Boolean> saveUserInformation(final UserInterface in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            // Left empty, so this facade does no logging, no validation and no project status
            // lookup for the input.
            @Override
            public void checkParams() {
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine result is cast to Boolean. A null result passes the cast, and a
                // result of any other type throws ClassCastException inside process.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.USER_INFO_BATCH,
                        ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * The setters replace the injected template or engine on this instance, so later calls use the
     * new collaborator.
     */
    public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
        this.prodcoreEngine = prodcoreEngine;
    }

}
