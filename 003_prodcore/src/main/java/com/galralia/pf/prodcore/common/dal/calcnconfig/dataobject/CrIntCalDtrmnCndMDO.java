package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 利息処理判定条件マスタM層/Data Object
 *
 */
public class CrIntCalDtrmnCndMDO {

	/**
	 * Tenant制度ＩＤ
	 */
	private String	tntInstId;
	
	/**
	 * 利息処理判定条件ＩＤ
	 */
	private String	intCalDtrmnCndId;
	
	/**
	 * 被演算対象１内容
	 */
	private String	operand1Cntnt;
	
	/**
	 * 被演算対象２内容
	 */
	private String	operand2Cntnt;
	
	/**
	 * 演算子区分
	 */
	private String	operatorDscd;
	
	/**
	 * 有効フラグ
	 */
	private String	actvYn;
	
	/**
	 * 利息処理判定条件内容
	 */
	private String	intCalDtrmnCndCntnt;
	
	/**
	 * 変更者
	 */
	private String	lastModifier;
	
	/**
	 * 変更日
	 */
	private Date	gmtModified;	
	
	/**
	 * Leaves every field null, including actvYn, so an unset flag reads as null.
	 */
	public CrIntCalDtrmnCndMDO() {
	}

	/**
	 * Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * 利息処理判定条件ＩＤ.
	 * InterestRateProcessJudgmentConditionID
	 * @return
	 */
	public String getIntCalDtrmnCndId() {
		return this.intCalDtrmnCndId;
	}

	/**
	 * 利息処理判定条件ＩＤ.
	 * InterestRateProcessJudgmentConditionID
	 * @param intCalDtrmnCndId
	 */
	public void setIntCalDtrmnCndId(String intCalDtrmnCndId) {
		this.intCalDtrmnCndId = intCalDtrmnCndId;
	}

	/**
	 * 被演算対象１内容.
	 * OperandOneContent
	 * @return
	 */
	public String getOperand1Cntnt() {
		return this.operand1Cntnt;
	}

	/**
	 * 被演算対象１内容.
	 * OperandOneContent
	 * @param operand1Cntnt
	 */
	public void setOperand1Cntnt(String operand1Cntnt) {
		// The first operand is kept as free text; nothing here parses it or checks it against
		// operatorDscd.
		this.operand1Cntnt = operand1Cntnt;
	}

	/**
	 * 被演算対象２内容.
	 * OperandTwoContent
	 * @return
	 */
	public String getOperand2Cntnt() {
		return this.operand2Cntnt;
	}

	/**
	 * 被演算対象２内容.
	 * OperandTwoContent
	 * @param operand2Cntnt
	 */
	public void setOperand2Cntnt(String operand2Cntnt) {
		// The second operand is kept as free text, and null or empty is accepted just as for the
		// first.
		this.operand2Cntnt = operand2Cntnt;
	}

	/**
	 * 演算子区分.
	 * OperatorDivisionCode
	 * @return
	 */
	public String getOperatorDscd() {
		return this.operatorDscd;
	}

	/**
	 * 演算子区分.
	 * OperatorDivisionCode
	 * @param operatorDscd
	 */
	public void setOperatorDscd(String operatorDscd) {
		// The operator code is stored as given; this object does not limit it to known operators.
		this.operatorDscd = operatorDscd;
	}

	/**
	 * 有効フラグ.
	 * ActiveYesNo
	 * @return
	 */
	public String getActvYn() {
		return this.actvYn;
	}

	/**
	 * 有効フラグ.
	 * ActiveYesNo
	 * @param actvYn
	 */
	public void setActvYn(String actvYn) {
		// A String flag with no normalisation. Case and blanks are kept, so compare it explicitly.
		this.actvYn = actvYn;
	}

	/**
	 * 利息処理判定条件内容.
	 * 利息処理判定条件内容
	 * @return
	 */
	public String getIntCalDtrmnCndCntnt() {
		return this.intCalDtrmnCndCntnt;
	}

	/**
	 * 利息処理判定条件内容.
	 * 利息処理判定条件内容
	 * @param intCalDtrmnCndCntnt
	 */
	public void setIntCalDtrmnCndCntnt(String intCalDtrmnCndCntnt) {
		this.intCalDtrmnCndCntnt = intCalDtrmnCndCntnt;
	}

	/**
	 * 変更者.
	 * LastModifier
	 * @return
	 */
	public String getLastModifier() {
		return this.lastModifier;
	}

	/**
	 * 変更者.
	 * LastModifier
	 * @param lastModifier
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * 変更日.
	 * GmtModified
	 * @return
	 */
	public Date getGmtModified() {
		// Returns the stored Date instance, not a copy.
		return this.gmtModified;
	}

	/**
	 * 変更日.
	 * GmtModified
	 * @param gmtModified
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// Every field is printed by reflection, one per line. gmtModified is formatted by
		// Date.toString in the JVM default time zone.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
