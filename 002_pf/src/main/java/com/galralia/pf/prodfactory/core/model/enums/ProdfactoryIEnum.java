/*
 * Read-only contract for enums exposing a code, three language labels and a description.
 */
package com.galralia.pf.prodfactory.core.model.enums;

public interface ProdfactoryIEnum
{

    String getCode();

    String getEnglishName();

    String getChineseName();

    String getKoreanName();

    String getDescription();
}
