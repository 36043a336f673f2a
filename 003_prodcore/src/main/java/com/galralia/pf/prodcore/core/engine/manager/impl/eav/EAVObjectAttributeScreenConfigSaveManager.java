/*
 * Saves a batch of object-attribute screen configurations carried in a wrapper, handling each item
 * by its process code. Items with no code are skipped; the others are stamped with the wrapper's
 * last modifier, then "C" inserts the configuration and "U" updates it, inserting it first when no
 * configuration exists for its object and attribute ids. Any other code is ignored, so this
 * manager never deletes.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfigWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVObjectAttributeScreenConfigRepository;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 属性画面配置save管理器
 * 
 */
public class EAVObjectAttributeScreenConfigSaveManager extends
        ProdcoreHandleManager<EAVObjectAttributeScreenConfigWrap, Boolean> {

    /**
     * EAVObjectAttributeScreenConfig Repository
     */
    @Autowired
    private EAVObjectAttributeScreenConfigRepository eAVObjectAttributeScreenConfigRepository;

    @Override
    protected void check(EAVObjectAttributeScreenConfigWrap parameter,
            ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(EAVObjectAttributeScreenConfigWrap parameter,
            ProductOperationContext context) {

        for (EAVObjectAttributeScreenConfig val : parameter.geteAVObjectAttributeScreenConfigList()) {
            // A null or empty process code marks an untouched row; it is skipped before the
            // modifier is set.
            if (StringUtils.isEmpty(val.getProcess())) {
                continue;
            }
            val.setLastModifier(parameter.getLastModifier());
            switch (val.getProcess()) {
                case "C":
                    eAVObjectAttributeScreenConfigRepository.createEAVObjectAttributeScreenConfig(val);
                    break;
                case "U":
                    // The lookup is by the object id and attribute id pair, the same pairing the
                    // query manager relies on when it matches configurations to an object's
                    // attributes.
                    EAVObjectAttributeScreenConfig scrnConfig =
                            eAVObjectAttributeScreenConfigRepository.queryEAVObjectAttributeScreenConfig(
                                val.getObjectId(), val.getAtrbtId());
                    // When absent, the row is created, and the update below still runs on it.
                    if (scrnConfig == null) {
                        eAVObjectAttributeScreenConfigRepository.createEAVObjectAttributeScreenConfig(val);
                    }
                    eAVObjectAttributeScreenConfigRepository.updateEAVObjectAttributeScreenConfig(val);
                    break;
                default:
            }
        }

        // Returns true once every item has been visited; repository failures propagate as
        // exceptions.
        return true;
    }

    /**
     * setter for eAVObjectAttributeScreenConfigRepository
     *
     * @param eAVObjectAttributeScreenConfigRepository the eAVObjectAttributeScreenConfigRepository to set
     */
    public void seteAVObjectAttributeScreenConfigRepository(
            EAVObjectAttributeScreenConfigRepository eAVObjectAttributeScreenConfigRepository) {
        this.eAVObjectAttributeScreenConfigRepository = eAVObjectAttributeScreenConfigRepository;
    }




}
