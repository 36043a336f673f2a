/*
 * Stores and reads development task records for the planner, converting between the facade
 * ProjectBase and the DAO data objects. Create, update, status change and delete each pass through
 * to the task master DAO; create first assigns a generated key and an initial status.
 * queryDynamicDevelopmentAssignment picks one of three search paths. When a target object type
 * code is given, it resolves the object name against that type's table only. When only a name is
 * given, it resolves the name against all four object tables. Either way the resolved codes feed a
 * task-to-object join query, and when neither is given a custom paginated task query runs. An
 * empty page is returned as soon as a name matches no object.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfDvlpTaskMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.TaskObjectJoinDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinOutDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.Pagination;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.DevelopmentAssignmentConverter;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName DevelopmentAssignmentRepositoryImpl
 */
public class DevelopmentAssignmentRepositoryImpl implements DevelopmentAssignmentRepository {

    /**
     * Shared business-service logger; the dynamic search writes its request, join criteria and
     * each mapped row to it at debug level.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdfDvlpTaskMDAO pdfDvlpTaskMDAO;

    @Autowired
    private TaskObjectJoinDAO taskObjectJoinDAO;

    @Autowired
    private PdfPdMDAO pdfPdMDAO;

    @Autowired
    private PdfCtMDAO pdfCtMDAO;

    @Autowired
    private PdfPdtMDAO pdfPdtMDAO;

    @Autowired
    private PdfCgtMDAO pdfCgtMDAO;

    /**
     * Used only by the dynamic search path that has neither a target object type nor a target
     * object name.
     */
    @Autowired
    private PdfDvlpTaskMCustomDAO pdfDvlpTaskMCustomDAO;

    /**
     * Supplies the development task id in createDevelopmentAssignment, keyed by tenant and the
     * DVLP_TASK numbering code.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * 创建开发任务
     */
    @Override
    public String createDevelopmentAssignment(ProjectBase parameter) {
        //获取任务ID
        parameter
                .setProjectId(numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.DVLP_TASK,
                                                                  parameter));
        // Every new task starts as MODIFIABLE whatever status the caller sent, and the generated
        // id was written just above. Both values are set on the parameter before conversion so the
        // converter copies them into the DO.
        parameter.setProgressStatus(ProgressStatusEnum.MODIFIABLE.getCode());
        // Conversion has to come after both setters; building the DO earlier would leave out the
        // generated id and the forced status.
        PdfDvlpTaskMDO inDO = DevelopmentAssignmentConverter.projectBaseTopdfDvlpTaskMDO(parameter);

        // Returns whatever the DAO insert returns; this method does no checking of its own.
        return pdfDvlpTaskMDAO.insert(inDO);
    }

    /**
     * 修改开发任务
     */
    @Override
    public Boolean updateDevelopmentAssignment(ProjectBase parameter) {
        // Uses the update-specific converter, not the one used by create.
        PdfDvlpTaskMDO inDO = DevelopmentAssignmentConverter.projectBaseTOPdfDvlpTaskMDOUpdate(parameter);
        // Returns true for any non-negative row count, so an update that matches no row (count 0)
        // still yields true.
        return pdfDvlpTaskMDAO.update(inDO) >= 0 ? true : false;
    }

    /**
     * 修改开发任务状态
     */
    @Override
    public Boolean updateProjectMasterStatus(String tntInstId, String dvlpTaskId, String prgrsStsDscd,
                                             String lastModifier) {
        // Same result rule as the general update: any count of 0 or more gives true.
        return pdfDvlpTaskMDAO.updateStatus(tntInstId, dvlpTaskId, prgrsStsDscd, lastModifier) >= 0 ? true : false;
    }

    /**
     * 修改开发任务变更票编码
     */
    @Override
    public Boolean updateProjectMasterRelChngReqNo(String tntInstId, String dvlpTaskId, String relChngReqNo,
                                             String lastModifier) {
        // Sets only the related change-request number on the task, scoped by tenant and task id;
        // the result follows the same non-negative-count rule.
        return pdfDvlpTaskMDAO.updateRelChngReqNo(tntInstId, dvlpTaskId, relChngReqNo, lastModifier) >= 0 ? true : false;
    }

    /**
     * 根据开发任务id查询开发任务数据
     */
    @Override
    public ProjectBase queryDevelopmentAssignment(String tntInstId, String projectId) {
        // Looks the task up by tenant and task id.
        PdfDvlpTaskMDO outDO = pdfDvlpTaskMDAO.query(tntInstId, projectId);
        // When no row is found the caller gets an empty ProjectBase rather than null, so a missing
        // task shows up as unset fields such as projectId.
        ProjectBase out = new ProjectBase();
        if (outDO != null) {
             out = DevelopmentAssignmentConverter.pdfDvlpTaskMDOToProjectBase(outDO);
        }
        return out;
    }

    /**
     * 根据开发任务id删除开发任务数据
     */
    @Override
    public int deleteDevelopmentAssignment(ProjectDeleteOrder parameter) {
        // The raw DAO count is passed back, so 0 means no task matched the tenant and id.
        return pdfDvlpTaskMDAO.delete(parameter.getTntInstId(), parameter.getProjectId());
    }

    /**
     * 根据动态条件查询开发任务数据
     */
    @Override
    public ProjectListPagination queryDynamicDevelopmentAssignment(ProjectQueryOrder parameter) {
        // Calls toString on the order, so a null parameter fails here before any query runs.
        logger.debug("jdoe parameter: " + parameter.toString());
        // A non-blank target object type code selects the type-specific path; otherwise the else
        // branch searches by name across all object types or by task fields alone.
        if (StringUtil.isNotBlank(parameter.getTargetObjectTypeCode())) {
            // Collects the codes of objects whose names match; these become the target-object
            // filter of the join query.
            List<String> strList = new ArrayList<>();

            // The name lookup runs only for a non-blank name. With a blank name strList stays
            // empty, and the join query runs with only the type code and the other criteria.
            if (StringUtil.isNotBlank(parameter.getTargetObjectName())) {
                if (StringUtil.equals(parameter.getTargetObjectTypeCode(), TargetObjectTypeEnum.CONTITION_TEMPLATE
                        .getCode())) {
                    // Condition templates are matched by name through the upper-name query and
                    // contribute their bare condition codes.
                    PdfCtMDO pdfCtMdo = new PdfCtMDO();
                    pdfCtMdo.setTntInstId(parameter.getTntInstId());
                    pdfCtMdo.setCndNm(parameter.getTargetObjectName());
                    List<PdfCtMDO> list = this.pdfCtMDAO.queryForListUpperName(pdfCtMdo);
                    if (!CollectionUtils.isEmpty(list)) {
                        for (PdfCtMDO one : list) {
                            strList.add(one.getCndCd());
                        }
                    }
                } else if (StringUtil.equals(parameter.getTargetObjectTypeCode(), TargetObjectTypeEnum
                        .CONDITION_GROUP_TEMPLATE.getCode())) {
                    // Condition group templates contribute their bare group template codes.
                    PdfCgtMDO pdfCgtMDO = new PdfCgtMDO();
                    pdfCgtMDO.setTntInstId(parameter.getTntInstId());
                    pdfCgtMDO.setCndGrpTmpltNm(parameter.getTargetObjectName());
                    List<PdfCgtMDO> list = this.pdfCgtMDAO.queryDynamicByLikeUpperName(pdfCgtMDO);
                    if (!CollectionUtils.isEmpty(list)) {
                        for (PdfCgtMDO one : list) {
                            strList.add(one.getCndGrpTmpltCd());
                        }
                    }
                } else if (StringUtil.equals(parameter.getTargetObjectTypeCode(), TargetObjectTypeEnum
                        .PRODUCT_TEMPLATE.getCode())) {
                    // Product templates are limited to the PD information discriminator.
                    PdfPdtMDO pdfPdtMDO = new PdfPdtMDO();
                    pdfPdtMDO.setTntInstId(parameter.getTntInstId());
                    pdfPdtMDO.setPdTmpltNm(parameter.getTargetObjectName());
                    pdfPdtMDO.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
                    List<PdfPdtMDO> list = this.pdfPdtMDAO.queryByNameLike(pdfPdtMDO);
                    if (!CollectionUtils.isEmpty(list)) {
                        for (PdfPdtMDO one : list) {
                            // Each key has the form "code@discriminator". For example, template
                            // code T1 with discriminator D becomes "T1@D".
                            strList.add(one.getPdTmpltCd() + "@" + one.getPdInfoDscd());
                        }
                    }
                } else if (StringUtil.equals(parameter.getTargetObjectTypeCode(), TargetObjectTypeEnum.PRODUCT
                        .getCode())) {
                    // Products are matched by tenant and name and keyed the same way as templates.
                    List<PdfPdMDO> list = this.pdfPdMDAO.queryDynamicByProductNameLike(parameter.getTntInstId(),
                                                                                       parameter.getTargetObjectName());
                    if (!CollectionUtils.isEmpty(list)) {
                        for (PdfPdMDO one : list) {
                            // Product keys here pair the product code with its information
                            // discriminator, in the same "code@discriminator" shape.
                            strList.add(one.getPdCd() + "@" + one.getPdInfoDscd());
                        }
                    }
                }
                // Returns early when a name was given but matched nothing, including a type code
                // that is none of the four handled types. In that case no task can match, so the
                // join query is skipped.
                if (CollectionUtils.isEmpty(strList)) {
                    return setEmptyProjectListPagination();
                }
            }
            // Copies the task-level filters from the order into the join query object.
            TaskObjectJoinOutDO taskObjJoinOutDO = new TaskObjectJoinOutDO();
            taskObjJoinOutDO.setTntInstId(parameter.getTntInstId());
            taskObjJoinOutDO.setDvlpTaskNm(parameter.getProjectName());
            taskObjJoinOutDO.setEndDate(parameter.getEndDate());
            taskObjJoinOutDO.setStartDate(parameter.getStartDate());
            taskObjJoinOutDO.setTgtObjTpCd(parameter.getTargetObjectTypeCode());
            taskObjJoinOutDO.setDvlpTaskTagCntnt(parameter.getDvlpTaskTag());
            // getPagination() must be non-null here; the current page, page size and incoming
            // total are copied into the query object.
            taskObjJoinOutDO.setCurrentPage(parameter.getPagination().getCurrentPage());
            taskObjJoinOutDO.setPageSize(parameter.getPagination().getPageSize());
            taskObjJoinOutDO.setTotalRecords(parameter.getPagination().getTotalRecords());
            // The status filter is set only for a non-empty list, so an empty list does not turn
            // into a condition.
            if (parameter.getPrgrsStsDscdList() != null && parameter.getPrgrsStsDscdList().size() > 0) {
                taskObjJoinOutDO.setPrgrsStsCd(parameter.getPrgrsStsDscdList());
            }
            taskObjJoinOutDO.setTgtObjCd(strList);
            List<ProjectBase> prjtBaseList = new ArrayList<>();
            logger.debug("jdoe taskObjJoinOutDO: " + taskObjJoinOutDO.toString());
            // The result is iterated without a null check, so the DAO is expected to return a
            // list, possibly empty.
            List<TaskObjectJoinDO> taskObjJoinDOList = this.taskObjectJoinDAO.query(taskObjJoinOutDO);
            logger.debug("jdoe taskObjJoinDOList: " + taskObjJoinDOList);
            for (TaskObjectJoinDO one : taskObjJoinDOList) {
                logger.debug("jdoe taskObjJoinDOList > one: " + one.getDvlpTaskId() + ", " + one.getGmtModified());

                ProjectBase prjtBase = new ProjectBase();
                // The tenant comes from the request because the join row does not supply it here.
                prjtBase.setTntInstId(parameter.getTntInstId());
                prjtBase.setProjectId(one.getDvlpTaskId());
                prjtBase.setRegistDepartmentCode(one.getRegDeptCd());
                prjtBase.setName(one.getDvlpTaskNm());
                prjtBase.setGmtLastModify(one.getGmtModified());
                prjtBase.setRegistUserId(one.getRegStaffId());
                prjtBase.setProgressStatus(one.getPrgrsStsDscd());
                prjtBase.setDvlpTaskTag(one.getDvlpTaskTagCntnt());
                logger.debug("jdoe taskObjJoinDOList > ProjectBase: " + prjtBase);
                prjtBaseList.add(prjtBase);
            }
            // The request's own Pagination object is updated and returned. The total is read back
            // from the query object after the query call.
            Pagination pgtn = parameter.getPagination();
            pgtn.setTotalRecords(taskObjJoinOutDO.getTotalRecords());

            ProjectListPagination prjtListPgtn = new ProjectListPagination();
            prjtListPgtn.setList(prjtBaseList);
            prjtListPgtn.setPagination(pgtn);
            return prjtListPgtn;
        } else {
            // No type code given: with a name, every object type is searched and their codes are
            // merged into one list.
            List<String> strList = new ArrayList<>();
            if (StringUtil.isNotBlank(parameter.getTargetObjectName())) {
                // Condition templates go first, then condition group templates, product templates
                // and products. The order only affects the order of codes in the list.
                PdfCtMDO pdfCtMdo = new PdfCtMDO();
                pdfCtMdo.setTntInstId(parameter.getTntInstId());
                pdfCtMdo.setCndNm(parameter.getTargetObjectName());
                List<PdfCtMDO> pdfCtMDOList = this.pdfCtMDAO.queryForListUpperName(pdfCtMdo);
                if (!CollectionUtils.isEmpty(pdfCtMDOList)) {
                    for (PdfCtMDO one : pdfCtMDOList) {
                        strList.add(one.getCndCd());
                    }
                }
                // Condition group template codes are added bare, like condition codes.
                PdfCgtMDO pdfCgtMDO = new PdfCgtMDO();
                pdfCgtMDO.setTntInstId(parameter.getTntInstId());
                pdfCgtMDO.setCndGrpTmpltNm(parameter.getTargetObjectName());
                List<PdfCgtMDO> pdfCgtMDOList = this.pdfCgtMDAO.queryDynamicByLikeUpperName(pdfCgtMDO);
                if (!CollectionUtils.isEmpty(pdfCgtMDOList)) {
                    for (PdfCgtMDO one : pdfCgtMDOList) {
                        strList.add(one.getCndGrpTmpltCd());
                    }
                }
                // Product templates are again limited to the PD discriminator and keyed as
                // "code@discriminator".
                PdfPdtMDO pdfPdtMDO = new PdfPdtMDO();
                pdfPdtMDO.setTntInstId(parameter.getTntInstId());
                pdfPdtMDO.setPdTmpltNm(parameter.getTargetObjectName());
                pdfPdtMDO.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
                List<PdfPdtMDO> pdfPdtMDOList = this.pdfPdtMDAO.queryByNameLike(pdfPdtMDO);
                if (!CollectionUtils.isEmpty(pdfPdtMDOList)) {
                    for (PdfPdtMDO one : pdfPdtMDOList) {
                        strList.add(one.getPdTmpltCd() + "@" + one.getPdInfoDscd());
                    }
                }
                // Product codes are paired with their discriminator, matching the template key
                // shape.
                List<PdfPdMDO> pdfPdMDOList = this.pdfPdMDAO.queryDynamicByProductNameLike(parameter.getTntInstId(),
                                                                                           parameter
                                                                                                   .getTargetObjectName());
                if (!CollectionUtils.isEmpty(pdfPdMDOList)) {
                    for (PdfPdMDO one : pdfPdMDOList) {
                        strList.add(one.getPdCd() + "@" + one.getPdInfoDscd());
                    }
                }
                // An empty merged list means nothing of any type matched the name, so an empty
                // page is returned without querying tasks.
                if (CollectionUtils.isEmpty(strList)) {
                    return setEmptyProjectListPagination();
                }

                TaskObjectJoinOutDO taskObjJoinOutDO = new TaskObjectJoinOutDO();
                taskObjJoinOutDO.setTntInstId(parameter.getTntInstId());
                taskObjJoinOutDO.setDvlpTaskNm(parameter.getProjectName());
                taskObjJoinOutDO.setEndDate(parameter.getEndDate());
                taskObjJoinOutDO.setStartDate(parameter.getStartDate());
                // The type code is blank on this path, and it is passed through as received.
                taskObjJoinOutDO.setTgtObjTpCd(parameter.getTargetObjectTypeCode());
                taskObjJoinOutDO.setDvlpTaskTagCntnt(parameter.getDvlpTaskTag());
                taskObjJoinOutDO.setCurrentPage(parameter.getPagination().getCurrentPage());
                taskObjJoinOutDO.setPageSize(parameter.getPagination().getPageSize());
                taskObjJoinOutDO.setTotalRecords(parameter.getPagination().getTotalRecords());
                if (parameter.getPrgrsStsDscdList() != null && parameter.getPrgrsStsDscdList().size() > 0) {
                    taskObjJoinOutDO.setPrgrsStsCd(parameter.getPrgrsStsDscdList());
                }
                taskObjJoinOutDO.setTgtObjCd(strList);

                List<ProjectBase> prjtBaseList = new ArrayList<>();
                List<TaskObjectJoinDO> taskObjJoinDOList = this.taskObjectJoinDAO.query(taskObjJoinOutDO);
                // The rows are mapped the same way as in the type-specific path, with the tenant
                // taken from the request.
                for (TaskObjectJoinDO one : taskObjJoinDOList) {
                    ProjectBase prjtBase = new ProjectBase();
                    prjtBase.setTntInstId(parameter.getTntInstId());
                    prjtBase.setProjectId(one.getDvlpTaskId());
                    prjtBase.setRegistDepartmentCode(one.getRegDeptCd());
                    prjtBase.setName(one.getDvlpTaskNm());
                    prjtBase.setGmtLastModify(one.getGmtModified());
                    prjtBase.setRegistUserId(one.getRegStaffId());
                    prjtBase.setProgressStatus(one.getPrgrsStsDscd());
                    prjtBase.setDvlpTaskTag(one.getDvlpTaskTagCntnt());
                    prjtBaseList.add(prjtBase);
                }

                // The total is read back from the join query object after the call, as in the
                // typed path.
                Pagination pgtn = parameter.getPagination();
                pgtn.setTotalRecords(taskObjJoinOutDO.getTotalRecords());

                ProjectListPagination prjtListPgtn = new ProjectListPagination();
                prjtListPgtn.setList(prjtBaseList);
                prjtListPgtn.setPagination(pgtn);
                return prjtListPgtn;
            } else {
                // Neither type nor name is given, so the tasks are searched directly through the
                // custom DAO, and the converter builds the criteria from the order.
                PdfDvlpTaskMCustomDO inDO = DevelopmentAssignmentConverter
                        .projectQueryOrderTOpdfDvlpTaskMCustomDO(parameter);
                // As in the other paths, an empty status list adds no status filter.
                if (parameter.getPrgrsStsDscdList() != null && parameter.getPrgrsStsDscdList().size() > 0) {
                    inDO.setPrgrsStsCd(parameter.getPrgrsStsDscdList());
                }
                List<PdfDvlpTaskMCustomOutDO> outDvlpTaskList = pdfDvlpTaskMCustomDAO
                        .queryDynamicWithPagination(inDO);
                // No rows returns a fresh empty page, whose Pagination carries only a zero total
                // and not the request's current page or size.
                if (CollectionUtils.isEmpty(outDvlpTaskList)) {
                    return setEmptyProjectListPagination();
                }
                List<ProjectBase> prjtBaseList = DevelopmentAssignmentConverter
                        .pdfDvlptTaskMCusTomOutDOTOProjectBaseList(outDvlpTaskList);
                Pagination pgntn = parameter.getPagination();
                // The total is taken from the criteria object after the paginated query.
                pgntn.setTotalRecords(inDO.getTotalRecords());
                ProjectListPagination out = new ProjectListPagination();
                out.setList(prjtBaseList);
                out.setPagination(pgntn);
                return out;
            }
        }
    }

    /**
     * 根据开发任务名称查询开发任务
     */
    @Override
    public List<ProjectBase> queryListDevelopmentAssignmentByprojectName(ProjectQueryOrder in) {
        // Only tenant and task name are set as criteria; how the name is matched depends on the
        // queryProjectName mapping.
        PdfDvlpTaskMDO inDO = new PdfDvlpTaskMDO();
        inDO.setTntInstId(in.getTntInstId());
        inDO.setDvlpTaskNm(in.getProjectName());
        List<PdfDvlpTaskMDO> resultList = pdfDvlpTaskMDAO.queryProjectName(inDO);
        return DevelopmentAssignmentConverter.convertPdfDvlpTaskMDOListToProjectBaseList(resultList);
    }

    /**
     * 根据租户实例ID和用户ID查询该用户下的有效开发任务列表
     */
    @Override
    public List<ProjectBase> getListActiveProjectByRegUserNbr(String tntInstId, String regUserNbr) {
        // Returns an empty list, never null. Null or empty DAO results and null conversions are
        // skipped.
        List<ProjectBase> outList = new ArrayList<>();
        List<PdfDvlpTaskMDO> projectList = pdfDvlpTaskMDAO.queryListActiveProjectByRegUserNbr(tntInstId, regUserNbr);
        if (!CollectionUtils.isEmpty(projectList)) {
            for (PdfDvlpTaskMDO project : projectList) {
                ProjectBase baseModel = DevelopmentAssignmentConverter.pdfDvlpTaskMDOToProjectBase(project);
                if (baseModel != null) {
                    outList.add(baseModel);
                }
            }
        }
        return outList;
    }

    /**
     * Builds the empty result shared by all three search paths: a new Pagination with total 0 and
     * an empty, non-null list.
     */
    private ProjectListPagination setEmptyProjectListPagination() {
        Pagination pgtn = new Pagination();
        pgtn.setTotalRecords(0);

        ProjectListPagination prjtListPgtn = new ProjectListPagination();
        prjtListPgtn.setPagination(pgtn);
        prjtListPgtn.setList(new ArrayList<>());
        return prjtListPgtn;
    }

    @Override
    public List<ProjectBase> queryListProjectByDevelopmentTaskTypeCode(String tntInstId, String dvlpTaskTpCd) {
        // Filters tasks only by tenant and development task type code through the generic dynamic
        // query. Null conversions are dropped, and an empty list is returned when nothing matches.
        List<ProjectBase> outList = new ArrayList<>();
        PdfDvlpTaskMDO inDO = new PdfDvlpTaskMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setDvlpTaskTpCd(dvlpTaskTpCd);
        List<PdfDvlpTaskMDO> prjtList = pdfDvlpTaskMDAO.queryDynamic(inDO);
        if (!CollectionUtils.isEmpty(prjtList)) {
            for (PdfDvlpTaskMDO project : prjtList) {
                ProjectBase out = DevelopmentAssignmentConverter.pdfDvlpTaskMDOToProjectBase(project);
                if (out != null) {
                    outList.add(out);
                }
            }
        }
        return outList;
    }
}
