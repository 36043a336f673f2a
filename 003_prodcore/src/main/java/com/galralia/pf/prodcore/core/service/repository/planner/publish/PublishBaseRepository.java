/*
 * Contract for PublishBaseInfo records: createBase returns a PublishBaseInfo, the two updates and
 * the delete return a boxed Boolean, and all four lookups take a PublishQueryOrder.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishBaseInfoDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.List;

public interface PublishBaseRepository {
    public PublishBaseInfo createBase(PublishBaseInfo base);


    public Boolean updateBase(PublishBaseInfo base);


    /**
     * updateState takes the same PublishBaseInfo argument as updateBase, and its Boolean return is
     * boxed, so a caller that unboxes it must allow for null.
     */
    public Boolean updateState(PublishBaseInfo base);


    public Boolean deleteBase(PublishBaseInfoDeleteOrder order);


    public PublishBaseInfo queryBase(PublishQueryOrder order);


    public PublishBaseInfo queryBaseByProjectId(PublishQueryOrder order);


    public List<PublishBaseInfo> queryList(PublishQueryOrder order);


    public List<PublishBaseInfo> queryListWithProjectName(PublishQueryOrder order);

}
