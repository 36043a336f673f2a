/*
 * Declares data access for the objects attached to a development task. It offers lookup, filtered
 * list, insert and update through the data object, and delete by explicit keys.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskObjRDO;

import java.util.List;

/**
 * 개발과제대상객체에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfDvlpTaskObjRDAO {
    public PdfDvlpTaskObjRDO query(PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO);

    public List<PdfDvlpTaskObjRDO> queryDynamic(PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO);

    public String insert(PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO);

    public int update(PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO);

    /**
     * The target is identified by four String keys in this order: tenant, task, target object
     * type, target object code.
     */
    public int delete(String tntInstId, String dvlpTaskId, String tgtObjTpCd, String tgtObjCd);
}
