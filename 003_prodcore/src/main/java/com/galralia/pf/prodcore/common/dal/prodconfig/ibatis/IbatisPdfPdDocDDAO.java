/*
 * Reads and writes rows of one table through named iBATIS mapped statements, one method per
 * statement id. Every method first rejects a null data object with IllegalArgumentException. It
 * then hands the object to Spring's SqlMapClientTemplate, which binds the object's properties to
 * the statement and turns SQL failures into unchecked DataAccessException. The class keeps no
 * state beyond the SqlMapClient held by its Spring base class, which must be set before any call.
 * Only querySeqNbr reshapes a result; the other methods return what the template gives back.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDocDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDocDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 製品マスタドキュメント明細DAO
 * <pre>
 * 製品マスタドキュメント明細DAO実装類です。 
 * </pre>
 */
public class IbatisPdfPdDocDDAO extends SqlMapClientDaoSupport implements
        PdfPdDocDDAO {

    /**
     * {@inheritDoc}
     */
    public PdfPdDocDDO query(PdfPdDocDDO pdfPdDocD) {
        // The guard runs before the template is touched, so a null never reaches the statement and
        // the caller gets an IllegalArgumentException rather than a database error.
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Returns null when no row matches; if the statement yields more than one row, iBATIS
        // throws instead of picking one.
        return (PdfPdDocDDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-DOC-D-QUERY", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdDocDDO> queryDynamic(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // An empty list, not null, comes back when nothing matches; the elements are whatever the
        // statement's result map builds, and the generic type is not checked at runtime.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-DOC-D-QUERY-DYNAMIC", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    public int querySeqNbr(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // The raw result is kept as Object so that the no-row case can be seen as null before
        // unboxing.
        Object object = getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-DOC-D-QUERY-SEQ-NBR", pdfPdDocD);
        if (object == null) {
            return 1;// 製品マスタドキュメント明細がないの場合は、資料連番が「1」に設定する。
        } else {
            // A non-null result is returned unchanged, so any step past the current number must
            // happen inside the statement; the result must be an Integer or the cast throws
            // ClassCastException.
            return (Integer) object;
        }
    }

    /**
     * {@inheritDoc}
     */
    public String insert(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        // The value the template returns from insert is dropped; the method's result is the
        // object's own tntInstId, read after the statement has run.
        getSqlMapClientTemplate().insert("MS-PDF-PD-DOC-D-INSERT", pdfPdDocD);
        return pdfPdDocD.getTntInstId();
    }

    /**
     * {@inheritDoc}
     */
    public int update(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        // Returns the affected row count, so 0 tells the caller that no row matched.
        return getSqlMapClientTemplate().update("MS-PDF-PD-DOC-D-UPDATE",
                pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    public int delete(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't delete by a null data object.");
        }

        return getSqlMapClientTemplate().delete("MS-PDF-PD-DOC-D-DELETE",
                pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    public int deleteNonActive(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't delete by a null data object.");
        }

        // Same row-count result as delete; which rows count as non-active is decided entirely
        // inside the mapped statement.
        return getSqlMapClientTemplate().delete(
                "MS-PDF-PD-DOC-D-DELETE-NON-ACTIVE", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdDocDDO> queryDynamicList(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-DOC-D-QUERY-DYNAMIC-LIST", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdDocDDO> queryDynamicByCnstncyChk(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-DOC-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdDocDDO> queryCheckDup(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // The list is never null, so callers test it for emptiness rather than for null.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-DOC-D-QUERY-CHECK-DUP", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    public int updateForActive(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update(
                "MS-PDF-PD-DOC-D-UPDATE-FOR-ACTIVE", pdfPdDocD);
    }

    /**
     * {@inheritDoc}
     */
    public int updateStsCd(PdfPdDocDDO pdfPdDocD) {
        if (pdfPdDocD == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update(
                "MS-PDF-PD-DOC-D-UPDATE-STS-CD", pdfPdDocD);
    }
}
