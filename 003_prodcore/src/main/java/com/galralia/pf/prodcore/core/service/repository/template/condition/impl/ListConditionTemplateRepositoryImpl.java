/*
 * Keeps rows of list condition templates in the PDF_LST_CT_M table through PdfLstCtMDAO, with
 * ListConditionTemplateConvertor mapping orders and models to PdfLstCtMDO. Creates and deletes
 * write one change record per affected row through ChangeHistoryRepository before the DAO acts on
 * that data. Only the full list read swaps in the mother tenant id; the name lookup and the delete
 * use the tenant the convertor takes from the order.
 */
package com.galralia.pf.prodcore.core.service.repository.template.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.condition.ListConditionTemplateConvertor;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ListConditionTemplateRepositoryImpl implements ListConditionTemplateRepository{

	@Autowired
	private PdfLstCtMDAO pdfLstCtMDAO;

	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
	
	@Override
	public String getListConditionTemplate(ConditionTemplateQueryOrder order) {
		PdfLstCtMDO pdfLstCtMDO = ListConditionTemplateConvertor.convertOrderToDO(order);
		PdfLstCtMDO listCondition = pdfLstCtMDAO.query(pdfLstCtMDO);
		// A missing row yields null rather than an exception, so callers must handle a template
		// that has no list name.
		if(listCondition!=null) {
			return listCondition.getListCdNm();
		}
		return null;
	}

	@Override
	public boolean createListConditionTemplate(ListConditionTemplate listConditionTemplate) {
		// The template can convert to several DOs. Each DO gets its insert history saved and is
		// then inserted, one pair at a time. An empty conversion writes nothing and still returns
		// true.
		List<PdfLstCtMDO> pdfLstCtMDO = ListConditionTemplateConvertor.convertModelToDOList(listConditionTemplate);
		for(PdfLstCtMDO temp : pdfLstCtMDO){
			changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.
					convertAbstractModel2ChangeModel(ProductTableEnum.PDF_LST_CT_M, listConditionTemplate, temp));
			pdfLstCtMDAO.insert(temp);
        }
		return true;
	}

    @Override
    public ListConditionTemplate getListListConditionTemplate(ConditionTemplateQueryOrder order) {
        PdfLstCtMDO pdfLstCtMIn = ListConditionTemplateConvertor.convertOrderToDO(order);
        // Reads under the mother tenant id, so a child tenant sees the list rows stored for its
        // mother.
        pdfLstCtMIn.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(order));
        List<PdfLstCtMDO> outList = pdfLstCtMDAO.queryAboutCt(pdfLstCtMIn);
        return ListConditionTemplateConvertor.convertDOToModel(outList);
    }
    
	@Override
	public boolean deleteListListConditionTemplate(ConditionTemplateDeleteOrder order) {
		PdfLstCtMDO pdfLstCtMIn = ListConditionTemplateConvertor.convertOrderToDO2(order);
		// Rows are read first so each one can get its own delete history record, and the same
		// filter DO then drives a single deleteAboutCt. For example, three matching rows give
		// three history records and one delete call, while no matching rows give no history, no
		// delete, and still true.
		List<PdfLstCtMDO> pdfLstCtMOut = pdfLstCtMDAO.queryAboutCt(pdfLstCtMIn);
		if(!CollectionUtils.isEmpty(pdfLstCtMOut)) {
			for(PdfLstCtMDO out:pdfLstCtMOut) {
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.
           			convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_LST_CT_M, order, out));
			}
			pdfLstCtMDAO.deleteAboutCt(pdfLstCtMIn);
		}
		return true;
	}
	
	public void setPdfLstCtMDAO(PdfLstCtMDAO pdfLstCtMDAO) {
		this.pdfLstCtMDAO = pdfLstCtMDAO;
	}
	
    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}
    
    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
