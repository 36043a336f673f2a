package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.Date;
import java.util.List;

/**
 * Unlike the other lookups, queryPublishSystemTable takes loose keys: tntInstId, sysCd and
 * tblNm as Strings, then a java.util.Date. Swapped ids still compile, so argument order has to
 * be checked by hand.
 */
public interface PublishSystemTableRelationRepository {

    /**
     * 根據建立表單查詢對應資據
     *
     * @param tntInstId
     * @param sysCd
     * @param tblNm
     * @param effDt
     * @return
     */
    public PublishSystemTable queryPublishSystemTable(String tntInstId, String sysCd, String tblNm, Date effDt);


    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public List<PublishSystemTable> queryListPublishSystemTable(PublishSystemQueryOrder order);


    /**
     * 建立發布系統資料表關聯
     * 
     * @param base
     * @return
     */
    public PublishSystemTable createPublishSystemTable(PublishSystemTable base);


    /**
     * 更新發布系統資料表關聯
     * 
     * @param base
     * @return
     */
    public Boolean updatePublishSystemTable(PublishSystemTable base);


    /**
     * 刪除發布系統資料表關聯
     * 
     * @param order
     * @return
     */
    public Boolean deletePublishSystemTable(PublishSystemDeleteOrder order);

}
