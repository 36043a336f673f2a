/*
 * Reads and writes compose element templates through CrCalCmpsElmntTmpltMDAO, converting between
 * data objects and facade models with CalculationComposeElementTemplateConvertor. A template is
 * keyed by tenant id and compose element condition code; lookups can start from a query order or
 * from a model that carries those two fields. Every write converts its input, records a
 * change-history entry tagged ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M, then runs the DAO
 * statement and counts as successful only when exactly one row is affected. updateApplyEndDate is
 * the one write that reads before it writes: it reloads the stored template and changes only its
 * apply end date.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntTmpltMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationComposeElementTemplateConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * CalculationComposeElementTemplateRepository implement
 *
 */
public class CalculationComposeElementTemplateRepositoryImpl implements CalculationComposeElementTemplateRepository {
    /**
     * Shared business-service logger; each method logs its input at debug level before doing any
     * work.
     */
    protected static final Logger                    LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO for template rows, queried by tenant id and compose element condition code.
     */
    @Autowired
    private CrCalCmpsElmntTmpltMDAO                  crCalCmpsElmntTmpltMDAO;

    /**
     * Receives the insert, update and delete history entries that each write records before its
     * DAO call.
     */
    @Autowired
    private ChangeHistoryRepository                  changeHistoryRepository;

    /**
     * get CalculationComposeElementTemplate
     */
    @Override
    public CalculationComposeElementTemplate getCalculationComposeElementTemplate(
                                                                                  CalculationComposeElementTemplateQueryOrder order) {

        // The order's toString runs here whether or not debug logging is enabled.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateRepository.getCalculationComposeElementTemplate: " + order);

        // A single template is identified by tenant id plus compose element condition code; no
        // other field of the order is used.
        CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO = crCalCmpsElmntTmpltMDAO.query( //
            order.getTntInstId(), //
            order.getComposeElementConditionCode());

        // The DAO result, possibly no match, is handed to the convertor without a check here.
        return CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateDO2Model(crCalCmpsElmntTmpltMDO);
    }

    /**
     * Lets callers holding a model, such as updateApplyEndDate, look up the stored version without
     * building a query order themselves.
     */
    @Override
    public CalculationComposeElementTemplate getCalculationComposeElementTemplate(CalculationComposeElementTemplate in) {
        // Only the two key fields are copied, so any other values in the model have no effect on
        // the lookup.
        CalculationComposeElementTemplateQueryOrder order = new CalculationComposeElementTemplateQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setComposeElementConditionCode(in.getComposeElementConditionCode());

        // Goes through the order-based overload, so the lookup is logged and converted the same
        // way.
        return this.getCalculationComposeElementTemplate(order);
    }

    @Override
    public List<CalculationComposeElementTemplate> getCalculationComposeElementTemplateList(
                                                                                            CalculationComposeElementTemplateQueryOrder order) {

        // Lists every template of a tenant; the compose element condition code on the order is not
        // used.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateRepository.getCalculationComposeElementTemplateList: " + order);

        // queryByInstCd takes only the tenant id, so the result spans all compose elements of that
        // tenant.
        List<CrCalCmpsElmntTmpltMDO> crCalCmpsElmntTmpltMDOList = crCalCmpsElmntTmpltMDAO.queryByInstCd(order.getTntInstId());

        return CalculationComposeElementTemplateConvertor
            .convertCalculationComposeElementTemplateListDO2Model(crCalCmpsElmntTmpltMDOList);
    }

    /** 
     * create CalculationComposeElementTemplate
     */
    @Override
    public CalculationComposeElementTemplate createCalculationComposeElementTemplate(
                                                                                     CalculationComposeElementTemplate in) {

        // The model is returned as given on success; nothing from the insert is written back into
        // it.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateRepository.createCalculationComposeElementTemplate: " + in);

        // The data object is built first because the history entry is made from both the model and
        // this data object.
        CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO = CalculationComposeElementTemplateConvertor
            .convertCalculationComposeElementTemplateModel2DO(in);

        // save history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M, in, crCalCmpsElmntTmpltMDO));

        // Exactly one inserted row gives back the input; any other count gives null.
        return (crCalCmpsElmntTmpltMDAO.insert(crCalCmpsElmntTmpltMDO) == 1 ? in : null);
    }

    /** 
     * update CalculationComposeElementTemplate
     */
    @Override
    public CalculationComposeElementTemplate updateCalculationComposeElementTemplate(
                                                                                     CalculationComposeElementTemplate in) {

        // Full update: the converted data object carries every mapped field of the input model.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateRepository.updateCalculationComposeElementTemplate: " + in);

        CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO = CalculationComposeElementTemplateConvertor
            .convertCalculationComposeElementTemplateModel2DO(in);

        // save history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M, in, crCalCmpsElmntTmpltMDO));

        // Null signals that no single row matched, for instance an unknown tenant id and code
        // pair.
        return (crCalCmpsElmntTmpltMDAO.update(crCalCmpsElmntTmpltMDO) == 1 ? in : null);
    }

    @Override
    public CalculationComposeElementTemplate updateApplyEndDate(CalculationComposeElementTemplate in) {
        // Changes only the apply end date while keeping every other stored field of the template.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateRepository.updateApplyEndDate: " + in);

        // Reloads the stored template so the data object below starts from persisted values rather
        // than from whatever else the caller's model holds.
        CalculationComposeElementTemplate source = getCalculationComposeElementTemplate(in);
        // Only the apply end date is taken from the caller; for example, a caller model with a new
        // end date and other fields left blank still yields a data object with the stored values
        // plus that date.
        source.setApplyEndDate(in.getApplyEndDate());
        CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO = CalculationComposeElementTemplateConvertor
            .convertCalculationComposeElementTemplateModel2DO(source);

        // save history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M, in, crCalCmpsElmntTmpltMDO));

        // The dedicated updateAplyEndDt statement is used instead of the full update; on success
        // the caller's model, not the reloaded one, is returned.
        return crCalCmpsElmntTmpltMDAO.updateAplyEndDt(crCalCmpsElmntTmpltMDO) == 1 ? in : null;
    }

    /** 
     * delete CalculationComposeElementTemplate
     */
    @Override
    public Boolean deleteCalculationComposeElementTemplate(CalculationComposeElementTemplateDeleteOrder order) {

        // The delete order supplies the key that the convertor turns into a data object.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateRepository.deleteCalculationComposeElementTemplate: " + order);

        // Built before the history call because the delete history entry is made from the order
        // and this data object.
        CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO = CalculationComposeElementTemplateConvertor
            .convertCalculationComposeElementTemplateDeleteOrder2DO(order);

        // save history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M, order, crCalCmpsElmntTmpltMDO));

        // True only when exactly one row was deleted.
        return (crCalCmpsElmntTmpltMDAO.delete(crCalCmpsElmntTmpltMDO) == 1);
    }
}
