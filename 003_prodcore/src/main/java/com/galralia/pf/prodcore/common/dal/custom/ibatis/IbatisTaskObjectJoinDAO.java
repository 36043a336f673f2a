/*
 * Returns one page of development tasks joined with their task objects and, as a side effect,
 * writes the total match count back onto the input object. The page query and the count query
 * receive the same parameter map, so both apply the same filter.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.TaskObjectJoinDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinOutDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This class is designed to provide a query operation on task and task object join.
 * 
 */
public class IbatisTaskObjectJoinDAO extends SqlMapClientDaoSupport implements TaskObjectJoinDAO {

    /**
     * @see
     * com.galralia.pf.prodcore.common.dal.custom.daointerface.TaskObjectJoinDAO#query(com.galralia
     * .pf.prodcore.common.dal.custom.dataobject.TaskObjectJoinOutDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TaskObjectJoinDO> query(TaskObjectJoinOutDO in) {
        // Page numbers are 1-based, but 0 is accepted and treated like page 1. Negative pages and
        // page sizes under 1 are rejected before any query runs.
        if (in.getCurrentPage() < 0) {
            throw new IllegalArgumentException("currentPage < 0");
        }
        if (in.getPageSize() < 1) {
            throw new IllegalArgumentException("getPageSize < 1");
        }
        int limitOne = 0; // Indicates the starting pointer for list
        int limitTwo = in.getPageSize(); // Number of records to be returned.
        // The offset is (page - 1) * size. For example, page 3 with size 10 skips 20 rows and
        // returns rows 21 to 30, while pages 0 and 1 keep the offset at 0.
        if (in.getCurrentPage() > 1) {
            limitOne = (in.getCurrentPage() * in.getPageSize() - in.getPageSize());
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tntInstId", in.getTntInstId());
        params.put("prgrsStsCd", in.getPrgrsStsCd());
        params.put("tgtObjCd", in.getTgtObjCd());
        params.put("startDate", in.getStartDate());
        params.put("endDate", in.getEndDate());
        params.put("dvlpTaskNm", in.getDvlpTaskNm());
        params.put("tgtObjTpCd", in.getTgtObjTpCd());
        params.put("dvlpTaskTagCntnt", in.getDvlpTaskTagCntnt());
        // Query
        List<TaskObjectJoinDO> outList =
                getSqlMapClientTemplate().queryForList(
                        "MS-PDF-DVLP-TASK-M-JOIN-PDF-DVLP-TASK-OBJ-R-QUERY-DYNAMIC", params, limitOne,
                        limitTwo);
        // Total Records
        in.setTotalRecords((Integer) getSqlMapClientTemplate().queryForObject("selectJoinCount", params));
        // The list holds at most pageSize rows, and the caller reads the total from the input
        // object after this returns.
        return outList;
    }
}
