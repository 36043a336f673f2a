/*
 * Declares one lookup that takes a TaskObjectJoinOutDO as its criteria and returns the matching
 * TaskObjectJoinDO records as a list.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinOutDO;

import java.util.List;

/**
 * The OutDO type is the input and the plain DO type is the result here, unlike the other custom
 * DAOs.
 */
public interface TaskObjectJoinDAO {
	
	/**
	 * 查找试算的对象集
	 * 
	 * @param taskObjectJoinOutDO
	 * @return 对象集
	 */
	List<TaskObjectJoinDO> query(TaskObjectJoinOutDO taskObjectJoinOutDO);
	
}
