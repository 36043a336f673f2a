/*
 * Reads and writes rows of one configuration table by running named iBATIS statements through the
 * SqlMapClientTemplate that SqlMapClientDaoSupport provides, which needs a SqlMapClient set on it
 * before any method is called. Each method passes its data object, or a map it builds, to one
 * statement ID and returns the template's result. The SQL, the column mapping and the filtering
 * therefore live in the SQL map under these IDs, and the strings here must match those entries
 * exactly. Single-row reads cast the result of queryForObject, and list reads return iBATIS's raw
 * list without checking it. Every method that takes a data object rejects null before a statement
 * runs.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation for dao interface
 * com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO
 *
 **/
public class IbatisPdfPdCxFeeCndDDAO extends SqlMapClientDaoSupport
        implements PdfPdCxFeeCndDDAO {

    /**
     * 查询指定数据。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return PdfPdCxFeeCndDDO 指定数据
     */
    public PdfPdCxFeeCndDDO query(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // Throwing here stops the statement from running with no parameter object. The same guard
        // opens each method in this class except delete.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // iBATIS returns null when the statement finds no row. If the statement's result map
        // yields another type, the cast fails with ClassCastException.
        return (PdfPdCxFeeCndDDO) this.getSqlMapClientTemplate()
                .queryForObject("MS-PDF-PD-CX-FEE-CND-D-QUERY", pdfPdCxFeeCndD);
    }

    /**
     * 根据大Tier查询最后一条数据。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return PdfPdCxFeeCndDDO 指定记录
     */
    public PdfPdCxFeeCndDDO queryLastByTier(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // The guard and the null-when-no-row result work as in query. Only the statement ID
        // differs, so what makes a row the last one is decided in the SQL map and not here.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (PdfPdCxFeeCndDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-PDF-PD-CX-FEE-CND-D-QUERY-LAST-BY-TIER", pdfPdCxFeeCndD);
    }

    /**
     * 根据大Tier查询倒数第二条数据。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return PdfPdCxFeeCndDDO 指定记录
     */
    public PdfPdCxFeeCndDDO queryPreLastByTier(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // Takes the same kind of argument as queryLastByTier and differs only in its statement ID.
        // A caller comparing the two results must allow for either one being null.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (PdfPdCxFeeCndDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-PDF-PD-CX-FEE-CND-D-QUERY-PRE-LAST-BY-TIER", pdfPdCxFeeCndD);
    }

    /**
     * 查询全部Tier数据。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return List<PdfPdCxFeeCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxFeeCndDDO> queryAllTier(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // The annotation covers the raw List that iBATIS returns. Element types are not checked
        // here, so a wrong result class fails only when a caller reads an element.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // When nothing matches, the result is an empty list, not null.
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-FEE-CND-D-QUERY-ALL-TIER", pdfPdCxFeeCndD);
    }

    /**
     * 动态查询。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return List<PdfPdCxFeeCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxFeeCndDDO> queryDynamic(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // The whole argument is passed through. Which of its properties filter the rows is decided
        // by the mapped statement for this ID.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-FEE-CND-D-QUERY-DYNAMIC", pdfPdCxFeeCndD);
    }

    /**
     * 动态查询(根据一致性校验)。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return List<PdfPdCxFeeCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxFeeCndDDO> queryDynamicByCnstncyChk(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // Passes the argument through the same way as queryDynamic but under its own statement ID,
        // so the two queries can filter differently with no change in this class.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate()
            .queryForList("MS-PDF-PD-CX-FEE-CND-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdCxFeeCndD);
    }

    /**
     * 插入数据。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return String 插入数据的tntInstId
     */
    public String insert(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        // Rejected before the insert so the template is never called with a null parameter.
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The value the template's insert call returns is discarded.
        this.getSqlMapClientTemplate().insert("MS-PDF-PD-CX-FEE-CND-D-INSERT", pdfPdCxFeeCndD);
        // The result is the tntInstId that the argument holds after the statement has run. It is
        // not the return value of the insert call.
        return pdfPdCxFeeCndD.getTntInstId();
    }

    /**
     * 更新数据。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return int 更新成功件数
     */
    public int update(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns how many rows the statement changed. A result of 0 means no row matched, and
        // this method does not treat that as an error.
        return this.getSqlMapClientTemplate().update("MS-PDF-PD-CX-FEE-CND-D-UPDATE", pdfPdCxFeeCndD);
    }

    /**
     * 更新数据状态。
     * 
     * @param pdfPdCxFeeCndD PdfPdCxFeeCndDDO DO
     * @return int 更新成功件数
     */
    public int updateStsCd(PdfPdCxFeeCndDDO pdfPdCxFeeCndD) {
        if (pdfPdCxFeeCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Runs a separate statement from update, so the SQL map controls which columns this one
        // writes. The returned count has the same meaning as in update.
        return this.getSqlMapClientTemplate()
                .update("MS-PDF-PD-CX-FEE-CND-D-UPDATE-STS-CD", pdfPdCxFeeCndD);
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
        // There is no null check. Each argument goes into the map as given, including null strings
        // or a null date, and the mapped statement decides how they bind.
        Map<String, Object> param = new HashMap<String, Object>();
        // The map keys are the parameter names the delete statement refers to. Renaming a key here
        // without changing the SQL map breaks the binding.
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);
        param.put("cmpxStrctrId", cmpxStrctrId);
        // The primitive is boxed for the map, so this value is never null. A default of 0 is sent
        // as a real tier value.
        param.put("tierNbr", new Long(tierNbr));
        // Returns the number of rows deleted, or 0 if none matched.
        return this.getSqlMapClientTemplate().delete("MS-PDF-PD-CX-FEE-CND-D-DELETE", param);
    }

}
