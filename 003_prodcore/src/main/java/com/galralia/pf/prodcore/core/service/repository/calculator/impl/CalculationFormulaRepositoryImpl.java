/*
 * Reads and writes calculation formula master rows (table CR_CAL_FORMULA_M) through
 * CrCalFormulaMDAO, converting with CalculationFormulaConvertor and saving a change-history entry
 * before each insert, update, partial update or delete. Creation assigns a formula id generated by
 * NumberingRepository when the caller gave none. Lookup by calculation unit first asks
 * CalculationUnitTemplateFormulaRelationRepository for the relations linked to a unit condition
 * code, then fetches each formula by id through the single-formula lookup. Writes report success,
 * by returning the input model or true, only when the DAO reports exactly one affected row.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalFormulaMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalFormulaMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationFormulaConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaRepositoryImpl implements
        CalculationFormulaRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CrCalFormulaMDAO crCalFormulaMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Supplies new formula ids in createCalculationFormula.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * Maps a calculation unit condition code to its formula relations for
     * getCalculationFormulaByUnit.
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    @Override
    public CalculationFormula getCalculationFormula(CalculationFormulaQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationFormulaRepository.getCalculationFormula: " + order);
        // Only the tenant institution id and the formula id act as the key; other fields of the
        // order are not read here.
        CrCalFormulaMDO crCalFormulaMDO = crCalFormulaMDAO.query(order.getTntInstId(), order.getFormulaId());
        return CalculationFormulaConvertor
                .convertCalculationFormulaDO2Model(crCalFormulaMDO);
    }

    @Override
    public List<CalculationFormula> getCalculationFormulaList(CalculationFormulaQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationFormulaRepository.getCalculationFormulaList: " + order);
        // queryByInstCd is keyed only by tenant. The active variant below calls queryActive
        // instead.
        List<CrCalFormulaMDO> crCalFormulaMDOList = crCalFormulaMDAO.queryByInstCd(order.getTntInstId());
        return CalculationFormulaConvertor.convertCalculationFormulaListDO2Model(crCalFormulaMDOList);
    }

    @Override
    public List<CalculationFormula> getActiveCalculationFormulaList(CalculationFormulaQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationFormulaRepository.getActiveCalculationFormulaList: " + order);
        List<CrCalFormulaMDO> crCalFormulaMDOList = crCalFormulaMDAO.queryActive(order.getTntInstId());
        return CalculationFormulaConvertor.convertCalculationFormulaListDO2Model(crCalFormulaMDOList);
    }

    @Override
    public List<CalculationFormula> getCalculationFormulaByUnit(CalculationFormulaQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationFormulaRepository.getCalculationFormulaByUnit: " + order);

        CalculationUnitTemplateFormulaRelationQueryOrder relationOrder = new CalculationUnitTemplateFormulaRelationQueryOrder();
        // Common arguments are copied from the formula order first, and then the unit condition
        // code is added as the relation filter.
        CommonCoreArguments.setCommonArguments(relationOrder,order);
        relationOrder.setCalculationUnitConditionCode(order.getCalculationUnitConditionCode());
        List<CalculationUnitTemplateFormulaRelation> relationList = calculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelationList(relationOrder);
        // Stays null when no relation is found, so callers get null rather than an empty list.
        List<CalculationFormula> outList = null;
        if (CollectionUtils.isNotEmpty(relationList)){
            outList = new ArrayList<CalculationFormula>();
            for (CalculationUnitTemplateFormulaRelation relation :relationList ){
                // The caller's order is reused. Its formulaId is overwritten for each relation and
                // still holds the last relation's id after the method returns.
                order.setFormulaId(relation.getFormulaId());
                CalculationFormula formula = this.getCalculationFormula(order);
                // Relations whose formula lookup gives null are skipped. For example, relations to
                // A, B and C with B missing yield [A, C].
                if ( formula != null ) {
                    outList.add(formula);
                }
            }
        }
        return outList;
    }

    @Override
    public CalculationFormula createCalculationFormula(CalculationFormula in) {
        LogUtils.debug(LOGGER, "CalculationFormulaRepository.createCalculationFormula: " + in);
        // An id is generated only when none is present; a caller-supplied id is kept. Setting it
        // on in before conversion puts it into the DO, the history entry and the returned model.
        if (in.getFormulaId() == null) {
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CALCULATION_FORMULA, in);
            in.setFormulaId(newId);
        }
        CrCalFormulaMDO crCalFormulaMDO = CalculationFormulaConvertor.convertCalculationFormulaModel2DO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_FORMULA_M, in,
                crCalFormulaMDO));
        // Returns null when the insert does not affect exactly one row.
        return crCalFormulaMDAO.insert(crCalFormulaMDO) == 1 ? in : null;
    }

    @Override
    public CalculationFormula updateCalculationFormula(CalculationFormula in) {
        LogUtils.debug(LOGGER, "CalculationFormulaRepository.updateCalculationFormula: " + in);
        CrCalFormulaMDO crCalFormulaMDO = CalculationFormulaConvertor.convertCalculationFormulaModel2DO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_FORMULA_M, in,
                crCalFormulaMDO));
        return crCalFormulaMDAO.update(crCalFormulaMDO) == 1? in : null;
    }

    @Override
    public CalculationFormula updatePartial(CalculationFormula in) {
        LogUtils.debug(LOGGER, "CalculationFormulaRepository.updatePartial: " + in);
        // Converted the same way as a full update, but written with updatePartial; the history is
        // still recorded as an update.
        CrCalFormulaMDO crCalFormulaMDO = CalculationFormulaConvertor.convertCalculationFormulaModel2DO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_FORMULA_M,
                in, crCalFormulaMDO));
        return crCalFormulaMDAO.updatePartial(crCalFormulaMDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteCalculationFormula(CalculationFormulaDeleteOrder order) {
        LogUtils.debug(LOGGER, "CalculationFormulaRepository.deleteCalculationFormula: " + order);
        CrCalFormulaMDO crCalFormulaMDO = CalculationFormulaConvertor
                .convertCalculationFormulaDeleteOrder2DO(order);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter
                .convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_FORMULA_M, order, crCalFormulaMDO));
        // Returns true only when exactly one row was deleted.
        return crCalFormulaMDAO.delete(crCalFormulaMDO) == 1;
    }
}
