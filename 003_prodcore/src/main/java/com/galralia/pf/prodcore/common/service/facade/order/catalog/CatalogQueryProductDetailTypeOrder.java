package com.galralia.pf.prodcore.common.service.facade.order.catalog;

/**
 * 商品属性細分形態の照会
 */
public class CatalogQueryProductDetailTypeOrder extends CatalogCreateProductDetailTypeOrder {

}
