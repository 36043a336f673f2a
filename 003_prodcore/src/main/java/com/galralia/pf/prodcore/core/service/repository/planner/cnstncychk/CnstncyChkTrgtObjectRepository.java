package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.List;

/**
 * 一致性校验对象仓库接口
 *
 */
public interface CnstncyChkTrgtObjectRepository {

    /**
     * 登记一致性检查对象
     *
     * @param cnstncyChkTrgtObject
     * @return
     */
    CnstncyChkTrgtObject createCnstncyChkTrgtObject(CnstncyChkTrgtObject cnstncyChkTrgtObject);

    /**
     * 更新一致性检查对象
     *
     * @param cnstncyChkTrgtObject
     * @return
     */
    Boolean updateCnstncyChkTrgtObject(CnstncyChkTrgtObject cnstncyChkTrgtObject);

    /**
     * 删除一致性检查对象
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteCnstncyChkTrgtObject(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 删除所有一致性检查对象
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteAllCnstncyChkTrgtObject(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 读取一致性检查对象
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    CnstncyChkTrgtObject queryCnstncyChkTrgtObject(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 批量读取一致性检查对象
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    List<CnstncyChkTrgtObject> queryListCnstncyChkTrgtObject(CnstncyChkQueryOrder cnstncyChkQueryOrder);
}
