/*
 * Converts between list-condition template models and PdfLstCtMDO rows, where one row holds one
 * list entry. The order converters reject null input with ARGUMENT_NULL. convertDOToModel folds
 * many rows into one template, and convertModelToDOList expands a template into one row per value.
 */
package com.galralia.pf.prodcore.core.service.convertor.template.condition;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class ListConditionTemplateConvertor {
    /**
     * Criteria for a single list entry use tenant, condition code and list code together.
     */
    public static PdfLstCtMDO convertOrderToDO(ConditionTemplateQueryOrder in) {
        if (in == null) {
            throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
        }
        PdfLstCtMDO out = new PdfLstCtMDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndCd(in.getConditionCode());
        out.setListCd(in.getListCode());

        return out;
    }

    /**
     * Only tenant and condition code are set, so the criteria match every list entry of that
     * condition.
     */
    public static PdfLstCtMDO convertOrderToDO2(ConditionTemplateDeleteOrder in) {
        if (in == null) {
            throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
        }
        PdfLstCtMDO out = new PdfLstCtMDO();
        out.setTntInstId(in.getTntInstId());
        out.setCndCd(in.getConditionCode());

        return out;
    }

    /**
     * Never returns null; a null or empty row list yields a template with an empty value list and
     * no tenant or code.
     */
    public static ListConditionTemplate convertDOToModel(List<PdfLstCtMDO> doList) {
        ListConditionTemplate template = new ListConditionTemplate();
        List<ListConditionTemplateValue> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(doList)) {

            // Tenant and code come from the first row only, which assumes all rows belong to the
            // same condition.
            template.setTntInstId(doList.get(0).getTntInstId());
            template.setCode(doList.get(0).getCndCd());
            for (PdfLstCtMDO pdfLstCtMDO : doList) {
                ListConditionTemplateValue val = new ListConditionTemplateValue();
                // Each row becomes a key/value pair, list code as key and list code name as value,
                // in input order.
                val.setKey(pdfLstCtMDO.getListCd());
                val.setValue(pdfLstCtMDO.getListCdNm());
                list.add(val);
            }


        }
        template.setValues(list);

        return template;
    }

    /**
     * The template must be non-null, since getValues is called on it directly; no values give an
     * empty list.
     */
    public static List<PdfLstCtMDO> convertModelToDOList(ListConditionTemplate listConditionTemplate) {
        List<PdfLstCtMDO> doList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(listConditionTemplate.getValues())) {

            for (ListConditionTemplateValue val : listConditionTemplate.getValues()) {
                PdfLstCtMDO pdfLstCtMDO = new PdfLstCtMDO();
                pdfLstCtMDO.setTntInstId(listConditionTemplate.getTntInstId());
                pdfLstCtMDO.setCndCd(listConditionTemplate.getCode());
                pdfLstCtMDO.setListCd(val.getKey());
                pdfLstCtMDO.setListCdNm(val.getValue());
                // Tenant, code, active flag and last modifier are copied from the template onto
                // every entry row, so all rows of one save share them.
                pdfLstCtMDO.setActvYn(listConditionTemplate.isActive()?TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()
                    :TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
                pdfLstCtMDO.setLastModifier(listConditionTemplate.getLastModifier());
                doList.add(pdfLstCtMDO);
            }


        }
        return doList;
    }

}
