/*
 * Declares writes for consistency-check base records and for their per-system detail and object
 * results, each with a ProductOperationContext and a Result reply.
 */
package com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;

public interface CnstncyChkConfigFacade {

    Result<CnstncyChkBaseInfo> createCnstncyChkBaseInfo(CnstncyChkBaseInfo cnstncyChkBaseInfo,
        ProductOperationContext productOperationContext);

    Result<CnstncyChkBaseInfo> updateCnstncyChkBaseInfo(CnstncyChkBaseInfo cnstncyChkBaseInfo,
        ProductOperationContext productOperationContext);

    /**
     * A second update path for the base record, taking the same CnstncyChkBaseInfo as
     * updateCnstncyChkBaseInfo, so the argument type alone does not say which update applies.
     */
    Result<CnstncyChkBaseInfo> updateCnstncyChkBaseInfoByCompareResult(CnstncyChkBaseInfo cnstncyChkBaseInfo,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteCnstncyChkBaseInfo(CnstncyChkBaseInfo cnstncyChkBaseInfo,
        ProductOperationContext productOperationContext);

    /**
     * Creating system detail info returns only a Boolean, whereas saveCnstncyChkObjRslt, on the
     * same CnstncyChkSystem type, returns the CnstncyChkSystem.
     */
    Result<Boolean> createCnstncyChkSystemDetailInfo(CnstncyChkSystem cnstncyChkSystem,
        ProductOperationContext productOperationContext);

    Result<CnstncyChkSystem> saveCnstncyChkObjRslt(CnstncyChkSystem cnstncyChkSystem,
        ProductOperationContext productOperationContext);

}
