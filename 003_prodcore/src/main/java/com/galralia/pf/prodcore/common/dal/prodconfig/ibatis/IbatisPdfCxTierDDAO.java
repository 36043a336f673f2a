/*
 * Reads and writes PdfCxTierDDO rows through named iBATIS statements on the inherited
 * SqlMapClientTemplate. Besides the standard query, insert, update and delete, it offers several
 * list queries. Each list query takes a PdfCxTierDDO as its filter, except one that takes a
 * PdCxTierDCustomDO. There is also a maximum-tier lookup, which builds its own probe object from
 * two ids. Object arguments are null-checked, the max lookup checks its ids with
 * StringUtil.isEmpty, and delete checks nothing.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCxTierDCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdfCxTierDDO DAOImplements class
 * </p>
 * 
 */
public class IbatisPdfCxTierDDAO extends SqlMapClientDaoSupport implements
        PdfCxTierDDAO {
    @Override
    public PdfCxTierDDO query(PdfCxTierDDO pdfCxTierDDO) {
        if (pdfCxTierDDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        PdfCxTierDDO object = (PdfCxTierDDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-CX-TIER-D-QUERY", pdfCxTierDDO);
        return object;
    }
    @Override
    public List<PdfCxTierDDO> queryDynamic(PdfCxTierDDO pdfCxTierDDO){
        if (pdfCxTierDDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-CX-TIER-D-QUERY-DYNAMIC", pdfCxTierDDO);
    }
    
    /* ( Javadoc comments are inherited )
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO#queryDynamicByValue(
     *        com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCxTierDCustomDO)
     */
    @Override
    public List<PdfCxTierDDO> queryDynamicByValue(PdCxTierDCustomDO pdCxTierDCustomDO){
        if (pdCxTierDCustomDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // The parameter here is the custom PdCxTierDCustomDO, but the rows come back typed as
        // PdfCxTierDDO, so the statement's result map must produce that class.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-CX-TIER-D-QUERY-DYNAMIC-BY-VALUE", pdCxTierDCustomDO);
    }
    @Override
    public List<PdfCxTierDDO> queryDynamicByCnstncyChk(
            PdfCxTierDDO pdfCxTierDDO) {
        if (pdfCxTierDDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Same filter object as queryDynamic, but a different statement id, so the matching rules
        // are those of the consistency-check SQL.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-CX-TIER-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfCxTierDDO);
    }
    @Override
    public List<PdfCxTierDDO> queryByCmpxStrctrId(
            PdfCxTierDDO pdfCxTierDDO) {
        if (pdfCxTierDDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Returns every row the statement selects for the given object, or an empty list when none
        // match.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-CX-TIER-D-QUERY-BY-CMPX-STRCTR-ID", pdfCxTierDDO);
    }
    @Override
    public int queryForMaxTierNbr(String tntInstId, String cmpxStrctrId) {
        // Both ids are required: any id StringUtil.isEmpty reports as empty raises
        // IllegalArgumentException before the query runs.
        if (StringUtil.isEmpty(tntInstId)||StringUtil.isEmpty(cmpxStrctrId)) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // Only the tenant and structure ids are set on this probe, so the statement can rely on
        // just those two properties.
        PdfCxTierDDO object = new PdfCxTierDDO();
        object.setTntInstId(tntInstId);
        object.setCmpxStrctrId(cmpxStrctrId);
        // The statement must return a non-null number. The result is cast to Integer and unboxed,
        // so a null result would throw NullPointerException here.
        return(
                (Integer)getSqlMapClientTemplate().queryForObject("MS-PDF-CX-TIER-D-QUERY-FOR-MAX-TIER-NBR",
                object)).intValue();
    }
    @Override
    public String insert(PdfCxTierDDO pdfCxTierDDO) {
        if (pdfCxTierDDO == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }        
        getSqlMapClientTemplate().insert("MS-PDF-CX-TIER-D-INSERT",
                pdfCxTierDDO);
        // Returns the tenant id already on the argument rather than anything the insert produced.
        return pdfCxTierDDO.getTntInstId();
    }

    @Override
    public int update(PdfCxTierDDO pdfCxTierDDO) {
        if (pdfCxTierDDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PDF-CX-TIER-D-UPDATE",
                pdfCxTierDDO);
    }

    @Override
    public int delete(String tntInstId, String cmpxStrctrId, long tierNbr) {
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("cmpxStrctrId", cmpxStrctrId);
        // The long tier number is boxed to Long because the parameter map holds objects only.
        param.put("tierNbr", new Long(tierNbr));
        return getSqlMapClientTemplate().delete("MS-PDF-CX-TIER-D-DELETE",
                param);
    }



}
