/*
 * Declares consistency-check reads: base records by order, object results singly, as a list or as
 * a detail wrapper, raw table rows, and key values grouped per table.
 */
package com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResultWrap;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.List;
import java.util.Map;

public interface CnstncyChkQueryFacade {
    Result<CnstncyChkBaseInfo> getCnstncyChkBaseInfo(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * Both single base-record reads take the same CnstncyChkQueryOrder; this one is the variant
     * named for the maximum execution sequence number.
     */
    Result<CnstncyChkBaseInfo> getCnstncyChkBaseInfoByMaxExecSeqNbr(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    Result<List<CnstncyChkBaseInfo>> queryCnstncyChkBaseInfoForList(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    Result<CnstncyChkObjectResult> getCnstncyChkResultInfo(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    Result<List<CnstncyChkObjectResult>> getCnstncyChkResultListInfo(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    Result<CnstncyChkObjectResultWrap> getCnstncyChkObjResultDetailInfo(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * Table data is requested with a CnstncyChkTableData rather than the query order used by the
     * other reads, and it comes back as an array.
     */
    Result<CnstncyChkTableData[]> getCnstncyChkTableData(CnstncyChkTableData cnstncyChkTableData);

    /**
     * The result nests two string-keyed maps around a list of strings, so a caller looks up an
     * outer key and then an inner key to reach a List<String>.
     */
    Result<Map<String, Map<String, List<String>>>> getCnstncyChkQueryTableKeyValues(
        CnstncyChkQueryOrder cnstncyChkQueryOrder);

}
