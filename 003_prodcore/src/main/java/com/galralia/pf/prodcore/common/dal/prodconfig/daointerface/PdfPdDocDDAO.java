/*
 * Declares data access for product document detail records. Besides lookup, list, insert, update
 * and the two deletes, it reads a sequence number, offers a second dynamic list, a
 * consistency-check list and a duplicate check, and has separate updates for activation and status
 * code.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDocDDO;

import java.util.List;

public interface PdfPdDocDDAO {
    public PdfPdDocDDO query(PdfPdDocDDO pdfPdDocDDO);

    public List<PdfPdDocDDO> queryDynamic(PdfPdDocDDO pdfPdDocDDO);

    /**
     * Returns an int sequence number derived from the data object's criteria rather than a record.
     */
    public int querySeqNbr(PdfPdDocDDO pdfPdDocDDO);

    public String insert(PdfPdDocDDO pdfPdDocDDO);

    public int update(PdfPdDocDDO pdfPdDocDDO);

    public int delete(PdfPdDocDDO pdfPdDocDDO);

    public int deleteNonActive(PdfPdDocDDO pdfPdDocDDO);

    /**
     * A second list query with the same argument type as queryDynamic; the two are told apart only
     * by name.
     */
    public List<PdfPdDocDDO> queryDynamicList(PdfPdDocDDO pdfPdDocDDO);

    public List<PdfPdDocDDO> queryDynamicByCnstncyChk(PdfPdDocDDO pdfPdDocDDO);

    public List<PdfPdDocDDO> queryCheckDup(PdfPdDocDDO pdfPdDocDDO);

    /**
     * updateForActive and updateStsCd take the same argument; each changes the record through its
     * own statement.
     */
    public int updateForActive(PdfPdDocDDO pdfPdDocDDO);

    public int updateStsCd(PdfPdDocDDO pdfPdDocDDO);
}
