/*
 * Applies a batch of role master changes carried in a RoleMasterWrap, choosing create, update or
 * delete for each row by its process code. A created role gets a generated id and disabled copies
 * of a fixed source role's menu details. A deleted role is refused while users are still related
 * to it, and all its menu details are removed after the master row. Rows are handled in list
 * order, and the first repository call that returns false ends the batch.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleMasterSaveManager
		extends
			ProdcoreHandleManager<RoleMasterWrap, Boolean> {

	@Autowired
	private RoleMasterRepository roleMasterRepository;
	@Autowired
	private RoleUserRelationRepository roleUserRelationRepository;
	@Autowired
	private RoleMenuDetailRepository roleMenuDetailRepository;
	@Autowired
	private NumberingRepository numberingRepository;

	@Override
	protected void check(RoleMasterWrap parameter,
			ProductOperationContext context) {

	}

	@Override
	protected Boolean handle(RoleMasterWrap parameter,
			ProductOperationContext context) {

		// Holds the result of the last repository call that set it; it stays false when the list
		// is empty or no row carries "C", "U" or "D", so such a batch reports failure.
		Boolean isSuccess = false;

		if (CollectionUtils.isEmpty(parameter.getRoleMasterList())) {
			return isSuccess;
		}

		// Example: rows A, B and C where B's update returns false; the method returns false before
		// touching C, and this method does nothing to undo A.
		for (RoleMaster in : parameter.getRoleMasterList()) {
			if (StringUtil.equals("C",
					in.getProcess())) {
				// The key is requested with the wrap's tenant, while the copied menu details below
				// take the row's own tenant id.
				in.setRoleId(numberingRepository.getGeneratedKey(
						parameter.getTntInstId(),
						NumberingCodeEnum.ROLE_ID, parameter));

				// The id must be set on in before this insert and before the copies, which read it
				// through in.getRoleId().
				isSuccess = roleMasterRepository.createRoleMaster(in);
				if (!isSuccess)
					return isSuccess;

				// copy the menu details of role "001" to the new role, disabled
				RoleMenuDetail roleMenuDatailParam = new RoleMenuDetail();
				roleMenuDatailParam
						.setTntInstId(parameter.getTntInstId());
				roleMenuDatailParam.setRoleId("001");
				roleMenuDatailParam.setAthrtyTpDscd("01");

				List<RoleMenuDetail> roleMenuDetailList = roleMenuDetailRepository
						.queryRoleMenuDetailList(roleMenuDatailParam);

				// Each fetched detail is reused as the insert object, and the results of these
				// inserts do not change isSuccess.
				for (RoleMenuDetail roleMenuDetailIn : roleMenuDetailList) {
					roleMenuDetailIn.setTntInstId(in.getTntInstId());
					roleMenuDetailIn.setRoleId(in.getRoleId());
					roleMenuDetailIn
							.setWriteYn(ProductBooleanEnum.NO.getCode());
					roleMenuDetailIn.setUseYn(ProductBooleanEnum.NO
							.getCode());
					roleMenuDetailRepository
							.createRoleMenuDetail(roleMenuDetailIn);
				}

			} else if (StringUtil.equals("U",
					in.getProcess())) {
				isSuccess = roleMasterRepository.updateRoleMaster(in);
				if (!isSuccess)
					return isSuccess;
			} else if (StringUtil.equals("D",
					in.getProcess())) {

				// a role still assigned to users must not be deleted
				RoleUserRelation roleUserRelation = new RoleUserRelation();
				roleUserRelation.setTntInstId(in.getTntInstId());
				roleUserRelation.setRoleId(in.getRoleId());

				// The relation check runs before any delete, so a refused role keeps its master
				// row and menu details; the exception leaves the loop and the method.
				if (!roleUserRelationRepository
						.queryRoleUserRelationList(roleUserRelation)
						.isEmpty()) {
					throw new ProdcoreException(
							ErrorCodeEnum.ROLE_DEL_REL_USER_EXIST);
				}

				isSuccess = roleMasterRepository.deleteRoleMaster(in);
				if (!isSuccess)
					return isSuccess;

				RoleMenuDetail roleMenuDetailIn = new RoleMenuDetail();
				roleMenuDetailIn.setTntInstId(in.getTntInstId());
				roleMenuDetailIn.setRoleId(in.getRoleId());
				// Menu details are removed only after the master delete succeeds; if this returns
				// false, the method reports failure even though the master delete already returned
				// true.
				isSuccess = roleMenuDetailRepository
						.deleteAllRoleMenuDetail(roleMenuDetailIn);
				if (!isSuccess)
					return isSuccess;
			}
		}
		return isSuccess;
	}

	public void setRoleMasterRepository(
			RoleMasterRepository roleMasterRepository) {
		this.roleMasterRepository = roleMasterRepository;
	}

	public void setRoleUserRelationRepository(
			RoleUserRelationRepository roleUserRelationRepository) {
		this.roleUserRelationRepository = roleUserRelationRepository;
	}

	public void setNumberingRepository(
			NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}
}
