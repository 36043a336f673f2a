/*
 * Prepares a publish for distribution to its target systems. check() finds the publish record by
 * publish id or by project id and writes the missing id back onto the order. It rejects a publish
 * that does not exist or has already succeeded in production. handle() then validates the
 * project's change records and chooses the target system environments. For each environment it
 * builds a payload of change records converted for that system's DBMS and records a distribution
 * history row. Finally it moves the publish into the distributing status for the requested
 * environment, relying on the publishId and projectId that check() filled in.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ClassUsageDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.DistributeUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.common.DynamicCallClassMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeResultHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Takes a PublishProductOrder and returns one DistributeChangeHistroyInfoForSystem per target
 * system environment chosen in handle.
 */
public class PublishGetChangeHistoryManager extends
        ProdcoreHandleManager<PublishProductOrder, List<DistributeChangeHistroyInfoForSystem>> {

    /** LOGGER */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Used only to look up validation beans by the bean names stored in the dynamic call class
     * master table.
     */
    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private PublishExecuteRepository publishExecuteRepository;

    @Autowired
    private PublishBaseRepository publishBaseRepository;

    @Autowired
    private PublishSystemEnvironmnetRepository publishSystemEnvironmnetRepository;

    /**
     * Supplies the per-system, per-environment sequence number and stores one history row per
     * target system during handle.
     */
    @Autowired
    private DistributeResultHistoryRepository distributeResultHistoryRepository;

    /**
     * Loads the ProjectBase that every validation bean receives along with each change record.
     */
    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    /**
     * 动态调用类master
     */
    @Autowired
    private DynamicCallClassMasterRepository dynamicCallClassMasterRepository;

    @Override
    protected void check(PublishProductOrder parameter, ProductOperationContext context) {
        // The lookup is always scoped by tenant; only one of project id or publish id is added,
        // depending on which the caller supplied.
        PublishQueryOrder queryOrder = new PublishQueryOrder();
        queryOrder.setTntInstId(parameter.getTntInstId());
        PublishBaseInfo checkInfo = null;
        // With no publish id, the publish is resolved from the project, which the inline comment
        // says yields the newest publish.
        if (StringUtil.isEmpty(parameter.getPublishId())) {
            // projectId
            queryOrder.setProjectId(parameter.getProjectId());
            checkInfo = publishBaseRepository.queryBaseByProjectId(queryOrder);
            // set newest publishid
            if (checkInfo != null) {
                // Writing the id back onto the order matters because handle uses
                // parameter.getPublishId() for history rows and sequence numbers.
                parameter.setPublishId(checkInfo.getPublishId());
            }
        } else {
            queryOrder.setPublishId(parameter.getPublishId());
            checkInfo = publishBaseRepository.queryBase(queryOrder);
            if (checkInfo != null) {
                // The project id is written back so handle can query change history and the
                // project record even when the caller gave only a publish id.
                parameter.setProjectId(checkInfo.getProjectId());
            }
        }
        // Covers both lookup paths: an unknown project or unknown publish id fails the same way.
        if (checkInfo == null) {
            throw new ProdcoreException(ErrorCodeEnum.PUBLISH_NOT_EXIST);
        }
        // A publish already in SUCCESS_PRODUCT status has finished production distribution, so
        // distributing it again is refused.
        if (StringUtil.equals(checkInfo.getStatus(), PublishStatusEnum.SUCCESS_PRODUCT.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_COMPLETE);
        }
    }

    /**
     * 作业级点检Repository注入用
     * 
     * @param developmentAssignmentRepository Repository
     */
    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        // Replaces the autowired repository, allowing the dependency to be wired explicitly.
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

    @Override
    protected List<DistributeChangeHistroyInfoForSystem> handle(PublishProductOrder parameter,
            ProductOperationContext context) {
        LOGGER.debug("PublishGetChangeHistoryManager parameter : " + parameter);

        // 获取当前项目下所有变更对象列表信息
        List<ProductInfoChangeRecord> chList = changeHistoryRepository.getChangeHistoryList(parameter);

        // 检查变更对象合法性(校验所有变更对象是否都可以变更成功)
        checkThePublishDataIsValid(chList, parameter.getTntInstId(), parameter.getProjectId(), context);

        // Filled by one of two queries below: a single named system for redistribution, or every
        // system of the publish for a normal distribution.
        List<PublishSystemEnvironment> listPublishSystemInfo = null;

        // Redistribution needs both a positive sequence number and a target system code; otherwise
        // the call is treated as a first distribution.
        if (parameter.getSequenceNumber() > 0 && StringUtil.isNotEmpty(parameter.getTargetSystemCode())) {
            // 当分发指定次数大于0并且指定目标系统时，再次分发
            int maxSeqNbr = distributeResultHistoryRepository.getNumber(parameter.getTntInstId(),
                    parameter.getPublishId(), parameter.getTargetSystemCode(), parameter.getSystemEvironmentDscd()) - 1;
            // getNumber returns the number the next run would use, so subtracting one gives the
            // last run. For example, getNumber 3 means last run 2, and only an input sequence of 2
            // is accepted while 1 is rejected.
            if (parameter.getSequenceNumber() != maxSeqNbr) {
                // 输入的序号不是上次的分发序号
                throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_LAST_SEQ_ERROR);
            }
            // 获取指定系统指定环境的信息
            listPublishSystemInfo = publishSystemEnvironmnetRepository.queryListPublishSystemEnvironment(parameter);
        } else {
            // 获取发布对象系统下的接口及校验信息接口信息
            listPublishSystemInfo = publishSystemEnvironmnetRepository
                    .queryListPublishSystemEnvironmentForDistribution(parameter);
        }
        LOGGER.debug("listPublishSystemInfo : " + listPublishSystemInfo);

        // 判断有无系统存在(不存在抛出异常)
        if (listPublishSystemInfo.isEmpty()) {
            // Validation has already run at this point, but nothing has been written yet, so this
            // failure leaves no history rows.
            throw new ProdcoreException(ErrorCodeEnum.TARGET_SYSTEM_IS_EMPTY);
        }

        // Payloads are added in the order the system environments were returned.
        List<DistributeChangeHistroyInfoForSystem> listDistributeChangeHistoryInfo = new ArrayList<DistributeChangeHistroyInfoForSystem>();

        // Each iteration writes one distribution history row, so an exception in a later iteration
        // comes after earlier rows have been inserted in this call.
        for (PublishSystemEnvironment publishSystemInfo : listPublishSystemInfo) {

            DistributeChangeHistroyInfoForSystem distributeChangeHistroyInfoForSystem = new DistributeChangeHistroyInfoForSystem();
            distributeChangeHistroyInfoForSystem.setTntInstId(parameter.getTntInstId());
            distributeChangeHistroyInfoForSystem.setProjectId(parameter.getProjectId());
            // 系统代码
            distributeChangeHistroyInfoForSystem.setSystemCode(publishSystemInfo.getCode());
            // 目标系统指定环境
            distributeChangeHistroyInfoForSystem.setSystemEnvironmentDscd(publishSystemInfo.getEnvrnmntDscd());
            // 发布处理接口ID
            distributeChangeHistroyInfoForSystem.setDistributeInterfaceId(publishSystemInfo.getInterfcId());
            // 发布校验接口ID
            distributeChangeHistroyInfoForSystem.setDistributeCheckInterfaceId(publishSystemInfo.getConstrntChkInterfcId());

            List<ProductInfoChangeRecord> distributeChList = null;

            // 当前是再分发时，从原始记录表查询历史信息
            if (parameter.getSequenceNumber() > 0 && StringUtil.isNotEmpty(parameter.getTargetSystemCode())) {
                // Redistribution first reads the change records through the order itself, which
                // carries the target system and sequence.
                distributeChList = changeHistoryRepository.getChangeHistoryListForSystem(parameter);
            }
            // This runs on a first distribution, or when redistribution found nothing. It is
            // queried by the system row's tenant, the project and the system code.
            if (distributeChList == null || distributeChList.size() == 0) {
                // 当前是一次分发或者再分发没查询到对应的数据时，表里面查询
                // 从变更表中获取当前项目下可被分发的变更对象列表信息
                distributeChList = changeHistoryRepository.getChangeHistoryListForSystem(
                        publishSystemInfo.getTntInstId(), parameter.getProjectId(), publishSystemInfo.getCode());
            }
            if (distributeChList == null || distributeChList.size() == 0) {
                // A system with no distributable change records fails the whole call, not just
                // that system.
                throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_IS_EMPTY);
            } else {
                LOGGER.debug("distributeChList =======> " + distributeChList.size());
                // The records are replaced by the result of DistributeUtil.getSql for this
                // system's DBMS code, so each system can receive different converted records.
                distributeChList = DistributeUtil.getSql(distributeChList, publishSystemInfo.getDbmsDscd());
            }
            distributeChangeHistroyInfoForSystem.setPublishChangeHistoryInfoList(distributeChList);

            // This logs the size after conversion, which may differ from the size logged before
            // getSql.
            LOGGER.debug("distributeChList =======> "
                    + distributeChangeHistroyInfoForSystem.getPublishChangeHistoryInfoList().size());

            // 当前发布次数
            int seqNum = distributeResultHistoryRepository.getNumber(parameter.getTntInstId(),
                    parameter.getPublishId(), publishSystemInfo.getCode(), publishSystemInfo.getEnvrnmntDscd());

            // 登记发布历史信息表
            DistributeResultHistory distributeResultHistoryIn = new DistributeResultHistory();
            distributeResultHistoryIn.setTntInstId(parameter.getTntInstId());
            distributeResultHistoryIn.setDistributeId(parameter.getPublishId());
            distributeResultHistoryIn.setTargetSystemCode(publishSystemInfo.getCode());
            // 目标系统指定环境
            distributeResultHistoryIn.setSystemEnvrnmntDscd(publishSystemInfo.getEnvrnmntDscd());
            // The sequence number is computed per system and environment, so different systems in
            // one call may get different numbers. The same value is set on the payload below so
            // results can be matched to this history row.
            distributeResultHistoryIn.setSequenceNumber(seqNum);
            distributeResultHistoryIn.setDistributeExecuteTimestamp(DateUtil.now());
            distributeResultHistoryIn.setLastModifier(parameter.getLastModifier());
            // The status follows the environment requested on the order, not the system row's
            // environment. A code matching none of the three leaves the status unset.
            if (StringUtil.equals(parameter.getSystemEvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
                distributeResultHistoryIn.setDistributeStatusDscd(PublishStatusEnum.DISTRIBUTING_TEST.getCode());
            } else if (StringUtil.equals(parameter.getSystemEvironmentDscd(),
                    SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
                distributeResultHistoryIn.setDistributeStatusDscd(PublishStatusEnum.DISTRIBUTING_P_PRODUCT.getCode());
            } else if (StringUtil.equals(parameter.getSystemEvironmentDscd(),
                    SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
                distributeResultHistoryIn.setDistributeStatusDscd(PublishStatusEnum.DISTRIBUTING_PRODUCT.getCode());
            }
            LOGGER.info("distributeResultHistoryIn : " + distributeResultHistoryIn);
            // The insert happens before the next system is processed, not in a batch after the
            // loop.
            distributeResultHistoryRepository.insert(distributeResultHistoryIn);

            // The distribute id is the publish id resolved in check, shared by every payload in
            // this call.
            distributeChangeHistroyInfoForSystem.setDistributeId(parameter.getPublishId());
            distributeChangeHistroyInfoForSystem.setSequenceNumber(seqNum);

            listDistributeChangeHistoryInfo.add(distributeChangeHistroyInfoForSystem);
        }

        // 更改为分发中状态
        if (StringUtil.equals(parameter.getSystemEvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
            // The publish status changes once, after every system has a payload and a history row.
            // An environment code outside the three handled leaves the publish status unchanged.
            LOGGER.debug("DISTRIBUTING_TEST");
            publishExecuteRepository.changePublishStatusSameTransaction(parameter, PublishStatusEnum.DISTRIBUTING_TEST);
        } else if (StringUtil.equals(parameter.getSystemEvironmentDscd(),
                SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
            LOGGER.debug("DISTRIBUTING_PRODUCT");
            // This uses the same environment-to-status mapping as the per-system history rows
            // above.
            publishExecuteRepository
                    .changePublishStatusSameTransaction(parameter, PublishStatusEnum.DISTRIBUTING_P_PRODUCT);
        } else if (StringUtil.equals(parameter.getSystemEvironmentDscd(),
                SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
            LOGGER.debug("DISTRIBUTING_PRODUCT");
            publishExecuteRepository.changePublishStatusSameTransaction(parameter,
                    PublishStatusEnum.DISTRIBUTING_PRODUCT);
        }
        // The list is never empty here, because an empty system list throws before the loop.
        return listDistributeChangeHistoryInfo;
    }// end of method handle

    /**
     * 检查变更对象合法性(校验所有变更对象是否都可以变更成功)
     * 
     * @param chList 变更对象列表
     * @param tntInstId 私有化标识
     * @param projectId 项目编号
     * @param context 操作上下文
     */
    private void checkThePublishDataIsValid(List<ProductInfoChangeRecord> chList, String tntInstId, String projectId,
            ProductOperationContext context) {
        // Both null and empty lists fail here, before any project lookup or target system query.
        if (CollectionUtils.isEmpty(chList)) {
            // 变更数据为空
            throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_IS_EMPTY);
        }

        // Get distribution project information
        ProjectBase projectBase = developmentAssignmentRepository
                .queryDevelopmentAssignment(tntInstId, projectId);

        for (ProductInfoChangeRecord changeRecord : chList) {
            // Records of change type "D" are always skipped. Other records are validated only when
            // their target table's ProductTableEnum entry defines a check type.
            if (!StringUtil.equals(changeRecord.getChangeType(), "D")) {
                if (ProductTableEnum.getByCode(changeRecord.getTargetTableName()).getProductTableCheckType() == null) {
                    continue;
                }
            } else {
                // 删除不做校验
                continue;
            }
            // Create parameters
            DynamicCallClassMaster dynamicCallClassMaster = new DynamicCallClassMaster();
            // The query criteria are tenant, the start of the current day as apply start date, and
            // the distribution-validation usage code. They are identical for every record, so the
            // same query runs again for each one that is validated.
            dynamicCallClassMaster.setTntInstId(tntInstId);
            // set the Current date
            dynamicCallClassMaster.setApplyStartDate(DateUtil.getDayBegin(new Date()));
            // set class usage
            dynamicCallClassMaster.setClassUsageDscd(ClassUsageDscdEnum.DISTRIBUTION_VALIDATION.getCode());
            // Get Import class list
            List<DynamicCallClassMaster> lstDynamicCallClass = dynamicCallClassMasterRepository
                    .queryDynamicCallClassMasterList(dynamicCallClassMaster);

            // When no validation classes are configured for today, records pass without any check.
            if (CollectionUtils.isNotEmpty(lstDynamicCallClass)) {
                for (DynamicCallClassMaster item : lstDynamicCallClass) {
                    // Each configured bean name must resolve to a ValidateRepository in the Spring
                    // context. Every checked record is validated by every configured bean in the
                    // returned order, and the first exception stops the whole handle.
                    ValidateRepository repository = (ValidateRepository) applicationContext
                            .getBean(item.getBeanNm());
                    // 校验执行异常缺省是抛出异常
                    repository.validate(projectBase, changeRecord);
                }
            }
        }
    }

    /**
     * changeHistoryRepository注入用
     * 
     * @param changeHistoryRepository ChangeHistoryRepository
     */
    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        // Replaces the autowired ChangeHistoryRepository used for both the validation list and the
        // per-system record lists.
        this.changeHistoryRepository = changeHistoryRepository;
    }

    /**
     * publishExecuteRepository注入用
     * 
     * @param publishExecuteRepository PublishExecuteRepository
     */
    public void setPublishExecuteRepository(PublishExecuteRepository publishExecuteRepository) {
        // Replaces the repository that performs the final distributing-status change in handle.
        this.publishExecuteRepository = publishExecuteRepository;
    }

    /**
     * publishBaseRepository注入用
     * 
     * @param publishBaseRepository publishBaseRepository
     */
    public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository) {
        // Replaces the repository check uses to resolve the publish by project or publish id.
        this.publishBaseRepository = publishBaseRepository;
    }

    /**
     * publishSystemEnvironmnetRepository注入用
     * 
     * @param publishSystemEnvironmnetRepository publishSystemEnvironmnetRepository
     */
    public void setPublishSystemEnvironmnetRepository(
            PublishSystemEnvironmnetRepository publishSystemEnvironmnetRepository) {
        // Replaces the repository that returns the target system environments for distribution or
        // redistribution.
        this.publishSystemEnvironmnetRepository = publishSystemEnvironmnetRepository;
    }

    /**
     * distributeResultHistoryRepository注入用
     * 
     * @param distributeResultHistoryRepository distributeResultHistoryRepository
     */
    public void setDistributeResultHistoryRepository(
            DistributeResultHistoryRepository distributeResultHistoryRepository) {
        // Replaces the repository that supplies sequence numbers and stores distribution history
        // rows.
        this.distributeResultHistoryRepository = distributeResultHistoryRepository;
    }
}
