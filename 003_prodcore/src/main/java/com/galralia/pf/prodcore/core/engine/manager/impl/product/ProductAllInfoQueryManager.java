/*
 * Assembles one complete product view by sending a single product key (tenant, product info code,
 * product code) to many separate lookup managers and storing each answer in a ProductAllInfo.
 * query runs fifteen independent lookups in a fixed sequence, covering the base record, several
 * relation lists, classification, relation details, the interest structure, conditions and benefit
 * rules. Most lookups build a small order object from the key and then delegate. Conditions take
 * two stages: a group-level list is fetched first, then each kept condition is re-read in detail
 * and enriched with its fee discounts, provided conditions and benefit rule before the list is
 * sorted. The injected managers are the only shared state, and the class holds no per-request
 * fields.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.classification.ClassificationInformationRelationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.relation.PdRelationConfigurationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionFeeDiscountListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure.ProductRelationQueryPdInterestRateStructureRelationListManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Fills in the check and query hooks of ProdcoreQueryManager, taking a
 * ProductAllInfoQueryListOrder and producing a ProductAllInfo; the public getters can also be
 * called on their own with the same key values.
 */
public class ProductAllInfoQueryManager extends ProdcoreQueryManager<ProductAllInfoQueryListOrder , ProductAllInfo> {

    /**
     * Used only by the debug line that prints each condition detail order in getPdCndDetail.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductQueryManager  productQueryManager;

    @Autowired
    private ProductRelationQueryProductDocumentRelationForListManager  productRelationQueryProductDocumentRelationForListManager;

    @Autowired
    private ProductRelationQueryProductRelationForListManager  productRelationQueryProductRelationForListManager;

    @Autowired
    private ProductRelationQueryProductBranchRelationForListManager  productRelationQueryProductBranchRelationForListManager;

    @Autowired
    private ProductRelationQueryProductAliasNameForListManager  productRelationQueryProductAliasNameForListManager;

    @Autowired
    private ProductRelationQueryProductAdditionInfoForListManager  productRelationQueryProductAdditionInfoForListManager;

    /**
     * Supplies the group-level condition list in _getPdCndList; each entry of that list is then
     * re-read one at a time through productConditionQueryManager below.
     */
    @Autowired
    private ProductConditionListQueryManager  productConditionListQueryManager;

    @Autowired
    private ProductConditionQueryManager productConditionQueryManager;

    @Autowired
    private ClassificationInformationRelationQueryListManager  classificationInformationRelationQueryListManager;

    @Autowired
    private BenefitRuleMasterQueryManager  benefitRuleMasterQueryManager;

    @Autowired
    private BenefitProvideCndQueryListManager  benefitProvideCndQueryListManager;

    @Autowired
    private ProductConditionFeeDiscountListQueryManager  productConditionFeeDiscountListQueryManager;

    /**
     * The configuration list from this manager decides which relation types
     * getPdRelationInfomation asks the next manager about.
     */
    @Autowired
    private PdRelationConfigurationQueryListManager pdRelationConfigurationQueryListManager;

    @Autowired
    private ProductRelationQueryProductRelationInformationForListManager  productRelationQueryProductRelationInformationForListManager;

    @Autowired
    private ProductRelationQueryPdInterestRateStructureRelationListManager productRelationQueryPdInterestRateStructureRelationListManager;


    /**
     * Performs no validation, so null or blank key values go straight into every sub-query, and
     * each delegate decides how to handle them.
     */
    @Override
    protected void check(ProductAllInfoQueryListOrder parameter) {
    }

    /**
     * Each step rebuilds its own order from the same key, so a later step does not depend on an
     * earlier step's result. The first exception from any step ends the whole call.
     */
    @Override
    protected ProductAllInfo query(ProductAllInfoQueryListOrder in) {

        // Created up front but filled only after steps 1 to 11 have all returned, so no partly
        // built object escapes on failure.
        ProductAllInfo out = new ProductAllInfo();

          //dis-1. 기본정보
        ProductBase productBase = this.getPdBase(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode());

        // dis-2. 묶음 관계 (상품)
        List<ProductRelation> listPackageRelation = this.getPdRelationByPackage(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode());

        //dis-3. 상품문서
        List<ProductDocumentRelation> listProductDocumentRelation = this.getPdDocumentRelation(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode());

        //dis-4. 상품관계목록조회
        List<ProductRelation> listProductRelation = this.getPdRelation(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode(),ProductPackageDistinctionTypeEnum.NON_PACKAGE_PD.getCode());

        //dis-5. 상품별관계정보 ( 상품-지점 관계 정보 )
        List<ProductBranchRelation> listProductBranchRelation = this.getPdBranchRelation(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode());

        //dis-6. 상품별 별칭 이름 리스트
        List<ProductAliasName> listProductAliasName = this.getPdAliasName(in.getTntInstId(), in.getPdInfoDscd(), in.getProductCode());

        //dis-7. 상품별 추가정보 리스트
        List<ProductAdditionInfo> listProductAdditionInfo = this.getPdAdditionInfo(in.getTntInstId(), in.getPdInfoDscd(), in.getProductCode());

        //dis-8. 상품분류유형 목록 조회
        ClassificationInformationRelationWrapOrder clRelWrap = this.getClassificationInformationRelationList(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode());

        //dis-9. 상품관계목록 조회
        List<ProductRelation> listServiceRelation = this.getPdRelation(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode(),ProductPackageDistinctionTypeEnum.NON_PACKAGE_SVC.getCode());

        //dis-10. 상품관계별정보
        List<PdRelationInformationWrap> listPdRelInfoWrap = this.getPdRelationInfomation(in.getTntInstId(),in.getPdInfoDscd(),in.getProductCode());

        //dis-11. 상품별 금리구조 관계
        PdInterestRateStructureRelationWrap pdIntRtStrcrRelWrap = this.getPdInterestRateStructureRelationInfomation(in);

        // Steps 12 to 15 below are set directly as each returns. Condition details are requested
        // with a null filter, so no condition is dropped by code, only those flagged as having no
        // value.
        out.setProductBase(productBase);
        out.setPacakgeRelationList(listPackageRelation);
        out.setProductDocumentRelationList(listProductDocumentRelation);
        out.setProductRelationList(listProductRelation);
        out.setProductBranchRelationList(listProductBranchRelation);
        out.setProductAliasNameList(listProductAliasName);
        out.setProductAdditionInfoList(listProductAdditionInfo);
        out.setClassificationInformationRelationWrapOrder(clRelWrap);
        out.setServiceRelationList(listServiceRelation);
        out.setListPdRelInfoWrap(listPdRelInfoWrap);
        out.setProductIntRtStrctrRelation(pdIntRtStrcrRelWrap);

        // dis-12. 상품별 약정(금리)
        out.setConditionList(this.getPdCndDetail(in,null));

        // dis-13. 서비스별 제공조건
        out.setServiceProvidedCndList(this.getServiceProvidedCndList(in.getTntInstId() , in.getPdInfoDscd() , in.getProductCode()));

        // dis-14. 약정별 혜택(상환/중도해지수수료) 규칙
        out.setPirtBenefitRuleMaster(this.getPirtBenefitRule(in.getTntInstId() , in.getProductCode()));

        // dis-15. 서비스별 혜택(수수료면제) 규칙
        out.setServiceBenefitRuleMaster(this.getServiceBenefitRule(in.getTntInstId() , in.getProductCode()));

        return out;
    }


    /**
     * {@code <pre>}
     * description
     * [상품목록조회 -productQueryManager]
     * 껍데기로 조회한다.
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return ProductBase
     */
    public ProductBase getPdBase(String tntInstId , String pdInfoDscd , String pdCd){

        // The result is whatever productQueryManager returns for the three key values and may be
        // null; nothing here checks it.
        ProductBase out = null;

        // 1. prepare param
        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);

        // 2-1. common action
        try {
            out = this.productQueryManager.query(order);
        } catch (Throwable e) {
            // Catching Throwable means Errors, and even a ProdcoreException raised below, are
            // rewrapped as SYSTEM_ERROR, with the original kept as cause. The same pattern is used
            // by every delegate call in the class except those in
            // getClassificationInformationRelationList, getPdRelationInfomation and the
            // publicQuery call in getPdCndDetail.
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품문서관계목록조회-productRelationQueryProductDocumentRelationForListManager]
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<ProductDocumentRelation>
     */
    public List<ProductDocumentRelation> getPdDocumentRelation(String tntInstId , String pdInfoDscd , String pdCd){

        // Uses only the three key values, with no relation or package code, so the delegate alone
        // decides which document relations belong to the product.
        List<ProductDocumentRelation> out = null;

        // 1. prepare param
        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);

        // 2-1. common action
        try {
            out = this.productRelationQueryProductDocumentRelationForListManager.query(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품관계목록조회-productRelationQueryProductRelationForListManager]
     * 묶음 - 서비스 , 묶음 - 상품
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @param productPackageDistinctionType
     * @return List<ProductRelation>
     */
    public List<ProductRelation> getPdRelation(String tntInstId, String pdInfoDscd, String pdCd, String productPackageDistinctionType) {

        // Sets only the package distinction code and leaves the between-product relation code
        // unset. query calls it twice with the same key, passing NON_PACKAGE_PD at step 4 and
        // NON_PACKAGE_SVC at step 9, so one manager serves both lists.
        List<ProductRelation> outList = null;

        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);
        order.setPackageProductDistinctionCode(productPackageDistinctionType);

        try {
            outList = this.productRelationQueryProductRelationForListManager.query(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return outList;
    }

    /**
     * {@code <pre>}
     * description
     * [상품관계목록조회-productRelationQueryProductRelationForListManager]
     * 묶음 - 상품
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<ProductRelation>
     */
    public List<ProductRelation> getPdRelationByPackage(String tntInstId , String pdInfoDscd , String pdCd){

        List<ProductRelation> out = null;

        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);
        // Unlike getPdRelation, it also fixes the relation type to COMBINE and asks for ALL
        // package kinds, so both product and service bundles come back in one list.
        order.setProductBetweenRelationCode(ProductRelationTypeEnum.COMBINE.getCode());
        order.setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.ALL.getCode()); //현재 서비스 ,상품 묶음 둘다 리턴.

        try {
            out = this.productRelationQueryProductRelationForListManager.query(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품관계목록조회-productRelationQueryProductBranchRelationForListManager]
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<ProductBranchRelation>
     */
    public List<ProductBranchRelation> getPdBranchRelation(String tntInstId , String pdInfoDscd , String pdCd){

        // Same three-key order as getPdDocumentRelation; only the delegate differs, and a null
        // result is passed through unchanged.
        List<ProductBranchRelation> out = null;

        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);

        try {
            out = this.productRelationQueryProductBranchRelationForListManager.query(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품관계목록조회-productRelationQueryProductAliasNameForListManager]
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<ProductAliasName>
     */
    public List<ProductAliasName> getPdAliasName(String tntInstId , String pdInfoDscd , String pdCd){

        // Same three-key order and the same exception wrapping as the branch lookup above.
        List<ProductAliasName> out = null;

        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);

        try {
            out = this.productRelationQueryProductAliasNameForListManager.query(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품관계목록조회-productRelationQueryProductAdditionInfoForListManager]
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<ProductAdditionInfo>
     */
    public List<ProductAdditionInfo> getPdAdditionInfo(String tntInstId , String pdInfoDscd , String pdCd){

        // Same three-key order and the same exception wrapping as the branch lookup above.
        List<ProductAdditionInfo> out = null;

        ProductBaseQueryOrder order = new ProductBaseQueryOrder();
        order.setTntInstId(tntInstId);
        order.setPdInfoDscd(pdInfoDscd);
        order.setCode(pdCd);

        try {
            out = this.productRelationQueryProductAdditionInfoForListManager.query(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품분류유형목록조회 - classificationInformationRelationQueryListManager]
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return ClassificationInformationRelationWrapOrder
     */
    public ClassificationInformationRelationWrapOrder getClassificationInformationRelationList(String tntInstId , String pdInfoDscd , String pdCd){

        // The product code goes into setPdInformationCode rather than setCode, because this order
        // type differs from ProductBaseQueryOrder.
        ClassificationInformationRelationOrder inOrder = new ClassificationInformationRelationOrder();

        inOrder.setTntInstId(tntInstId);
        inOrder.setPdInfoDscd(pdInfoDscd);
        inOrder.setPdInformationCode(pdCd);

        ClassificationInformationRelationWrapOrder out = null;

        // Not wrapped in try/catch, so any exception from the classification manager reaches the
        // caller as thrown, not as SYSTEM_ERROR.
        out = this.classificationInformationRelationQueryListManager.query(inOrder);

        return out;
    }

    /**
     * {@code <pre>}
     * description
     * [상품관계별정보목록 -  productRelationQueryProductRelationInformationForListManager]
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<PdRelationInformationWrap>
     */
    public List<PdRelationInformationWrap> getPdRelationInfomation(String tntInstId , String pdInfoDscd , String pdCd){

        // Starts as an empty list, so a product with no usable configuration gets an empty list
        // back, never null.
        List<PdRelationInformationWrap> outList = new ArrayList<PdRelationInformationWrap>();

        //상품별연계관계설정목록
        PdRelationConfigurationItem pdRelConifgIn = new PdRelationConfigurationItem();
        pdRelConifgIn.setTntInstId(tntInstId);
        pdRelConifgIn.setPdInfoDscd(pdInfoDscd);
        // The configuration list is keyed by tenant and product info code only; the product code
        // is not used until the per-type detail query, so every product of the same kind sees the
        // same set of relation types.
        List<PdRelationConfigurationItem> pdRelConfigList = pdRelationConfigurationQueryListManager.query(pdRelConifgIn);

        for(PdRelationConfigurationItem item : pdRelConfigList){

            // Only an exact match with the NO code is skipped; any other flag value leads to a
            // detail query.
            if(StringUtil.equals(item.getDtlExstncYn() , ProductBooleanEnum.NO.getCode())){
                continue;    //  설정 하지 않는 관계 정보는 조회 하지 않는다.
            }

            // 상품별관계별정보
            PdRelationInformationMaster pdRelInfoIn = new PdRelationInformationMaster();
            pdRelInfoIn.setTntInstId(tntInstId);
            pdRelInfoIn.setPdInfoDscd(pdInfoDscd);
            pdRelInfoIn.setPdCd(pdCd);
            pdRelInfoIn.setRelTpCd(item.getRelTpCd());

            // One detail query per kept configuration. For example, three configurations with one
            // flagged NO give one configuration query plus two detail queries, and two wraps.
            List<PdRelationInformationMaster> lstPdRelationInformationMaster= productRelationQueryProductRelationInformationForListManager.query(pdRelInfoIn);

            PdRelationInformationWrap out = new PdRelationInformationWrap();

            // Each wrap pairs one configuration row with its own detail list, and wraps keep the
            // order of the configuration list.
            out.setPdRelationConfigurationItem(item);  //설정목록 1개당
            out.setPdRelationInformationMasterList(lstPdRelationInformationMaster); //설정목록 1개당 상세 정보 목록

            outList.add(out);
        }

        return outList;
    }


    public PdInterestRateStructureRelationWrap getPdInterestRateStructureRelationInfomation(ProductAllInfoQueryListOrder inOrder){

        // Takes the whole order rather than the three key values, because the structure lookup
        // also needs the industry, business, product type and template codes.
        PdInterestRateStructureRelationWrap out = null;

        PdInterestRateStructureRelation relIn = new PdInterestRateStructureRelation();
        relIn.setTntInstId(inOrder.getTntInstId());
        relIn.setPdInfoDscd(inOrder.getPdInfoDscd());
        relIn.setIndustryDistinctionCode(inOrder.getIndustryDistinctionCode());
        relIn.setBizDscd(inOrder.getBusinessDistinctionCode());
        relIn.setProductTypeCode(inOrder.getProductTypeCode());
        relIn.setProductTemplateCode(inOrder.getProductTemplateCode());
        relIn.setProductCode(inOrder.getProductCode());

        try {
            // Called through doAction rather than query; any failure is wrapped as SYSTEM_ERROR
            // like the other lookups.
            out = this.productRelationQueryPdInterestRateStructureRelationListManager.doAction(relIn);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out;
    }


    /**
     * {@code <pre>}
     * description
     * in : cndCdList : PK + APL STRT DTTM 로 쿼리해야 하는데, 전건이 아니라 일부라면 PK 에 대한 정보를 가지고 있어야 한다.. 없다면 위험하다
     * </pre>
     * @param in
     * @param cndCdList
     * @return List<Condition>
     */
    public List<Condition> getPdCndDetail(ProductAllInfoQueryListOrder in , List<String> cndCdList){

        // Stays null when the group list is null or empty. A non-empty group list in which every
        // condition is skipped or returns null gives an empty list instead.
        List<Condition> out = null;

        // 1. 약정목록조회 ( 그룹별 )
        List<Condition> cndGrpList = this._getPdCndList(in);

        // Stage one gives only group-level rows; stage two below re-reads each row in detail,
        // because the detail and its fee, provided-condition and rule data are fetched per
        // condition.
        if(!CollectionUtils.isEmpty(cndGrpList)){

            out = new ArrayList<Condition>();

            for(Condition cnd : cndGrpList){

                // 2. 약정상세조회
                // 입력받은 필터 목록에 없는 약정이거나 값이 없는 약정은 건너뛴다.
                if(!CollectionUtils.isEmpty(cndCdList) && !cndCdList.contains(cnd.getConditionCode()) || cnd.getIsValueNull()){
                    continue;
                }
                // Keys come from the group row cnd, not from the incoming order, so the detail
                // query uses the tenant and product code carried on each row.
                ProductConditionQueryOrder order = new ProductConditionQueryOrder();
                order.setTntInstId(cnd.getTntInstId());
                order.setConditionGroupTemplateCode(cnd.getConditionGroupTemplateCode());
                order.setConditionGroupCode(cnd.getConditionGroupCode());
                order.setConditionCode(cnd.getConditionCode());

                order.setProductCode(cnd.getProductCode());

                // With no base date, apply start stays unset and the date choice is left to the
                // condition manager; otherwise the text date is parsed with DateUtil.parseDate.
                if(in .getBaseDate() != null){
                    order.setApplyStart(DateUtil.parseDate(in.getBaseDate()));
                }

                Condition result = null;

                logger.debug("#### JDOE order: {}", order);

                // Called without try/catch, so its exceptions pass through unwrapped; a null
                // result drops the condition and skips its three extra lookups.
                result = productConditionQueryManager.publicQuery(order);

                if(result != null){
                    //3. 수수료 조회
                    result.setFeeDiscountList(this._getFeeDiscountList(cnd.getTntInstId() , cnd.getConditionGroupTemplateCode() , cnd.getConditionGroupCode() , cnd.getConditionCode()));

                    //4. 제공조건 조회
                    result.setProvidedCndList(this._getPirtProvidedCndList(cnd.getTntInstId() , cnd.getConditionGroupTemplateCode() , cnd.getConditionGroupCode() , cnd.getConditionCode()));

                    //5. 혜택정보
                    result.setProvidedCndBenefitRuleMaster(this._getProvidedCndBenefitRule(cnd.getTntInstId() , cnd.getConditionGroupTemplateCode() , cnd.getConditionGroupCode() , cnd.getConditionCode() , cnd.getConditionDetailTypeCode()));

                    out.add(result);
                }
            }

            //5. 정렬
            if(!CollectionUtils.isEmpty(out)){
                // Collections.sort is stable, so conditions with equal keys keep the order in
                // which the group list returned them.
                Collections.sort(out, new Comparator<Condition>() {
                    @Override
                    public int compare(Condition obj1, Condition obj2) {

                        String key1 = null;
                        String key2 = null;

                        // Type P conditions use the literal PIRT in place of their group template
                        // code, so a P condition with code C1 sorts as though its template were
                        // PIRT, whatever its real template is.
                        if(StringUtils.equals(ProductConditionInterestDetailTypeEnum.P.getCode(), obj1.getConditionDetailTypeCode())){
                            key1 = ConcatUtil.concat2Key("PIRT", obj1.getConditionCode());
                        }else{
                            key1 = ConcatUtil.concat2Key(obj1.getConditionGroupTemplateCode(), obj1.getConditionCode());
                        }

                        if(StringUtils.equals(ProductConditionInterestDetailTypeEnum.P.getCode(), obj2.getConditionDetailTypeCode())){
                              key2 = ConcatUtil.concat2Key("PIRT", obj2.getConditionCode());
                        }else{
                            key2 = ConcatUtil.concat2Key(obj2.getConditionGroupTemplateCode(), obj2.getConditionCode());
                        }

                        // Plain String comparison, so ordering follows character codes, with case
                        // and digits compared by their code values.
                        return key1.compareTo(key2);
                    }
                });
            }
        }

        return out;
    }


    /**
     * {@code <pre>}
     * description
     * 수수료 조회
     * [productConditionFeeDiscountListQueryManager]
     * </pre>
     * @param tntInstId
     * @param cndGrpTmpltCd
     * @param cndGrpCd
     * @param cndCd
     * @return List<ProductFeeDiscount>
     */
    private List<ProductFeeDiscount> _getFeeDiscountList (String tntInstId , String cndGrpTmpltCd , String cndGrpCd , String cndCd){

        // Fee discounts are keyed by the four condition keys only; the product code is not sent.
        ProductFeeDiscount inParam = new ProductFeeDiscount();
        inParam.setTntInstId(tntInstId);
        inParam.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inParam.setConditionGroupCode(cndGrpCd);
        inParam.setConditionCode(cndCd);

        try {
            // A result that is not a list fails here with ClassCastException,
            // which is then wrapped as SYSTEM_ERROR.
            List<ProductFeeDiscount> outList = this.productConditionFeeDiscountListQueryManager.doAction(inParam);

            return outList;
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }
    }
    /**
     * {@code <pre>}
     * description
     * 서비스별제공조건조회 현재는 관계 x
     * </pre>
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return List<ProductProvidedCondition>
     */
    public List<ProductProvidedCondition>  getServiceProvidedCndList(String tntInstId , String pdInfoDscd , String pdCd){

        // Keyed by product; fixing the distinction code to PROVIDE limits the result to rows
        // classed as provided.
        ProductProvidedCondition inParam = new ProductProvidedCondition();
        inParam.setTntInstId(tntInstId);
        inParam.setPdInfoDscd(pdInfoDscd);
        inParam.setPdCode(pdCd);
        inParam.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode()); //서비스 제공 조건 구분이 제공일때만 조회한다.

        return this._getProvidedCndList(inParam);

    }

    /**
     * {@code <pre>}
     * description 1개의 약정을 들고, 해당약정에 대한 제공조건 리스트를 가져온다.
     * </pre>
     * @param tntInstId
     * @param cndGrpTmpltCd
     * @param cndGrpCd
     * @param cndCd
     * @return List<ProductProvidedCondition>
     */
    private List<ProductProvidedCondition> _getPirtProvidedCndList (String tntInstId , String cndGrpTmpltCd , String cndGrpCd , String cndCd){

        // Keyed by the condition's tenant and three condition codes, with no product code, and
        // limited to PROVIDE rows like the service variant.
        ProductProvidedCondition inParam = new ProductProvidedCondition();
        inParam.setTntInstId(tntInstId);
        inParam.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inParam.setConditionGroupCode(cndGrpCd);
        inParam.setConditionCode(cndCd);
        inParam.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode());  //구분이 제공인것만 조회한다.


        return this._getProvidedCndList(inParam);
    }

    /**
     * {@code <pre>}
     * description
     * 제공상품조건조회
     * </pre>
     * @param in
     * @return List<ProductProvidedCondition>
     */
    private List<ProductProvidedCondition> _getProvidedCndList(ProductProvidedCondition in){

        // Shared by the service-level and condition-level provided-condition lookups, so both get
        // the same wrapping of any failure as SYSTEM_ERROR.
        try {
            List<ProductProvidedCondition> outList = this.benefitProvideCndQueryListManager.doAction(in);

            return outList;
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }
    }

    /**
     * {@code <pre>}
     * description
     * [상환중도해지수수료규칙조회 - benefitRuleMasterQueryManager]
     * </pre>
     * @param tntInstId
     * @param pdCd
     * @return BenefitRuleMaster
     */
    public BenefitRuleMaster getPirtBenefitRule(String tntInstId ,String pdCd){

        // Keyed by tenant and product code with target BENEFIT_INT; the product info code is not
        // passed, so it plays no part in the rule lookup.
        BenefitRuleMaster inBRM = new BenefitRuleMaster();
        inBRM.setTntInstId(tntInstId);
        inBRM.setRuleApplyTargetDistinctionCode(RuleApplyTargetDistinctionCodeEnum.BENEFIT_INT.getCode());
        inBRM.setPdCode(pdCd);

        return this._getBenefitRule(inBRM);
    }
    /**
     * {@code <pre>}
     * description
     * [서비스제공조건 혜택규칙조회 - benefitRuleMasterQueryManager]
     * </pre>
     * @param tntInstId
     * @param pdCd
     * @return BenefitRuleMaster
     */
    public BenefitRuleMaster getServiceBenefitRule(String tntInstId ,String pdCd){
        // Same shape as getPirtBenefitRule; only the target code changes to SERVICE_PROVIDE_CND.
        BenefitRuleMaster inBRM = new BenefitRuleMaster();
        inBRM.setTntInstId(tntInstId);
        inBRM.setRuleApplyTargetDistinctionCode(RuleApplyTargetDistinctionCodeEnum.SERVICE_PROVIDE_CND.getCode());
        inBRM.setPdCode(pdCd);

        return this._getBenefitRule(inBRM);
    }

    /**
     * {@code <pre>}
     * description
     *  [상환중도해지수수료규칙조회 - benefitRuleMasterQueryManager]
     * </pre>
     * @param tntInstId
     * @param cndGrpTmpltCd
     * @param cndGrpCd
     * @param cndCd
     * @param cndDtlsTpCd
     * @return BenefitRuleMaster
     */
    private BenefitRuleMaster _getProvidedCndBenefitRule(String tntInstId , String cndGrpTmpltCd , String cndGrpCd , String cndCd , String cndDtlsTpCd){

        // The rule target is chosen from the condition detail type: P gives PROVIDE_CND, K or C
        // gives FEE_DC, and any other type leaves the target unset, so the rule query runs on the
        // four condition keys alone.
        BenefitRuleMaster inBRM = new BenefitRuleMaster();
        inBRM.setTntInstId(tntInstId);
        inBRM.setCndGroupTemplateCode(cndGrpTmpltCd);
        inBRM.setCndGroupCode(cndGrpCd);
        inBRM.setCndCode(cndCd);

        if (StringUtils.equals(cndDtlsTpCd, ProductConditionInterestDetailTypeEnum.P.getCode())) {
            inBRM.setRuleApplyTargetDistinctionCode(RuleApplyTargetDistinctionCodeEnum.PROVIDE_CND.getCode());
        }

        // TODO: cnd dtls 코드가 K, C 인 경우만 적용시켜놓음. 추후 수정필요할 수 도있음.
        if (StringUtils.equals(cndDtlsTpCd, ProductConditionFeeDetailTypeEnum.K.getCode())
            || StringUtils.equals(cndDtlsTpCd, ProductConditionFeeDetailTypeEnum.C.getCode())) {
            // This check runs after the P check, so if a type ever matched both, FEE_DC would be
            // the value kept.
            inBRM.setRuleApplyTargetDistinctionCode(RuleApplyTargetDistinctionCodeEnum.FEE_DC.getCode());
        }

        return this._getBenefitRule(inBRM);
    }

    /**
     *
     * {@code <pre>}
     * description
     * 상환중도해지수수료규칙조회
     * [benefitRuleMasterQueryManager]
     * </pre>
     * @param in
     * @return BenefitRuleMaster
     */
    private BenefitRuleMaster _getBenefitRule(BenefitRuleMaster in){

        // Called by all three rule lookups; the result may be null and is returned as is.
        BenefitRuleMaster out = null;

        try {
            out = this.benefitRuleMasterQueryManager.doAction(in);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out ;
    }


    /**
     * {@code <pre>}
     * description
     * 약정그룹 별 조회
     * </pre>
     * @param in
     * @return List<Condition>
     */
    private List<Condition> _getPdCndList(ProductAllInfoQueryListOrder in){

        // Builds the group-level condition order for stage one of getPdCndDetail; the result may
        // be null, and getPdCndDetail treats null as no conditions.
        List<Condition> out = null;

        // 1. prepare param
        ProductConditionQueryListOrder order = new ProductConditionQueryListOrder();

        // Common fields are copied first, so the explicit setters below run afterwards and their
        // values win for any field both of them touch.
        CommonCoreArguments.setCommonArguments(order, in);

        //상황 별 추가
        order.setBusinessDistinctionCode(in.getBusinessDistinctionCode());
        order.setProductTypeCode(in.getProductTypeCode());
        order.setProductTemplateCode(in.getProductTemplateCode());

        order.setCode(in.getProductCode());     // 상품코드

        // Base date is copied only when present; otherwise the field keeps whatever the
        // common-argument copy set.
        if(in .getBaseDate() != null){
            order.setBaseDate(in.getBaseDate());
        }

        try {
            // Handled the same way as in _getFeeDiscountList.
            out = this.productConditionListQueryManager.doAction(order);
        } catch (Throwable e) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
        }

        return out ;
    }

}
