package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;

import java.util.List;

/**
 * 合成中间节点模板维护表 CR_CAL_CMPS_ELMNT_TMPLT_VAL_M
 *
 */
public interface CrCalCmpsElmntTmpltValMDAO {

	/**
	 * 根据机构代码、节点代码、单元实例代码查询
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象，主键字段不能为空
	 * 
	 * @return CrCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象
	 */
	public CrCalCmpsElmntTmpltValMDO query(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);

	/**
	 * 查询单元类型最后一次生效的值
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象
	 * 
	 * @return CrCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象
	 */
	public CrCalCmpsElmntTmpltValMDO queryLast(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);
	
	/**
	 * 根据机构代码、单元实例代码查询
	 * @param tntInstId	机构代码
	 * @param calcnUnitCndCd	单元实例代码
	 * 
	 * @return List<CrCalCmpsElmntTmpltValMDO> 合成中间节点模板维护表对象结果集
	 */
	public List<CrCalCmpsElmntTmpltValMDO> queryByUnit(String tntInstId, String calcnUnitCndCd);
	
	/**
	 * 根据机构代码、单元实例代码查询
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象，主键字段不能为空
	 * 
	 * @return List<CrCalCmpsElmntTmpltValMDO> 合成中间节点模板维护表对象结果集
	 */
	public List<CrCalCmpsElmntTmpltValMDO> queryByUnit(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);
	
	/**
	 * 插入
	 * 
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);

	/**
	 * 修改
	 * 
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);

	/**
	 * 修改（不更新 最后变更人、最后变更时间）
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int updatePartial(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);
	
	/**
	 * 根据机构代码、节点代码、单元实例代码、生效日期、申请结束日期修改激活标识
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象，机构代码、节点代码、单元实例代码、生效日期、申请结束日期、激活标识字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActiveYn(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);
	
	/**
	 * 删除
	 * 
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象，主键字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);
	
	/**
	 * 根据机构代码、单元实例代码删除
	 * @param crCalCmpsElmntTmpltValMDO 合成中间节点模板维护表对象，机构代码、单元实例代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int deleteByUnit(CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO);

}
