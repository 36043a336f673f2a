/*
 * Wraps a list of catalog nodes as the children of a new root Catalog that has no id, name or type
 * of its own, and returns that root.
 */
package com.galralia.pf.prodcore.core.service.convertor.catalog;

import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;

import java.util.List;

public class CatalogConditionDetailTypeConverter {
    public static Catalog catalogList2Catalog(List<Catalog> in) {
        Catalog out = new Catalog();
        out.setChildCatalogs(in);
        return out;
    }
}
