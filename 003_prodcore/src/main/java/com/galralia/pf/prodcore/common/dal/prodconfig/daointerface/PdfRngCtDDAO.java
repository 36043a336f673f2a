package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;

import java.util.Date;
import java.util.List;

/**
 * DAO interface for table pdf_rng_ct_d
 * - PDF_RNG_CT_D
 */
public interface PdfRngCtDDAO {
    public PdfRngCtDDO query(PdfRngCtDDO PdfRngCtDDO);

    public List<PdfRngCtDDO> queryDynamic(PdfRngCtDDO PdfRngCtDDO);

    public String insert(PdfRngCtDDO PdfRngCtDDO);

    public int update(PdfRngCtDDO PdfRngCtDDO);

    /**
     * The key ends with msurUnitCd and aplyStartDt, a java.util.Date that also carries time of day.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String msurUnitCd, Date aplyStartDt);
}
