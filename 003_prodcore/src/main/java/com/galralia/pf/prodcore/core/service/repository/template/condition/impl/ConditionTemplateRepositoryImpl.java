/*
 * Keeps condition templates in the PDF_CT_M table through PdfCtMDAO, using
 * ConditionTemplateConvertor to map between models, orders and PdfCtMDO. Every write method first
 * saves a change record through ChangeHistoryRepository and only then calls the DAO. Each write
 * returns true without looking at any DAO result. Reads either use the caller's tenant id as given
 * or swap in the mother tenant id from TenantInstitutionRepository, depending on the method. The
 * prime interest query goes through PdCtMJoinDAO and can merge results for two tenants.
 */
package com.galralia.pf.prodcore.core.service.repository.template.condition.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdCtMJoinDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCtMJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.condition.ConditionTemplateConvertor;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ConditionTemplateRepositoryImpl implements ConditionTemplateRepository{

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Used only by the prime interest condition query.
     */
    @Autowired
    private PdCtMJoinDAO pdCtMJoinDAO;
    
    @Autowired
    private PdfCtMDAO pdfCtMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    /**
     * Resolves the mother tenant id from a tenant id or an order; the list, limit, base and prime
     * interest queries depend on it.
     */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    
    @Override
    public ConditionTemplate getConditionTemplate(String tntInstId, String cndCd) {
        // Queries with the tenant id exactly as passed, unlike getConditionTemplateBase, which
        // first maps it to the mother tenant.
        PdfCtMDO out = pdfCtMDAO.query(tntInstId, cndCd);
        return ConditionTemplateConvertor.convertDOToModel(out);
    }

    /**
     * 1. base could be any one of four types, switch to different changeHistory model
     * 2. save change history
     * 3. save
     */
    @Override
    public boolean createConditionTemplate(ConditionTemplate base) {
        // The DO is built once and is used both for the history record and as the inserted row, so
        // the two carry the same converted values.
        PdfCtMDO pdfCtMDO = ConditionTemplateConvertor.convertModelToDO(base);
        // Branches on the type code: DISCRETE casts to ListConditionTemplate, RANGE to
        // RangeConditionTemplate, INTEREST to InterestConditionTemplate, and any other code falls
        // through to FeeConditionTemplate. The object's actual class must match its code, or the
        // cast throws ClassCastException.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),base.getType())) {
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate)base;
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, listConditionTemplate, pdfCtMDO));
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),base.getType())) {
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate)base;
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, rangeConditionTemplate, pdfCtMDO));
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(),base.getType())) {
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate)base;
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, interestConditionTemplate, pdfCtMDO));
        }else {
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate)base;
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, feeConditionTemplate, pdfCtMDO));
        }
        // The insert runs only after the insert history has been saved. The DAO's result is not
        // checked, and true is returned whenever no exception escapes.
        pdfCtMDAO.insert(pdfCtMDO);
        return true;
    }

    @Override
    public boolean updateConditionTemplate(ConditionTemplate base) {
        PdfCtMDO pdfCtMDO = ConditionTemplateConvertor.convertModelToDO(base);
        // Update history is written from the same DO before the row is updated.
        callUpdateHistoryRepository(base, pdfCtMDO);
        pdfCtMDAO.update(pdfCtMDO);
        return true;
    }

    @Override
    public boolean deleteConditionTemplate(ConditionTemplateDeleteOrder order) {
    	// The delete works from the order alone. Both the key DO and the history record are
    	// derived from it, not from a read of the stored row.
    	PdfCtMDO pdfCtMIn = ConditionTemplateConvertor.convertOrderToDO2(order);
    	changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.
    			convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_CT_M, order, pdfCtMIn));
    	pdfCtMDAO.delete(pdfCtMIn);
        return true;
    }
    
    @Override
    public List<ConditionTemplateBase> getListConditionTemplate(ConditionTemplateQueryListOrder order) {
    	PdfCtMDO inDO = ConditionTemplateConvertor.convertOrderToDO3(order);
    	// Overwrites the tenant id the convertor set with the mother tenant id, so the list
    	// returns the mother tenant's templates.
    	inDO.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(order));
        logger.debug("dev inDO: " + inDO.toString());
        List<PdfCtMDO> outList = pdfCtMDAO.queryForListUpperName(inDO);
        logger.debug("dev outList: " + outList );
        return ConditionTemplateConvertor.convertDOTOModelList(outList);
    }

    @Override
    public List<ConditionTemplateBase> getListCndTemplateLimit(String tntInstId, int cnt) {
        // cnt goes to the DAO unchanged, with tntInstId replaced by its mother tenant id.
        List<PdfCtMDO> outList = pdfCtMDAO.queryListUpperNameLimit(tenantInstitutionRepository.getMotherTenantInstitutionId(
            tntInstId), cnt);
        return ConditionTemplateConvertor.convertDOTOModelList(outList);
    }
    
    @Override
    public ConditionTemplateBase getConditionTemplateByName(ConditionTemplateQueryOrder order) {
        // The lookup key is the tenant and name the convertor takes from the order; no mother
        // tenant substitution happens here.
        PdfCtMDO pdfCtMIn = ConditionTemplateConvertor.convertOrderToDO(order);
    	PdfCtMDO pdfCtMOut = pdfCtMDAO.queryByName(pdfCtMIn);
        return ConditionTemplateConvertor.convertDOToModel2(pdfCtMOut);
    }
    
    @Override
    public ConditionTemplateBase getConditionTemplateBase(String tntInstId, String cndCd) {
    	// Maps tntInstId to its mother tenant before the key lookup, so a child tenant reads the
    	// template stored under its mother.
    	PdfCtMDO out = pdfCtMDAO.query(tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId), cndCd);
    	return ConditionTemplateConvertor.convertDOToModel2(out);
    }
    
    @Override
	public boolean updateConditionTemplateName(ConditionTemplate base) {
		 PdfCtMDO pdfCtMDO = ConditionTemplateConvertor.convertModelToDO(base);
		 // Clears the active flag on the DO before the DO is used for both the history record and
		 // updateName, so neither gets an active value from this DO.
		 pdfCtMDO.setActvYn(null);
		 callUpdateHistoryRepository(base, pdfCtMDO);
         pdfCtMDAO.updateName(pdfCtMDO);
         return true;
	}
    
    /**
     * save update history with the model matching the template type
     * @param base
     * @param pdfCtMDO
     */
    private void callUpdateHistoryRepository(ConditionTemplate base, PdfCtMDO pdfCtMDO) {
        // Repeats the type dispatch of createConditionTemplate but saves update history.
        // updateConditionTemplate and updateConditionTemplateName both use it, so both record
        // history with the same type-specific cast.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),base.getType())) {
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate)base;
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, listConditionTemplate, pdfCtMDO));
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),base.getType())) {
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate)base;
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, rangeConditionTemplate, pdfCtMDO));
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(),base.getType())) {
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate)base;
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, interestConditionTemplate, pdfCtMDO));
        } else {
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate)base;
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.
                    convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CT_M, feeConditionTemplate, pdfCtMDO));
        }
    }

	@Override
	public List<Condition> getConditionTemplatePrimeInterestConditionList(ConditionTemplateQueryListOrder order) {
		// Both ids are read before the input DO is built, because the DO's tenant id is
		// overwritten for the first query and restored afterwards.
		String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(order);
		String originalTntInstId = order.getTntInstId();
		PdCtMJoinInDO pdCtMJoinInDO = ConditionTemplateConvertor.convertCndTmpltQryListOrderToPdCtMJoinInDO(order); 
		pdCtMJoinInDO.setTntInstId(motherTntInstId);
		List<PdPirtRJoinOutDO> outList = pdCtMJoinDAO.queryDynamicPirtByName(pdCtMJoinInDO);
		// Restores the order's own tenant id so the same DO can be reused for the second query.
		pdCtMJoinInDO.setTntInstId(originalTntInstId);
		// The own tenant is queried only when it differs from the mother, so a tenant that is its
		// own mother is not read twice. For example, order tenant B with mother A gives A's rows
		// followed by B's, while tenant A with mother A gives A's rows once.
		if (!StringUtil.equals(pdCtMJoinInDO.getTntInstId(), motherTntInstId)) {
			outList.addAll(pdCtMJoinDAO.queryDynamicPirtByName(pdCtMJoinInDO));
		}
        return ProductRelationConvertor.convertPdPirtRJoinOutDOListToCndList(outList);
    }
    
    public void setPdfCtMDAO(PdfCtMDAO pdfCtMDAO) {
        this.pdfCtMDAO = pdfCtMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setPdCtMJoinDAO(PdCtMJoinDAO pdCtMJoinDAO) {
		this.pdCtMJoinDAO = pdCtMJoinDAO;
	}
    
    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

}
