/*
 * Deletes a screen master record after three guards: the screen must exist, must not be flagged as
 * an object screen, and must not be linked to any menu by a relation in effect now. check only
 * demands a screen id, and handle runs the guards in that order before returning the repository's
 * delete result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuScreenRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.menu.MenuScrnRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ScreenMasterInfoDeleteManager extends ProdcoreHandleManager<ScreenMaster, Boolean> {

    @Autowired
    private ScrnMasterRepository scrnMasterRepository;

    @Autowired
    private MenuScrnRelationRepository menuScrnRelationRepository;

    @Override
    protected void check(ScreenMaster parameter, ProductOperationContext context) {
        if (StringUtils.isBlank(parameter.getScrnId())) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_ID_IS_MANDATORY);
        }
    }

    @Override
    protected Boolean handle(ScreenMaster parameter, ProductOperationContext context) {
        Boolean isSuccess = true;

        ScreenMaster screenMaster = this.scrnMasterRepository.queryScrnMaster(
                parameter
        );

        // Deleting a missing screen is an error rather than a silent no-op.
        if (screenMaster == null) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_SCRN_INFO_DOESNT_EXIST);
        }

        // Only the exact value "Y" on the stored record blocks deletion; any other value or null
        // allows it.
        if ("Y".equals(screenMaster.getObjScrnYn())) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_OBJ_SCRN);
        }

        this._checkMenuScrnRelationExists(parameter);

        // The delete is keyed by the caller's parameter, not by the record read above.
        isSuccess = this.scrnMasterRepository.deleteScrnMaster(
                parameter
        );
        return isSuccess;
    }

    /**
     * Searches relations for this screen using the current time as the apply start date, so only
     * relations applicable now count. When any match is found, the first match's menu id is named
     * in the error.
     */
    private void _checkMenuScrnRelationExists(ScreenMaster in) {
        MenuScreenRelation menuScreenRelationIn = new MenuScreenRelation();
        menuScreenRelationIn.setScrnId(in.getScrnId());
        menuScreenRelationIn.setAplyStartDt(DateUtil.now());
        List<MenuScreenRelation> menuScrnRelationOutList
                = this.menuScrnRelationRepository.queryMenuScrnRelationListByAplyStartDt(
                menuScreenRelationIn
        );
        if (!CollectionUtils.isEmpty(menuScrnRelationOutList)) {
            throw new ProdcoreException(
                    ErrorCodeEnum.SCRN_IS_MENU_SCRN_REL_EXISTS,
                    new Object[]{menuScrnRelationOutList.get(0).getMenuId()}
            );
        }
    }


}
