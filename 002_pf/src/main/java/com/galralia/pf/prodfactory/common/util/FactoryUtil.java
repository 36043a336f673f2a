package com.galralia.pf.prodfactory.common.util;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;

/**
 * 实现类共通代码或函数<br>
 * 该类中的方法大多是跨业务的通用方法,若为业务相关的方法请考虑是否需要放到不同的出货Manager类<br>
 *
 *
 *
 */
public class FactoryUtil {

    /**
     * 获得booleanString形式的isTureValue参数<br>
     * 
     * @param isTureValue boolean值.
     * @return ProductBooleanEnum的YES或NO代码
     */
    public static String getProductBooleanString(boolean isTureValue) {
        return isTureValue ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode();
    }

    /**
     * 获得booleanValue,boolean值<br>
     * 
     * @param strBooleanString booleanString值.
     * @return boolean value,true or false.
     */
    public static boolean getProductBooleanValue(String strBooleanString) {
        // Only the exact YES code gives true. Null or any other value gives false.
        return ProductBooleanEnum.YES.getCode().equals(strBooleanString);
    }

	
}
