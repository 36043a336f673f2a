/*
 * Translates between catalog requests, the PdfPdDtlTypMDO and PdfPdtMDO data objects, and Catalog
 * tree nodes for product detail types. Catalog ids are dot-joined paths such as "A.B.X", whose
 * first, second and last segments feed the business code, the product type code and the second
 * detail code through the private helpers at the end. Going the other way, a node id is rebuilt by
 * appending a detail code to the parent path. Most converters return null for null input and copy
 * only the fields that a given query filters on, so the numbered variants differ only in which
 * columns they set.
 */
package com.galralia.pf.prodcore.core.service.convertor.catalog;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class CatalogProductDetailTypeConverter {
    /**
     * Builds a query for first-level detail types. For id "A.B" it sets business "A", product type
     * "B" and level 1. A null id throws NullPointerException in the split helpers.
     */
    public static PdfPdDtlTypMDO catalogQueryOrder2PfPdDtlTypMDO(CatalogQueryOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();

            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(getFirstCatalogId(in.getId()));
            out.setPdTpCd(getSecondCatalogId(in.getId()));
            out.setPdDtlsTpLvlNbr(1L);
        }

        return out;
    }

    public static PdfPdtMDO catalogQueryOrder2PfPdtMDO(CatalogQueryOrder in) {
        PdfPdtMDO out = null;

        if (in != null) {
            out = new PdfPdtMDO();

            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(getFirstCatalogId(in.getId()));

            // The product type depends on idType. A second-level catalog id "A.B" gives its last
            // segment "B", and a detail type id "A.B.X" gives its second segment "B". Any other
            // idType leaves the product type unset.
            if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(in.getIdType())) {
                out.setPdTpCd(getSelectedCatalogId(in.getId()));
            } else if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(in.getIdType())) {
                out.setPdTpCd(getSecondCatalogId(in.getId()));
            }
        }

        return out;
    }

    /**
     * Builds a child node whose id extends the parent path with the record's first detail code:
     * parent "A.B" plus "X" gives "A.B.X". parentCatalogId must not be null.
     */
    public static Catalog pdfPdDtlTypMDO2Catalog(PdfPdDtlTypMDO in, String type,
                                                 String parentCatalogId, String idType) {
        Catalog out = null;

        if (in != null) {
            out = new Catalog();

            out.setId(parentCatalogId.concat(".").concat(in.getPdDtlsTpCd1()));
            out.setName(in.getPdDtlsTpNm());
            out.setType(type);

            // Under a second-level catalog the parent is the last segment of the parent path
            // ("A.B" gives "B"). Under a detail type it is the record's own second detail code.
            // Any other idType leaves the parent unset.
            if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(idType)) {
                out.setParentCatalogId(getSelectedCatalogId(parentCatalogId));
            } else if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(idType)) {
                out.setParentCatalogId(in.getPdDtlsTpCd2());
            }
        }

        return out;
    }

    public static Catalog catalogList2Catalog(List<Catalog> in) {
        Catalog out = new Catalog();
        out.setChildCatalogs(in);
        return out;
    }


    /**
     * The product's first detail code goes into the second detail code column, so the query
     * matches detail types whose second code equals it.
     */
    public static PdfPdDtlTypMDO pdfPdtMDO2PfPdDtlTypMDO(PdfPdtMDO in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();
            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndsDscd());
            out.setBizDscd(in.getBizDscd());
            out.setPdTpCd(in.getPdTpCd());
            out.setPdDtlsTpCd2(in.getPdDtlsTpCd1());
        }

        return out;
    }

    /**
     * Copies only the tenant, the industry and the name. All codes, the level and the active flag
     * stay unset.
     */
    public static PdfPdDtlTypMDO catalog2PfPdDtlTypMDO(Catalog in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();
            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setPdDtlsTpNm(in.getName());
        }

        return out;
    }

    public static PdfPdDtlTypMDO catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO(
            CatalogQueryProductDetailTypeOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();
            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(in.getBusinessDistinctionCode());
            out.setPdTpCd(in.getProductTypeCode());
            out.setPdDtlsTpCd1(in.getProductDetailsTypeCode1());
        }

        return out;
    }

    /**
     * Never returns null: a null record yields an empty order. The level number is narrowed to
     * int.
     */
    public static CatalogQueryProductDetailTypeOrder pdfPdDtlTypMDO2CatalogQueryProductDetailTypeOrder(
            PdfPdDtlTypMDO in) {
        CatalogQueryProductDetailTypeOrder out = new CatalogQueryProductDetailTypeOrder();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setIndustryDistinctionCode(in.getIndsDscd());
            out.setBusinessDistinctionCode(in.getBizDscd());
            out.setProductTypeCode(in.getPdTpCd());
            out.setProductDetailsTypeCode1(in.getPdDtlsTpCd1());
            out.setProductDetailsTypeCode2(in.getPdDtlsTpCd2());
            out.setProductDetailsTypeLevelNumber((int) in.getPdDtlsTpLvlNbr());
            out.setProductDetailsTypeName(in.getPdDtlsTpNm());
            out.setActiveYesorNo(in.getActvYn());
        }
        return out;
    }


    /**
     * Copies every field of the create order, including the last modifier, level, name and active
     * flag.
     */
    public static PdfPdDtlTypMDO catalogCreateProductDetailTypeOrder2PfPdDtlTypMDO(CatalogCreateProductDetailTypeOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();
            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setLastModifier(in.getLastModifier());
            out.setBizDscd(in.getBusinessDistinctionCode());
            out.setPdTpCd(in.getProductTypeCode());
            out.setPdDtlsTpCd1(in.getProductDetailsTypeCode1());
            out.setPdDtlsTpCd2(in.getProductDetailsTypeCode2());
            out.setPdDtlsTpLvlNbr(in.getProductDetailsTypeLevelNumber());
            out.setPdDtlsTpNm(in.getProductDetailsTypeName());
            out.setActvYn(in.getActiveYesorNo());
        }

        return out;
    }

    /**
     * Returns a root that wraps exactly one child describing the detail type in the order. The
     * child id is built by ConcatUtil from the business, product type and first detail codes.
     */
    public static Catalog catalogCreateProductDetailTypeOrder2Catalog(CatalogCreateProductDetailTypeOrder in, String type, boolean isBottom) {
        Catalog out = null;

        if (in != null) {
            Catalog catalog = new Catalog();

            catalog.setId(ConcatUtil.concat3KeyByDot(in.getBusinessDistinctionCode(), in.getProductTypeCode(), in.getProductDetailsTypeCode1()));
            catalog.setName(in.getProductDetailsTypeName());
            catalog.setType(type);
            catalog.setBottom(isBottom);

            // A type above level 1 hangs under its second detail code, so level 2 with code2 "X"
            // gets parent "X". A level-1 type hangs directly under the product type code, for
            // example "B".
            if (in.getProductDetailsTypeLevelNumber() > 1) {
                catalog.setParentCatalogId(in.getProductDetailsTypeCode2());
            } else {
                catalog.setParentCatalogId(in.getProductTypeCode());
            }

            List<Catalog> catalogList = new ArrayList<>();
            catalogList.add(catalog);

            out = new Catalog();
            out.setChildCatalogs(catalogList);
        }

        return out;
    }

    /**
     * Sets only the tenant, industry, business and product type, leaving both detail codes and the
     * level unset.
     */
    public static PdfPdDtlTypMDO catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO2(
            CatalogQueryProductDetailTypeOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();

            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(in.getBusinessDistinctionCode());
            out.setPdTpCd(in.getProductTypeCode());
        }

        return out;
    }

    /**
     * A null list gives null. Each element goes through the single-record converter, so the output
     * keeps the input's order and size, and a null element becomes an empty order.
     */
    public static List<CatalogQueryProductDetailTypeOrder> pdfPdDtlTypMDOList2CatalogQueryProductDetailTypeOrderList(
            List<PdfPdDtlTypMDO> inList) {
        List<CatalogQueryProductDetailTypeOrder> outList = null;

        if (inList != null) {
            outList = new ArrayList<CatalogQueryProductDetailTypeOrder>();
            for (PdfPdDtlTypMDO in : inList) {
                outList.add(pdfPdDtlTypMDO2CatalogQueryProductDetailTypeOrder(in));
            }
        }

        return outList;
    }

    /**
     * Same filter as variant 2 plus the second detail code, narrowing the query to one parent
     * code.
     */
    public static PdfPdDtlTypMDO catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO3(
            CatalogQueryProductDetailTypeOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();

            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(in.getBusinessDistinctionCode());
            out.setPdTpCd(in.getProductTypeCode());

            out.setPdDtlsTpCd2(in.getProductDetailsTypeCode2());
        }

        return out;
    }

    /**
     * Adds the level number to the variant 3 filter.
     */
    public static PdfPdDtlTypMDO catalogQueryProductDetailTypeOrder2PfPdDtlTypMDO4(
            CatalogQueryProductDetailTypeOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();

            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(in.getBusinessDistinctionCode());
            out.setPdTpCd(in.getProductTypeCode());

            out.setPdDtlsTpCd2(in.getProductDetailsTypeCode2());

            out.setPdDtlsTpLvlNbr(in.getProductDetailsTypeLevelNumber());
        }

        return out;
    }

    /**
     * Copies every field, including the last modifier, name and active flag.
     */
    public static PdfPdDtlTypMDO catalogQueryProductDetailTypeOrder2PfPdDtlTypMDOAll(
            CatalogQueryProductDetailTypeOrder in) {
        PdfPdDtlTypMDO pdfPdDtlTypMDO = null;

        if (in != null) {
            pdfPdDtlTypMDO = new PdfPdDtlTypMDO();
            pdfPdDtlTypMDO.setTntInstId(in.getTntInstId());
            pdfPdDtlTypMDO.setIndsDscd(in.getIndustryDistinctionCode());
            pdfPdDtlTypMDO.setLastModifier(in.getLastModifier());
            pdfPdDtlTypMDO.setBizDscd(in.getBusinessDistinctionCode());
            pdfPdDtlTypMDO.setPdTpCd(in.getProductTypeCode());
            pdfPdDtlTypMDO.setPdDtlsTpCd1(in.getProductDetailsTypeCode1());
            pdfPdDtlTypMDO.setPdDtlsTpCd2(in.getProductDetailsTypeCode2());
            pdfPdDtlTypMDO.setPdDtlsTpLvlNbr(in.getProductDetailsTypeLevelNumber());
            pdfPdDtlTypMDO.setPdDtlsTpNm(in.getProductDetailsTypeName());
            pdfPdDtlTypMDO.setActvYn(in.getActiveYesorNo());
        }
        return pdfPdDtlTypMDO;
    }

    /**
     * Fills all three filter values from the id: "A.B.X" sets business "A", product type "B" and
     * second detail code "X".
     */
    public static PdfPdDtlTypMDO catalogQueryOrder2PfPdDtlTypMDO2(CatalogQueryOrder in) {
        PdfPdDtlTypMDO out = null;

        if (in != null) {
            out = new PdfPdDtlTypMDO();

            out.setTntInstId(in.getTntInstId());
            out.setIndsDscd(in.getIndustryDistinctionCode());
            out.setBizDscd(getFirstCatalogId(in.getId()));
            out.setPdTpCd(getSecondCatalogId(in.getId()));
            out.setPdDtlsTpCd2(getSelectedCatalogId(in.getId()));
        }

        return out;
    }

    /**
     * Returns the text before the first dot ("A.B.X" gives "A", and "A" gives "A"). split drops
     * trailing empty strings, so an id made only of dots gives an empty array and hence "". A null
     * id throws.
     */
    private static String getFirstCatalogId(String id) {
        List<String> idList = Arrays.asList(id.split("\\."));
        return CollectionUtils.isEmpty(idList) ? "" : idList.get(0);
    }

    /**
     * Returns the segment between the first and second dots ("A.B.X" gives "B"), or "" when there
     * is only one segment.
     */
    private static String getSecondCatalogId(String id) {
        List<String> idList = Arrays.asList(id.split("\\."));
        return idList.size() > 1 ? idList.get(1) : "";
    }

    /**
     * Returns the text after the last dot ("A.B.X" gives "X"). With no dot, lastIndexOf gives -1,
     * so the whole id is returned.
     */
    private static String getSelectedCatalogId(String id) {
        return id.substring(id.lastIndexOf(".") + 1);
    }
}
