/*
 * Sends each system's execution records to that system's DataReceiver web service and gathers the
 * replies. For every input VO it derives a target id from the system URL and keeps only the
 * records addressed to that id. It then posts a new VO holding just those records and stores the
 * response at the same index as the input. Null or empty input is rejected with an error code.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodwsvc.api.DataReceiverProxy;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;

import org.apache.commons.lang.StringUtils;

/**
 * 结果明细解析类
 *
 */
public class ExecuteSqlUtil {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 根据系统及机构数据，创建分支记录集数据
     *
     * @param executeSqlVOArr 机构批量数据
     * @throws Throwable
     */
    public static ExecuteSqlVO[] doExecuteSql(ExecuteSqlVO[] executeSqlVOArr) throws Throwable {

        if (executeSqlVOArr != null && executeSqlVOArr.length > 0) {

            ExecuteSqlVO[] rExecuteArr = new ExecuteSqlVO[executeSqlVOArr.length];
            ExecuteSqlVO rExecute = null;

            for (int sysIdx = 0; sysIdx < executeSqlVOArr.length; sysIdx++) {

                //系统区分
                String sysUrl = executeSqlVOArr[sysIdx].getSysUrl()[sysIdx];

                // The URL is cut before its last "$"; for example, "host$A$B" becomes "host$A". A
                // URL without "$" gives an index of -1, and substring then throws
                // StringIndexOutOfBoundsException.
                int index = sysUrl.lastIndexOf("$");

                sysUrl = sysUrl.substring(0, index);

                if (StringUtil.isBlank(sysUrl) && sysUrl.indexOf("$") == -1) {
                    throw new ProdFactoryException(ErrorCodeEnum.PD_TARGET_SYSTEM_URL_IS_MANDATORY);
                }

                //获取机构数量
                int sysMatchCount = 0;
                // Two passes over the records: the first counts matches on the consistency-check
                // target object code so the array can be sized exactly, and the second fills it in
                // the same order.
                for (int j = 0; j < executeSqlVOArr[sysIdx].getExecuteInfoRecord().length; j++) {
                    if (StringUtils.equals(sysUrl, executeSqlVOArr[sysIdx].getExecuteInfoRecord()[j].getCnstncyChkTrgtObjCd())) {
                        sysMatchCount++;
                    }
                }

                //生成新数组
                ExecuteInfoRecord[] newRecordArr = new ExecuteInfoRecord[sysMatchCount];
                int newRecordArrIdx = 0;

                for (int j = 0; j < executeSqlVOArr[sysIdx].getExecuteInfoRecord().length; j++) {
                    if (StringUtils.equals(sysUrl, executeSqlVOArr[sysIdx].getExecuteInfoRecord()[j].getCnstncyChkTrgtObjCd())) {
                        newRecordArr[newRecordArrIdx++] = executeSqlVOArr[sysIdx].getExecuteInfoRecord()[j];
                    }

                }

                ExecuteSqlVO newExecuteSqlVO = new ExecuteSqlVO();
                newExecuteSqlVO.setExecuteInfoRecord(newRecordArr);
                newExecuteSqlVO.setSysUrl(new String[]{sysUrl});

                // The endpoint uses only the part before the first "$"; for example, "host$A"
                // calls the distribute HTTP prefix plus "host/services/DataReceiver".
                String url = sysUrl.split("\\$")[0];

                DataReceiverProxy drProxy = new DataReceiverProxy();
                drProxy.setEndpoint(CommonContextManager.getDistributeHttp() + url + "/services/DataReceiver");

                // A failed call is printed and rethrown, which ends the loop, so later systems are
                // never contacted and no partial array is returned.
                try {
                    rExecute = drProxy.executeSql(newExecuteSqlVO);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // 向上抛异常
                    throw throwable;
                }
                // Responses stay aligned with the input, so index i of the result answers input VO
                // i.
                rExecuteArr[sysIdx] = rExecute;
            }
            return rExecuteArr;
        } else {
            // Null or empty input fails here, before any remote call is made.
            throw new ProdFactoryException(ErrorCodeEnum.PD_EXECUTE_SQL_DATA_IS_NULL);
        }
    }
}
