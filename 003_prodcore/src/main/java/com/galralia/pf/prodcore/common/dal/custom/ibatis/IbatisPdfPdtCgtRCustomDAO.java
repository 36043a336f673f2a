package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPdtCgtRCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdtCgtCustomRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPdfPdtCgtRCustomDAO
 * <p>설명</p>
 * 조건그룹템플릿과 연관된 상품템플릿 조회 iBatis O/R 매핑
 */
public class IbatisPdfPdtCgtRCustomDAO extends SqlMapClientDaoSupport implements PdfPdtCgtRCustomDAO {

    /**
     * queryByCndGrpTmpltCd
     * <p>설명</p>
     * 상품템플릿-조건그룹템플릿 관계 조회(조건그룹템플릿코드)
     * @param in PdfPdtCgtCustomR O/R매핑오브젝트
     * @return List
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdfPdtCgtCustomRDO> queryByCndGrpTmpltCd(PdfPdtCgtCustomRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PDF-PDT-CGT-R-CUSTOM-QUERY-BY-CND-GRP-TMPLT-CD", in);
    }
}
