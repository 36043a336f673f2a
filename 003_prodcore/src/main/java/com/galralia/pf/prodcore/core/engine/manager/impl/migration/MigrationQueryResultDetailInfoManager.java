/*
 * Builds the detail view of one migration result: check demands both a migration id and a
 * data-migration step id, then query loads the result rows for that order and enriches each row in
 * place. For every row it resolves the table name through MigrationTableEnum and attaches three
 * values: the upper-cased published column list, an as-is count from the repository that matches
 * the enum constant, and a to-be count. The to-be count is read first with the fixed key "MIG" and
 * then with the caller's tenant instance id. An empty result set is an error rather than an empty
 * list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationBenefitProvideConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationBenefitRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationProductClassificationRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationProvideConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 결과상세 
 *
 */
public class MigrationQueryResultDetailInfoManager extends ProdcoreQueryManager<MigrationQueryOrder, List<MigrationWrap>> {

    // 로거
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Source of the result rows; everything else in query only decorates what it returns.
     */
    @Autowired
    private MigrationResultRepository migrationResultRepository;

    /**
     * Supplies the column list for each resolved table name, looked up under the schema name taken
     * from CommonContextManager.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    //region migration table 객체 조회용
    @Autowired
    private MigrationRepository migrationRepository;

    /**
     * Like the other migration repositories around it, this is reached only through the switch in
     * query, each repository serving one MigrationTableEnum constant.
     */
    @Autowired
    private MigrationFeeDiscountRepository migrationFeeDiscountRepository;

    @Autowired
    private MigrationBenefitProvideConditionRepository migrationBenefitProvideConditionRepository;

    @Autowired
    private MigrationBenefitRuleRepository migrationBenefitRuleRepository;

    @Autowired
    private MigrationProvideConditionRepository migrationProvideConditionRepository;

    @Autowired
    private MigrationProductClassificationRepository migrationProductClassificationRepository;
    //endregion

    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;

    /**
     * 파라미터의 유효성을 검사한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     */
    @Override
    protected void check(MigrationQueryOrder parameter) {
        // Both ids are required, and a blank one stops the request before any repository is
        // called.
        if (StringUtil.isBlank(parameter.getMigrationId()) || StringUtil.isBlank(parameter.getDataMigrationStepId())) {
            throw new ProdcoreException(ErrorCodeEnum.MIG_RESULT_DETARIL_QUERY_MANDATORY_IS_EMPTY );
        }
    }

    /**
     * 핵심로직을 처리한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @return 작업 수행이 완료된 결과 파라미터
     */
    @Override
    protected List<MigrationWrap> query(MigrationQueryOrder parameter) {

        // The order is passed through unchanged, so any other filters it carries besides the two
        // checked ids also apply.
        List<MigrationWrap> resultList = migrationResultRepository.getMigrationResultDetailInfo(parameter);
        // Null and empty are treated alike: either raises an error instead of returning an empty
        // list.
        if (CollectionUtils.isEmpty(resultList)) {
            //int[LM:INFO] 조회된 마이그레이션 결과 [상세]정보가 존재하지 않습니다.
            throw new ProdcoreException(ErrorCodeEnum.MIG_RESULT_DETAIL_INFO_NOT_EXISTS);
        }

        for (MigrationWrap wrap : resultList) {

            // The row stores the table's enum code (PD_MIG_CL_M); the table itself is the enum's
            // name (PD_MIG_CL). A name that is no code is taken as the table name.
            MigrationTableEnum tableEnum = MigrationTableEnum.getByCode(wrap.getMigrationTableName().toUpperCase());
            // The resolved name, not the stored one, is what the column lookup below receives.
            String tableName = tableEnum == null ? wrap.getMigrationTableName().toUpperCase() : tableEnum.name();

            //region 결과 테이블 컬럼 리스트
            List<String> allTableColumns =
                    changeHistoryRepository.getPublishChangeTableColumnList(CommonContextManager.getDBSchemaName(), tableName);

            // A null or empty column list skips the upper-casing and is stored on the row
            // unchanged.
            if (!CollectionUtils.isEmpty(allTableColumns)) {
                for (int i = 0; i < allTableColumns.size(); i++) {
                    // Elements are replaced in place, so the same list instance is later set on
                    // the row with upper-case names, e.g. cust_no becomes CUST_NO.
                    allTableColumns.set(i, allTableColumns.get(i).toUpperCase());
                }
            }
            //endregion

            //region AS-IS 테이블 건수 조회
            int asisCount = 0 ;
            int tobeCount = 0 ;
            // The guard skips building the message string when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug("wrap.getMigrationTableName().toUpperCase() :::" + wrap.getMigrationTableName().toUpperCase());
            }
            // The table name is upper-cased before the enum lookup, so the case of the stored name
            // does not matter. A table that is no migration table keeps an as-is count of 0.
            if (tableEnum != null) switch (tableEnum) {
                case PD_MIG_CND:
                    asisCount = migrationRepository.getDataCount();
                    break;
                case PD_MIG_FEE_DC:
                    asisCount = migrationFeeDiscountRepository.getDataCount();
                    break;
                case PD_MIG_BNFT_PRVD_CND:
                    asisCount = migrationBenefitProvideConditionRepository.getDataCount();
                    break;
                case PD_MIG_BNFT_RULE:
                    asisCount = migrationBenefitRuleRepository.getDataCount();
                    break;
                case PD_MIG_PRVD_CND:
                    asisCount = migrationProvideConditionRepository.getDataCount();
                    break;
                case PD_MIG_CL:
                    asisCount = migrationProductClassificationRepository.getDataCount();
                    break;
                // Enum constants without a case of their own also leave asisCount at 0.
                default:
                    break;
            }
            //endregion

            //region TO-BE 테이블 건수 조회
            if (!StringUtil.isBlank(wrap.getTobeTableName())) {
                // A blank to-be table name skips both lookups and leaves tobeCount at 0.
                tobeCount = tableColumnDynamicRepository.getTableDataCount("MIG", wrap.getTobeTableName());
                // Zero is the only trigger for the fallback: with 0 under "MIG" and, say, 42 under
                // the tenant instance id, the row gets 42; if both lookups give 0, the count stays
                // 0.
                if (tobeCount == 0) {
                    tobeCount = tableColumnDynamicRepository.getTableDataCount(parameter.getTntInstId(), wrap.getTobeTableName());
                }
            }
            //endregion

            wrap.setAllTableColumns(allTableColumns);
            // The rows are the repository's own objects, so the list returned below is the fetched
            // list with these three values filled in.
            wrap.setAsisCount(asisCount);
            wrap.setTobeCount(tobeCount);
        }

        // The guard avoids turning the whole list into a string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("resultList :::" + resultList);
        }

        return resultList;

    }

}
