/*
 * Converts consistency-check data between the VO types used here and the facade types. This covers
 * the query order, the base info records, and the target objects, check systems and per-object
 * results nested under them. Base info holds target objects and systems, and each system holds its
 * object results. Each level is converted by a list method that loops over a single-element
 * method, and the nested lists are converted only when they are non-empty. Most element converters
 * first call CommonFactoryArguments.setCommonArguments and then copy their own fields. Timestamps
 * are formatted as strings going toward the VO and parsed back into Dates going toward the facade.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResultWrap;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkBaseInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkObjectResultVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkObjectResultWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkSystemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkTrgtObjectVO;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class CnstncyChkConvertor {

	/**
	 * Never returns null: a null VO gives an empty order, so callers can pass the result on
	 * without checking it.
	 */
	public static CnstncyChkQueryOrder convertQueryOrderVOToQueryOrder(CnstncyChkQueryOrderVO in) {
		if (in == null) {
			return new CnstncyChkQueryOrder();
		}

		CnstncyChkQueryOrder out = new CnstncyChkQueryOrder();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCnstncyChkId(in.getCnstncyChkId());
		out.setExecSeqNbr(in.getExecSeqNbr());
		out.setCnstncyChkExecStartTimestamp(DateUtil.parseDate(in.getCnstncyChkExecStartTimestamp()));
		out.setCnstncyChkExecEndTimestamp(DateUtil.parseDate(in.getCnstncyChkExecEndTimestamp()));
		out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
		out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
		out.setCnstncyChkTrgtObjCd(in.getCnstncyChkTrgtObjCd());
		// The comma-separated statusList becomes a fixed-size list through Arrays.asList. Tokens
		// are not trimmed, and split keeps inner empty tokens but drops trailing ones, so "A,,B,"
		// gives ["A", "", "B"].
		if (StringUtil.isNotEmpty(in.getStatusList())) {
			out.setStatusList(Arrays.asList(in.getStatusList().split(",")));
		}
		// Uses the same splitting as statusList. When the string is absent, tpDscdList is left
		// unset on the new order.
		if (StringUtil.isNotEmpty(in.getTpDscdList())) {
			out.setTpDscdList(Arrays.asList(in.getTpDscdList().split(",")));
		}
		out.setSysCd(in.getSysCd());
		out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
		out.setCnstncyChkTrgtTblNm(in.getCnstncyChkTrgtTblNm());
		out.setSeqNbr(in.getSeqNbr());

		return out;
	}

	/**
	 * Unlike the other list converters, this one returns null for a null list. A null entry
	 * becomes a null element, because convertBaseToBaseVO returns null for it.
	 */
	public static List<CnstncyChkBaseInfoVO> convertBaseListToBaseListVO(List<CnstncyChkBaseInfo> listIn) {
		if (listIn == null) {
			return null;
		}

		List<CnstncyChkBaseInfoVO> voList = new ArrayList<CnstncyChkBaseInfoVO>();
		for (CnstncyChkBaseInfo entry : listIn) {
			voList.add(convertBaseToBaseVO(entry));
		}

		return voList;
	}

	/**
	 * Converts one base record and, when present, its target objects and check systems. An empty
	 * or missing child list leaves the matching VO list unset rather than empty.
	 */
	public static CnstncyChkBaseInfoVO convertBaseToBaseVO(CnstncyChkBaseInfo in) {
		CnstncyChkBaseInfoVO out = null;
		if (in != null) {
			out = new CnstncyChkBaseInfoVO();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCnstncyChkId(in.getCnstncyChkId());
			out.setExecSeqNbr(in.getExecSeqNbr());
			out.setCnstncyChkExecStartTimestamp(DateUtil.formatDate(in.getCnstncyChkExecStartTimestamp()));
			out.setCnstncyChkExecEndTimestamp(DateUtil.formatDate(in.getCnstncyChkExecEndTimestamp()));
			out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
			out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
			if (!CollectionUtils.isEmpty(in.getCnstncyObjectList())) {
				out.setCnstncyObjectList(convertCnstncyObjectListToCnstncyObjectVOList(in.getCnstncyObjectList()));
			}
			if (!CollectionUtils.isEmpty(in.getCnstncyChkSystemList())) {
				out.setCnstncyChkSystemList(convertCnstncyChkSystemListToCnstncyChkSystemVOList(in.getCnstncyChkSystemList()));
			}
		}

		return out;
	}

	/**
	 * Expects a non-null list, which convertBaseToBaseVO ensures with its isEmpty guard. The
	 * elements must also be non-null, because the element converter dereferences them without a
	 * check.
	 */
	public static List<CnstncyChkTrgtObjectVO> convertCnstncyObjectListToCnstncyObjectVOList(List<CnstncyChkTrgtObject> inList) {
		List<CnstncyChkTrgtObjectVO> outList = new ArrayList<CnstncyChkTrgtObjectVO>();
		for (CnstncyChkTrgtObject in : inList) {
			outList.add(convertCnstncyObjectToCnstncyObjectVO(in));
		}
		return outList;
	}

	/**
	 * Copies the object code and its display name. The reverse converter copies back only the
	 * code.
	 */
	public static CnstncyChkTrgtObjectVO convertCnstncyObjectToCnstncyObjectVO(CnstncyChkTrgtObject in) {
		CnstncyChkTrgtObjectVO out = new CnstncyChkTrgtObjectVO();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCnstncyChkTrgtObjCd(in.getCnstncyChkTrgtObjCd());
		out.setCnstncyChkTrgtObjName(in.getCnstncyChkTrgtObjName());
		return out;
	}

	/**
	 * Has the same preconditions as the target-object list: the list and each element must be
	 * non-null.
	 */
	public static List<CnstncyChkSystemVO> convertCnstncyChkSystemListToCnstncyChkSystemVOList(List<CnstncyChkSystem> inList) {
		List<CnstncyChkSystemVO> outList = new ArrayList<CnstncyChkSystemVO>();
		for (CnstncyChkSystem in : inList) {
			outList.add(convertCnstncyChkSystemToCnstncyChkSystemVO(in));
		}
		return outList;
	}

	/**
	 * Converts one system and, when it has any, its object results, which gives the VO tree its
	 * third level (base, then systems, then results). It also copies the check id, the status and
	 * the formatted timestamps.
	 */
	public static CnstncyChkSystemVO convertCnstncyChkSystemToCnstncyChkSystemVO(CnstncyChkSystem in) {
		CnstncyChkSystemVO out = new CnstncyChkSystemVO();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCnstncyChkId(in.getCnstncyChkId());
		out.setSysCd(in.getSysCd());
		out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
		out.setExecSeqNbr(in.getExecSeqNbr());
		out.setCnstncyChkExecStartTimestamp(DateUtil.formatDate(in.getCnstncyChkExecStartTimestamp()));
		out.setCnstncyChkExecEndTimestamp(DateUtil.formatDate(in.getCnstncyChkExecEndTimestamp()));
		out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
		if (!CollectionUtils.isEmpty(in.getCnstncyChkObjectResultList())) {
			out.setCnstncyChkObjectResultList(convertCnstncyChkObjectResultListToCnstncyChkObjectResultVOList(in.getCnstncyChkObjectResultList()));
		}
		out.setSysNm(in.getSysNm());
		return out;
	}

	/**
	 * Loops over the results in order, so the output keeps the input's sequence and length.
	 */
	public static List<CnstncyChkObjectResultVO> convertCnstncyChkObjectResultListToCnstncyChkObjectResultVOList(List<CnstncyChkObjectResult> inList) {
		List<CnstncyChkObjectResultVO> outList = new ArrayList<CnstncyChkObjectResultVO>();
		for (CnstncyChkObjectResult in : inList) {
			outList.add(convertCnstncyChkObjectResultToCnstncyChkObjectResultVO(in));
		}
		return outList;

	}

	/**
	 * Builds the wrapper that holds the table's column list and the converted results. The input
	 * must be non-null. Each field is set only when its source list is non-empty, so an input with
	 * both lists empty gives a wrapper with both fields unset.
	 */
	public static CnstncyChkObjectResultWrapVO convertCnstncyChkObjectResultWrapToCnstncyChkObjectResultVOWrap(CnstncyChkObjectResultWrap in) {
		CnstncyChkObjectResultWrapVO out = new CnstncyChkObjectResultWrapVO();

		if (!CollectionUtils.isEmpty(in.getAllTableColumns())) {
			out.setAllTableColumns(in.getAllTableColumns());
		}

		if (!CollectionUtils.isEmpty(in.getCnstncyChkObjectResultList())) {
			List<CnstncyChkObjectResultVO> resultList = new ArrayList<CnstncyChkObjectResultVO>();
			// Converts the results inline rather than through the list method, with the same
			// per-element mapping.
			for (CnstncyChkObjectResult result : in.getCnstncyChkObjectResultList()) {
				resultList.add(convertCnstncyChkObjectResultToCnstncyChkObjectResultVO(result));
			}
			out.setCnstncyChkObjectResultVOList(resultList);
		}

		return out;
	}

	/**
	 * Copies the check id, the system and environment, the table name, both sequence numbers, the
	 * result code, and the source, target and unmatched content.
	 */
	public static CnstncyChkObjectResultVO convertCnstncyChkObjectResultToCnstncyChkObjectResultVO(CnstncyChkObjectResult in) {
		CnstncyChkObjectResultVO out = new CnstncyChkObjectResultVO();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCnstncyChkId(in.getCnstncyChkId());
		out.setSysCd(in.getSysCd());
		out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
		out.setCnstncyChkTrgtTblNm(in.getCnstncyChkTrgtTblNm());
		out.setExecSeqNbr(in.getExecSeqNbr());
		out.setSeqNbr(in.getSeqNbr());
		out.setCnstncyChkRsltCd(in.getCnstncyChkRsltCd());
		out.setCnstncyChkSrcCntnt(in.getCnstncyChkSrcCntnt());
		out.setCnstncyChkTrgtCntnt(in.getCnstncyChkTrgtCntnt());
		out.setCnstncyChkUnmtchdCntnt(in.getCnstncyChkUnmtchdCntnt());
		return out;
	}

	/**
	 * Reverses convertBaseToBaseVO: it parses the timestamp strings and converts the child lists
	 * when present. It then sets each child's lastModifier to the parent VO's lastModifier.
	 */
	public static CnstncyChkBaseInfo convertBaseVOToBase(CnstncyChkBaseInfoVO in) {
		CnstncyChkBaseInfo out = null;
		if (in != null) {
			out = new CnstncyChkBaseInfo();
			CommonFactoryArguments.setCommonArguments(out, in);
			out.setCnstncyChkId(in.getCnstncyChkId());
			out.setExecSeqNbr(in.getExecSeqNbr());
			out.setCnstncyChkExecStartTimestamp(DateUtil.parseDate(in.getCnstncyChkExecStartTimestamp()));
			out.setCnstncyChkExecEndTimestamp(DateUtil.parseDate(in.getCnstncyChkExecEndTimestamp()));
			out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
			out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
			if (!CollectionUtils.isEmpty(in.getCnstncyObjectList())) {
				out.setCnstncyObjectList(convertCnstncyObjectVOListToCnstncyObjectList(in.getCnstncyObjectList()));
			}

			// Propagate the base info's last modifier to every target object
			if (!CollectionUtils.isEmpty(out.getCnstncyObjectList())) {
				// Reads the children from out, not from in, so it only sees them after the setter
				// above has run. The guard skips the loop when out has no target objects.
				for (CnstncyChkTrgtObject tgtObj : out.getCnstncyObjectList()) {
					tgtObj.setLastModifier(in.getLastModifier());
				}
			}

			if (!CollectionUtils.isEmpty(in.getCnstncyChkSystemList())) {
				out.setCnstncyChkSystemList(convertCnstncyChkSystemVOListToCnstncyChkSystemList(in.getCnstncyChkSystemList()));
			}

			// Propagate the base info's last modifier to every check system
			if (!CollectionUtils.isEmpty(out.getCnstncyChkSystemList())) {
				// Reads from out in the same way as the target-object loop. Each converted system
				// is given the parent VO's lastModifier.
				for (CnstncyChkSystem chkSystem : out.getCnstncyChkSystemList()) {
					chkSystem.setLastModifier(in.getLastModifier());
				}
			}
		}
		return out;
	}

	public static List<CnstncyChkTrgtObject> convertCnstncyObjectVOListToCnstncyObjectList(List<CnstncyChkTrgtObjectVO> inList) {
		List<CnstncyChkTrgtObject> outList = new ArrayList<CnstncyChkTrgtObject>();
		for (CnstncyChkTrgtObjectVO in : inList) {
			outList.add(convertCnstncyObjectVOToCnstncyObject(in));
		}
		return outList;
	}

	/**
	 * Besides the common arguments, copies only the object code; the name that is set toward the
	 * VO is not copied back.
	 */
	public static CnstncyChkTrgtObject convertCnstncyObjectVOToCnstncyObject(CnstncyChkTrgtObjectVO in) {
		CnstncyChkTrgtObject out = new CnstncyChkTrgtObject();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setCnstncyChkTrgtObjCd(in.getCnstncyChkTrgtObjCd());
		return out;
	}

	public static List<CnstncyChkSystem> convertCnstncyChkSystemVOListToCnstncyChkSystemList(List<CnstncyChkSystemVO> inList) {
		List<CnstncyChkSystem> outList = new ArrayList<CnstncyChkSystem>();
		for (CnstncyChkSystemVO in : inList) {
			outList.add(convertCnstncyChkSystemVOToCnstncyChkSystem(in));
		}
		return outList;
	}

	/**
	 * Copies the system code, environment, exec sequence and any object results. The check id,
	 * timestamps, status and system name are not copied in this direction.
	 */
	public static CnstncyChkSystem convertCnstncyChkSystemVOToCnstncyChkSystem(CnstncyChkSystemVO in) {
		CnstncyChkSystem out = new CnstncyChkSystem();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setSysCd(in.getSysCd());
		out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
		out.setExecSeqNbr(in.getExecSeqNbr());
		if (!CollectionUtils.isEmpty(in.getCnstncyChkObjectResultList())) {
			out.setCnstncyChkObjectResultList(convertCnstncyChkObjectResultVOListToCnstncyChkObjectResultList(in.getCnstncyChkObjectResultList()));
		}
		return out;
	}

	public static List<CnstncyChkObjectResult> convertCnstncyChkObjectResultVOListToCnstncyChkObjectResultList(List<CnstncyChkObjectResultVO> inList) {
		List<CnstncyChkObjectResult> outList = new ArrayList<CnstncyChkObjectResult>();
		for (CnstncyChkObjectResultVO in : inList) {
			outList.add(convertCnstncyChkObjectResultVOToCnstncyChkObjectResult(in));
		}
		return outList;
	}

	/**
	 * Copies the same fields as convertCnstncyChkObjectResultToCnstncyChkObjectResultVO except
	 * cnstncyChkId, which is not set here.
	 */
	public static CnstncyChkObjectResult convertCnstncyChkObjectResultVOToCnstncyChkObjectResult(CnstncyChkObjectResultVO in) {
		CnstncyChkObjectResult out = new CnstncyChkObjectResult();
		CommonFactoryArguments.setCommonArguments(out, in);
		out.setSysCd(in.getSysCd());
		out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
		out.setCnstncyChkTrgtTblNm(in.getCnstncyChkTrgtTblNm());
		out.setExecSeqNbr(in.getExecSeqNbr());
		out.setSeqNbr(in.getSeqNbr());
		out.setCnstncyChkRsltCd(in.getCnstncyChkRsltCd());
		out.setCnstncyChkSrcCntnt(in.getCnstncyChkSrcCntnt());
		out.setCnstncyChkTrgtCntnt(in.getCnstncyChkTrgtCntnt());
		out.setCnstncyChkUnmtchdCntnt(in.getCnstncyChkUnmtchdCntnt());
		return out;
	}

	public static CnstncyChkObjectResult convertExecuteInfoRecordToCnstncyChkObjectResult(ExecuteInfoRecord in) {
		CnstncyChkObjectResult out = new CnstncyChkObjectResult();
		return out;
	}
}
