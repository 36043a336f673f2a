/*
 * Returns the migration list that matches a query order straight from the result repository, with
 * no validation and no error for an empty result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Manager - MigrationQueryListInfoManager
 * migration 목록 조회 Manager
 */

public class MigrationQueryListInfoManager extends ProdcoreQueryManager<MigrationQueryOrder, List<MigrationWrap>> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private MigrationResultRepository migrationResultRepository;

    /**
     * Every order is accepted, so filtering rests entirely on the repository query.
     */
    @Override
    protected void check(MigrationQueryOrder parameter) {

    }

    @Override
    protected List<MigrationWrap> query(MigrationQueryOrder parameter) {

        // Whatever the repository returns, including an empty list, goes to the caller unchanged.
        List<MigrationWrap> outList = migrationResultRepository.getMigrationListInfo(parameter);
        return outList;
    }
}
