/*
 * Wraps the list of PublishProductInfoChange entries from the publish facade model. The setter
 * keeps the given reference, so the list is null until set and later changes to it show through
 * this object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class PublishProductInfoChangeVO  extends AbstractBaseVO{

	private List<PublishProductInfoChange> publishPdInfoChange;

	public List<PublishProductInfoChange> getPublishPdInfoChange() {
		return publishPdInfoChange;
	}

	public void setPublishPdInfoChange(List<PublishProductInfoChange> list) {
		this.publishPdInfoChange = list;
	}
}
