/*
 * Converts RoleUserRelation arguments to PdCmnRoleUserRDO with RoleCoreConverter and hands them to
 * PdCmnRoleUserRDAO. Single and list lookups convert the returned rows back to RoleUserRelation.
 * Create returns true once insert returns, update and delete need exactly one affected row, and
 * deleteAll accepts any non-negative count.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.core.service.convertor.common.role.RoleCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RoleUserRelationRepositoryImpl implements RoleUserRelationRepository {

    @Autowired
    private PdCmnRoleUserRDAO pdCmnRoleUserRDAO;

    @Override
    public RoleUserRelation queryRoleUserRelation(RoleUserRelation in) {
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        PdCmnRoleUserRDO outDO = pdCmnRoleUserRDAO.query(inDO);
        return RoleCoreConverter.convertPdCmnRoleUserRDOToRoleUserRelation(outDO);
    }

    @Override
    public List<RoleUserRelation> queryRoleUserRelationList(RoleUserRelation in) {
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        List<PdCmnRoleUserRDO> outDOList = pdCmnRoleUserRDAO.queryDynamic(inDO);
        return RoleCoreConverter.convertPdCmnRoleUserRDOListToRoleUserRelationList(outDOList);
    }

    @Override
    public Boolean createRoleUserRelation(RoleUserRelation in) {
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        // No existence check precedes this insert, unlike role-menu creation; the result is true
        // whenever insert returns normally.
        pdCmnRoleUserRDAO.insert(inDO);
        return true;
    }

    @Override
    public Boolean updateRoleUserRelation(RoleUserRelation in) {
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        int cnt = pdCmnRoleUserRDAO.update(inDO);
        // A count other than 1, such as 0 for no match, gives false.
        return cnt == 1;
    }

    @Override
    public Boolean deleteRoleUserRelation(RoleUserRelation in) {
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        int cnt = pdCmnRoleUserRDAO.delete(inDO);
        // Same exactly-one rule as update; deleting a relation that is not there returns false.
        return cnt == 1;
    }

    @Override
    public Boolean deleteAllRoleUserRelation(RoleUserRelation in) {
        PdCmnRoleUserRDO inDO = RoleCoreConverter.convertRoleUserRelationToPdCmnRoleUserRDO(in);
        // deleteAll may remove zero or several rows
        int cnt = pdCmnRoleUserRDAO.deleteAll(inDO);
        // A key with no relations left to remove still yields true, since only a negative count
        // would give false.
        return cnt >= 0;
    }

    /**
     * Replaces the injected DAO; each method reads this field per call, so later calls use the new
     * one.
     */
    public void setPdRoleMDAO(PdCmnRoleUserRDAO pdCmnRoleUserRDAO) {
        this.pdCmnRoleUserRDAO = pdCmnRoleUserRDAO;
    }
}
