package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Manager 이름: MigrationCreateInfoManager
 * Manager 설명: 호출된 migration 정보들에 대하여 일련번호를 채번 해오고,
 * 채번에 실패하면 예외를 던진다. 입력받은 목록을 그대로 반환한다.
 */
public class MigrationCreateInfoManager extends ProdcoreHandleManager<List<MigrationWrap>, List<MigrationWrap>> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private NumberingRepository numberingRepository;

	/**
	 * A null or empty list is rejected here, so handle can read the first element without a size
	 * check.
	 */
	@Override
	protected void check(List<MigrationWrap> parameter, ProductOperationContext context) {

		if (CollectionUtils.isEmpty(parameter)) {
			throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_INFO_IS_MANDATORY);
		}
	}

	/**
	 * The tenant comes from the first element only, while the whole list goes to the numbering
	 * call. A blank key raises MIG_ID_NUMBERING_ERROR. The list is returned as given, and this
	 * method does not write the key into its elements.
	 */
	@Override
	protected List<MigrationWrap> handle(List<MigrationWrap> parameter, ProductOperationContext context) {

		String migrationId = numberingRepository.getGeneratedKey(parameter.get(0).getTntInstId(),
				NumberingCodeEnum.MIGRATION, parameter);
		if (StringUtil.isBlank(migrationId)) {
			throw new ProdcoreException(ErrorCodeEnum.MIG_ID_NUMBERING_ERROR);
		}

		return parameter;
	}
}
