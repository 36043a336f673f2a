package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Manager 이름: MigrationCreateInfoManager
 * Manager 설명: 호출된 migration 정보에 대하여 일련번호를 채번 해오고,
 * 채번에 실패하면 예외를 던진다. 채번된 번호로 migration 목록을 등록하고 wrap 을 반환한다.
 */
public class MigrationCreateInfoManager extends ProdcoreHandleManager<MigrationWrap, MigrationWrap> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private NumberingRepository numberingRepository;

	@Autowired
	private MigrationResultRepository migrationResultRepository;

	/**
	 * A null wrap or an empty migration list is rejected here.
	 */
	@Override
	protected void check(MigrationWrap parameter, ProductOperationContext context) {

		if (parameter == null || CollectionUtils.isEmpty(parameter.getMigrationList())) {
			throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_INFO_IS_MANDATORY);
		}
	}

	/**
	 * A blank key raises MIG_ID_NUMBERING_ERROR. The key is written into the wrap and each of its
	 * migrations, and each migration is stored as one result row.
	 */
	@Override
	protected MigrationWrap handle(MigrationWrap parameter, ProductOperationContext context) {

		String migrationId = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
				NumberingCodeEnum.MIGRATION, parameter);
		if (StringUtil.isBlank(migrationId)) {
			throw new ProdcoreException(ErrorCodeEnum.MIG_ID_NUMBERING_ERROR);
		}

		parameter.setMigrationId(migrationId);
		for (Migration mig : parameter.getMigrationList()) {
			mig.setMigrationId(migrationId);
			if (StringUtil.isBlank(mig.getLastModifier())) {
				mig.setLastModifier(parameter.getLastModifier());
			}
			migrationResultRepository.createMigrationInfo(mig);
		}
		return parameter;
	}
}
