package com.galralia.pf.prodcore.core.service.repository.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;

import java.util.List;

/**
 * Entity repository. The tree query goes through a custom data object and its own DAO call, so it
 * is a separate path from queryEAVEntityList.
 */
public interface EAVEntityRepository {
	/**
	 * query single entity only
	 * 
	 * @param in
	 * @return
	 */
	public EAVEntity queryEAVEntity(EAVEntity in);

	/**
	 * query multi entities
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVEntity> queryEAVEntityList(EAVEntity in);

	/**
	 * query entity list for tree hierarchy relationship
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVEntity> queryEAVEntityListForTree(EAVEntity in);

	/**
	 * create entities
	 * 
	 * @param in
	 * @return
	 */
	public boolean createEAVEntity(EAVEntity in);

	/**
	 * update entities
	 * 
	 * @param in
	 * @return
	 */
	public boolean updateEAVEntity(EAVEntity in);

	/**
	 * remove entities
	 * 
	 * @param in
	 * @return
	 */
	public boolean deleteEAVEntity(EAVEntity in);
}
