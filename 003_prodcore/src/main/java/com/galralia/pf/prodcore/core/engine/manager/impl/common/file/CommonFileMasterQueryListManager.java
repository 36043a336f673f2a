/*
 * Looks up the list of file master records that the repository matches for a CommonFileMaster used
 * as the filter, and passes that list back unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.file;

import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonFileMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonFileMasterQueryListManager
        extends ProdcoreQueryManager<CommonFileMaster, List<CommonFileMaster>> {

    @Autowired
    private CommonFileMasterRepository commonFileMasterRepository;

    @Override
    protected void check(CommonFileMaster parameter) {

    }

    @Override
    protected List<CommonFileMaster> query(CommonFileMaster parameter) {
        // Whatever list the repository returns, including an empty one, is returned as is; no
        // filtering or sorting happens here.
        return commonFileMasterRepository.queryCommonFileMasterList(parameter);
    }

    /**
     * Allows the repository to be wired without field injection.
     */
    public void setCommonFileMasterRepository(CommonFileMasterRepository commonFileMasterRepository) {
        this.commonFileMasterRepository = commonFileMasterRepository;
    }
}
