/*
 * Declares model-driven persistence for PdBnftPrvdCndAddInfoDDO. Every method takes one
 * PdBnftPrvdCndAddInfoDDO, including two list reads and three delete forms that each return an
 * int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;

import java.util.List;

public interface PdBnftPrvdCndAddInfoDDAO {

    PdBnftPrvdCndAddInfoDDO query(PdBnftPrvdCndAddInfoDDO aModel);

    List<PdBnftPrvdCndAddInfoDDO> queryDynamic(PdBnftPrvdCndAddInfoDDO aModel);

    List<PdBnftPrvdCndAddInfoDDO> queryDynamicByCnstncyChk(PdBnftPrvdCndAddInfoDDO aModel);

    void insert(PdBnftPrvdCndAddInfoDDO aModel);

    int update(PdBnftPrvdCndAddInfoDDO aModel);

    int delete(PdBnftPrvdCndAddInfoDDO aModel);

    /**
     * deleteListByPrvdCndSeqNbr and deleteListByAplyStartDt take the same model type as delete.
     * Which of its fields each one reads is fixed by the implementation.
     */
    int deleteListByPrvdCndSeqNbr(PdBnftPrvdCndAddInfoDDO aModel);

    int deleteListByAplyStartDt(PdBnftPrvdCndAddInfoDDO aModel);

}
