/*
 * Builds the N-tier view of a classification structure into a single result object. It loads the
 * master for the order and, if the master has a complex structure id, loads that structure's
 * complex condition titles. Each title is enriched with its condition detail type and its list of
 * allowed values. The method then finds the tier details that match, attaching to each tier the
 * classification detail at that tier number and that detail's information relations, each with a
 * name taken from the product base. A missing master or an empty complex id returns the result
 * with only the parts filled so far.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationNTierRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationNTierQueryManager extends ProdcoreQueryManager<ClassificationNTierOrder, ClassificationNTier> {

    /**
     * Shared business logger that traces each lookup step of the query.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    @Autowired
    private ClassificationDetailRepository classificationDetailRepository;

    @Autowired
    private ClassificationInformationRelationRepository classificationInformationRelationRepository;

    @Autowired
    private ClassificationNTierRepository classificationNTierRepository;

    @Autowired
    private ProductConditionRepository productConditionRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Autowired
    private ProductRepository productRepository;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Override
    protected void check(ClassificationNTierOrder parameter) {
    }

    @Override
    protected ClassificationNTier query(ClassificationNTierOrder parameter) {

        // The result is created up front, so every path returns a non-null object, possibly with
        // nothing filled in.
        ClassificationNTier result = new ClassificationNTier();

        logger.debug("::::: parameter ::::: " + parameter);

        ClassificationMaster classificationMaster = null;

        // master 조회
        logger.debug("::::: master 조회 START ::::: ");
        // If no master is found, no further lookups happen and the result stays empty.
        classificationMaster = classificationMasterRepository.queryClassificationMasterForNTier(parameter);
        logger.debug("::::: master 조회 END ::::: ");

        if (classificationMaster != null) {
            logger.debug("::::: classificationMaster ::::: " + classificationMaster);
            // The master is stored before the complex checks, so it is returned even when no
            // complex structure id is set.
            result.setClassificationMaster(classificationMaster);

            // complex_structure_id를 이용하여 TITLE_INFO(yn_code, title)와 validationList 정보 조회 쿼리
            if (!StringUtil.isEmpty(classificationMaster.getComplexStructureId())) {

                // The master's tenant id is passed as both the first and second argument, and the
                // titles are keyed on the master's complex structure id.
                List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo = productConditionRepository
                        .getComplexConditionTitleInfo(classificationMaster.getTntInstId(), classificationMaster.getTntInstId(),
                                classificationMaster.getComplexStructureId());

                // COMPLEX 조건별 조건상세유형코드 세팅
                for (ComplexConditionTitleInfo title : lstComplexConditionTitleInfo) {
                    // The template lookups use the order's tenant id, not the master's.
                    ConditionTemplateBase cndTpBase = conditionTemplateRepository
                            .getConditionTemplateBase(parameter.getTntInstId(), title.getTitleConditionCode());
                    // Each title's detail type code is copied from its condition template.
                    title.setTitleConditionDetailTypeCode(cndTpBase.getConditionDetailTypeCode());

                    // COMPLEX 조건에 적용할 값 처리
                    ConditionTemplateQueryOrder cndTmpltQueryOrder = new ConditionTemplateQueryOrder();
                    cndTmpltQueryOrder.setTntInstId(parameter.getTntInstId());
                    cndTmpltQueryOrder.setConditionCode(title.getTitleConditionCode());

                    // The list template for the title's condition code supplies the allowed values
                    // for that condition.
                    ListConditionTemplate lstCndTmplt = listConditionTemplateRepository.getListListConditionTemplate(cndTmpltQueryOrder);
                    // A title gets define values only when the list template has values; otherwise
                    // its define values are left untouched.
                    if (CollectionUtils.isNotEmpty(lstCndTmplt.getValues())) {
                        List<ListConditionValueItem> defineValues = new ArrayList<>();
                        for (ListConditionTemplateValue value : lstCndTmplt.getValues()) {
                            ListConditionValueItem defineValue = new ListConditionValueItem();
                            // Each template key and value become a code and name pair. For
                            // example, key A with value Alpha becomes code A and name Alpha.
                            defineValue.setCode(value.getKey());
                            defineValue.setName(value.getValue());
                            defineValues.add(defineValue);
                        }
                        title.setDefineValues(defineValues);
                    }
                }

                // The enriched titles are stored whether or not any tier matches.
                result.setLstComplexConditionTitleInfo(lstComplexConditionTitleInfo);
                logger.debug("::::: lstComplexConditionTitleInfo ::::: " + lstComplexConditionTitleInfo);

                // 선택된 조건값을 가진 TIER 정보 조회
                parameter.setComplexStructureId(classificationMaster.getComplexStructureId());
                // The order is changed before this call so that the tier lookup sees the master's
                // complex structure id. This is a side effect visible to the caller's order
                // object. The enriched titles are passed in as well.
                List<ClassificationNTierDetail> lstClassificationNTierDetail = classificationNTierRepository.queryComplexTierDetailByValue(parameter
                        , lstComplexConditionTitleInfo);
                if (CollectionUtils.isNotEmpty(lstClassificationNTierDetail)) {
                    // 해당 tier에 해당하는 계층정보 및 오퍼링 매핑 정보 조회
                    ClassificationDetail classificationDetailIn = new ClassificationDetail();
                    // A single detail key object is reused for all tiers, and only its tier number
                    // changes on each pass.
                    classificationDetailIn.setTntInstId(classificationMaster.getTntInstId());
                    classificationDetailIn.setPdInfoDscd(classificationMaster.getPdInfoDscd());
                    classificationDetailIn.setClassificationStructureDistinctionCode(classificationMaster.getClassificationStructureDistinctionCode());
                    classificationDetailIn.setComplexStructureId(classificationMaster.getComplexStructureId());

                    for (ClassificationNTierDetail classificationNTierDetail : lstClassificationNTierDetail) {
                        // The tier number is cast to int to match the detail's setter.
                        classificationDetailIn.setTierNumber((int)classificationNTierDetail.getTierNbr());
                        logger.debug("::::: classificationDetailIn ::::: " + classificationDetailIn);

                        // The detail is found by tenant, information kind, structure code, complex
                        // id and tier number.
                        ClassificationDetail classificationDetail = classificationDetailRepository
                                .queryClassificationDetailByComplexInfo(classificationDetailIn);

                        classificationNTierDetail.setClassificationDetail(classificationDetail);

                        logger.debug("::::: classificationDetail ::::: " + classificationDetail);

                        // 해당 tier에 해당하는 계층정보 카탈로그 매핑 정보 조회
                        ClassificationInformationRelationOrder order = new ClassificationInformationRelationOrder();
                        // The relation lookup uses the found detail's keys, including its
                        // classification code, to reach that tier's catalog mapping.
                        order.setTntInstId(classificationDetail.getTntInstId());
                        order.setPdInfoDscd(classificationDetail.getPdInfoDscd());
                        order.setClassificationStructureDistinctionCode(classificationDetail.getClassificationStructureDistinctionCode());
                        order.setClassificationCode(classificationDetail.getClassificationCode());
                        List<ClassificationInformationRelation> lstClassificationInformationRelation = classificationInformationRelationRepository
                                .queryClassificationInformationRelationList(order);

                        // 카탈로그명 세팅
                        if (CollectionUtils.isNotEmpty(lstClassificationInformationRelation)) {
                            for (ClassificationInformationRelation rel : lstClassificationInformationRelation) {
                                // Each relation's name is filled in with one product base lookup
                                // per relation.
                                rel.setPdInformationName(_getPdInformationName(rel.getTntInstId(), rel.getPdInfoDscd(), rel.getPdInformationCode()));
                            }
                        } // end if

                        // The relation list is attached even when it is empty.
                        classificationNTierDetail.setLstClassificationInformationRelation(lstClassificationInformationRelation);
                    }

                    logger.debug("::::: lstClassificationNTierDetail ::::: " + lstClassificationNTierDetail);
                    // Tier details are stored only when at least one tier matched.
                    result.setLstClassificationNTierDetail(lstClassificationNTierDetail);
                } // end if

            } // end if

        } // end if

        logger.debug("::::: ClassificationNTierQueryManager END :::::");
        return result;
    } // end query fn

    /**
     * 카탈로그명 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCode
     */
    private String _getPdInformationName(String tntInstId, String pdInfoDscd, String pdCode) {

        // The name comes from the product base keyed by tenant, information kind and product code,
        // and is null when no product is found.
        ProductBase outPd = productRepository.getProductBase(tntInstId, pdInfoDscd, pdCode);

        if (outPd == null) {
            return null;
        } else {
            return outPd.getName();
        }

    }

    /**
     * Only the master repository has a setter; the other seven repositories rely on field
     * injection.
     */
    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
        this.classificationMasterRepository = classificationMasterRepository;
    }
}
