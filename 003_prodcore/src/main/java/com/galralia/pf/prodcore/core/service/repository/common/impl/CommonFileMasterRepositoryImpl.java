/*
 * Reads and writes common file master records by converting CommonFileMaster models to
 * PdCmnFileMDO data objects, calling PdCmnFileMDAO, and converting the results back. Most methods
 * follow that convert, call, convert pattern. The lookup by file URL instead builds its data
 * object by hand from just the tenant id and the URL, and the sequence query returns the DAO's
 * number unchanged. Debug logging goes to the shared business-service logger and is guarded so
 * that nothing is built when debug is off.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnFileMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnFileMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.common.CommonFileMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.CommonFileMasterRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CommonFileMasterRepositoryImpl implements CommonFileMasterRepository {

    /**
     * Shared static logger from LogUtils; every instance of this class writes to the same logger.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdCmnFileMDAO         pdCmnFileMDAO;

    @Override
    public CommonFileMaster queryCommonFileMaster(CommonFileMaster in) {
        PdCmnFileMDO inDo = CommonFileMasterCoreConverter
                .convertCommonFileMasterToPdCmnFileMDO(in);
        // The converted result is returned without a null check, so what a miss yields depends on
        // the converter.
        PdCmnFileMDO outDo = pdCmnFileMDAO.query(inDo);
        return CommonFileMasterCoreConverter
                .convertPdCmnFileMDOToCommonFileMaster(outDo);
    }

    /**
     * Only the tenant id and the file URL are set on the data object; every other field stays at
     * its default, so the DAO sees exactly these two values.
     */
    @Override
    public CommonFileMaster queryCommonFileMasterByFileURL(String tntInstId,
            String fileURL) {
        PdCmnFileMDO inDo = new PdCmnFileMDO();
        inDo.setTntInstId(tntInstId);
        inDo.setFileUrl(fileURL);

        // The guard avoids calling toString on the data object unless debug output is enabled.
        if (logger.isDebugEnabled()) {
            logger.debug(inDo.toString());
        }

        PdCmnFileMDO outDo = pdCmnFileMDAO.queryByFileURL(inDo);

        return CommonFileMasterCoreConverter
                .convertPdCmnFileMDOToCommonFileMaster(outDo);
    }

    /**
     * Passes the DAO's int through unchanged; no conversion back to a model is needed because the
     * result is a plain number.
     */
    @Override
    public int querySeqNbr(CommonFileMaster in) {
        PdCmnFileMDO inDo = CommonFileMasterCoreConverter
                .convertCommonFileMasterToPdCmnFileMDO(in);
        return pdCmnFileMDAO.querySeqNbr(inDo);
    }

    @Override
    public List<CommonFileMaster> queryCommonFileMasterList(CommonFileMaster in) {

        // Logs the incoming model and later the raw DAO list, which lets the data before and after
        // conversion be compared in debug output.
        if (logger.isDebugEnabled()) {
            logger.debug("tester CommonFileMaster" + in);
        }

        PdCmnFileMDO inDo = CommonFileMasterCoreConverter
                .convertCommonFileMasterToPdCmnFileMDO(in);
        List<PdCmnFileMDO> outDoList = pdCmnFileMDAO.queryDynamic(inDo);

        if (logger.isDebugEnabled()) {
            logger.debug("tester outDoList" + outDoList);
        }

        return CommonFileMasterCoreConverter
                .convertPdCmnFileMDOListToCommonFileMasterList(outDoList);
    }

    @Override
    public Boolean createCommonFileMaster(CommonFileMaster in) {
        PdCmnFileMDO inDo = CommonFileMasterCoreConverter
                .convertCommonFileMasterToPdCmnFileMDO(in);
        pdCmnFileMDAO.insert(inDo);
        // The insert result is ignored; this returns true whenever insert returns without
        // throwing.
        return true;
    }

    @Override
    public Boolean updateCommonFileMaster(CommonFileMaster in) {
        PdCmnFileMDO inDo = CommonFileMasterCoreConverter
                .convertCommonFileMasterToPdCmnFileMDO(in);
        int cnt = pdCmnFileMDAO.update(inDo);
        // True only when exactly one row was updated; 0 or 2 or more rows give false.
        return cnt == 1 ? true : false;
    }

    @Override
    public Boolean deleteCommonFileMaster(CommonFileMaster in) {
        PdCmnFileMDO inDo = CommonFileMasterCoreConverter
                .convertCommonFileMasterToPdCmnFileMDO(in);
        int cnt = pdCmnFileMDAO.delete(inDo);
        // Same exactly-one-row rule as update.
        return cnt == 1 ? true : false;
    }

    /**
     * @param pdCmnFileMDAO
     *            the pdCmnFileMDAO to set
     */
    public void setPdCmnFileMDAO(PdCmnFileMDAO pdCmnFileMDAO) {
        this.pdCmnFileMDAO = pdCmnFileMDAO;
    }

}
