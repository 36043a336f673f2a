package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 데이터마이그레이션단계마스터(PD_MIG_STEP_M) 자료를 매핑하는 객체.
 */
public class PdMigStepMDO {

	/** 데이터마이그레이션단계ID */
	private String	dataMigStepId;

	/** 테이블명 */
	private String	tblNm;

	/** 데이터마이그레이션단계명 */
	private String	dataMigStepNm;

	/** 실행순서 */
	private long	execOrder;

	/** 최종변경자 */
	private String	lastModifier;

	/** 최종변경일시 */
	private Date	gmtModified;

	/** @return dataMigStepId. */
	public String getDataMigStepId() {
		return dataMigStepId;
	}

	/** @return dataMigStepNm. */
	public String getDataMigStepNm() {
		return dataMigStepNm;
	}

	/** @return execOrder. */
	public long getExecOrder() {
		// Because execOrder is a primitive long, it is 0 when never set. A step whose order is 0
		// looks the same as one that was never given an order.
		return execOrder;
	}

	/** @return lastModifier. */
	public String getLastModifier() {
		return lastModifier;
	}

	/** @return gmtModified. */
	public Date getGmtModified() {
		return gmtModified;
	}

	/** dataMigStepId를 설정한다.*/
	public void setDataMigStepId(String dataMigStepId) {
		this.dataMigStepId = dataMigStepId;
	}

	/** dataMigStepNm를 설정한다.*/
	public void setDataMigStepNm(String dataMigStepNm) {
		this.dataMigStepNm = dataMigStepNm;
	}

	/** execOrder를 설정한다.*/
	public void setExecOrder(long execOrder) {
		// Any long is accepted, including negative values and duplicates. No ordering rule is
		// enforced here.
		this.execOrder = execOrder;
	}

	/** lastModifier를 설정한다.*/
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/** gmtModified를 설정한다.*/
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * @return the tblNm
	 */
	public String getTblNm() {
		return tblNm;
	}

	/**
	 * @param tblNm the tblNm to set
	 */
	public void setTblNm(String tblNm) {
		this.tblNm = tblNm;
	}

	/** @return 정보를 담은 문자열 리턴. (toString) */
	@Override
	public String toString() {
		// The output includes tblNm even though its accessors are declared last, because
		// reflection reads the fields in declaration order.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
