package com.galralia.pf.prodcore.core.service.sequence;

import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;

/**
 * Supplies the numbering prefix of a tenant and object type and the keys generated from it.
 */
public interface NumberingRepository {
    /**
     * 获取编码生成规则前缀
     *
     * @return
     */
    String getNumberingPreFixByConstants(String tntInstId, String nbrgObjDscd);

    <T> String getGeneratedKey(String tntInstId, NumberingCodeEnum numberingCode, T data);
}
