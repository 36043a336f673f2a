/*
 * Loads the benefit provided conditions for a product or service and fills in each row before
 * returning it. query picks an as-of-date lookup when an apply start date is given and a
 * latest-row lookup when it is not. Both lookups fill each row's name and detail type from the
 * condition template of the tenant's mother institution. query then attaches list items, with
 * names from the condition template manager, to discrete-type rows, and attaches additional-info
 * details, with product or product-group names resolved, to rows flagged as having them. check and
 * the lookup helpers all work on the same parameter object, and may clear or overwrite its
 * pdInfoDscd, cndDscd and condition-group fields.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndAddditionalInfoTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.template.condition.ConditionTemplateQueryConditionTemplateManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdBenefitProvideCndAdditionalInfoDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionListProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 수익혜택으로 제공할 조건 리스트 조회 메니저
 */
public class BenefitProvideCndQueryListManager extends ProdcoreQueryManager<ProductProvidedCondition, List<ProductProvidedCondition>> {

  /**
   * LOGGER
   */
  private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

  /**
   * productConditionProvidedConditionRepository
   */
  @Autowired
  private ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository;

  /**
   * conditionTemplateRepository
   */
  @Autowired
  private ConditionTemplateRepository conditionTemplateRepository;

  /**
   * productConditionListProvidedConditionRepository
   */
  @Autowired
  private ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository;
  /**
   * tenantInstitutionRepository
   */
  @Autowired
  private TenantInstitutionRepository tenantInstitutionRepository;
  /**
   * pdBenefitProvideCndAdditionalInfoDetailRepository
   */
  @Autowired
  private PdBenefitProvideCndAdditionalInfoDetailRepository pdBenefitProvideCndAdditionalInfoDetailRepository;
  /**
   * productRepository
   */
  @Autowired
  private ProductRepository productRepository;
  /**
   * classificationDetailRepository
   */
  @Autowired
  private ClassificationDetailRepository classificationDetailRepository;
  /**
   * conditionTemplateQueryConditionTemplateManager
   */
  @Autowired
  private ConditionTemplateQueryConditionTemplateManager conditionTemplateQueryConditionTemplateManager;

  @Override
  protected void check(ProductProvidedCondition parameter) {

    if (logger.isDebugEnabled()) {
      logger.debug("BenefitProvideCndQueryListManager check Parameter  " + parameter);
    }
    // Only service lookups (pdInfoDscd equal to the SERVICE code) are validated; any other code,
    // including null, passes with the parameter untouched.
    if (parameter.getPdInfoDscd() != null && PdInformationDistinctionCodeEnum.SERVICE.getCode().equals(parameter.getPdInfoDscd())) {

      if (logger.isDebugEnabled()) {
        logger.debug(parameter.getPdInfoDscd());
      }

      // A service lookup with no product code is rejected with COMMON_FIELD_EMPTY.
      if (parameter.getPdCode() == null) {
        throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
      }

      // The template, group and condition codes are cleared on the caller's object, so later
      // repository calls that use this same parameter receive them as null.
      parameter.setConditionGroupTemplateCode(null);
      parameter.setConditionGroupCode(null);
      parameter.setConditionCode(null);
    }
  }

  @Override
  protected List<ProductProvidedCondition> query(ProductProvidedCondition parameter) {

    List<ProductProvidedCondition> outList = null;

    // A non-null apply start date selects the as-of-date lookup; without one the latest rows are
    // read.
    if (parameter.getApplyStartDate() != null) {
      outList = _getListProvidCndByInquiryDate(parameter);
    } else {
      outList = _getListProvidCnd(parameter);
    }
    // Rows are changed in place, and each row may cause up to two more repository reads, one for
    // list items and one for additional info.
    for (ProductProvidedCondition out : outList) {
      logger.debug("dev1 ProductProvidedCondition:" + out.toString());
      // Only rows whose type code equals the DISCRETE code get their list items loaded here.
      if (StringUtil.equals(out.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
        out.setProductListProvidedConditionList(_getListListProvidedCnd(out));
      }

      // The additional-info lookup is keyed by the row's own tenant, sequence number and apply
      // start date, not by the request's.
      if (out.isAdditionalInfoExist()) {
        out.setProvideCndAdditionalInfoDetailList(_getAdditionalInfoDetailList(out.getTntInstId(), out.getProvidedConditionSequenceNumber(),
            out.getApplyStartDate()));
      }
    }

    return outList;
  }

  /**
   * 조회기준일자로 제공할 조건 정보를 조회한다.
   */
  private List<ProductProvidedCondition> _getListProvidCndByInquiryDate(ProductProvidedCondition in) {

    logger.debug("dev2 _getListProvidCndByInquiryDate in: " + in.toString());
    List<ProductProvidedCondition> outList = null;
    // Service requests use the condition-group variant of the as-of-date query.
    if (PdInformationDistinctionCodeEnum.SERVICE.getCode().equals(in.getPdInfoDscd())) {
      outList = productConditionProvidedConditionRepository.getListProductConditionProvidedConditionCndGrpCdByInquiryDate(in);
    } else {
      // For any other code, pdInfoDscd is set to an empty string on the caller's parameter before
      // the query, and the caller still sees that change after the call returns.
      in.setPdInfoDscd("");
      outList = productConditionProvidedConditionRepository.getListProductConditionProvidedConditionByInquiryDate(in);
    }

    for (ProductProvidedCondition out : outList) {
      // Names come from the template registered under the mother institution of the request's
      // tenant, looked up again for every row; a row with no template keeps its name and detail
      // type unchanged.
      ConditionTemplateBase cndTmplt = conditionTemplateRepository.getConditionTemplateBase(
          tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()), out.getProvidedConditionCode());
      if (cndTmplt != null) {
        out.setProvidedConditionName(cndTmplt.getName());
        out.setProvidedConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
      }
    }

    return outList;
  }

  /**
   * PARAMETER로 받은 제공할 조건 정보로 리스트를 조회한다.
   */
  private List<ProductProvidedCondition> _getListProvidCnd(ProductProvidedCondition in) {
    logger.debug("dev1 _getListProvidCnd in: " + in.toString());
    List<ProductProvidedCondition> outList = null;

    // 제공할 조건신청 서비스용 조건목록 조회
    if (PdInformationDistinctionCodeEnum.SERVICE.getCode().equals(in.getPdInfoDscd())) {
      // 조건 수행제공, 조건 제공일시 Key Setting 후 조회
      if (StringUtil.equals(in.getCndDscd(), ProvideCndDscdEnum.PROVIDE.getCode())) {
        // For PROVIDE, rows are fetched twice, first with cndDscd PROVIDE and then after switching
        // it to PERFORMANCE, and both results end up in one list.
        outList = productConditionProvidedConditionRepository.getLastListProductConditionProvidedConditionForBenefit(in);

        // This overwrites cndDscd on the caller's parameter, which stays PERFORMANCE after return.
        in.setCndDscd(ProvideCndDscdEnum.PERFORMANCE.getCode());
        // When the PROVIDE query returned null or nothing, the PERFORMANCE result becomes the
        // whole list instead of being appended.
        if (!CollectionUtils.isEmpty(outList)) {
          outList.addAll(productConditionProvidedConditionRepository.getLastListProductConditionProvidedConditionForBenefit(in));
        } else {
          outList = productConditionProvidedConditionRepository.getLastListProductConditionProvidedConditionForBenefit(in);

        }

      } else {

        // Any other condition code on a service request is queried once, with the code as given.
        outList = productConditionProvidedConditionRepository.getLastListProductConditionProvidedConditionForBenefit(in);

      }

    } else {
      // Non-service requests use the general latest-row query and leave cndDscd untouched.
      outList = productConditionProvidedConditionRepository.getLastListProductConditionProvidedCondition(in);

    }

    // Fills name and detail type the same way as the as-of-date path, again from the mother
    // institution's template.
    for (ProductProvidedCondition out : outList) {
      ConditionTemplateBase cndTmplt = conditionTemplateRepository.getConditionTemplateBase(
          tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()), out.getProvidedConditionCode());
      if (cndTmplt != null) {
        out.setProvidedConditionName(cndTmplt.getName());
        out.setProvidedConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
      }
    }
    return outList;
  }

  /**
   * 조건목록에서 제시할 이산집합 조건 정보를 조회한다.
   */
  private List<ProductListProvidedCondition> _getListListProvidedCnd(ProductProvidedCondition in) {

    // The list-item key is the parent row's tenant, provided-condition sequence number and apply
    // start date.
    ProductListProvidedCondition inParam = convertProductProvidedCondition2ProductListProvidedCondition(in);
    List<ProductListProvidedCondition> listPrvdCndList =
        productConditionListProvidedConditionRepository.getListProductConditionListProvidedCondition(inParam);

    // A null or empty result is returned as is, with no name lookups.
    if (!CollectionUtils.isEmpty(listPrvdCndList)) {
      for (ProductListProvidedCondition listPrvdCnd : listPrvdCndList) {

        // Each item's display name is resolved from the template for that item's own tenant and
        // provided condition code, with one template query per item.
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(listPrvdCnd.getTntInstId());
        order.setConditionCode(listPrvdCnd.getProvidedConditioncode());
        listPrvdCnd.setListCdName(_getListCndName(order, listPrvdCnd.getListCd()));
      }
    }
    return listPrvdCndList;

  }

  /**
   * 조건 리스트 항목의 KEY 값에 해당하는 VALUE 정보를 취득한다.
   */
  private String _getListCndName(ConditionTemplateQueryOrder managerOrder, String listCode) {
    // The empty string is the result when the template is missing, is not a list template, or has
    // no values, when no entry has the key, or when the lookup throws.
    String listCodeName = "";

    try {
      ConditionTemplate conditionTemplate = conditionTemplateQueryConditionTemplateManager.doAction(managerOrder);
      if (conditionTemplate != null && conditionTemplate instanceof ListConditionTemplate) {
        ListConditionTemplate listConditionTemplate = (ListConditionTemplate) conditionTemplate;
        if (!CollectionUtils.isEmpty(listConditionTemplate.getValues())) {
          for (ListConditionTemplateValue entry : listConditionTemplate.getValues()) {
            // The loop does not stop at the first match, so if several entries share the key, the
            // last one's value is used; StringUtils.equals also treats two nulls as equal.
            if (StringUtils.equals(entry.getKey(), listCode)) {
              listCodeName = entry.getValue();
            }
          }
        }
      }
    } catch (Throwable e) {
      // Any Throwable, errors included, is printed and swallowed, so a failed name lookup leaves
      // the name empty instead of ending the whole query.
      e.printStackTrace();
    }
    return listCodeName;
  }

  /**
   * ProductProvidedCondition 정보를 ProductListProvidedCondition로 Conversion한다.
   */
  private ProductListProvidedCondition convertProductProvidedCondition2ProductListProvidedCondition(ProductProvidedCondition in) {
    ProductListProvidedCondition out = null;
    // A null input gives null; only the three key fields are copied, so the result works as a
    // lookup key and not as a full copy.
    if (in != null) {

      out = new ProductListProvidedCondition();
      out.setTntInstId(in.getTntInstId());
      out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
      out.setApplyStartDate(in.getApplyStartDate());
      
      
    }
    return out;
  }
  /**
   * 조건에 대한 추가 정보 리스트를 조회한다.
   */
  private List<PdBenefitProvideCndAdditionalInfoDetail> _getAdditionalInfoDetailList(String tntInstId, String prvdCndSeqNum, Date aplyStartDt) {
    PdBenefitProvideCndAdditionalInfoDetail inD = new PdBenefitProvideCndAdditionalInfoDetail();
    inD.setTntInstId(tntInstId);
    inD.setProvideCndSequenceNumber(prvdCndSeqNum);
    // The repository takes the apply start date as a string, formatted by DateUtil.formatDate.
    inD.setApplyStartDate(DateUtil.formatDate(aplyStartDt));
    List<PdBenefitProvideCndAdditionalInfoDetail> adtnlInfoList =
        pdBenefitProvideCndAdditionalInfoDetailRepository.getPdBenefitProvideCndAdditionalInfoDetailList(inD);
    logger.debug("dev1 adtnlInfoList:" + adtnlInfoList);
    if (!CollectionUtils.isEmpty(adtnlInfoList)) {
      for (PdBenefitProvideCndAdditionalInfoDetail adtnlInfo : adtnlInfoList) {
        // The detail's type decides how its value becomes a name: PD treats the value as a product
        // code and PD_GRP as a classification key packed by position; any other type is left
        // unchanged.
        if (StringUtil.equals(ProvideCndAddditionalInfoTypeDscdEnum.PD.getCode(), adtnlInfo.getAdditionalInfoTypeDscd())) {

          // The product is looked up with the PD information code under the detail's tenant; if
          // none is found, the name stays unchanged.
          ProductBase pd =
              productRepository.getProductBase(adtnlInfo.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(),
                  adtnlInfo.getAdditionalInfoValue());

          if (pd != null) {
            adtnlInfo.setAdditionalInfoValueName(pd.getName());
          }
        } else if (StringUtil.equals(ProvideCndAddditionalInfoTypeDscdEnum.PD_GRP.getCode(), adtnlInfo.getAdditionalInfoTypeDscd())) {

          ClassificationDetailOrder classificationDetailOrder = new ClassificationDetailOrder();
          classificationDetailOrder.setTntInstId(adtnlInfo.getTntInstId());
          classificationDetailOrder.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
          // A value longer than ten characters is split by position: characters 0 to 9 give the
          // structure code, 11 to 20 the classification code, and 22 to the end the apply start
          // date, while positions 10 and 21 are skipped. For example, AAAAAAAAAA-BBBBBBBBBB-date
          // gives structure AAAAAAAAAA and classification BBBBBBBBBB.
          if (adtnlInfo.getAdditionalInfoValue().length() > 10) {


            classificationDetailOrder.setClassificationStructureDistinctionCode(adtnlInfo.getAdditionalInfoValue().substring(0, 10));

            classificationDetailOrder.setClassificationCode(adtnlInfo.getAdditionalInfoValue().substring(11, 21));

            classificationDetailOrder.setApplyStartDate(DateUtil.parseDate(adtnlInfo.getAdditionalInfoValue().substring(22, adtnlInfo.getAdditionalInfoValue().length())));

          }
          // A value of ten characters or fewer leaves only tenant and PD information code set on
          // the query order.
          ClassificationDetail classificationDetail = classificationDetailRepository.queryClassificationDetail(classificationDetailOrder);

          // The display name is set only when a classification is found.
          if (classificationDetail != null) {
            adtnlInfo.setAdditionalInfoValueName(classificationDetail.getClassificationName());
          }
        }

      }
    }
    return adtnlInfoList;
  }

  /**
   * Sets the {@link ProductConditionProvidedConditionRepository} object.
   */
  public void setProductConditionProvidedConditionRepository(ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository) {
    this.productConditionProvidedConditionRepository = productConditionProvidedConditionRepository;
  }

  /**
   * Sets the {@link ConditionTemplateRepository} object.
   */
  public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
    this.conditionTemplateRepository = conditionTemplateRepository;
  }

  /**
   * Sets the {@link ProductConditionListProvidedConditionRepository} object.
   */
  public void setProductConditionListProvidedConditionRepository(
      ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository) {
    this.productConditionListProvidedConditionRepository = productConditionListProvidedConditionRepository;
  }

  /**
   * Sets the {@link TenantInstitutionRepository} object.
   */
  public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
    this.tenantInstitutionRepository = tenantInstitutionRepository;
  }

  /**
   * Sets the {@link PdBenefitProvideCndAdditionalInfoDetailRepository} object.
   */
  public void setPdBenefitProvideCndAdditionalInfoDetailRepository(
      PdBenefitProvideCndAdditionalInfoDetailRepository pdBenefitProvideCndAdditionalInfoDetailRepository) {
    this.pdBenefitProvideCndAdditionalInfoDetailRepository = pdBenefitProvideCndAdditionalInfoDetailRepository;
  }

  /**
   * Sets the {@link ProductRepository} object.
   */
  public void setProductRepository(ProductRepository productRepository) {
    this.productRepository = productRepository;
  }

  /**
   * Sets the {@link ClassificationDetailRepository} object.
   */
  public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
    this.classificationDetailRepository = classificationDetailRepository;
  }

}
