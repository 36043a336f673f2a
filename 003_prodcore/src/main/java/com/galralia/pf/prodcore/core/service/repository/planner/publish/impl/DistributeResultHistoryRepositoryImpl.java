/*
 * Reads and writes distribution result history rows, converting between the model and the data
 * object with PublishResultConvertor. Queries also swap stored error codes for descriptions in the
 * caller's language. checkPublishResult runs up to two counts per environment, one against the
 * success status code and one against the fail status code, and derives an overall publish status
 * for a distribution.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishResultConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeResultHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DistributeResultHistoryRepositoryImpl implements DistributeResultHistoryRepository {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdDstbRsltHDAO pdDstbRsltHDAO;

    @Override
    public List<DistributeResultHistory> queryList(DistributeResultHistory in) {
        // Convert DistributeResultHistory to PdDstbRsltHDO object.
        PdDstbRsltHDO inDO = PublishResultConvertor.convertDistributeResultHistoryToPdDstbRsltHDO(in);
        List<PdDstbRsltHDO> outDOList = pdDstbRsltHDAO.queryDynamic(inDO);

        // Each row's error code is replaced in place by its description before conversion, so
        // callers receive text in that field rather than the code.
        for(int i = 0; i < outDOList.size(); i++) {
            String errorCode = outDOList.get(i).getErrMsgCd();

            // Empty codes, and codes ErrorCodeEnum.getByCode cannot resolve, are left as stored.
            // The language is read from the input's common header only when a code resolves, so in
            // that case the header must be present.
            if(StringUtil.isNotEmpty(errorCode)) {
                ErrorCodeEnum e = ErrorCodeEnum.getByCode(errorCode);
                logger.debug("ErrorCodeEnum" + e);
                if (e != null) {
                    logger.debug("lang" + in.getCommonHeader().getLanguageType());
                    logger.debug("DESC" + e.getDesc(in.getCommonHeader().getLanguageType()));
                    outDOList.get(i).setErrMsgCd(e.getDesc(in.getCommonHeader().getLanguageType()));
                }
            }
        }

        return PublishResultConvertor.convertPdDstbRsltHDOListToDistributeResultHistoryList(outDOList);
    }

    @Override
    public boolean insert(DistributeResultHistory in) {
        // Convert DistributeResultHistory to PdDstbRsltHDO  object.
        PdDstbRsltHDO inDO = PublishResultConvertor.convertDistributeResultHistoryToPdDstbRsltHDO(in);
        pdDstbRsltHDAO.insert(inDO);
        return true;
    }

    @Override
    public boolean update(DistributeResultHistory in) {
        // Convert DistributeResultHistory to PdDstbRsltHDO  object.
        PdDstbRsltHDO inDO = PublishResultConvertor.convertDistributeResultHistoryToPdDstbRsltHDO(in);
        pdDstbRsltHDAO.update(inDO);
        // As with insert and updateState, true is returned whatever the DAO call reports.
        return true;
    }

	@Override
	public boolean updateState(DistributeResultHistory in) {
		// Convert DistributeResultHistory to PdDstbRsltHDO object.
		PdDstbRsltHDO inDO = PublishResultConvertor.convertDistributeResultHistoryToPdDstbRsltHDO(in);
		pdDstbRsltHDAO.updateState(inDO);
		return true;
	}

	@Override
	public int getNumber(String tntInstId, String dstbId, String tgtSysCd, String sysEnvrnmntDscd) {
		return pdDstbRsltHDAO.getNumber(tntInstId, dstbId, tgtSysCd, sysEnvrnmntDscd);
	}

	@Override
	public PublishStatusEnum checkPublishResult(String tntInstId, String dstbId, String systemEnvironmentDscd) {
		// The environment code selects one branch. In it, a count of 0 from checkResult against
		// that environment's success code returns the success status. Otherwise, a positive count
		// against its fail code returns the distributing status.
		int cnt = 0;
		// For example, in the test environment, a success check of 2 and a fail check of 1 yields
		// DISTRIBUTING_TEST. A fail check of 0 falls through instead.
		if (SystemEnvironmentDscdEnum.TEST == SystemEnvironmentDscdEnum.getByCode(systemEnvironmentDscd)) {
			// (1)
			cnt = pdDstbRsltHDAO.checkResult(tntInstId, dstbId, systemEnvironmentDscd, PublishStatusEnum.SUCCESS_TEST.getCode());
			if (cnt == 0) {
				return PublishStatusEnum.SUCCESS_TEST;
			}
			// (2)
			cnt = pdDstbRsltHDAO.checkResult(tntInstId, dstbId, systemEnvironmentDscd, PublishStatusEnum.FAIL_TEST.getCode());
			if (cnt > 0) {
				return PublishStatusEnum.DISTRIBUTING_TEST;			
			}
		} else if (SystemEnvironmentDscdEnum.P_PRODUCT == SystemEnvironmentDscdEnum.getByCode(systemEnvironmentDscd)) {
			// (1)
			cnt = pdDstbRsltHDAO.checkResult(tntInstId, dstbId, systemEnvironmentDscd, PublishStatusEnum.SUCCESS_P_PRODUCT.getCode());
			if (cnt == 0) {
				return PublishStatusEnum.SUCCESS_P_PRODUCT;
			}
			// (2)
			cnt = pdDstbRsltHDAO.checkResult(tntInstId, dstbId, systemEnvironmentDscd, PublishStatusEnum.FAIL_P_PRODUCT.getCode());
			if (cnt > 0) {
				return PublishStatusEnum.DISTRIBUTING_P_PRODUCT;			
			}
		} else if (SystemEnvironmentDscdEnum.PRODUCT == SystemEnvironmentDscdEnum.getByCode(systemEnvironmentDscd)) {
			// (1)
			cnt = pdDstbRsltHDAO.checkResult(tntInstId, dstbId, systemEnvironmentDscd, PublishStatusEnum.SUCCESS_PRODUCT.getCode());
			if (cnt == 0) {
				return PublishStatusEnum.SUCCESS_PRODUCT;
			}
			// (2)
			cnt = pdDstbRsltHDAO.checkResult(tntInstId, dstbId, systemEnvironmentDscd, PublishStatusEnum.FAIL_PRODUCT.getCode());
			if (cnt > 0) {
				return PublishStatusEnum.DISTRIBUTING_PRODUCT;			
			}
		} 
		// Null when the environment code matches none of TEST, P_PRODUCT or PRODUCT, or when
		// neither check in its branch decides the status.
		return null;
	}

    public void setPdDstbRsltHDAO(PdDstbRsltHDAO pdDstbRsltHDAO) {
        this.pdDstbRsltHDAO = pdDstbRsltHDAO;
    }
}
