/*
 * Declares the data access methods for one condition table. Lookups and updates take a data
 * object, and delete takes a key.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;

import java.util.Date;
import java.util.List;

/**
 * DAO interface for table pdf_pd_rng_cnd_d
 * - PDF_PD_RNG_CND_D
 */
public interface PdfPdRngCndDDAO {
    public PdfPdRngCndDDO query(PdfPdRngCndDDO PdfPdRngCndDDO);

    public List<PdfPdRngCndDDO> queryDynamic(PdfPdRngCndDDO PdfPdRngCndDDO);

    public String insert(PdfPdRngCndDDO PdfPdRngCndDDO);

    public int update(PdfPdRngCndDDO PdfPdRngCndDDO);

    /**
     * This has the same five-part key signature as the fee and interest condition deletes: tenant
     * first and the start Date last.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt);
}
