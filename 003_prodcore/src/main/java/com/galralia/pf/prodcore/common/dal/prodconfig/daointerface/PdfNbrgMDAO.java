/*
 * Declares data access for numbering master records. Alongside the usual lookup, insert, update
 * and delete, it provides queries driven by default data and reference key items, values or
 * constants, and prefix lookups used when creating numbers.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfNbrgMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfNbrgMDO;

import java.util.List;

/**
 * 채번에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfNbrgMDAO {
    public PdfNbrgMDO query(PdfNbrgMDO pdfNbrgMDO);

    /**
     * Same argument and return type as query; the two are told apart only by name.
     */
    public PdfNbrgMDO queryNotForUpdate(PdfNbrgMDO pdfNbrgMDO);

    public List<PdfNbrgMDO> queryDynamic(PdfNbrgMDO pdfNbrgMDO);

    /**
     * These three return the custom data object type rather than PdfNbrgMDO, unlike the constant
     * variant below.
     */
    public List<PdfNbrgMCustomDO> queryListNumberingDigitByDefaultData(PdfNbrgMCustomDO pdfNbrgMCustomDO);

    public List<PdfNbrgMCustomDO> queryNumberingByDefaultRefKeyItem(PdfNbrgMCustomDO pdfNbrgMCustomDO);

    public List<PdfNbrgMCustomDO> queryNumberingByDefaultRefKeyValue(PdfNbrgMCustomDO pdfNbrgMCustomDO);

    public List<PdfNbrgMDO> queryNumberingByDefaultRefKeyConst(PdfNbrgMDO pdfNbrgMDO);

    /**
     * The item and constant prefix lookups each return one PdfNbrgMDO, not a list.
     */
    public PdfNbrgMDO queryNumberingItemPreFixForCreate(PdfNbrgMDO pdfNbrgMDO);

    public PdfNbrgMDO queryNumberingConstPreFixForCreate(PdfNbrgMDO pdfNbrgMDO);

    public List<PdfNbrgMDO> queryListNumberingByRefKey(PdfNbrgMDO pdfNbrgMDO);

    public List<PdfNbrgMDO> queryListNumberingByRefKeyPxv(PdfNbrgMDO pdfNbrgMDO);

    public String insert(PdfNbrgMDO pdfNbrgMDO);

    public int update(PdfNbrgMDO pdfNbrgMDO);

    /**
     * Delete takes the whole data object rather than separate keys.
     */
    public int delete(PdfNbrgMDO pdfNbrgMDO);
}
