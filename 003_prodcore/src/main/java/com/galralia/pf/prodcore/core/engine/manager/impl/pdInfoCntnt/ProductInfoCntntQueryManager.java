/*
 * Fetches a single product description content record for a sample parameter; check does no
 * validation and query returns the repository's result as is.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.ProductInfoCntntRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询产品说明信息内容Manager。
 */
@SuppressWarnings("deprecation")
public class ProductInfoCntntQueryManager extends ProdcoreQueryManager<ProductInfoCntnt, ProductInfoCntnt> {
    /** 产品说明信息内容数据存取服务接口。 */
    @Autowired
    private ProductInfoCntntRepository productInfoCntntRepository;
 
    /**
     * 参数校验。
     * @param parameter 操作所需参数
     */
    @Override
    protected void check(ProductInfoCntnt parameter) {
        // 不需要参数校验
    }

    /**
     * 查询产品说明信息内容。
     * @param parameter 操作所需参数
     * @return 产品说明信息内容
     */
    @Override
    protected ProductInfoCntnt query(ProductInfoCntnt parameter) {
        // The whole parameter serves as the lookup key, and a miss is returned in whatever form
        // the repository gives, with no error raised here.
        return productInfoCntntRepository.queryProductInfoCntnt(parameter);
    }

    /**
     * 设置产品说明信息内容数据存取服务接口。
     * @param productInfoCntntRepository 产品说明信息内容数据存取服务接口。
     */
    public void setProductInfoCntntRepository(ProductInfoCntntRepository productInfoCntntRepository) {
        // Replaces the autowired repository; whichever assignment happens last is the one query
        // uses.
        this.productInfoCntntRepository = productInfoCntntRepository;
    }
}
