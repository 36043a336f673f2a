/*
 * Tests whether a publish target host answers on the network. check rejects a missing parameter or
 * a blank ip. query resolves the trimmed ip and probes it with InetAddress.isReachable, using the
 * parameter's timeout in milliseconds.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTestSystem;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.io.IOException;
import java.net.InetAddress;

import org.slf4j.Logger;

/**
 * 배포대상 시스템 접속 테스트 Manager
 *
 */
public class PublishTestSystemManager extends ProdcoreQueryManager<PublishTestSystem, Boolean> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Override
	protected void check(PublishTestSystem parameter) {
		// ARGUMENT_NULL covers a null parameter and an ip that is null, empty or only whitespace;
		// query calls getIp().trim() without a null check of its own.
		if (parameter == null || StringUtil.isBlank(parameter.getIp())) {
			throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
		}
	}

	/**
	 * True when the host answers within the timeout; an unknown host or a failed probe gives false.
	 */
	@Override
	protected Boolean query(PublishTestSystem parameter) {
		try {
			// getByName accepts a host name or a literal address. UnknownHostException is an
			// IOException, so resolution failures and probe failures both end in the catch.
			// isReachable may use ICMP or a TCP echo attempt, depending on privileges.
			return InetAddress.getByName(parameter.getIp().trim()).isReachable(parameter.getTimeoutMilSec());
		} catch (IOException e) {
			LOGGER.debug("PublishTestSystemManager: " + parameter.getIp() + " not reachable", e);
			return false;
		}
	}
}
