package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;

import java.util.List;

/**
 * 单元条件维护表 CR_DTRMN_CND_M
 *
 */
public interface CrDtrmnCndMDAO {

	/**
	 * 根据主键查询
	 * @param crDtrmnCndMDO 单元条件维护表对象，主键字段不能为空
	 * 
	 * @return CrDtrmnCndMDO 单元条件维护表对象
	 */
	public CrDtrmnCndMDO query(CrDtrmnCndMDO crDtrmnCndMDO);

	/**
	 * 根据主键查询前一条记录
	 * @param crDtrmnCndMDO 单元条件维护表对象，机构代码、单元实例代码、规则代码、条件代码、生效日期、生效时间、生效时间戳字段不能为空
	 * 
	 * @return CrDtrmnCndMDO 单元条件维护表对象
	 */
	public CrDtrmnCndMDO queryPrevious(CrDtrmnCndMDO crDtrmnCndMDO);
	
	/**
	 * 根据单元实例及规则代码查询
	 * @param crDtrmnCndMDO 单元条件维护表对象，机构代码、单元实例代码、规则代码字段不能为空
	 * 
	 * @return List<CrDtrmnCndMDO> 单元条件维护表对象结果集
	 */
	public List<CrDtrmnCndMDO> queryByUnit(CrDtrmnCndMDO crDtrmnCndMDO);
	
	/**
	 * 根据基准时间、基准时间戳查询
	 * @param crDtrmnCndMDO 单元条件维护表对象，机构代码、单元实例代码、规则代码、生效日期、生效板块、生效时间戳字段不能为空
	 * 
	 * @return List<CrDtrmnCndMDO> 单元条件维护表对象结果集
	 */
	public List<CrDtrmnCndMDO> queryByBaseDate(CrDtrmnCndMDO crDtrmnCndMDO);

	/**
	 * 根据单元实例及规则代码查询最后一条生效数据
	 * @param crDtrmnCndMDO 单元条件维护表对象，机构代码、单元实例代码、规则代码字段不能为空
	 * 
	 * @return CrDtrmnCndMDO 单元条件维护表对象
	 */
	public CrDtrmnCndMDO queryLast(CrDtrmnCndMDO crDtrmnCndMDO);
	
	/**
	 * 查询历史数据
	 * @param crDtrmnCndMDO 单元条件维护表对象，机构代码、单元实例代码、规则代码字段不能为空
	 * 
	 * @return List<CrDtrmnCndMDO> 单元条件维护表对象结果集
	 */
	public List<CrDtrmnCndMDO> queryHistory(CrDtrmnCndMDO crDtrmnCndMDO);
	
	/**
	 * 插入
	 * @param crDtrmnCndMDO 单元条件维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int insert(CrDtrmnCndMDO crDtrmnCndMDO);

	/**
	 * 修改
	 * @param crDtrmnCndMDO 单元条件维护表对象
	 * 
	 * @return int 影响行数
	 */
	public int update(CrDtrmnCndMDO crDtrmnCndMDO);

	/**
	 * 修改状态
	 * @param crDtrmnCndMDO 单元条件维护表对象,机构代码、单元实例代码、规则代码、生效日期、生效时间、生效时间戳、状态不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateStsCd(CrDtrmnCndMDO crDtrmnCndMDO);
	
	/**
	 * 根据主键修改申请结束日期
	 * @param crDtrmnCndMDO 单元条件维护表对象,机构代码、单元实例代码、规则代码、生效日期、生效时间、生效时间戳不能为空
	 * 
	 * @return int 影响行数
	 */
	public int updateAplyEndDt(CrDtrmnCndMDO crDtrmnCndMDO);

	/**
	 * 删除
	 * @param crDtrmnCndMDO 单元条件维护表对象,机构代码、单元实例代码、规则代码字段不能为空
	 * 
	 * @return int 影响行数
	 */
	public int delete(CrDtrmnCndMDO crDtrmnCndMDO);
}
