/*
 * Maps one configuration table to named iBATIS statements through the SqlMapClientTemplate
 * inherited from SqlMapClientDaoSupport, which needs a SqlMapClient set before any call. Each
 * method passes its argument to one statement ID and returns the template's result, so the SQL map
 * entries under these IDs define all filtering and ordering. Apart from query, every read returns
 * a list, including the two last-by-tier reads, which may therefore return several rows for one
 * lookup. Writes return row counts, except insert, which returns an ID taken from its argument.
 * delete builds an eight-value parameter map whose last entry is listCd.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation for dao interface
 * com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO
 *
 **/
public class IbatisPdfPdCxLstCndDDAO extends SqlMapClientDaoSupport
        implements PdfPdCxLstCndDDAO {

    /**
     * 查询指定数据。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return PdfPdCxLstCndDDO 指定数据
     */
    public PdfPdCxLstCndDDO query(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // A null argument is rejected before any statement runs. The same check opens each method
        // that takes a data object.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The only single-object read in this class. It returns null when no row matches and fails
        // with ClassCastException if the result map yields another type.
        return (PdfPdCxLstCndDDO) this.getSqlMapClientTemplate()
                .queryForObject("MS-PDF-PD-CX-LST-CND-D-QUERY", pdfPdCxLstCndD);
    }

    /**
     * 查询全部Tier数据。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return List<PdfPdCxLstCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxLstCndDDO> queryAllTier(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // The annotation silences the raw-type warning. The list's element type is never checked
        // at runtime.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // An empty result is an empty list, not null.
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-LST-CND-D-QUERY-ALL-TIER", pdfPdCxLstCndD);
    }

    /**
     * 动态查询。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return List<PdfPdCxLstCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxLstCndDDO> queryDynamic(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // The mapped statement alone decides which properties of the argument filter the rows.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Passes the whole object to the dynamic statement.
        return this.getSqlMapClientTemplate()
                .queryForList("MS-PDF-PD-CX-LST-CND-D-QUERY-DYNAMIC", pdfPdCxLstCndD);
    }

    /**
     * 动态查询(根据一致性校验)。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return List<PdfPdCxLstCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxLstCndDDO> queryDynamicByCnstncyChk(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // Same guard as the other reads.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Runs a statement separate from queryDynamic, so the two can filter differently without
        // any change here.
        return this.getSqlMapClientTemplate()
            .queryForList("MS-PDF-PD-CX-LST-CND-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdCxLstCndD);
    }

    /**
     * 查询最后的多条Tier的数据。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return List<PdfPdCxLstCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxLstCndDDO> queryLastListByTier(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // Same null rule as the other reads.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Uses queryForList, so several rows can come back for one lookup. The statement ID has no
        // LIST part, but it must still name a statement that returns this class.
        return this.getSqlMapClientTemplate()
            .queryForList("MS-PDF-PD-CX-LST-CND-D-QUERY-LAST-BY-TIER", pdfPdCxLstCndD);
    }

    /**
     * 查询倒数第二次的多条Tier的数据。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return List<PdfPdCxLstCndDDO> 指定数据数组
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdCxLstCndDDO> queryPreLastListByTier(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // Same null rule as the other reads.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // A list counterpart of the last-by-tier read. It is empty, not null, when the mapped
        // statement finds no earlier set of rows.
        return this.getSqlMapClientTemplate()
            .queryForList("MS-PDF-PD-CX-LST-CND-D-QUERY-PRE-LAST-BY-TIER", pdfPdCxLstCndD);
    }

    /**
     * 插入数据。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return String 插入数据的tntInstId
     */
    public String insert(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // Insert refuses null with its own message.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The return value of the template's insert call is dropped.
        this.getSqlMapClientTemplate()
            .insert("MS-PDF-PD-CX-LST-CND-D-INSERT", pdfPdCxLstCndD);
        // Returns the tntInstId that the argument holds after the insert.
        return pdfPdCxLstCndD.getTntInstId();
    }

    /**
     * 更新数据。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return int 更新成功件数
     */
    public int update(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // Refused before the update statement runs.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the count of rows changed. A result of 0 means nothing matched, and no exception
        // is raised.
        return this.getSqlMapClientTemplate()
            .update("MS-PDF-PD-CX-LST-CND-D-UPDATE", pdfPdCxLstCndD);
    }

    /**
     * 更新数据状态。
     * 
     * @param pdfPdCxLstCndD PdfPdCxLstCndDDO DO
     * @return int 更新成功件数
     */
    public int updateStsCd(PdfPdCxLstCndDDO pdfPdCxLstCndD) {
        // Same null rule as update.
        if (pdfPdCxLstCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A separate statement from update, so the SQL map can restrict a status change to fewer
        // columns. It also returns a count of rows.
        return this.getSqlMapClientTemplate()
            .update("MS-PDF-PD-CX-LST-CND-D-UPDATE-STS-CD", pdfPdCxLstCndD);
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
     * @param listCd String
     * @return int 删除成功件数
     */
    public int delete(String tntInstId,
                      String cndGrpTmpltCd,
                      String cndGrpCd,
                      String cndCd,
                      Date aplyStartDt,
                      String cmpxStrctrId,
                      long tierNbr,
                      String listCd) {
        // Arguments are not validated, so nulls go into the map as they are.
        Map<String, Object> param = new HashMap<String, Object>();
        // Map keys must match the parameter names in the mapped delete statement, or the values
        // will not bind.
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);
        param.put("cmpxStrctrId", cmpxStrctrId);
        param.put("tierNbr", new Long(tierNbr));
        // listCd is the eighth key, and it lets delete target one list entry within a tier.
        param.put("listCd", listCd);
        // Returns the number of rows deleted, or 0 if none matched.
        return this.getSqlMapClientTemplate().delete("MS-PDF-PD-CX-LST-CND-D-DELETE", param);
    }

}
