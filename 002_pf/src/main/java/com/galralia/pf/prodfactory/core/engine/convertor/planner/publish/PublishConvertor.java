/*
 * Converts publish data between prodcore facade models, which hold Date fields, and factory VOs,
 * which hold the same dates as strings, in both directions. The main path is PublishBaseInfo and
 * its VO, whose nested target-object, target-system and approval lists are handed to list helpers
 * that call per-item converters. Most converters copy shared fields first through
 * CommonFactoryArguments.setCommonArguments. Query orders and distribution result history are
 * mapped the same way. Null handling differs by method: some return null, one returns an empty
 * object, and some loop with no null check.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.ApprovalVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.DistributeResultHistoryVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishTargetObjectVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishTargetSystemVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class PublishConvertor {

    /**
     * Returns null for null input. Each nested list is set only when the source list is non-empty,
     * so a null or empty source leaves the VO's list as it was when the VO was created.
     */
    public static PublishBaseInfoVO convertBaseToBaseVO(PublishBaseInfo in) {
        PublishBaseInfoVO out = null;

        if (in != null) {
            out = new PublishBaseInfoVO();
            // The shared fields are copied before the publish-specific ones, so the setters below
            // win if both write the same field.
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setPublishId(in.getPublishId());
            out.setPublishTypeDscd(in.getPublishTypeDscd());
            out.setProjectName(in.getProjectName());
            out.setStatus(in.getStatus());
            out.setRegisterUserId(in.getRegisterUserId());
            out.setRegisterUserName(in.getRegisterUserName());
            out.setTargetSystemEnvironmentDscd(in.getTargetSystemEnvironmentDscd());
            out.setRegisterUserId(in.getRegisterUserId());
            out.setApprovalId(in.getApprovalId());
            out.setApprover(in.getApprover());
            // Spring's CollectionUtils.isEmpty is true for both null and empty, which guards the
            // list helpers that loop without their own null check.
            if (!CollectionUtils.isEmpty(in.getPublishTargetObjectList())) {
                out.setTargetObjectList(
                        convertPublishTargetObjectListToPublishTargetObjectVOList(in.getPublishTargetObjectList()));
            }
            if (!CollectionUtils.isEmpty(in.getPublishTargetSystemList())) {
                out.setTargetSystemList(
                        convertPublishTargetSystemListToPublishTargetSystemVOList(in.getPublishTargetSystemList()));
            }
            if (!CollectionUtils.isEmpty(in.getApprovalList())) {
                out.setApprovalList(convertApprovalListToApprovalVOList(in.getApprovalList()));
            }
        }

        return out;
    }

    /**
     * inList must be non-null because the loop has no guard; convertBaseToBaseVO checks it before
     * calling.
     */
    public static List<ApprovalVO> convertApprovalListToApprovalVOList(List<Approval> inList) {
        List<ApprovalVO> outList = new ArrayList<ApprovalVO>();
        for (Approval in : inList) {
            outList.add(convertApprovalToApprovalVO(in));
        }
        return outList;
    }

    /**
     * in must be non-null. approverName is carried here, but the reverse converter does not copy
     * it back.
     */
    public static ApprovalVO convertApprovalToApprovalVO(Approval in) {
        ApprovalVO out = new ApprovalVO();
        CommonFactoryArguments.setCommonArguments(out, in);
        out.setApprovalId(in.getApprovalId());
        out.setApprovalSeqNbr(in.getApprovalSeqNbr());
        out.setApprover(in.getApprover());
        out.setApproverName(in.getApproverName());
        out.setApprovalStatusCode(in.getApprovalStatusCode());
        out.setRegisterDttm(DateUtil.formatDate(in.getRegisterDttm()));
        out.setStatusChangeDttm(DateUtil.formatDate(in.getStatusChangeDttm()));

        return out;
    }

    public static List<Approval> convertApprovalVOListToApprovalList(List<ApprovalVO> inList) {
        List<Approval> outList = new ArrayList<Approval>();
        for (ApprovalVO in : inList) {
            outList.add(convertApprovalVOToApproval(in));
        }
        return outList;
    }

    /**
     * Mirror of convertApprovalToApprovalVO: the string timestamps are parsed back to dates, and
     * approverName is not copied.
     */
    public static Approval convertApprovalVOToApproval(ApprovalVO in) {
        Approval out = new Approval();
        CommonFactoryArguments.setCommonArguments(out, in);
        out.setApprovalId(in.getApprovalId());
        out.setApprovalSeqNbr(in.getApprovalSeqNbr());
        out.setApprover(in.getApprover());
        out.setApprovalStatusCode(in.getApprovalStatusCode());
        out.setRegisterDttm(DateUtil.parseDate(in.getRegisterDttm()));
        out.setStatusChangeDttm(DateUtil.parseDate(in.getStatusChangeDttm()));

        return out;
    }

    /**
     * convert PublishTargetObject List to PublishTargetObjectVO List
     *
     * @param inList
     *            PublishTargetObject List
     * @return PublishTargetObjectVO List
     */
    public static List<PublishTargetObjectVO> convertPublishTargetObjectListToPublishTargetObjectVOList(
            List<PublishTargetObject> inList) {
        List<PublishTargetObjectVO> outList = new ArrayList<PublishTargetObjectVO>();

        for (PublishTargetObject in : inList) {
            outList.add(convertPublishTargetObjectToPublishTargetObjectVO(in));
        }

        return outList;
    }

    /**
     * convert PublishTargetObject to PublishTargetObjectVO
     *
     * @param in
     *            PublishTargetObject
     * @return PublishTargetObjectVO
     */
    public static PublishTargetObjectVO convertPublishTargetObjectToPublishTargetObjectVO(PublishTargetObject in) {
        // Unlike most converters here, it skips setCommonArguments; only the two audit dates,
        // lastModifier and the two codes are copied, and in must be non-null.
        PublishTargetObjectVO vo = new PublishTargetObjectVO();
        vo.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
        vo.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
        vo.setLastModifier(in.getLastModifier());
        vo.setTargetObjectCode(in.getTargetObjectCode());
        vo.setTargetObjectDistinctionCode(in.getTargetObjectDistinctionCode());
        return vo;
    }

    /**
     * convert PublishTargetSystemList to PublishTargetSystemVOList
     */
    public static List<PublishTargetSystemVO> convertPublishTargetSystemListToPublishTargetSystemVOList(
            List<PublishTargetSystem> inList) {

        List<PublishTargetSystemVO> voList = new ArrayList<PublishTargetSystemVO>();

        // A null list is accepted here, unlike the target-object helper; a null element becomes a
        // null entry because the item converter returns null.
        if (!CollectionUtils.isEmpty(inList)) {
            for (PublishTargetSystem in : inList) {
                voList.add(convertPublishTargetSystemToPublishTargetSystemVO(in));
            }
        }

        return voList;
    }

    /**
     * convert PublishTargetSystem to PublishTargetSystemVO
     */
    public static PublishTargetSystemVO convertPublishTargetSystemToPublishTargetSystemVO(PublishTargetSystem in) {
        // Null for null input. Otherwise the shared fields plus code, name and user number and
        // name.
        PublishTargetSystemVO vo = null;

        if (in != null) {
            vo = new PublishTargetSystemVO();
            CommonFactoryArguments.setCommonArguments(vo, in);
            vo.setTargetSystemCode(in.getTargetSystemCode());
            vo.setTargetSystemName(in.getTargetSystemName());
            vo.setTargetSystemUserNumber(in.getTargetSystemUserNumber());
            vo.setTargetSystemUserName(in.getTargetSystemUserName());
        }
        return vo;
    }

    /**
     * convert PublishBaseInfoVO to PublishBaseInfo
     *
     * @param in
     *            PublishBaseInfoVO
     * @return PublishBaseInfo
     */
    public static PublishBaseInfo convertBaseVOToBase(PublishBaseInfoVO in) {
        // Always returns an object, which is empty for null input. projectName, registerUserName
        // and approver are not copied back in this direction.
        PublishBaseInfo out = new PublishBaseInfo();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setPublishId(in.getPublishId());
            out.setPublishTypeDscd(in.getPublishTypeDscd());
            out.setStatus(in.getStatus());
            out.setTargetSystemEnvironmentDscd(in.getTargetSystemEnvironmentDscd());
            out.setRegisterUserId(in.getRegisterUserId());
            out.setApprovalId(in.getApprovalId());
            if (!CollectionUtils.isEmpty(in.getTargetObjectList())) {
                out.setPublishTargetObjectList(
                        convertPublishTargetObjectVOListToPublishTargetObjectList(in.getTargetObjectList()));
            }
            // Checks the converted list, not the VO list. Each target object's own lastModifier,
            // set during conversion, is overwritten with the parent's, so all children end up with
            // the same modifier.
            if (!CollectionUtils.isEmpty(out.getPublishTargetObjectList())) {
                for (PublishTargetObject tgtObj : out.getPublishTargetObjectList()) {
                    tgtObj.setLastModifier(in.getLastModifier());
                }
            }
            if (!CollectionUtils.isEmpty(in.getTargetSystemList())) {
                out.setPublishTargetSystemList(
                        convertPublishTargetSystemVOListToPublishTargetSystemList(in.getTargetSystemList()));
            }
            // Same stamping for target systems: each one takes the parent VO's lastModifier.
            if (!CollectionUtils.isEmpty(out.getPublishTargetSystemList())) {
                for (PublishTargetSystem tgtObj : out.getPublishTargetSystemList()) {
                    tgtObj.setLastModifier(in.getLastModifier());
                }
            }
            if (!CollectionUtils.isEmpty(in.getApprovalList())) {
                out.setApprovalList(convertApprovalVOListToApprovalList(in.getApprovalList()));
            }
            // Approvals also take the parent's lastModifier, replacing whatever setCommonArguments
            // copied from each ApprovalVO.
            if (!CollectionUtils.isEmpty(out.getApprovalList())) {
                for (Approval tgtObj : out.getApprovalList()) {
                    tgtObj.setLastModifier(in.getLastModifier());
                }
            }

        }
        return out;
    }

    /**
     * convert list of PublishTargetObjectVO to list of PublishTargetObject
     *
     * @param voList
     *            list of PublishTargetObjectVO
     * @return list of PublishTargetObject
     */
    public static List<PublishTargetObject> convertPublishTargetObjectVOListToPublishTargetObjectList(
            List<PublishTargetObjectVO> voList) {
        // voList must be non-null because the loop has no guard; convertBaseVOToBase checks it
        // first.
        List<PublishTargetObject> modelList = new ArrayList<PublishTargetObject>();
        for (PublishTargetObjectVO vo : voList) {
            modelList.add(convertPublishTargetObjectVOToPublishTargetObject(vo));
        }
        return modelList;
    }

    /**
     * convert PublishTargetObjectVO to PublishTargetObject
     *
     * @param vo
     *            PublishTargetObjectVO
     * @return PublishTargetObject
     */
    public static PublishTargetObject convertPublishTargetObjectVOToPublishTargetObject(PublishTargetObjectVO vo) {
        // vo must be non-null. There is no setCommonArguments call, so only these five fields move
        // across.
        PublishTargetObject model = new PublishTargetObject();
        model.setGmtCreate(DateUtil.parseDate(vo.getGmtCreate()));
        model.setGmtLastModify(DateUtil.parseDate(vo.getGmtLastModify()));
        model.setLastModifier(vo.getLastModifier());
        model.setTargetObjectCode(vo.getTargetObjectCode());
        model.setTargetObjectDistinctionCode(vo.getTargetObjectDistinctionCode());
        return model;
    }

    /**
     * convert PublishTargetSystemVOList to PublishTargetSystemList
     */
    public static List<PublishTargetSystem> convertPublishTargetSystemVOListToPublishTargetSystemList(
            List<PublishTargetSystemVO> voList) {
        // voList must be non-null; a null element becomes a null entry through the item converter.
        List<PublishTargetSystem> modelList = new ArrayList<PublishTargetSystem>();
        for (PublishTargetSystemVO vo : voList) {
            modelList.add(convertPublishTargetSystemVOToPublishTargetSystem(vo));
        }
        return modelList;
    }

    /**
     * convert PublishTargetSystemVO to PublishTargetSystem
     */
    public static PublishTargetSystem convertPublishTargetSystemVOToPublishTargetSystem(PublishTargetSystemVO in) {
        // Only the shared fields, publishId and targetSystemCode are copied back; the name and
        // user fields of the VO are dropped.
        PublishTargetSystem vo = null;
        if (in != null) {
            vo = new PublishTargetSystem();
            CommonFactoryArguments.setCommonArguments(vo, in);
            vo.setPublishId(in.getPublishId());
            vo.setTargetSystemCode(in.getTargetSystemCode());
        }
        return vo;
    }

    /**
     * convert List<PublishBaseInfo> to List<PublishBaseInfoVO>
     */
    public static List<PublishBaseInfoVO> convertBaseListToBaseListVO(List<PublishBaseInfo> infos) {

        // Null input returns null, unlike the other list converters, which return an empty list. A
        // null entry becomes a null element.
        if (infos == null) {
            return null;
        }
        List<PublishBaseInfoVO> voList = new ArrayList<PublishBaseInfoVO>();
        for (PublishBaseInfo entry : infos) {
            voList.add(convertBaseToBaseVO(entry));
        }
        return voList;
    }

    /**
     * convertion from PublishQueryOrderVO to PublishQueryOrder
     *
     * @param vo
     *            PublishQueryOrderVO
     * @return PublishQueryOrder
     */
    public static PublishQueryOrder convertQueryOrderVOToQueryOrder(PublishQueryOrderVO vo) {
        // A null VO gives an empty order rather than null, so callers always get an object.
        if (vo == null) {
            return new PublishQueryOrder();
        }

        PublishQueryOrder order = new PublishQueryOrder();
        order.setPublishId(vo.getPublishId());
        order.setProjectName(vo.getProjectName());
        order.setStatus(vo.getStatus());
        // The comma-separated status string is split with no trimming, so "A,B" gives ["A","B"]
        // and "A, B" gives ["A"," B"]. Arrays.asList returns a fixed-size list, so add and remove
        // on it throw.
        if (StringUtil.isNotEmpty(vo.getStatusList())) {
            order.setStatusList(Arrays.asList(vo.getStatusList().split(",")));
        }
        order.setRegisterUserId(vo.getRegisterUserId());
        order.setStartDate(DateUtil.parseDate(vo.getStartDate()));
        order.setEndDate(DateUtil.parseDate(vo.getEndDate()));
        order.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
        order.setTntInstId(vo.getTntInstId());
        order.setProjectId(vo.getProjectId());
        order.setLastModifier(vo.getLastModifier());
        return order;
    }

    /**
     * DistributeResultHistoryVO convert DistributeResultHistory
     */
    public static DistributeResultHistory convertDistributeResultHistoryVOToDistributeResultHistory(
            DistributeResultHistoryVO in) {

        DistributeResultHistory out = null;

        if (in != null) {
            out = new DistributeResultHistory();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setDistributeId(in.getDistributeId());
            out.setTargetSystemCode(in.getTargetSystemCode());
            out.setTargetSystemName(in.getTargetSystemName());
            // The environment field is spelled differently on each type (SystemEnvrnmntDscd and
            // SystemEvironmentDscd); both names are used as they stand.
            out.setSystemEnvrnmntDscd(in.getSystemEvironmentDscd());
            out.setSequenceNumber(in.getSequenceNumber());
            out.setDistributeStatusDscd(in.getDistributeStatusDscd());
            out.setDistributeExecuteTimestamp(DateUtil.parseDate(in.getDistributeExecuteTimestamp()));
            out.setDistributeExecuteEndTimestamp(DateUtil.parseDate(in.getDistributeExecuteEndTimestamp()));
            out.setErrorMessageCode(in.getErrorMessageCode());
            // The common header is copied whole in this direction only; the reverse converter
            // below relies on setCommonArguments alone.
            out.setCommonHeader(in.getCommonHeader());
        }

        return out;

    }

    /**
     * DistributeResultHistoryList convert DistributeResultHistoryVOList
     */
    public static List<DistributeResultHistoryVO> convertDistributeResultHistoryListToDistributeResultHistoryVOList(
            List<DistributeResultHistory> inList) {

        // Null or empty input gives an empty list, never null.
        List<DistributeResultHistoryVO> outList = new ArrayList<DistributeResultHistoryVO>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (DistributeResultHistory in : inList) {
                outList.add(convertDistributeResultHistoryToDistributeResultHistoryVO(in));
            }
        }

        return outList;
    }

    /**
     * DistributeResultHistory convert DistributeResultHistoryVO
     */
    public static DistributeResultHistoryVO convertDistributeResultHistoryToDistributeResultHistoryVO(
            DistributeResultHistory in) {

        // Null for null input. The timestamps are formatted to strings, reversing the parse in the
        // converter above.
        DistributeResultHistoryVO out = null;

        if (in != null) {
            out = new DistributeResultHistoryVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setDistributeId(in.getDistributeId());
            out.setTargetSystemCode(in.getTargetSystemCode());
            out.setTargetSystemName(in.getTargetSystemName());
            out.setSystemEvironmentDscd(in.getSystemEnvrnmntDscd());
            out.setSequenceNumber(in.getSequenceNumber());
            out.setDistributeStatusDscd(in.getDistributeStatusDscd());
            out.setDistributeExecuteTimestamp(DateUtil.formatDate(in.getDistributeExecuteTimestamp()));
            out.setDistributeExecuteEndTimestamp(DateUtil.formatDate(in.getDistributeExecuteEndTimestamp()));
            out.setErrorMessageCode(in.getErrorMessageCode());
        }

        return out;

    }

}
