/*
 * Builds one PublishTargetSystem carrying tntInstId and targetSystemCode and returns it as the
 * only element of a new ArrayList, so each call yields a fresh list that the caller may add to or
 * change.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorFactoryConvertor {

    public static List<PublishTargetSystem> convertPublishTargetSystemList(
        final String tntInstId,
        final String targetSystemCode) {
        List<PublishTargetSystem> outList = new ArrayList<>();
        PublishTargetSystem out = new PublishTargetSystem();
        out.setTntInstId(tntInstId);
        out.setTargetSystemCode(targetSystemCode);
        outList.add(out);
        return outList;
    }
}
