package com.galralia.pf.common.lang.enums;

/**
 * An enum with a stored code and its names in each language the screens show.
 */
public interface IEnum {

    String getCode();

    String getEnglishName();

    String getChineseName();

    String getKoreanName();

    String getDescription();
}
