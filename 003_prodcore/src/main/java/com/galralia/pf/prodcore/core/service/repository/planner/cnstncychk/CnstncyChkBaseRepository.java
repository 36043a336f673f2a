package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.List;

/**
 * 一致性校验基準信息仓库接口
 *
 */
public interface CnstncyChkBaseRepository {

    /**
     * 登记一致性检查基準信息
     *
     * @param cnstncyChkBaseInfo
     * @return
     */
    CnstncyChkBaseInfo createCnstncyChkBase(CnstncyChkBaseInfo cnstncyChkBaseInfo);

    /**
     * 更新一致性检查基準信息
     *
     * @param cnstncyChkBaseInfo
     * @return
     */
    Boolean updateCnstncyChkBase(CnstncyChkBaseInfo cnstncyChkBaseInfo);

    /**
     * 删除一致性检查基準信息
     *
     * @param cnstncyChkDeleteOrder
     * @return
     */
    Boolean deleteCnstncyChkBase(CnstncyChkDeleteOrder cnstncyChkDeleteOrder);

    /**
     * 读取一致性检查基準信息
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    CnstncyChkBaseInfo queryCnstncyChkBase(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 根据最大执行顺序检索一致性检查基準信息
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    CnstncyChkBaseInfo queryCnstncyChkBaseByMaxExecSeqNbr(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 批量读取一致性检查基準信息
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    List<CnstncyChkBaseInfo> queryListCnstncyChkBase(CnstncyChkQueryOrder cnstncyChkQueryOrder);

    /**
     * 根据条件批量读取关联对象代码的一致性检查基準信息
     *
     * @param cnstncyChkQueryOrder
     * @return
     */
    List<CnstncyChkBaseInfo> queryListCnstncyChkBaseJoinObjCd(CnstncyChkQueryOrder cnstncyChkQueryOrder);
}
