package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Manager 이름  : MigrationDeleteInfoManager
 * Manager 설명  : 별도 처리 없이 true를 반환한다.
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

    /**
     * No validation: any parameter, null included, passes through to handle.
     */
    @Override
    protected void check(MigrationWrap parameter, ProductOperationContext context) {
    }

    /**
     * Always returns true. The parameter is never read, and none of the injected repositories are
     * called, so nothing is deleted by this manager.
     */
    @Override
    protected Boolean handle(MigrationWrap parameter, ProductOperationContext context) {

        return true;
    }

}
