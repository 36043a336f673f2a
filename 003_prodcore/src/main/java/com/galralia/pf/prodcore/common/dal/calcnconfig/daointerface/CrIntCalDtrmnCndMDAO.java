package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnCndMDO;

import java.util.List;

/*
 * 单元条件维护表 CR_INT_CAL_DTRMN_CND_M
 *
 */
public interface CrIntCalDtrmnCndMDAO {
	
	/**
	 * 根据条件代码查询
	 * @param tntInstId	机构代码
	 * @param intCalDtrmnCndId		条件代码
	 * 
	 * @return CrIntCalDtrmnCndMDO 单元条件维护表对象
	 */
	public CrIntCalDtrmnCndMDO query(String tntInstId, String intCalDtrmnCndId);

	/**
	 * 根据条件代码查询
	 * @param crIntCalDtrmnCndMDO 单元条件维护表对象，主键字段不能为空
	 * 
	 * @return CrIntCalDtrmnCndMDO 单元条件维护表对象
	 */
	public CrIntCalDtrmnCndMDO query(CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO);
	
	/**
	 * 根据操作代码及逻辑顺序号查询
	 * @param tntInstId	机构代码
	 * @param operatorDscd		运算符区分代码
	 * @param operand1Cntnt		操作数1
	 * @param operand2Cntnt		操作数2
	 * 
	 * @return CrIntCalDtrmnCndMDO 单元条件维护表对象
	 */
	public CrIntCalDtrmnCndMDO queryByOp(String tntInstId, String operatorDscd, String operand1Cntnt, String operand2Cntnt);

	/**
	 * 根据条件代码查询
	 * @param crIntCalDtrmnCndMDO 单元条件维护表对象，机构代码、条件代码、操作代码不能为空
	 * 
	 * @return CrIntCalDtrmnCndMDO 单元条件维护表对象
	 */
	public CrIntCalDtrmnCndMDO queryByOp(CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO);
	
	/**
	 * 根据机构代码查询
	 * @param tntInstId	机构代码
	 * 
	 * @return List<CrIntCalDtrmnCndMDO> 单元条件维护表对象结果集
	 */
	public List<CrIntCalDtrmnCndMDO> queryList(String tntInstId);
	
	/**
	 * 插入
	 * @param crIntCalDtrmnCndMDO 单元条件维护表对象，所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO);

	/**
	 * 修改
	 * @param crIntCalDtrmnCndMDO 单元条件维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO);
	
	/**
	 * 根据类型、关联关系、待决策维度、角色关系修改激活标识
	 * @param crIntCalDtrmnCndMDO 单元条件维护表对象，机构代码、类型、关联关系、待决策维度、角色关系、激活标识不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActvYn(CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO);
	
	/**
	 * 根据条件代码删除
	 * @param crIntCalDtrmnCndMDO 单元条件维护表对象，机构代码、条件代码、操作代码不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO);
}
