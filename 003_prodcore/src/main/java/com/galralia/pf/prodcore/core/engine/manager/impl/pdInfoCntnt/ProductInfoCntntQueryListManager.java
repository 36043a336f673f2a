/*
 * Returns the product description content records matching a sample parameter; check does no
 * validation and query returns the repository's list unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt.ProductInfoCntntRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询产品说明信息内容列表Manager。
 */
@SuppressWarnings("deprecation")
public class ProductInfoCntntQueryListManager extends ProdcoreQueryManager<ProductInfoCntnt, List<ProductInfoCntnt>> {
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
     * 查询产品说明信息内容列表。
     * @param parameter 操作所需参数
     * @return 产品说明信息内容列表
     */
    @Override
    protected List<ProductInfoCntnt> query(ProductInfoCntnt parameter) {
        // The whole parameter is passed as the filter; which fields narrow the search, and whether
        // no match gives null or an empty list, is left to the repository.
        return productInfoCntntRepository.queryProductInfoCntntList(parameter);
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
