package com.galralia.pf.prodcore.core.service.repository.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;

import java.util.List;

/**
 * Screen config rows are addressed by the pair objId and atrbtId. Single lookup and delete take
 * both ids directly, not a model object.
 */
public interface EAVObjectAttributeScreenConfigRepository {

	/**
	 * 根据主键查询实体配置属性
	 * 
	 * @param objId
	 * @param atrbtId
	 * @return
	 */
	public EAVObjectAttributeScreenConfig queryEAVObjectAttributeScreenConfig(String objId, String atrbtId);

	/**
	 * 根据条件动态查询实体配置属性
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVObjectAttributeScreenConfig> queryEAVObjectAttributeScreenConfigList(
			EAVObjectAttributeScreenConfig in);

	/**
	 * 创建实体配置属性
	 * 
	 * @param in
	 * @return
	 */
	public boolean createEAVObjectAttributeScreenConfig(EAVObjectAttributeScreenConfig in);

	/**
	 * 根据主键修改实体配置属性
	 * 
	 * @param in
	 * @return
	 */
	public boolean updateEAVObjectAttributeScreenConfig(EAVObjectAttributeScreenConfig in);

	/**
	 * 根据主键删除实体配置属性
	 * 
	 * @param objId
	 * @param atrbtId
	 * @return
	 */
	public boolean deleteEAVObjectAttributeScreenConfig(String objId, String atrbtId);

}
