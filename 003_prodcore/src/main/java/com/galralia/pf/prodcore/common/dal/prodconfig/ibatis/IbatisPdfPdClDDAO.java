package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdClDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdClDDO;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdfPdClDDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdfPdClDDAO extends SqlMapClientDaoSupport implements PdfPdClDDAO {

	/**
	 * Update the status code of a data object <code>pdfPdClD</code> in db.
	 * 
	 * @param pdfPdClD a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int updateStsCd(PdfPdClDDO pdfPdClD) {
		if(pdfPdClD == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		return this.getSqlMapClientTemplate().update("MS-PDF-PD-CL-D-UPDATE-STS-CD", pdfPdClD);
	}

}
