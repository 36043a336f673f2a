/*
 * Builds a role and user relation repository on a live database mapping, empties the relation
 * table and seeds three rows, so each test starts from the same state. In that state staff S1
 * holds R01 and R02, and staff S2 holds R01. The tests query by staff or by role, delete in bulk,
 * and delete one row twice, checking counts and boolean results against that seed.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCmnRoleUserRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;

/**
 * Role and user relations through the repository on MariaDB, as the user import job uses them:
 * the relations of one staff member, and removing them without touching other staff.
 */
public class RoleUserRelationRepositoryImplTest {

    private RoleUserRelationRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        repository = new RoleUserRelationRepositoryImpl();
        repository.setPdRoleMDAO(PdSqlMapTestDatabase.wire(new IbatisPdCmnRoleUserRDAO(), PdSqlMapTestDatabase.create()));
        // Clearing runs after wiring and before seeding, so rows left by an earlier test cannot
        // change the counts below.
        PdSqlMapTestDatabase.clear("PD_CMN_ROLE_USER_R");
        repository.createRoleUserRelation(relation("R01", "S1"));
        repository.createRoleUserRelation(relation("R02", "S1"));
        repository.createRoleUserRelation(relation("R01", "S2"));
    }

    @Test
    public void listsTheRelationsOfOneStaffMember() {
        assertEquals(2, repository.queryRoleUserRelationList(relation(null, "S1")).size());
        // A null staff id filters by role alone: R01 is held by both S1 and S2, which gives 2.
        assertEquals(2, repository.queryRoleUserRelationList(relation("R01", null)).size());
    }

    @Test
    public void deleteAllRemovesOnlyTheGivenStaffMember() {
        assertTrue(repository.deleteAllRoleUserRelation(relation(null, "S1")));
        assertEquals(0, repository.queryRoleUserRelationList(relation(null, "S1")).size());
        assertEquals(1, repository.queryRoleUserRelationList(relation(null, "S2")).size());
    }

    @Test
    public void deleteSucceedsForOneExistingRowOnly() {
        assertTrue(repository.deleteRoleUserRelation(relation("R02", "S1")));
        // The second delete finds no row left for R02 and S1, so the repository answers false.
        assertFalse(repository.deleteRoleUserRelation(relation("R02", "S1")));
    }

    /**
     * Every relation built here belongs to tenant T1, and passing null leaves that id unset for a
     * query.
     */
    private static RoleUserRelation relation(String roleId, String staffId) {
        RoleUserRelation in = new RoleUserRelation();
        in.setTntInstId("T1");
        in.setRoleId(roleId);
        in.setStaffId(staffId);
        in.setLastModifier("test");
        return in;
    }
}
