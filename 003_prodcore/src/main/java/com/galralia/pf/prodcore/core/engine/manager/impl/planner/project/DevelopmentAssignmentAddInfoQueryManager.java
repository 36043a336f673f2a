/*
 * Resolves the target objects linked to a development assignment into display rows and returns
 * them inside one Project. query first loads the assignment's relation rows from
 * developmentAssignmentObjectRelationRepository. It then walks them in order and branches on each
 * row's target object type. Most types send the row's code and tenant to a type-specific
 * repository, and each row that comes back becomes one detail row. The interest-rate and
 * calculation types instead build at most one row from master lookups and drop the entry when a
 * lookup finds nothing, while any unrecognised type is passed through unchanged. All collaborators
 * are injected into fields with @Autowired, and ten of them also have setters.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.Project;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentClassificationStructureObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentCommonConditionObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentConditionGroupTemplateObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentConditionTemplateObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentMerchantGroupObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductDetailTypeObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductTemplateObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentProductTypeObjectRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 개발과제 대상객체 상세 조회 Manager
 * </p>
 */
public class DevelopmentAssignmentAddInfoQueryManager
		extends ProdcoreQueryManager<ProjectQueryOrder, List<Project>> {

    /**
     * Business-service logger shared with other managers; every debug call below is wrapped in
     * isDebugEnabled so the string concatenation and toString calls only run when debug output is
     * on.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Supplies the top-level relation rows that query iterates over; it is called exactly once per
     * query, before any of the type-specific repositories.
     */
    @Autowired
    private DevelopmentAssignmentObjectRelationRepository developmentAssignmentObjectRelationRepository;

    /**
     * Used only for PRODUCT_TEMPLATE entries; its rows are the only ones whose pdInfoDscd and
     * fullPath are both copied into the result.
     */
    @Autowired
    private DevelopmentAssignmentProductTemplateObjectRelationRepository developmentAssignmentProductTemplateObjectRelationRepository;
    
    /**
     * Used only for CONTITION_TEMPLATE entries, expanding one relation row into the condition
     * template rows it returns.
     */
    @Autowired
    private DevelopmentAssignmentConditionTemplateObjectRelationRepository developmentAssignmentConditionTemplateObjectRelationRepository;
    
    /**
     * Used only for CONDITION_GROUP_TEMPLATE entries, which contribute just type, code and name
     * per returned row.
     */
    @Autowired
    private DevelopmentAssignmentConditionGroupTemplateObjectRelationRepository developmentAssignmentConditionGroupTemplateObjectRelationRepository;
    
    /**
     * Used only for PRODUCT entries; returned rows contribute code, name and fullPath.
     */
    @Autowired
    private DevelopmentAssignmentProductObjectRelationRepository developmentAssignmentProductObjectRelationRepository;

    /**
     * Used only for PRODUCT_TYPE entries, copied the same way as products.
     */
    @Autowired
    private DevelopmentAssignmentProductTypeObjectRelationRepository developmentAssignmentProductTypeObjectRelationRepository;
    
    /**
     * Used only for PRODUCT_DTL_TYPE entries, copied the same way as products.
     */
    @Autowired
    private DevelopmentAssignmentProductDetailTypeObjectRelationRepository developmentAssignmentProductDetailTypeObjectRelationRepository;

    /**
     * Serves both CLASSIFICATION_STRUCTURE_MASTER and CLASSIFICATION_STRUCTURE_DETAIL entries; it
     * is the only lookup that is also given the entry's type code on the order.
     */
    @Autowired
    private DevelopmentAssignmentClassificationStructureObjectRelationRepository developmentAssignmentClassificationStructureObjectRelationRepository;
    
    /**
     * Used only for MERCHANT_GROUP entries; rows contribute type, code and name.
     */
    @Autowired
    private DevelopmentAssignmentMerchantGroupObjectRelationRepository developmentAssignmentMerchantGroupObjectRelationRepository;
    
    /**
     * Used only for COMMON_CND entries; rows contribute code, name and fullPath.
     */
    @Autowired 
    private DevelopmentAssignmentCommonConditionObjectRelationRepository developmentAssignmentCommonConditionObjectRelationRepository;
    
    /**
     * Used only for INT_RT_STRUCTURE entries, where the last master for the structure code
     * supplies the display name.
     */
    @Autowired 
    private InterestRateStructureRepository interestRateStructureRepository;
    
    /**
     * Shared by the calculation unit template, compose element template and calculation unit
     * branches, always to fetch the condition template whose name becomes the row's display name.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    
    /**
     * Gives the calculation unit template whose distinction and condition codes form the fullPath
     * of a CALCULATION_UNIT_TEMPLATE row.
     */
    @Autowired
    private CalculationUnitTemplateRepository calculationUnitTemplateRepository;
    
    /**
     * Gives the formula whose name and type code describe a CALCULATION_FORMULA row.
     */
    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;
    
    /**
     * Gives the compose element template used only to build the fullPath of a
     * CALCULATION_COMPOSE_ELEMENT_TEMPLATE row.
     */
    @Autowired
    private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;
    
    /**
     * Loads the calculation unit whose condition code leads to the display name of a
     * CALCULATION_UNIT row.
     */
    @Autowired
    private CalculationUnitRepository calculationUnitRepository;
    
    /**
     * Lists the service relations of a calculation unit; the first one's transaction id starts
     * that row's fullPath.
     */
    @Autowired
    private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;
    
  /**
   * Performs no validation, so whatever order the caller passes reaches query unchanged.
   */
  @Override
  protected void check(ProjectQueryOrder parameter) {
  }
  
  /**
   * Builds the detail list in the same order as the relation rows; each entry may add zero, one or
   * several rows depending on its type and on what the lookups return.
   */
  @Override
  protected List<Project> query(ProjectQueryOrder parameter) {

    // Logs the incoming order before any branch below overwrites its fields.
    if (logger.isDebugEnabled()) {
      logger.debug("devuser parameter: " + parameter.toString());
    }
    
    // When this returns an empty list the loop does nothing and the method still returns one
    // Project whose relation info list is empty.
    List<ProjectRelationInfo> projectRelationInfoList = 
        developmentAssignmentObjectRelationRepository.queryDynamicDevelopmentAssignmentObjectRelation(parameter);
    
    // Collects the output rows; the expanding branches add newly built objects, and only the
    // fallback branch adds the original entry object itself.
    List<ProjectRelationInfo> detailRelationInfoList = new ArrayList<>();
    // One Project for the whole query; only its relation info list is filled in.
    Project project = new Project();
    for (ProjectRelationInfo entry : projectRelationInfoList) {
      // Logs each relation row before it is resolved, so a missing detail row can be matched to
      // the entry that produced it.
      if (logger.isDebugEnabled()) {
        logger.debug("devuser entry: " + entry.toString());
      }
      
      if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CONTITION_TEMPLATE.getCode())) {
        // The caller's order object is reused as the lookup key: the target code and tenant are
        // written into it for each entry, so after query returns it holds the values of the last
        // entry that went through such a branch.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        // A single relation row can come back as several condition template rows, and each one
        // becomes its own detail row.
        List<ProjectRelationInfo> conditionTemplateRepositoryList = developmentAssignmentConditionTemplateObjectRelationRepository.queryConditionTemplateByConditionTemplateCode(parameter);
        for (ProjectRelationInfo one : conditionTemplateRepositoryList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          // The type is copied from the relation entry rather than the repository row, so every
          // expanded row keeps the type code that selected this branch.
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          detailRelationInfoList.add(projectRelationInfo);
        }
        
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CONDITION_GROUP_TEMPLATE.getCode())) {
        // Same order-reuse pattern as the condition template branch, keyed by the condition group
        // template code.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> conditionGroupTemplateList = developmentAssignmentConditionGroupTemplateObjectRelationRepository.queryConditionGroupTemplateByConditionGroupTemplateCode(parameter);
        for (ProjectRelationInfo one : conditionGroupTemplateList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          // Only type, code and name are set; any other field of the repository row is not carried
          // over.
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          detailRelationInfoList.add(projectRelationInfo);
        }
        
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.PRODUCT_TEMPLATE.getCode())) {
        // Product template rows are keyed by the entry's code and tenant written into the shared
        // order.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> productTemplateList = developmentAssignmentProductTemplateObjectRelationRepository.queryProductTemplateByProductTemplateCode(parameter);
        for (ProjectRelationInfo one : productTemplateList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          // This branch and the classification branch are the only ones that copy pdInfoDscd.
          projectRelationInfo.setPdInfoDscd(one.getPdInfoDscd());
          projectRelationInfo.setFullPath(one.getFullPath());
          detailRelationInfoList.add(projectRelationInfo);
        }
        
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.PRODUCT.getCode())) {
        // Product lookup keyed by the entry code; every returned product becomes a row.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> productList = developmentAssignmentProductObjectRelationRepository.queryProductByProductCode(parameter);
        for (ProjectRelationInfo one : productList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          // fullPath is taken as the repository returned it; nothing here builds or changes it.
          projectRelationInfo.setFullPath(one.getFullPath());
          detailRelationInfoList.add(projectRelationInfo);
        }
        
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.PRODUCT_TYPE.getCode())) {
        // Product type lookup follows the same pattern as products.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> productTypeList = developmentAssignmentProductTypeObjectRelationRepository.queryProductTypeByProductTypeCode(parameter);
        for (ProjectRelationInfo one : productTypeList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          projectRelationInfo.setFullPath(one.getFullPath());
          detailRelationInfoList.add(projectRelationInfo);
        }

      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.PRODUCT_DTL_TYPE.getCode())) {
        // Product detail type lookup follows the same pattern as products.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> productDtailTypeList = developmentAssignmentProductDetailTypeObjectRelationRepository.queryProductDtailTypeByProductDtailTypeCode(parameter);
        for (ProjectRelationInfo one : productDtailTypeList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          projectRelationInfo.setFullPath(one.getFullPath());
          detailRelationInfoList.add(projectRelationInfo);
        }

      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode())
          || StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_DETAIL.getCode())) {
        // Master and detail classification entries share this branch and repository.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        // The type code is written so the repository can tell master from detail; it is not
        // cleared afterwards, so later lookups in this loop receive the same order with this value
        // still set.
        parameter.setTargetObjectTypeCode(entry.getTargetObjectType());
        List<ProjectRelationInfo> classificationStructureList = developmentAssignmentClassificationStructureObjectRelationRepository
            .queryClassificationStructureByClassificationStructureCode(parameter);
        for (ProjectRelationInfo one : classificationStructureList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          // Classification rows carry pdInfoDscd and typeCode but no fullPath; typeCode is copied
          // in no other branch.
          projectRelationInfo.setPdInfoDscd(one.getPdInfoDscd());
          projectRelationInfo.setTypeCode(one.getTypeCode());
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.MERCHANT_GROUP.getCode())) {
        // Merchant group lookup keyed by the entry code and tenant in the shared order.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> merchantGroupList = developmentAssignmentMerchantGroupObjectRelationRepository
            .queryMerchantGroupByMerchantGroupCode(parameter);
        for (ProjectRelationInfo one : merchantGroupList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.COMMON_CND.getCode())) {
        // Common condition lookup keyed by the entry code and tenant in the shared order.
        parameter.setTargetObjectCode(entry.getTargetObjectCode());
        parameter.setTntInstId(entry.getTntInstId());
        List<ProjectRelationInfo> conditionList = developmentAssignmentCommonConditionObjectRelationRepository
            .queryCommonConditionByCondition(parameter);
        for (ProjectRelationInfo one : conditionList) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(one.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(one.getTargetObjectName());
          // fullPath is copied straight from the repository row, as in the product branches.
          projectRelationInfo.setFullPath(one.getFullPath());
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.INT_RT_STRUCTURE.getCode())) {
        // Unlike the branches above, this builds its own lookup object and leaves the caller's
        // order untouched; the entry's code is used as the interest rate structure code.
        InterestRateStructureMaster intRateStructureMIn = new InterestRateStructureMaster();
        InterestRateStructureMaster intRateStructureMOut;
        intRateStructureMIn.setTntInstId(entry.getTntInstId());
        intRateStructureMIn.setIntRtStructureCode(entry.getTargetObjectCode());
        // Only the last master for the structure is read, so the row shows that master's name.
        intRateStructureMOut = interestRateStructureRepository.queryLastInterestRateStructureMaster(intRateStructureMIn);
        // When no master exists the entry is dropped entirely rather than passed through, so the
        // result can hold fewer rows than there were relation entries.
        if(intRateStructureMOut != null) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          // Code comes from the relation entry and only the name from the master, so the row keeps
          // the code the assignment refers to.
          projectRelationInfo.setTargetObjectCode(entry.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(intRateStructureMOut.getIntRtStructureName());
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CALCULATION_UNIT_TEMPLATE.getCode())) {
        // The entry code serves both as the condition template code here and as the calculation
        // unit condition code below; both lookups run before either result is checked.
        ConditionTemplateBase cndTmplate =
            conditionTemplateRepository.getConditionTemplateBase(entry.getTntInstId(), entry.getTargetObjectCode());
        CalculationUnitTemplateQueryOrder order  = new CalculationUnitTemplateQueryOrder();
        order.setTntInstId(entry.getTntInstId());
        order.setCalculationUnitConditionCode(entry.getTargetObjectCode());
        CalculationUnitTemplate calculationUnitTemplate =
            calculationUnitTemplateRepository.getCalculationUnitTemplate(order);
        // The row depends only on the condition template being found; a missing calculation unit
        // template just leaves fullPath unset.
        if(cndTmplate != null) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(entry.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(cndTmplate.getName());
          if (calculationUnitTemplate != null) {
            // fullPath joins the distinction code and the condition code with a dot, for example
            // distinction code D1 and condition code C1 give "D1.C1".
            projectRelationInfo.setFullPath(calculationUnitTemplate.getCalculationUnitDistinctionCode().concat(".").concat(calculationUnitTemplate.getCalculationUnitConditionCode()));
          }
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CALCULATION_FORMULA.getCode())) {
        // The entry code is used as the formula id on a fresh query order, leaving the caller's
        // order untouched.
        CalculationFormulaQueryOrder order  = new CalculationFormulaQueryOrder();
        order.setTntInstId(entry.getTntInstId());
        order.setFormulaId(entry.getTargetObjectCode());
        CalculationFormula calculationFormula =
            calculationFormulaRepository.getCalculationFormula(order);
        // No formula means no row for this entry.
        if(calculationFormula != null) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(entry.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(calculationFormula.getFormulaName());
          // fullPath is the formula type code, a dot, then the formula id as a string; type F and
          // id 12 give "F.12".
          projectRelationInfo.setFullPath(calculationFormula.getFormulaTypeCode().concat(".").concat(calculationFormula.getFormulaId().toString()));
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CALCULATION_COMPOSE_ELEMENT_TEMPLATE.getCode())) {
        // As with calculation unit templates, the entry code keys both the condition template and
        // the compose element template lookups.
        ConditionTemplateBase cndTmplate =
            conditionTemplateRepository.getConditionTemplateBase(entry.getTntInstId(), entry.getTargetObjectCode());
        CalculationComposeElementTemplateQueryOrder order  = new CalculationComposeElementTemplateQueryOrder();
        order.setTntInstId(entry.getTntInstId());
        order.setComposeElementConditionCode(entry.getTargetObjectCode());
        CalculationComposeElementTemplate calculationComposeElementTemplate =
            calculationComposeElementTemplateRepository.getCalculationComposeElementTemplate(order);
        // The row is added whenever the condition template exists; the compose element template
        // only decides whether fullPath is set.
        if(cndTmplate != null) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(entry.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(cndTmplate.getName());
          if (calculationComposeElementTemplate != null) {
            // fullPath joins the value computation method distinction code and the compose element
            // condition code with a dot, for example M1 and C2 give "M1.C2".
            projectRelationInfo.setFullPath(calculationComposeElementTemplate.getValueComputationMethodDistinctionCode().concat(".").concat(calculationComposeElementTemplate.getComposeElementConditionCode()));
          }
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else if (StringUtil.equals(entry.getTargetObjectType(), TargetObjectTypeEnum.CALCULATION_UNIT.getCode())) {
        // The entry code is used as the calculation unit id, not as a condition code.
        CalculationUnitQueryOrder calculationUnitQueryOrder = new CalculationUnitQueryOrder();
        calculationUnitQueryOrder.setTntInstId(entry.getTntInstId());
        calculationUnitQueryOrder.setCalculationUnitId(entry.getTargetObjectCode());
        CalculationUnit calculationUnit =
            calculationUnitRepository.getCalculationUnit(calculationUnitQueryOrder);
        // The display name comes from the condition template of the unit's own condition code;
        // when the unit is missing no lookup is made and the entry can produce no row.
        ConditionTemplateBase cndTmplate =
            calculationUnit == null ? null
                : conditionTemplateRepository.getConditionTemplateBase(entry.getTntInstId(), calculationUnit.getCalculationUnitConditionCode());
        
        // Service relations are fetched by the same unit id, even when the unit itself was not
        // found.
        ServiceCalculationUnitRelationQueryOrder serviceCalculationUnitRelationQueryOrder = new ServiceCalculationUnitRelationQueryOrder();
        serviceCalculationUnitRelationQueryOrder.setTntInstId(entry.getTntInstId());
        serviceCalculationUnitRelationQueryOrder.setCalculationUnitId(entry.getTargetObjectCode());
        List<ServiceCalculationUnitRelation> lstServiceCalculationUnitRelation
          = serviceCalculationUnitRelationRepository.getServiceCalculationUnitRelationList(serviceCalculationUnitRelationQueryOrder);
                
        // A row needs both the condition template and at least one service relation; since the
        // template can only be non-null when the unit was found, calculationUnit is set inside
        // this block.
        if(cndTmplate != null && CollectionUtils.isNotEmpty(lstServiceCalculationUnitRelation)) {
          ProjectRelationInfo projectRelationInfo = new ProjectRelationInfo();
          projectRelationInfo.setTargetObjectType(entry.getTargetObjectType());
          projectRelationInfo.setTargetObjectCode(entry.getTargetObjectCode());
          projectRelationInfo.setTargetObjectName(cndTmplate.getName());
          // Only the first relation in the order the repository returned is used; a unit with
          // transaction id T1 on its first relation and unit id U7 gets "T1.U7".
          projectRelationInfo.setFullPath(lstServiceCalculationUnitRelation.get(0).getTransactionId().concat(".").concat(calculationUnit.getCalculationUnitId()));
          detailRelationInfoList.add(projectRelationInfo);
        }
      } else {
        // Types with no branch above are added as the original entry object with all its fields,
        // not as a rebuilt copy.
        detailRelationInfoList.add(entry);
      }
    }
    // The project gets the resolved rows, whose order follows the relation entries.
    project.setProjectRelationInfoList(detailRelationInfoList);
    // The result always holds exactly one Project, even when no rows were resolved.
    List<Project> projectList = new ArrayList<Project>();
    projectList.add(project);
    
    return projectList;
  }

  /**
   * Lets the relation repository be supplied directly instead of through field injection; setters
   * exist only for the ten development assignment repositories, not for the interest rate,
   * condition template or calculation repositories.
   */
  public void setDevelopmentAssignmentObjectRelationRepository(
      DevelopmentAssignmentObjectRelationRepository developmentAssignmentObjectRelationRepository) {
    this.developmentAssignmentObjectRelationRepository = developmentAssignmentObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the PRODUCT_TEMPLATE branch.
   */
  public void setDevelopmentAssignmentProductTemplateObjectRelationRepository(
      DevelopmentAssignmentProductTemplateObjectRelationRepository developmentAssignmentProductTemplateObjectRelationRepository) {
    this.developmentAssignmentProductTemplateObjectRelationRepository = developmentAssignmentProductTemplateObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the CONTITION_TEMPLATE branch.
   */
  public void setDevelopmentAssignmentConditionTemplateObjectRelationRepository(
      DevelopmentAssignmentConditionTemplateObjectRelationRepository developmentAssignmentConditionTemplateObjectRelationRepository) {
    this.developmentAssignmentConditionTemplateObjectRelationRepository = developmentAssignmentConditionTemplateObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the CONDITION_GROUP_TEMPLATE branch.
   */
  public void setDevelopmentAssignmentConditionGroupTemplateObjectRelationRepository(
      DevelopmentAssignmentConditionGroupTemplateObjectRelationRepository developmentAssignmentConditionGroupTemplateObjectRelationRepository) {
    this.developmentAssignmentConditionGroupTemplateObjectRelationRepository = developmentAssignmentConditionGroupTemplateObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the PRODUCT branch.
   */
  public void setDevelopmentAssignmentProductObjectRelationRepository(
      DevelopmentAssignmentProductObjectRelationRepository developmentAssignmentProductObjectRelationRepository) {
    this.developmentAssignmentProductObjectRelationRepository = developmentAssignmentProductObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the PRODUCT_TYPE branch.
   */
  public void setDevelopmentAssignmentProductTypeObjectRelationRepository(
      DevelopmentAssignmentProductTypeObjectRelationRepository developmentAssignmentProductTypeObjectRelationRepository) {
    this.developmentAssignmentProductTypeObjectRelationRepository = developmentAssignmentProductTypeObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the PRODUCT_DTL_TYPE branch.
   */
  public void setDevelopmentAssignmentProductDetailTypeObjectRelationRepository(
      DevelopmentAssignmentProductDetailTypeObjectRelationRepository developmentAssignmentProductDetailTypeObjectRelationRepository) {
    this.developmentAssignmentProductDetailTypeObjectRelationRepository = developmentAssignmentProductDetailTypeObjectRelationRepository;
  }

  /**
   * Replaces the repository shared by the master and detail classification structure branch.
   */
  public void setDevelopmentAssignmentClassificationStructureObjectRelationRepository(
      DevelopmentAssignmentClassificationStructureObjectRelationRepository developmentAssignmentClassificationStructureObjectRelationRepository) {
    this.developmentAssignmentClassificationStructureObjectRelationRepository = developmentAssignmentClassificationStructureObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the MERCHANT_GROUP branch.
   */
  public void setDevelopmentAssignmentMerchantGroupObjectRelationRepository(
      DevelopmentAssignmentMerchantGroupObjectRelationRepository developmentAssignmentMerchantGroupObjectRelationRepository) {
    this.developmentAssignmentMerchantGroupObjectRelationRepository = developmentAssignmentMerchantGroupObjectRelationRepository;
  }

  /**
   * Replaces the repository used by the COMMON_CND branch.
   */
  public void setDevelopmentAssignmentCommonConditionObjectRelationRepository(
      DevelopmentAssignmentCommonConditionObjectRelationRepository developmentAssignmentCommonConditionObjectRelationRepository) {
    this.developmentAssignmentCommonConditionObjectRelationRepository = developmentAssignmentCommonConditionObjectRelationRepository;
  }
  
}
