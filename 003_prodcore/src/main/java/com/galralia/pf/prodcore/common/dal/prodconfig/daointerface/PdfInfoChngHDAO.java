/*
 * Declares data access for information change history. It reads single rows by key or by a unique
 * lookup, lists by filter, by table and data content within a date range, or per system, and
 * offers insert, update, delete, and a column-name lookup for a given schema and table.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfInfoChngHDO;

import java.util.Date;
import java.util.List;

/**
 * 정보변경이력에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfInfoChngHDAO {
    PdfInfoChngHDO query(PdfInfoChngHDO pdfInfoChngHDO);

    PdfInfoChngHDO queryUniq(PdfInfoChngHDO pdfInfoChngHDO);

    List<PdfInfoChngHDO> queryDynamic(PdfInfoChngHDO pdfInfoChngHDO);

    /**
     * Both list arguments and the two java.util.Date bounds are passed directly, not inside a data
     * object.
     */
    List<PdfInfoChngHDO> queryDynamicByDataCntnt(String tntInstId, List<String> tblList, List<String> txDataCntnt, Date startDate, Date endDate);

    List<PdfInfoChngHDO> queryForSystem(String tntInstId, String projectId, String sysCd);

    /**
     * Overload of queryForSystem that takes its criteria from a distribution result history object
     * instead of three Strings.
     */
    List<PdfInfoChngHDO> queryForSystem(PdDstbRsltHDO pdDstbRsltHDO);

    String insert(PdfInfoChngHDO pdfInfoChngHDO);

    int update(PdfInfoChngHDO pdfInfoChngHDO);

    /**
     * The sequence number is a long, after the tenant and task id.
     */
    int delete(String tntInstId, String dvlpTaskId, long seqNbr);

    /**
     * Returns column names as Strings for the schema and table given, independent of the history
     * data object.
     */
    List<String> queryColumns(String schemaName, String tableName);
}
