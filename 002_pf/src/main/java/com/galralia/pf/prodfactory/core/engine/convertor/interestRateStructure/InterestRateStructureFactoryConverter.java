/*
 * Converts interest-rate structure masters, product-to-structure relations and relation wrappers
 * between VO and facade model forms. Single-object converters fill the shared fields through
 * CommonFactoryArguments.setCommonArguments, then copy type-specific fields, parsing date strings
 * into dates toward the model and formatting dates into strings toward the VO. The master
 * model-to-VO converter also derives a dotted full path from the classification code. List and
 * wrapper converters call the element converters once per entry; the relation wrapper VO-to-model
 * converter first stamps the wrapper's tenant, project, info and modifier values onto each element
 * VO.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductCategoryLevelOneEnum;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.InterestRateStructureMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.PdInterestRateStructureRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.PdInterestRateStructureRelationWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 금리구조 정보 모델 인스턴스 변환기
 *
 */
public class InterestRateStructureFactoryConverter {

    /**
     * convert
     *
     * @param in InterestRateStructureMasterVO
     * @return InterestRateStructureMaster
     */
    public static InterestRateStructureMaster convertInterestRateStructureMasterVOToInterestRateStructureMaster(InterestRateStructureMasterVO in) {
        // Null input returns null, which the list converter then adds as a null entry.
        InterestRateStructureMaster out = null;

        if (in != null) {
            out = new InterestRateStructureMaster();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setIntRtStructureCode(in.getIntRtStructureCode());
            // Apply start, apply end and before-apply start are the three date fields; each is a
            // string in the VO and is parsed here.
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setIntRtStructureName(in.getIntRtStructureName());
            out.setIntRtStructureTypeCode(in.getIntRtStructureTypeCode());
            out.setIntRtStructureClassificationCode(in.getIntRtStructureClassificationCode());
            out.setIntRtStructureStatusCode(in.getIntRtStructureStatusCode());
            out.setIntRtStructureContent(in.getIntRtStructureContent());
            out.setConversionContent(in.getConversionContent());
            out.setFractionApplyCount(in.getFractionApplyCount());
            out.setFractionApplyWayCode(in.getFractionApplyWayCode());
            out.setBeforeApplyStartDate(DateUtil.parseDate(in.getBeforeApplyStartDate()));
        }
        return out;
    }

    /**
     * convert
     *
     * @param in InterestRateStructureMaster
     * @return InterestRateStructureMasterVO
     */
    public static InterestRateStructureMasterVO convertInterestRateStructureMasterToInterestRateStructureMasterVO(InterestRateStructureMaster in) {
        // Null in gives null; otherwise the master fields are copied with dates formatted to
        // strings, and a full path may be added.
        InterestRateStructureMasterVO out = null;

        if (in != null) {
            out = new InterestRateStructureMasterVO();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setIntRtStructureCode(in.getIntRtStructureCode());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setIntRtStructureName(in.getIntRtStructureName());
            out.setIntRtStructureTypeCode(in.getIntRtStructureTypeCode());
            out.setIntRtStructureClassificationCode(in.getIntRtStructureClassificationCode());
            out.setIntRtStructureStatusCode(in.getIntRtStructureStatusCode());
            out.setIntRtStructureContent(in.getIntRtStructureContent());
            out.setConversionContent(in.getConversionContent());
            out.setFractionApplyCount(in.getFractionApplyCount());
            out.setFractionApplyWayCode(in.getFractionApplyWayCode());
            out.setBeforeApplyStartDate(DateUtil.formatDate(in.getBeforeApplyStartDate()));

            // 분류코드 첫 자리로 상품 대분류를 정해 전체 경로 생성
            String fstChar = StringUtil.substring(in.getIntRtStructureClassificationCode(), 0, 1);
            // The first character of the classification code picks the top-level category: "1"
            // deposit, "2" credit, "4" forex. For classification "2100" and structure code "IR01"
            // the path is the CREDIT code followed by ".2100.IR01". Any other first character
            // matches no branch, so setFullPath is not called and the VO keeps whatever full path
            // it had on construction.
            if (StringUtil.equals(fstChar, "1")) {
                out.setFullPath(ProductCategoryLevelOneEnum.DEPOSIT.getCode() + "." + in.getIntRtStructureClassificationCode() + "." + in.getIntRtStructureCode());
            } else if (StringUtil.equals(fstChar, "2")) {
                out.setFullPath(ProductCategoryLevelOneEnum.CREDIT.getCode() + "." + in.getIntRtStructureClassificationCode() + "." + in.getIntRtStructureCode());
            } else if (StringUtil.equals(fstChar, "4")) {
                out.setFullPath(ProductCategoryLevelOneEnum.FOREX.getCode() + "." + in.getIntRtStructureClassificationCode() + "." + in.getIntRtStructureCode());
            }
        }
        return out;
    }

    /**
     * convert
     *
     * @param inList List<InterestRateStructureMasterVO>
     * @return List<InterestRateStructureMaster>
     */
    public static List<InterestRateStructureMaster> convertInterestRateStructureMasterVOListToInterestRateStructureMasterList(List<InterestRateStructureMasterVO> inList) {
        // Always returns a new list; null or empty input yields an empty one, and each input
        // element produces exactly one output entry in the same order.
        List<InterestRateStructureMaster> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (InterestRateStructureMasterVO in : inList) {
                outList.add(InterestRateStructureFactoryConverter.convertInterestRateStructureMasterVOToInterestRateStructureMaster(in));
            }
        }
        return outList;
    }

    /**
     * convert
     *
     * @param inList List<InterestRateStructureMaster>
     * @return List<InterestRateStructureMasterVO>
     */
    public static List<InterestRateStructureMasterVO> convertInterestRateStructureMasterListToInterestRateStructureMasterVOList(List<InterestRateStructureMaster> inList) {
        // Same rules as the VO-to-model list converter, in the model-to-VO direction, so each VO
        // also gets its full path derived.
        List<InterestRateStructureMasterVO> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (InterestRateStructureMaster in : inList) {
                outList.add(InterestRateStructureFactoryConverter.convertInterestRateStructureMasterToInterestRateStructureMasterVO(in));
            }
        }
        return outList;
    }

    /**
     * convert
     *
     * @param in PdInterestRateStructureRelation
     * @return PdInterestRateStructureRelationVO
     */
    public static PdInterestRateStructureRelationVO convertPdInterestRateStructureRelationToPdInterestRateStructureRelationVO(PdInterestRateStructureRelation in) {
        // Null in gives null; the business division name and the structure content are copied here
        // for display, and the dates are formatted to strings.
        PdInterestRateStructureRelationVO out = null;

        if (in != null) {
            out = new PdInterestRateStructureRelationVO();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setBizDscd(in.getBizDscd());
            out.setBizDscdName(in.getBizDscdName());
            out.setProductTypeCode(in.getProductTypeCode());
            out.setProductTypeName(in.getProductTypeName());
            out.setProductTemplateCode(in.getProductTemplateCode());
            out.setProductTemplateName(in.getProductTemplateName());
            out.setProductCode(in.getProductCode());
            out.setProductName(in.getProductName());
            out.setIntRtStructureCode(in.getIntRtStructureCode());
            out.setIntRtStructureName(in.getIntRtStructureName());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setRelationInformationStatus(in.getRelationInformationStatus());
            out.setIntRtStructureContent(in.getIntRtStructureContent());

        }
        return out;
    }

    /**
     * convert
     *
     * @param in PdInterestRateStructureRelationVO
     * @return PdInterestRateStructureRelation
     */
    public static PdInterestRateStructureRelation convertPdInterestRateStructureRelationVOToPdInterestRateStructureRelation(PdInterestRateStructureRelationVO in) {
        // Unlike the reverse converter, the business division name and the structure content are
        // not copied into the model; the apply dates are parsed back from strings.
        PdInterestRateStructureRelation out = null;

        if (in != null) {
            out = new PdInterestRateStructureRelation();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setBizDscd(in.getBizDscd());
            out.setProductTypeCode(in.getProductTypeCode());
            out.setProductTypeName(in.getProductTypeName());
            out.setProductTemplateCode(in.getProductTemplateCode());
            out.setProductTemplateName(in.getProductTemplateName());
            out.setProductCode(in.getProductCode());
            out.setProductName(in.getProductName());
            out.setIntRtStructureCode(in.getIntRtStructureCode());
            out.setIntRtStructureName(in.getIntRtStructureName());
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setRelationInformationStatus(in.getRelationInformationStatus());
        }
        return out;
    }

    /**
     * convert
     *
     * @param in PdInterestRateStructureRelationWrapVO
     * @return PdInterestRateStructureRelationWrap
     */
    public static PdInterestRateStructureRelationWrap convertPdInterestRateStructureRelationWrapVOToPdInterestRateStructureRelationWrap(PdInterestRateStructureRelationWrapVO in) {
        // The wrapper argument must not be null: its getters are called without a check. The
        // result always has a non-null relation list, empty when the wrapper's VO list is null or
        // empty.
        PdInterestRateStructureRelationWrap out = new PdInterestRateStructureRelationWrap();
        List<PdInterestRateStructureRelation> outList = new ArrayList<>();
        CommonFactoryArguments.setCommonArguments(out, in);
        // Every element of the VO list must be non-null, since each is modified before conversion.
        if (!CollectionUtils.isEmpty(in.getVoList())) {
            for (PdInterestRateStructureRelationVO rel : in.getVoList()) {
                // The wrapper's tenant id, product info code, project id and last modifier
                // overwrite those fields on each element VO in the caller's list, so every element
                // is converted with the wrapper's values and the caller sees the changed VOs
                // afterwards.
                rel.setTntInstId(in.getTntInstId());
                rel.setPdInfoDscd(in.getPdInfoDscd());
                rel.setProjectId(in.getProjectId());
                rel.setLastModifier(in.getLastModifier());
                outList.add(InterestRateStructureFactoryConverter.convertPdInterestRateStructureRelationVOToPdInterestRateStructureRelation(rel));
            }
        }
        // The relation list is set even when empty, so callers never get a null list from this
        // converter.
        out.setRelList(outList);
        return out;
    }

    /**
     * convert
     *
     * @param in PdInterestRateStructureRelationWrap
     * @return PdInterestRateStructureRelationWrapVO
     */
    public static PdInterestRateStructureRelationWrapVO convertPdInterestRateStructureRelationWrapToPdInterestRateStructureRelationWrapVO(PdInterestRateStructureRelationWrap in) {
        // Accepts a null wrapper and then returns a VO with an empty list. Unlike the reverse
        // converter, CommonFactoryArguments.setCommonArguments is not called on the wrapper, so
        // only the VO list is filled.
        PdInterestRateStructureRelationWrapVO out = new PdInterestRateStructureRelationWrapVO();
        List<PdInterestRateStructureRelationVO> outList = new ArrayList<>();
        // The null check on the wrapper comes first, so getRelList is only called on a non-null
        // wrapper; null elements inside the list map to null VO entries.
        if (in != null && !CollectionUtils.isEmpty(in.getRelList())) {
            for (PdInterestRateStructureRelation rel : in.getRelList()) {
                outList.add(InterestRateStructureFactoryConverter.convertPdInterestRateStructureRelationToPdInterestRateStructureRelationVO(rel));
            }
        }
        out.setVoList(outList);
        return out;
    }
}
