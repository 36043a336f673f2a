package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestApplyTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.util.ConditionCodeUtil;
import com.galralia.pf.prodcore.core.service.util.RangeConditionValueConvertUtil;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductConditionRepositoryImpl implements ProductConditionRepository{

    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private PdfPdRngCndDDAO pdfPdRngCndDDAO;
    
    @Autowired
    private PdfPdIntCndDDAO pdfPdIntCndDDAO;
    
    @Autowired
    private PdfPdFeeCndDDAO pdfPdFeeCndDDAO;
    
    @Autowired
    private PdfCxCmpsDDAO pdfCxCmpsDDAO;
    
    @Autowired
    private PdfCxTierDDAO pdfCxTierDDAO;
    
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * Shared across calls. makeListCode, getComplexConditionTitleInfo and
     * getComplexConditionTierInfo overwrite it. getRangeConditionDefaultValueYN and
     * getComplexListCndValue read whatever the last of those stored, so one of the setters must
     * run first.
     */
    private String motherTntInstId = "";
    
    @Override
    public List<ListConditionValueItem> makeListCode(
            List<ListConditionValueItem> fromDB,
            List<ListConditionValueItem> fromTmplt, String tntInstId,
            String cndCd){

        // Side effect: stores this tenant's mother tenant id in the shared field.
        motherTntInstId  = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);
    	
        List<ListConditionValueItem> out = new ArrayList<ListConditionValueItem>();
        // Keyed by code, so duplicates collapse to one item per code.
        HashMap<String, ListConditionValueItem> allList = new HashMap<String, ListConditionValueItem>();
        if (!CollectionUtils.isEmpty(fromDB)){
            for(ListConditionValueItem item : fromDB){
                allList.put(item.getCode(), item);
            }
        }
        if (!CollectionUtils.isEmpty(fromTmplt)){
            for(ListConditionValueItem item : fromTmplt){
                allList.put(item.getCode(), item);
            }
        }
        
        if (!CollectionUtils.isEmpty(allList)){
            ListConditionValueItem tmpItem;
            String listCd;
            
            HashMap<String, ListConditionValueItem> hm = new HashMap<String, ListConditionValueItem>();
            if (!CollectionUtils.isEmpty(fromDB)){                            
                for(ListConditionValueItem item : fromDB){
                    hm.put(item.getCode(), item);
                }
            }
            for (Iterator<String> iterator = allList.keySet().iterator(); iterator.hasNext();) {
                ListConditionValueItem lstCndValItem = new ListConditionValueItem();
                listCd = iterator.next();
                // This is the caller's own instance. When both lists hold the code, it comes from
                // fromTmplt, since template entries were put last. setSelected and setDefaultValue
                // therefore change the objects passed in.
                lstCndValItem = allList.get(listCd);
                // Selection and the default flag always come from the database entry, even when
                // the template instance is the one returned.
                if (hm.containsKey(listCd)){
                    tmpItem = (ListConditionValueItem)hm.get(listCd);
                    lstCndValItem.setSelected(true);
                    lstCndValItem.setDefaultValue(tmpItem.isDefaultValue());
                }

                // The name is looked up only when the source entry left it empty.
                if (StringUtil.isEmpty(lstCndValItem.getName())){
                	lstCndValItem.setName(_getListCndName(tntInstId,cndCd,lstCndValItem.getCode()));
                }
                out.add(lstCndValItem);
            }
        }
        if (!CollectionUtils.isEmpty(out)){
            // Output is sorted by code, ascending. Every code must be non-null once two or more
            // items are present, because compare calls compareTo on them.
            Collections.sort(out, new Comparator<ListConditionValueItem>(){
                public int compare(ListConditionValueItem obj1, ListConditionValueItem obj2){
                    return obj1.getCode().compareTo(obj2.getCode());
                }});
        }
        return out;
    }
    
    public Condition getSimpleRangeConditionValue(PdfPdCndMDO pdCndM){
        SimpleCondition cnd = new SimpleCondition();
        PdfPdRngCndDDO in = new PdfPdRngCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(pdCndM.getAplyStartDt());
       
        PdfPdRngCndDDO cndVal = pdfPdRngCndDDAO.query(in);
        cnd = (SimpleCondition) setKeyInfoForSimpleCondition(pdCndM);

        RangeConditionValue rngVal = ProductConditionConvertor.convertPdfPdRngCndDDOToRangeConditionValue(cndVal);
       
        // singleValue comes from the condition template, not from the product's range row.
        rngVal.setSingleValue(getRangeConditionDefaultValueYN(pdCndM));
        cnd.setConditionValue(rngVal);
        return cnd;
    }
    
    
	/**
     * Response RangeConditionValue#singleValueYN.
     * 
     * 
     * @param pdCndM
     *            PdfPdCndMDO
     * @return Boolean
     */
    private Boolean getRangeConditionDefaultValueYN(
            PdfPdCndMDO pdCndM) {
        // SingleValueYn is getting from the Condition Template
        RangeConditionTemplate cndTmplt = (RangeConditionTemplate) conditionTemplateRepository
                .getConditionTemplate(motherTntInstId, pdCndM.getCndCd());

        // The template is read under the mother tenant, not the condition's own tenant. A missing
        // template yields false.
        if (null != cndTmplt && cndTmplt.isSingleValue()) {
            return true;
        } else {
            return false;
        }
    }

    public Condition getSimpleInterestConditionValue(PdfPdCndMDO in){
        SimpleCondition cnd = new SimpleCondition();
        PdfPdIntCndDDO pdIntCndDDO = new PdfPdIntCndDDO();
        pdIntCndDDO.setTntInstId(in.getTntInstId());
        pdIntCndDDO.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
        pdIntCndDDO.setCndGrpCd(in.getCndGrpCd());
        pdIntCndDDO.setCndCd(in.getCndCd());
        pdIntCndDDO.setAplyStartDt(in.getAplyStartDt());
        logger.debug("JDOE pdIntCndDDO: {}", pdIntCndDDO.toString());
        PdfPdIntCndDDO cndVal = pdfPdIntCndDDAO.query(pdIntCndDDO);
        
        cnd = (SimpleCondition) setKeyInfoForSimpleCondition(in);
        cnd.setConditionValue(ProductConditionConvertor.convertPdfPdIntCndDDOToInterestConditionValue(cndVal, in));
        logger.debug("JDOE cnd: {}", cnd);
        
        // Set Variance interest rate condition if applicable
        if(ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode().equals(cndVal.getIntRtAplyWayCd()))
        {
            InterestConditionValue intCndVal = (InterestConditionValue)cnd.getConditionValue();
            // complex structure id set to 0000000000, tier number 0
            intCndVal.setVarIntCndValue(_getVarianceInterestCndValue(in.getTntInstId(), in.getCndGrpTmpltCd(), in.getCndGrpCd(), 
                            in.getCndCd(), in.getAplyStartDt(), "0000000000", 0));
            logger.debug("JDOE intCndVal: {}", intCndVal);
        }
        
        return cnd;
    }
    
    public Condition getSimpleFeeConditionValue(PdfPdCndMDO pdCndM){
        SimpleCondition cnd = new SimpleCondition();
        PdfPdFeeCndDDO in = new PdfPdFeeCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(pdCndM.getAplyStartDt());
        PdfPdFeeCndDDO cndVal = pdfPdFeeCndDDAO.query(in);
        
        cnd = (SimpleCondition) setKeyInfoForSimpleCondition(pdCndM);
        
        cnd.setConditionValue(ProductConditionConvertor.convertPdfPdFeeCndDDOToFeeConditionValue(cndVal));
        return cnd;
    }
   
    @Override
    public List<ComplexConditionTitleInfo> getComplexConditionTitleInfo(String mTntInstId, String tntInstId, String cmpxStrctrId){
    	
    	// Overwrites the shared mother tenant id that later reads in this instance rely on.
    	motherTntInstId = mTntInstId;
    	
        PdfCxCmpsDDO inDO = new PdfCxCmpsDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCmpxStrctrId(cmpxStrctrId);

        ComplexConditionTitleInfo title;
        List<ComplexConditionTitleInfo> titleList = ProductConditionConvertor.converPdfCxCmpsDDOListToComplexConditionTitleInfoList(pdfCxCmpsDDAO.queryDynamic(inDO));
        if (!CollectionUtils.isEmpty(titleList)){
            for(int i=0; i<titleList.size(); i++){
                title = (ComplexConditionTitleInfo)titleList.get(i);
                // Names are filled into the converted title objects in place.
                title.setTitleConditionName(_getCndName(title.getTitleConditionCode()));
            }
        }
        return titleList;
    }
    
    @Override
    public List<SimpleCondition> getComplexConditionTierInfo(String mTntInstId, String tntInstId, String cmpxStrctrId, List<ComplexConditionTitleInfo> titleList, long tierNbr){
    	
    	// Overwrites the shared mother tenant id, as in getComplexConditionTitleInfo.
    	motherTntInstId = mTntInstId;

    	// An empty title list, like a missing tier row below, is reported as
    	// PROD_CONDITION_COMPLEX_INFO_ERROR.
    	if (CollectionUtils.isEmpty(titleList)){
    		throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
    	}
        PdfCxTierDDO inDO = new PdfCxTierDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCmpxStrctrId(cmpxStrctrId);
        inDO.setTierNbr(tierNbr);
        logger.debug("jdoe inDO: {}", inDO);
        PdfCxTierDDO tier = pdfCxTierDDAO.query(inDO);
        if (tier==null){
    		throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
        }
        
        List<SimpleCondition> out = new ArrayList<SimpleCondition>();
        // One condition per title, in the same order as titleList.
        for(ComplexConditionTitleInfo title :titleList){
            out.add(_getComplexListCnd(title, tier));
        }
        return out;
    }

    /**
     * Retrieve the information of the input list condition.
     * 
     * @param title
     *            ComplexConditionTitleInfo
     * @param tier
     *            PdfCxTierDDO
     * @return SimpleCondition service return condition oject. For list condition
     *         all list item will be returned.
     */
    private SimpleCondition _getComplexListCnd(ComplexConditionTitleInfo title, PdfCxTierDDO tier) {
    	
        Method[] methods = PdfCxTierDDO.class.getMethods();

        Method getCndCd = null;
        Method getListCd = null;

        Method getMinVal = null;
        Method getMaxVal = null;

        SimpleCondition smplCnd = new SimpleCondition();
        smplCnd.setConditionTypeCode(title.getTitleConditionTypeCode());

        // The tier row carries up to nine condition slots, read through getters named getCndCd1 to
        // getCndCd9 with matching getListCdN, getMinValN and getMaxValN. Each slot whose code
        // equals the title's code fills smplCnd; for example, a match in slot 3 reads getListCd3,
        // or getMinVal3 and getMaxVal3. If several slots match, the last one wins. If none
        // matches, only the type code is set.
        for (int i = 1; i < 10; i++) {
            String getCndCdMethod = "getCndCd" + i;
            String getListCdMethod = "getListCd" + i;

            String getMinValMethod = "getMinVal" + i;
            String getMaxValMethod = "getMaxVal" + i;

            // The Method variables are not reset per slot, so a getter absent for some index
            // leaves the previous index's getter in place. If getCndCd1 is absent altogether, the
            // null getter ends in the catch below.
            for (Method m : methods) {
                if (getCndCdMethod.equals(m.getName())) {
                    getCndCd = m;
                } else if (getListCdMethod.equals(m.getName())) {
                    getListCd = m;
                } else if (getMinValMethod.equals(m.getName())) {
                    getMinVal = m;
                } else if (getMaxValMethod.equals(m.getName())) {
                    getMaxVal = m;
                }
            }

            try {
                logger.debug("jdoe title: " + title);
                logger.debug("jdoe getCndCd: " + getCndCd.toString());
                logger.debug("jdoe tier: " + tier);
                // PdfCxTierDDO class title matched condition code
                if (StringUtil.equals(title.getTitleConditionCode(), (String) getCndCd.invoke(tier))) {
                    // Vaule type : List
                    if (StringUtil.equals(
                            ProductConditionTypeEnum.DISCRETE.getCode(), title
                                    .getTitleConditionTypeCode())) {
                        ListConditionValue listCndVal = new ListConditionValue();

                        List<ListConditionValueItem> listCndList = new ArrayList<ListConditionValueItem>();
                        ListConditionValueItem listCnd = new ListConditionValueItem();
                        
                        logger.debug("jdoe getListCd: " + getListCd);
                        // The tier's single list code is passed to makeListCode as the database
                        // side, so it becomes the one selected item among all codes from the
                        // template list.
                        listCnd.setCode((String) getListCd.invoke(tier));
                        listCnd.setName(_getListCndName(tier.getTntInstId(), title.getTitleConditionCode(), listCnd.getCode()));
                        listCndList.add(listCnd);
                        List<ListConditionValueItem> listCndValItemList = _getAllListCndValue(title.getTntInstId(), title.getTitleConditionCode());
                        
                        // makeListCode also resets the shared mother tenant id from the tier's
                        // tenant.
                        listCndVal.setDefineValues(makeListCode(listCndList, listCndValItemList, tier.getTntInstId(), title.getTitleConditionCode()));
                        smplCnd.setConditionCode(title.getTitleConditionCode());
                        smplCnd.setConditionValue(listCndVal);
                    }
                    // Value type : RANGE
                    else {
                        logger.debug("jdoe getMinVal: " + getMinVal.toString());
                        logger.debug("jdoe getMaxVal: " + getMaxVal.toString());
                    	RangeConditionValue rngCndVal = new RangeConditionValue();
                        
                        rngCndVal.setMinValue((BigDecimal) getMinVal.invoke(tier));
                        rngCndVal.setMaxValue((BigDecimal) getMaxVal.invoke(tier));
                        rngCndVal.setCurrencyCode(title.getCurrencyCode());
                        rngCndVal.setProductMeasurementUnit(title.getProductMeasurementUnit());
                        // Raw min and max from the tier are converted to the service form
                        // according to the detail type derived from the condition code.
                        RangeConditionValue tmpCndVal = 
                        		RangeConditionValueConvertUtil.convertStdDBValue2RangeConditionValue(rngCndVal,
                                        ConditionCodeUtil.getConditionDetialType(title.getTitleConditionCode()));
                        
                        
                        smplCnd.setConditionCode(title.getTitleConditionCode());
                        smplCnd.setConditionValue(tmpCndVal);
                    }
                }
            } catch (Exception e) {
                LogUtils.info(logger, "function invoke error:" + e);
                throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
            }
        }
        return smplCnd;
    }
    
    public Condition getComplexListCndValue(PdfPdCndMDO pdCndM, Date baseDt){
        List<PdfPdCxLstCndDDO> cndList = null;
        List<ComplexConditionRecord> recordList = new ArrayList<ComplexConditionRecord>();        
        ComplexCondition cnd = (ComplexCondition)setKeyInfoForComplexCondition(pdCndM);

        // Uses the mother tenant id left by an earlier call. Inside the loop, makeListCode sets it
        // again before it is passed to the tier lookup.
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);

        List<PdfPdCxLstCndDDO> cndVal = getComplexListConditionFromDB(pdCndM, baseDt);

        
        HashMap<Long, List<PdfPdCxLstCndDDO>> hm = getComplexListConditionHashMap(cndVal);
        
        // Tiers come out in HashMap order, not sorted by tier number, so the matrix records have
        // no guaranteed order.
        for (Iterator<Long> iterator = hm.keySet().iterator(); iterator.hasNext();) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            Long tierNbr = iterator.next();
            cndList = new ArrayList<PdfPdCxLstCndDDO>();
            
            cndList = (List<PdfPdCxLstCndDDO>)hm.get(tierNbr);

            //Complex List Condition Value
            ListConditionValue listConditionValue = ProductConditionConvertor.convertPdfPdCxLstCndDDOListToListConditionValue(cndList);
            //Template base List List Condition Value
            List<ListConditionValueItem> listCndValueList = _getListCndValue(pdCndM.getTntInstId(), pdCndM.getCndGrpTmpltCd(), pdCndM.getCndCd());
            // A null converted value is kept as the record's Y without merging template codes.
            if (listConditionValue != null){
                List<ListConditionValueItem> listCndValItemList = null;
                listCndValItemList = makeListCode(listConditionValue.getDefineValues(), listCndValueList, pdCndM.getTntInstId(), pdCndM.getCndCd());
                listConditionValue.setDefineValues(listCndValItemList);
            }
            
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(tierNbr);
            record.setY(listConditionValue);
            // X holds one condition per title, in title order, for this tier. A missing tier row
            // throws.
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId(), titleList, tierNbr));
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }

    /**
     * Groups the complex list condition rows by tier number.
     * @param cndVal complex list condition rows
     * @return rows keyed by tier number
     */
    public HashMap<Long,List<PdfPdCxLstCndDDO>> getComplexListConditionHashMap(List<PdfPdCxLstCndDDO> cndVal){
        HashMap<Long, List<PdfPdCxLstCndDDO>> hm = new HashMap<Long, List<PdfPdCxLstCndDDO>>();
        List<PdfPdCxLstCndDDO> cndList = null;
        // cndVal must be non-null. Rows keep their input order within each tier; rows with tiers
        // 1, 1, 2 give {1: [first, second], 2: [third]}.
        for (PdfPdCxLstCndDDO cxLstCnd : cndVal) {
            cndList = new ArrayList<PdfPdCxLstCndDDO>();
            if ( hm.containsKey(cxLstCnd.getTierNbr())){                
                cndList = hm.get(cxLstCnd.getTierNbr());
                cndList.add(cxLstCnd);
            }
            else{
                cndList.add(cxLstCnd);
                hm.put(cxLstCnd.getTierNbr(), cndList);                
            }            
        }
        return hm;
    }
}
