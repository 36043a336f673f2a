package com.galralia.pf.prodfactory.common.util.enums;

import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * Each constant pairs an error code with two texts: desc, used for Chinese, and korDesc, used for
 * Korean. Several constants hold Korean in both, so their message is Korean whichever language is
 * asked for.
 */
public enum ErrorCodeEnum {
    //参数为空
    ARGUMENT_NULL("AE15012029999001", "参数为空", "파라미터 NULL"),
    //找不到上下文
    NO_CONTEXT("AE15012020000994", "找不到上下文", "Context 없음"),
    //登录失败
    LOGIN_FAILED("AE15012020000990", "用户名或密码错误", "아이디 또는 비밀번호 오류"),
    //找不到处理器
    NO_MANAGER("AE15012029999004", "找不到处理器", "서버를 찾을 수 없음"),
    //产品中心服务的处理失败
    PRODCORE_SERVICE_HANDLE_ERROR("AE15012020000996", "产品中心服务的处理失败", "상품중심서비스 처리실패"),
    //产品中心业务流水已处理成功
    SERVICE_TRANSACTION_HANDLE_SUCCESS("AE15012029999006", "产品中心业务流水已处理成功", "상품중심업무 트랜젝션처리 성공"),
    //远程服务调用失败 系统错误
    RPC_SERVICE_ERROR("AE15012020000998", "远程服务调用失败 系统错误", "원격서비스호출실패 시스템오류"),
    //系统错误
    SYSTEM_ERROR("AE15012020999999", "系统错误", "시스템 오류"),

    //生成序列号错误
    SEQUENCE_GENERATE_ERROR("AE15012020000992", "生成序列号错误", "일련번호생성 오류"),

    //业务流水号生成错误
    BIZ_NO_GENERATE_ERROR("AE15012020000993", "业务流水号生成错误", "업무트랜잭션번호 생성 오류"),

    /** 组合产品目录中需要指定一件以上的必需产品。*/
    PROD_PACKAGE_REL_MANDATORY_NONE("AE15012020000056", "组合产品目录中需要指定一件以上的必需产品", "패키지상품 목록중 반드시 한건 이상은 필수상품으로 선택해야합니다."),

    /** [AE15012010016021] 다른 기관은 생성할 수 없습니다.*/
    PROD_CANNOT_CREATE_DIFF_TNT_INST("AE15012010016021",  "다른 기관은 생성할 수 없습니다.", "다른 기관은 생성할 수 없습니다."),

    /** [AE15012010016025]  인스턴스코드는 필수입력값입니다.*/
    CMN_CMN_CD_UPDATE_INSTANCE_CD_EMPTY("AE15012010016025",  "인스턴스코드는 필수입력값입니다", "인스턴스코드는 필수입력값입니다"),

    /**
     * 구성조건으로 정의할 수 없는 조건코드입니다.
     */
    PD_UPLOAD_CAN_NOT_DEFINE_CMPX_CD("AE15012010016027",  "구성조건으로 정의할 수 없는 조건코드입니다.", "구성조건으로 정의할 수 없는 조건코드입니다."),

    /**
     * 존재하지않는 목록코드는 구성조건 값으로 정의할 수 없습니다.
     */
    PD_UPLOAD_CAN_NOT_DEFINE_LIST_CD("AE15012010016028",  "존재하지않는 목록코드는 구성조건 값으로 정의할 수 없습니다.", "존재하지않는 목록코드는 구성조건 값으로 정의할 수 없습니다."),


    /**
     * 존재하지않는 목록코드는 조건값으로 정의할 수 없습니다.
     */
    PD_UPLOAD_CAN_NOT_DEFINE_CONDITION_VALUE("AE15012010016031",  "존재하지않는 목록코드는 조건값으로 정의할 수 없습니다.", "정의되지않은 코드는 조건값으로 정의할 수 없습니다."),

    /**
     * 엑셀파일을 다운로드 할 수 없습니다.
     */
    PD_DOWNLOAD_CAN_NOT_MAKE_FILE("AE15012010016030",  "엑셀파일을 다운로드 할 수 없습니다.", "엑셀파일을 다운로드 할 수 없습니다."),


    /** 대상 시스템정보는 필수입력 값 입니다.*/
    PD_TARGET_SYSTEM_URL_IS_MANDATORY("AE17041715330000",  "대상 시스템정보는 필수입력 값 입니다.", "대상 시스템정보는 필수입력 값 입니다."),

    /** 정합성체크를 위한 기본정보가 존재하지않습니다.*/
    PD_CNSTNCY_CHK_BASE_DATA_IS_NULL("AE17041648330000",  "정합성체크를 위한 기본정보가 존재하지않습니다.", "정합성체크를 위한 기본정보가 존재하지않습니다."),
    /** 정합성체크를 위한 대상오브젝트 정보가 존재하지않습니다.*/
    PD_CNSTNCY_CHK_TRGT_OBJ_DATA_IS_NULL("AE17041648330001",  "정합성체크를 위한 대상오브젝트 정보가 존재하지않습니다.", "정합성체크를 위한 대상오브젝트 정보가 존재하지않습니다."),
    /** 정합성체크를 위한 대상시스템 정보가 존재하지않습니다.*/
    PD_CNSTNCY_CHK_SYSTEM_DATA_IS_NULL("AE17041648330002",  "정합성체크를 위한 대상시스템 정보가 존재하지않습니다.", "정합성체크를 위한 대상시스템 정보가 존재하지않습니다."),

    /** SQL을 실행하기위한 정보가 존재하지 않습니다.*/
    PD_EXECUTE_SQL_DATA_IS_NULL("AE17041715350000",  "SQL을 실행하기위한 정보가 존재하지 않습니다.", "SQL을 실행하기위한 정보가 존재하지 않습니다."),

    /** 정합성체크를 위한 SQL 조립 및 실행에 실패하였습니다.*/
    PD_EXECUTE_SQL_ASSEMBLY_FAILED("AE17041715350001",  "정합성체크를 위한 SQL 조립 및 실행에 실패하였습니다.", "정합성체크를 위한 SQL 조립 및 실행에 실패하였습니다."),


    /** 정합성체크 SQL 조립을 위한 Key정보 및 Value가 없습니다.*/
    PD_MAKE_SQL_PK_AND_VALUE("AE17041813470000",  "정합성체크 SQL 조립을 위한 Key정보 및 Value가 없습니다.", "정합성체크 SQL 조립을 위한 Key정보 및 Value가 없습니다."),
    /** 정합성체크 Source시스템 테이블 조회를위한 정보가 없습니다.*/
    PD_CNSTNCY_CHK_TABLE_RECORD_FOR_SOURCE("AE17041910580000",  "정합성체크 Source시스템 테이블 조회를위한 정보가 없습니다.", "정합성체크 Source시스템 테이블 조회를위한 정보가 없습니다."),

    /** 정합성체크 SQL생성을 위한 키와 키값정보 오류입니다.*/
    CNSTNCY_CHK_KEY_VALUES_EXCEPTION("AE17042413200000",  "정합성체크 SQL생성을 위한 키와 키값정보 오류입니다.", "정합성체크 SQL생성을 위한 키와 키값정보 오류입니다."),


    /** 정합성체크를 위한 소스 시스템 데이터가 조회되지 않았습니다.*/
    SOURCE_DATA_IS_NOT_EXISTS("AE17050811100000",  "정합성체크를 위한 소스 시스템 데이터가 조회되지 않았습니다.", "정합성체크를 위한 소스 시스템 데이터가 조회되지 않았습니다."),
    /** 정합성체크를 위한 소스 시스템 데이터가 조립되지 않아 비교할 수 없습니다.*/
    SOURCE_RESULT_DATA_IS_NOT_EXISTS("AE180040420200000",  "정합성체크를 위한 소스 시스템 데이터가 조립되지 않아 비교할 수 없습니다.", "정합성체크를 위한 소스 시스템 데이터가 조립되지 않아 비교할 수 없습니다."),
    /** 정합성체크를 위한 대상 시스템 데이터가 조립되지 않아 비교할 수 없습니다.*/
    TARGET_RESULT_DATA_IS_NOT_EXISTS("AE180040420200001",  "정합성체크를 위한 대상 시스템 데이터가 조립되지 않아 비교할 수 없습니다.", "정합성체크를 위한 대상 시스템 데이터가 조립되지 않아 비교할 수 없습니다."),
    /** 도달할 수 없는 영역입니다.*/
    NEVER_REACH_HERE("AE17092713110001",  "도달할 수 없는 영역입니다.", "도달할 수 없는 영역입니다."),

    /** 배포승인이 모두 완료되어야 배포 가능합니다. */
    CHECK_STATUS_APPROVED_OF_PUBLISH("AE18082914200001",  "배포승인이 모두 완료되어야 배포 가능합니다.", "배포승인이 모두 완료되어야 배포 가능합니다."),
    /**
     * This semicolon ends the constant list. New constants go above it, each followed by a comma.
     */
    ;

    /**
     * code and desc are not final because the setters below replace them. An enum constant is one
     * shared instance, so any change is seen by every caller for the rest of the JVM run.
     */
    private String code;
    private String desc;

    private String korDesc;

    private ErrorCodeEnum(String code, String desc, String korDesc) {
        this.code = code;
        this.desc = desc;
        this.korDesc = korDesc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the code of this constant for all its users, not only for the caller.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {

        return desc;
    }
    /**
     * Only CHANISE_LANGUAGE_TYPE returns desc. Every other language type falls back to korDesc.
     */
    public String getDesc(String languageType) {
        switch (LanguageTypeEnum.getLanguageType(languageType)) {
            case CHANISE_LANGUAGE_TYPE:

                return this.desc;
            default:
                return this.korDesc;
        }
    }

    /**
     * Like setCode, this rewrites the shared constant. korDesc has no setter, so after a call
     * getDesc() and getDesc(String) can return texts that no longer match for the same constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
