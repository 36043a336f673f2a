/*
 * Copies every stored system row of a consistency check into a new execution. check rejects a
 * blank check id. handle lists the systems stored under the tenant and check id, stamps each with
 * the caller's execution sequence number and inserts it again as a new row. It returns true
 * whether or not any systems were found.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * To Save the system detail info
 */
public class CnstncyChkSaveSystemDetailManager extends ProdcoreHandleManager<CnstncyChkSystem, Boolean> {

    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CnstncyChkSystemRepository cnstncyChkSystemRepository;

    @Override
    protected void check(CnstncyChkSystem parameter, ProductOperationContext context) {
        if (StringUtils.isBlank(parameter.getCnstncyChkId())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_IS_MANDATORY_FIELD);
        }
    }

    @Override
    protected Boolean handle(CnstncyChkSystem parameter, ProductOperationContext context) {

        CnstncyChkQueryOrder order = new CnstncyChkQueryOrder();
        order.setTntInstId(parameter.getTntInstId());
        order.setCnstncyChkId(parameter.getCnstncyChkId());

        // The order carries only tenant and check id, so it is not narrowed by system code,
        // environment or execution number.
        List<CnstncyChkSystem> listSystem = cnstncyChkSystemRepository.queryListCnstncyChkSystem(order);

        if (!CollectionUtils.isEmpty(listSystem)) {
            for (CnstncyChkSystem system : listSystem) {
                // The queried objects are reused as the insert payload, so every other column is
                // copied as stored and only the execution sequence number differs.
                system.setExecSeqNbr(parameter.getExecSeqNbr());
                cnstncyChkSystemRepository.createCnstncyChkSystem(system);
            }
        }
        return true;
    }
}
