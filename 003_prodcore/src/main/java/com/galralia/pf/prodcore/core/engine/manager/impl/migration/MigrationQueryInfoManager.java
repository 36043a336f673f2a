/*
 * Fetches one migration's stored info by its id from the result repository. check rejects a blank
 * id with MIG_ID_IS_MANDATORY before query runs. query then passes the repository's answer through
 * without any not-found check.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Manager 이름: MigrationQueryInfoManager
 * Manager 설명: MigrationId로 Migration 정보를 조회한다.
 */
public class MigrationQueryInfoManager extends ProdcoreQueryManager<MigrationQueryOrder, MigrationWrap> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private MigrationResultRepository migrationResultRepository;

	@Autowired
	private TableColumnDynamicRepository tableColumnDynamicRepository;

	@Override
	protected void check(MigrationQueryOrder parameter) {

		// The order must name a migration, since the lookup below is keyed on this id.
		if (StringUtil.isBlank(parameter.getMigrationId())) {
			throw new ProdcoreException(ErrorCodeEnum.MIG_ID_IS_MANDATORY);
		}
	}

	@Override
	protected MigrationWrap query(MigrationQueryOrder parameter) {

		// Unlike the final and history query managers, this one raises no error when nothing is
		// found; the caller receives whatever the repository returns.
		MigrationWrap out = migrationResultRepository.getMigrationInfo(parameter);
		return out;
	}
}
