package com.galralia.pf.prodcore.core.engine.manager.impl.cache;

import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 消息缓存初始化
 *
 */
public class ProductInitMessageDataManager {

	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;
	
	//存放消息的变量
    public static Map<String, MultiLanguageItemManagementMaster> MESSAGE_CONTEXT = new HashMap<>();

	/**
	 * Runs once after injection and loads every item whose item distinction code is "01" into the
	 * static MESSAGE_CONTEXT. If the query throws or returns no rows, the map stays empty and the
	 * error texts fall back to the error code enums.
	 */
	@PostConstruct
	public void init() {
		List<MultiLanguageItemManagementMaster>  resultList = null;
		try {
			 MultiLanguageItemManagementMaster  multiLanguageItemManagementMasterCond = new MultiLanguageItemManagementMaster();
			 multiLanguageItemManagementMasterCond.setItemDscd("01");//消息
			 resultList = multiLanguageItemManagementMasterRepository.queryMultiLanguageItemManagementMasterList(multiLanguageItemManagementMasterCond);
			 //消息不为空，则将其放到context中
			 if(!CollectionUtils.isEmpty(resultList)) {
				 _setGlobalVariableMessage(resultList);
			 }
		} catch (Throwable throwable) {
			LOGGER.error("Failed to load message cache", throwable);
		}

		
	}
	
    /**
     * 将消息按照  编码-语言的方式作为kv放到context中
     *
     * @param inList 按照语言划分好的消息列表
     */
    private void _setGlobalVariableMessage( List<MultiLanguageItemManagementMaster> inList) {

        if(MESSAGE_CONTEXT == null) {
            MESSAGE_CONTEXT = new HashMap<>();
        }

        for(MultiLanguageItemManagementMaster  multiLanguageItemManagementMaster : inList) {
            String languageTypeEnumCode = LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(multiLanguageItemManagementMaster.getLanguageDscd());
            // The key is the item key value followed directly by the language type code, with no
            // separator. Lookups must build the key the same way.
            String key = multiLanguageItemManagementMaster.getItemKeyValue() + languageTypeEnumCode;//编码+语言
            // The first row for a key wins and later duplicates are skipped, so the repository's
            // row order decides which entry is kept.
            if(MESSAGE_CONTEXT.get(key) == null) {
            	MESSAGE_CONTEXT.put(key, multiLanguageItemManagementMaster);
            }
        }
    }
    
}
