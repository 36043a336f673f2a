/*
 * Reads and writes role-to-menu authority rows, converting RoleMenuDetail or RoleUserRelation
 * arguments to data objects with RoleCoreConverter and passing them to PdCmnRoleMenuDDAO. Lookups
 * convert the returned rows back, including a menu list keyed by a role-user relation. Create
 * refuses a row whose authority already exists. Both create and update then pass nine code columns
 * through ProductCodeUtil before writing.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.ProductCodeUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.common.role.RoleCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleMenuDetailRepositoryImpl implements RoleMenuDetailRepository {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdCmnRoleMenuDDAO pdCmnRoleMenuDDAO;

    @Override
    public RoleMenuDetail queryRoleMenuDetail(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        PdCmnRoleMenuDDO outDO = pdCmnRoleMenuDDAO.query(inDO);
        return RoleCoreConverter.convertPdCmnRoleMenuDDOToRoleMenuDetail(outDO);
    }

    @Override
    public List<RoleMenuDetail> queryRoleMenuDetailList(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        // The isDebugEnabled guard skips building the concatenated message, which calls inDO's
        // toString, when debug output is off.
        if (logger.isDebugEnabled()) logger.debug("### RoleMenuDetailRepositoryImpl.queryRoleMenuDetailList inDO: " + inDO);

        List<PdCmnRoleMenuDDO> outDOList = pdCmnRoleMenuDDAO.queryDynamic(inDO);
        return RoleCoreConverter.convertPdCmnRoleMenuDDOListToRoleMenuDetailList(outDOList);
    }

    @Override
    public List<RoleMenuDetail> queryRoleMenuDetailListByExcludeMenu(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        if (logger.isDebugEnabled()) logger.debug("### RoleMenuDetailRepositoryImpl.queryRoleMenuDetailListByExcludeMenu inDO: " + inDO);

        // Uses a dedicated DAO query instead of queryDynamic; which menus are left out is decided
        // by that query, not here.
        List<PdCmnRoleMenuDDO> outDOList = pdCmnRoleMenuDDAO.queryRoleMenuDetailListByExcludeMenu(inDO);
        return RoleCoreConverter.convertPdCmnRoleMenuDDOListToRoleMenuDetailList(outDOList);
    }

    @Override
    public List<RoleMenuDetail> queryUserRoleMenuDetailList(RoleUserRelation in) {
        // The argument is converted to a role-user data object and used as the key for
        // queryUserRoleMenu; its rows go through the same list converter as the other lookups.
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        List<PdCmnRoleMenuDDO> outDOList = pdCmnRoleMenuDDAO.queryUserRoleMenu(inDO);
        return RoleCoreConverter.convertPdCmnRoleMenuDDOListToRoleMenuDetailList(outDOList);
    }

    @Override
    public Boolean createRoleMenuDetail(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        // Duplicate check: any row returned for this authority aborts with DUP_AUTHORITY before
        // anything is written. It runs before the blank columns are filled, so the lookup uses the
        // values exactly as converted.
        List<PdCmnRoleMenuDDO> outDOList = pdCmnRoleMenuDDAO.queryByAuthority(inDO);
        if (outDOList.size() > 0) {
            throw new ProdcoreException(ErrorCodeEnum.DUP_AUTHORITY);
        }

        // Filling happens after the check and before the insert, so the stored row carries the
        // filled values.
        _setNullColumnToZZ(inDO);

        // The placeholder form leaves formatting of inDO to the logger, so it costs nothing when
        // debug is off.
        if (logger.isDebugEnabled()) logger.debug("### RoleMenuDetailRepositoryImpl.createRoleMenuDetail inDO: {}", inDO);
        pdCmnRoleMenuDDAO.insert(inDO);
        return true;
    }

    @Override
    public Boolean updateRoleMenuDetail(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        // Update fills the same columns as create but runs no duplicate-authority check.
        _setNullColumnToZZ(inDO);

        int cnt = pdCmnRoleMenuDDAO.update(inDO);
        // True only when exactly one row changed; zero or several give false.
        return cnt == 1;
    }

    /**
     * Overwrites nine code fields in place, passing each current value and a length of 2 to
     * ProductCodeUtil.getNullMeaningStringIfEmpty and storing what it returns. Because it mutates
     * its argument, it must be called on the very object about to be written.
     */
    private void _setNullColumnToZZ(final PdCmnRoleMenuDDO inDO) {
        //빈값인 컬럼..
        //MenuId, ScrnId, PdInfoDscd, BizDscd, PdTpCd, PdTmpltCd, CndGrpTmpltCd, CndCd, PdAtrbTpCd

        inDO.setMenuId(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getMenuId(), 2));
        inDO.setScrnId(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getScrnId(), 2));
        inDO.setPdInfoDscd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getPdInfoDscd(), 2));
        inDO.setBizDscd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getBizDscd(), 2));
        inDO.setPdTpCd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getPdTpCd(), 2));
        inDO.setPdTmpltCd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getPdTmpltCd(), 2));
        inDO.setCndGrpTmpltCd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getCndGrpTmpltCd(), 2));
        inDO.setCndCd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getCndCd(), 2));
        inDO.setPdAtrbTpCd(ProductCodeUtil.getNullMeaningStringIfEmpty(inDO.getPdAtrbTpCd(), 2));
    }

    @Override
    public Boolean deleteRoleMenuDetail(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        int cnt = pdCmnRoleMenuDDAO.delete(inDO);
        // A delete that matches no row returns false rather than throwing.
        return cnt == 1;
    }

    @Override
    public Boolean deleteAllRoleMenuDetail(RoleMenuDetail in) {
        PdCmnRoleMenuDDO inDO = RoleCoreConverter.convertRoleMenuDetailToPdCmnRoleMenuDDO(in);
        //cnt가 0일수 있다...
        int cnt = pdCmnRoleMenuDDAO.deleteAll(inDO);
        // Any non-negative count, zero included, yields true; this differs from
        // deleteRoleMenuDetail, which needs exactly one row.
        return cnt >= 0;
    }

    /**
     * Replaces the injected role-menu DAO; every method reads the field per call.
     */
    public void setPdRoleMDAO(PdCmnRoleMenuDDAO pdCmnRoleMenuDDAO) {
        this.pdCmnRoleMenuDDAO = pdCmnRoleMenuDDAO;
    }
}
