/*
 * Maps activity master data between its database record, a request order and the service model.
 * Reading from the record copies the modification time, but neither writing path sets it on the
 * record. Only the order-based path carries the from and to dates onto the record.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.activity;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdActvtyMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ActivityCoreConverter {

    /**
     * Returns null when given null; otherwise copies the tenant, activity id and name, the file
     * and content need flags, the last modifier and the modification time.
     */
    public static ActivityMaster convertPdActvtyMDOToActivityMaster(PdActvtyMDO in) {
        ActivityMaster out = null;
        if (in != null) {
            out = new ActivityMaster();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            out.setActivityId(in.getActvtyId());
            out.setActivityName(in.getActvtyNm());
            out.setFileNeedYn(in.getFileNeedYn());
            out.setContentNeedYn(in.getCntntNeedYn());
        }
        return out;
    }

    /**
     * Besides the fields shared with the model path, this copies fromDate and toDate, which
     * convertActivityMasterToPdActvtyMDO leaves unset.
     */
    public static PdActvtyMDO convertActivityMasterOrderToPdActvtyMDO(ActivityMasterOrder in) {
        PdActvtyMDO out = null;
        if (in != null) {
            out = new PdActvtyMDO();
            out.setTntInstId(in.getTntInstId());
            out.setActvtyId(in.getActivityId());
            out.setActvtyNm(in.getActivityName());
            out.setFileNeedYn(in.getFileNeedYn());
            out.setCntntNeedYn(in.getContentNeedYn());
            out.setFromDate(in.getFromDate());
            out.setToDate(in.getToDate());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Uses the Apache Commons isEmpty check, so a null or empty list gives a new empty list; null
     * elements become null entries.
     */
    public static List<ActivityMaster> convertPdActvtyMDOListToActivityMasterList(List<PdActvtyMDO> inList) {
        List<ActivityMaster> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdActvtyMDO in : inList) {
                outList.add(convertPdActvtyMDOToActivityMaster(in));
            }
        }
        return outList;
    }

    /**
     * Convert ActivityMaster to PdActvtyMDO
     */
    public static PdActvtyMDO convertActivityMasterToPdActvtyMDO(ActivityMaster in) {
        // Copies six fields and leaves the date range and the modification time unset on the new
        // record.
        PdActvtyMDO out = null;
        if (in != null) {
            out = new PdActvtyMDO();
            out.setTntInstId(in.getTntInstId());
            out.setActvtyId(in.getActivityId());
            out.setActvtyNm(in.getActivityName());
            out.setFileNeedYn(in.getFileNeedYn());
            out.setCntntNeedYn(in.getContentNeedYn());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }
}
