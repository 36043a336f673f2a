package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.List;

/**
 * 一致性校验情報仓库接口
 *
 */
public interface CnstncyChkObjectResultRepository {

    /**
     * 登记一致性检查情報
     *
     * @param cnstncyChkObjectResult
     * @return
     */
    CnstncyChkObjectResult createCnstncyChkObjectResult(CnstncyChkObjectResult cnstncyChkObjectResult);

    /**
     * 更新一致性检查情報
     *
     * @param cnstncyChkObjectResult
     * @return
     */
    Boolean updateCnstncyChkObjectResult(CnstncyChkObjectResult cnstncyChkObjectResult);

    /**
     * 删除一致性检查情報
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteCnstncyChkObjectResult(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 删除所有一致性检查情報
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteAllCnstncyChkObjectResult(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 读取一致性检查情報
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    CnstncyChkObjectResult queryCnstncyChkObjectResult(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 批量读取一致性检查情報
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    List<CnstncyChkObjectResult> queryListCnstncyChkObjectResult(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 按最大序号查询一致性校验情報表信息
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    List<CnstncyChkObjectResult> queryListCnstncyChkObjectResultMaxSeqNbr(CnstncyChkQueryOrder cnstncyChkQueryOrder);
}
