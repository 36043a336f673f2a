/*
 * Groups what is known about the terminal behind an event, a terminalType string plus hardware,
 * software and location objects, and is stored in EventLog.terminalInfo. Because it is
 * Serializable, its nested HardwareInfo, SoftwareInfo and Location must be serializable whenever
 * set, or serializing the owning EventLog throws NotSerializableException.
 */
package com.galralia.pf.common.lang.event;

import java.io.Serializable;

/**
 * 终端类信息
 */
public class TerminalInfo implements Serializable{

	private static final long serialVersionUID = -556828417429116392L;

	private String terminalType;    //终端类型

    private HardwareInfo hardwareInfo; //硬件信息

    private SoftwareInfo softwareInfo; //软件信息
    
    private Location location; //位置信息

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public HardwareInfo getHardwareInfo() {
        return hardwareInfo;
    }

    public void setHardwareInfo(HardwareInfo hardwareInfo) {
        this.hardwareInfo = hardwareInfo;
    }

    public SoftwareInfo getSoftwareInfo() {
        return softwareInfo;
    }

    public void setSoftwareInfo(SoftwareInfo softwareInfo) {
        this.softwareInfo = softwareInfo;
    }

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
    
    

}
