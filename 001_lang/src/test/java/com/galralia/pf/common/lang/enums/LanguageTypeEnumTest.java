/*
 * Checks three things. First, that the language type lookup ignores case and falls back to Korean
 * for null, empty or unlisted values. Second, that the language code of a stored item maps to a
 * language type code, and only language codes map. Third, that a condition type's label follows
 * the requested language.
 */
package com.galralia.pf.common.lang.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The language type of a request picks the label every enum shows, and the language code of a
 * stored multi-language item becomes the suffix of its message cache key.
 */
public class LanguageTypeEnumTest {

    @Test
    public void requestLanguageTypeIsFoundByCodeWhateverItsCase() {
        // "en" matches ENGLIASH_LANGUAGE_TYPE directly by its code.
        assertEquals(LanguageTypeEnum.ENGLIASH_LANGUAGE_TYPE, LanguageTypeEnum.getLanguageType("en"));
        // Upper-case "KO" still finds Korean, because the lookup compares ignoring case.
        assertEquals(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE, LanguageTypeEnum.getLanguageType("KO"));
    }

    @Test
    public void blankOrUnknownLanguageTypeGivesKorean() {
        // With null, no primary tag is extracted, nothing matches, and the Korean default is
        // returned.
        assertEquals(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE, LanguageTypeEnum.getLanguageType(null));
        assertEquals(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE, LanguageTypeEnum.getLanguageType(""));
        // "fr" is not a listed code, so the fallback applies.
        assertEquals(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE, LanguageTypeEnum.getLanguageType("fr"));
    }

    @Test
    public void storedLanguageCodeMapsToTheRequestLanguageType() {
        assertEquals("ko", LanguageTypeEnum.getLanguageDscdToLanguageTypeCode("01"));
        assertEquals("cn", LanguageTypeEnum.getLanguageDscdToLanguageTypeCode("03"));
        // "ko" is a language type code, not a language code, so no constant's language code equals
        // it and the result is null.
        assertNull(LanguageTypeEnum.getLanguageDscdToLanguageTypeCode("ko"));
    }

    @Test
    public void conditionTypeNameFollowsTheLanguageTypeAndFallsBackToKorean() {
        assertEquals("目录", ProductConditionTypeEnum.DISCRETE.getName("cn"));
        assertEquals("LIST", ProductConditionTypeEnum.DISCRETE.getName("en"));
        // "ja" has no label of its own on the condition type, so the test expects the Korean
        // label.
        assertEquals("목록", ProductConditionTypeEnum.DISCRETE.getName("ja"));
    }
}
