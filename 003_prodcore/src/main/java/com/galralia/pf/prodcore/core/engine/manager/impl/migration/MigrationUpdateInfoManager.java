package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;

import org.slf4j.Logger;

/**
 * This manager accepts any MigrationWrap without checks and returns that same instance. It calls
 * no repository.
 */
public class MigrationUpdateInfoManager extends ProdcoreHandleManager<MigrationWrap, MigrationWrap> {

    // 로거
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 파라미터의 유효성을 검사한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @param context 요청/응답 정보를 전달하는 상품 컨텍스트
     */
    @Override
    protected void check(MigrationWrap parameter, ProductOperationContext context) {

    }

    /**
     * 핵심로직을 처리한다.
     *
     * @param parameter 사용자로부터 전달된 원천 파라미터
     * @param context 요청/응답 정보를 전달하는 상품 컨텍스트
     * @return 작업 수행이 완료된 결과 파라미터
     */
    @Override
    protected MigrationWrap handle(MigrationWrap parameter, ProductOperationContext context) {

        return parameter;
    }

}
