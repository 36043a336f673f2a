/*
 * Runs a data migration step by step, handing each step's tables to Spring beans named in a
 * dynamic class master. handle draws one new migration id and stamps it on every entry. For each
 * entry it loads the step and its registered tables, then calls _doMigrationByDynamicClass once
 * per table. That method looks up the beans mapped to the upper-cased table name for the tenant
 * and the current day, and calls doMigration on each bean in turn. Before a step's tables run, its
 * id is stored on the shared MigrationResultRepository, and it is reset to null before handle
 * returns true or false. A false from any bean stops all further work, and missing step, table or
 * class information raises an exception.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ClassUsageDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.DynamicCallClassMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepTableRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

/**
 * Manager 이름: MigrationManager
 * Manager 설명: Dynamic Class 호출
 */
public class MigrationManager extends ProdcoreHandleManager<MigrationWrap, Boolean> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Used to resolve the migration beans by the bean names held in the master rows.
     */
    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private MigrationStepRepository migrationStepRepository;

    @Autowired
    private MigrationStepTableRepository migrationStepTableRepository;

    @Autowired
    private DynamicCallClassMasterRepository dynamicCallClassMasterRepository;

    @Autowired
    private NumberingRepository numberingRepository;

    @Autowired
    private MigrationResultRepository migrationResultRepository;

    @Override
    protected void check(MigrationWrap parameter, ProductOperationContext context) {

        // Rejecting a null wrap or an empty list here ensures handle's loop always has at least
        // one entry to process.
        if (parameter == null || CollectionUtils.isEmpty(parameter.getMigrationList())) {
            throw new ProdcoreException(ErrorCodeEnum.DO_MIG_EXECUTE_MIG_STEP_ID_IS_MANDATORY);
        }

    }

    /**
     * Returns true only when every bean for every table of every entry reports success. The first
     * false ends the run, leaving later tables and entries unprocessed; work already done by
     * earlier beans is not reversed by this method.
     */
    @Override
    protected Boolean handle(MigrationWrap parameter, ProductOperationContext context) {

        /*-----------------------------------------------------------
         * 1. 채번테이블에서 채번된 migrationId 리턴하고 각 migration 에 Setting
         * 2. migrationStep 정보조회 : migrationStepRepository
         * 3. migrationStepTable 정보조회 : migrationStepTableRepository
         * 4. dynamic class 정보조회 : dynamicCallClassMasterRepository
         * 5. 처리함수 이용 : _doMigrationByDynamicClass
         * ----------------------------------------------------------*/

        // 1. 채번테이블에서 migrationId 값 가져오기
        String migrationId = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
                NumberingCodeEnum.MIGRATION, parameter);

        // All entries share the one id drawn above, so a run covering several steps is recorded
        // under a single migration id.
        for (Migration mig : parameter.getMigrationList()) {
            // 2. 채번테이블에서 migrationId 리턴 해온 정보와 매치
            mig.setMigrationId(migrationId);

            // 3. Migration Wrap 객체내 Migration List 내 MigrationStepId 값 존재유무 확인
            if (StringUtil.isBlank(mig.getMigrationStepId())) {
                // This is thrown partway through the loop, so entries earlier in the list have
                // already been migrated.
                throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_ID_IS_MANDATORY);
            }

            // 4. MigrationStep Order 객체 생성 및 migationStepId 매칭
            MigrationStepQueryOrder stepOrder = new MigrationStepQueryOrder();
            // The same order object, keyed only by step id, serves both the step lookup and the
            // table lookup below.
            stepOrder.setDataMigrationStepId(mig.getMigrationStepId());

            // 5.migrationStep 수행객체에 대한 상세내역 조회
            MigrationStep step = migrationStepRepository.getMigrationStepInfo(stepOrder);
            // The step row is only checked for existence; none of its fields are read afterwards.
            if (step == null) {
                throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_INFO_IS_EMPTY);
            }

            // 6. migrationStep 등록 테이블 list
            List<MigrationStepTable> stepTableList
                    = migrationStepTableRepository.getMigrationStepTableInfoList(stepOrder);

            // 7. 등록 테이블이 없으면 예외
            if (CollectionUtils.isEmpty(stepTableList)) {
                // A step with no registered tables is treated as an error rather than as an empty
                // step that succeeds.
                throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_TABLE_INFO_IS_EMPTY);
            } else {
                // the result rows the beans write carry this step's id
                migrationResultRepository.setMigrationStepId(mig.getMigrationStepId());
                // Tables run in the order the repository returns them. Each table must map to at
                // least one bean, or _doMigrationByDynamicClass throws.
                for (MigrationStepTable table : stepTableList) {
                    // 8. 테이블명 존재유무 체크
                    if (StringUtils.isBlank(table.getMigrationTableName())) {
                        // A blank table name could not be mapped to a class master entry, so it
                        // fails the step before any bean runs for that table.
                        throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_TABLE_INFO_IS_EMPTY);
                    }

                    // 9. doMigration 호출
                    Boolean doProcess = _doMigrationByDynamicClass(
                            mig, parameter.getTntInstId(), table.getMigrationTableName()
                    );

                    // A failed table skips the remaining tables and entries. The step id is reset
                    // first so the shared repository does not keep it after this call.
                    if (!doProcess) {
                        migrationResultRepository.setMigrationStepId(null);
                        return false;
                    }
                }
            }
        }

        // Every table of every entry succeeded. The shared step id is cleared so that later users
        // of the repository start without it.
        migrationResultRepository.setMigrationStepId(null);
        return true;
    }

    /**
     * @param mig       : Migration 객체
     * @param tntInstId : 테넌트 ID
     * @param tableName : rootTable 명 혹은 mainTable명
     * @return 모든 migration 수행 성공 여부
     * @note : Dynamic Class 호출 처리
     */
    private Boolean _doMigrationByDynamicClass(Migration mig, String tntInstId, String tableName) {

        // This flag stays true unless a bean fails; the failing paths below return or break as
        // soon as the flag is set to false.
        Boolean migrationResult = true;

        // 5. tableName으로 프로그래밍 마스터 정보 조회
        DynamicCallClassMaster dynamicCallClassMaster = new DynamicCallClassMaster();
        dynamicCallClassMaster.setTntInstId(tntInstId);
        // The master query filters by tenant, by the start of today as the apply start date, by
        // the data migration usage code, and by the table name in upper case; for example, table
        // "mig_prod" is looked up as "MIG_PROD".
        dynamicCallClassMaster.setApplyStartDate(DateUtil.getDayBegin(new Date()));
        dynamicCallClassMaster.setClassUsageDscd(ClassUsageDscdEnum.DATA_MIGRATION_CLASS_MAPPING.getCode());
        dynamicCallClassMaster.setClassNm(tableName.toUpperCase());

        List<DynamicCallClassMaster> lstDynamicCallClass
                = dynamicCallClassMasterRepository.queryDynamicCallClassMasterList(dynamicCallClassMaster);

        if (!CollectionUtils.isEmpty(lstDynamicCallClass)) {
            // One table can map to several beans. They run in list order, and each receives the
            // same Migration entry with its id already set.
            for (DynamicCallClassMaster item : lstDynamicCallClass) {

                // 6. 프로그래밍 마스터 내 BeanNm으로 Spring ApplicationContext 내부에서 getBean 호출
                if (applicationContext.getBean(item.getBeanNm()) == null) {
                    migrationResult = false;
                    break;
                }

                // Every mapped bean must implement MigrationExecuteRepository, or this cast throws
                // a ClassCastException.
                MigrationExecuteRepository repository
                        = (MigrationExecuteRepository) applicationContext.getBean(item.getBeanNm());

                // 7. migration 수행
                Boolean migrationSuccess = repository.doMigration(mig);

                // 8. migration 수행 실패한 경우
                if (!migrationSuccess) {
                    // Returns immediately, so any remaining beans mapped to this table are not
                    // called.
                    migrationResult = false;
                    return migrationResult;
                }
            }

            // 9. 전체 Success가 아닌 경우
            if (!migrationResult) {

            }

        } else {
            // A table with no mapped class is an error, so it ends the whole run with an exception
            // instead of returning false.
            throw new ProdcoreException(ErrorCodeEnum.MIG_DYNAMIC_CLASS_INFO_IS_EMPTY);
        }

        // This is reached with true after every mapped bean has succeeded.
        return migrationResult;
    }
}
