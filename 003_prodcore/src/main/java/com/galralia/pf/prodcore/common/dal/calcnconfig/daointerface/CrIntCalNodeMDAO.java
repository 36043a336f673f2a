package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeMDO;

import java.util.List;

/**
 * 复杂计算节点维护表 CR_INT_CAL_NODE_M
 *
 */
public interface CrIntCalNodeMDAO {

	/**
	 * 根据复杂节点代码查询
	 * @param tntInstId	机构代码
	 * @param intCalNodeId    复杂节点代码
	 * 
	 * @return CrIntCalNodeMDO 复杂计算节点维护表对象
	 */
	public CrIntCalNodeMDO query(String tntInstId ,String intCalNodeId);
	
	/**
	 * 根据复杂节点代码查询
	 * @param crIntCalNodeMDO 复杂计算节点维护表对象，机构代码、复杂节点代码不能为空
	 * 
	 * @return CrIntCalNodeMDO 复杂计算节点维护表对象
	 */
	public CrIntCalNodeMDO query(CrIntCalNodeMDO crIntCalNodeMDO);

	/**
	 * 根据机构代码查询
	 * @param tntInstId	机构代码
	 *  
	 * @return List<CrIntCalNodeMDO> 复杂计算节点维护表对象结果集
	 */
	public List<CrIntCalNodeMDO> queryList(String tntInstId );
	
	/**
	 * 根据帐号类型查询
	 * @param crIntCalNodeMDO 复杂计算节点维护表对象，机构代码、复杂节点代码字段不能为空
	 *  
	 * @return List<CrIntCalNodeMDO> 复杂计算节点维护表对象结果集
	 */
	public List<CrIntCalNodeMDO> queryList(CrIntCalNodeMDO crIntCalNodeMDO );

	/**
	 * 插入
	 * 
	 * @param crIntCalNodeMDO 复杂计算节点维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrIntCalNodeMDO crIntCalNodeMDO);

	/**
	 * 修改
	 * 
	 * @param crIntCalNodeMDO 复杂计算节点维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrIntCalNodeMDO crIntCalNodeMDO);
	
	/**
	 * 根据帐户类型、账户对象子类型、货币代码、维度修改激活标识
	 * @param crIntCalNodeMDO 复杂计算节点维护表对象，机构代码、复杂节点代码、激活标识字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActvYn (CrIntCalNodeMDO crIntCalNodeMDO);
	
	/**
	 * 删除
	 * 
	 * @param crIntCalNodeMDO 复杂计算节点维护表对象，机构代码、复杂节点代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrIntCalNodeMDO crIntCalNodeMDO);
}
