/*
 * Converts activity master data between three shapes: the VO used on this side, which holds its
 * dates as strings, and the facade's ActivityMaster and ActivityMasterOrder, which hold them as
 * Date values. Each method copies the shared tenant, project and activity fields one at a time and
 * uses DateUtil to format or parse the dates. A null input gives null, except in the list method,
 * which always returns a list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.activity.ActivityMasterVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ActivityFactoryConverter {

	/**
	 * Builds the order sent to the facade. The VO's startDate and endDate strings are parsed into
	 * fromDate and toDate; the VO's create and last-modify strings are not carried into the order.
	 */
	public static ActivityMasterOrder convertActivityMasterVoToActivityMasterOrder(ActivityMasterVO in) {
		ActivityMasterOrder out = null;
		if (in != null) {
			out = new ActivityMasterOrder();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setActivityId(in.getActivityId());
			out.setActivityName(in.getActivityName());
			out.setFileNeedYn(in.getFileNeedYn());
			out.setContentNeedYn(in.getContentNeedYn());
			// The start and end strings go through DateUtil.parseDate, so they must be in a form
			// that parseDate accepts.
			out.setFromDate(DateUtil.parseDate(in.getStartDate()));
			out.setToDate(DateUtil.parseDate(in.getEndDate()));

		}
		return out;
	}

	/**
	 * Builds a VO for display by formatting the two audit Dates as strings. It also copies
	 * registUserName, which convertActivityMasterVoToActivityMaster does not copy back.
	 */
	public static ActivityMasterVO convertActivityMasterToActivityMasterVO(ActivityMaster in) {
		ActivityMasterVO out = null;
		if (in != null) {
			out = new ActivityMasterVO();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
			out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
			out.setActivityId(in.getActivityId());
			out.setActivityName(in.getActivityName());
			out.setFileNeedYn(in.getFileNeedYn());
			out.setContentNeedYn(in.getContentNeedYn());
			out.setRegistUserName(in.getRegistUserName());
		}
		return out;
	}

	/**
	 * Never returns null: a null or empty input gives an empty ArrayList. A null element becomes a
	 * null entry in the output, because the element converter returns null for it.
	 */
	public static List<ActivityMasterVO> convertActivityMasterListToActivityMasterVOList(List<ActivityMaster> inList) {
		List<ActivityMasterVO> outList = new ArrayList<ActivityMasterVO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (ActivityMaster in : inList) {
				outList.add(convertActivityMasterToActivityMasterVO(in));
			}
		}
		return outList;
	}

	/**
	 * Reverses convertActivityMasterToActivityMasterVO for the shared fields. The gmt strings are
	 * parsed back into Dates, and registUserName is not set.
	 */
	public static ActivityMaster convertActivityMasterVoToActivityMaster(ActivityMasterVO in) {
		ActivityMaster out = null;
		if (in != null) {
			out = new ActivityMaster();
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
			out.setProjectId(in.getProjectId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
			out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
			out.setActivityId(in.getActivityId());
			out.setActivityName(in.getActivityName());
			out.setFileNeedYn(in.getFileNeedYn());
			out.setContentNeedYn(in.getContentNeedYn());
		}
		return out;
	}
}
