/*
 * Deletes stored migration result rows for one migration id, either per listed entry or all at
 * once. check runs before handle and requires a non-blank id on the wrap. handle then copies that
 * id onto every entry it passes to the result repository, so each delete stays within that
 * migration. The method returns true whenever the repository calls finish without throwing.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Manager 이름  : MigrationDeleteInfoManager
 * Manager 설명  : migration 결과정보를 삭제한다 (목록의 단계별, 목록이 없으면 migration 전체).
 */
public class MigrationDeleteInfoManager extends ProdcoreHandleManager<MigrationWrap, Boolean> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;
    @Autowired
    private CnstncyChkTrgtObjectRepository cnstncyChkTrgtObjectRepository;
    @Autowired
    private CnstncyChkSystemRepository cnstncyChkSystemRepository;
    @Autowired
    private ProductRepository productRepository;
    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;
    @Autowired
    private PublishSystemEnvironmnetRepository publishSystemEnvironmnetRepository;
    @Autowired
    private NumberingRepository numberingRepository;
    @Autowired
    private MigrationResultRepository migrationResultRepository;

    /**
     * The migration id is mandatory.
     */
    @Override
    protected void check(MigrationWrap parameter, ProductOperationContext context) {
        // A null wrap is rejected here as well, so handle can read the wrap and its list without a
        // null check of its own.
        if (parameter == null || StringUtil.isBlank(parameter.getMigrationId())) {
            throw new ProdcoreException(ErrorCodeEnum.MIG_ID_IS_MANDATORY);
        }
    }

    /**
     * Deletes the rows each listed migration names (its step, table and key where given) under the
     * wrap's migration id, or all rows of that id when the list is empty.
     */
    @Override
    protected Boolean handle(MigrationWrap parameter, ProductOperationContext context) {

        // CollectionUtils.isEmpty counts a null list as empty, so a wrap that carries only an id
        // deletes every row of that id.
        if (CollectionUtils.isEmpty(parameter.getMigrationList())) {
            // The probe Migration has only its id set, so the delete is keyed on the migration id
            // alone.
            Migration all = new Migration();
            all.setMigrationId(parameter.getMigrationId());
            migrationResultRepository.deleteMigrationInfo(all);
        } else {
            for (Migration mig : parameter.getMigrationList()) {
                // Any id the caller put on an entry is overwritten: an entry holding id B under a
                // wrap with id A deletes within A.
                mig.setMigrationId(parameter.getMigrationId());
                migrationResultRepository.deleteMigrationInfo(mig);
            }
        }
        // The result is constant and carries no count of deleted rows.
        return true;
    }

}
