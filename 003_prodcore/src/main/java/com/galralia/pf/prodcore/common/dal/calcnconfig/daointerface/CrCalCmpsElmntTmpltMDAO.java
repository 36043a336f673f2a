package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltMDO;

import java.util.List;

/**
 * 合成中间节点维护表 CR_CAL_CMPS_ELMNT_TMPLT_M
 *
 */
public interface CrCalCmpsElmntTmpltMDAO {

	/**
	 * 根据机构代码、中间节点代码查询
	 * @param tntInstId	机构代码
	 * @param cmpsElmntCndCd	中间节点代码
	 * 
	 * @return CrCalCmpsElmntTmpltMDO 合成中间节点维护表对象
	 */
	public CrCalCmpsElmntTmpltMDO query(String tntInstId, String cmpsElmntCndCd);

	/**
	 * 根据机构代码、中间节点代码查询
	 * @param crCalCmpsElmntTmpltMDO 合成中间节点维护表对象，主键字段不能为空
	 * 
	 * @return CrCalCmpsElmntTmpltMDO 合成中间节点维护表对象
	 */
	public CrCalCmpsElmntTmpltMDO query(CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO);
	
	/**
	 * 根据机构代码查询
	 * @param tntInstId	机构代码
	 * 
	 * @return List<CrCalCmpsElmntTmpltMDO> 合成中间节点维护表对象结果集
	 */
	public List<CrCalCmpsElmntTmpltMDO> queryByInstCd(String tntInstId);
	
	/**
	 * 插入
	 * 
	 * @param crCalCmpsElmntTmpltMDO 合成中间节点维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO);

	/**
	 * 修改
	 * 
	 * @param crCalCmpsElmntTmpltMDO 合成中间节点维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO);
	
	/**
	 * 根据机构代码、中间节点代码、生效日期修改（申请结束日期 = 传入日期）
	 * @param crCalCmpsElmntTmpltMDO 合成中间节点维护表对象，机构代码、生效日期、申请结束日期不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateAplyEndDt(CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO);
	
	/**
	 * 根据机构代码、中间节点代码、生效日期修改激活标识
	 * @param crCalCmpsElmntTmpltMDO 合成中间节点维护表对象，机构代码、生效日期、激活标识字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateActiveYn(CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO);
	
	/**
	 * 删除
	 * 
	 * @param crCalCmpsElmntTmpltMDO 合成中间节点维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO);

}
