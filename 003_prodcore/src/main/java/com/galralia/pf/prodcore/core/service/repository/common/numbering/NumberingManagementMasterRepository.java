package com.galralia.pf.prodcore.core.service.repository.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;

import java.util.List;

/**
 * 采番规则管理R
 */
public interface NumberingManagementMasterRepository {
	/**
	 * 查询采番规则信息
	 * @param in
	 * @return
	 */
	public NumberingManagementMaster queryNumberingManagementMaster(NumberingManagementMaster in);

	/**
	 * 查询采番规则信息（not for update）
	 * @param in
	 * @return
	 */
	public NumberingManagementMaster queryNumberingManagementMasterNotForUpdate(
			NumberingManagementMaster in);

	/**
	 * 查询采番规则信息列表
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryNumberingManagementMasterList(NumberingManagementMaster in);

	/**
	 * 查询符合条件的采番规则键信息（采番规则位）（默认）
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryListNumberingDigitByDefaultData(NumberingManagementMaster in);

	/**
	 * 根据引用键项目（默认）查询数据
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryNumberingByDefaultRefKeyItem(
			NumberingManagementMaster in);

	/**
	 * 根据引用键值(默认)查询数据
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryNumberingByDefaultRefKeyValue(
			NumberingManagementMaster in);

	/**
	 * 根据引用键常数（默认）查询数据
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryNumberingByDefaultRefKeyConst(
			NumberingManagementMaster in);

	/**
	 * 根据引用键查询数据
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryListNumberingByRefKey(NumberingManagementMaster in);

	/**
	 * 根据引用键查询数据（区分是否前缀值）
	 * @param in
	 * @return
	 */
	public List<NumberingManagementMaster> queryListNumberingByRefKeyPxv(
			NumberingManagementMaster in);

	/**
	 * 查询采番规则信息（新规创建时_引用键项目（前缀））
	 * @param in
	 * @return
	 */
	public NumberingManagementMaster queryNumberingItemPreFixForCreate(
			NumberingManagementMaster in);

	/**
	 * 查询采番规则信息
	 * @param in
	 * @return
	 */
	public NumberingManagementMaster queryNumberingConstPreFixForCreate(
			NumberingManagementMaster in);

	/**
	 * 创建采番规则信息
	 * @param in
	 * @return
	 */
	public boolean createNumberingManagementMaster(NumberingManagementMaster in);

	/**
	 * 更新采番规则信息
	 * @param in
	 * @return
	 */
	public boolean updateNumberingManagementMaster(NumberingManagementMaster in);

	/**
	 * 删除采番规则信息
	 * @param in
	 * @return
	 */
	public boolean deleteNumberingManagementMaster(NumberingManagementMaster in);
	
}
