/*
 * Holds a test system's ip string and a timeout in milliseconds. The timeout is a primitive int,
 * so it reads 0 until set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * 公開時試験システム
 */
public class PublishTestSystemVO extends AbstractBaseVO {

    private String ip;

    private int timeoutMilSec;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getTimeoutMilSec() {
        return timeoutMilSec;
    }

    public void setTimeoutMilSec(int timeoutMilSec) {
        this.timeoutMilSec = timeoutMilSec;
    }

}
