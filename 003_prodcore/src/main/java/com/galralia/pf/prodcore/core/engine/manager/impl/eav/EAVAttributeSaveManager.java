/*
 * Applies a batch of attribute changes carried in a wrapper, choosing create, update or delete for
 * each attribute by its process code. Each handled attribute is stamped with the wrapper's last
 * modifier before its repository call, and items are handled in list order. A create whose
 * attribute id already exists throws, which stops the loop: later items are not processed, while
 * earlier ones have already been sent to the repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttributeWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVAttributeRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 属性save管理器
 * 
 */
public class EAVAttributeSaveManager extends
        ProdcoreHandleManager<EAVAttributeWrap, Boolean> {

    /**
     * atrbt Repository
     */
    @Autowired
    private EAVAttributeRepository eAVAttributeRepository;

    @Autowired
    private NumberingRepository     numberingRepository;

    @Override
    protected void check(EAVAttributeWrap parameter,
            ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(EAVAttributeWrap parameter,
            ProductOperationContext context) {

        for (EAVAttribute atrbt : parameter.geteAVAttributelist()) {
            // Attributes with a null or empty process code are skipped, so they are not even
            // stamped with the modifier.
            if(StringUtils.isEmpty(atrbt.getProcess())){
                continue;
            }
            atrbt.setLastModifier(parameter.getLastModifier());
            // A string switch compares with equals, so codes are case-sensitive: "c" or "X" fall
            // to the empty default and the attribute is ignored.
            switch (atrbt.getProcess()) {
                case "C":
                    // Looks up by id before inserting; for example, a batch [U a1, C a2] where a2
                    // already exists updates a1, then throws on a2.
                    EAVAttribute queryAtrb = eAVAttributeRepository.queryEAVAttribute(atrbt.getAtrbtId());
                    if(queryAtrb != null){
                        throw new ProdcoreException(ErrorCodeEnum.EAV_ATRBT_ALREADY_EXIST);
                    }
                    else{
                        eAVAttributeRepository.createEAVAttribute(atrbt);
                    }
                    break;
                case "U":
                    eAVAttributeRepository.updateEAVAttribute(atrbt);
                    break;
                case "D":
                    eAVAttributeRepository.deleteEAVAttribute(atrbt);
                    break;
                default:
            }
        }

        // Returns true whenever the loop finishes; failures surface only as exceptions.
        return true;
    }

    /**
     * setter for eAVAttributeRepository
     * 
     * @param eAVAttributeRepository
     *            the eAVAttributeRepository to set
     */
    public void seteAVAttributeRepository(
            EAVAttributeRepository eAVAttributeRepository) {
        this.eAVAttributeRepository = eAVAttributeRepository;
    }

    /**
     * setter for numberingRepository
     * 
     * @param numberingRepository
     *            the numberingRepository to set
     */
    public void setNumberingRepository(
            NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

}
