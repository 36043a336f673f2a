/*
 * Static converters translate project-planner data between three shapes: persistence data objects
 * (the DO classes), facade models and facade order objects. Each single-object method returns null
 * for null input and otherwise builds a fresh target and copies fields across by setter. Each list
 * method wraps the matching single-object method and always returns a new ArrayList, never null.
 * No state is held, so calls may come in any order. Beyond renaming fields, some methods change
 * representation: dates become yyyy-MM-dd strings and back, Boolean flags become
 * ProductBooleanEnum YES/NO codes and back, and empty user-relation ids are swapped for a padded
 * placeholder when written and swapped back when read.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskActvtyHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskIdeaRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpActvtyRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskUserRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectIdeaRelation;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeActivityRelation;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * A utility with only static methods and no fields, so it is never instantiated for use and needs
 * no synchronisation.
 */
public class ProjectCoreConvertor {

    /**
     * 転換
     */
    public static ProjectTypeMaster convertPdDvlpTaskTpMDOToProjectTypeMaster(PdDvlpTaskTpMDO in) {
        // Maps a type-master DO to the facade model. The DO's gmtModified becomes the model's
        // GmtLastModify, carried as the same value with no formatting. fromDate and toDate are not
        // carried over.
        ProjectTypeMaster out = null;

        if (in != null) {
            out = new ProjectTypeMaster();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            out.setProjectTypeCode(in.getDvlpTaskTpCd());
            out.setProjectTypeName(in.getDvlpTaskTpNm());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskTpMDO convertProjectTypeMasterOrderToPdDvlpTaskTpMDO(ProjectTypeMasterOrder in) {
        // Builds a DO for writes from an order. It is the only type-master converter here that
        // copies fromDate and toDate, so a caller that needs the validity window on the DO must
        // start from the order rather than the model.
        PdDvlpTaskTpMDO out = null;

        if (in != null) {
            out = new PdDvlpTaskTpMDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskTpCd(in.getProjectTypeCode());
            out.setDvlpTaskTpNm(in.getProjectTypeName());
            out.setFromDate(in.getFromDate());
            out.setToDate(in.getToDate());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectTypeMaster> convertPdDvlpTaskTpMDOListToProjectTypeMasterList(List<PdDvlpTaskTpMDO> inList) {
        // A null or empty input list, as judged by CollectionUtils.isEmpty, yields an empty list.
        // Otherwise there is one output per input in the same order, and a null element becomes a
        // null entry because the element converter returns null for it.
        List<ProjectTypeMaster> outList = new ArrayList<ProjectTypeMaster>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdDvlpTaskTpMDO in : inList) {
                outList.add(convertPdDvlpTaskTpMDOToProjectTypeMaster(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskTpMDO convertProjectTypeMasterToPdDvlpTaskTpMDO(ProjectTypeMaster in) {
        PdDvlpTaskTpMDO out = null;

        // Copies only tenant, type code, name and modifier. The dates and modification time stay
        // unset on the new DO.
        if (in != null) {
            out = new PdDvlpTaskTpMDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskTpCd(in.getProjectTypeCode());
            out.setDvlpTaskTpNm(in.getProjectTypeName());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectTypeActivityRelationOrder> convertPdDvlpTaskTpActvtyRDOListToProjectTypeActivityRelationOrderList(List<PdDvlpTaskTpActvtyRDO> inList) {
        // Same list pattern as above: empty result for null or empty input, input order kept, null
        // elements kept as null.
        List<ProjectTypeActivityRelationOrder> outList = new ArrayList<ProjectTypeActivityRelationOrder>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdDvlpTaskTpActvtyRDO in : inList) {
                outList.add(convertPdDvlpTaskTpActvtyRDOToProjectTypeActivityRelationOrder(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static ProjectTypeActivityRelationOrder convertPdDvlpTaskTpActvtyRDOToProjectTypeActivityRelationOrder(
            PdDvlpTaskTpActvtyRDO in) {
        ProjectTypeActivityRelationOrder out = null;

        if (in != null) {
            out = new ProjectTypeActivityRelationOrder();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setProjectTypeCode(in.getDvlpTaskTpCd());
            out.setActivityId(in.getActvtyId());
            // Both apply dates are rendered as text with the yyyy-MM-dd pattern. The reverse
            // converter parses with the same pattern, so the two must stay identical for a date to
            // survive a round trip.
            out.setApplyStartDate(DateUtil.formatDate(in.getAplyStartDt(), "yyyy-MM-dd"));
            out.setApplyEndDate(DateUtil.formatDate(in.getAplyEndDt(), "yyyy-MM-dd"));
            // The flag is true only when MndtryYn equals the YES code. A NO code, any other code
            // or a null value all give false.
            out.setIsMandatory(StringUtil.equals(in.getMndtryYn(), ProductBooleanEnum.YES.getCode()));
            out.setInquirySequence(in.getInqrySeq());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskTpActvtyRDO convertProjectTypeActivityRelationOrderToPdDvlpTaskTpActvtyRDO(
            ProjectTypeActivityRelationOrder in) {
        PdDvlpTaskTpActvtyRDO out = null;

        if (in != null) {
            out = new PdDvlpTaskTpActvtyRDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskTpCd(in.getProjectTypeCode());
            out.setActvtyId(in.getActivityId());
            // Parses with the same yyyy-MM-dd pattern used when formatting. No emptiness check is
            // made here, unlike the converter from the relation model, which skips empty strings.
            out.setAplyStartDt(DateUtil.parseDate(in.getApplyStartDate(), "yyyy-MM-dd"));
            out.setAplyEndDt(DateUtil.parseDate(in.getApplyEndDate(), "yyyy-MM-dd"));
            // Turns the Boolean back into the YES or NO code of ProductBooleanEnum, the inverse of
            // the equality test used when reading the DO.
            out.setMndtryYn(in.getIsMandatory() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO
                    .getCode());
            out.setInqrySeq(in.getInquirySequence());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskTpActvtyRDO convertProjectTypeActivityRelationToPdDvlpTaskTpActvtyRDO(
            ProjectTypeActivityRelation in) {
        PdDvlpTaskTpActvtyRDO out = null;

        if (in != null) {
            out = new PdDvlpTaskTpActvtyRDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskTpCd(in.getProjectTypeCode());
            out.setActvtyId(in.getActivityId());
            // Parses only non-empty strings, so an empty or missing start date leaves the DO field
            // unset instead of being handed to parseDate.
            if (StringUtil.isNotEmpty(in.getApplyStartDate())) {
                out.setAplyStartDt(DateUtil.parseDate(in.getApplyStartDate(), "yyyy-MM-dd"));
            }
            // Same guard for the end date. Each date is checked on its own, so one may be set
            // while the other stays unset.
            if (StringUtil.isNotEmpty(in.getApplyEndDate())) {
                out.setAplyEndDt(DateUtil.parseDate(in.getApplyEndDate(), "yyyy-MM-dd"));
            }
            // A null flag leaves MndtryYn unset on the DO. Only a non-null flag is mapped, true to
            // the YES code and false to the NO code.
            if (in.getIsMandatory() != null) {
                out.setMndtryYn(in.getIsMandatory() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO
                        .getCode());
            }
            out.setInqrySeq(in.getInquirySequence());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static ProjectTypeMasterOrder convertPdDvlpTaskTpMDOToProjectTypeMasterOrder(PdDvlpTaskTpMDO in) {
        ProjectTypeMasterOrder out = null;

        if (in != null) {
            out = new ProjectTypeMasterOrder();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            // The order holds the modification time as a string, produced by the one-argument
            // DateUtil.formatDate overload rather than the yyyy-MM-dd pattern used for apply
            // dates. The model converter above keeps the raw value instead.
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtModified()));
            out.setProjectTypeCode(in.getDvlpTaskTpCd());
            out.setProjectTypeName(in.getDvlpTaskTpNm());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectIdeaRelation> convertPdDvlpTaskIdeaRDOListToProjectIdeaRelationList(List<PdDvlpTaskIdeaRDO> inList) {
        // Same list pattern: empty result for null or empty input, input order kept, null elements
        // kept as null.
        List<ProjectIdeaRelation> outList = new ArrayList<ProjectIdeaRelation>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdDvlpTaskIdeaRDO in : inList) {
                outList.add(convertPdDvlpTaskIdeaRDOToProjectIdeaRelation(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static ProjectIdeaRelation convertPdDvlpTaskIdeaRDOToProjectIdeaRelation(PdDvlpTaskIdeaRDO in) {
        ProjectIdeaRelation out = null;

        // Carries only tenant, modifier and idea id. The project id is not set on the resulting
        // model.
        if (in != null) {
            out = new ProjectIdeaRelation();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setIdeaId(in.getIdeaId());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskIdeaRDO convertProjectIdeaRelationOrderToPdDvlpTaskIdeaRDO(ProjectIdeaRelationOrder in) {
        PdDvlpTaskIdeaRDO out = null;

        if (in != null) {
            out = new PdDvlpTaskIdeaRDO();
            out.setTntInstId(in.getTntInstId());
            // The facade projectId is written to the DO's DvlpTaskId, which links the idea
            // relation to its project.
            out.setDvlpTaskId(in.getProjectId());
            out.setIdeaId(in.getIdeaId());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskIdeaRDO convertProjectIdeaRelationToPdDvlpTaskIdeaRDO(ProjectIdeaRelation in) {
        PdDvlpTaskIdeaRDO out = null;

        if (in != null) {
            // Copies the same four fields as the order-based converter above, reading them from
            // the model instead.
            out = new PdDvlpTaskIdeaRDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskId(in.getProjectId());
            out.setIdeaId(in.getIdeaId());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectUserRelation> convertPdDvlpTaskUserRDOListToProjectUserRelationList(List<PdDvlpTaskUserRDO> inList) {
        // Same list pattern: empty result for null or empty input, input order kept, null elements
        // kept as null.
        List<ProjectUserRelation> outList = new ArrayList<ProjectUserRelation>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdDvlpTaskUserRDO in : inList) {
                outList.add(convertPdDvlpTaskUserRDOToProjectUserRelation(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static ProjectUserRelation convertPdDvlpTaskUserRDOToProjectUserRelation(PdDvlpTaskUserRDO in) {
        ProjectUserRelation out = null;

        if (in != null) {
            out = new ProjectUserRelation();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());

            // The placeholder built by alignRight from an empty string with width 3 and fill Z is
            // turned back into an empty string. This undoes the substitution made by the
            // order-to-DO converter below, so callers see "" rather than the placeholder.
            if (StringUtil.equals(in.getStaffId(), StringUtil.alignRight("", 3, "Z"))) {
                out.setStaffId("");
            } else {
                out.setStaffId(in.getStaffId());
            }
            // Role id gets the same placeholder test as staff id, independently. A relation may
            // therefore carry a real staff id with an empty role, or the reverse.
            if (StringUtil.equals(in.getRoleId(), StringUtil.alignRight("", 3, "Z"))) {
                out.setRoleId("");
            } else {
                out.setRoleId(in.getRoleId());
            }
            out.setWriteYn(in.getWriteYn());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskUserRDO convertProjectUserRelationOrderToPdDvlpTaskUserRDO(ProjectUserRelationOrder in) {
        PdDvlpTaskUserRDO out = null;

        if (in != null) {
            out = new PdDvlpTaskUserRDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());

            // A staff id judged empty by StringUtil.isEmpty is stored as the width-3 Z
            // placeholder. For example, an order with an empty staff id and a set role id is
            // written with the placeholder as staff id and the role id unchanged. Reading it back
            // through the converter above yields an empty staff id again.
            if (StringUtil.isEmpty(in.getStaffId())) {
                out.setStaffId(StringUtil.alignRight("", 3, "Z"));
            } else {
                out.setStaffId(in.getStaffId());
            }
            // Role id gets the same substitution as staff id, decided on its own value.
            if (StringUtil.isEmpty(in.getRoleId())) {
                out.setRoleId(StringUtil.alignRight("", 3, "Z"));
            } else {
                out.setRoleId(in.getRoleId());
            }
            out.setWriteYn(in.getWriteYn());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskUserRDO convertProjectUserRelationToPdDvlpTaskUserRDO(ProjectUserRelation in) {
        PdDvlpTaskUserRDO out = null;

        if (in != null) {
            out = new PdDvlpTaskUserRDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());

            // Staff and role ids are copied exactly as given, without the placeholder substitution
            // that the order-based converter applies, so an empty id reaches the DO as empty.
            out.setStaffId(in.getStaffId());
            out.setRoleId(in.getRoleId());
            out.setWriteYn(in.getWriteYn());
        }

        return out;
    }

    /**
     * 転換
     */
    public static ProjectBaseOrder convertProjectBaseToProjectBaseOrder(ProjectBase in) {
        ProjectBaseOrder out = null;

        if (in != null) {
            out = new ProjectBaseOrder();
            out.setTntInstId(in.getTntInstId());
            // The classification and industry codes are copied explicitly here. The reverse
            // converter copies no such field itself and leaves shared fields to
            // CommonCoreArguments.setCommonArguments.
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setName(in.getName());
            out.setContent(in.getContent());
            out.setStartDate(in.getStartDate());
            out.setEndDate(in.getEndDate());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProgressStatus(in.getProgressStatus());
            out.setRegistDepartmentCode(in.getRegistDepartmentCode());
            out.setRegistDate(in.getRegistDate());
            out.setRegistUserId(in.getRegistUserId());
            out.setRelChngReqNo(in.getRelChngReqNo());
            out.setDvlpTaskTag(in.getDvlpTaskTag());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectIdeaRelationOrder> convertProjectIdeaRelationListToProjectIdeaRelationOrderOrderList(List<ProjectIdeaRelation> inList) {
        // Same list pattern, from models to orders: empty result for null or empty input, input
        // order kept, null elements kept as null.
        List<ProjectIdeaRelationOrder> outList = new ArrayList<ProjectIdeaRelationOrder>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectIdeaRelation in : inList) {
                outList.add(convertProjectIdeaRelationToProjectIdeaRelationOrder(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static ProjectIdeaRelationOrder convertProjectIdeaRelationToProjectIdeaRelationOrder(ProjectIdeaRelation in) {
        ProjectIdeaRelationOrder out = null;

        if (in != null) {
            out = new ProjectIdeaRelationOrder();
            // Beside the relation's own fields, tenant, classification code, industry code and
            // project id are copied so the order carries its full project context.
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setIdeaId(in.getIdeaId());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectUserRelationOrder> convertProjectUserRelationListToProjectUserRelationOrderOrderList(List<ProjectUserRelation> inList) {
        // Same list pattern, from models to orders: empty result for null or empty input, input
        // order kept, null elements kept as null.
        List<ProjectUserRelationOrder> outList = new ArrayList<ProjectUserRelationOrder>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectUserRelation in : inList) {
                outList.add(convertProjectUserRelationToProjectUserRelationOrder(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static ProjectUserRelationOrder convertProjectUserRelationToProjectUserRelationOrder(ProjectUserRelation in) {
        ProjectUserRelationOrder out = null;

        if (in != null) {
            out = new ProjectUserRelationOrder();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            // Staff and role ids pass through unchanged. Any placeholder handling happens only in
            // the order-to-DO and DO-to-model converters.
            out.setStaffId(in.getStaffId());
            out.setRoleId(in.getRoleId());
            out.setWriteYn(in.getWriteYn());
        }

        return out;
    }

    /**
     * 転換
     */
    public static ProjectBase convertProjectBaseOrderToProjectBase(ProjectBaseOrder in) {
        ProjectBase out = null;

        if (in != null) {
            out = new ProjectBase();
            // Shared fields are delegated to CommonCoreArguments.setCommonArguments. This must run
            // before any later setter, because a later setter wins if the helper sets the same
            // property. The project-specific fields that follow are copied one by one.
            CommonCoreArguments.setCommonArguments(out, in);
            out.setName(in.getName());
            out.setContent(in.getContent());
            out.setStartDate(in.getStartDate());
            out.setEndDate(in.getEndDate());
            out.setProgressStatus(in.getProgressStatus());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setRegistDepartmentCode(in.getRegistDepartmentCode());
            out.setRelChngReqNo(in.getRelChngReqNo());
            out.setDvlpTaskTag(in.getDvlpTaskTag());
            out.setRegistDate(in.getRegistDate());
            out.setRegistUserId(in.getRegistUserId());
        }

        return out;
    }

    /**
     * 転換
     */
    public static PdDvlpTaskActvtyHDO convertProjectActivityHistoryToPdDvlpTaskActvtyHDO(ProjectActivityHistory in) {
        PdDvlpTaskActvtyHDO out = null;

        if (in != null) {
            out = new PdDvlpTaskActvtyHDO();
            out.setTntInstId(in.getTntInstId());
            out.setDvlpTaskId(in.getProjectId());
            out.setActvtyId(in.getActivityId());
            out.setActvtyCntnt(in.getActivityContent());
            // The primitive fileExist flag becomes the YES or NO code. The reader below maps only
            // the YES code back to true.
            out.setFileExstYn(in.isFileExist() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * 転換
     */
    public static List<ProjectActivityHistory> convertPdDvlpTaskActvtyHDOListToProjectActivityHistoryList(List<PdDvlpTaskActvtyHDO> inList) {
        // Same list pattern: empty result for null or empty input, input order kept, null elements
        // kept as null.
        List<ProjectActivityHistory> outList = new ArrayList<ProjectActivityHistory>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdDvlpTaskActvtyHDO in : inList) {
                outList.add(convertPdDvlpTaskActvtyHDOToProjectActivityHistory(in));
            }
        }
        return outList;
    }

    /**
     * 転換
     */
    public static ProjectActivityHistory convertPdDvlpTaskActvtyHDOToProjectActivityHistory(PdDvlpTaskActvtyHDO in) {
        ProjectActivityHistory out = null;

        if (in != null) {
            out = new ProjectActivityHistory();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            // gmtModified becomes GmtLastModify unformatted, as in the type-master model
            // converter. The project id is not set on the history model.
            out.setGmtLastModify(in.getGmtModified());
            out.setActivityId(in.getActvtyId());
            out.setActivityContent(in.getActvtyCntnt());
            // The flag is true only when FileExstYn equals the YES code, with the constant placed
            // first in the comparison. A NO code, any other value or null gives false, so a flag
            // written by the converter above reads back unchanged.
            out.setFileExist(StringUtil.equals(ProductBooleanEnum.YES.getCode(),
                    in.getFileExstYn()) ? true : false);
        }

        return out;
    }

    public static ProjectTypeMaster convertProjectTypeMasterOrderToProjectTypeMaster(ProjectTypeMasterOrder in) {
        // Unlike the DO-based model converter, this takes shared fields from the order through
        // CommonCoreArguments.setCommonArguments and then copies only the type code and name, so
        // the order's fromDate and toDate are not carried onto the model.
        ProjectTypeMaster out = null;

        if (in != null) {
            out = new ProjectTypeMaster();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProjectTypeName(in.getProjectTypeName());
        }

        return out;
    }
}
