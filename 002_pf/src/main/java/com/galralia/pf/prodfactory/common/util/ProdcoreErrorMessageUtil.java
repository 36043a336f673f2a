/*
 * Turns an error code into message text for a language from two sources: a preloaded message cache
 * keyed by code plus language, and the error-code enum's per-language descriptions.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.core.engine.manager.impl.cache.ProductInitMessageDataManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;

public class ProdcoreErrorMessageUtil {
    
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    public static String getErrorMessageByLanguageType(String languageType, String code) {
        // The text comes from the enum's getDesc for the requested language, so the result depends
        // on what the enum holds for that code.
        ErrorCodeEnum errorEnum = ErrorCodeEnum.getByCode(code);
        return errorEnum.getDesc(languageType);
    }
    
    public static String getExternalErrorMessageByLanguageType(String languageType, String code) {
        String errorMessage = null;
        // The key is a plain concatenation with no separator, so code "E01" with language "en"
        // looks up "E01en". When the cache has no entry the method returns null, and callers must
        // supply a fallback.
        String messageContextKey = code + languageType;
        
        if (ProductInitMessageDataManager.MESSAGE_CONTEXT.get(messageContextKey) != null) {
            errorMessage = ProductInitMessageDataManager.MESSAGE_CONTEXT.get(messageContextKey)
                    .getItemValue();
        } else {
            logger.debug("ProductInitMessageDataManager.MESSAGE_CONTEXT.get(messageContextKey).getItemValue() is null");
        }
        return errorMessage;
    }
}
