package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;

import java.util.Date;
import java.util.List;

/**
 * DAO interface for table pdf_pd_lst_cnd_d
 * - PDF_PD_LST_CND_D
 */
public interface PdfPdLstCndDDAO {
    public PdfPdLstCndDDO query(PdfPdLstCndDDO PdfPdLstCndDDO);

    public List<PdfPdLstCndDDO> queryDynamic(PdfPdLstCndDDO PdfPdLstCndDDO);

    public String insert(PdfPdLstCndDDO PdfPdLstCndDDO);

    public int update(PdfPdLstCndDDO PdfPdLstCndDDO);

    /**
     * Unlike the fee, interest and range condition deletes, this key also takes listCd after
     * the effective date.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt, String listCd);
}
