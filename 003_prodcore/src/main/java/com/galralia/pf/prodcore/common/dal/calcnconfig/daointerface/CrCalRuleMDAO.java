package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;

import java.util.List;

/**
 * 规则维护表 CR_CAL_RULE_M
 *
 */
public interface CrCalRuleMDAO {

	/**
	 * 根据主键查询
	 * @param tntInstId	机构代码
	 * @param calcnRuleId	规则代码
	 * 
	 * @return CrCalRuleMDO 规则维护表对象
	 */
	public CrCalRuleMDO query(String tntInstId, String calcnRuleId);

	/**
	 * 根据主键查询
	 * @param crCalRuleMDO 规则维护表对象，主键字段不能为空
	 * 
	 * @return CrCalRuleMDO 规则维护表对象
	 */
	public CrCalRuleMDO query(CrCalRuleMDO crCalRuleMDO);
	
	/**
	 * 根据单元实例代码查询
	 * @param tntInstId	机构代码
	 * @param calcnUnitId	单元实例代码
	 * 
	 * @return List<CrCalRuleMDO> 规则维护表对象结果集
	 */
	public List<CrCalRuleMDO> queryByUnit(String tntInstId, String calcnUnitId);
	
	/**
	 * 根据单元实例代码查询
	 * @param crCalRuleMDO 规则维护表对象
	 * 
	 * @return List<CrCalRuleMDO> 规则维护表对象结果集
	 */
	public List<CrCalRuleMDO> queryByUnit(CrCalRuleMDO crCalRuleMDO);

	/**
	 * 插入
	 * 
	 * @param crCalRuleMDO 规则维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalRuleMDO crCalRuleMDO);

	/**
	 * 修改
	 * 
	 * @param crCalRuleMDO 规则维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalRuleMDO crCalRuleMDO);
	
	/**
	 * 根据机构代码、单元实例代码、规则代码修改状态
	 * @param crCalRuleMDO 规则维护表对象，机构代码、单元实例代码、规则代码、状态字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateStsCd(CrCalRuleMDO crCalRuleMDO);
	
	/**
	 * 根据机构代码、规则代码、申请开始日期、申请开始时间、申请开始时间戳、申请结束时间、申请结束时间戳修改
	 * @param crCalRuleMDO 规则维护表对象，机构代码、规则代码、申请开始日期、申请开始时间、申请开始时间戳、申请结束时间、申请结束时间戳不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateAplyEndDt(CrCalRuleMDO crCalRuleMDO);

	/**
	 * 删除
	 * 
	 * @param crCalRuleMDO 规则维护表对象，机构代码、规则代码不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalRuleMDO crCalRuleMDO);
	
	/**
	 * 根据机构代码、单元实例代码删除
	 * @param crCalRuleMDO 规则维护表对象，机构代码、单元实例代码不能为空
	 * 
	 * @return int 影响行数
	 */
	@Deprecated
	public int deleteByUnit(CrCalRuleMDO crCalRuleMDO);
	
}
