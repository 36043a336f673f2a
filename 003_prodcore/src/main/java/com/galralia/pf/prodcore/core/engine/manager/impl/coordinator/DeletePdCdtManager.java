/*
 * Deletes a product through a fixed chain of steps and reports where the change is to be
 * published. check loads the product base by tenant, product info code and product code, and
 * refuses a product that is missing or whose sale start has already passed. handle then creates a
 * project, stores its id on the input, completes the project, deletes the product, creates publish
 * base info tied to that project id, and looks up the active target systems for distribution. The
 * project id has to be on the input before the publish step, because that step reads it back from
 * there.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.coordinator;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseCreateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectMasterCompleteManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishCreateBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductDeleteManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <pre>
 * 상품 삭제 Coordinator
 * </pre>
 */
public class DeletePdCdtManager extends ProdcoreHandleManager<DeletePdCdtIn, DeletePdCdtOut> {

    @Autowired
    private DevelopmentAssignmentBaseCreateManager developmentAssignmentBaseCreateManager;
    @Autowired
    private ProjectMasterCompleteManager          projectMasterCompleteManager;
    @Autowired
    private PublishCreateBaseInfoManager          publishCreateBaseInfoManager;
    @Autowired
    private ProductDeleteManager                  productDeleteManager;
    @Autowired
    private CommonCodeDetailRepository            commonCodeDetailRepository;
    @Autowired
    private ProductRepository                     productRepository;

    @Override
    protected void check(final DeletePdCdtIn parameter, final ProductOperationContext context) {
        // The lookup is keyed by the tenant, product info code and product code from the input; no
        // product for that key ends the call with PROD_NOT_FOUND.
        ProductBase pdBase = productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getPdCode());
        if (pdBase == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
        // A sale start earlier than now means the product is already in effect, so deletion is
        // refused; a sale start equal to now or later passes. For example, a product whose sale
        // started an hour ago is rejected, while one starting tomorrow goes on to handle.
        if (pdBase.getSaleStart().compareTo(DateUtil.now()) < 0) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DEL_EFFECT_PROD);
        }
    }

    @Override
    protected DeletePdCdtOut handle(final DeletePdCdtIn parameter, final ProductOperationContext context) {
        // The new project id is written back onto the input so that _createPublishBase can attach
        // the publish info to the same project.
        String projectId = _createProjectBase(parameter, context);
        parameter.setProjectId(projectId);

        _completeProjectBase(parameter, context);

        _deletePd(parameter, context);

        String publishId = _createPublishBase(parameter, context);

        // The target system list comes from a separate common code lookup and does not depend on
        // the publish id.
        List<CommonCodeDetail> targetSysList = _getPublishTargetSystem(parameter.getTntInstId(), parameter.getDistributeTargetSystemDscd());

        DeletePdCdtOut out = new DeletePdCdtOut();
        out.setSuccess(true);
        out.setPublishId(publishId);
        out.setTargetSystemList(targetSysList);

        // setCommonArguments is applied to the result with the input, as it is to the project and
        // delete orders built below.
        CommonCoreArguments.setCommonArguments(out, parameter);

        return out;
    }

    private String _createProjectBase(final DeletePdCdtIn cdtIn, final ProductOperationContext context) {
        ProjectBaseOrder mngrIn = new ProjectBaseOrder();
        // The project name is "DeletePd_" followed by the current time as a 14-digit
        // yyyyMMddHHmmss stamp.
        mngrIn.setName("DeletePd_" + DateUtil.format(DateUtil.now(), "yyyyMMddHHmmss"));
        // The start date is the beginning of the day after today, formatted as yyyy-MM-dd
        // HH:mm:ss, so it always reads 00:00:00. The end date below is an open-ended far-future
        // value.
        mngrIn.setStartDate(DateUtil.format(DateUtil.addDays(DateUtil.getDayBegin(DateUtil.now()), 1), "yyyy-MM-dd HH:mm:ss"));
        mngrIn.setEndDate("9999-12-31 23:59:59");
        // The input's last modifier is recorded as the project's registering user.
        mngrIn.setRegistUserId(cdtIn.getLastModifier());
        mngrIn.setProjectTypeCode(cdtIn.getProjectTypeCode());

        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);

        // Returns the project id produced by the create manager.
        return developmentAssignmentBaseCreateManager.doAction(mngrIn, context);
    }

    private void _completeProjectBase(final DeletePdCdtIn cdtIn, final ProductOperationContext context) {
        // The complete order holds only what setCommonArguments takes from the input; no project
        // id is set on it directly here.
        ProjectBase mngrIn = new ProjectBase();
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);

        projectMasterCompleteManager.doAction(mngrIn, context);
    }

    private void _deletePd(final DeletePdCdtIn cdtIn, final ProductOperationContext context) {
        ProductDeleteOrder mngrIn = new ProductDeleteOrder();
        // The delete order gets a common header built from the input plus the product code to
        // delete.
        mngrIn.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
        mngrIn.setCode(cdtIn.getPdCode());

        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);

        productDeleteManager.doAction(mngrIn, context);
    }

    private String _createPublishBase(final DeletePdCdtIn cdtIn, final ProductOperationContext context) {
        // The publish info object is the input's own, so setting the project id also changes the
        // caller's object.
        PublishBaseInfo pubBaseIn = cdtIn.getPublishBaseInfo();
        pubBaseIn.setProjectId(cdtIn.getProjectId());

        PublishBaseInfo publishBase = publishCreateBaseInfoManager.doAction(pubBaseIn, context);

        // Only the publish id of the created record is returned.
        return publishBase.getPublishId();
    }

    /**
     * Builds a filter for active entries of common code domain P0080 for the tenant.
     */
    private List<CommonCodeDetail> _getPublishTargetSystem(final String tntInstId, final String dstbTgtSysDscd) {
        CommonCodeDetail cmnCodeDIn = new CommonCodeDetail();
        cmnCodeDIn.setTntInstId(tntInstId);
        cmnCodeDIn.setDmnCd("P0080");
        cmnCodeDIn.setActvYn(ProductBooleanEnum.YES.getCode());
        // When the distribute target code maps to a SystemEnvironmentDscdEnum, that enum's code
        // narrows the query to one instance. A code that matches nothing leaves the instance code
        // unset, and the query runs without that filter.
        SystemEnvironmentDscdEnum targetSysEnum = SystemEnvironmentDscdEnum.getByCustomCode(dstbTgtSysDscd);
        if (targetSysEnum != null) {
            cmnCodeDIn.setInstncCd(targetSysEnum.getCode());
        }

        return commonCodeDetailRepository.queryCommonCodeDetailList(cmnCodeDIn);
    }

}
