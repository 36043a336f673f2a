/*
 * Applies a batch of create, update and delete operations to common code details, choosing the
 * operation from each element's process code. Every element first takes the wrapper's tenant
 * institution and domain code. Elements are handled in list order. A duplicate insert or any
 * failed write throws ProdcoreException, and the remaining elements are not processed. Otherwise
 * handle returns true, including for an empty list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetailWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeDetailSaveManager extends ProdcoreHandleManager<CommonCodeDetailWrap, Boolean> {

    final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    @Override
    protected void check(CommonCodeDetailWrap parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(CommonCodeDetailWrap parameter, ProductOperationContext context) {

        // Debug logging of the start of handle.
        logger.debug("jdoe CommonCodeDetailSaveManager handle START");

        if (CollectionUtils.isNotEmpty(parameter.getModelList())) {

            for (CommonCodeDetail cmnCdD : parameter.getModelList()) {
                //add Tenant Inst Id
                cmnCdD.setTntInstId(parameter.getTntInstId());
                // Both keys are copied before the process check, so even rows that are skipped
                // have their tenant and domain overwritten.
                cmnCdD.setDmnCd(parameter.getDmnCd());

                // A row with no process code causes no write.
                if (cmnCdD.getProcess() == null) {
                    continue;
                }

                // A String switch compares with equals, and a null value would throw
                // NullPointerException, which is why the null check comes first. A code other than
                // C, U or D matches no case and is skipped.
                switch (cmnCdD.getProcess()) {
                    case "C":
                        _insertDetail(cmnCdD);
                        break;
                    case "U":
                        _updateDetail(cmnCdD);
                        break;
                    case "D":
                        _deleteDetail(cmnCdD);
                        break;
                }
            }
        }
        // Reached only when no exception was thrown, which includes an empty list or a list where
        // every row was skipped.
        return true;
    }

    /**
     * Queries with the same object before creating. An existing match throws ITEM_ALREADY_EXISTS
     * instead of attempting the insert.
     */
    private void _insertDetail(CommonCodeDetail parameter) {

        logger.debug("jdoe _insertDetail parameter: {}", parameter);

        CommonCodeDetail commonCodeDetail = commonCodeDetailRepository.queryCommonCodeDetail(parameter);

        if (commonCodeDetail != null) {
            throw new ProdcoreException(ErrorCodeEnum.ITEM_ALREADY_EXISTS);
        } else {
            // A false result from create becomes SYSTEM_ERROR, which ends the batch.
            boolean isSuccess = commonCodeDetailRepository.createCommonCodeDetail(parameter);
            if (!isSuccess) {
                throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
            }
        }
    }

    /**
     * No existence check is made before the update, and a false repository result is turned into
     * SYSTEM_ERROR.
     */
    private void _updateDetail(CommonCodeDetail parameter) {
        boolean isSuccess = commonCodeDetailRepository.updateCommonCodeDetail(parameter);
        if (!isSuccess) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
        }
    }

    /**
     * No existence check is made before the delete, and a false repository result is turned into
     * SYSTEM_ERROR.
     */
    private void _deleteDetail(CommonCodeDetail parameter) {
        boolean isSuccess = commonCodeDetailRepository.deleteCommonCodeDetail(parameter);
        if (!isSuccess) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
        }
    }

    public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
        this.commonCodeDetailRepository = commonCodeDetailRepository;
    }
}
