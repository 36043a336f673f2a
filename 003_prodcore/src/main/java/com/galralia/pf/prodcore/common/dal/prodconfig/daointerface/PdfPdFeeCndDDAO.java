package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;

import java.util.Date;
import java.util.List;

/**
 * DAO interface for table pdf_pd_fee_cnd_d
 * - PDF_PD_FEE_CND_D
 */
public interface PdfPdFeeCndDDAO {
    public PdfPdFeeCndDDO query(PdfPdFeeCndDDO PdfPdFeeCndDDO);

    public List<PdfPdFeeCndDDO> queryDynamic(PdfPdFeeCndDDO PdfPdFeeCndDDO);

    public String insert(PdfPdFeeCndDDO PdfPdFeeCndDDO);

    public int update(PdfPdFeeCndDDO PdfPdFeeCndDDO);

    /**
     * aplyStartDt is part of the delete key; java.util.Date also carries time of day, not just the
     * calendar date.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt);
}
