/*
 * If the master has no structure id yet, one is created from the parameter, set on the master, and
 * the master is saved before any tier row is touched, so every tier call below gets the same
 * strId. Each tier row is then dispatched on its process code in list order. C takes a new tier
 * number, inserts the tier and links its classification detail. U updates the tier and relinks the
 * detail. D deletes by the key from _tierKey. Tier numbers given to C rows are written back onto
 * the caller's ClassificationNTierDetail objects.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationNTierRepository;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Saves the N-tier view of a classification master: the complex structure (created once and
 * linked to the master), then each tier row by its process code (C/U/D), linking the tier's
 * classification detail to the structure and tier number.
 */
public class ClassificationNTierSaveManager extends ProdcoreHandleManager<ClassificationNTier, Boolean> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ClassificationNTierRepository classificationNTierRepository;

    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    @Autowired
    private ClassificationDetailRepository classificationDetailRepository;

    /**
     * Accepts every parameter; handle needs getClassificationMaster() to be set.
     */
    @Override
    protected void check(ClassificationNTier parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(ClassificationNTier parameter, ProductOperationContext context) {
        logger.debug("::::: parameter ::::: " + parameter);

        ClassificationMaster classificationMaster = parameter.getClassificationMaster();
        // An empty or null id means no structure exists yet; the branch below replaces strId, so
        // all tier calls use the new id.
        String strId = classificationMaster.getComplexStructureId();

        // 복합구조가 없으면 등록 후 master에 구조ID 연결
        if (StringUtil.isEmpty(strId)) {
            strId = classificationNTierRepository.createComplexStructure(parameter);
            classificationMaster.setComplexStructureId(strId);
            // The link is saved right after creation, before the tier loop runs.
            classificationMasterRepository.updateClassificationMaster(classificationMaster);
        }

        // A null or empty tier list still runs the structure step above, so a call with no tiers
        // can still create and link a structure.
        if (CollectionUtils.isNotEmpty(parameter.getLstClassificationNTierDetail())) {
            // Process codes other than C, U and D, null included, match no branch, and the row is
            // skipped.
            for (ClassificationNTierDetail tier : parameter.getLstClassificationNTierDetail()) {
                //create
                if (StringUtil.equals(tier.getProcess(), "C")) {
                    // The number is fetched for each C row by tenant and structure id before its
                    // insert, and stored on the row, so createComplexTierValue and
                    // _linkClassificationDetail both see it. Example: with two C rows, the second
                    // asks for its number only after the first row's insert has run.
                    tier.setTierNbr(classificationNTierRepository.numberingComplexTierNumber(parameter.getTntInstId(), strId));
                    classificationNTierRepository.createComplexTierValue(tier, strId);
                    _linkClassificationDetail(tier, strId);
                //update
                } else if (StringUtil.equals(tier.getProcess(), "U")) {
                    // U keeps the tier number the row came with; nothing here renumbers it.
                    classificationNTierRepository.updateComplexTierValue(tier, strId);
                    _linkClassificationDetail(tier, strId);
                //delete
                } else if (StringUtil.equals(tier.getProcess(), "D")) {
                    // _tierKey may overwrite fields of the tier's own ClassificationDetail object.
                    classificationNTierRepository.deleteComplexTierValue(_tierKey(parameter, tier, strId));
                }
            }
        }

        // True once every row has been dispatched; no repository return value is checked.
        return true;
    }

    /**
     * The tier's classification detail is stored with the structure id and tier number, which is
     * how the N-tier query finds it again. A tier without a detail is left unlinked.
     */
    private void _linkClassificationDetail(ClassificationNTierDetail tier, String strId) {
        ClassificationDetail classificationDetail = tier.getClassificationDetail();
        // Skips a missing detail and a detail without a classification code. Example: a U row
        // whose detail has an empty code still has its tier value updated, but its detail is not
        // updated.
        if (classificationDetail == null || StringUtil.isEmpty(classificationDetail.getClassificationCode())) {
            return;
        }
        classificationDetail.setComplexStructureId(strId);
        // The tier number must already be set: C rows get it from numberingComplexTierNumber
        // above, U rows bring it in.
        classificationDetail.setTierNumber((int) tier.getTierNbr());
        classificationDetailRepository.updateClassificationDetail(classificationDetail);
    }

    // tier 삭제 key (tenant, 구조ID, tier 번호)
    private ClassificationDetail _tierKey(ClassificationNTier parameter, ClassificationNTierDetail tier, String strId) {
        // Reuses the tier's own detail when it has one, so that object's fields are overwritten in
        // place; otherwise a fresh ClassificationDetail is built. Tenant, project and modifier
        // come from the parameter, not from the row.
        ClassificationDetail key = tier.getClassificationDetail() != null ? tier.getClassificationDetail() : new ClassificationDetail();
        key.setTntInstId(parameter.getTntInstId());
        key.setProjectId(parameter.getProjectId());
        key.setLastModifier(parameter.getLastModifier());
        key.setComplexStructureId(strId);
        key.setTierNumber((int) tier.getTierNbr());
        return key;
    }

    public void setClassificationNTierRepository(ClassificationNTierRepository classificationNTierRepository) {
        this.classificationNTierRepository = classificationNTierRepository;
    }

    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
        this.classificationMasterRepository = classificationMasterRepository;
    }

    public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
        this.classificationDetailRepository = classificationDetailRepository;
    }
}
