/*
 * Fetches the stored object results of one execution of a consistency check for one target table,
 * together with that table's column list. check requires the check id, system code, environment,
 * target table name and a non-zero execution sequence number. query reads the column names for the
 * uppercased table name in the current schema, then the matching results, and wraps both in one
 * object.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResultWrap;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkObjectResultRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Query Consistency Check based on Object Result Detail info
 *
 */
public class ConsistencyCheckQueryObjectResultDetailInfoManager
        extends ProdcoreQueryManager<CnstncyChkQueryOrder, CnstncyChkObjectResultWrap> {

    @Autowired
    private CnstncyChkObjectResultRepository cnstncyChkObjectResultRepository;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    protected void check(CnstncyChkQueryOrder parameter) {
        if (StringUtil.isBlank(parameter.getCnstncyChkId())) {
            // CnstncyChk Id is null
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_IS_MANDATORY_FIELD);
        }
        // An execution sequence number of 0 counts as absent and is rejected together with the
        // blank strings.
        if (StringUtil.isBlank(parameter.getSysCd()) || StringUtil.isBlank(parameter.getSysEnvrnmntDscd())
                || StringUtil.isBlank(parameter.getCnstncyChkTrgtTblNm()) || parameter.getExecSeqNbr() == 0) {
            // CnstncyChk parameter(sysCd,sysEnvrnmntDscd,cnstncyChkTrgtTblNm,execSeqNbr) are mandatory
            throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
        }
    }

    @Override
    protected CnstncyChkObjectResultWrap query(CnstncyChkQueryOrder parameter) {
        CnstncyChkObjectResultWrap out = new CnstncyChkObjectResultWrap();
        // Column names come from the change-history repository for the uppercased table name in
        // the schema taken from the shared context; an empty result is passed through as is.
        List<String> allTableColumns = changeHistoryRepository.getPublishChangeTableColumnList(
                CommonContextManager.getDBSchemaName(), parameter.getCnstncyChkTrgtTblNm().toUpperCase());
        if (!CollectionUtils.isEmpty(allTableColumns)) {
            for (String str : allTableColumns) {
                str = str.toUpperCase();
            }
        }
        out.setAllTableColumns(allTableColumns);
        // The query order is passed on unchanged, so the results query uses the table name in the
        // case the caller sent, while the column lookup above used the uppercased form.
        out.setCnstncyChkObjectResultList(cnstncyChkObjectResultRepository.queryListCnstncyChkObjectResult(parameter));
        return out;
    }
}
