package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;

import java.util.List;

public interface PdfCtMDAO {

    /**
     * Key order is tntInstId then cndCd. Unlike delete, query takes bare Strings rather than a data
     * object.
     */
    PdfCtMDO query(String tntInstId, String cndCd);

    List<PdfCtMDO> queryDynamic(PdfCtMDO pdfCtMDO);

    String insert(PdfCtMDO pdfCtMDO);

    int update(PdfCtMDO pdfCtMDO);
    
    int delete(PdfCtMDO pdfCtMDO);
    
    List<PdfCtMDO> queryForList(PdfCtMDO pdfCtMDO);
    
    PdfCtMDO queryByName(PdfCtMDO pdfCtMDO);
    
    PdfCtMDO queryAddActive(PdfCtMDO pdfCtMDO);

    int updateActiveYn(PdfCtMDO pdfCtMDO);


	int updateName(PdfCtMDO pdfCtMDO);

	List<PdfCtMDO> queryForListUpperName(PdfCtMDO pdfCtMDO);
	
    /**
     * cnt is a primitive int, so it cannot be null.
     */
    List<PdfCtMDO> queryListUpperNameLimit(String tntInstId, int cnt);
}
