/*
 * Converts tenant institution records between model and VO. Models become VOs one by one or as a
 * list, with audit dates formatted to strings. A VO becomes a model through
 * CommonFactoryArguments, plus the institution name, parent institution id and inquiry sequence.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.TenantInstitutionVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TenantInstitutionConvertor {

    /**
     * Null or empty input gives an empty list. Null elements stay as null entries, because the
     * single converter returns null for them.
     */
    public static List<TenantInstitutionVO> convertTenantInstitutionList2TenantInstitutionVOList(List<TenantInstitution> tenantInstitutionList) {
        List<TenantInstitutionVO> tenantInstitutionVOList = new ArrayList<TenantInstitutionVO>();
        if (CollectionUtils.isNotEmpty(tenantInstitutionList)) {
            for (TenantInstitution tenantInstitution : tenantInstitutionList) {
                tenantInstitutionVOList.add(convertTenantInstitution2TenantInstitutionVO(tenantInstitution));
            }
        }
        return tenantInstitutionVOList;
    }

    /**
     * 描述 tenantInstitution To TenantInstitutionVO
     *
     * @param tenantInstitution
     * @return
     */
    public static TenantInstitutionVO convertTenantInstitution2TenantInstitutionVO(TenantInstitution tenantInstitution) {

        // The shared fields are copied by hand rather than through CommonFactoryArguments. The
        // parent institution id is not copied here; only the VO-to-model direction carries it.
        TenantInstitutionVO tenantInstitutionVO = null;

        if (tenantInstitution != null) {
            tenantInstitutionVO = new TenantInstitutionVO();
            tenantInstitutionVO.setTntInstId(tenantInstitution.getTntInstId());
            tenantInstitutionVO.setIndustryDistinctionCode(tenantInstitution.getIndustryDistinctionCode());
            tenantInstitutionVO.setProjectId(tenantInstitution.getProjectId());
            tenantInstitutionVO.setLastModifier(tenantInstitution.getLastModifier());
            tenantInstitutionVO.setGmtLastModify(DateUtil.formatDate(tenantInstitution.getGmtLastModify()));
            tenantInstitutionVO.setGmtCreate(DateUtil.formatDate(tenantInstitution.getGmtCreate()));

            tenantInstitutionVO.setTntInstName(tenantInstitution.getTntInstName());
            tenantInstitutionVO.setInquirySequence(tenantInstitution.getInquirySequence());
        }
        return tenantInstitutionVO;
    }

    public static TenantInstitution convertTenantInstitutionVOToTenantInstitution(TenantInstitutionVO in) {
        // Null in gives null out. The shared fields go through setCommonArguments, with the new
        // model passed first and the VO second.
        TenantInstitution out = null;
        if (in != null) {
            out = new TenantInstitution();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setTntInstName(in.getTntInstName());
            out.setMotherTntInstId(in.getMotherTntInstId());
            out.setInquirySequence(in.getInquirySequence());
        }
        return out;
    }


}
