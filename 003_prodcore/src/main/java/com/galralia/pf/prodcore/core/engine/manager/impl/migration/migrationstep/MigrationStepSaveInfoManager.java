/*
 * Saves one data-migration step together with its step table rows, choosing insert or update by
 * whether the incoming step id is blank. Both paths first enforce two rules against stored data:
 * no other step may share the execute sequence, and no requested table name may already belong to
 * another step. The insert path numbers a new id, creates the step and then its tables. The update
 * path updates the step, deletes every stored table row of that step and recreates the rows from
 * the request. The same parameter object, now carrying its id, is returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration.migrationstep;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepTableRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 데이터 마이그레이션 단계를 저장한다. INSERT or UPDATE
 *
 */
public class MigrationStepSaveInfoManager extends ProdcoreHandleManager<MigrationStep, MigrationStep> {

    // 로거
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Generates step ids for the insert path only; it is not called when an id is supplied.
     */
    @Autowired
    private NumberingRepository numberingRepository;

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

    }

    /**
     * 핵심로직을 처리한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @param context 요청/응답 정보를 전달하는 상품 컨텍스트
     * @return 작업 수행이 완료된 결과 파라미터
     */
    @Override
    protected MigrationStep handle(MigrationStep parameter, ProductOperationContext context) {

        // A blank id selects insert; a supplied id selects update, with no lookup to confirm that
        // such a step exists.
        if (StringUtil.isBlank(parameter.getMigrationStepId())) {

            //region 데이터마이그레이션 단계 채번
            String migrationStepId = numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.MIGRATION_STEP, parameter);
            // A blank generated key aborts before anything is written.
            if (StringUtil.isBlank(migrationStepId)) {
                //int[LM:INFO] 데이터마이그레이션 단계 식별자 채번[뉴메링 테이블 채번]값이 존재하지 않습니다.
                throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_ID_NUMBERING_ERROR);
            }

            // The id is set before the duplicate checks so that they compare stored rows against
            // it; on this path any match is a conflict unless the stored row carries this same id.
            parameter.setMigrationStepId(migrationStepId);

            //region  migrationStep 실행순서 중복 체크
            MigrationStepQueryOrder queryOrder = new MigrationStepQueryOrder();
            // Only executeSeq is set, so the lookup spans all steps. For example, with stored step
            // S1 at seq 3 and a new step at seq 3, the ids differ and the save fails with
            // MIG_STEP_EXECUTE_SEQ_DUP.
            queryOrder.setExecuteSeq(parameter.getExecuteSeq());
            List<MigrationStep> migrationStepList = migrationStepRepository.getListMigrationStepInfo(queryOrder);
            if (!CollectionUtils.isEmpty(migrationStepList)) {
                for (MigrationStep outMigrationStep : migrationStepList) {
                    // StringUtils.equals is null-safe, so a stored row with a null id also counts
                    // as a different step and fails the check.
                    if (!StringUtils.equals(outMigrationStep.getMigrationStepId(), parameter.getMigrationStepId())) {
                        //int[LM:INFO] 데이터마이그레이션 단계의 실행 순서 중복 [ID] 입니다.
                        throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_EXECUTE_SEQ_DUP);
                    }
                }
            }
            //endregion

            //region MigrationStepTable 중복 체크
            if (!CollectionUtils.isEmpty(parameter.getMigrationStepTableList())) {
                for(MigrationStepTable paramTable : parameter.getMigrationStepTableList()) {
                    MigrationStepQueryOrder checkOrder = new MigrationStepQueryOrder();
                    // Each requested table name is looked up across all steps; the first one found
                    // under another step raises MIG_STEP_TABLE_DUP, with that step's id as the
                    // message argument.
                    checkOrder.setMigrationTableName(paramTable.getMigrationTableName());
                    List<MigrationStepTable> outTables = migrationStepTableRepository.getMigrationStepTableInfoList(checkOrder);
                    if (!CollectionUtils.isEmpty(outTables)) {
                        for (MigrationStepTable outTable : outTables) {
                            if (!StringUtils.equals(outTable.getMigrationStepId(), parameter.getMigrationStepId())) {
                                throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_TABLE_DUP, new Object[]{outTable.getMigrationStepId()});
                            }
                        }
                    }
                }
            }
            //endregion

            //region 데이터 마이그레이션 단계 정보 저장(insert)
            migrationStepRepository.createMigrationStepInfo(parameter);
            //endregion

            //region 이행단계 상세 테이블 저장(insert)
            if (!CollectionUtils.isEmpty(parameter.getMigrationStepTableList())) {
                for (MigrationStepTable table : parameter.getMigrationStepTableList()) {
                    // Each table row is stamped with the new id, overwriting any step id the
                    // caller sent.
                    table.setMigrationStepId(migrationStepId);
                    migrationStepTableRepository.createMigrationStepTable(table);
                }
            }
            //endregion
        } else {

            //region  migrationStep 실행순서 중복 체크
            MigrationStepQueryOrder queryOrder = new MigrationStepQueryOrder();
            // The rule is the same as on insert, but here the step's own stored row carries the
            // same id and passes: updating S2 at seq 3 succeeds when only S2 holds seq 3.
            queryOrder.setExecuteSeq(parameter.getExecuteSeq());
            List<MigrationStep> migrationStepList = migrationStepRepository.getListMigrationStepInfo(queryOrder);
            if (!CollectionUtils.isEmpty(migrationStepList)) {
                for (MigrationStep outMigrationStep : migrationStepList) {
                    if (!StringUtils.equals(outMigrationStep.getMigrationStepId(), parameter.getMigrationStepId())) {
                        //int[LM:INFO] 데이터마이그레이션 단계의 실행 순서 중복 [ID] 입니다.
                        throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_EXECUTE_SEQ_DUP);
                    }
                }
            }
            //endregion

            //region MigrationStepTable 중복 체크
            if (!CollectionUtils.isEmpty(parameter.getMigrationStepTableList())) {
                for (MigrationStepTable paramTable : parameter.getMigrationStepTableList()) {

                    MigrationStepQueryOrder checkOrder = new MigrationStepQueryOrder();
                    checkOrder.setMigrationTableName(paramTable.getMigrationTableName());
                    List<MigrationStepTable> outTables = migrationStepTableRepository.getMigrationStepTableInfoList(checkOrder);
                    if (!CollectionUtils.isEmpty(outTables)) {
                        for (MigrationStepTable outTable : outTables) {
                            // A table already listed under this step is allowed, which matters
                            // because those rows are deleted and recreated below.
                            if (!StringUtils.equals(outTable.getMigrationStepId(), parameter.getMigrationStepId())) {
                                throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_TABLE_DUP, new Object[]{outTable.getMigrationStepId()});
                            }
                        }
                    }
                }
            }
            //endregion

            //region 데이터 마이그레이션 단계 정보 저장(update)
            migrationStepRepository.updateMigrationStepInfo(parameter);
            //endregion

            //region  기존의 이행단계 상세 테이블 삭제(MigrationStepTable) --> 새롭게 save 할것이다.
            MigrationStepQueryOrder order = new MigrationStepQueryOrder();
            // The stored rows are found by step id and deleted one by one before the request's
            // rows are inserted, so the table list is fully replaced rather than merged.
            order.setDataMigrationStepId(parameter.getMigrationStepId());
            List<MigrationStepTable> tableList = migrationStepTableRepository.getMigrationStepTableInfoList(order);
            if (!CollectionUtils.isEmpty(tableList)) {
                for (MigrationStepTable table : tableList) {
                    migrationStepTableRepository.deleteMigrationStepTable(table);
                }
            }
            //endregion

            if (!CollectionUtils.isEmpty(parameter.getMigrationStepTableList())) {
                // With an empty or null request list, the step ends up with no table rows at all.
                for (MigrationStepTable table : parameter.getMigrationStepTableList()) {
                    table.setMigrationStepId(parameter.getMigrationStepId());
                    migrationStepTableRepository.createMigrationStepTable(table);
                }
            }

        }


        // Both paths return the caller's object, now holding the step id and the stamped table
        // rows.
        return parameter;
    }

}
