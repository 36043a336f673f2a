/*
 * Maps one configuration table to named iBATIS statements through the SqlMapClientTemplate
 * inherited from SqlMapClientDaoSupport, which must be given a SqlMapClient before use. Each
 * method hands its argument to a single statement ID and returns what the template gives back, so
 * ordering, filtering and column lists are defined in the SQL map entries with these IDs.
 * Single-object reads cast the result of queryForObject, and list reads pass on iBATIS's raw list.
 * The update, updateStsCd and delete methods return row counts, while insert returns an ID read
 * back from its argument. Only delete builds its parameters into a map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation for dao interface
 * com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO
 *
 **/
public class IbatisPdfPdCxIntCndDDAO extends SqlMapClientDaoSupport
        implements PdfPdCxIntCndDDAO {

    /**
     * 查询指定数据。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return PdfPdCxIntCndDDO 指定数据
     */
    public PdfPdCxIntCndDDO query(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // Null is refused before the statement runs. Each method here that takes a data object
        // starts with this check.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // This is null when no row matches. If the result map produces a different class, the cast
        // throws ClassCastException.
        return (PdfPdCxIntCndDDO) this.getSqlMapClientTemplate()
                .queryForObject("MS-PDF-PD-CX-INT-CND-D-QUERY", pdfPdCxIntCndD);
    }

    /**
     * 根据大Tier查询最后一条数据。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return PdfPdCxIntCndDDO 指定记录
     */
    public PdfPdCxIntCndDDO queryLastByTier(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // Same guard and same result handling as query. Only the statement ID changes, and that ID
        // decides which row counts as the last one.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // A caller must expect null here when no rows exist for the values set on the argument.
        return (PdfPdCxIntCndDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-PDF-PD-CX-INT-CND-D-QUERY-LAST-BY-TIER", pdfPdCxIntCndD);
    }

    /**
     * 根据大Tier查询倒数第二条数据。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return PdfPdCxIntCndDDO 指定记录
     */
    public PdfPdCxIntCndDDO queryPreLastByTier(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // Same shape as queryLastByTier. The two methods differ only in which mapped statement
        // runs.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // This can be null, for example when only one row exists, if the mapped statement finds no
        // earlier row.
        return (PdfPdCxIntCndDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-PDF-PD-CX-INT-CND-D-QUERY-PRE-LAST-BY-TIER", pdfPdCxIntCndD);
    }

    /**
     * 查询全部Tier数据。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return List<PdfPdCxIntCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxIntCndDDO> queryAllTier(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // The unchecked cast is not verified at runtime. A result map that produces another class
        // only fails once an element is read.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // No matches give an empty list, not null, so callers can iterate without a null check.
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-INT-CND-D-QUERY-ALL-TIER", pdfPdCxIntCndD);
    }

    /**
     * 动态查询。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return List<PdfPdCxIntCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxIntCndDDO> queryDynamic(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // All filtering is decided by the dynamic statement under this ID. The whole argument
        // object is passed through unchanged.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-INT-CND-D-QUERY-DYNAMIC", pdfPdCxIntCndD);
    }

    /**
     * 插入数据。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return String 插入数据的tntInstId
     */
    public String insert(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // Insert refuses a null object with its own message, so it can be told apart from the
        // select guard in the logs.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The return value of the template's insert is not used.
        this.getSqlMapClientTemplate()
            .insert("MS-PDF-PD-CX-INT-CND-D-INSERT", pdfPdCxIntCndD);
        // Returns the tntInstId held by the argument after the statement has run, not a key
        // returned by the insert call.
        return pdfPdCxIntCndD.getTntInstId();
    }

    /**
     * 更新数据。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return int 更新成功件数
     */
    public int update(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // Reject null before the update statement is looked up.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed. A result of 0 means the argument matched nothing,
        // and no exception is raised.
        return this.getSqlMapClientTemplate().update("MS-PDF-PD-CX-INT-CND-D-UPDATE", pdfPdCxIntCndD);
    }

    /**
     * 更新数据状态。
     * 
     * @param pdfPdCxIntCndD PdfPdCxIntCndDDO DO
     * @return int 更新成功件数
     */
    public int updateStsCd(PdfPdCxIntCndDDO pdfPdCxIntCndD) {
        // Same null rule as update.
        if (pdfPdCxIntCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A statement separate from update, so the SQL map decides which columns a status change
        // writes. The return value is likewise a count of rows.
        return this.getSqlMapClientTemplate()
                .update("MS-PDF-PD-CX-INT-CND-D-UPDATE-STS-CD", pdfPdCxIntCndD);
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
        // Arguments are not checked, so null values go into the map unchanged.
        Map<String, Object> param = new HashMap<String, Object>();
        // Each key must match a parameter name used by the mapped delete statement.
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);
        param.put("cmpxStrctrId", cmpxStrctrId);
        // Boxing makes the tier a Long. A primitive cannot be null, so 0 is passed on as an
        // ordinary value.
        param.put("tierNbr", new Long(tierNbr));
        // Returns how many rows were deleted.
        return this.getSqlMapClientTemplate().delete("MS-PDF-PD-CX-INT-CND-D-DELETE", param);
    }

}
