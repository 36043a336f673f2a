package com.galralia.pf.prodcore.common.service.facade.order.catalog;

/**
 * 商品属性形態を照会
 */
public class CatalogQueryProductTypeOrder extends CatalogCreateProductTypeOrder {

}
