/*
 * Declares access to insurance benefit payment condition master records. It offers several
 * filtered and latest-record list queries, previous-record lookups, insert, general and targeted
 * updates, and deletes.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;

import java.util.Date;
import java.util.List;

/**
 * 保险赔付给付条件表DAO接口
 */
public interface PdBnftPrvdCndMDAO {

    PdBnftPrvdCndMDO query(PdBnftPrvdCndMDO bnftPrvdCnd);

    /**
     * Selects by three separate strings (tenant, condition sequence number and status code)
     * instead of a PdBnftPrvdCndMDO filter.
     */
    PdBnftPrvdCndMDO queryLast(String tntInstId, String prvdCndSeqNbr, String prvdCndStsCd);

    List<PdBnftPrvdCndMDO> queryDynamic(PdBnftPrvdCndMDO bnftPrvdCnd);

    /**
     * This is a variant of queryDynamic whose name ties the filter to an inquiry date. Which date
     * field it reads depends on the implementation.
     */
    List<PdBnftPrvdCndMDO> queryDynamicByInquiryDate(PdBnftPrvdCndMDO bnftPrvdCnd);

    List<PdBnftPrvdCndMDO> queryDynamicCndGrpCd(PdBnftPrvdCndMDO bnftPrvdCnd);

    List<PdBnftPrvdCndMDO> queryDynamicCndGrpCdByInquiryDate(PdBnftPrvdCndMDO bnftPrvdCnd);

    List<PdBnftPrvdCndMDO> queryDynamicLastList(PdBnftPrvdCndMDO bnftPrvdCnd);

    List<PdBnftPrvdCndMDO> queryDynamicLastListForBenefit(PdBnftPrvdCndMDO bnftPrvdCnd);

    List<PdBnftPrvdCndMDO> queryDynamicLastListForFeeIntegration(PdBnftPrvdCndMDO bnftPrvdCnd);

    PdBnftPrvdCndMDO queryPrevious(PdBnftPrvdCndMDO bnftPrvdCnd);

    List<PdBnftPrvdCndMDO> queryDynamicProvidedCndInPirt(PdBnftPrvdCndMDO bnftPrvdCnd);

    /**
     * The return type is void, so callers get no row count or key back from an insert.
     */
    void insert(PdBnftPrvdCndMDO bnftPrvdCnd);

    int update(PdBnftPrvdCndMDO bnftPrvdCnd);

    int updateStatus(PdBnftPrvdCndMDO bnftPrvdCnd);

    int updateEndDate(PdBnftPrvdCndMDO bnftPrvdCnd);

    /**
     * Takes the application start date as a java.util.Date, while every other method here passes
     * fields inside a PdBnftPrvdCndMDO.
     */
    int delete(String tntInstId, String prvdCndSeqNbr, Date aplyStartDt);

    int deleteDynamic(PdBnftPrvdCndMDO bnftPrvdCnd);
}
