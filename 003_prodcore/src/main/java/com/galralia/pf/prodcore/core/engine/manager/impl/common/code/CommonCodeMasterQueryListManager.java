/*
 * Returns the common code masters that the repository finds for the given master used as a filter.
 * The list comes back from the repository unchanged, and no checks run first.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 공통코드 리스트 조회
 *
 */
public class CommonCodeMasterQueryListManager extends ProdcoreQueryManager<CommonCodeMaster,List<CommonCodeMaster>> { 
    
    @Autowired
    private CommonCodeMasterRepository commonCodeMasterRepository;

    @Override
    protected void check(CommonCodeMaster parameter) {
    }

    @Override
    protected List<CommonCodeMaster> query(CommonCodeMaster parameter) {
        return commonCodeMasterRepository.queryCommonCodeMasterList(parameter);
    }

    /**
     * Lets the repository be set directly instead of through field injection.
     */
    public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
        this.commonCodeMasterRepository = commonCodeMasterRepository;
    }
}
