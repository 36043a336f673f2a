/*
 * Serves interest rate structure masters and product-to-structure relations by converting each
 * facade model with InterestRateStructureCoreConverter into a data object, calling the master DAO
 * or the relation DAO, and converting any result back. Every create, update and delete first
 * builds a ProductInfoChangeRecord from the model, the data object and the matching
 * ProductTableEnum entry, saves it through changeHistoryRepository, and only then writes the row.
 * Formula validation goes through ConditionTemplateRepository instead. The only shared state is
 * the injected collaborators.
 */
package com.galralia.pf.prodcore.core.service.repository.interestRateStructure.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdIntRtStrctrMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.interestRateStructure.InterestRateStructureCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <pre>
 * <b>금리구조저장소 구현</b><br/>
 * <ul>
 * <li>금리구조마스터 조회</li>
 * <li>금리구조마스터 조회(최근금리)</li>
 * </ul>
 * </pre>
 *
 */
public class InterestRateStructureRepositoryImpl implements InterestRateStructureRepository {
    /**
     * Shared business-service logger; the debug lines in validateFormula and the relation list
     * query write to it.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * DAO for the master table; setPdFormulaMDAO can replace this injected instance.
     */
    @Autowired private PdIntRtStrctrMDAO pdIntRtStrctrMDAO;
    @Autowired private PdPdIntRtStrctrRDAO pdPdIntRtStrctrRDAO;
    @Autowired private ChangeHistoryRepository changeHistoryRepository;
    @Autowired private ConditionTemplateRepository conditionTemplateRepository;


    /**
     * Returns whatever single row the DAO query matches, converted back to the facade model.
     */
    @Override
    public InterestRateStructureMaster queryInterestRateStructureMaster(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        PdIntRtStrctrMDO outDo = pdIntRtStrctrMDAO.query(inDO);
        return InterestRateStructureCoreConverter.convertPdIntRtStrctrMDOToInterestRateStructureMaster(outDo);
    }

    /**
     * Same conversion path as the plain query, but the DAO's queryPrevious picks the row, so which
     * version counts as previous is decided in the DAO's query.
     */
    @Override
    public InterestRateStructureMaster queryPreviousInterestRateStructureMaster(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        PdIntRtStrctrMDO outDo = pdIntRtStrctrMDAO.queryPrevious(inDO);
        return InterestRateStructureCoreConverter.convertPdIntRtStrctrMDOToInterestRateStructureMaster(outDo);
    }

    /**
     * Same conversion path; the DAO's queryLast decides which row is the last one.
     */
    @Override
    public InterestRateStructureMaster queryLastInterestRateStructureMaster(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        PdIntRtStrctrMDO outDo = pdIntRtStrctrMDAO.queryLast(inDO);
        return InterestRateStructureCoreConverter.convertPdIntRtStrctrMDOToInterestRateStructureMaster(outDo);
    }
    
    /**
     * Filters through queryDynamic, so which fields of the input take part in the filter depends
     * on the DAO's dynamic query.
     */
    @Override
    public List<InterestRateStructureMaster> queryInterestRateStructureMasterList(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        List<PdIntRtStrctrMDO> outDoList = null;
            outDoList = pdIntRtStrctrMDAO.queryDynamic(inDO);
        return InterestRateStructureCoreConverter.convertPdIntRtStrctrMDOListToInterestRateStructureMasterList(outDoList);

    }

    @Override
    public List<InterestRateStructureMaster> queryInterestRateStructureMasterLastList(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        List<PdIntRtStrctrMDO> outDoList = null;
            outDoList = pdIntRtStrctrMDAO.queryLastList(inDO);
        return InterestRateStructureCoreConverter.convertPdIntRtStrctrMDOListToInterestRateStructureMasterList(outDoList);
    }

    /**
     * Builds the query object by hand: the base date travels in the apply start date field, so the
     * DAO receives baseDt as aplyStartDt, not as a separate parameter.
     */
    @Override
    public List<String> queryInterestRateStructureClassificationCodeList(String tntInstId, Date baseDt) {
        PdIntRtStrctrMDO inDO = new PdIntRtStrctrMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setAplyStartDt(baseDt);

        // The DAO's list is returned as is, with no conversion.
        List<String> outList = pdIntRtStrctrMDAO.queryIntRtStrctrClCdList(inDO);

        return outList;
    }


    /**
     * History is saved before the insert, and the method returns true without checking a row
     * count.
     */
    @Override
    public boolean createInterestRateStructureMaster(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_INT_RT_STRCTR_M, in, inDO));
        pdIntRtStrctrMDAO.insert(inDO);
        return true;
    }

    /**
     * Returns true only when the DAO reports exactly one changed row; the history record is saved
     * before the update even when zero rows change.
     */
    @Override
    public boolean updateInterestRateStructureMaster(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_INT_RT_STRCTR_M, in, inDO));
        return pdIntRtStrctrMDAO.update(inDO) == 1;
    }

    /**
     * Copies only tenant id, structure code, name, apply start and end dates and last modifier
     * into a fresh data object, so the history record and updateNameAndAplyEndDt see just these
     * fields, not the full converted model.
     */
    @Override
    public boolean updateInterestRateStructureMasterNameAndApplyEndDate(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = new PdIntRtStrctrMDO();
        inDO.setTntInstId(in.getTntInstId());
        inDO.setIntRtStrctrCd(in.getIntRtStructureCode());
        inDO.setIntRtStrctrNm(in.getIntRtStructureName());
        inDO.setAplyStartDt(in.getApplyStartDate());
        inDO.setAplyEndDt(in.getApplyEndDate());
        inDO.setLastModifier(in.getLastModifier());
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_INT_RT_STRCTR_M, in, inDO));
        // True only when exactly one row was updated.
        return pdIntRtStrctrMDAO.updateNameAndAplyEndDt(inDO) == 1;
    }
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 종료 수정.   </LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster(종료일이 설정되어 있어야 함.)
     * @return boolean
     */
    @Override
    public boolean updateInterestRateStructureMasterApplyEndDate(InterestRateStructureMaster in) {
        // Like the name-and-end-date update, but without the name: only tenant id, code, start and
        // end dates and modifier are set.
        PdIntRtStrctrMDO inDO = new PdIntRtStrctrMDO();
        inDO.setTntInstId(in.getTntInstId());
        inDO.setIntRtStrctrCd(in.getIntRtStructureCode());
        inDO.setAplyStartDt(in.getApplyStartDate());
        inDO.setAplyEndDt(in.getApplyEndDate());
        inDO.setLastModifier(in.getLastModifier());
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_INT_RT_STRCTR_M, in, inDO));
        return pdIntRtStrctrMDAO.updateAplyEndDt(inDO) == 1;
    }    

    /**
     * Unlike the other updates, the row count is ignored; the caller gets back the change record
     * that was saved, built from the fully converted model.
     */
    @Override
    public ProductInfoChangeRecord updatePreviousInterestRateStructureMasterApplyEndDate(InterestRateStructureMaster in) {
        ProductInfoChangeRecord publishedRecord = null;
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_INT_RT_STRCTR_M, in, inDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        // Uses the same updateAplyEndDt DAO call as the end-date update above, but with the fully
        // converted data object.
        pdIntRtStrctrMDAO.updateAplyEndDt(inDO);

        return publishedRecord;
    }

    /**
     * History is saved as a delete before the row is removed; true only when exactly one row was
     * deleted.
     */
    @Override
    public boolean deleteInterestRateStructureMaster(InterestRateStructureMaster in) {
        PdIntRtStrctrMDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdIntRtStrctrMDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_INT_RT_STRCTR_M, in, inDO));
        return pdIntRtStrctrMDAO.delete(inDO) == 1;
    }

    /**
     * Same history-then-insert order as the master create, recorded under the relation table enum;
     * always returns true.
     */
    @Override
    public boolean createPdInterestRateStructureRelation(PdInterestRateStructureRelation in) {
        PdPdIntRtStrctrRDO inDO = InterestRateStructureCoreConverter.convertPdInterestRateStructureRelationToPdPdIntRtStrctrRDO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INT_RT_STRCTR_R, in, inDO));
        pdPdIntRtStrctrRDAO.insert(inDO);
        return true;
    }

    /**
     * Returns true whatever the DAO update reports, unlike the master updates, which compare the
     * count to one.
     */
    @Override
    public boolean updatePdInterestRateStructureRelation(PdInterestRateStructureRelation in) {
        PdPdIntRtStrctrRDO inDO = InterestRateStructureCoreConverter.convertPdInterestRateStructureRelationToPdPdIntRtStrctrRDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INT_RT_STRCTR_R, in, inDO));
        pdPdIntRtStrctrRDAO.update(inDO);
        return true;
    }

    /**
     * True only when exactly one relation row was deleted.
     */
    @Override
    public boolean deletePdInterestRateStructureRelation(PdInterestRateStructureRelation in) {
        PdPdIntRtStrctrRDO inDO = InterestRateStructureCoreConverter.convertPdInterestRateStructureRelationToPdPdIntRtStrctrRDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_INT_RT_STRCTR_R, in, inDO));
        return pdPdIntRtStrctrRDAO.delete(inDO) == 1;
    }

    /*
     * 수식에서 #, $ 로 시작하는 6자리 조건코드를 찾아 조건템플릿명으로 치환한다.
     * 해당 조건템플릿이 없으면 COND_TMPL_NOT_FOUND 예외를 던진다.
     */
    @Override
    public String validateFormula(String tntInstId, String in) {

        // Each pass handles one code and rewrites the whole formula, so the loop ends only once no
        // '#' or '$' is left. '#' codes are handled first; '$' is searched only when no '#'
        // remains.
        while(true){
            int index = in.indexOf("#");
            if (index < 0) {
                index = in.indexOf("$");
                if (index < 0) return in;
            }
            // A code is the prefix character plus the next five characters, so every prefix needs
            // at least five characters after it, or substring throws
            // StringIndexOutOfBoundsException. For example, with formula "#AB123*2", index is 0
            // and strCndCd is "#AB123".
            String strCndCd = in.substring(index, index + 6);
            logger.debug("::::: strCndCd ::::: " + strCndCd);
            // 접두문자를 뺀 조건코드로 조건템플릿 조회
            ConditionTemplateBase cndTmplt = conditionTemplateRepository.getConditionTemplateBase(tntInstId, strCndCd.substring(1));
            // An unknown code stops validation at once with COND_TMPL_NOT_FOUND, so the caller
            // gets no partly replaced formula.
            if (cndTmplt == null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
            }
            // String.replace swaps every occurrence of the same code in one pass, so a code used
            // twice is looked up only once. For example, "#AB123+#AB123" becomes "name+name" after
            // a single lookup.
            logger.debug("::::: cndTmplt ::::: " + cndTmplt);
            in = in.replace(strCndCd, cndTmplt.getName());
        }

    }

    /**
     * The classification code goes to the DAO as a separate argument beside the converted relation
     * object, because it is not a field of the relation object.
     */
    @Override
    public List<PdInterestRateStructureRelation> queryPdInterestRateStructureRelationList(PdInterestRateStructureRelation in, String clCode) {
        PdPdIntRtStrctrRDO inDO = InterestRateStructureCoreConverter.convertPdInterestRateStructureRelationToPdPdIntRtStrctrRDO(in);
        logger.debug("::::: PdInterestRateStructureRelation ::::: {}", in);
        logger.debug("::::: clCode ::::: " + clCode);
        // queryDynamicWithClCode combines the relation fields and clCode; the converted list is
        // only logged at debug level before it is returned.
        List<PdPdIntRtStrctrRDO> outDo = pdPdIntRtStrctrRDAO.queryDynamicWithClCode(inDO, clCode);

        List<PdInterestRateStructureRelation> out = InterestRateStructureCoreConverter.convertPdPdIntRtStrctrRDOListToPdInterestRateStructureRelationList(outDo);
        logger.debug("::::: out ::::: " + out);
        logger.debug("==========================================================================================================");

        return out;
    }
    
    /**
     * Converts the master straight into a relation query object, so the relation rows are filtered
     * by whatever master fields the converter carries over.
     */
    @Override
    public List<PdInterestRateStructureRelation> queryPdInterestRateStructureRelationListByMaster(InterestRateStructureMaster in) {
        PdPdIntRtStrctrRDO inDO = InterestRateStructureCoreConverter.convertInterestRateStructureMasterToPdPdIntRtStrctrRDO(in);
        List<PdPdIntRtStrctrRDO> outDo = pdPdIntRtStrctrRDAO.queryDynamic(inDO);
        return InterestRateStructureCoreConverter.convertPdPdIntRtStrctrRDOListToPdInterestRateStructureRelationList(outDo);
    }
    

    
    
    /**
     * Setter that replaces the injected master DAO; despite the parameter name it assigns
     * pdIntRtStrctrMDAO, which every master query and write uses.
     */
    public void setPdFormulaMDAO(PdIntRtStrctrMDAO pdFormulaMDAO) {
        this.pdIntRtStrctrMDAO = pdFormulaMDAO;
    }

}
