/*
 * Persists and reads relations between an interest calculation state and an interest calculation
 * type, dated by an apply start date, through CrIntCalFinalStTpRDAO. Each read logs the order,
 * picks a DAO query according to the key fields it uses, and maps the rows back with
 * InterestCalculationFinalStateTypeRelationConvertor. Each write converts the input to a data
 * object, saves a change-history entry for table CR_INT_CAL_FINAL_ST_TP_R from it, and then runs
 * the DAO write. Success is reported only when exactly one row changed. The model-based delete
 * turns the model into a delete order and goes through the order-based delete, so both paths write
 * history the same way.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalFinalStTpRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalFinalStTpRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationFinalStateTypeRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationFinalStateTypeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This is implement class of  interface for get final interest calcuation state and interest calcuation
 * type relation repository,mainly providing some methods for query,add and delete  final interest
 * calcuation state and interest calcuation type relation
 */
public class InterestCalculationFinalStateTypeRelationRepositoryImpl implements InterestCalculationFinalStateTypeRelationRepository {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CrIntCalFinalStTpRDAO crIntCalFinalStTpRDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public InterestCalculationFinalStateTypeRelation getInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelationQueryOrder order) {
        LogUtils.debug(LOGGER,"InterestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelation: " + order);
        // A single relation is looked up by tenant, state id, type id and apply start date
        // together. Because the start date is part of the lookup, one state and type pair can have
        // several dated rows, and this call selects the one for the given date.
        CrIntCalFinalStTpRDO crIntCalFinalStTpRDO = crIntCalFinalStTpRDAO.query(order.getTntInstId(), order.getStateId(), order.getTypeId(), order.getApplyStartDate());

        return InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationDO2Model(crIntCalFinalStTpRDO);
    }

    @Override
    public List<InterestCalculationFinalStateTypeRelation> getInterestCalculationFinalStateTypeRelationList(InterestCalculationFinalStateTypeRelationQueryOrder order) {
        LogUtils.debug(LOGGER,"InterestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelationList: " + order);
        // Lists the relations of one state for a given apply start date across types. The order's
        // type id is not passed, so it has no effect here.
        List<CrIntCalFinalStTpRDO> crIntCalFinalStTpRDOList = crIntCalFinalStTpRDAO.queryList(order.getTntInstId(), order.getStateId(), order.getApplyStartDate());

        return InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationListDO2Model(crIntCalFinalStTpRDOList);
    }

    @Override
    public List<InterestCalculationFinalStateTypeRelation> getInterestCalculationFinalStateTypeRelationByBaseDate(InterestCalculationFinalStateTypeRelationQueryOrder order) {
        LogUtils.debug(LOGGER,"InterestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelationByBaseDate: " + order);
        // Uses the order's base date instead of its apply start date. Which rows a base date
        // selects is decided inside the DAO's queryByBaseDt, not in this method.
        List<CrIntCalFinalStTpRDO> crIntCalFinalStTpRDOList = crIntCalFinalStTpRDAO.queryByBaseDt(order.getTntInstId(), order.getStateId(), order.getBaseDate());

        return InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationListDO2Model(crIntCalFinalStTpRDOList);
    }

    @Override
    public List<InterestCalculationFinalStateTypeRelation> getInterestCalculationFinalStateTypeRelationHistory(InterestCalculationFinalStateTypeRelationQueryOrder order) {
        LogUtils.debug(LOGGER,"InterestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelationHistory: " + order);
        // No date argument is passed, so the result for this state and type pair is not narrowed
        // to a single start date.
        List<CrIntCalFinalStTpRDO> crIntCalFinalStTpRDOList = crIntCalFinalStTpRDAO.queryHistory(order.getTntInstId(), order.getStateId(), order.getTypeId());
        return InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationListDO2Model(crIntCalFinalStTpRDOList);
    }

    @Override
    public InterestCalculationFinalStateTypeRelation createInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelation in) {
        LogUtils.debug(LOGGER,"InterestCalculationFinalStateTypeRelationRepository.createInterestCalculationFinalStateTypeRelation: " + in);

        // No id or key is generated here. The state id, type id and apply start date used by the
        // single-row query must already be set on the model by the caller.
        CrIntCalFinalStTpRDO crIntCalFinalStTpRDO = InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationModel2DO(in);

        //create data bom history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_FINAL_ST_TP_R, in, crIntCalFinalStTpRDO));

        // When exactly one row is inserted, the caller's own model instance is returned unchanged.
        // Any other count, such as 0, yields null.
        return (crIntCalFinalStTpRDAO.insert(crIntCalFinalStTpRDO) == 1)? in : null;
    }

    @Override
    public InterestCalculationFinalStateTypeRelation updateInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelation in) {
        LogUtils.debug(LOGGER, "InterestCalculationFinalStateTypeRelationRepository.updateInterestCalculationFinalStateTypeRelation: " + in);

        CrIntCalFinalStTpRDO crIntCalFinalStTpRDO = InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationModel2DO(in);
        //update data bom history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_FINAL_ST_TP_R, in, crIntCalFinalStTpRDO));

        // Follows the same rule as create: exactly one updated row returns the input model. A
        // count of 0, as when no relation matches the key, returns null.
        return (crIntCalFinalStTpRDAO.update(crIntCalFinalStTpRDO) == 1)? in : null;
    }

    @Override
    public Boolean deleteInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelationDeleteOrder order) {
        LogUtils.debug(LOGGER,"InterestCalculationFinalStateTypeRelationRepository.deleteInterestCalculationFinalStateTypeRelation: " + order);

        // The delete order is converted once, and the resulting object is used for both the
        // history record and the DAO delete, so both refer to the same key.
        CrIntCalFinalStTpRDO crIntCalFinalStTpRDO = InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationDeleteOrder2DO(order);

        //delete data bom history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_INT_CAL_FINAL_ST_TP_R, order, crIntCalFinalStTpRDO));


        // Maps the row count to a Boolean: 1 gives true, and 0 or any other count gives false.
        return (crIntCalFinalStTpRDAO.delete(crIntCalFinalStTpRDO) == 1);
    }

    @Override
    public Boolean deleteInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelation in) {
        // Converts the model to a delete order and calls the order-based overload, so logging,
        // history and the one-row success check are shared between both delete paths.
        return this.deleteInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelationConvertor.convertInterestCalculationFinalStateTypeRelationModel2DeleteOrder(in));
    }
}
