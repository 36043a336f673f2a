/*
 * Saves a batch of role menu details, treating screen-level rows as a replace and handling all
 * other rows by their process code. For a screen row, every stored detail with the same tenant,
 * role, menu and screen is deleted and the given row is inserted. Other rows must carry an
 * attribute code for three authority types before being created, updated or deleted. Rows are
 * handled in list order, and the first false result ends the batch.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleMenuDetailSaveManager
		extends
			ProdcoreHandleManager<RoleMenuDetailWrap, Boolean> {

	@Autowired
	private RoleMenuDetailRepository roleMenuDetailRepository;

	@Override
	protected void check(RoleMenuDetailWrap parameter,
			ProductOperationContext context) {

	}

	@Override
	protected Boolean handle(RoleMenuDetailWrap parameter,
			ProductOperationContext context) {

		// Stays false for an empty or missing list, so a batch with nothing to save reports
		// failure; otherwise it holds the last row's result.
		Boolean isSuccess = false;
		if (CollectionUtils.isEmpty(parameter.getRoleMenuDetailList())) {
			return isSuccess;
		}

		for (RoleMenuDetail in : parameter.getRoleMenuDetailList()) {
			// Screen rows never consult the process code; they always go through
			// _doSaveRoleMenuDetailInfoByMenuAndScrn.
			if (StringUtils.equals(
					AuthorityTypeDistinctionCodeEnum.SCREEN.getCode(),
					in.getAthrtyTpDscd())) {
				isSuccess = _doSaveRoleMenuDetailInfoByMenuAndScrn(in);
			} else {
				isSuccess = _doSaveRoleMenuDetailInfo(in);
			}

			if (!isSuccess)
				return isSuccess;
		}

		return isSuccess;
	}

	private Boolean _doSaveRoleMenuDetailInfoByMenuAndScrn(RoleMenuDetail in) {
		// The lookup filter uses only tenant, screen authority type, role, menu and screen, so
		// other fields of in do not narrow which stored rows are removed.
		RoleMenuDetail queryDetail = new RoleMenuDetail();
		queryDetail.setTntInstId(in.getTntInstId());
		queryDetail
				.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.SCREEN
						.getCode());
		queryDetail.setRoleId(in.getRoleId());
		queryDetail.setMenuId(in.getMenuId());
		queryDetail.setScrnId(in.getScrnId());

		List<RoleMenuDetail> detailList = roleMenuDetailRepository
				.queryRoleMenuDetailList(queryDetail);
		if (!CollectionUtils.isEmpty(detailList)) {
			for (RoleMenuDetail detail : detailList) {
				// Delete results are not checked; only the final insert decides the returned
				// value.
				roleMenuDetailRepository.deleteRoleMenuDetail(detail);
			}
		}

		return roleMenuDetailRepository.createRoleMenuDetail(in);
	}

	private Boolean _doSaveRoleMenuDetailInfo(RoleMenuDetail in) {
		Boolean isSuccess = false;

		String dscd = in.getAthrtyTpDscd();
		// An empty attribute code is refused for the condition attribute, product base relation
		// and development task types; other types pass with it empty. Example: a product base
		// relation row with no attribute code throws PROUDCT_RELATION_IS_MANDATORY before any
		// write.
		if (StringUtils.isEmpty(in.getAtrbDscd())) {
			if (StringUtils.equals(dscd, AuthorityTypeDistinctionCodeEnum.CONDITION_ATTRIBUTE
					.getCode()))
				throw new ProdcoreException(
						ErrorCodeEnum.DECISITON_LEVEL_IS_MANDATORY);

			if (StringUtils.equals(dscd, AuthorityTypeDistinctionCodeEnum.PRODUCT_BASE_RELATION
					.getCode())) {
				throw new ProdcoreException(
						ErrorCodeEnum.PROUDCT_RELATION_IS_MANDATORY);
			}

			if (StringUtils.equals(dscd,
					AuthorityTypeDistinctionCodeEnum.DEVLOPMENT_TASK
							.getCode()))
				throw new ProdcoreException(
						ErrorCodeEnum.DEVELOPMENT_TASK_IS_MANDATORY);
		}

		// A process code other than "C", "U" or "D" writes nothing and returns false, which makes
		// handle stop the batch.
		if (StringUtil.equals("C",
				in.getProcess())) {
			isSuccess = roleMenuDetailRepository.createRoleMenuDetail(in);
		} else if (StringUtil.equals("U",
				in.getProcess())) {
			isSuccess = roleMenuDetailRepository.updateRoleMenuDetail(in);
		} else if (StringUtil.equals("D",
				in.getProcess())) {
			isSuccess = roleMenuDetailRepository.deleteRoleMenuDetail(in);
		}

		return isSuccess;
	}

	public void setRoleMenuDetailRepository(
			RoleMenuDetailRepository roleMenuDetailRepository) {
		this.roleMenuDetailRepository = roleMenuDetailRepository;
	}

}
