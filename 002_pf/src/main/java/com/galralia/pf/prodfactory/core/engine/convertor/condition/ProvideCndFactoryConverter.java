/*
 * Moves provide-condition masters and their list-condition details between three shapes. The
 * factory VO holds apply start and end as strings, while the facade model and order types hold
 * them as dates; DateUtil parses the strings on the way in and formats the dates on the way out.
 * Order-to-VO and VO-to-order conversions carry the nested detail list, but VO-to-model copies
 * master fields only. On the VO-to-order path, whatever setCommonArguments copies flows downward:
 * from the wrapper VO onto each master VO, then from each master VO onto its details, before each
 * one is converted.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterWrapOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProvideCndMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProvideCndMasterWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProvideListCndDetailVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ProvideCndFactoryConverter {
	/**
	 * Null in gives null out. No detail list is set, so any list-condition details on the VO are
	 * dropped on this path.
	 */
	public static ProvideCndMaster convertProvideCndMasterVOToProvideCndMaster(ProvideCndMasterVO in) {
		ProvideCndMaster out = null;
		if (in != null) {
			out = new ProvideCndMaster();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setPdCode(in.getPdCode());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStart()));
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEnd()));
			out.setProvideCndCode(in.getProvideCndCode());
			out.setProvideCndTypeCode(in.getProvideCndTypeCode());
			out.setProvideCndStatusCode(in.getProvideCndStatusCode());
			out.setMinimumValue(in.getMinimumValue());
			out.setMaximumValue(in.getMaximumValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());
		}
		return out;
	}
	/**
	 * Null or empty input gives a new empty list, since Apache Commons isNotEmpty is false for
	 * both.
	 */
	public static List<ProvideCndMasterVO> convertProvideCndMasterOrderListToProvideCndMasterVOList(List<ProvideCndMasterOrder> inList) {
		List<ProvideCndMasterVO> outList = new ArrayList<ProvideCndMasterVO>();
		if(CollectionUtils.isNotEmpty(inList)) {
			for (ProvideCndMasterOrder in : inList) {
				outList.add(convertProvideCndMasterOrderToProvideCndMasterVO(in));
			}
		}
		return outList;
	}
	/**
	 * Both date strings come from DateUtil.formatDate, so their text form follows that utility's
	 * pattern. The detail list is rebuilt through the list converter below and is never null; it
	 * is empty when the order has no details.
	 */
	public static ProvideCndMasterVO convertProvideCndMasterOrderToProvideCndMasterVO(ProvideCndMasterOrder in) {
		ProvideCndMasterVO out = null;
		if (in != null) {
			out = new ProvideCndMasterVO();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setPdCode(in.getPdCode());
			out.setApplyStart(DateUtil.formatDate(in.getApplyStartDate()));
			out.setApplyEnd(DateUtil.formatDate(in.getApplyEndDate()));
			out.setProvideCndCode(in.getProvideCndCode());
			out.setProvideCndTypeCode(in.getProvideCndTypeCode());
			out.setProvideCndStatusCode(in.getProvideCndStatusCode());
			out.setMinimumValue(in.getMinimumValue());
			out.setMaximumValue(in.getMaximumValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());
			//由该层明显知道ProvideCndMaster也会被要求获取ProvideCndDetail相关子项
			out.setProvideListCndList(convertProvideListCndDetailListToProvideListCndDetailVOList(in.getProvideListCndDetailList()));
		}

		return out;
	}
	//获取ProvideCndDetail子项
	public static List<ProvideListCndDetailVO> convertProvideListCndDetailListToProvideListCndDetailVOList(List<ProvideListCndDetail> inList) {
		List<ProvideListCndDetailVO> outList = new ArrayList<ProvideListCndDetailVO>();
		if(CollectionUtils.isNotEmpty(inList)) {
			for (ProvideListCndDetail in : inList) {
				outList.add(convertProvideListCndDetailToProvideListCndDetailVO(in));
			}
		}
		return outList;
	}
	/**
	 * Null gives null. Both dates become strings through DateUtil.formatDate, as for the master,
	 * and there is no nested list at this level.
	 */
	public static ProvideListCndDetailVO convertProvideListCndDetailToProvideListCndDetailVO(ProvideListCndDetail in) {
		ProvideListCndDetailVO out = null;
		if (in != null) {
			out = new ProvideListCndDetailVO();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setPdCode(in.getPdCode());
			out.setApplyStart(DateUtil.formatDate(in.getApplyStartDate()));
			out.setListCode(in.getListCode());
			out.setProvideCndCode(in.getProvideCndCode());
			out.setApplyEnd(DateUtil.formatDate(in.getApplyEndDate()));
		}
		return out;
	}

	/**
	 * Null gives null. The wrapper's own common arguments and product code are set first, then the
	 * master list is built from the same wrapper VO.
	 */
	public static ProvideCndMasterWrapOrder convertProvideCndMasterWrapVOToProvideCndMasterWrapOrder(ProvideCndMasterWrapVO in) {
		ProvideCndMasterWrapOrder out = null;
		if (in != null) {
			out = new ProvideCndMasterWrapOrder();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setPdCode(in.getPdCode());
			//处理顶层外的子项
			out.setProvideCndMasterOrderList(convertProvideCndMasterVOListToProvideCndMasterOrderList(in));
		}

		return out;
	}
	/**
	 * Takes the wrapper VO rather than a list and reads its list with no null check, so it must
	 * not be given null.
	 */
	public static List<ProvideCndMasterOrder> convertProvideCndMasterVOListToProvideCndMasterOrderList(ProvideCndMasterWrapVO in) {
		List<ProvideCndMasterOrder> outList = new ArrayList<ProvideCndMasterOrder>();
		if(CollectionUtils.isNotEmpty(in.getProvideCndList())) {
			for (ProvideCndMasterVO inVO : in.getProvideCndList()) {
				// Writes the wrapper's common arguments onto the caller's VO before converting.
				// The input list is therefore changed in place, and each resulting order picks up
				// the wrapper's values through its VO.
				CommonFactoryArguments.setCommonArguments(inVO, in);
				outList.add(convertProvideCndMasterVOToProvideCndMasterOrder(inVO));
			}
		}
		return outList;
	}
	/**
	 * Dates are parsed from the VO's strings with DateUtil.parseDate, so date handling depends on
	 * that utility. Unlike the VO-to-model method, this one also builds the nested detail orders.
	 */
	public static ProvideCndMasterOrder convertProvideCndMasterVOToProvideCndMasterOrder(ProvideCndMasterVO in) {
		ProvideCndMasterOrder out = null;
		if (in != null) {
			out = new ProvideCndMasterOrder();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setPdCode(in.getPdCode());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStart()));
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEnd()));
			out.setProvideCndCode(in.getProvideCndCode());
			out.setProvideCndTypeCode(in.getProvideCndTypeCode());
			out.setProvideCndStatusCode(in.getProvideCndStatusCode());
			out.setMinimumValue(in.getMinimumValue());
			out.setMaximumValue(in.getMaximumValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());

			out.setProvideListCndDetailList(convertProvideListCndDetailVOListToProvideListCndDetailList(in));
		}
		return out;
	}

	/**
	 * Repeats the wrapper pattern one level down. The parent master VO, which must be non-null,
	 * has its common arguments pushed onto each detail VO before conversion. The same values thus
	 * flow from wrapper to master to detail, and a null or empty detail list gives an empty
	 * result.
	 */
	public static List<ProvideListCndDetail> convertProvideListCndDetailVOListToProvideListCndDetailList(ProvideCndMasterVO in) {
		List<ProvideListCndDetail> outList = new ArrayList<ProvideListCndDetail>();
		if(CollectionUtils.isNotEmpty(in.getProvideListCndList())) {
			for (ProvideListCndDetailVO inVO : in.getProvideListCndList()) {
				CommonFactoryArguments.setCommonArguments(inVO, in);
				outList.add(convertProvideListCndDetailVOToProvideListCndDetail(inVO));
			}
		}
		return outList;
	}
	public static ProvideListCndDetail convertProvideListCndDetailVOToProvideListCndDetail(ProvideListCndDetailVO in) {
		ProvideListCndDetail out = null;
		if (in != null) {
			out = new ProvideListCndDetail();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setPdCode(in.getPdCode());
			out.setApplyStartDate(DateUtil.parseDate(in.getApplyStart()));
			out.setListCode(in.getListCode());
			out.setProvideCndCode(in.getProvideCndCode());
			out.setApplyEndDate(DateUtil.parseDate(in.getApplyEnd()));
		}
		return out;
	}


}
