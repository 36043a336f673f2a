/*
 * Fetches a single file master record by tenant instance id and file URL, both read from the given
 * CommonFileMaster; no other field of the parameter takes part in the lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.file;

import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonFileMasterRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CommonFileMasterQueryManager
        extends ProdcoreQueryManager<CommonFileMaster, CommonFileMaster> {

    /**
     * Shared business-service logger from LogUtils, used here only for debug tracing of the
     * incoming parameter.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CommonFileMasterRepository commonFileMasterRepository;

    @Override
    protected void check(CommonFileMaster parameter) {

    }

    @Override
    protected CommonFileMaster query(CommonFileMaster parameter) {

        // The guard skips building the parameter's string form when debug logging is off; a null
        // parameter fails with debug on, and at the repository call either way.
        if (logger.isDebugEnabled()) {
            logger.debug(parameter.toString());
        }

        // The repository's answer is returned directly, so a missing record yields whatever the
        // repository gives for no match.
        return commonFileMasterRepository.queryCommonFileMasterByFileURL(parameter.getTntInstId(), parameter.getFileUrl());
    }

    public void setCommonFileMasterRepository(CommonFileMasterRepository commonFileMasterRepository) {
        this.commonFileMasterRepository = commonFileMasterRepository;
    }
}
