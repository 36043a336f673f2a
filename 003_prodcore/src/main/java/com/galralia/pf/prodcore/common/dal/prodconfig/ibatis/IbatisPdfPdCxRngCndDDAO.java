/*
 * Reads and writes rows of one configuration table by running named iBATIS statements through the
 * SqlMapClientTemplate that SqlMapClientDaoSupport supplies, which needs a SqlMapClient set on it
 * before use. Every method forwards its argument to one statement ID and returns what the template
 * produces, so the SQL, column mapping and filtering are all defined in the SQL map under those
 * IDs. Single-row reads cast the result of queryForObject, and list reads return iBATIS's
 * unchecked raw list. Every method that takes a data object throws IllegalArgumentException on
 * null, while delete packs seven separate values into a map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation for dao interface
 * com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO
 *
 **/
public class IbatisPdfPdCxRngCndDDAO extends SqlMapClientDaoSupport
        implements PdfPdCxRngCndDDAO {

    /**
     * 查询指定数据。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return PdfPdCxRngCndDDO 指定数据
     */
    public PdfPdCxRngCndDDO query(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // The guard keeps a null parameter object from reaching the template. Each method in this
        // class except delete starts this way.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null means no row matched. A result map of another class makes this cast throw
        // ClassCastException.
        return (PdfPdCxRngCndDDO) this.getSqlMapClientTemplate()
                .queryForObject("MS-PDF-PD-CX-RNG-CND-D-QUERY", pdfPdCxRngCndD);
    }

    /**
     * 根据大Tier查询最后一条数据。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return PdfPdCxRngCndDDO 指定记录
     */
    public PdfPdCxRngCndDDO queryLastByTier(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // The handling is the same as in query. Only the statement ID differs, and it defines
        // which row is the last one.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Callers must expect null when no rows exist for the values set on the argument.
        return (PdfPdCxRngCndDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-PDF-PD-CX-RNG-CND-D-QUERY-LAST-BY-TIER", pdfPdCxRngCndD);
    }

    /**
     * 根据大Tier查询倒数第二条数据。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return PdfPdCxRngCndDDO 指定记录
     */
    public PdfPdCxRngCndDDO queryPreLastByTier(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // Mirrors queryLastByTier and differs only in the statement ID that runs.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // If the mapped statement finds no earlier row, for example when only one exists, this
        // returns null.
        return (PdfPdCxRngCndDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-PDF-PD-CX-RNG-CND-D-QUERY-PRE-LAST-BY-TIER", pdfPdCxRngCndD);
    }

    /**
     * 查询全部Tier数据。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return List<PdfPdCxRngCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxRngCndDDO> queryAllTier(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // The unchecked annotation hides the raw-type cast. A mismatched element class only fails
        // when the element is read.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // An empty result is an empty list, not null.
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-RNG-CND-D-QUERY-ALL-TIER", pdfPdCxRngCndD);
    }

    /**
     * 动态查询。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return List<PdfPdCxRngCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxRngCndDDO> queryDynamic(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // Which properties of the argument act as filters is decided by the dynamic statement
        // alone.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The argument object is passed through unchanged.
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-RNG-CND-D-QUERY-DYNAMIC", pdfPdCxRngCndD);
    }

    /**
     * 动态查询(根据一致性校验)。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return List<PdfPdCxRngCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxRngCndDDO> queryDynamicByCnstncyChk(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // Same guard as the other reads.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Runs a statement separate from queryDynamic, so its filtering can differ without
        // changing this class.
        return this.getSqlMapClientTemplate()
            .queryForList("MS-PDF-PD-CX-RNG-CND-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdCxRngCndD);
    }

    /**
     * 插入数据。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return String 插入数据的tntInstId
     */
    public String insert(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // Insert refuses null with its own message.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The value that the template's insert returns is ignored.
        this.getSqlMapClientTemplate()
            .insert("MS-PDF-PD-CX-RNG-CND-D-INSERT", pdfPdCxRngCndD);
        // Returns the tntInstId read from the argument after the statement has run.
        return pdfPdCxRngCndD.getTntInstId();
    }

    /**
     * 更新数据。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return int 更新成功件数
     */
    public int update(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // Rejected before the update statement runs.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the count of rows updated. A result of 0 means nothing matched, and no exception
        // is raised.
        return this.getSqlMapClientTemplate().update("MS-PDF-PD-CX-RNG-CND-D-UPDATE", pdfPdCxRngCndD);
    }

    /**
     * 更新数据状态。
     * 
     * @param pdfPdCxRngCndD PdfPdCxRngCndDDO DO
     * @return int 更新成功件数
     */
    public int updateStsCd(PdfPdCxRngCndDDO pdfPdCxRngCndD) {
        // Same null rule as update.
        if (pdfPdCxRngCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A separate statement from update, so the SQL map can limit which columns a status change
        // writes. It also returns a count of rows.
        return this.getSqlMapClientTemplate()
                .update("MS-PDF-PD-CX-RNG-CND-D-UPDATE-STS-CD", pdfPdCxRngCndD);
    }

    /**
     * 删除数据。
     * 
     * @param tntInstId String
     * @param cndGrpTmpltCd String
     * @param cndGrpCd String
     * @param cndCd String
     * @param aplyStartDt Date
     * @param cmpxStrctrId String
     * @param tierNbr long
     * @return int 删除成功件数
     */
    public int delete(String tntInstId,
                      String cndGrpTmpltCd,
                      String cndGrpCd,
                      String cndCd,
                      Date aplyStartDt,
                      String cmpxStrctrId,
                      long tierNbr) {
        // There is no null check, so each argument goes into the map as given, null included.
        Map<String, Object> param = new HashMap<String, Object>();
        // The keys must match the parameter names used by the mapped delete statement. A mismatch
        // leaves that value unbound.
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);
        param.put("cmpxStrctrId", cmpxStrctrId);
        // The primitive is boxed because the map holds objects. It can never be null, so 0 is sent
        // as a real tier.
        param.put("tierNbr", new Long(tierNbr));
        // Returns how many rows were deleted, or 0 if none matched.
        return this.getSqlMapClientTemplate().delete("MS-PDF-PD-CX-RNG-CND-D-DELETE", param);
    }

}
