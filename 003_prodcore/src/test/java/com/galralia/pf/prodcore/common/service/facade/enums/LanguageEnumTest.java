package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * A server message is cached under its key plus the language type derived from its stored
 * language code, and read back under the key plus the request's language type; the two must meet.
 */
public class LanguageEnumTest {

    @Test
    public void storedLanguageCodeGivesTheLanguageTypeOfTheSameLanguage() {
        assertEquals(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE.getCode(),
            LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(LanguageEnum.KOREAN.getCode()));
        assertEquals(LanguageTypeEnum.ENGLIASH_LANGUAGE_TYPE.getCode(),
            LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(LanguageEnum.ENGLISH.getCode()));
        assertEquals(LanguageTypeEnum.CHANISE_LANGUAGE_TYPE.getCode(),
            LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(LanguageEnum.CHINESES.getCode()));
        assertEquals(LanguageTypeEnum.JAPANESE_LANGUAGE_TYPE.getCode(),
            LanguageTypeEnum.getLanguageDscdToLanguageTypeCode(LanguageEnum.JAPANESE.getCode()));
    }
}
