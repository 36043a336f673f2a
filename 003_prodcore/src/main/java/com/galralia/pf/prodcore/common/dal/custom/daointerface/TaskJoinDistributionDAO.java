package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.ProjectJoinPublishDO;

import java.util.List;

/**
 * All three are plain Strings of the same type, so swapping two arguments still compiles; keep
 * the order tntInstId, regStaffId, dvlpTaskNm.
 */
public interface TaskJoinDistributionDAO {

	/**
	 * 查询工程列表和最新发布信息列表
	 * @param tntInstId
	 * @param regStaffId
	 * @param dvlpTaskNm
	 * @return 工程列表和最新发布信息列表
	 */
	List<ProjectJoinPublishDO> query(String tntInstId, String regStaffId, String dvlpTaskNm);
	
}
