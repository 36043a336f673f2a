/*
 * Converts merchant-to-group relation records between the view objects and the facade model, one
 * at a time, as lists, or wrapped together with their group code. The single-record methods copy
 * the shared arguments via CommonFactoryArguments, then the identifying fields and status. They
 * pass the apply start and end dates through DateUtil, parsing on the way into the model and
 * formatting on the way back. Only the model-to-VO direction also fills a project base view
 * through PlannerProjectConvertor. The list methods and the wrap method build on the single-record
 * methods, so field changes made there flow through every path.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRelWrap;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMerchantRelVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMerchantRelVOWrap;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 类说明：商户组商户关联信息转换类
  */
public class MerchantGroupMerchantRelFactoryConverter {

    /**
     * MerchantGroupMerchantRelVO 转换成 MerchantGroupMerchantRel
     * @param in
     * @return
     */
    public static MerchantGroupMerchantRel convertMerchantGroupMerchantRelVOToMerchantGroupMerchantRel(MerchantGroupMerchantRelVO in) {
        // Null input yields null, not an empty relation.
        MerchantGroupMerchantRel out = null;
        if (in != null) {
            out = new MerchantGroupMerchantRel();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setTntInstId(in.getTntInstId());
            out.setMerchantGroupCode(in.getMerchantGroupCode());
            out.setMerchantName(in.getMerchantName());
            out.setMerchantNumber(in.getMerchantNumber());
            // Both dates go through DateUtil.parseDate, so the VO's date values must be in a form
            // that method accepts; formatDate in the reverse method produces the VO's form.
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setPdRelStatusCode(in.getPdRelStatusCode());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * MerchantGroupMerchantRel 转换成 MerchantGroupMerchantRelVO
     * @param in
     * @return
     */
    public static MerchantGroupMerchantRelVO convertMerchantGroupMerchantRelToMerchantGroupMerchantRelVO(MerchantGroupMerchantRel in){
        MerchantGroupMerchantRelVO out = null;
        if(in != null){
            out = new MerchantGroupMerchantRelVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setTntInstId(in.getTntInstId());
            out.setMerchantGroupCode(in.getMerchantGroupCode());
            out.setMerchantName(in.getMerchantName());
            out.setMerchantNumber(in.getMerchantNumber());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setPdRelStatusCode(in.getPdRelStatusCode());
            out.setLastModifier(in.getLastModifier());
            // This project base link is one-way: the VO-to-model method does not copy it back.
            out.setProjectBaseVo(PlannerProjectConvertor.convertProjectBaseToBaseVO(in.getProjectBase()));
        }
        return out;
    }

    /**
     * List<MerchantGroupMerchantRelVO> 转换成 List<MerchantGroupMerchantRel>
     * @param inList
     * @return
     */
    public static List<MerchantGroupMerchantRel> convertMerchantGroupMerchantRelVOListToMerchantGroupMerchantRelList(List<MerchantGroupMerchantRelVO> inList){
        // Null or empty input returns an empty list, never null; each element, including a null
        // one, maps to one entry in the same order.
        List<MerchantGroupMerchantRel> outList = new ArrayList<MerchantGroupMerchantRel>();
        if(!CollectionUtils.isEmpty(inList)){
            MerchantGroupMerchantRel out = null;
            for(MerchantGroupMerchantRelVO in : inList){
                out = convertMerchantGroupMerchantRelVOToMerchantGroupMerchantRel(in);
                outList.add(out);
            }
        }

        return outList;
    }

    /**
     * List<MerchantGroupMerchantRel> 转换成 List<MerchantGroupMerchantRelVO>
     * @param inList
     * @return
     */
    public static List<MerchantGroupMerchantRelVO> convertMerchantGroupMerchantRelListToMerchantGroupMerchantRelVOList(List<MerchantGroupMerchantRel> inList){
        // Same contract as the VO-to-model list method, but each element runs through the
        // model-to-VO conversion, so each non-null entry also carries its project base view.
        List<MerchantGroupMerchantRelVO> outList = new ArrayList<MerchantGroupMerchantRelVO>();
        if(!CollectionUtils.isEmpty(inList)){
            MerchantGroupMerchantRelVO out = null;
            for(MerchantGroupMerchantRel in : inList){
                out = convertMerchantGroupMerchantRelToMerchantGroupMerchantRelVO(in);
                outList.add(out);
            }
        }

        return outList;
    }

    /**
     * MerchantGroupMerchantRelVOWrap 转换成 MerchantGroupMerchantRelWrap
     *
     * @param in
     * @return
     */
    public static MerchantGroupMerchantRelWrap convertMerchantGroupMerchantRelVOWrapToMerchantGroupMerchantRelWrap(MerchantGroupMerchantRelVOWrap in) {
        // Unlike the other converters there is no null check, so the wrap itself must be non-null.
        // Its VO list may be null or empty, which yields an empty relation list.
        MerchantGroupMerchantRelWrap out = new MerchantGroupMerchantRelWrap();
        CommonFactoryArguments.setCommonArguments(out, in);
        out.setMerchantGroupCode(in.getMerchantGroupCode());
        out.setMerchantGroupMerchantRelList(convertMerchantGroupMerchantRelVOListToMerchantGroupMerchantRelList(in.getVoList()));
        return out;
    }
}
