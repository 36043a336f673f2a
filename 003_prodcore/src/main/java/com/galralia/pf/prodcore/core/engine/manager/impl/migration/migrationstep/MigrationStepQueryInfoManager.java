/*
 * Reads one data-migration step by its step id and attaches that step's migration step table rows.
 * check rejects a blank step id before query runs. query first fetches the step and fails when
 * none is found. It then passes the same order to the table repository to list the rows of that
 * step.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration.migrationstep;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepTableRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 데이터마이그레이션 단계 1건을 조회한다.
 *
 */
public class MigrationStepQueryInfoManager extends ProdcoreQueryManager<MigrationStepQueryOrder, MigrationStep> {

    // 로거
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Yields the step row itself; query calls it before the table repository.
     */
    @Autowired
    private MigrationStepRepository migrationStepRepository;

    @Autowired
    private MigrationStepTableRepository migrationStepTableRepository;

    /**
     * 파라미터의 유효성을 검사한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     */
    @Override
    protected void check(MigrationStepQueryOrder parameter) {

        // A blank step id is rejected here, so query never runs with one.
        if (StringUtil.isBlank(parameter.getDataMigrationStepId())) {
            //int[LM:INFO] 데이터마이그레이션 단계 식별자가 존재하지 않습니다.
            throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_ID_IS_MANDATORY);
        }
    }


    /**
     * 핵심로직을 처리한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @return 작업 수행이 완료된 결과 파라미터
     */
    @Override
    protected MigrationStep query(MigrationStepQueryOrder parameter) {

        // The lookup uses the caller's order as given, and the same order is reused for the table
        // lookup below.
        MigrationStep out = migrationStepRepository.getMigrationStepInfo(parameter);
        // A missing step is an error, so this manager never returns null.
        if (out == null) {
            //int[LM:INFO] 데이터마이그레이션 단계 정보가 존재하지 않습니다.
            throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_INFO_IS_EMPTY);
        }

        //region 이행단계 상세 테이블 목록을 부여한다.
        List<MigrationStepTable> tableList = migrationStepTableRepository.getMigrationStepTableInfoList(parameter);
        // A null or empty table list is not set, which leaves whatever table list the fetched step
        // already holds untouched.
        if (!CollectionUtils.isEmpty(tableList)) {
            out.setMigrationStepTableList(tableList);
        }
        //endregion

        return out ;
    }

}
