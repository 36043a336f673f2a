/*
 * Converts product hashtag records between the facade model, the query and delete orders, and the
 * persistence data object. Every method returns null when its input is null, and the list method
 * does the same for a null list. Model-to-DO copies the last modifier, but the two order-to-DO
 * methods copy only the four key fields: tenant, hashtag, info discriminator code and product
 * code. The product code is called productCode on the model and orders and pdCd on the DO.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdHashtagDDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter for Product Hashtag
 */
public class ProductHashtagConvertor {

  /**
   * Convert ProductHashtag model to DO
   */
  public static PdPdHashtagDDO convertProductHashtagModel2DO(ProductHashtag in) {
    // out stays null when the input is null, so callers get null rather than an empty DO.
    PdPdHashtagDDO out = null;
    if (null != in) {
      out = new PdPdHashtagDDO();
      out.setTntInstId(in.getTntInstId());
      out.setHashtag(in.getHashtag());
      out.setPdInfoDscd(in.getPdInfoDscd());
      out.setPdCd(in.getProductCode());
      out.setLastModifier(in.getLastModifier());
    }
    return out;
  }

  /**
   * Convert ProductHashtag DO to model
   */
  public static ProductHashtag convertProductHashtagDO2Model(PdPdHashtagDDO in) {
    // The reverse of convertProductHashtagModel2DO, field for field, so a model to DO to model
    // round trip keeps all five fields.
    ProductHashtag out = null;
    if (null != in) {
      out = new ProductHashtag();
      out.setTntInstId(in.getTntInstId());
      out.setHashtag(in.getHashtag());
      out.setPdInfoDscd(in.getPdInfoDscd());
      out.setProductCode(in.getPdCd());
      out.setLastModifier(in.getLastModifier());
    }
    return out;
  }

  /**
   * Convert ProductHashtag DO list to model list
   */
  public static List<ProductHashtag> convertProductHashtagListDO2Model(List<PdPdHashtagDDO> inList) {
    // A null list gives null, not an empty list, unlike the list converters in
    // ProductMerchantRelationCoreConverter.
    List<ProductHashtag> outList = null;
    if (null != inList) {
      outList = new ArrayList<>();
      ProductHashtag out;
      for (PdPdHashtagDDO in : inList) {
        // A null element turns into a null entry, so the output keeps the input's size and order;
        // for example [a, null] becomes [model(a), null].
        out = convertProductHashtagDO2Model(in);
        outList.add(out);
      }
    }
    return outList;
  }

  /**
   * Convert ProductHashtagQueryOrder to DO
   */
  public static PdPdHashtagDDO convertProductHashtagQueryOrder2DO(ProductHashtagQueryOrder order) {
    // The query order has no last modifier, so that DO field is left unset.
    PdPdHashtagDDO out = null;
    if (null != order) {
      out = new PdPdHashtagDDO();
      out.setTntInstId(order.getTntInstId());
      out.setHashtag(order.getHashtag());
      out.setPdInfoDscd(order.getPdInfoDscd());
      out.setPdCd(order.getProductCode());
    }
    return out;
  }

  /**
   * Convert ProductHashtagDeleteOrder to DO
   */
  public static PdPdHashtagDDO convertProductHashtagDeleteOrder2DO(ProductHashtagDeleteOrder order) {
    // Sets the same four fields as the query-order converter.
    PdPdHashtagDDO out = null;
    if (null != order) {
      out = new PdPdHashtagDDO();
      out.setTntInstId(order.getTntInstId());
      out.setHashtag(order.getHashtag());
      out.setPdInfoDscd(order.getPdInfoDscd());
      out.setPdCd(order.getProductCode());
    }
    return out;
  }

  /**
   * Convert ProductHashtag model to DeleteOrder
   */
  public static ProductHashtagDeleteOrder convertProductHashtagModel2DeleteOrder(ProductHashtag in) {
    ProductHashtagDeleteOrder order = null;
    if (null != in) {
      order = new ProductHashtagDeleteOrder();
      order.setTntInstId(in.getTntInstId());
      order.setHashtag(in.getHashtag());
      order.setPdInfoDscd(in.getPdInfoDscd());
      order.setProductCode(in.getProductCode());
      // The new order and the source model are both passed to
      // CommonCoreArguments.setCommonArguments. The four key fields above are set directly.
      CommonCoreArguments.setCommonArguments(order, in);
    }
    return order;
  }
}
