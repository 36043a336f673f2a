package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCndMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductConditionRepositoryImpl implements ProductConditionRepository {
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdfPdCgRDAO pdfPdCgRDAO;

    @Autowired
    private PdfPdCndMDAO pdfPdCndMDAO;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Autowired
    private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;

    /**
     * The helpers read the mother tenant id left here by the most recent public call on this
     * instance, so they depend on that call having run first.
     */
    private String motherTntInstId = "";

    /**
     * Reads the default values stored for this group template and condition under the mother
     * tenant. When there are none, falls back to every value the condition template offers. Every
     * item starts neither default nor selected.
     */
    protected List<ListConditionValueItem> _getListCndValue(String tntInstId, String cndGrpTmpltCd, String cndCd) {
        List<ListConditionTemplateValue> listValList;
        ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();

        order.setTntInstId(this.motherTntInstId);
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionTemplateCode(cndCd);

        logger.debug("jdoe _getListCndValue order: {}", order);

        listValList = listConditionTemplateDefaultValueRepository.queryDynamic(order);

        if (CollectionUtils.isEmpty(listValList)) {
            return _getAllListCndValue(tntInstId, cndCd);
        }

        return getListConditionDefaultValue(listValList);
    }

    /**
     * Returns null when the condition template is missing or its reference source yields no
     * values. The template is looked up under the mother tenant.
     */
    private List<ListConditionValueItem> _getAllListCndValue(String tntInstId, String cndCd) {

        List<ListConditionValueItem> itemList = null;

        ConditionTemplateBase cndTmpltBase = conditionTemplateRepository.getConditionTemplateBase(this.motherTntInstId,
                cndCd);

        if (cndTmpltBase != null) {
            if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(),
                    ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
                // 공통코드 레퍼넌스인 경우

                CommonCodeDetail cmnCdDIn = new CommonCodeDetail();
                // Common codes are read under the caller's tenant, not the mother tenant used for
                // the template.
                cmnCdDIn.setTntInstId(tntInstId);
                cmnCdDIn.setDmnCd(cndTmpltBase.getReferenceTargetName());
                List<CommonCodeDetail> cmnCdDList = commonCodeDetailRepository.queryCommonCodeDetailList(cmnCdDIn);

                if (!CollectionUtils.isEmpty(cmnCdDList)) {

                    itemList = new ArrayList<ListConditionValueItem>();

                    for (CommonCodeDetail cmnCdD : cmnCdDList) {
                        ListConditionValueItem item = new ListConditionValueItem();
                        item.setCode(cmnCdD.getInstncCd());
                        item.setName(cmnCdD.getInstncCdNm());
                        item.setDefaultValue(false);
                        item.setSelected(false);
                        itemList.add(item);
                    }
                }
            } else if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(),
                    ListReferenceTypeCodeEnum.TABLE.getCode())) {
                // 테이블 레퍼런스인 경우
                itemList = new ArrayList<ListConditionValueItem>();

                // The reference target name must hold at least three '@'-separated parts, used in
                // order as the getCodeName arguments. "T@C@N" gives "T", "C", "N". Fewer parts
                // throws ArrayIndexOutOfBoundsException.
                String[] arrRefTableInfo = cndTmpltBase.getReferenceTargetName().split("@");

                List<CodeName> codeNameList = tableColumnDynamicRepository.getCodeName(tntInstId, arrRefTableInfo[0],
                        arrRefTableInfo[1], arrRefTableInfo[2]);

                if (!CollectionUtils.isEmpty(codeNameList)) {

                    for (CodeName codeName : codeNameList) {
                        ListConditionValueItem item = new ListConditionValueItem();
                        item.setCode(codeName.getCode());
                        item.setName(codeName.getName());
                        item.setDefaultValue(false);
                        item.setSelected(false);
                        itemList.add(item);
                    }
                }
            } else {
                // 공통/일반코드 레퍼넌스, ListReferenceTypeCode 가 없는 경우
                ConditionTemplateQueryOrder cndTmpltQOrder = new ConditionTemplateQueryOrder();
                cndTmpltQOrder.setTntInstId(this.motherTntInstId);
                cndTmpltQOrder.setConditionCode(cndCd);

                ListConditionTemplate listCndTmplt = listConditionTemplateRepository
                        .getListListConditionTemplate(cndTmpltQOrder);

                if (listCndTmplt != null && !CollectionUtils.isEmpty(listCndTmplt.getValues())) {
                    itemList = new ArrayList<ListConditionValueItem>();

                    for (ListConditionTemplateValue listCnd : listCndTmplt.getValues()) {
                        ListConditionValueItem item = new ListConditionValueItem();
                        item.setCode(listCnd.getKey());
                        item.setName(listCnd.getValue());
                        item.setDefaultValue(false);
                        item.setSelected(false);

                        itemList.add(item);
                    }
                }
            }
        }

        return itemList;
    }

    protected List<ListConditionValueItem> getListConditionDefaultValue(
            List<ListConditionTemplateValue> listValList) {

        List<ListConditionValueItem> itemList = new ArrayList<ListConditionValueItem>();

        for (ListConditionTemplateValue listVal : listValList) {
            ListConditionValueItem item = new ListConditionValueItem();
            item.setCode(listVal.getKey());
            item.setName(listVal.getValue());
            item.setDefaultValue(false);
            item.setSelected(false);

            itemList.add(item);
        }

        return itemList;
    }

    @Override
    public Condition getPreviousProductCondition(Condition in) {

        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        Condition condition = null;

        PdfPdCndMDO outPfPdCndMDO = pdfPdCndMDAO
                .queryPreviousCondition(ProductConditionConvertor.convertPrevConditionToPdfPdCndMDO(in));

        if (outPfPdCndMDO != null) {
            // Only the YES code selects the complex form. Any other flag value, null included, is
            // treated as a simple condition.
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), outPfPdCndMDO.getCmpxCndYn())) {
                // 복합조건
                condition = setKeyInfoForComplexCondition(outPfPdCndMDO);
            } else {
                // 단순조건
                condition = setKeyInfoForSimpleCondition(outPfPdCndMDO);
            }
        }

        // Null when there is no previous condition row.
        return condition;
    }

    @Override
    public List<Condition> getProductConditionHistory(ProductConditionQueryOrder in) {
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        List<Condition> out = new ArrayList<Condition>();
        PdfPdCndMDO pdfPdCndMDO = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCndMDO(in);
        // Clearing the apply start makes the query return every dated row for the condition, not
        // just one period.
        pdfPdCndMDO.setAplyStartDt(null);

        List<PdfPdCndMDO> cndList = pdfPdCndMDAO.queryDynamic(pdfPdCndMDO);

        // An empty history is an error here, unlike the other list queries, which return null.
        if (CollectionUtils.isEmpty(cndList)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_HIST_FOUND);
        }

        for (PdfPdCndMDO cnd : cndList) {

            Condition condition = ProductConditionConvertor.convertPdfPdCndMDOToCondition(cnd);
            out.add(condition);
        }

        return out;
    }

    @Override
    public List<Condition> getProductConditionListByTemplate(ProductConditionQueryOrder in) {
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        List<Condition> out = null;
        PdfPdCndMDO pdfPdCndMDO = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCndMDO(in);

        // With no apply start given, the query uses ApplyDateUtil.getMaxDay() as the apply date.
        if (in.getApplyStart() == null) {
            pdfPdCndMDO.setAplyStartDt(ApplyDateUtil.getMaxDay());
        }

        logger.debug("jdoe pdfPdCndMDO: " + pdfPdCndMDO.toString());

        List<PdfPdCndMDO> cndList = pdfPdCndMDAO.queryByApplyDate(pdfPdCndMDO);

        logger.debug("jdoe cndList: " + cndList);

        out = _getConvertPdfPdCndMDOListToConditionList(cndList);

        return out;
    }

    @Override
    public List<Condition> getLastCndsInCndGroupTemplate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd,
            String cndTpCd) {

        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);

        List<PdfPdCndMDO> cndList = pdfPdCndMDAO.queryLastCndsInCndGroupTemplate(tntInstId, cndGrpTmpltCd, cndGrpCd,
                cndTpCd);

        List<Condition> out = _getConvertPdfPdCndMDOListToConditionList(cndList);

        return out;
    }

    private List<Condition> _getConvertPdfPdCndMDOListToConditionList(List<PdfPdCndMDO> cndList) {
        List<Condition> out = null;

        // Returns null, not an empty list, when cndList is null or empty.
        if (!CollectionUtils.isEmpty(cndList)) {
            HashMap<String, Condition> hm = new HashMap<String, Condition>();

            for (PdfPdCndMDO cnd : cndList) {

                Condition condition = ProductConditionConvertor.convertPdfPdCndMDOToCondition(cnd);
                // The key joins the three codes with no separator, so template "T1", group "G1"
                // and condition "C1" give "T1G1C1".
                String cndKey = condition.getConditionGroupTemplateCode().concat(condition.getConditionGroupCode())
                        .concat(condition.getConditionCode());

                if (hm.containsKey(cndKey)) {
                    Condition tmpCondition = hm.get(cndKey);

                    // Keeps only the row with the latest apply start per key. Rows starting on day
                    // 10 and then day 20 keep the day-20 row. Equal starts keep the first row
                    // seen.
                    if (tmpCondition.getApplyStart().before(condition.getApplyStart())) {
                        hm.put(cndKey, condition);
                    }
                } else {
                    hm.put(cndKey, condition);
                }
            }

            out = new ArrayList<Condition>();

            // The output follows HashMap iteration order, not the order of cndList.
            Iterator<String> iterator = hm.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                Condition condition = hm.get(key);
                out.add(condition);
            }
        }

        return out;
    }

    @Override
    public List<Condition> getProductConditionListByProductCode(ProductConditionQueryOrder in) {

        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCgRDO pdfPdCgR = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCgRDO(in);
        List<PdfPdCgRDO> cgList = pdfPdCgRDAO.queryDynamic(pdfPdCgR);

        List<Condition> out = null;

        if (!CollectionUtils.isEmpty(cgList)) {
            out = new ArrayList<Condition>();

            // Conditions are collected per group relation, in relation order, with no removal of
            // repeats. Returns null when there are no relations, and an empty list when relations
            // exist but have no conditions.
            for (PdfPdCgRDO cgR : cgList) {
                PdfPdCndMDO pdfPdCndM = new PdfPdCndMDO();
                pdfPdCndM.setTntInstId(cgR.getTntInstId());
                pdfPdCndM.setCndGrpTmpltCd(cgR.getCndGrpTmpltCd());
                pdfPdCndM.setCndGrpCd(cgR.getCndGrpCd());

                List<PdfPdCndMDO> cndMList = pdfPdCndMDAO.queryDynamic(pdfPdCndM);

                if (!CollectionUtils.isEmpty(cndMList)) {
                    for (PdfPdCndMDO cndM : cndMList) {
                        Condition condition = ProductConditionConvertor.convertPdfPdCndMDOToCondition(cndM);
                        out.add(condition);
                    }
                }
            }
        }

        return out;
    }

    @Override
    public String createComplexFeeDiscountCndValue(ProductFeeDiscount in) {
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        // The complex structure must be created first, because its new id keys the fee discount
        // values written next.
        ComplexCondition cnd = _convertProductFeeDiscountToComplexCondition(in);

        String newCmpxStrctrId = createComplexStructure(cnd);

        _createComplexFeeDiscountCndValue(in, cnd, newCmpxStrctrId);

        return newCmpxStrctrId;
    }

    private ComplexCondition _convertProductFeeDiscountToComplexCondition(ProductFeeDiscount in) {
        ComplexCondition out = new ComplexCondition();
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setProjectId(in.getProjectId());
        out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        out.setConditionCode(in.getConditionCode());
        out.setLastModifier(in.getLastModifier());
        out.setComplexConditionTitleInfoList(in.getComplexCndTitleInformationList());

        return out;
    }

    @Override
    public List<Condition> getListPdCndInPd(String mTntInstId, String tntInstId, String pdInfoDscd, String pdCd,
            String cndTpCd, Date baseDt) {
        // The mother tenant id comes from the caller here rather than from a lookup.
        this.motherTntInstId = mTntInstId;
        List<PdfPdCndMDO> outList = pdfPdCndMDAO.queryDynamicInPd(tntInstId, pdInfoDscd, pdCd, cndTpCd, baseDt);

        return ProductConditionConvertor.convertConditionListToPdfPdCndMDOList(outList);
    }

    @Override
    public List<CustomConditionOrder> getListCmnPrefInterest(String tntInstId, String inquiryDate) {
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);
        List<PdfPdCndMCustomDO> outList = pdfPdCndMDAO.queryCmnPrefInterest(this.motherTntInstId, tntInstId,
                inquiryDate);
        return ProductConditionConvertor.convertPdfPdCndMCustomDOListToCustomConditionList(outList);
    }

    @Override
    public List<CustomConditionOrder> getListProdPrefInterest(String tntInstId, String pdCd, String cndGrpTmpltTpCd,
            String inquiryBaseDate) {

        List<PdfPdCndMCustomDO> masterList = null;
        List<PdfPdCndMCustomDO> subList = null;
        List<CustomConditionOrder> outList = null;

        logger.debug("JDOE tntInstId: {}, pdCd: {}, cndGrpTmpltTpCd: {}, inquiryBaseDate: {}", tntInstId, pdCd,
                cndGrpTmpltTpCd, inquiryBaseDate);
        // With no template type code, common preference rows are read with no inquiry date and
        // flagged against the rows from queryNotExistPrefInterest.
        if (StringUtil.isEmpty(cndGrpTmpltTpCd)) {
            masterList = pdfPdCndMDAO.queryRelNCmnPrefInterest(tntInstId, pdCd, cndGrpTmpltTpCd, null);
            subList = pdfPdCndMDAO.queryNotExistPrefInterest(tntInstId);

            logger.debug("jdoe Cmn masterList: " + masterList);
            logger.debug("jdoe Cmn subList: " + subList);

            // Returns null when there are no master rows.
            if (masterList.isEmpty())
                return outList;

            // Each master row takes the flag of the first sub row with the same condition code.
            // Rows with no match get "Y" when subList has rows, and keep their own value when
            // subList is empty.
            for (PdfPdCndMCustomDO master : masterList) {
                for (PdfPdCndMCustomDO sub : subList) {
                    if (master.getCndCd().equals(sub.getCndCd())) {
                        master.setCndValNallYn(sub.getCndValNallYn());
                        break;
                    } else
                        master.setCndValNallYn("Y");
                }
            }

        } else {
            masterList = pdfPdCndMDAO.queryRelNCmnPrefInterest(tntInstId, pdCd, cndGrpTmpltTpCd, inquiryBaseDate);
            subList = pdfPdCndMDAO.queryProdPrefInterest(tntInstId, pdCd, inquiryBaseDate);

            logger.debug("jdoe Pd masterList: " + masterList);
            logger.debug("jdoe Pd subList: " + subList);
            // Product-level rows are appended after the common rows.
            masterList.addAll(subList);
        }

        outList = ProductConditionConvertor.convertPdfPdCndMCustomDOListToCustomConditionList(masterList);
        // Every returned row is stamped with the requested product code.
        for (CustomConditionOrder customConditionOrder : outList) {
            customConditionOrder.setProductCode(pdCd);
        }
        return outList;
    }

    @Override
    public List<Condition> getCndBaseListByApplyDate(String tntInstId, String cndGrpCd, String cndCd,
            Date applyStartDt) {
        PdfPdCndMDO inDO = new PdfPdCndMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCndGrpCd(cndGrpCd);
        inDO.setCndCd(cndCd);
        inDO.setAplyStartDt(applyStartDt);

        logger.debug("jdoe inDO: " + inDO);

        List<PdfPdCndMDO> resultList = pdfPdCndMDAO.queryListByApplyDate(inDO);

        logger.debug("jdoe resultList.size(): " + resultList.size());

        return ProductConditionConvertor.convertConditionListToPdfPdCndMDOList(resultList);
    }
}
