/*
 * Holds string constants shared by the business components. These cover data status flags (create,
 * update, logical delete), the interest and fee resource code, the separators and bracket signs
 * used to build value and interval strings, single-letter condition-type codes, and column and
 * getter names. A few EAV object and attribute ids follow at the end. Some letters repeat across
 * groups: "D" is both logical delete and the date condition type, so the meaning of a value
 * depends on which field it is read from.
 */
package com.galralia.pf.prodfactory.core.model.constants;

/**
 * 业务组件共用常量
 */
public class ProdcoreConstants {

    // 状态
    /**
     * 新增
     */
    public static final String DATA_CREATE = "C";
    /**
     * 修改
     */
    public static final String DATA_UPDATE = "U";
    /**
     * 逻辑删除
     */
    public static final String DATA_DELETE = "D";


    /**
     * 资源编码
     */
    public static final String INTEREST_FEE_RESOURCE_CODE = "001";


    /**
     * 值拼接字符串分隔符 #
     */
    public static final String VALUE_STR_SPLIT_SIGN = "#";
    /**
     * 值分割符号 ,
     */
    public static final String VALUE_SPLIT_SIGN = ",";
    /**
     * 区间左开
     */
    public static final String LEFT_OPEN = "(";
    /**
     * 区间左闭
     */
    public static final String LEFT_CLOSE = "[";
    /**
     * 区间右开
     */
    public static final String RIGHT_OPEN = ")";
    /**
     * 区间右闭
     */
	public static final String RIGHT_CLOSE = "]";
	/**
     * 金额类型
     */
    public static final String AMOUNT_CONDITION = "A";
	/**
     * 日期类型
     */
    public static final String DATE_CONDITION = "D";
    /**
     * 频度
     */
    public static final String FREQUENCY_CONDITION = "F";
    /**
     * 数量类型
     */
    public static final String NUMBER_CONDITION = "N";

    /**
     * 比率类型
     */
    public static final String RATIO_CONDITION = "R";

    /**
     * 是否类型
     */
    public static final String YN_CONDITION = "Y";

    /**
     * 枚举类型
     */
    public static final String LIST_CONDITION = "L";
    
    /**
     * 利息类型
     */
    public static final String INTEREST_CONDITION = "I";
    
    /**
     * 费用类型
     */
    public static final String FEE_CONDITION = "K";
    /**
     * 点
     */
    public static final String DOT = ".";
    /**
     * @
     */
    public static final String AT = "@";

    /**
     * 状态字段
     */
    public static final String STATUS_COLUMN = "StsCd";

    /**
     * 状态变更日期字段
     */
    public static final String STATUS_CHANGE_DT_COLUMN = "stsChngDt";

    /**
     * APLY_START_DT
     */
    public static final String APLY_START_DT="getAplyStartDt";

    

    /**
     * ZERO
     */
    public static final String ZERO="0";

    /**
     * ZERORATE
     */
    public static final String RATE_ZERO="0.000000";

    /**
     * NODE_DISABLE
     */
    public static final String NODE_DISABLE="node_disable";
    
    // svc
    public static final String EAV_APPROVAL_USE_YN_OBJ_ID = "approvalUseYn";
    /**
     * Attribute id for the system environment code in the EAV lookups.
     */
    public static final String EAV_SYSTEM_ENV_DSCD_ATRBT_ID = "systemEnvDscd";
    /**
     * Holds the same text as EAV_APPROVAL_USE_YN_OBJ_ID. Only the constant's name, not its value,
     * tells the attribute role from the object role.
     */
    public static final String EAV_APPROVAL_USE_YN_ATRBT_ID = "approvalUseYn";

}
