/*
 * Builds a migration history list grouped by migration id, with the greatest id first. It first
 * fetches the migration ids that match the order. It then keeps either all distinct ids or only
 * the ids of the first two rows, depending on the all-search flag. For each kept id, in descending
 * string order, it fetches that id's history rows and appends them. Within each group, only the
 * first row keeps its visible migration id, while every row carries the id as a hidden id. An
 * empty final list raises MIG_HISTORY_INFO_NOT_EXISTS.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepTableRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Manager - MigrationQueryHistoryInfoManager
 * migrationHistory 조회 manager
 */

public class MigrationQueryHistoryInfoManager
        extends ProdcoreQueryManager<MigrationQueryOrder, List<MigrationWrap>> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private MigrationResultRepository migrationResultRepository;

    @Autowired
    private MigrationStepTableRepository migrationStepTableRepository;

    @Override
    protected void check(MigrationQueryOrder parameter) {

    }

    @Override
    protected List<MigrationWrap> query(MigrationQueryOrder parameter) {

        List<MigrationWrap> resultList = new ArrayList<>();
        // With the all-search flag set, every distinct id from the grouped query is kept.
        // Otherwise, only the ids of its first two rows are kept.
        if (parameter.isMigrationAllSearch()) {
            List<MigrationWrap> queryList = new ArrayList<>();
            //1.groupby migrationID 조회
            queryList = migrationResultRepository.getGroupbyMigId(parameter);
            if (!CollectionUtils.isEmpty(queryList)) {
                // The TreeMap serves as a sorted set of distinct ids, with each value equal to its
                // key. Ordering follows String comparison, so for example "9" sorts after "10".
                TreeMap<String, String> mapMigId = new TreeMap<String, String>();

                for (MigrationWrap wrap : queryList) {
                    // A duplicate id from the grouped query is added only once, so it yields a
                    // single history group.
                    if (mapMigId.get(wrap.getMigrationId()) == null) {
                        mapMigId.put(wrap.getMigrationId(), wrap.getMigrationId());
                    }
                }
                //2. migrationID가 큰 것부터 정렬하여 조회
                //Treemap 자동정렬 순서 - 작은수부터 큰수 순서
                //Treemap - descendingKeySet로 반대 정렬 순서가 가능
                Iterator<String> iterator = mapMigId.descendingKeySet().iterator();
                // Each kept id gets its own history query through a fresh order that carries only
                // that id. Other filters in the caller's order therefore do not apply to this
                // second query.
                while (iterator.hasNext()) {
                    String migrationId = iterator.next();
                    MigrationQueryOrder queryOrder = new MigrationQueryOrder();
                    queryOrder.setMigrationId(migrationId);

                    // groupby 조건의 migrationid별로 조회
                    queryList = migrationResultRepository.getMigrationHistoryInfo(queryOrder);
                    if (!CollectionUtils.isEmpty(queryList)) {
                        // Example: three rows for id "A" end up with visible ids A, null, null,
                        // and hidden id A on all three, so the id shows once per group while each
                        // row still records its group.
                        for (int j = 0; j < queryList.size(); j++) {
                            if (j == 0) {
                                queryList.get(j).setMigrationId(migrationId);
                                queryList.get(j).setMigrationHiddenId(migrationId);
                            } else {
                                queryList.get(j).setMigrationId(null);
                                queryList.get(j).setMigrationHiddenId(migrationId);
                            }
                        }
                        // Groups are appended in descending id order, so the result is their
                        // concatenation in that order.
                        resultList.addAll(queryList);
                    }
                }
            }

        } else {
            List<MigrationWrap> queryList = new ArrayList<>();
            //1.groupby migrationID 조회
            queryList = migrationResultRepository.getGroupbyMigId(parameter);
            if (!CollectionUtils.isEmpty(queryList)) {
                TreeMap<String, String> mapMigId = new TreeMap<String, String>();

                // Which rows count as first depends on the order the grouped query returns them.
                // The kept ids are then re-sorted in descending order by the map. If both of the
                // first rows share one id, only one group results.
                if (queryList.size() < 2) {
                    for (int i = 0; i < queryList.size(); i++) {
                        if (mapMigId.get(queryList.get(i).getMigrationId()) == null) {
                            mapMigId.put(queryList.get(i).getMigrationId(), queryList.get(i).getMigrationId());
                        }
                    }
                } else {
                    //2. 조회된 목록의 앞 두 건의 migrationID만 조회
                    //Treemap 자동정렬 순서 - 작은수부터 큰수 순서
                    for (int i = 0; i < 2; i++) {
                        if (mapMigId.get(queryList.get(i).getMigrationId()) == null) {
                            mapMigId.put(queryList.get(i).getMigrationId(), queryList.get(i).getMigrationId());
                        }
                    }
                }

                //Treemap - descendingKeySet로 반대 정렬 순서가 가능
                Iterator<String> iterator = mapMigId.descendingKeySet().iterator();
                while (iterator.hasNext()) {
                    String migrationId = iterator.next();
                    MigrationQueryOrder queryOrder = new MigrationQueryOrder();
                    queryOrder.setMigrationId(migrationId);

                    // groupby 조건의 migrationid별로 조회
                    queryList = migrationResultRepository.getMigrationHistoryInfo(queryOrder);
                    if (!CollectionUtils.isEmpty(queryList)) {
                        for (int j = 0; j < queryList.size(); j++) {
                            if (j == 0) {
                                queryList.get(j).setMigrationId(migrationId);
                                queryList.get(j).setMigrationHiddenId(migrationId);
                            } else {
                                queryList.get(j).setMigrationId(null);
                                queryList.get(j).setMigrationHiddenId(migrationId);
                            }
                        }
                        resultList.addAll(queryList);
                    }
                }
            }
        }
        // This also covers the case where every kept id returned no history rows.
        if (CollectionUtils.isEmpty(resultList)) {
            throw new ProdcoreException(ErrorCodeEnum.MIG_HISTORY_INFO_NOT_EXISTS);
        }

        return resultList;
    }
}
