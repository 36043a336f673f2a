package com.galralia.pf.prodcore.core.engine.manager.impl.migration.migrationstep;

import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 데이터마이그레이션 단계 리스트를 조회한다.
 *
 */
public class MigrationStepQueryListInfoManager extends ProdcoreQueryManager<MigrationStepQueryOrder, List<MigrationStep>> {

    // 로거
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private MigrationStepRepository migrationStepRepository;

    /**
     * 파라미터의 유효성을 검사한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     */
    @Override
    protected void check(MigrationStepQueryOrder parameter) {

    }

    /**
     * 핵심로직을 처리한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @return 작업 수행이 완료된 결과 파라미터
     */
    @Override
    protected List<MigrationStep> query(MigrationStepQueryOrder parameter) {

        // No criteria are required, and the repository result is passed back unchanged. It may be
        // empty.
        List<MigrationStep> outList = migrationStepRepository.getListMigrationStepInfo(parameter);

        return outList ;
    }
}
