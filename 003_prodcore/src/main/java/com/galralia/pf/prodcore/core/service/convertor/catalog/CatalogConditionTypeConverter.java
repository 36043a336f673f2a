/*
 * Maps product condition type enum values and common code details into Catalog tree nodes, each
 * stamped with the caller's type and bottom flag, and wraps a list of such nodes under an empty
 * root Catalog. The enum path takes the code as id and names the node in the requested language.
 * The code detail path takes the instance code and its name. Null input yields null.
 */
package com.galralia.pf.prodcore.core.service.convertor.catalog;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;

import java.util.List;

public class CatalogConditionTypeConverter {
    public static Catalog productConditionTypeEnum2Catalog(ProductConditionTypeEnum in, String type, boolean isBottom,
                                                           String languageType) {
        Catalog out = null;

        if (in != null) {
            out = new Catalog();
            out.setId(in.getCode());
            out.setName(in.getName(languageType));
            out.setType(type);
            out.setBottom(isBottom);
        }

        return out;
    }

    public static Catalog commonCodeDetailToCatalog(CommonCodeDetail in, String type, boolean isBottom) {
        Catalog out = null;

        if (in != null) {
            out = new Catalog();
            out.setId(in.getInstncCd());
            out.setName(in.getInstncCdNm());
            out.setType(type);
            out.setBottom(isBottom);
        }

        return out;
    }

    public static Catalog catalogList2Catalog(List<Catalog> in) {
        Catalog out = new Catalog();
        out.setChildCatalogs(in);
        return out;
    }
}
