package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfCgtMJoinCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtMJoinCustomDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPdfCgtMJoinCustomDAO
 * <p>설명</p>
 * 카탈로그용 조건그룹템플릿 목록 조회 iBatis O/R 매핑
 */
public class IbatisPdfCgtMJoinCustomDAO extends SqlMapClientDaoSupport implements PdfCgtMJoinCustomDAO {

    /**
     * queryListForCatalogByJoin
     * <p>설명</p>
     * 조건그룹템플릿 목록 조회(카탈로그)
     * @param in PdfCgtMJoinCustom O/R매핑오브젝트
     * @return List
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdfCgtMJoinCustomDO> queryListForCatalogByJoin(PdfCgtMJoinCustomDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PDF-CGT-M-JOIN-CUSTOM-QUERY-LIST-FOR-CATALOG", in);
    }
}
