/*
 * Converts dynamically called class definitions between VOs, which hold apply dates as strings,
 * and models, whose apply dates are parsed through DateUtil. The single converters return null for
 * null input. The wrap converter builds a model wrap by pushing the wrap's tenant and modifier
 * into each listed VO before converting it. The list converter maps models back to VOs.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMasterWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.DynamicCallClassMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.DynamicCallClassMasterWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class DynamicCallClassMasterFactoryConverter {

    /**
     * Null in gives null out. Otherwise the shared arguments are applied first, then the class's
     * own fields are copied, with the apply period parsed from strings.
     */
    public static DynamicCallClassMaster convertDynamicCallClassMasterVOToDynamicCallClassMaster(DynamicCallClassMasterVO in) {

        DynamicCallClassMaster out = null;

        if (in != null) {
            out = new DynamicCallClassMaster();

            CommonFactoryArguments.setCommonArguments(out, in);
            out.setClassId(in.getClassId());
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setClassUsageDscd(in.getClassUsageDscd());
            out.setClassNm(in.getClassNm());
            out.setClassCntnt(in.getClassCntnt());
            out.setBeanNm(in.getBeanNm());
        }

        return out;
    }

    public static DynamicCallClassMasterVO convertDynamicCallClassMasterToDynamicCallClassMasterVO(DynamicCallClassMaster in) {

        DynamicCallClassMasterVO out = null;

        if (in != null) {
            out = new DynamicCallClassMasterVO();

            CommonFactoryArguments.setCommonArguments(out, in);
            out.setClassId(in.getClassId());
            // formatDate turns the model's dates back into the string form the VO holds, the
            // inverse of the parseDate calls above.
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setClassUsageDscd(in.getClassUsageDscd());
            out.setClassNm(in.getClassNm());
            out.setClassCntnt(in.getClassCntnt());
            out.setBeanNm(in.getBeanNm());
        }

        return out;
    }

    /**
     * 描述 convert DynamicCallClassMasterWrapVO to DynamicCallClassMasterWrap
     *
     * @param vo
     * @return
     */
    public static DynamicCallClassMasterWrap convertDynamicCallClassMasterWrapVOToDynamicCallClassMasterWrap(DynamicCallClassMasterWrapVO vo) {
        // vo must not be null, because its arguments and list are read without a check. A null or
        // empty VO list still yields a wrap with an empty, non-null model list.
        DynamicCallClassMasterWrap out = new DynamicCallClassMasterWrap();
        CommonFactoryArguments.setCommonArguments(out, vo);
        List<DynamicCallClassMaster> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(vo.getVoList())) {
            for (DynamicCallClassMasterVO in : vo.getVoList()) {
                // 公共变量要从wrap中拿
                in.setTntInstId(vo.getTntInstId());
                in.setLastModifier(vo.getLastModifier());
                DynamicCallClassMaster out1 = convertDynamicCallClassMasterVOToDynamicCallClassMaster(in);
                outList.add(out1);
            }
        }

        out.setVoList(outList);
        return out;
    }


    /**
     * Spring's CollectionUtils.isEmpty treats null like an empty list, so both give an empty
     * result. A null element becomes a null entry, because the single converter returns null for
     * it.
     */
    public static List<DynamicCallClassMasterVO> convertDynamicCallClassMasterListToDynamicCallClassMasterVOList(List<DynamicCallClassMaster> inList) {

        List<DynamicCallClassMasterVO> outList = new ArrayList<DynamicCallClassMasterVO>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (DynamicCallClassMaster in : inList) {
                outList.add(convertDynamicCallClassMasterToDynamicCallClassMasterVO(in));
            }
        }

        return outList;
    }
}
