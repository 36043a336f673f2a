/*
 * Holds the product factory's shared constants. These include HTTP header names, tenant and
 * industry codes, the parts and lengths of the business serial number, file-storage settings, and
 * a long run of transaction event codes. The event codes are grouped by catalog, project, publish,
 * product configuration, product, product template, condition-group template, condition template,
 * login and tenant. Most event codes hold a value equal to their own constant name, so a code seen
 * in a log or request maps straight back to its constant; CLEAR_CACHE_SVC holds a coded service
 * number instead. Every member is public static final with a literal value, so each is a
 * compile-time constant that javac inlines into the classes reading it. Changing a value therefore
 * needs those classes rebuilt as well.
 */
package com.galralia.pf.prodfactory.core.model.constants;

/**
 * 产品工厂系统常量类
 */
public class ProductFactoryConstants {

	/**
	 * 请求头key：语言
	 */
	public static final String HTTP_ACCEPT_LANGUAGE = "Accept-Language";
	/**
	 * HTTP header name for the body's media type, kept beside Accept-Language. HTTP treats header
	 * names as case-insensitive, so this exact spelling matters only where code compares it as a
	 * plain string.
	 */
	public static final String HTTP_CONTENT_TYPE = "Content-Type";
	
	/**
	 * 租聘户id
	 */
	public static final String TNT_INST_ID = "000";
	
	/**
	 * 金融行业代码
	 */
	public static final String FINANCIAL_INDUSTRY_CODE = "01";
	
	
	/**
	 * Name of the serial-number sequence. GenProdFactoryBizNoUtil does not look the number up by
	 * this name; it appends the sequence value carried in the operation context. The lengths below
	 * set the budget. The generator's fixed parts take 22 characters, so a 40-character total with
	 * an 8-character sequence leaves 10 characters for the event code and operator slice together;
	 * a 2-character slice then leaves exactly 8 for the event code. The generator appends the
	 * version characters 1 and 0 as literals, so editing BIZ_NO_DATA_VERSION or
	 * BIZ_NO_SYSTEM_VERSION alone does not change generated numbers.
	 */
	public static final String PRODFACTORY_BIZ_NO_SEQ_NAME = "prodfactory_biz_no_seq";
	
	
	/**
     * 流水号数据版本
     */
    public static final String BIZ_NO_DATA_VERSION = "1";

    /**
     * 流水号系统版本
     */
    public static final String BIZ_NO_SYSTEM_VERSION = "0";
    
    /**
     * 产品工厂流水号编码
     */
    public static final String PRODFACTORY_BIZ_NO_SYSTEM_CODE = "01";
    
    /**
     * 产品工厂流水号扩展码
     */
    public static final String PRODFACTORY_BIZ_NO_EXT_CODE = "000000";
    
    /**
     * 产品工厂流水号分片号
     */
    public static final String PRODFACTORY_BIZ_NO_SHARD_CODE = "00";
    
    /**
     * 流水号序列长度
     */
    public static final int BIZ_NO_SEQUENCE_LENGTH = 8;
	
	
	 /**
     * 流水号总长度
     */
    public static final int BIZ_NO_TOTAL_LENGTH = 40;
    
    //OSS文件服务
    public static final String OSS_SERVER_URL="http://oss-cn-hangzhou-zmf.aliyuncs.com";
    /**
     * Client id for the OSS file service at OSS_SERVER_URL. It pairs with OSS_CLIENT_PASS, and the
     * two must be changed together. Because the value is inlined at compile time, classes that
     * read it pick up a new value only after they are recompiled.
     */
    public static final String OSS_CLIENT_ID="YOUR_OSS_CLIENT_ID";
    /**
     * Secret paired with OSS_CLIENT_ID for the same service. It is sent alongside that id wherever
     * the client is built from these constants.
     */
    public static final String OSS_CLIENT_PASS="YOUR_OSS_CLIENT_SECRET";
    /**
     * Bucket id kept as a six-character String, so its leading zero survives. Parsed as a number
     * it would become 37157 and no longer match.
     */
    public static final String OSS_BUCKET_ID="037157";
    
    //分类目录
    /**
     * 分类目录-新增分类目录
     */
    public static final String CATLG_CREATE_CATLG="CATLG_CREATE_CATLG";
    /**
     * 分类目录-更新分类目录
     */
    public static final String CATLG_UPDATE_CATLG="CATLG_UPDATE_CATLG";
    /**
     * 分类目录-删除分类目录
     */
    public static final String CATLG_DELETE_CATLG="CATLG_DELETE_CATLG";
    /**
     * 分类目录-查询分类目录
     */
    public static final String CATLG_QUERY_CATLG="CATLG_QUERY_CATLG";
    
    //项目
    /**
     * 项目-创建项目
     */
    public static final String PRJT_CREATE_PRJT_BASE = "PRJT_CREATE_PRJT_BASE";
    /**
     * 项目-更新项目基础信息
     */
    public static final String PRJT_UPDATE_PRJT_BASE = "PRJT_UPDATE_PRJT_BASE";
    /**
     * 项目-删除项目
     */
    public static final String PRJT_DELETE_PRJT = "PRJT_DELETE_PRJT";
    /**
     * 项目-查询项目基础信息
     */
    public static final String PRJT_QUERY_PRJT_BASE = "PRJT_QUERY_PRJT_BASE";
    /**
     * 项目-查询项目列表
     */
    public static final String PRJT_QUERY_PRJT_BASE_LST = "PRJT_QUERY_PRJT_BASE_LST";
    /**
     * 项目-查询指定项目或是项目列表信息
     */
    public static final String PRJT_QUERY_PRJT_LST = "PRJT_QUERY_PRJT_LST";
    /**
     * 项目-查询项目下的发布列表信息
     */
    public static final String PRJT_QUERY_PRJT_PBLSH_LST = "PRJT_QUERY_PRJT_PBLSH_LST";
    /**
     * 项目-查询项目基础信息对象(001ProdCore)
     */
    public static final String PRJT_QUERY_PRJT_BASE_OBJ = "PRJT_QUERY_PRJT_BASE_OBJ";
    /**
     * 项目-查询项目下发布的进度
     */
    public static final String PRJT_QUERY_PRJT_PRGRES_LST = "PRJT_QUERY_PRJT_PRGRES_LST";

    
    //发布
    /**
     * 发布-创建发布基础信息
     */
    public static final String PBLSH_CREATE_BASE = "PBLSH_CREATE_BASE";
    /**
     * 发布-更新发布基础信息
     */
    public static final String PBLSH_UPDATE_BASE = "PBLSH_UPDATE_BASE";
    /**
     * 发布-更新产品数据
     */
    public static final String PBLSH_UPDATE_PROD = "PBLSH_UPDATE_PROD";
    /**
     * 发布-删除发布基础信息
     */
    public static final String PBLSH_DELETE_BASE = "PBLSH_DELETE_BASE";
    /**
     * 发布-查询发布基础信息
     */
    public static final String PBLSH_QUERY_BASE = "PBLSH_QUERY_BASE";
    /**
     * 发布-查询发布基础信息列表
     */
    public static final String PBLSH_QUERY_BASE_LST = "PBLSH_QUERY_BASE_LST";
    /**
     * 发布-创建发布包
     */
    public static final String PBLSH_CREATE_PBLSH = "PBLSH_CREATE_PBLSH";
    /**
     * 发布-发布到系统
     */
    public static final String PBLSH_CREATE_SYSTEM = "PBLSH_CREATE_SYSTEM";
    /**
     * 发布-删除发布包
     */
    public static final String PBLSH_DELETE_PBLSH = "PBLSH_DELETE_PBLSH";
    /**
     * 发布-删除在某系统的发布记录
     */
    public static final String PBLSH_DELETE_SYSTEM = "PBLSH_DELETE_SYSTEM";
    /**
     * 发布-查询发布包
     */
    public static final String PBLSH_GET_PBLSH = "PBLSH_GET_PBLSH";
    /**
     * 发布-查询发布在某系统的信息
     */
    public static final String PBLSH_GET_SYSTEM = "PBLSH_GET_SYSTEM";
    /**
     * 发布-查询发布包列表
     */
    public static final String PBLSH_QUERY_PBLSH_LIST = "PBLSH_QUERY_PBLSH_LIST";
    /**
     * 发布-查询所有系统的发布列表
     */
    public static final String PBLSH_QUERY_SYSTEM_LIST = "PBLSH_QUERY_SYSTEM_LIST";
    /**
     * 发布-编辑发布包
     */
    public static final String PBLSH_SAVE_PBLSH = "PBLSH_SAVE_PBLSH";
    /**
     * 发布-编辑发布信息
     */
    public static final String PBLSH_SAVE_SYSTEM = "PBLSH_SAVE_SYSTEM";
    /**
     * 发布-导出变更清单文件
     */
    public static final String PBLSH_QUERY_CHANGE_LIST_FILE = "PBLSH_QUERY_CHANGE_LIST_FILE";
    
    //产品配置
    /**
     * 产品配置-创建/编辑产品或模板的配置
     */
    public static final String PROD_CND_SAVE="PROD_CND_SAVE";
    /**
     * 产品配置-删除某个产品或模板的配置信息
     */
    public static final String PROD_CND_DELETE="PROD_CND_DELETE";
    /**
     * 产品配置-获取产品分页列表或模板的配置列表
     */
    public static final String PROD_CND_QUERY_LST="PROD_CND_QUERY_LST";
    /**
     * 产品配置-获取产品或模板的配置历史信息
     */
    public static final String PROD_CND_QUERY_HIST="PROD_CND_QUERY_HIST";
    /**
     * 产品配置-获取某个产品或模板的配置信息
     */
    public static final String PROD_CND_QUERY_DTL="PROD_CND_QUERY_DTL";
    /**
     * 配置交易前收费情况
     */
    public static final String PROD_CND_FEE_DC_QUERY="PROD_CND_FEE_DC_QUERY";
    /**
     * 配置交易前收费情况
     */
    public static final String PROD_CND_FEE_DC_QUERY_LST="PROD_CND_FEE_DC_QUERY_LST";
    /**
     * 配置交易前收费情况
     */
    public static final String PROD_CND_FEE_DC_CREATE="PROD_CND_FEE_DC_CREATE";
    /**
     * 配置交易前收费情况
     */
    public static final String PROD_CND_FEE_DC_UPDATE="PROD_CND_FEE_DC_UPDATE";
    /**
     * 配置交易前收费情况
     */
    public static final String PROD_CND_FEE_DC_DELETE="PROD_CND_FEE_DC_DELETE";
    
    // ==== 产品部分 =====
    
    /**
     * 产品基础信息录入
     */
    public static final String PROD_CREATE_BASE="PROD_CREATE_BASE";
    /**
     * 复制产品
     */
    public static final String PROD_COPY_BASE="PROD_COPY_BASE";

    /**
     * 产品基础信息编辑
     */
    public static final String PROD_UPDATE_BASE="PROD_UPDATE_BASE";
    /**
     * 产品客户分层参数编辑
     */
    public static final String PROD_UPDATE_CUST_SEG_REL="PROD_UPDATE_CUST_SEG_REL";
    /**
     * 产品客户适用条件参数编辑
     */
    public static final String PROD_UPDATE_CUST_REL="PROD_UPDATE_CUST_REL";
    /**
     * 产品所需证明文件编辑
     */
    public static final String PROD_UPDATE_DOC_REL="PROD_UPDATE_DOC_REL";
    /**
     * 产品关系参数编辑
     */
    public static final String PROD_UPDATE_REL="PROD_UPDATE_REL";
    /**
     * 产品适用机构参数编辑
     */
    public static final String PROD_UPDATE_BRNCH_REL="PROD_UPDATE_BRNCH_REL";
    /**
     * 产品适用渠道参数编辑
     */
    public static final String PROD_UPDATE_CHNL_REL="PROD_UPDATE_CHNL_REL";
    /**
     * 产品别名参数编辑
     */
    public static final String PROD_UPDATE_ALIAS_NM="PROD_UPDATE_ALIAS_NM";
    /**
     * 产品关联分类参数编辑
     */
    public static final String PROD_UPDATE_CLSF="PROD_UPDATE_CLSF";
    /**
     * 产品附加信息参数编辑
     */
    public static final String PROD_UPDATE_ADDTN_INFO="PROD_UPDATE_ADDTN_INFO";
    /**
     * 编辑多语种产品别名
     */
    public static final String PROD_UPDATE_BASE_NM="PROD_UPDATE_BASE_NM";
    /**
     * 更新产品提前还款信息
     */
    public static final String PROD_UPDATE_PIRT_REL="PROD_UPDATE_PIRT_REL";
    /**
     * 更新产品员工相关信息
     */
    public static final String PROD_UPDATE_EMPL_REL="PROD_UPDATE_EMPL_REL";
    /**
     * 互斥优选
     */
    public static final String PROD_UPDATE_PSBK_INFO="PROD_UPDATE_PSBK_INFO";
    /**
     * 查询产品基础信息
     */
    public static final String PROD_QUERY_BASE="PROD_QUERY_BASE";
    /**
     * 查询产品基础信息列表(分页)
     */
    public static final String PROD_QUERY_BASE_LIST="PROD_QUERY_BASE_LIST";				
    /**
     * 查询产品客户分层参数信息和适用产品客户
     */
    public static final String PROD_QUERY_CUST_SEG_REL_LST="PROD_QUERY_CUST_SEG_REL_LST";
    /**
     * 查询产品客户资信等级和推荐渠道
     */
    public static final String PROD_QUERY_CUST_REL_LST="PROD_QUERY_CUST_REL_LST";
    /**
     * 查询产品所需证明文件
     */
    public static final String PROD_QUERY_DOC_REL_LST="PROD_QUERY_DOC_REL_LST";
    /**
     * 查询产品关联关系列表
     */
    public static final String PROD_QUERY_REL_LST="PROD_QUERY_REL_LST";
    /**
     * 查询产品适用机构列表
     */
    public static final String PROD_QUERY_BRNCH_REL_LST="PROD_QUERY_BRNCH_REL_LST";
    /**
     * 查询产品适用渠道列表
     */
    public static final String PROD_QUERY_CHNL_REL_LST="PROD_QUERY_CHNL_REL_LST";
    /**
     * 查询产品别名参数列表
     */
    public static final String PROD_QUERY_ALIAS_NM_LST="PROD_QUERY_ALIAS_NM_LST";
    /**
     * 查询值分类分类列表
     */
    public static final String PROD_QUERY_CLSF_LST="PROD_QUERY_CLSF_LST";
    /**
     * 查询附加信息列表
     */
    public static final String PROD_QUERY_ADDTN_INFO_LST="PROD_QUERY_ADDTN_INFO_LST";
    /**
     * 查询产品变更历史
     */
    public static final String PROD_QUERY_HIST_LST="PROD_QUERY_HIST_LST";
    /**
     * 删除产品，逻辑删除
     */
    public static final String PROD_DELETE_PROD="PROD_DELETE_PROD";
    /**
     * 查询产品提前还款信息
     */
    public static final String PROD_QUERY_PIRT_REL_LST="PROD_QUERY_PIRT_REL_LST";
    /**
     * 查询产品员工相关信息
     */
    public static final String PROD_QUERY_EMPL_REL_LST="PROD_QUERY_EMPL_REL_LST";
    /**
     * 查询产品互斥优选信息
     */
    public static final String PROD_QUERY_PSBK_INFO_LST="PROD_QUERY_PSBK_INFO_LST";
    
  /*
   *产品模板 
   */
    
    /**
     * 产品模板创建基础信息
     */
    public static final String PROD_TMPLT_CREATE_BASE = "PROD_TMPLT_CREATE_BASE";
    /**
     * 更新产品模板基础信息
     */
    public static final String PROD_TMPLT_UPDATE_BASE = "PROD_TMPLT_UPDATE_BASE";
    /**
     * 复制产品模板
     */
    public static final String PROD_TMPLT_COPY = "PROD_TMPLT_COPY";
    /**
     * 创建product_template
     */
    public static final String PROD_TMPLT_CREATE = "PROD_TMPLT_CREATE";
    /**
     * 删除产品模板
     */
    public static final String PROD_TMPLT_DELETE = "PROD_TMPLT_DELETE";
    /**
     * 查询product_template
     */
    public static final String PROD_TMPLT_QUERY = "PROD_TMPLT_QUERY";
    /**
     * 查询产品模板基础信息
     */
    public static final String PROD_TMPLT_QUERY_BASE_LST = "PROD_TMPLT_QUERY_BASE_LST";
    
    /*
     * 条件组合模板
     */
    
    /**
     * 创建条件组合模板基础信息
     **/
    public static final String CND_GRP_TMPLT_CREATE_BASE="CND_GRP_TMPLT_CREATE_BASE";
    /**
     * 更新条件组合模板基础信息
     **/
    public static final String CND_GRP_TMPLT_UPDATE_BASE="CND_GRP_TMPLT_UPDATE_BASE";
    /**
     * 复制条件组合模板
     **/
    public static final String CND_GRP_TMPLT_COPY="CND_GRP_TMPLT_COPY";
    /**
     * 创建条件组合模板
     **/
    public static final String CND_GRP_TMPLT_CREATE="CND_GRP_TMPLT_CREATE";
    /**
     * 删除条件组合模板
     **/
    public static final String CND_GRP_TMPLT_DELETE="CND_GRP_TMPLT_DELETE";
    /**
     * 查询条件组合模板
     **/
    public static final String CND_GRP_TMPLT_QUERY="CND_GRP_TMPLT_QUERY";
    /**
     * 查询条件组合模板列表
     **/
    public static final String CND_GRP_TMPLT_QUERY_BASE_LST="CND_GRP_TMPLT_QUERY_BASE_LST";
    /**
     * 查询条件组合模板结构视觉化信息
     **/
    public static final String CND_GRP_TMPLT_QUERY_REL_LST="CND_GRP_TMPLT_QUERY_REL_LST";
    
    /*
     *条件模板 
     */
    
    /**
     * 创建条件模板
     */
    public static final String CND_TMPLT_CREATE_BASE="CND_TMPLT_CREATE_BASE";
    
    /**
     * 更新条件模板
     */
    public static final String CND_TMPLT_UPDATE_BASE="CND_TMPLT_UPDATE_BASE";
    
    /**
     * 复制条件模板
     */
    public static final String CND_TMPLT_COPY_CND_TMPLT="CND_TMPLT_COPY_CND_TMPLT";
    
    /**
     * 保存条件模板信息
     */
    public static final String CND_TMPLT_SAVE_CND_TMPLT="CND_TMPLT_SAVE_CND_TMPLT";
    
    /**
     * 删除/逻辑删除条件模板
     */
    public static final String CND_TMPLT_DELETE_CND_TMPLT="CND_TMPLT_DELETE_CND_TMPLT";

    /**
     * 查询条件模板基础信息
     */
    public static final String CND_TMPLT_QUERY_CND_TMPLT="CND_TMPLT_QUERY_CND_TMPLT";

    /**
     * 查询条件模板列表
     */
    public static final String CND_TMPLT_QUERY_BASE_LST="CND_TMPLT_QUERY_BASE_LST";
    /**
     * 查询条件模板详细信息
     */
    public static final String CND_TMPLT_QUERY_PIRT_LST="CND_TMPLT_QUERY_PIRT_LST";
    
    //用户登录
    /**
     * 用户登录
     */
    public static final String USER_LOGIN = "USER_LOGIN";
    
    //租聘户
    /**
     * 租聘户-查询租聘户列表
     */
    public static final String TNT_INST_QUERY_LIST = "TNT_INST_QUERY_LIST";
    
    /**
     * 租聘户-查询所有租聘户信息
     */
    public static final String TNT_INST_ALL_QUERY = "TNT_INST_ALL_QUERY";
    /**
     * excel2003格式
     */
    public static final String EXCEL_XLS = ".xls";
    
    /**
     * 清理缓存服务
     */
    public static final String CLEAR_CACHE_SVC = "SPD0010407";
    /**
     * Fixed ten-character id made only of zeros. As a String it equals only the same ten
     * characters, not a shorter "0" or a numeric zero.
     */
    public static final String DUMMY_CMPX_STRCTR_ID = "0000000000";
}
