/*
 * Describes the outcome of migrating one row, pairing the source table name and key value with the
 * TO-BE table name and key value. It also holds a result code, a detail code, error text and start
 * and end times. Two string lists sit alongside the single codes, holding several result codes and
 * detail codes at once. All getters come before all setters, and every accessor simply reads or
 * writes its field. Unlike the other beans, it does not override toString, so printing it gives
 * Object's class-name-and-hash form.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so both lists start as null, not empty, and a caller iterating them
 * without a check throws NullPointerException.
 */
public class PdMigRsltCustomDO {

    private String migId;//마이그레이션 아이디
    /**
     * The start and end times are stored separately, with no check that the end comes after the
     * start.
     */
    private java.util.Date migStartDt;//마이그레이션 시작 일시
    private java.util.Date migEndDt;//마이그레이션 종료 일시
    /**
     * The single rsltCd and rsltDtlCd are independent of the two code lists below; setting one
     * kind never fills the other.
     */
    private String rsltCd;//결과 code
    private String rsltDtlCd;//결과 상세 code
    private String migTblNm;//마이그레이션 테이블 명
    private String migTblKeyVal;//마이그레이션 테이블 키 값
    private String tobeTblNm;//TO-BE 테이블 명
    private String tobeTblKeyVal;//TO-BE 테이블 키 값
    private String errCntnt;//오류 내용
    private String lastModifier;//최종 수정자
    private java.util.Date gmtModified;//표준 수정일 시간
    /**
     * Holds the caller's List object itself, so adding to the list through the getter or through
     * the original reference changes what this object reports.
     */
    private java.util.List<String> migrationResultCodeList;//마이그레이션 결과 코드 목록
    private java.util.List<String> migrationResultDetailCodeList;//마이그레이션 결과 상세 코드 목록

    public String getMigId() {
        return migId;
    }

    public Date getMigStartDt() {
        return migStartDt;
    }

    public Date getMigEndDt() {
        return migEndDt;
    }

    public String getRsltCd() {
        return rsltCd;
    }

    public String getRsltDtlCd() {
        return rsltDtlCd;
    }

    public String getMigTblNm() {
        return migTblNm;
    }

    public String getMigTblKeyVal() {
        return migTblKeyVal;
    }

    public String getTobeTblNm() {
        return tobeTblNm;
    }

    public String getTobeTblKeyVal() {
        return tobeTblKeyVal;
    }

    public String getErrCntnt() {
        return errCntnt;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Returns the stored list without copying or wrapping it, and returns null if it was never
     * set.
     */
    public List<String> getMigrationResultCodeList() {
        return migrationResultCodeList;
    }

    public List<String> getMigrationResultDetailCodeList() {
        return migrationResultDetailCodeList;
    }

    public void setMigId(String migId) {
        this.migId = migId;
    }

    public void setMigStartDt(Date migStartDt) {
        this.migStartDt = migStartDt;
    }

    public void setMigEndDt(Date migEndDt) {
        this.migEndDt = migEndDt;
    }

    public void setRsltCd(String rsltCd) {
        this.rsltCd = rsltCd;
    }

    public void setRsltDtlCd(String rsltDtlCd) {
        this.rsltDtlCd = rsltDtlCd;
    }

    public void setMigTblNm(String migTblNm) {
        this.migTblNm = migTblNm;
    }

    public void setMigTblKeyVal(String migTblKeyVal) {
        this.migTblKeyVal = migTblKeyVal;
    }

    public void setTobeTblNm(String tobeTblNm) {
        this.tobeTblNm = tobeTblNm;
    }

    public void setTobeTblKeyVal(String tobeTblKeyVal) {
        this.tobeTblKeyVal = tobeTblKeyVal;
    }

    public void setErrCntnt(String errCntnt) {
        this.errCntnt = errCntnt;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Keeps the reference passed in, including null, and does not copy or validate its elements.
     */
    public void setMigrationResultCodeList(List<String> migrationResultCodeList) {
        this.migrationResultCodeList = migrationResultCodeList;
    }

    public void setMigrationResultDetailCodeList(List<String> migrationResultDetailCodeList) {
        this.migrationResultDetailCodeList = migrationResultDetailCodeList;
    }
}
