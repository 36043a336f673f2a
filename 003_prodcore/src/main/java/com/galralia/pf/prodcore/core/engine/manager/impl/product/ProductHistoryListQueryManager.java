/*
 * Lists a product's change history by passing the query order unchanged to
 * ProductChangeHistoryRepository, with no checks on the order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHistoryQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.product.ProductChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询产品变更历史列表
 * 
 */
public class ProductHistoryListQueryManager extends
		ProdcoreQueryManager<ProductHistoryQueryListOrder, List<ProductBase>> {

	@Autowired
	private ProductChangeHistoryRepository productChangeHistoryRepository;

	/**
	 * Accepts every order, so filtering rests entirely with the repository query.
	 */
	@Override
	protected void check(ProductHistoryQueryListOrder parameter) {

	}

	@Override
	protected List<ProductBase> query(ProductHistoryQueryListOrder parameter) {
		// The repository's list is returned unchanged.
		return productChangeHistoryRepository
				.getProductChangeHistoryList(parameter);
	}

}
