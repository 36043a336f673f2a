package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds the same six fields as PdMigStepMDO, but it is a separate type with no conversion between
 * the two. A field added to one class is not reflected in the other.
 */
public class PdMigStepTableRDO {

	/**
	 * DATA_MIG_STEP_ID
	 */
	private String dataMigStepId;
	/**
	 * DATA_MIG_STEP_NM
	 */
	private String dataMigStepNm;
	/**
	 * TBL_NM
	 */
	private String tblNm;
	/**
	 * EXEC_ORDER
	 */
	private long   execOrder;
	/**
	 * LAST_MODIFIER
	 */
	private String lastModifier;
	/**
	 * GMT_MODIFIED
	 */
	private Date   gmtModified;

	/**
	 * DATA_MIG_STEP_ID 를 반환합니다.
	 * 
	 * @return the dataMigStepId
	 */
	public String getDataMigStepId() {
		return dataMigStepId;
	}

	/**
	 * DATA_MIG_STEP_NM 를 반환합니다.
	 * 
	 * @return the dataMigStepNm
	 */
	public String getDataMigStepNm() {
		return dataMigStepNm;
	}

	/**
	 * TBL_NM 를 반환합니다.
	 * 
	 * @return the tblNm
	 */
	public String getTblNm() {
		return tblNm;
	}

	/**
	 * EXEC_ORDER 를 반환합니다.
	 * 
	 * @return the execOrder
	 */
	public long getExecOrder() {
		// Returns 0 when setExecOrder was never called, because a primitive long cannot hold null.
		return execOrder;
	}

	/**
	 * LAST_MODIFIER 를 반환합니다.
	 * 
	 * @return the lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * GMT_MODIFIED 를 반환합니다.
	 * 
	 * @return the gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * DATA_MIG_STEP_ID 를 설정합니다.
	 * 
	 * @param dataMigStepId
	 *        the dataMigStepId to set
	 */
	public void setDataMigStepId(String dataMigStepId) {
		this.dataMigStepId = dataMigStepId;
	}

	/**
	 * DATA_MIG_STEP_NM 를 설정합니다.
	 * 
	 * @param dataMigStepNm
	 *        the dataMigStepNm to set
	 */
	public void setDataMigStepNm(String dataMigStepNm) {
		this.dataMigStepNm = dataMigStepNm;
	}

	/**
	 * TBL_NM 를 설정합니다.
	 * 
	 * @param tblNm
	 *        the tblNm to set
	 */
	public void setTblNm(String tblNm) {
		this.tblNm = tblNm;
	}

	/**
	 * EXEC_ORDER 를 설정합니다.
	 * 
	 * @param execOrder
	 *        the execOrder to set
	 */
	public void setExecOrder(long execOrder) {
		// Any long is stored, including 0 and negative values. Uniqueness across steps is not
		// checked here.
		this.execOrder = execOrder;
	}

	/**
	 * LAST_MODIFIER 를 설정합니다.
	 * 
	 * @param lastModifier
	 *        the lastModifier to set
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * GMT_MODIFIED 를 설정합니다.
	 * 
	 * @param gmtModified
	 *        the gmtModified to set
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * @see Object
	 */
	@Override
	public String toString() {
		// Prints every field through reflection in the form
		// PdMigStepTableRDO[dataMigStepId=...,...]. Unset strings and dates show as <null>, and an
		// unset execOrder shows as 0.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
