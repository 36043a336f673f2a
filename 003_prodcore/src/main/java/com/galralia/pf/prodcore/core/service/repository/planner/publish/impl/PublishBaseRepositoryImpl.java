/*
 * Manages publish base records: it creates them with a generated publish ID, and it updates,
 * deletes and queries them. It converts between PublishBaseInfo, the query or delete orders, and
 * data objects through PublishConverter. Single-row writes and lookups use the standard DAO, while
 * list queries use the custom DAO, one variant of which returns custom data objects. Write methods
 * turn affected-row counts into booleans, and single lookups return null when nothing matches.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfDstbMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDstbMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDstbMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishBaseInfoDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishConverter;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class PublishBaseRepositoryImpl implements PublishBaseRepository {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdfDstbMDAO pdfDstbMDAO;

    @Autowired
    private PdfDstbMCustomDAO pdfDstbMCustomDAO;
    
    @Autowired
    private NumberingRepository numberingRepository;

    @Override
    public PublishBaseInfo createBase(PublishBaseInfo in) {

        // get ID
        in.setPublishId(numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.PROD_PUBLISH, in));
        logger.debug("createBase in: {}", in);

        pdfDstbMDAO.insert(PublishConverter.convertPublishBaseInfoToPdfDstbMDO(in));

        // Returns the caller's own instance, which now holds the new publish ID. The result of the
        // DAO insert is not used.
        return in;
    }

    @Override
    public Boolean updateBase(PublishBaseInfo publishBaseInfo) {
        // convert
        PdfDstbMDO inDO = PublishConverter.convertPublishBaseInfoToPdfDstbMDO(publishBaseInfo);

        // update
        int cnt = pdfDstbMDAO.update(inDO);
        // True when the update affected at least one row, so a record that does not exist yields
        // false.
        return cnt > 0;
    }

    @Override
    public Boolean updateState(PublishBaseInfo publishBaseInfo) {
        // convert
        PdfDstbMDO inDO = PublishConverter.convertPublishBaseInfoToPdfDstbMDO(publishBaseInfo);

        // update
        int cnt = pdfDstbMDAO.updateState(inDO);
        // Same row-count rule as updateBase, but through the DAO's state-only update.
        return cnt > 0;
    }

    @Override
    public Boolean deleteBase(PublishBaseInfoDeleteOrder order) {
        Boolean rs = null;
        // Get ID.
        String tntInstId = order.getTntInstId();
        String dstbId = order.getPublishId();
        // delete
        int checkVal = pdfDstbMDAO.delete(tntInstId, dstbId);
        // Any positive delete count, such as 1, gives true, and 0 gives false.
        if (checkVal > 0) {
            rs = true;
        } else {
            rs = false;
        }
        return rs;
    }

    @Override
    public PublishBaseInfo queryBase(PublishQueryOrder order) {
        // Convert order to PdfDstbMDO.
        PdfDstbMDO pdfDstbMDO = PublishConverter.convertPublishQueryOrderToPdfDstbMDO(order);

        // Query PdfDstbMDO out.
        PdfDstbMDO out = pdfDstbMDAO.query(pdfDstbMDO);

        // Null when no row matches the order, so callers must check before use.
        if (out != null) {
            // Convert out to PublishBaseInfo.
            return PublishConverter.convertPdfDstbMDOToPublishBaseInfo(out);
        } else {
            return null;
        }
    }

    @Override
    public PublishBaseInfo queryBaseByProjectId(PublishQueryOrder order) {
        // Convert order to PdfDstbMDO.
        PdfDstbMDO pdfDstbMDO = PublishConverter.convertPublishQueryOrderToPdfDstbMDO(order);

        // Query PdfDstbMDO out.
        PdfDstbMDO out = pdfDstbMDAO.queryByDvlpTaskId(pdfDstbMDO);

        if (out != null) {
            // Convert out to PublishBaseInfo.
            return PublishConverter.convertPdfDstbMDOToPublishBaseInfo(out);
        } else {
            return null;
        }
    }

    @Override
    public List<PublishBaseInfo> queryList(PublishQueryOrder order) {
        // convert
        PdfDstbMCustomDO pdfDstbMCustomDO = PublishConverter.convertPublishQueryOrderToPdfDstbMCustomDO(order);
        List<PdfDstbMDO> outList = pdfDstbMCustomDAO.queryDynamic(pdfDstbMCustomDO);

        // A null list from the DAO becomes an empty list, so callers can iterate without a null
        // check. The custom data object carries the filters, but the results come back as plain
        // PdfDstbMDO rows.
        if (outList == null) {
            return new ArrayList<>();
        }

        return PublishConverter.convertPdfDstbMDOToPublishBaseInfoList(outList);

    }

    @Override
    public List<PublishBaseInfo> queryListWithProjectName(PublishQueryOrder order) {

        PdfDstbMCustomDO pdfDstbMCustomDO = PublishConverter.convertPublishQueryOrderToPdfDstbMCustomDO(order);
        // This variant returns custom data objects rather than plain rows and converts them with
        // the matching list converter. A null result again becomes an empty list.
        List<PdfDstbMCustomDO> outList = pdfDstbMCustomDAO.queryDynamicWithProjectName(pdfDstbMCustomDO);

        if (outList == null) {
            return new ArrayList<>();
        }
        logger.debug(outList.toString());

        return PublishConverter.convertPdfDstbMCustomDOToPublishBaseInfoList(outList);
    }

    /**
     * These setters let the DAOs and the numbering repository be supplied directly instead of
     * through field injection.
     */
    public void setPdfDstbMDAO(PdfDstbMDAO pdfDstbMDAO) {
        this.pdfDstbMDAO = pdfDstbMDAO;
    }

    public void setPdfDstbMCustomDAO(PdfDstbMCustomDAO pdfDstbMCustomDAO) {
        this.pdfDstbMCustomDAO = pdfDstbMCustomDAO;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }
}
