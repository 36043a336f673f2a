/*
 * Declares data access for development task master records. A task is read by tenant and task id,
 * listed by filter, project name or registering staff, and created, updated and deleted. Separate
 * narrow updates cover the progress status and the related change request number.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskMDO;

import java.util.List;

/**
 * 개발과제(마스터)에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfDvlpTaskMDAO {
    PdfDvlpTaskMDO query(String tntInstId, String dvlpTaskId);

    List<PdfDvlpTaskMDO> queryDynamic(PdfDvlpTaskMDO pdfDvlpTaskMDO);

    String insert(PdfDvlpTaskMDO pdfDvlpTaskMDO);

    int update(PdfDvlpTaskMDO pdfDvlpTaskMDO);

    /**
     * All four arguments are Strings, so the compiler cannot catch a swap; keep the order tenant,
     * task id, new status, modifier.
     */
    int updateStatus(String tntInstId, String dvlpTaskId, String prgrsStsDscd, String lastModifier);

    /**
     * Same shape as updateStatus: tenant, task id, new value, modifier, all Strings.
     */
    int updateRelChngReqNo(String tntInstId, String dvlpTaskId, String relChngReqNbr, String lastModifier);

    int delete(String tntInstId, String dvlpTaskId);

    List<PdfDvlpTaskMDO> queryProjectName(PdfDvlpTaskMDO pdfDvlpTaskMDO);

    /**
     * The tenant and staff id are plain Strings rather than a data object.
     */
    List<PdfDvlpTaskMDO> queryListActiveProjectByRegUserNbr(String tntInstId, String regStaffId);
}
