package com.galralia.pf.prodcore.common.service.facade.order.template.product;

/**
 * 
 * 
 * ProductTemplateDeleteOrder
 * 
 * 
 */
public class ProductTemplateDeleteOrder extends ProductTemplateQueryOrder
{

}
