/*
 * Holds a document entry for a product: codes, a sequence number, effective and end dates, a
 * document id, usage and mandatory markers, the document text and a status code, plus audit
 * fields. Unlike the condition beans it has no gmtCreate or cndStsCd. Its getters and setters
 * store values unchecked and in any order.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品业务单证数据对象
 */
public class PdfPdDocDDO {
	
	
	private String          tntInstId; //租户实例
	private String          pdCd; //产品代码
	private String          pdInfoDscd; //产品信息说明
	/**
	 * This is a long, so an unset sequence number reads 0 rather than null.
	 */
	private long            docSeqNbr; //文档序号
	private Date            aplyStartDt; //生效日期
	private Date            aplyEndDt; //结束日期
	private String          docId; //单证编号
	private String          pdDocUsageDscd; //产品单证用途说明
	/**
	 * This String flag has no default and no check, so it holds whatever text the caller sets, or
	 * null.
	 */
	private String          mndtryYn; //强制标记
	/**
	 * The whole document text sits in one String, and toString includes it in full.
	 */
	private String          docCntnt; //文档内容
	private String          pdRelStsCd; //产品发行状态代码
	private String          lastModifier; //最后变更人
	private Date            gmtModified; //更新时间
	
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getPdCd() {
		return pdCd;
	}

	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	public String getPdInfoDscd() {
		return pdInfoDscd;
	}

	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	public long getDocSeqNbr() {
		return docSeqNbr;
	}

	public void setDocSeqNbr(long docSeqNbr) {
		this.docSeqNbr = docSeqNbr;
	}

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getPdDocUsageDscd() {
		return pdDocUsageDscd;
	}

	public void setPdDocUsageDscd(String pdDocUsageDscd) {
		this.pdDocUsageDscd = pdDocUsageDscd;
	}

	public String getMndtryYn() {
		return mndtryYn;
	}

	public void setMndtryYn(String mndtryYn) {
		this.mndtryYn = mndtryYn;
	}

	public String getDocCntnt() {
		return docCntnt;
	}

	public void setDocCntnt(String docCntnt) {
		this.docCntnt = docCntnt;
	}

	public String getPdRelStsCd() {
		return pdRelStsCd;
	}

	public void setPdRelStsCd(String pdRelStsCd) {
		this.pdRelStsCd = pdRelStsCd;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
}
