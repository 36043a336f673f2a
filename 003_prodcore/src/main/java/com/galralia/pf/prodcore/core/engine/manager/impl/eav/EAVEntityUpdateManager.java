/*
 * Updates an EAV entity and keeps the name of its screen record in step. The screen is looked up
 * by the entity's object id; when found, it is rewritten with the entity's new name while the URL
 * address, menu target flag, active flag and last modifier are carried over from the stored
 * record. The entity itself is updated whether or not a screen exists.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVEntityRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 更新entity及其画面信息
 * 
 */
public class EAVEntityUpdateManager extends ProdcoreHandleManager<EAVEntity, Boolean> {

    @Autowired
    private ScrnMasterRepository scrnMasterRepository;

    @Autowired
    private EAVEntityRepository eAVEntityRepository;

    @Override
    protected void check(EAVEntity parameter,
            ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(EAVEntity parameter,
            ProductOperationContext context) {

        ScreenMaster screenMasterIn = new ScreenMaster();
        screenMasterIn.setScrnId(parameter.getObjectId());

        // A missing screen is not an error here, unlike in the delete manager; the entity update
        // still runs.
        ScreenMaster screenMaster = scrnMasterRepository.queryScrnMaster(screenMasterIn);
        if (screenMaster != null) {
            screenMasterIn.setScrnNm(parameter.getObjectName());
            // Only the name comes from the parameter; the modifier is taken from the stored
            // screen, not from the entity's last modifier.
            screenMasterIn.setScrnUrlAddr(screenMaster.getScrnUrlAddr());
            screenMasterIn.setMenuTrgtScrnYn(screenMaster.getMenuTrgtScrnYn());
            screenMasterIn.setActvYn(screenMaster.getActvYn());
            screenMasterIn.setLastModifier(screenMaster.getLastModifier());
            scrnMasterRepository.updateScrnMaster(screenMasterIn);
        }
        // The method's result is whatever the repository's update reports.
        return eAVEntityRepository.updateEAVEntity(parameter);
    }

    /**
     * setter for eAVEntityRepository
     * 
     * @param eAVEntityRepository
     *            the eAVEntityRepository to set
     */
    public void setEAVEntityRepository(
            EAVEntityRepository eAVEntityRepository) {
        this.eAVEntityRepository = eAVEntityRepository;
    }

    /**
     * setter for scrnMasterRepository
     * 
     * @param scrnMasterRepository
     *            the scrnMasterRepository to set
     */
    public void setScrnMasterRepository(
            ScrnMasterRepository scrnMasterRepository) {
        this.scrnMasterRepository = scrnMasterRepository;
    }

}
