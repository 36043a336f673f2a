package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.ProjectJoinPublishDO;

import java.util.List;

/**
 * All three ids are plain Strings of the same type, so swapping two arguments still compiles; keep
 * the order tntInstId, txId, calcnUnitId.
 */
public interface TaskJoinDistributionDAO {

	/**
	 * 查询工程列表和最新发布信息列表
	 * @param tntInstId
	 * @param txId
	 * @param calcnUnitId
	 * @return 工程列表和最新发布信息列表
	 */
	List<ProjectJoinPublishDO> query(String tntInstId, String txId, String calcnUnitId);
	
}
