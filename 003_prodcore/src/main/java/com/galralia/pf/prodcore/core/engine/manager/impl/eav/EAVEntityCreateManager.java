/*
 * Creates an EAV entity together with the screen master record that represents it. The entity is
 * rejected if a lookup with the same parameter finds one, and otherwise inserted. A screen record
 * is then built from the entity, using its object id as both screen id and URL address and its
 * name as screen name, and inserted unless a screen with that id already exists.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVEntityRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class EAVEntityCreateManager extends
        ProdcoreHandleManager<EAVEntity, EAVEntity> {

    @Autowired
    private EAVEntityRepository eAVEntityRepository;

    @Autowired
    private ScrnMasterRepository scrnMasterRepository;

    @Override
    protected void check(EAVEntity parameter, ProductOperationContext context) {


    }

    @Override
    protected EAVEntity handle(EAVEntity parameter,
            ProductOperationContext context) {

        // The duplicate check uses the whole parameter as the query sample, so its match rules
        // belong to the repository.
        EAVEntity comb = eAVEntityRepository.queryEAVEntity(parameter);
        if (comb != null) {
            throw new ProdcoreException(
                    ErrorCodeEnum.EAV_OBJECT_ID_ALREADY_EXISTS);
        }
        eAVEntityRepository.createEAVEntity(parameter);

        // All three flags are fixed to "Y" for a new entity screen; modifier and modify time are
        // copied from the entity so both records share them.
        ScreenMaster screenMasterIn = new ScreenMaster();
        screenMasterIn.setScrnId(parameter.getObjectId());
        screenMasterIn.setScrnNm(parameter.getObjectName());
        screenMasterIn.setScrnUrlAddr(parameter.getObjectId());
        screenMasterIn.setMenuTrgtScrnYn("Y");
        screenMasterIn.setActvYn("Y");
        screenMasterIn.setObjScrnYn("Y");
        screenMasterIn.setLastModifier(parameter.getLastModifier());
        screenMasterIn.setGmtLastModify(parameter.getGmtLastModify());
        //如果画面记录已经存在，则不给insert
        ScreenMaster screenMaster = scrnMasterRepository.queryScrnMaster(screenMasterIn);
        // This check runs after createEAVEntity, so the entity insert has already been issued when
        // the duplicate-screen exception is thrown; the message gets the screen id as its
        // argument.
        if (screenMaster != null) {
            throw new ProdcoreException(
                    ErrorCodeEnum.SCRN_INFO_ALREADY_EXIST,
                    new Object[] { screenMasterIn.getScrnId() });
        }
        else{
            scrnMasterRepository.createScrnMaster(screenMasterIn);    
        }
        
        // Returns the same parameter object it received; nothing in this method sets fields on it.
        return parameter;
    }

    /**
     * setter for eAVEntityRepository
     * @param eAVEntityRepository the eAVEntityRepository to set
     */
    public void seteAVEntityRepository(
            EAVEntityRepository eAVEntityRepository) {
        this.eAVEntityRepository = eAVEntityRepository;
    }

    /**
     * setter for scrnMasterRepository
     * @param scrnMasterRepository the scrnMasterRepository to set
     */
    public void setScrnMasterRepository(
            ScrnMasterRepository scrnMasterRepository) {
        this.scrnMasterRepository = scrnMasterRepository;
    }


}
