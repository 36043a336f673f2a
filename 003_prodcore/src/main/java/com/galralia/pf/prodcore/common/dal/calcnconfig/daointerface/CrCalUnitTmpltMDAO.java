package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltMDO;

import java.util.List;

/**
 * 单元维护表 CR_CAL_UNIT_TMPLT_M
 *
 */
public interface CrCalUnitTmpltMDAO {

	/**
	 * 根据主键查询单元实例模板
	 * 
	 * @param pTntInstId 
	 *                	 机构代码
	 * @param pCalcnUnitCndCd
	 *            	  单元模板代码
	 * 
	 * @return CrCalUnitTmpltMDO 单元维护表对象
	 * 
	 */
	public CrCalUnitTmpltMDO query(String pTntInstId, String pCalcnUnitCndCd);

	/**
	 * 根据主键查询单元实例模板
	 * 
	 * @param crCalUnitTmpltMDO
	 *            	 单元维护表对象
	 * 
	 * @return CrCalUnitTmpltMDO 单元维护表对象
	 * 
	 */
	public CrCalUnitTmpltMDO query(CrCalUnitTmpltMDO crCalUnitTmpltMDO);

	/**
	 * 根据机构查询单元实例模板
	 * 
	 * @param pTntInstId 
	 *                	 机构代码
	 * @param pActvYn
	 *            	 模板代码
	 * @return List<CrCalUnitTmpltMDO> 单元维护表对象 结果集
	 */
	public List<CrCalUnitTmpltMDO> queryByInstCd(String pTntInstId, String pActvYn);

	/**
	 * 根据机构查询单元实例模板
	 * 
	 * @param pTntInstId 
	 *                	 机构代码
	 * @param pCalcnUnitDscd
	 *            	 单元实例代码
	 * @param pActvYn
	 *            	 模板代码
	 * @return List<CrCalUnitTmpltMDO> 单元维护表对象 结果集
	 */
	public List<CrCalUnitTmpltMDO> queryByType(String pTntInstId ,String pCalcnUnitDscd, String pActvYn);
	
	/**
	 * 插入单元实例模板
	 * 
	 * @param crCalUnitTmpltMDO 
	 *                	 单元维护表对象，所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalUnitTmpltMDO crCalUnitTmpltMDO);

	/**
	 * 更新单元实例模板
	 * 
	 * @param crCalUnitTmpltMDO 
	 *                	 单元维护表对象，所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalUnitTmpltMDO crCalUnitTmpltMDO);

	/**
	 * 更新激活标识
	 * 
	 * @param crCalUnitTmpltMDO 
	 *                	 单元维护表对象，所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActiveYn(CrCalUnitTmpltMDO crCalUnitTmpltMDO);
	
	/**
	 * 删除单元实例模板
	 * 
	 * @param crCalUnitTmpltMDO 
	 *                	 单元维护表对象，所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalUnitTmpltMDO crCalUnitTmpltMDO);
	
}
