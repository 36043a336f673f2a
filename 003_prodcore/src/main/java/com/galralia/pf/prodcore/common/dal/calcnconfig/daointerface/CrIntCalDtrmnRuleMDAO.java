package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnRuleMDO;

import java.util.List;

/**
 * 单元条件节点维护表 CR_INT_CAL_DTRMN_RULE_M
 *
 */
public interface CrIntCalDtrmnRuleMDAO {

	/**
	 * 根据条件代码查询
	 * @param tntInstId	机构代码
	 * @param intCalNodeId	节点代码
	 * @param intCalDtrmnCndId		条件代码
	 * @param aplyStartDt	应用开始日期
	 * 
	 * @return CrIntCalDtrmnRuleMDO 单元条件节点维护表对象
	 */
	public CrIntCalDtrmnRuleMDO query(String tntInstId, String intCalNodeId, String intCalDtrmnCndId, String aplyStartDt);

	/**
	 * 根据条件代码查询
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码、条件代码、流水号字段不能为空
	 * 
	 * @return CrIntCalDtrmnRuleMDO 单元条件节点维护表对象
	 */
	public CrIntCalDtrmnRuleMDO query(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 根据规则代码、决策条件查询
	 * @param tntInstId	机构代码
	 * @param intCalNodeId	节点代码
	 * @param aplyStartDt		应用开始日期
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryList(String tntInstId, String intCalNodeId , String aplyStartDt);
	
	/**
	 * 根据规则代码、决策条件查询
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码字段不能为空
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryList(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 根据规则代码查询、根据生效日期、子计算类型正序
	 * @param tntInstId	机构代码
	 * @param intCalNodeId	节点代码
	 * @param baseDt	基准时间
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryByBaseDt(String tntInstId, String intCalNodeId, String baseDt);
	
	/**
	 * 根据规则代码查询、根据生效日期、子计算类型正序
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码字段不能为空
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryByBaseDt(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 根据规则代码查询 根据生效日期、子计算类型正序
	 * @param tntInstId	机构代码
	 * @param baseDt	基准日期
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryListByBaseDt(String tntInstId, String baseDt);
	
	/**
	 * 根据规则代码查询 根据生效日期、子计算类型正序
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码字段不能为空
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryListByBaseDt(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);

	/**
	 * 根据条件代码查询历史数据
	 * @param tntInstId	机构代码
	 * @param intCalNodeId	节点代码
	 * @param intCalDtrmnCndId		条件代码
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryHistory(String tntInstId, String intCalNodeId, String intCalDtrmnCndId);
	
	/**
	 * 根据条件代码查询历史数据
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码、条件代码字段不能为空
	 * 
	 * @return List<CrIntCalDtrmnRuleMDO> 单元条件节点维护表对象结果集
	 */
	public List<CrIntCalDtrmnRuleMDO> queryHistory(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 根据下一个节点查询（按激活标识正序、按流水号正序）
	 * @param tntInstId	机构代码
	 * @param nxtIntCalNodeId	下一个节点代码
	 * @param aplyStartDt	应用开始日期
	 * 
	 * @return CrIntCalDtrmnRuleMDO 单元条件节点维护表对象
	 */
	public CrIntCalDtrmnRuleMDO queryByNxtNode(String tntInstId, String nxtIntCalNodeId, String aplyStartDt);

	/**
	 * 根据下一个节点查询（按激活标识正序、按流水号正序）
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码、下一个节点代码字段不能为空
	 * 
	 * @return CrIntCalDtrmnRuleMDO 单元条件节点维护表对象
	 */
	public CrIntCalDtrmnRuleMDO queryByNxtNode(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 插入
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 修改单元条件节点维护表对象
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 根据规则代码、决策条件修改激活标识
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码、条件代码、激活标识字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActvYn(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
	
	/**
	 * 删除
	 * @param crIntCalDtrmnRuleMDO 单元条件节点维护表对象，机构代码、规则代码、条件代码、流水号字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO);
}
