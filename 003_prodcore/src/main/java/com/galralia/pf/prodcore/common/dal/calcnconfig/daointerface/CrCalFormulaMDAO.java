package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalFormulaMDO;

import java.util.List;

/**
 * 公式维护表 CR_CAL_FORMULA_M
 *
 */
public interface CrCalFormulaMDAO {

	/**
	 * 根据机构代码、公式标识号查询
	 * @param tntInstId	机构代码
	 * @param formulaId	公式标识号
	 * 
	 * @return CrCalFormulaMDO 公式维护表对象
	 */
	public CrCalFormulaMDO query(String tntInstId, String formulaId);
	
	/**
	 * 根据机构代码、公式标识号查询
	 * @param crCalFormulaMDO 公式维护表对象，主键字段不能为空
	 * 
	 * @return CrCalFormulaMDO 公式维护表对象
	 */
	public CrCalFormulaMDO query(CrCalFormulaMDO crCalFormulaMDO);
	
	/**
	 * 根据机构代码查询
	 * @param tntInstId	机构代码
	 * 
	 * @return List<CrCalFormulaMDO> 公式维护表对象结果集
	 */
	public List<CrCalFormulaMDO> queryByInstCd(String tntInstId);
	
	/**
	 * 根据机构代码查询激活标识为Y的结果集
	 * @param tntInstId	机构代码
	 * 
	 * @return List<CrCalFormulaMDO> 公式维护表对象结果集
	 */
	public List<CrCalFormulaMDO> queryActive(String tntInstId);

	/**
	 * 插入
	 * 
	 * @param crCalFormulaMDO 公式维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalFormulaMDO crCalFormulaMDO);

	/**
	 * 修改
	 * 
	 * @param crCalFormulaMDO 公式维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalFormulaMDO crCalFormulaMDO);
	
	/**
	 * 修改（不更新 最后变更人、最后变更时间）
	 * @param crCalFormulaMDO 公式维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int updatePartial(CrCalFormulaMDO crCalFormulaMDO);
	
	/**
	 * 根据机构代码、公式标识号修改激活标识
	 * @param crCalFormulaMDO 公式维护表对象，主键字段、激活标识不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActiveYn(CrCalFormulaMDO crCalFormulaMDO);

	/**
	 * 删除
	 * 
	 * @param crCalFormulaMDO 公式维护表对象，主键字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalFormulaMDO crCalFormulaMDO);
	
}
