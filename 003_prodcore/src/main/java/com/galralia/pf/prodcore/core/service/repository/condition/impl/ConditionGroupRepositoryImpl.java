/*
 * Writes and reads condition groups. A group has a master row, status-history rows, and
 * product-to-group links that come from a join query. Create and delete convert the incoming
 * Condition to a master data object, change the table, and record a change-history entry tagged
 * PDF_CG_M. Delete also removes each matching status-history row and logs one delete entry per
 * row, tagged PDF_CG_STS_H. The two query methods read the join DAO and rebuild Condition models
 * from the tenant id and product code passed in, plus the codes found in each row.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPdCgRJoinCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCgCustomRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgStsHDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ConditionGroupConvertor;
import com.galralia.pf.prodcore.core.service.convertor.condition.ConditionGroupHistoryConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ConditionGroupRepositoryImpl implements ConditionGroupRepository {

    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdfCgMDAO pdfCgMDAO;

    @Autowired
    private PdfCgStsHDAO pdfCgStsHDAO;

    @Autowired
    private PdfPdCgRJoinCustomDAO pdfPdCgRJoinCustomDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public void createConditionGroup(Condition in) {
        PdfCgMDO pdfCgMD = ConditionGroupConvertor.convertListConditionToPdfPdCxLstCndDDO(in);
        pdfCgMDAO.insert(pdfCgMD);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PDF_CG_M, in, pdfCgMD));
    }

    @Override
    public void deleteConditionGroup(Condition in) {
        PdfCgMDO pdfCgMD = ConditionGroupConvertor.convertListConditionToPdfPdCxLstCndDDO(in);
        // The master row is removed by tenant, template code and group code read straight from the
        // input; the converted object is used only to build the change record.
        pdfCgMDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode());
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PDF_CG_M, in, pdfCgMD));


        // The converted history object is a query-by-example filter. queryDynamic returns the
        // status-history rows that match it, and each is then deleted individually, with that
        // row's own sequence number passed to the delete call.
        PdfCgStsHDO pdfCgStsHDO = ConditionGroupHistoryConvertor.convertConditionToPdfCgStsHDO(in);
        List<PdfCgStsHDO> rsltList = pdfCgStsHDAO.queryDynamic(pdfCgStsHDO);
        // When the query finds no rows the loop is skipped, and only the master row and its change
        // entry are removed.
        if (!CollectionUtils.isEmpty(rsltList)) {
            for (PdfCgStsHDO pdfCgStsH : rsltList) {
                pdfCgStsHDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(),
                        in.getConditionGroupCode(), pdfCgStsH.getSeqNbr());
                // The change record is built from each fetched row rather than from the filter, so
                // it carries that row's own values, such as its sequence number.
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PDF_CG_STS_H, in, pdfCgStsH));
            }
        }
    }

    @Override
    public Condition queryCndByPdCode(String tntInstId, String pdInfoDscd, String pdCd, String cndCd) {
        // Stays null when the join query returns no rows, so callers get null rather than an empty
        // Condition.
        Condition out = null;
        logger.debug("JDOE tntInstId, pdInfoDscd, pdCd, cndCd : {}, {}, {}, {}", tntInstId, pdInfoDscd, pdCd, cndCd);
        List<PdfPdCgCustomRDO> result = pdfPdCgRJoinCustomDAO.queryByPdCd(tntInstId, pdInfoDscd, pdCd, cndCd);
        if (!CollectionUtils.isEmpty(result)) {
            out = new SimpleCondition();
            out.setTntInstId(tntInstId);
            out.setProductCode(pdCd);
            // Only the first row's template and group codes are taken, and any further rows are
            // ignored. The cndCd argument filters the query but is not copied onto the result.
            out.setConditionGroupTemplateCode(result.get(0).getCndGrpTmpltCd());
            out.setConditionGroupCode(result.get(0).getCndGrpCd());
        }
        return out;
    }

    @Override
    public List<Condition> queryListCndByPdCode(String tntInstId, String pdInfoDscd, String pdCd) {
        logger.debug("ConditionGroupRepository.queryListCndByPdCode: {}, {}, {}", tntInstId, pdInfoDscd, pdCd);
        List<PdfPdCgCustomRDO> result = pdfPdCgRJoinCustomDAO.queryListByPdCd(tntInstId, pdInfoDscd, pdCd);
        // The list is created before the loop, so a query with no rows yields an empty list rather
        // than null.
        List<Condition> list = new ArrayList<>();

        for(PdfPdCgCustomRDO each : CollectionUtils.emptyIfNull(result)) {
            // The complex flag picks the concrete subclass and is also stored on the model. For
            // example, a row flagged yes becomes a ComplexCondition with complexCondition true;
            // any other value gives a SimpleCondition with false.
            boolean isComplex = ProductBooleanEnum.isYes(each.getCmpxCndYn());
            Condition cnd = isComplex ? new ComplexCondition() : new SimpleCondition();
            cnd.setTntInstId(tntInstId);
            cnd.setProductCode(pdCd);
            cnd.setConditionGroupTemplateCode(each.getCndGrpTmpltCd());
            cnd.setConditionGroupCode(each.getCndGrpCd());
            cnd.setConditionCode(each.getCndCd());
            cnd.setComplexStructureId(each.getCmpxStrctrId());
            cnd.setComplexCondition(isComplex);

            list.add(cnd);
        }

        return list;
    }

    public void setPdfCgMDAO(PdfCgMDAO pdfCgMDAO) {
        this.pdfCgMDAO = pdfCgMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }


    public void setPdfCgStsHDAO(PdfCgStsHDAO pdfCgStsHDAO) {
        this.pdfCgStsHDAO = pdfCgStsHDAO;
    }

    public void setPdfPdCgRJoinCustomDAO(PdfPdCgRJoinCustomDAO pdfPdCgRJoinCustomDAO) {
        this.pdfPdCgRJoinCustomDAO = pdfPdCgRJoinCustomDAO;
    }
}
