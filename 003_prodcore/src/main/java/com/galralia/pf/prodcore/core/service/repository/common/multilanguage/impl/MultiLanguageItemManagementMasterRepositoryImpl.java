/*
 * Bridges the multi-language item service model and the PdMltLngItmM table. Each method converts
 * its argument to a data object with MultiLanguageItemManagementMasterCoreConverter, calls one
 * PdMltLngItmMDAO method, and converts the result back. The four read methods never touch memory
 * state. Create, update and delete of an item whose getItemDscd() equals the SERVER_MSG code also
 * adjust the static MESSAGE_CONTEXT held by ProductInitMessageDataManager, so cached server
 * messages follow the table. The database write runs first, and update and delete touch the cache
 * only after the DAO reports exactly one affected row.
 */
package com.galralia.pf.prodcore.core.service.repository.common.multilanguage.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMltLngItmMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMDO;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.impl.cache.ProductInitMessageDataManager;
import com.galralia.pf.prodcore.core.model.enums.MultiLanguageTypeDscdEnum;
import com.galralia.pf.prodcore.core.service.convertor.common.multilanguage.MultiLanguageItemManagementMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MultiLanguageItemManagementMasterRepositoryImpl implements
		MultiLanguageItemManagementMasterRepository {
	@Autowired
	private PdMltLngItmMDAO pdMltLngItmMDAO;
	
	@Override
	public MultiLanguageItemManagementMaster queryMultiLanguageItemManagementMaster(
			MultiLanguageItemManagementMaster in) {
		PdMltLngItmMDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(in);
		// Whatever the DAO returns, including no match, goes straight to the converter, so how a
		// miss looks to the caller depends on that converter.
		PdMltLngItmMDO outDo = pdMltLngItmMDAO.query(inDO);
		return MultiLanguageItemManagementMasterCoreConverter
				.convertPdMltLngItmMDOToMultiLanguageItemManagementMaster(outDo);
	}

	@Override
	public MultiLanguageItemManagementMaster dupCheckMultiLanguageItemManagementMaster(
			MultiLanguageItemManagementMaster in) {
		PdMltLngItmMDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(in);
		// Same convert, call and convert flow as the query above; only the DAO statement differs.
		PdMltLngItmMDO outDo = pdMltLngItmMDAO.dupCheck(inDO);
		return MultiLanguageItemManagementMasterCoreConverter
				.convertPdMltLngItmMDOToMultiLanguageItemManagementMaster(outDo);
	}

	@Override
	public List<MultiLanguageItemManagementMaster> queryMultiLanguageItemManagementMasterList(
			MultiLanguageItemManagementMaster in) {
		// List searches build the custom data object instead of the plain one and pass it to the
		// DAO's dynamic and menu-info statements as the filter.
		PdMltLngItmMCustomDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMCustomDO(in);
		List<PdMltLngItmMDO> outDoList = pdMltLngItmMDAO.queryDynamic(inDO);
		return MultiLanguageItemManagementMasterCoreConverter
				.convertPdMltLngItmMDOListToMultiLanguageItemManagementMasterList(outDoList);
	}

	@Override
	public List<MultiLanguageItemManagementMaster> queryListMultiLanguageItemManagementMasterForMenuInfo(
			MultiLanguageItemManagementMaster in) {
		PdMltLngItmMCustomDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMCustomDO(in);
		List<PdMltLngItmMDO> outDoList = pdMltLngItmMDAO.queryListByMenuInfo(inDO);
		return MultiLanguageItemManagementMasterCoreConverter
				.convertPdMltLngItmMDOListToMultiLanguageItemManagementMasterList(outDoList);
	}

	@Override
	public boolean createMultiLanguageItemManagementMaster(
			MultiLanguageItemManagementMaster in) {
		PdMltLngItmMDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(in);
		// The row is written before the cache is touched, so an insert that throws leaves
		// MESSAGE_CONTEXT unchanged.
		pdMltLngItmMDAO.insert(inDO);
		
		// Only server-message items are mirrored in MESSAGE_CONTEXT; other item kinds stop after
		// the insert.
		if(StringUtils.equals(MultiLanguageTypeDscdEnum.SERVER_MSG.getCode(),in.getItemDscd()))
		{
			//缓存中消息的key=“messageID+语言类型”
			String languageTypeEnumCode=LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(in.getLanguageDscd());
			// The key joins the two codes with no separator, for example item key value E001 and
			// language type code 01 give E00101.
			String key=in.getItemKeyValue()+languageTypeEnumCode;
			// The entry is put only when the key is absent, so an entry already cached under this
			// key is kept and not replaced by the new row.
			if(ProductInitMessageDataManager.MESSAGE_CONTEXT.get(key)==null)
			{
				ProductInitMessageDataManager.MESSAGE_CONTEXT.put(key,in);
			}
		}
		
		// The insert result is not inspected, so true only means the insert returned without
		// throwing.
		return true;
	}

	@Override
	public boolean updateMultiLanguageItemManagementMaster(
			MultiLanguageItemManagementMaster in) {
		PdMltLngItmMDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(in);
		// Exactly one affected row counts as success. Zero rows or more than one give false and
		// leave the cache alone.
		boolean isSuccess = pdMltLngItmMDAO.update(inDO) == 1;
		
		if(isSuccess && StringUtils.equals(MultiLanguageTypeDscdEnum.SERVER_MSG.getCode(),in.getItemDscd()))
		{
			//缓存中消息的key=“messageID+语言类型”
			String languageTypeEnumCode=LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(in.getLanguageDscd());
			String key=in.getItemKeyValue()+languageTypeEnumCode;
			// Both branches end with this input object stored under the key, whether or not an
			// older entry existed.
			if(ProductInitMessageDataManager.MESSAGE_CONTEXT.get(key)==null)
			{
				ProductInitMessageDataManager.MESSAGE_CONTEXT.put(key,in);
			}
			else
			{
				ProductInitMessageDataManager.MESSAGE_CONTEXT.remove(key);
				ProductInitMessageDataManager.MESSAGE_CONTEXT.put(key,in);
			}
		}
		
		return isSuccess;
	}

	@Override
	public boolean deleteMultiLanguageItemManagementMaster(
			MultiLanguageItemManagementMaster in) {
		PdMltLngItmMDO inDO = MultiLanguageItemManagementMasterCoreConverter
				.convertMultiLanguageItemManagementMasterToPdMltLngItmMDO(in);
		// Same exactly-one-row rule as update, and only then is the cached message dropped.
		boolean isSuccess = pdMltLngItmMDAO.delete(inDO) == 1;
		
		if(isSuccess && StringUtils.equals(MultiLanguageTypeDscdEnum.SERVER_MSG.getCode(),in.getItemDscd()))
		{
			//缓存中消息的key=“messageID+语言类型”
			String languageTypeEnumCode=LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(in.getLanguageDscd());
			String key=in.getItemKeyValue()+languageTypeEnumCode;
			// Removal happens only when an entry is cached, so deleting a message that was never
			// cached changes nothing in memory.
			if(ProductInitMessageDataManager.MESSAGE_CONTEXT.get(key)!=null)
			{
				ProductInitMessageDataManager.MESSAGE_CONTEXT.remove(key);
			}
		}
		
		return isSuccess;
	}

	public void setPdMltLngItmMDAO(PdMltLngItmMDAO pdMltLngItmMDAO) {
		this.pdMltLngItmMDAO = pdMltLngItmMDAO;
	}
}
