package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.List;

/**
 * 一致性校验系统仓库接口
 *
 */
public interface CnstncyChkSystemRepository {

    /**
     * 登记一致性检查系统
     *
     * @param cnstncyChkSystem
     * @return
     */
    CnstncyChkSystem createCnstncyChkSystem(CnstncyChkSystem cnstncyChkSystem);

    /**
     * 更新一致性检查系统
     *
     * @param cnstncyChkSystem
     * @return
     */
    Boolean updateCnstncyChkSystem(CnstncyChkSystem cnstncyChkSystem);

    /**
     * 删除一致性检查系统
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteCnstncyChkSystem(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 删除所有一致性检查系统
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteAllCnstncyChkSystem(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 读取一致性检查系统
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    CnstncyChkSystem queryCnstncyChkSystem(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 批量读取一致性检查系统
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    List<CnstncyChkSystem> queryListCnstncyChkSystem(CnstncyChkQueryOrder cnstncyChkQueryOrder);
}
