/*
 * Deletes one product description content record by handing the parameter straight to the
 * repository; check does no validation, so whatever reaches handle is passed on unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.ProductInfoCntntRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 产品说明项目删除Manager。
 */
@SuppressWarnings("deprecation")
public class ProductInfoCntntDeleteManager extends ProdcoreHandleManager<ProductInfoCntnt, Boolean> {
    /** 产品说明信息内容数据存取服务接口。 */
    @Autowired
    private ProductInfoCntntRepository productInfoCntntRepository;

    /**
     * 参数校验。
     * @param parameter 操作所需参数
     * @param context 操作员上下文
     */
    @Override
    protected void check(ProductInfoCntnt parameter, ProductOperationContext context) {
        // 不需要参数校验

    }

    /**
     * 删除产品说明项目。
     * @param parameter 操作所需参数
     * @param context 操作员上下文
     * @return 是否删除成功
     */
    @Override
    protected Boolean handle(ProductInfoCntnt parameter, ProductOperationContext context) {
        // The Boolean is returned exactly as the repository gives it, with no existence check
        // first, so what counts as a successful delete is decided entirely by the repository.
        return productInfoCntntRepository.deleteProductInfoCntnt(parameter);
    }

    /**
     * 设置产品说明信息内容数据存取服务接口。
     * @param productInfoCntntRepository 产品说明信息内容数据存取服务接口。
     */
    public void setProductInfoCntntRepository(ProductInfoCntntRepository productInfoCntntRepository) {
        // Replaces the autowired repository; whichever assignment happens last, injection or this
        // call, is the one handle uses.
        this.productInfoCntntRepository = productInfoCntntRepository;
    }
}
