/*
 * Converts file attachment records between the VO types and the model types in both directions,
 * either one master at a time or as lists. Each master conversion copies the shared arguments,
 * then its own fields, then passes its detail list to the matching detail-list converter. This
 * means masters and details follow the same field rules. File size is a number on the VO side and
 * text on the model side, so it is written out as a string in one direction and parsed back in the
 * other.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.file.CommonFileDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.file.CommonFileMasterVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CommonFileFactoryConverter {

    /**
     * Unlike the detail converters below, this method calls the getters on in straight away, so in
     * must not be null. The result is a new master whose detail list is never null.
     */
    public static CommonFileMaster convertCommonFileMasterVOToCommonFileMaster(CommonFileMasterVO in) {

        CommonFileMaster out = new CommonFileMaster();

        // setCommonArguments receives the new object first and the source second, in every call in
        // this file.
        CommonFactoryArguments.setCommonArguments(out, in);

        out.setRelationObjectKey(in.getRelationObjectKey());
        out.setRelationObjectTypeCode(in.getRelationObjectTypeCode());
        out.setSequenceNumber(in.getSequenceNumber());
        out.setLocalFileName(in.getLocalFileName());
        out.setServerFileName(in.getServerFileName());
        out.setServerFilePath(in.getServerFilePath());
        out.setFileUrl(in.getFileUrl());
        // The model keeps the size as text, so a VO size of 2048 is stored as "2048".
        out.setFileSize(Long.toString(in.getFileSize()));
        out.setFileExtension(in.getFileExtension());

        out.setCommonFileDetailList(convertCommonFileDetailVOListToCommonFileDetailList(in.getCommonFileDetailVOList()));
        // details take the last modifier of the master
        if (!CollectionUtils.isEmpty(out.getCommonFileDetailList())) {
            // This runs after the detail conversion, so it overwrites whatever modifier each
            // detail VO carried. The emptiness check also covers the empty list that the detail
            // converter returns for a null VO list. Only the VO-to-model direction does this.
            for (CommonFileDetail fileDtl : out.getCommonFileDetailList()) {
                fileDtl.setLastModifier(in.getLastModifier());
            }

        }
        return out;
    }

    /**
     * This is the reverse of the method above. The detail list comes back as VOs that keep their
     * own modifiers, with no override from the master.
     */
    public static CommonFileMasterVO convertCommonFileMasterToCommonFileMasterVO(CommonFileMaster in) {

        CommonFileMasterVO out = new CommonFileMasterVO();

        CommonFactoryArguments.setCommonArguments(out, in);

        out.setRelationObjectKey(in.getRelationObjectKey());
        out.setRelationObjectTypeCode(in.getRelationObjectTypeCode());
        out.setSequenceNumber(in.getSequenceNumber());
        out.setLocalFileName(in.getLocalFileName());
        out.setServerFileName(in.getServerFileName());
        out.setServerFilePath(in.getServerFilePath());
        out.setFileUrl(in.getFileUrl());
        // Long.parseLong turns "2048" back into 2048. It throws NumberFormatException when the
        // stored size is null or not a whole number.
        out.setFileSize(Long.parseLong(in.getFileSize()));
        out.setFileExtension(in.getFileExtension());

        out.setCommonFileDetailVOList(convertCommonFileDetailListToCommonFileDetailVOList(in.getCommonFileDetailList()));

        return out;
    }

    /**
     * Masters are converted in list order. The input list must not be null, and a null element
     * fails inside the single converter.
     */
    public static List<CommonFileMaster> convertCommonFileMasterVOListToCommonFileMasterList(List<CommonFileMasterVO> inList) {

        List<CommonFileMaster> outList = new ArrayList<CommonFileMaster>();

        for (CommonFileMasterVO in : inList) {

            CommonFileMaster out = convertCommonFileMasterVOToCommonFileMaster(in);
            outList.add(out);
        }
        return outList;
    }

    public static List<CommonFileMasterVO> convertCommonFileMasterListToCommonFileMasterVOList(List<CommonFileMaster> inList) {

        List<CommonFileMasterVO> outList = new ArrayList<CommonFileMasterVO>();

        for (CommonFileMaster in : inList) {

            CommonFileMasterVO out = convertCommonFileMasterToCommonFileMasterVO(in);
            outList.add(out);
        }
        return outList;
    }

    /**
     * A null list yields an empty list rather than null, so the master converter can store the
     * result without a check. Elements are mapped in order, with the master's field set minus the
     * relation key and relation type code.
     */
    public static List<CommonFileDetail> convertCommonFileDetailVOListToCommonFileDetailList(List<CommonFileDetailVO> in) {

        List<CommonFileDetail> outList = new ArrayList<CommonFileDetail>();
        if (in != null) {
            for (CommonFileDetailVO commonFileDetailVO : in) {

                CommonFileDetail out = new CommonFileDetail();
                CommonFactoryArguments.setCommonArguments(out, commonFileDetailVO);
                out.setSequenceNumber(commonFileDetailVO.getSequenceNumber());
                out.setLocalFileName(commonFileDetailVO.getLocalFileName());
                out.setServerFileName(commonFileDetailVO.getServerFileName());
                out.setServerFilePath(commonFileDetailVO.getServerFilePath());
                out.setFileUrl(commonFileDetailVO.getFileUrl());
                out.setFileSize(Long.toString(commonFileDetailVO.getFileSize()));
                out.setFileExtension(commonFileDetailVO.getFileExtension());

                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * This mirrors the method above, and null again yields an empty list. A null or non-numeric
     * size string stops the whole conversion with NumberFormatException.
     */
    public static List<CommonFileDetailVO> convertCommonFileDetailListToCommonFileDetailVOList(List<CommonFileDetail> in) {

        List<CommonFileDetailVO> outList = new ArrayList<CommonFileDetailVO>();
        if (in != null) {
            for (CommonFileDetail commonFileDetail : in) {
                CommonFileDetailVO out = new CommonFileDetailVO();

                CommonFactoryArguments.setCommonArguments(out, commonFileDetail);
                out.setSequenceNumber(commonFileDetail.getSequenceNumber());
                out.setLocalFileName(commonFileDetail.getLocalFileName());
                out.setServerFileName(commonFileDetail.getServerFileName());
                out.setServerFilePath(commonFileDetail.getServerFilePath());
                out.setFileUrl(commonFileDetail.getFileUrl());
                out.setFileSize(Long.parseLong(commonFileDetail.getFileSize()));
                out.setFileExtension(commonFileDetail.getFileExtension());

                outList.add(out);
            }
        }
        return outList;
    }

}
