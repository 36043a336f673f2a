package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;

import java.util.List;

/**
 * 合成规则暂态表 CR_CAL_RULE_CMPS_D
 *
 */
public interface CrCalRuleCmpsDDAO {

	/**
	 * 根据主键查询
	 * @param tntInstId	机构代码
	 * @param calcnRuleCmpsElmntId	规则代码
	 * @param aplyStartDt	应用开始日期
	 * 
	 * @return CrCalRuleCmpsDDO 合成规则暂态表对象
	 */
	public CrCalRuleCmpsDDO query(String tntInstId, String calcnRuleCmpsElmntId, String aplyStartDt);
	
	/**
	 * 根据主键查询
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，主键字段不能为空
	 * 
	 * @return CrCalRuleCmpsDDO 合成规则暂态表对象
	 */
	public CrCalRuleCmpsDDO query(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 根据最新时间查询
	 * @param tntInstId	机构代码
	 * @param calcnRuleCmpsElmntId	规则代码
	 * 
	 * @return CrCalRuleCmpsDDO 合成规则暂态表对象
	 */
	public CrCalRuleCmpsDDO queryLast(String tntInstId, String calcnRuleCmpsElmntId);
	
	/**
	 * 根据最新时间查询
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，主键字段不能为空
	 * 
	 * @return CrCalRuleCmpsDDO 合成规则暂态表对象
	 */
	public CrCalRuleCmpsDDO queryLast(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 根据条件查询前一条记录
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、生效日期、生效时间字段不能为空
	 * 
	 * @return CrCalRuleCmpsDDO 合成规则暂态表对象
	 */
	public CrCalRuleCmpsDDO queryPrevious(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

	/**
	 * 根据规则代码查询
	 * @param tntInstId	机构代码
	 * @param calcnRuleId	规则代码
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryByRule(String tntInstId, String calcnRuleId);
	
	/**
	 * 根据规则代码查询
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、规则代码字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryByRule(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 根据合成代码条件查询（按合成代码、申请开始日期、申请开始时间逆序）
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryByCompose(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 一级决策条件查询（按合成代码、申请开始日期逆序、规则代码逆序）
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryByCndCd(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

	/**
	 * 根据基准时间、基准时间戳正序查询
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、基准日期、基准时间戳字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryByComposeWithBaseDate(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 根据合成代码查询历史记录
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryHistory(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

	/**
	 * 根据合成代码、基准时间戳查询历史记录
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、基准日期、基准时间戳字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryAllHistory(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 根据基准时间、基准时间戳查询
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、基准日期、基准时间戳字段不能为空
	 * 
	 * @return List<CrCalRuleCmpsDDO> 合成规则暂态表对象结果集
	 */
	public List<CrCalRuleCmpsDDO> queryByBaseDate(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

	/**
	 * 插入
	 * 
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

	/**
	 * 修改
	 * 
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 根据生效时间、生效时间戳、申请开始时间、申请开始时间戳、申请结束时间、申请结束时间戳修改
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，机构代码、合成代码、生效日期、生效时间、生效时间戳、申请开始日期、申请开始时间、申请开始时间戳、申请结束日期、申请结束时间、申请结束时间戳字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateAplyEndDt(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

	/**
	 * 根据生效日期和生效时间戳修改状态
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、生效日期、生效时间、生效时间戳、状态代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateStsCd(CrCalRuleCmpsDDO crCalRuleCmpsDDO);
	
	/**
	 * 删除
	 * 
	 * @param crCalRuleCmpsDDO 合成规则暂态表对象，合成代码、规则代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalRuleCmpsDDO crCalRuleCmpsDDO);

}
