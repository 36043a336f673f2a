package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCgCustomRDO;

import java.util.List;

/**
 * 用于定制新增的代码。
 * 当新增service需要访问表（TB_A_PDF_PD_CG_R）时，可以在此类做相应的代码定制。
 *
 */
public interface PdfPdCgRJoinCustomDAO {
	/**
	 * 按PdCd查询PdfPdCgCustomRDO信息。
	 * 
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdCd
	 * @param cndCd
	 * @return List<PdfPdCgCustomRDO>
	 */
	List<PdfPdCgCustomRDO> queryByPdCd(String tntInstId,String pdInfoDscd,String pdCd,String cndCd);
    /**
     * 按PdCd查询PdfPdCgCustomRDO信息列表。
     * 
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<PdfPdCgCustomRDO>
     */
    List<PdfPdCgCustomRDO> queryListByPdCd(String tntInstId,String pdInfoDscd,String pdCd);	
}
