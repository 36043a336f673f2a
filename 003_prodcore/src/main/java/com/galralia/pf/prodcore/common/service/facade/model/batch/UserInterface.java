package com.galralia.pf.prodcore.common.service.facade.model.batch;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 백그라운드 배치 프로세스에서 반환할 사용자 인터페이스 모델 클래스
 *
 */
public class UserInterface {

    /*----- Control Tracking Data ------------------------*/

    /**
     * EAI송신데이터생성일자
     */
    private String eaiSendDataCreationDate;

    /**
     * EAI송신데이터생성일련번호
     */
    private String eaiSendDataCreationSequenceNumber;

    /**
     * EAI송신데이터처리유형코드
     */
    private String eaiSendDataProcessTypeCode;

    /**
     * 업무처리결과코드
     */
    private String businessProcessResultCode;

    /**
     * 업무처리일시
     */
    private Date businessProcessDatetime;

    /**
     * 업무처리에러ID
     */
    private String businessProcessErrorId;

    /*----- User Message ------------------------*/

    /**
     * 사용자 메시지 코드
     */
    private String code;

    /**
     * 메시지
     */
    private String name;

    /**
     * 테넌트 기관 아이디
     */
    private String tntInstId;

    /**
     * getter method of {@link #eaiSendDataCreationDate}
     * @return EAI송신데이터생성일자
     */
    public String getEaiSendDataCreationDate() {
        return eaiSendDataCreationDate;
    }

    /**
     * setter method of {@link #eaiSendDataCreationDate}
     * @param eaiSendDataCreationDate EAI송신데이터생성일자
     */
    public void setEaiSendDataCreationDate(String eaiSendDataCreationDate) {
        // Kept as a String, unlike businessProcessDatetime, which is a Date; no format is checked
        // here.
        this.eaiSendDataCreationDate = eaiSendDataCreationDate;
    }

    /**
     * getter method of {@link #eaiSendDataCreationSequenceNumber}
     * @return EAI송신데이터생성일련번호
     */
    public String getEaiSendDataCreationSequenceNumber() {
        return eaiSendDataCreationSequenceNumber;
    }

    /**
     * setter method of {@link #eaiSendDataCreationSequenceNumber}
     * @param eaiSendDataCreationSequenceNumber EAI송신데이터생성일련번호
     */
    public void setEaiSendDataCreationSequenceNumber(String eaiSendDataCreationSequenceNumber) {
        // Kept as a String, so leading zeros are preserved. Compare as text, not as a number:
        // "007" and "7" are different values.
        this.eaiSendDataCreationSequenceNumber = eaiSendDataCreationSequenceNumber;
    }

    /**
     * getter method of {@link #eaiSendDataProcessTypeCode}
     * @return EAI송신데이터처리유형코드
     */
    public String getEaiSendDataProcessTypeCode() {
        return eaiSendDataProcessTypeCode;
    }

    /**
     * setter method of {@link #eaiSendDataProcessTypeCode}
     * @param eaiSendDataProcessTypeCode EAI송신데이터처리유형코드
     */
    public void setEaiSendDataProcessTypeCode(String eaiSendDataProcessTypeCode) {
        this.eaiSendDataProcessTypeCode = eaiSendDataProcessTypeCode;
    }

    /**
     * getter method of {@link #businessProcessResultCode}
     * @return 업무처리결과코드
     */
    public String getBusinessProcessResultCode() {
        return businessProcessResultCode;
    }

    /**
     * setter method of {@link #businessProcessResultCode}
     * @param businessProcessResultCode 업무처리결과코드
     */
    public void setBusinessProcessResultCode(String businessProcessResultCode) {
        // The result code and the error ID are set independently; nothing here keeps them
        // consistent.
        this.businessProcessResultCode = businessProcessResultCode;
    }

    /**
     * getter method of {@link #businessProcessDatetime}
     * @return 업무처리일시
     */
    public Date getBusinessProcessDatetime() {
        return businessProcessDatetime;
    }

    /**
     * setter method of {@link #businessProcessDatetime}
     * @param businessProcessDatetime 업무처리일시
     */
    public void setBusinessProcessDatetime(Date businessProcessDatetime) {
        // The Date is stored and returned by reference, so mutating it later changes this record.
        this.businessProcessDatetime = businessProcessDatetime;
    }

    /**
     * getter method of {@link #businessProcessErrorId}
     * @return 업무처리에러ID
     */
    public String getBusinessProcessErrorId() {
        return businessProcessErrorId;
    }

    /**
     * setter method of {@link #businessProcessErrorId}
     * @param businessProcessErrorId 업무처리에러ID
     */
    public void setBusinessProcessErrorId(String businessProcessErrorId) {
        this.businessProcessErrorId = businessProcessErrorId;
    }

    /**
     * getter method of {@link #code}
     * @return 사용자 메시지 코드
     */
    public String getCode() {
        return code;
    }

    /**
     * setter method of {@link #code}
     * @param code 사용자 메시지 코드
     */
    public void setCode(String code) {
        // code and name are set independently, so a code without a name, or a name without a code,
        // is accepted.
        this.code = code;
    }

    /**
     * getter method of {@link #name}
     * @return 메시지
     */
    public String getName() {
        return name;
    }

    /**
     * setter method of {@link #name}
     * @param name 메시지
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Reflection prints every field in short-prefix form, e.g.
     * UserInterface[...,code=E01,name=<null>,tntInstId=<null>]. A new field shows up here without
     * changing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * UserInterface does not extend AbstractModel, so this tntInstId is its own field and no
     * common header travels with it.
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }
}
