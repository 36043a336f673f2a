/*
 * Deletes an EAV entity along with its screen record and its attribute relations, refusing when
 * data still depends on it. check rejects the entity if any stored object value carries its object
 * id. handle then requires the screen whose id equals the object id to exist, and rejects it if a
 * menu-screen relation for that screen is found for the current date. Only after both pass does it
 * delete the screen, the entity and every attribute relation for the object id, in that order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuScrnRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVEntityRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 删除entity
 * 
 */
public class EAVEntityDeleteManager extends
        ProdcoreHandleManager<EAVEntity, Boolean> {

    @Autowired
    private EAVEntityRepository eAVEntityRepository;
    
    @Autowired
    private EAVValueRepository eAVValueRepository;
    
    @Autowired
    private ScrnMasterRepository scrnMasterRepository;
    
    @Autowired
    private PdCmnObjValMDAO pdCmnObjValMDAO;
    
    @Autowired
    private MenuScrnRelationRepository menuScrnRelationRepository;

    @Override
    protected void check(EAVEntity parameter, ProductOperationContext context) {
        // Blocks deletion as soon as a single value row exists for the object id; the lookup goes
        // straight through the DAO rather than a repository.
        if(isValueExist(parameter.getObjectId())){
            throw new ProdcoreException(ErrorCodeEnum.EAV_OBJECT_CANT_DELETE_BECUZ_VAL_EXIST);
        }
    }

    @Override
    protected Boolean handle(EAVEntity parameter,
            ProductOperationContext context) {

        // The probe carries only the screen id, which is the entity's object id, matching how the
        // create manager keys the screen.
        ScreenMaster screenMasterIn = new ScreenMaster();
        screenMasterIn.setScrnId(parameter.getObjectId());
        ScreenMaster screenMaster = scrnMasterRepository.queryScrnMaster(screenMasterIn);
        // A missing screen is treated as an error, so an entity whose screen record is already
        // gone cannot be deleted here.
        if(screenMaster == null){
            throw new ProdcoreException(
                    ErrorCodeEnum.CANNOT_DELETE_SCRN_INFO_DOESNT_EXIST);
        }
        else{
            // Menu relations are checked before anything is deleted, so a screen still linked to a
            // menu leaves the screen, the entity and the relations untouched.
            _checkMenuScrnRelationExists(screenMasterIn);
            scrnMasterRepository.deleteScrnMaster(screenMasterIn);
        }
        eAVEntityRepository.deleteEAVEntity(parameter);
        // Relations are removed by object id alone, covering every attribute linked to the entity.
        eAVValueRepository.deleteAllRelations(parameter.getObjectId());
        return true;
    }

    /**
     * 该object是否已有值
     */
    private boolean isValueExist(String objID) {
        PdCmnObjValMDO pdCmnObjValMDO = new PdCmnObjValMDO();
        pdCmnObjValMDO.setObjId(objID);
        // queryDynamic is given a sample with only objId set, so any value row for that object
        // matches.
        List<PdCmnObjValMDO> valDO = this.pdCmnObjValMDAO.queryDynamic(pdCmnObjValMDO);
        // A null or empty result means no values; one or more rows means the object is in use.
        if(CollectionUtils.isEmpty(valDO)){
            return false;
        }
        return true;
    }
    
    private  void _checkMenuScrnRelationExists(ScreenMaster in) {
        MenuScreenRelation menuScreenRelationIn =
                new MenuScreenRelation();
        menuScreenRelationIn.setScrnId(in.getScrnId());
        // The start date is set to now so the repository can select relations by application start
        // date; the exact comparison lives in that query.
        menuScreenRelationIn.setAplyStartDt(DateUtil.now());
        List<MenuScreenRelation> menuScrnRelationOutList =
                this.menuScrnRelationRepository.queryMenuScrnRelationListByAplyStartDt(
                    menuScreenRelationIn);
        
        // Any returned relation blocks the delete; only the first relation's menu id is reported,
        // even when several menus use the screen.
        if (CollectionUtils.isEmpty(menuScrnRelationOutList) != true) {
            throw new ProdcoreException(
                ErrorCodeEnum.SCRN_IS_MENU_SCRN_REL_EXISTS, new Object[] {menuScrnRelationOutList.get(0).getMenuId()});
        }
    }

    /**
     * setter for eAVEntityRepository
     * 
     * @param eAVEntityRepository
     *            the eAVEntityRepository to set
     */
    public void seteAVEntityRepository(
            EAVEntityRepository eAVEntityRepository) {
        this.eAVEntityRepository = eAVEntityRepository;
    }

    /**
     * setter for eAVValueRepository
     * @param eAVValueRepository the eAVValueRepository to set
     */
    public void seteAVValueRepository(EAVValueRepository eAVValueRepository) {
        this.eAVValueRepository = eAVValueRepository;
    }

    /**
     * setter for pdCmnObjValMDAO
     * @param pdCmnObjValMDAO the pdCmnObjValMDAO to set
     */
    public void setPdCmnObjValMDAO(PdCmnObjValMDAO pdCmnObjValMDAO) {
        this.pdCmnObjValMDAO = pdCmnObjValMDAO;
    }

    /**
     * setter for scrnMasterRepository
     * @param scrnMasterRepository the scrnMasterRepository to set
     */
    public void setScrnMasterRepository(
            ScrnMasterRepository scrnMasterRepository) {
        this.scrnMasterRepository = scrnMasterRepository;
    }

    /**
     * setter for menuScrnRelationRepository
     * @param menuScrnRelationRepository the menuScrnRelationRepository to set
     */
    public void setMenuScrnRelationRepository(
            MenuScrnRelationRepository menuScrnRelationRepository) {
        this.menuScrnRelationRepository = menuScrnRelationRepository;
    }

    

}
