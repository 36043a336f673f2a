package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfDstbMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDstbMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 패키지
 * 클래스명    : IbatisPdfDstbMCustomDAO
 * 설명        : IbatisPdfDstbMCustomDAO 입니다.
 */
public class IbatisPdfDstbMCustomDAO extends SqlMapClientDaoSupport implements PdfDstbMCustomDAO {

    /**
     * queryDynamic
     * 설명: Map타입을 이용한 동적 쿼리 입니다.
     * @param in
     * @return
     */
    @Override
    public List<PdfDstbMDO> queryDynamic(PdfDstbMCustomDO in) {
        // There is no null guard here, so a null argument throws NullPointerException at the first
        // getter.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("dstbId", in.getDstbId());
        map.put("startDate", in.getStartDate());
        map.put("endDate", in.getEndDate());
        // The map always holds all seven keys. Fields left unset are passed as null values.
        map.put("dstbStsDscd", in.getDstbStsDscd());
        map.put("tntInstId", in.getTntInstId());
        map.put("dvlpTaskId", in.getDvlpTaskId());
        map.put("aprvlId", in.getAprvlId());
        @SuppressWarnings("unchecked")
        List<PdfDstbMDO> list = getSqlMapClientTemplate().queryForList("MS-PDF-DSTB-M-CUSTOM-QUERY-DYNAMIC", map);
        return list;
    }
    
    /**
     * queryDynamicWithProjectName
     * 설명: 프로젝트명 조회 조건을 추가한 쿼리입니다.
     * @param in
     * @return List
     */
    @Override
    public List<PdfDstbMCustomDO> queryDynamicWithProjectName(PdfDstbMCustomDO in) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("dstbId", in.getDstbId());
        map.put("startDate", in.getStartDate());
        map.put("endDate", in.getEndDate());
        map.put("dstbStsDscd", in.getDstbStsDscd());
        // Unlike queryDynamic, this passes both the single status code and a status code list,
        // plus the task name.
        map.put("dstbStsDscdList", in.getDstbStsDscdList());
        map.put("tntInstId", in.getTntInstId());
        map.put("dvlpTaskId", in.getDvlpTaskId());
        map.put("dvlpTaskNm", in.getDvlpTaskNm());
        @SuppressWarnings("unchecked")
        List<PdfDstbMCustomDO> list = getSqlMapClientTemplate().queryForList("MS-PDF-DSTB-M-CUSTOM-QUERY-DYNAMIC-WITH-NAME", map);
        return list;
    }


    /**
     * getSequenceNumber
     * 설명: 배포 번호 시퀀스를 조회하는 쿼리입니다.
     * @return
     */
    @Override
    public int getSequenceNumber() {
        // No parameter object is passed. The cast requires the statement to return an Integer,
        // which is unboxed to the int result.
        Integer num = (Integer) getSqlMapClientTemplate().queryForObject("MS-PDF-DSTB-M-CUSTOM-GET-NUMBER");
        return num;
    }
    
}
