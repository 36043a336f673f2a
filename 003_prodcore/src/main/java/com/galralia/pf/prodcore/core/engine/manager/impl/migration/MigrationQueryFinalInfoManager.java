/*
 * Returns the latest migration info rows that match a query order, treating an empty result as an
 * error. check accepts every order, so any filtering or validation rests on the repository query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Manager - MigrationQueryFinalInfoManager
 * 최신 migrationInfo 조회 Manager
 */

public class MigrationQueryFinalInfoManager extends ProdcoreQueryManager<MigrationQueryOrder, List<MigrationWrap>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private MigrationResultRepository migrationResultRepository;

    /**
     * There are no preconditions; every order goes straight to query.
     */
    @Override
    protected void check(MigrationQueryOrder parameter) {

    }

    @Override
    protected List<MigrationWrap> query(MigrationQueryOrder parameter) {

        // A null or empty result raises MIG_FINAL_INFO_NOT_EXISTS, so a normal return always holds
        // at least one row.
        List<MigrationWrap> outList = migrationResultRepository.getMigrationFinalInfo(parameter);
        if (CollectionUtils.isEmpty(outList)) {
            throw new ProdcoreException(ErrorCodeEnum.MIG_FINAL_INFO_NOT_EXISTS);
        }

        return outList;
    }

}
