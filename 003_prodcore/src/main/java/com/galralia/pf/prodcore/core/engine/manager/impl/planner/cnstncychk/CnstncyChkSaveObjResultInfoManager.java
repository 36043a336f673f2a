/*
 * Records one execution's per-table object results for a consistency check system. handle looks up
 * the system row keyed by tenant, check id, system code, environment and execution sequence
 * number, and inserts the parameter as that row if none is found. It then appends each object
 * result with the next sequence number for its target table. check performs no validation, and the
 * parameter is returned with only the assigned sequence numbers added.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkObjectResultRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * To Save the object result info
 */
public class CnstncyChkSaveObjResultInfoManager extends ProdcoreHandleManager<CnstncyChkSystem, CnstncyChkSystem> {

    protected final static Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CnstncyChkSystemRepository cnstncyChkSystemRepository;

    @Autowired
    private CnstncyChkObjectResultRepository cnstncyChkObjectResultRepository;

    @Override
    protected void check(CnstncyChkSystem parameter, ProductOperationContext context) {

    }

    @Override
    protected CnstncyChkSystem handle(CnstncyChkSystem parameter, ProductOperationContext context) {

        // The query order is built once and reused: the loop overwrites only its target table
        // name, so every lookup below carries the same system key.
        CnstncyChkQueryOrder order = new CnstncyChkQueryOrder();
        order.setTntInstId(parameter.getTntInstId());
        order.setCnstncyChkId(parameter.getCnstncyChkId());
        order.setSysCd(parameter.getSysCd());
        order.setSysEnvrnmntDscd(parameter.getSysEnvrnmntDscd());
        order.setExecSeqNbr(parameter.getExecSeqNbr());
        if (logger.isDebugEnabled()) {
            logger.debug("order :" + order.toString());
        }

        CnstncyChkSystem system = cnstncyChkSystemRepository.queryCnstncyChkSystem(order);
        if (logger.isDebugEnabled()) {
            logger.debug("system :" + system);
        }

        if (system == null) {
            // A DuplicateKeyException from this insert is swallowed, so if the row already exists
            // by the time of the insert, the method still goes on to save the results.
            try {
                cnstncyChkSystemRepository.createCnstncyChkSystem(parameter);
            } catch (DuplicateKeyException e) {
            }
        }

        if (!CollectionUtils.isEmpty(parameter.getCnstncyChkObjectResultList())) {
            for (CnstncyChkObjectResult result : parameter.getCnstncyChkObjectResultList()) {
                // The per-table lookup adds this result's target table to the system key, so
                // numbering is kept separately for each table within one execution.
                order.setCnstncyChkTrgtTblNm(result.getCnstncyChkTrgtTblNm());

                List<CnstncyChkObjectResult> maxSeqNbrList = cnstncyChkObjectResultRepository
                        .queryListCnstncyChkObjectResultMaxSeqNbr(order);
                // Sequence numbers start at 1 for a table with no stored results, and a stored
                // maximum of 3 gives 4; only the first element of the returned list is read.
                if (CollectionUtils.isEmpty(maxSeqNbrList)) {
                    result.setSeqNbr(1);
                } else {
                    result.setSeqNbr(maxSeqNbrList.get(0).getSeqNbr() + 1);
                }
                cnstncyChkObjectResultRepository.createCnstncyChkObjectResult(result);
            }
        }
        return parameter;
    }

}
