package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitMDO;

import java.util.List;

/*
 * 单元维护表 CR_CAL_UNIT_M
 *
 */
public interface CrCalUnitMDAO {
	
	/**
	 * 根据单元实例代码查询
	 * @param pTntInstId	机构代码
	 * @param pCalcnUnitId	单元实例代码
	 * 
	 * @return CrCalUnitMDO 单元维护表对象
	 */
	public CrCalUnitMDO query(String pTntInstId, String pCalcnUnitId);

	/**
	 * 根据单元实例代码查询
	 * @param crCalUnitMDO 单元维护表对象，主键字段不能为空
	 * 
	 * @return CrCalUnitMDO 单元维护表对象
	 */
	public CrCalUnitMDO query(CrCalUnitMDO crCalUnitMDO);
	
	/**
	 * 根据机构代码查询
	 * @param pTntInstId	机构代码
	 * 
	 * @return List<CrCalUnitMDO> 单元维护表对象结果集
	 */
	public List<CrCalUnitMDO> queryByInstCd(String pTntInstId);

	/**
	 * 插入
	 * 
	 * @param crCalUnitMDO 单元维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalUnitMDO crCalUnitMDO);

	/**
	 * 修改
	 * 
	 * @param crCalUnitMDO 单元维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalUnitMDO crCalUnitMDO);
	
	/**
	 * 修改状态
	 * @param crCalUnitMDO 单元维护表对象，机构代码、单元实例代码、状态不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateStsCd(CrCalUnitMDO crCalUnitMDO);
	
	
	/**
	 * 删除
	 * 
	 * @param crCalUnitMDO 单元维护表对象，机构代码、单元实例代码不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalUnitMDO crCalUnitMDO);
}
