/*
 * Declares CRUD access to benefit payment list condition detail records. Each method takes a
 * PdBnftPrvdListCndDDO, and insert returns nothing.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;

import java.util.List;

/**
 * 保险赔付清单给付条件表DAO接口
 */
public interface PdBnftPrvdListCndDDAO {

    PdBnftPrvdListCndDDO query(PdBnftPrvdListCndDDO bnftPrvdListCnd);

    List<PdBnftPrvdListCndDDO> queryDynamic(PdBnftPrvdListCndDDO bnftPrvdListCnd);

    void insert(PdBnftPrvdListCndDDO bnftPrvdListCnd);

    int update(PdBnftPrvdListCndDDO bnftPrvdListCnd);

    int delete(PdBnftPrvdListCndDDO bnftPrvdListCnd);

    int deleteDynamic(PdBnftPrvdListCndDDO bnftPrvdListCnd);
}
