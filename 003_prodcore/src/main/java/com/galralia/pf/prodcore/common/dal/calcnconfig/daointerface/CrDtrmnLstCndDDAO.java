package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnLstCndDDO;

import java.util.List;

/**
 * 最小条件节点暂态表 CR_DTRMN_LST_CND_D
 *
 */
public interface CrDtrmnLstCndDDAO {

	/**
	 * 根据主键查询
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象，主键字段不能为空
	 * 
	 * @return CrDtrmnLstCndDDO 最小条件节点暂态表对象
	 */
	public CrDtrmnLstCndDDO query(CrDtrmnLstCndDDO crDtrmnLstCndDDO);

	/**
	 * 根据主键查询
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象
	 * 
	 * @return List<CrDtrmnLstCndDDO> 最小条件节点暂态表对象
	 */
	public List<CrDtrmnLstCndDDO> queryList(CrDtrmnLstCndDDO crDtrmnLstCndDDO);
	
	/**
	 * 插入
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrDtrmnLstCndDDO crDtrmnLstCndDDO);

	/**
	 * 修改最小条件节点暂态表对象
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrDtrmnLstCndDDO crDtrmnLstCndDDO);
	
	/**
	 * 根据主键修改申请结束日期
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象，机构代码、单元实例代码、规则代码、条件代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateAplyEndDt(CrDtrmnLstCndDDO crDtrmnLstCndDDO);

	/**
	 * 删除
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象，机构代码、单元实例代码、规则代码、条件代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrDtrmnLstCndDDO crDtrmnLstCndDDO);

	/**
	 * 删除流水号的所有内容
	 * @param crDtrmnLstCndDDO 最小条件节点暂态表对象，机构代码、实例代码、规则代码、条件代码、流水号字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int deleteBySeqNbr(CrDtrmnLstCndDDO crDtrmnLstCndDDO);
	
}
