package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnCodeMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 상품관리 코드관리 클래스 IbatisDAO 구현
 * 
 * @Class Name : IbatisPdCmnCodeMDAO
 * @Description : 상품관리 코드관리 클래스 IbatisDAO 구현
 */
public class IbatisPdCmnCodeMDAO extends SqlMapClientDaoSupport implements PdCmnCodeMDAO {

	/**
	 * 코드관리를 주요키로 단일행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	public PdCmnCodeMDO query(PdCmnCodeMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		
		// Returns null when no row matches; several matches make iBatis raise an error.
		return (PdCmnCodeMDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-CODE-M-QUERY", in);
	}

	/**
	 * 코드관리를 주요키로 다중행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdCmnCodeMDO> queryDynamic(PdCmnCodeMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		
		List<PdCmnCodeMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-CODE-M-QUERY-DYNAMIC", in);
		return outList;
	}

	/**
	 * 코드하위레벨을 주요키로 다중행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
    public List<PdCmnCodeMDO> lowCodequery(PdCmnCodeMDO in) {
	    if (in == null) {
	        throw new IllegalArgumentException("Can't select by a null data object.");
	    }
	    
	    // Lower-level codes come from their own statement; an empty list means there are none.
	    List<PdCmnCodeMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-CODE-M-LOWCODE-QUERY", in);
	    return outList;
	}

	/**
	 * 하위의 상위코드레벨을 주요키로 다중행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
    public List<PdCmnCodeMDO> highCodequery(PdCmnCodeMDO in) {
	    if (in == null) {
	        throw new IllegalArgumentException("Can't select by a null data object.");
	    }
	    
	    // Higher-level codes follow the same contract: a list in statement order, empty when none
	    // exist.
	    List<PdCmnCodeMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-CODE-M-HIGHCODE-QUERY", in);
	    return outList;
	}

	/**
	 * 코드관리에 있는 전체 코드의 LIST를 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
    public List<PdCmnCodeMDO> allCodeListQuery(PdCmnCodeMDO in) {
	    if (in == null) {
	        throw new IllegalArgumentException("Can't select by a null data object.");
	    }
	    
	    // A non-null object is required here as in every other method, even for the full code
	    // list.
	    List<PdCmnCodeMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-CODE-M-COLLECTION", in);
	    return outList;
	}

	/**
	 * 코드관리를 추가 저장한다.
	 * @param in
	 */
	@Override
	public void insert(PdCmnCodeMDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't insert by a null data object.");
		}
		// The insert result is dropped.
		getSqlMapClientTemplate().insert("MS-PD-CMN-CODE-M-INSERT",in);
	}

	/**
	 * 코드관리를 수정 저장한다.
	 * @param in
	 * @return
	 */
	@Override
	public int update(PdCmnCodeMDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the row count; 0 when nothing matched.
		return getSqlMapClientTemplate().update("MS-PD-CMN-CODE-M-UPDATE", in);
	}

	/**
	 * 코드관리를 삭제 한다.
	 * @param in
	 * @return
	 */
	@Override
	public int delete(PdCmnCodeMDO in){
		if(in == null){
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		// Returns the rows removed; 0 when none matched.
		return getSqlMapClientTemplate().delete("MS-PD-CMN-CODE-M-DELETE", in);
	}

}
