package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;

import java.util.Date;
import java.util.List;

/**
 * DAO interface for table pdf_pd_int_cnd_d
 * - PDF_PD_INT_CND_D
 */
public interface PdfPdIntCndDDAO {
    public PdfPdIntCndDDO query(PdfPdIntCndDDO PdfPdIntCndDDO);

    public List<PdfPdIntCndDDO> queryDynamic(PdfPdIntCndDDO PdfPdIntCndDDO);

    public String insert(PdfPdIntCndDDO PdfPdIntCndDDO);

    public int update(PdfPdIntCndDDO PdfPdIntCndDDO);

    /**
     * cndGrpCd and cndCd are adjacent String keys, so swapping them still compiles; aplyStartDt, a Date,
     * completes the key.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt);
}
