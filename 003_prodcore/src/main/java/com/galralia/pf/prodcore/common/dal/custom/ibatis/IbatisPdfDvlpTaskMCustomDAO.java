/*
 * Reads development-task lists through iBatis statements, either by passing the search object
 * straight through or by running one page of a filtered search. The paged method checks the page
 * fields and turns the page number into a row offset. It copies the filters into a map, splitting
 * the tag text into a list. It then runs the page query and a count query with that same map, and
 * writes the total into the caller's input object.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfDvlpTaskMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPdfDvlpTaskMCustomDAO
 * <p>설명</p>
 * 
 */
public class IbatisPdfDvlpTaskMCustomDAO extends SqlMapClientDaoSupport implements PdfDvlpTaskMCustomDAO {

    /**
     * queryDynamic
     * <p>설명</p>
     * 개발과제 동적 조회
     * @param pfDvlpTaskMCustomDO
     * @return List<PdfDvlpTaskMCustomOutDO>
     */
    @Override
    public List<PdfDvlpTaskMCustomOutDO> queryDynamic(PdfDvlpTaskMCustomDO pfDvlpTaskMCustomDO) {
        // queryDynamic rejects null, but queryDynamicWithPagination below has no such check.
        if (pfDvlpTaskMCustomDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PDF-DVLP-TASK-M-QUERY-CUSTOM-DYNAMIC", pfDvlpTaskMCustomDO);
    }
    
    /**
     * queryDynamicWithPagination
     * <p>설명</p>
     * 상태값별 데이터 조회(Pagination)
     * @param in
     * @return List<PdfDvlpTaskMCustomOutDO>
     */
    @Override
    public List<PdfDvlpTaskMCustomOutDO> queryDynamicWithPagination(PdfDvlpTaskMCustomDO in) {
        // Page numbers start at 1, though a currentPage of 0 is allowed and also yields the first
        // page.
        if (in.getCurrentPage() < 0) {
            throw new IllegalArgumentException("currentPage < 0");
        }
        if (in.getPageSize() < 1) {
            throw new IllegalArgumentException("getPageSize < 1");
        }
        // limitOne is the number of rows to skip and limitTwo the maximum number of rows returned.
        int limitOne = 0;
        int limitTwo = in.getPageSize();
        if (in.getCurrentPage() > 1) {
            // Offset is (page - 1) * size; for example, page 3 with size 10 gives 30 - 10 = 20, so
            // rows 21 to 30 are returned.
            limitOne = in.getCurrentPage()* in.getPageSize() - in.getPageSize();
        }
        
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("prgrsStsCd",in.getPrgrsStsCd());
        map.put("tntInstId", in.getTntInstId());
        map.put("startDate", in.getStartDate());
        map.put("endDate", in.getEndDate());
        map.put("dvlpTaskNm", in.getDvlpTaskNm());
        map.put("relChngReqNoExstncYn", in.getRelChngReqNoExstncYn());
        
        // 다중태그 쿼리에 사용할 태그 build
        if (!StringUtil.isBlank(in.getDvlpTaskTagCntnt())) {
            // Splits on runs of whitespace, a comma followed by whitespace, or a lone comma; for
            // example, "a, b c" becomes [a, b, c].
            map.put("dvlpTaskTagCntnt", new ArrayList<String>(Arrays.asList(in.getDvlpTaskTagCntnt().split("(\\s+)|(,\\s+)|(,)"))));
        }else {
            // A blank value (null, empty or whitespace) is stored as is, so this key holds a
            // String or null instead of a list.
            map.put("dvlpTaskTagCntnt", in.getDvlpTaskTagCntnt());
        }
        
        List<PdfDvlpTaskMCustomOutDO> list 
            = getSqlMapClientTemplate().queryForList("MS-PDF-DVLP-TASK-M-QUERY-CUSTOM-DYNAMIC-PAGING", map, limitOne, limitTwo);
        
        // Paging
        in.setTotalRecords((Integer) getSqlMapClientTemplate().queryForObject("selectCount", map));
        
        // The list holds only the requested page; the total across all pages reaches the caller
        // through in's totalRecords.
        return list;
    }
    
}
