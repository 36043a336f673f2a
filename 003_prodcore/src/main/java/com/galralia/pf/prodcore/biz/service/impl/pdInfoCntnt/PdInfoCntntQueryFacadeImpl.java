/*
 * Answers read-only queries on product information contents. Each of the three methods validates
 * the given ProductInfoCntnt with CommonValidator in checkParams and hands it to a dedicated
 * manager in process, all run through the query template. The input model itself serves as the
 * query, so one type acts as both the filter and the result element.
 */
package com.galralia.pf.prodcore.biz.service.impl.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.pdInfoCntnt.PdInfoCntntQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt.ProductInfoCntntPreviewManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt.ProductInfoCntntQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt.ProductInfoCntntQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Product Information Content query Facade Impl
 */
public class PdInfoCntntQueryFacadeImpl implements PdInfoCntntQueryFacade {
    
    /**
     * Backs getProductInfoCntnt, the single-record lookup.
     */
    @Autowired
    private ProductInfoCntntQueryManager productInfoCntntQueryManager;
    
    /**
     * Backs getListProductInfoCntnt, which returns a list.
     */
    @Autowired
    private ProductInfoCntntQueryListManager productInfoCntntQueryListManager;
    
    /**
     * Backs previewProductInfoCntnt.
     */
    @Autowired
    private ProductInfoCntntPreviewManager productInfoCntntPreviewManager;
    
    /**
     * Runs all three query callbacks and supplies the Result each method returns.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Uses the input ProductInfoCntnt as the query and returns one record.
     */
    @Override
    public Result<ProductInfoCntnt> getProductInfoCntnt(final ProductInfoCntnt obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductInfoCntnt>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public ProductInfoCntnt process() throws Throwable {
                return productInfoCntntQueryManager.doAction(obj);
            }
        });
    }

    /**
     * Same input type as the single lookup; the list manager returns a List<ProductInfoCntnt>.
     */
    @Override
    public Result<List<ProductInfoCntnt>> getListProductInfoCntnt(final ProductInfoCntnt obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductInfoCntnt>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<ProductInfoCntnt> process() throws Throwable {
                return productInfoCntntQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Preview goes through the same validation but has its own manager; its result has the same
     * type as a plain lookup.
     */
    @Override
    public Result<ProductInfoCntnt> previewProductInfoCntnt(final ProductInfoCntnt obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductInfoCntnt>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public ProductInfoCntnt process() throws Throwable {
                return productInfoCntntPreviewManager.doAction(obj);
            }
        });
    }

}
