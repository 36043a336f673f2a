package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnCodeDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 상품관리 상세코드관리 클래스 IbatisDAO 구현
 * 
 * @Class Name : IbatisPdCmnCodeDDAO
 * @Description : 상품관리 상세코드관리 클래스 IbatisDAO 구현
 */
public class IbatisPdCmnCodeDDAO extends SqlMapClientDaoSupport implements PdCmnCodeDDAO {

	/**
	 * 상세코드관리를 주요키로 단일행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	public PdCmnCodeDDO query(PdCmnCodeDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		
		// Returns null when no row matches the key.
		return (PdCmnCodeDDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-CODE-D-QUERY", in);
	}

	/**
	 * 상세코드관리를 주요키로 다중행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdCmnCodeDDO> queryDynamic(PdCmnCodeDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		
		// Returns an empty list when nothing matches.
		List<PdCmnCodeDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-CODE-D-QUERY-DYNAMIC", in);
		return outList;
	}

	/**
	 * 관리화면용 상세코드관리를 주요키로 다중행 조회한다.[조회일자 : 코드유효시작,끝 일자가 포함]
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdCmnCodeDDO> queryDynamicForMngScrn(PdCmnCodeDDO in) {
	    if (in == null) {
	        throw new IllegalArgumentException("Can't select by a null data object.");
	    }
	    
	    // Uses the management-screen statement, not the one in queryDynamic, so the two can return
	    // different rows for the same input.
	    List<PdCmnCodeDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-CODE-D-QUERY-DYNAMIC-FOR-MNGR-SCRN", in);
	    return outList;
	}
	
	/**
	 * 상세코드관리를 주요키로 Count 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	public int countQuery(PdCmnCodeDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        
        // The statement must yield an Integer; any other result type fails this cast with a
        // ClassCastException.
        Integer result = (Integer)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-CODE-D-COUNT", in);
        return result;
	}

	/**
	 * 상세코드관리를 주요키로 단일건을 조회하여 코드이름을 얻는다.
	 * @param in
	 * @return
	 */
	@Override
	public String queryName(PdCmnCodeDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		
		// The statement's single value is cast to String; null comes back when no row matches.
		String result = (String)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-CODE-D-QUERY-NAME", in);
		return result;
	}
	
	
	/**
	 * 상세코드관리를 추가 저장한다.
	 * @param in
	 */
	@Override
	public void insert(PdCmnCodeDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't insert by a null data object.");
		}
		getSqlMapClientTemplate().insert("MS-PD-CMN-CODE-D-INSERT",in);
	}

	/**
	 * 상세코드관리를 수정 저장한다.
	 * @param in
	 * @return
	 */
	@Override
	public int update(PdCmnCodeDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-CMN-CODE-D-UPDATE", in);
	}

	/**
	 * 상세코드관리를 삭제 한다.
	 * @param in
	 * @return
	 */
	@Override
	public int delete(PdCmnCodeDDO in){
		if(in == null){
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		// Returns the rows removed; 0 when none matched.
		int result = getSqlMapClientTemplate().delete("MS-PD-CMN-CODE-D-DELETE", in);
		return result;
	}

}
