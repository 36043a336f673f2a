package com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * 상품 설명 콘텐츠
 */
public class ProductInfoCntnt extends AbstractModel {
	
	
	/** 상품 정보 구분 코드 */
	private String pdInfoDscd;
	/** 분류체계 구분 코드 */
	private String classificationStructureDistinctionCode;
	/** 분류 코드 */
	private String classificationCode;
	/** 상품 설명 채널 구분 코드 */
	private String pdInfoChnlDscd;
	/** 상품 설명 콘텐츠 구분 코드 */
	private String pdInfoCntntDscd;
	/** 적용 시작일자 */
	private Date applyStartDate;
	/** 적용 종료일자 */
	private Date applyEndDate;
	/** 콘텐츠 제목 */
	private String cntntTitle;	
	/** 콘텐츠 */
	private String cntnt;
	
	/**
	 * Active flag held as a plain String. Nothing here checks its value, so null or any text is
	 * accepted.
	 */
	private String activeYn;
	
	/**
	 * 상품 정보 구분 코드 setter.
	 * @param pdInfoDscd 상품 정보 구분 코드
	 */	
	@Override
	public void setPdInfoDscd(String pdInfoDscd) {
		// This overrides the superclass accessor but keeps the value in this class's own field.
		// The getter below must stay paired with it, or the two would read different fields.
		this.pdInfoDscd = pdInfoDscd;
	}
	
	/**
	 * 상품 정보 구분 코드를 반환.
	 * @return 상품 정보 구분 코드
	 */	
	@Override
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}
	

	
	/**
	 * 분류체계 구분 코드  setter.
	 * @param classificationStructureDistinctionCode 분류체계 구분 코드 
	 */
	public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
		this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
	}

	/**
	 * 분류체계 구분 코드를 반환.
	 * @return 분류체계 구분 코드
	 */
	public String getClassificationStructureDistinctionCode() {
		return classificationStructureDistinctionCode;
	}
	
	/**
	 * 분류 코드 setter.
	 * @param classificationCode 분류 코드
	 */
	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}

	/**
	 * 분류 코드를 반환.
	 * @return 분류 코드
	 */
	public String getClassificationCode() {
		return classificationCode;
	}

	/**
	 * 상품 설명 채널 구분 코드 setter.
	 * @param pdInfoChnlDscd 상품 설명 채널 구분 코드
	 */	
	public void setPdInfoChnlDscd(String pdInfoChnlDscd) {
		this.pdInfoChnlDscd = pdInfoChnlDscd;
	}
	
	/**
	 * 상품 설명 채널 구분 코드를 반환.
	 * @return 상품 설명 채널 구분 코드
	 */
	public String getPdInfoChnlDscd() {
		return pdInfoChnlDscd;
	}
	
	/**
	 * 상품 설명 콘텐츠 구분 코드 setter.
	 * @param pdInfoCntntDscd 상품 설명 콘텐츠 구분 코드
	 */
	public void setPdInfoCntntDscd(String pdInfoCntntDscd) {
		this.pdInfoCntntDscd = pdInfoCntntDscd;
	}
	
	/**
	 * 상품 설명 콘텐츠 구분 코드를 반환.
	 * @return 상품 설명 콘텐츠 구분 코드
	 */
	public String getPdInfoCntntDscd() {
		return pdInfoCntntDscd;
	}
	
	/**
	 * 적용 시작 일자 setter.
	 * @param applyStartDate 적용 시작 일자
	 */
	public void setApplyStartDate(Date applyStartDate) {
		// Keeps the caller's Date object, not a copy, so later changes to that Date show through
		// here.
		this.applyStartDate = applyStartDate;
	}
	
	/**
	 * 적용 시작 일자를 반환.
	 * @return 적용 시작 일자
	 */
	public Date getApplyStartDate() {
		return applyStartDate;
	}
	
	/**
	 * 적용 종료 일자 setter.
	 * @param applyEndDate 적용 종료 일자
	 */
	public void setApplyEndDate(Date applyEndDate) {
		// Nothing checks that the end date falls on or after the start date, and either date may
		// be null.
		this.applyEndDate = applyEndDate;
	}
	
	/**
	 * 적용 종료 일자를 반환.
	 * @return 적용 종료 일자
	 */
	public Date getApplyEndDate() {
		return applyEndDate;
	}
	
	/**
	 * 콘텐츠 setter.
	 * @param cntnt 콘텐츠
	 */
	public void setCntnt(String cntnt) {
		this.cntnt = cntnt;
	}
	
	/**
	 * 콘텐츠를 반환.
	 * @return 콘텐츠 
	 */
	public String getCntnt() {
		return cntnt;
	}

	/**
	 * Title is returned as stored and is null until set. It is kept apart from the content body.
	 */
	public String getCntntTitle() {
		return cntntTitle;
	}

	public void setCntntTitle(String cntntTitle) {
		this.cntntTitle = cntntTitle;
	}
	
	/**
	 * 활성화 여부.
	 * @return 활성화 여부
	 */
	public String getActiveYn() {
		return activeYn;
	}
	
	/**
	 * 활성화 여부 setter.
	 * @param activeYn 활성화 여부
	 */
	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}
}
