package com.galralia.pf.prodcore.common.service.facade.api.coordinator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtOut;

/**
 * 协调器功能
 */
public interface CoordinatorFacade {

    /**
     * 复制产品
     * @param copyPdCdtIn 参数
     * @param operationContext 安全
     * @return 结果
     */
    Result<CopyPdCdtOut> copyPd(CopyPdCdtIn copyPdCdtIn, ProductOperationContext operationContext);

    /**
     * 变更协议信息
     * @param changePdInfoCdtIn 参数
     * @param operationContext 安全
     * @return 结果
     */
    Result<ChangePdInfoCdtOut> changePdInfo(ChangePdInfoCdtIn changePdInfoCdtIn, ProductOperationContext operationContext);

    /**
     * 终止产品商户关系
     * @param terminatePdMrchntRelCdtIn 参数
     * @param operationContext 安全
     * @return 结果
     */
    Result<TerminatePdMrchntRelCdtOut> terminatePdMrchntRel(TerminatePdMrchntRelCdtIn terminatePdMrchntRelCdtIn, ProductOperationContext operationContext);

    /**
     * 删除产品
     * @param deletePdCdtIn 参数
     * @param operationContext 安全
     * @return 结果
     */
    Result<DeletePdCdtOut> deletePd(DeletePdCdtIn deletePdCdtIn, ProductOperationContext operationContext);
}
