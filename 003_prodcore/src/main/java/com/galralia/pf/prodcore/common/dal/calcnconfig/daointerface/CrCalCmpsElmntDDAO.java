package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntDDO;

import java.util.List;

/**
 * 合成中间节点暂态表 CR_CAL_CMPS_ELMNT_D
 *
 */
public interface CrCalCmpsElmntDDAO {

	/**
	 * 根据主键查询
	 * @param tntInstId	机构代码
	 * @param cmpsElmntCndCd	合成代码
	 * @param cmpsCndCd	中间节点代码
	 * 
	 * @return CrCalCmpsElmntDDO 合成中间节点暂态表对象
	 */
	public CrCalCmpsElmntDDO query(String tntInstId, String cmpsElmntCndCd, String cmpsCndCd);

	/**
	 * 根据主键查询
	 * @param crCalCmpsElmntDDO 合成中间节点暂态表对象，主键字段不能为空
	 * 
	 * @return CrCalCmpsElmntDDO 合成中间节点暂态表对象
	 */
	public CrCalCmpsElmntDDO query(CrCalCmpsElmntDDO crCalCmpsElmntDDO);
	
	/**
	 * 根据合成代码、中间节点代码查询
	 * @param tntInstId	机构代码
	 * @param cmpsElmntCndCd	中间节点代码
	 * 
	 * @return List<CrCalCmpsElmntDDO> 合成中间节点暂态表对象结果集
	 */
	public List<CrCalCmpsElmntDDO> queryByCmpsElmnt(String tntInstId, String cmpsElmntCndCd);
	
	/**
	 * 根据合成代码、中间节点代码查询
	 * @param crCalCmpsElmntDDO 合成中间节点暂态表对象，主键字段不能为空
	 * 
	 * @return List<CrCalCmpsElmntDDO> 合成中间节点暂态表对象结果集
	 */
	public List<CrCalCmpsElmntDDO> queryByCmpsElmnt(CrCalCmpsElmntDDO crCalCmpsElmntDDO);

	/**
	 * 插入
	 * 
	 * @param crCalCmpsElmntDDO 合成中间节点暂态表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrCalCmpsElmntDDO crCalCmpsElmntDDO);

	/**
	 * 修改
	 * 
	 * @param crCalCmpsElmntDDO 合成中间节点暂态表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrCalCmpsElmntDDO crCalCmpsElmntDDO);

	/**
	 * 删除
	 * 
	 * @param crCalCmpsElmntDDO 合成中间节点暂态表对象，主键字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrCalCmpsElmntDDO crCalCmpsElmntDDO);
	
	/**
	 * 根据条件删除
	 * @param crCalCmpsElmntDDO 合成中间节点暂态表对象，合成代码、中间节点代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	@Deprecated
	public int deleteAll(CrCalCmpsElmntDDO crCalCmpsElmntDDO);

}
