package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPdCgRJoinCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCgCustomRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPdfPdCgRJoinCustomDAO
 * <p>설명</p>
 * 상품코드, 조건에 해당되는 상품-구성 매핑 조회 iBatis O/R 매핑
 */
public class IbatisPdfPdCgRJoinCustomDAO extends SqlMapClientDaoSupport implements PdfPdCgRJoinCustomDAO {
    
    /**
     * queryByPdCd
     * <p>설명</p>
     * 상품-구성 매핑 조회(상품코드, 조건에 해당되는 상품-구성 매핑 조회)
     * @param tntInstId 테넌트인스턴스ID
     * @param pdInfoDscd 상품정보구분코드
     * @param pdCd 상품코드
     * @param cndCd 조건코드
     * @return List 상품구성매핑정보
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdfPdCgCustomRDO> queryByPdCd(String tntInstId, String pdInfoDscd, String pdCd, String cndCd) {
        // Every value, including the condition code, must be non-empty, or
        // IllegalArgumentException is thrown.
        if (StringUtil.isEmpty(tntInstId)  ||
                StringUtil.isEmpty(pdInfoDscd)  ||
                StringUtil.isEmpty(pdCd)  ||
                StringUtil.isEmpty(cndCd)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // The raw Map and List types here are what the method's unchecked suppression covers.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);
        param.put("cndCd", cndCd);

        // Returns only the mappings for this one condition code. No match gives an empty list.
        return getSqlMapClientTemplate().queryForList("MS-PDF-PD-CG-R-QUERY-BY-PD-CD", param);
    }
    
    /**
     * queryListByPdCd
     * <p>설명</p>
     * 상품-구성 매핑 조회(상품코드에 해당되는 상품-구성 매핑 조회)
     * @param tntInstId 테넌트인스턴스ID
     * @param pdInfoDscd 상품정보구분코드
     * @param pdCd 상품코드
     * @return List 상품구성매핑정보
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdfPdCgCustomRDO> queryListByPdCd(String tntInstId, String pdInfoDscd, String pdCd) {
        // The same checks as queryByPdCd without the condition code, so the mappings for every
        // condition of the product are returned.
        if (StringUtil.isEmpty(tntInstId)  ||
                StringUtil.isEmpty(pdInfoDscd)  ||
                StringUtil.isEmpty(pdCd)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);

        return getSqlMapClientTemplate().queryForList("MS-PDF-PD-CG-R-QUERY-LIST-BY-PD-CD", param);
    }
}
