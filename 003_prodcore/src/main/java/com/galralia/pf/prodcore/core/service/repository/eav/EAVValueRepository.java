package com.galralia.pf.prodcore.core.service.repository.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;

import java.util.List;

/**
 * EAV属性值关联表服务
 */
public interface EAVValueRepository {

	/**
	 * 根据主键查询属性值关联信息
	 * 
	 * @param in
	 * @return
	 */
	public EAVValue queryEAVEARelation(EAVValue in);

	/**
	 * 查询重复属性值关联信息
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVValue> queryEAVEARelationCheckDup(EAVValue in);

	/**
	 * 根据条件动态查询属性值关联信息
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVValue> queryEAVEARelationList(EAVValue in);

	/**
	 * query max sequence number for "N" value attribute
	 * 
	 * @param objId
	 * @param atrbtId
	 * @return
	 */
	public int queryMaxSeqNbr(String objId, String atrbtId);

	/**
	 * 创建属性值关联信息
	 * 
	 * @param in
	 * @return
	 */
	public boolean createEAVEARelation(EAVValue in);

	/**
	 * 根据主键修改属性值关联信息
	 * 
	 * @param in
	 * @return
	 */
	public boolean updateEAVEARelation(EAVValue in);

	/**
	 * 根据主键删除属性值关联信息
	 * 
	 * @param in
	 * @return
	 */
	public boolean deleteEAVEARelation(EAVValue in);

	/**
	 * 根据objId删除所有关联的属性值confiuration, value and pf
	 * 
	 * @param objId
	 * @return
	 */
	public boolean deleteAllRelations(String objId);
	
	/************************************************** EAVValueMaster *******************************************************/
	
	/**
	 * query EAV Value master
	 * 
	 * @param in
	 * @return
	 */
	public EAVValue queryEAVValue(EAVValue in);

	/**
	 * create EAV Value master
	 * 
	 * @param in
	 * @return
	 */
	public boolean createEAVValue(EAVValue in);

	/**
	 * update EAV Value master
	 * 
	 * @param in
	 * @return
	 */
	public boolean updateEAVValue(EAVValue in);

	/**
	 * delete EAV Value master
	 * 
	 * @param in
	 * @return
	 */
	public boolean deleteEAVValue(EAVValue in);
	
	/**
	 * select with conditions
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVValue> queryListEAVValueMaster(EAVValue in);
	
	/**
	 * EAV Value Detail for save PF input
	 * 
	 * @param in
	 * @return
	 */
	public boolean saveEAVValueDetail(EAVValueWrap in);

}
