package com.galralia.pf.prodcore.core.service.repository.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;

import java.util.List;

/**
 * Repository for attribute master records. In the implementation, create always answers true,
 * while update and delete answer true only when exactly one row changes.
 */
public interface EAVAttributeRepository {

	/**
	 * query a single attribute
	 * 
	 * @param id
	 * @return
	 */
	public EAVAttribute queryEAVAttribute(String id);

	/**
	 * query attributes
	 * 
	 * @param in
	 * @return
	 */
	public List<EAVAttribute> queryEAVAttributeList(EAVAttribute in);

	/**
	 * create
	 * 
	 * @param in
	 * @return
	 */
	public boolean createEAVAttribute(EAVAttribute in);

	/**
	 * update
	 * 
	 * @param in
	 * @return
	 */
	public boolean updateEAVAttribute(EAVAttribute in);

	/**
	 * remove
	 * 
	 * @param in
	 * @return
	 */
	public boolean deleteEAVAttribute(EAVAttribute in);

}
