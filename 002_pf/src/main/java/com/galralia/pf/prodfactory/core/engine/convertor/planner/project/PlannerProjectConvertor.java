/*
 * Maps project-planner data between the service-facade objects (entities, Orders, pagination
 * results) and the view objects used by this module, one direction per static method. It holds no
 * state of its own. Each list converter loops over its input and hands each element to the
 * matching single-object converter, and parent converters nest their child lists the same way
 * (project to idea and staff relations, type master to activity relations to activity master).
 * Most single converters return null for null input, and most list converters return an empty list
 * for a null or empty list. Some VO-to-Order paths write the parent's values into the caller's
 * child VOs before converting them, so those inputs change as a side effect.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.Pagination;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.Project;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeActivityRelation;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.activity.ActivityMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectActivityHistoryVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectIdeaRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectListPaginationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectProductInfoChangeVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectRelationInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectTypeActivityRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectTypeMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectUserRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * ClassName: PlannerProjectConvertor <br/>
 * Description: プロジェクトのConvertorクラス。<br/>
 * 
 */
public class PlannerProjectConvertor {
    /**
     * Returns null for a null entity; otherwise builds a VO whose common fields come from the
     * entity and whose registration date is turned from a Date into a String by
     * DateUtil.formatDate.
     */
    public static ProjectBaseVO convertProjectBaseToBaseVO(ProjectBase in) {
        ProjectBaseVO out = null;
        // 変数初期化
        if (in != null) {
            // A new VO is created only here, so a null input never reaches the common-field copy
            // below.
            out = new ProjectBaseVO();
            // 共通項目を設定する。
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setName(in.getName());
            out.setContent(in.getContent());
            out.setStartDate(in.getStartDate());
            out.setEndDate(in.getEndDate());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProgressStatus(in.getProgressStatus());
            out.setRegistDepartmentCode(in.getRegistDepartmentCode());
            // The entity keeps the registration date as a Date and the VO keeps it as text;
            // convertProjectBaseVOToBase reverses this with DateUtil.parseDate.
            out.setRegistDate(DateUtil.formatDate(in.getRegistDate()));
            out.setRegistUserId(in.getRegistUserId());
            out.setDvlpTaskTag(in.getDvlpTaskTag());
        }
        return out;
    }

    /**
     * convertProjectBaseVOToBase:ProjectBaseVO情報をProjectBaseオブジェクトに変換する。
     */
    public static ProjectBase convertProjectBaseVOToBase(ProjectBaseVO in) {
        // Sets the tenant, industry and last-modifier fields one by one rather than through
        // CommonFactoryArguments, so only the fields listed below reach the entity; a null VO
        // gives null.
        ProjectBase out = null;
        // 戻り値初期化
        if (in != null) {
            out = new ProjectBase();
            out.setTntInstId(in.getTntInstId());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setLastModifier(in.getLastModifier());
            out.setName(in.getName());
            out.setContent(in.getContent());
            out.setStartDate(in.getStartDate());
            out.setEndDate(in.getEndDate());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProgressStatus(in.getProgressStatus());
            out.setDvlpTaskTag(in.getDvlpTaskTag());
            // Parses the VO's text date back into a Date, mirroring the formatDate call in
            // convertProjectBaseToBaseVO.
            out.setRegistDate(DateUtil.parseDate(in.getRegistDate()));
            out.setRegistDepartmentCode(in.getRegistDepartmentCode());
            out.setRegistUserId(in.getRegistUserId());
            // A null project id is never written, so the new entity keeps whatever default its
            // constructor gives for that field.
            if (in.getProjectId() != null) {
                out.setProjectId(in.getProjectId());
            }
        }
        return out;
    }

    /**
     * A null list gives null, not an empty list, unlike the CollectionUtils-guarded list
     * converters further down; a null element becomes a null entry because
     * convertProjectBaseToBaseVO returns null for it.
     */
    public static List<ProjectBaseVO> convertProjectBaseListToBaseListVO(List<ProjectBase> projectBases) {
        if (projectBases == null) {
            return null;
        }
        // The output keeps the input order and size, one VO per entry.
        List<ProjectBaseVO> voList = new ArrayList<ProjectBaseVO>();
        for (ProjectBase entry : projectBases) {
            voList.add(convertProjectBaseToBaseVO(entry));
        }
        return voList;
    }

    /**
     * Only the relation-info list is carried into each ProjectVO; no other field of the Project is
     * copied. A null list gives null, and each entry and its relation list must be non-null,
     * because both are dereferenced without a check.
     */
    public static List<ProjectVO> convertProjectListToListVO(List<Project> projects) {
        if (projects == null) {
            return null;
        }
        List<ProjectVO> voList = new ArrayList<ProjectVO>();
        for (Project entry : projects) {
            // A fresh VO per entry keeps the result the same length and order as the input.
            ProjectVO vo = new ProjectVO();
            vo.setProjectRelationInfoListVO(PlannerProjectConvertor
                .convertProjectRelationListToList(entry.getProjectRelationInfoList()));
            voList.add(vo);
        }
        return voList;
    }

    /**
     * A null query VO yields an empty ProjectQueryOrder rather than null, so callers can always
     * pass the result on; a non-null one has its text dates parsed and its paging values wrapped
     * in a new Pagination.
     */
    public static ProjectQueryOrder convertProjectQueryOrderVOToOrder(ProjectQueryOrderVO order) {
        if (order == null) {
            return new ProjectQueryOrder();
        }
        ProjectQueryOrder projectQueryOrder = new ProjectQueryOrder();
        projectQueryOrder.setEndDate(DateUtil.parseDate(order.getEndDate()));
        projectQueryOrder.setLastModifier(order.getLastModifier());
        projectQueryOrder.setPrgrsStsDscd(order.getPrgrsStsDscd());
        
        // The status list arrives as one comma-separated string and is left unset when null.
        if(order.getPrgrsStsDscdList() != null){
            // split(",") turns "01,02" into ["01", "02"]; an empty string gives a single empty
            // element, and Arrays.asList returns a fixed-size list, so adding to it later throws
            // UnsupportedOperationException.
            projectQueryOrder.setPrgrsStsDscdList(Arrays.asList(order.getPrgrsStsDscdList().split(",")));
        }
        projectQueryOrder.setRelChngReqNoExstncYn(order.getRelChngReqNoExstncYn());
        
        projectQueryOrder.setProjectId(order.getProjectId());
        projectQueryOrder.setProjectName(order.getProjectName());
        projectQueryOrder.setStartDate((DateUtil.parseDate(order.getStartDate())));
        projectQueryOrder.setTargetObjectCode(order.getTargetObjectCode());
        projectQueryOrder.setTargetObjectName(order.getTargetObjectName());
        projectQueryOrder.setTargetObjectTypeCode(order.getTargetObjectTypeCode());
        projectQueryOrder.setTntInstId(order.getTntInstId());
        projectQueryOrder.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
        // A Pagination is always attached, even when the VO carries no page values, so the current
        // page and page size pass through exactly as the VO holds them.
        Pagination pagination = new Pagination();
        pagination.setCurrentPage(order.getCurrentPage());
        pagination.setPageSize(order.getPageSize());
        projectQueryOrder.setPagination(pagination);
        projectQueryOrder.setDvlpTaskTag(order.getDvlpTaskTag());
        return projectQueryOrder;
    }

    /**
     * The input must not be null, since its list and pagination are read directly. The list goes
     * through convertProjectBaseListToBaseListVO, so a null list inside stays null in the result.
     */
    public static ProjectListPaginationVO convertProjectListPaginationToProjectListPagination(
        ProjectListPagination projectListPagination) {
        ProjectListPaginationVO projectListPaginationVO = new ProjectListPaginationVO();
        List<ProjectBaseVO> projectBaseVOList = PlannerProjectConvertor.convertProjectBaseListToBaseListVO(projectListPagination
            .getList());
        projectListPaginationVO.setList(projectBaseVOList);
        // The facade's Pagination object is handed to the VO as-is, with no conversion step.
        projectListPaginationVO.setPagination(projectListPagination.getPagination());
        return projectListPaginationVO;
    }

    /**
     * Same mapping as one element of convertProjectListToListVO: only the relation infos are
     * copied, and both the project and its relation list must be non-null.
     */
    public static ProjectVO convertProjectToProjectVO(Project project) {
        ProjectVO projectVO = new ProjectVO();
        projectVO.setProjectRelationInfoListVO(PlannerProjectConvertor
            .convertProjectRelationListToList(project.getProjectRelationInfoList()));
        return projectVO;
    }

    /**
     * Picks how the target code and product-information code are filled from the target object
     * type, then copies the full path, name and type for every case; the input must not be null.
     */
    public static ProjectRelationInfoVO convertProjectRelationVOToProjectRelationInfoVO(ProjectRelationInfo prjtRelInfo) {
        ProjectRelationInfoVO prjtRelInfoVO = new ProjectRelationInfoVO();
        // For type "03" the code is cut to its first seven characters (StringUtil.substring from
        // index 0 to 7), and the product-information code is copied from its own field.
        if (StringUtils.equals(prjtRelInfo.getTargetObjectType(), "03")) {
            prjtRelInfoVO.setTargetObjectCode(StringUtil.substring(prjtRelInfo.getTargetObjectCode(), 0, 7));
            prjtRelInfoVO.setPdInfoDscd(prjtRelInfo.getPdInfoDscd());
        } else if (StringUtils.equals(prjtRelInfo.getTargetObjectType(), "04")) {
            prjtRelInfoVO.setTargetObjectCode(StringUtil.substring(prjtRelInfo.getTargetObjectCode(), 0, 20));
            prjtRelInfoVO.setPdInfoDscd(StringUtil.substring(prjtRelInfo.getTargetObjectCode(), 20, 22));
        } else {
            prjtRelInfoVO.setTargetObjectCode(prjtRelInfo.getTargetObjectCode());
            prjtRelInfoVO.setPdInfoDscd(prjtRelInfo.getPdInfoDscd());
            prjtRelInfoVO.setTypeCode(prjtRelInfo.getTypeCode());
        }
        // These three fields are copied for every type, after whichever branch ran.
        prjtRelInfoVO.setFullPath(prjtRelInfo.getFullPath());
        prjtRelInfoVO.setTargetObjectName(prjtRelInfo.getTargetObjectName());
        prjtRelInfoVO.setTargetObjectType(prjtRelInfo.getTargetObjectType());
        return prjtRelInfoVO;
    }

    /**
     * The list must not be null: it is iterated without the empty check the later list converters
     * use. An empty list gives an empty result, and every element must be non-null because the
     * element converter dereferences it.
     */
    public static List<ProjectRelationInfoVO> convertProjectRelationListToList(List<ProjectRelationInfo> infoList) {
        List<ProjectRelationInfoVO> voList = new ArrayList<ProjectRelationInfoVO>();
        for (ProjectRelationInfo entry : infoList) {
            voList.add(PlannerProjectConvertor.convertProjectRelationVOToProjectRelationInfoVO(entry));
        }
        return voList;
    }

    /**
     * プロジェクト大分類VO変換（プロジェクト大分類VO→プロジェクト大分類Entity）
     * 
     * @param in プロジェクト大分類VO
     * @return プロジェクト大分類Entity
     */
    public static ProjectTypeMaster convertProjectTypeMasterVOToProjectTypeMaster(ProjectTypeMasterVO in) {
        // Returns null for null input; otherwise copies the identifying fields and parses both
        // text timestamps into Dates. The VO's relation list is not carried into the entity here;
        // convertProjectTypeActivityRelationVOListToProjectTypeActivityRelationList handles that
        // separately.
        ProjectTypeMaster out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeMaster();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            // Both timestamps arrive as text in the VO and are parsed here, the reverse of the
            // formatDate calls in convertProjectTypeMasterToProjectTypeMasterVO.
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProjectTypeName(in.getProjectTypeName());
        }
        return out;
    }

    /**
     * プロジェクト大分類VO変換（プロジェクト大分類->プロジェクト大分類Order）
     * 
     * @param in プロジェクト大分類
     * @return プロジェクト大分類Order
     */
    public static ProjectTypeMasterOrder convertProjectTypeMasterVOToProjectTypeMasterOrder(ProjectTypeMasterVO in) {
        // Builds the type master Order together with its activity relations, stamping the parent's
        // identifying fields onto each child first so that every relation Order carries the same
        // tenant, industry and project values as its parent.
        ProjectTypeMasterOrder out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeMasterOrder();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProjectTypeName(in.getProjectTypeName());
            // The VO's start and end dates become the Order's from and to dates as parsed Dates;
            // the VO's timestamps are not sent to the master Order.
            out.setFromDate(DateUtil.parseDate(in.getStartDate()));
            out.setToDate(DateUtil.parseDate(in.getEndDate()));
            // The list is created before the empty check, so the Order's relation list is never
            // null: a null or empty input list leaves it empty.
            List<ProjectTypeActivityRelationOrder> outList = new ArrayList<ProjectTypeActivityRelationOrder>();
            // マッピング処理
            if (!CollectionUtils.isEmpty(in.getRelationList())) {
                for (ProjectTypeActivityRelationVO relVo : in.getRelationList()) {
                    // The timestamps stamped on the relation VO are not read by
                    // convertProjectTypeActivityRelationVOToProjectTypeActivityRelationOrder, so
                    // they remain only on the caller's VO; the other stamped fields do reach the
                    // Order.
                    relVo.setTntInstId(in.getTntInstId());
                    relVo.setPdInfoDscd(in.getPdInfoDscd());
                    relVo.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                    relVo.setProjectId(in.getProjectId());
                    relVo.setLastModifier(in.getLastModifier());
                    relVo.setGmtLastModify(in.getGmtLastModify());
                    relVo.setGmtCreate(in.getGmtCreate());
                    outList.add(convertProjectTypeActivityRelationVOToProjectTypeActivityRelationOrder(relVo));
                }
            }
            // Set even when empty, which keeps later iteration over the Order's relation list free
            // of null checks.
            out.setRelationList(outList);
        }
        return out;
    }

    /**
     * プロジェクト小分類VO変換（プロジェクト小分類VO->プロジェクト小分類Order）
     * 
     * @param in プロジェクト小分類VO
     * @return プロジェクト小分類Order
     */
    public static ProjectTypeActivityRelationOrder convertProjectTypeActivityRelationVOToProjectTypeActivityRelationOrder(
        ProjectTypeActivityRelationVO in) {
        // A direct field copy without date parsing, since the apply start and end dates are passed
        // through in their existing type. Null input gives null, and a null element in the list
        // above therefore adds a null entry.
        ProjectTypeActivityRelationOrder out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeActivityRelationOrder();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setActivityId(in.getActivityId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setIsMandatory(in.getIsMandatory());
            out.setInquirySequence(in.getInquirySequence());
        }
        return out;
    }

    /**
     * プロジェクト大分類VO変換（プロジェクト大分類Entity→プロジェクト大分類VO）
     * 
     * @param in プロジェクト大分類Entity
     * @return プロジェクト大分類VO
     */
    public static ProjectTypeMasterVO convertProjectTypeMasterToProjectTypeMasterVO(ProjectTypeMaster in) {
        // Null gives null. Dates are formatted to text and the registering user's name is added,
        // but no relation list is built here, unlike
        // convertProjectTypeMasterOrderToProjectTypeMasterVO.
        ProjectTypeMasterVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeMasterVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            // Formats both timestamps so the VO holds text, matching the parseDate calls in the
            // VO-to-entity direction.
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            out.setRegistUserName(in.getRegistUserName());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProjectTypeName(in.getProjectTypeName());
        }
        return out;
    }

    /**
     * Always returns a list, never null: null or empty input yields an empty list. A null element
     * yields a null entry, since the element converter returns null for it.
     */
    public static List<ProjectTypeMasterVO> convertProjectTypeMasterListToProjectTypeMasterVOList(List<ProjectTypeMaster> inList) {
        List<ProjectTypeMasterVO> outList = new ArrayList<ProjectTypeMasterVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectTypeMaster in : inList) {
                outList.add(convertProjectTypeMasterToProjectTypeMasterVO(in));
            }
        }
        return outList;
    }
    
    /**
     * Builds a type master VO from an Order, including its activity relations and each relation's
     * activity master. The last-modify time is passed through without formatting, and no creation
     * time is copied.
     */
    public static ProjectTypeMasterVO convertProjectTypeMasterOrderToProjectTypeMasterVO(ProjectTypeMasterOrder in){
        ProjectTypeMasterVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeMasterVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setGmtLastModify(in.getGmtLastModify());
            out.setLastModifier(in.getLastModifier());
            out.setRegistUserName(in.getRegistUserName());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProjectTypeName(in.getProjectTypeName());
            // The nested converter returns an empty list for a null or empty relation list, so the
            // VO's relation list is never null when the Order is not null.
            out.setRelationList(convertProjectTypeActivityRelationOrderListToProjectTypeActivityRelationVOList(in.getRelationList()));
        }
        return out;
    }
    
    /**
     * Null or empty input gives an empty list; each element is converted by the single converter
     * below, in input order.
     */
    public static List<ProjectTypeActivityRelationVO> convertProjectTypeActivityRelationOrderListToProjectTypeActivityRelationVOList(List<ProjectTypeActivityRelationOrder> inList){
        List<ProjectTypeActivityRelationVO> outList = new ArrayList<ProjectTypeActivityRelationVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectTypeActivityRelationOrder in : inList) {
                outList.add(convertProjectTypeActivityRelationOrderToProjectTypeActivityRelationVO(in));
            }
        }
        return outList;
    }
    
    /**
     * Unlike the VO-to-Order relation converter, this direction also carries the activity name and
     * a nested ActivityMaster VO.
     */
    public static ProjectTypeActivityRelationVO convertProjectTypeActivityRelationOrderToProjectTypeActivityRelationVO(ProjectTypeActivityRelationOrder in){
        ProjectTypeActivityRelationVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeActivityRelationVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setActivityId(in.getActivityId());
            out.setActivityName(in.getActivityName());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setIsMandatory(in.getIsMandatory());
            out.setInquirySequence(in.getInquirySequence());
            // A relation Order without an activity master leaves this field null, because the
            // master converter returns null for null input.
            out.setActivityMaster(convertActivityMasterToActivityMasterVO(in.getActivityMaster()));
        }
        return out;
    }
    
    /**
     * Null gives null; otherwise copies the identifying fields, the activity id and name, and both
     * requirement flags unchanged.
     */
    public static ActivityMasterVO convertActivityMasterToActivityMasterVO(ActivityMaster in){
        ActivityMasterVO out = null;
        if(in != null){
            out = new ActivityMasterVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setActivityId(in.getActivityId());
            out.setActivityName(in.getActivityName());
            out.setFileNeedYn(in.getFileNeedYn());
            out.setContentNeedYn(in.getContentNeedYn());
        }
        return out;
    }

    /**
     * プロジェクトタイプアクティビティ関連VO変換（プロジェクトタイプアクティビティ関連VOリスト->プロジェクトタイプアクティビティ関連リスト）
     * 
     * @param in プロジェクトタイプアクティビティ関連VOリスト
     * @return プロジェクトタイプアクティビティ関連リスト
     */
    public static List<ProjectTypeActivityRelation> convertProjectTypeActivityRelationVOListToProjectTypeActivityRelationList(
        List<ProjectTypeActivityRelationVO> inList) {
        // Null or empty input gives an empty list; a null element becomes a null entry, since the
        // element converter returns null for it.
        List<ProjectTypeActivityRelation> outList = new ArrayList<ProjectTypeActivityRelation>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectTypeActivityRelationVO in : inList) {
                outList.add(convertProjectTypeActivityRelationVOToProjectTypeActivityRelation(in));
            }
        }
        return outList;
    }

    /**
     * プロジェクトタイプアクティビティ関連VO変換（プロジェクトタイプアクティビティ関連VO→プロジェクトタイプアクティビティ関連）
     * 
     * @param in プロジェクトタイプアクティビティ関連VO
     * @return プロジェクトタイプアクティビティ関連
     */
    public static ProjectTypeActivityRelation convertProjectTypeActivityRelationVOToProjectTypeActivityRelation(
        ProjectTypeActivityRelationVO in) {
        // Same fields as the relation Order converter, plus both timestamps parsed from text into
        // Dates for the entity.
        ProjectTypeActivityRelation out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectTypeActivityRelation();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            // The VO keeps these timestamps as text; they are filled, for example, when
            // convertProjectTypeMasterVOToProjectTypeMasterOrder stamps the parent's values onto
            // each child.
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setActivityId(in.getActivityId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setIsMandatory(in.getIsMandatory());
            out.setInquirySequence(in.getInquirySequence());
        }
        return out;
    }

    /**
     * プロジェクトVO変換（プロジェクトOrder->プロジェクトVO）
     * 
     * @param in プロジェクトOrder
     * @return プロジェクトVO
     */
    public static ProjectBaseVO convertProjectBaseOrderToProjectBaseVO(ProjectBaseOrder in) {
        // Fills every field explicitly rather than through CommonFactoryArguments, formats the
        // registration date to text, and nests the idea and staff relation lists; null input gives
        // null.
        ProjectBaseVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectBaseVO();
            out.setTntInstId(in.getTntInstId());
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
            out.setRelChngReqNo(in.getRelChngReqNo());
            out.setRegistDepartmentCode(in.getRegistDepartmentCode());
            // The Order holds a Date and the VO holds text, the reverse of
            // convertProjectBaseVOToProjectBaseOrder.
            out.setRegistDate(DateUtil.formatDate(in.getRegistDate()));
            out.setRegistUserId(in.getRegistUserId());
            out.setDvlpTaskTag(in.getDvlpTaskTag());
            // Never null for a non-null Order, because the list converter returns an empty list
            // when there are no idea relations.
            out.setRelationList(convertProjectIdeaRelationOrderListToProjectIdeaRelationVOList(in.getRelationList()));
            // 员工相关信息
            out.setRelUserList(convertProjectUserRelationOrderListToProjectUserRelationVOList(in.getRelUserList()));
        }
        return out;
    }

    // プロジェクトアイデア関連変換
    public static List<ProjectIdeaRelationVO> convertProjectIdeaRelationOrderListToProjectIdeaRelationVOList(
        List<ProjectIdeaRelationOrder> inList) {
        // Null or empty input gives an empty list, and the input order is kept.
        List<ProjectIdeaRelationVO> outList = new ArrayList<ProjectIdeaRelationVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectIdeaRelationOrder in : inList) {
                outList.add(convertProjectIdeaRelationOrderToProjectIdeaRelationVO(in));
            }
        }
        return outList;
    }

    /**
     * The Order's ideaName field maps to the VO's ideaNm field; the paired VO-to-Order converter
     * maps it back the other way.
     */
    public static ProjectIdeaRelationVO convertProjectIdeaRelationOrderToProjectIdeaRelationVO(ProjectIdeaRelationOrder in) {
        ProjectIdeaRelationVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectIdeaRelationVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setIdeaId(in.getIdeaId());
            out.setIdeaNm(in.getIdeaName());
        }
        return out;
    }

    /**
     * 将ProjectUserRelationOrder集合转换为ProjectUserRelationVO集合
     */
    public static List<ProjectUserRelationVO> convertProjectUserRelationOrderListToProjectUserRelationVOList(
        List<ProjectUserRelationOrder> inList) {
        // Null or empty input gives an empty list rather than null.
        List<ProjectUserRelationVO> outList = new ArrayList<ProjectUserRelationVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectUserRelationOrder in : inList) {
                outList.add(convertProjectUserRelationOrderToProjectUserRelationVO(in));
            }
        }
        return outList;
    }

    /**
     * 得到ProjectUserRelationVO
     */
    public static ProjectUserRelationVO convertProjectUserRelationOrderToProjectUserRelationVO(ProjectUserRelationOrder in) {
        // Copies the identifying fields and staff details, and turns the text write flag into a
        // boolean.
        ProjectUserRelationVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectUserRelationVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setStaffId(in.getStaffId());
            out.setRoleId(in.getRoleId());
            // True only when the code equals the YES code of ProductBooleanEnum; any other code
            // gives false.
            out.setWriteYn(StringUtil.equals(in.getWriteYn(), ProductBooleanEnum.YES.getCode()));
            out.setName(in.getName());
        }
        return out;
    }

    /**
     * プロジェクトVO変換（プロジェクトVO->プロジェクトOrder）
     * 
     * @param in プロジェクトVO
     * @return プロジェクトOrder
     */
    public static ProjectBaseOrder convertProjectBaseVOToProjectBaseOrder(ProjectBaseVO in) {
        // Builds a project Order from a VO, with common fields from CommonFactoryArguments, the
        // registration date parsed to a Date, and both relation lists converted. Both list helpers
        // write the parent's common fields into the child VOs held by this VO.
        ProjectBaseOrder out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectBaseOrder();
            // 共通項目を設定する。
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setName(in.getName());
            out.setContent(in.getContent());
            out.setStartDate(in.getStartDate());
            out.setEndDate(in.getEndDate());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setProgressStatus(in.getProgressStatus());
            out.setRelChngReqNo(in.getRelChngReqNo());
            out.setDvlpTaskTag(in.getDvlpTaskTag());
            out.setRegistDate(DateUtil.parseDate(in.getRegistDate()));
            out.setRegistDepartmentCode(in.getRegistDepartmentCode());
            out.setRegistUserId(in.getRegistUserId());
            // Passes the whole parent VO, not its list, because the helper needs the parent to
            // stamp common values onto each idea relation; the result is never null.
            out.setRelationList(PlannerProjectConvertor.convertProjectIdeaRelationVOListToProjectIdeaRelationOrderList(in));
            // 员工相关信息
            out.setRelUserList(PlannerProjectConvertor
                .convertProjectUserRelationVoListToProjectUserRelationOrderList(in));
        }
        return out;
    }

    /**
     * The parent must not be null, since its relation list is read directly; a null or empty
     * relation list gives an empty result.
     */
    public static List<ProjectIdeaRelationOrder> convertProjectIdeaRelationVOListToProjectIdeaRelationOrderList(
        ProjectBaseVO parentVO) {
        List<ProjectIdeaRelationOrder> outList = new ArrayList<ProjectIdeaRelationOrder>();
        if (!CollectionUtils.isEmpty(parentVO.getRelationList())) {
            for (ProjectIdeaRelationVO in : parentVO.getRelationList()) {
                // Fills each child VO's common fields from the parent before converting it. The
                // child in the caller's list is therefore changed, and the order built on the next
                // line carries the parent's common values. The parent VO must not be null.
                CommonFactoryArguments.setCommonArguments(in, parentVO);
                outList.add(PlannerProjectConvertor.convertProjectIdeaRelationVOToProjectIdeaRelationOrder(in));
            }
        }
        return outList;
    }

    /**
     * Null gives null; otherwise copies common fields and maps the VO's ideaNm back to the Order's
     * ideaName.
     */
    public static ProjectIdeaRelationOrder convertProjectIdeaRelationVOToProjectIdeaRelationOrder(ProjectIdeaRelationVO in) {
        ProjectIdeaRelationOrder out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectIdeaRelationOrder();
            // 共通項目を設定する。
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setIdeaId(in.getIdeaId());
            out.setIdeaName(in.getIdeaNm());
        }
        return out;
    }

    /**
     * 根据ProjectBaseVO 获取ProjectUserRelationVO集合，再得到ProjectUserRelationOrder集合
     */
    public static List<ProjectUserRelationOrder> convertProjectUserRelationVoListToProjectUserRelationOrderList(
        ProjectBaseVO parentVO) {
        // Same pattern as the idea relations: each staff relation VO in the parent's list first
        // receives the parent's common values, then is converted, so the caller's child VOs are
        // changed. The parent must not be null.
        List<ProjectUserRelationOrder> outList = new ArrayList<ProjectUserRelationOrder>();
        if (!CollectionUtils.isEmpty(parentVO.getRelUserList())) {
            for (ProjectUserRelationVO in : parentVO.getRelUserList()) {
                // Common fields on the child are overwritten from the parent before conversion, so
                // any values the child held for those fields are replaced.
                CommonFactoryArguments.setCommonArguments(in, parentVO);
                outList.add(PlannerProjectConvertor.convertProjectUserRelationVoToProjectUserRelationOrder(in));
            }
        }
        return outList;
    }

    /**
     * 得到ProjectUserRelationOrder
     */
    public static ProjectUserRelationOrder convertProjectUserRelationVoToProjectUserRelationOrder(ProjectUserRelationVO in) {
        // Null gives null. The staff name on the VO is not copied to the Order; only the staff id,
        // role and write flag are.
        ProjectUserRelationOrder out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectUserRelationOrder();
            // 共通項目を設定する。
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setStaffId(in.getStaffId());
            out.setRoleId(in.getRoleId());
            // The boolean becomes the YES or NO code. Combined with the reverse converter, any
            // incoming code other than YES returns as the NO code after a round trip.
            out.setWriteYn(in.isWriteYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        }
        return out;
    }

    /**
     * プロジェクトアクティビティVO変換（プロジェクトアクティビティVO->プロジェクトアクティビティ）
     * 
     * @param in プロジェクトアクティビティVO
     * @return プロジェクトアクティビティ
     */
    public static ProjectActivityHistory convertProjectActivityHistoryVOToProjectActivityHistory(ProjectActivityHistoryVO in) {
        // Null gives null; otherwise copies common fields and the activity id, content and
        // file-exists flag. The staff name is not sent to the entity.
        ProjectActivityHistory out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectActivityHistory();
            // 共通項目を設定する。
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setActivityId(in.getActivityId());
            out.setActivityContent(in.getActivityContent());
            out.setFileExist(in.isFileExist());
        }
        return out;
    }

    /**
     * プロジェクトアクティビティVO変換（プロジェクトアクティビティリスト->プロジェクトアクティビティVOリスト）
     * 
     * @param in プロジェクトアクティビティリスト
     * @return プロジェクトアクティビティVOリスト
     */
    public static List<ProjectActivityHistoryVO> convertProjectActivityHistoryListToProjectActivityHistoryVOList(
        List<ProjectActivityHistory> inList) {
        // Null or empty input gives an empty list, and null elements become null entries.
        List<ProjectActivityHistoryVO> outList = new ArrayList<ProjectActivityHistoryVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProjectActivityHistory in : inList) {
                outList.add(convertProjectActivityHistoryToProjectActivityHistoryVO(in));
            }
        }
        return outList;
    }

    /**
     * プロジェクトアクティビティ履歴変換（プロジェクトアクティビティ履歴->プロジェクトアクティビティ履歴VO）
     * 
     * @param in プロジェクトアクティビティ履歴
     * @return プロジェクトアクティビティ履歴VO
     */
    public static ProjectActivityHistoryVO convertProjectActivityHistoryToProjectActivityHistoryVO(ProjectActivityHistory in) {
        // The reverse of the VO-to-entity history converter, with the staff name added for
        // display.
        ProjectActivityHistoryVO out = null;
        // 変数初期化
        if (in != null) {
            out = new ProjectActivityHistoryVO();
            // 共通項目を設定する。
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setActivityId(in.getActivityId());
            out.setActivityContent(in.getActivityContent());
            out.setFileExist(in.isFileExist());
            out.setStaffNm(in.getStaffNm());
        }
        return out;
    }

    /**
     * プロジェクト製品情報の構成変更情報変換（プロジェクト製品情報の構成変更情報->プロジェクト製品情報の構成変更情報VO）
     * 
     * @param in プロジェクト製品情報の構成変更情報
     * @return プロジェクト製品情報の構成変更情報VO
     */
    public static List<ProjectProductInfoChangeVO> convertProjectProductInfoChangeListToProjectProductInfoChangeVOList(
        List<ProjectProductInfoChange> in) {
        // Unlike the other list converters, this one returns null for a null list and an empty
        // list only for an empty one. Every element must be non-null, since its fields are read
        // without a check.
        List<ProjectProductInfoChangeVO> out = null;
        if (in != null) {
            out = new ArrayList<ProjectProductInfoChangeVO>();
            // Each change record is mapped inline rather than through a single-element converter;
            // only the creation time is reformatted, and every other field is copied unchanged.
            for (ProjectProductInfoChange model : in) {
                ProjectProductInfoChangeVO vo = new ProjectProductInfoChangeVO();
                vo.setTntInstId(model.getTntInstId());
                vo.setSequenceNumber(model.getSequenceNumber());
                vo.setChangeType(model.getChangeType());
                vo.setChangeTargetTable(model.getChangeTargetTable());
                vo.setTargetTableKey(model.getTargetTableKey());
                vo.setAllTableColumns(model.getAllTableColumns());
                vo.setTxDataContentKeyValue(model.getTxDataContentKeyValue());
                // The creation time is the only Date here and becomes text through
                // DateUtil.formatDate, matching the other entity-to-VO converters.
                vo.setGmtCreate(DateUtil.formatDate(model.getGmtCreate()));
                vo.setProjectId(model.getProjectId());
                vo.setProjectName(model.getProjectName());
                vo.setProgressStatus(model.getProgressStatus());
                vo.setProjectRegStaffName(model.getProjectRegStaffName());
                out.add(vo);
            }
        }
        return out;
    }

}
