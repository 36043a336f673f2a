/*
 * Finds the development assignment that is currently in progress for a given target object. check
 * requires a non-blank target object code and type code and stamps the order's progress status
 * with the MODIFIABLE code. query uses the tenant and target fields to ask PdfPublishExecuteDAO
 * for the in-progress project. It then loads the full ProjectBase through
 * DevelopmentAssignmentRepository, using the task id that lookup returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPublishExecuteDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DevelopmentAssignmentBaseQueryForObjectManager extends ProdcoreQueryManager<ProjectQueryOrder, ProjectBase>{

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Autowired
    private PdfPublishExecuteDAO pdfPublishExecuteDAO;

    @Override
    protected void check(ProjectQueryOrder parameter) {
        // A null or blank target object code or type code raises SOME_FIELD_ILLEGAL before any
        // lookup is made.
        if(StringUtil.isBlank(parameter.getTargetObjectCode())){
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        if(StringUtil.isBlank(parameter.getTargetObjectTypeCode())){
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }

        // The order is changed in place, so the caller's ProjectQueryOrder still carries the
        // MODIFIABLE status code afterwards.
        parameter.setPrgrsStsDscd(ProgressStatusEnum.MODIFIABLE.getCode());

    }

    @Override
    protected ProjectBase query(ProjectQueryOrder parameter) {
        // Only the tenant id, target object type code and target object code are copied into the
        // lookup object, so no other field of the order affects which project is found.
        PdfPublishExecuteDO order = new PdfPublishExecuteDO();
        order.setTntInstId(parameter.getTntInstId());
        order.setTgtObjTpCd(parameter.getTargetObjectTypeCode());
        order.setTgtObjCd(parameter.getTargetObjectCode());

        logger.debug("jdoe order: {}", order.toString());

        PdfDvlpTaskMCustomOutDO outPrjt = pdfPublishExecuteDAO.queryOnProgressProjectBase(order);

        // When no in-progress project matches, an empty ProjectBase is returned instead of null,
        // so callers get an object whose fields are all unset.
        if (outPrjt == null) {
            return new ProjectBase();
        }

        if (logger.isDebugEnabled()) {
            logger.debug("jdoe tntInstId: {}", parameter.getTntInstId());
            logger.debug("jdoe dvlpTaskId: {}", outPrjt.getDvlpTaskId());
        }

        // The task id from the DAO row is used as the project id for the repository lookup.
        return developmentAssignmentRepository.queryDevelopmentAssignment(parameter.getTntInstId(), outPrjt.getDvlpTaskId());
    }

    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

    public void setPdfPublishExecuteDAO(PdfPublishExecuteDAO pdfPublishExecuteDAO) {
        this.pdfPublishExecuteDAO = pdfPublishExecuteDAO;
    }

}
