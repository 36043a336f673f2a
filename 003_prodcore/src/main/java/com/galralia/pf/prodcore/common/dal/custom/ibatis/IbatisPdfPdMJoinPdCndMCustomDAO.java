package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPdMJoinPdCndMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinListConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinPdCndMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinRangeConditionCustomDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPdfPdMJoinPdCndMCustomDAO
 * <p>설명</p>
 * 조건항목과 조건값을 조인하여 상품을 조회하는 iBatis O/R매핑
 */
public class IbatisPdfPdMJoinPdCndMCustomDAO extends SqlMapClientDaoSupport implements PdfPdMJoinPdCndMCustomDAO {

    /**
     * queryDynamicSearchAllProductJoinCondition
     * <p>설명</p>
     * 상품목록 조회(상품마스터와 상품조건마스터조인)
     * @param in PdMJoinConditionCustom O/R매핑오브젝트
     * @return List
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdfPdMJoinPdCndMCustomOutDO> queryDynamicSearchAllProductJoinCondition(PdfPdMJoinConditionCustomDO in) {
        // Null is rejected before the statement runs. Every method in this class uses the same
        // guard.
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        
        // The rows come from joining the product master with the product condition master. The
        // unchecked suppression covers the raw list returned.
        return getSqlMapClientTemplate().queryForList("MS-PDF-PD-M-QUERY-DYNAMIC-SEARCH-ALL-PRODUCT-JOIN-CONDITION", in);
    }
    
    /**
     * countProductWithListConditionValue
     * <p>설명</p>
     * Count 상품정보(상품, 상품조건마스터, 상품조건값D)(단순목록형)
     * @param in PdMJoinListConditionCustom O/R매핑오브젝트
     * @return int
     */
    @Override
    public int countProductWithListConditionValue(PdfPdMJoinListConditionCustomDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The statement must return a single Integer count, which is unboxed to the int return
        // value.
        return (Integer) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-M-QUERY-COUNT-PD-WITH-LST_CND-VAL", in);
    }
    
    /**
     * countProductWithComplexListConditionValue
     * <p>설명</p>
     * Count 상품정보(상품, 상품조건마스터, 상품복합조건값D)(복합목록형)
     * @param in PdMJoinListConditionCustom O/R매핑오브젝트
     * @return int
     */
    @Override
    public int countProductWithComplexListConditionValue(PdfPdMJoinListConditionCustomDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Counts the same way as the simple list count, but against complex condition values.
        return (Integer) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-M-QUERY-COUNT-PD-WITH-CX-LST_CND-VAL", in);
    }
    
    /**
     * countProductWithRangeConditionValue
     * <p>설명</p>
     * Count 상품정보(상품, 상품조건마스터, 상품조건값D)(단순숫자형)
     * @param in PdMJoinRangeConditionCustom O/R매핑오브젝트
     * @return int
     */
    @Override
    public int countProductWithRangeConditionValue(PdfPdMJoinRangeConditionCustomDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Counts against numeric range condition values. It takes the range condition object
        // rather than the list condition object used by the two list counts.
        return (Integer) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-M-QUERY-COUNT-PD-WITH-RNG_CND-VAL", in);
    }
    
    /**
     * countProductWithComplexRangeConditionValue
     * <p>설명</p>
     * Count 상품정보(상품, 상품조건마스터, 상품복합조건값D)(복합숫자형)
     * @param in PdMJoinRangeConditionCustom O/R매핑오브젝트
     * @return int count수
     */
    @Override
    public int countProductWithComplexRangeConditionValue(PdfPdMJoinRangeConditionCustomDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The complex counterpart of the range count. Its result is again a single Integer unboxed
        // to int.
        return (Integer) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-M-QUERY-COUNT-PD-WITH-CX-RNG_CND-VAL", in);
    }
}
