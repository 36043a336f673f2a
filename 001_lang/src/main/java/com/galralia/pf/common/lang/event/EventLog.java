/*
 * Builds a record of one executed event from two sources: the shared identity, channel and product
 * fields copied out of an EventContext, and event-only fields set afterwards. The context
 * constructor fills just the shared fields; eventCode, eventSeqNo, eventTD, eventResult, status,
 * terminalInfo and serverInfo stay null until their setters run. The no-arg constructor leaves
 * everything null for a record filled entirely by setters. The record is Serializable, which holds
 * only while the nested terminal and server objects are serializable too, and toString lists all
 * fields by reflection.
 */
package com.galralia.pf.common.lang.event;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 事件日志信息
 */

public class EventLog implements Serializable{

	/**
	 * Fixed so serialized records stay compatible across compatible class changes; changing it
	 * breaks reading older serialized forms with InvalidClassException.
	 */
	private static final long serialVersionUID = -5580991546000347139L;
	
	
	private String tntInstId;               //租户ID
    
    private String ipId;               //机构ID
    
    private String ipRoleId;         //ip角色ID

    private String ipTokenId;           //ip令牌ID

    private String operator;            //操作员
    
    private String authId;            //授权ID
       
    private String channel;             //渠道号

    private String channelSeqNo;        //渠道流水号
    
    private String channelDT;           //渠道日期

    private String outChannelId;
    
    private String outChannelSeqNo;        //外渠道流水号
    
    private String outChannelDT;           //外渠道日期
    
    private String pdCode;                  //产品编号
    
    private String arNo;                   //账户实例编号

    private String pdSeqNo; //产品流水号

    /**
     * Set only by its setter; the context constructor copies pdEventCode, not this field, so a
     * record built from a context has a null eventCode until assigned.
     */
    private String eventCode;           //事件代码

    private String pdEventCode;     //产品事件代码

    private String eventSeqNo;  //事件流水号

    /**
     * Kept as a string with no format check, so the layout of the execution time is whatever the
     * caller supplies.
     */
    private String eventTD;         //事件执行时间

    private String eventResult;     //事件执行结果

    /**
     * Not copied from EventContext.status by the constructor below, so a record built from a
     * context starts with a null status.
     */
    private String status;
    
    /**
     * Serializing a record works only if this object and its hardware, software and location parts
     * are serializable; a non-serializable nested value makes writeObject throw
     * NotSerializableException.
     */
    private TerminalInfo terminalInfo; //终端信息

    /**
     * ServerInfo must be Serializable as well, or serializing a record with a non-null serverInfo
     * fails with NotSerializableException.
     */
    private ServerInfo serverInfo;   //服务器信息
    
    private String acptsubInstId;//受理单实例ID

    /**
     * Leaves every field null, so a caller can fill the record entirely through setters.
     */
    public EventLog() {
    }

    /**
     * Copies 17 fields from the context, every EventContext field except status. String values are
     * immutable, so later changes to the context's setters do not alter this record. For example,
     * a context with channel and channelSeqNo set yields a record whose channel and channelSeqNo
     * match it, while eventCode and eventSeqNo remain null.
     */
    public EventLog(EventContext eventContext) {

        // A null context is accepted without error; the record then ends up exactly like one made
        // with the no-arg constructor.
        if(eventContext!=null){
            this.arNo = eventContext.getArNo();
            this.authId = eventContext.getAuthId();
            this.channel = eventContext.getChannel();
            this.channelDT = eventContext.getChannelDT();
            this.channelSeqNo = eventContext.getChannelSeqNo();
            this.ipId = eventContext.getIpId();
            this.ipRoleId = eventContext.getIpRoleId();
            this.ipTokenId = eventContext.getIpTokenId();
            this.operator = eventContext.getOperator();
            this.outChannelDT = eventContext.getOutChannelDT();
            this.outChannelId = eventContext.getOutChannelId();
            this.outChannelSeqNo = eventContext.getOutChannelSeqNo();
            this.pdCode = eventContext.getPdCode();
            this.pdEventCode = eventContext.getPdEventCode();
            this.pdSeqNo = eventContext.getPdSeqNo();
            this.tntInstId = eventContext.getTntInstId();
            this.acptsubInstId=eventContext.getAcptsubInstId();
        }
    }

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getIpId() {
        return ipId;
    }

    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    public String getIpRoleId() {
        return ipRoleId;
    }

    public void setIpRoleId(String ipRoleId) {
        this.ipRoleId = ipRoleId;
    }

    public String getIpTokenId() {
        return ipTokenId;
    }

    public void setIpTokenId(String ipTokenId) {
        this.ipTokenId = ipTokenId;
    }
    
    
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
    
    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    
   public String getChannelSeqNo() {
        return channelSeqNo;
    }

    public void setChannelSeqNo(String channelSeqNo) {
        this.channelSeqNo = channelSeqNo;
    }

    public String getChannelDT() {
        return channelDT;
    }

    public void setChannelDT(String channelDT) {
        this.channelDT = channelDT;
    }

    public String getOutChannelSeqNo() {
        return outChannelSeqNo;
    }

    public void setOutChannelSeqNo(String outChannelSeqNo) {
        this.outChannelSeqNo = outChannelSeqNo;
    }

    public String getOutChannelDT() {
        return outChannelDT;
    }

    public void setOutChannelDT(String outChannelDT) {
        this.outChannelDT = outChannelDT;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getArNo() {
        return arNo;
    }

    public void setArNo(String arNo) {
        this.arNo = arNo;
    }

    public String getPdSeqNo() {
        return pdSeqNo;
    }

    public void setPdSeqNo(String pdSeqNo) {
        this.pdSeqNo = pdSeqNo;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventSeqNo() {
        return eventSeqNo;
    }

    public void setEventSeqNo(String eventSeqNo) {
        this.eventSeqNo = eventSeqNo;
    }

    public String getEventTD() {
        return eventTD;
    }

    public void setEventTD(String eventTD) {
        this.eventTD = eventTD;
    }

    public String getEventResult() {
        return eventResult;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
    }

    public TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(TerminalInfo terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public String getOutChannelId() {
        return outChannelId;
    }

    public void setOutChannelId(String outChannelId) {
        this.outChannelId = outChannelId;
    }

    public String getPdEventCode() {
        return pdEventCode;
    }

    public void setPdEventCode(String pdEventCode) {
        this.pdEventCode = pdEventCode;
    }
    
    
    public String getAcptsubInstId() {
		return acptsubInstId;
	}

	public void setAcptsubInstId(String acptsubInstId) {
		this.acptsubInstId = acptsubInstId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	
	@Override
	public String toString() {
		// reflectionToString does not descend into nested objects: terminalInfo prints through its
		// own toString, which TerminalInfo does not override, so only its class name and hash code
		// appear.
		return ToStringBuilder.reflectionToString(this);
	}
    
    

}
