/*
 * Builds the query and tree-node objects used for condition group template catalogs. A catalog
 * query becomes a template list query: the query's id is used as the template type code, and the
 * active filter is set only for the combined tree type. A template type enum value becomes a
 * catalog node named in the requested language. Such nodes are then wrapped under an empty root.
 * Every method is static and keeps no state.
 */
package com.galralia.pf.prodcore.core.service.convertor.catalog;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.core.model.enums.CatalogTreeTypeEnum;

import java.util.List;

public class CatalogConditionGroupTypeConverter {
    /**
     * Returns null for null input. The tenant is copied unchanged.
     */
    public static ConditionGroupTemplateQueryListOrder catalogQueryOrder2ConditionGroupTemplateQueryListOrder(CatalogQueryOrder in) {
        ConditionGroupTemplateQueryListOrder out = null;

        if (in != null) {
            out = new ConditionGroupTemplateQueryListOrder();
            out.setTntInstId(in.getTntInstId());
            // The catalog id is passed through whole as the template type code, without the dot
            // splitting used for product catalogs.
            out.setConditionGroupTemplateTypeCode(in.getId());

            // 条件群模板TYPE编码中是组合树时，需要只抽出效条件群
            if (StringUtil.equals(in.getTreeType(), CatalogTreeTypeEnum.COM_CONDITION_GROUP_TEMPLATE.getCode())) {
                // For every other tree type the active flag stays unset.
                out.setActiveYN(ProductBooleanEnum.YES.getCode());
            }
        }

        return out;
    }

    /**
     * Returns null for a null enum value. The node id is the enum code and the name is resolved
     * for languageType.
     */
    public static Catalog conditionGroupTemplateTypeEnum2Catalog(ConditionGroupTemplateTypeEnum in, String type,
                                                                 String languageType) {
        Catalog out = null;

        if (in != null) {
            out = new Catalog();
            out.setId(in.getCode());
            out.setName(in.getName(languageType));
            out.setType(type);
        }

        return out;
    }


    /**
     * The root only carries the list as its children and has no id or name of its own.
     */
    public static Catalog catalogList2Catalog(List<Catalog> in) {
        Catalog out = new Catalog();
        out.setChildCatalogs(in);
        return out;
    }
}
