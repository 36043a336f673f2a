package com.galralia.pf.prodcore.core.engine.manager.impl.migration.migrationstep;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepTableRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 데이터마이그레이션 단계 1건과 그 이행단계 상세 테이블을 삭제한다.
 *
 */
public class MigrationStepDeleteInfoManager extends ProdcoreHandleManager<MigrationStep, Boolean> {

    // 로거
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private MigrationStepRepository migrationStepRepository;

    @Autowired
    private MigrationStepTableRepository migrationStepTableRepository;

    /**
     * 파라미터의 유효성을 검사한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @param context 요청/응답 정보를 전달하는 상품 컨텍스트
     */
    @Override
    protected void check(MigrationStep parameter, ProductOperationContext context) {

        // A blank step ID stops the request before anything is looked up or deleted.
        if (StringUtil.isBlank(parameter.getMigrationStepId())) {
            //int[LM:INFO] 데이터마이그레이션 단계 식별자가 존재하지 않습니다.
            throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_ID_IS_MANDATORY);
        }
    }

    /**
     * 핵심로직을 처리한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @param context 요청/응답 정보를 전달하는 상품 컨텍스트
     * @return 작업 수행이 완료된 결과 파라미터
     */
    @Override
    protected Boolean handle(MigrationStep parameter, ProductOperationContext context) {

        //region 이행단계 상세 테이블 삭제용 리스트
        MigrationStepQueryOrder order = new MigrationStepQueryOrder();
        // The lookup is keyed only by this step's ID, so it gathers every detail table row of the
        // step.
        order.setDataMigrationStepId(parameter.getMigrationStepId());
        List<MigrationStepTable> tableList = migrationStepTableRepository.getMigrationStepTableInfoList(order);

        //region 이행단계 상세 테이블 삭제
        if (!CollectionUtils.isEmpty(tableList)) {
            // Detail rows are deleted one by one before the step row itself. With no rows, the
            // method goes straight to the step delete.
            for (MigrationStepTable table : tableList) {
                migrationStepTableRepository.deleteMigrationStepTable(table);
            }
        }
        //endregion

        migrationStepRepository.deleteMigrationStepInfo(parameter);

        // The result is always true once the deletes return, so failures surface only as
        // exceptions.
        return true;
    }

}
