/*
 * Contract for PublishSystemEnvironment records: they are read through either a
 * PublishSystemQueryOrder or a PublishProductOrder, and written through create, update and a
 * delete that takes a PublishSystemDeleteOrder.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.List;

public interface PublishSystemEnvironmnetRepository {


    public PublishSystemEnvironment queryPublishSystemEnvironment(PublishSystemQueryOrder order);


    /**
     * 用order查詢
     */
    public List<PublishSystemEnvironment> queryListPublishSystemEnvironment(PublishSystemQueryOrder order);


    /**
     * 列出目標目錄物件
     * 
     * @param order
     * @return
     */
    public List<PublishSystemEnvironment> queryListPublishSystemEnvironment(PublishProductOrder order);


    /**
     * Like the PublishProductOrder overload of queryListPublishSystemEnvironment, this takes a
     * PublishProductOrder and returns a list; that overloaded name is resolved by the static type
     * of the order passed, so a bare null argument there does not compile.
     */
    public List<PublishSystemEnvironment> queryListPublishSystemEnvironmentForDistribution(PublishProductOrder order);


    public PublishSystemEnvironment createPublishSystemEnvironment(PublishSystemEnvironment environment);


    public Boolean updatePublishSystemEnvironment(PublishSystemEnvironment environment);


    public Boolean deletePublishSystemEnvironment(PublishSystemDeleteOrder order);

}
