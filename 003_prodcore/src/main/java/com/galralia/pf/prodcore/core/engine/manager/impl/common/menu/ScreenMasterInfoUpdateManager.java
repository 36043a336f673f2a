/*
 * Updates an existing screen master. check requires id, name and URL, reporting only the first one
 * that is blank. handle confirms the screen exists, and when the request switches the active flag
 * to the NO code, it refuses while the screen is linked to a menu by a relation in effect now. It
 * then returns the repository's update result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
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

public class ScreenMasterInfoUpdateManager extends ProdcoreHandleManager<ScreenMaster, Boolean> {

    @Autowired
    private ScrnMasterRepository scrnMasterRepository;

    @Autowired
    private MenuScrnRelationRepository menuScrnRelationRepository;

    @Override
    protected void check(ScreenMaster parameter, ProductOperationContext context) {
        if (StringUtils.isBlank(parameter.getScrnId())) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_ID_IS_MANDATORY);
        }
        else if (StringUtils.isBlank(parameter.getScrnNm())) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_NM_IS_MANDATORY);
        }
        else if (StringUtils.isBlank(parameter.getScrnUrlAddr())) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_URL_ADDR_IS_MANDATORY);
        }
    }

    @Override
    protected Boolean handle(ScreenMaster parameter, ProductOperationContext context) {
        Boolean resultFlag = true;

        // Reads the stored record so the requested active flag can be compared with the current
        // one.
        ScreenMaster screenMaster = this.scrnMasterRepository.queryScrnMaster(
                parameter
        );

        if (screenMaster == null) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_SCRN_INFO_DOESNT_EXIST);
        }

        // The relation check runs only on an actual change to NO; reactivating, or sending the
        // same value, skips it. StringUtils.equals treats two nulls as equal, so null on both
        // sides counts as no change.
        if (!StringUtils.equals(parameter.getActvYn(), screenMaster.getActvYn())) {
            if (StringUtils.equals(parameter.getActvYn(), ProductBooleanEnum.NO.getCode())) {
                this._checkMenuScrnRelationExists(parameter);
            }
        }

        // Like the lookup, the update is driven by the caller's parameter rather than the stored
        // record.
        resultFlag = this.scrnMasterRepository.updateScrnMaster(
                parameter
        );

        return resultFlag;
    }

    /**
     * Runs the same query as the delete manager's relation check, searching relations for this
     * screen as of now. It throws the deactivation-specific error instead and names the first
     * linked menu id.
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
                    ErrorCodeEnum.SCRN_IS_MENU_SCRN_REL_CANNOT_UPDATE_ACTV_YN,
                    new Object[]{menuScrnRelationOutList.get(0).getMenuId()}
            );
        }
    }




}
