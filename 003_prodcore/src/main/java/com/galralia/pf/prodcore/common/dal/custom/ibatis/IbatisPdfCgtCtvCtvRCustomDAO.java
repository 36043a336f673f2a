package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfCgtCtvCtvRCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtCtvCtvRCustomDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPdfCgtCtvCtvRCustomDAO
 * <p>설명</p>
 * BETWEEN 조건템플릿값 관계를 조건그룹템플릿명, 조건명, 목록명과 함께 조회하는 iBatis O/R 매핑
 */
public class IbatisPdfCgtCtvCtvRCustomDAO extends SqlMapClientDaoSupport implements PdfCgtCtvCtvRCustomDAO {

    /**
     * queryDynamicByNmJoin
     * <p>설명</p>
     * BETWEEN 조건템플릿값 관계 조회(명칭 조인)
     * @param in PdfCgtCtvCtvRCustom O/R매핑오브젝트
     * @return List
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdfCgtCtvCtvRCustomDO> queryDynamicByNmJoin(PdfCgtCtvCtvRCustomDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PDF-CGT-CTV-CTV-R-CUSTOM-QUERY-DYNAMIC-BY-NM-JOIN", in);
    }
}
