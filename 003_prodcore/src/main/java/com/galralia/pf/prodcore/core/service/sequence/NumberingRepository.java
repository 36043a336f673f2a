package com.galralia.pf.prodcore.core.service.sequence;

import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;

/**
 * Supplies a date-and-business numbering prefix and the keys generated from it.
 */
public interface NumberingRepository {
    /**
     * 获取编码生成规则前缀
     *
     * @return
     */
    String getNumberingPreFixByConstants(String currentDate, String business);

    <T> String getGeneratedKey(String batchPreCode, NumberingCodeEnum numberingCode, T data);
}
