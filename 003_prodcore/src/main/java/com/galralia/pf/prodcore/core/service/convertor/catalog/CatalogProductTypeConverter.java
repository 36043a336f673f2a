package com.galralia.pf.prodcore.core.service.convertor.catalog;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductCategoryLevelOneEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class name: CatalogProductTypeConverter <br>
 * Description: Provides conversion method for catalog and product type service related
 * model properties of a specific product owning tenant. <br>
 *
 */
public class CatalogProductTypeConverter {

  /**
   * 功能：将一个CatalogQueryOrder转换为一个对象PfPdTypMDO，只设置TntInstId和行业区分码，<br>
   * 
   * @param in CatalogQueryOrder.
   * @return PfPdTypMDO.
   */
  public static PdfPdTypMDO catalogQueryOrder2PfPdTypMDO1(CatalogQueryOrder in) {
    // Returns null for a null order, as every converter in this class does. Only tenant and
    // industry code are set, so the result selects product types by industry alone.
    PdfPdTypMDO out = null;
    if (in != null) {
      out = new PdfPdTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
    }
    return out;
  }

  /**
   * 功能：将一个CatalogQueryOrder转换为一个对象PfPdTypMDO，<br>
   * 
   * @param in CatalogQueryOrder.
   * @return PfPdTypMDO.
   */
  public static PdfPdTypMDO catalogQueryOrder2PfPdTypMDO2(CatalogQueryOrder in) {
    PdfPdTypMDO out = null;
    if (in != null) {
      out = new PdfPdTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      // Unlike the variant above, the order's catalog id is used as the business distinction code,
      // which narrows the selection to one business within the industry.
      out.setBizDscd(in.getId());
    }
    return out;
  }

  /**
   * 功能：将一个ProductCategoryLevelOneEnum装换为一个Catalog对象，<br>
   * 
   * @param in ProductCategoryLevelOneEnum.
   * @param type Type.
   * @param languageType LanguageType.
   * @return Catalog.
   */
  public static Catalog productCategoryLevelOneEnum2Catalog(ProductCategoryLevelOneEnum in,
      String type, String languageType) {
    Catalog out = null;
    if (in != null) {
      out = new Catalog();
      out.setId(in.getCode());
      // The name is resolved for the given language type, so the same enum constant can yield a
      // different name per language.
      out.setName(in.getName(languageType));
      out.setType(type);
    }
    return out;
  }

  /**
   * 功能：将一个CommonCodeDetail装换为一个Catalog对象，<br>
   * 
   * @param in CommonCodeDetail.
   * @param type Type.
   * @return Catalog.
   */
  public static Catalog commonCodeDetailToCatalog(CommonCodeDetail in, String type) {
    Catalog out = null;
    if (in != null) {
      out = new Catalog();
      // The common code's instance code becomes the catalog id, and its instance code name becomes
      // the display name.
      out.setId(in.getInstncCd());
      out.setName(in.getInstncCdNm());
      out.setType(type);
    }
    return out;
  }

  /**
   * 功能：将一个Catalog列表包装成一个Catalog对象输出，<br>
   * 
   * @param in List&lt;Catalog&gt;.
   * @return Catalog对象，Catalog对象的childCatalogs属性存放List&lt;Catalog&gt;。
   */
  public static Catalog catalogList2Catalog(List<Catalog> in) {
    Catalog out = null;
    if (in != null) {
      out = new Catalog();
      // The wrapper carries only the child list; its own id, name and type stay unset. An empty
      // list still yields a wrapper, and only a null list yields null.
      out.setChildCatalogs(in);
    }
    return out;
  }

  /**
   * 功能：将一个CatalogQueryOrder转换为一个对象PfPdDtlTypMDO，<br>
   * 
   * @param in CatalogQueryOrder.
   * @return PfPdDtlTypMDO.
   */
  public static PdfPdDtlTypMDO catalogQueryOrder2PfPdDtlTypMDO(CatalogQueryOrder in) {
    PdfPdDtlTypMDO out = null;
    if (in != null) {
      out = new PdfPdDtlTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      // Sets the same key fields as catalogQueryOrder2PfPdTypMDO2, but on the detail type record.
      out.setBizDscd(in.getId());

    }
    return out;
  }

  /**
   * 功能：将一个PfPdTypMDO和type转换为一个对象Catalog，<br>
   * 
   * @param in PfPdTypMDO.
   * @param type Type.
   * @param parentCatalogId ParentCatalogId.
   * @return Catalog.
   */
  public static Catalog pdfPdTypMDO2Catalog(PdfPdTypMDO in, String type, String parentCatalogId) {
    Catalog out = null;
    if (in != null) {
      out = new Catalog();
      out.setIndustryDistinctionCode(in.getIndsDscd());
      // Both parentCatalogId and the product type code must be non-null, since String.concat
      // throws on null. For example, parent "A" and code "B" give the id "A.B".
      out.setId(parentCatalogId.concat(".").concat(in.getPdTpCd()));
      out.setName(in.getPdTpNm());
      out.setType(type);
      out.setParentCatalogId(parentCatalogId);
    }
    return out;
  }

  /**
   * Function: Transform an Catalog to an PdfPdTypMDO <br>
   * 
   * @param in Catalog.
   * @return PdfPdTypMDO.
   */
  public static PdfPdTypMDO catalog2PfPdTypMDO(Catalog in) {
    PdfPdTypMDO out = null;
    if (in != null) {
      out = new PdfPdTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      // Only tenant, industry code and name are copied. The product type code and business code
      // are left unset.
      out.setPdTpNm(in.getName());
    }
    return out;
  }

  /**
   * Function: Transform an CatalogCreateProductTypeOrder to an PfPdTypMDO <br>
   * 
   * @param in CatalogCreateProductTypeOrder.
   * @return PfPdTypMDO.
   */
  public static PdfPdTypMDO catalogCreateProductTypeOrder2PfPdTypMDO(
      CatalogCreateProductTypeOrder in) {
    PdfPdTypMDO out = null;
    if (in != null) {
      out = new PdfPdTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      out.setLastModifier(in.getLastModifier());
      out.setBizDscd(in.getBusinessDistinctionCode());
      out.setPdTpCd(in.getProductTypeCode());
      out.setPdTpNm(in.getProductTypeName());
      // Every field of the create order is carried over, including last modifier and active flag.
      out.setActvYn(in.getActiveYesorNo());
    }
    return out;
  }

  /**
   * Function: Transform an CatalogCreateProductTypeOrder to an Catalog that wraps the new
   * product type catalog as its only child. Parameters:
   * CatalogCreateProductTypeOrder, type, isBottom. <br>
   * 
   * @param in CatalogCreateProductTypeOrder.
   * @param type Type.
   * @param isBottom IsBottom.
   * @return Catalog.
   */
  public static Catalog catalogCreateProductTypeOrder2Catalog(CatalogCreateProductTypeOrder in,
      String type, boolean isBottom) {
    Catalog out = null;
    if (in != null) {
      Catalog catalog = new Catalog();
      // The new catalog's parent id is the business distinction code. The returned wrapper holds
      // this catalog as its single child and has no id or name of its own.
      catalog.setId(ConcatUtil.concat2KeyByDot(in.getBusinessDistinctionCode(),
          in.getProductTypeCode()));
      catalog.setName(in.getProductTypeName());
      catalog.setType(type);
      catalog.setParentCatalogId(in.getBusinessDistinctionCode());
      catalog.setBottom(isBottom);
      List<Catalog> catalogList = new ArrayList<Catalog>();
      catalogList.add(catalog);
      out = new Catalog();
      out.setChildCatalogs(catalogList);
    }
    return out;
  }

  /**
   * Function: Transform an CatalogQueryProductTypeOrder to an PfPdTypMDO <br>
   * 
   * @param in CatalogQueryProductTypeOrder.
   * @return PfPdTypMDO.
   */
  public static PdfPdTypMDO catalogQueryProductTypeOrder2PfPdTypMDO(
      CatalogQueryProductTypeOrder in) {
    PdfPdTypMDO out = null;
    if (in != null) {
      out = new PdfPdTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      out.setBizDscd(in.getBusinessDistinctionCode());
      // Only the key fields are set; name, active flag and last modifier stay unset.
      out.setPdTpCd(in.getProductTypeCode());
    }
    return out;
  }

  /**
   * Function: Transform an PfPdTypMDO to an CatalogQueryProductTypeOrder <br>
   * 
   * @param in PfPdTypMDO.
   * @return CatalogQueryProductTypeOrder.
   */
  public static CatalogQueryProductTypeOrder pdfPdTypMDO2CatalogQueryProductTypeOrder(
      PdfPdTypMDO in) {
    CatalogQueryProductTypeOrder out = null;
    if (in != null) {
      out = new CatalogQueryProductTypeOrder();
      out.setTntInstId(in.getTntInstId());
      out.setIndustryDistinctionCode(in.getIndsDscd());
      out.setBusinessDistinctionCode(in.getBizDscd());
      out.setProductTypeCode(in.getPdTpCd());
      out.setProductTypeName(in.getPdTpNm());
      // Last modifier is not carried back into the order.
      out.setActiveYesorNo(in.getActvYn());
    }
    return out;
  }

  /**
   * Function: Transform an CatalogQueryProductTypeOrder to an PfPdTypMDO, including name,
   * active flag and last modifier. <br>
   * 
   * @param in CatalogQueryProductTypeOrder.
   * @return PfPdTypMDO.
   */
  public static PdfPdTypMDO catalogQueryProductTypeOrder2PfPdTypMDO2(
      CatalogQueryProductTypeOrder in) {
    PdfPdTypMDO out = null;
    if (in != null) {
      out = new PdfPdTypMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndustryDistinctionCode());
      out.setBizDscd(in.getBusinessDistinctionCode());
      out.setPdTpCd(in.getProductTypeCode());
      out.setPdTpNm(in.getProductTypeName());
      out.setActvYn(in.getActiveYesorNo());
      // Sets everything catalogQueryProductTypeOrder2PfPdTypMDO sets, plus name, active flag and
      // last modifier.
      out.setLastModifier(in.getLastModifier());
    }
    return out;
  }

  /**
   * Function: Transform an PdfPdDtlTypMDO to an PdfPdtMDO Parameters:
   * PdfPdDtlTypMDO, pdInfoDscd. <br>
   * 
   * @param in PdfPdDtlTypMDO.
   * @param pdInfoDscd PdInfoDscd.
   * @return PdfPdtMDO.
   */
  public static PdfPdtMDO pdfPdDtlTypMDO2PdfPdtMDO(PdfPdDtlTypMDO in, String pdInfoDscd) {
    PdfPdtMDO out = null;
    if (in != null) {
      out = new PdfPdtMDO();
      out.setTntInstId(in.getTntInstId());
      out.setIndsDscd(in.getIndsDscd());
      out.setBizDscd(in.getBizDscd());
      out.setPdTpCd(in.getPdTpCd());
      // The product info code comes from the argument, not from the detail type record.
      out.setPdInfoDscd(pdInfoDscd);

    }
    return out;
  }
}
