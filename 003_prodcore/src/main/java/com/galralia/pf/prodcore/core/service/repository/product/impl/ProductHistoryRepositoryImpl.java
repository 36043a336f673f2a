/*
 * Keeps product status history rows in table PDF_PD_STS_H. It inserts a row built from a
 * ProductBase, deletes one by tenant, product code, info code and sequence number, and lists every
 * row for a product. Insert and delete first save a change-history entry and then call
 * PdfPdStsHDAO.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductStatusHistoryQueryListOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductHistoryRepositoryImpl implements ProductHistoryRepository {

    @Autowired
    private PdfPdStsHDAO pdfPdStsHDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public Boolean createProductHistory(ProductBase in) {
        PdfPdStsHDO pdfPdStsHDO =ProductHistoryConverter.productBase2PfPdStsHDO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PDF_PD_STS_H, in, pdfPdStsHDO));
        // The DAO's insert returns a String, and a blank or null result counts as failure.
        String resultString = pdfPdStsHDAO.insert(pdfPdStsHDO);
        return !StringUtils.isBlank(resultString);
    }

    @Override
    public Boolean deleteProductHistory(ProductStatusHistoryQueryListOrder in) {
        // The change-history key is the table's key: product code, info code and sequence number.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
            ProductTableEnum.PDF_PD_STS_H, in,
            ConcatUtil.concat3KeyByAt(in.getProductCode(), in.getPdInfoDscd(), String.valueOf(in.getSequenceNumber()))));
        // The DAO delete also filters on tenant, which the history key leaves out. Any non-zero
        // row count counts as success.
        int resultInt = pdfPdStsHDAO.delete(in.getTntInstId(), in.getProductCode(), in.getPdInfoDscd(), in.getSequenceNumber());
        return resultInt != 0;
    }

    @Override
	public List<ProductStatusHistoryQueryListOrder> getProductHistoryList(ProductBaseQueryOrder in) {
    	// Sequence number is left out, so every status history row for the tenant, product code
    	// and info code comes back.
    	List<PdfPdStsHDO> pdfPdStsHDOList = pdfPdStsHDAO.queryDynamicWithoutSequenceNumber(in.getTntInstId(), in.getCode(), in.getPdInfoDscd());
    	// Starts as an empty list, so a null or empty DAO result yields an empty list, never null.
    	// For example, 3 rows give 3 orders in the order the DAO returned them.
    	List<ProductStatusHistoryQueryListOrder> outList = new ArrayList<>();
    	if ( !CollectionUtils.isEmpty(pdfPdStsHDOList)) {
    		for (PdfPdStsHDO pdfPdStsHDO : pdfPdStsHDOList) {
    			outList.add(ProductHistoryConverter.pdfPdStsHDO2ProductStatusHistoryQueryListOrder(pdfPdStsHDO));
    		}
    	}
    	return outList;
	}

    /**
     * Setters let both dependencies be set explicitly in place of field injection.
     */
    public void setPdfPdStsHDAO(PdfPdStsHDAO pdfPdStsHDAO) {
        this.pdfPdStsHDAO = pdfPdStsHDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
