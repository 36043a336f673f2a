/*
 * Validates interest rate structure content in two steps. First the content runs through
 * CalculationRuleValidateManager as a calculation rule, then the repository's validateFormula
 * result is returned as the answer. A ProdcoreException from the first step is rethrown unchanged,
 * and any other Throwable is printed and replaced by a SYSTEM_ERROR ProdcoreException.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleValidateManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이율구조 내용 검증 처리용 Manager
 *
 */
public class InterestRateStructureValidateManager extends ProdcoreQueryManager<InterestRateStructureMaster, String> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    protected void check(InterestRateStructureMaster parameter) {

    }

    /**
     * The rule check must come first, because if it throws, validateFormula is never called.
     */
    @Override
    protected String query(InterestRateStructureMaster parameter) {
        //computation
        _checkFormulaContent(parameter);

        //validate
        return interestRateStructureRepository.validateFormula(parameter.getTntInstId(), parameter.getIntRtStructureContent());
    }

    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    @Autowired
    private CalculationRuleValidateManager calculationRuleValidateManager;

    //체크
    private void _checkFormulaContent(InterestRateStructureMaster in){
        //grammer validate + computation
        CalculationRuleValidateOrder order = new CalculationRuleValidateOrder();
        // The order carries only the tenant id and the content; all other fields keep their
        // defaults.
        order.setTntInstId(in.getTntInstId());
        order.setCalculationRuleContent(in.getIntRtStructureContent());
        try {
            // The result of doAction is ignored, and this call matters only for whether it throws.
            calculationRuleValidateManager.doAction(order);
        } catch (ProdcoreException e) {
            // Rethrown as is, so its specific error code reaches the caller instead of being
            // turned into SYSTEM_ERROR.
            throw e;
        } catch (Throwable e){
            e.printStackTrace();
            // Because Throwable is caught, even Errors become a SYSTEM_ERROR ProdcoreException.
            // The original is printed to standard error but is not passed into the new exception.
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
        }
    }

    /**
     * Replaces the repository used for the final validateFormula call.
     */
    public void setFormulaMasterRepository(InterestRateStructureRepository formulaMasterRepository) {
        this.interestRateStructureRepository = formulaMasterRepository;
    }
}
