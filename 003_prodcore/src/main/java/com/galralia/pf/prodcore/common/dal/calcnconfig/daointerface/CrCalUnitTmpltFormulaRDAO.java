package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltFormulaRDO;

import java.util.List;

/*
 * 单元模板公式关联关系表	CR_CAL_UNIT_TMPLT_FORMULA_R
 *
 */
public interface CrCalUnitTmpltFormulaRDAO {
	
	/**
	 * 根据主键查询
	 * 
	 * @param pTntInstId	机构代码
	 * @param pCalcnUnitCndCd 	单元模板代码
	 * @param pFormulaId	规则公式标识号
	 * 
	 * @return CrCalUnitTmpltFormulaRDO 单元模板公式关联关系表对象
	 */
	public CrCalUnitTmpltFormulaRDO query(String pTntInstId, String pCalcnUnitCndCd, String pFormulaId);

	/**
	 * 根据主键查询
	 * 
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表对象 ，主键字段不能为空
	 * 
	 * @return CrCalUnitTmpltFormulaRDO 单元模板公式关联关系表对象
	 */
	public CrCalUnitTmpltFormulaRDO query(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);
	
	/**
	 * 根据机构代码、单元模板代码，查询所有单元模板公式
	 * 
	 * @param pTntInstId	机构代码
	 * @param pCalcnUnitCndCd 	单元模板代码
	 * 
	 * @return List<CrCalUnitTmpltFormulaRDO> 单元模板公式关联关系表  结果集
	 */
	public List<CrCalUnitTmpltFormulaRDO> queryByUnit(String pTntInstId , String pCalcnUnitCndCd);
	
	/**
	 * 根据机构代码、单元模板代码；查询所有单元模板公式
	 * 
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表对象 ，机构代码、单元模板代码不能为空
	 * 
	 * @return List<CrCalUnitTmpltFormulaRDO> 单元模板公式关联关系表  结果集
	 */
	public List<CrCalUnitTmpltFormulaRDO> queryByUnit(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);
	
	/**
	 * 根据机构代码、规则公式标识号，查询单元模板公式关联关系表
	 * @param pTntInstId	机构代码
	 * @param pFormulaId	规则公式标识号
	 * 
	 * @return List<CrCalUnitTmpltFormulaRDO> 单元模板公式关联关系表  结果集
	 */
	public List<CrCalUnitTmpltFormulaRDO> queryByFormula(String pTntInstId, String pFormulaId);
	
	/**
	 * 根据机构代码、规则公式标识号，查询单元模板公式关联关系表
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表对象 ，机构代码、公式标识号不能为空  
	 * 
	 * @return List<CrCalUnitTmpltFormulaRDO> 单元模板公式关联关系表  结果集
	 */
	public List<CrCalUnitTmpltFormulaRDO> queryByFormula(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);

	/**
	 * 插入
	 * 
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表， 所有字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);

	/**
	 * 更新
	 * 
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表， 除主健字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);
	
	/**
	 * 删除
	 * 
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表， 主键字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);
	
	/**
	 * 根据机构代码and单元实例代码 删除
	 * 
	 * @param crCalUnitTmpltFormulaRDO 单元模板公式关联关系表， 机构代码、单元实例代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int deleteAll(CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO);
}
